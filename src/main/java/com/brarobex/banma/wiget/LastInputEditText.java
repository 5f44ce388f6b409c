/*
 * EditText that starts with the cursor after its initial text. On each selection change it keeps
 * the reported selection end while the field is enabled and focused; otherwise it pushes the
 * cursor to the end of the text.
 */
package com.brarobex.banma.wiget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.brarobex.banma.R;

public class LastInputEditText extends AppCompatEditText {
    public LastInputEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setSelection(getText().length());
    }

    public LastInputEditText(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.editTextStyle);
    }

    public LastInputEditText(Context context) {
        this(context, null);
    }


    protected void onSelectionChanged(int selStart, int selEnd) {

        super.onSelectionChanged(selStart, selEnd);
        //第一：保证输入法语输入框是打开状态
        //第二：保持EditText可以编辑
        //否则光标移到末尾
        if (this.isEnabled() && this.hasFocus() && this.hasFocusable()) {
            // Collapses any range selection to a single caret at its end.
            setSelection(selEnd);
        } else {
            setSelection(this.getText().length());
        }
    }
}
