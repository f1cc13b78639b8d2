/*
 * Switches which single option panel is shown in each of four menu groups. Each static method
 * takes the current Activity and a menu index, looks up a fixed set of views by id, and sets one
 * of them to VISIBLE and the rest to GONE. The methods share no state, and every branch rewrites
 * the whole group, so the result depends only on the index and not on what was shown before or on
 * call order. An index that matches no branch changes nothing and leaves the previous panel in
 * place. Every id a method touches must exist in the Activity's current layout: findViewById
 * returns null for a missing id, and the following setVisibility call would then throw.
 */
package com.telnedor.tshirtdesign;

import android.app.Activity;
import android.view.View;

public class HandlerMenu {
    /**
     * Handles the template group of seven views, chosen by index 1 to 7 in the order temp_line,
     * gradient_line, color_line, gallery_line, label_line, shape_line, opacity_line. The else-if
     * chain stops at the first match. Index 0, 8 or any negative value fails every test and leaves
     * all seven views as they were. A view added to this group must be set to GONE in every
     * existing branch, or it stays shown after switching away from it.
     */
    public static void handleVisibilityTemplate(Activity ma, int index) {
        // Index 1 shows temp_line. Unlike INVISIBLE, GONE also frees the hidden views' layout
        // space, so the shown panel takes their place.
        if (index == 1) {
            ma.findViewById(R.id.temp_line).setVisibility(View.VISIBLE);
            ma.findViewById(R.id.gradient_line).setVisibility(View.GONE);
            ma.findViewById(R.id.color_line).setVisibility(View.GONE);
            ma.findViewById(R.id.gallery_line).setVisibility(View.GONE);
            ma.findViewById(R.id.label_line).setVisibility(View.GONE);
            ma.findViewById(R.id.shape_line).setVisibility(View.GONE);
            ma.findViewById(R.id.opacity_line).setVisibility(View.GONE);
        } else if (index == 2) {
            // Index 2 leaves only gradient_line shown. The other six are hidden even if they were
            // never visible, so repeating the call changes nothing.
            ma.findViewById(R.id.temp_line).setVisibility(View.GONE);
            ma.findViewById(R.id.gradient_line).setVisibility(View.VISIBLE);
            ma.findViewById(R.id.color_line).setVisibility(View.GONE);
            ma.findViewById(R.id.gallery_line).setVisibility(View.GONE);
            ma.findViewById(R.id.label_line).setVisibility(View.GONE);
            ma.findViewById(R.id.shape_line).setVisibility(View.GONE);
            ma.findViewById(R.id.opacity_line).setVisibility(View.GONE);
        } else if (index == 3) {
            // Index 3 selects color_line. For example, going from index 1 to index 3 hides
            // temp_line and shows color_line in one pass.
            ma.findViewById(R.id.temp_line).setVisibility(View.GONE);
            ma.findViewById(R.id.gradient_line).setVisibility(View.GONE);
            ma.findViewById(R.id.color_line).setVisibility(View.VISIBLE);
            ma.findViewById(R.id.gallery_line).setVisibility(View.GONE);
            ma.findViewById(R.id.label_line).setVisibility(View.GONE);
            ma.findViewById(R.id.shape_line).setVisibility(View.GONE);
            ma.findViewById(R.id.opacity_line).setVisibility(View.GONE);
        } else if (index == 4) {
            // Index 4 selects gallery_line, the fourth id in the fixed order that every branch
            // uses.
            ma.findViewById(R.id.temp_line).setVisibility(View.GONE);
            ma.findViewById(R.id.gradient_line).setVisibility(View.GONE);
            ma.findViewById(R.id.color_line).setVisibility(View.GONE);
            ma.findViewById(R.id.gallery_line).setVisibility(View.VISIBLE);
            ma.findViewById(R.id.label_line).setVisibility(View.GONE);
            ma.findViewById(R.id.shape_line).setVisibility(View.GONE);
            ma.findViewById(R.id.opacity_line).setVisibility(View.GONE);
        } else if (index == 5) {
            // Index 5 selects label_line, and the other six views get GONE.
            ma.findViewById(R.id.temp_line).setVisibility(View.GONE);
            ma.findViewById(R.id.gradient_line).setVisibility(View.GONE);
            ma.findViewById(R.id.color_line).setVisibility(View.GONE);
            ma.findViewById(R.id.gallery_line).setVisibility(View.GONE);
            ma.findViewById(R.id.label_line).setVisibility(View.VISIBLE);
            ma.findViewById(R.id.shape_line).setVisibility(View.GONE);
            ma.findViewById(R.id.opacity_line).setVisibility(View.GONE);
        } else if (index == 6) {
            // Index 6 selects shape_line.
            ma.findViewById(R.id.temp_line).setVisibility(View.GONE);
            ma.findViewById(R.id.gradient_line).setVisibility(View.GONE);
            ma.findViewById(R.id.color_line).setVisibility(View.GONE);
            ma.findViewById(R.id.gallery_line).setVisibility(View.GONE);
            ma.findViewById(R.id.label_line).setVisibility(View.GONE);
            ma.findViewById(R.id.shape_line).setVisibility(View.VISIBLE);
            ma.findViewById(R.id.opacity_line).setVisibility(View.GONE);
        } else if (index == 7) {
            // Index 7, the highest index this method handles, selects opacity_line.
            ma.findViewById(R.id.temp_line).setVisibility(View.GONE);
            ma.findViewById(R.id.gradient_line).setVisibility(View.GONE);
            ma.findViewById(R.id.color_line).setVisibility(View.GONE);
            ma.findViewById(R.id.gallery_line).setVisibility(View.GONE);
            ma.findViewById(R.id.label_line).setVisibility(View.GONE);
            ma.findViewById(R.id.shape_line).setVisibility(View.GONE);
            ma.findViewById(R.id.opacity_line).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Handles the logo group of nine views. Unlike the template method, the tests are separate if
     * statements rather than else-if. Each compares the same index with a different constant,
     * though, so at most one body runs per call. Indexes 1 to 7 map to logo_line, vector_line,
     * lColor_line, op_line, stroke_line, shadow_line and lGallery_line. Index 0 selects shirt_line
     * and index 8 selects Game_line. Values outside 0 to 8 change nothing.
     */
    public static void handleVisibilityLogo(Activity ma, int index) {

        // Index 1 shows logo_line and hides the other eight, including shirt_line and Game_line,
        // which belong to indexes 0 and 8.
        if (index == 1) {
            ma.findViewById(R.id.logo_line).setVisibility(View.VISIBLE);
            ma.findViewById(R.id.vector_line).setVisibility(View.GONE);
            ma.findViewById(R.id.lColor_line).setVisibility(View.GONE);
            ma.findViewById(R.id.op_line).setVisibility(View.GONE);
            ma.findViewById(R.id.stroke_line).setVisibility(View.GONE);
            ma.findViewById(R.id.shadow_line).setVisibility(View.GONE);
            ma.findViewById(R.id.lGallery_line).setVisibility(View.GONE);
            ma.findViewById(R.id.shirt_line).setVisibility(View.GONE);
            ma.findViewById(R.id.Game_line).setVisibility(View.GONE);

        }
        // Index 2 selects vector_line, and every other view in the group gets GONE.
        if (index == 2) {
            ma.findViewById(R.id.logo_line).setVisibility(View.GONE);
            ma.findViewById(R.id.vector_line).setVisibility(View.VISIBLE);
            ma.findViewById(R.id.lColor_line).setVisibility(View.GONE);
            ma.findViewById(R.id.op_line).setVisibility(View.GONE);
            ma.findViewById(R.id.stroke_line).setVisibility(View.GONE);
            ma.findViewById(R.id.shadow_line).setVisibility(View.GONE);
            ma.findViewById(R.id.lGallery_line).setVisibility(View.GONE);
            ma.findViewById(R.id.shirt_line).setVisibility(View.GONE);
            ma.findViewById(R.id.Game_line).setVisibility(View.GONE);
        }
        // Index 3 selects lColor_line.
        if (index == 3) {
            ma.findViewById(R.id.logo_line).setVisibility(View.GONE);
            ma.findViewById(R.id.vector_line).setVisibility(View.GONE);
            ma.findViewById(R.id.lColor_line).setVisibility(View.VISIBLE);
            ma.findViewById(R.id.op_line).setVisibility(View.GONE);
            ma.findViewById(R.id.stroke_line).setVisibility(View.GONE);
            ma.findViewById(R.id.shadow_line).setVisibility(View.GONE);
            ma.findViewById(R.id.lGallery_line).setVisibility(View.GONE);
            ma.findViewById(R.id.shirt_line).setVisibility(View.GONE);
            ma.findViewById(R.id.Game_line).setVisibility(View.GONE);
        }
        // Index 4 selects op_line.
        if (index == 4) {
            ma.findViewById(R.id.logo_line).setVisibility(View.GONE);
            ma.findViewById(R.id.vector_line).setVisibility(View.GONE);
            ma.findViewById(R.id.lColor_line).setVisibility(View.GONE);
            ma.findViewById(R.id.op_line).setVisibility(View.VISIBLE);
            ma.findViewById(R.id.stroke_line).setVisibility(View.GONE);
            ma.findViewById(R.id.shadow_line).setVisibility(View.GONE);
            ma.findViewById(R.id.lGallery_line).setVisibility(View.GONE);
            ma.findViewById(R.id.shirt_line).setVisibility(View.GONE);
            ma.findViewById(R.id.Game_line).setVisibility(View.GONE);
        }
        // Index 5 selects stroke_line.
        if (index == 5) {
            ma.findViewById(R.id.logo_line).setVisibility(View.GONE);
            ma.findViewById(R.id.vector_line).setVisibility(View.GONE);
            ma.findViewById(R.id.lColor_line).setVisibility(View.GONE);
            ma.findViewById(R.id.op_line).setVisibility(View.GONE);
            ma.findViewById(R.id.stroke_line).setVisibility(View.VISIBLE);
            ma.findViewById(R.id.shadow_line).setVisibility(View.GONE);
            ma.findViewById(R.id.lGallery_line).setVisibility(View.GONE);
            ma.findViewById(R.id.shirt_line).setVisibility(View.GONE);
            ma.findViewById(R.id.Game_line).setVisibility(View.GONE);
        }
        // Index 6 selects shadow_line.
        if (index == 6) {
            ma.findViewById(R.id.logo_line).setVisibility(View.GONE);
            ma.findViewById(R.id.vector_line).setVisibility(View.GONE);
            ma.findViewById(R.id.lColor_line).setVisibility(View.GONE);
            ma.findViewById(R.id.op_line).setVisibility(View.GONE);
            ma.findViewById(R.id.stroke_line).setVisibility(View.GONE);
            ma.findViewById(R.id.shadow_line).setVisibility(View.VISIBLE);
            ma.findViewById(R.id.lGallery_line).setVisibility(View.GONE);
            ma.findViewById(R.id.shirt_line).setVisibility(View.GONE);
            ma.findViewById(R.id.Game_line).setVisibility(View.GONE);
        }
        // Index 7 selects lGallery_line, the last of the contiguous 1 to 7 run.
        if (index == 7) {
            ma.findViewById(R.id.logo_line).setVisibility(View.GONE);
            ma.findViewById(R.id.vector_line).setVisibility(View.GONE);
            ma.findViewById(R.id.lColor_line).setVisibility(View.GONE);
            ma.findViewById(R.id.op_line).setVisibility(View.GONE);
            ma.findViewById(R.id.stroke_line).setVisibility(View.GONE);
            ma.findViewById(R.id.shadow_line).setVisibility(View.GONE);
            ma.findViewById(R.id.lGallery_line).setVisibility(View.VISIBLE);
            ma.findViewById(R.id.shirt_line).setVisibility(View.GONE);
            ma.findViewById(R.id.Game_line).setVisibility(View.GONE);
        }

        // Index 0 is tested after 1 to 7, but the order has no effect because only one equality
        // can hold. It shows shirt_line.
        if (index == 0) {
            ma.findViewById(R.id.logo_line).setVisibility(View.GONE);
            ma.findViewById(R.id.vector_line).setVisibility(View.GONE);
            ma.findViewById(R.id.lColor_line).setVisibility(View.GONE);
            ma.findViewById(R.id.op_line).setVisibility(View.GONE);
            ma.findViewById(R.id.stroke_line).setVisibility(View.GONE);
            ma.findViewById(R.id.shadow_line).setVisibility(View.GONE);
            ma.findViewById(R.id.lGallery_line).setVisibility(View.GONE);
            ma.findViewById(R.id.shirt_line).setVisibility(View.VISIBLE);
            ma.findViewById(R.id.Game_line).setVisibility(View.GONE);
        }

        // Index 8 shows Game_line. An index of 9, by contrast, matches no test here, so the
        // previously shown panel stays visible.
        if (index == 8) {
            ma.findViewById(R.id.logo_line).setVisibility(View.GONE);
            ma.findViewById(R.id.vector_line).setVisibility(View.GONE);
            ma.findViewById(R.id.lColor_line).setVisibility(View.GONE);
            ma.findViewById(R.id.op_line).setVisibility(View.GONE);
            ma.findViewById(R.id.stroke_line).setVisibility(View.GONE);
            ma.findViewById(R.id.shadow_line).setVisibility(View.GONE);
            ma.findViewById(R.id.lGallery_line).setVisibility(View.GONE);
            ma.findViewById(R.id.shirt_line).setVisibility(View.GONE);
            ma.findViewById(R.id.Game_line).setVisibility(View.VISIBLE);
        }


    }

    /**
     * Handles the text group of ten views, chosen by index 1 to 10 in the order adText_line,
     * font_line, textCol_line, textGra_line, texture_line, textStyle_line, textOp_line,
     * outline_line, tShadow_line, spacing_line. It uses separate if tests as the logo method does,
     * so at most one branch runs. Index 0, negative values and values above 10 leave the group
     * untouched.
     */
    public static void handleVisibilityTexts(Activity ma, int index) {
        // Index 1 shows adText_line and hides the other nine.
        if (index == 1) {
            ma.findViewById(R.id.adText_line).setVisibility(View.VISIBLE);
            ma.findViewById(R.id.font_line).setVisibility(View.GONE);
            ma.findViewById(R.id.textCol_line).setVisibility(View.GONE);
            ma.findViewById(R.id.textGra_line).setVisibility(View.GONE);
            ma.findViewById(R.id.texture_line).setVisibility(View.GONE);
            ma.findViewById(R.id.textStyle_line).setVisibility(View.GONE);
            ma.findViewById(R.id.textOp_line).setVisibility(View.GONE);
            ma.findViewById(R.id.outline_line).setVisibility(View.GONE);
            ma.findViewById(R.id.tShadow_line).setVisibility(View.GONE);
            ma.findViewById(R.id.spacing_line).setVisibility(View.GONE);
        }

        // Index 2 selects font_line.
        if (index == 2) {
            ma.findViewById(R.id.adText_line).setVisibility(View.GONE);
            ma.findViewById(R.id.font_line).setVisibility(View.VISIBLE);
            ma.findViewById(R.id.textCol_line).setVisibility(View.GONE);
            ma.findViewById(R.id.textGra_line).setVisibility(View.GONE);
            ma.findViewById(R.id.texture_line).setVisibility(View.GONE);
            ma.findViewById(R.id.textStyle_line).setVisibility(View.GONE);
            ma.findViewById(R.id.textOp_line).setVisibility(View.GONE);
            ma.findViewById(R.id.outline_line).setVisibility(View.GONE);
            ma.findViewById(R.id.tShadow_line).setVisibility(View.GONE);
            ma.findViewById(R.id.spacing_line).setVisibility(View.GONE);
        }

        // Index 3 selects textCol_line.
        if (index == 3) {
            ma.findViewById(R.id.adText_line).setVisibility(View.GONE);
            ma.findViewById(R.id.font_line).setVisibility(View.GONE);
            ma.findViewById(R.id.textCol_line).setVisibility(View.VISIBLE);
            ma.findViewById(R.id.textGra_line).setVisibility(View.GONE);
            ma.findViewById(R.id.texture_line).setVisibility(View.GONE);
            ma.findViewById(R.id.textStyle_line).setVisibility(View.GONE);
            ma.findViewById(R.id.textOp_line).setVisibility(View.GONE);
            ma.findViewById(R.id.outline_line).setVisibility(View.GONE);
            ma.findViewById(R.id.tShadow_line).setVisibility(View.GONE);
            ma.findViewById(R.id.spacing_line).setVisibility(View.GONE);
        }

        // Index 4 selects textGra_line.
        if (index == 4) {
            ma.findViewById(R.id.adText_line).setVisibility(View.GONE);
            ma.findViewById(R.id.font_line).setVisibility(View.GONE);
            ma.findViewById(R.id.textCol_line).setVisibility(View.GONE);
            ma.findViewById(R.id.textGra_line).setVisibility(View.VISIBLE);
            ma.findViewById(R.id.texture_line).setVisibility(View.GONE);
            ma.findViewById(R.id.textStyle_line).setVisibility(View.GONE);
            ma.findViewById(R.id.textOp_line).setVisibility(View.GONE);
            ma.findViewById(R.id.outline_line).setVisibility(View.GONE);
            ma.findViewById(R.id.tShadow_line).setVisibility(View.GONE);
            ma.findViewById(R.id.spacing_line).setVisibility(View.GONE);
        }
        // Index 5 selects texture_line.
        if (index == 5) {
            ma.findViewById(R.id.adText_line).setVisibility(View.GONE);
            ma.findViewById(R.id.font_line).setVisibility(View.GONE);
            ma.findViewById(R.id.textCol_line).setVisibility(View.GONE);
            ma.findViewById(R.id.textGra_line).setVisibility(View.GONE);
            ma.findViewById(R.id.texture_line).setVisibility(View.VISIBLE);
            ma.findViewById(R.id.textStyle_line).setVisibility(View.GONE);
            ma.findViewById(R.id.textOp_line).setVisibility(View.GONE);
            ma.findViewById(R.id.outline_line).setVisibility(View.GONE);
            ma.findViewById(R.id.tShadow_line).setVisibility(View.GONE);
            ma.findViewById(R.id.spacing_line).setVisibility(View.GONE);
        }
        // Index 6 selects textStyle_line.
        if (index == 6) {
            ma.findViewById(R.id.adText_line).setVisibility(View.GONE);
            ma.findViewById(R.id.font_line).setVisibility(View.GONE);
            ma.findViewById(R.id.textCol_line).setVisibility(View.GONE);
            ma.findViewById(R.id.textGra_line).setVisibility(View.GONE);
            ma.findViewById(R.id.texture_line).setVisibility(View.GONE);
            ma.findViewById(R.id.textStyle_line).setVisibility(View.VISIBLE);
            ma.findViewById(R.id.textOp_line).setVisibility(View.GONE);
            ma.findViewById(R.id.outline_line).setVisibility(View.GONE);
            ma.findViewById(R.id.tShadow_line).setVisibility(View.GONE);
            ma.findViewById(R.id.spacing_line).setVisibility(View.GONE);
        }
        // Index 7 selects textOp_line.
        if (index == 7) {
            ma.findViewById(R.id.adText_line).setVisibility(View.GONE);
            ma.findViewById(R.id.font_line).setVisibility(View.GONE);
            ma.findViewById(R.id.textCol_line).setVisibility(View.GONE);
            ma.findViewById(R.id.textGra_line).setVisibility(View.GONE);
            ma.findViewById(R.id.texture_line).setVisibility(View.GONE);
            ma.findViewById(R.id.textStyle_line).setVisibility(View.GONE);
            ma.findViewById(R.id.textOp_line).setVisibility(View.VISIBLE);
            ma.findViewById(R.id.outline_line).setVisibility(View.GONE);
            ma.findViewById(R.id.tShadow_line).setVisibility(View.GONE);
            ma.findViewById(R.id.spacing_line).setVisibility(View.GONE);
        }

        // Index 8 selects outline_line.
        if (index == 8) {
            ma.findViewById(R.id.adText_line).setVisibility(View.GONE);
            ma.findViewById(R.id.font_line).setVisibility(View.GONE);
            ma.findViewById(R.id.textCol_line).setVisibility(View.GONE);
            ma.findViewById(R.id.textGra_line).setVisibility(View.GONE);
            ma.findViewById(R.id.texture_line).setVisibility(View.GONE);
            ma.findViewById(R.id.textStyle_line).setVisibility(View.GONE);
            ma.findViewById(R.id.textOp_line).setVisibility(View.GONE);
            ma.findViewById(R.id.outline_line).setVisibility(View.VISIBLE);
            ma.findViewById(R.id.tShadow_line).setVisibility(View.GONE);
            ma.findViewById(R.id.spacing_line).setVisibility(View.GONE);
        }

        // Index 9 selects tShadow_line.
        if (index == 9) {
            ma.findViewById(R.id.adText_line).setVisibility(View.GONE);
            ma.findViewById(R.id.font_line).setVisibility(View.GONE);
            ma.findViewById(R.id.textCol_line).setVisibility(View.GONE);
            ma.findViewById(R.id.textGra_line).setVisibility(View.GONE);
            ma.findViewById(R.id.texture_line).setVisibility(View.GONE);
            ma.findViewById(R.id.textStyle_line).setVisibility(View.GONE);
            ma.findViewById(R.id.textOp_line).setVisibility(View.GONE);
            ma.findViewById(R.id.outline_line).setVisibility(View.GONE);
            ma.findViewById(R.id.tShadow_line).setVisibility(View.VISIBLE);
            ma.findViewById(R.id.spacing_line).setVisibility(View.GONE);
        }

        // Index 10 is the highest value this method handles and shows spacing_line.
        if (index == 10) {
            ma.findViewById(R.id.adText_line).setVisibility(View.GONE);
            ma.findViewById(R.id.font_line).setVisibility(View.GONE);
            ma.findViewById(R.id.textCol_line).setVisibility(View.GONE);
            ma.findViewById(R.id.textGra_line).setVisibility(View.GONE);
            ma.findViewById(R.id.texture_line).setVisibility(View.GONE);
            ma.findViewById(R.id.textStyle_line).setVisibility(View.GONE);
            ma.findViewById(R.id.textOp_line).setVisibility(View.GONE);
            ma.findViewById(R.id.outline_line).setVisibility(View.GONE);
            ma.findViewById(R.id.tShadow_line).setVisibility(View.GONE);
            ma.findViewById(R.id.spacing_line).setVisibility(View.VISIBLE);
        }


    }

    /**
     * Handles the shape group of six views, chosen by index 2 to 7 for custom_line, boxes_line,
     * animal_line, food_line, decorate_line and badge_line. No branch handles index 0 or 1, so
     * those values keep whichever shape panel was last shown. The final modifier on ma has no
     * effect on behavior, because no inner class captures it.
     */
    public static void handleVisibilityShapes(final Activity ma, int index) {
        // Index 2 is the lowest value handled here, so custom_line maps to 2 rather than to 1,
        // where the first view of the other groups sits.
        if (index == 2) {
            ma.findViewById(R.id.custom_line).setVisibility(View.VISIBLE);
            ma.findViewById(R.id.boxes_line).setVisibility(View.GONE);
            ma.findViewById(R.id.animal_line).setVisibility(View.GONE);
            ma.findViewById(R.id.food_line).setVisibility(View.GONE);
            ma.findViewById(R.id.decorate_line).setVisibility(View.GONE);
            ma.findViewById(R.id.badge_line).setVisibility(View.GONE);
        }

        // Index 3 selects boxes_line.
        if (index == 3) {
            ma.findViewById(R.id.custom_line).setVisibility(View.GONE);
            ma.findViewById(R.id.boxes_line).setVisibility(View.VISIBLE);
            ma.findViewById(R.id.animal_line).setVisibility(View.GONE);
            ma.findViewById(R.id.food_line).setVisibility(View.GONE);
            ma.findViewById(R.id.decorate_line).setVisibility(View.GONE);
            ma.findViewById(R.id.badge_line).setVisibility(View.GONE);
        }

        // Index 4 selects animal_line.
        if (index == 4) {
            ma.findViewById(R.id.custom_line).setVisibility(View.GONE);
            ma.findViewById(R.id.boxes_line).setVisibility(View.GONE);
            ma.findViewById(R.id.animal_line).setVisibility(View.VISIBLE);
            ma.findViewById(R.id.food_line).setVisibility(View.GONE);
            ma.findViewById(R.id.decorate_line).setVisibility(View.GONE);
            ma.findViewById(R.id.badge_line).setVisibility(View.GONE);
        }
        // Index 5 selects food_line.
        if (index == 5) {
            ma.findViewById(R.id.custom_line).setVisibility(View.GONE);
            ma.findViewById(R.id.boxes_line).setVisibility(View.GONE);
            ma.findViewById(R.id.animal_line).setVisibility(View.GONE);
            ma.findViewById(R.id.food_line).setVisibility(View.VISIBLE);
            ma.findViewById(R.id.decorate_line).setVisibility(View.GONE);
            ma.findViewById(R.id.badge_line).setVisibility(View.GONE);
        }
        // Index 6 selects decorate_line.
        if (index == 6) {
            ma.findViewById(R.id.custom_line).setVisibility(View.GONE);
            ma.findViewById(R.id.boxes_line).setVisibility(View.GONE);
            ma.findViewById(R.id.animal_line).setVisibility(View.GONE);
            ma.findViewById(R.id.food_line).setVisibility(View.GONE);
            ma.findViewById(R.id.decorate_line).setVisibility(View.VISIBLE);
            ma.findViewById(R.id.badge_line).setVisibility(View.GONE);
        }

        // Index 7 selects badge_line. Any higher index falls through every test and changes
        // nothing.
        if (index == 7) {
            ma.findViewById(R.id.custom_line).setVisibility(View.GONE);
            ma.findViewById(R.id.boxes_line).setVisibility(View.GONE);
            ma.findViewById(R.id.animal_line).setVisibility(View.GONE);
            ma.findViewById(R.id.food_line).setVisibility(View.GONE);
            ma.findViewById(R.id.decorate_line).setVisibility(View.GONE);
            ma.findViewById(R.id.badge_line).setVisibility(View.VISIBLE);
        }


    }
}
