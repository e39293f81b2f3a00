/*
 * Binds the activity_contact_us_main layout, a RelativeLayout root with a LinearLayout header, a
 * ListView and six text views. bind resolves the eight children by id in field order and returns a
 * binding only when all of them exist. Otherwise it throws a NullPointerException naming the first
 * missing id.
 */
package com.developer.pasevascheduler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.developer.pasevascheduler.R;

@SuppressWarnings("all")
public final class ActivityContactUsMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView all;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final TextView issue;

  /**
   * ListView bound to R.id.lv_questionaire; the binding only holds the reference and sets no
   * adapter.
   */
  @NonNull
  public final ListView lvQuestionaire;

  @NonNull
  public final TextView noData;

  @NonNull
  public final TextView postyourquestion;

  @NonNull
  public final TextView suggestion;

  @NonNull
  public final TextView yourpost;

  private ActivityContactUsMainBinding(@NonNull RelativeLayout rootView, @NonNull TextView all,
      @NonNull LinearLayout header, @NonNull TextView issue, @NonNull ListView lvQuestionaire,
      @NonNull TextView noData, @NonNull TextView postyourquestion, @NonNull TextView suggestion,
      @NonNull TextView yourpost) {
    this.rootView = rootView;
    this.all = all;
    this.header = header;
    this.issue = issue;
    this.lvQuestionaire = lvQuestionaire;
    this.noData = noData;
    this.postyourquestion = postyourquestion;
    this.suggestion = suggestion;
    this.yourpost = yourpost;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactUsMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactUsMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout's own root; attaching, if requested, happens through
    // addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_contact_us_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactUsMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in the order all, header, issue, lv_questionaire, no_data, postyourquestion,
    // suggestion, yourpost, so the error names the earliest of these that is absent.
    missingId: {
      id = R.id.all;
      TextView all = rootView.findViewById(id);
      if (all == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.issue;
      TextView issue = rootView.findViewById(id);
      if (issue == null) {
        break missingId;
      }

      id = R.id.lv_questionaire;
      ListView lvQuestionaire = rootView.findViewById(id);
      if (lvQuestionaire == null) {
        break missingId;
      }

      id = R.id.no_data;
      TextView noData = rootView.findViewById(id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.postyourquestion;
      TextView postyourquestion = rootView.findViewById(id);
      if (postyourquestion == null) {
        break missingId;
      }

      id = R.id.suggestion;
      TextView suggestion = rootView.findViewById(id);
      if (suggestion == null) {
        break missingId;
      }

      id = R.id.yourpost;
      TextView yourpost = rootView.findViewById(id);
      if (yourpost == null) {
        break missingId;
      }

      // Reached only when all eight views were found; the root must be a RelativeLayout for this
      // cast.
      return new ActivityContactUsMainBinding((RelativeLayout) rootView, all, header, issue,
          lvQuestionaire, noData, postyourquestion, suggestion, yourpost);
    }
    // Resolves the failing id to its resource name so the exception message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
