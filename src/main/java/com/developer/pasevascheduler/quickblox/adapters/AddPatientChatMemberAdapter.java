/*
 * Lists patient chat member candidates in a RecyclerView with a full name and role per row,
 * without any search. Each view holder registers itself as its row's click listener once, when it
 * is created. It forwards clicks to onItemHolderClick, which passes the row's adapter position, an
 * index into memberList, to the listener set through setOnItemClickListener. updateList swaps the
 * shown list and refreshes on the UI thread.
 */
package com.developer.pasevascheduler.quickblox.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.developer.pasevascheduler.R;
import com.developer.pasevascheduler.model.AddPatientMemberChatModel;

import java.util.ArrayList;

public class AddPatientChatMemberAdapter extends RecyclerView.Adapter<AddPatientChatMemberAdapter.AddChatMemberViewHolder> {
    Activity activity;
    public ArrayList<AddPatientMemberChatModel.Result> memberList;
    private AdapterView.OnItemClickListener onItemClickListener;

    public AddPatientChatMemberAdapter(Activity activity, ArrayList<AddPatientMemberChatModel.Result> memberList) {
        this.activity = activity;
        // Keeps the caller's list by reference, so changes the caller makes show up only after a
        // notify call.
        this.memberList = memberList;
    }

    @Override
    public AddPatientChatMemberAdapter.AddChatMemberViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AddChatMemberViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_group_member_list, parent, false), this);
    }

    @Override
    public void onBindViewHolder(AddPatientChatMemberAdapter.AddChatMemberViewHolder holder, int position) {
        holder.setDialogs(position);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener clickListener) {
        onItemClickListener = clickListener;
    }

    public void onItemHolderClick(AddPatientChatMemberAdapter.AddChatMemberViewHolder holder) {

        // A click is dropped when no listener is set or the row has no adapter position, as while
        // it is being removed. The parent argument is always null.
        if (onItemClickListener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
            onItemClickListener.onItemClick(null, holder.itemView, holder.getAdapterPosition(), holder.getItemId());
        }
    }

    @Override
    public int getItemCount() {
        return memberList.size();
    }

    public class AddChatMemberViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.tv_member_name)
        public TextView tv_member_name;

        @BindView(R.id.tv_role_type)
        TextView tv_role_type;

        AddPatientChatMemberAdapter mAdapter;

        public AddChatMemberViewHolder(View itemView, AddPatientChatMemberAdapter adapter) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            mAdapter = adapter;
            // Setting the listener once here is enough, because the holder reads its position at
            // click time rather than at bind time.
            itemView.setOnClickListener(this);

        }

        public void setDialogs(int position) {

            // First and last name are joined with a space; a null part shows as the text null.
            tv_member_name.setText(memberList.get(position).FirstName + " " + memberList.get(position).LastName);
            tv_role_type.setText(memberList.get(position).UserRole);

        }

        @Override
        public void onClick(View view) {
            mAdapter.onItemHolderClick(this);
        }
    }

    public void updateList(ArrayList<AddPatientMemberChatModel.Result> list) {
        // Swaps the list reference without copying; notifyDataSetChanged runs on the UI thread
        // even when this is called from another thread.
        memberList = list;
        AddPatientChatMemberAdapter.this.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                notifyDataSetChanged();
            }
        });
    }
}
