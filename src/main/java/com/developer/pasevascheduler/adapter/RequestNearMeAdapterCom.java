/*
 * Shows RequestNearMe records as RecyclerView rows inflated from row_requestnearme.
 * onCreateViewHolder wraps each row in a CompleteHolder, whose constructor binds its view fields
 * through ButterKnife. onBindViewHolder then fills those views from the record at the position. An
 * empty patient name marks a travel entry to home or office, which hides the patient, hour and
 * rating views; other entries show the patient, a rating and a Call button. Tapping a row opens
 * CompleteReqDetail with the record as Gson JSON, and the Call button goes through a CALL_PHONE
 * permission check and a confirm dialog before dialing.
 */
package com.developer.pasevascheduler.adapter;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.developer.pasevascheduler.CompleteReqDetail;
import com.developer.pasevascheduler.Config.Constants;
import com.developer.pasevascheduler.R;
import com.developer.pasevascheduler.model.RequestNearMe;
import com.developer.pasevascheduler.utils.Utils;
import com.google.gson.Gson;

import java.util.List;

public class RequestNearMeAdapterCom extends RecyclerView.Adapter<RequestNearMeAdapterCom.CompleteHolder> {
    /**
     * This holds the Activity passed to the constructor, which is why the cast to Activity in the
     * call handler succeeds. It is used for the intents, the dialogs and the permission request.
     */
    Context context;

    /**
     * The list is stored by reference, and getItemCount and every bind read it directly. Changes
     * to it only appear after the adapter is notified.
     */
    List<RequestNearMe> requestNearMeList;

    public RequestNearMeAdapterCom(Activity context, List<RequestNearMe> requestNearMeList) {
        this.context = context;
        this.requestNearMeList = requestNearMeList;
    }

    @Override
    public RequestNearMeAdapterCom.CompleteHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With attachToRoot false, the RecyclerView adds the row itself while the row still gets
        // parent's layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_requestnearme, parent, false);

