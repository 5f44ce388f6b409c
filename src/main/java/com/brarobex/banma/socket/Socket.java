/*
 * Opens a WebSocket over TLS through OkHttp and sends classroom commands over it, each as a
 * MessagePack envelope with a level, wrapping a Message with a type, a command and an optional
 * body. Every send method funnels into one SocketListener, which holds the connection and the
 * callback for this Socket's whole life. Once onConnected runs, a named task in the shared Ticker
 * drives fire on each tick. While connected, fire sends a heartbeat; while disconnected, it makes
 * counted reconnect attempts, and after a reconnect it replays the last login. The nested
 * SpeedTest singleton opens its own Socket in speed-test mode, records connect time, ping-pong
 * delays and disconnects, and scores them when its duration task ends.
 */
package com.brarobex.banma.socket;

import com.alibaba.fastjson.JSON;
import com.brarobex.banma.socket.bodies.AiBody;
import com.brarobex.banma.socket.bodies.AuVoSwitchBody;
import com.brarobex.banma.socket.bodies.AudioBody;
import com.brarobex.banma.socket.bodies.BrushBody;
import com.brarobex.banma.socket.bodies.CameraBody;
import com.brarobex.banma.socket.bodies.CameraProBody;
import com.brarobex.banma.socket.bodies.CommonBody;
import com.brarobex.banma.socket.bodies.CreateClassroomBody;
import com.brarobex.banma.socket.bodies.DrawBody;
import com.brarobex.banma.socket.bodies.DrawLineBody;
import com.brarobex.banma.socket.bodies.EmotionBody;
import com.brarobex.banma.socket.bodies.ImageBody;
import com.brarobex.banma.socket.bodies.JoinClassromBody;
import com.brarobex.banma.socket.bodies.LoginBody;
import com.brarobex.banma.socket.bodies.MelodyBody;
import com.brarobex.banma.socket.bodies.MetronomeBody;
import com.brarobex.banma.socket.bodies.MetronomeSwitchBody;
import com.brarobex.banma.socket.bodies.OriginSrcBody;
import com.brarobex.banma.socket.bodies.ScoreBody;
import com.brarobex.banma.socket.bodies.ScrollBody;
import com.brarobex.banma.socket.bodies.SelectOptionBody;
import com.brarobex.banma.socket.bodies.SpeedRouteBody;
import com.brarobex.banma.socket.bodies.SubjectBody;
import com.brarobex.banma.socket.bodies.SubjectCreateWhiteboard;
import com.brarobex.banma.socket.bodies.SwitchBody;
import com.brarobex.banma.socket.bodies.SystemBody;
import com.brarobex.banma.socket.bodies.VideoBody;
import com.brarobex.banma.socket.bodies.VideoRateBody;
import com.brarobex.banma.socket.bodies.WhiteBoardBody;
import com.brarobex.banma.socket.enums.SocketAction;
import com.facebook.stetho.common.LogUtil;

import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * File Desc: 连接websocket,并发送接收普通消息类
 */
public class Socket implements SocketCallback, Ticker.TickerCallback {

    // 是否可以重连
    private boolean _canRetry;

    /**
     * Two task names keep a speed-test socket's heartbeat apart from a normal socket's in the
     * shared Ticker. Tasks are looked up by name, so at most one heartbeat task per mode exists,
     * owned by whichever instance added it first.
     */
    private static final String HEART_BEAT_TASK_NAME = "heart_beat_task_name";
    private static final String HEART_BEAT_TASK_NAME_IN_SPEED_TEST_MODE = "heart_beat_task_name_in_speed_test_mode";

    // 重连次数
    private int _retryTimes = 5;

    // 重连间隔
    private float _retryInterval = 5;

    /**
     * Reconnect attempts since the last onConnected. fire compares this with _retryTimes using >,
     * so attempts continue while it is 0 to 5, and up to six reconnects run before giving up.
     */
    private int _currentRetryTimes = 0;

    private int _lastRetryTime = 0;

    private OkHttpClient _okHttpClient;

    private SocketListener _socketListener;

    private Request _request;

    /**
     * Heartbeat ticks since the last onConnected, counted on connected and disconnected ticks
     * alike; reconnect attempts are spaced by taking it modulo _retryInterval.
     */
    private int _count = 0;

    /**
     * Chooses which heartbeat task name this instance adds in onConnected and removes in
     * clearTask.
     */
    private boolean _speedTestMode = false;

    // The last login, sent again after a reconnect.
    private String _loginToken;
    private String _loginUid;

    /**
     * Measures one connection's quality as a singleton. It opens its own Socket in speed-test
     * mode, collects timings into a SocketStatistics through its callback, and scores them when
     * the duration task ends or stop(true) is called. Only one test runs at a time.
     */
    public static class SpeedTest {

        private Socket _socket;

        private boolean _isTesting = false;

        /**
         * Milliseconds of the last heartbeat send, stamped by onPing. onPong measures from it, so
         * each pong is timed against the most recent ping.
         */
        private long _lastHeartBeatTime = 0l;

        private SocketStatistics _socketStatistics;

        private SpeedTestListener _speedTestListener;

