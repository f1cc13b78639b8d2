// Replacement for the colour-picker library (not served by any registry here): a wheel of colour
// dots. Written from the app's calls.
package com.flask.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

/**
 * density rings of dots round the centre: the hue runs round the wheel and the saturation out
 * from the centre, at full brightness. A touch picks the nearest dot, marks it, and reports its
 * colour.
 */
public class ColorPickerView extends View {
    /**
     * Only FLOWER exists in this stub, while the library's enum also has CIRCLE; nothing in this
     * view reads the type, and every wheel is drawn the same way.
     */
    public enum WHEEL_TYPE {
        FLOWER
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int density = 10;
    private int selectedColor;
    private float selectedX = -1, selectedY = -1;
    private OnColorSelectedListener listener;

    public ColorPickerView(Context context) {
        super(context);
    }

    public void setDensity(int density) {
        this.density = Math.max(2, density);
        invalidate();
    }

    public void setSelectedColor(int color) {
        selectedColor = color;
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    public void setOnColorSelectedListener(OnColorSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(size, size);
    }

    private float ringStep() {
        return Math.min(getWidth(), getHeight()) / 2f / density;
    }

    /** Calls the action with each dot's centre, radius and colour. */
    private void eachDot(DotAction action) {
        float step = ringStep();
        for (int ring = 0; ring < density; ring++) {
            int dots = Math.max(1, ring * 6);
            for (int i = 0; i < dots; i++) {
                double angle = 2 * Math.PI * i / dots;
                float x = getWidth() / 2f + (float) (Math.cos(angle) * ring * step);
                float y = getHeight() / 2f - (float) (Math.sin(angle) * ring * step);
                int color = Color.HSVToColor(new float[]{(float) Math.toDegrees(angle), ring / (density - 1f), 1f});
                action.dot(x, y, step * (0.25f + 0.2f * ring / density), color);
            }
        }
    }

    private interface DotAction {
        void dot(float x, float y, float radius, int color);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setStyle(Paint.Style.FILL);
        eachDot((x, y, radius, color) -> {
            paint.setColor(color);
            canvas.drawCircle(x, y, radius, paint);
        });
        if (selectedX >= 0) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(ringStep() / 8);
            paint.setColor(Color.BLACK);
            canvas.drawCircle(selectedX, selectedY, ringStep() / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float[] nearest = {Float.MAX_VALUE, 0, 0, 0};
        eachDot((x, y, radius, color) -> {
            float distance = (x - event.getX()) * (x - event.getX()) + (y - event.getY()) * (y - event.getY());
            if (distance < nearest[0]) {
                nearest[0] = distance;
                nearest[1] = x;
                nearest[2] = y;
                nearest[3] = color;
            }
        });
        selectedX = nearest[1];
        selectedY = nearest[2];
        selectedColor = (int) nearest[3];
        invalidate();
        if (listener != null) {
            listener.onColorSelected(selectedColor);
        }
        return true;
    }
}
