/*
 * Binds the reschedule_form_list_view layout, a LinearLayout root with thirteen views inside it.
 * These are one Button, three TextViews, three Spinners, a TextInputEditText and four LinearLayout
 * containers. Either inflate overload inflates the layout, optionally adds it to a parent, and
 * hands the root to bind. bind searches for each of the thirteen ids in a fixed order and
 * constructs the object only when every one is found; the first absent id ends the search and goes
 * into a NullPointerException message. All fields are final, so an instance keeps referring to the
 * views that existed when it was bound.
 */
package com.developer.pasevascheduler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.developer.pasevascheduler.R;
import com.google.android.material.textfield.TextInputEditText;

public final class RescheduleFormListViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnClearOne;

  @NonNull
  public final TextView patientnameone;

  @NonNull
  public final LinearLayout rescheduledatelayone;

  @NonNull
  public final TextView rescheduledateone;

  @NonNull
  public final Spinner reschedulefromtimeone;

  /**
   * Typed as the Material TextInputEditText, so the view with this id must be that class or a
   * subclass; otherwise the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final TextInputEditText rescheduleresonlay;

  @NonNull
  public final LinearLayout rescheduletimelayone;

  @NonNull
  public final LinearLayout rescheduletypelayone;

  @NonNull
  public final Spinner rescheduletypeone;

  @NonNull
  public final LinearLayout scheduledatelayone;

  @NonNull
  public final TextView scheduledateone;

  @NonNull
  public final Spinner schedulefromtimeone;

  @NonNull
  public final LinearLayout scheduletimelayone;

  /**
   * Private; bind is the only caller and passes arguments in the same order as the fields.
   */
  private RescheduleFormListViewBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnClearOne, @NonNull TextView patientnameone,
      @NonNull LinearLayout rescheduledatelayone, @NonNull TextView rescheduledateone,
      @NonNull Spinner reschedulefromtimeone, @NonNull TextInputEditText rescheduleresonlay,
      @NonNull LinearLayout rescheduletimelayone, @NonNull LinearLayout rescheduletypelayone,
      @NonNull Spinner rescheduletypeone, @NonNull LinearLayout scheduledatelayone,
      @NonNull TextView scheduledateone, @NonNull Spinner schedulefromtimeone,
      @NonNull LinearLayout scheduletimelayone) {
    this.rootView = rootView;
    this.btnClearOne = btnClearOne;
    this.patientnameone = patientnameone;
    this.rescheduledatelayone = rescheduledatelayone;
    this.rescheduledateone = rescheduledateone;
    this.reschedulefromtimeone = reschedulefromtimeone;
    this.rescheduleresonlay = rescheduleresonlay;
    this.rescheduletimelayone = rescheduletimelayone;
    this.rescheduletypelayone = rescheduletypelayone;
    this.rescheduletypeone = rescheduletypeone;
    this.scheduledatelayone = scheduledatelayone;
    this.scheduledateone = scheduledateone;
    this.schedulefromtimeone = schedulefromtimeone;
    this.scheduletimelayone = scheduletimelayone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RescheduleFormListViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so no layout params come from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RescheduleFormListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only to build layout params. attachToRoot is false, so the
    // returned view is the layout root itself.
    View root = inflater.inflate(R.layout.reschedule_form_list_view, parent, false);
    if (attachToParent) {
      // With attachToParent true, addView appends the root as the parent's last child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RescheduleFormListViewBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Lookup order matters only for failures. If both rescheduletypeone and scheduledateone are
    // absent, the exception names rescheduletypeone, because its check comes first and the block
    // is left before scheduledateone is searched.
    missingId: {
      id = R.id.btn_clear_one;
      // Assigning to Button casts whatever view carries this id, so a view of another class throws
      // ClassCastException rather than breaking out of the block.
      Button btnClearOne = rootView.findViewById(id);
      if (btnClearOne == null) {
        break missingId;
      }

      id = R.id.patientnameone;
      TextView patientnameone = rootView.findViewById(id);
      if (patientnameone == null) {
        break missingId;
      }

      id = R.id.rescheduledatelayone;
      LinearLayout rescheduledatelayone = rootView.findViewById(id);
      if (rescheduledatelayone == null) {
        break missingId;
      }

      id = R.id.rescheduledateone;
      TextView rescheduledateone = rootView.findViewById(id);
      if (rescheduledateone == null) {
        break missingId;
      }

      id = R.id.reschedulefromtimeone;
      Spinner reschedulefromtimeone = rootView.findViewById(id);
      if (reschedulefromtimeone == null) {
        break missingId;
      }

      id = R.id.rescheduleresonlay;
      TextInputEditText rescheduleresonlay = rootView.findViewById(id);
      if (rescheduleresonlay == null) {
        break missingId;
      }

      id = R.id.rescheduletimelayone;
      LinearLayout rescheduletimelayone = rootView.findViewById(id);
      if (rescheduletimelayone == null) {
        break missingId;
      }

      id = R.id.rescheduletypelayone;
      LinearLayout rescheduletypelayone = rootView.findViewById(id);
      if (rescheduletypelayone == null) {
        break missingId;
      }

      id = R.id.rescheduletypeone;
      Spinner rescheduletypeone = rootView.findViewById(id);
      if (rescheduletypeone == null) {
        break missingId;
      }

      id = R.id.scheduledatelayone;
      LinearLayout scheduledatelayone = rootView.findViewById(id);
      if (scheduledatelayone == null) {
        break missingId;
      }

      id = R.id.scheduledateone;
      TextView scheduledateone = rootView.findViewById(id);
      if (scheduledateone == null) {
        break missingId;
      }

      id = R.id.schedulefromtimeone;
      Spinner schedulefromtimeone = rootView.findViewById(id);
      if (schedulefromtimeone == null) {
        break missingId;
      }

      id = R.id.scheduletimelayone;
      LinearLayout scheduletimelayone = rootView.findViewById(id);
      if (scheduletimelayone == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, and the cast requires the root to be a
      // LinearLayout.
      return new RescheduleFormListViewBinding((LinearLayout) rootView, btnClearOne,
          patientnameone, rescheduledatelayone, rescheduledateone, reschedulefromtimeone,
          rescheduleresonlay, rescheduletimelayone, rescheduletypelayone, rescheduletypeone,
          scheduledatelayone, scheduledateone, schedulefromtimeone, scheduletimelayone);
    }
    // Runs only after a break; getResourceName turns id into a name such as
    // com.developer.pasevascheduler:id/scheduledateone.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries only the first missing view's name; any later ids are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