        /**
         * A call made while a test is running is ignored, and the new listener is not stored.
         */
        public void start(float testTime, SpeedTestListener listener) {

            if (_isTesting) {
                return;
            }

            _speedTestListener = listener;
            _isTesting = true;
            // Must exist before the Socket is built, because init calls onConnecting synchronously
            // inside the constructor, and that callback writes into these statistics.
            _socketStatistics = new SocketStatistics();

            // Retries and speed-test mode are both on. The heartbeat then uses its own task name,
            // and failed connections feed the disconnect count through onReconnecting and
            // onReconnectFailed.
            _socket = new Socket("speedtest.service.example", 443,
                    new SocketCallback() {

                        @Override
                        public void onConnecting() {
                            _socketStatistics.connectingTimestamp = System.currentTimeMillis();
                        }

                        @Override
                        public void onReconnecting(long time) {
                            ++_socketStatistics.disconnectTimes;
                        }

                        @Override
                        public void onReconnectFailed() {
                            // A failed reconnect series counts as five disconnects, which puts the
                            // test in the disconnect branch of assessment that sets the whole
                            // score to 0.
                            _socketStatistics.disconnectTimes += 5;
                        }

                        @Override
                        public void onConnected() {
                            _socketStatistics.connectedTimestamp = System.currentTimeMillis();
                            // Forwards to the Socket's onConnected, which resets its retry
                            // counters and adds the speed-test heartbeat task. Without this call
                            // no pings would be sent and no delays recorded.
                            _socket.onConnected();
                        }

                        @Override
                        public void onPing() {
                            _lastHeartBeatTime = System.currentTimeMillis();
                        }

                        @Override
                        public void onPong() {

                            // Round trip measured from the last ping. For pings answered after 40
                            // and 60 ms the list holds [40, 60], and averageDelay becomes 50.0.
                            long interval = System.currentTimeMillis() - _lastHeartBeatTime;
                            _socketStatistics.delays.add(interval);
                            _socketStatistics.averageDelay = calculateAverage(_socketStatistics.delays);
                        }
                    }, true, true);

            // Duration task whose fire is ignored; only finished matters. It scores the test,
            // clears the testing flag, reports the statistics and tears everything down. Its name
            // must match the one destroy removes.
            Ticker.Task task = new Ticker.Task("speed_test_duration_task_name", testTime, 1, new Ticker.TickerCallback() {

                @Override
                public void fire(String name, Object startTime) {}

                @Override
                public void finished(String s) {

                    LogUtil.i("speed test finished in Socket SpeedTest");

                    assessment();
                    _isTesting = false;

                    if (_speedTestListener != null) {
                        _speedTestListener.onFinished(_socketStatistics);
                    }

                    destroy();
                }
            });

            Ticker.getInstance().addTask(task);
        }

        /**
         * Mean of the samples as a double, summed in a Long: [40, 60] gives 100 / 2 = 50.0. An
         * empty list returns the zero sum.
         */
        private double calculateAverage(List <Long> values) {
            Long sum = 0l;
            if(!values.isEmpty()) {
                for (Long value : values) {
                    sum += value;
                }
                return sum.doubleValue() / values.size();
            }
            return sum;
        }

        public boolean isTesting() {
            return _isTesting;
        }

        /**
         * Adds points for connect time, average heartbeat delay and disconnect count, then maps
         * the total to a Quality. Example: connect 30 ms (+4), average delay 60 ms (+3) and no
         * disconnects (+5) total 12, which is good. Connect 10 ms, delay 10 ms and one disconnect
         * give 5 + 5 - 3 = 7, which is bad. Does nothing when no test state exists.
         */
        private void assessment() {

            // 总分 >=15(5), >=10(4), >=8(3), >=5(2), 其他(1)
            // 根据 连接延时 < 20(5) < 50(4) < 100(2) < inf(0) 来计算
            // 根据 心跳延时 < 20(5) < 50(4) < 100(3) < 200(2) < inf(0) 来计算
            // 根据 断开连接次数 0(+5), 1(-3), 2(-5), 更多(总分为0) 来计算

            if (_socketStatistics != null) {
                int score = 0;
                // When the socket never connected, connectedTimestamp is 0, so this difference is
                // negative and would earn 5 points below. The zero check further down overrides
                // that.
                long connectingToConnected = _socketStatistics.connectedTimestamp - _socketStatistics.connectingTimestamp;

                if (connectingToConnected < 20) {
                    score += 5;
                } else if (connectingToConnected < 50) {
                    score += 4;
                } else if (connectingToConnected < 100) {
                    score += 2;
                }

                // Bands are upper-exclusive: exactly 50 ms falls into the 3-point band, and 200 ms
                // or more earns nothing.
                if (_socketStatistics.averageDelay < 20) {
                    score += 5;
                } else if (_socketStatistics.averageDelay < 50) {
                    score += 4;
                } else if (_socketStatistics.averageDelay < 100) {
                    score += 3;
                } else if (_socketStatistics.averageDelay < 200) {
                    score += 2;
                }

                // Three or more disconnects set the total to 0, discarding the points already
                // earned rather than subtracting from them.
                if (_socketStatistics.disconnectTimes == 0) {
                    score += 5;
                } else if (_socketStatistics.disconnectTimes == 1) {
                    score -= 3;
                } else if (_socketStatistics.disconnectTimes == 2) {
                    score -= 5;
                } else {
                    score = 0;
                }

                // A test that never connected is rated the lowest.
                if (_socketStatistics.connectedTimestamp == 0) {
                    score = 0;
                }

                // Only the full 5 + 5 + 5 reaches 15. A total of 14, say 4 + 5 + 5, lands in good.
                if (score >= 15) {
                    _socketStatistics.assessment = SocketStatistics.Quality.best;
                } else if (score >= 10) {
                    _socketStatistics.assessment = SocketStatistics.Quality.good;
                } else if (score >= 8) {
                    _socketStatistics.assessment = SocketStatistics.Quality.normal;
                } else if (score >= 5) {
                    _socketStatistics.assessment = SocketStatistics.Quality.bad;
                } else {
                    _socketStatistics.assessment = SocketStatistics.Quality.horrible;
                }
            }
        }

        /**
         * Ends a test without scoring, so the listener receives null instead of statistics.
         */
        public void stop() {
            stop(false);
        }

        /**
         * With doAssessment the listener gets the statistics scored so far, even if the duration
         * has not elapsed. Either way destroy follows. When no test is running the listener field
         * is null, so only the cleanup runs.
         */
        public void stop(boolean doAssessment) {

            if (doAssessment) {
                assessment();

                if (_speedTestListener != null) {
                    _speedTestListener.onFinished(_socketStatistics);
                }
            } else {

                if (_speedTestListener != null) {
                    _speedTestListener.onFinished(null);
                }
            }

            destroy();
        }

        /**
         * Removes the duration task so a stopped test does not report again through finished. It
         * then disconnects the test socket and clears all state so start can run again.
         */
        private void destroy() {
            Ticker.getInstance().removeTask("speed_test_duration_task_name");
            if (_socket != null) {
                _socket.disconnect();
            }
            _socket = null;
            _socketStatistics = null;
            _isTesting = false;
            _speedTestListener = null;
        }

        public interface SpeedTestListener {
            void onFinished(@Nullable SocketStatistics statistics);
        }

        /**
         * Holder idiom: the JVM creates the single SpeedTest the first time getInstance touches
         * Holder, and class initialization guarantees that creation happens once.
         */
        private static class Holder {
            private static SpeedTest instance = new SpeedTest();
        }

