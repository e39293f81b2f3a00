/*
 * Connects Help's fields to the views in its layout and wires two click handlers. back_iv calls
 * goBack and right_arrow_iv calls gotohome, each through a debouncing listener that ignores rapid
 * repeat taps. The two clickable views are kept in fields so that unbind can detach their
 * listeners. unbind also nulls every bound field on the activity.
 */
package com.developer.pasevascheduler.help;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.developer.pasevascheduler.R;

public class Help_ViewBinding implements Unbinder {
  private Help target;

  private View backIvView;

  private View rightArrowIvView;

  /**
   * With no root given, views are searched from the activity window's decor view, so the layout
   * must already be set.
   */
  public Help_ViewBinding(Help target) {
    this(target, target.getWindow().getDecorView());
  }

  public Help_ViewBinding(final Help target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error naming the field when the id is missing from the
    // layout, instead of leaving the field null.
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'back_iv' and method 'goBack'");
    target.back_iv = Utils.castView(view, R.id.back_iv, "field 'back_iv'", ImageView.class);
    backIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.right_arrow_iv, "field 'right_arrow_iv' and method 'gotohome'");
    target.right_arrow_iv = Utils.castView(view, R.id.right_arrow_iv, "field 'right_arrow_iv'", ImageView.class);
    rightArrowIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotohome();
      }
    });
    target.rl_toolbar = Utils.findRequiredViewAsType(source, R.id.rl_toolbar, "field 'rl_toolbar'", RelativeLayout.class);
    target.edt_subject = Utils.findRequiredViewAsType(source, R.id.edt_subject, "field 'edt_subject'", Spinner.class);
    target.edt_description = Utils.findRequiredViewAsType(source, R.id.edt_description, "field 'edt_description'", EditText.class);
    target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", Button.class);
    target.issueorsuggetiosn = Utils.findRequiredViewAsType(source, R.id.issueorsuggetiosn, "field 'issueorsuggetiosn'", RadioGroup.class);
    target.suggestion = Utils.findRequiredViewAsType(source, R.id.suggestion, "field 'suggestion'", RadioButton.class);
    target.issue = Utils.findRequiredViewAsType(source, R.id.issue, "field 'issue'", RadioButton.class);
  }

  @Override
  public void unbind() {
    Help target = this.target;
    // The target is cleared on the first call, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_tv = null;
    target.back_iv = null;
    target.right_arrow_iv = null;
    target.rl_toolbar = null;
    target.edt_subject = null;
    target.edt_description = null;
    target.submit = null;
    target.issueorsuggetiosn = null;
    target.suggestion = null;
    target.issue = null;

    // Removing the listeners stops a late tap from calling into an activity whose views have been
    // released.
    backIvView.setOnClickListener(null);
    backIvView = null;
    rightArrowIvView.setOnClickListener(null);
    rightArrowIvView = null;
  }
}
