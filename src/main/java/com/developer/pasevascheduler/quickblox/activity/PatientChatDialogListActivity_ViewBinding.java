/*
 * Binds the views of the conversation-list screen to fields on a PatientChatDialogListActivity and
 * wires three click handlers. The constructor looks up each required view under the root and
 * assigns it to the activity. It attaches debouncing listeners and keeps those three views so
 * unbind can detach them later. unbind then nulls the activity's fields and clears the listeners,
 * and it may be called only once.
 */
package com.developer.pasevascheduler.quickblox.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.developer.pasevascheduler.R;

public class PatientChatDialogListActivity_ViewBinding implements Unbinder {
    private PatientChatDialogListActivity target;

    private View view7f0902f8;

    private View view7f090194;

    private View view7f090070;

    /**
     * Looks up views in the whole window through the decor view, so the content view must already
     * be set when this runs.
     */
    public PatientChatDialogListActivity_ViewBinding(PatientChatDialogListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PatientChatDialogListActivity_ViewBinding(final PatientChatDialogListActivity target, View source) {
        this.target = target;

        View view;
        target.chatDialogList = Utils.findRequiredViewAsType(source, R.id.chatDialogList, "field 'chatDialogList'", RecyclerView.class);
        target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
        target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
        // Both right_arrow_iv and back_iv call gotohome, so either icon triggers the same action.
        view = Utils.findRequiredView(source, R.id.right_arrow_iv, "field 'right_arrow_iv' and method 'gotohome'");
        target.right_arrow_iv = Utils.castView(view, R.id.right_arrow_iv, "field 'right_arrow_iv'", ImageView.class);
        view7f0902f8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.gotohome();
            }
        });
        target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edtSearch'", EditText.class);
        target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
        // Tapping img_filter calls filterProcess. The view is also kept as the img_filter field.
        view = Utils.findRequiredView(source, R.id.img_filter, "field 'img_filter' and method 'filterProcess'");
        target.img_filter = Utils.castView(view, R.id.img_filter, "field 'img_filter'", ImageView.class);
        view7f090194 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.filterProcess();
            }
        });
        // back_iv is bound only for its click, and no field on the activity receives it. Its
        // reference lives only in view7f090070 so unbind can remove the listener.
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
        PatientChatDialogListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.chatDialogList = null;
        target.progress = null;
        target.tv_no_data = null;
        target.right_arrow_iv = null;
        target.edtSearch = null;
        target.title_tv = null;
        target.img_filter = null;

        view7f0902f8.setOnClickListener(null);
        view7f0902f8 = null;
        view7f090194.setOnClickListener(null);
        view7f090194 = null;
        view7f090070.setOnClickListener(null);
        view7f090070 = null;
    }
}