        private SpeedTest() {}

        public static SpeedTest getInstance() {
            return Holder.instance;
        }
    }

    /**
     * Default form: reconnects allowed and the normal heartbeat task name, since _speedTestMode
     * stays false.
     */
    public Socket(String url, int port, SocketCallback callback) {
        _canRetry = true;
        init(url, port, callback);
    }

    /**
     * Same as the default form, but a false canRetry makes fire give up on the first disconnected
     * tick.
     */
    public Socket(String url, int port, SocketCallback callback, boolean canRetry) {
        _canRetry = canRetry;
        init(url, port, callback);
    }

    /**
     * Full form used by SpeedTest. It is the only constructor that can turn on speed-test mode.
     */
    public Socket(String url, int port, SocketCallback callback, boolean canRetry, boolean speedTestMode) {
        _speedTestMode = speedTestMode;
        _canRetry = canRetry;
        init(url, port, callback);
    }

    private void init(String url, int port, SocketCallback callback) {

        _okHttpClient = getUnsafeOkHttpClient();
        _request = new Request.Builder().url("wss://" + url + ":" + port + "/").build();
        _socketListener = new SocketListener(callback);
        // The SocketListener created here stays in use: reconnect passes this same instance, so
        // its callback carries over across connections.
        _okHttpClient.newWebSocket(_request, _socketListener);

        if (callback != null) {
            callback.onConnecting();
        }
    }

    /**
     * A TrustManagerFactory initialised with a null KeyStore loads the platform's default trust
     * store. OkHttp's sslSocketFactory takes a trust manager alongside the factory, so the first
     * manager is cast to X509TrustManager and passed with it.
     */
    public OkHttpClient getUnsafeOkHttpClient() {
        try {
            // Use the platform's default trust managers
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init((KeyStore) null);
            final TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();

            final SSLContext sslContext = SSLContext.getInstance("SSL");
            sslContext.init(null, trustManagers, new SecureRandom());

            // Create an ssl socket factory with the default trust managers
            final SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();

            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.sslSocketFactory(sslSocketFactory, (X509TrustManager) trustManagers[0]);

            OkHttpClient okHttpClient = builder.build();
            return okHttpClient;
        } catch (Exception e) {
            // Any setup failure surfaces as an unchecked RuntimeException, which propagates out of
            // every constructor through init.
            throw new RuntimeException(e);
        }
    }

    /**
     * Resets the tick count and the retry budget, then adds this mode's heartbeat task if none
     * exists under that name. fire calls this again after a reconnect; there the existTask check
     * prevents a second task from being added.
     */
    @Override
    public void onConnected() {
        _count = 0;
        _currentRetryTimes = 0;

        if (_speedTestMode && !Ticker.getInstance().existTask(HEART_BEAT_TASK_NAME_IN_SPEED_TEST_MODE)) {
            LogUtil.i("start heart beat in test mode");

            Ticker.Task task = new Ticker.Task(HEART_BEAT_TASK_NAME_IN_SPEED_TEST_MODE, 1.0, this);
            Ticker.getInstance().addTask(task);
        } else if (!_speedTestMode && !Ticker.getInstance().existTask(HEART_BEAT_TASK_NAME)){
            LogUtil.i("start heart beat");
            Ticker.Task task = new Ticker.Task(HEART_BEAT_TASK_NAME, 1.0, this);
            Ticker.getInstance().addTask(task);
        }
    }

    /**
     * All send methods below end here, handing the pack to the one SocketListener.
     */
    public void sendMessage(MessagePack pack) {
        _socketListener.send(pack);
    }

    /**
     * 传入token和uid登陆
     *
     * @param token 资源访问token
     * @param uid 系统用户id
     */
    public void login(String token, String uid) {
        // Remembered before sending so fire can repeat this login after a reconnect. A null token
        // means no replay happens.
        _loginToken = token;
        _loginUid = uid;

        MessagePack pack = new MessagePack();
        pack.setLevel("chat");

        LoginBody body = new LoginBody();
        body.setToken(token);
        body.setUid(uid);

        Message message = new Message();
        message.setType("common");
        message.setCommand("login");
        message.setBody(body);

        pack.setContent(message);

        sendMessage(pack);
    }

    public void speedTest(String routeName) {

        // Asks for a speed_test on the named route. switchLine and getLiveCert send the same
        // SpeedRouteBody shape, differing only in type and command.
        MessagePack pack = new MessagePack();
        pack.setLevel("room");

        SpeedRouteBody body = new SpeedRouteBody();
        body.setRouteName(routeName);

        Message message = new Message();
        message.setType("route");
        message.setCommand("speed_test");
        message.setBody(body);

        pack.setContent(message);

        sendMessage(pack);
    }

    /**
     * 根据老师的一些信息生成课程, 可以设置线路
     *
     * @param teacherId 老师id
     * @param routeName 线路号码
     */
    public void createClassroom(String teacherId, long sentTime, int routeName) {

        // The teacher id goes in the body's id field and the route number in channel. sentTime is
        // set on the envelope; switchCamera is the only other sender here that sets one.
        MessagePack pack = new MessagePack();
        pack.setLevel("room");
        pack.setSentTime(sentTime);

        CreateClassroomBody body = new CreateClassroomBody();
        body.setId(teacherId);
        body.setChannel(routeName);

        Message message = new Message();
        message.setType("common");
        message.setCommand("create");
        message.setBody(body);

        pack.setContent(message);

        sendMessage(pack);
    }

    /**
     * Sends route 0 when no route is given.
     */
    public void createClassroom(String teacherId, long sentTime ) {
        createClassroom(teacherId, sentTime, 0);
    }

    /**
     * Sends a received_confirm command carrying the given id. It is the only system-level pack in
     * this class.
     */
    public void setMessage(String id) {

        MessagePack pack = new MessagePack();
        pack.setLevel("system");

        SystemBody body = new SystemBody();
        body.setId(id);

        Message message = new Message();
        message.setType("common");
        message.setCommand("received_confirm");
        message.setBody(body);

        pack.setContent(message);

        sendMessage(pack);
    }


