// Replacement for the sticker library the editor was built on (not served by any registry here):
// a sticker that shows a picture. Written from the app's calls.
package com.xiaopo.flying.sticker;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

/**
 * Draws its drawable, and behind it an optional shadow and stroke: copies of the drawable's shape
 * in one colour, the shadow shifted down and right, the stroke shifted all round. A colour of 0
 * (transparent) draws nothing. Sizes run from 0 to 100, 100 being a tenth of the smaller side.
 */
public class DrawableSticker extends Sticker {
    private final Drawable drawable;
    private ColorFilter fill;
    private int alpha = 255;
    private int strokeColor, strokeAlpha = 255, strokeSize = 100;
    private int shadowColor, shadowAlpha = 255, shadowSize = 100;

    public DrawableSticker(Drawable drawable) {
        this.drawable = drawable.mutate();
    }

    @Override
    public int getWidth() {
        return Math.max(1, drawable.getIntrinsicWidth());
    }

    @Override
    public int getHeight() {
        return Math.max(1, drawable.getIntrinsicHeight());
    }

    /** Fills the drawable's shape with the colour. */
    public void setColor(int color) {
        fill = new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN);
    }

    public void setAlpha(int alpha) {
        this.alpha = alpha;
    }

    public void setStrokeColor(int color) {
        strokeColor = color;
    }

    public void setStrokeAlpha(int alpha) {
        strokeAlpha = alpha;
    }

    public void setSizOfStroke(int size) {
        strokeSize = size;
    }

    public void setShadowColor(int color) {
        shadowColor = color;
    }

    public void setShadowAlpha(int alpha) {
        shadowAlpha = alpha;
    }

    public void setSizOfShadow(int size) {
        shadowSize = size;
    }

    @Override
    public void draw(Canvas canvas) {
        drawable.setBounds(0, 0, getWidth(), getHeight());
        float unit = Math.min(getWidth(), getHeight()) / 1000f;
        if (shadowColor != 0) {
            drawShape(canvas, new PorterDuffColorFilter(shadowColor, PorterDuff.Mode.SRC_IN), shadowAlpha, shadowSize * unit, shadowSize * unit);
        }
        if (strokeColor != 0) {
            ColorFilter stroke = new PorterDuffColorFilter(strokeColor, PorterDuff.Mode.SRC_IN);
            for (int i = 0; i < 8; i++) {
                double angle = i * Math.PI / 4;
                drawShape(canvas, stroke, strokeAlpha, (float) Math.cos(angle) * strokeSize * unit, (float) Math.sin(angle) * strokeSize * unit);
            }
        }
        drawable.setColorFilter(fill);
        drawable.setAlpha(alpha);
        drawable.draw(canvas);
    }

    private void drawShape(Canvas canvas, ColorFilter filter, int alpha, float dx, float dy) {
        canvas.save();
        canvas.translate(dx, dy);
        drawable.setColorFilter(filter);
        drawable.setAlpha(alpha);
        drawable.draw(canvas);
        canvas.restore();
    }
}
