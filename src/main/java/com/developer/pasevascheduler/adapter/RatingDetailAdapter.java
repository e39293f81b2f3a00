/*
 * Fills a RecyclerView with rating rows, each showing a caregiver name, a date-time text, a star
 * rating and a review from one RatingModel in mData. Holders bind by looking up views in their own
 * row. A row tap is passed to an optional ItemClickListener with the holder's adapter position.
 * Because getItemViewType returns the position, every row has its own view type, so a holder is
 * only reused for the same position.
 */
package com.developer.pasevascheduler.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.recyclerview.widget.RecyclerView;

import com.developer.pasevascheduler.R;
import com.developer.pasevascheduler.model.RatingModel;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;

public class RatingDetailAdapter extends RecyclerView.Adapter<RatingDetailAdapter.ViewHolder> {
    private static final String TAG = "ClinicalProfileAdapter";
    /**
     * These fields belong to the adapter and are overwritten by each new ViewHolder, so after
     * several rows are created they point at the most recently created row.
     */
    TextView caregiverName,datetime,review;
    AppCompatRatingBar rating;
    LinearLayout ratinglayout;
    public ArrayList<RatingModel> mData;
    private ItemClickListener mClickListener;
    private Context mContext;

    // allows clicks events to be caught
    public void setClickListener(ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }


    /**
     * The list is kept by reference; changes to it show only after the caller notifies the
     * adapter.
     */
    public RatingDetailAdapter(Context context, ArrayList<RatingModel> dataset) {
        this.mData = dataset;
        this.mContext = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext)
                .inflate(R.layout.row_rartingview, parent, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Each bind also writes a breadcrumb to Crashlytics.
        holder.setItem(mData.get(position));
        FirebaseCrashlytics.getInstance().log("6ClinicalProfileAdapteronCreate");

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public View convertView;


        public ViewHolder(View v) {
            super(v);
            convertView = v;
            caregiverName = (TextView) v.findViewById(R.id.caregiverName);
            datetime = (TextView) convertView.findViewById(R.id.datetime);
            rating = (AppCompatRatingBar) convertView.findViewById(R.id.ratingBar);
            review = (TextView) convertView.findViewById(R.id.review);
            ratinglayout = (LinearLayout) convertView.findViewById(R.id.ratinglayout);

            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read at click time, so one set after the rows exist still
                    // receives clicks. getAdapterPosition can be NO_POSITION (-1) while a row is
                    // being removed.
                    if (mClickListener != null) mClickListener.onItemClick(v, getAdapterPosition());
                }
            });
        }

        /**
         * The rating string is parsed with Float.parseFloat, so "4.5" sets the bar to 4.5, while a
         * non-numeric value or null throws out of onBindViewHolder.
         */
        public void setItem(RatingModel list) {
            // look the views up in this holder's row, not the last-created row
            ((TextView) convertView.findViewById(R.id.caregiverName)).setText(list.getCaregiverName());
            ((TextView) convertView.findViewById(R.id.datetime)).setText(list.getDatetime());
            ((AppCompatRatingBar) convertView.findViewById(R.id.ratingBar)).setRating(Float.parseFloat(list.getRating()));
            ((TextView) convertView.findViewById(R.id.review)).setText(list.getReview());
        }
    }


    @Override
    public int getItemCount() {
        return mData.size();
    }


    @Override
    public long getItemId(int position) {
        // Ids are just positions, so an item's id changes when items shift.
        return position;
    }


    @Override
    public int getItemViewType(int position) {
        // Returning the position gives each row a distinct view type, so recycled holders never
        // move between positions and one holder is created for each position shown.
        return position;
    }

    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }
}
