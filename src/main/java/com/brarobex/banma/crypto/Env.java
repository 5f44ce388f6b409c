/*
 * Holds connection constants and a mutable base64 public key string that RSA reads on every
 * encryption.
 */
package com.brarobex.banma.crypto;

public class Env {
    public static final String WSS_HOST = "ws2.backend.example";
    public static final int WSS_PORT = 443;

    public static String rsaPubKey = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDdrUaqYQUpaBLraes/ld3KeCHG\n" +
            "vfMHHFxS6uYFBayyp2hQht0XipslkzqXiMmGKGGeCqDmmKFAhEdVG3NoU0ojEAWn\n" +
            "Dimc23V8W6dpJHmBgml/afk5y/SbK7usQCTXggBmRLt/VO5JBz34KbGPup0jruOZ\n" +
            "QSmryXeWulA2qJfqPQIDAQAB\n";

    public static String getRsaPubKey() {
        return rsaPubKey;
    }

    /**
     * This instance method writes the shared static field, so the new key applies to every later
     * getRsaPubKey call in the process.
     */
    public void setRsaPubKey(String rsaPubKey) {
        Env.rsaPubKey = rsaPubKey;
    }
}
