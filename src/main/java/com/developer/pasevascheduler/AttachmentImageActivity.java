/*
 * Shows one image full screen, with pinch zoom and a button that saves the displayed image to the
 * device gallery. onCreate binds the views, starts loading the image, and creates the
 * ScaleGestureDetector that onTouchEvent feeds. The ScaleListener updates the shared mScaleFactor
 * and applies it to imageView. The back control finishes the screen, and right_arrow_iv starts the
 * save.
 */
package com.developer.pasevascheduler;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.developer.pasevascheduler.Config.CommonFunctions;
import com.developer.pasevascheduler.Config.Constants;

public class AttachmentImageActivity extends AppCompatActivity {


    /**
     * The current zoom, which ScaleListener keeps between 1, meaning no zoom, and 10.
     */
    private float mScaleFactor = 1.0f;
    private ScaleGestureDetector scaleGestureDetector;
    ImageView imageView;
    ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attachment_image);

        getSupportActionBar().hide();
        TextView text_title = findViewById(R.id.title_tv);
        TextView right_arrow_iv = findViewById(R.id.right_arrow_iv);
        text_title.setText("Image Preview");
        findViewById(R.id.back_iv).setOnClickListener(view -> {
            AttachmentImageActivity.this.finish();
        });
        imageView = findViewById(R.id.iv_full_view);
        progressBar = findViewById(R.id.progress_show_image);

        loadImage();
        scaleGestureDetector = new ScaleGestureDetector(this, new ScaleListener());

        findViewById(R.id.right_arrow_iv).setOnClickListener(view -> {
            saveImageToGallery();

        });
    }


    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        scaleGestureDetector.onTouchEvent(motionEvent);
        return true;
    }

    /**
     * The image address comes from the profileimage preference, with "" as the default; the
     * placeholder shows until loading ends, and both outcome callbacks hide the progress bar.
     */
    private void loadImage() {
        progressBar.setVisibility(View.VISIBLE);

        Glide.with(getApplicationContext()).load(CommonFunctions.getPreference(getApplicationContext(), Constants.profileimage, ""))
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.AUTOMATIC)
                        .placeholder(R.drawable.ic_profile_image))
                .into(new DrawableImageViewTarget(imageView) {
                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        progressBar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        super.onResourceReady(resource, transition);
                        progressBar.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Multiplies the running factor by each gesture step and then clamps it; for example 8 times a
     * step of 1.5 gives 12, stored as 10, and 1.2 times 0.5 gives 0.6, stored as 1, so the image
     * never shrinks below its laid-out size.
     */
    private class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScale(ScaleGestureDetector scaleGestureDetector) {
            mScaleFactor *= scaleGestureDetector.getScaleFactor();
            mScaleFactor = Math.max(1f, Math.min(mScaleFactor, 10.0f));
            imageView.setScaleX(mScaleFactor);
            imageView.setScaleY(mScaleFactor);
            return true;
        }
    }

    /**
     * Saves the bitmap from the ImageView's drawing cache under the title picture; insertImage
     * returns null when the insert fails, which selects the failure toast.
     */
    private void saveImageToGallery() {
        imageView.setDrawingCacheEnabled(true);
        Bitmap bitmap = imageView.getDrawingCache();
        String savedUri = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, "picture", "description");
        Toast.makeText(this, savedUri != null ? "Image saved to the Gallery" : "Image could not be saved", Toast.LENGTH_SHORT).show();
    }
}
