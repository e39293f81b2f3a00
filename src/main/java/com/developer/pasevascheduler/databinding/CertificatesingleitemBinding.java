/*
 * Holds the views of the certificatesingleitem layout: a LinearLayout root plus two ImageView
 * children, certificateDelete and certificateImg. inflate builds the view tree and hands it to
 * bind, which resolves the children in declaration order and returns a holder only if both exist.
 */
package com.developer.pasevascheduler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.developer.pasevascheduler.R;

public final class CertificatesingleitemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView certificateDelete;

  @NonNull
  public final ImageView certificateImg;

  private CertificatesingleitemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView certificateDelete, @NonNull ImageView certificateImg) {
    this.rootView = rootView;
    this.certificateDelete = certificateDelete;
    this.certificateImg = certificateImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CertificatesingleitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CertificatesingleitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.certificatesingleitem, parent, false);
    if (attachToParent) {
      // Attaching happens here, after inflation, so a true attachToParent with a null parent
      // throws NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CertificatesingleitemBinding bind(@NonNull View rootView) {
    // On the first required view that is missing, report its id.
    int id;
    // A failed lookup breaks out with id naming the missing view. For example, a layout lacking
    // certificate_img leaves id at R.id.certificate_img.
    missingId: {
      id = R.id.certificate_delete;
      ImageView certificateDelete = rootView.findViewById(id);
      if (certificateDelete == null) {
        break missingId;
      }

      id = R.id.certificate_img;
      ImageView certificateImg = rootView.findViewById(id);
      if (certificateImg == null) {
        break missingId;
      }

      return new CertificatesingleitemBinding((LinearLayout) rootView, certificateDelete,
          certificateImg);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message names the
    // view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
