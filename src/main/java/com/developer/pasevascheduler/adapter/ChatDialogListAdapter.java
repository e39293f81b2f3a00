package com.developer.pasevascheduler.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.developer.pasevascheduler.R;
import com.developer.pasevascheduler.model.ChatDialogModel;
import com.quickblox.chat.model.QBChatDialog;

import java.util.ArrayList;

/**
 * Shows one row per ChatDialogModel in mDataSet; row count and content come only from that list.
 * Clicks are passed on to AdapterView-style listeners with a null parent.
 */
public class ChatDialogListAdapter extends RecyclerView.Adapter<ChatDialogListAdapter.ViewHolder> {
  private final String TAG = getClass().getName();
  private ArrayList<QBChatDialog> mQbChatDialogs;
  private AdapterView.OnItemClickListener onItemClickListener;
  private AdapterView.OnItemLongClickListener onItemLongClickListener;

  private ArrayList<ChatDialogModel> mDataSet;
  Context context;


  public ChatDialogListAdapter(Context con) {
    this.context = con;
  }

  public ChatDialogListAdapter(Context con, ArrayList<ChatDialogModel> myDataSet, ArrayList<QBChatDialog> qbChatDialogs) {
    this.context = con;
    mDataSet = myDataSet;
    mQbChatDialogs = qbChatDialogs;
  }

  /**
   * Keeps the caller's list reference and redraws every row. Later edits to that list show only
   * after another notify call.
   */
  public void doReferesh(ArrayList<ChatDialogModel> myDataSet) {
    mDataSet = myDataSet;
    notifyDataSetChanged();
  }

  public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
    this.onItemClickListener = onItemClickListener;
  }

  private void onItemHolderClick(ChatDialogListAdapter.ViewHolder itemHolder) {
    if (onItemClickListener != null) {
      // Position is RecyclerView.NO_POSITION (-1) if the row was removed or the data changed
      // before layout. The id is RecyclerView.NO_ID because getItemId is not overridden.
      onItemClickListener.onItemClick(null, itemHolder.itemView, itemHolder.getAdapterPosition(), itemHolder.getItemId());
    }
  }

  public void setOnItemLongClickListener(AdapterView.OnItemLongClickListener onItemLongClickListener) {
    this.onItemLongClickListener = onItemLongClickListener;
  }

  private void onItemLongHolderClick(ChatDialogListAdapter.ViewHolder itemHolder) {
    if (onItemLongClickListener != null) {
      onItemLongClickListener.onItemLongClick(null, itemHolder.itemView, itemHolder.getAdapterPosition(), itemHolder.getItemId());
    }
  }

  @Override
  public ChatDialogListAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
    View v = LayoutInflater.from(viewGroup.getContext())
        .inflate(R.layout.chat_dialog_list_item, viewGroup, false);
    ChatDialogListAdapter.ViewHolder vh = new ChatDialogListAdapter.ViewHolder(v, this);
    return vh;
  }

  class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

    AppCompatTextView tv_chat_name, tv_chat_count;
    FrameLayout fl_unread_msg;
    private ChatDialogListAdapter mAdapter;


    ViewHolder(View v, final ChatDialogListAdapter adapter) {
      super(v);
      mAdapter = adapter;
      tv_chat_name = (AppCompatTextView) v.findViewById(R.id.tv_chat_name);
      tv_chat_count = (AppCompatTextView) v.findViewById(R.id.tv_chat_count);
      fl_unread_msg = (FrameLayout) v.findViewById(R.id.fl_unread_msg);

      v.setOnClickListener(this);
      v.setOnLongClickListener(this);
    }


    /**
     * Shows first and last name, each trimmed and joined by one space, so " Ann " and "Lee" give
     * "Ann Lee". A null name part throws, and onBindViewHolder catches it.
     */
    void setDateToView(ChatDialogModel pDetails, final int position) throws Exception {
      tv_chat_name.setText(pDetails.getFirst_name().trim() + " " + pDetails.getLast_name().trim());
      // Hide the badge first because a recycled holder may still show the previous row's badge.
      fl_unread_msg.setVisibility(View.GONE);


      // Only the exact string "0" hides the badge, so any other value such as "00" shows it.
      if (!mDataSet.get(position).getUnread_count().equalsIgnoreCase("0")) {
        fl_unread_msg.setVisibility(View.VISIBLE);
        tv_chat_count.setText(String.valueOf(mDataSet.get(position).getUnread_count()));
      }


    }

    @Override
    public void onClick(View v) {
      mAdapter.onItemHolderClick(ViewHolder.this);
    }

    @Override
    public boolean onLongClick(View v) {
      mAdapter.onItemLongHolderClick(ViewHolder.this);
      // Returning true consumes the long press, so no click is delivered after it.
      return true;
    }
  }

  @Override
  public void onBindViewHolder(final ChatDialogListAdapter.ViewHolder viewHolder, final int position) {
    ChatDialogModel mDetails = mDataSet.get(position);
    // A binding failure is only printed, and the row keeps whatever text it showed before.
    try {
      viewHolder.setDateToView(mDetails, position);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public int getItemCount() {
    return mDataSet.size();
  }

}
