/*
 * Binds the personal layout, whose root is a RelativeLayout, to a ListView and two TextViews found
 * inside it. Both inflate overloads end in bind. bind checks each id in turn and constructs an
 * instance only when all three views exist; otherwise it throws with the name of the first missing
 * id.
 */
package com.developer.pasevascheduler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.developer.pasevascheduler.R;

public final class PersonalBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, so getRoot returns RelativeLayout and bind requires that root type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView lvQuestionaire;

  @NonNull
  public final TextView noData;

  @NonNull
  public final TextView postyourquestion;

  /**
   * Only bind constructs instances, after confirming all three children exist.
   */
  private PersonalBinding(@NonNull RelativeLayout rootView, @NonNull ListView lvQuestionaire,
      @NonNull TextView noData, @NonNull TextView postyourquestion) {
    this.rootView = rootView;
    this.lvQuestionaire = lvQuestionaire;
    this.noData = noData;
    this.postyourquestion = postyourquestion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.personal, parent, false);
    // Attaching here, rather than through inflate, keeps root pointing at the inflated layout
    // instead of the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // A null from any lookup leaves the block with id naming that view, skipping the return.
    missingId: {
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

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new PersonalBinding((RelativeLayout) rootView, lvQuestionaire, noData,
          postyourquestion);
    }
    // Runs only after a break, and the message names the single view that was missing. For
    // example, it names com.developer.pasevascheduler:id/no_data when lv_questionaire was found
    // but no_data was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
