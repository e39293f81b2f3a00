/*
 * Full-screen viewer that either shows one image or plays one video, as chosen by the launching
 * intent's extras. In image mode, Glide loads a bitmap into the ImageView, and a share menu item
 * becomes visible once the bitmap arrives. Sharing inserts the bitmap into the media store and
 * opens a chooser. In video mode, the ExoMedia view plays the URL, restarts it when it ends and
 * closes the activity on a playback error. The up button and the back key both finish the
 * activity.
 */
package com.developer.pasevascheduler;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.Toast;
import android.widget.VideoView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.danikula.videocache.CacheListener;
import com.devbrackets.android.exomedia.listener.OnCompletionListener;
import com.devbrackets.android.exomedia.listener.OnErrorListener;
import com.devbrackets.android.exomedia.listener.OnPreparedListener;
import com.devbrackets.android.exomedia.ui.widget.EMVideoView;
import com.developer.pasevascheduler.base.TimeOutActivity;
import com.developer.pasevascheduler.quickblox.activity.QBChatActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;

public class VideoImageActivity extends TimeOutActivity implements View.OnClickListener, CacheListener {
    /**
     * Butter Knife fills this field through the binding class; initilizeControls also looks the
     * view up again with findViewById.
     */
    @BindView(R.id.video_user)
    EMVideoView video_user;

