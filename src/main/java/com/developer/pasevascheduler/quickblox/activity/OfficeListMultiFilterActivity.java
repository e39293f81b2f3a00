/*
 * Lets the user choose several offices as a filter and returns them to the caller. It loads the
 * user's offices from the same all-offices service as the single-choice list and shows them
 * through OfficeListMultiFilterAdapter. It closes itself if the request fails. Pressing done reads
 * the adapter's model and collects the ids of offices whose IsCheck flag is set. These are
 * returned as one comma-separated string with RESULT_OK; with nothing selected the screen closes
 * without setting a result.
 */
package com.developer.pasevascheduler.quickblox.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.developer.pasevascheduler.AppController;
import com.developer.pasevascheduler.Config.CommonFunctions;
import com.developer.pasevascheduler.Config.Constants;
import com.developer.pasevascheduler.Config.Logger;
import com.developer.pasevascheduler.Config.PaSevaConfig;
import com.developer.pasevascheduler.Config.WebService;
import com.developer.pasevascheduler.R;
import com.developer.pasevascheduler.adapter.OfficeListMultiFilterAdapter;
import com.developer.pasevascheduler.model.OfficeListModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.json.JSONObject;

public class OfficeListMultiFilterActivity extends Activity implements AdapterView.OnItemClickListener {

    @BindView(R.id.rv_multi_office_list)
    RecyclerView rv_multi_office_list;
    AppController globals;
    OfficeListMultiFilterAdapter mAdapter;
    OfficeListModel requestNearMeList;
    OfficeListModel arrayList;

    @BindView(R.id.btn_done_filter)
    Button btn_done_filter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_multi_office_list);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        globals = (AppController) getApplicationContext();

        if (CommonFunctions.isNetworkAvailable(this)) {
            getAllOffices();
        } else {
            Toast.makeText(this, R.string.msg_NO_INTERNET_MSG, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same pattern as the single-choice list: null keeps the last model, and the adapter is built
     * and attached only once.
     */
    public void setAdapter(OfficeListModel array) {
        if (array != null) arrayList = array;
        if (mAdapter == null) {
            mAdapter = new OfficeListMultiFilterAdapter(this);
            mAdapter.setOnItemClickListener(this);
        }
        mAdapter.doReferesh(arrayList);
        if (rv_multi_office_list.getAdapter() == null) {
            rv_multi_office_list.setHasFixedSize(false);
            rv_multi_office_list.setLayoutManager(new LinearLayoutManager(this));
            rv_multi_office_list.setAdapter(mAdapter);
        }
    }

    private void getAllOffices() {
        try {
            JSONObject object = new JSONObject();
            // The value saved under the access-token preference is sent under the user id key; an
            // empty string is sent if nothing is stored.
            object.put(Constants.userid, CommonFunctions.getPreference(this, Constants.accesstoken, ""));

            String url = PaSevaConfig.SERVICE_URL + PaSevaConfig.GetAllOfficesByUserId;

            new WebService(url, object, this).getData(new WebService.OnResult() {
                @Override
                public void OnSuccess(JSONObject object) {
                    try {
                        Gson gson = new Gson();
                        Type type = new TypeToken<OfficeListModel>() {
                        }.getType();
                        requestNearMeList = gson.fromJson(String.valueOf(object), type);
                        setAdapter(requestNearMeList);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void OnFail(String msg) {
                    Toast.makeText(OfficeListMultiFilterActivity.this, R.string.server_error, Toast.LENGTH_SHORT).show();
                    // Unlike the single-choice list, a failed request closes the screen after the
                    // toast.
                    finish();

                }
            });
        } catch (Exception e) {
            // Building the request threw, so no data can load and the screen is closed.
            finish();
            Logger.debugE(e.toString());

        }
    }

    @OnClick(R.id.btn_done_filter)
    public void Filter_Office() {
        // No adapter means the office list never loaded, so there is nothing to return.
        if (mAdapter == null) {
            finish();
            return;
        }
        // The selection state comes from the model the adapter currently holds.
        OfficeListModel list = mAdapter.officeListModel();
        ArrayList<String> strArray = new ArrayList<>();
        for (int i = 0; i < list.OfficesList.size(); i++) {
            if (list.OfficesList.get(i).IsCheck) {
                strArray.add(String.valueOf(list.OfficesList.get(i).OfficeId));
                Log.e("Office Id: ", list.OfficesList.get(i).OfficeName);
            }
        }
        // Ids keep list order; for example, with offices 4 and 12 checked the result is "4,12".
        String noStr = TextUtils.join(",", strArray);
        if (!noStr.isEmpty()) {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("filter_office_id", noStr);
            setResult(Activity.RESULT_OK, returnIntent);
            finish();
        } else {
            // With nothing checked no result is set, so the caller receives RESULT_CANCELED.
            finish();
        }

    }


    @Override
    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
        int officeId = requestNearMeList.OfficesList.get(position).OfficeId;
    }
}
