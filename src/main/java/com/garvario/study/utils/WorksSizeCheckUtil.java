/*
 * Enables a button only while every watched text field holds non-blank text. Each field gets a
 * watcher that rechecks all fields on every edit, sets the button, and reports the result to one
 * listener shared by all instances.
 */
package com.garvario.study.utils;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;

/**
 * 监听多个输入框：都有内容时按钮可点，并回调 IEditTextChangeListener
 */
public class WorksSizeCheckUtil {

    /**
     * Static, so the last listener set receives the reports from every textChangeListener.
     */
    private static IEditTextChangeListener mChangeListener;

    public static void setChangeListener(IEditTextChangeListener changeListener) {
        mChangeListener = changeListener;
    }

    public static class textChangeListener {
        private Button button;
        private EditText[] editTexts;

        public textChangeListener(Button button) {
            this.button = button;
        }

        /**
         * 设置要监听的输入框，替换之前设置的
         */
        public textChangeListener addAllEditText(EditText... editTexts) {
            this.editTexts = editTexts;
            for (EditText editText : editTexts) {
                editText.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // All fields are checked, not just the edited one, because another field
                        // may already be blank.
                        boolean hasAll = checkAllEdit();
                        button.setEnabled(hasAll);
                        if (mChangeListener != null) {
                            mChangeListener.textChange(hasAll);
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                    }
                });
            }
            // Sets the starting state, so fields filled before this call enable the button without
            // waiting for an edit.
            button.setEnabled(checkAllEdit());
            return this;
        }

        private boolean checkAllEdit() {
            for (EditText editText : editTexts) {
                // trim() makes whitespace-only input count as empty; with no fields passed, the
                // loop never runs and the result is true.
                if (TextUtils.isEmpty(editText.getText().toString().trim())) {
                    return false;
                }
            }
            return true;
        }
    }
}
