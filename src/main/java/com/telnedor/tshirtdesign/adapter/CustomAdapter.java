/*
 * Shows one sample "Text" row for each font file in the app's "fonts" asset folder, each drawn in
 * its own typeface. Tapping a row applies that typeface to the text sticker currently selected in
 * the static sticker view held by LogoCreateActivity. The font list is filled once, in the
 * constructor, and its size sets the row count.
 */
package com.telnedor.tshirtdesign.adapter;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telnedor.tshirtdesign.LogoCreateActivity;
import com.telnedor.tshirtdesign.R;
import com.xiaopo.flying.sticker.TextSticker;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class CustomAdapter extends RecyclerView.Adapter<CustomAdapter.ViewHolder> {
    private List<Typeface> dataList = new ArrayList<>();
    private Context context;

    public CustomAdapter(Context context) {
        this.context = context;
        loadTypefaces();
    }

    private void loadTypefaces() {
        AssetManager assets = context.getAssets();
        // Emptying first means a repeated load replaces the fonts instead of appending duplicates.
        dataList.clear();
        try {
            // Lấy danh sách các tệp trong thư mục "fonts"
            String[] fontNames = assets.list("fonts");
            // A null listing skips the loop, which leaves the adapter with zero rows.
            if (fontNames != null) {
                for (String name : fontNames) {
                    Typeface typeface = Typeface.createFromAsset(assets, "fonts/" + name);
                    dataList.add(typeface);
                }
            }
        } catch (IOException e) {
            // If listing the folder fails, the list stays empty and no rows are shown.
            e.printStackTrace();
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView textView;

        public ViewHolder(View view) {
            super(view);
            textView = view.findViewById(R.id.textview);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.text_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The row position indexes straight into the font list, so row 3 shows the fourth font
        // file listed.
        Typeface itemData = dataList.get(position);
        holder.textView.setText("Text");
        holder.textView.setTypeface(itemData);
        holder.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Only a text sticker takes a typeface, so with no selection or another
                    // sticker type the tap changes nothing.
                    if (LogoCreateActivity.stickerView.getCurrentSticker() instanceof TextSticker) {
                        ((TextSticker) LogoCreateActivity.stickerView.getCurrentSticker()).setTypeface(itemData);
                        // Redraws the sticker view so the new typeface shows at once.
                        LogoCreateActivity.stickerView.invalidate();
                    }
                } catch (Exception e) {

                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }
}
