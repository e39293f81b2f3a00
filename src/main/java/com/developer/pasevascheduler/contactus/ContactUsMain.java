/*
 * Shows a contact-us screen that lists submitted issues and suggestions with their replies, split
 * across four tabs. Each tab click restyles the tab strip and calls one of two loaders. Each
 * loader fetches JSON through WebService, turns each entry into a HelpQuestionModel and each reply
 * into an item of one flat HelpAnswerModel list, and gives both lists to a HelpAnswerAdapter for
 * the ListView. The all, issue and suggestion tabs share one endpoint and filter on IsIssue on the
 * device; the your-post tab uses a second endpoint and shows every entry. The isissue field links
 * the last chosen tab to the post button, which opens Help, and onResume reloads the all tab
 * whenever the screen comes into view.
 */
package com.developer.pasevascheduler.contactus;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.developer.pasevascheduler.Config.CommonFunctions;
import com.developer.pasevascheduler.Config.Constants;
import com.developer.pasevascheduler.Config.PaSevaConfig;
import com.developer.pasevascheduler.Config.WebService;
import com.developer.pasevascheduler.DashboardActivity;
import com.developer.pasevascheduler.R;
import com.developer.pasevascheduler.help.Help;
import com.developer.pasevascheduler.help.answer.adapter.HelpAnswerAdapter;
import com.developer.pasevascheduler.help.answer.model.HelpAnswerModel;
import com.developer.pasevascheduler.help.helpdetail.model.HelpQuestionModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Views are injected by ButterKnife.bind in onCreate, so no bound field may be touched before that
 * call. The two model lists and the adapter are replaced as a whole on every load that succeeds
 * with a non-empty server list.
 */
