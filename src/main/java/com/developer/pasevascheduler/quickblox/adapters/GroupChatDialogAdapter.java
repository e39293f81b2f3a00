/*
 * Holds the caller's list without copying it. The constructor and updateList point both fields at
 * it, and only a non-empty search builds a new shown list. Filtering runs off the main thread
 * through Android's Filter, and publishResults swaps the shown list and refreshes on the main
 * thread. Clicks go from the holder to onItemHolderClick, which hands the listener the holder's
 * adapter position and a null parent view. Rows reuse the one-to-one row layout, item_chat_dialog.
 */
package com.developer.pasevascheduler.quickblox.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.developer.pasevascheduler.R;
import com.developer.pasevascheduler.model.GroupChatDialogModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the group chat list: the group name and the unread badge. The filter keeps the groups
 * whose name contains the search text (any case); qbChatFilterDialogs is the list shown, so click
 * positions index it.
 */
public class GroupChatDialogAdapter extends RecyclerView.Adapter<GroupChatDialogAdapter.GroupChatDialogViewHolder> implements Filterable {

    private AdapterView.OnItemClickListener onItemClickListener;
    public List<GroupChatDialogModel> qbChatDialogs;
    /**
     * Either the same object as qbChatDialogs or a filtered list. getItemCount, binding and click
     * positions all read this one.
     */
    public List<GroupChatDialogModel> qbChatFilterDialogs;
    Activity activity;

    public GroupChatDialogAdapter(Activity activity, ArrayList<GroupChatDialogModel> qbChatDialogs) {
        this.activity = activity;
        this.qbChatDialogs = qbChatDialogs;
        qbChatFilterDialogs = qbChatDialogs;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                List<GroupChatDialogModel> filteredList;
                if (charString.isEmpty()) {
                    // An empty search shows the full list itself, so clearing the search restores
                    // every group.
                    filteredList = qbChatDialogs;
                } else {
                    filteredList = new ArrayList<>();
                    for (GroupChatDialogModel row : qbChatDialogs) {
                        // Groups without a name are skipped during a search. Example: "care" finds
                        // "Night Care Team" and "CAREGIVERS".
                        if (row.getGroupName() != null && row.getGroupName().toLowerCase().contains(charString.toLowerCase())) {
                            filteredList.add(row);
                        }
                    }
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = filteredList;
                return filterResults;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Runs on the main thread, so replacing the shown list here does not overlap with
                // binding.
                qbChatFilterDialogs = (List<GroupChatDialogModel>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    @NonNull
    @Override
    public GroupChatDialogViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GroupChatDialogViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_chat_dialog, parent, false), this);
    }

    @Override
    public void onBindViewHolder(@NonNull GroupChatDialogViewHolder holder, int position) {
        holder.setDialogs(position);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void onItemHolderClick(GroupChatDialogViewHolder holder) {
        if (onItemClickListener != null) {
            // The position may be RecyclerView.NO_POSITION when a row is clicked while the data is
            // changing.
            onItemClickListener.onItemClick(null, holder.itemView, holder.getAdapterPosition(), holder.getItemId());
        }
    }

    @Override
    public int getItemCount() {
        return qbChatFilterDialogs.size();
    }

    /**
     * Any active filter is dropped. The refresh is posted to the main thread, so background
     * callers can use this method.
     */
    public void updateList(ArrayList<GroupChatDialogModel> list) {
        this.qbChatDialogs = list;
        this.qbChatFilterDialogs = list;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                notifyDataSetChanged();
            }
        });
    }

    private int stringToInteger(String cnt) {
        try {
            // Null, empty or non-numeric counts such as " 3" yield 0, which keeps the badge
            // hidden.
            return Integer.parseInt(cnt);
        } catch (Exception e) {
            return 0;
        }
    }

    public class GroupChatDialogViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView tv_chat_name;
        FrameLayout fl_unread_msg;
        public TextView tv_chat_count;
        GroupChatDialogAdapter mAdapter;

        public GroupChatDialogViewHolder(@NonNull View itemView, GroupChatDialogAdapter adapter) {
            super(itemView);
            tv_chat_name = itemView.findViewById(R.id.tv_chat_name);
            fl_unread_msg = itemView.findViewById(R.id.fl_unread_msg);
            tv_chat_count = itemView.findViewById(R.id.tv_chat_count);
            // Kept so that onClick can report to the adapter that created this holder.
            mAdapter = adapter;
            itemView.setOnClickListener(this);
        }

        public void setDialogs(int position) {
            // The position indexes the shown list, not the full one.
            GroupChatDialogModel chatDialog = qbChatFilterDialogs.get(position);
            tv_chat_name.setText(chatDialog.getGroupName());
            // Hidden first on every bind because holders are reused; otherwise a badge from an
            // earlier group would remain.
            fl_unread_msg.setVisibility(View.GONE);
            if (stringToInteger(chatDialog.getUnread_count()) > 0) {
                fl_unread_msg.setVisibility(View.VISIBLE);
                // The stored text is shown as is, and only counts parsed above 0 get here.
                tv_chat_count.setText(String.valueOf(chatDialog.getUnread_count()));
            }
        }

        @Override
        public void onClick(View view) {
            mAdapter.onItemHolderClick(this);
        }
    }
}
