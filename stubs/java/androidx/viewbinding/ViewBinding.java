/*
 * Stand-in for androidx.databinding:viewbinding (not served by any registry): the one-method
 * interface that the committed databinding/*Binding classes implement.
 */
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
    @NonNull
    View getRoot();
}
