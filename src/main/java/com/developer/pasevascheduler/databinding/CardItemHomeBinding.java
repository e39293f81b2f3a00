/*
 * Holds the views of the card_item_home layout: a CardView root and three child views exposed as
 * final public fields. Both inflate overloads lead into bind, which looks up the children by id in
 * a fixed order. It builds the holder only when all three are found, and otherwise throws with the
 * first absent id. Once built, the fields never change, so the holder can be kept alongside its
 * root and reused instead of repeating the lookups.
 */
package com.developer.pasevascheduler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.developer.pasevascheduler.R;

public final class CardItemHomeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView idImage;

  @NonNull
  public final TextView idName;

  @NonNull
  public final TextView tvCount;

  private CardItemHomeBinding(@NonNull CardView rootView, @NonNull ImageView idImage,
      @NonNull TextView idName, @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.idImage = idImage;
    this.idName = idName;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardItemHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardItemHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns the layout root rather than the parent, which is
    // what bind needs. A non-null parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.card_item_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardItemHomeBinding bind(@NonNull View rootView) {
    // On the first required view that is missing, report its id.
    int id;
    missingId: {
      id = R.id.idImage;
      ImageView idImage = rootView.findViewById(id);
      if (idImage == null) {
        break missingId;
      }

      id = R.id.idName;
      TextView idName = rootView.findViewById(id);
      if (idName == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CardView; any other root type throws
      // ClassCastException here.
      return new CardItemHomeBinding((CardView) rootView, idImage, idName, tvCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
