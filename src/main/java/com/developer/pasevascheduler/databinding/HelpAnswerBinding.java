/*
 * Binds the help_answer layout, a LinearLayout root holding the answer, date and name text views
 * and an inner LinearLayout question_lay. inflate builds the tree from R.layout.help_answer, and
 * bind checks the four views in order, building the binding only when all of them exist.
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

public final class HelpAnswerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView answer;

  /**
   * The id date is also looked up by HelpQuestionBinding. findViewById searches only under the
   * given root, so each binding finds the view in its own layout.
   */
  @NonNull
  public final TextView date;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout questionLay;

  private HelpAnswerBinding(@NonNull LinearLayout rootView, @NonNull TextView answer,
      @NonNull TextView date, @NonNull TextView name, @NonNull LinearLayout questionLay) {
    this.rootView = rootView;
    this.answer = answer;
    this.date = date;
    this.name = name;
    this.questionLay = questionLay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is created detached and without parent layout params; the caller must
   * add getRoot to a container to show it.
   */
  @NonNull
  public static HelpAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.help_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelpAnswerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.answer;
      TextView answer = rootView.findViewById(id);
      if (answer == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.question_lay;
      LinearLayout questionLay = rootView.findViewById(id);
      if (questionLay == null) {
        break missingId;
      }

      // Reached only after answer, date, name and question_lay were all found; a root that is not
      // a LinearLayout fails the cast with ClassCastException.
      return new HelpAnswerBinding((LinearLayout) rootView, answer, date, name, questionLay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
