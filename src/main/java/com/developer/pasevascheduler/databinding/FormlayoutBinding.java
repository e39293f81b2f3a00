/*
 * Wraps an inflated formlayout view tree so callers reach its thirty named child views through
 * final fields instead of repeated findViewById calls. Both inflate overloads build the tree from
 * R.layout.formlayout and hand it to bind. bind looks each child up once, checks that it exists,
 * and passes all of them with the RelativeLayout root to the private constructor. bind can also be
 * called directly on a tree inflated elsewhere. The object only holds references; it reads and
 * changes no view content.
 */
package com.developer.pasevascheduler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.developer.pasevascheduler.R;

/**
 * The constructor is private, so instances come only from bind, and every field is assigned once
 * with a view bind has already checked is non-null.
 */
public final class FormlayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSubmit;

  /**
   * The des, et, name and qty fields each come in five, with suffixes one to five. bind looks them
   * up in field order, so within a family it searches five, four, one, three, two, and that is the
   * order in which a missing view is reported.
   */
  @NonNull
  public final EditText desfive;

  @NonNull
  public final EditText desfour;

  @NonNull
  public final EditText desone;

  @NonNull
  public final EditText desthree;

  @NonNull
  public final EditText destwo;

  @NonNull
  public final TextView empName;

  @NonNull
  public final EditText etfive;

  @NonNull
  public final EditText etfour;

  @NonNull
  public final EditText etone;

  @NonNull
  public final EditText etthree;

  @NonNull
  public final EditText ettwo;

  @NonNull
  public final LinearLayout footor;

  /**
   * Bound from the id ll_pdflayout; underscores in an id turn into camel case in the field name,
   * as btn_Cancel becomes btnCancel.
   */
  @NonNull
  public final LinearLayout llPdflayout;

  @NonNull
  public final ScrollView mainview;

  @NonNull
  public final EditText namefive;

  @NonNull
  public final EditText namefour;

  @NonNull
  public final EditText nameone;

  @NonNull
  public final EditText namethree;

  @NonNull
  public final EditText nametwo;

  @NonNull
  public final TextView officeName;

  @NonNull
  public final TextView patientName;

  @NonNull
  public final EditText qtyfive;

  @NonNull
  public final EditText qtyfour;

  @NonNull
  public final EditText qtyone;

  @NonNull
  public final EditText qtythree;

  @NonNull
  public final EditText qtytwo;

  @NonNull
  public final CardView roundCardView;

  @NonNull
  public final TextView todayDate;

  /**
   * Receives the views in the same order as the fields are declared. This is the only place the
   * fields are set, so a view added to the layout needs a matching field, a parameter here and a
   * lookup in bind.
   */
  private FormlayoutBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnSubmit, @NonNull EditText desfive, @NonNull EditText desfour,
      @NonNull EditText desone, @NonNull EditText desthree, @NonNull EditText destwo,
      @NonNull TextView empName, @NonNull EditText etfive, @NonNull EditText etfour,
      @NonNull EditText etone, @NonNull EditText etthree, @NonNull EditText ettwo,
      @NonNull LinearLayout footor, @NonNull LinearLayout llPdflayout, @NonNull ScrollView mainview,
      @NonNull EditText namefive, @NonNull EditText namefour, @NonNull EditText nameone,
      @NonNull EditText namethree, @NonNull EditText nametwo, @NonNull TextView officeName,
      @NonNull TextView patientName, @NonNull EditText qtyfive, @NonNull EditText qtyfour,
      @NonNull EditText qtyone, @NonNull EditText qtythree, @NonNull EditText qtytwo,
      @NonNull CardView roundCardView, @NonNull TextView todayDate) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.desfive = desfive;
    this.desfour = desfour;
    this.desone = desone;
    this.desthree = desthree;
    this.destwo = destwo;
    this.empName = empName;
    this.etfive = etfive;
    this.etfour = etfour;
    this.etone = etone;
    this.etthree = etthree;
    this.ettwo = ettwo;
    this.footor = footor;
    this.llPdflayout = llPdflayout;
    this.mainview = mainview;
    this.namefive = namefive;
    this.namefour = namefour;
    this.nameone = nameone;
    this.namethree = namethree;
    this.nametwo = nametwo;
    this.officeName = officeName;
    this.patientName = patientName;
    this.qtyfive = qtyfive;
    this.qtyfour = qtyfour;
    this.qtyone = qtyone;
    this.qtythree = qtythree;
    this.qtytwo = qtytwo;
    this.roundCardView = roundCardView;
    this.todayDate = todayDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflater builds no layout params for the root and leaves the view
   * unattached.
   */
  @NonNull
  public static FormlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets attachToRoot false, so it returns this layout's root rather than the
   * parent. The parent is still passed so the root gets layout params for that container type.
   * Attaching happens only through addView when attachToParent is true, and then parent must be
   * non-null.
   */
  @NonNull
  public static FormlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.formlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs a RelativeLayout root whose subtree holds all thirty ids. For example, if btn_submit is
   * absent, btnCancel is found, id becomes R.id.btn_submit, that lookup returns null, and the
   * exception names that view; the views after it are never searched.
   */
  @NonNull
  public static FormlayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets every null check share the single error path below. id must be
    // assigned before each lookup so that path reports the view that failed.
    missingId: {
      id = R.id.btn_Cancel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.desfive;
      EditText desfive = rootView.findViewById(id);
      if (desfive == null) {
        break missingId;
      }

      id = R.id.desfour;
      EditText desfour = rootView.findViewById(id);
      if (desfour == null) {
        break missingId;
      }

      id = R.id.desone;
      EditText desone = rootView.findViewById(id);
      if (desone == null) {
        break missingId;
      }

      id = R.id.desthree;
      EditText desthree = rootView.findViewById(id);
      if (desthree == null) {
        break missingId;
      }

      id = R.id.destwo;
      EditText destwo = rootView.findViewById(id);
      if (destwo == null) {
        break missingId;
      }

      id = R.id.empName;
      TextView empName = rootView.findViewById(id);
      if (empName == null) {
        break missingId;
      }

      id = R.id.etfive;
      EditText etfive = rootView.findViewById(id);
      if (etfive == null) {
        break missingId;
      }

      id = R.id.etfour;
      EditText etfour = rootView.findViewById(id);
      if (etfour == null) {
        break missingId;
      }

      id = R.id.etone;
      EditText etone = rootView.findViewById(id);
      if (etone == null) {
        break missingId;
      }

      id = R.id.etthree;
      EditText etthree = rootView.findViewById(id);
      if (etthree == null) {
        break missingId;
      }

      id = R.id.ettwo;
      EditText ettwo = rootView.findViewById(id);
      if (ettwo == null) {
        break missingId;
      }

      id = R.id.footor;
      LinearLayout footor = rootView.findViewById(id);
      if (footor == null) {
        break missingId;
      }

      id = R.id.ll_pdflayout;
      LinearLayout llPdflayout = rootView.findViewById(id);
      if (llPdflayout == null) {
        break missingId;
      }

      id = R.id.mainview;
      ScrollView mainview = rootView.findViewById(id);
      if (mainview == null) {
        break missingId;
      }

      id = R.id.namefive;
      EditText namefive = rootView.findViewById(id);
      if (namefive == null) {
        break missingId;
      }

      id = R.id.namefour;
      EditText namefour = rootView.findViewById(id);
      if (namefour == null) {
        break missingId;
      }

      id = R.id.nameone;
      EditText nameone = rootView.findViewById(id);
      if (nameone == null) {
        break missingId;
      }

      id = R.id.namethree;
      EditText namethree = rootView.findViewById(id);
      if (namethree == null) {
        break missingId;
      }

      id = R.id.nametwo;
      EditText nametwo = rootView.findViewById(id);
      if (nametwo == null) {
        break missingId;
      }

      id = R.id.officeName;
      TextView officeName = rootView.findViewById(id);
      if (officeName == null) {
        break missingId;
      }

      id = R.id.patientName;
      TextView patientName = rootView.findViewById(id);
      if (patientName == null) {
        break missingId;
      }

      id = R.id.qtyfive;
      EditText qtyfive = rootView.findViewById(id);
      if (qtyfive == null) {
        break missingId;
      }

      id = R.id.qtyfour;
      EditText qtyfour = rootView.findViewById(id);
      if (qtyfour == null) {
        break missingId;
      }

      id = R.id.qtyone;
      EditText qtyone = rootView.findViewById(id);
      if (qtyone == null) {
        break missingId;
      }

      id = R.id.qtythree;
      EditText qtythree = rootView.findViewById(id);
      if (qtythree == null) {
        break missingId;
      }

      id = R.id.qtytwo;
      EditText qtytwo = rootView.findViewById(id);
      if (qtytwo == null) {
        break missingId;
      }

      id = R.id.roundCardView;
      CardView roundCardView = rootView.findViewById(id);
      if (roundCardView == null) {
        break missingId;
      }

      id = R.id.todayDate;
      TextView todayDate = rootView.findViewById(id);
      if (todayDate == null) {
        break missingId;
      }

      // Reached only when all thirty lookups succeeded; the cast still throws ClassCastException
      // if the root is not a RelativeLayout.
      return new FormlayoutBinding((RelativeLayout) rootView, btnCancel, btnSubmit, desfive,
          desfour, desone, desthree, destwo, empName, etfive, etfour, etone, etthree, ettwo, footor,
          llPdflayout, mainview, namefive, namefour, nameone, namethree, nametwo, officeName,
          patientName, qtyfive, qtyfour, qtyone, qtythree, qtytwo, roundCardView, todayDate);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, which is
    // appended to the fixed message so the error names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
