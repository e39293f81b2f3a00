/*
 * Fragment listing the user's submitted help questions that have answers. Each time it resumes it
 * fetches every question and answer from the server. It builds a question list plus one flat
 * answer list across all questions, and hands both to HelpAnswerAdapter. Depending on the outcome
 * it shows either the list with the post link, or the no-data text without it. Tapping the no-data
 * text or the post link opens the Help form.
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
import com.developer.pasevascheduler.help.answer.adapter.HelpAnswerAdapter;
import com.developer.pasevascheduler.help.answer.model.HelpAnswerModel;
import com.developer.pasevascheduler.help.helpdetail.model.HelpQuestionModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class
Answered extends Fragment {

    View view;

    ListView lv_questionaire;
    HelpAnswerAdapter requestNearMeAdapter;

    List<HelpQuestionModel> helpQuestionModels;
    List<HelpAnswerModel> helpAnswerModels;
    TextView no_data;
    TextView postyourquestion;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        view = inflater.inflate(R.layout.personal, container, false);
        lv_questionaire = view.findViewById(R.id.lv_questionaire);
        no_data = view.findViewById(R.id.no_data);
        // Hidden until a response decides whether anything is shown.
        no_data.setVisibility(View.GONE);
        postyourquestion=view.findViewById(R.id.postyourquestion);
        no_data.setOnClickListener(view -> {
            startActivity(new Intent(getActivity(), Help.class));
        });

        postyourquestion.setOnClickListener(view -> {
            startActivity(new Intent(getActivity(), Help.class));
        });
        return view;
    }

    /**
     * Refetching on every resume means a question just posted from Help is requested again when
     * the user comes back.
     */
    @Override
    public void onResume() {
        super.onResume();

        getRequestList();
    }

    private void getRequestList() {
        try {
            // The progress dialog is opened before the request and closed inside the success
            // callback.
            CommonFunctions.createProgressBar(getActivity(), "Please wait...");
            String url = PaSevaConfig.SERVICE_URL + PaSevaConfig.GetAllSubmittedQuestionAnswer;
            // The request body is an empty JSON object.
            new WebService(url, new JSONObject(), getContext()).getData(new WebService.OnResult() {
                @Override
                public void OnSuccess(JSONObject response) {
                    try {
                        JSONObject result = response.getJSONObject(Constants.result);
                        if (result.getString(Constants.success).equalsIgnoreCase("1")) {
                            // Both lists are recreated on each successful response, so repeated
                            // resumes do not duplicate entries.
                            helpQuestionModels = new ArrayList<>();
                            helpAnswerModels = new ArrayList<>();
                            JSONArray questionarray = response.getJSONObject(Constants.result).getJSONArray("QuestionList");
                            if (questionarray.length() > 0) {
                                for (int i = 0; i < questionarray.length(); i++) {
                                    HelpQuestionModel helpQuestionModel = new HelpQuestionModel();
                                    JSONObject object = questionarray.getJSONObject(i);
                                    helpQuestionModel.setSubject(object.getString("Subject"));
                                    helpQuestionModel.setQuestion(object.getString("Question"));
                                    helpQuestionModel.setName(object.getString("Name"));
                                    helpQuestionModel.setUserId(object.getString("UserId"));
                                    helpQuestionModel.setSubmitDatetime(object.getString("SubmitDatetime"));
                                    helpQuestionModel.setQuestionId(object.getString("QuestionId"));
                                    // A question is kept only if AnswerList is present, not null
                                    // and non-empty. For example, with three questions where only
                                    // one has two answers, the fragment ends with one question and
                                    // two answers.
                                    if (object.has("AnswerList")) {
                                        if (!object.isNull("AnswerList")) {
                                            JSONArray answerlist = object.getJSONArray("AnswerList");
                                            if (answerlist.length() > 0) {
                                                for (int j = 0; j < answerlist.length(); j++) {
                                                    HelpAnswerModel helpAnswerModel = new HelpAnswerModel();
                                                    JSONObject object1 = answerlist.getJSONObject(j);
                                                    helpAnswerModel.setAnswer(object1.getString("Answer"));
                                                    helpAnswerModel.setName(object1.getString("Name"));
                                                    helpAnswerModel.setUserId(object1.getString("UserId"));
                                                    helpAnswerModel.setAnswerSubmitDateTime(object1.getString("AnswerSubmitDateTime"));
                                                    helpAnswerModel.setQuestionId(object1.getString("QuestionId"));
                                                    // Answers from all questions are appended in
                                                    // response order to a single list.
                                                    helpAnswerModels.add(helpAnswerModel);
                                                    // Stores the list length as text, for example "2".
                                                    // It is rewritten with the same value on each pass
                                                    // of the loop.
                                                    helpQuestionModel.setAnswercount(answerlist.length() + "");
                                                }
                                                helpQuestionModels.add(helpQuestionModel);
                                            }
                                        }
                                    }
                                }
                                // Even when the server returned questions, the list may be empty
                                // after filtering, which shows the no-data state.
                                if (helpQuestionModels.size() > 0) {
                                    requestNearMeAdapter = new HelpAnswerAdapter(getActivity(), helpQuestionModels, helpAnswerModels);
                                    lv_questionaire.setAdapter(requestNearMeAdapter);
                                    lv_questionaire.setVisibility(View.VISIBLE);
                                    no_data.setVisibility(View.GONE);
                                    postyourquestion.setVisibility(View.VISIBLE);
                                } else {
                                    lv_questionaire.setVisibility(View.GONE);
                                    no_data.setVisibility(View.VISIBLE);
                                    postyourquestion.setVisibility(View.GONE);
                                }
                            } else {
                                lv_questionaire.setVisibility(View.GONE);
                                no_data.setVisibility(View.VISIBLE);
                                postyourquestion.setVisibility(View.GONE);
                            }
                        } else if (result.getString(Constants.success).equalsIgnoreCase(Constants.aLREADYCANCELLED)) {
                            no_data.setVisibility(View.VISIBLE);
                            postyourquestion.setVisibility(View.GONE);
                            Toast.makeText(getActivity(), R.string.appoiment_error, Toast.LENGTH_SHORT).show();
                        } else {
                            no_data.setVisibility(View.VISIBLE);
                            postyourquestion.setVisibility(View.GONE);
                            Toast.makeText(getActivity(), R.string.server_error, Toast.LENGTH_SHORT).show();
                        }
                        // Reached after any of the three result branches; an exception thrown
                        // earlier in the callback jumps past it.
                        CommonFunctions.destroyProgressBar();
                    } catch (Exception e) {
                        // getString and getJSONArray throw when a key is missing, so one
                        // incomplete question or answer lands here and nothing is listed.
                        no_data.setVisibility(View.VISIBLE);
                        postyourquestion.setVisibility(View.GONE);
                        e.printStackTrace();
                    }
                }

                @Override
                public void OnFail(String failmsg) {
                    // A failed request shows the no-data state and a generic error toast.
                    no_data.setVisibility(View.VISIBLE);
                    postyourquestion.setVisibility(View.GONE);
                    Toast.makeText(getActivity(), R.string.server_error, Toast.LENGTH_SHORT).show();
                }
            });
        } catch (Exception e) {
            no_data.setVisibility(View.VISIBLE);
            postyourquestion.setVisibility(View.GONE);
            e.printStackTrace();
        }
    }

}
