// Replacement for the colour-picker library (not served by any registry here): told of each pick.
package com.flask.colorpicker;

public interface OnColorSelectedListener {
    void onColorSelected(int selectedColor);
}
