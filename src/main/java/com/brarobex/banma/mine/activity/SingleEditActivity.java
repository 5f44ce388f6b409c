/*
 * Lets the user edit a nickname and hands it back to the caller as a result. onCreate prefills the
 * field from the NICK_NAME extra. The confirm button returns the trimmed text under the same key
 * with RESULT_OK through baseFinish.
 */
package com.brarobex.banma.mine.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarobex.banma.R;
import com.brarobex.banma.common.DoreActivity;
import com.brarobex.banma.wiget.ClearEditText;

public class SingleEditActivity extends DoreActivity {

    @BindView(R.id.et_single_nick)
    ClearEditText etSingleNick;
    @BindView(R.id.tv_single_be_sure)
    TextView tvSingleBeSure;

    private String keyWords = null;


    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_single_edit;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("昵称");
        initGoBack();
        String name = getIntent().getStringExtra("NICK_NAME");
        if (!TextUtils.isEmpty(name)) {
            etSingleNick.setText(name);
            // Moves the cursor after the prefilled text; a null or empty extra skips this and
            // leaves the field blank.
            etSingleNick.setSelection(name.length());
        }

    }

    @OnClick({R.id.tv_single_be_sure})
    public void onClick(View view) {
        if (view.getId() == R.id.tv_single_be_sure) {
            // Surrounding spaces are dropped, so whitespace-only input comes back as an empty
            // string rather than null.
            keyWords = etSingleNick.getText().toString().trim();
            Intent intent = new Intent();
            intent.putExtra("NICK_NAME", keyWords);
            baseFinish(Activity.RESULT_OK, intent);
        }
    }
}
