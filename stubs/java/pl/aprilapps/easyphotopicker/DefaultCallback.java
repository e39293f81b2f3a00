/*
 * Stand-in for EasyImage (pl.aprilapps:easyphotopicker 1.x), which is not served from the package
 * registry: the callback the app passes to EasyImage.handleActivityResult (QBChatActivity,
 * PassingActivity). onImagePicked gets the picked photo as a file; cancelling does nothing unless
 * overridden.
 */
package pl.aprilapps.easyphotopicker;

import java.io.File;

public abstract class DefaultCallback {

    public abstract void onImagePicked(File imageFile, EasyImage.ImageSource source, int type);

    public void onCanceled(EasyImage.ImageSource source, int type) {
    }
}
