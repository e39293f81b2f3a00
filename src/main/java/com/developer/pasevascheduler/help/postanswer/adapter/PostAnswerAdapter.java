/*
 * Fills one help_answer row per comment, in the order of the list the caller passes. The list is
 * held by reference, not copied, so the caller's later changes show once the adapter is told to
 * refresh. Rows are recycled through the binding stored in each view's tag, and all three text
 * fields are rewritten every time.
 */
package com.developer.pasevascheduler.help.postanswer.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.developer.pasevascheduler.databinding.HelpAnswerBinding;
import com.developer.pasevascheduler.help.answer.model.HelpAnswerModel;

import java.util.List;

/**
 * Rows of the comments on one issue or suggestion (help_answer): who wrote it, when, and the text.
 */
public class PostAnswerAdapter extends BaseAdapter {

    List<HelpAnswerModel> helpAnswerModels;
    private LayoutInflater inflater;

    /**
     * The activity only supplies the inflater.
     */
    public PostAnswerAdapter(Activity activity, List<HelpAnswerModel> helpAnswerModels) {
        this.helpAnswerModels = helpAnswerModels;
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return helpAnswerModels.size();
    }

    @Override
    public Object getItem(int position) {
        return helpAnswerModels.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        HelpAnswerBinding holder;
        if (convertView != null) {
            holder = (HelpAnswerBinding) convertView.getTag();
        } else {
            holder = HelpAnswerBinding.inflate(inflater, parent, false);
            holder.getRoot().setTag(holder);
        }
        // Name, date and text are shown as given; a null value leaves that field empty.
        HelpAnswerModel helpAnswerModel = helpAnswerModels.get(position);
        holder.name.setText(helpAnswerModel.getName());
        holder.date.setText(helpAnswerModel.getAnswerSubmitDateTime());
        holder.answer.setText(helpAnswerModel.getAnswer());
        return holder.getRoot();
    }
}
