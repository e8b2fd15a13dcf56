/*
 * Hashes the UTF-8 bytes of a string with MD5 and writes the 16-byte digest as hex text, two
 * digits per byte.
 */
package com.example.administrator.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 密码摘要：32 位小写十六进制 MD5。
 */
public class MD5Util {

    public static String getMD5Str(String str) {
        try {
            // A null str throws NullPointerException at getBytes.
            byte[] digest = MessageDigest.getInstance("MD5").digest(str.getBytes(StandardCharsets.UTF_8));
            StringBuilder builder = new StringBuilder();
            for (byte b : digest) {
                // b & 0xff turns the signed byte into 0..255, so -1 prints as ff instead of a
                // sign-extended value; %02x pads 10 to 0a.
                builder.append(String.format("%02x", b & 0xff));
            }
            return builder.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so this is not expected to happen; it is
            // rethrown unchecked so callers need no try block.
            throw new IllegalStateException(e);
        }
    }
}
