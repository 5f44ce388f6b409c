/*
 * Centered XPopup dialog built from dialog_install_camera that routes three taps. One closes the
 * dialog and opens the class waiting screen. One opens the install-viewing screen while the dialog
 * stays up. The third hands the tapped view to the listener given through setOnInstallCamera. That
 * listener must be set before the third view is tapped, because it is called without a null check.
 */
package com.brarobex.banma.wiget;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.brarobex.banma.R;
import com.brarobex.banma.callback.OnConfirmListener;
import com.brarobex.banma.forget_password.LookInstallActivity;
import com.brarobex.banma.online_class.activity.ClassWaitingActivity;
import com.lxj.xpopup.core.CenterPopupView;

public class InstallCameraCustomPop extends CenterPopupView implements View.OnClickListener {

    /**
     * Receives only the light-check tap, always with a null payload.
     */
    private OnConfirmListener onInstallCamera;

    public InstallCameraCustomPop(Context context) { super(context); }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.btn_install_ok).setOnClickListener(this);
        findViewById(R.id.btn_go_install_look).setOnClickListener(this);
        findViewById(R.id.ll_check_net).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            //下一步
            case R.id.btn_install_ok:
                // Only this branch dismisses; the view-install branch leaves the dialog open
                // behind the screen it starts.
                dismiss();
                getContext().startActivity(new Intent(getContext(), ClassWaitingActivity.class));
                break;
            //去查看
            case R.id.btn_go_install_look:
                getContext().startActivity(new Intent(getContext(), LookInstallActivity.class));
                break;
            //检测灯状态
            case R.id.ll_check_net:
                onInstallCamera.OnConfirmListener(v, null);
                break;
        }
    }

    public void setOnInstallCamera(OnConfirmListener onInstallCamera) {
        this.onInstallCamera = onInstallCamera;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_install_camera;
    }
}
