/*
 * Binds the capturesignatureactivity layout, holding its LinearLayout root and a single Button
 * found by the signature id. inflate creates the layout and passes its root to bind, which throws
 * a NullPointerException naming the id if the button is absent.
 */
package com.developer.pasevascheduler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.developer.pasevascheduler.R;

public final class CapturesignatureactivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button signature;

  private CapturesignatureactivityBinding(@NonNull LinearLayout rootView,
      @NonNull Button signature) {
    this.rootView = rootView;
    this.signature = signature;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CapturesignatureactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CapturesignatureactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root's layout_ attributes produce LayoutParams for it.
    // Attachment, if requested, is the separate addView below.
    View root = inflater.inflate(R.layout.capturesignatureactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CapturesignatureactivityBinding bind(@NonNull View rootView) {
    // id holds the view id that could not be found, for the error message.
    int id;
    missingId: {
      id = R.id.signature;
      Button signature = rootView.findViewById(id);
      if (signature == null) {
        break missingId;
      }

      // Reached only with a non-null button. The root must be a LinearLayout, or this cast throws
      // ClassCastException.
      return new CapturesignatureactivityBinding((LinearLayout) rootView, signature);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
