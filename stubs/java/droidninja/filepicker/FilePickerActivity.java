/*
 * Stand-in for FilePicker's picker screen (com.droidninja:filepicker), which is not served from
 * the package registry. It hands the choice on to Android's own document picker
 * (ACTION_OPEN_DOCUMENT), copies the picked documents whose extension was offered into the app's
 * cache and answers RESULT_OK with their paths in "SELECTED_DOCS" (RESULT_CANCELED when nothing
 * was picked).
 */
package droidninja.filepicker;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.util.Log;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Locale;

public class FilePickerActivity extends Activity {

    private static final String TAG = "FilePickerActivity";
    private static final int REQUEST_OPEN_DOCUMENT = 1;

    private int maxCount;
    private ArrayList<String> extensions;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        int theme = getIntent().getIntExtra(FilePickerBuilder.EXTRA_THEME, 0);
        if (theme != 0) {
            setTheme(theme);
        }
        super.onCreate(savedInstanceState);
        maxCount = getIntent().getIntExtra(FilePickerBuilder.EXTRA_MAX_COUNT, 1);
        extensions = getIntent().getStringArrayListExtra(FilePickerBuilder.EXTRA_EXTENSIONS);
        if (extensions == null) {
            extensions = new ArrayList<>();
        }
        if (savedInstanceState == null) {
            Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("*/*");
            ArrayList<String> mimeTypes = new ArrayList<>();
            for (String extension : extensions) {
                String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.replace(".", ""));
                if (mimeType != null && !mimeTypes.contains(mimeType)) {
                    mimeTypes.add(mimeType);
                }
            }
            if (!mimeTypes.isEmpty()) {
                intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes.toArray(new String[0]));
            }
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxCount > 1);
            startActivityForResult(intent, REQUEST_OPEN_DOCUMENT);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_OPEN_DOCUMENT) {
            return;
        }
        ArrayList<String> paths = new ArrayList<>();
        if (resultCode == RESULT_OK && data != null) {
            ArrayList<Uri> uris = new ArrayList<>();
            ClipData clipData = data.getClipData();
            if (clipData != null) {
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    uris.add(clipData.getItemAt(i).getUri());
                }
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
            for (Uri uri : uris) {
                // Android's document picker cannot limit how many documents are chosen, so any
                // picked beyond maxCount are dropped here. FilePicker instead stops the user in
                // its own list from selecting more than the maximum.
                if (paths.size() >= maxCount) {
                    break;
                }
                String name = displayName(uri);
                if (!isOffered(name)) {
                    continue;
                }
                try {
                    paths.add(copy(uri, name).getAbsolutePath());
                } catch (IOException e) {
                    Log.e(TAG, "cannot read " + uri + ": " + e);
                }
            }
        }
        if (paths.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putStringArrayListExtra(FilePickerBuilder.KEY_SELECTED_DOCS, paths));
        }
        finish();
    }

    private boolean isOffered(String name) {
        String lower = name.toLowerCase(Locale.US);
        for (String extension : extensions) {
            if (lower.endsWith(extension.toLowerCase(Locale.US))) {
                return true;
            }
        }
        return false;
    }

    private String displayName(Uri uri) {
        String name = null;
        if ("content".equals(uri.getScheme())) {
            try (Cursor cursor = getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    name = cursor.getString(0);
                }
            } catch (RuntimeException e) {
                Log.e(TAG, "no name for " + uri + ": " + e);
            }
        }
        if (name == null) {
            name = uri.getLastPathSegment();
        }
        return name == null ? "" : new File(name).getName();
    }

    private File copy(Uri uri, String name) throws IOException {
        File dir = new File(getCacheDir(), "filepicker");
        dir.mkdirs();
        File copy = new File(dir, name);
        try (InputStream in = getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(copy)) {
            if (in == null) {
                throw new IOException("no content");
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        }
        return copy;
    }
}
