/*
 * Shows only the help questions that have no answers yet. On each resume the fragment fetches
 * every submitted question from the server and turns each one into a HelpQuestionModel. It keeps a
 * question for the list only when its answer list is empty or missing. onCreateView creates the
 * list view and the two text views, and the request callback reuses them, so onCreateView must run
 * before the fetch that onResume starts. When no question is left, or the request fails, the list
 * is hidden and the no-data text is shown; tapping either text view opens the Help screen.
 */
package com.developer.pasevascheduler.help.helpdetail;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.developer.pasevascheduler.Config.CommonFunctions;
import com.developer.pasevascheduler.Config.Constants;
import com.developer.pasevascheduler.Config.PaSevaConfig;
import com.developer.pasevascheduler.Config.WebService;
import com.developer.pasevascheduler.R;
import com.developer.pasevascheduler.help.Help;
import com.developer.pasevascheduler.help.answer.model.HelpAnswerModel;
import com.developer.pasevascheduler.help.helpdetail.adapter.HelpQeustionAdapter;
import com.developer.pasevascheduler.help.helpdetail.model.HelpQuestionModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class NotAnswered extends Fragment {

    /**
     * Rebuilt on each successful fetch with a new list and set on the ListView, rather than
     * updated in place.
     */
    HelpQeustionAdapter requestNearMeAdapter;
    List<HelpQuestionModel> helpQuestionModels;
    /**
     * Collects the answers of answered questions during parsing and is replaced with a new list on
     * each successful fetch.
     */
    List<HelpAnswerModel> helpAnswerModels;
    View view;
    ListView lv_questionaire;
    TextView no_data, postyourquestion;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        view = inflater.inflate(R.layout.personal, container, false);
        lv_questionaire = (ListView) view.findViewById(R.id.lv_questionaire);
        no_data = (TextView) view.findViewById(R.id.no_data);
        postyourquestion = (TextView) view.findViewById(R.id.postyourquestion);
        // The empty-state text and the post link both open the same Help screen, so either one can
        // start a new question.
        no_data.setOnClickListener(view -> {
            startActivity(new Intent(getActivity(), Help.class));
        });
        postyourquestion.setOnClickListener(view -> {
            startActivity(new Intent(getActivity(), Help.class));
        });
        return view;
    }

    /**
     * The fetch runs here rather than once in onCreateView, so the list is reloaded each time the
     * fragment returns to the foreground, such as after coming back from Help.
     */
    @Override
    public void onResume() {
        super.onResume();
        getRequestList();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Requests all submitted questions with an empty JSON body and fills the list from the
     * callback. The progress bar is shown before the request and is removed at the end of
     * OnSuccess.
     */
    private void getRequestList() {
        try {
            CommonFunctions.createProgressBar(getActivity(), "Please wait...");
            String url = PaSevaConfig.SERVICE_URL + PaSevaConfig.GetAllSubmittedQuestionAnswer;
            new WebService(url, new JSONObject(), getContext()).getData(new WebService.OnResult() {
                @Override
                public void OnSuccess(JSONObject result) {
                    try {
                        // The status is compared ignoring case. "1" means the list was returned,
                        // the cancelled constant shows the appointment-error toast, and any other
                        // value shows the server-error toast.
                        if (result.getJSONObject(Constants.result).getString(Constants.success).equalsIgnoreCase("1")) {
                            // Both lists are replaced, not cleared, so an adapter built from an
                            // earlier fetch keeps its old list until setAdapter swaps in the new
                            // one.
                            helpQuestionModels = new ArrayList<>();
                            helpAnswerModels = new ArrayList<>();
                            JSONArray jsonArray = result.getJSONObject(Constants.result).getJSONArray("QuestionList");
                            if (jsonArray.length() > 0) {

                                // Every field is read with getString, which throws JSONException
                                // when a key is absent. A missing key in any item ends parsing
                                // through the catch below, which shows the no-data text.
                                for (int index = 0; index < jsonArray.length(); index++) {
                                    HelpQuestionModel helpQuestionModel = new HelpQuestionModel();
                                    JSONObject jsonObject = jsonArray.getJSONObject(index);
                                    helpQuestionModel.setSubject(jsonObject.getString("Subject"));
                                    helpQuestionModel.setQuestion(jsonObject.getString("Question"));
                                    helpQuestionModel.setName(jsonObject.getString("Name"));
                                    helpQuestionModel.setUserId(jsonObject.getString("UserId"));
                                    helpQuestionModel.setSubmitDatetime(jsonObject.getString("SubmitDatetime"));
                                    helpQuestionModel.setQuestionId(jsonObject.getString("QuestionId"));


                                    // A question is shown only when AnswerList is absent, JSON null
                                    // or empty. Answers found here go only into helpAnswerModels,
                                    // which the adapter never receives.
                                    if (jsonObject.has("AnswerList") && !jsonObject.isNull("AnswerList") && jsonObject.getJSONArray("AnswerList").length() > 0) {
                                        JSONArray jsonArray1 = jsonObject.getJSONArray("AnswerList");
                                        if (jsonArray1.length() > 0) {
                                            for (int index1 = 0; index1 < jsonArray1.length(); index1++) {
                                                HelpAnswerModel helpAnswerModel = new HelpAnswerModel();
                                                JSONObject jsonObject1 = jsonArray1.getJSONObject(index1);
                                                helpAnswerModel.setAnswer(jsonObject1.getString("Answer"));
                                                helpAnswerModel.setName(jsonObject1.getString("Name"));
                                                helpAnswerModel.setUserId(jsonObject1.getString("UserId"));
                                                helpAnswerModel.setAnswerSubmitDateTime(jsonObject1.getString("AnswerSubmitDateTime"));
                                                helpAnswerModel.setQuestionId(jsonObject1.getString("QuestionId"));
                                                helpAnswerModels.add(helpAnswerModel);
                                            }
                                        }
                                    } else {
                                        helpQuestionModels.add(helpQuestionModel);
                                    }
                                }
                                // The row count can be smaller than the server list. For example,
                                // 5 questions with 3 answered gives 2 rows.
                                if (helpQuestionModels.size() > 0) {
                                    // The adapter receives only the unanswered questions.
                                    // postyourquestion stays visible beside the list so a new
                                    // question can still be posted.
                                    requestNearMeAdapter = new HelpQeustionAdapter(getActivity(), helpQuestionModels);

                                    lv_questionaire.setAdapter(requestNearMeAdapter);
                                    lv_questionaire.setVisibility(View.VISIBLE);
                                    no_data.setVisibility(View.GONE);
                                    postyourquestion.setVisibility(View.VISIBLE);
                                } else {
                                    // Reached when every returned question has answers; for
                                    // example, 3 questions that are all answered leave 0 rows.
                                    lv_questionaire.setVisibility(View.GONE);
                                    no_data.setVisibility(View.VISIBLE);
                                    postyourquestion.setVisibility(View.GONE);
                                }
                            } else {
                                // Reached when the server returns an empty QuestionList.
                                lv_questionaire.setVisibility(View.GONE);
                                no_data.setVisibility(View.VISIBLE);
                                postyourquestion.setVisibility(View.GONE);
                            }
                        } else if (result.getJSONObject(Constants.result).getString(Constants.success).equalsIgnoreCase(Constants.aLREADYCANCELLED)) {
                            // In this branch and the next, the list view's visibility is left as
                            // it was from any earlier fetch.
                            no_data.setVisibility(View.VISIBLE);
                            postyourquestion.setVisibility(View.GONE);
                            Toast.makeText(getActivity(), R.string.appoiment_error, Toast.LENGTH_SHORT).show();
                        } else {
                            no_data.setVisibility(View.VISIBLE);
                            postyourquestion.setVisibility(View.GONE);
                            Toast.makeText(getActivity(), R.string.server_error, Toast.LENGTH_SHORT).show();
                        }
                        // Runs after whichever of the three status branches was taken.
                        CommonFunctions.destroyProgressBar();
                    } catch (Exception e) {
                        // Any parse or type error, including a missing result object, shows the
                        // no-data text; the list's visibility is not changed.
                        no_data.setVisibility(View.VISIBLE);
                        postyourquestion.setVisibility(View.GONE);
                        e.printStackTrace();
                    }
                }

                @Override
                public void OnFail(String failmsg) {
                    // A network or service failure shows the empty state and a server-error toast.
                    no_data.setVisibility(View.VISIBLE);
                    postyourquestion.setVisibility(View.GONE);
                    Toast.makeText(getActivity(), R.string.server_error, Toast.LENGTH_SHORT).show();
                }
            });
        } catch (Exception e) {
            // Catches anything thrown while the request is being set up, before the callback is
            // registered.
            no_data.setVisibility(View.VISIBLE);
            postyourquestion.setVisibility(View.GONE);
            e.printStackTrace();
        }
    }
}
