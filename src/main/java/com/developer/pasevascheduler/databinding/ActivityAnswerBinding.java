/*
 * Binds layout activity_answer to typed fields on a RelativeLayout root. inflate builds the tree
 * and hands its root to bind. bind searches that root for each required id in field order and
 * breaks out of the labeled block at the first null; otherwise it calls the private constructor,
 * so an instance exists only when every view was found. getRoot gives the root for the caller to
 * display.
 */
package com.developer.pasevascheduler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.developer.pasevascheduler.R;

public final class ActivityAnswerBinding implements ViewBinding {
  /**
   * Outer element of the layout. bind casts the passed root to RelativeLayout, so binding a view
   * of another type fails with ClassCastException after the lookups.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView answercount;

  @NonNull
  public final LinearLayout answerlayout;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView isissue;

  /**
   * The field name drops the underscore of id lv_questionaire and capitalises the next letter,
   * giving lvQuestionaire.
   */
  @NonNull
  public final ListView lvQuestionaire;

  @NonNull
  public final EditText postyouranswer;

  @NonNull
  public final LinearLayout postyouranswerlay;

  @NonNull
  public final TextView postyourquestion;

  @NonNull
  public final TextView subject;

  @NonNull
  public final Button submit;

  private ActivityAnswerBinding(@NonNull RelativeLayout rootView, @NonNull TextView answercount,
      @NonNull LinearLayout answerlayout, @NonNull TextView date, @NonNull TextView description,
      @NonNull TextView isissue, @NonNull ListView lvQuestionaire,
      @NonNull EditText postyouranswer, @NonNull LinearLayout postyouranswerlay,
      @NonNull TextView postyourquestion, @NonNull TextView subject, @NonNull Button submit) {
    this.rootView = rootView;
    this.answercount = answercount;
    this.answerlayout = answerlayout;
    this.date = date;
    this.description = description;
    this.isissue = isissue;
    this.lvQuestionaire = lvQuestionaire;
    this.postyouranswer = postyouranswer;
    this.postyouranswerlay = postyouranswerlay;
    this.postyourquestion = postyourquestion;
    this.subject = subject;
    this.submit = submit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given a container's
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root itself rather than parent,
    // which is the view bind must receive.
    View root = inflater.inflate(R.layout.activity_answer, parent, false);
    // Needs a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnswerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // findViewById also matches rootView itself, so an id set on the root would satisfy a
      // lookup. Each found view must also be of the declared type, or the assignment throws
      // ClassCastException.
      id = R.id.answercount;
      TextView answercount = rootView.findViewById(id);
      if (answercount == null) {
        break missingId;
      }

      id = R.id.answerlayout;
      LinearLayout answerlayout = rootView.findViewById(id);
      if (answerlayout == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.isissue;
      TextView isissue = rootView.findViewById(id);
      if (isissue == null) {
        break missingId;
      }

      id = R.id.lv_questionaire;
      ListView lvQuestionaire = rootView.findViewById(id);
      if (lvQuestionaire == null) {
        break missingId;
      }

      id = R.id.postyouranswer;
      EditText postyouranswer = rootView.findViewById(id);
      if (postyouranswer == null) {
        break missingId;
      }

      id = R.id.postyouranswerlay;
      LinearLayout postyouranswerlay = rootView.findViewById(id);
      if (postyouranswerlay == null) {
        break missingId;
      }

      id = R.id.postyourquestion;
      TextView postyourquestion = rootView.findViewById(id);
      if (postyourquestion == null) {
        break missingId;
      }

      id = R.id.subject;
      TextView subject = rootView.findViewById(id);
      if (subject == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      // Reached only when no lookup broke out; each argument here is non-null, which the @NonNull
      // fields rely on.
      return new ActivityAnswerBinding((RelativeLayout) rootView, answercount, answerlayout, date,
          description, isissue, lvQuestionaire, postyouranswer, postyouranswerlay, postyourquestion,
          subject, submit);
    }
    // Example: if subject is missing, id holds R.id.subject when the break fires, and the message
    // ends with its package:id/subject name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
