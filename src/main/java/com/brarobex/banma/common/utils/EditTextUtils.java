/*
 * Limits an EditText to decimal amounts: at most 9 integer digits, at most 2 decimals, no leading
 * zero unless a dot follows, and a 0 placed before a leading dot. The checks run in onTextChanged
 * and afterTextChanged. Each setText there fires the watcher again, so the new text goes through
 * every check once more. isNumber checks a finished string against the same two-decimal rule.
 */
package com.brarobex.banma.common.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.util.regex.Pattern;

public class EditTextUtils {
    public static void afterDotTwo(EditText etEdit) {
        etEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            // 整数部分最多9位，删除.后面超过2位后的数据
                if (s.toString().contains(".")) {
                    // With a dot past index 9 the integer part is cut to 9 digits: "1234567890.5"
                    // becomes "123456789.5" with the cursor at 9.
                    if (s.toString().indexOf(".") > 9) {
                        s = s.toString().subSequence(0, 9)
                                + s.toString().substring(s.toString().indexOf("."));
                        etEdit.setText(s);
                        etEdit.setSelection(9);
                    }
                } else {
                        // Without a dot the text is cut to 9 characters: "1234567890" becomes
                        // "123456789".
                        if (s.toString().length() > 9) {
                        s = s.toString().subSequence(0, 9);
                        etEdit.setText(s);
                        etEdit.setSelection(9);
                    }
                }
            if (s.toString().contains(".")) {
                // Digits after the dot are length - 1 - dotIndex: "1.234" has 3, so it is cut to
                // dotIndex + 3 characters, giving "1.23".
                if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                    s = s.toString().subSequence(0,
                            s.toString().indexOf(".") + 3);
                        etEdit.setText(s);
                        etEdit.setSelection(s.length());
                }
            }
                // 如果第一个数字为0，第二个不为点，就不允许输入
                if (s.toString().startsWith("0")
                        && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        etEdit.setText(s.subSequence(0, 1));
                        etEdit.setSelection(1);
                        return;
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                    int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            /**
             * 如果.在起始位置,则起始位置自动补0
             */
            if (etEdit.getText().toString().trim() != null && !etEdit.getText().toString().trim().equals("")
                    && etEdit.getText().toString().trim().substring(0, 1)
                    .equals(".")) {
                etEdit.setText("0" + etEdit.getText().toString().trim());
                etEdit.setSelection(1);
            }
            }
        });
    }

    /**
     * 判断是否为数字（最多两位小数）
     */
    public static boolean isNumber(String str) {
        // Accepts "12", "12.3" and "12.34" and rejects "12.", ".5", "1.234" and the empty string.
        Pattern pattern = Pattern.compile("^[0-9]+$|^[0-9]+\\.[0-9]{1,2}$");
        return pattern.matcher(str).matches();
    }
}
