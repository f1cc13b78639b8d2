// Replacement for the sticker library the editor was built on (not served by any registry here):
// a sticker that shows text. Written from the app's calls.
package com.xiaopo.flying.sticker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.DisplayMetrics;

/**
 * Draws its text, and behind it an optional shadow (the text shifted down and right) and outline.
 * A colour of 0 (transparent) draws nothing. Sizes run from 0 to 100: the widest outline is a fifth
 * of the text size, the farthest shadow two fifths. A mask fills the glyphs with a picture instead of the colour.
 */
public class TextSticker extends Sticker {
    private final TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private String text = "";
    private Typeface typeface = Typeface.DEFAULT;
    private StaticLayout layout;
    private float spacing;
    private int textColor = Color.BLACK, alpha = 255;
    private int strokeColor, strokeAlpha = 255, strokeSize = 100;
    private int shadowColor, shadowAlpha = 255, shadowSize = 100;
    private Bitmap mask;
    private final int maxWidth;

    public TextSticker(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        maxWidth = metrics.widthPixels;
        paint.setTextSize(32 * metrics.density);
        resizeText();
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * Lays the text out again, so that the sticker's size follows its text and style. It is no
     * wider than the screen: longer text wraps onto more lines.
     */
    public void resizeText() {
        int width = Math.min((int) Math.ceil(Layout.getDesiredWidth(text, paint)) + 1, maxWidth);
        layout = new StaticLayout(text, paint, width, Layout.Alignment.ALIGN_CENTER, 1f, spacing * paint.getTextSize(), false);
    }

    @Override
    public int getWidth() {
        return layout.getWidth();
    }

    @Override
    public int getHeight() {
        return layout.getHeight();
    }

    public void setTextColor(int color) {
        textColor = color;
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
        paint.setTypeface(typeface);
        resizeText();
    }

    public void setStyleBold() {
        setStyle(Typeface.BOLD);
    }

    public void setStyleItelic() {
        setStyle(Typeface.ITALIC);
    }

    public void setStyleNormal() {
        setStyle(Typeface.NORMAL);
    }

    /** Styles the chosen typeface; a font without that style gets it faked. */
    private void setStyle(int style) {
        paint.setTypeface(Typeface.create(typeface, style));
        paint.setFakeBoldText((style & Typeface.BOLD) != 0 && !paint.getTypeface().isBold());
        paint.setTextSkewX((style & Typeface.ITALIC) != 0 && !paint.getTypeface().isItalic() ? -0.25f : 0f);
        resizeText();
    }

    public void setUnderLineText(boolean underline) {
        paint.setUnderlineText(underline);
    }

    public void setStrikeThruText(boolean strikeThru) {
        paint.setStrikeThruText(strikeThru);
    }

    public void setAlpha(int alpha) {
        this.alpha = alpha;
    }

    public void setStrokeColor(int color) {
        strokeColor = color;
    }

    public void setAlphaStroke(int alpha) {
        strokeAlpha = alpha;
    }

    public void setStrokeSize(int size) {
        strokeSize = size;
    }

    public void setShadowColor(int color) {
        shadowColor = color;
    }

    public void setAlphaShadow(int alpha) {
        shadowAlpha = alpha;
    }

    public void setShadowSize(int size) {
        shadowSize = size;
    }

    /** Fills the glyphs with the bitmap, stretched over the text. The second value is not used. */
    public void setMask(Bitmap bitmap, int unused) {
        mask = bitmap;
    }

    /** The space between lines, in text heights. */
    public void setSpacing(float spacing) {
        this.spacing = spacing;
        resizeText();
    }

    @Override
    public void draw(Canvas canvas) {
        float unit = paint.getTextSize() / 500f;
        if (shadowColor != 0) {
            canvas.save();
            canvas.translate(shadowSize * unit * 2, shadowSize * unit * 2);
            drawPass(canvas, Paint.Style.FILL, shadowColor, shadowAlpha, null);
            canvas.restore();
        }
        if (strokeColor != 0) {
            paint.setStrokeWidth(2 * strokeSize * unit);
            drawPass(canvas, Paint.Style.STROKE, strokeColor, strokeAlpha, null);
        }
        Shader shader = null;
        if (mask != null) {
            shader = new BitmapShader(mask, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            Matrix stretch = new Matrix();
            stretch.setScale(getWidth() / (float) mask.getWidth(), getHeight() / (float) mask.getHeight());
            shader.setLocalMatrix(stretch);
        }
        drawPass(canvas, Paint.Style.FILL, textColor, alpha, shader);
    }

    private void drawPass(Canvas canvas, Paint.Style style, int color, int alpha, Shader shader) {
        paint.setStyle(style);
        paint.setColor(color);
        paint.setAlpha(Color.alpha(color) * alpha / 255);
        paint.setShader(shader);
        layout.draw(canvas);
    }
}
