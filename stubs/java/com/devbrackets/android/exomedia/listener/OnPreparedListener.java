/*
 * Stand-in for ExoMedia (com.devbrackets.android:exomedia), which is not served from the package
 * registry: called when the EMVideoView stand-in has loaded its video.
 */
package com.devbrackets.android.exomedia.listener;

public interface OnPreparedListener {

    void onPrepared();
}
