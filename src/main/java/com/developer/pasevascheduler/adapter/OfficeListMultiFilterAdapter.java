/*
 * Lists offices from an OfficeListModel as checkable rows and writes each checkbox state straight
 * back into the model's IsCheck flags, so a caller can read the selection later through
 * officeListModel. The data comes in whole through doReferesh, which must be called before layout
 * because getItemCount reads mDataSet. Tapping the row area forwards to the checkbox, whose
 * listener then stores the new state. Taps on the item view itself also go to an optional
 * AdapterView-style listener.
 */
package com.developer.pasevascheduler.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.developer.pasevascheduler.R;
import com.developer.pasevascheduler.model.OfficeListModel;

public class OfficeListMultiFilterAdapter extends RecyclerView.Adapter<OfficeListMultiFilterAdapter.ViewHolder> {
  private final String TAG = getClass().getName();
  private Context context;
  private OfficeListModel mDataSet;
  private AdapterView.OnItemClickListener onItemClickListener;
  private AdapterView.OnItemLongClickListener onItemLongClickListener;

  public OfficeListMultiFilterAdapter(Context con) {
    this.context = con;
  }

  /**
   * Swaps in the model and redraws all rows, which resets each checkbox from the model's IsCheck
   * values.
   */
  public void doReferesh(OfficeListModel myDataSet) {
    mDataSet = myDataSet;
    notifyDataSetChanged();
  }

  public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
    this.onItemClickListener = onItemClickListener;
  }

  /**
   * The parent argument passed on is always null, and the position is the holder's current adapter
   * position.
   */
  private void onItemHolderClick(OfficeListMultiFilterAdapter.ViewHolder itemHolder) {
    if (onItemClickListener != null) {
      onItemClickListener.onItemClick(null, itemHolder.itemView, itemHolder.getAdapterPosition(), itemHolder.getItemId());
    }
  }

  @Override
  public OfficeListMultiFilterAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
    View v = LayoutInflater.from(viewGroup.getContext())
        .inflate(R.layout.item_office_filter, viewGroup, false);
    OfficeListMultiFilterAdapter.ViewHolder vh = new OfficeListMultiFilterAdapter.ViewHolder(v, this);
    return vh;
  }


  @Override
  public void onBindViewHolder(final OfficeListMultiFilterAdapter.ViewHolder viewHolder, final int position) {
    OfficeListModel mDetails = mDataSet;
    try {
      viewHolder.setDataToView(mDetails, position);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public int getItemCount() {
    return mDataSet.OfficesList.size();
  }

  /**
   * Returns the same model object that the checkbox listeners edit, so its IsCheck flags reflect
   * the user's ticks.
   */
  public OfficeListModel officeListModel() {
    return mDataSet;
  }

  class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    TextView tv_office_title;
    CheckBox cb_filter;
    RelativeLayout rl_office_filter;
    private OfficeListMultiFilterAdapter mAdapter;

    ViewHolder(View v, final OfficeListMultiFilterAdapter adapter) {
      super(v);
      mAdapter = adapter;
      tv_office_title = v.findViewById(R.id.tv_office_title);
      cb_filter = v.findViewById(R.id.cb_filter);
      rl_office_filter = v.findViewById(R.id.rl_office_filter);

      v.setOnClickListener(this);
    }


    void setDataToView(final OfficeListModel pDetail, final int position) throws Exception {
      tv_office_title.setText(pDetail.OfficesList.get(position).OfficeName);
      // Setting the checked state from the model on every bind matters because holders are
      // recycled. Without it, a row would keep the tick of the office it showed earlier.
      cb_filter.setChecked(mDataSet.OfficesList.get(position).IsCheck);

      // The listener is replaced on each bind so that the captured position matches the office now
      // shown. It reads isChecked after the checkbox has already toggled itself.
      cb_filter.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          mDataSet.OfficesList.get(position).IsCheck = cb_filter.isChecked();
        }
      });

      rl_office_filter.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          // performClick toggles the checkbox and runs its click listener, so tapping the row has
          // the same effect as tapping the box; an unticked office becomes IsCheck true.
          cb_filter.performClick();
        }
      });


    }

    @Override
    public void onClick(View view) {
      mAdapter.onItemHolderClick(ViewHolder.this);
    }
  }
}
