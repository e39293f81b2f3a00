/*
 * onBindViewHolder resets each reused row, then fills name, date and hours. It derives a status
 * label from the status and manual status, and shows a driving time, a distance, and a rating only
 * when no manual status is set. TravelTime and TravelDistance turn the record's raw strings into
 * texts such as "1 hrs 30 mins" and "3.46 Miles". Several steps sit in try blocks with empty
 * catches, so a field that throws leaves its views as the reset, or an earlier bind, left them.
 */
package com.developer.pasevascheduler.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.developer.pasevascheduler.CompleteReqDetail;
import com.developer.pasevascheduler.Config.Constants;
import com.developer.pasevascheduler.R;
import com.developer.pasevascheduler.model.RequestNearMe;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

/**
 * Report variant of the row adapter. It uses row_reportview, adds status, driving time and
 * distance, and opens CompleteReqDetail when tapped.
 */
public class RequestNearMeAdapterReport extends RecyclerView.Adapter<RequestNearMeAdapterReport.CompleteHolder> {
        /**
         * This is the Activity passed in, used for color resources and the detail intent.
         */
        Context context;

        /**
         * The list is read by reference on every bind and in getItemCount.
         */
        List<RequestNearMe> requestNearMeList;

        public RequestNearMeAdapterReport(Activity context, List<RequestNearMe> requestNearMeList) {
        this.context = context;
        this.requestNearMeList = requestNearMeList;
        }

