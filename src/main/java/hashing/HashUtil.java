/*
 * Turns bytes into an MD5 digest written as lower-case hex, two characters per byte, so the result
 * always has 32 characters.
 */
package hashing;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Hash of a request's signing string: MD5, lower-case hex.
 */
public final class HashUtil {

    private HashUtil() {
    }

    public static String hash(byte[] data) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(data)) {
                // A negative byte prints as its unsigned value: -1 becomes ff.
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
