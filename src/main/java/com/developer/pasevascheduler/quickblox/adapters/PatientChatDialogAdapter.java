package com.developer.pasevascheduler.quickblox.adapters;

import android.app.Activity;
import android.util.Log;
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.developer.pasevascheduler.R;
import com.developer.pasevascheduler.model.PatientChatDialogModel;
import com.developer.pasevascheduler.quickblox.Utils.DateUtils;

import java.util.ArrayList;

public class PatientChatDialogAdapter extends RecyclerView.Adapter<PatientChatDialogAdapter.PatientChatDialogViewHolder> implements Filterable {

    private AdapterView.OnItemClickListener onItemClickListener;
    public ArrayList<PatientChatDialogModel> qbChatDialogs;
    public ArrayList<PatientChatDialogModel> qbChatFilterDialogs;
    Activity activity;
    TextView tv_no_data;

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                if (charString.isEmpty()) {
                    qbChatFilterDialogs = qbChatDialogs;
                } else {
                    ArrayList<PatientChatDialogModel> filteredList = new ArrayList<>();
                    for (PatientChatDialogModel row : qbChatDialogs) {
                        if (row.getGroupName().toLowerCase().contains(charString.toLowerCase())) {
                            filteredList.add(row);
                        }
                    }
                    qbChatFilterDialogs = filteredList;
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = qbChatFilterDialogs;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                qbChatFilterDialogs = (ArrayList<PatientChatDialogModel>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    public PatientChatDialogAdapter(Activity activity, ArrayList<PatientChatDialogModel> qbChatDialogs, TextView tv_no_data) {
        this.activity = activity;
        this.qbChatDialogs = qbChatDialogs;
        qbChatFilterDialogs = qbChatDialogs;
        this.tv_no_data = tv_no_data;

    }

    @NonNull
    @Override
    public PatientChatDialogViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PatientChatDialogViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_chat_dialog, parent, false), this);
    }

    @Override
    public void onBindViewHolder(@NonNull PatientChatDialogViewHolder holder, int position) {
        holder.setDialogs(position);
    }


    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void onItemHolderClick(PatientChatDialogViewHolder holder) {
        try {
            if (onItemClickListener != null)
                onItemClickListener.onItemClick(null, holder.itemView, holder.getAdapterPosition(), holder.getItemId());
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return qbChatFilterDialogs.size();
    }

    public void updateList(ArrayList<PatientChatDialogModel> list) {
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
            return Integer.parseInt(cnt);
        } catch (Exception e) {
            return 0;
        }
    }

    public class PatientChatDialogViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.tv_chat_name)
        public TextView tv_chat_name;
        @BindView(R.id.fl_unread_msg)
        FrameLayout fl_unread_msg;
        @BindView(R.id.tv_chat_count)
        public TextView tv_chat_count;
        PatientChatDialogAdapter mAdapter;

        public PatientChatDialogViewHolder(@NonNull View itemView, PatientChatDialogAdapter adapter) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            mAdapter = adapter;
            itemView.setOnClickListener(this);
        }

        public void setDialogs(int position) {
            PatientChatDialogModel chatDialog = qbChatFilterDialogs.get(position);
            tv_chat_name.setText(chatDialog.getGroupName());
            Log.e("lastdatemsgsent :", DateUtils.getInstance().formatDateSimpleTimeLocal(chatDialog.getLastMessageDateSent()));
            Log.e("getUnreadMessageCount: ", chatDialog.getUnread_count());
            fl_unread_msg.setVisibility(View.GONE);
            if (stringToInteger(chatDialog.getUnread_count()) > 0) {
                fl_unread_msg.setVisibility(View.VISIBLE);
                tv_chat_count.setText(String.valueOf(chatDialog.getUnread_count()));
            }
        }

        @Override
        public void onClick(View view) {
            mAdapter.onItemHolderClick(this);
        }
    }

}
