/*
 * Persists strings to files under the cache directory's ACache folder, one file per key, with no
 * expiry or size limit. Failures are logged rather than thrown, so a caller only sees a missing
 * value.
 */
package com.jalsarex.rootlibs.utils;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Small string cache kept as one file per key in the app's cache directory.
 */
public class ACache {

    private final File dir;

    private ACache(File dir) {
        this.dir = dir;
        // Runs on every get(Context); mkdirs does nothing when the folder already exists.
        dir.mkdirs();
    }

    public static ACache get(Context context) {
        return new ACache(new File(context.getCacheDir(), "ACache"));
    }

    public void put(String key, String value) {
        // FileOutputStream truncates the file, so put replaces any earlier value for the key.
        try (OutputStream out = new FileOutputStream(file(key))) {
            out.write(value.getBytes("UTF-8"));
        } catch (IOException e) {
            LogUtils.e(e.getLocalizedMessage(), e);
        }
    }

    /**
     * The stored value, or null when nothing is stored under key.
     */
    public String get(String key) {
        File file = file(key);
        if (!file.exists()) return null;
        try (InputStream in = new FileInputStream(file)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[1024];
            // Copies in 1 KB chunks until read returns -1 at the end of the file.
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            return out.toString("UTF-8");
        } catch (IOException e) {
            LogUtils.e(e.getLocalizedMessage(), e);
            return null;
        }
    }

    private File file(String key) {
        // The file name is the decimal hashCode of key, so any key string, whatever characters it
        // holds, maps to a plain file name.
        return new File(dir, String.valueOf(key.hashCode()));
    }
}
