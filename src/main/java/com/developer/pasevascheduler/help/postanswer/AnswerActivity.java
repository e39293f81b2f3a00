/*
 * Shows one help question passed in through the Intent, lists its comments fetched from the
 * server, and lets the user post a new comment. onCreate binds the views with ButterKnife, reads
 * the HelpQuestionModel extra, starts the comment fetch and fills in the header. sendAnswer posts
 * the text and, on success, calls getRequestList again so the new comment appears.
 * helpQuestionModel is shared by every one of these steps and must be set before any of them runs.
 * Dates from the server are reformatted by parseDateToddMMyyyy before they reach the adapter.
 */
package com.developer.pasevascheduler.help.postanswer;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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
import com.developer.pasevascheduler.help.answer.model.HelpAnswerModel;
import com.developer.pasevascheduler.help.helpdetail.model.HelpQuestionModel;
import com.developer.pasevascheduler.help.postanswer.adapter.PostAnswerAdapter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public class AnswerActivity extends AppCompatActivity {


    /**
     * ButterKnife.bind fills these fields in onCreate, so they are null before that call. They are
     * package-private so the binding class can assign them.
     */
    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.back_iv)
    ImageView back_iv;
    @BindView(R.id.right_arrow_iv)
    ImageView right_arrow_iv;
    @BindView(R.id.rl_toolbar)
    RelativeLayout rl_toolbar;
    @BindView(R.id.subject)
    TextView subject;
    @BindView(R.id.answercount)
    TextView answercount;
    @BindView(R.id.date)
    TextView date;
    @BindView(R.id.isissue)
    TextView isissue;
    @BindView(R.id.description)
    TextView description;
    @BindView(R.id.submit)
    Button submitbtn;
    @BindView(R.id.postyouranswer)
    EditText postyouranswer;
    @BindView(R.id.lv_questionaire)
    ListView lv_questionaire;
    @BindView(R.id.postyourquestion)
    TextView postyourquestion;


    /**
     * Set from the "Questionmodel" extra and read by onCreate, both click listeners and both
     * network methods.
     */
    HelpQuestionModel helpQuestionModel;
    PostAnswerAdapter postAnswerAdapter;
    /**
     * Replaced with a new list on each successful fetch, so each adapter gets a list holding only
     * the latest response.
     */
    List<HelpAnswerModel> helpAnswerModels = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_answer);
        getSupportActionBar().hide();
        // Must follow setContentView, because the binding looks the views up in the window's decor
        // view.
        ButterKnife.bind(this);
        title_tv.setText("Contact Us");
        right_arrow_iv.setImageResource(R.drawable.homeicon);
        if (getIntent().getExtras() != null) {
            helpQuestionModel = (HelpQuestionModel) getIntent().getSerializableExtra("Questionmodel");
        }
        // The fetch starts before the header is filled, but its result arrives later in the
        // callback. The fetched count can therefore replace the count that is set from the model
        // below.
        getRequestList(helpQuestionModel.getQuestionId());
        subject.setText(helpQuestionModel.getSubject());
        // An IsIssue value of "1" marks an issue. Any other value is treated as a suggestion and
        // sets both the badge and the label of the post button.
        if (helpQuestionModel.getIsIssue().equals("1")) {
            isissue.setText("Issue");
            isissue.setTextColor(getResources().getColor(R.color.help_red));
            postyourquestion.setText("POST YOUR ISSUE");
        } else  {
            postyourquestion.setText("POST YOUR SUGGESTION");
            isissue.setText("Suggestion");
            isissue.setTextColor(getResources().getColor(R.color.bg_statusbar));
        }
        subject.setText(helpQuestionModel.getSubject());
        description.setText("Q: " + helpQuestionModel.getQuestion());
        date.setText(helpQuestionModel.getSubmitDatetime());
        // Java null and the text "null" both mean no count, and org.json's getString returns the
        // text "null" for a JSON null. In either case the view keeps its layout text.
        if (helpQuestionModel.getAnswercount() != null && !helpQuestionModel.getAnswercount().equals("null")) {
            answercount.setText(helpQuestionModel.getAnswercount() + " Comment");

        }
        submitbtn.setOnClickListener(view -> {
            // Empty input is ignored without a message. Text made only of whitespace passes this
            // check and is sent trimmed.
            if (postyouranswer.getText().length() > 0) {
                sendAnswer();
            }
        });

        postyourquestion.setOnClickListener(view -> {
            Intent intent = new Intent(AnswerActivity.this, Help.class);
            // Passes the question's IsIssue value to Help under the key "isissue".
            intent.putExtra("isissue", helpQuestionModel.getIsIssue());
            startActivity(intent);
        });

    }

    /**
     * Both back paths finish first and then apply the shared transition animation. finish() only
     * schedules the close, so the animation call after it still runs.
     */
    @OnClick(R.id.back_iv)
    public void goBack(){
        try {
            finish();
            CommonFunctions.showActivityAnimation(AnswerActivity.this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Starts the dashboard on top of this activity without finishing it.
     */
    @OnClick(R.id.right_arrow_iv)
    public void gotohome(){
        try {
            startActivity(new Intent(this, DashboardActivity.class));
            CommonFunctions.showActivityAnimation(AnswerActivity.this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public void onBackPressed() {
        try {
            finish();
            CommonFunctions.showActivityAnimation(AnswerActivity.this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a request whose only top-level key is the CommentForIssueSuggestion object. That
     * object holds the poster's stored name (empty when no preference is saved), the trimmed text,
     * the question id and the local time. On status "1" the input is cleared and the comment list
     * is fetched again. Any other status, or a failure, only shows a toast and keeps the typed
     * text.
     */
    private void sendAnswer() {
        try {

            JSONObject NotificationDetails = new JSONObject();
            NotificationDetails.put(Constants.Name, CommonFunctions.getPreference(AnswerActivity.this, Constants.name, ""));
            NotificationDetails.put(Constants.AnswerForIssuesAndSuggestions, postyouranswer.getText().toString().trim());
            NotificationDetails.put(Constants.IssueSuggestionId, helpQuestionModel.getQuestionId());
            NotificationDetails.put(Constants.AnswerSubmitDateTime, getCurrentDateTime());
            JSONObject request = new JSONObject();
            request.put(Constants.CommentForIssueSuggestion, NotificationDetails);
            String url = PaSevaConfig.SERVICE_URL + PaSevaConfig.CommentsIssueAndSuggestion;
            new WebService(url, request, AnswerActivity.this).getData(new WebService.OnResult() {
                @Override
                public void OnSuccess(JSONObject result) {
                    try {
                        if (result.getJSONObject(Constants.result).getString(Constants.success).equalsIgnoreCase("1")) {
                            Toast.makeText(AnswerActivity.this, R.string.answer_post_successfully, Toast.LENGTH_SHORT).show();
                            postyouranswer.setText("");
                            getRequestList(helpQuestionModel.getQuestionId());
                        } else {
                            Toast.makeText(AnswerActivity.this, R.string.server_error, Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void OnFail(String failmsg) {
                    Toast.makeText(AnswerActivity.this, R.string.server_error, Toast.LENGTH_SHORT).show();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Uses the device's default time zone and formats as day-month-year with 24-hour time.
     * Locale.US keeps the digits ASCII whatever the device language is.
     */
    public String getCurrentDateTime() {
        Calendar c = Calendar.getInstance();
        SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.US);
        return df.format(c.getTime());
    }

    /**
     * Fetches all comments for the question by appending its id to the URL path, with an empty
     * JSON body. On status "1" the list is rebuilt and the count label is set to the number of
     * comments. For any other status nothing on screen changes.
     */
    private void getRequestList(String questionid) {
        try {
            CommonFunctions.createProgressBar(AnswerActivity.this, "Please wait...");
            String url = PaSevaConfig.SERVICE_URL + PaSevaConfig.GetAllCommentsByIssueSuggestionId + "/" + questionid;
            new WebService(url, new JSONObject(), AnswerActivity.this).getData(new WebService.OnResult() {
                @Override
                public void OnSuccess(JSONObject result) {
                    try {
                        if (result.getJSONObject(Constants.result).getString(Constants.success).equalsIgnoreCase("1")) {
                            CommonFunctions.destroyProgressBar();
                            helpAnswerModels = new ArrayList<>();

                            JSONArray jsonArray = result.getJSONObject(Constants.result).getJSONArray("AnswerForIssueSuggestionlist");
                            if (jsonArray.length() > 0) {
                                if (jsonArray.length() > 0) {
                                    for (int liveindex = 0; liveindex < jsonArray.length(); liveindex++) {
                                        HelpAnswerModel answerModel = new HelpAnswerModel();
                                        JSONObject jsonObject2 = jsonArray.getJSONObject(liveindex);
                                        answerModel.setAnswer(jsonObject2.getString("AnswerForIssuesAndSuggestions"));
                                        answerModel.setName(jsonObject2.getString("Name"));
                                        answerModel.setUserId(jsonObject2.getString("UserId"));
                                        // The server's date goes through parseDateToddMMyyyy, so a
                                        // value that does not match its input pattern is stored as
                                        // null.
                                        answerModel.setAnswerSubmitDateTime(parseDateToddMMyyyy(jsonObject2.getString("AnswerSubmitDateTime")));
                                        answerModel.setQuestionId(jsonObject2.getString("IssueSuggestionId"));
                                        helpAnswerModels.add(answerModel);
                                    }
                                }
                                if (helpAnswerModels.size() > 0) {
                                    postAnswerAdapter = new PostAnswerAdapter(AnswerActivity.this, helpAnswerModels);
                                    postyourquestion.requestFocus();
                                    lv_questionaire.setAdapter(postAnswerAdapter);
                                    // Replaces the count taken from the Intent with the count
                                    // actually fetched; for example, 4 comments give "4 Comment".
                                    answercount.setText(helpAnswerModels.size() + " Comment");
                                } else {
                                    // An empty list hides both the list and the post button, while
                                    // any adapter set by an earlier fetch stays attached.
                                    lv_questionaire.setVisibility(View.GONE);
                                    postyourquestion.setVisibility(View.GONE);
                                }
                            } else {
                                postyourquestion.setVisibility(View.GONE);
                            }
                        }
                    } catch (Exception e) {
                        postyourquestion.setVisibility(View.GONE);
                        e.printStackTrace();
                    }
                }

                @Override
                public void OnFail(String failmsg) {
                    postyourquestion.setVisibility(View.GONE);
                    Toast.makeText(AnswerActivity.this, R.string.server_error, Toast.LENGTH_SHORT).show();
                }
            });
        } catch (Exception e) {
            postyourquestion.setVisibility(View.GONE);
            e.printStackTrace();
        }
    }

    /**
     * Reparses a month-first server timestamp, with time and an AM/PM marker, into day, short
     * month name and year, and drops the time. The input parser uses Locale.ENGLISH for the
     * marker. The output uses the default locale, so the month name follows the device language.
     * On ParseException the method returns null.
     */
    public String parseDateToddMMyyyy(String time) {
        String outputPattern = "dd-MMM-yyyy";
        String inputPattern = "MM/dd/yyyy HH:mm:ss a";
        SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern, Locale.ENGLISH);
        SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern);

        Date date = null;
        String str = null;

        try {
            date = inputFormat.parse(time);
            str = outputFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return str;
    }
}
