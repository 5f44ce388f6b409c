package com.brarobex.banma.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.imageio.ImageIO;
import javax.net.ssl.KeyManager;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

import okhttp3.HttpUrl;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;
import okio.Buffer;
import okio.ByteString;

/**
 * Backend replacement (stands in for the service's API, static-content and classroom servers, which can't be had
 * here). HTTPS on 443 and HTTP on 80 of -Dlocal.ip (default 127.0.0.1); stubs/hosts points the app's host names
 * there. The certificate is made at start for every host name; its CA goes to the file named by
 * -Djavax.net.ssl.trustStore, which the client JVM trusts. One dispatcher, by Host header: hosts registered in
 * {@link #webSockets} get a WebSocket upgrade, static.* hosts serve the store's "static" files (any other .png/.jpg
 * path a placeholder picture), every other host the REST routes. Replies use the envelope of the app's
 * BaseResponseModel. Data: {@link Store}.
 * Tests: {@code BackendServer.start()} / {@code close()}; on its own: {@code mvn -q test-compile exec:java@server}.
 */
public class BackendServer implements AutoCloseable {
    public static final String[] HOSTS = {"api.app.example", "static.app.example", "static.example",
            "static.app-assets.example", "ws2.classroom.example", "speedtest.service.example", "vod.media.example",
            "ws2.backend.example", "localhost"};

    /** A REST endpoint: returns the envelope's data (or a whole MockResponse), throws ApiError for a failure. */
    public interface Route {
        Object handle(Req r) throws Exception;
    }

    /** A failure envelope with the server's message. */
    public static class ApiError extends Exception {
        public final String code;

        public ApiError(String code, String message) {
            super(message);
            this.code = code;
        }

        public ApiError(String message) {
            this("400", message);
        }
    }

    /** One request: host, method, path without the leading slash, query and form parameters, headers. */
    public static class Req {
        public final RecordedRequest raw;
        public final String host;
        public final String path;
        private final Map<String, String> params = new HashMap<>();

        Req(RecordedRequest raw, String host) {
            this.raw = raw;
            this.host = host;
            HttpUrl url = raw.getRequestUrl();
            this.path = url.encodedPath().substring(1);
            readParams(url);
            String type = raw.getHeader("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                readParams(HttpUrl.get("http://form/?" + raw.getBody().clone().readUtf8()));
            }
        }

        private void readParams(HttpUrl url) {
            for (String name : url.queryParameterNames()) params.put(name, url.queryParameter(name));
        }

        public String header(String name) {
            return raw.getHeader(name);
        }

        public String param(String name) {
            return params.get(name);
        }

        public String need(String name) throws ApiError {
            String v = params.get(name);
            if (v == null || v.isEmpty()) throw new ApiError("缺少参数 " + name);
            return v;
        }
    }

    public final Store store;
    public final Map<String, Route> routes = new ConcurrentHashMap<>();
    /** Host name -> WebSocket endpoint (ClassroomApi registers ws2.classroom.example). */
    public final Map<String, WebSocketListener> webSockets = new ConcurrentHashMap<>();
    /** Host name -> the route of every request to that host (the media store: vod.media.example). */
    public final Map<String, Route> hostRoutes = new ConcurrentHashMap<>();
    private final List<WebSocket> openSockets = new CopyOnWriteArrayList<>();
    /** MockWebServer logs every request at INFO; keep test output readable. */
    private static final Logger MOCK_LOG = Logger.getLogger(MockWebServer.class.getName());
    private final MockWebServer https = new MockWebServer();
    private final MockWebServer http = new MockWebServer();

    public BackendServer(Store store) {
        this.store = store;
        AccountApi.install(this);
        HomeApi.install(this);
        StudentApi.install(this);
        StudyApi.install(this);
        MineApi.install(this);
        ClassroomApi.install(this);
        LessonApi.install(this);
        MediaApi.install(this);
    }

    /** Starts a server on the seed file (-Dserver.data, default stubs/server-data.json). */
    public static BackendServer start() throws Exception {
        BackendServer server = new BackendServer(Store.load(System.getProperty("server.data", "stubs/server-data.json")));
        server.listen();
        return server;
    }

