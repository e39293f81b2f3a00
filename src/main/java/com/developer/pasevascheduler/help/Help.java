/*
 * Screen for sending an issue or a suggestion to the server. The radio group sets `isissue`, and
 * the spinner sets `subject`. The submit button checks the subject and description, then calls
 * sendHelp. sendHelp wraps the name, subject, time and description in a JSON body and posts it to
 * one of two endpoints, chosen by `isissue`. An `isissue` value of "1" in the starting intent
 * preselects "issue". On a success response the activity shows a toast and finishes; on any
 * failure it stays open.
 */
package com.developer.pasevascheduler.help;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.developer.pasevascheduler.Config.CommonFunctions;
import com.developer.pasevascheduler.Config.Constants;
import com.developer.pasevascheduler.Config.PaSevaConfig;
import com.developer.pasevascheduler.Config.WebService;
import com.developer.pasevascheduler.DashboardActivity;
import com.developer.pasevascheduler.R;
import com.developer.pasevascheduler.base.TimeOutActivity;
import com.developer.pasevascheduler.help.helpdetail.model.HelpQuestionModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import org.json.JSONObject;

public class Help extends TimeOutActivity {

    @BindView(R.id.title_tv)
    TextView title_tv;

    @BindView(R.id.back_iv)
    ImageView back_iv;

    @BindView(R.id.right_arrow_iv)
    ImageView right_arrow_iv;

    @BindView(R.id.rl_toolbar)
    RelativeLayout rl_toolbar;

    @BindView(R.id.edt_subject)
    Spinner edt_subject;

    @BindView(R.id.edt_description)
    EditText edt_description;

    @BindView(R.id.submit)
    Button submit;

    @BindView(R.id.issueorsuggetiosn)
    RadioGroup issueorsuggetiosn;

    @BindView(R.id.suggestion)
    RadioButton suggestion;

    @BindView(R.id.issue)
    RadioButton issue;

    HelpQuestionModel helpQuestionModel;

    /**
     * "1" means issue, and any other value means suggestion. It starts as "" so that, with no
     * intent extras, the suggestion button is preselected and the suggestion endpoint is used.
     */
    String isissue="";

