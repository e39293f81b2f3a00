/*
 * Binds the activity_complete_request_activty layout, a LinearLayout root holding a Button, the
 * app's SignaturePad, text views and a plain View. The inflate overloads inflate the layout and
 * optionally attach it, then call bind. bind looks up the seven children in order and throws,
 * naming the first missing id, if any of them is absent.
 */
package com.developer.pasevascheduler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.developer.pasevascheduler.R;
import com.developer.pasevascheduler.Signature.views.SignaturePad;

@SuppressWarnings("all")
public final class ActivityCompleteRequestActivtyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final LinearLayout ll3;

  /**
   * Typed as the app's SignaturePad, so the layout must place that class under R.id.signature_pad;
   * a different view type there fails on the assignment in bind with ClassCastException.
   */
  @NonNull
  public final SignaturePad signaturePad;

  @NonNull
  public final TextView tvPatientname;

  @NonNull
  public final TextView tvResetsign;

  @NonNull
  public final TextView txtvwEditProfilePassword1;

  /**
   * Held as a plain View, so bind accepts a view of any type under R.id.view.
   */
  @NonNull
  public final View view;

  private ActivityCompleteRequestActivtyBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnDone, @NonNull LinearLayout ll3, @NonNull SignaturePad signaturePad,
      @NonNull TextView tvPatientname, @NonNull TextView tvResetsign,
      @NonNull TextView txtvwEditProfilePassword1, @NonNull View view) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.ll3 = ll3;
    this.signaturePad = signaturePad;
    this.tvPatientname = tvPatientname;
    this.tvResetsign = tvResetsign;
    this.txtvwEditProfilePassword1 = txtvwEditProfilePassword1;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompleteRequestActivtyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompleteRequestActivtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the layout's own root; attaching is done separately below, so parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_complete_request_activty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompleteRequestActivtyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break from any failed lookup leaves this block with id set to that view's id, skipping the
    // constructor call.
    missingId: {
      id = R.id.btn_done;
      Button btnDone = rootView.findViewById(id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.ll3;
      LinearLayout ll3 = rootView.findViewById(id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.signature_pad;
      SignaturePad signaturePad = rootView.findViewById(id);
      if (signaturePad == null) {
        break missingId;
      }

      id = R.id.tv_patientname;
      TextView tvPatientname = rootView.findViewById(id);
      if (tvPatientname == null) {
        break missingId;
      }

      id = R.id.tv_resetsign;
      TextView tvResetsign = rootView.findViewById(id);
      if (tvResetsign == null) {
        break missingId;
      }

      id = R.id.txtvw_EditProfile_Password1;
      TextView txtvwEditProfilePassword1 = rootView.findViewById(id);
      if (txtvwEditProfilePassword1 == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Runs only when all seven lookups found a view; the root must be a LinearLayout for this
      // cast.
      return new ActivityCompleteRequestActivtyBinding((LinearLayout) rootView, btnDone, ll3,
          signaturePad, tvPatientname, tvResetsign, txtvwEditProfilePassword1, view);
    }
    // Converts the id of the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