    /**
     * 进入课堂,传入课堂id和线路号码
     *
     * @param classroomId 课堂室间id
     * @param routeName 线路号码
     */
    public void joinClassroom(int classroomId, int routeName) {

        // Room id and route travel in the body. The one-argument overload sends route 0.
        MessagePack pack = new MessagePack();
        pack.setLevel("room");

        JoinClassromBody body = new JoinClassromBody();
        body.setRoomId(classroomId);
        body.setChannel(routeName);

        Message message = new Message();
        message.setType("common");
        message.setCommand("join");
        message.setBody(body);

        pack.setContent(message);

        sendMessage(pack);
    }

    public void joinClassroom(int classroomId) {
        joinClassroom(classroomId, 0);
    }

    /**
     * 开启或关闭麦克风
     *
     * @param switchOn 麦克风开关
     */
    public void microphone(String uid, boolean switchOn) {

        // switchOn maps to status 1 and off to 0. The body is a MetronomeSwitchBody, the same
        // shape metronomeSwitchArrage sends, here under type mic.
        MessagePack pack = new MessagePack();
        pack.setLevel("room");

        MetronomeSwitchBody body = new MetronomeSwitchBody();
        body.setUid(uid);
        body.setStatus(switchOn ? 1 : 0);

        Message message = new Message();
        message.setType("mic");
        message.setCommand("switch");
        message.setBody(body);

        pack.setContent(message);

        sendMessage(pack);
    }

    /**
     * Same body as speedTest, sent as a route switch.
     */
    public void switchLine(String routeName) {

        MessagePack pack = new MessagePack();
        pack.setLevel("room");

        SpeedRouteBody body = new SpeedRouteBody();
        body.setRouteName(routeName);

        Message message = new Message();
        message.setType("route");
        message.setCommand("switch");
        message.setBody(body);

        pack.setContent(message);

        sendMessage(pack);
    }

    /**
     * Same route body, sent as the common command get_live_cert.
     */
    public void getLiveCert(String routeName) {

        MessagePack pack = new MessagePack();
        pack.setLevel("room");

        SpeedRouteBody body = new SpeedRouteBody();
        body.setRouteName(routeName);

        Message message = new Message();
        message.setType("common");
        message.setCommand("get_live_cert");
        message.setBody(body);

        pack.setContent(message);

        sendMessage(pack);
    }


    /**
     * 镜像变化
     */
    public void preViewMirrorChange(String uid, int mirrorStatus) {

        // mirrorStatus is passed through unchanged as the body's status, alongside the user id.
        MessagePack pack = new MessagePack();
        pack.setLevel("room");

        CameraProBody body = new CameraProBody();
        body.setUid(uid);
        body.setStatus(mirrorStatus);

        Message message = new Message();
        message.setType("camera");
        message.setCommand("mirror");
        message.setBody(body);

        pack.setContent(message);

        sendMessage(pack);
    }

    /**
     * 绘制线条
     */
    public void draw(DrawLineBody drawLineBody) {

        // The caller's body is sent as is, so the line data is whatever the caller filled in.
        MessagePack pack = new MessagePack();
        pack.setLevel("room");

        Message message = new Message();
        message.setType("draw");
        message.setCommand("paint");
        message.setBody(drawLineBody);

        pack.setContent(message);

        sendMessage(pack);
    }

    /**
     * 画笔切换
     */
    public void drawPaintSwitch(BrushBody brushBody) {

        // The caller's brush body is sent as is under brush switch.
        MessagePack pack = new MessagePack();
        pack.setLevel("room");

        Message message = new Message();
        message.setType("brush");
        message.setCommand("switch");
        message.setBody(brushBody);

        pack.setContent(message);

        sendMessage(pack);
    }


    /**
     * 删除直线
     */
    public void drawUndo(String lineId) {

        // Undo and redo send the same body holding only the line id, and differ only in command.
        MessagePack pack = new MessagePack();
        pack.setLevel("room");

        DrawBody body = new DrawBody();
        body.setLineId(lineId);

        Message message = new Message();
        message.setType("draw");
        message.setCommand("undo");
        message.setBody(body);

        pack.setContent(message);

        sendMessage(pack);
    }

    /**
     * 已删除直线重做，或者新线
     */
    public void drawRedo(String lineId) {

        MessagePack pack = new MessagePack();
        pack.setLevel("room");

        DrawBody body = new DrawBody();
        body.setLineId(lineId);

        Message message = new Message();
        message.setType("draw");
        message.setCommand("redo");
        message.setBody(body);

        pack.setContent(message);

        sendMessage(pack);
    }

    /**
     * 清除画布
     */
    public void drawClear() {

        // No body is attached; the type and command alone make up the request.
        MessagePack pack = new MessagePack();
        pack.setLevel("room");

        Message message = new Message();
        message.setCommand("clear");
        message.setType("draw");

        pack.setContent(message);

        sendMessage(pack);
    }

    /**
     * Deletion goes out as a draw broadcast whose body carries the DELETE action, not as a command
     * of its own.
     */
    public void deleteCurrentDrawboard() {

        MessagePack pack = new MessagePack();
        pack.setLevel("room");

        DrawBody body = new DrawBody();
        body.setAction(SocketAction.DrawAction.DELETE);

        Message message = new Message();
        message.setType("draw");
        message.setCommand("broadcast");
        message.setBody(body);

        pack.setContent(message);

        sendMessage(pack);
    }


    /**
     * 画布中插入图片
     */
    public void image(String src) {

        // Only the image source is set; it is broadcast under type image.
        MessagePack pack = new MessagePack();
        pack.setLevel("room");

        ImageBody body = new ImageBody();
        body.setSrc(src);

        Message message = new Message();
        message.setType("image");
        message.setCommand("broadcast");
        message.setBody(body);

        pack.setContent(message);

        sendMessage(pack);
    }

    /**
     * 选择旋律
     */
    public void selectMelody(int action) {

        // The action argument is written into the body's id field.
        MessagePack pack = new MessagePack();
        pack.setLevel("room");

        MelodyBody body = new MelodyBody();
        body.setId(action);

        Message message = new Message();
        message.setCommand("select");
        message.setType("melody");
        message.setBody(body);

        pack.setContent(message);

        sendMessage(pack);
    }

    /**
     * Targets a board by id and sets its originSrc through a board update.
     */
    public void addMelodyImage(String drawBoardId, String originSrc) {

        MessagePack pack = new MessagePack();
        pack.setLevel("room");

        OriginSrcBody body = new OriginSrcBody();
        body.setId(drawBoardId);
        body.setOriginSrc(originSrc);

        Message message = new Message();
        message.setCommand("update");
        message.setType("board");
        message.setBody(body);

        pack.setContent(message);

        sendMessage(pack);
    }

