/*
 * Computes the MD5 digest of a string and renders it as uppercase hex. md5 encodes the string with
 * the platform default charset and passes the 16 digest bytes to printHexBinary, which returns 32
 * characters.
 */
package vip.yivi.app.utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Hash {
    public static String md5(String string) throws NoSuchAlgorithmException {
        MessageDigest md = MessageDigest.getInstance("MD5");
        byte[] byteHash = md.digest(string.getBytes());
        return printHexBinary(byteHash);
    }
    public static String printHexBinary(byte[] data) {
        StringBuilder r = new StringBuilder(data.length * 2);
        for (byte b : data) {
            // b & 0xFF turns the signed byte into a value from 0 to 255, so byte -1 prints as "FF"
            // rather than a sign-extended value.
            r.append(String.format("%02X", b & 0xFF));
        }
        return r.toString();
    }
}
