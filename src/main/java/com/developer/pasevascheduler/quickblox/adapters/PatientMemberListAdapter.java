/*
 * Lists group members with their name, their Type text and an admin badge, without selection or
 * filtering. The list passed in, or later given to updateList, is shown as it is. setDialogs binds
 * each row from it, and row taps go to the listener set with setOnItemClickListener.
 */
package com.developer.pasevascheduler.quickblox.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.developer.pasevascheduler.Config.CommonFunctions;
import com.developer.pasevascheduler.Config.Constants;
import com.developer.pasevascheduler.R;
import com.developer.pasevascheduler.model.GroupMemberDetailModel;

import java.util.ArrayList;

public class PatientMemberListAdapter extends RecyclerView.Adapter<PatientMemberListAdapter.GroupMemberListViewHolder> {

    private AdapterView.OnItemClickListener onItemClickListener;
    public ArrayList<GroupMemberDetailModel.Result> memberList;
    private Activity activity;

    public PatientMemberListAdapter(Activity activity, ArrayList<GroupMemberDetailModel.Result> memberList) {
        this.activity = activity;
        // Stored by reference, so callers that change this list must notify the adapter before the
        // rows redraw.
        this.memberList = memberList;
    }

    @NonNull
    @Override
    public GroupMemberListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GroupMemberListViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_group_member_list, parent, false), this);
    }

    @Override
    public void onBindViewHolder(@NonNull GroupMemberListViewHolder holder, int position) {
        holder.setDialogs(position);
    }


    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private void onItemHolderClick(GroupMemberListViewHolder holder) {
        // Ignores taps on rows without a known adapter position. The AdapterView argument is
        // always null.
        if (onItemClickListener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION)
            onItemClickListener.onItemClick(null, holder.itemView, holder.getAdapterPosition(), holder.getItemId());
    }

    @Override
    public int getItemCount() {
        return memberList.size();
    }

    /**
     * Replaces the list reference and posts notifyDataSetChanged through the activity's UI thread,
     * so it may be called from a worker thread.
     */
    public void updateList(ArrayList<GroupMemberDetailModel.Result> list) {
        this.memberList = list;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                notifyDataSetChanged();
            }
        });

    }

    /**
     * Inner class that reads the outer memberList and activity directly.
     */
    class GroupMemberListViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.tv_member_name)
        public TextView tv_member_name;
        @BindView(R.id.tv_role_type)
        public TextView tv_role_type;
        @BindView(R.id.isAdmin)
        public TextView isAdmin;
        PatientMemberListAdapter mAdapter;

        GroupMemberListViewHolder(@NonNull View itemView, PatientMemberListAdapter adapter) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            mAdapter = adapter;
            itemView.setOnClickListener(this);
        }

        void setDialogs(int position) {
            tv_member_name.setText(memberList.get(position).FirstName + " " + memberList.get(position).LastName);
            tv_role_type.setText(memberList.get(position).Type);
            // The badge needs both the member's IsGroupAdmin flag and a stored chatType
            // preference, which defaults to 0, other than 2. For example, an admin with chatType 2
            // gets no badge.
            if (memberList.get(position).IsGroupAdmin && CommonFunctions.getPreference(activity, Constants.chatType, 0) != 2) {
                isAdmin.setVisibility(View.VISIBLE);
            } else {
                // Hiding the badge here matters because holders are recycled. Without it, a row
                // reused from an admin would keep the badge.
                isAdmin.setVisibility(View.GONE);
            }
        }

        @Override
        public void onClick(View view) {
            mAdapter.onItemHolderClick(this);
        }
    }

}