    public void removeMelodyImage(int order) {

        MessagePack pack = new MessagePack();
        pack.setLevel("room");

        MelodyBody body = new MelodyBody();
        Message message = new Message();
        message.setCommand("remove");
        message.setType("image");
        message.setBody(body);

        pack.setContent(message);

        sendMessage(pack);
    }

    /**
     * The current position goes in id and the target position in index. Moving the image at 2 to 0
     * sends id 2 and index 0.
     */
    public void upDateMelodyImage(int oldOrder, int newOrder) {

        MessagePack pack = new MessagePack();
        pack.setLevel("room");

        MelodyBody body = new MelodyBody();
        body.setId(oldOrder);
        body.setIndex(newOrder);
        Message message = new Message();
        message.setCommand("order");
        message.setType("image");
        message.setBody(body);

        pack.setContent(message);

        sendMessage(pack);
    }

    /**
     * y is the scroll offset for board id, sent as a double.
     */
    public void scrollMelodyImage(String id, double y) {

        MessagePack pack = new MessagePack();
        pack.setLevel("room");

        Message message = new Message();
        ScrollBody body = new ScrollBody();
        body.setY(y);
        body.setId(id);
        message.setCommand("scroll");
        message.setType("board");
        message.setBody(body);

        pack.setContent(message);

        sendMessage(pack);
    }

    /**
     * The url travels in the envelope's id field, not in a body; the message has no body.
     */
    public void subjectList(String url) {

        MessagePack pack = new MessagePack();
        pack.setLevel("room");
        pack.setId(url);

        Message message = new Message();
        message.setCommand("get");
        message.setType("subject");
        pack.setContent(message);

        sendMessage(pack);
    }

    /**
     * The subject id is wrapped through SubjectBody's constructor.
     */
    public void selectSubject(int id) {

        MessagePack pack = new MessagePack();
        pack.setLevel("room");

        Message message = new Message();
        message.setCommand("select");
        message.setType("subject");

        SubjectBody subjectBody = new SubjectBody(id);
        message.setBody(subjectBody);

        pack.setContent(message);

        sendMessage(pack);
    }

    /**
     * No body: next and prev differ only in command.
     */
    public void subjectNext() {

        MessagePack pack = new MessagePack();
        pack.setLevel("room");

        Message message = new Message();
        message.setCommand("next");
        message.setType("subject");
        pack.setContent(message);

        sendMessage(pack);
    }

    public void subjectPrev() {

        MessagePack pack = new MessagePack();
        pack.setLevel("room");

        Message message = new Message();
        message.setCommand("prev");
        message.setType("subject");
        pack.setContent(message);

        sendMessage(pack);
    }

    /**
     * The whole list of selected options is wrapped in one SelectOptionBody.
     */
    public void subjectSelectOption(List <String> option) {

        MessagePack pack = new MessagePack();
        pack.setLevel("room");

        Message message = new Message();
        message.setCommand("select_option");
        message.setType("subject");

        SelectOptionBody selectOptionBody = new SelectOptionBody(option);
        message.setBody(selectOptionBody);

        pack.setContent(message);

        sendMessage(pack);
    }

    /**
     * Same board create command as createWhiteboard, but with a name besides the source.
     */
    public void createSubjectWhiteboard(String name, String src) {

        MessagePack pack = new MessagePack();
        pack.setLevel("room");

        Message message = new Message();
        message.setCommand("create");
        message.setType("board");

        SubjectCreateWhiteboard subjectCreateWhiteboard = new SubjectCreateWhiteboard(name, src);
        message.setBody(subjectCreateWhiteboard);

        pack.setContent(message);

        sendMessage(pack);
    }

    /**
     * 播放视频
     */
    public void video() {

        // Play carries no body, unlike prepareVideo, which carries the source.
        MessagePack pack = new MessagePack();
        pack.setLevel("room");

        Message message = new Message();
        message.setType("video");
        message.setCommand("play");

        pack.setContent(message);

        sendMessage(pack);
    }

    /**
     * Sends video prepare with the source in the body's src.
     */
    public void prepareVideo(String src) {

        MessagePack pack = new MessagePack();
        pack.setLevel("room");

        VideoBody videoBody = new VideoBody();
        videoBody.setSrc(src);

        Message message = new Message();
        message.setType("video");
        message.setCommand("prepare");
        message.setBody(videoBody);

        pack.setContent(message);

        sendMessage(pack);
    }

    /**
     * rate is sent unchanged as the body's rate; forward and backward differ only in command.
     */
    public void videoForward(float rate) {

        MessagePack pack = new MessagePack();
        pack.setLevel("room");

        VideoRateBody videoRateBody = new VideoRateBody();
        videoRateBody.setRate(rate);

        Message message = new Message();
        message.setType("video");
        message.setCommand("forward");
        message.setBody(videoRateBody);

        pack.setContent(message);

        sendMessage(pack);
    }

    public void videoBackward(float rate) {

        MessagePack pack = new MessagePack();
        pack.setLevel("room");

        VideoRateBody videoRateBody = new VideoRateBody();
        videoRateBody.setRate(rate);

        Message message = new Message();
        message.setCommand("backward");
        message.setType("video");
        message.setBody(videoRateBody);

        pack.setContent(message);

        sendMessage(pack);
    }

    /**
     * Pause sends both the pause command and a PAUSE action in the body.
     */
    public void videoPause() {

        MessagePack pack = new MessagePack();
        pack.setLevel("room");

        VideoBody body = new VideoBody();
        body.setAction(SocketAction.VideoAction.PAUSE);

        Message message = new Message();
        message.setType("video");
        message.setCommand("pause");
        message.setBody(body);

        pack.setContent(message);

        sendMessage(pack);
    }

    /**
     * Close goes out as command stop with a CLOSE action and the position reset to 0.0.
     */
    public void videoClose() {

        MessagePack pack = new MessagePack();
        pack.setLevel("room");

        VideoBody body = new VideoBody();
        body.setAction(SocketAction.VideoAction.CLOSE);
        body.setPosition(0.0F);

        Message message = new Message();
        message.setType("video");
        message.setCommand("stop");
        message.setBody(body);

        pack.setContent(message);

        sendMessage(pack);
    }

