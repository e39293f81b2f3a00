/*
 * Shows pending approval records in a RecyclerView, one card per PendingApprovalModel, and opens
 * PendingAprovDetail with that record's values when the card is tapped. The adapter keeps a
 * reference to the caller's list rather than a copy, so the caller must notify it after changing
 * that list. Each bind fills the card's text views and hides the patient rows for home or office
 * entries. It also converts the submission time with CommonFunctions.utctolocal.
 */
package com.developer.pasevascheduler;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.developer.pasevascheduler.Config.CommonFunctions;

import java.text.ParseException;
import java.util.List;

class PendingApprovalsListAdapter extends  RecyclerView.Adapter<PendingApprovalsListAdapter.ViewHolder>{

    /**
     * getItemCount and onBindViewHolder both index this list by adapter position, so its size must
     * match what the RecyclerView was last told.
     */
    public List<PendingApprovalModel> mData;

    Context mContext;

    public PendingApprovalsListAdapter(Context mContext, List<PendingApprovalModel> mData) {
        this.mData = mData;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because the RecyclerView adds the item view itself, while passing
        // parent still applies the root's layout params.
        View v = inflater.inflate(R.layout.activity_pending_approvals_details, parent, false);
        ViewHolder viewHolder = new ViewHolder(v);

        return viewHolder;
    }

    @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // A ParseException from the date conversion is only logged, so that card's submit date and
        // click listener are left unset.
        try {
            holder.setItem(mData.get(position));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // setItem only hides views and never shows them again, so a reused holder would keep a
        // home or office layout. Turning off recycling keeps each holder's views away from other
        // positions.
        holder.setIsRecyclable(false);
    }


    @Override
    public int getItemCount() {
        return mData.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder  {

        View v;
        TextView caregivName,msOffice,apointmentDate,submitDate,lbl_patientName,tv_patientname,ttv;
        LinearLayout pendingApproveLay, patientName;

        public ViewHolder(@NonNull final  View itemView) {
            super(itemView);
            v = itemView;
            caregivName = (TextView)itemView.findViewById(R.id.caregiverName);
            msOffice = (TextView)v.findViewById(R.id.office);
            tv_patientname = (TextView) v.findViewById(R.id.tv_patientname);
            apointmentDate = (TextView)v.findViewById(R.id.appointmentDate);
            submitDate = (TextView)v.findViewById(R.id.submitDate);
            pendingApproveLay = (LinearLayout)v.findViewById(R.id.pendingApprovalLayout);
            lbl_patientName = (TextView)v.findViewById(R.id.lbl_patientName);
            patientName = v.findViewById(R.id.patientName);
            ttv = (TextView)v.findViewById(R.id.ttv);
        }

        public void setItem(PendingApprovalModel pendingApprovalModel) throws ParseException {

            tv_patientname.setText(pendingApprovalModel.getPatientName());

            // The checks are case-sensitive and ordered, so a description containing both "home"
            // and "Office" takes the home branch. Any other description leaves the patient rows
            // visible.
            if (pendingApprovalModel.getDescription().contains("home")){
                tv_patientname.setVisibility(View.GONE);
                ttv.setVisibility(View.GONE);
                patientName.setVisibility(View.GONE);
                lbl_patientName.setText("MyHome");
                lbl_patientName.setTextColor(0xFF000000);
            }
            else if (pendingApprovalModel.getDescription().contains("Office")){
                tv_patientname.setVisibility(View.GONE);
                ttv.setVisibility(View.GONE);
                patientName.setVisibility(View.GONE);
                lbl_patientName.setText("MyOffice");
                lbl_patientName.setTextColor(0xFF000000);

            }
            caregivName.setText(pendingApprovalModel.getNurseName());
            msOffice.setText(pendingApprovalModel.getOfficeName());
            apointmentDate.setText(pendingApprovalModel.getAppointmentDate());
            // Converts the record's insertion time from UTC to a local-time string; this call is
            // the source of the ParseException.
            String utcToLocal = CommonFunctions.utctolocal(pendingApprovalModel.getInsertedDateTime());
            submitDate.setText(utcToLocal);

            // A fresh listener is set on every bind and captures this bind's model, so the detail
            // screen gets the record shown on this card.
            pendingApproveLay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The extra keys must match the names PendingAprovDetail reads from its
                    // intent. PatientRequestManualEntryId is the id that screen sends with its
                    // approval request.
                    Intent intent = new Intent(mContext, PendingAprovDetail.class);
                    intent.putExtra("OfficeName",pendingApprovalModel.getOfficeName());
                    intent.putExtra("PatientName",pendingApprovalModel.getPatientName());
                    intent.putExtra("AppointmentDate",pendingApprovalModel.getAppointmentDate());
                    intent.putExtra("Caregiver",pendingApprovalModel.getNurseName());
                    intent.putExtra("StartDrivingDateTime",pendingApprovalModel.getStartDrivingDateTime());
                    intent.putExtra("StopDrivingDateTime",pendingApprovalModel.getStopDrivingDateTime());
                    intent.putExtra("CheckInDateTime",pendingApprovalModel.getCheckInDateTime());
                    intent.putExtra("CheckOutDateTime",pendingApprovalModel.getCheckOutDateTime());
                    intent.putExtra("ReasonForManualEntry",pendingApprovalModel.getReasonForManualEntry());
                    intent.putExtra("PatientRequestManualEntryId",pendingApprovalModel.getPatientRequestManualEntryId());
                    intent.putExtra("Description",pendingApprovalModel.getDescription());
                    intent.putExtra("Miles",pendingApprovalModel.getMiles());
                    mContext.startActivity(intent);
                } // onClick()
            });
        }
    }
}
