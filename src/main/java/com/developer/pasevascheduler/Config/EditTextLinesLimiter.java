/*
 * Rejects edits that push an EditText past maxLines lines. beforeTextChanged saves the text before
 * each edit; afterTextChanged restores that text and moves the cursor to the end when either line
 * count is too high.
 */
package com.developer.pasevascheduler.Config;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Keeps an EditText to at most maxLines lines of text: an edit that makes more lines is undone.
 */
public class EditTextLinesLimiter implements TextWatcher {

    private final EditText editText;
    private final int maxLines;
    private String lastValue = "";

    public EditTextLinesLimiter(EditText editText, int maxLines) {
        this.editText = editText;
        this.maxLines = maxLines;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        lastValue = s.toString();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // getLineCount counts the laid-out lines, including wrapped ones. The split counts
        // newlines, and its -1 keeps trailing empty parts, so "a\n" counts as 2 lines.
        if (editText.getLineCount() > maxLines || s.toString().split("\n", -1).length > maxLines) {
            // Detached while restoring so that setText does not run this watcher again and
            // overwrite lastValue.
            editText.removeTextChangedListener(this);
            editText.setText(lastValue);
            editText.setSelection(lastValue.length());
            editText.addTextChangedListener(this);
        }
    }
}
