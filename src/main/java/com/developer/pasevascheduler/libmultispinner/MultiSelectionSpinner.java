package com.developer.pasevascheduler.libmultispinner;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A spinner that lets the user tick several items: a tap opens a list with check boxes, and the
 * spinner shows the ticked names joined by commas. Each item has an id and a name.
 */
public class MultiSelectionSpinner extends Spinner implements DialogInterface.OnMultiChoiceClickListener {

    private final List<String> ids = new ArrayList<>();
    private final List<String> names = new ArrayList<>();
    private boolean[] selected = new boolean[0];
    private final ArrayAdapter<String> adapter;

    public MultiSelectionSpinner(Context context) {
        this(context, null);
    }

    public MultiSelectionSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        adapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item);
        super.setAdapter(adapter);
    }

    @Override
    public void onClick(DialogInterface dialog, int which, boolean isChecked) {
        selected[which] = isChecked;
        showSelection();
    }

    @Override
    public boolean performClick() {
        new AlertDialog.Builder(getContext())
                .setMultiChoiceItems(names.toArray(new String[0]), selected, this)
                .setPositiveButton(android.R.string.ok, null)
                .show();
        return true;
    }

    /**
     * Replaces the items; none is ticked.
     */
    public void setItems(List<String> ids, List<String> names) {
        this.ids.clear();
        this.ids.addAll(ids);
        this.names.clear();
        this.names.addAll(names);
        selected = new boolean[names.size()];
        showSelection();
    }

    /**
     * Ticks exactly the items at these positions; positions outside the list are ignored.
     */
    public void setSelection(int[] positions) {
        Arrays.fill(selected, false);
        for (int position : positions) {
            if (position >= 0 && position < selected.length) {
                selected[position] = true;
            }
        }
        showSelection();
    }

    /**
     * The ids of the ticked items, in list order, joined by commas ("" when none).
     */
    public String getSelectedItemIDsAsString() {
        List<String> picked = new ArrayList<>();
        for (int i = 0; i < selected.length; i++) {
            if (selected[i]) {
                picked.add(ids.get(i));
            }
        }
        return TextUtils.join(",", picked);
    }

    private void showSelection() {
        List<String> picked = new ArrayList<>();
        for (int i = 0; i < selected.length; i++) {
            if (selected[i]) {
                picked.add(names.get(i));
            }
        }
        adapter.clear();
        adapter.add(TextUtils.join(", ", picked));
    }
}
