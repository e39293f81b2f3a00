/*
 * Shows the rows handed to it without copying them. The constructor and updateList point both the
 * full list and the shown list at the caller's list, and only a non-empty search replaces the
 * shown list with a new one. Android's Filter runs performFiltering off the main thread and
 * publishResults on it, where the shown list is swapped and the view refreshed. A click goes
 * through the holder to onItemHolderClick, which passes the holder's adapter position and a null
 * parent view to the listener.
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
import com.developer.pasevascheduler.model.ChatDialogModel;

import java.util.ArrayList;

/**
 * Rows of the one-to-one chat list: the other person's "First Last" and the unread badge. The
 * filter keeps the rows whose name contains the search text (any case); qbChatFilterDialogs is
 * the list shown, so click positions index it.
 */
public class ChatDialogAdapater extends RecyclerView.Adapter<ChatDialogAdapater.ChatDialogViewHolder> implements Filterable {

    private AdapterView.OnItemClickListener onItemClickListener;
    public ArrayList<ChatDialogModel> qbChatDialogs;
    /**
     * Either the same object as qbChatDialogs or a filtered list. getItemCount, binding and click
     * positions all read this one.
     */
    public ArrayList<ChatDialogModel> qbChatFilterDialogs;
    Activity activity;
    TextView tv_no_data;

    public ChatDialogAdapater(Activity activity, ArrayList<ChatDialogModel> qbChatDialogs, TextView tv_no_data) {
        this.activity = activity;
        this.qbChatDialogs = qbChatDialogs;
        qbChatFilterDialogs = qbChatDialogs;
        this.tv_no_data = tv_no_data;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                ArrayList<ChatDialogModel> filteredList;
                // An empty search shows the full list itself, so clearing the search restores
                // every row.
                if (charString.isEmpty()) {
                    filteredList = qbChatDialogs;
                } else {
                    filteredList = new ArrayList<>();
                    for (ChatDialogModel row : qbChatDialogs) {
                        // Matches anywhere in "First Last", ignoring case: "ann" finds "Anna
                        // Smith" and "Joanne Lee", and "a s" finds "Anna Smith" across the space.
                        if (getName(row).toLowerCase().contains(charString.toLowerCase())) {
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
                // Runs on the main thread, so swapping the list here cannot race with binding.
                qbChatFilterDialogs = (ArrayList<ChatDialogModel>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    @NonNull
    @Override
    public ChatDialogViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ChatDialogViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_chat_dialog, parent, false), this);
    }

    @Override
    public void onBindViewHolder(@NonNull ChatDialogViewHolder holder, int position) {
        holder.setDialogs(position);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void onItemHolderClick(ChatDialogViewHolder holder) {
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
     * Drops any active filter. The refresh is posted to the main thread, so this can be called
     * from a background thread.
     */
    public void updateList(ArrayList<ChatDialogModel> list) {
        this.qbChatDialogs = list;
        this.qbChatFilterDialogs = list;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                notifyDataSetChanged();
            }
        });
    }

    private static String getName(ChatDialogModel row) {
        // Missing names become empty, so a row with neither name shows, and is searched, as a
        // single space.
        String first = row.getFirst_name() != null ? row.getFirst_name().trim() : "";
        String last = row.getLast_name() != null ? row.getLast_name().trim() : "";
        return first + " " + last;
    }

    private int stringToInteger(String cnt) {
        try {
            // Any parse failure, including null or " 3" with a leading space, yields 0 and keeps
            // the badge hidden.
            return Integer.parseInt(cnt);
        } catch (Exception e) {
            return 0;
        }
    }

    public class ChatDialogViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView tv_chat_name;
        FrameLayout fl_unread_msg;
        public TextView tv_chat_count;
        ChatDialogAdapater mAdapter;

        public ChatDialogViewHolder(@NonNull View itemView, ChatDialogAdapater adapter) {
            super(itemView);
            tv_chat_name = itemView.findViewById(R.id.tv_chat_name);
            fl_unread_msg = itemView.findViewById(R.id.fl_unread_msg);
            tv_chat_count = itemView.findViewById(R.id.tv_chat_count);
            // Kept so that onClick can report to the adapter that created this holder.
            mAdapter = adapter;
            itemView.setOnClickListener(this);
        }

        public void setDialogs(int position) {
            ChatDialogModel chatDialog = qbChatFilterDialogs.get(position);
            tv_chat_name.setText(getName(chatDialog));
            // Reset on every bind because holders are reused; without it, a badge from an earlier
            // row would stay visible.
            fl_unread_msg.setVisibility(View.GONE);
            if (stringToInteger(chatDialog.getUnread_count()) > 0) {
                fl_unread_msg.setVisibility(View.VISIBLE);
                // Shows the stored text, such as "3". Counts of "0", "" or non-numbers never reach
                // this line.
                tv_chat_count.setText(String.valueOf(chatDialog.getUnread_count()));
            }
        }

        @Override
        public void onClick(View view) {
            mAdapter.onItemHolderClick(this);
        }
    }
}
