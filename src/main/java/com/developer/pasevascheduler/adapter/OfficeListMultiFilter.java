/*
 * Shows office names from an OfficeListModel in a RecyclerView, one row for each entry of its
 * OfficesList, and passes row taps to an AdapterView-style click listener. The whole data set
 * comes in through doReferesh, which must run before the list is laid out because getItemCount
 * reads mDataSet directly. Each ViewHolder keeps a reference back to the adapter so that its click
 * can reach the adapter's private listener.
 */
package com.developer.pasevascheduler.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.developer.pasevascheduler.R;
import com.developer.pasevascheduler.model.OfficeListModel;

public class OfficeListMultiFilter extends RecyclerView.Adapter<OfficeListMultiFilter.ViewHolder> {
  private final String TAG = getClass().getName();
  private Context context;
  private OfficeListModel mDataSet;
  private AdapterView.OnItemClickListener onItemClickListener;
  private AdapterView.OnItemLongClickListener onItemLongClickListener;

  public OfficeListMultiFilter(Context con) {
    this.context = con;
  }

  /**
   * Replaces the whole model and redraws every row; no per-item change notifications are sent.
   */
  public void doReferesh(OfficeListModel myDataSet) {
    mDataSet = myDataSet;
    notifyDataSetChanged();
  }

  public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
    this.onItemClickListener = onItemClickListener;
  }

  /**
   * Called from a holder's onClick. The parent argument passed on is always null, so listeners
   * must not depend on it, and the position is the holder's current adapter position.
   */
  private void onItemHolderClick(OfficeListMultiFilter.ViewHolder itemHolder) {
    if (onItemClickListener != null) {
      onItemClickListener.onItemClick(null, itemHolder.itemView, itemHolder.getAdapterPosition(), itemHolder.getItemId());
    }
  }

  @Override
  public OfficeListMultiFilter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
    View v = LayoutInflater.from(viewGroup.getContext())
        .inflate(R.layout.item_office_list, viewGroup, false);
    OfficeListMultiFilter.ViewHolder vh = new OfficeListMultiFilter.ViewHolder(v, this);
    return vh;
  }


  @Override
  public void onBindViewHolder(final OfficeListMultiFilter.ViewHolder viewHolder, final int position) {
    // Errors while filling the row, such as an index outside OfficesList, are printed and leave
    // the row showing whatever it held before.
    OfficeListModel mDetails = mDataSet;
    try {
      viewHolder.setDataToView(mDetails, position);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public int getItemCount() {
    // The row count equals the size of OfficesList, so three offices give three rows.
    return mDataSet.OfficesList.size();
  }

  class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    TextView tv_office_title;
    private OfficeListMultiFilter mAdapter;

    ViewHolder(View v, final OfficeListMultiFilter adapter) {
      super(v);
      mAdapter = adapter;
      tv_office_title = v.findViewById(R.id.tv_office_title);
      v.setOnClickListener(this);
    }


    void setDataToView(OfficeListModel pDetail, final int position) throws Exception {
      tv_office_title.setText(pDetail.OfficesList.get(position).OfficeName);
    }

    @Override
    public void onClick(View view) {
      mAdapter.onItemHolderClick(ViewHolder.this);
    }
  }
}
