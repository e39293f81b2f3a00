/*
 * Binds the member-list screen's views to fields on a PatientMemberListActivity and routes clicks
 * on five of them to its methods. These include the delete, exit and edit group buttons. The
 * constructor looks up each required view under the root, assigns it to a field and attaches a
 * debouncing listener where a method is named. It keeps those five views so unbind can detach
 * their listeners. unbind nulls the ten view fields and clears the listeners, and it can run only
 * once.
 */
package com.developer.pasevascheduler.quickblox.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.developer.pasevascheduler.R;

public class PatientMemberListActivity_ViewBinding implements Unbinder {
    private PatientMemberListActivity target;

    private View view7f0902f8;

    private View view7f0900e6;

    private View view7f090109;

    private View view7f090133;

    private View view7f090070;

    /**
     * Searches the whole window from the decor view, so it needs the content view to be set first,
     * or a required lookup throws IllegalStateException.
     */
    public PatientMemberListActivity_ViewBinding(PatientMemberListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PatientMemberListActivity_ViewBinding(final PatientMemberListActivity target, View source) {
        this.target = target;

        View view;
        target.memberList = Utils.findRequiredViewAsType(source, R.id.memberList, "field 'memberList'", RecyclerView.class);
        target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
        target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
        // Here right_arrow_iv calls goToDashboard, while back_iv further down calls gotohome, so
        // the two icons run different handlers.
        view = Utils.findRequiredView(source, R.id.right_arrow_iv, "field 'right_arrow_iv' and method 'goToDashboard'");
        target.right_arrow_iv = Utils.castView(view, R.id.right_arrow_iv, "field 'right_arrow_iv'", ImageView.class);
        view7f0902f8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goToDashboard();
            }
        });
        target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
        // deleteGroup, exitGroup and editGroup are each found once, cast to Button for the
        // activity's field, and wired to goDeletegroup, goExitGroup and goEditGroup respectively.
        view = Utils.findRequiredView(source, R.id.deleteGroup, "field 'deleteGroup' and method 'goDeletegroup'");
        target.deleteGroup = Utils.castView(view, R.id.deleteGroup, "field 'deleteGroup'", Button.class);
        view7f0900e6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goDeletegroup();
            }
        });
        view = Utils.findRequiredView(source, R.id.exitGroup, "field 'exitGroup' and method 'goExitGroup'");
        target.exitGroup = Utils.castView(view, R.id.exitGroup, "field 'exitGroup'", Button.class);
        view7f090133 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goExitGroup();
            }
        });
        // The field ll_Group is bound from the id ll_group_edit_delete and gets no click listener.
        // Only the layout type is checked.
        target.ll_Group = Utils.findRequiredViewAsType(source, R.id.ll_group_edit_delete, "field 'll_Group'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.editGroup, "field 'editGroup' and method 'goEditGroup'");
        target.editGroup = Utils.castView(view, R.id.editGroup, "field 'editGroup'", Button.class);
        view7f090109 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goEditGroup();
            }
        });
        target.subject_tv = Utils.findRequiredViewAsType(source, R.id.subject_tv, "field 'subject_tv'", TextView.class);
        // back_iv has no field on the activity. Only view7f090070 holds it, so unbind can clear
        // its listener.
        view = Utils.findRequiredView(source, R.id.back_iv, "method 'gotohome'");
        view7f090070 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.gotohome();
            }
        });
    }

    @Override
    public void unbind() {
        PatientMemberListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.memberList = null;
        target.progress = null;
        target.tv_no_data = null;
        target.right_arrow_iv = null;
        target.title_tv = null;
        target.deleteGroup = null;
        target.exitGroup = null;
        target.ll_Group = null;
        target.editGroup = null;
        target.subject_tv = null;

        // Each cleared listener had captured the activity, so clearing them stops the buttons from
        // keeping it alive or calling into it after unbind.
        view7f0902f8.setOnClickListener(null);
        view7f0902f8 = null;
        view7f0900e6.setOnClickListener(null);
        view7f0900e6 = null;
        view7f090133.setOnClickListener(null);
        view7f090133 = null;
        view7f090109.setOnClickListener(null);
        view7f090109 = null;
        view7f090070.setOnClickListener(null);
        view7f090070 = null;
    }
}
