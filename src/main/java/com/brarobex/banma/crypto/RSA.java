/*
 * Encrypts a string with the public key held in Env and returns the ciphertext as base64 text,
 * rebuilding the key and cipher on each call so a key changed through Env takes effect on the next
 * call.
 */
package com.brarobex.banma.crypto;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

import kotlin.text.Charsets;

public class RSA {
    public static String encryptByPublicKey(String original) throws Exception {
        byte[] pdata = original.getBytes(StandardCharsets.UTF_8);
        byte[] keyBytes = Base64.decode(Env.getRsaPubKey(), Base64.DEFAULT);
        X509EncodedKeySpec keySpec = new X509EncodedKeySpec(keyBytes);
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        PublicKey publicKey = keyFactory.generatePublic(keySpec);
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, publicKey);
        // PKCS#1 v1.5 padding limits input to the modulus length in bytes minus 11, e.g. 117 bytes
        // for a 1024-bit key; longer input makes doFinal throw.
        byte[] data = cipher.doFinal(pdata);
        return new String(Base64.encode(data, Base64.DEFAULT), Charsets.UTF_8);
    }
}
