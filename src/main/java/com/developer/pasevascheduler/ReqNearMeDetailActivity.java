/*
 * Shows one patient request and lets the user accept it. The request is loaded from the server,
 * either from a RequestNearMe serialized into the launch intent or from a bare request id. Both
 * lookups send the saved current coordinates, and the reply replaces requestNearMe before setdata
 * fills the views. requestNearMe is the shared state every click handler reads: accepting posts to
 * the server and returns to the list, the phone label places a call, and the location button gets
 * a fix and asks the Directions service for driving distance and traffic time on a worker thread.
 * A receiver is registered at start and unregistered in onDestroy; it leaves the screen when the
 * shown request is cancelled.
 */
package com.developer.pasevascheduler;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.developer.pasevascheduler.Config.CommonFunctions;
import com.developer.pasevascheduler.Config.Constants;
import com.developer.pasevascheduler.Config.Logger;
import com.developer.pasevascheduler.Config.PaSevaConfig;
import com.developer.pasevascheduler.Config.WebService;
import com.developer.pasevascheduler.model.RequestNearMe;
import com.developer.pasevascheduler.utils.LocationBaseActivity;
import com.developer.pasevascheduler.utils.NotificationUtils;
import com.developer.pasevascheduler.utils.Utils;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

public class ReqNearMeDetailActivity extends LocationBaseActivity {
	@BindView(R.id.tv_patientname)
	TextView tv_patientname;
	@BindView(R.id.tv_address)
	TextView tv_address;
	@BindView(R.id.tv_date)
	TextView tv_date;
	@BindView(R.id.txtvw_Patient_request_details_Totalhours)
	TextView txtvw_Patient_request_details_Totalhours;
	@BindView(R.id.tv_time)
	TextView tv_time;
	@BindView(R.id.tv_description)
	TextView tv_description;
	@BindView(R.id.tv_totalhrs)
	TextView tv_totalhrs;
	@BindView(R.id.tv_distancefrom_home)
	TextView tv_distancefrom_home;
	@BindView(R.id.tv_distancefrom_cl)
	TextView tv_distancefrom_cl;
	@BindView(R.id.tv_rating)
	RatingBar tv_rating;
	@BindView(R.id.rl_toolbar)
	RelativeLayout rl_toolbar;
	@BindView(R.id.title_tv)
	TextView title_tv;
	@BindView(R.id.tv_durationfrom_cl)
	TextView tv_durationfrom_cl;
	@BindView(R.id.btn_getcurrent_location)
	Button btn_getcurrent_location;
	@BindView(R.id.btn_accept)
	Button btn_accept;
	@BindView(R.id.tv_phoneNumber)
	TextView phoneNumber;
	@BindView(R.id.right_arrow_iv)
	ImageView right_arrow_iv;
	@BindView(R.id.back_iv)
	ImageView back_iv;
	@BindView(R.id.timeslotlayout)
	LinearLayout timeslotlayout;
	@BindView(R.id.ratinglayout)
	LinearLayout ratinglayout;
	@BindView(R.id.registeredaddresslayout)
	TextView registeredaddresslayout;

