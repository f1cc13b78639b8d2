/*
 * Drives the design editor through its real widgets under Robolectric with native graphics, so
 * every check reads actual rendered pixels. A fresh editor is built before each test, and the
 * helpers reach its sticker canvas and background image through the activity's static fields. Taps
 * go through performClick, dialogs are taken as the latest one shown, and Idle drains the main
 * looper after each step so posted work and image loads finish before a snapshot. Most assertions
 * compare whole-view snapshots, or single pixels against an expected colour.
 */
package com.telnedor.tshirtdesign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.telnedor.tshirtdesign.Save_work.Share_Screen;
import com.xiaopo.flying.sticker.DrawableSticker;
import com.xiaopo.flying.sticker.Sticker;
import com.xiaopo.flying.sticker.TextSticker;

import java.io.File;
import java.io.OutputStream;

import mediastore.MediaStoreProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorTest {
    /**
     * Rebuilt for every test by start(); stickerView and mainImage are static on the activity
     * class, so the tests read them through the class rather than through this field.
     */
    private LogoCreateActivity editor;

    @Before
    public void start() {
        editor = Robolectric.buildActivity(LogoCreateActivity.class).setup().get();
        // setup() has already run create, start and resume; the extra drain lets posted work, such
        // as the first list binding, finish before any test step.
        Idle.until(() -> true);
    }

    /**
     * Clicks the view with that id in the editor and then drains the looper, so any dialog, list
     * or visibility change the click causes is in place before the caller checks it.
     */
    private void tap(int id) {
        editor.findViewById(id).performClick();
        Idle.until(() -> true);
    }

    /** Taps the first item of the tool list, once it is laid out. */
    private void tapFirstItem() {
        RecyclerView list = editor.findViewById(R.id.items_recyclerView);
        // Items get holders only after layout, so this waits until position 0 is bound; an empty
        // list makes Idle time out.
        Idle.until(() -> list.findViewHolderForAdapterPosition(0) != null);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
    }

    /**
     * Returns the sticker that a menu's first item adds: it keeps the current sticker, opens the
     * menu, taps item 0 and waits until the current sticker is a different object, because a new
     * sticker becomes current. A menu that adds nothing makes Idle time out.
     */
    private Sticker addSticker(int menuId) {
        Sticker before = LogoCreateActivity.stickerView.getCurrentSticker();
        tap(menuId);
        tapFirstItem();
        Idle.until(() -> LogoCreateActivity.stickerView.getCurrentSticker() != before);
        return LogoCreateActivity.stickerView.getCurrentSticker();
    }

    /**
     * Types into the add-text dialog and confirms it; the EditText is the first child of the
     * dialog's custom frame. The result is the current sticker only when that is a TextSticker, so
     * after an empty input it may be null or an earlier text sticker.
     */
    private TextSticker addText(String text) {
        tap(R.id.addText_inner_menu);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) ((ViewGroup) dialog.findViewById(androidx.appcompat.R.id.custom)).getChildAt(0)).setText(text);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Idle.until(() -> true);
        Sticker sticker = LogoCreateActivity.stickerView.getCurrentSticker();
        return sticker instanceof TextSticker ? (TextSticker) sticker : null;
    }

    /** Opens the colour dialog with the button, touches the wheel's cyan dot, then OK or Cancel. */
    private void pickCyan(int buttonId, int button) {
        tap(buttonId);
        Dialog dialog = ShadowDialog.getLatestDialog();
        View wheel = ((ViewGroup) dialog.findViewById(android.R.id.custom)).getChildAt(0);
        // step is one twelfth of the wheel's radius, and the touch lands 11 steps left of centre
        // on the middle row; a 240 by 240 wheel gives radius 120, step 10 and a touch at (10,
        // 120).
        float step = Math.min(wheel.getWidth(), wheel.getHeight()) / 2f / 12;
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, wheel.getWidth() / 2f - 11 * step, wheel.getHeight() / 2f, 0));
        ((android.app.AlertDialog) dialog).getButton(button).performClick();
        Idle.until(() -> true);
    }

    private static Bitmap snapshot(View view) {
        // The view must already be laid out, because a width or height of zero makes createBitmap
        // throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * True when any pixel matches the colour exactly, alpha included, so blended edge pixels never
     * count; the scan stops at the first hit and otherwise reads every pixel.
     */
    private static boolean shows(View view, int color) {
        Bitmap bitmap = snapshot(view);
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                if (bitmap.getPixel(x, y) == color) {
                    return true;
                }
            }
        }
        return false;
    }

    private static int centre(View view) {
        // Integer halves pick the centre pixel; a 101 by 51 view gives (50, 25).
        return snapshot(view).getPixel(view.getWidth() / 2, view.getHeight() / 2);
    }

    @Test
    public void bottomBarSwitchesToolBarsAndInnerButtonsLightTheirLine() {
        BottomNavigationView bar = editor.findViewById(R.id.bottom_navigation);
        // Each row pairs a bottom-bar item with the tool bar it must reveal; the other three bars
        // stay laid out but INVISIBLE rather than GONE.
        int[][] tabs = {{R.id.logoButton, R.id.logo_mainBtn_layout}, {R.id.shapes, R.id.shape_mainBtn_layout},
                {R.id.TextButton, R.id.text_mainBtn_layout}, {R.id.templatesButton, R.id.background_mainBtn_layout}};
        for (int[] tab : tabs) {
            bar.setSelectedItemId(tab[0]);
            for (int[] other : tabs) {
                // other == tab compares array references, which works because both loops walk the
                // rows of the same array.
                assertEquals(other == tab ? View.VISIBLE : View.INVISIBLE, editor.findViewById(other[1]).getVisibility());
            }
        }
        // Each inner button lights its own underline view and sets the line lit before it to GONE,
        // so each pair of taps checks both the new line and the old one.
        tap(R.id.logos_inner_menu);
        tap(R.id.T_shirt_inner_menu);
        assertEquals(View.VISIBLE, editor.findViewById(R.id.shirt_line).getVisibility());
        assertEquals(View.GONE, editor.findViewById(R.id.logo_line).getVisibility());
        tap(R.id.logosGaming_inner_menu);
        assertEquals(View.VISIBLE, editor.findViewById(R.id.Game_line).getVisibility());
        assertEquals(View.GONE, editor.findViewById(R.id.shirt_line).getVisibility());
        tap(R.id.backLabels_inner_menu);
        assertEquals(View.VISIBLE, editor.findViewById(R.id.label_line).getVisibility());
        assertEquals(View.GONE, editor.findViewById(R.id.temp_line).getVisibility());
        tap(R.id.badge_layout_menu);
        assertEquals(View.VISIBLE, editor.findViewById(R.id.badge_line).getVisibility());
        tap(R.id.textSpacing_inner_menu);
        assertEquals(View.VISIBLE, editor.findViewById(R.id.spacing_line).getVisibility());
        assertEquals(View.GONE, editor.findViewById(R.id.adText_line).getVisibility());
    }

    @Test
    public void backgroundListsShowTheTappedAssetUntinted() {
        // Each row pairs a background list with the colour expected at the centre of that list's
        // first asset.
        int[][] lists = {{R.id.backImages_inner_menu, 0xFFE53935}, {R.id.backGradients_inner_menu, 0xFF8E24AA},
                {R.id.backLabels_inner_menu, 0xFF43A047}, {R.id.backShape_inner_menu, 0xFFFB8C00}};
        for (int[] list : lists) {
            // Tinting the background black first means the expected colour can appear only once
            // the tapped asset is drawn without that tint.
            LogoCreateActivity.mainImage.setColorFilter(Color.BLACK);
            tap(list[0]);
            tapFirstItem();
            // The asset loads off the main thread, so the test polls until the centre pixel
            // matches.
            Idle.until(() -> centre(LogoCreateActivity.mainImage) == list[1]);
        }
    }

    @Test
    public void logoAndShapeListsAddTheTappedAssetAsSticker() {
        // Each row pairs a logo or shape list with the colour expected at the centre of its first
        // asset.
        int[][] lists = {{R.id.T_shirt_inner_menu, 0xFFD81B60}, {R.id.logos_inner_menu, 0xFF3949AB},
                {R.id.logosVector_inner_menu, 0xFF6D4C41}, {R.id.logosGaming_inner_menu, 0xFF7CB342},
                {R.id.custom_layout_menu, 0xFF5E35B1}, {R.id.boxes_layout_menu, 0xFFFB8C00},
                {R.id.animals_layout_menu, 0xFFF4511E}, {R.id.vectors_layout_menu, 0xFFC0CA33},
                {R.id.ribbons_layout_menu, 0xFF00ACC1}, {R.id.badge_layout_menu, 0xFFFFB300}};
        // Stickers pile up on the canvas and the newest is drawn over the earlier ones, so each
        // centre check reads the sticker just added.
        for (int[] list : lists) {
            assertTrue(addSticker(list[0]) instanceof DrawableSticker);
            assertEquals(list[1], centre(LogoCreateActivity.stickerView));
        }
    }

    @Test
    public void opacityBarFadesBackgroundLogoAndText() {
        // With no menu tapped yet, the item list holds the background assets, so this sets the
        // first one as the background.
        tapFirstItem();
        Idle.until(() -> LogoCreateActivity.mainImage.getDrawable() != null);
        tap(R.id.backOpacity_inner_menu);
        assertEquals(View.VISIBLE, editor.findViewById(R.id.opacity_layout).getVisibility());
        SeekBar opacity = editor.findViewById(R.id.opacity_seekbar);
        // Progress is applied as an alpha from 0 to 255 and checked to within 2, so 100 gives a
        // centre alpha near 100.
        opacity.setProgress(100);
        assertEquals(100, Color.alpha(centre(LogoCreateActivity.mainImage)), 2);

        addSticker(R.id.logos_inner_menu);
        tap(R.id.logoOpacity_inner_menu);
        // Reopened for the logo, the bar leaves the background as it was.
        assertEquals(100, Color.alpha(centre(LogoCreateActivity.mainImage)), 2);
        // The bar now drives the newest sticker: progress 50 gives the logo a centre alpha near
        // 50.
        opacity.setProgress(50);
        assertEquals(50, Color.alpha(centre(LogoCreateActivity.stickerView)), 2);

        addText("Hi");
        tap(R.id.textOpacity_inner_menu);
        Bitmap opaque = snapshot(LogoCreateActivity.stickerView);
        // For the text, only a change in the whole snapshot is asserted when the bar goes to 0.
        opacity.setProgress(0);
        assertFalse(opaque.sameAs(snapshot(LogoCreateActivity.stickerView)));
        // The done icon hides the opacity panel as GONE, not as INVISIBLE.
        tap(R.id.done_icon_opacity);
        assertEquals(View.GONE, editor.findViewById(R.id.opacity_layout).getVisibility());
    }

    @Test
    public void strokeShadowAndSpacingBarsStyleTheCurrentSticker() {
        View view = LogoCreateActivity.stickerView;
        addText("Summer camp champions of the year 2026");
        // color1 sets the stroke colour and color11 the shadow colour, as the colour-button test
        // checks, so both effects show in cyan before the bars move.
        pickCyan(R.id.color1, DialogInterface.BUTTON_POSITIVE);
        pickCyan(R.id.color11, DialogInterface.BUTTON_POSITIVE);
        Bitmap styled = snapshot(view);
        tap(R.id.textOutline_inner_menu);
        SeekBar strokeSize = editor.findViewById(R.id.stroke_size);
        // Going to 100 and back to 0 makes the listener fire for 0, since a SeekBar reports no
        // change when it is set to the value it already holds; the drawing at 0 must differ from
        // the one before the bar was touched.
        strokeSize.setProgress(100);
        strokeSize.setProgress(0);
        Bitmap thin = snapshot(view);
        assertFalse(styled.sameAs(thin));
        tap(R.id.textShadow_inner_menu);
        SeekBar shadowSize = editor.findViewById(R.id.shadow_size);
        // The shadow bar is stepped the same way, and its result must differ from the stroke-only
        // drawing.
        shadowSize.setProgress(100);
        shadowSize.setProgress(0);
        Bitmap flat = snapshot(view);
        assertFalse(thin.sameAs(flat));
        tap(R.id.textSpacing_inner_menu);
        ((SeekBar) editor.findViewById(R.id.lineSpace_seekbar)).setProgress(50);
        assertFalse(flat.sameAs(snapshot(view)));

        // Clearing the canvas leaves the logo as the only sticker, so every sampled pixel belongs
        // to it.
        LogoCreateActivity.stickerView.removeAllStickers();
        addSticker(R.id.logos_inner_menu);
        pickCyan(R.id.color1, DialogInterface.BUTTON_POSITIVE);
        pickCyan(R.id.color11, DialogInterface.BUTTON_POSITIVE);
        tap(R.id.logoStroke_inner_menu);
        // edgeX is 35 pixels left of centre on the middle row: a full stroke covers that point in
        // cyan, and with the stroke at 0 the point is not cyan.
        int edgeX = view.getWidth() / 2 - 35, y = view.getHeight() / 2;
        strokeSize.setProgress(0);
        strokeSize.setProgress(100);
        assertEquals(Color.CYAN, snapshot(view).getPixel(edgeX, y));
        strokeSize.setProgress(0);
        assertNotEquals(Color.CYAN, snapshot(view).getPixel(edgeX, y));
        tap(R.id.logoShadow_inner_menu);
        // The shadow is sampled 2 pixels right of and 34 pixels below the centre, where a
        // full-size shadow shows in cyan.
        int belowX = view.getWidth() / 2 + 2, belowY = view.getHeight() / 2 + 34;
        shadowSize.setProgress(0);
        shadowSize.setProgress(100);
        assertEquals(Color.CYAN, snapshot(view).getPixel(belowX, belowY));
        SeekBar shadowOpacity = editor.findViewById(R.id.shadow_opacity);
        // Shadow opacity steps from 255 to 0 for the same listener reason, and at 0 the shadow
        // point must lose its cyan.
        shadowOpacity.setProgress(255);
        shadowOpacity.setProgress(0);
        assertNotEquals(Color.CYAN, snapshot(view).getPixel(belowX, belowY));
    }

    @Test
    public void addTextAddsATextStickerOrToastsWhenEmpty() {
        // The canvas has no sticker yet, so this snapshot shows that the text adds something.
        Bitmap empty = snapshot(LogoCreateActivity.stickerView);
        assertNotNull(addText("Hello"));
        Bitmap text = snapshot(LogoCreateActivity.stickerView);
        assertFalse(empty.sameAs(text));
        // Empty input must only show the toast and leave the canvas exactly as it was.
        addText("");
        assertEquals("Input: ", ShadowToast.getTextOfLatestToast());
        assertTrue(text.sameAs(snapshot(LogoCreateActivity.stickerView)));
    }

    @Test
    public void fontsMasksAndStylesChangeTheCurrentText() {
        View view = LogoCreateActivity.stickerView;
        addText("Hello");
        Bitmap before = snapshot(view);
        tap(R.id.font_inner_menu);
        RecyclerView list = editor.findViewById(R.id.items_recyclerView);
        // The font list holds two entries, and tapping the second must change how the text is
        // drawn.
        assertEquals(2, list.getAdapter().getItemCount());
        Idle.until(() -> list.findViewHolderForAdapterPosition(1) != null);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertFalse(before.sameAs(snapshot(view)));

        tap(R.id.fontGradient_inner_menu);
        tapFirstItem();
        // Gradient and texture fills pass when any pixel of the expected colour appears on the
        // canvas, polling while the fill loads.
        Idle.until(() -> shows(view, 0xFFAD1457));
        tap(R.id.textTextures_inner_menu);
        tapFirstItem();
        Idle.until(() -> shows(view, 0xFF546E7A));

        Bitmap plain = snapshot(view);
        // Each style button toggles: the first tap must change the drawing and the second must
        // restore it pixel for pixel, so the next style starts from the same plain text.
        for (int style : new int[]{R.id.bold, R.id.italic, R.id.underline, R.id.strikethrough}) {
            tap(style);
            assertFalse(plain.sameAs(snapshot(view)));
            tap(style);
            assertTrue(plain.sameAs(snapshot(view)));
        }
    }

    @Test
    public void touchSelectsAndDragsTheTopmostSticker() {
        View view = LogoCreateActivity.stickerView;
        Sticker under = addSticker(R.id.logos_inner_menu);
        // The badge is added last, so it is drawn over the logo, and both sit at the centre.
        Sticker top = addSticker(R.id.badge_layout_menu);
        float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
        // A touch at (5, 5) hits no sticker and clears the selection.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        assertNull(LogoCreateActivity.stickerView.getCurrentSticker());
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        // A down at the centre picks the topmost sticker, and the move drags it 80 pixels to the
        // right.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, x + 80, y, 0));
        assertEquals(top, LogoCreateActivity.stickerView.getCurrentSticker());
        // The badge colour now shows at the new spot, and the logo colour shows at the centre it
        // uncovered.
        assertEquals(0xFFFFB300, snapshot(view).getPixel((int) x + 80, (int) y));
        assertEquals(0xFF3949AB, centre(view));
        // With the badge moved away, the same centre touch now picks the logo underneath.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        assertEquals(under, LogoCreateActivity.stickerView.getCurrentSticker());
    }

    @Test
    public void backgroundTapTogglesLockAndBackAsksBeforeLeaving() {
        addSticker(R.id.logos_inner_menu);
        Bitmap selected = snapshot(LogoCreateActivity.stickerView);
        // Tapping the background locks the canvas, and the locked drawing must differ from the
        // selected one.
        LogoCreateActivity.mainImage.performClick();
        assertTrue(LogoCreateActivity.stickerView.isLocked());
        assertFalse(selected.sameAs(snapshot(LogoCreateActivity.stickerView)));
        // Locked, a touch beside the sticker selects nothing new.
        LogoCreateActivity.stickerView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        assertNotNull(LogoCreateActivity.stickerView.getCurrentSticker());
        // A second tap on the background unlocks the canvas.
        LogoCreateActivity.mainImage.performClick();
        assertFalse(LogoCreateActivity.stickerView.isLocked());

        // Back opens an exit dialog: No starts an ACTION_VIEW intent and keeps the editor open,
        // while Yes finishes it.
        editor.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        exit.findViewById(R.id.exitNo).performClick();
        Intent web = shadowOf(editor).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertFalse(editor.isFinishing());
        editor.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.exitYes).performClick();
        assertTrue(editor.isFinishing());
    }

    @Test
    public void colourDialogTintsTheBackgroundAndCancelChangesNothing() {
        tapFirstItem();
        // The first background's centre colour differs from Color.RED, so the untouched-OK case
        // below can show the new tint taking its place.
        Idle.until(() -> centre(LogoCreateActivity.mainImage) == 0xFFE53935);
        // Cancel after touching the wheel must leave the background colour unchanged.
        pickCyan(R.id.backColors_inner_menu, DialogInterface.BUTTON_NEGATIVE);
        assertEquals(0xFFE53935, centre(LogoCreateActivity.mainImage));
        // OK with the wheel untouched hands on the initial colour.
        tap(R.id.backColors_inner_menu);
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Idle.until(() -> true);
        assertEquals(Color.RED, centre(LogoCreateActivity.mainImage));
        // Touching the cyan point and pressing OK tints the background centre to exactly
        // Color.CYAN.
        pickCyan(R.id.backColors_inner_menu, DialogInterface.BUTTON_POSITIVE);
        assertEquals(Color.CYAN, centre(LogoCreateActivity.mainImage));
    }

    @Test
    public void colourDialogColoursTheLogoAndTheText() {
        View view = LogoCreateActivity.stickerView;
        addSticker(R.id.logos_inner_menu);
        pickCyan(R.id.logosColor_inner_menu, DialogInterface.BUTTON_POSITIVE);
        assertEquals(Color.CYAN, centre(view));

        LogoCreateActivity.stickerView.removeAllStickers();
        addText("Hello");
        // No pixel is cyan before the text is coloured, so the later check shows that the dialog
        // did it.
        assertFalse(shows(view, Color.CYAN));
        pickCyan(R.id.textColor_inner_menu, DialogInterface.BUTTON_POSITIVE);
        assertTrue(shows(view, Color.CYAN));
    }

    @Test
    public void strokeAndShadowColourButtonsColourEitherSticker() {
        View view = LogoCreateActivity.stickerView;
        addSticker(R.id.logos_inner_menu);
        // edgeX is the stroke sample point from the bar test; the shadow is sampled 26 pixels
        // right of and 26 pixels below the centre.
        int edgeX = view.getWidth() / 2 - 35, y = view.getHeight() / 2;
        // Each of the six stroke buttons is tried from a stroke colour of 0, so a cyan pixel can
        // come only from that button.
        for (int button : new int[]{R.id.color1, R.id.color2, R.id.color3, R.id.color4, R.id.color5, R.id.color6}) {
            ((DrawableSticker) LogoCreateActivity.stickerView.getCurrentSticker()).setStrokeColor(0);
            pickCyan(button, DialogInterface.BUTTON_POSITIVE);
            assertEquals(Color.CYAN, snapshot(view).getPixel(edgeX, y));
        }
        // The six shadow buttons are tried with both the stroke and the shadow cleared, so the
        // cyan at the shadow point is the shadow's own.
        for (int button : new int[]{R.id.color11, R.id.color22, R.id.color33, R.id.color44, R.id.color55, R.id.color66}) {
            ((DrawableSticker) LogoCreateActivity.stickerView.getCurrentSticker()).setStrokeColor(0);
            ((DrawableSticker) LogoCreateActivity.stickerView.getCurrentSticker()).setShadowColor(0);
            pickCyan(button, DialogInterface.BUTTON_POSITIVE);
            assertEquals(Color.CYAN, snapshot(view).getPixel(view.getWidth() / 2 + 26, y + 26));
        }

        // On a text sticker the same buttons must change the drawing: first the stroke, then the
        // shadow on the outlined text.
        addText("Hi");
        Bitmap plain = snapshot(view);
        pickCyan(R.id.color1, DialogInterface.BUTTON_POSITIVE);
        Bitmap outlined = snapshot(view);
        assertFalse(plain.sameAs(outlined));
        pickCyan(R.id.color11, DialogInterface.BUTTON_POSITIVE);
        assertFalse(outlined.sameAs(snapshot(view)));
    }

    @Test
    public void saveWritesTheDesignAsPngAndTheShareScreenShowsIt() throws Exception {
        // Registers a MediaStore provider under the media authority, so inserting the saved image
        // works in the test.
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        tapFirstItem();
        Idle.until(() -> centre(LogoCreateActivity.mainImage) == 0xFFE53935);
        addSticker(R.id.logos_inner_menu);
        ((BottomNavigationView) editor.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.SavedButton);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("saved : content://media/external/images/media/"));
        // The PNG lands in a T-Shirt Design folder under the public Pictures directory, as one
        // file named with digits followed by photo.png.
        File[] saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "T-Shirt Design").listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().matches("\\d+photo\\.png"));
        Bitmap png = BitmapFactory.decodeFile(saved[0].getPath());
        // The logo colour at the centre shows that the stickers, and not only the background, are
        // drawn into the saved image.
        assertEquals(0xFF3949AB, png.getPixel(png.getWidth() / 2, png.getHeight() / 2));
        // Where the selection border runs while unlocked: the background only.
        assertEquals(0xFFE53935, png.getPixel(png.getWidth() / 2 - 32, png.getHeight() / 2));

        // The editor then starts the share screen; built from that intent, the share screen must
        // load and show the same design.
        Intent next = shadowOf(editor).getNextStartedActivity();
        Share_Screen share = Robolectric.buildActivity(Share_Screen.class, next).setup().get();
        ImageView snapshot = share.findViewById(R.id.img);
        Idle.until(() -> snapshot.getDrawable() != null);
        assertEquals(0xFF3949AB, centre(snapshot));
        // The rate button opens the store page with an ACTION_VIEW intent.
        share.findViewById(R.id.rate).performClick();
        Intent store = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://app-store.example/tshirt-design/android", store.getDataString());

        // With no folder to save in, the save fails and the editor stays open.
        saved[0].delete();
        saved[0].getParentFile().delete();
        // A plain file now sits where the folder was, so the folder cannot be created again.
        new File(saved[0].getParent()).createNewFile();
        ((BottomNavigationView) editor.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.SavedButton);
        // With no next activity started, the failed save did not move on to the share screen.
        assertNull(shadowOf(editor).getNextStartedActivity());
    }

    @Test
    public void pictureFromThePhoneBecomesTheBackgroundOrALogo() throws Exception {
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        // A picture is inserted into the MediaStore and filled with a 90 by 60 orange PNG, so the
        // pick result can return it.
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, "orange.png");
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        Uri picture = editor.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        int orange = 0xFFFF8000;
        Bitmap bitmap = Bitmap.createBitmap(90, 60, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(orange);
        try (OutputStream out = editor.getContentResolver().openOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        tap(R.id.backGallery_inner_menu);
        // The gallery button starts ACTION_PICK for a result, and a cancelled result shows the
        // failure toast.
        ShadowActivity.IntentForResult pick = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        shadowOf(editor).receiveResult(pick.intent, Activity.RESULT_CANCELED, null);
        assertEquals("Operation Failed", ShadowToast.getTextOfLatestToast());
        tap(R.id.logosGallery_inner_menu);
        pick = shadowOf(editor).getNextStartedActivityForResult();
        // Returning the picture's URI to the logo gallery button adds it as a DrawableSticker that
        // shows orange at the centre.
        shadowOf(editor).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picture));
        assertTrue(LogoCreateActivity.stickerView.getCurrentSticker() instanceof DrawableSticker);
        assertEquals(orange, centre(LogoCreateActivity.stickerView));

        // Tinting the background cyan first means an orange centre afterwards shows that the
        // picked picture replaced both the image and the tint.
        pickCyan(R.id.backColors_inner_menu, DialogInterface.BUTTON_POSITIVE);
        tap(R.id.backGallery_inner_menu);
        pick = shadowOf(editor).getNextStartedActivityForResult();
        shadowOf(editor).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picture));
        Idle.until(() -> LogoCreateActivity.mainImage.getDrawable() != null);
        assertEquals(orange, centre(LogoCreateActivity.mainImage));
        // The opacity bar then works on the picked background: 64 gives a centre alpha near 64.
        tap(R.id.backOpacity_inner_menu);
        ((SeekBar) editor.findViewById(R.id.opacity_seekbar)).setProgress(64);
        assertEquals(64, Color.alpha(centre(LogoCreateActivity.mainImage)), 2);
    }
}
