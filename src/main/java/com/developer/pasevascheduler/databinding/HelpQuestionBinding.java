/*
 * Binds the help_question layout, a LinearLayout root holding the answercount, date, description,
 * isissue and subject text views and the inner LinearLayout question_lay. Both inflate overloads
 * go through bind, which checks the six views in alphabetical id order and throws a
 * NullPointerException naming the first one absent.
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

public final class HelpQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView answercount;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView isissue;

  /**
   * Shares the id question_lay with HelpAnswerBinding, so both layouts use the same R.id value;
   * each lookup stays within its own root.
   */
  @NonNull
  public final LinearLayout questionLay;

  @NonNull
  public final TextView subject;

  private HelpQuestionBinding(@NonNull LinearLayout rootView, @NonNull TextView answercount,
      @NonNull TextView date, @NonNull TextView description, @NonNull TextView isissue,
      @NonNull LinearLayout questionLay, @NonNull TextView subject) {
    this.rootView = rootView;
    this.answercount = answercount;
    this.date = date;
    this.description = description;
    this.isissue = isissue;
    this.questionLay = questionLay;
    this.subject = subject;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HelpQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, so it returns this layout's root. addView runs afterwards
   * only when attachToParent is true, and then parent must be non-null.
   */
  @NonNull
  public static HelpQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.help_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelpQuestionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its lookup. If description were missing, the break would leave id
    // equal to R.id.description, with answercount and date already found.
    missingId: {
      id = R.id.answercount;
      TextView answercount = rootView.findViewById(id);
      if (answercount == null) {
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

      id = R.id.question_lay;
      LinearLayout questionLay = rootView.findViewById(id);
      if (questionLay == null) {
        break missingId;
      }

      id = R.id.subject;
      TextView subject = rootView.findViewById(id);
      if (subject == null) {
        break missingId;
      }

      return new HelpQuestionBinding((LinearLayout) rootView, answercount, date, description,
          isissue, questionLay, subject);
    }
    // The message uses the id's full resource name rather than its number, so it says which view
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