    /**
     * Mirrors the text of the spinner's current item, including the placeholder. sendHelp reads it
     * rather than the spinner.
     */
    String subject = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);
        getSupportActionBar().hide();
        // Must come after setContentView, because binding looks the views up in the inflated
        // layout; before it every bound field is null.
        ButterKnife.bind(this);
        title_tv.setText("Contact Us");
        right_arrow_iv.setImageResource(R.drawable.homeicon);
        if(getIntent().getExtras()!=null){
            isissue=getIntent().getStringExtra("isissue");
        }
        // The initial radio state is set before the change listener below is attached, so this
        // setChecked does not overwrite `isissue`. A value of "1" keeps "1"; anything else checks
        // suggestion but leaves the string as it came.
        if(isissue.equals("1")){
            issue.setChecked(true);
        }else{
            suggestion.setChecked(true);
        }
        // Keeps `isissue` in step with the user's choice after start-up: "1" for issue, "0" for
        // suggestion.
        issueorsuggetiosn.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // checkedId is the RadioButton selected
                switch(checkedId) {
                    case R.id.issue:
                        isissue="1";
                        issue.setChecked(true);
                        break;
                    case R.id.suggestion:
                        isissue="0";
                        suggestion.setChecked(true);
                        break;
                }
            }
        });
        // Index 0 is a placeholder. The submit check compares against this exact text, so the two
        // strings must stay identical.
        final ArrayList<String> subjectarray = new ArrayList<>();
        subjectarray.add("Select a Subject");
        subjectarray.add("Login");
        subjectarray.add("Mile tracking");
        subjectarray.add("Schedule ");
        subjectarray.add("Checkin");
        subjectarray.add("Review and rating");
        subjectarray.add("Chat");
        subjectarray.add("Others");

        //Creating the ArrayAdapter instance having the subject list
        ArrayAdapter aa = new ArrayAdapter(this,R.layout.spinner_layout,subjectarray);
        aa.setDropDownViewResource(android.R.layout.simple_list_item_1);
        //Setting the ArrayAdapter data on the Spinner
        edt_subject.setAdapter(aa);

        edt_subject.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                subject = edt_subject.getSelectedItem().toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Checks run in order: the subject must not be the placeholder, then the description must
        // hold at least one character. Only when both pass is a request sent.
        submit.setOnClickListener(view -> {
            if (edt_subject.getSelectedItem().toString().equals("Select a Subject")) {
                Toast.makeText(this,"Please select subject",Toast.LENGTH_SHORT).show();
            } else if (edt_description.getText().length()<1) {
                Toast.makeText(this,"Please enter description",Toast.LENGTH_SHORT).show();
            } else {
                sendHelp();
            }

        });
    }


    /**
     * Closes this screen, then plays the shared transition animation.
     */
    @OnClick(R.id.back_iv)
    public void goBack() {
        try {
            finish();
            CommonFunctions.showActivityAnimation(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the dashboard on top without finishing this screen.
     */
    @OnClick(R.id.right_arrow_iv)
    public void gotohome() {
        try {
            Intent intent=new Intent(this, DashboardActivity.class);
            startActivity(intent);
            CommonFunctions.showActivityAnimation(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        CommonFunctions.showActivityAnimation(this);
    }

    /**
     * Builds {Issues or Suggestion: {Name, Subject, SubmitDatetime, IssueAndSuggestion}} and posts
     * it. Name comes from the stored preference and defaults to "" when unset.
     */
    private void sendHelp() {
        try {
            JSONObject issue_object  = new JSONObject();
            issue_object.put(Constants.Name,CommonFunctions.getPreference(this,Constants.name,""));
            issue_object.put(Constants.Subject,subject);
            issue_object.put(Constants.SubmitDatetime,getCurrentDateTime());
            issue_object.put(Constants.IssueAndSuggestion,edt_description.getText());
            String url;
            JSONObject jsonObject=new JSONObject();
            // The same inner object goes to one of two endpoints under a different outer key. For
            // example, isissue "1" posts to PostIssue under Constants.Issues, and "0" posts to
            // PostSuggestion under Constants.Suggestion.
            if(isissue.equals("1")){
                url = PaSevaConfig.SERVICE_URL + PaSevaConfig.PostIssue;
                jsonObject.put(Constants.Issues,issue_object);
            }else{
                url = PaSevaConfig.SERVICE_URL + PaSevaConfig.PostSuggestion;
                jsonObject.put(Constants.Suggestion,issue_object);
            }


            new WebService(url, jsonObject, Help.this).getData(new WebService.OnResult() {
                @Override
                public void OnSuccess(JSONObject response) {
                    try {
                        JSONObject result = response.getJSONObject(Constants.result);
                        // Only a success value of "1", ignoring case, counts as sent. Any other
                        // value, a missing key or a parse error shows the server_error toast.
                        if (result.getString(Constants.success).equalsIgnoreCase("1")) {
                            Toast.makeText(Help.this, R.string.message_help_send, Toast.LENGTH_SHORT).show();
                            // Finishing only on success leaves the form filled in after a failure,
                            // so the user can submit again.
                            finish();
                        } else {
                            Toast.makeText(Help.this, R.string.server_error, Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(Help.this, R.string.server_error, Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void OnFail(String failmsg) {
                    Toast.makeText(Help.this, R.string.server_error, Toast.LENGTH_SHORT).show();
                }
            });
        } catch (Exception e) {
            // An exception while building the request is only printed; no request is made and no
            // message is shown.
            e.printStackTrace();
        }
    }

    /**
     * Local time in Latin digits (Locale.US), with the day first and a 24-hour clock, as in
     * "dd-MM-yyyy HH:mm:ss".
     */
    public String getCurrentDateTime() {
        Calendar cld = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.US);
        return sdf.format(cld.getTime());
    }
}
