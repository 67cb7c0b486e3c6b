/*
 * Hashes a string with java.security's MD5 and returns the digest in hex. Both checked exceptions
 * become IllegalStateException, since every Java platform must provide MD5 and UTF-8.
 */
package com.garvario.study.utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5Utils {

    /** The MD5 of the text's UTF-8 bytes, as 32 lower-case hex digits. */
    public static String encrypt(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"))) {
                // %02x prints each byte as two digits with a leading zero, and a negative byte as
                // its unsigned value, so -1 prints as ff.
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException | java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
