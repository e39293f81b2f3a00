/*
 * Turns the caller's question list into rows of the help_question layout, the same layout
 * HelpAnswerAdapter fills, but here the issue label and the comment count are always hidden. A
 * row's binding is kept in its view tag and reused when the list recycles the row.
 */
package com.developer.pasevascheduler.help.helpdetail.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.developer.pasevascheduler.databinding.HelpQuestionBinding;
import com.developer.pasevascheduler.help.helpdetail.model.HelpQuestionModel;

import java.util.List;

/**
 * Rows of questions that have no answer yet (help_question): subject, question and date only.
 */
public class HelpQeustionAdapter extends BaseAdapter {

    List<HelpQuestionModel> helpQuestionModels;
    private LayoutInflater inflater;

    /**
     * The activity serves only to obtain the layout inflater and is not kept.
     */
    public HelpQeustionAdapter(Activity activity, List<HelpQuestionModel> helpQuestionModels) {
        this.helpQuestionModels = helpQuestionModels;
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
        // Ids are positions, so they are not stable across changes to the list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        HelpQuestionBinding holder;
        if (convertView != null) {
            holder = (HelpQuestionBinding) convertView.getTag();
        } else {
            holder = HelpQuestionBinding.inflate(inflater, parent, false);
            holder.getRoot().setTag(holder);
        }
        HelpQuestionModel helpQuestionModel = helpQuestionModels.get(position);
        holder.subject.setText(helpQuestionModel.getSubject());
        holder.description.setText("Q: " + helpQuestionModel.getQuestion());
        holder.date.setText(helpQuestionModel.getSubmitDatetime());
        // Hidden on every call, recycled rows included, so no row of this list shows the issue
        // label or the comment count.
        holder.isissue.setVisibility(View.GONE);
        holder.answercount.setVisibility(View.GONE);
        return holder.getRoot();
    }
}