    public void route(String path, Route route) {
        routes.put(path, route);
    }

    public static MockResponse envelope(boolean success, String code, String message, Object data) {
        JSONObject o = new JSONObject(true);
        o.put("success", success ? "true" : "false");
        o.put("code", code);
        o.put("message", message);
        o.put("data", data);
        return new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody(JSON.toJSONString(o, SerializerFeature.WriteMapNullValue, SerializerFeature.DisableCircularReferenceDetect));
    }

    private final Dispatcher dispatcher = new Dispatcher() {
        @Override
        public MockResponse dispatch(RecordedRequest request) {
            String host = String.valueOf(request.getHeader("Host")).replaceFirst(":\\d+$", "");
            WebSocketListener ws = webSockets.get(host);
            if (ws != null) return new MockResponse().withWebSocketUpgrade(tracked(ws));
            try {
                Req r = new Req(request, host);
                Route route = hostRoutes.containsKey(host) ? hostRoutes.get(host)
                        : host.startsWith("static.") ? BackendServer.this::staticFile : routes.get(r.path);
                if (route == null) return envelope(false, "404", "没有这个接口: " + r.path, null).setResponseCode(404);
                Object out = route.handle(r);
                return out instanceof MockResponse ? (MockResponse) out : envelope(true, "200", "成功", out);
            } catch (ApiError e) {
                return envelope(false, e.code, e.getMessage(), null);
            } catch (Exception e) {
                e.printStackTrace();
                return envelope(false, "500", String.valueOf(e), null).setResponseCode(500);
            }
        }
    };

    private Object staticFile(Req r) throws Exception {
        Object file = store.data.getJSONObject("static").get(r.path);
        if (file == null && r.path.matches(".+\\.(png|jpe?g)")) return picture(r.path);
        if (file == null) throw new ApiError("404", "没有这个文件: " + r.path);
        return file;
    }

