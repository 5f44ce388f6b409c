/*
 * Runs three network checks one after another and reports each on a CheckNetCenterCustomPop: an
 * HTTP speed test, then a socket test, then a video quality test. speedTest starts the chain, the
 * HTTP onComplete calls detectionSocket, its onFinished calls detectionVideo, and a 10-second
 * timer there shows the video verdict and passes every completion and good flag to updateUI. The
 * flags and running-mean fields are instance state shared by these callbacks and are not reset by
 * speedTest, so a second run on one instance starts from the first run's values.
 */
package com.brarobex.banma.utils;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;

import com.brarobex.banma.socket.Socket;
import com.brarobex.banma.socket.SocketStatistics;
import com.brarobex.banma.speedTest.HttpSpeedTest;
import com.brarobex.banma.speedTest.TxSpeedTest;
import com.brarobex.banma.wiget.CheckNetCenterCustomPop;
import com.jalsarex.rootlibs.utils.ThreadUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import javax.annotation.Nullable;

public class NetWorkModel {

    private boolean isCompleteTRTC = false; // 视频测试是否结束
    boolean isGoodTRTC = false; // 视频网络状态
    private boolean isCompleteHttp = false; // http测试是否结束
    private boolean isCompleteSocket = false; // socket测试是否结束
    private boolean isGoodHttp = false; // http网络状态
    private boolean isGoodSocket = false; // socket网络状态

    /**
     * Quality values reported by TxSpeedTest, cleared when detectionVideo starts and read sorted
     * by its timer.
     */
    List<Integer> detectionTRTCList = new ArrayList<>();

    /**
     * Null until speedTest runs, so cancelAll must not be called before it.
     */
    private HttpSpeedTest httpSpeedTest = null;


    public void speedTest(Context context, String url, String userSign, CheckNetCenterCustomPop netCenterCustomPop) {
        httpSpeedTest = new HttpSpeedTest(context);
        httpSpeedTest.setOnSpeedTestCallback(new HttpSpeedTest.HttpSpeedTestCallback() {
            @Override
            public void onTesting(double speed) {
                // Running mean of every sample, e.g. samples 0.4 and 0.8 give _sum 1.2, _num 2,
                // _meanNum 0.6.
                _sum += speed;
                _num++;
                _meanNum = _sum / _num;
                Log.e("http", String.valueOf(_meanNum));
            }

            // An error only marks HTTP complete; it neither sets a label nor starts the socket
            // test, so the chain ends here.
            @Override
            public void onError(String error) {
                isCompleteHttp = true;
            }

            @Override
            public void onComplete() {
                isCompleteHttp = true;
                // Bands on the mean: below 0.5 shows 糟糕, 0.5 up to under 1 shows 一般, 1 or more
                // shows 流畅 and alone sets isGoodHttp; with no samples the mean stays at its
                // default 0 and lands in the first band.
                if (_meanNum < 0.5) {
                    netCenterCustomPop.setNeStateText("糟糕", Color.parseColor("#F56375"));
                } else if (_meanNum >= 0.5 && _meanNum < 1) {
                    netCenterCustomPop.setNeStateText("一般", Color.parseColor("#F8C84C"));
                } else {
                    netCenterCustomPop.setNeStateText("流畅", Color.parseColor("#90E236"));
                    isGoodHttp = true;
                }
                cancelAll();
                detectionSocket(context, userSign, netCenterCustomPop);
            }

        });
        httpSpeedTest.execute(url);
    }

    /**
     * Stops the HTTP test through both of its cancel methods.
     */
    public void cancelAll(){
        httpSpeedTest.cancelAll();
        httpSpeedTest.cancel(true);
    }



