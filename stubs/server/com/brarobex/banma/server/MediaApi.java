package com.brarobex.banma.server;

import com.alibaba.fastjson.JSONObject;
import com.brarobex.banma.server.BackendServer.ApiError;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.TreeMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.mockwebserver.MockResponse;

/**
 * Endpoints of the backend replacement for the media (OSS uploads and VOD): the host vod.media.example is the
 * object store that the real Aliyun OSS SDK writes to with the STS credentials of `oss/sts` (requests signed the
 * OSS way, checked here) and serves back at host/dir/name, and the VOD service that core.vod.TXUGCPublish uploads
 * to: `vod/apply` (a signature from StudyApi's `vod/sig`, used once) gives a session and an upload address, the
 * PUT there stores the file, `vod/commit` files it in "vod_videos" {videoId, videoURL, coverURL}, which StudyApi's
 * `vod/playable` resolves. Store: "media" {key: bytes, or Base64 text in the seed}, "oss_sts", "vod_sessions".
 */
public class MediaApi {
    static final String HOST = "vod.media.example";
    static final String BASE = "http://" + HOST + "/";
    static final String COVER = "cover/sample-cover.png";
    private static final SecureRandom RANDOM = new SecureRandom();

    static void install(BackendServer server) {
        Store store = server.store;

        server.route("oss/sts", r -> {
            JSONObject user = store.auth(r);
            SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
            iso.setTimeZone(TimeZone.getTimeZone("UTC"));
            JSONObject sts = new JSONObject(true);
            sts.put("accessKeyId", "STS." + hex(8));
            sts.put("accessKeySecret", hex(16));
            sts.put("securityToken", hex(32));
            sts.put("expiration", iso.format(new Date(System.currentTimeMillis() + 3600_000L)));
            sts.put("endPoint", "http://" + HOST + ":80");
            sts.put("bucket", "banma-media");
            sts.put("host", "http://" + HOST);
            sts.put("dir", "image/" + user.getString("uid") + "/");
            JSONObject kept = new JSONObject(sts);
            kept.put("expires", System.currentTimeMillis() + 3600_000L);
            synchronized (store) {
                store.list("oss_sts").add(kept);
            }
            return sts;
        });

        server.hostRoutes.put(HOST, r -> {
            String method = r.raw.getMethod();
            if (r.path.equals("vod/apply")) return apply(store, r);
            if (r.path.equals("vod/commit")) return commit(store, r);
            if ("PUT".equals(method) && r.header("x-vod-session") != null) return vodUpload(store, r);
            if ("PUT".equals(method)) return ossPut(store, r);
            Object file;
            synchronized (store) {
                file = media(store).get(r.path);
            }
            if (file == null) return ossError(404, "NoSuchKey", "The specified key does not exist.");
            byte[] bytes = file instanceof byte[] ? (byte[]) file : Base64.getDecoder().decode((String) file);
            return new MockResponse().setHeader("Content-Type", type(r.path)).setBody(new okio.Buffer().write(bytes));
        });
    }

    /** The stored objects (uploads and the seed's files), by key. */
    static JSONObject media(Store store) {
        JSONObject media = store.data.getJSONObject("media");
        if (media == null) store.data.put("media", media = new JSONObject());
        return media;
    }

