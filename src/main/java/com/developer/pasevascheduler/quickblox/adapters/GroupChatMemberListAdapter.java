/*
 * Shows group chat members in a RecyclerView with a check box on each row, and filters them by
 * first or last name. The constructor keeps the given list as memberList and copies its entries
 * into copyOfMemberList, which every search runs over. Filter results replace memberList through
 * updateList. Rows bind from whatever memberList holds at that moment. A tap on ll_member toggles
 * the member's isChecked flag, and a tap on the row goes to the registered listener.
 */
package com.developer.pasevascheduler.quickblox.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.developer.pasevascheduler.R;
import com.developer.pasevascheduler.model.GroupChatMemberListModel;

import java.util.ArrayList;

public class GroupChatMemberListAdapter extends RecyclerView.Adapter<GroupChatMemberListAdapter.AddChatMemberViewHolder> implements Filterable {

    private AdapterView.OnItemClickListener onItemClickListener;
    public ArrayList<GroupChatMemberListModel.Result> memberList;
    /**
     * This is a separate list that holds the same Result objects, so isChecked toggles stay
     * visible whichever list is shown.
     */
    public ArrayList<GroupChatMemberListModel.Result> copyOfMemberList;
    Activity activity;


    @Override
    public Filter getFilter() {
        return new Filter() {
            ArrayList<GroupChatMemberListModel.Result> memberFilterList = new ArrayList<>();

            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                // An empty query shows the full snapshot again, not an empty list.
                if (charString.isEmpty()) {
                    memberFilterList = copyOfMemberList;
                } else {
                    ArrayList<GroupChatMemberListModel.Result> filteredList = new ArrayList<>();
                    for (GroupChatMemberListModel.Result row : copyOfMemberList) {
                        // Case-insensitive substring match against each name on its own, never the
                        // joined name. For Anna Lee, "LEE" matches through LastName, but "a l"
                        // matches neither field. Both names must be non-null.
                        if (row.FirstName.toLowerCase().contains(charString.toLowerCase()) || row.LastName.toLowerCase().contains(charString.toLowerCase())) {
                            filteredList.add(row);
                        }
                    }
                    memberFilterList = filteredList;
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = memberFilterList;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Runs on the UI thread after performFiltering finishes on a worker thread. The
                // result list itself becomes memberList.
                memberFilterList = (ArrayList<GroupChatMemberListModel.Result>) filterResults.values;
                updateList(memberFilterList);
            }
        };
    }

    public GroupChatMemberListAdapter(Activity activity, ArrayList<GroupChatMemberListModel.Result> memberList) {
        this.activity = activity;
        this.memberList = memberList;
        copyOfMemberList = new ArrayList<>();
        copyOfMemberList.addAll(memberList);
    }

    @NonNull
    @Override
    public AddChatMemberViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AddChatMemberViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_group_member_list, parent, false), this);
    }

    @Override
    public void onBindViewHolder(@NonNull AddChatMemberViewHolder holder, int position) {
        holder.setData(position);
    }


    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void onItemHolderClick(AddChatMemberViewHolder holder) {
        // Skips taps on rows whose adapter position is not known. The AdapterView argument is null
        // because no AdapterView exists here.
        if (onItemClickListener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION)
            onItemClickListener.onItemClick(null, holder.itemView, holder.getAdapterPosition(), holder.getItemId());
    }

    @Override
    public int getItemCount() {
        return memberList.size();
    }

    /**
     * Swaps the displayed list by reference and refreshes through runOnUiThread, which runs at
     * once when the caller is already on the UI thread.
     */
    public void updateList(ArrayList<GroupChatMemberListModel.Result> list) {
        this.memberList = list;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                notifyDataSetChanged();
            }
        });

    }

    /**
     * Non-static inner class, so setData reads the adapter's current memberList directly.
     */
    public class AddChatMemberViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.tv_member_name)
        public TextView tv_member_name;
        @BindView(R.id.tv_role_type)
        TextView tv_role_type;
        @BindView(R.id.chk_member)
        AppCompatCheckBox chk_member;
        @BindView(R.id.ll_member)
        LinearLayout ll_member;
        GroupChatMemberListAdapter mAdapter;

        public AddChatMemberViewHolder(@NonNull View itemView, GroupChatMemberListAdapter adapter) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            mAdapter = adapter;
            itemView.setOnClickListener(this);
        }

        public void setData(final int position) {
            chk_member.setVisibility(View.VISIBLE);
            tv_member_name.setText(memberList.get(position).FirstName + " " + memberList.get(position).LastName);
            tv_role_type.setText(memberList.get(position).UserRole);
            // Every bind resets the check box from the model, so a recycled row does not keep the
            // previous member's state.
            chk_member.setChecked(memberList.get(position).isChecked);
            ll_member.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Flips the flag on the model, not on the check box, then redraws every row so
                    // that setData shows the new state. The position used is the one captured at
                    // bind time.
                    memberList.get(position).isChecked = !memberList.get(position).isChecked;
                    notifyDataSetChanged();
                }
            });

        }

        @Override
        public void onClick(View view) {
            mAdapter.onItemHolderClick(this);
        }
    }
}
