/*
 * Connects ReportRequestActivity's view fields and click handlers to the views under a root view;
 * the activity creates it through ButterKnife.bind(this). The constructor looks up each required
 * id and fails if a view is missing or has the wrong type. It also gives back_iv and
 * right_arrow_iv listeners that call gotohome. unbind clears all of this once, and a second call
 * throws.
 */
package com.developer.pasevascheduler.reports;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.developer.pasevascheduler.R;

public class ReportRequestActivity_ViewBinding implements Unbinder {
  private ReportRequestActivity target;

  /**
   * Kept so that unbind can remove the listener it attached.
   */
  private View backIvView;

  private View rightArrowIvView;

  public ReportRequestActivity_ViewBinding(ReportRequestActivity target) {
    // Uses the window's decor view as the root, so views anywhere in the activity's layout are
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public ReportRequestActivity_ViewBinding(final ReportRequestActivity target, View source) {
    this.target = target;

    View view;
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    // A single lookup serves both the field and the click method, and the message names both so an
    // error shows which bindings need this view.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'back_iv' and method 'gotohome'");
    target.back_iv = Utils.castView(view, R.id.back_iv, "field 'back_iv'", ImageView.class);
    backIvView = view;
    // The debouncing listener ignores a rapid repeat click, so a quick double tap does not call
    // gotohome twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotohome();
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
    target.completedRequest = Utils.findRequiredViewAsType(source, R.id.completedRequest, "field 'completedRequest'", RecyclerView.class);
    target.rbAll = Utils.findRequiredViewAsType(source, R.id.rbAll, "field 'rbAll'", RadioButton.class);
    target.rbCancel = Utils.findRequiredViewAsType(source, R.id.rbCancel, "field 'rbCancel'", RadioButton.class);
    target.rbCompleted = Utils.findRequiredViewAsType(source, R.id.rbCompleted, "field 'rbCompleted'", RadioButton.class);
    target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
  }

  @Override
  public void unbind() {
    ReportRequestActivity target = this.target;
    // Clearing target first makes a repeated unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_tv = null;
    target.back_iv = null;
    target.right_arrow_iv = null;
    target.rl_toolbar = null;
    target.completedRequest = null;
    target.rbAll = null;
    target.rbCancel = null;
    target.rbCompleted = null;
    target.tv_no_data = null;

    // The listeners are removed so that the views stop holding a reference to the activity through
    // them.
    backIvView.setOnClickListener(null);
    backIvView = null;
    rightArrowIvView.setOnClickListener(null);
    rightArrowIvView = null;
  }
}
