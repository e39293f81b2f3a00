package com.developer.pasevascheduler.utils;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.appcompat.app.AppCompatActivity;

import com.developer.pasevascheduler.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

/**
 * Lets the user pick an image from the device's gallery ("image_picker_option" 1) and returns it
 * as the Uri extra "path". With "lock_aspect_ratio" the picture is first cut, around its centre,
 * to the ratio "aspect_ratio_x" : "aspect_ratio_Y" and saved as a new file. Any other option, or a
 * cancelled pick, returns RESULT_CANCELED.
 */
public class ImagePickerActivity extends AppCompatActivity {

    private static final int REQUEST_GALLERY_IMAGE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_picker);
        if (savedInstanceState != null) {
            return;
        }
        if (getIntent().getIntExtra("image_picker_option", -1) == REQUEST_GALLERY_IMAGE) {
            startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI),
                    REQUEST_GALLERY_IMAGE);
        } else {
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_GALLERY_IMAGE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            Uri uri = data.getData();
            if (getIntent().getBooleanExtra("lock_aspect_ratio", false)) {
                uri = cropToAspectRatio(uri, getIntent().getIntExtra("aspect_ratio_x", 1),
                        getIntent().getIntExtra("aspect_ratio_Y", 1));
            }
            setResult(RESULT_OK, new Intent().putExtra("path", uri));
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }

    /**
     * The largest centred part of the image with the ratio x : y, as a new JPEG file in the
     * cache; the picked Uri itself when the image can't be read.
     */
    private Uri cropToAspectRatio(Uri uri, int x, int y) {
        try {
            InputStream in = getContentResolver().openInputStream(uri);
            Bitmap source = BitmapFactory.decodeStream(in);
            in.close();
            if (source == null || x <= 0 || y <= 0) {
                return uri;
            }
            int width = source.getWidth();
            int height = width * y / x;
            if (height > source.getHeight()) {
                height = source.getHeight();
                width = height * x / y;
            }
            Bitmap cropped = Bitmap.createBitmap(source, (source.getWidth() - width) / 2,
                    (source.getHeight() - height) / 2, width, height);
            File file = new File(getCacheDir(), "picked_" + System.currentTimeMillis() + ".jpg");
            FileOutputStream out = new FileOutputStream(file);
            cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.close();
            return Uri.fromFile(file);
        } catch (Exception e) {
            e.printStackTrace();
            return uri;
        }
    }
}
