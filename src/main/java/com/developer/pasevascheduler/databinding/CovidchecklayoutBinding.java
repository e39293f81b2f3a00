/*
 * Holds the views of the covidchecklayout screen: a RelativeLayout root and seventeen child views.
 * The ache, breathing, cough and throat groups each have a LinearLayout, a Switch and a TextView.
 * The temp group pairs an EditText and a TextView with its LinearLayout, and covidsubmit and
 * titleView stand alone. inflate builds the tree, and bind resolves all seventeen ids and returns
 * a holder whose fields stay fixed for its lifetime.
 */
package com.developer.pasevascheduler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.developer.pasevascheduler.R;

public final class CovidchecklayoutBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, so callers attach or display the whole layout
   * through the RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout achelayout;

  /**
   * These are framework android.widget.Switch instances, so callers use methods such as isChecked
   * and setOnCheckedChangeListener on them directly.
   */
  @NonNull
  public final Switch acheswitch;

  @NonNull
  public final TextView achetextcheck;

  @NonNull
  public final LinearLayout breathinglayout;

  @NonNull
  public final Switch breathingswitch;

  @NonNull
  public final TextView breathingtextcheck;

  @NonNull
  public final LinearLayout coughlayout;

  @NonNull
  public final Switch coughswitch;

  @NonNull
  public final TextView coughtextcheck;

  @NonNull
  public final Button covidsubmit;

  /**
   * The only EditText here; any text read from it is whatever the user typed, with no parsing done
   * by this holder.
   */
  @NonNull
  public final EditText tempeditview;

  @NonNull
  public final LinearLayout templayout;

  @NonNull
  public final TextView temptextview;

  @NonNull
  public final LinearLayout throatlayout;

  @NonNull
  public final Switch throatswitch;

  @NonNull
  public final TextView throattextcheck;

  @NonNull
  public final LinearLayout titleView;

  /**
   * Private, so instances come only from bind, which ensures none of the eighteen references is
   * null before this runs.
   */
  private CovidchecklayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout achelayout, @NonNull Switch acheswitch, @NonNull TextView achetextcheck,
      @NonNull LinearLayout breathinglayout, @NonNull Switch breathingswitch,
      @NonNull TextView breathingtextcheck, @NonNull LinearLayout coughlayout,
      @NonNull Switch coughswitch, @NonNull TextView coughtextcheck, @NonNull Button covidsubmit,
      @NonNull EditText tempeditview, @NonNull LinearLayout templayout,
      @NonNull TextView temptextview, @NonNull LinearLayout throatlayout,
      @NonNull Switch throatswitch, @NonNull TextView throattextcheck,
      @NonNull LinearLayout titleView) {
    this.rootView = rootView;
    this.achelayout = achelayout;
    this.acheswitch = acheswitch;
    this.achetextcheck = achetextcheck;
    this.breathinglayout = breathinglayout;
    this.breathingswitch = breathingswitch;
    this.breathingtextcheck = breathingtextcheck;
    this.coughlayout = coughlayout;
    this.coughswitch = coughswitch;
    this.coughtextcheck = coughtextcheck;
    this.covidsubmit = covidsubmit;
    this.tempeditview = tempeditview;
    this.templayout = templayout;
    this.temptextview = temptextview;
    this.throatlayout = throatlayout;
    this.throatswitch = throatswitch;
    this.throattextcheck = throattextcheck;
    this.titleView = titleView;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CovidchecklayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false); without a parent, the root's XML layout parameters
    // are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CovidchecklayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true, because inflate would otherwise
    // return the parent instead of this layout's root.
    View root = inflater.inflate(R.layout.covidchecklayout, parent, false);
    if (attachToParent) {
      // parent is @Nullable but must be non-null whenever attachToParent is true, or this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CovidchecklayoutBinding bind(@NonNull View rootView) {
    // On the first required view that is missing, report its id.
    int id;
    // Seventeen lookups run in field order. If breathingswitch is missing, the block breaks with
    // id at R.id.breathingswitch and the remaining twelve lookups are skipped.
    missingId: {
      id = R.id.achelayout;
      LinearLayout achelayout = rootView.findViewById(id);
      if (achelayout == null) {
        break missingId;
      }

      id = R.id.acheswitch;
      Switch acheswitch = rootView.findViewById(id);
      if (acheswitch == null) {
        break missingId;
      }

      id = R.id.achetextcheck;
      TextView achetextcheck = rootView.findViewById(id);
      if (achetextcheck == null) {
        break missingId;
      }

      id = R.id.breathinglayout;
      LinearLayout breathinglayout = rootView.findViewById(id);
      if (breathinglayout == null) {
        break missingId;
      }

      id = R.id.breathingswitch;
      Switch breathingswitch = rootView.findViewById(id);
      if (breathingswitch == null) {
        break missingId;
      }

      id = R.id.breathingtextcheck;
      TextView breathingtextcheck = rootView.findViewById(id);
      if (breathingtextcheck == null) {
        break missingId;
      }

      id = R.id.coughlayout;
      LinearLayout coughlayout = rootView.findViewById(id);
      if (coughlayout == null) {
        break missingId;
      }

      id = R.id.coughswitch;
      Switch coughswitch = rootView.findViewById(id);
      if (coughswitch == null) {
        break missingId;
      }

      id = R.id.coughtextcheck;
      TextView coughtextcheck = rootView.findViewById(id);
      if (coughtextcheck == null) {
        break missingId;
      }

      id = R.id.covidsubmit;
      Button covidsubmit = rootView.findViewById(id);
      if (covidsubmit == null) {
        break missingId;
      }

      id = R.id.tempeditview;
      EditText tempeditview = rootView.findViewById(id);
      if (tempeditview == null) {
        break missingId;
      }

      id = R.id.templayout;
      LinearLayout templayout = rootView.findViewById(id);
      if (templayout == null) {
        break missingId;
      }

      id = R.id.temptextview;
      TextView temptextview = rootView.findViewById(id);
      if (temptextview == null) {
        break missingId;
      }

      id = R.id.throatlayout;
      LinearLayout throatlayout = rootView.findViewById(id);
      if (throatlayout == null) {
        break missingId;
      }

      id = R.id.throatswitch;
      Switch throatswitch = rootView.findViewById(id);
      if (throatswitch == null) {
        break missingId;
      }

      id = R.id.throattextcheck;
      TextView throattextcheck = rootView.findViewById(id);
      if (throattextcheck == null) {
        break missingId;
      }

      id = R.id.titleView;
      LinearLayout titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list exactly. Several neighbours
      // share a type, so swapping two TextViews or Switches would still compile but bind the wrong
      // views.
      return new CovidchecklayoutBinding((RelativeLayout) rootView, achelayout, acheswitch,
          achetextcheck, breathinglayout, breathingswitch, breathingtextcheck, coughlayout,
          coughswitch, coughtextcheck, covidsubmit, tempeditview, templayout, temptextview,
          throatlayout, throatswitch, throattextcheck, titleView);
    }
    // Only reached via break, so id holds the first resource whose lookup returned null, and the
    // message names it in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
