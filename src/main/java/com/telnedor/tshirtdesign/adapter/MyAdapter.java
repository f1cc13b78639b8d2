package com.telnedor.tshirtdesign.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.telnedor.tshirtdesign.LogoCreateActivity;
import com.telnedor.tshirtdesign.R;
import com.xiaopo.flying.sticker.DrawableSticker;
import com.xiaopo.flying.sticker.TextSticker;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * One adapter serves every asset picker in LogoCreateActivity. The category code fixes which asset
 * folder is listed and what a tap on a thumbnail does: it may replace mainImage, replace
 * frontImage, add a new sticker, or mask the selected text sticker.
 */
public class MyAdapter extends RecyclerView.Adapter<MyAdapter.ViewHolder> {

    /**
     * Serves two roles: it reaches the AssetManager in the constructor, and it scopes every Glide
     * request. Click-time loads are therefore tied to this Context, not to the tapped view.
     */
    private Context context;
    /**
     * Read again on every bind to choose both the folder and the tap action. Codes with no branch,
     * such as 5, 12, 13 and 21, leave imageFiles null and produce an empty picker.
     */
    private int category;
    /**
     * Holds bare file names relative to the category folder, not full paths. It stays null when
     * category has no listing branch or the listing fails, and getItemCount then reports 0.
     */
    private String[] imageFiles; // Mảng chứa tên file ảnh trong thư mục assets