    /**
     * 视频开关切换
     */
    public void videoSwitch(int status, String uid) {

        // status and uid are passed through unchanged; audioSwitch sends the same body under type
        // audio.
        MessagePack pack = new MessagePack();
        pack.setLevel("room");

        AuVoSwitchBody auVoSwitchBody = new AuVoSwitchBody();
        auVoSwitchBody.setStatus(status);
        auVoSwitchBody.setUid(uid);

        Message message = new Message();
        message.setType("video");
        message.setCommand("switch");
        message.setBody(auVoSwitchBody);

        pack.setContent(message);

        sendMessage(pack);
    }

    /**
     * 准备音频
     */
    public void audioPrev(String src) {

        // Sends audio prepare with the source in src.
        MessagePack pack = new MessagePack();
        pack.setLevel("room");

        AudioBody audioBody = new AudioBody();
        audioBody.setSrc(src);

        Message message = new Message();
        message.setType("audio");
        message.setCommand("prepare");
        message.setBody(audioBody);

        pack.setContent(message);

        sendMessage(pack);
    }

    /**
     * Overrides an interface method, so code that holds this object as that interface triggers the
     * same play send.
     */
    @Override
    public void audioPlay() {

        MessagePack pack = new MessagePack();
        pack.setLevel("room");

        Message message = new Message();
        message.setType("audio");
        message.setCommand("play");

        pack.setContent(message);

        sendMessage(pack);
    }

    /**
     * This form sends pause with no body; the overload below adds the position in current.
     */
    public void audioPause() {

        MessagePack pack = new MessagePack();
        pack.setLevel("room");

        Message message = new Message();
        message.setType("audio");
        message.setCommand("pause");

        pack.setContent(message);

        sendMessage(pack);
    }

    /**
     * The position is carried in the body's current field.
     */
    public void audioPause(int position) {

        MessagePack pack = new MessagePack();
        pack.setLevel("room");

        AudioBody audioBody = new AudioBody();
        audioBody.setCurrent(position);

        Message message = new Message();
        message.setType("audio");
        message.setCommand("pause");
        message.setBody(audioBody);

        pack.setContent(message);

        sendMessage(pack);
    }

    /**
     * Stop also carries the position in current.
     */
    public void audioStop(int position) {

        MessagePack pack = new MessagePack();
        pack.setLevel("room");

        AudioBody audioBody = new AudioBody();
        audioBody.setCurrent(position);

        Message message = new Message();
        message.setType("audio");
        message.setCommand("stop");
        message.setBody(audioBody);

        pack.setContent(message);

        sendMessage(pack);
    }

    /**
     * time goes in the body's val field; forward and backward share this shape.
     */
    public void audioForWard(int time) {

        MessagePack pack = new MessagePack();
        pack.setLevel("room");

        AudioBody audioBody = new AudioBody();
        audioBody.setVal(time);

        Message message = new Message();
        message.setType("audio");
        message.setCommand("forward");
        message.setBody(audioBody);

        pack.setContent(message);

        sendMessage(pack);
    }

    public void audioBackWard(int time) {

        MessagePack pack = new MessagePack();
        pack.setLevel("room");

        AudioBody audioBody = new AudioBody();
        audioBody.setVal(time);

        Message message = new Message();
        message.setType("audio");
        message.setCommand("backward");
        message.setBody(audioBody);

        pack.setContent(message);

        sendMessage(pack);
    }

    /**
     * Audio counterpart of videoSwitch, with the same status and uid body.
     */
    public void audioSwitch(int status, String uid) {

        MessagePack pack = new MessagePack();
        pack.setLevel("room");

        AuVoSwitchBody auVoSwitchBody = new AuVoSwitchBody();
        auVoSwitchBody.setStatus(status);
        auVoSwitchBody.setUid(uid);

        Message message = new Message();
        message.setType("audio");
        message.setCommand("switch");
        message.setBody(auVoSwitchBody);

        pack.setContent(message);

        sendMessage(pack);
    }

    /**
     * 打分数
     */
    public void scoreMark(int subjectId, List <Integer> markIds) {

        // subjectId is written to the body's type field and the mark ids list to ids.
        MessagePack pack = new MessagePack();
        pack.setLevel("room");

        ScoreBody scoreBody = new ScoreBody();
        scoreBody.setType(subjectId);
        scoreBody.setIds(markIds);

        Message message = new Message();
        message.setType("subject");
        message.setCommand("mark");
        message.setBody(scoreBody);

        pack.setContent(message);

        sendMessage(pack);
    }

    /**
     * The mode string goes in the body's ai field under mode switch.
     */
    public void aiSwitchMode(String mode) {

        MessagePack pack = new MessagePack();
        pack.setLevel("room");

        AiBody aiBody = new AiBody();
        aiBody.setAi(mode);

        Message message = new Message();
        message.setType("mode");
        message.setCommand("switch");
        message.setBody(aiBody);

        pack.setContent(message);

        sendMessage(pack);
    }

    /**
     * 发送数据给节拍器
     */
    public void metronomePlay(int bpm, int beat, int section, int status) {

        // All four values are passed through unchanged into one MetronomeBody under metronome
        // play.
        MessagePack pack = new MessagePack();
        pack.setLevel("room");

        MetronomeBody metronomeBody = new MetronomeBody();
        metronomeBody.setBpm(bpm);
        metronomeBody.setBeat(beat);
        metronomeBody.setSection(section);
        metronomeBody.setStatus(status);

        Message message = new Message();
        message.setType("metronome");
        message.setCommand("play");
        message.setBody(metronomeBody);

        pack.setContent(message);

        sendMessage(pack);
    }

    /**
     * 发送数据给节拍器
     */
    public void metronomeSwitchArrage(boolean status, String uid) {

        // status true becomes 1 and false becomes 0, for user uid.
        MessagePack pack = new MessagePack();
        pack.setLevel("room");

        MetronomeSwitchBody metronomeSwitchBody = new MetronomeSwitchBody();
        metronomeSwitchBody.setStatus(status ? 1 : 0);
        metronomeSwitchBody.setUid(uid);
        Message message = new Message();
        message.setType("metronome");
        message.setCommand("switch");
        message.setBody(metronomeSwitchBody);
        pack.setContent(message);

        sendMessage(pack);
    }

