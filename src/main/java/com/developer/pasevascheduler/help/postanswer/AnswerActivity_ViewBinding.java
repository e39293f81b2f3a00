/*
 * Connects AnswerActivity's annotated fields and click handlers to the views in its layout. The
 * constructor looks up each view by id in the source view and assigns it to the matching field. It
 * also wires the back and home icons to goBack and gotohome. unbind reverses this by nulling the
 * fields and removing both listeners. The two View fields keep the clickable views, so unbind can
 * detach their listeners after the target's fields are cleared.
 */
package com.developer.pasevascheduler.help.postanswer;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.developer.pasevascheduler.R;

public class AnswerActivity_ViewBinding implements Unbinder {
  private AnswerActivity target;

  private View view7f090070;

  private View view7f0902f8;

  public AnswerActivity_ViewBinding(AnswerActivity target) {
    // With no source given, views are searched in the activity's decor view, so setContentView
    // must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public AnswerActivity_ViewBinding(final AnswerActivity target, View source) {
    this.target = target;

    // A lookup throws when the id is missing from the layout, and the quoted text names the field
    // in that error.
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.back_iv, "field 'back_iv' and method 'goBack'");
    target.back_iv = Utils.castView(view, R.id.back_iv, "field 'back_iv'", ImageView.class);
    view7f090070 = view;
    // DebouncingOnClickListener ignores clicks that arrive right after one it has just handled, so
    // a quick double tap calls goBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.right_arrow_iv, "field 'right_arrow_iv' and method 'gotohome'");
    target.right_arrow_iv = Utils.castView(view, R.id.right_arrow_iv, "field 'right_arrow_iv'", ImageView.class);
    view7f0902f8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotohome();
      }
    });
    target.rl_toolbar = Utils.findRequiredViewAsType(source, R.id.rl_toolbar, "field 'rl_toolbar'", RelativeLayout.class);
    target.subject = Utils.findRequiredViewAsType(source, R.id.subject, "field 'subject'", TextView.class);
    target.answercount = Utils.findRequiredViewAsType(source, R.id.answercount, "field 'answercount'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.isissue = Utils.findRequiredViewAsType(source, R.id.isissue, "field 'isissue'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
    target.submitbtn = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submitbtn'", Button.class);
    target.postyouranswer = Utils.findRequiredViewAsType(source, R.id.postyouranswer, "field 'postyouranswer'", EditText.class);
    target.lv_questionaire = Utils.findRequiredViewAsType(source, R.id.lv_questionaire, "field 'lv_questionaire'", ListView.class);
    target.postyourquestion = Utils.findRequiredViewAsType(source, R.id.postyourquestion, "field 'postyourquestion'", TextView.class);
  }

  @Override
  public void unbind() {
    AnswerActivity target = this.target;
    // A second call throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_tv = null;
    target.back_iv = null;
    target.right_arrow_iv = null;
    target.rl_toolbar = null;
    target.subject = null;
    target.answercount = null;
    target.date = null;
    target.isissue = null;
    target.description = null;
    target.submitbtn = null;
    target.postyouranswer = null;
    target.lv_questionaire = null;
    target.postyourquestion = null;

    // The listeners are removed so these views no longer keep a reference to the activity through
    // them.
    view7f090070.setOnClickListener(null);
    view7f090070 = null;
    view7f0902f8.setOnClickListener(null);
    view7f0902f8 = null;
  }
}
