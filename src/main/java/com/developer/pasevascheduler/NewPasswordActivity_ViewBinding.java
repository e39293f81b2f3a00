/*
 * Binds the two password fields and the save button of NewPasswordActivity by id, and routes save
 * clicks through a debouncing listener to setBtn_save. unbind clears the activity's fields and the
 * button's listener, and throws if called a second time.
 */
package com.developer.pasevascheduler;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class NewPasswordActivity_ViewBinding implements Unbinder {
  private NewPasswordActivity target;

  private View view7f090090;

  public NewPasswordActivity_ViewBinding(NewPasswordActivity target) {
    // Uses the window's decor view as the root for the id lookups.
    this(target, target.getWindow().getDecorView());
  }

  public NewPasswordActivity_ViewBinding(final NewPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.et_newpassword = Utils.findRequiredViewAsType(source, R.id.et_newpassword, "field 'et_newpassword'", AutoCompleteTextView.class);
    target.et_retypepassword = Utils.findRequiredViewAsType(source, R.id.et_retypepassword, "field 'et_retypepassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btn_save' and method 'setBtn_save'");
    target.btn_save = Utils.castView(view, R.id.btn_save, "field 'btn_save'", Button.class);
    view7f090090 = view;
    // The debouncing listener drops rapid repeat taps, so a quick double tap sends one reset
    // request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setBtn_save();
      }
    });
  }

  @Override
  public void unbind() {
    NewPasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_newpassword = null;
    target.et_retypepassword = null;
    target.btn_save = null;

    // Removing the listener releases the anonymous class that holds the activity.
    view7f090090.setOnClickListener(null);
    view7f090090 = null;
  }
}
