/*
 * Connects the ContactUsMain screen's view fields to the views in its layout, and wires click
 * handlers on the back and right-arrow images to the screen's goBack and gotohome methods. The
 * constructor does all lookups and listener setup at once. unbind reverses it: it clears every
 * field and detaches both listeners. unbind must be called at most once per binding.
 */
package com.developer.pasevascheduler.contactus;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.developer.pasevascheduler.R;

public class ContactUsMain_ViewBinding implements Unbinder {
  private ContactUsMain target;

  private View view7f090070;

  private View view7f0902f8;

  @UiThread
  public ContactUsMain_ViewBinding(ContactUsMain target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContactUsMain_ViewBinding(final ContactUsMain target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // quoted description names the field in that error.
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.all = Utils.findRequiredViewAsType(source, R.id.all, "field 'all'", TextView.class);
    target.issue = Utils.findRequiredViewAsType(source, R.id.issue, "field 'issue'", TextView.class);
    target.suggestion = Utils.findRequiredViewAsType(source, R.id.suggestion, "field 'suggestion'", TextView.class);
    target.yourpost = Utils.findRequiredViewAsType(source, R.id.yourpost, "field 'yourpost'", TextView.class);
    // The description names both the field and the click method, so a missing view reports both in
    // the error.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'back_iv' and method 'goBack'");
    target.back_iv = Utils.castView(view, R.id.back_iv, "field 'back_iv'", ImageView.class);
    // Kept only so unbind can remove this listener later.
    view7f090070 = view;
    // ButterKnife's debouncing listener drops clicks that arrive before its pending re-enable
    // runs, so a quick double tap calls goBack once.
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
    target.lv_questionaire = Utils.findRequiredViewAsType(source, R.id.lv_questionaire, "field 'lv_questionaire'", ListView.class);
    target.postyourquestion = Utils.findRequiredViewAsType(source, R.id.postyourquestion, "field 'postyourquestion'", TextView.class);
    target.no_data = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'no_data'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactUsMain target = this.target;
    // A second unbind on the same binding fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_tv = null;
    target.all = null;
    target.issue = null;
    target.suggestion = null;
    target.yourpost = null;
    target.back_iv = null;
    target.right_arrow_iv = null;
    target.rl_toolbar = null;
    target.lv_questionaire = null;
    target.postyourquestion = null;
    target.no_data = null;

    // Removing the listeners drops the anonymous classes' hold on the captured target, so the
    // activity is no longer reachable through these views.
    view7f090070.setOnClickListener(null);
    view7f090070 = null;
    view7f0902f8.setOnClickListener(null);
    view7f0902f8 = null;
  }
}
