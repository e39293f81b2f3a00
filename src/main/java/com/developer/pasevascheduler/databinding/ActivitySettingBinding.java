/*
 * Wraps the activity_setting layout, exposing a location Switch, an inner LinearLayout and a
 * TextView as typed fields. inflate builds the tree and calls bind, which looks up each id and
 * fails with the name of the first one missing. The root LinearLayout is returned by getRoot and
 * is also held as activitySettings.
 */
package com.developer.pasevascheduler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.developer.pasevascheduler.R;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activitySettings;

  @NonNull
  public final LinearLayout linearLayout4;

  /**
   * switchLocation is the framework Switch widget, so the layout's switch_location element must be
   * that class or a subclass.
   */
  @NonNull
  public final Switch switchLocation;

  @NonNull
  public final TextView textView3;

  private ActivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activitySettings, @NonNull LinearLayout linearLayout4,
      @NonNull Switch switchLocation, @NonNull TextView textView3) {
    this.rootView = rootView;
    this.activitySettings = activitySettings;
    this.linearLayout4 = linearLayout4;
    this.switchLocation = switchLocation;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding by hand below keeps attaching to a single addView call. A null
    // parent with attachToParent true throws at that call.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error below.
    int id;
    missingId: {
      // The root is reused as activitySettings without a lookup. A root that is not a LinearLayout
      // throws ClassCastException here, before any id is checked.
      LinearLayout activitySettings = (LinearLayout) rootView;

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = rootView.findViewById(id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.switch_location;
      Switch switchLocation = rootView.findViewById(id);
      if (switchLocation == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      return new ActivitySettingBinding((LinearLayout) rootView, activitySettings, linearLayout4,
          switchLocation, textView3);
    }
    // Reached only through a break, so id is whichever of the linearLayout4, switch_location or
    // textView3 ids findViewById could not find first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
