/*
 * Fires a completion callback when the typed code reaches its length. The two-argument constructor
 * reads android:maxLength from the layout into codeLength, and onTextChanged compares each new
 * text length with it.
 */
package com.brarobex.banma.wiget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * SMS-code input. Once the text reaches the code length (android:maxLength, 6 by default) the
 * listener gets the code as a String.
 */
public class CodeEditText extends EditText {
    private int codeLength = 6;
    private OnTextFinishListener listener;

    public CodeEditText(Context context) {
        this(context, null);
    }

    public CodeEditText(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.editTextStyle);
        if (attrs != null) {
            // Without attributes, or without maxLength among them, codeLength stays 6.
            codeLength = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "maxLength", 6);
        }
    }

    public void setOnTextFinishListener(OnTextFinishListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Fires every time the length equals codeLength exactly: on the sixth digit, and again if
        // a digit is deleted and retyped. The second argument is always codeLength.
        if (listener != null && text.length() == codeLength) {
            listener.onTextFinish(text.toString(), codeLength);
        }
    }

    public interface OnTextFinishListener {
        void onTextFinish(CharSequence text, int length);
    }
}
