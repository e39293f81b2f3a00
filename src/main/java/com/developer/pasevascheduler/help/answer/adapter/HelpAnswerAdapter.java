/*
 * Builds one list row per question from two lists the caller hands in: the question list sets the
 * number and order of rows, and the flat answer list is only scanned to count each question's
 * comments. getView reuses a row's binding through its view tag. It then rewrites every text, the
 * label's visibility and the click handler on each call, so a recycled row keeps nothing from the
 * question it showed before.
 */
package com.developer.pasevascheduler.help.answer.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.developer.pasevascheduler.R;
import com.developer.pasevascheduler.databinding.HelpQuestionBinding;
import com.developer.pasevascheduler.help.answer.model.HelpAnswerModel;
import com.developer.pasevascheduler.help.helpdetail.model.HelpQuestionModel;
import com.developer.pasevascheduler.help.postanswer.AnswerActivity;

import java.util.List;

/**
 * Rows of questions with their answers (help_question). The answers come as one flat list and are
 * tied back to a row by the question id they carry. A row that is an issue or a suggestion (its
 * IsIssue is set) opens its comments in AnswerActivity.
 */
public class HelpAnswerAdapter extends BaseAdapter {

    /**
     * Used for the inflater, for the label colours and for starting AnswerActivity from a row.
     */
    Activity activity;
    List<HelpQuestionModel> helpQuestionModels;
    List<HelpAnswerModel> helpAnswerModels;
    private LayoutInflater inflater;

    public HelpAnswerAdapter(Activity activity, List<HelpQuestionModel> helpQuestionModels, List<HelpAnswerModel> helpAnswerModels) {
        this.activity = activity;
        this.helpQuestionModels = helpQuestionModels;
        this.helpAnswerModels = helpAnswerModels;
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return helpQuestionModels.size();
    }

    @Override
    public Object getItem(int position) {
        return helpQuestionModels.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids follow list order and change if the list is
        // reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        HelpQuestionBinding holder;
        if (convertView != null) {
            // The tag was set to the binding when the row was first inflated below, and recycled
            // views come only from this adapter's own rows, so the cast holds.
            holder = (HelpQuestionBinding) convertView.getTag();
        } else {
            holder = HelpQuestionBinding.inflate(inflater, parent, false);
            holder.getRoot().setTag(holder);
        }
        HelpQuestionModel helpQuestionModel = helpQuestionModels.get(position);
        holder.subject.setText(helpQuestionModel.getSubject());
        holder.description.setText("Q: " + helpQuestionModel.getQuestion());
        holder.date.setText(helpQuestionModel.getSubmitDatetime());
        // Three cases: no IsIssue value hides the label, "1" shows a red Issue label, and any
        // other value, even an empty one, shows Suggestion.
        if (helpQuestionModel.getIsIssue() == null) {
            holder.isissue.setVisibility(View.GONE);
        } else if (helpQuestionModel.getIsIssue().equals("1")) {
            holder.isissue.setVisibility(View.VISIBLE);
            holder.isissue.setText("Issue");
            holder.isissue.setTextColor(activity.getResources().getColor(R.color.help_red));
        } else {
            holder.isissue.setVisibility(View.VISIBLE);
            holder.isissue.setText("Suggestion");
            holder.isissue.setTextColor(activity.getResources().getColor(R.color.bg_statusbar));
        }
        // Each row scans the whole answer list. Example: answers with question ids "7", "7", "9"
        // and null give the row whose id is "7" the text "2 Comment"; the answer with no id is
        // skipped.
        int count = 0;
        for (HelpAnswerModel helpAnswerModel : helpAnswerModels) {
            if (helpAnswerModel.getQuestionId() != null && helpAnswerModel.getQuestionId().equals(helpQuestionModel.getQuestionId())) {
                count++;
            }
        }
        holder.answercount.setText(count + " Comment");
        if (helpQuestionModel.getIsIssue() != null) {
            holder.questionLay.setOnClickListener(view -> {
                Intent intent = new Intent(activity, AnswerActivity.class);
                intent.putExtra("Questionmodel", helpQuestionModel);
                activity.startActivity(intent);
            });
        } else {
            // Clears a handler that a recycled row may still carry.
            holder.questionLay.setOnClickListener(null);
        }
        return holder.getRoot();
    }
}