    /**
     * Caches the single thumbnail view of item_layout, so each rebind skips a findViewById lookup.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public ViewHolder(View itemView) {
            super(itemView);
            // Relies on item_layout containing a view with id imageView. Every Glide call and
            // listener in onBindViewHolder targets this field.
            imageView = itemView.findViewById(R.id.imageView);
        }
    }

    /**
     * Lists the folder for category once, at construction. Assets are packed into the APK, so the
     * list cannot change while the adapter lives, and the adapter never refreshes it.
     */
    public MyAdapter(Context context, int category) {
        this.context = context;
        this.category = category;
        // Every branch below runs the same listing routine, and only the folder name changes.
        // Names pass through a case-sensitive endsWith check, so a file named x.WEBP or x.webp.png
        // is left out. Example: a folder holding a.webp, b.png and c.webp gives imageFiles =
        // {a.webp, c.webp}, in the order list returned them.
        if (category == 1){
            try {
                // AssetManager.list returns bare names, not paths. onBindViewHolder later puts the
                // same folder back in front of each name.
                String[] files = context.getAssets().list("images");
                // Only a null return is skipped. An empty folder still assigns a zero-length
                // imageFiles, and getItemCount reports 0 for that as well.
                if (files != null) {
                    List<String> webpFiles = new ArrayList<>();
                    for (String file : files) {
                        if (file.endsWith(".webp")) {
                            webpFiles.add(file);
                        }
                    }
                    // Replaces any earlier value, so only the folder for the final matching category
                    // is kept.
                    imageFiles = webpFiles.toArray(new String[0]);
                }
            } catch (IOException e) {
                // A listing failure is only logged. imageFiles stays null, so the picker shows no
                // rows instead of crashing.
                e.printStackTrace();
            }
        }else if(category == 2){
            try {
                // Lists graphics; a tap here replaces mainImage, just as codes 1 and 3 do.
                String[] files = context.getAssets().list("graphics");
                if (files != null) {
                    List<String> webpFiles = new ArrayList<>();
                    for (String file : files) {
                        if (file.endsWith(".webp")) {
                            webpFiles.add(file);
                        }
                    }
                    // Only one else-if branch runs, so imageFiles is assigned at most once for
                    // each adapter.
                    imageFiles = webpFiles.toArray(new String[0]);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }else if(category == 3){
            try {
                // Lists the same gradients folder as code 4, so both pickers show identical
                // thumbnails. Only the target of the tap differs.
                String[] files = context.getAssets().list("gradients");
                if (files != null) {
                    List<String> webpFiles = new ArrayList<>();
                    for (String file : files) {
                        if (file.endsWith(".webp")) {
                            webpFiles.add(file);
                        }
                    }
                    imageFiles = webpFiles.toArray(new String[0]);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }else if(category == 4){
            try {
                // Same listing as code 3. In onBindViewHolder this code is the one that writes
                // frontImage instead of mainImage.
                String[] files = context.getAssets().list("gradients");
                if (files != null) {
                    List<String> webpFiles = new ArrayList<>();
                    for (String file : files) {
                        if (file.endsWith(".webp")) {
                            webpFiles.add(file);
                        }
                    }
                    imageFiles = webpFiles.toArray(new String[0]);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }else if(category == 6){
            try {
                // Lists labels; a tap here replaces mainImage.
                String[] files = context.getAssets().list("labels");
                if (files != null) {
                    List<String> webpFiles = new ArrayList<>();
                    for (String file : files) {
                        if (file.endsWith(".webp")) {
                            webpFiles.add(file);
                        }
                    }
                    imageFiles = webpFiles.toArray(new String[0]);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }else if(category == 7){
            try {
                // Lists backshapes, as code 16 does. Here a tap replaces mainImage instead of
                // adding a sticker.
                String[] files = context.getAssets().list("backshapes");
                if (files != null) {
                    List<String> webpFiles = new ArrayList<>();
                    for (String file : files) {
                        if (file.endsWith(".webp")) {
                            webpFiles.add(file);
                        }
                    }
                    imageFiles = webpFiles.toArray(new String[0]);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }else if(category == 8){
            try {
                // Asset paths are case-sensitive. This folder name, with its capital L, must match
                // the Logos prefix in onBindViewHolder exactly.
                String[] files = context.getAssets().list("Logos");
                if (files != null) {
                    List<String> webpFiles = new ArrayList<>();
                    for (String file : files) {
                        if (file.endsWith(".webp")) {
                            webpFiles.add(file);
                        }
                    }
                    imageFiles = webpFiles.toArray(new String[0]);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }else if(category == 9){
            try {
                // Photography is the first of the capitalised folders whose taps add stickers.
                String[] files = context.getAssets().list("Photography");
                if (files != null) {
                    List<String> webpFiles = new ArrayList<>();
                    for (String file : files) {
                        if (file.endsWith(".webp")) {
                            webpFiles.add(file);
                        }
                    }
                    imageFiles = webpFiles.toArray(new String[0]);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }else if(category == 10){
            try {
                String[] files = context.getAssets().list("Shirts");
                if (files != null) {
                    List<String> webpFiles = new ArrayList<>();
                    for (String file : files) {
                        if (file.endsWith(".webp")) {
                            webpFiles.add(file);
                        }
                    }
                    imageFiles = webpFiles.toArray(new String[0]);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }else if(category == 11){
            try {
                // Gaming follows the same sticker path as codes 8 through 20.
                String[] files = context.getAssets().list("Gaming");
                if (files != null) {
                    List<String> webpFiles = new ArrayList<>();
                    for (String file : files) {
                        if (file.endsWith(".webp")) {
                            webpFiles.add(file);
                        }
                    }
                    imageFiles = webpFiles.toArray(new String[0]);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }else if(category == 14){
            try {
                // lines is lower-case here and in onBindViewHolder; both spellings have to stay in
                // step.
                String[] files = context.getAssets().list("lines");
                if (files != null) {
                    List<String> webpFiles = new ArrayList<>();
                    for (String file : files) {
                        if (file.endsWith(".webp")) {
                            webpFiles.add(file);
                        }
                    }
                    imageFiles = webpFiles.toArray(new String[0]);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }else if(category == 15){
            try {
                String[] files = context.getAssets().list("custom");
                if (files != null) {
                    List<String> webpFiles = new ArrayList<>();
                    for (String file : files) {
                        if (file.endsWith(".webp")) {
                            webpFiles.add(file);
                        }
                    }
                    imageFiles = webpFiles.toArray(new String[0]);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }else if(category == 16){
            try {
                // Same backshapes listing as code 7, but in onBindViewHolder a tap adds a sticker.
                String[] files = context.getAssets().list("backshapes");
                if (files != null) {
                    List<String> webpFiles = new ArrayList<>();
                    for (String file : files) {
                        if (file.endsWith(".webp")) {
                            webpFiles.add(file);
                        }
                    }
                    imageFiles = webpFiles.toArray(new String[0]);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }else if(category == 17){
            try {
                // Animal, Food, Decoration and Badge below all add stickers when tapped.
                String[] files = context.getAssets().list("Animal");
                if (files != null) {
                    List<String> webpFiles = new ArrayList<>();
                    for (String file : files) {
                        if (file.endsWith(".webp")) {
                            webpFiles.add(file);
                        }
                    }
                    imageFiles = webpFiles.toArray(new String[0]);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }else if(category == 18){
            try {
                String[] files = context.getAssets().list("Food");
                if (files != null) {
                    List<String> webpFiles = new ArrayList<>();
                    for (String file : files) {
                        if (file.endsWith(".webp")) {
                            webpFiles.add(file);
                        }
                    }
                    imageFiles = webpFiles.toArray(new String[0]);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }else if(category == 19){
            try {
                String[] files = context.getAssets().list("Decoration");
                if (files != null) {
                    List<String> webpFiles = new ArrayList<>();
                    for (String file : files) {
                        if (file.endsWith(".webp")) {
                            webpFiles.add(file);
                        }
                    }
                    imageFiles = webpFiles.toArray(new String[0]);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }else if(category == 20){
            try {
                String[] files = context.getAssets().list("Badge");
                if (files != null) {
                    List<String> webpFiles = new ArrayList<>();
                    for (String file : files) {
                        if (file.endsWith(".webp")) {
                            webpFiles.add(file);
                        }
                    }
                    imageFiles = webpFiles.toArray(new String[0]);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }else if(category == 22){
            try {
                // Lists the images used as text masks. Taps here change the selected text sticker
                // instead of adding a sticker.
                String[] files = context.getAssets().list("TextGradients");
                if (files != null) {
                    List<String> webpFiles = new ArrayList<>();
                    for (String file : files) {
                        if (file.endsWith(".webp")) {
                            webpFiles.add(file);
                        }
                    }
                    imageFiles = webpFiles.toArray(new String[0]);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }else if(category == 23){
            try {
                // textures also feeds the text-mask path, like TextGradients.
                String[] files = context.getAssets().list("textures");
                if (files != null) {
                    List<String> webpFiles = new ArrayList<>();
                    for (String file : files) {
                        if (file.endsWith(".webp")) {
                            webpFiles.add(file);
                        }
                    }
                    imageFiles = webpFiles.toArray(new String[0]);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Every category uses the same item_layout, so viewType is ignored and any holder can be
     * rebound to any row.
     */
    @NonNull
    @Override
    public MyAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. Passing parent still
        // lets the row's layout params resolve against it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_layout, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Each branch works in two steps: it loads the thumbnail into the row, then sets a click
     * listener that loads the same asset URL into its target. The listener captures the bind-time
     * position, which the SuppressLint hides from lint. That index keeps naming the same file
     * because imageFiles is never reassigned or reordered after construction.
     */
    @Override
    public void onBindViewHolder(@NonNull MyAdapter.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // An exception inside a branch is logged and ends the bind. This check uses the same code
        // values as the constructor's listing.
        if (category == 1){
            try {
                Glide.with(context)
                        .load("file:///android_asset/images/" + imageFiles[position])
                        .apply(new RequestOptions().placeholder(null))
                        .into(holder.imageView);
                holder.imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Loads the full asset into the shared mainImage. This is a separate
                        // request sized for mainImage, not a reuse of the thumbnail.
                        Glide.with(context)
                                .load("file:///android_asset/images/" + imageFiles[position])
                                .apply(new RequestOptions().placeholder(null))
                                .into(LogoCreateActivity.mainImage);
                        // Clears any tint on mainImage so the new picture shows in its own colors.
                        // This runs at once, before the asynchronous load has finished.
                        LogoCreateActivity.mainImage.setColorFilter(null);
                    }
                });
            }catch (Exception e){
                e.printStackTrace();
            }
        }else if(category == 2){
            try {
                // Same pattern as code 1, with graphics as the folder.
                Glide.with(context)
                        .load("file:///android_asset/graphics/" + imageFiles[position])
                        .apply(new RequestOptions().placeholder(null))
                        .into(holder.imageView);
                holder.imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Glide.with(context)
                                .load("file:///android_asset/graphics/" + imageFiles[position])
                                .apply(new RequestOptions().placeholder(null))
                                .into(LogoCreateActivity.mainImage);
                        LogoCreateActivity.mainImage.setColorFilter(null);
                    }
                });
            }catch (Exception e){
                e.printStackTrace();
            }
        }else if(category == 3){
            try {
                Glide.with(context)
                        .load("file:///android_asset/gradients/" + imageFiles[position])
                        .apply(new RequestOptions().placeholder(null))
                        .into(holder.imageView);
                holder.imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Glide.with(context)
                                .load("file:///android_asset/gradients/" + imageFiles[position])
                                .apply(new RequestOptions().placeholder(null))
                                .into(LogoCreateActivity.mainImage);
                        // Codes 1, 2, 3, 6 and 7 all end by clearing the mainImage filter in this
                        // way.
                        LogoCreateActivity.mainImage.setColorFilter(null);
                    }
                });
            }catch (Exception e){
                e.printStackTrace();
            }
        }else if(category == 4){
            try {
                Glide.with(context)
                        .load("file:///android_asset/gradients/" + imageFiles[position])
                        .apply(new RequestOptions().placeholder(null))
                        .into(holder.imageView);
                holder.imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // This is the only branch that writes frontImage; every other branch edits
                        // mainImage or stickerView.
                        Glide.with(context)
                                .load("file:///android_asset/gradients/" + imageFiles[position])
                                .apply(new RequestOptions().placeholder(null))
                                .into(LogoCreateActivity.frontImage);
                        // Clears the tint on frontImage only. Any filter on mainImage is left as
                        // it was.
                        LogoCreateActivity.frontImage.setColorFilter(null);
                    }
                });
            }catch (Exception e){
                e.printStackTrace();
            }
        }else if(category == 6){
            try {
                Glide.with(context)
                        .load("file:///android_asset/labels/" + imageFiles[position])
                        .apply(new RequestOptions().placeholder(null))
                        .into(holder.imageView);
                holder.imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // labels assets go into mainImage as well, not into a sticker.
                        Glide.with(context)
                                .load("file:///android_asset/labels/" + imageFiles[position])
                                .apply(new RequestOptions().placeholder(null))
                                .into(LogoCreateActivity.mainImage);
                        LogoCreateActivity.mainImage.setColorFilter(null);
                    }
                });
            }catch (Exception e){
                e.printStackTrace();
            }
        }else if(category == 7){
            try {
                Glide.with(context)
                        .load("file:///android_asset/backshapes/" + imageFiles[position])
                        .apply(new RequestOptions().placeholder(null))
                        .into(holder.imageView);
                holder.imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Code 7 swaps the backshape into mainImage, while code 16 below adds the
                        // same files as stickers.
                        Glide.with(context)
                                .load("file:///android_asset/backshapes/" + imageFiles[position])
                                .apply(new RequestOptions().placeholder(null))
                                .into(LogoCreateActivity.mainImage);
                        LogoCreateActivity.mainImage.setColorFilter(null);
                    }
                });
            }catch (Exception e){
                e.printStackTrace();
            }
        }else if(category == 8){
            try {
                Glide.with(context)
                        .load("file:///android_asset/Logos/" + imageFiles[position])
                        .apply(new RequestOptions().placeholder(null))
                        .into(holder.imageView);
                holder.imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // From code 8 on, each tap adds a new sticker and replaces nothing, so
                        // tapping the same logo twice stacks two stickers.
                        loadDataInSticker(context, "file:///android_asset/Logos/" + imageFiles[position]);
                    }
                });
            }catch (Exception e){
                e.printStackTrace();
            }
        }else if(category == 9){
            try {
                Glide.with(context)
                        .load("file:///android_asset/Photography/" + imageFiles[position])
                        .apply(new RequestOptions().placeholder(null))
                        .into(holder.imageView);
                holder.imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Rebuilds the asset URL at tap time from imageFiles and the captured
                        // position, then leaves the loading to loadDataInSticker.
                        loadDataInSticker(context, "file:///android_asset/Photography/" + imageFiles[position]);
                    }
                });
            }catch (Exception e){
                e.printStackTrace();
            }
        }else if(category == 10){
            try {
                Glide.with(context)
                        .load("file:///android_asset/Shirts/" + imageFiles[position])
                        .apply(new RequestOptions().placeholder(null))
                        .into(holder.imageView);
                holder.imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadDataInSticker(context, "file:///android_asset/Shirts/" + imageFiles[position]);
                    }
                });
            }catch (Exception e){
                e.printStackTrace();
            }
        }else if(category == 11){
            try {
                Glide.with(context)
                        .load("file:///android_asset/Gaming/" + imageFiles[position])
                        .apply(new RequestOptions().placeholder(null))
                        .into(holder.imageView);
                holder.imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadDataInSticker(context, "file:///android_asset/Gaming/" + imageFiles[position]);
                    }
                });
            }catch (Exception e){
                e.printStackTrace();
            }
        }else if(category == 14){
            try {
                Glide.with(context)
                        .load("file:///android_asset/lines/" + imageFiles[position])
                        .apply(new RequestOptions().placeholder(null))
                        .into(holder.imageView);
                holder.imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadDataInSticker(context, "file:///android_asset/lines/" + imageFiles[position]);
                    }
                });
            }catch (Exception e){
                e.printStackTrace();
            }
        }else if(category == 15){
            try {
                Glide.with(context)
                        .load("file:///android_asset/custom/" + imageFiles[position])
                        .apply(new RequestOptions().placeholder(null))
                        .into(holder.imageView);
                holder.imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadDataInSticker(context, "file:///android_asset/custom/" + imageFiles[position]);
                    }
                });
            }catch (Exception e){
                e.printStackTrace();
            }
        }else if(category == 16){
            try {
                Glide.with(context)
                        .load("file:///android_asset/backshapes/" + imageFiles[position])
                        .apply(new RequestOptions().placeholder(null))
                        .into(holder.imageView);
                holder.imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Shows the same backshapes as code 7, but adds them as stickers instead
                        // of replacing mainImage.
                        loadDataInSticker(context, "file:///android_asset/backshapes/" + imageFiles[position]);
                    }
                });
            }catch (Exception e){
                e.printStackTrace();
            }
        }else if(category == 17){
            try {
                Glide.with(context)
                        .load("file:///android_asset/Animal/" + imageFiles[position])
                        .apply(new RequestOptions().placeholder(null))
                        .into(holder.imageView);
                holder.imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadDataInSticker(context, "file:///android_asset/Animal/" + imageFiles[position]);
                    }
                });
            }catch (Exception e){
                e.printStackTrace();
            }
        }else if(category == 18){
            try {
                Glide.with(context)
                        .load("file:///android_asset/Food/" + imageFiles[position])
                        .apply(new RequestOptions().placeholder(null))
                        .into(holder.imageView);
                holder.imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadDataInSticker(context, "file:///android_asset/Food/" + imageFiles[position]);
                    }
                });
            }catch (Exception e){
                e.printStackTrace();
            }
        }else if(category == 19){
            try {
                Glide.with(context)
                        .load("file:///android_asset/Decoration/" + imageFiles[position])
                        .apply(new RequestOptions().placeholder(null))
                        .into(holder.imageView);
                holder.imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadDataInSticker(context, "file:///android_asset/Decoration/" + imageFiles[position]);
                    }
                });
            }catch (Exception e){
                e.printStackTrace();
            }
        }else if(category == 20){
            try {
                Glide.with(context)
                        .load("file:///android_asset/Badge/" + imageFiles[position])
                        .apply(new RequestOptions().placeholder(null))
                        .into(holder.imageView);
                holder.imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadDataInSticker(context, "file:///android_asset/Badge/" + imageFiles[position]);
                    }
                });
            }catch (Exception e){
                e.printStackTrace();
            }
        }else if(category == 22){
            try {
                Glide.with(context)
                        .load("file:///android_asset/TextGradients/" + imageFiles[position])
                        .apply(new RequestOptions().placeholder(null))
                        .into(holder.imageView);
                holder.imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Codes 22 and 23 add nothing. They mask the text sticker that is selected
                        // when the image arrives, and change nothing visible if no text sticker is
                        // selected.
                        loadDataInTextSticker(context, "file:///android_asset/TextGradients/" + imageFiles[position]);
                    }
                });
            }catch (Exception e){
                e.printStackTrace();
            }
        }else if(category == 23){
            try {
                Glide.with(context)
                        .load("file:///android_asset/textures/" + imageFiles[position])
                        .apply(new RequestOptions().placeholder(null))
                        .into(holder.imageView);
                holder.imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // textures goes through the same masking path as TextGradients.
                        loadDataInTextSticker(context, "file:///android_asset/textures/" + imageFiles[position]);
                    }
                });
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    @Override
    public int getItemCount() {
        // Null means the code had no branch or the listing failed. Returning 0 means RecyclerView
        // never calls onBindViewHolder, which would otherwise index into a null array.
        return imageFiles != null ? imageFiles.length : 0;
    }

    /**
     * Loads path asynchronously into a CustomTarget built with no size, which Glide treats as the
     * original image size, and only then wraps the Drawable in a DrawableSticker. The sticker goes
     * onto the static stickerView, so LogoCreateActivity must have set stickerView before any tap.
     */
    public void loadDataInSticker(Context context, String path){
        Glide.with(context)
                .load(path)
                .into(new CustomTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        // Khi ảnh đã tải xong, resource là Drawable
                        try {
                            // Truyền Drawable vào addSticker
                            LogoCreateActivity.stickerView.addSticker(new DrawableSticker(resource));
                        }catch (Exception e){
                            // A failed add is only logged, and the tap then has no visible effect.
                            e.printStackTrace();
                        }
                    }

                    // Left empty: the sticker holds its own reference to the Drawable and is not
                    // told when Glide clears this target.
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                        // Thực hiện khi bạn muốn xóa hình ảnh tạm thời (nếu cần)
                    }
                });
    }

    /**
     * Runs the same asynchronous load as loadDataInSticker, but uses the result as a mask. The
     * selected sticker is checked when the image arrives, not when the thumbnail is tapped. If the
     * selection changes in between, the mask goes to whichever text sticker is current at arrival.
     */
    public void loadDataInTextSticker(Context context, String path){
        Glide.with(context)
                .load(path)
                .into(new CustomTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        // Khi ảnh đã tải xong, resource là Drawable
                        try {
                            // instanceof also rejects null, so having no selection, or a selected
                            // DrawableSticker, leaves the loaded image unused.
                            if (LogoCreateActivity.stickerView.getCurrentSticker() instanceof TextSticker) {
                                ((TextSticker) LogoCreateActivity.stickerView.getCurrentSticker()).setMask(convertDrawableToBitmap(resource), 10);
                                // Asks stickerView to redraw so the newly masked text shows.
                                LogoCreateActivity.stickerView.invalidate();
                            }
                        }catch (Exception e){
                            // Catches a createBitmap failure for a Drawable with no intrinsic
                            // size, and anything thrown by setMask. The failure is only logged.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                        // Thực hiện khi bạn muốn xóa hình ảnh tạm thời (nếu cần)
                    }
                });
    }

    /**
     * Draws a Drawable into a new bitmap at its intrinsic size. Example: a 400x200 drawable gives
     * a 400x200 ARGB_8888 bitmap at 4 bytes per pixel, 320000 bytes. A Drawable with no intrinsic
     * size reports -1, and createBitmap then throws IllegalArgumentException.
     */
    public Bitmap convertDrawableToBitmap(Drawable drawable) {
        // Tạo một bitmap với kích thước của chiếc drawable
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);

        // Tạo canvas để vẽ bitmap mới
        Canvas canvas = new Canvas(bitmap);

        // Cấu hình kích thước của drawable theo canvas mới
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());

        // Vẽ drawable vào canvas
        drawable.draw(canvas);

        // The returned bitmap is newly created for the caller. The drawable's bounds stay set to
        // the canvas size after this method returns.
        return bitmap;
    }
}
