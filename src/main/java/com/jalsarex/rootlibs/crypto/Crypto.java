/*
 * Hashes text to a hex SHA-1 string with a static, stateless helper.
 */
package com.jalsarex.rootlibs.crypto;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Crypto {

    /**
     * SHA-1 of the UTF-8 bytes of text, as 40 lowercase hex digits.
     */
    public static String sha1(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-1").digest(text.getBytes(Charset.forName("UTF-8")));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // Masking turns the signed byte into 0..255, and %02x pads it to two digits: byte
                // -1 gives 255, which prints as "ff", and byte 10 prints as "0a".
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide SHA-1, so this rethrows an exception that should
            // not occur as an unchecked one.
            throw new IllegalStateException(e);
        }
    }
}