    /** The picture of an image path: a placeholder PNG, one solid disc on white in a colour taken from the path. */
    private static MockResponse picture(String path) throws Exception {
        int w = 240, h = 180, color = java.awt.Color.HSBtoRGB(Math.floorMod(path.hashCode(), 360) / 360f, 0.6f, 0.85f);
        BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                double dx = (x - w / 2.0) / (w * 0.4), dy = (y - h / 2.0) / (h * 0.4);
                image.setRGB(x, y, dx * dx + dy * dy <= 1 ? color : 0xFFFFFF);
            }
        }
        Buffer png = new Buffer();
        ImageIO.write(image, "png", png.outputStream());
        return new MockResponse().setHeader("Content-Type", "image/png").setBody(png);
    }

    /** Keeps open server-side sockets so close() can end them (shutdown() gives up while one is open). */
    private WebSocketListener tracked(WebSocketListener l) {
        return new WebSocketListener() {
            @Override public void onOpen(WebSocket ws, Response response) { openSockets.add(ws); l.onOpen(ws, response); }
            @Override public void onMessage(WebSocket ws, String text) { l.onMessage(ws, text); }
            @Override public void onMessage(WebSocket ws, ByteString bytes) { l.onMessage(ws, bytes); }
            @Override public void onClosing(WebSocket ws, int code, String reason) { l.onClosing(ws, code, reason); ws.close(code, reason); }
            @Override public void onClosed(WebSocket ws, int code, String reason) { openSockets.remove(ws); l.onClosed(ws, code, reason); }
            @Override public void onFailure(WebSocket ws, Throwable t, Response response) { openSockets.remove(ws); l.onFailure(ws, t, response); }
        };
    }

    public void listen() throws Exception {
        HeldCertificate ca = ca();
        HeldCertificate.Builder leaf = new HeldCertificate.Builder().signedBy(ca).commonName(HOSTS[0]);
        for (String h : HOSTS) leaf.addSubjectAlternativeName(h);
        String ip = System.getProperty("local.ip", "127.0.0.1");
        leaf.addSubjectAlternativeName(ip);
        HandshakeCertificates certs = new HandshakeCertificates.Builder().heldCertificate(leaf.build(), ca.certificate()).build();
        writeTrustStore(ca);
        // Conscrypt, not SunJSSE: once Robolectric has put Conscrypt first among the providers, SunJSSE's TLS set-up
        // fails on the first accepted connection and the client hangs until its read timeout
        SSLContext ctx = SSLContext.getInstance("TLS", org.conscrypt.Conscrypt.newProvider());
        ctx.init(new KeyManager[]{certs.keyManager()}, new TrustManager[]{certs.trustManager()}, null);
        https.useHttps(ctx.getSocketFactory(), false);
        https.setProtocols(Collections.singletonList(Protocol.HTTP_1_1));   // Host header on every TLS stack
        https.setDispatcher(dispatcher);
        http.setDispatcher(dispatcher);
        MOCK_LOG.setLevel(Level.WARNING);
        InetAddress address = InetAddress.getByAddress("localhost", InetAddress.getByName(ip).getAddress());
        https.start(address, Integer.getInteger("local.https.port", 443));
        http.start(address, Integer.getInteger("local.http.port", 80));
    }

    /**
     * One CA per JVM, kept as text in a system property (shared by every Robolectric sandbox's class loader): a
     * client built before a restart (HttpManager's singleton) keeps trusting the server after it.
     */
    private static synchronized HeldCertificate ca() throws Exception {
        String saved = System.getProperty("local.backend.ca");
        if (saved != null) {
            String[] parts = saved.split("\n", 2);
            X509Certificate cert = (X509Certificate) CertificateFactory.getInstance("X.509")
                    .generateCertificate(new ByteArrayInputStream(parts[1].getBytes(StandardCharsets.US_ASCII)));
            PrivateKey key = KeyFactory.getInstance(cert.getPublicKey().getAlgorithm())
                    .generatePrivate(new PKCS8EncodedKeySpec(Base64.getDecoder().decode(parts[0])));
            return new HeldCertificate(new KeyPair(cert.getPublicKey(), key), cert);
        }
        HeldCertificate ca = new HeldCertificate.Builder().certificateAuthority(0).commonName("Local Backend CA").build();
        System.setProperty("local.backend.ca", Base64.getEncoder().encodeToString(ca.keyPair().getPrivate().getEncoded())
                + "\n" + ca.certificatePem());
        return ca;
    }

    private static void writeTrustStore(HeldCertificate ca) throws Exception {
        String path = System.getProperty("javax.net.ssl.trustStore");
        if (path == null) {
            System.err.println("BackendServer: -Djavax.net.ssl.trustStore not set, clients will not trust the CA");
            return;
        }
        KeyStore ks = KeyStore.getInstance(System.getProperty("javax.net.ssl.trustStoreType", "PKCS12"));
        ks.load(null, null);
        ks.setCertificateEntry("local-backend-ca", ca.certificate());
        File file = new File(path);
        file.getAbsoluteFile().getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            ks.store(out, System.getProperty("javax.net.ssl.trustStorePassword", "changeit").toCharArray());
        }
    }

    @Override
    public void close() throws Exception {
        for (WebSocket ws : openSockets) ws.close(1001, "server stopping");
        https.shutdown();
        http.shutdown();
    }

    /** Runs the replacement on its own until the process is stopped. */
    public static void main(String[] args) throws Exception {
        BackendServer server = start();
        System.out.println("Backend replacement listening on https://" + server.https.getHostName() + ":" + server.https.getPort() + " and http://" + server.http.getHostName()
                + ":" + server.http.getPort() + " for " + String.join(", ", HOSTS));
        System.out.println("CA trust store: " + System.getProperty("javax.net.ssl.trustStore"));
        System.out.println("Set crypto.Env.rsaPubKey to: " + server.store.publicKeyBase64());
        for (Object o : server.store.list("users")) {
            JSONObject u = (JSONObject) o;
            System.out.println("account: tel " + u.getString("telephone") + ", password " + u.getString("password")
                    + ", role " + u.getIntValue("role") + " (" + u.getString("realname") + ")");
        }
        new CountDownLatch(1).await();
    }
}
