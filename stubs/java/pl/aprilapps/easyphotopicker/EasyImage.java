/*
 * Stand-in for EasyImage (pl.aprilapps:easyphotopicker 1.x), which is not served from the package
 * registry: the calls the app makes (QBChatActivity, PassingActivity), handed on to Android's own
 * intents. openCamera starts the camera (MediaStore.ACTION_IMAGE_CAPTURE) and keeps the photo it
 * returns (the "data" bitmap) as a JPEG in the app's cache; openGallery starts the gallery
 * (ACTION_PICK on the images) and copies the picked image into the cache. handleActivityResult
 * hands the file to the callback with the type given when the pick started.
 */
package pl.aprilapps.easyphotopicker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class EasyImage {

    private static final String TAG = "EasyImage";
    private static final String PREFS = "pl.aprilapps.easyphotopicker";
    private static final String KEY_PHOTO_PATH = "last_photo";
    private static final String KEY_TYPE = "type";
    private static final int REQ_TAKE_PICTURE = 1 << 13;
    private static final int REQ_PICK_PICTURE_FROM_GALLERY = 1 << 14;

    /** Where a picked image came from. */
    public enum ImageSource {
        GALLERY, DOCUMENTS, CAMERA
    }

    public static void openCamera(Activity activity, int type) {
        try {
            File photo = newFile(activity, "jpg");
            photo.createNewFile();
            prefs(activity).edit().putString(KEY_PHOTO_PATH, photo.getAbsolutePath()).putInt(KEY_TYPE, type).apply();
            activity.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQ_TAKE_PICTURE);
        } catch (IOException e) {
            Log.e(TAG, "openCamera: " + e);
        }
    }

    public static void openGallery(Activity activity, int type) {
        prefs(activity).edit().putInt(KEY_TYPE, type).apply();
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        activity.startActivityForResult(intent, REQ_PICK_PICTURE_FROM_GALLERY);
    }

    /** Acts only on the results of openCamera and openGallery; any other result is left alone. */
    public static void handleActivityResult(int requestCode, int resultCode, Intent data, Activity activity, DefaultCallback callback) {
        if (requestCode != REQ_TAKE_PICTURE && requestCode != REQ_PICK_PICTURE_FROM_GALLERY) {
            return;
        }
        ImageSource source = requestCode == REQ_TAKE_PICTURE ? ImageSource.CAMERA : ImageSource.GALLERY;
        int type = prefs(activity).getInt(KEY_TYPE, 0);
        if (resultCode != Activity.RESULT_OK) {
            callback.onCanceled(source, type);
            return;
        }
        try {
            File file = source == ImageSource.CAMERA ? takenPhoto(activity, data) : copyPicked(activity, data);
            if (file != null) {
                callback.onImagePicked(file, source, type);
            } else {
                callback.onCanceled(source, type);
            }
        } catch (IOException e) {
            Log.e(TAG, "handleActivityResult: " + e);
        }
    }

    /** The file made for the last camera photo, or null when there is none. */
    public static File lastlyTakenButCanceledPhoto(Context context) {
        String path = prefs(context).getString(KEY_PHOTO_PATH, null);
        if (path == null) {
            return null;
        }
        File file = new File(path);
        return file.exists() ? file : null;
    }

    private static File takenPhoto(Activity activity, Intent data) throws IOException {
        String path = prefs(activity).getString(KEY_PHOTO_PATH, null);
        File photo = path != null ? new File(path) : newFile(activity, "jpg");
        Object bitmap = data != null && data.getExtras() != null ? data.getExtras().get("data") : null;
        if (bitmap instanceof Bitmap) {
            try (OutputStream out = new FileOutputStream(photo)) {
                ((Bitmap) bitmap).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
        }
        return photo.length() > 0 ? photo : null;
    }

    private static File copyPicked(Activity activity, Intent data) throws IOException {
        Uri uri = data != null ? data.getData() : null;
        if (uri == null) {
            return null;
        }
        String mimeType = activity.getContentResolver().getType(uri);
        String extension = mimeType != null ? MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType) : null;
        if (extension == null) {
            extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
        }
        File copy = newFile(activity, extension == null || extension.isEmpty() ? "jpg" : extension);
        try (InputStream in = activity.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(copy)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        }
        return copy;
    }

    private static File newFile(Context context, String extension) {
        File dir = new File(context.getCacheDir(), "EasyImage");
        dir.mkdirs();
        return new File(dir, "img_" + System.currentTimeMillis() + "." + extension);
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
