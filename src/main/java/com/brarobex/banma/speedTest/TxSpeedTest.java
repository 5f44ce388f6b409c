/*
 * Runs the TRTC SDK network speed test as soon as it is constructed, for the current user's uid
 * and the given signature, and forwards the quality of each result to the listener.
 */
package com.brarobex.banma.speedTest;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.brarobex.banma.common.utils.BrarobexUtils;
import com.brarobex.banma.config.ConstantValue;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;

public class TxSpeedTest {
    private SpeedTestListener _speedTestListener;
    TRTCCloud trtcCloud;

    public TxSpeedTest(Context context, String userSig, SpeedTestListener speedTestListener) {
        _speedTestListener = speedTestListener;
        // 初始化SDK实例
        trtcCloud = TRTCCloud.sharedInstance(context);
        // 设置回调
        trtcCloud.setListener(new TRTCCloudListener() {
            @Override
            public void onError(int errCode, String errMsg, Bundle extraInfo) {
                Log.e("txErr", "sdk callback onError");
            }

            @Override
            public void onSpeedTest(TRTCCloudDef.TRTCSpeedTestResult currentResult, int finishedCount, int totalCount) {
                // Reports progress as finishedCount out of totalCount, so the listener may be
                // called more than once, receiving only the quality each time.
                _speedTestListener.onResult(currentResult.quality);
            }
        });

        // BrarobexUtils.USER_INFO_BEAN must be set before construction, because its uid identifies
        // the tester.
        trtcCloud.startSpeedTest(ConstantValue.SDKAPPID, BrarobexUtils.USER_INFO_BEAN.getUid(), userSig);
    }

    public void stopSpeedTest(){
        trtcCloud.stopSpeedTest();
    }


    //监听接口
    public interface SpeedTestListener {
        void onResult(int quality);
    }
}