    /**
     * The sticker name is sent under sticker select.
     */
    public void emotionSelect(String name) {

        MessagePack pack = new MessagePack();
        pack.setLevel("room");

        EmotionBody emotionBody = new EmotionBody();
        emotionBody.setName(name);

        Message message = new Message();
        message.setType("sticker");
        message.setCommand("select");
        message.setBody(emotionBody);

        pack.setContent(message);

        sendMessage(pack);
    }

    /**
     * Both reconnect notices are bodyless room broadcasts, told apart only by type reconnect or
     * reconnected.
     */
    public void callRemoteReconnect() {

        MessagePack pack = new MessagePack();
        pack.setLevel("room");

        Message message = new Message();
        message.setCommand("broadcast");
        message.setType("reconnect");

        pack.setContent(message);

        sendMessage(pack);
    }

    public void tellRemoteReconnected() {

        MessagePack pack = new MessagePack();
        pack.setLevel("room");

        Message message = new Message();
        message.setCommand("broadcast");
        message.setType("reconnected");

        pack.setContent(message);

        sendMessage(pack);
    }

    /**
     * The ids become JSON text before sending, so {3, 7} travels as the string "[3,7]" inside
     * strVal, not as an array field.
     */
    public void showMelodies(int[] ids) {

        String showIds = JSON.toJSONString(ids);

        MessagePack pack = new MessagePack();
        pack.setLevel("room");

        CommonBody body = new CommonBody();
        body.setStrVal(showIds);

        Message message = new Message();
        message.setCommand("broadcast");
        message.setType("show_melodies");
        message.setBody(body);

        pack.setContent(message);

        sendMessage(pack);
    }

    /**
     * Unlike most sends, this addresses the listed uids through toUids, stamps the current time as
     * sentTime, and puts the type argument in the envelope id. uids is copied into a new
     * ArrayList, so later changes to the caller's list do not reach the pack; a null list throws
     * NullPointerException there.
     */
    public void switchCamera(String uid, int status, List <String> uids, String type) {

        MessagePack pack = new MessagePack();
        pack.setLevel("room");

        CameraBody body = new CameraBody();
        body.setStatus(status);
        body.setUid(uid);

        Message message = new Message();
        message.setType("camera");
        message.setCommand("status");
        message.setBody(body);

        pack.setSentTime(System.currentTimeMillis());
        pack.setContent(message);
        pack.setToUids(new ArrayList<>(uids));
        pack.setId(type);

        sendMessage(pack);
    }


    /**
     * position goes in val and the user in userId, under its own broadcast type.
     */
    public void switchCameraSide(int position, String who) {

        MessagePack pack = new MessagePack();
        pack.setLevel("room");

        SwitchBody body = new SwitchBody();
        body.setVal(position);
        body.setUserId(who);

        Message message = new Message();
        message.setType("switch_camera_side");
        message.setCommand("broadcast");
        message.setBody(body);

        pack.setContent(message);

        sendMessage(pack);
    }

    /**
     * Same SwitchBody shape as switchCameraSide, with the status in val.
     */
    public void switchMic(int status, String who) {

        MessagePack pack = new MessagePack();
        pack.setLevel("room");

        SwitchBody switchBody = new SwitchBody();
        switchBody.setVal(status);
        switchBody.setUserId(who);

        Message message = new Message();
        message.setType("switch_mic");
        message.setCommand("broadcast");
        message.setBody(switchBody);

        pack.setContent(message);

        sendMessage(pack);
    }

    /**
     * 直播屏幕移动
     */
	public void moveLiveScreen(double liveScreenMoveY, float coverTopMaxY, String id) {

        MessagePack pack = new MessagePack();
        pack.setLevel("room");

        CommonBody body = new CommonBody();
        // The offset is sent as a fraction of the maximum: 150 over 300 gives 0.5. Because the
        // division is floating-point, a coverTopMaxY of 0 yields Infinity, or NaN when the offset
        // is also 0.
        body.setVal(liveScreenMoveY / coverTopMaxY);
        body.setStrVal(id);

        Message message = new Message();
        message.setType("move_live_screen");
        message.setCommand("broadcast");
        message.setBody(body);

        pack.setContent(message);

        sendMessage(pack);
    }

    /**
     * The int value is stored in the body's val.
     */
    public void flipDrawboard(int value) {

        MessagePack pack = new MessagePack();
        pack.setLevel("room");

        CommonBody body = new CommonBody();
        body.setVal(value);

        Message message = new Message();
        message.setCommand("broadcast");
        message.setType("flip_drawboard");
        message.setBody(body);

        pack.setContent(message);

        sendMessage(pack);
    }

    /**
     * 创建白板
     */
    public void createWhiteboard(String originSrc) {

        // Only originSrc is set, so no id or name is sent with the new board.
        MessagePack pack = new MessagePack();
        pack.setLevel("room");

        Message message = new Message();
        message.setCommand("create");

        OriginSrcBody body = new OriginSrcBody();
        body.setOriginSrc(originSrc);

        message.setType("board");
        message.setBody(body);

        pack.setContent(message);

        sendMessage(pack);
    }

    /**
     * 切换白板
     */
    public void switchWhiteboard(String id) {

        // Switches to the board with the given id.
        MessagePack pack = new MessagePack();
        pack.setLevel("room");

        WhiteBoardBody body = new WhiteBoardBody();
        body.setId(id);

        Message message = new Message();
        message.setCommand("switch");
        message.setType("board");
        message.setBody(body);

        pack.setContent(message);

        sendMessage(pack);
    }

    /**
     * 删除白板
     */
    public void deleteWhiteboard(String id) {

        // Deletion always sends save 0 with the board id.
        MessagePack pack = new MessagePack();
        pack.setLevel("room");

        WhiteBoardBody body = new WhiteBoardBody();
        body.setId(id);
        body.setSave(0);

        Message message = new Message();
        message.setCommand("delete");
        message.setType("board");
        message.setBody(body);

        pack.setContent(message);

        sendMessage(pack);
    }

    /**
     * 清空白板
     */
    public void clearWhiteboard(int isClear) {

        // isClear is passed straight into the save field; no board id is set.
        MessagePack pack = new MessagePack();
        pack.setLevel("room");

        WhiteBoardBody body = new WhiteBoardBody();
        body.setSave(isClear);

        Message message = new Message();
        message.setCommand("clear");
        message.setType("board");
        message.setBody(body);

        pack.setContent(message);

        sendMessage(pack);
    }