    /** An OSS PutObject: signed with the STS secret, with its security token, inside the STS dir. */
    private static MockResponse ossPut(Store store, BackendServer.Req r) throws Exception {
        String auth = String.valueOf(r.header("Authorization"));
        if (!auth.startsWith("OSS ") || !auth.contains(":")) return ossError(403, "AccessDenied", "Anonymous access is forbidden.");
        String ak = auth.substring(4, auth.lastIndexOf(':'));
        JSONObject sts = store.find("oss_sts", "accessKeyId", ak);
        if (sts == null) return ossError(403, "InvalidAccessKeyId", "The OSS Access Key Id you provided does not exist.");
        if (sts.getLongValue("expires") < System.currentTimeMillis()) return ossError(403, "SecurityTokenExpired", "The security token you provided has expired.");
        if (!sts.getString("securityToken").equals(r.header("x-oss-security-token"))) return ossError(403, "InvalidSecurityToken", "The security token you provided is invalid.");
        // StringToSign: verb, Content-MD5, Content-Type, Date, the x-oss- headers sorted, /bucket/key
        StringBuilder toSign = new StringBuilder("PUT\n").append(nz(r.header("Content-MD5"))).append('\n')
                .append(nz(r.header("Content-Type"))).append('\n').append(nz(r.header("Date"))).append('\n');
        Map<String, String> ossHeaders = new TreeMap<>();
        for (String name : r.raw.getHeaders().names()) {
            if (name.toLowerCase(Locale.US).startsWith("x-oss-")) ossHeaders.put(name.toLowerCase(Locale.US), r.header(name).trim());
        }
        for (Map.Entry<String, String> e : ossHeaders.entrySet()) toSign.append(e.getKey()).append(':').append(e.getValue()).append('\n');
        // This stub signs only /bucket/key, unlike OSS, whose canonicalized resource also carries
        // any subresources named in the query string (such as ?acl), so a request with one is
        // checked against a different string here.
        toSign.append('/').append(sts.getString("bucket")).append('/').append(r.path);
        String expected = Base64.getEncoder().encodeToString(hmac(sts.getString("accessKeySecret"), toSign.toString()));
        // The Date header only enters the signed string here; OSS also rejects a request whose
        // Date is too far from its own clock (RequestTimeTooSkewed), which this stub never does.
        if (!auth.equals("OSS " + ak + ":" + expected)) return ossError(403, "SignatureDoesNotMatch", "The request signature we calculated does not match the signature you provided.");
        if (!r.path.startsWith(sts.getString("dir"))) return ossError(403, "AccessDenied", "You have no right to access this object.");
        // The body is stored without being checked against a Content-MD5 header; OSS rejects an
        // upload whose body does not match the MD5 it was sent with.
        byte[] bytes = r.raw.getBody().clone().readByteArray();
        synchronized (store) {
            media(store).put(r.path, bytes);
        }
        StringBuilder md5 = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) md5.append(String.format("%02X", b));
        return new MockResponse().setHeader("ETag", "\"" + md5 + "\"").setHeader("x-oss-request-id", hex(12));
    }

    /** The error reply the OSS SDK reads into a ServiceException. */
    private static MockResponse ossError(int status, String code, String message) {
        String id = hex(12);
        return new MockResponse().setResponseCode(status).setHeader("Content-Type", "application/xml").setHeader("x-oss-request-id", id)
                .setBody("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Error><Code>" + code + "</Code><Message>" + message
                        + "</Message><RequestId>" + id + "</RequestId><HostId>" + HOST + "</HostId></Error>");
    }

    /** VOD step 1: a signature of vod/sig (used once, for its file type) opens an upload session. */
    private static Object apply(Store store, BackendServer.Req r) throws ApiError {
        String name = r.need("videoName");
        String type = name.substring(name.lastIndexOf('.') + 1);
        synchronized (store) {
            JSONObject sig = store.find("vod_signatures", "signature", r.need("signature"));
            if (sig == null) throw new ApiError("4002", "签名无效");
            if (!type.equals(sig.getString("type"))) throw new ApiError("4003", "签名不允许上传 " + type + " 文件");
            store.list("vod_signatures").remove(sig);
            long id = 5285890800000000000L;
            while (store.find("vod_videos", "videoId", ++id) != null || store.find("vod_sessions", "fileId", id) != null) {
            }
            JSONObject session = new JSONObject(true);
            session.put("session", hex(16));
            session.put("fileId", String.valueOf(id));
            session.put("uid", sig.get("uid"));
            session.put("size", Long.parseLong(r.need("videoSize")));
            session.put("file", "vod/" + id + "." + type);
            store.list("vod_sessions").add(session);
            JSONObject out = new JSONObject(true);
            out.put("session", session.get("session"));
            out.put("uploadUrl", "https://" + HOST + "/" + session.get("file"));
            return out;
        }
    }

    /** VOD step 2: the file of an open session, at the address apply gave, of the size announced. */
    private static Object vodUpload(Store store, BackendServer.Req r) throws ApiError {
        byte[] bytes = r.raw.getBody().clone().readByteArray();
        synchronized (store) {
            JSONObject session = store.find("vod_sessions", "session", r.header("x-vod-session"));
            if (session == null || !r.path.equals(session.getString("file"))) throw new ApiError("4004", "上传会话无效");
            if (bytes.length != session.getLongValue("size")) throw new ApiError("4005", "文件大小不符");
            media(store).put(r.path, bytes);
            session.put("uploaded", true);
        }
        return "上传成功";
    }

    /** VOD step 3: files the uploaded file as a video of the service. */
    private static Object commit(Store store, BackendServer.Req r) throws ApiError {
        synchronized (store) {
            JSONObject session = store.find("vod_sessions", "session", r.need("session"));
            if (session == null || !session.getBooleanValue("uploaded")) throw new ApiError("4006", "文件还没有上传");
            store.list("vod_sessions").remove(session);
            JSONObject video = new JSONObject(true);
            video.put("videoId", session.get("fileId"));
            video.put("videoURL", BASE + session.get("file"));
            // the cover the service takes of each video: here the sample picture, at the video's own address
            media(store).put("cover/" + session.get("fileId") + ".png", media(store).get(COVER));
            video.put("coverURL", BASE + "cover/" + session.get("fileId") + ".png");
            video.put("uid", session.get("uid"));
            store.list("vod_videos").add(video);
            JSONObject out = new JSONObject(true);
            out.put("fileId", video.get("videoId"));
            out.put("videoUrl", video.get("videoURL"));
            out.put("coverUrl", video.get("coverURL"));
            return out;
        }
    }

    private static String type(String key) {
        String ext = key.substring(key.lastIndexOf('.') + 1).toLowerCase(Locale.US);
        switch (ext) {
            case "jpg":
            case "jpeg":
                return "image/jpeg";
            case "png":
                return "image/png";
            case "mp4":
                return "video/mp4";
            case "mp3":
                return "audio/mpeg";
            default:
                return "application/octet-stream";
        }
    }

    private static byte[] hmac(String key, String text) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
        return mac.doFinal(text.getBytes(StandardCharsets.UTF_8));
    }

    private static String hex(int bytes) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < bytes; i++) s.append(String.format("%02x", RANDOM.nextInt(256)));
        return s.toString();
    }

    private static String nz(String s) {
        return s == null ? "" : s;
    }
}
