/*
 * Shows a list of RequestNearMe records as list rows, each one an appointment with a patient or a
 * trip to home or office. A row shows a status icon, check-in or check-out state, an optional
 * rating and a call button. getView reuses a recycled row through a ViewHolder kept in its tag,
 * resets the rating, labels and status color, and then applies the record's fields in a fixed
 * order in which check-in and check-out override the status look. The call button first asks for
 * CALL_PHONE permission, then confirms in a dialog and dials when the SIM check passes.
 */
package com.developer.pasevascheduler.adapter;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.developer.pasevascheduler.R;
import com.developer.pasevascheduler.model.RequestNearMe;
import com.developer.pasevascheduler.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class RequestNearMeAdapter extends BaseAdapter
{
    /**
     * Replaced by the list given to the constructor; rows are read from it by position, so
     * getCount and getView follow that same list object.
     */
    List<RequestNearMe> requestNearMeList = new ArrayList<>();
    private LayoutInflater inflater=null;
    /**
     * The Activity passed in; the call handler casts it back to Activity to request permission.
     */
    Context context;

    public RequestNearMeAdapter(Activity activity,List<RequestNearMe> requestNearMeList)
    {
        this.context=activity;
        this.requestNearMeList=requestNearMeList;
        // Obtained once and reused for every new row that getView inflates.
        inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount()
    {
        return requestNearMeList.size();
    }

    @Override
    public Object getItem(int position)
    {
        // Returns no record; getView reads the item straight from requestNearMeList instead.
        return null;
    }

    @Override
    public long getItemId(int position)
    {
        // The position doubles as the id, so an id follows the slot rather than the record when
        // the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        View vi=convertView;
        ViewHolder holder;
        // A recycled row already carries its ViewHolder in its tag. A new row is inflated against
        // the parent without being attached, and its holder is stored in the tag for later reuse.
        if(convertView != null)
            holder = (ViewHolder) convertView.getTag();
        else
        {
            vi = inflater.inflate(R.layout.row_requestnearme, parent, false);
            holder = new ViewHolder(vi);
            vi.setTag(holder);
        }
        try
        {
            // Any exception from here on, such as a null name, description or status, jumps to the
            // outer catch, which leaves the row partly filled.
            RequestNearMe requestNearMe = requestNearMeList.get(position);

            // Rows are recycled, so these views are reset before each bind. Otherwise a rating, a
            // travel label or the orange Manual status color from an earlier item would carry
            // over. The default colors were captured when the holder was created.
            holder.tv_rating.setVisibility(View.GONE);
            holder.dialog_rating.setVisibility(View.GONE);
            holder.lbl_date.setText("Appointment Date");
            holder.lbl_hour.setText("Appointment Hour");
            holder.lbl_patientName.setVisibility(View.VISIBLE);
            holder.tv_status.setTextColor(holder.defaultStatusColors);

            // An empty patient name marks a travel entry. A case-sensitive match on "home." or
            // "Office." in the description labels it MyHome or MyOffice and hides the hour, the
            // patient label and the call button. Any other description leaves the name blank.
            if(requestNearMe.getPatientName().equals(""))
            {
                holder.tv_patientname.setText("");
                if(requestNearMe.getDescription().contains("home."))
                {
                    holder.tv_patientname.setText("MyHome");
                    holder.lbl_date.setText("Travel Date");
                    holder.lbl_hour.setText("Travel Hour");
                    holder.lbl_patientName.setVisibility(View.GONE);
                    holder.tv_time.setVisibility(View.GONE);
                    holder.layout_appointment_hour.setVisibility(View.GONE);
                    holder.calling.setVisibility(View.GONE);
                }
                else if(requestNearMe.getDescription().contains("Office."))
                {
                    holder.tv_patientname.setText("MyOffice");
                    holder.lbl_date.setText("Travel Date");
                    holder.lbl_hour.setText("Travel Hour");
                    holder.lbl_patientName.setVisibility(View.GONE);
                    holder.tv_time.setVisibility(View.GONE);
                    holder.layout_appointment_hour.setVisibility(View.GONE);
                    holder.calling.setVisibility(View.GONE);
                }
            }
            else
            {
                // Patient rows show the hour views again, because a travel row may have hidden
                // them on this recycled view.
                holder.tv_time.setVisibility(View.VISIBLE);
                holder.layout_appointment_hour.setVisibility(View.VISIBLE);

                try
                {
                    // A rating is shown only when it is not null, "", "null" or "0". For example,
                    // "4.5" sets 4.5 stars, while "abc" makes parseFloat throw, and the catch
                    // below hides both rating views.
                    if (requestNearMe.getRating() != null
                    && !requestNearMe.getRating().equals("")
                    && !requestNearMe.getRating().equals("null")
                    && !requestNearMe.getRating().equals("0"))
                    {
                        holder.tv_rating.setRating(Float.parseFloat(requestNearMe.getRating()));
                        holder.tv_rating.setVisibility(View.VISIBLE);
                        holder.dialog_rating.setVisibility(View.VISIBLE);
                    }
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                    holder.tv_rating.setVisibility(View.GONE);
                    holder.dialog_rating.setVisibility(View.GONE);
                }

                holder.tv_patientname.setText(requestNearMe.getPatientName());
                // For example, total hours "2", from "10:00" and to "12:00" produce "2 (10:00 -
                // 12:00) ", ending with a space.
                holder.tv_time.setText(requestNearMe.getTotalHours()+" ("+requestNearMe.getFromTime()+" - "+requestNearMe.getToTime()+") ");
            }



            holder.tv_date.setText(requestNearMe.getDate());
            holder.tv_status.setText(requestNearMe.getStatus());

            // The status is matched exactly and case-sensitively. Each known value sets the pause
            // icon, the status text and the image label with its color. A value that matches none
            // leaves these views as the recycled row had them, except tv_status, whose text was
            // set to the raw status above.
            if(requestNearMe.getStatus().equals("Accepted"))
            {
                holder.imgArrow.setVisibility(View.GONE);
                holder.imgLayout.setVisibility(View.VISIBLE);
                holder.tv_pause.setVisibility(View.VISIBLE);
                holder.tv_status.setVisibility(View.VISIBLE);
                holder.tv_pause.setBackgroundResource(R.drawable.accept);
                holder.tv_status.setText("Accepted");
                holder.imgStatus.setBackgroundResource(R.drawable.icon_act_group);
                holder.imgStatusText.setText("Accepted");
                holder.imgStatusText.setTextColor(Color.parseColor("#68BB59"));
            }
            else if(requestNearMe.getStatus().equals("PauseDriving"))
            {
                holder.imgArrow.setVisibility(View.GONE);
                holder.imgLayout.setVisibility(View.VISIBLE);
                holder.tv_pause.setVisibility(View.VISIBLE);
                holder.tv_status.setVisibility(View.VISIBLE);
                holder.tv_pause.setBackgroundResource(R.drawable.pause_car);
                holder.tv_status.setText("Paused");
                holder.imgStatus.setBackgroundResource(R.drawable.icon_act_pause);
                holder.imgStatusText.setText("Paused");
                holder.imgStatusText.setTextColor(Color.parseColor("#1E5631"));
            }
            else if(requestNearMe.getStatus().equals("StartDriving"))
            {
                holder.imgArrow.setVisibility(View.GONE);
                holder.imgLayout.setVisibility(View.VISIBLE);
                holder.tv_pause.setVisibility(View.VISIBLE);
                holder.tv_status.setVisibility(View.VISIBLE);
                holder.tv_pause.setBackgroundResource(R.drawable.driving);
                holder.tv_status.setText("Active");
                holder.imgStatus.setBackgroundResource(R.drawable.icon_act_active);
                holder.imgStatusText.setText("Active");
                holder.imgStatusText.setTextColor(Color.parseColor("#0152FF"));
            }
            else if(requestNearMe.getStatus().equals("ResumeDriving"))
            {
                // ResumeDriving gets exactly the same "Active" look as StartDriving.
                holder.imgArrow.setVisibility(View.GONE);
                holder.imgLayout.setVisibility(View.VISIBLE);
                holder.tv_pause.setVisibility(View.VISIBLE);
                holder.tv_status.setVisibility(View.VISIBLE);
                holder.tv_pause.setBackgroundResource(R.drawable.driving);
                holder.tv_status.setText("Active");
                holder.imgStatus.setBackgroundResource(R.drawable.icon_act_active);
                holder.imgStatusText.setText("Active");
                holder.imgStatusText.setTextColor(Color.parseColor("#0152FF"));
            }
            else if(requestNearMe.getStatus().equals("Requested"))
            {
                // Requested rows show only the arrow and hide the status icon block, the pause
                // icon and the status text.
                holder.imgArrow.setVisibility(View.VISIBLE);
                holder.imgLayout.setVisibility(View.GONE);
                holder.tv_pause.setVisibility(View.GONE);
                holder.tv_status.setVisibility(View.GONE);
            }
            else if(requestNearMe.getStatus().equals("StopDriving"))
            {
                holder.imgArrow.setVisibility(View.GONE);
                holder.imgLayout.setVisibility(View.VISIBLE);
                holder.tv_pause.setVisibility(View.VISIBLE);
                holder.tv_status.setVisibility(View.VISIBLE);
                holder.tv_pause.setBackgroundResource(R.drawable.check_in);
                holder.tv_status.setText("Stopped");
                holder.imgStatus.setBackgroundResource(R.drawable.ic_stop_icon);
                holder.imgStatusText.setText("Stopped");
                holder.imgStatusText.setTextColor(Color.parseColor("#FF0000"));
            }
            else if(requestNearMe.getStatus().equals("ForceStopDriving"))
            {
                holder.imgArrow.setVisibility(View.GONE);
                holder.imgLayout.setVisibility(View.VISIBLE);
                holder.tv_pause.setVisibility(View.VISIBLE);
                holder.tv_status.setVisibility(View.VISIBLE);
                holder.tv_pause.setBackgroundResource(R.drawable.check_in);
                holder.tv_status.setText("Force Stopped");
                holder.imgStatus.setBackgroundResource(R.drawable.icon_act_force_stop);
                holder.imgStatusText.setText("Force\nStopped");
                holder.imgStatusText.setTextColor(Color.parseColor("#FF0000"));
            }
            else if(requestNearMe.getStatus().equals("Manual"))
            {
                holder.imgArrow.setVisibility(View.GONE);
                holder.imgLayout.setVisibility(View.VISIBLE);
                holder.tv_pause.setVisibility(View.VISIBLE);
                holder.tv_status.setVisibility(View.VISIBLE);
                holder.tv_pause.setBackgroundResource(R.drawable.ic_pendingapproval);
                holder.tv_status.setText("Pending Approval");
                // This is the only branch that recolors tv_status, which is why getView restores
                // the default colors at the start of each bind.
                holder.tv_status.setTextColor(Color.parseColor("#EB892E"));
                holder.imgStatus.setBackgroundResource(R.drawable.ic_pendingapproval);
                holder.imgStatusText.setText("Pending\nApproval");
                holder.imgStatusText.setTextColor(Color.parseColor("#EB892E"));
            }

            // Check-in / check-out state takes precedence over the status shown above
            if(requestNearMe.isCheckIn())
            {
                holder.imgArrow.setVisibility(View.GONE);
                holder.imgLayout.setVisibility(View.VISIBLE);
                holder.tv_pause.setVisibility(View.VISIBLE);
                holder.tv_status.setVisibility(View.VISIBLE);
                holder.tv_pause.setBackgroundResource(R.drawable.check_in);
                holder.tv_status.setText("Checked In");
                holder.imgStatus.setBackgroundResource(R.drawable.icon_act_check_in);
                holder.imgStatusText.setText("Checked In");
                holder.imgStatusText.setTextColor(Color.parseColor("#FF9700"));
            }
            // Checked after check-in, so when both flags are true the row ends up showing Checked
            // Out.
            if(requestNearMe.isCheckOut())
            {
                holder.imgArrow.setVisibility(View.GONE);
                holder.imgLayout.setVisibility(View.VISIBLE);
                holder.tv_pause.setVisibility(View.VISIBLE);
                holder.tv_status.setVisibility(View.VISIBLE);
                holder.tv_pause.setBackgroundResource(R.drawable.check_in);
                holder.tv_status.setText("Checked Out");
                holder.imgStatus.setBackgroundResource(R.drawable.icon_act_check_out);
                holder.imgStatusText.setText("Checked Out");
                holder.imgStatusText.setTextColor(Color.parseColor("#01A601"));
            }
            // Patient rows always show the call button. Travel rows hid it above. An empty-name
            // row whose description matches neither home nor office keeps whatever visibility the
            // recycled row had.
            if(!requestNearMe.getPatientName().equals(""))
                holder.calling.setVisibility(View.VISIBLE);

            holder.calling.setText("Call ("+requestNearMe.getPhoneNo()+")");
            // Each bind sets a new listener, replacing the one from the row's previous item, so a
            // click acts on this position's record.
            holder.calling.setOnClickListener(v ->
            {
                // Without CALL_PHONE, the click only requests the permission (request code 1) and
                // returns. The user must tap again once the permission is granted.
                if (ActivityCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED)
                {
                    ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.CALL_PHONE}, 1);
                    return;
                }
                else
                {
                    // Disabled while the confirmation is open so that repeated taps cannot stack
                    // dialogs. Both dialog buttons enable it again.
                    holder.calling.setEnabled(false);
                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setMessage("Want to call " + requestNearMe.getPatientName() + " ?")
                      .setCancelable(false)
                      .setPositiveButton("Call", (dialog, id) ->
                      {
                          // When the app's SIM check passes, ACTION_CALL dials the tel: URI
                          // directly. Otherwise a separate "Sim Not Available" message is shown on
                          // top.
                          if (new Utils().isSimAvailable(context))
                          {
                              Intent callIntent = new Intent(Intent.ACTION_CALL);
                              callIntent.setData(Uri.parse("tel:" + requestNearMe.getPhoneNo()));
                              context.startActivity(callIntent);
                              dialog.dismiss();
                          }
                          else
                          {
                              AlertDialog.Builder builders = new AlertDialog.Builder(context);
                              builders.setMessage("Sim Not Available")
                                .setCancelable(false)
                                .setPositiveButton("Ok", (dialogs, which) -> dialogs.dismiss());
                              builders.create().show();
                          }
                          // Runs on both paths: it closes the confirmation and re-enables the call
                          // button.
                          dialog.dismiss();
                          holder.calling.setEnabled(true);
                      }).setNegativeButton("Cancel", (dialog, id) ->
                    {
                        dialog.dismiss();
                        holder.calling.setEnabled(true);
                    });
                    builder.create().show();
                }
            });
        }
        catch (Exception e)
        {
            // A failure anywhere in binding is only printed, and the row is still returned with
            // whatever was set before the failure.
            e.printStackTrace();
        }
        return vi;
    }

    /**
     * Caches one row's child views so getView does not search the layout on every bind.
     * ButterKnife.bind fills the annotated fields by resource id.
     */
    static final class ViewHolder
    {
        @BindView(R.id.tv_patientname) TextView tv_patientname;
        @BindView(R.id.tv_date) TextView tv_date;
        @BindView(R.id.tv_time) TextView tv_time;
        @BindView(R.id.tv_status) TextView tv_status;
        @BindView(R.id.layout_appointment_hour) LinearLayout layout_appointment_hour;
        @BindView(R.id.tv_pause) ImageView tv_pause;
        @BindView(R.id.tv_rating) RatingBar tv_rating;
        @BindView(R.id.dialog_rating) TextView dialog_rating;
        @BindView(R.id.imgArrow) ImageView imgArrow;
        @BindView(R.id.imgStatus) ImageView imgStatus;
        @BindView(R.id.imgStatusText) TextView imgStatusText;
        @BindView(R.id.lbl_patientName) TextView lbl_patientName;
        @BindView(R.id.lbl_date) TextView lbl_date;
        @BindView(R.id.lbl_hour) TextView lbl_hour;
        @BindView(R.id.imgLayout) LinearLayout imgLayout;
        @BindView(R.id.cust_Call) TextView calling;
        /**
         * The text colors tv_status had as inflated, used to undo the orange color set for Manual
         * status.
         */
        ColorStateList defaultStatusColors;

        ViewHolder(View view)
        {
            ButterKnife.bind(this, view);
            // Must run after bind, because tv_status is null until binding fills it.
            defaultStatusColors = tv_status.getTextColors();
        }
    }
}
