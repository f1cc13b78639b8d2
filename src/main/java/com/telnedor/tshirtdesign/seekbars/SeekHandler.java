/*
 * Binds the opacity, stroke, line-spacing and shadow SeekBars of an Activity to the selected image
 * or sticker. Each new progress value is written straight into the shared mainImage or into the
 * current sticker of stickerView, which is then redrawn. Each handler looks its SeekBars up by id,
 * restores a remembered value into them, then attaches an anonymous listener that closes over the
 * type argument. Because of that, the same bar acts on a different target each time a handler is
 * called with another type. The static fields keep the last applied values across calls and are
 * shared by every caller, so they outlive any one screen or sticker.
 */
package com.telnedor.tshirtdesign.seekbars;

import static com.telnedor.tshirtdesign.LogoCreateActivity.mainImage;
import static com.telnedor.tshirtdesign.LogoCreateActivity.stickerView;

import android.app.Activity;
import android.widget.SeekBar;

import com.telnedor.tshirtdesign.R;
import com.xiaopo.flying.sticker.DrawableSticker;
import com.xiaopo.flying.sticker.TextSticker;

public class SeekHandler {
    /**
     * Alpha values start at 255, the opaque end of the 0 to 255 range that the Drawable and
     * sticker alpha setters take; sizes start at 100.
     */
    public static int shadowOpacity =255;
    public static int shadowSize =100;
    public static int strokeOpacity =255;
    public static int strokeSize =100;
    public static int logoProgress =255;
    public static int textProgress =255;
    public static int backgroundProgress =255;