    ImageView img_attachment;
    String videoUrl;
    private MediaPlayer mMediaPlayer;
    ProgressBar progress_bar;
    /**
     * Defaults to false, so an intent without the isImage extra opens video mode.
     */
    boolean isImage = false;
    String imageUrl = "";
    ProgressDialog pDialog;
    MenuItem item;
    Bitmap bitmap;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The window feature and the full-screen flag are set before setContentView, which Android
        // requires for requestWindowFeature.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            videoUrl = bundle.getString("videoUrl");
            // imageUrl is read only when the isImage key is present. Otherwise it stays "", and
            // the activity runs in video mode with videoUrl.
            if (bundle.containsKey("isImage")) {
                isImage = bundle.getBoolean("isImage");
                imageUrl = bundle.getString("imageUrl");
            }
        }

        initilizeControls();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Only image mode has a menu. The menu may be built before or after the bitmap loads, so
        // visibility is set here and again in onResourceReady.
        if(isImage) {
            getMenuInflater().inflate(R.menu.menu_share, menu);
            item = menu.findItem(R.id.menu_item_share);
            if (bitmap != null)
                item.setVisible(true);
            else
                item.setVisible(false);

            item.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem menuItem) {
                    if (bitmap != null) {

                        Intent i = new Intent(Intent.ACTION_SEND);
                        i.setType("image/*");
                        // The content resolver used for the media-store insert comes from
                        // QBChatActivity.mContext, not from this activity.
                        Uri uri = getImageUri((QBChatActivity.mContext), bitmap);
                        if (uri == null) {
                            Toast.makeText(VideoImageActivity.this, "No image", Toast.LENGTH_SHORT).show();
                            return false;
                        }
                        i.putExtra(Intent.EXTRA_STREAM, uri);
                        try {
                            startActivity(Intent.createChooser(i, "Share with"));
                        } catch (ActivityNotFoundException ex) {
                            ex.printStackTrace();
                        }


                    }
                    else {
                        Toast.makeText(VideoImageActivity.this, "No image", Toast.LENGTH_SHORT).show();
                    }
                    // Returning false leaves the click unconsumed, so onOptionsItemSelected also
                    // receives it; it only acts on the home id.
                    return false;
                }
            });
        }
        return true;
    }

    /**
     * insertImage writes the bitmap into the media store and returns a content URI string, or null
     * if the insert fails; null is passed back as a null Uri, which the caller reports as "No
     * image".
     */
    public Uri getImageUri(Context inContext, Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "Title", null);
        return path == null ? null : Uri.parse(path);
    }



    private void initilizeControls() {
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        progress_bar = (ProgressBar) findViewById(R.id.progress_bar);
        video_user = (EMVideoView) findViewById(R.id.video_user);
        progress_bar.setVisibility(View.VISIBLE);
        img_attachment = (ImageView) findViewById(R.id.img_attachment);
        // Tints the indeterminate spinner white so it shows against the full-screen background.
        progress_bar.getIndeterminateDrawable()
                .setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
        if (isImage) {
            getSupportActionBar().setTitle(getString(R.string.image));
            img_attachment.setVisibility(View.VISIBLE);
            video_user.setVisibility(View.GONE);
            // asBitmap decodes the load as a single Bitmap and centerCrop scales it. The
            // SimpleTarget callbacks run on the main thread, so they can touch views directly.
            Glide.with(this)
                    .asBitmap()
                    .load(imageUrl)
                    .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).centerCrop())
                    .into(new SimpleTarget<Bitmap>() {
                              @Override
                              public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                  try {

                                      // The load is decoded as a bitmap, so any image type
                                      // (including an animated one) arrives here as a Bitmap.
                                      bitmap= resource;
                                      if (item != null)
                                          item.setVisible(true);
                                      img_attachment.setImageBitmap(bitmap);
                                      progress_bar.setVisibility(View.GONE);

                                  } catch (Exception e) {
                                      e.printStackTrace();
                                  }


                              }

                              @Override
                              public void onLoadFailed(Drawable errorDrawable) {
                                  // On failure only the spinner is hidden; bitmap stays null, so
                                  // the share item stays hidden and reports "No image" if used.
                                  progress_bar.setVisibility(View.GONE);
                              }


                          }


                    );


        } else {
            getSupportActionBar().setTitle(getString(R.string.label_video1));
            img_attachment.setVisibility(View.GONE);
            // Every branch calls playVideo with the same string, whether it is a local path that
            // exists, one that does not, or a remote URL. A null videoUrl throws a
            // NullPointerException here.
            if (   videoUrl.contains("/storage")) {
                File f = new File(videoUrl);

                if (f.exists()) {
                    playVideo(  videoUrl);
                } else {
                    playVideo(  videoUrl);
                }
            } else {
                playVideo(  videoUrl);
            }

        }
    }

    /**
     * The second setVideoPath, with videoUrl, replaces the file path set first. The completion
     * listener starts the same player again, so playback loops.
     */
    protected void previewVideo(final File videoFilePath, final VideoView video_user) {
        video_user.setVideoPath(videoFilePath.getAbsolutePath());
        video_user.setVisibility(View.VISIBLE);
        progress_bar.setVisibility(View.GONE);
        video_user.setVideoPath(videoUrl);
        MediaController mediaController = new MediaController(this);
        mediaController.setAnchorView(this.video_user);
        video_user.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {

                mMediaPlayer = mp;
                mMediaPlayer.start();
            }
        });

        video_user.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mMediaPlayer = mp;
                mMediaPlayer.start();

            }
        });
    }

    /**
     * start is called before the media is prepared, and onPrepared calls it again. Only onPrepared
     * shows the view and hides the spinner, so the spinner stays up until the video is ready.
     */
    private void playVideo(String VideoURL) {
        Uri uri = Uri.parse(VideoURL);
        MediaController mediaController = new MediaController(this);
        mediaController.setAnchorView(video_user);
        video_user.setVideoURI(uri);
        video_user.start();
        video_user.setVolume(1);
        video_user.buildDrawingCache(true);
        video_user.setOnPreparedListener(new OnPreparedListener() {

            @Override
            public void onPrepared() {
                try {

                    video_user.start();
                    video_user.setVisibility(View.VISIBLE);
                    progress_bar.setVisibility(View.GONE);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        video_user.setOnCompletionListener(new OnCompletionListener() {

            @Override
            public void onCompletion() {
                try {
                    // Restarting on completion loops the video until the activity closes.
                    video_user.restart();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        video_user.setOnErrorListener(new OnErrorListener() {

            @Override
            public boolean onError() {
              // Any playback error closes the viewer, so a bad URL never leaves a stuck spinner.
              finish();
                return false;
            }
        });

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the back key here means onBackPressed is not reached through this key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    private Context mContext() {
        return VideoImageActivity.this;
    }

    @Override
    public void onClick(View v) {


    }


    @Override
    public void onCacheAvailable(File cacheFile, String url, int percentsAvailable) {

    }
}