        return new RequestNearMeAdapterCom.CompleteHolder(view);
    }

    @Override
    public void onBindViewHolder(final CompleteHolder holder, final int position) {
        RequestNearMe requestNearMe = requestNearMeList.get(position);

        // Labels and the patient label's visibility are reset first, because a recycled holder may
        // still carry a travel row's texts.
        holder.lbl_date.setText("Appointment Date");
        holder.lbl_hour.setText("Appointment Hour");
        holder.lbl_patientName.setVisibility(View.VISIBLE);

        // Travel entries have no patient name. The description check is case-sensitive, so a match
        // needs lowercase "home" or capitalized "Office". A description matching neither leaves
        // the name blank and the other views as they were.
        if (requestNearMe.getPatientName().equals("")) {
            holder.patientName.setText("");
            if (requestNearMe.getDescription().contains("home")) {
                holder.patientName.setText(("MyHome"));
                holder.lbl_date.setText("Travel Date");
                holder.lbl_patientName.setVisibility(View.GONE);
                holder.layrating.setVisibility(View.GONE);
                holder.lbl_hour.setVisibility(View.GONE);
                holder.hours.setVisibility(View.GONE);
            } else if (requestNearMe.getDescription().contains("Office")) {
                holder.patientName.setText(("MyOffice"));
                holder.lbl_date.setText("Travel Date");
                holder.lbl_patientName.setVisibility(View.GONE);
                holder.layrating.setVisibility(View.GONE);
                holder.lbl_hour.setVisibility(View.GONE);
                holder.hours.setVisibility(View.GONE);
            }
        } else {
            holder.hours.setVisibility(View.VISIBLE);
            holder.lbl_hour.setVisibility(View.VISIBLE);

            holder.patientName.setText(requestNearMe.getPatientName());
            holder.layrating.setVisibility(View.VISIBLE);
        }
        holder.date.setText(requestNearMe.getDate());
        // For example, total hours "3", from "10:00 AM(IST)" and to "1:00 PM(IST)" give "3 Hours
        // (10:00 AM - 1:00 PM)". Only the literal "(IST)" is removed.
        holder.hours.setText(requestNearMe.getTotalHours() + " Hours (" + requestNearMe.getFromTime().replace("(IST)", "") + " - " + requestNearMe.getToTime().replace("(IST)", "") + ")");

        // Null, empty, the text "null" and "0" all mean unrated and show zero stars. Any other
        // value is parsed as a float, so "4.5" shows four and a half stars.
        if (requestNearMe.getRating() == null || requestNearMe.getRating().equals("") || requestNearMe.getRating().equals("null") || requestNearMe.getRating().equals("0")) {
            holder.rating.setRating(0);
        } else {
            holder.rating.setRating(Float.parseFloat(requestNearMe.getRating()));
        }

        // The lambda captures position from this bind. On tap it serializes the record at that
        // index to JSON under Constants.requestDetail for CompleteReqDetail.
        holder.card.setOnClickListener(v -> {
            Intent intent = new Intent(context, CompleteReqDetail.class);
            intent.putExtra(Constants.requestDetail, new Gson().toJson(requestNearMeList.get(position)));
            context.startActivity(intent);
        });

        // Only patient rows get a Call button showing the phone number; travel rows hide it.
        if (!requestNearMe.getPatientName().equals("")) {

            holder.calling.setVisibility(View.VISIBLE);
            holder.calling.setText("Call (" + requestNearMe.getPhoneNo() + ")");

            holder.calling.setOnClickListener(v -> {
                // Without CALL_PHONE the tap only requests it, with request code 1, and returns.
                // The user has to tap again after granting.
                if (ActivityCompat.checkSelfPermission(context,
                        Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {

                    ActivityCompat.requestPermissions((Activity) context,
                            new String[] {Manifest.permission.CALL_PHONE},
                            1
                            );
                    return;
                } else

                    holder.calling.setEnabled(false);
                // Once permission is held, the button is disabled and re-enabled only by either
                // dialog button, so repeated taps cannot stack dialogs. setCancelable(false) stops
                // back or outside taps from closing the dialog without going through those
                // buttons.
                AlertDialog.Builder builder1 = new AlertDialog.Builder(context);
                builder1.setMessage("Want to call " + requestNearMe.getPatientName() + " ?").setCancelable(false)
                        .setPositiveButton("Call", (dialog, id) -> {
                            // ACTION_CALL dials the number directly, but only when isSimAvailable
                            // reports a SIM. Otherwise a second dialog says no SIM is available.
                            if (new Utils().isSimAvailable(context)) {
                                Intent callIntent = new Intent(Intent.ACTION_CALL);
                                callIntent.setData(Uri.parse("tel:" + requestNearMe.getPhoneNo()));
                                context.startActivity(callIntent);
                            } else {
                                AlertDialog.Builder simBuilder = new AlertDialog.Builder(context)
                                        .setMessage("Sim Not Available")
                                        .setCancelable(false)
                                        .setPositiveButton("Ok", (dialog2, id2) -> dialog2.dismiss());
                                AlertDialog alert11 = simBuilder.create();
                                alert11.show();
                            }
                            dialog.dismiss();
                            holder.calling.setEnabled(true);
                        }).setNegativeButton("Cancel", (dialog, id) -> {
                    dialog.dismiss();
                    holder.calling.setEnabled(true);
                });
                AlertDialog alert11 = builder1.create();
                alert11.show();
            });
        } else
            holder.calling.setVisibility(View.GONE);

        // The panel is hidden by default, so a recycled row loses an old badge; only "Approved" or
        // "Rejected" shows it. A null manual status throws inside the try, the exception is
        // swallowed, and the panel stays hidden.
        holder.llapproverejecttbn.setVisibility(View.GONE);
        try {
            if (requestNearMe.getManualStatus().equals("Approved")) {
                holder.llapproverejecttbn.setVisibility(View.VISIBLE);
                holder.approverejecttbn.setText("APPROVED");
                holder.approverejecttbn.setBackgroundColor(Color.parseColor("#47E8B7"));
            }
            if (requestNearMe.getManualStatus().equals("Rejected")) {
                holder.llapproverejecttbn.setVisibility(View.VISIBLE);
                holder.approverejecttbn.setText("REJECTED");
                holder.approverejecttbn.setBackgroundColor(Color.parseColor("#FF908E"));
            }
        } catch (Exception e) {

        }
    }

    @Override
    public int getItemCount() {
        return requestNearMeList.size();
    }

    /**
     * Holds one row's views. The fields are package-private because the binding class assigns them
     * directly.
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
        @BindView(R.id.cust_Call)
        TextView calling;
        @BindView(R.id.layrating)
        LinearLayout layrating;
        @BindView(R.id.lbl_patientName)
        TextView lbl_patientName;
        @BindView(R.id.lbl_date)
        TextView lbl_date;
        @BindView(R.id.lbl_hour)
        TextView lbl_hour;
        @BindView(R.id.approverejecttbn)
        TextView approverejecttbn;
        @BindView(R.id.llapproverejecttbn)
        LinearLayout llapproverejecttbn;

        public CompleteHolder(View itemView) {
            super(itemView);
            // This fills the @BindView fields through
            // RequestNearMeAdapterCom$CompleteHolder_ViewBinding. A missing id in
            // row_requestnearme therefore fails when the holder is created, not when it is bound.
            ButterKnife.bind(this, itemView);
        }
    }

}
