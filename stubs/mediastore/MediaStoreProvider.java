// Stand-in for the device's media store (content authority "media"), which Robolectric lacks.
// The tests set it up, as the host's part, with Robolectric.setupContentProvider(..., "media");
// it is never in the app's manifest.
package mediastore;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

/**
 * Keeps each inserted item as a file named DISPLAY_NAME in the public folder that its
 * RELATIVE_PATH names, as the device does, and gives it a content URI that ends in its id.
 */
public class MediaStoreProvider extends ContentProvider {
    private final List<File> files = new ArrayList<>();
    private final List<String> types = new ArrayList<>();

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        File folder = Environment.getExternalStoragePublicDirectory(values.getAsString(MediaStore.MediaColumns.RELATIVE_PATH));
        if (!folder.isDirectory() && !folder.mkdirs()) {
            return null;
        }
        files.add(new File(folder, values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME)));
        types.add(values.getAsString(MediaStore.MediaColumns.MIME_TYPE));
        return ContentUris.withAppendedId(uri, files.size());
    }

    /** The position of the item that the URI names, or -1 where it names none (the collection). */
    private int index(Uri uri) {
        String last = uri.getLastPathSegment();
        int id = last != null && last.matches("\\d{1,9}") ? Integer.parseInt(last) : 0;
        return id >= 1 && id <= files.size() ? id - 1 : -1;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        int index = index(uri);
        if (index < 0) {
            throw new FileNotFoundException("No media item " + uri);
        }
        return ParcelFileDescriptor.open(files.get(index), ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        int index = index(uri);
        if (index < 0) {
            return null;
        }
        File file = files.get(index);
        MatrixCursor cursor = new MatrixCursor(projection);
        Object[] row = new Object[projection.length];
        for (int i = 0; i < projection.length; i++) {
            if (MediaStore.MediaColumns.DATA.equals(projection[i])) {
                row[i] = file.getPath();
            } else if (MediaStore.MediaColumns.DISPLAY_NAME.equals(projection[i])) {
                row[i] = file.getName();
            } else if (MediaStore.MediaColumns._ID.equals(projection[i])) {
                row[i] = index + 1;
            }
        }
        cursor.addRow(row);
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        int index = index(uri);
        return index < 0 ? null : types.get(index);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
