/*
 * Base screen that builds every activity's view in a fixed order. onCreate calls beforeSetContet,
 * sets the shared root layout, inflates the subclass layout into rl_common_frame, and looks up the
 * title bar views; title helpers therefore work only after super.onCreate returns. Presenters
 * drive the screen through IBaseView, which maps to one reused progress dialog, CToast toasts,
 * freshly built notice dialogs and the ThrowLayout states. requestPermission stores one pending
 * request in three fields. onRequestPermissionsResult reads them back, and reportPermissions
 * splits the requested list into granted and refused for the listener.
 */
package com.jalsarex.rootlibs.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.brarobex.banma.R;
import com.jalsarex.rootlibs.mvp.view.IBaseView;
import com.jalsarex.rootlibs.permission.RequestPermissionListener;
import com.jalsarex.rootlibs.utils.CToast;
import com.jalsarex.rootlibs.widget.common.ThrowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Base activity: puts attachLayoutRes() into a wrapper with a title bar (rl_common_title, hidden
 * until setTitle / initGoBack / enableRight* is called) and a ThrowLayout over the content, and
 * implements IBaseView with a progress dialog, toasts and notice dialogs.
 */
public abstract class RootActivity extends AppCompatActivity implements IBaseView {

    /**
     * The title bar's right-hand text button (tv_common_btn).
     */
    protected TextView rightBtn;
    /**
     * Made visible by any title helper and never hidden again in this class.
     */
    private View titleBar;
    private TextView tvTitle;
    private ThrowLayout throwLayout;
    /**
     * Created on the first showProgress and reused afterwards, so repeated calls never stack
     * progress dialogs.
     */
    private Dialog progressDialog;
    /**
     * False by default, so Back finishes the activity unless setHome(true) was called.
     */
    private boolean isHome;

