/*
 * Measures download throughput by reading the response body of the URL passed to execute on an
 * AsyncTask worker thread. For each chunk it posts a running megabytes-per-second figure to the
 * callback on the UI thread. Separately, the constructor starts a daemon Timer that sends a
 * message to a Handler after _count seconds; the Handler cancels the timer and calls onComplete,
 * so completion is time-based and not tied to the end of the download. cancelAll stops both: the
 * read loop returns at its next chunk, and the timer is cancelled before it fires.
 */
package com.brarobex.banma.speedTest;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;

import com.jalsarex.rootlibs.utils.ThreadUtil;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Http网速测试
 */
public class HttpSpeedTest extends AsyncTask<String, Integer, String> {
    /**
     * Already 10 when the constructor calls initData, because field initializers run first;
     * changing it afterwards does not reschedule the timer.
     */
    public int _count = 10;
    public HttpSpeedTestCallback _speedTestCallback;
    private Timer _timer;
    private Boolean _isCanceled = false;
    /**
     * Holds this task only weakly, so a pending timer message does not keep it reachable;
     * Handler() binds to the Looper of the constructing thread, which therefore needs one, such as
     * the main thread.
     */
    private final TimerHandler _handler = new TimerHandler(this);
    public Context _context;

    public HttpSpeedTest(Context context) {
        _context = context;
        initData();
    }


    private void initData() {
        createTime(_count);
    }

    //设置监听
    public void setOnSpeedTestCallback(HttpSpeedTestCallback callback) {
        _speedTestCallback = callback;
    }

    //监听接口
    public interface HttpSpeedTestCallback {
        void onError(String error);

        //网速测试中
        void onTesting(double speed);

        //网速测试结束
        void onComplete();
    }

    @Override
    protected String doInBackground(String... sUrl) {
        long startTime = System.currentTimeMillis();
        InputStream input = null;
        HttpURLConnection connection = null;
        try {
            URL url = new URL(sUrl[0]);
            connection = (HttpURLConnection) url.openConnection();
            connection.connect();

            // only a callback gets the non-200 status reported here
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                String string = connection.getResponseCode()
                        + " "
                        + connection.getResponseMessage();
                if (_speedTestCallback != null) {
                    _speedTestCallback.onError(string);
                    return string;
                }
            }
            input = connection.getInputStream();

            byte data[] = new byte[1024];
            double total = 0;
            int count;
            while ((count = input.read(data)) != -1) {
                // allow canceling
                if (_isCanceled) {
                    input.close();
                    return null;
                }
                total += count;
                // Elapsed time is truncated to whole seconds, so the speed reads 0 during the
                // first second; e.g. 3,145,728 bytes after 2.5 s gives time 2 and 3,145,728 / 2 /
                // 1024 / 1024 = 1.5.
                long time = (System.currentTimeMillis() - startTime) / 1000;
                double value = 0;
                if (time != 0) {
                    value = total / time / 1024 / 1024;
                }

                if (_speedTestCallback != null) {
                    // Copied into an effectively final local so the Runnable can capture the value
                    // of this iteration.
                    double finalValue = value;
                    ThreadUtil.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            _speedTestCallback.onTesting(finalValue);
                        }
                    });
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // This onError runs directly on the worker thread, not posted to the UI thread as
            // onTesting is.
            if (_speedTestCallback != null) {
                _speedTestCallback.onError(e.toString());
            }
            return e.toString();
        } finally {
            try {
                if (input != null)
                    input.close();
            } catch (IOException ignored) {
                ignored.printStackTrace();
            }

            if (connection != null)
                connection.disconnect();
        }
        return null;
    }

    private void createTime(int count) {
        // A daemon timer thread does not keep the process alive; the task only posts a message, so
        // onComplete runs on the Handler's thread.
        _timer = new Timer(true);
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                Message msg = new Message();
                msg.what = 1;
                _handler.sendMessage(msg);
            }
        };

        //count秒后执行
        _timer.schedule(task, count * 1000);
    }

    private static class TimerHandler extends Handler {
        private final WeakReference<HttpSpeedTest> _speedTestWeakReference;

        private TimerHandler(HttpSpeedTest speedTest) {
            _speedTestWeakReference = new WeakReference<HttpSpeedTest>(speedTest);
        }

        @Override
        public void handleMessage(Message msg) {
            HttpSpeedTest speedTest = _speedTestWeakReference.get();
            if (speedTest != null) {
                if (msg.what == 1) {
                    if (speedTest._timer != null) {
                        speedTest._timer.cancel();
                        speedTest._timer = null;
                    }

                    if (speedTest._speedTestCallback != null) {
                        speedTest._speedTestCallback.onComplete();
                    }
                }
            }
        }
    }

    public void cancelAll() {
        // Checked once per chunk read, so a read that is blocked still waits for data or end of
        // stream before the task returns.
        _isCanceled = true;
        if (_timer != null) {
            _timer.cancel();
            _timer = null;
        }
    }
}
