/*
 * Shows a list of RequestNearMe records as RecyclerView rows built from row_requestnearme, one
 * CompleteHolder per row with its views bound by ButterKnife. onBindViewHolder fills each row: a
 * record with an empty patient name becomes a travel row labelled MyHome or MyOffice from its
 * description, and any other becomes an appointment row with hours and rating. Tapping the card
 * opens SettledReqActivityDetail with the record sent as JSON. The call label first checks
 * CALL_PHONE permission, then asks for confirmation, then dials if a SIM is present. The list is
 * held by reference and read both at bind time and at click time.
 */
package com.developer.pasevascheduler.adapter;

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

import com.developer.pasevascheduler.Config.Constants;
import com.developer.pasevascheduler.R;
import com.developer.pasevascheduler.SettledReqActivityDetail;
import com.developer.pasevascheduler.model.RequestNearMe;
import com.developer.pasevascheduler.utils.Utils;
import com.google.gson.Gson;

import java.util.List;

public class SettledRequestAdapter extends RecyclerView.Adapter<SettledRequestAdapter.CompleteHolder> {

    /**
     * The Activity passed in, stored as a Context; it is cast back to Activity when requesting the
     * call permission.
     */
    Context context;
    List<RequestNearMe> requestNearMeList;

    public SettledRequestAdapter(Activity activity, List<RequestNearMe> requestNearMeList) {
        this.context = activity;
        this.requestNearMeList = requestNearMeList;
    }