    /**
     * 创建画板
     */
    public void createDrawboard() {

        // A bodyless create_drawboard broadcast.
        MessagePack pack = new MessagePack();
        pack.setLevel("room");

        Message message = new Message();
        message.setCommand("broadcast");
        message.setType("create_drawboard");

        pack.setContent(message);

        sendMessage(pack);
    }

    /**
     * Sends common backend with no body at room level.
     */
    public void backend() {

        MessagePack pack = new MessagePack();
        pack.setLevel("room");

        Message message = new Message();
        message.setType("common");
        message.setCommand("backend");

        pack.setContent(message);

        sendMessage(pack);
    }

    public void drawboardMoveToLine() {

        MessagePack pack = new MessagePack();
        pack.setLevel("room");

        Message message = new Message();
        message.setCommand("broadcast");
        message.setType("create_drawboard");

        pack.setContent(message);

        sendMessage(pack);
    }

	/**
	 * Same fraction as moveLiveScreen but with no id: 75 of 300 gives 0.25.
	 */
	public void moveDrawboard(double liveScreenMoveY, float coverTopMaxY) {

        MessagePack pack = new MessagePack();
        pack.setLevel("room");

        CommonBody body = new CommonBody();
        body.setVal(liveScreenMoveY / coverTopMaxY);

        Message message = new Message();
        message.setCommand("broadcast");
        message.setType("move_drawboard");
        message.setBody(body);

        pack.setContent(message);

        sendMessage(pack);
    }

    public void logout() {

        MessagePack pack = new MessagePack();
        pack.setLevel("chat");

        Message message = new Message();
        message.setCommand("broadcast");

        pack.setContent(message);

        sendMessage(pack);
    }

    /**
     * The caller's object becomes the body under type custom.
     */
    public void broadcastCustomData(Object content) {

        MessagePack pack = new MessagePack();
        pack.setLevel("room");

        Message message = new Message();
        message.setType("custom");
        message.setCommand("broadcast");
        message.setBody(content);

        pack.setContent(message);

        sendMessage(pack);
    }

    /**
     * 发送心跳
     */
    private void heartBeat() {

        // Sends a bare heart_beat at chat level, then reports onPing. SpeedTest stamps its delay
        // start in that callback, so the timestamp is taken after the send call returns.
        MessagePack pack = new MessagePack();
        pack.setLevel("chat");

        Message message = new Message();
        message.setCommand("heart_beat");
        pack.setContent(message);

        sendMessage(pack);

        if (_socketListener.getCallback() != null) {
            _socketListener.getCallback().onPing();
        }
    }

    /**
     * clearTask runs first so fire stops driving heartbeats and reconnects for this mode. The
     * listener is then closed when connected, and cancelled otherwise.
     */
    public void disconnect() {
        clearTask();

        if (_socketListener.isConnected()) {
            _socketListener.close();
        } else {
            _socketListener.cancel();
        }
    }

    /**
     * Closes an open connection, then opens a new one with the same request and listener, and
     * reports onReconnecting with the current time in milliseconds. The retry counters are left
     * alone; fire maintains them.
     */
    public void reconnect() {

        if (_socketListener.isConnected()) {
            _socketListener.close();
        }

        _okHttpClient.newWebSocket(_request, _socketListener);

        if (_socketListener.getCallback() != null) {
            _socketListener.getCallback().onReconnecting(System.currentTimeMillis());
        }
    }

    /**
     * Runs once per heartbeat tick. While disconnected, it either gives up or reconnects on ticks
     * whose count is a multiple of _retryInterval. If the link dropped at tick 8, attempts come at
     * ticks 10, 15, 20 and so on. While connected, it sends a heartbeat each tick.
     */
    @Override
    public void fire(String taskName, Object time) {

        ++_count;
        if (!_socketListener.isConnected()) {

            // With _canRetry false, the first disconnected tick gives up at once. clearTask
            // removes the heartbeat task, ending further ticks from it.
            if (_currentRetryTimes > _retryTimes || !_canRetry) {
                LogUtil.i("WebSocket reconnect times over " + _retryTimes + " times, give up to reconnect again");
                clearTask();

                if (_socketListener.getCallback() != null) {
                    _socketListener.getCallback().onReconnectFailed();
                }
            } else {

                // The int count is compared against the float 5.0; both are whole numbers, so the
                // remainder is exact.
                if (_count % _retryInterval == 0) {
                    ++_currentRetryTimes;
                    _lastRetryTime = (int) (System.currentTimeMillis() / 1000);
                    reconnect();
                    LogUtil.i("WebSocket do the reconnection for " + _currentRetryTimes + " times");
                }
            }
        } else {
            // Reconnected: a fresh retry budget, and the last login again (the server knows no one on a new connection).
            if (_currentRetryTimes > 0 && _loginToken != null) {
                onConnected();
                login(_loginToken, _loginUid);
            }
            // Sent on every connected tick, including the one that has just replayed the login.
            heartBeat();
        }
    }

    /**
     * Nothing is done when a task ends; cleanup happens in disconnect and clearTask.
     */
    @Override
    public void finished(String taskName) {}

    /**
     * Reports the listener's connection state, the same state fire checks on each tick.
     */
    public boolean isConnected() {
        return _socketListener.isConnected();
    }

    /**
     * 设置回调
     *
     * @param callback 消息回调
     */
    public void setCallback(SocketCallback callback) {
        // Swaps the callback on the shared listener. heartBeat, reconnect and fire fetch it from
        // there on every use, so the new callback takes effect at the next event.
        _socketListener.setCallback(callback);
    }

    /**
     * Removes only the task for this instance's mode, and only if one by that name exists. Names
     * are shared, so this also removes a task added by another Socket in the same mode.
     */
    private void clearTask() {

        if (_speedTestMode && Ticker.getInstance().existTask(HEART_BEAT_TASK_NAME_IN_SPEED_TEST_MODE)) {
            Ticker.getInstance().removeTask(HEART_BEAT_TASK_NAME_IN_SPEED_TEST_MODE);
        } else if (!_speedTestMode && Ticker.getInstance().existTask(HEART_BEAT_TASK_NAME)) {
            Ticker.getInstance().removeTask(HEART_BEAT_TASK_NAME);
        }
    }
}
