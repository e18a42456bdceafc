/*
 * Strips a leading space and collapses a trailing double whitespace in an EditText as the user
 * types, by rewriting the text inside onTextChanged. The text is read from etPass rather than from
 * the callback arguments, so the watcher must be attached to that same EditText.
 */
package com.galsavik.fleetowner.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class MyTextWatcher implements TextWatcher {

    public EditText etPass;

    public MyTextWatcher(EditText etPass) {
        this.etPass = etPass;
    }

    public void beforeTextChanged(CharSequence s, int start,
                                  int count, int after) {

    }

    public void onTextChanged(CharSequence s, int start,
                              int before, int count) {
        String str = etPass.getText().toString();

        if (str.startsWith(" "))  // for detecting first space...
        {
            // setText fires onTextChanged again; the trimmed text no longer starts with a space,
            // so that second pass changes nothing and the recursion stops.
            etPass.setText(str.trim());
            str = str.replaceAll("\\s", " ");    // normalize whitespace characters
        } else if (str.length() > 2 && Character.isWhitespace(str.charAt(str.length() - 1)))  // for double space detection...
        {
            // For example "ab  " (length 4) ends in two whitespace characters, so the last one is
            // cut to give "ab ". The cursor is then put at the end, because setText would
            // otherwise reset it.
            if (Character.isWhitespace(str.charAt(str.length() - 2))) {
                etPass.setText(str.substring(0, str.length() - 1));
                etPass.setSelection(etPass.getText().length());
            }
        }
    }

    public void afterTextChanged(Editable s) {

    }
}
