/*
 * Holds direct references to the views of the rescheduleformlayout layout, so callers can reach
 * them without repeated lookups. Callers get an instance from one of the two inflate methods,
 * which inflate the layout and hand its root to bind. They can also call bind directly on a view
 * tree that already exists. bind resolves every view by id and throws at the first one it cannot
 * find, so a binding it returns has every field set. The references never change after
 * construction, and getRoot returns the top RelativeLayout they all sit under.
 */
package com.developer.pasevascheduler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.developer.pasevascheduler.R;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Every public field is final and marked non-null. The only way to build an instance is the
 * private constructor, which is reached only through bind after bind has checked every view.
 */
public final class RescheduleformlayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which meets the ViewBinding interface with the
   * narrower RelativeLayout type. bind casts the supplied root to RelativeLayout, so a layout
   * whose top element is another class fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field points at the view that bind found under the R.id entry of matching
   * spelling. Ids written with underscores map to camel-case fields, for example btn_Cancel to
   * btnCancel and button_lay to buttonLay.
   */
  @NonNull
  public final TextView addlayoutreschedule;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnClearOne;

  @NonNull
  public final Button btnClearThree;

  @NonNull
  public final Button btnClearTwo;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final LinearLayout buttonLay;

  /**
   * empName, officeName and todayDate are plain TextView references, so any TextView subclass
   * under those ids also binds.
   */
  @NonNull
  public final TextView empName;

  @NonNull
  public final LinearLayout llPdflayoutReschedule;

  @NonNull
  public final TextView officeName;

  @NonNull
  public final TextView patientnameone;

  @NonNull
  public final TextView patientnamethree;

  @NonNull
  public final TextView patientnametwo;

  @NonNull
  public final LinearLayout rescheduledatelayone;

  @NonNull
  public final LinearLayout rescheduledatelaythree;

  @NonNull
  public final LinearLayout rescheduledatelaytwo;

  @NonNull
  public final TextView rescheduledateone;

  @NonNull
  public final TextView rescheduledatethree;

  @NonNull
  public final TextView rescheduledatetwo;

  /**
   * The layout element under each Spinner id must be a Spinner or a subclass of it. findViewById
   * returns a generic view that is cast on assignment in bind, so a different class fails there
   * with a ClassCastException, not with the missing-view exception.
   */
  @NonNull
  public final Spinner reschedulefromtimeone;

  @NonNull
  public final Spinner reschedulefromtimethree;

  @NonNull
  public final Spinner reschedulefromtimetwo;

  @NonNull
  public final LinearLayout reschedulelayoutthree;

  @NonNull
  public final LinearLayout reschedulelayouttwo;

  /**
   * These three fields need the Material TextInputEditText class, or a subclass, under their ids.
   * A plain EditText under one of these ids would pass the null check and then fail on the
   * implicit cast.
   */
  @NonNull
  public final TextInputEditText rescheduleresonlay;

  @NonNull
  public final TextInputEditText rescheduleresonlaythree;

  @NonNull
  public final TextInputEditText rescheduleresonlaytwo;

  @NonNull
  public final LinearLayout rescheduletimelayone;

  @NonNull
  public final LinearLayout rescheduletimelaythree;

  @NonNull
  public final LinearLayout rescheduletimelaytwo;

  @NonNull
  public final LinearLayout rescheduletypelayone;

  @NonNull
  public final LinearLayout rescheduletypelaythree;

  @NonNull
  public final LinearLayout rescheduletypelaytwo;

  @NonNull
  public final Spinner rescheduletypeone;

  @NonNull
  public final Spinner rescheduletypethree;

  @NonNull
  public final Spinner rescheduletypetwo;

  /**
   * The androidx CardView type is required here, so the layout must declare that class or a
   * subclass under roundCardView.
   */
  @NonNull
  public final CardView roundCardView;

  @NonNull
  public final LinearLayout scheduledatelayone;

  @NonNull
  public final LinearLayout scheduledatelaythree;

  @NonNull
  public final LinearLayout scheduledatelaytwo;

  @NonNull
  public final TextView scheduledateone;

  @NonNull
  public final TextView scheduledatethree;

  @NonNull
  public final TextView scheduledatetwo;

  @NonNull
  public final Spinner schedulefromtimeone;

  @NonNull
  public final Spinner schedulefromtimethree;

  @NonNull
  public final Spinner schedulefromtimetwo;

  @NonNull
  public final LinearLayout scheduletimelayone;

  @NonNull
  public final LinearLayout scheduletimelaythree;

  @NonNull
  public final LinearLayout scheduletimelaytwo;

  /**
   * todayDate is the last view bind looks up, so it is reported as missing only when every earlier
   * id was found.
   */
  @NonNull
  public final TextView todayDate;

  /**
   * Stores each argument unchanged and does no checks of its own. The non-null annotations
   * therefore depend on bind having rejected any null before calling.
   */
  private RescheduleformlayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addlayoutreschedule, @NonNull Button btnCancel,
      @NonNull Button btnClearOne, @NonNull Button btnClearThree, @NonNull Button btnClearTwo,
      @NonNull Button btnSubmit, @NonNull LinearLayout buttonLay, @NonNull TextView empName,
      @NonNull LinearLayout llPdflayoutReschedule, @NonNull TextView officeName,
      @NonNull TextView patientnameone, @NonNull TextView patientnamethree,
      @NonNull TextView patientnametwo, @NonNull LinearLayout rescheduledatelayone,
      @NonNull LinearLayout rescheduledatelaythree, @NonNull LinearLayout rescheduledatelaytwo,
      @NonNull TextView rescheduledateone, @NonNull TextView rescheduledatethree,
      @NonNull TextView rescheduledatetwo, @NonNull Spinner reschedulefromtimeone,
      @NonNull Spinner reschedulefromtimethree, @NonNull Spinner reschedulefromtimetwo,
      @NonNull LinearLayout reschedulelayoutthree, @NonNull LinearLayout reschedulelayouttwo,
      @NonNull TextInputEditText rescheduleresonlay,
      @NonNull TextInputEditText rescheduleresonlaythree,
      @NonNull TextInputEditText rescheduleresonlaytwo, @NonNull LinearLayout rescheduletimelayone,
      @NonNull LinearLayout rescheduletimelaythree, @NonNull LinearLayout rescheduletimelaytwo,
      @NonNull LinearLayout rescheduletypelayone, @NonNull LinearLayout rescheduletypelaythree,
      @NonNull LinearLayout rescheduletypelaytwo, @NonNull Spinner rescheduletypeone,
      @NonNull Spinner rescheduletypethree, @NonNull Spinner rescheduletypetwo,
      @NonNull CardView roundCardView, @NonNull LinearLayout scheduledatelayone,
      @NonNull LinearLayout scheduledatelaythree, @NonNull LinearLayout scheduledatelaytwo,
      @NonNull TextView scheduledateone, @NonNull TextView scheduledatethree,
      @NonNull TextView scheduledatetwo, @NonNull Spinner schedulefromtimeone,
      @NonNull Spinner schedulefromtimethree, @NonNull Spinner schedulefromtimetwo,
      @NonNull LinearLayout scheduletimelayone, @NonNull LinearLayout scheduletimelaythree,
      @NonNull LinearLayout scheduletimelaytwo, @NonNull TextView todayDate) {
    // The parameter order must match the argument list at the end of bind exactly. Most parameters
    // share a type with their neighbours, so swapping two of them would still compile and would
    // silently bind the wrong views.
    this.rootView = rootView;
    this.addlayoutreschedule = addlayoutreschedule;
    this.btnCancel = btnCancel;
    this.btnClearOne = btnClearOne;
    this.btnClearThree = btnClearThree;
    this.btnClearTwo = btnClearTwo;
    this.btnSubmit = btnSubmit;
    this.buttonLay = buttonLay;
    this.empName = empName;
    this.llPdflayoutReschedule = llPdflayoutReschedule;
    this.officeName = officeName;
    this.patientnameone = patientnameone;
    this.patientnamethree = patientnamethree;
    this.patientnametwo = patientnametwo;
    this.rescheduledatelayone = rescheduledatelayone;
    this.rescheduledatelaythree = rescheduledatelaythree;
    this.rescheduledatelaytwo = rescheduledatelaytwo;
    this.rescheduledateone = rescheduledateone;
    this.rescheduledatethree = rescheduledatethree;
    this.rescheduledatetwo = rescheduledatetwo;
    this.reschedulefromtimeone = reschedulefromtimeone;
    this.reschedulefromtimethree = reschedulefromtimethree;
    this.reschedulefromtimetwo = reschedulefromtimetwo;
    this.reschedulelayoutthree = reschedulelayoutthree;
    this.reschedulelayouttwo = reschedulelayouttwo;
    this.rescheduleresonlay = rescheduleresonlay;
    this.rescheduleresonlaythree = rescheduleresonlaythree;
    this.rescheduleresonlaytwo = rescheduleresonlaytwo;
    this.rescheduletimelayone = rescheduletimelayone;
    this.rescheduletimelaythree = rescheduletimelaythree;
    this.rescheduletimelaytwo = rescheduletimelaytwo;
    this.rescheduletypelayone = rescheduletypelayone;
    this.rescheduletypelaythree = rescheduletypelaythree;
    this.rescheduletypelaytwo = rescheduletypelaytwo;
    this.rescheduletypeone = rescheduletypeone;
    this.rescheduletypethree = rescheduletypethree;
    this.rescheduletypetwo = rescheduletypetwo;
    this.roundCardView = roundCardView;
    this.scheduledatelayone = scheduledatelayone;
    this.scheduledatelaythree = scheduledatelaythree;
    this.scheduledatelaytwo = scheduledatelaytwo;
    this.scheduledateone = scheduledateone;
    this.scheduledatethree = scheduledatethree;
    this.scheduledatetwo = scheduledatetwo;
    this.schedulefromtimeone = schedulefromtimeone;
    this.schedulefromtimethree = schedulefromtimethree;
    this.schedulefromtimetwo = schedulefromtimetwo;
    this.scheduletimelayone = scheduletimelayone;
    this.scheduletimelaythree = scheduletimelaythree;
    this.scheduletimelaytwo = scheduletimelaytwo;
    this.todayDate = todayDate;
  }

  /**
   * Returns the same RelativeLayout object that bind received, so repeated calls give one instance
   * and never inflate again.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent container. The root element's layout attributes are therefore not
   * turned into LayoutParams, and nothing is attached.
   */
  @NonNull
  public static RescheduleformlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and a false flag, so this path never reaches the addView call in the
    // three-argument version.
    return inflate(inflater, null, false);
  }

  /**
   * Uses parent only so that the root's layout attributes become LayoutParams suited to that
   * container, then attaches the view by hand when attachToParent is true. Passing true with a
   * null parent throws a NullPointerException at addView.
   */
  @NonNull
  public static RescheduleformlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so that LayoutInflater returns the inflated root rather than
    // the parent. bind has to receive that root, because it casts the root to RelativeLayout and
    // searches beneath it.
    View root = inflater.inflate(R.layout.rescheduleformlayout, parent, false);
    if (attachToParent) {
      // Adding after inflation keeps root as the value handed to bind. It becomes the last child
      // of parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a RelativeLayout containing every required id, whether
   * freshly inflated or already on screen. findViewById searches the root and all its descendants,
   * so when an id appears more than once, whichever match the search reaches first is the one
   * bound.
   */
  @NonNull
  public static RescheduleformlayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; a missing one breaks out with its id.
    int id;
    // Only running to the end of this block constructs the binding. Any break skips the return and
    // lands on the error path below.
    missingId: {
      // id is reassigned before every lookup, so at a break it holds exactly the view that failed.
      // If both addlayoutreschedule and todayDate were missing, only addlayoutreschedule would be
      // reported, because the search stops at the first null.
      id = R.id.addlayoutreschedule;
      TextView addlayoutreschedule = rootView.findViewById(id);
      if (addlayoutreschedule == null) {
        break missingId;
      }

      // This id is spelled btn_Cancel with a capital C, while the other button ids are lower case;
      // the field takes the camel-case form btnCancel.
      id = R.id.btn_Cancel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_clear_one;
      Button btnClearOne = rootView.findViewById(id);
      if (btnClearOne == null) {
        break missingId;
      }

      id = R.id.btn_clear_three;
      Button btnClearThree = rootView.findViewById(id);
      if (btnClearThree == null) {
        break missingId;
      }

      id = R.id.btn_clear_two;
      Button btnClearTwo = rootView.findViewById(id);
      if (btnClearTwo == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.button_lay;
      LinearLayout buttonLay = rootView.findViewById(id);
      if (buttonLay == null) {
        break missingId;
      }

      id = R.id.empName;
      TextView empName = rootView.findViewById(id);
      if (empName == null) {
        break missingId;
      }

      id = R.id.ll_pdflayoutReschedule;
      LinearLayout llPdflayoutReschedule = rootView.findViewById(id);
      if (llPdflayoutReschedule == null) {
        break missingId;
      }

      id = R.id.officeName;
      TextView officeName = rootView.findViewById(id);
      if (officeName == null) {
        break missingId;
      }

      id = R.id.patientnameone;
      TextView patientnameone = rootView.findViewById(id);
      if (patientnameone == null) {
        break missingId;
      }

      id = R.id.patientnamethree;
      TextView patientnamethree = rootView.findViewById(id);
      if (patientnamethree == null) {
        break missingId;
      }

      id = R.id.patientnametwo;
      TextView patientnametwo = rootView.findViewById(id);
      if (patientnametwo == null) {
        break missingId;
      }

      // Lookups run in alphabetical order of the names, with the suffixes ordered one, three, two.
      // That order, not any grouping of rows, decides which missing view is reported when several
      // are absent.
      id = R.id.rescheduledatelayone;
      LinearLayout rescheduledatelayone = rootView.findViewById(id);
      if (rescheduledatelayone == null) {
        break missingId;
      }

      id = R.id.rescheduledatelaythree;
      LinearLayout rescheduledatelaythree = rootView.findViewById(id);
      if (rescheduledatelaythree == null) {
        break missingId;
      }

      id = R.id.rescheduledatelaytwo;
      LinearLayout rescheduledatelaytwo = rootView.findViewById(id);
      if (rescheduledatelaytwo == null) {
        break missingId;
      }

      id = R.id.rescheduledateone;
      TextView rescheduledateone = rootView.findViewById(id);
      if (rescheduledateone == null) {
        break missingId;
      }

      id = R.id.rescheduledatethree;
      TextView rescheduledatethree = rootView.findViewById(id);
      if (rescheduledatethree == null) {
        break missingId;
      }

      id = R.id.rescheduledatetwo;
      TextView rescheduledatetwo = rootView.findViewById(id);
      if (rescheduledatetwo == null) {
        break missingId;
      }

      id = R.id.reschedulefromtimeone;
      Spinner reschedulefromtimeone = rootView.findViewById(id);
      if (reschedulefromtimeone == null) {
        break missingId;
      }

      id = R.id.reschedulefromtimethree;
      Spinner reschedulefromtimethree = rootView.findViewById(id);
      if (reschedulefromtimethree == null) {
        break missingId;
      }

      id = R.id.reschedulefromtimetwo;
      Spinner reschedulefromtimetwo = rootView.findViewById(id);
      if (reschedulefromtimetwo == null) {
        break missingId;
      }

      id = R.id.reschedulelayoutthree;
      LinearLayout reschedulelayoutthree = rootView.findViewById(id);
      if (reschedulelayoutthree == null) {
        break missingId;
      }

      id = R.id.reschedulelayouttwo;
      LinearLayout reschedulelayouttwo = rootView.findViewById(id);
      if (reschedulelayouttwo == null) {
        break missingId;
      }

      id = R.id.rescheduleresonlay;
      TextInputEditText rescheduleresonlay = rootView.findViewById(id);
      if (rescheduleresonlay == null) {
        break missingId;
      }

      id = R.id.rescheduleresonlaythree;
      TextInputEditText rescheduleresonlaythree = rootView.findViewById(id);
      if (rescheduleresonlaythree == null) {
        break missingId;
      }

      id = R.id.rescheduleresonlaytwo;
      TextInputEditText rescheduleresonlaytwo = rootView.findViewById(id);
      if (rescheduleresonlaytwo == null) {
        break missingId;
      }

      id = R.id.rescheduletimelayone;
      LinearLayout rescheduletimelayone = rootView.findViewById(id);
      if (rescheduletimelayone == null) {
        break missingId;
      }

      id = R.id.rescheduletimelaythree;
      LinearLayout rescheduletimelaythree = rootView.findViewById(id);
      if (rescheduletimelaythree == null) {
        break missingId;
      }

      id = R.id.rescheduletimelaytwo;
      LinearLayout rescheduletimelaytwo = rootView.findViewById(id);
      if (rescheduletimelaytwo == null) {
        break missingId;
      }

      id = R.id.rescheduletypelayone;
      LinearLayout rescheduletypelayone = rootView.findViewById(id);
      if (rescheduletypelayone == null) {
        break missingId;
      }

      id = R.id.rescheduletypelaythree;
      LinearLayout rescheduletypelaythree = rootView.findViewById(id);
      if (rescheduletypelaythree == null) {
        break missingId;
      }

      id = R.id.rescheduletypelaytwo;
      LinearLayout rescheduletypelaytwo = rootView.findViewById(id);
      if (rescheduletypelaytwo == null) {
        break missingId;
      }

      id = R.id.rescheduletypeone;
      Spinner rescheduletypeone = rootView.findViewById(id);
      if (rescheduletypeone == null) {
        break missingId;
      }

      id = R.id.rescheduletypethree;
      Spinner rescheduletypethree = rootView.findViewById(id);
      if (rescheduletypethree == null) {
        break missingId;
      }

      id = R.id.rescheduletypetwo;
      Spinner rescheduletypetwo = rootView.findViewById(id);
      if (rescheduletypetwo == null) {
        break missingId;
      }

      // A view of another class under roundCardView passes the null check but fails on the
      // implicit cast. That ClassCastException escapes bind in place of the missing-view message.
      id = R.id.roundCardView;
      CardView roundCardView = rootView.findViewById(id);
      if (roundCardView == null) {
        break missingId;
      }

      id = R.id.scheduledatelayone;
      LinearLayout scheduledatelayone = rootView.findViewById(id);
      if (scheduledatelayone == null) {
        break missingId;
      }

      id = R.id.scheduledatelaythree;
      LinearLayout scheduledatelaythree = rootView.findViewById(id);
      if (scheduledatelaythree == null) {
        break missingId;
      }

      id = R.id.scheduledatelaytwo;
      LinearLayout scheduledatelaytwo = rootView.findViewById(id);
      if (scheduledatelaytwo == null) {
        break missingId;
      }

      id = R.id.scheduledateone;
      TextView scheduledateone = rootView.findViewById(id);
      if (scheduledateone == null) {
        break missingId;
      }

      id = R.id.scheduledatethree;
      TextView scheduledatethree = rootView.findViewById(id);
      if (scheduledatethree == null) {
        break missingId;
      }

      id = R.id.scheduledatetwo;
      TextView scheduledatetwo = rootView.findViewById(id);
      if (scheduledatetwo == null) {
        break missingId;
      }

      id = R.id.schedulefromtimeone;
      Spinner schedulefromtimeone = rootView.findViewById(id);
      if (schedulefromtimeone == null) {
        break missingId;
      }

      id = R.id.schedulefromtimethree;
      Spinner schedulefromtimethree = rootView.findViewById(id);
      if (schedulefromtimethree == null) {
        break missingId;
      }

      id = R.id.schedulefromtimetwo;
      Spinner schedulefromtimetwo = rootView.findViewById(id);
      if (schedulefromtimetwo == null) {
        break missingId;
      }

      id = R.id.scheduletimelayone;
      LinearLayout scheduletimelayone = rootView.findViewById(id);
      if (scheduletimelayone == null) {
        break missingId;
      }

      id = R.id.scheduletimelaythree;
      LinearLayout scheduletimelaythree = rootView.findViewById(id);
      if (scheduletimelaythree == null) {
        break missingId;
      }

      id = R.id.scheduletimelaytwo;
      LinearLayout scheduletimelaytwo = rootView.findViewById(id);
      if (scheduletimelaytwo == null) {
        break missingId;
      }

      // If this lookup succeeds, every local declared in the block is non-null, which the
      // constructor's annotations rely on.
      id = R.id.todayDate;
      TextView todayDate = rootView.findViewById(id);
      if (todayDate == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all lookups have succeeded. A layout
      // with a different top element therefore fails with a ClassCastException, not with the
      // missing-view exception.
      return new RescheduleformlayoutBinding((RelativeLayout) rootView, addlayoutreschedule,
          btnCancel, btnClearOne, btnClearThree, btnClearTwo, btnSubmit, buttonLay, empName,
          llPdflayoutReschedule, officeName, patientnameone, patientnamethree, patientnametwo,
          rescheduledatelayone, rescheduledatelaythree, rescheduledatelaytwo, rescheduledateone,
          rescheduledatethree, rescheduledatetwo, reschedulefromtimeone, reschedulefromtimethree,
          reschedulefromtimetwo, reschedulelayoutthree, reschedulelayouttwo, rescheduleresonlay,
          rescheduleresonlaythree, rescheduleresonlaytwo, rescheduletimelayone,
          rescheduletimelaythree, rescheduletimelaytwo, rescheduletypelayone,
          rescheduletypelaythree, rescheduletypelaytwo, rescheduletypeone, rescheduletypethree,
          rescheduletypetwo, roundCardView, scheduledatelayone, scheduledatelaythree,
          scheduledatelaytwo, scheduledateone, scheduledatethree, scheduledatetwo,
          schedulefromtimeone, schedulefromtimethree, schedulefromtimetwo, scheduletimelayone,
          scheduletimelaythree, scheduletimelaytwo, todayDate);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name, so the message names the view rather than a bare number. It can
    // itself throw Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a missing view fail at bind time, not later when a field would first be
    // dereferenced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
