/*
 * Fills FinanceActivity's view fields from a source view and wires the back icon's click to
 * gotohome. unbind undoes this by nulling those fields and removing the listener. The binding
 * keeps the target and the back icon view so that unbind can reach them, and an instance can be
 * unbound only once.
 */
package com.developer.pasevascheduler.finance;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.developer.pasevascheduler.R;

public class FinanceActivity_ViewBinding implements Unbinder {
  private FinanceActivity target;

  private View backIvView;

  @UiThread
  public FinanceActivity_ViewBinding(FinanceActivity target) {
    // Uses the activity's decor view as the source, so the views are found only if the content
    // view has already been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FinanceActivity_ViewBinding(final FinanceActivity target, View source) {
    this.target = target;

    View view;
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    // The back icon is found once, then cast and kept in backIvView, because the same view needs
    // both the field and the click listener.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'back_iv' and method 'gotohome'");
    target.back_iv = Utils.castView(view, R.id.back_iv, "field 'back_iv'", ImageView.class);
    backIvView = view;
    // DebouncingOnClickListener funnels clicks into doClick and filters out rapid repeated clicks,
    // so gotohome is not fired again by a quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotohome();
      }
    });
    target.rl_toolbar = Utils.findRequiredViewAsType(source, R.id.rl_toolbar, "field 'rl_toolbar'", RelativeLayout.class);
    target.getpaymentdetails = Utils.findRequiredViewAsType(source, R.id.getpaymentdetails, "field 'getpaymentdetails'", Button.class);
    target.paymentdetails = Utils.findRequiredViewAsType(source, R.id.paymentdetails, "field 'paymentdetails'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FinanceActivity target = this.target;
    // A nulled target marks bindings that have already been cleared, so a second unbind throws
    // IllegalStateException instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_tv = null;
    target.back_iv = null;
    target.rl_toolbar = null;
    target.getpaymentdetails = null;
    target.paymentdetails = null;

    // Removes the listener so the view no longer refers to this binding or to the activity through
    // the anonymous class.
    backIvView.setOnClickListener(null);
    backIvView = null;
  }
}
