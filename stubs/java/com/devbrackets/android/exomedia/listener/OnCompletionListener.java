/*
 * Stand-in for ExoMedia (com.devbrackets.android:exomedia), which is not served from the package
 * registry: called when the EMVideoView stand-in has played its video to the end.
 */
package com.devbrackets.android.exomedia.listener;

public interface OnCompletionListener {

    void onCompletion();
}
