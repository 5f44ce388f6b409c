/*
 * Displays the install-guide screen. Both the guide image and the close icon route to onClick, but
 * only the close icon ends the activity through baseFinish; taps on the image do nothing.
 */
package com.brarobex.banma.online_class.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarobex.banma.R;
import com.brarobex.banma.common.DoreActivity;

//安装指导页面
public class InstallGuideActivity extends DoreActivity {
    @BindView(R.id.iv_guide_close)
    ImageView ivGuideClose;//关闭
    @BindView(R.id.iv_guide)
    ImageView ivGuide;//安装指导图
    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_install_guide;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @OnClick({R.id.iv_guide, R.id.iv_guide_close})
    public void onClick(View v) {
        if (v.getId()==R.id.iv_guide_close){
            baseFinish();
        }
    }
}