    /**
     * Pending state of the latest requestPermission call. A second call before the answer arrives
     * overwrites all three fields, so only the newer request is reported.
     */
    private int permissionCode;
    private String[] permissions;
    private RequestPermissionListener permissionListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView because window features must be requested before the content
        // is set.
        beforeSetContet();
        setContentView(R.layout.rootlibs_activity_root);
        ViewGroup frame = findViewById(R.id.rl_common_frame);
        // attachToRoot true adds the subclass layout straight into the frame, so the layout params
        // of its own root apply.
        LayoutInflater.from(this).inflate(attachLayoutRes(), frame, true);
        titleBar = findViewById(R.id.rl_common_title);
        tvTitle = findViewById(R.id.tv_common_title);
        rightBtn = findViewById(R.id.tv_common_btn);
        throwLayout = findViewById(R.id.throw_layout);
        // Set before any ButterKnife binding, so a screen that binds its own click to the back
        // arrow replaces this one.
        findViewById(R.id.iv_common_back).setOnClickListener(v -> onBackPressed());
    }

    /**
     * Layout of the screen's content.
     */
    protected abstract int attachLayoutRes();

    /**
     * Runs before the content is set (window features and flags).
     */
    protected void beforeSetContet() {
    }

    @Override
    protected void onDestroy() {
        // Dismissed before super.onDestroy so a progress dialog still showing does not outlive the
        // activity's window.
        hideProgress();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // moveTaskToBack(true) keeps this activity alive in the background instead of destroying
        // it.
        if (isHome) moveTaskToBack(true);
        else super.onBackPressed();
    }

    // ---------------------------------------------------------------- title bar

    /**
     * Shows the title bar with the back arrow; the arrow calls onBackPressed.
     */
    public void initGoBack() {
        // Both the bar and its left group are made visible; the back click itself was wired in
        // onCreate.
        titleBar.setVisibility(View.VISIBLE);
        findViewById(R.id.rl_left).setVisibility(View.VISIBLE);
    }

    public void setTitle(String title) {
        titleBar.setVisibility(View.VISIBLE);
        tvTitle.setText(title);
    }

    /**
     * Right-hand text button (rightBtn). style 1 = filled, 5 = grey (a step not yet done; the
     * screen restyles rightBtn itself when it is), anything else = outlined.
     */
    public void enableRightButton(String text, View.OnClickListener listener, boolean visible, int style) {
        // Each call replaces the text, listener, visibility and background, so calling it again
        // fully restyles the button; visible false uses GONE, which frees the button's space.
        titleBar.setVisibility(View.VISIBLE);
        rightBtn.setText(text);
        rightBtn.setOnClickListener(listener);
        rightBtn.setVisibility(visible ? View.VISIBLE : View.GONE);
        if (style == 1) rightBtn.setBackgroundResource(R.drawable.rootlibs_btn_filled);
        else if (style == 5) rightBtn.setBackgroundResource(R.drawable.rootlibs_btn_grey);
        else rightBtn.setBackgroundResource(R.drawable.rootlibs_btn_outlined);
    }

    public void enableRightImage(int drawableRes, View.OnClickListener listener) {
        titleBar.setVisibility(View.VISIBLE);
        // Looked up on each call; calling again swaps in the new icon and listener.
        ImageView iv = findViewById(R.id.iv_common_image_right);
        iv.setImageResource(drawableRes);
        iv.setOnClickListener(listener);
        iv.setVisibility(View.VISIBLE);
    }

    /**
     * Marks the app's home screen: Back moves the task to the background instead of closing it.
     */
    public void setHome(boolean home) {
        isHome = home;
    }

    /**
     * This base has no swipe-to-close gesture, so there is nothing to turn off.
     */
    public void disableSwipeBack() {
    }

    /**
     * White status bar with dark icons.
     */
    public void setStatusBar() {
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.white));
        // The light-icon flag exists only from Android M (API 23); older versions keep the white
        // bar with their default icons.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = getWindow().getDecorView();
            // ORed into the current flags so any system UI flags already set stay in force.
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    public void hideSoftKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // The decor view's token hides the keyboard whichever view holds focus; without the
        // service, nothing happens.
        if (imm != null) imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
    }

    // ---------------------------------------------------------------- IBaseView

    /**
     * A new request also uncovers the content from an earlier empty/error layout.
     */
    @Override
    public void showProgress() {
        // Hidden before the isFinishing check, so the content is uncovered even when no dialog is
        // then shown.
        throwLayout.setVisibility(View.GONE);
        // A dialog cannot be shown for a closing activity, so the method stops here.
        if (isFinishing()) return;
        if (progressDialog == null) {
            progressDialog = new Dialog(this, R.style.CommonProgressDialog);
            progressDialog.setContentView(R.layout.rootlibs_dialog_progress);
            // Not cancelable: Back cannot close it, and only hideProgress does.
            progressDialog.setCancelable(false);
        }
        if (!progressDialog.isShowing()) progressDialog.show();
    }

    @Override
    public void hideProgress() {
        // Does nothing when no dialog was ever created or it is already closed, so extra calls, as
        // from onDestroy, are harmless.
        if (progressDialog != null && progressDialog.isShowing()) progressDialog.dismiss();
    }

    @Override
    public void toast(String msg) {
        CToast.showShort(this, msg);
    }

    /**
     * Shows the number itself (e.g. an SDK error code), not a string resource.
     */
    public void toast(int msg) {
        toast(String.valueOf(msg));
    }

    @Override
    public void toastImage(String msg) {
        CToast.showImage(this, msg);
    }

    @Override
    public void baseFinish() {
        finish();
    }

    public void baseFinish(int resultCode, Intent data) {
        // setResult must come before finish for the caller to receive resultCode and data.
        setResult(resultCode, data);
        finish();
    }

    @Override
    public void dialogShowNetError(DialogInterface.OnClickListener retry, DialogInterface.OnClickListener cancel) {
        // Icon 0 hides the icon, and a cancel text is always passed, so both buttons show.
        dialogShowRemind(0, getString(R.string.rootlibs_prompt), getString(R.string.rootlibs_net_error),
                getString(R.string.rootlibs_retry), getString(R.string.rootlibs_cancel), retry, cancel);
    }

    @Override
    public void dialogShowSystemError(String msg, DialogInterface.OnClickListener retry, DialogInterface.OnClickListener cancel) {
        // A null or empty msg falls back to the generic system error string.
        dialogShowRemind(0, getString(R.string.rootlibs_prompt), msg == null || msg.isEmpty() ? getString(R.string.rootlibs_sys_error) : msg,
                getString(R.string.rootlibs_retry), getString(R.string.rootlibs_cancel), retry, cancel);
    }

    /**
     * Notice dialog. iconRes 0 shows no icon; a null cancelText hides the cancel button. A null
     * listener just closes the dialog; a listener gets the dialog and closes it itself.
     */
    public void dialogShowRemind(int iconRes, String title, String msg, String okText, String cancelText,
                                 DialogInterface.OnClickListener ok, DialogInterface.OnClickListener cancel) {
        // Shows nothing for a closing activity, so the listeners are then never called.
        if (isFinishing()) return;
        // A new dialog is built on every call, so two calls show two stacked dialogs.
        Dialog dialog = new Dialog(this, R.style.DialogStyle);
        dialog.setContentView(R.layout.rootlibs_dialog_notice);
        dialog.setCancelable(false);
        ImageView icon = dialog.findViewById(R.id.iv_notice_dialog_icon);
        // For 0 the image is left unset and the view is hidden instead.
        if (iconRes != 0) icon.setImageResource(iconRes);
        icon.setVisibility(iconRes != 0 ? View.VISIBLE : View.GONE);
        ((TextView) dialog.findViewById(R.id.tv_notice_dialog_title)).setText(title);
        ((TextView) dialog.findViewById(R.id.tv_notice_dialog_content)).setText(msg);
        TextView btnOk = dialog.findViewById(R.id.btn_notice_dialog_confirm);
        btnOk.setText(okText);
        // Both buttons go through click, so a null listener still closes the dialog.
        btnOk.setOnClickListener(v -> click(dialog, ok, DialogInterface.BUTTON_POSITIVE));
        TextView btnCancel = dialog.findViewById(R.id.btn_notice_dialog_cancel);
        btnCancel.setText(cancelText);
        btnCancel.setVisibility(cancelText == null ? View.GONE : View.VISIBLE);
        btnCancel.setOnClickListener(v -> click(dialog, cancel, DialogInterface.BUTTON_NEGATIVE));
        dialog.show();
    }

    private void click(Dialog dialog, DialogInterface.OnClickListener listener, int which) {
        // Example: with ok null the confirm button just dismisses; with ok set, it gets (dialog,
        // BUTTON_POSITIVE), and the dialog stays up until that listener dismisses it, since
        // setCancelable(false) also blocks Back.
        if (listener == null) dialog.dismiss();
        else listener.onClick(dialog, which);
    }

    @Override
    public void showNullMessageLayout(ThrowLayout.OnRetryListener listener) {
        // Covers the content until its button is pressed or showProgress hides it.
        throwLayout.showNullMessage(listener);
    }

    @Override
    public void showNetErrorLayout(ThrowLayout.OnRetryListener listener) {
        throwLayout.showNetError(listener);
    }

    @Override
    public void showSysErrLayout(String msg, ThrowLayout.OnRetryListener listener) {
        throwLayout.showSysErr(msg, listener);
    }

    // ---------------------------------------------------------------- permissions

    /**
     * Asks for the permissions not yet granted (none asked when all are). Then calls
     * listener.onPass with every requested permission that is granted and listener.onUnPass with
     * the refused ones (an empty array when none is refused).
     */
    public void requestPermission(int requestCode, String[] permissions, RequestPermissionListener listener) {
        // Stored before asking so onRequestPermissionsResult can match the code and
        // reportPermissions can walk the full requested list, not just the missing part.
        this.permissionCode = requestCode;
        this.permissions = permissions;
        this.permissionListener = listener;
        List<String> missing = new ArrayList<>();
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(this, p) != PackageManager.PERMISSION_GRANTED) missing.add(p);
        }
        // With nothing missing, no system dialog appears. reportPermissions gets empty arrays and
        // checks each permission directly, so all of them land in onPass, onUnPass gets an empty
        // array, and both run before this method returns.
        if (missing.isEmpty()) reportPermissions(new String[0], new int[0]);
        else ActivityCompat.requestPermissions(this, missing.toArray(new String[0]), requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results for another request code, or for a request already reported, are ignored.
        if (requestCode == permissionCode && permissionListener != null) reportPermissions(permissions, grantResults);
    }

    private void reportPermissions(String[] asked, int[] results) {
        List<String> answered = Arrays.asList(asked);
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        // Walks the stored requested list, so permissions held before the request are reported
        // too. Example: requesting CAMERA and RECORD_AUDIO with CAMERA held asks only for
        // RECORD_AUDIO. CAMERA's index is -1, so it is checked directly and is granted. A refused
        // RECORD_AUDIO gives onPass([CAMERA]) and onUnPass([RECORD_AUDIO]).
        for (String p : permissions) {
            int i = answered.indexOf(p);
            // An index beyond results also falls back to the current grant state; this covers
            // empty arrays from an interrupted request.
            boolean ok = i >= 0 && i < results.length ? results[i] == PackageManager.PERMISSION_GRANTED
                    : ContextCompat.checkSelfPermission(this, p) == PackageManager.PERMISSION_GRANTED;
            (ok ? granted : denied).add(p);
        }
        RequestPermissionListener listener = permissionListener;
        // Cleared before the callbacks so each request reports only once, while a listener that
        // starts a new request inside onPass keeps its new listener.
        permissionListener = null;
        // onPass always runs before onUnPass, and either array may be empty.
        listener.onPass(granted.toArray(new String[0]));
        listener.onUnPass(denied.toArray(new String[0]));
    }

    /**
     * Opens this app's page in the system settings.
     */
    public Intent getAppDetailSettingIntent() {
        // Builds a package: URI from this app's package name; the caller starts the intent.
        return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", getPackageName(), null));
    }
}