    /**
     * type 1 targets the background image, 2 the logo sticker and 3 the text sticker; any other
     * type restores nothing and leaves a listener that ignores every change.
     */
    public static void handleSeekbarOpacity(Activity activity, int type) {
        SeekBar opacity = activity.findViewById(R.id.opacity_seekbar);
        // The previous call's listener is detached and the stored progress restored before this
        // call's listener is attached, so the restore itself reaches neither listener.
        opacity.setOnSeekBarChangeListener(null);
        if(type==1){
            opacity.setProgress(backgroundProgress);
        }else if(type==2){
            opacity.setProgress(logoProgress);
        }else if(type==3){
            opacity.setProgress(textProgress);
        }
        opacity.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (type == 1) {
                    // getBackground can return no drawable, and any exception here falls back to
                    // the image's own drawable and the view alpha; backgroundProgress is recorded
                    // below whether or not either path succeeded.
                    try {
                        mainImage.getBackground().setAlpha(progress);
                    } catch (Exception e) {
                        try {
                            mainImage.getDrawable().setAlpha(progress);
                            mainImage.setAlpha(progress);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        e.printStackTrace();
                    }
                    backgroundProgress=progress;
                    mainImage.invalidate();
                }else if(type==2){
                    // The value is applied and recorded only when the selected sticker matches the
                    // type, so with a text sticker selected under type 2 the bar moves but
                    // logoProgress keeps its old value.
                    if (stickerView.getCurrentSticker() instanceof DrawableSticker) {
                        ((DrawableSticker) stickerView.getCurrentSticker()).setAlpha(progress);
                        stickerView.invalidate();
                        logoProgress=progress;
                    }
                }else if(type==3){
                    if (stickerView.getCurrentSticker() instanceof TextSticker) {
                        ((TextSticker) stickerView.getCurrentSticker()).setAlpha(progress);
                        textProgress=progress;
                        stickerView.invalidate();
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }
    /**
     * type 1 drives a DrawableSticker and type 2 a TextSticker, but both types read and write the
     * same strokeOpacity and strokeSize, so a value set on a logo becomes the starting position
     * for text and the reverse. Listeners from an earlier call are still attached while
     * setProgress restores the values, so if a restored value differs from the bar's current one,
     * the earlier listener receives that change.
     */
    public static void handleSeekbarStroke(Activity activity, int type) {
       SeekBar stroke_size=activity.findViewById(R.id.stroke_size);
       SeekBar stroke_opacity=activity.findViewById(R.id.stroke_opacity);
        if(type==1){
            stroke_opacity.setProgress(strokeOpacity);
            stroke_size.setProgress(strokeSize);
        }else if(type==2){
            stroke_opacity.setProgress(strokeOpacity);
            stroke_size.setProgress(strokeSize);
        }

        // Opacity and size are separate listeners on separate bars, and both capture the same
        // type.
        stroke_opacity.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if(type==1){
                    if(stickerView.getCurrentSticker() instanceof DrawableSticker){
                        ((DrawableSticker) stickerView.getCurrentSticker()).setStrokeAlpha(progress);

                        stickerView.invalidate();
                        strokeOpacity=progress;
                    }
                }else if(type==2){
                    if (stickerView.getCurrentSticker() instanceof TextSticker) {
                        ((TextSticker) stickerView.getCurrentSticker()).setAlphaStroke(progress);
                        stickerView.invalidate();
                        strokeOpacity=progress;
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {


            }
        });
        stroke_size.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if(type==1){
                    if(stickerView.getCurrentSticker() instanceof DrawableSticker){
                        ((DrawableSticker) stickerView.getCurrentSticker()).setSizOfStroke(progress);

                        stickerView.invalidate();
                        strokeSize=progress;
                    }
                }else if(type==2){
                    if (stickerView.getCurrentSticker() instanceof TextSticker) {
                        ((TextSticker) stickerView.getCurrentSticker()).setStrokeSize(progress);
                        stickerView.invalidate();
                        strokeSize=progress;
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {


            }
        });
    }
    /**
     * No stored value is restored here, so the bar keeps whatever position it had, and each change
     * is applied only when a TextSticker is selected.
     */
    public static void handleLineSpacingSeekbar(Activity activity) {
        SeekBar lineSpace = activity.findViewById(R.id.lineSpace_seekbar);
        lineSpace.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                try {
                    // The float cast keeps the ratio fractional: progress 30 on a bar whose max is
                    // 100 gives spacing 0.3, where integer division would give 0 for every
                    // position below max.
                    if (stickerView.getCurrentSticker() instanceof TextSticker) {
                        ((TextSticker) stickerView.getCurrentSticker()).setSpacing((float) seekBar.getProgress() / seekBar.getMax());
                        stickerView.invalidate();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

    }
    /**
     * Both bars are restored from shadowOpacity and shadowSize for types 1 and 2, but only type 1
     * applies changes, and under type 1 one pair of values covers whichever sticker kind is
     * selected, DrawableSticker or TextSticker.
     */
    public static void handleSeekbarLogoShadow(Activity activity, int type) {
        SeekBar shadow_opacity=activity.findViewById(R.id.shadow_opacity);
        SeekBar shadow_size=activity.findViewById(R.id.shadow_size);
        if(type==1){
            shadow_opacity.setProgress(shadowOpacity);
            shadow_size.setProgress(shadowSize);
        }else if(type==2){
            shadow_opacity.setProgress(shadowOpacity);
            shadow_size.setProgress(shadowSize);
        }

        shadow_opacity.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // With no sticker selected, or one of another kind, nothing is applied and
                // shadowOpacity is not updated.
                if(type==1){
                    if(stickerView.getCurrentSticker() instanceof DrawableSticker){
                        ((DrawableSticker) stickerView.getCurrentSticker()).setShadowAlpha(i);
                        stickerView.invalidate();
                        shadowOpacity=i;
                    }else if(stickerView.getCurrentSticker() instanceof TextSticker){
                        ((TextSticker) stickerView.getCurrentSticker()).setAlphaShadow(i);
                        stickerView.invalidate();
                        shadowOpacity=i;
                    }
                }
            }
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // Same dispatch as the shadow opacity bar above, writing the size through each sticker
        // kind's own setter and recording it in shadowSize.
        shadow_size.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                if(type==1){
                    if(stickerView.getCurrentSticker() instanceof DrawableSticker){
                        ((DrawableSticker) stickerView.getCurrentSticker()).setSizOfShadow(i);
                        stickerView.invalidate();
                        shadowSize=i;
                    }else if(stickerView.getCurrentSticker() instanceof TextSticker){
                        ((TextSticker) stickerView.getCurrentSticker()).setShadowSize(i);
                        stickerView.invalidate();
                        shadowSize=i;
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }
}