	/**
	 * Starts as an empty instance so handlers read blank fields rather than null before a reply
	 * arrives. The intent's JSON and each server reply replace it outright, and every handler
	 * reads whichever object is current.
	 */
	RequestNearMe requestNearMe = new RequestNearMe();
	/**
	 * Written by the worker task in getData and read by the main-thread post that follows it. When
	 * parsing the destination throws, it keeps the previous tap's text, which is then shown again.
	 */
	String currentdist = "";
	/**
	 * These are static, so they are shared by every instance of this screen and keep their last
	 * values between visits. getDistanceInfo returns "" for a failed route lookup, not the
	 * previous distance.
	 */
	private static String currentdisttime = "", dist = "";


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_req_near_me_detail);
		// The layout must be set first, because ButterKnife.bind looks the bound views up in it.
		initcomponets();
	}

	private void initcomponets() {
		// Any exception in this block skips every later step, including the receiver registration.
		// onDestroy tolerates an unregistered receiver by catching the failure.
		try {
			getSupportActionBar().hide();
			ButterKnife.bind(this);
			title_tv.setText(getString(R.string.label_req_detail9));

			right_arrow_iv.setImageResource(R.drawable.homeicon);
			if (getIntent().getExtras() != null) {
				// A serialized RequestNearMe takes priority over a bare id. Its parsed copy
				// supplies only the request id and nurse id for the lookup, and the screen is
				// filled from the server reply, not from this copy.
				if (getIntent().getExtras().containsKey(Constants.requestDetail)) {
					Gson gson = new Gson();
					requestNearMe = gson.fromJson(getIntent().getExtras().getString(Constants.requestDetail), RequestNearMe.class);
					getRequestDetail(requestNearMe);
					// Notifications are cleared only on this path, not when the screen is opened
					// with just an id.
					NotificationUtils.clearNotifications(this);
				} else if (getIntent().getExtras().containsKey(Constants.PatientRequestId)) {
					getRequestDetailById(getIntent().getExtras().getString(Constants.PatientRequestId));
				}

				// The background flag is set only when the notification extra is true and the
				// app-wide dialog is currently showing; otherwise nothing changes.
				if (getIntent().getExtras().containsKey(Constants.IsNotification) && getIntent().getExtras().getBoolean(Constants.IsNotification)) {
					if (AppController.materialDialog != null && AppController.materialDialog.isShowing()) {
						AppController.isAppBackground = true;
					}
				}
			}

			// The matching unregister is in onDestroy, so cancellations are heard for the whole
			// life of the screen, including while it is in the background.
			IntentFilter filter = new IntentFilter();
			filter.addAction(Constants.patientScheduleCancelled);
			registerReceiver(receiver, filter);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Posts the saved current coordinates and the given object's request id and nurse id, nested
	 * under the careGiver key, to the request-detail endpoint. A successful reply's result object
	 * replaces requestNearMe and setdata redraws the screen. Offline, it only shows a toast and
	 * the views stay empty.
	 */
	private void getRequestDetail(RequestNearMe requestNearMetemp) {
		try {
			if (CommonFunctions.isNetworkAvailable(this)) {
				final String URL = PaSevaConfig.SERVICE_URL + PaSevaConfig.GetPatientRequestDetailById;
				JSONObject object = new JSONObject();
				// Coordinates are kept in preferences as long bits with a 0L default and converted
				// back with longBitsToDouble before sending.
				object.put(Constants.currentLatitude, CommonFunctions.longBitsToDouble(CommonFunctions.getPreference(this, Constants.currentLatitude, 0L)));
				object.put(Constants.currentLongitude, CommonFunctions.longBitsToDouble(CommonFunctions.getPreference(this, Constants.currentLongitude, 0L)));
				object.put(Constants.PatientRequestId, requestNearMetemp.getPatientRequestId());
				object.put(Constants.NurseId, requestNearMetemp.getNurseId());

				JSONObject params = new JSONObject();
				params.put(Constants.careGiver, object);

				new WebService(URL, params, this).getData(new WebService.OnResult() {
					@Override
					public void OnSuccess(JSONObject data) {
						try {
							Gson gson = new Gson();
							// If the reply has no result object, getJSONObject throws, the
							// exception is printed and the screen stays unfilled.
							requestNearMe = gson.fromJson(data.getJSONObject(Constants.result).toString(), RequestNearMe.class);
							setdata();
						} catch (Exception grc) {
							grc.printStackTrace();
						}
					}

					@Override
					public void OnFail(String error) {
						Toast.makeText(ReqNearMeDetailActivity.this, R.string.server_error, Toast.LENGTH_SHORT).show();
					}
				});
			} else {
				Toast.makeText(this, R.string.msg_NO_INTERNET_MSG, Toast.LENGTH_SHORT).show();
			}
		} catch (Exception e) {
			Logger.debugE(e.getMessage());
		}
	}

	/**
	 * Same request as getRequestDetail, except that the nurse id comes from preferences under the
	 * nurseid key, defaulting to an empty string, because only the request id is available on this
	 * path.
	 */
	private void getRequestDetailById(String patient_request_id) {
		try {
			if (CommonFunctions.isNetworkAvailable(this)) {
				final String URL = PaSevaConfig.SERVICE_URL + PaSevaConfig.GetPatientRequestDetailById;
				JSONObject object = new JSONObject();
				object.put(Constants.currentLatitude, CommonFunctions.longBitsToDouble(CommonFunctions.getPreference(this, Constants.currentLatitude, 0L)));
				object.put(Constants.currentLongitude, CommonFunctions.longBitsToDouble(CommonFunctions.getPreference(this, Constants.currentLongitude, 0L)));
				object.put(Constants.PatientRequestId, patient_request_id);
				object.put(Constants.NurseId, CommonFunctions.getPreference(this, Constants.nurseid, ""));

				JSONObject params = new JSONObject();
				params.put(Constants.careGiver, object);
				new WebService(URL, params, this).getData(new WebService.OnResult() {
					@Override
					public void OnSuccess(JSONObject data) {
						try {
							Gson gson = new Gson();
							requestNearMe = gson.fromJson(data.getJSONObject(Constants.result).toString(), RequestNearMe.class);
							setdata();
						} catch (Exception grc) {
							grc.printStackTrace();
						}
					}

					@Override
					public void OnFail(String error) {
						Toast.makeText(ReqNearMeDetailActivity.this, R.string.server_error, Toast.LENGTH_SHORT).show();
					}
				});
			} else {
				Toast.makeText(this, R.string.msg_NO_INTERNET_MSG, Toast.LENGTH_SHORT).show();
			}
		} catch (Exception e) {
			Logger.debugE(e.getMessage());
		}
	}

	/**
	 * unregisterReceiver throws IllegalArgumentException for a receiver that was never registered,
	 * which happens when initcomponets failed early. The catch logs it instead of crashing.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		try {
			unregisterReceiver(receiver);
		} catch (Exception e) {
			Logger.debugE(e.toString());
		}
	}

	/**
	 * Copies requestNearMe into the views. Everything up to the preference writes shares one try,
	 * so an exception there skips the remaining views. The phone label and its click handler below
	 * are set in every case.
	 */
	private void setdata() {


		try {

			tv_patientname.setText(requestNearMe.getPatientName());
			try {
				// The rating bar is shown only for a non-empty string other than "null" and "0";
				// for example "4.5" sets the bar to 4.5. A null rating throws at the first equals
				// and a non-numeric one throws in parseFloat. Both reach the catch, which hides
				// the layout, while "0" leaves the layout's own visibility.
				if (!requestNearMe.getRating().equals("")) {
					if (!requestNearMe.getRating().equals("null")) {
						if (requestNearMe.getRating() != null) {
							if (!requestNearMe.getRating().equals("0")) {
								tv_rating.setRating(Float.parseFloat(requestNearMe.getRating()));
								ratinglayout.setVisibility(View.VISIBLE);
							}
						}
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
				ratinglayout.setVisibility(View.GONE);
			}
			tv_patientname.setText(requestNearMe.getPatientName());
			String date = requestNearMe.getDate();
			String address = requestNearMe.getAddress();
			tv_address.setText(address);
			tv_date.setText(date);
			tv_time.setText(requestNearMe.getFromTime() + " - " + requestNearMe.getToTime());
			tv_description.setText(requestNearMe.getDescription());
			tv_totalhrs.setText(requestNearMe.getTotalHours());
			tv_distancefrom_home.setText(requestNearMe.getRegisterDistance());


			// An empty patient name marks a saved place rather than a patient. The test is
			// case-sensitive: "home" in lower case gives MyHome and "Office" with a capital gives
			// MyOffice, and both hide the time slot, hours, registered distance and phone. Any
			// other description keeps every view and leaves the name blank.
			if (requestNearMe.getPatientName().equals("")) {
				if (requestNearMe.getDescription().contains("home")) {
					tv_patientname.setText("MyHome");
					// Setting this after ButterKnife attached its click listener stops taps from
					// opening rating details for a saved place.
					ratinglayout.setClickable(false);
					timeslotlayout.setVisibility(View.GONE);
					tv_totalhrs.setVisibility(View.GONE);
					txtvw_Patient_request_details_Totalhours.setVisibility(View.GONE);
					tv_distancefrom_home.setVisibility(View.GONE);
					registeredaddresslayout.setVisibility(View.GONE);
					tv_distancefrom_home.setVisibility(View.GONE);
					phoneNumber.setVisibility(View.GONE);
				} else if (requestNearMe.getDescription().contains("Office")) {
					tv_patientname.setText("MyOffice");
					ratinglayout.setClickable(false);
					timeslotlayout.setVisibility(View.GONE);
					tv_totalhrs.setVisibility(View.GONE);
					txtvw_Patient_request_details_Totalhours.setVisibility(View.GONE);
					tv_distancefrom_home.setVisibility(View.GONE);
					registeredaddresslayout.setVisibility(View.GONE);
					tv_distancefrom_home.setVisibility(View.GONE);
					phoneNumber.setVisibility(View.GONE);
				}
			}
			// The destination is also kept in preferences. getData reads it from requestNearMe on a
			// worker thread. A missing value makes parseDouble throw, so no distance is computed.
			CommonFunctions.setPreference(this,"des_lat",requestNearMe.getLatitude());
			CommonFunctions.setPreference(this,"des_long",requestNearMe.getLongitude());
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Set outside the try above so the call label and its handler exist even when filling the
		// other views failed.
		phoneNumber.setText("Call (" + requestNearMe.getPhoneNo() + ")");

		phoneNumber.setOnClickListener(view -> {
			// Without CALL_PHONE the tap only requests it with code 1 and no dialog opens, so the
			// user taps again once it is granted.
			if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
				ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, 1);
			} else {
				// Disabled while the confirmation is open so a second tap cannot stack another
				// dialog. The dialog is not cancelable, so only its two buttons close it, and both
				// re-enable the label.
				phoneNumber.setEnabled(false);
				AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(ReqNearMeDetailActivity.this);
				final Utils utils = new Utils();
				alertDialogBuilder.setMessage("Want to call " + requestNearMe.getPatientName() + " ?").setCancelable(false).setPositiveButton("Call", (dialog, id) -> {
					// ACTION_CALL places the call directly, which is why CALL_PHONE is checked
					// first; with no SIM a notice is shown instead.
					if (utils.isSimAvailable(ReqNearMeDetailActivity.this)) {
						Intent callvideo = new Intent(Intent.ACTION_CALL);
						callvideo.setData(Uri.parse("tel:" + requestNearMe.getPhoneNo()));
						startActivity(callvideo);
					} else {
						AlertDialog.Builder alertDialogBuilder1 = new AlertDialog.Builder(ReqNearMeDetailActivity.this);
						alertDialogBuilder1.setMessage("Sim Not Available").setCancelable(false).setPositiveButton("Ok", (dialog1, which) -> dialog1.dismiss());
						AlertDialog alertDialog = alertDialogBuilder1.create();
						alertDialog.show();
					}

					phoneNumber.setEnabled(true);
					dialog.dismiss();
				}).setNegativeButton("Cancel", (dialog, id) -> {
					dialog.dismiss();
					phoneNumber.setEnabled(true);
				});

				AlertDialog alertDialog = alertDialogBuilder.create();
				alertDialog.show();
			}

		});
	}

	/**
	 * Checks only the GPS provider, so a device with network location on but GPS off counts as
	 * disabled and gets the settings prompt.
	 */
	public static boolean isGPSSettingEnable(Activity context) {
		LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
		return manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
	}

	public static void showGPSSettingsAlertIfRequired(final Activity activity) {
		if (!isGPSSettingEnable(activity)) {
			showGPSSettingsAlert(activity);
		}
	}

	/**
	 * Not cancelable, so it closes only through its buttons. The positive one opens the system
	 * location settings, and after returning the user must tap again to retry.
	 */
	public static void showGPSSettingsAlert(final Activity activity) {
		final AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity);
		alertDialog.setMessage(activity.getString(R.string.location_msg))
				.setCancelable(false).setPositiveButton(activity.getString(R.string.location_setting), new DialogInterface.OnClickListener() {
					public void onClick(final DialogInterface dialog, final int id) {
						final Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
						activity.startActivity(intent);
					}
				}).setNegativeButton(activity.getString(R.string.cancel), new DialogInterface.OnClickListener() {
			public void onClick(final DialogInterface dialog, final int id) {

				dialog.dismiss();
			}
		});
		alertDialog.create().show();
	}


	/**
	 * Confirms in a custom non-cancelable dialog; only the yes button sends the acceptance, after
	 * closing the dialog.
	 */
	@OnClick(R.id.btn_accept)
	public void acceptRequest() {
		try {
			LayoutInflater li = getLayoutInflater();
			View alertLayout = li.inflate(R.layout.accept_dialog, null);
			AlertDialog.Builder alert = new AlertDialog.Builder(this);
			final AlertDialog dialog = alert.create();
			dialog.setView(alertLayout);
			dialog.setCancelable(false);
			Button btn_no = (Button) alertLayout.findViewById(R.id.btn_no);
			Button btn_yes = (Button) alertLayout.findViewById(R.id.btn_yes);
			btn_no.setOnClickListener(view -> dialog.dismiss());
			btn_yes.setOnClickListener(view -> {
				dialog.dismiss();
				acceptRequestServer();
			});
			dialog.show();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Shows a progress bar, checks GPS and location permission, and asks for one high-accuracy
	 * fix, which it stores. It then requests the driving route to the request's coordinates on a
	 * worker thread and posts the distance text back to the main thread.
	 */
	@OnClick(R.id.btn_getcurrent_location)
	public void getData() {
		try {
			// The route path below destroys this progress bar after the lookup. The no-GPS,
			// no-permission and no-fix branches destroy it before returning.
			CommonFunctions.createProgressBar(ReqNearMeDetailActivity.this, "please wait");
			if (isGPSSettingEnable(this)) {
				try {
					FusedLocationProviderClient mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
					// Either fine or coarse permission is enough to go on, but when both are
					// missing only fine location is requested. The tap ends there and must be
					// repeated after granting.
					if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
						CommonFunctions.destroyProgressBar();
						ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
					} else {
						// The listener is tied to this activity, so it is removed if the activity
						// stops before the fix arrives.
						mFusedLocationClient.getCurrentLocation(LocationRequest.PRIORITY_HIGH_ACCURACY, null).addOnSuccessListener(this, location -> {
							if (location != null) {
								// The fix is saved as long bits under the driving keys, separate
								// from the current-coordinate keys sent with the detail request.
								CommonFunctions.setPreference(ReqNearMeDetailActivity.this, Constants.currentDrivingLatitude, CommonFunctions.doubleToLongBits(location.getLatitude()));
								CommonFunctions.setPreference(ReqNearMeDetailActivity.this, Constants.currentDrivingLongitude, CommonFunctions.doubleToLongBits(location.getLongitude()));
								// A new single-thread executor is made on each tap. shutdown right
								// after execute lets the queued task finish and then ends the
								// thread.
								ExecutorService executor = Executors.newSingleThreadExecutor();
								Handler handler = new Handler(Looper.getMainLooper());
								executor.execute(() -> {
									try {

										String latitude = String.valueOf(requestNearMe.getLatitude());
										String longitude = String.valueOf(requestNearMe.getLongitude());

										double lat = Double.parseDouble(latitude);
										double longi = Double.parseDouble(longitude);


										double latitudeCurrent = location.getLatitude();
										double longitudeCurrent = location.getLongitude();
										// These Location objects only carry the coordinates into
										// LatLng values; the empty provider name plays no part.
										Location location1 = new Location("");
										location1.setLatitude(latitudeCurrent);
										location1.setLongitude(longitudeCurrent);

										Location location2 = new Location("");
										location2.setLatitude(lat);
										location2.setLongitude(longi);

										// getDistanceInfo performs blocking network I/O, which is
										// why this runs on the executor and not on the main
										// thread.
										currentdist = getDistanceInfo(new LatLng(location1.getLatitude(), location1.getLongitude()),
												new LatLng(location2.getLatitude(), location2.getLongitude()));

									} catch (Exception e) {
										e.printStackTrace();
									}
									// Runs even when the destination could not be parsed. The
									// progress bar always closes, and the text shows currentdist,
									// which is then the previous value, or an empty string on the
									// first tap.
									handler.post(() -> {
										CommonFunctions.destroyProgressBar();
										tv_distancefrom_cl.setText(currentdist);


									});
								});
								executor.shutdown();
							} else {
								// With no fix available, get_Current_location asks for another one
								// and only stores it, so the user must tap again to see a
								// distance.
								CommonFunctions.destroyProgressBar();
								get_Current_location();
							}


						});
					}

				} catch (Exception e) {
					e.printStackTrace();
				}
			} else {
				CommonFunctions.destroyProgressBar();
				showGPSSettingsAlertIfRequired(ReqNearMeDetailActivity.this);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Passes the patient name, medical id and raw rating string as extras, whether or not the
	 * rating bar is visible.
	 */
	@OnClick(R.id.ratinglayout)
	public void ratingDetails() {
		try {
			Intent intent = new Intent(ReqNearMeDetailActivity.this, RatingDetails.class);
			intent.putExtra("patientname", requestNearMe.getPatientName());
			intent.putExtra("medicalId", requestNearMe.getMedicalId());
			intent.putExtra("rating", requestNearMe.getRating());
			startActivity(intent);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Sends the acceptance using the temporary request id, not PatientRequestId, formatted into
	 * the endpoint path with an empty JSON body. A success and an already-cancelled reply both end
	 * with a return to the list that asks it to refresh. A failed call only shows a toast and
	 * leaves the screen open.
	 */
	public void acceptRequestServer() {
		try {
			if (CommonFunctions.isNetworkAvailable(this)) {
				String acceptRequest = String.format(PaSevaConfig.AcceptPatientScheduleRequest_v1, requestNearMe.getPatientRequestTempId());
				String URL = PaSevaConfig.SERVICE_URL + acceptRequest;
				new WebService(URL, new JSONObject(), this).getData(new WebService.OnResult() {
					@Override
					public void OnSuccess(JSONObject data) {
						try {
							if (data.getString(Constants.result).equalsIgnoreCase(Constants.aLREADYCANCELLED)) {
								Toast.makeText(ReqNearMeDetailActivity.this, R.string.appoiment_error, Toast.LENGTH_SHORT).show();
							} else {
								Toast.makeText(ReqNearMeDetailActivity.this, R.string.request_accepted_successfully, Toast.LENGTH_SHORT).show();
							}
							gotoRequestNearbyMe(true);
						} catch (Exception e) {
							e.printStackTrace();
						}
					}

					@Override
					public void OnFail(String error) {
						Toast.makeText(ReqNearMeDetailActivity.this, R.string.server_error, Toast.LENGTH_SHORT).show();
					}
				});
			} else {
				Toast.makeText(this, R.string.msg_NO_INTERNET_MSG, Toast.LENGTH_SHORT).show();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * When this screen is the root of its task, the list activity is started explicitly and
	 * isUpdate is not used. Otherwise the caller receives RESULT_OK with isUpdate under
	 * isUpdateRequestList. Both branches finish this screen.
	 */
	public void gotoRequestNearbyMe(boolean isUpdate) {
		try {
			if (isTaskRoot()) {
				Intent intent = new Intent(ReqNearMeDetailActivity.this, RequestNearMeActivity.class);
				startActivity(intent);
				finish();
			} else {
				Intent intent = new Intent();
				intent.putExtra(Constants.isUpdateRequestList, isUpdate);
				setResult(RESULT_OK, intent);
				finish();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Back arrow, system back and a finished acceptance all pass true, so the list is always told
	 * to refresh.
	 */
	@OnClick(R.id.back_iv)
	public void gotohome() {
		try {
			gotoRequestNearbyMe(true);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * CLEAR_TOP removes the activities above an existing dashboard in the task and brings it
	 * forward, and then this screen finishes.
	 */
	@OnClick(R.id.right_arrow_iv)
	public void gotoDashboard() {
		try {
			Intent intent = new Intent(this, DashboardActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			finish();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onBackPressed() {
		gotoRequestNearbyMe(true);
	}

	/**
	 * Closes the screen with a toast when a cancellation broadcast names the shown request; ids
	 * match case-insensitively against PatientRequestId. The extras check is on this activity's
	 * launch intent, not on the broadcast, so a broadcast without extras throws on containsKey and
	 * is only logged.
	 */
	BroadcastReceiver receiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			try {
				if (intent.getAction().equals(Constants.patientScheduleCancelled)) {
					Logger.debugV("onReceive " + Constants.patientScheduleCancelled);
					if (getIntent().getExtras() != null) {
						Bundle bundle = intent.getExtras();
						if (bundle.containsKey(Constants.id)) {
							String id = bundle.getString(Constants.id);
							if (requestNearMe.getPatientRequestId().equalsIgnoreCase(id)) {
								Toast.makeText(ReqNearMeDetailActivity.this, R.string.appoiment_error, Toast.LENGTH_SHORT).show();
								gotoRequestNearbyMe(true);
							}
						}
					}
				}
			} catch (Exception e) {
				Logger.debugE(e + "");
			}
		}
	};

	/**
	 * Downloads the whole route response, takes the first leg of the first route, and reads its
	 * distance, duration and traffic-duration texts. It posts them to the screen and returns the
	 * distance text, such as "3.1 mi". If the download failed or any key is missing, JSONException
	 * is caught and "" is returned, leaving the static texts and views unchanged.
	 */
	private String getDistanceInfo(LatLng origin, LatLng dest) {
		StringBuilder download = new StringBuilder();
		String result = "";
		HttpURLConnection directionsConnection = null;
		try {
			String directionsRequest = getUrl(origin, dest, "DRIVING");
			java.net.URL directionsURL = new java.net.URL(directionsRequest);
			directionsConnection = (HttpURLConnection) directionsURL.openConnection();

			try (InputStreamReader in = new InputStreamReader(directionsConnection.getInputStream())) {
				int read;
				char[] buff = new char[1024];
				// Appending with the read count copies only the filled part of the buffer, so a
				// short final chunk adds no leftover characters.
				while ((read = in.read(buff)) != -1) {
					download.append(buff, 0, read);
				}
			}
		} catch (Exception e) {
			// a failed download leaves the response empty; parsing below then fails and is logged
		} finally {
			if (directionsConnection != null) {
				directionsConnection.disconnect();
			}
		}

		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject = new JSONObject(download.toString());
			JSONObject object = jsonObject.getJSONArray("routes").getJSONObject(0)
					.getJSONArray("legs").getJSONObject(0);
			JSONObject objDistance = object.getJSONObject("distance");
			JSONObject objDuration = object.getJSONObject("duration");
			// getJSONObject throws when the leg has no traffic duration, so such a reply shows
			// neither distance nor time.
			JSONObject durationInTraffic = object.getJSONObject("duration_in_traffic");

			Log.i("Distance", objDistance.getString("text").toString());
			Log.i("duration_in_traffic", durationInTraffic.getString("text").toString());
			Log.i("duration", objDuration.getString("text").toString());
			 currentdisttime = durationInTraffic.getString("text").toString();
			 dist=objDistance.getString("text").toString();
			 result = dist;

			// Posts both texts to the main thread from the worker. getData sets the same distance
			// again when the returned value reaches its handler.
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					tv_durationfrom_cl.setText(currentdisttime);
					tv_distancefrom_cl.setText(dist);

				}
			});
			Log.i("Distance", objDistance.toString());

		} catch (JSONException e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * Builds a Directions request in imperial units, so distance text reads like "12.4 mi".
	 * Example: origin=12.97,77.59&destination=13.01,77.62&mode=DRIVING&departure_time=<current
	 * seconds>&traffic_model=best_guess.
	 */
	private String getUrl(LatLng origin, LatLng dest, String directionMode) {
		// Origin of route
		Long milliSeconds = System.currentTimeMillis();
		// Coordinates are joined with Java's default double formatting, so 12.9716 stays "12.9716"
		// with no rounding.
		String str_origin = "origin=" + origin.latitude + "," + origin.longitude;
		// Destination of route
		String str_dest = "destination=" + dest.latitude + "," + dest.longitude;
		// Mode
		String mode = "mode=" + directionMode + "&departure_time=" + (milliSeconds / 1000) + "&traffic_model=best_guess";
		// Building the parameters to the web service
		String parameters = str_origin + "&" + str_dest + "&" + mode;
		// Building the url to the web service
		String url = PaSevaConfig.DIRECTIONS_URL + "json?units=imperial&" + parameters + "&key=" + getString(R.string.google_maps_key);
		return url;
	}

	/**
	 * Uses the same GPS and permission checks as getData, but without the progress bar or route
	 * lookup, and a non-null fix is only stored under the driving keys. Offline, it shows a toast
	 * before checking GPS.
	 */
	private void get_Current_location() {
		if (CommonFunctions.isNetworkAvailable(this)) {
			if (isGPSSettingEnable(this)) {
				try {

					FusedLocationProviderClient mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
					if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
						ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
					} else {
						mFusedLocationClient.getCurrentLocation(LocationRequest.PRIORITY_HIGH_ACCURACY, null).addOnSuccessListener(this, location -> {
							if (location != null) {
								CommonFunctions.setPreference(ReqNearMeDetailActivity.this, Constants.currentDrivingLatitude, CommonFunctions.doubleToLongBits(location.getLatitude()));
								CommonFunctions.setPreference(ReqNearMeDetailActivity.this, Constants.currentDrivingLongitude, CommonFunctions.doubleToLongBits(location.getLongitude()));
							}
						});
					}

				} catch (Exception e) {
					e.printStackTrace();
				}
			} else {
				showGPSSettingsAlertIfRequired(ReqNearMeDetailActivity.this);
			}
		} else {
			Toast.makeText(ReqNearMeDetailActivity.this, R.string.msg_NO_INTERNET_MSG, Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * The empty body ignores locations delivered through LocationBaseActivity; this screen
	 * requests its own fix in getData.
	 */
	@Override
	public void getLocation(Location location) {

	}

	/**
	 * Only warns when offline on each resume; nothing is reloaded when the connection returns.
	 */
	@Override
	public void onResume() {
		super.onResume();
		if (!CommonFunctions.isNetworkAvailable(this)) {
			Toast.makeText(ReqNearMeDetailActivity.this, R.string.msg_NO_INTERNET_MSG, Toast.LENGTH_SHORT).show();
		}
	}
}
