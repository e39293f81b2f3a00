/*
 * Lists the user's offices and opens the group member list for the office tapped. On create it
 * checks the network, then posts the value stored under the access-token preference as the user id
 * to the all-offices service. Gson parses the JSON reply into an OfficeListModel, which is handed
 * to setAdapter. A tap looks the office up in that parsed model by position, starts
 * GroupChatMemberListActivity with the office id, and closes this screen.
 */
package com.developer.pasevascheduler.quickblox.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.developer.pasevascheduler.AppController;
import com.developer.pasevascheduler.Config.CommonFunctions;
import com.developer.pasevascheduler.Config.Constants;
import com.developer.pasevascheduler.Config.Logger;
import com.developer.pasevascheduler.Config.PaSevaConfig;
import com.developer.pasevascheduler.Config.WebService;
import com.developer.pasevascheduler.R;
import com.developer.pasevascheduler.adapter.OfficeListMultiFilter;
import com.developer.pasevascheduler.model.OfficeListModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import org.json.JSONObject;

public class OfficeListActivity extends Activity implements AdapterView.OnItemClickListener {

    @BindView(R.id.rv_office_list)
    RecyclerView rv_office_list;
    AppController globals;
    OfficeListMultiFilter mAdapter;
    OfficeListModel requestNearMeList;
    OfficeListModel arrayList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_office_list);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        globals = (AppController) getApplicationContext();

        // With no network only a toast is shown and the list stays empty; no retry is made.
        if (CommonFunctions.isNetworkAvailable(this)) {
            getAllOffices();
        } else {
            Toast.makeText(this, R.string.msg_NO_INTERNET_MSG, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * A null model keeps the previous one. The adapter is created once and attached to the
     * RecyclerView only on the first call, so later calls just refresh its data.
     */
    public void setAdapter(OfficeListModel array) {
         if (array != null) arrayList = array;
        if (mAdapter == null) {
            mAdapter = new OfficeListMultiFilter(this);
            mAdapter.setOnItemClickListener(this);
        }
        mAdapter.doReferesh(arrayList);
       if (rv_office_list.getAdapter() == null) {
            rv_office_list.setHasFixedSize(false);
            rv_office_list.setLayoutManager(new LinearLayoutManager(this));
            rv_office_list.setAdapter(mAdapter);
        }
    }

    private void getAllOffices() {
        try {
            JSONObject object = new JSONObject();
            object.put(Constants.userid, CommonFunctions.getPreference(this, Constants.accesstoken, ""));

            String url = PaSevaConfig.SERVICE_URL + PaSevaConfig.GetAllOfficesByUserId;

            new WebService(url, object, this).getData(new WebService.OnResult() {
                @Override
                public void OnSuccess(JSONObject object) {
                    try {
                        Gson gson = new Gson();
                        Type type = new TypeToken<OfficeListModel>() {
                        }.getType();
                        // A parse failure is caught below and printed, leaving requestNearMeList
                        // and the shown list as they were.
                        requestNearMeList = gson.fromJson(String.valueOf(object), type);
                        setAdapter(requestNearMeList);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void OnFail(String msg) {
                    Toast.makeText(OfficeListActivity.this, R.string.server_error, Toast.LENGTH_SHORT).show();

                }
            });
        } catch (Exception e) {
            Logger.debugE(e.toString());

        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
        // requestNearMeList is set only after a successful reply, so clicks index into the last
        // parsed office list by adapter position.
        int officeId = requestNearMeList.OfficesList.get(position).OfficeId;

        startActivity(new Intent(this, GroupChatMemberListActivity.class)
                .putExtra(Constants.officeid, officeId));
        // Finishing removes this screen, so pressing back from the member list skips the office
        // list.
        finish();
    }


}