    private void detectionSocket(Context context, String userSign, CheckNetCenterCustomPop netCenterCustomPop) {
        netCenterCustomPop.startNetOnLineClassAnimation(true);
        // The socket test starts with the argument 10f on the singleton; detectionVideo follows
        // from onFinished whatever the outcome.
        Socket.SpeedTest.getInstance().start(10f, new Socket.SpeedTest.SpeedTestListener() {
            @Override
            public void onFinished(@Nullable final SocketStatistics statistics) {
                isCompleteSocket = true;
                // Null statistics leave the socket label unchanged but still move on; only best
                // and good set isGoodSocket.
                if (statistics != null) {
                    if (statistics.assessment == SocketStatistics.Quality.bad) {
                        netCenterCustomPop.setNetSocketText("坏", Color.parseColor("#F56375"));
                    } else if (statistics.assessment == SocketStatistics.Quality.horrible) {
                        netCenterCustomPop.setNetSocketText("可怕", Color.parseColor("#F56375"));
                    } else if (statistics.assessment == SocketStatistics.Quality.best) {
                        netCenterCustomPop.setNetSocketText("非常好", Color.parseColor("#90E236"));
                        isGoodSocket = true;
                    }  else if (statistics.assessment == SocketStatistics.Quality.good) {
                        netCenterCustomPop.setNetSocketText("好", Color.parseColor("#90E236"));
                        isGoodSocket = true;
                    }  else if (statistics.assessment == SocketStatistics.Quality.normal) {
                        netCenterCustomPop.setNetSocketText("正常", Color.parseColor("#F8C84C"));
                    } else if (statistics.assessment == SocketStatistics.Quality.unkonw) {
                        netCenterCustomPop.setNetSocketText("没有", Color.parseColor("#CCCCCC"));
                    }
                }
                detectionVideo(context, userSign, netCenterCustomPop);
            }
        });
    }

    private void detectionVideo(Context context, String userSign, CheckNetCenterCustomPop netCenterCustomPop) {
        netCenterCustomPop.startNetVideoAnimation(true);

        detectionTRTCList.clear();

        // Each reported quality is appended and marks the video test complete.
        TxSpeedTest txSpeedTest = new TxSpeedTest(context, userSign, (quality) -> {
            detectionTRTCList.add(quality);
            isCompleteTRTC = true;
        });

        // The verdict runs on the UI thread because Timer fires on its own background thread and
        // pop-up views are updated.
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                ThreadUtil.runOnUiThread(() -> {

                    // isCompleteTRTC is set by the first TRTC result. Without one the result shows
                    // "不可用" and the test is stopped.
                    if (!isCompleteTRTC) {
                        isCompleteTRTC = true;
                        txSpeedTest.stopSpeedTest();
                        netCenterCustomPop.setNetZaoGaoText("不可用", Color.parseColor("#CCCCCC"));
                    } else {
                        // Sorting puts the lowest value first, and a leading 0 is skipped when a
                        // second value exists: [3, 0, 2] sorts to [0, 2, 3] and gives 2; [4] gives
                        // 4; [0] gives 0.
                        Collections.sort(detectionTRTCList);
                        int result;
                        if (detectionTRTCList.size() > 1) {
                            if (detectionTRTCList.get(0) == 0) {
                                result = detectionTRTCList.get(1);
                            } else {
                                result = detectionTRTCList.get(0);
                            }
                        } else if (detectionTRTCList.size() == 1) {
                            result = detectionTRTCList.get(0);
                        } else {
                            result = 0;
                        }
                        // 1 and 2 set isGoodTRTC, 3 to 5 show 一般, 差 and 很差, 6 shows 不可用, 0 shows
                        // 很差 in grey, and any other value leaves the label unchanged.
                        if (result == 6) {
                            netCenterCustomPop.setNetZaoGaoText("不可用", Color.parseColor("#CCCCCC"));
                        } else if (result == 1) {
                            netCenterCustomPop.setNetZaoGaoText("非常好", Color.parseColor("#90E236"));
                            isGoodTRTC = true;
                        } else if (result == 2) {
                            netCenterCustomPop.setNetZaoGaoText("好", Color.parseColor("#90E236"));
                            isGoodTRTC = true;
                        } else if (result == 3) {
                            netCenterCustomPop.setNetZaoGaoText("一般", Color.parseColor("#F8C84C"));
                        } else if (result == 4) {
                            netCenterCustomPop.setNetZaoGaoText("差", Color.parseColor("#F56375"));
                        } else if (result == 5) {
                            netCenterCustomPop.setNetZaoGaoText("很差", Color.parseColor("#F56375"));
                        } else if (result == 0) {
                            netCenterCustomPop.setNetZaoGaoText("很差", Color.parseColor("#CCCCCC"));
                        }
                    }
                    // Reached on both branches, so isCompleteTRTC is always true here.
                    netCenterCustomPop.updateUI(isCompleteHttp, isCompleteSocket, isCompleteTRTC,
                            isGoodHttp, isGoodSocket, isGoodTRTC);
                });
            }
        }, 10000);
    }

    /**
     * Written by onTesting and read by onComplete.
     */
    private double _sum;
    private int _num;
    private double _meanNum;
}
