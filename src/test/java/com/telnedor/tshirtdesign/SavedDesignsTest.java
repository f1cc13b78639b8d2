/*
 * Tests the saved-designs gallery, its viewer, and the viewer's delete and share actions against
 * real PNG files. Before each test, two one-colour designs are written into the app's save folder,
 * and only then is the gallery built, so it lists both. A tap on a grid item starts the viewer,
 * which the test builds from the started intent. Deleting goes through a confirm dialog, and
 * sharing goes through a chooser.
 */
package com.telnedor.tshirtdesign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telnedor.tshirtdesign.Save_work.SaveWork;
import com.telnedor.tshirtdesign.Save_work.ShowSave;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SavedDesignsTest {
    /**
     * The public Pictures directory, under which the app's design folder lives.
     */
    private final File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
    private final File folder = new File(pictures, "T-Shirt Design");
    private ActivityController<SaveWork> gallery;
    private RecyclerView grid;

    @Before
    public void saveTwoDesigns() throws IOException {
        // mkdirs() must create the folder, so the folder must not exist yet when a test starts.
        assertTrue(folder.mkdirs());
        for (int color : new int[]{Color.RED, Color.BLUE}) {
            Bitmap design = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
            design.eraseColor(color);
            // Each file is a 20 by 20 PNG of one colour, named with the colour's int value
            // followed by photo.png.
            try (FileOutputStream out = new FileOutputStream(new File(folder, color + "photo.png"))) {
                design.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        // The gallery is built after the files exist, so its list holds both designs.
        gallery = Robolectric.buildActivity(SaveWork.class).setup();
        grid = gallery.get().findViewById(R.id.recylerView);
    }

    private static int centre(ImageView view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap.getPixel(view.getWidth() / 2, view.getHeight() / 2);
    }

    /** Taps the second thumbnail and opens ShowSave with the intent that the tap starts. */
    private ShowSave openSecond() {
        Idle.until(() -> grid.findViewHolderForAdapterPosition(1) != null);
        // SaveHolder stores the tapped adapter position in SaveWork.pos before it starts ShowSave,
        // so the viewer opens the second design.
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent next = shadowOf(gallery.get()).getNextStartedActivity();
        assertEquals(ShowSave.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(ShowSave.class, next).setup().get();
    }

    @Test
    public void galleryListsTheDesignsInTwoColumnsAndOpensTheTappedOne() {
        assertEquals(2, grid.getAdapter().getItemCount());
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        Idle.until(() -> grid.findViewHolderForAdapterPosition(1) != null);
        // The grid's item view is the ImageView itself, and its drawable loads asynchronously, so
        // the test waits for it.
        ImageView thumbnail = (ImageView) grid.findViewHolderForAdapterPosition(1).itemView;
        Idle.until(() -> thumbnail.getDrawable() != null);
        ImageView shown = openSecond().findViewById(R.id.image);
        Idle.until(() -> shown.getDrawable() != null);
        // Equal centre pixels show that the viewer opened the same design as the tapped thumbnail.
        assertEquals(centre(thumbnail), centre(shown));
    }

    @Test
    public void deleteAsksFirstAndYesRemovesTheDesign() {
        ShowSave show = openSecond();
        // SaveWork.files[1] is the file at the tapped position.
        File file = SaveWork.files[1];
        show.findViewById(R.id.del).performClick();
        // No must keep both the file and the viewer; only Yes deletes the file and finishes the
        // viewer.
        ShadowDialog.getLatestDialog().findViewById(R.id.deleteNo).performClick();
        assertTrue(file.exists());
        assertFalse(show.isFinishing());
        show.findViewById(R.id.del).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.deleteYes).performClick();
        assertFalse(file.exists());
        assertTrue(show.isFinishing());
        // Pausing and resuming the gallery must reload its list, which then holds one design.
        gallery.pause().resume();
        assertEquals(1, grid.getAdapter().getItemCount());
    }

    @Test
    public void shareSendsTheDesignThroughTheFileProvider() {
        // Points external storage at the parent of the Pictures directory, so the design's path
        // lies inside external storage.
        ShadowEnvironment.setExternalStorageDirectory(pictures.getParentFile().toPath());
        ShowSave show = openSecond();
        show.findViewById(R.id.share).performClick();
        Intent chooser = shadowOf(show).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The stream URI must come from the app's file provider, with read permission granted to
        // whichever app receives it.
        assertTrue(stream.toString().startsWith("content://com.telnedor.tshirtdesign.provider/"));
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }
}