    @Override
    public CompleteHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_requestnearme, parent, false);
        return new CompleteHolder(view);
    }

    @Override
    public void onBindViewHolder(CompleteHolder holder, int position) {
        // Rows are recycled, so visibility changed for one kind of row is set back for the other:
        // lbl_patientName here, and hours, lbl_hour and layrating in the named-patient branch.
        RequestNearMe request = requestNearMeList.get(position);
        holder.lbl_date.setText("Appointment Date");
        holder.lbl_hour.setText("Appointment Hour");
        holder.lbl_patientName.setVisibility(View.VISIBLE);
        // An empty patient name marks a travel entry; the description match is case-sensitive,
        // lower-case "home" or capitalised "Office".
        if (request.getPatientName().equals("")) {
            holder.patientName.setText("");
            if (request.getDescription().contains("home")) {
                holder.patientName.setText("MyHome");
                holder.lbl_date.setText("Travel Date");
                holder.lbl_patientName.setVisibility(View.GONE);
                holder.layrating.setVisibility(View.GONE);
                holder.lbl_hour.setVisibility(View.GONE);
                holder.hours.setVisibility(View.GONE);

            } else if (request.getDescription().contains("Office")) {
                holder.patientName.setText("MyOffice");
                holder.lbl_date.setText("Travel Date");
                holder.lbl_patientName.setVisibility(View.GONE);
                holder.layrating.setVisibility(View.GONE);
                holder.lbl_hour.setVisibility(View.GONE);
                holder.hours.setVisibility(View.GONE);
            }

        } else {
            holder.hours.setVisibility(View.VISIBLE);
            holder.lbl_hour.setVisibility(View.VISIBLE);
            holder.patientName.setText(request.getPatientName());
            holder.layrating.setVisibility(View.VISIBLE);
        }

        holder.date.setText(request.getDate());
        // Example: total hours 4, from "10:00 AM(IST)" and to "2:00 PM(IST)" give "4 Hours (10:00
        // AM - 2:00 PM)".
        holder.hours.setText(request.getTotalHours() + " Hours " + "(" + request.getFromTime().replace("(IST)", "") + " - " + request.getToTime().replace("(IST)", "") + ")");

        // Null, empty, the text "null" and "0" all show zero stars; any other value is parsed, so
        // "3.5" shows three and a half, and a non-numeric string throws NumberFormatException from
        // here.
        if (request.getRating() != null && !request.getRating().equals("") && !request.getRating().equals("null") && !request.getRating().equals("0")) {
            holder.rating.setRating(Float.parseFloat(request.getRating()));
        } else {
            holder.rating.setRating(0);
        }
        // The lambda keeps the bind-time position and reads the list again when tapped, so it
        // sends whatever record sits at that index then.
        holder.card.setOnClickListener(view -> {
            Intent intent = new Intent(context, SettledReqActivityDetail.class);
            intent.putExtra(Constants.requestDetail, new Gson().toJson(requestNearMeList.get(position)));

            context.startActivity(intent);
        });

        // Only rows with a named patient get a call label, showing the phone number.
        if (!request.getPatientName().equals("")) {
            holder.calling.setVisibility(View.VISIBLE);
            holder.calling.setText("Call (" + request.getPhoneNo() + ")");
            holder.calling.setOnClickListener(view -> {

                // Without the permission the tap only requests it, with request code 1, and
                // returns; the user must tap again to call.
                if (ActivityCompat.checkSelfPermission(context, android.Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions((Activity) context,
                            new String[]{android.Manifest.permission.CALL_PHONE},
                            1);
                    return;
                }
                // Disabled while the confirmation is open; both buttons enable it again, and
                // setCancelable(false) rules out closing the dialog any other way.
                holder.calling.setEnabled(false);

                AlertDialog.Builder alertDialogBuilder1 = new AlertDialog.Builder(context);

                alertDialogBuilder1.setMessage("Want to call " + request.getPatientName() + " ?")
                        .setCancelable(false)
                        .setPositiveButton("Call", (dialog, id) -> {
                            // ACTION_CALL places the call at once rather than opening the dialer,
                            // which is why the permission check above is needed.
                            if (new Utils().isSimAvailable(context)) {

                                Intent callIntent = new Intent(Intent.ACTION_CALL);
                                callIntent.setData(Uri.parse("tel:" + request.getPhoneNo()));
                                context.startActivity(callIntent);
                            } else {
                                // With no SIM a second dialog reports it; the confirmation dialog
                                // is still dismissed below.
                                AlertDialog.Builder simDialogBuilder = new AlertDialog.Builder(context)
                                        .setMessage("Sim Not Available")
                                        .setCancelable(false)
                                        .setPositiveButton("Ok", (dialog1, id1) -> {

                                            dialog1.dismiss();

                                        });

                                AlertDialog alertDialog1 = simDialogBuilder.create();
                                alertDialog1.show();

                            }
                            dialog.dismiss();
                            holder.calling.setEnabled(true);
                        })
                        .setNegativeButton("Cancel", (dialog, id) -> {
                            dialog.dismiss();
                            holder.calling.setEnabled(true);
                        });

                AlertDialog alertDialog1 = alertDialogBuilder1.create();
                alertDialog1.show();
            });
        } else {
            holder.calling.setVisibility(View.GONE);
        }

        // Any exception while setting the status badge is swallowed, leaving the badge as far as
        // it got.
        try {
            // Putting the constant first keeps a null status from throwing; null or any other
            // value hides the badge, and matching is exact and case-sensitive.
            if ("Approved".equals(request.getManualStatus())) {
                holder.llapproverejecttbn.setVisibility(View.VISIBLE);
                holder.approverejecttbn.setText("APPROVED");
                holder.approverejecttbn.setBackgroundColor(Color.parseColor("#47E8B7"));
            } else if ("Rejected".equals(request.getManualStatus())) {
                holder.llapproverejecttbn.setVisibility(View.VISIBLE);
                holder.approverejecttbn.setText("REJECTED");
                holder.approverejecttbn.setBackgroundColor(Color.parseColor("#FF908E"));
            } else {
                holder.llapproverejecttbn.setVisibility(View.GONE);
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public int getItemCount() {
        return requestNearMeList.size();
    }


    /**
     * Holds one row's views; the fields are package-private so the ViewBinding class in this
     * package can assign them.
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
            // Fills every @BindView field from itemView; the Unbinder this returns is not kept.
            ButterKnife.bind(this, itemView);


        }
    }

}
