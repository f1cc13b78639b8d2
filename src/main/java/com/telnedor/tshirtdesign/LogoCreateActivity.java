/*
 * Runs a design editor screen with a background image view, a sticker canvas and a bottom
 * navigation bar that switches between four tool panels. Each panel button either refills one
 * shared six-column grid with a new adapter, opens a colour, text or seekbar tool, or starts the
 * gallery picker, whose result comes back through onActivityResult and is routed by
 * pendingBackgroundImage. Every colour choice goes through showColorDialog, where a mode number
 * picks the target: mainImage, frontImage or the currently selected sticker. Saving locks the
 * canvas, draws mainSavedLayout into a bitmap the size of the sticker view, writes it as a PNG
 * through saveImage and opens Share_Screen; onResume unlocks the canvas again. The view fields are
 * filled by initializeLayoutItems, so onCreate runs it before any listener or loader can touch
 * them.
 */
package com.telnedor.tshirtdesign;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.text.InputType;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.OnColorSelectedListener;
import com.flask.colorpicker.builder.ColorPickerClickListener;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.telnedor.tshirtdesign.Save_work.AdApplovin;
import com.telnedor.tshirtdesign.Save_work.Share_Screen;
import com.telnedor.tshirtdesign.adapter.CustomAdapter;
import com.telnedor.tshirtdesign.adapter.MyAdapter;
import com.telnedor.tshirtdesign.seekbars.SeekHandler;
import com.xiaopo.flying.sticker.DrawableSticker;
import com.xiaopo.flying.sticker.StickerView;
import com.xiaopo.flying.sticker.TextSticker;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Objects;

/**
 * Keeps all editor state in fields: static view references used by the save path and onDestroy,
 * the flag that routes gallery picks, and one style toggle that all four text-style buttons read
 * and flip.
 */
public class LogoCreateActivity extends AppCompatActivity {

    /**
     * The image decoded from the last gallery pick. It is set to null before each decode, so a
     * failed decode shows the toast instead of reusing an older image.
     */
    Bitmap stickerBitmap;

    /**
     * onActivityResult matches against this request code. Any other code, and any cancelled pick,
     * ends in the failure toast.
     */
    private static int Request_Pick_image = 1;
    /**
     * One grid serves every tool category. Each load method replaces its adapter instead of
     * updating the current one.
     */
    private RecyclerView itemsRecyclerView;

