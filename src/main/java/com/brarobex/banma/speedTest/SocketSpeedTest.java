/*
 * Opens one TCP connection to a fixed host and port after a delay, then writes the bytes of data
 * on one thread and drains whatever the server sends on another. getInstance returns one shared
 * instance. The socket and its streams are fields, so every start call works on the same
 * connection state.
 */
package com.brarobex.banma.speedTest;

import android.os.Handler;

import com.facebook.network.connectionclass.ConnectionQuality;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;

public class SocketSpeedTest {
    public SpeedTestListener _speedTestListener;
    /**
     * volatile makes the double-checked locking in getInstance publish a fully constructed
     * instance to other threads.
     */
    private static volatile SocketSpeedTest instance = null;

    public static SocketSpeedTest getInstance() {
        if (instance == null) {
            synchronized (SocketSpeedTest.class) {
                if (instance == null) {
                    instance = new SocketSpeedTest();
                }
            }
        }
        return instance;
    }

    enum SocketStatistics {
        INITIAL,
        CONNECTING,
        CONNECTED,
        DISCONNECTED,
        RECONNECTING
    }

    public void start(int count, SpeedTestListener speedTestListener) {
        _speedTestListener = speedTestListener;
        // new Handler() uses the calling thread's Looper, so start must run on a thread that has
        // one; after count seconds the posted lambda starts a plain thread, since Android rejects
        // socket I/O on the main thread.
        new Handler().postDelayed(() -> new Thread() {
            @Override
            public void run() {
                // soc is never cleared in this class, so once a connection exists, later start
                // calls open nothing new.
                if (soc == null) {
                    try {
                        soc = new Socket(ip, port);
                        dis = new DataInputStream(soc.getInputStream());
                        dos = new DataOutputStream(soc.getOutputStream());

                        // send and read each start their own thread, so writing and draining run
                        // at the same time and this thread ends at once.
                        send();
                        read();
                    } catch (IOException ie) {
                        ie.printStackTrace();
                    }
                }
            }
        }.start(), count* 1000);

    }

    String ip = "192.168.1.115";

    int port = 8001;

    DataOutputStream dos = null;
    Socket soc = null;
    DataInputStream dis = null;
    private String data;

    //发消息到服务器
    public void send() {
        new Thread() {
            public void run() {
                try {
                    OutputStream out = soc.getOutputStream();
                    // getBytes encodes with the platform default charset.
                    out.write(data.getBytes());
                    out.flush();//刷新缓冲，就是发送
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

        }.start();
    }

    //读取服务器返回的数据
    public void read() {
        new Thread() {
            public void run() {
                // Received bytes are discarded; reading stops at end of stream or on an IOException.
                while (true) {
                    try {
                        while (true) {
                            byte[] b = new byte[1024];
                            InputStream in = soc.getInputStream();
                            if (in.read(b) == -1) {
                                return;
                            }
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        return;
                    }
                }
            }
        }.start();
    }

    //监听接口
    public interface SpeedTestListener {
        void onFinish(ConnectionQuality quality);
    }
}
