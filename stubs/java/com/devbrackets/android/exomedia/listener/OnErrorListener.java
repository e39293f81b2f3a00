/*
 * Stand-in for ExoMedia (com.devbrackets.android:exomedia), which is not served from the package
 * registry: called when the EMVideoView stand-in cannot play its video; true = handled.
 */
package com.devbrackets.android.exomedia.listener;

public interface OnErrorListener {

    boolean onError();
}
