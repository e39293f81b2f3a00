/*
 * Fills the three view fields of PatientChatDialogAdapter.PatientChatDialogViewHolder from its row
 * view and sets them to null again on unbind.
 */
package com.developer.pasevascheduler.quickblox.adapters;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.developer.pasevascheduler.R;

public class PatientChatDialogAdapter$PatientChatDialogViewHolder_ViewBinding implements Unbinder {
  /**
   * Target holder. Unbind clears it, so a second unbind throws instead of running twice.
   */
  private PatientChatDialogAdapter.PatientChatDialogViewHolder target;

  @UiThread
  public PatientChatDialogAdapter$PatientChatDialogViewHolder_ViewBinding(PatientChatDialogAdapter.PatientChatDialogViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of another class makes the lookup throw, so a layout without
    // tv_chat_name, fl_unread_msg or tv_chat_count fails when the binding is built.
    target.tv_chat_name = Utils.findRequiredViewAsType(source, R.id.tv_chat_name, "field 'tv_chat_name'", TextView.class);
    target.fl_unread_msg = Utils.findRequiredViewAsType(source, R.id.fl_unread_msg, "field 'fl_unread_msg'", FrameLayout.class);
    target.tv_chat_count = Utils.findRequiredViewAsType(source, R.id.tv_chat_count, "field 'tv_chat_count'", TextView.class);
  }

  @Override
  public void unbind() {
    PatientChatDialogAdapter.PatientChatDialogViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_chat_name = null;
    target.fl_unread_msg = null;
    target.tv_chat_count = null;
  }
}
