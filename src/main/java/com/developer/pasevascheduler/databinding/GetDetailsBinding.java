/*
 * Binds the get_details layout. Its LinearLayout root holds four text views whose ids end in
 * Normal, four matching views whose ids add a tv_ prefix, and the LinearLayout
 * llcheckincheckoutNormal. Both inflate overloads inflate R.layout.get_details and pass the tree
 * to bind. bind finds all nine children in a fixed order and throws a NullPointerException naming
 * the first one absent. The binding only holds references and sets no text itself.
 */
package com.developer.pasevascheduler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.developer.pasevascheduler.R;

public final class GetDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Matches the id CheckOutDateTimeNormal, leading capital included, so unlike the other fields
   * its name starts with an uppercase letter; its tv_ counterpart is tvCheckOutDateTimeNormal.
   */
  @NonNull
  public final TextView CheckOutDateTimeNormal;

  @NonNull
  public final TextView checkindatetimeNormal;

  @NonNull
  public final LinearLayout llcheckincheckoutNormal;

  @NonNull
  public final TextView startdrivedatetimeNormal;

  @NonNull
  public final TextView stopdrivedatetimeNormal;

  /**
   * Each tv field pairs with a field of the same remaining name, such as tvCheckindatetimeNormal
   * with checkindatetimeNormal. The two are separate views with their own ids.
   */
  @NonNull
  public final TextView tvCheckOutDateTimeNormal;

  @NonNull
  public final TextView tvCheckindatetimeNormal;

  @NonNull
  public final TextView tvStartdrivedatetimeNormal;

  @NonNull
  public final TextView tvStopdrivedatetimeNormal;

  private GetDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView CheckOutDateTimeNormal, @NonNull TextView checkindatetimeNormal,
      @NonNull LinearLayout llcheckincheckoutNormal, @NonNull TextView startdrivedatetimeNormal,
      @NonNull TextView stopdrivedatetimeNormal, @NonNull TextView tvCheckOutDateTimeNormal,
      @NonNull TextView tvCheckindatetimeNormal, @NonNull TextView tvStartdrivedatetimeNormal,
      @NonNull TextView tvStopdrivedatetimeNormal) {
    this.rootView = rootView;
    this.CheckOutDateTimeNormal = CheckOutDateTimeNormal;
    this.checkindatetimeNormal = checkindatetimeNormal;
    this.llcheckincheckoutNormal = llcheckincheckoutNormal;
    this.startdrivedatetimeNormal = startdrivedatetimeNormal;
    this.stopdrivedatetimeNormal = stopdrivedatetimeNormal;
    this.tvCheckOutDateTimeNormal = tvCheckOutDateTimeNormal;
    this.tvCheckindatetimeNormal = tvCheckindatetimeNormal;
    this.tvStartdrivedatetimeNormal = tvStartdrivedatetimeNormal;
    this.tvStopdrivedatetimeNormal = tvStopdrivedatetimeNormal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GetDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only shapes the root's layout params. Attaching happens through addView when
   * attachToParent is true, and that needs a non-null parent.
   */
  @NonNull
  public static GetDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.get_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches in field declaration order, starting with CheckOutDateTimeNormal and ending with
   * tvStopdrivedatetimeNormal. If two views are missing, only the first one in that order is
   * reported.
   */
  @NonNull
  public static GetDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.CheckOutDateTimeNormal;
      TextView CheckOutDateTimeNormal = rootView.findViewById(id);
      if (CheckOutDateTimeNormal == null) {
        break missingId;
      }

      id = R.id.checkindatetimeNormal;
      TextView checkindatetimeNormal = rootView.findViewById(id);
      if (checkindatetimeNormal == null) {
        break missingId;
      }

      id = R.id.llcheckincheckoutNormal;
      LinearLayout llcheckincheckoutNormal = rootView.findViewById(id);
      if (llcheckincheckoutNormal == null) {
        break missingId;
      }

      id = R.id.startdrivedatetimeNormal;
      TextView startdrivedatetimeNormal = rootView.findViewById(id);
      if (startdrivedatetimeNormal == null) {
        break missingId;
      }

      id = R.id.stopdrivedatetimeNormal;
      TextView stopdrivedatetimeNormal = rootView.findViewById(id);
      if (stopdrivedatetimeNormal == null) {
        break missingId;
      }

      id = R.id.tv_CheckOutDateTimeNormal;
      TextView tvCheckOutDateTimeNormal = rootView.findViewById(id);
      if (tvCheckOutDateTimeNormal == null) {
        break missingId;
      }

      id = R.id.tv_checkindatetimeNormal;
      TextView tvCheckindatetimeNormal = rootView.findViewById(id);
      if (tvCheckindatetimeNormal == null) {
        break missingId;
      }

      id = R.id.tv_startdrivedatetimeNormal;
      TextView tvStartdrivedatetimeNormal = rootView.findViewById(id);
      if (tvStartdrivedatetimeNormal == null) {
        break missingId;
      }

      id = R.id.tv_stopdrivedatetimeNormal;
      TextView tvStopdrivedatetimeNormal = rootView.findViewById(id);
      if (tvStopdrivedatetimeNormal == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all nine lookups pass, so a root of the wrong
      // type with every child present throws ClassCastException here.
      return new GetDetailsBinding((LinearLayout) rootView, CheckOutDateTimeNormal,
          checkindatetimeNormal, llcheckincheckoutNormal, startdrivedatetimeNormal,
          stopdrivedatetimeNormal, tvCheckOutDateTimeNormal, tvCheckindatetimeNormal,
          tvStartdrivedatetimeNormal, tvStopdrivedatetimeNormal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