public class ContactUsMain extends AppCompatActivity {
    @BindView(R.id.rl_toolbar)
    RelativeLayout rl_toolbar;
    @BindView(R.id.back_iv)
    ImageView back_iv;
    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.right_arrow_iv)
    ImageView right_arrow_iv;
    @BindView(R.id.lv_questionaire)
    ListView lv_questionaire;
    @BindView(R.id.all)
    TextView all;
    @BindView(R.id.issue)
    TextView issue;
    @BindView(R.id.suggestion)
    TextView suggestion;
    @BindView(R.id.yourpost)
    TextView yourpost;
    @BindView(R.id.no_data)
    TextView no_data;
    @BindView(R.id.postyourquestion)
    TextView postyourquestion;

    /**
     * Holds the activity as a plain reference so the anonymous WebService callbacks can pass it to
     * the progress bar, adapter and Toast, where "this" would mean the callback object.
     */
    Activity mActivity;
    /**
     * Rebuilt from scratch on each load that keeps at least one entry, then set on the ListView;
     * it is never updated in place.
     */
    HelpAnswerAdapter requestNearMeAdapter;
    /**
     * One model per question kept by the current tab's filter, in server order.
     */
    List<HelpQuestionModel> helpQuestionModels;
    /**
     * Replies to every kept question in a single flat list; each reply carries its
     * IssueSuggestionId rather than being nested under its question.
     */
    List<HelpAnswerModel> helpAnswerModels;

    /**
     * Passed to Help as the "isissue" extra. Only the issue tab sets it to "1" and the suggestion
     * tab to "0", when its load starts. The all and your-post tabs keep
     * whatever the last of those set, starting from "1".
     */
    String isissue="1";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_us_main);
        // The built-in action bar is hidden because the layout supplies its own toolbar
        // (rl_toolbar with back, title and home views).
        getSupportActionBar().hide();

        // Must run before any bound view is used below; it also wires the @OnClick methods goBack
        // and gotohome.
        ButterKnife.bind(this);
        mActivity = this;
        // Title and home icon are set in code, so the shared toolbar layout can be reused by other
        // screens.
        title_tv.setText("Contact Us");
        right_arrow_iv.setImageResource(R.drawable.homeicon);

        // The post button always opens Help; the extra tells Help whether the post is an issue
        // ("1") or a suggestion ("0").
        postyourquestion.setOnClickListener(v -> {
            Intent intent = new Intent(ContactUsMain.this, Help.class);
           // Reads isissue at click time, so the value comes from the most recent issue or
           // suggestion load, not from the tab shown now.
           intent.putExtra("isissue",isissue);
            startActivity(intent);

        });

        // Each tab handler gives the clicked tab black text on the orange border and resets the
        // other three to white text on the white border, then relabels the post button and starts
        // a load; the four handlers differ only in which tab is highlighted, the label and the
        // load call.
        all.setOnClickListener(v -> {
            all.setTextColor(getResources().getColor(R.color.black));
            all.setBackground(getResources().getDrawable(R.drawable.edit_text_border_orange));
            issue.setTextColor(getResources().getColor(R.color.white));
            issue.setBackground(getResources().getDrawable(R.drawable.edit_text_border_white));
            suggestion.setTextColor(getResources().getColor(R.color.white));
            suggestion.setBackground(getResources().getDrawable(R.drawable.edit_text_border_white));
            yourpost.setTextColor(getResources().getColor(R.color.white));
            yourpost.setBackground(getResources().getDrawable(R.drawable.edit_text_border_white));
            postyourquestion.setText("POST YOUR ISSUE OR SUGGESTION");
            // "all" keeps every entry and leaves isissue unchanged.
            getRequestList("all");
        });

        // Same restyling as above with issue highlighted; the load sets isissue to "1".
        issue.setOnClickListener(v -> {
            issue.setTextColor(getResources().getColor(R.color.black));
            issue.setBackground(getResources().getDrawable(R.drawable.edit_text_border_orange));
            all.setTextColor(getResources().getColor(R.color.white));
            all.setBackground(getResources().getDrawable(R.drawable.edit_text_border_white));
            suggestion.setTextColor(getResources().getColor(R.color.white));
            suggestion.setBackground(getResources().getDrawable(R.drawable.edit_text_border_white));
            yourpost.setTextColor(getResources().getColor(R.color.white));
            yourpost.setBackground(getResources().getDrawable(R.drawable.edit_text_border_white));
            postyourquestion.setText("POST YOUR ISSUE");
            getRequestList("issue");
        });

        // Same restyling with suggestion highlighted; the load sets isissue to "0".
        suggestion.setOnClickListener(v -> {
            suggestion.setTextColor(getResources().getColor(R.color.black));
            suggestion.setBackground(getResources().getDrawable(R.drawable.edit_text_border_orange));
            issue.setTextColor(getResources().getColor(R.color.white));
            issue.setBackground(getResources().getDrawable(R.drawable.edit_text_border_white));
            all.setTextColor(getResources().getColor(R.color.white));
            all.setBackground(getResources().getDrawable(R.drawable.edit_text_border_white));
            yourpost.setTextColor(getResources().getColor(R.color.white));
            yourpost.setBackground(getResources().getDrawable(R.drawable.edit_text_border_white));
            postyourquestion.setText("POST YOUR SUGGESTION");
            getRequestList("suggestion");
        });

        // Same restyling with your-post highlighted; this tab uses its own endpoint and does not
        // change isissue.
        yourpost.setOnClickListener(v -> {
            yourpost.setTextColor(getResources().getColor(R.color.black));
            yourpost.setBackground(getResources().getDrawable(R.drawable.edit_text_border_orange));
            issue.setTextColor(getResources().getColor(R.color.white));
            issue.setBackground(getResources().getDrawable(R.drawable.edit_text_border_white));
            suggestion.setTextColor(getResources().getColor(R.color.white));
            suggestion.setBackground(getResources().getDrawable(R.drawable.edit_text_border_white));
            all.setTextColor(getResources().getColor(R.color.white));
            all.setBackground(getResources().getDrawable(R.drawable.edit_text_border_white));
            postyourquestion.setText("POST YOUR ISSUE OR SUGGESTION");
            getRequestListYourPost();
        });

    }




    /**
     * Loads the shared issue/suggestion list and keeps entries by type: "all" keeps every entry,
     * "issue" keeps IsIssue "1", and any other value keeps IsIssue "0". The filter runs on the
     * device, so every tab downloads the full list.
     */
    private void getRequestList(String type) {

        // Set before the request is sent, so the post button has the new value even if the request
        // fails.
        if (!type.equals("all")) isissue = type.equals("issue") ? "1" : "0";
        try {
            // The progress dialog is closed only at the end of the success path in OnSuccess.
            CommonFunctions.createProgressBar(mActivity, "Please wait...");
            // The request body is an empty JSON object; the type is never sent, so the server
            // always returns the full list.
            String apiname = PaSevaConfig.SERVICE_URL + PaSevaConfig.GetAllSubmittedIssueSuggestionWithRespectiveAnswer;
            new WebService(apiname, new JSONObject(), mActivity)
                    .getData(new WebService.OnResult() {
                        @Override
                        public void OnSuccess(JSONObject data) {
                            try {
                                // The reply must hold a result object whose success field is "1",
                                // compared without case; a missing result or success key throws
                                // JSONException, which the catch below handles.
                                boolean isvalid = data.getJSONObject(Constants.result).getString(Constants.success).equalsIgnoreCase("1");
                                // When success is anything other than "1", the lists, the adapter
                                // and the views are all left as the previous load set them.
                                if (isvalid) {
                                    // Fresh lists on each successful reply, so entries and replies
                                    // from the previous tab never mix with the new ones.
                                    helpQuestionModels = new ArrayList<>();
                                    helpAnswerModels =  new ArrayList<>();
                                    // A missing IssueSuggestionList key throws and ends in the
                                    // catch below instead of showing an empty list.
                                    JSONArray array = data.getJSONObject(Constants.result).getJSONArray("IssueSuggestionList");
                                    if (array.length() > 0) {
                                        for (int i=0; i < array.length(); i++) {
                                            HelpQuestionModel  helpQuestionModel =  new HelpQuestionModel();
                                            JSONObject jsonobject = array.getJSONObject(i);
                                            // Type decides per entry. Example: entries with
                                            // IsIssue 1, 0, 1 give 3 rows for "all", 2 for "issue"
                                            // and 1 for "suggestion".
                                            if(type.equals("all")){
                                                helpQuestionModel.setSubject(jsonobject.getString("Subject"));
                                                helpQuestionModel.setIsIssue(jsonobject.getString("IsIssue"));
                                                helpQuestionModel.setQuestion(jsonobject.getString("IssueAndSuggestion"));
                                                helpQuestionModel.setName(jsonobject.getString("Name"));
                                                helpQuestionModel.setUserId(jsonobject.getString("UserId"));
                                                // Only the date part survives; the result is null if
                                                // the server text does not match the input pattern.
                                                helpQuestionModel.setSubmitDatetime(parseDateToddMMyyyy(jsonobject.getString("SubmitDatetime")));
                                                helpQuestionModel.setQuestionId(jsonobject.getString("IssueSuggestionId"));
                                                // An absent key and a JSON null are both treated as
                                                // no replies; the question is still added.
                                                if(jsonobject.has("AnswerIssuesSuggestionList") && !jsonobject.isNull("AnswerIssuesSuggestionList")){
                                                    JSONArray array2 = jsonobject.getJSONArray("AnswerIssuesSuggestionList");
                                                    if (array2.length() > 0) {
                                                        for (int j=0; j < array2.length(); j++) {
                                                            HelpAnswerModel helpAnswerModel = new HelpAnswerModel();
                                                            JSONObject jsonobject2 = array2.getJSONObject(j);
                                                            // Replies are appended to the shared flat list; only
                                                            // the IssueSuggestionId inside each reply links it
                                                            // back to its question.
                                                            helpAnswerModel.setAnswer(jsonobject2.getString("AnswerForIssuesAndSuggestions"));
                                                            helpAnswerModel.setName(jsonobject2.getString("Name"));
                                                            helpAnswerModel.setUserId(jsonobject2.getString("UserId"));
                                                            helpAnswerModel.setAnswerSubmitDateTime(parseDateToddMMyyyy(jsonobject2.getString("AnswerSubmitDateTime")));
                                                            helpAnswerModel.setQuestionId(jsonobject2.getString("IssueSuggestionId"));
                                                            helpAnswerModels.add(helpAnswerModel);
                                                            // Written on every pass with the same value, the
                                                            // full reply count: 3 replies give "3". With no
                                                            // replies it is never set, so the model keeps its
                                                            // default.
                                                            helpQuestionModel.setAnswercount(""+array2.length());
                                                        }
                                                    }
                                                }
                                                helpQuestionModels.add(helpQuestionModel);
                                            }else if(type.equals("issue")){
                                                // Repeats the value already set on entry to the
                                                // method, once per entry.
                                                isissue = "1";
                                                // Compared as a string, so a server value of "1"
                                                // counts as an issue and any other text does not.
                                                if(jsonobject.getString("IsIssue").equals("1")){
                                                    helpQuestionModel.setSubject(jsonobject.getString("Subject"));
                                                    helpQuestionModel.setIsIssue(jsonobject.getString("IsIssue"));
                                                    helpQuestionModel.setQuestion(jsonobject.getString("IssueAndSuggestion"));
                                                    helpQuestionModel.setName(jsonobject.getString("Name"));
                                                    helpQuestionModel.setUserId(jsonobject.getString("UserId"));
                                                    helpQuestionModel.setSubmitDatetime(parseDateToddMMyyyy(jsonobject.getString("SubmitDatetime")));
                                                    helpQuestionModel.setQuestionId(jsonobject.getString("IssueSuggestionId"));
                                                    // Replies of entries the filter drops are never
                                                    // read, so the flat reply list only holds replies to
                                                    // kept questions.
                                                    if(jsonobject.has("AnswerIssuesSuggestionList") && !jsonobject.isNull("AnswerIssuesSuggestionList")){
                                                        JSONArray array2 = jsonobject.getJSONArray("AnswerIssuesSuggestionList");
                                                        if (array2.length() > 0) {
                                                            for (int j=0; j < array2.length(); j++) {
                                                                HelpAnswerModel helpAnswerModel = new HelpAnswerModel();
                                                                JSONObject jsonobject2 = array2.getJSONObject(j);
                                                                helpAnswerModel.setAnswer(jsonobject2.getString("AnswerForIssuesAndSuggestions"));
                                                                helpAnswerModel.setName(jsonobject2.getString("Name"));
                                                                helpAnswerModel.setUserId(jsonobject2.getString("UserId"));
                                                                helpAnswerModel.setAnswerSubmitDateTime(parseDateToddMMyyyy(jsonobject2.getString("AnswerSubmitDateTime")));
                                                                helpAnswerModel.setQuestionId(jsonobject2.getString("IssueSuggestionId"));
                                                                helpAnswerModels.add(helpAnswerModel);
                                                                helpQuestionModel.setAnswercount(""+array2.length());
                                                            }
                                                        }
                                                    }
                                                    helpQuestionModels.add(helpQuestionModel);
                                                }
                                            }else {
                                                // Reached for every type other than "all" and
                                                // "issue", including "suggestion".
                                                isissue = "0";
                                                // Only the exact string "0" counts as a suggestion
                                                // here; entries with other values appear only under
                                                // "all".
                                                if(jsonobject.getString("IsIssue").equals("0")){
                                                    helpQuestionModel.setSubject(jsonobject.getString("Subject"));
                                                    helpQuestionModel.setIsIssue(jsonobject.getString("IsIssue"));
                                                    helpQuestionModel.setQuestion(jsonobject.getString("IssueAndSuggestion"));
                                                    helpQuestionModel.setName(jsonobject.getString("Name"));
                                                    helpQuestionModel.setUserId(jsonobject.getString("UserId"));
                                                    helpQuestionModel.setSubmitDatetime(parseDateToddMMyyyy(jsonobject.getString("SubmitDatetime")));
                                                    helpQuestionModel.setQuestionId(jsonobject.getString("IssueSuggestionId"));
                                                    if(jsonobject.has("AnswerIssuesSuggestionList") && !jsonobject.isNull("AnswerIssuesSuggestionList")){
                                                        JSONArray array2 = jsonobject.getJSONArray("AnswerIssuesSuggestionList");
                                                        if (array2.length() > 0) {
                                                            for (int j=0; j < array2.length(); j++) {
                                                                HelpAnswerModel helpAnswerModel = new HelpAnswerModel();
                                                                JSONObject jsonobject2 = array2.getJSONObject(j);
                                                                helpAnswerModel.setAnswer(jsonobject2.getString("AnswerForIssuesAndSuggestions"));
                                                                helpAnswerModel.setName(jsonobject2.getString("Name"));
                                                                helpAnswerModel.setUserId(jsonobject2.getString("UserId"));
                                                                helpAnswerModel.setAnswerSubmitDateTime(parseDateToddMMyyyy(jsonobject2.getString("AnswerSubmitDateTime")));
                                                                helpAnswerModel.setQuestionId(jsonobject2.getString("IssueSuggestionId"));
                                                                helpAnswerModels.add(helpAnswerModel);
                                                                helpQuestionModel.setAnswercount(""+array2.length());
                                                            }
                                                        }
                                                    }
                                                    helpQuestionModels.add(helpQuestionModel);
                                                }
                                            }




                                        }
                                        // At least one entry passed the filter: show the list and
                                        // the post button, hide the empty message.
                                        if (helpQuestionModels.size() > 0) {
                                            requestNearMeAdapter = new HelpAnswerAdapter(mActivity,helpQuestionModels,helpAnswerModels);
                                            lv_questionaire.setAdapter(requestNearMeAdapter);
                                            lv_questionaire.setVisibility(View.VISIBLE);
                                            no_data.setVisibility(View.GONE);
                                            postyourquestion.setVisibility(View.VISIBLE);

                                        } else {
                                            lv_questionaire.setVisibility(View.GONE);
                                            no_data.setVisibility(View.VISIBLE);
                                            postyourquestion.setVisibility(View.GONE);
                                        }
                                    }else {
                                        lv_questionaire.setVisibility(View.GONE);
                                        no_data.setVisibility(View.VISIBLE);
                                        postyourquestion.setVisibility(View.VISIBLE);
                                    }
                                }
                                // Runs after a reply has been handled, whether or not success was
                                // "1".
                                CommonFunctions.destroyProgressBar();
                            } catch (Exception ex) {
                                no_data.setVisibility(View.VISIBLE);
                                postyourquestion.setVisibility(View.GONE);
                                ex.printStackTrace();
                            }

                        }

                        @Override
                        public void OnFail(String data) {
                            no_data.setVisibility(View.VISIBLE);
                            postyourquestion.setVisibility(View.GONE);
                            Toast.makeText(mActivity, R.string.server_error, Toast.LENGTH_SHORT).show();
                        }
                    });
        } catch (Exception e) {
            no_data.setVisibility(View.VISIBLE);
            postyourquestion.setVisibility(View.GONE);
            e.printStackTrace();
        }
    }


    /**
     * Loads the current list from the second endpoint and shows every entry without filtering by
     * IsIssue; apart from that, parsing and view handling match getRequestList, including the
     * empty-list and failure cases. It never changes isissue.
     */
    private void getRequestListYourPost() {
        try {
            CommonFunctions.createProgressBar(mActivity, "Please wait...");
            // The request body is again an empty JSON object; which entries come back is decided
            // by the endpoint.
            String apiname = PaSevaConfig.SERVICE_URL + PaSevaConfig.GetAllSubmittedIssueSuggestionByLoggedINuser;
            new WebService(apiname, new JSONObject(), mActivity)
                    .getData(new WebService.OnResult() {
                        @Override
                        public void OnSuccess(JSONObject data) {
                            try {
                                // Same success test as getRequestList: result.success must be "1",
                                // compared without case, or nothing on screen changes.
                                boolean isvalid = data.getJSONObject(Constants.result).getString(Constants.success).equalsIgnoreCase("1");
                                if (isvalid) {
                                    // New lists on each successful reply, so rows from the
                                    // previous tab are discarded.
                                    helpQuestionModels = new ArrayList<>();
                                    helpAnswerModels =  new ArrayList<>();
                                    JSONArray array = data.getJSONObject(Constants.result).getJSONArray("IssueSuggestionList");
                                    if (array.length() > 0) {
                                        for (int i=0; i < array.length(); i++) {
                                            HelpQuestionModel  helpQuestionModel =  new HelpQuestionModel();
                                            JSONObject jsonobject = array.getJSONObject(i);
                                            helpQuestionModel.setSubject(jsonobject.getString("Subject"));
                                            helpQuestionModel.setIsIssue(jsonobject.getString("IsIssue"));
                                            helpQuestionModel.setQuestion(jsonobject.getString("IssueAndSuggestion"));
                                            helpQuestionModel.setName(jsonobject.getString("Name"));
                                            helpQuestionModel.setUserId(jsonobject.getString("UserId"));
                                            helpQuestionModel.setSubmitDatetime(parseDateToddMMyyyy(jsonobject.getString("SubmitDatetime")));
                                            helpQuestionModel.setQuestionId(jsonobject.getString("IssueSuggestionId"));
                                            // Absent or null reply arrays are skipped, and the
                                            // entry is still added.
                                            if(jsonobject.has("AnswerIssuesSuggestionList") && !jsonobject.isNull("AnswerIssuesSuggestionList")){
                                                JSONArray array2 = jsonobject.getJSONArray("AnswerIssuesSuggestionList");
                                                if (array2.length() > 0) {
                                                    for (int j=0; j < array2.length(); j++) {
                                                        HelpAnswerModel helpAnswerModel = new HelpAnswerModel();
                                                        JSONObject jsonobject2 = array2.getJSONObject(j);
                                                        helpAnswerModel.setAnswer(jsonobject2.getString("AnswerForIssuesAndSuggestions"));
                                                        helpAnswerModel.setName(jsonobject2.getString("Name"));
                                                        helpAnswerModel.setUserId(jsonobject2.getString("UserId"));
                                                        helpAnswerModel.setAnswerSubmitDateTime(parseDateToddMMyyyy(jsonobject2.getString("AnswerSubmitDateTime")));
                                                        helpAnswerModel.setQuestionId(jsonobject2.getString("IssueSuggestionId"));
                                                        // Replies go into the flat list and are linked to
                                                        // their question only by IssueSuggestionId.
                                                        helpAnswerModels.add(helpAnswerModel);
                                                        // Ends equal to the reply count; it is not set when
                                                        // the array is empty.
                                                        helpQuestionModel.setAnswercount(""+array2.length());
                                                    }
                                                }
                                            }

                                            helpQuestionModels.add(helpQuestionModel);
                                        }
                                        // Since nothing is filtered, this branch is taken whenever
                                        // the server list is non-empty.
                                        if (helpQuestionModels.size() > 0) {
                                            requestNearMeAdapter = new HelpAnswerAdapter(mActivity,helpQuestionModels,helpAnswerModels);
                                            lv_questionaire.setAdapter(requestNearMeAdapter);
                                            lv_questionaire.setVisibility(View.VISIBLE);
                                            no_data.setVisibility(View.GONE);
                                            postyourquestion.setVisibility(View.VISIBLE);

                                        } else {
                                            lv_questionaire.setVisibility(View.GONE);
                                            no_data.setVisibility(View.VISIBLE);
                                            postyourquestion.setVisibility(View.GONE);
                                        }
                                    }else {
                                        lv_questionaire.setVisibility(View.GONE);
                                        no_data.setVisibility(View.VISIBLE);
                                        postyourquestion.setVisibility(View.VISIBLE);
                                    }
                                }
                                // Closes the progress dialog after a reply has been handled.
                                CommonFunctions.destroyProgressBar();
                            } catch (Exception ex) {
                                no_data.setVisibility(View.VISIBLE);
                                postyourquestion.setVisibility(View.GONE);
                                ex.printStackTrace();
                            }

                        }

                        @Override
                        public void OnFail(String data) {
                            no_data.setVisibility(View.VISIBLE);
                            postyourquestion.setVisibility(View.GONE);
                            Toast.makeText(mActivity, R.string.server_error, Toast.LENGTH_SHORT).show();
                        }
                    });
        } catch (Exception e) {
            no_data.setVisibility(View.VISIBLE);
            postyourquestion.setVisibility(View.GONE);
            e.printStackTrace();
        }
    }



    /**
     * Android calls onResume after onCreate and again whenever the screen returns to the front, so
     * the first load happens here and a return from Help shows a refreshed all tab. isissue is not
     * reset, so it keeps the last issue or suggestion value.
     */
    @Override
    public void onResume() {
        super.onResume();
        // The load starts before the tab strip is restyled; the request runs without blocking, so
        // the restyling shows straight away.
        getRequestList("all");
        postyourquestion.setText("POST YOUR ISSUE OR SUGGESTION");
        all.setTextColor(getResources().getColor(R.color.black));
        all.setBackground(getResources().getDrawable(R.drawable.edit_text_border_orange));
        issue.setTextColor(getResources().getColor(R.color.white));
        issue.setBackground(getResources().getDrawable(R.drawable.edit_text_border_white));
        suggestion.setTextColor(getResources().getColor(R.color.white));
        suggestion.setBackground(getResources().getDrawable(R.drawable.edit_text_border_white));
        yourpost.setTextColor(getResources().getColor(R.color.white));
        yourpost.setBackground(getResources().getDrawable(R.drawable.edit_text_border_white));
    }

    /**
     * Bound by ButterKnife.bind in onCreate. The activity is finished first and the transition
     * animation is applied afterwards.
     */
    @OnClick(R.id.back_iv)
    public void goBack() {
        try {
            finish();
            CommonFunctions.showActivityAnimation(ContactUsMain.this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the dashboard without finishing this activity, so it stays on the back stack beneath
     * it.
     */
    @OnClick(R.id.right_arrow_iv)
    public void gotohome() {
        try {


            // No intent flags are set, so a new DashboardActivity is started on top of this one.
            Intent mh = new Intent(ContactUsMain.this, DashboardActivity.class);
            startActivity(mh);
            CommonFunctions.showActivityAnimation(ContactUsMain.this);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * super.onBackPressed already finishes the activity by default; finish is called again and
     * then the same transition animation as goBack is applied.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        CommonFunctions.showActivityAnimation(ContactUsMain.this);
    }

    /**
     * Turns the server timestamp text into a date-only label in day, short month name, year order,
     * dropping the time. Returns null when the text does not match the input pattern.
     */
    public String parseDateToddMMyyyy(String time) {
        // Two-digit month first, then day and four-digit year, followed by a time with an AM/PM
        // marker.
        String inputPattern = "MM/dd/yyyy HH:mm:ss a";
        // Day number, three-letter month abbreviation and four-digit year, joined by hyphens.
        String outputPattern = "dd-MMM-yyyy";
        // The input format uses English to match the server's marker; the output format uses the
        // default locale, so naming the month follows the device settings.
        SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern, Locale.ENGLISH);
        SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern);

        Date date = null;
        // Stays null if parsing fails, and that null is what callers store in the models.
        String str = null;

        try {
            // A ParseException leaves str null; the error is printed and not passed on.
            date = inputFormat.parse(time);
            str = outputFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return str;
    }
}