        @Override
        public RequestNearMeAdapterReport.CompleteHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_reportview, parent, false);
        return new RequestNearMeAdapterReport.CompleteHolder(view);
        }

        @Override
        public void onBindViewHolder(final CompleteHolder holder, final int position) {
        RequestNearMe requestNearMe = requestNearMeList.get(position);

        // These are reset on every bind because the holder is reused: the labels, an empty status
        // text, and visible patient label and time row.
        holder.lbl_date.setText("Appointment Date");
        holder.lbl_hour.setText("Appointment Hour");
        holder.tvl_status.setText("");
        holder.lbl_patientName.setVisibility(View.VISIBLE);
        holder.time_lay.setVisibility(View.VISIBLE);

        // Every empty-name row is labelled "MyHome" whatever its description. It also loses the
        // patient label, hour line and rating row.
        if (requestNearMe.getPatientName().equals("")) {
        holder.patientName.setText(("MyHome"));
        holder.lbl_date.setText("Travel Date");
        holder.lbl_patientName.setVisibility(View.GONE);
        holder.layrating.setVisibility(View.GONE);
        holder.lbl_hour.setVisibility(View.GONE);
        holder.hours.setVisibility(View.GONE);
        } else {
        holder.hours.setVisibility(View.VISIBLE);
        holder.lbl_hour.setVisibility(View.VISIBLE);

        holder.patientName.setText(requestNearMe.getPatientName());
        holder.layrating.setVisibility(View.VISIBLE);
        }

        // A status of "Completed" shows the manual status. Any other status shows "Cancel". If the
        // status is null, the status text stays empty.
        try {
        if (requestNearMe.getStatus() != null) {
                if (requestNearMe.getStatus().equals("Completed")) {
                        // Any non-empty manual status other than "Approved" shows "Rejected". If
                        // it is null or empty, "Completed" is shown.
                        try {
                                if (requestNearMe.getManualStatus() != null && !requestNearMe.getManualStatus().equals("")) {
                                        // A manual decision takes the place of the rating row, so
                                        // the rating row is hidden before the status text is
                                        // chosen.
                                        holder.layrating.setVisibility(View.GONE);
                                        if (requestNearMe.getManualStatus().equals("Approved")) {
                                                holder.tvl_status.setText("Approved");
                                                holder.tvl_status.setTextColor(context.getResources().getColor(R.color.colorPrimaryDark));
                                        } else {
                                                holder.tvl_status.setText("Rejected");
                                                holder.tvl_status.setTextColor(context.getResources().getColor(R.color.requst_incomplete));
                                        }
                                } else {
                                        holder.tvl_status.setText("Completed");
                                        holder.tvl_status.setTextColor(context.getResources().getColor(R.color.colorPrimaryDark));
                                }
                        }catch (Exception e){
                                // Any exception in the manual-status checks falls back to the
                                // plain Completed label.
                                holder.tvl_status.setText("Completed");
                                holder.tvl_status.setTextColor(context.getResources().getColor(R.color.colorPrimaryDark));
                        }

                } else {
                        holder.tvl_status.setText("Cancel");
                        holder.tvl_status.setTextColor(context.getResources().getColor(R.color.requst_incomplete));
                }
        }
        }catch (Exception e){

        }
        // This call sits outside any try, so TravelTime handles its own failures through the
        // fallbacks it returns.
        holder.tvl_time.setText(TravelTime(requestNearMe.getDrivingTotalTime()));
        try {
        // A null or non-numeric distance throws here. The catch below then also skips the rating
        // setup that follows.
        holder.tvl_distance.setText(TravelDistance(requestNearMe.getTotalDistance()));

        // The rating shows only while there is no manual status. Null, empty, "null" and "0" mean
        // zero stars; any other value is parsed, so "4.5" shows 4.5.
        if (requestNearMe.getManualStatus() == null || requestNearMe.getManualStatus().equals("")) {
                if (requestNearMe.getRating() == null || requestNearMe.getRating().equals("") || requestNearMe.getRating().equals("null") || requestNearMe.getRating().equals("0")) {
                        holder.rating.setRating(0);
                } else {
                        holder.rating.setRating(Float.parseFloat(requestNearMe.getRating()));
                }
        } else {
                // Approved or rejected rows hide the rating row, matching the status block above.
                holder.layrating.setVisibility(View.GONE);
        }
        }catch (Exception e){

        }

        holder.date.setText(requestNearMe.getDate());
        // For example, "3", "10:00 AM(IST)" and "1:00 PM(IST)" give "3 Hours (10:00 AM - 1:00
        // PM)". Only the literal "(IST)" is stripped.
        holder.hours.setText(requestNearMe.getTotalHours() + " Hours (" + requestNearMe.getFromTime().replace("(IST)", "") + " - " + requestNearMe.getToTime().replace("(IST)", "") + ")");

        // position is captured at bind time, and the record at that index is sent to
        // CompleteReqDetail as Gson JSON under Constants.requestDetail.
        holder.card.setOnClickListener(v -> {
        Intent intent = new Intent(context, CompleteReqDetail.class);
        intent.putExtra(Constants.requestDetail, new Gson().toJson(requestNearMeList.get(position)));
        context.startActivity(intent);
        });
        }

        @Override
        public int getItemCount() {
        return requestNearMeList.size();
        }

        /**
         * Holds one report row's views. The fields are package-private because the binding class
         * assigns them directly.
         */
        public static class CompleteHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_patientname)
        TextView patientName;
        @BindView(R.id.tv_time)
        TextView hours;
        @BindView(R.id.tv_date)
        TextView date;
        @BindView(R.id.tv_rating)
        RatingBar rating;
        @BindView(R.id.cardComplete)
        LinearLayout card;
        @BindView(R.id.layrating)
        LinearLayout layrating;
        @BindView(R.id.lbl_patientName)
        TextView lbl_patientName;
        @BindView(R.id.lbl_date)
        TextView lbl_date;
        @BindView(R.id.lbl_hour)
        TextView lbl_hour;
        @BindView(R.id.lbl_time)
        TextView lbl_time;
        @BindView(R.id.tvl_time)
        TextView tvl_time;
        @BindView(R.id.time_lay)
        LinearLayout time_lay;
        @BindView(R.id.tvl_status)
        TextView tvl_status;
        @BindView(R.id.tvl_distance)
        TextView tvl_distance;

        public CompleteHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
        }
        }

        /**
         * Turns a driving time given in minutes into text. For "90": tl is 5400 seconds, diffHours
         * is 1, r is 1800 and diffMinutes is 30, giving "1 hrs 30 mins". "120" gives "2 hrs" and
         * "0" gives "0.00 min". "NULL", "" and " " give "Canceled without stop". Null or
         * non-numeric input throws inside the try and returns "0.00 min".
         */
        public String TravelTime(String drivestarttime) {

        String timehour = "";
        String TravelTime = "";
        long diffHours = 0;
        long tl = 0;

        try {
                SimpleDateFormat simpledateformat = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.getDefault());

                if (!drivestarttime.equals("NULL") && !drivestarttime.equals("") && !drivestarttime.equals(" ")) {
                        // drivestarttime holds the total driving time in minutes
                        tl = Long.parseLong(drivestarttime) * 60;
                        diffHours = tl / 3600;
                        Long.signum(diffHours);

                        // r is the seconds left after the whole hours, and diffMinutes is the
                        // whole minutes within it.
                        long r = (tl - 3600 * diffHours);
                        long diffMinutes = r / 60;

                        String travelhour = "";
                        // Hours and minutes are joined with a space and then trimmed, so "45"
                        // reads "45 mins" with no leading space.
                        if (diffHours >= 1) {
                                travelhour = diffHours + " hrs";
                        }
                        if (diffMinutes >= 1) {
                                travelhour = travelhour + " " + diffMinutes + " mins";
                                travelhour = travelhour.trim();
                        } else if (r >= 1) {
                                travelhour = r + " second";
                        } else if (diffHours < 1) {
                                travelhour = "0.00 min";
                        }
                        timehour = travelhour;

                } else {
                        timehour = "Canceled without stop";
                }
                TravelTime = timehour;
        } catch (Exception ex) {
                ex.printStackTrace();
                TravelTime = "0.00 min";
        }
        return TravelTime;
        }

        /**
         * Formats a mileage string to two decimals: "3.456" becomes "3.46 Miles" and "0" becomes
         * "0.00 Miles". "NULL", "" and " " give "0.00 Miles". Null or non-numeric input throws to
         * the caller, where onBindViewHolder catches it.
         */
        public String TravelDistance(String dis) {
        String Distance = "";

        if (!dis.equals("NULL") && !dis.equals("") && !dis.equals(" ")) {
                Float fl = Float.parseFloat(dis);
                // String.format without a Locale uses the default format locale, so the decimal
                // separator may be a comma on some devices.
                String knot = String.format("%.2f", fl);
                if (fl > 0) {
                        Distance = knot + " Miles";
                } else {
                        Distance = knot + " Miles";
                }
        } else {
                Distance = "0.00 Miles";
        }
        return Distance;
        }

        }