    /**
     * These fields are static, so they outlive this instance. onDestroy clears their content when
     * the activity is torn down.
     */
    public static StickerView stickerView;
    public static ImageView mainImage;
    public static ImageView frontImage;
    /**
     * All four style buttons share this one flag. A press applies its style when the flag is false
     * and removes a style when it is true, then flips the flag, so what a press does depends on
     * whichever style button last changed it.
     */
    private Boolean textStyleApplied = false;
    /**
     * Set by the background gallery button, before the picker opens. onActivityResult reads it to
     * send the picked image to mainImage instead of adding a sticker. It is cleared in the
     * successful-result branch there, and by the logo gallery button.
     */
    boolean pendingBackgroundImage;
    /**
     * The four tool panels. handleBottomMenuItem makes one of them visible and hides the other
     * three.
     */
    RelativeLayout backgroundBtnLayout, logoBtnLayout, shapeBtnLayout, textBtnLayout;
    /**
     * Overlay panels that inner-menu buttons open. Most of them are hidden again by their own done
     * icon.
     */
    RelativeLayout opacitySettingLayout, textOutlineLayout, lineSpacingLayout, strokeLayout,
            logoShadowLayout, textStyleLayout;
    /**
     * When true, back hides every panel instead of offering to exit, then resets this to false.
     */
    private boolean layoutVisibilityCheck = false;
    /**
     * The layout that is drawn into the saved bitmap.
     */
    public static RelativeLayout mainSavedLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logo_create);
        //Force Portrait Oriented
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Calls AdApplovin's counter each time this screen is created, before any view is bound.
        new AdApplovin().FullscreenAd_Counter(this);
        // Binds every view first. Each step below reads these fields and would hit a null view if
        // it ran earlier.
        initializeLayoutItems();
        BottomNavigationView navigationView = findViewById(R.id.bottom_navigation);
        // Uses a method reference. Its boolean return value decides whether the tapped item is
        // shown as selected.
        navigationView.setOnNavigationItemSelectedListener(this::handleBottomMenuItem);
        // These four calls only attach click listeners. Nothing changes on screen until a button
        // is pressed.
        LogoInnerBtnLayout();
        BackgroundInnerBtnLayout();
        ShapesInnerBtnLayout();
        TextInnerBtnLayout();
        // Fills the grid with the background image list, so the screen opens with content already
        // shown.
        loadImagesInBackground();
        // Connects the twelve swatches in the stroke and shadow overlays to colour dialog modes 5
        // and 6.
        loadAllColorsDialogStrokeLayout();
        loadTextStyle();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Saving locks the canvas before it is drawn. Unlocking here lets stickers be edited again
        // after the user returns from Share_Screen or any other screen.
        stickerView.setLocked(false);
    }


    /**
     * Switches the visible tool panel, or saves the design. Returning true marks the tapped item
     * as selected. The save case breaks out and returns false, so its item never stays selected.
     */
    @SuppressLint("NonConstantResourceId")
    public boolean handleBottomMenuItem(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case R.id.templatesButton:
                backgroundBtnLayout.setVisibility(View.VISIBLE);
                logoBtnLayout.setVisibility(View.INVISIBLE);
                shapeBtnLayout.setVisibility(View.INVISIBLE);
                textBtnLayout.setVisibility(View.INVISIBLE);
                return true;
            case R.id.logoButton:
                logoBtnLayout.setVisibility(View.VISIBLE);
                backgroundBtnLayout.setVisibility(View.INVISIBLE);
                shapeBtnLayout.setVisibility(View.INVISIBLE);
                textBtnLayout.setVisibility(View.INVISIBLE);
                return true;
            case R.id.shapes:
                shapeBtnLayout.setVisibility(View.VISIBLE);
                logoBtnLayout.setVisibility(View.INVISIBLE);
                backgroundBtnLayout.setVisibility(View.INVISIBLE);
                textBtnLayout.setVisibility(View.INVISIBLE);
                return true;
            case R.id.TextButton:
                textBtnLayout.setVisibility(View.VISIBLE);
                logoBtnLayout.setVisibility(View.INVISIBLE);
                backgroundBtnLayout.setVisibility(View.INVISIBLE);
                shapeBtnLayout.setVisibility(View.INVISIBLE);
                return true;
            case R.id.SavedButton:
                // Locks the canvas so touches can't move stickers while it is being captured.
                stickerView.setLocked(true);
                // ARGB_8888 uses four bytes per pixel, so a 1080×1920 view needs 1080 × 1920 × 4 =
                // 8,294,400 bytes. The width and height come from stickerView, but the pixels come
                // from mainSavedLayout, so anything of that layout outside those bounds is cut
                // off.
                Bitmap bitmap = Bitmap.createBitmap(stickerView.getWidth(), stickerView.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                // Renders the view tree rooted at mainSavedLayout onto the bitmap, on the UI
                // thread.
                mainSavedLayout.draw(canvas);
                try {
                    // saveImage returns a content Uri on Android 10 and later and a file Uri on
                    // earlier versions, and the toast shows it. The name is the current time in
                    // milliseconds followed by photo.png, which keeps names apart unless two saves
                    // happen in the same millisecond.
                    Toast.makeText(this, "saved : " + saveImage(this, bitmap, this.getResources().getString(R.string.app_name), System.currentTimeMillis() + "photo.png").toString(), Toast.LENGTH_SHORT).show();
                    // Share_Screen opens only after the save succeeds. An IOException skips it and
                    // is only logged.
                    Intent intent = new Intent(this, Share_Screen.class);
                    startActivity(intent);

                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;
        }
        return false;
    }

    /**
     * Looks up every view this class uses and configures the grid. It must run before any listener
     * or load method.
     */
    private void initializeLayoutItems() {

        backgroundBtnLayout = findViewById(R.id.background_mainBtn_layout);
        logoBtnLayout = findViewById(R.id.logo_mainBtn_layout);
        shapeBtnLayout = findViewById(R.id.shape_mainBtn_layout);
        textBtnLayout = findViewById(R.id.text_mainBtn_layout);

        stickerView = findViewById(R.id.sticker_view);
        mainImage = findViewById(R.id.main_image);
        // Tapping the background flips the canvas between locked and unlocked.
        mainImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (stickerView.isLocked()) {
                    stickerView.setLocked(false);
                } else stickerView.setLocked(true);
            }
        });

        itemsRecyclerView = findViewById(R.id.items_recyclerView);
        // Six columns, so an adapter with 14 items fills three rows of 6, 6 and 2.
        itemsRecyclerView.setLayoutManager(new GridLayoutManager(this, 6));

        opacitySettingLayout = findViewById(R.id.opacity_layout);
        textOutlineLayout = findViewById(R.id.textOutline_layout);
        lineSpacingLayout = findViewById(R.id.lineSpacing_layout);
        strokeLayout = findViewById(R.id.stroke_layout);
        logoShadowLayout = findViewById(R.id.logo_shadow_layout);
        textStyleLayout = findViewById(R.id.text_style_layout);

        mainSavedLayout = findViewById(R.id.relativeLayout);
    }

    /**
     * Attaches the logo panel's buttons. Each one loads its list into the shared grid or opens a
     * tool, then passes its own index to HandlerMenu.handleVisibilityLogo; the indexes run from 0
     * to 8.
     */
    private void LogoInnerBtnLayout() {
        //----------Logo Button-------------
        View tShirtBtn = findViewById(R.id.T_shirt_inner_menu);
        tShirtBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadShirtInLogo();
                HandlerMenu.handleVisibilityLogo(LogoCreateActivity.this, 0);
            }
        }); //Logo 1

        View logoBtn = findViewById(R.id.logos_inner_menu);
        logoBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadLogoInLogo();
                HandlerMenu.handleVisibilityLogo(LogoCreateActivity.this, 1);
            }
        }); //Logo 2

        View vectorLogoBtn = findViewById(R.id.logosVector_inner_menu);
        vectorLogoBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadLogoVectorsInLogo();
                HandlerMenu.handleVisibilityLogo(LogoCreateActivity.this, 2);
            }
        }); //vector logo

        View gameLogoBtn = findViewById(R.id.logosGaming_inner_menu);
        gameLogoBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadGamingInLogo();
                HandlerMenu.handleVisibilityLogo(LogoCreateActivity.this, 8);
            }
        }); //Gaming logo

        View logoColorBtn = findViewById(R.id.logosColor_inner_menu);
        logoColorBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Mode 4 recolours only the selected drawable sticker. Text stickers are left
                // unchanged.
                showColorDialog(4);
                HandlerMenu.handleVisibilityLogo(LogoCreateActivity.this, 3);
            }
        }); //logo color

        View logoColor_Opacity = findViewById(R.id.logoOpacity_inner_menu);
        logoColor_Opacity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shows the opacity overlay. The second argument to the seekbar helper depends on
                // the caller: 1 from the background panel, 2 here and 3 from the text panel.
                opacitySettingLayout.setVisibility(View.VISIBLE);
                SeekHandler.handleSeekbarOpacity(LogoCreateActivity.this, 2);
                HandlerMenu.handleVisibilityLogo(LogoCreateActivity.this, 4);
            }
        }); //logo Color opacity

        // TextInnerBtnLayout runs later in onCreate and sets a new listener on this same icon,
        // which replaces this one. Both listeners only hide the opacity overlay.
        ImageView doneBtn = findViewById(R.id.done_icon_opacity);
        doneBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                opacitySettingLayout.setVisibility(View.GONE);
            }
        }); //done opacity

        View strokeBtn = findViewById(R.id.logoStroke_inner_menu);
        strokeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                strokeLayout.setVisibility(View.VISIBLE);
                // The stroke helper receives 1 from here and 2 from the text outline button. Both
                // share the same overlay and done icon.
                SeekHandler.handleSeekbarStroke(LogoCreateActivity.this, 1);
                HandlerMenu.handleVisibilityLogo(LogoCreateActivity.this, 5);
            }
        }); //logo border

        // The listener set on this same view in TextInnerBtnLayout replaces this one. Both hide
        // the stroke overlay.
        ImageView doneStrokeBtn = findViewById(R.id.done_stroke_opacity);
        doneStrokeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                strokeLayout.setVisibility(View.GONE);
            }
        }); //done

        View shadowBtn = findViewById(R.id.logoShadow_inner_menu);
        shadowBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                logoShadowLayout.setVisibility(View.VISIBLE);
                SeekHandler.handleSeekbarLogoShadow(LogoCreateActivity.this, 1);
                HandlerMenu.handleVisibilityLogo(LogoCreateActivity.this, 6);
            }
        }); //logo shadow

        // The listener set on this same view in TextInnerBtnLayout replaces this one. Both hide
        // the shadow overlay.
        ImageView doneShadowBtn = findViewById(R.id.done_shadow_opacity);
        doneShadowBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                logoShadowLayout.setVisibility(View.GONE);
            }
        }); //done

        View logoPhoneBtn = findViewById(R.id.logosGallery_inner_menu);
        logoPhoneBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears the flag, so a pick made from here becomes a sticker even if an earlier
                // background pick was cancelled and left the flag set.
                pendingBackgroundImage = false;
                addStickerFromGallery();
                HandlerMenu.handleVisibilityLogo(LogoCreateActivity.this, 7);
            }
        }); //from phone logo
    }

    /**
     * Attaches the background panel's buttons. Each reports its index, from 1 to 7, to
     * HandlerMenu.handleVisibilityTemplate.
     */
    private void BackgroundInnerBtnLayout() {
        View imagesBackBtn = findViewById(R.id.backImages_inner_menu);
        imagesBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadImagesInBackground();
                HandlerMenu.handleVisibilityTemplate(LogoCreateActivity.this, 1);
            }
        }); //background Images

        View gradientBackBtn = findViewById(R.id.backGradients_inner_menu);
        gradientBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadGradientsInBackground();
                HandlerMenu.handleVisibilityTemplate(LogoCreateActivity.this, 2);
            }
        }); //background gradients

        View colorBackBtn = findViewById(R.id.backColors_inner_menu);
        colorBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Mode 1 tints mainImage with the chosen colour. A later gallery background
                // removes this tint.
                showColorDialog(1);
                HandlerMenu.handleVisibilityTemplate(LogoCreateActivity.this, 3);
            }
        }); //background Colors

        View backPhotoBtn = findViewById(R.id.backGallery_inner_menu);
        backPhotoBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag must be set before the picker starts, because the answer only arrives
                // later in onActivityResult.
                pendingBackgroundImage = true;
                addStickerFromGallery();
                HandlerMenu.handleVisibilityTemplate(LogoCreateActivity.this, 4);
            }
        }); //background Images from mobile

        View labelsBtn = findViewById(R.id.backLabels_inner_menu);
        labelsBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadLabelsInBackground();
                HandlerMenu.handleVisibilityTemplate(LogoCreateActivity.this, 5);
            }
        }); //background Labels

        View backShapeBtn = findViewById(R.id.backShape_inner_menu);
        backShapeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadBackShapesInBackground();
                HandlerMenu.handleVisibilityTemplate(LogoCreateActivity.this, 6);
            }
        }); //background shapes

        View backOpacity_Menu = findViewById(R.id.backOpacity_inner_menu);
        backOpacity_Menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the same overlay and done icon as the logo and text opacity buttons. Only
                // the helper's argument is different.
                opacitySettingLayout.setVisibility(View.VISIBLE);
                SeekHandler.handleSeekbarOpacity(LogoCreateActivity.this, 1);
                HandlerMenu.handleVisibilityTemplate(LogoCreateActivity.this, 7);
            }
        }); //background opacity

    }

    /**
     * Attaches the text panel's buttons. Each reports its index, from 1 to 10, to
     * HandlerMenu.handleVisibilityTexts.
     */
    private void TextInnerBtnLayout() {
        View addTextBtn = findViewById(R.id.addText_inner_menu);
        addTextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the text entry dialog. A sticker is added only when OK is pressed with
                // non-empty text.
                textInputDialog();
                HandlerMenu.handleVisibilityTexts(LogoCreateActivity.this, 1);
            }
        }); //Add text

        View fontBtn = findViewById(R.id.font_inner_menu);
        fontBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Fonts use CustomAdapter, not a numbered MyAdapter.
                loadFonts();
                HandlerMenu.handleVisibilityTexts(LogoCreateActivity.this, 2);
            }
        }); //Add font

        View colorBtn = findViewById(R.id.textColor_inner_menu);
        colorBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Mode 3 recolours the selected sticker only when it is a text sticker.
                showColorDialog(3);
                HandlerMenu.handleVisibilityTexts(LogoCreateActivity.this, 3);
            }
        }); //text color

        View gradientBtn = findViewById(R.id.fontGradient_inner_menu);
        gradientBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadGradientsInTexts();
                HandlerMenu.handleVisibilityTexts(LogoCreateActivity.this, 4);
            }
        }); //text gradient

        View texturesBtn = findViewById(R.id.textTextures_inner_menu);
        texturesBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadTextureInTexts();
                HandlerMenu.handleVisibilityTexts(LogoCreateActivity.this, 5);
            }
        }); //text textures

        View textStyleBtn = findViewById(R.id.textStyle_inner_menu);
        textStyleBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                textStyleLayout.setVisibility(View.VISIBLE);
                HandlerMenu.handleVisibilityTexts(LogoCreateActivity.this, 6);
            }
        }); //text style
        ImageView doneStyleBtn = findViewById(R.id.done_text_style);
        doneStyleBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                textStyleLayout.setVisibility(View.GONE);
            }
        }); //Done style

        View textOpacityBtn = findViewById(R.id.textOpacity_inner_menu);
        textOpacityBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                opacitySettingLayout.setVisibility(View.VISIBLE);
                SeekHandler.handleSeekbarOpacity(LogoCreateActivity.this, 3);
                HandlerMenu.handleVisibilityTexts(LogoCreateActivity.this, 7);
            }
        }); //text opacity

        // Sets a listener on the same done icon as the logo panel. This one is set later, so it is
        // the one that stays.
        ImageView doneBtn = findViewById(R.id.done_icon_opacity);
        doneBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                opacitySettingLayout.setVisibility(View.GONE);
            }
        }); //done opacity

        View textOutlineBtn = findViewById(R.id.textOutline_inner_menu);
        textOutlineBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Text outline reuses the stroke overlay and its swatches. Those swatches call
                // colour mode 5, which also handles a text sticker.
                strokeLayout.setVisibility(View.VISIBLE);
                SeekHandler.handleSeekbarStroke(LogoCreateActivity.this, 2);
                HandlerMenu.handleVisibilityTexts(LogoCreateActivity.this, 8);
            }
        }); //text outline

        ImageView doneStrokeBtn = findViewById(R.id.done_stroke_opacity);
        doneStrokeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                strokeLayout.setVisibility(View.GONE);
            }
        }); //done

        View textShadowBtn = findViewById(R.id.textShadow_inner_menu);
        textShadowBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Text shadow shares the logo shadow overlay and passes the same argument, 1, to
                // the seekbar helper. Its swatches use colour mode 6, which covers text stickers
                // too.
                HandlerMenu.handleVisibilityTexts(LogoCreateActivity.this, 9);
                logoShadowLayout.setVisibility(View.VISIBLE);
                SeekHandler.handleSeekbarLogoShadow(LogoCreateActivity.this, 1);
            }
        }); //text shadow
        ImageView doneShadowBtn = findViewById(R.id.done_shadow_opacity);
        doneShadowBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                logoShadowLayout.setVisibility(View.GONE);
            }
        }); //done

        View textLineBtn = findViewById(R.id.textSpacing_inner_menu);
        textLineBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Line spacing has its own overlay and a helper that takes no mode argument.
                lineSpacingLayout.setVisibility(View.VISIBLE);
                SeekHandler.handleLineSpacingSeekbar(LogoCreateActivity.this);
                HandlerMenu.handleVisibilityTexts(LogoCreateActivity.this, 10);
            }
        }); //line spacing

        ImageView closeLineBtn = findViewById(R.id.done_icon_spacing);
        closeLineBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                lineSpacingLayout.setVisibility(View.GONE);
            }
        }); //close line spacing
    }

    /**
     * Attaches the shape panel's buttons. Each loads one MyAdapter list and reports an index from
     * 2 to 7 to HandlerMenu.handleVisibilityShapes.
     */
    private void ShapesInnerBtnLayout() {
        View customShapeBtn = findViewById(R.id.custom_layout_menu);
        customShapeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadCustomShapeInShape();
                HandlerMenu.handleVisibilityShapes(LogoCreateActivity.this, 2);
            }
        }); //button 1 shapes

        View boxShapeBtn = findViewById(R.id.boxes_layout_menu);
        boxShapeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadBoxesShapeInShape();
                HandlerMenu.handleVisibilityShapes(LogoCreateActivity.this, 3);
            }
        }); //button 2 shapes

        View animalsShapeBtn = findViewById(R.id.animals_layout_menu);
        animalsShapeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadAnimalShapeInShape();
                HandlerMenu.handleVisibilityShapes(LogoCreateActivity.this, 4);
            }
        }); //button 3 shapes

        View vectorsShapeBtn = findViewById(R.id.vectors_layout_menu);
        vectorsShapeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadFoodShapeInShape();
                HandlerMenu.handleVisibilityShapes(LogoCreateActivity.this, 5);
            }
        }); //button 4 shapes

        View ribbonShapeBtn = findViewById(R.id.ribbons_layout_menu);
        ribbonShapeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadDecorateShapeInShape();
                HandlerMenu.handleVisibilityShapes(LogoCreateActivity.this, 6);
            }
        }); //button 5 shapes

        View badgeShapeBtn = findViewById(R.id.badge_layout_menu);
        badgeShapeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadShapeBadgeInShape();
                HandlerMenu.handleVisibilityShapes(LogoCreateActivity.this, 7);
            }
        }); //button 6 shapes
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == Request_Pick_image && resultCode == Activity.RESULT_OK && data != null) {
            Uri selectedImage = data.getData();
            String[] filePathColumn = {MediaStore.Images.Media.DATA};
            Cursor cursor = getContentResolver().query(selectedImage, filePathColumn, null, null, null);
            assert cursor != null;
            cursor.moveToFirst();
            cursor.close();

            stickerBitmap = null;
            try {
                // A failed open or decode leaves stickerBitmap null, and the branch below turns
                // that into a toast.
                stickerBitmap = getBitmapFromUri(selectedImage);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Decides whether the picked image becomes the background or a new sticker. The logo
            // gallery button sets the flag false, so its picks become stickers. A pick that can't
            // be decoded changes neither and only shows the toast.
            if (stickerBitmap == null) {
                Toast.makeText(this, "Operation Failed", Toast.LENGTH_SHORT).show();
            } else if (pendingBackgroundImage) {
                // Clears the colour tool's tint so the picked image shows in its own colours.
                mainImage.setColorFilter(null);
                // Glide loads the in-memory bitmap into mainImage and replaces the previous
                // background.
                Glide.with(this).load(stickerBitmap).into(mainImage);
                pendingBackgroundImage = false;
            } else {
                // Wraps the bitmap in a drawable sticker and adds it to the canvas. invalidate
                // forces a redraw.
                stickerView.addSticker(new DrawableSticker(new BitmapDrawable(getResources(), stickerBitmap)));
                stickerView.invalidate();
            }

        } else {
            // Reached when the pick is cancelled, when the intent is null and for any other
            // request code. pendingBackgroundImage keeps its value on this path.
            Toast.makeText(this, "Operation Failed", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Opens the system image picker. The result arrives later in onActivityResult under
     * Request_Pick_image.
     */
    public void addStickerFromGallery() {
        Intent gallery = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(gallery, Request_Pick_image);
    }

    public Bitmap getBitmapFromUri(Uri uri) throws IOException {
        // Opens the picked content read-only. A Uri that can't be opened throws an IOException
        // here, before any stream exists, and the caller catches it.
        ParcelFileDescriptor parcelFileDescriptor = getContentResolver().openFileDescriptor(uri, "r");
        FileDescriptor fileDescriptor = parcelFileDescriptor.getFileDescriptor();
        FileOutputStream fos = new FileOutputStream(fileDescriptor);
        // Decodes at full resolution with no sampling, so a 4000×3000 photo takes 4000 × 3000 × 4
        // = 48,000,000 bytes. An undecodable image gives null, and the next call then throws. The
        // caller catches that, and the finally block still closes both.
        Bitmap image;
        try {
            image = BitmapFactory.decodeFileDescriptor(fileDescriptor);
            image.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
        } finally {
            fos.close();
            parcelFileDescriptor.close();
        }
        return image;
    }

    //************************  Background Inner Menu Load Function *****************************

    public void loadImagesInBackground() {
        // Every load method below follows this pattern: detach the current adapter, then attach a
        // new MyAdapter built with a list number. The number is only passed through, and MyAdapter
        // decides what it means.
        itemsRecyclerView.setAdapter(null);
        itemsRecyclerView.setAdapter(new MyAdapter(this, 1));
    }

    public void loadGradientsInBackground() {
        itemsRecyclerView.setAdapter(null);
        itemsRecyclerView.setAdapter(new MyAdapter(this, 3));
    }

    public void loadLabelsInBackground() {
        itemsRecyclerView.setAdapter(null);
        itemsRecyclerView.setAdapter(new MyAdapter(this, 6));
    }

    public void loadBackShapesInBackground() {
        itemsRecyclerView.setAdapter(null);
        // The four background lists use the numbers 1, 3, 6 and 7.
        itemsRecyclerView.setAdapter(new MyAdapter(this, 7));
    }

    //************************** Logo Inner Menu Load Function ********************************\

    public void loadShirtInLogo() {
        itemsRecyclerView.setAdapter(null);
        // The logo lists use the numbers 8 to 11, one for each logo button.
        itemsRecyclerView.setAdapter(new MyAdapter(this, 10));
    }

    public void loadGamingInLogo() {
        itemsRecyclerView.setAdapter(null);
        itemsRecyclerView.setAdapter(new MyAdapter(this, 11));
    }

    public void loadLogoInLogo() {
        itemsRecyclerView.setAdapter(null);
        itemsRecyclerView.setAdapter(new MyAdapter(this, 8));
    }

    public void loadLogoVectorsInLogo() {
        itemsRecyclerView.setAdapter(null);
        itemsRecyclerView.setAdapter(new MyAdapter(this, 9));
    }

    //*************************** Shapes inner menu Load Function ***************************\

    public void loadCustomShapeInShape() {
        itemsRecyclerView.setAdapter(null);
        // The shape lists use the consecutive numbers 15 to 20, one for each shape button.
        itemsRecyclerView.setAdapter(new MyAdapter(this, 15));
    }

    public void loadBoxesShapeInShape() {
        itemsRecyclerView.setAdapter(null);
        itemsRecyclerView.setAdapter(new MyAdapter(this, 16));
    }

    public void loadAnimalShapeInShape() {
        itemsRecyclerView.setAdapter(null);
        itemsRecyclerView.setAdapter(new MyAdapter(this, 17));
    }

    public void loadFoodShapeInShape() {
        itemsRecyclerView.setAdapter(null);
        itemsRecyclerView.setAdapter(new MyAdapter(this, 18));
    }

    public void loadDecorateShapeInShape() {
        itemsRecyclerView.setAdapter(null);
        itemsRecyclerView.setAdapter(new MyAdapter(this, 19));
    }

    public void loadShapeBadgeInShape() {
        itemsRecyclerView.setAdapter(null);
        itemsRecyclerView.setAdapter(new MyAdapter(this, 20));
    }

    //********************************** Text Controller Load Functions ********************************

    public void loadFonts() {
        itemsRecyclerView.setAdapter(null);
        itemsRecyclerView.setAdapter(new CustomAdapter(this));
    }

    public void loadGradientsInTexts() {
        itemsRecyclerView.setAdapter(null);
        // The text gradient and texture lists use the numbers 22 and 23.
        itemsRecyclerView.setAdapter(new MyAdapter(this, 22));
    }

    public void loadTextureInTexts() {
        itemsRecyclerView.setAdapter(null);
        itemsRecyclerView.setAdapter(new MyAdapter(this, 23));
    }

    //****************** color Dialog *****************************\
    public void showColorDialog(final int mode) {
        // Builds and shows a colour wheel dialog. Nothing changes until OK is pressed. Mode picks
        // the target: 1 is mainImage, 2 is frontImage, 3 is text colour, 4 is drawable colour, and
        // 5 and 6 are the stroke and shadow of the selected sticker. Any other mode makes OK do
        // nothing.
        ColorPickerDialogBuilder
                .with(this)
                .setTitle("Choose color")
                .initialColor(Color.RED)
                .wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
                .density(12)
                .setOnColorSelectedListener(new OnColorSelectedListener() {
                    @Override
                    public void onColorSelected(int selectedColor) {

                    }
                })
                .setPositiveButton("ok", new ColorPickerClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors) {
                        if (mode == 1) {
                            mainImage.setColorFilter(selectedColor);
                        } else if (mode == 2) {
                            frontImage.setColorFilter(selectedColor);
                        } else if (mode == 3) {
                            try {
                                // getCurrentSticker gives null when nothing is selected, so the
                                // instanceof check fails and OK changes nothing.
                                if (stickerView.getCurrentSticker() instanceof TextSticker) {
                                    ((TextSticker) stickerView.getCurrentSticker()).setTextColor(selectedColor);
                                    stickerView.invalidate();
                                }
                            } catch (Exception exception) {
                                exception.printStackTrace();
                            }
                        } else if (mode == 4) {
                            try {
                                // An exception while recolouring is swallowed without logging.
                                // Mode 3 prints its trace instead.
                                if (stickerView.getCurrentSticker() instanceof DrawableSticker) {
                                    ((DrawableSticker) stickerView.getCurrentSticker()).setColor(selectedColor);
                                    stickerView.invalidate();
                                }
                            } catch (Exception ignored) {
                            }
                        } else if (mode == 5) {
                            try {
                                // Stroke colour applies to either kind of sticker. The drawable
                                // check runs first.
                                if (stickerView.getCurrentSticker() instanceof DrawableSticker) {
                                    ((DrawableSticker) stickerView.getCurrentSticker()).setStrokeColor(selectedColor);
                                    stickerView.invalidate();
                                } else if (stickerView.getCurrentSticker() instanceof TextSticker) {
                                    ((TextSticker) stickerView.getCurrentSticker()).setStrokeColor(selectedColor);
                                    stickerView.invalidate();
                                }
                            } catch (Exception ignored) {
                            }
                        } else if (mode == 6) {
                            try {
                                if (stickerView.getCurrentSticker() instanceof DrawableSticker) {
                                    ((DrawableSticker) stickerView.getCurrentSticker()).setShadowColor(selectedColor);
                                    stickerView.invalidate();
                                } else if (stickerView.getCurrentSticker() instanceof TextSticker) {
                                    ((TextSticker) stickerView.getCurrentSticker()).setShadowColor(selectedColor);
                                    stickerView.invalidate();
                                }
                            } catch (Exception ignored) {
                            }
                        }
                    }
                })
                .setNegativeButton("cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .build()
                .show();
    }

    /**
     * Asks for one line of text and turns it into a text sticker when OK is pressed.
     */
    public void textInputDialog() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Enter Text");
        final EditText editText = new EditText(this);
        editText.setInputType(InputType.TYPE_CLASS_TEXT);
        builder.setView(editText);
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String inputText = editText.getText().toString();
                // Empty input adds nothing and shows a toast that reads only "Input: ".
                if (inputText.length() > 0) {
                    TextSticker sticker = new TextSticker(LogoCreateActivity.this);
                    sticker.setText(inputText);
                    // resizeText runs after setText, so it works on the entered text before the
                    // sticker is added.
                    sticker.resizeText();
                    stickerView.addSticker(sticker);
                } else {
                    Toast.makeText(getApplicationContext(), "Input: " + inputText, Toast.LENGTH_SHORT).show();
                }
            }
        });
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        builder.create().show();
    }

    //************************************ Text Style ****************************************************
    private void loadTextStyle() {
        // BOLD
        findViewById(R.id.bold).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Bold: when the shared flag is false, makes the selected text sticker bold and
                // sets the flag. When it is true, calls setStyleNormal and clears the flag. With
                // no text sticker selected, nothing changes and the flag keeps its value.
                try {
                    if (!textStyleApplied) {
                        if (stickerView.getCurrentSticker() instanceof TextSticker) {
                            ((TextSticker) stickerView.getCurrentSticker()).setStyleBold();
                            stickerView.invalidate();
                            textStyleApplied = true;
                        }
                    } else if (stickerView.getCurrentSticker() instanceof TextSticker) {
                        ((TextSticker) stickerView.getCurrentSticker()).setStyleNormal();
                        stickerView.invalidate();
                        textStyleApplied = false;
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }
        });

        // ITELIC
        findViewById(R.id.italic).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Italic toggles the same flag. For example, after bold was applied, the next
                // italic press resets the sticker to normal instead of adding italic.
                try {
                    if (!textStyleApplied) {
                        if (stickerView.getCurrentSticker() instanceof TextSticker) {
                            ((TextSticker) stickerView.getCurrentSticker()).setStyleItelic();
                            stickerView.invalidate();
                            textStyleApplied = true;
                        }
                    } else if (stickerView.getCurrentSticker() instanceof TextSticker) {
                        ((TextSticker) stickerView.getCurrentSticker()).setStyleNormal();
                        stickerView.invalidate();
                        textStyleApplied = false;
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }
        });

        // UNDERLINE
        findViewById(R.id.underline).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Underline toggles through setUnderLineText(true/false) and flips the same shared
                // flag.
                try {
                    if (!textStyleApplied) {
                        if (stickerView.getCurrentSticker() instanceof TextSticker) {
                            ((TextSticker) stickerView.getCurrentSticker()).setUnderLineText(true);
                            stickerView.invalidate();
                            textStyleApplied = true;
                        }
                    } else if (stickerView.getCurrentSticker() instanceof TextSticker) {
                        ((TextSticker) stickerView.getCurrentSticker()).setUnderLineText(false);
                        stickerView.invalidate();
                        textStyleApplied = false;
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }
        });
        // STRIKE THRU
        findViewById(R.id.strikethrough).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Strikethrough toggles through setStrikeThruText and follows the same flag rule
                // as the other three buttons.
                try {
                    if (!textStyleApplied) {
                        if (stickerView.getCurrentSticker() instanceof TextSticker) {
                            ((TextSticker) stickerView.getCurrentSticker()).setStrikeThruText(true);
                            stickerView.invalidate();
                            textStyleApplied = true;
                        }

                    } else if (stickerView.getCurrentSticker() instanceof TextSticker) {
                        ((TextSticker) stickerView.getCurrentSticker()).setStrikeThruText(false);
                        stickerView.invalidate();
                        textStyleApplied = false;
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }
        });

    }

    /**
     * Each overlay has six swatches. All six stroke swatches open the same mode 5 dialog and all
     * six shadow swatches open mode 6, so any swatch offers the full colour wheel.
     */
    private void loadAllColorsDialogStrokeLayout() {
        // For STROKE Logo (Color 1 to 6) Menu
        findViewById(R.id.color1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showColorDialog(5);
            }
        });

        findViewById(R.id.color2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showColorDialog(5);
            }
        });

        findViewById(R.id.color3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showColorDialog(5);
            }
        });

        findViewById(R.id.color4).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showColorDialog(5);
            }
        });

        findViewById(R.id.color5).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showColorDialog(5);
            }
        });

        findViewById(R.id.color6).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showColorDialog(5);
            }
        });

        // For Shadow Logo (Color 11 to 66) Menu
        findViewById(R.id.color11).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Mode 6 sets the shadow colour of the selected drawable or text sticker.
                showColorDialog(6);
            }
        });

        findViewById(R.id.color22).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showColorDialog(6);
            }
        });

        findViewById(R.id.color33).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showColorDialog(6);
            }
        });

        findViewById(R.id.color44).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showColorDialog(6);
            }
        });

        findViewById(R.id.color55).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showColorDialog(6);
            }
        });

        findViewById(R.id.color66).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showColorDialog(6);
            }
        });

    }

    /**
     * Writes the bitmap as a PNG into a folder named folderName under Pictures and returns its
     * Uri. On Android 10 and later it goes through MediaStore; on earlier versions it writes a
     * file directly and asks the media scanner to index it.
     */
    public static Uri saveImage(LogoCreateActivity context, Bitmap bitmap, @NonNull String folderName, String fileName) throws IOException {
        try {
            OutputStream outputStream;
            Uri result = null;
            File imageFile = null;
            // On Q and later, a MediaStore record with RELATIVE_PATH, for example
            // Pictures/<folderName>, places the file, so no storage path is built by hand.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                final ContentResolver resolver = context.getContentResolver();
                final ContentValues values = new ContentValues();
                // On this path fileName is stored as given, and the caller's name already ends in
                // .png.
                values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
                values.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
                values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + folderName);

                result = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                if (result == null) {
                    // insert gives null when the provider refuses the record. This throw is caught
                    // below and passed on unchanged.
                    throw new IOException("Failed to create new MediaStore record.");
                }
                outputStream = resolver.openOutputStream(result);
            } else {
                // On versions before Q, builds the path of the public Pictures directory plus
                // folderName.
                String imagesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString() + File.separator + folderName;

                File file = new File(imagesDir);
                if (!file.exists()) {
                    // mkdir creates only this last directory level and its result is ignored. If
                    // the directory is missing, the FileOutputStream below throws, and the catch
                    // hands that on to the caller.
                    file.mkdir();
                }
                // Appends .png to fileName on this path only.
                imageFile = new File(file, fileName + ".png");

                outputStream = new FileOutputStream(imageFile);
            }
            try {
                // compress returns false when encoding fails. Quality 100 has no effect here,
                // because PNG is lossless.
                if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)) {
                    throw new IOException("Failed to save bitmap.");
                }
                outputStream.flush();
            } finally {
                // The stream is closed even when compress throws or returns false.
                if (outputStream != null) {
                    outputStream.close();
                }
            }
            if (imageFile != null) {
                // The scan makes the directly written file show up in the gallery. It runs
                // asynchronously and this method doesn't wait for it.
                MediaScannerConnection.scanFile(context, new String[]{imageFile.toString()}, null, null);
                // The branch before Q returns a file Uri. The Q branch leaves imageFile null and
                // returns the MediaStore Uri below.
                return Uri.fromFile(imageFile);
            }
            // Every failure, including the IOExceptions thrown above, is caught below and handed
            // on as an IOException. The result is never null, so callers catch rather than check
            // for null.
            return result;
        } catch (Throwable e) {
            // Any failure while saving is reported as an IOException
            throw e instanceof IOException ? (IOException) e : new IOException(e);
        }
    }

    @Override
    public void onBackPressed() {

        // If the flag is set, back hides the tool panels and overlays and clears the flag.
        // Otherwise it shows the exit dialog. super is never called, so the activity only closes
        // through the dialog.
        if (layoutVisibilityCheck) {
            backgroundBtnLayout.setVisibility(View.GONE);
            logoBtnLayout.setVisibility(View.GONE);
            shapeBtnLayout.setVisibility(View.GONE);
            textBtnLayout.setVisibility(View.GONE);
            opacitySettingLayout.setVisibility(View.GONE);
            lineSpacingLayout.setVisibility(View.GONE);
            logoShadowLayout.setVisibility(View.GONE);
            textStyleLayout.setVisibility(View.GONE);
            layoutVisibilityCheck = false;
        } else {
            // A dialog with a custom layout. Yes finishes the activity. No opens a web page in a
            // browser and dismisses the dialog, leaving the editor open.
            final Dialog dialog = new Dialog(LogoCreateActivity.this);
            dialog.setContentView(R.layout.exit_alert_dialog);
            TextView yesBtn = dialog.findViewById(R.id.exitYes);
            yesBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    finish();
                }
            });
            TextView noBtn = dialog.findViewById(R.id.exitNo);
            noBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://tshirtdesign.example/android"));
                    startActivity(intent);
                    dialog.dismiss();
                }
            });

            // Taps outside don't close the dialog, so it ends through its buttons or the back key.
            dialog.setCanceledOnTouchOutside(false);
            // getWindow is null-checked once here. The next two lines rely on that check.
            Objects.requireNonNull(dialog.getWindow()).setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            // Full width, with height wrapping the content, on a transparent window so only the
            // layout's own background shows.
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.show();

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The static view fields outlive this activity. Clearing the image, the background colour
        // and the stickers removes this instance's content from those views.
        mainImage.setImageBitmap(null);
        mainImage.setBackgroundColor(Color.TRANSPARENT);
        stickerView.removeAllStickers();
    }
}
