/*
 * Encrypts and decrypts strings with a javax.crypto Cipher whose transformation, key and IV
 * strings are decoded once, when the class loads. encryptString turns UTF-8 text into cipher bytes
 * and then into Base64 text, and decryptString runs the same steps in reverse, so the two only
 * round-trip while both use the same KEY and IV. Both string methods hand back their input
 * unchanged whenever a step throws.
 */
package com.meldanix.museai.pay;

import android.text.TextUtils;
import android.util.Base64;

import com.meldanix.museai.ObfuscatedCrypto;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesCipherHelper
{
    public static final int ENCRYPT_FLAG = 0;
    public static final String IV;
    public static final String KEY;
    public static final String TRANSFORMATION;

    static {
        TRANSFORMATION = ObfuscatedCrypto.decoder.decode(new byte[] {}, new byte[] {});
        KEY = ObfuscatedCrypto.decoder.decode(new byte[] {}, new byte[] {});
        IV = ObfuscatedCrypto.decoder.decode(new byte[] {}, new byte[] {});
    }
    
    public static byte[] aesDecrypt(final byte[] array, final byte[] array2) throws Exception {
        // The key's algorithm name is decoded again on each call rather than kept in a field.
        final SecretKeySpec key = new SecretKeySpec(array2, ObfuscatedCrypto.decoder.decode(new byte[0], new byte[0]));
        final Cipher instance = Cipher.getInstance(AesCipherHelper.TRANSFORMATION);
        // Mode 2 is Cipher.DECRYPT_MODE; the IV is the UTF-8 bytes of IV, the same bytes
        // aesEncrypt uses.
        instance.init(2, key, new IvParameterSpec(AesCipherHelper.IV.getBytes(StandardCharsets.UTF_8)));
        return instance.doFinal(array);
    }
    
    public static byte[] aesEncrypt(final byte[] array, final byte[] array2) throws Exception {
        final SecretKeySpec key = new SecretKeySpec(array2, ObfuscatedCrypto.decoder.decode(new byte[0], new byte[0]));
        final Cipher instance = Cipher.getInstance(AesCipherHelper.TRANSFORMATION);
        // Mode 1 is Cipher.ENCRYPT_MODE, with the same key algorithm and IV bytes as aesDecrypt.
        instance.init(1, key, new IvParameterSpec(AesCipherHelper.IV.getBytes(StandardCharsets.UTF_8)));
        return instance.doFinal(array);
    }
    
    public static byte[] base64Decode(final byte[] array) {
        try {
            // Flag 0 is Base64.DEFAULT; malformed input is printed and gives null instead of an
            // exception.
            return Base64.decode(array, 0);
        }
        catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }
    
    public static String base64Encode(final byte[] array) {
        try {
            // DEFAULT encoding wraps long output and ends with a newline, so the returned text can
            // contain line breaks.
            return new String(Base64.encode(array, 0), StandardCharsets.UTF_8);
        }
        catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }
    
    public static String decryptString(final String s) {
        try {
            // A null input fails at getBytes and lands in the catch, so null comes back.
            return new String(aesDecrypt(base64Decode(s.getBytes(StandardCharsets.UTF_8)), AesCipherHelper.KEY.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        }
        catch (Exception ex) {
            return s;
        }
    }
    
    public static String encryptString(final String s) {
        String s2;
        // Null and empty strings skip encryption and are returned as they are.
        if ((s2 = s) != null) {
            try {
                s2 = s;
                if (!TextUtils.isEmpty(s)) {
                    s2 = base64Encode(aesEncrypt(s.getBytes(StandardCharsets.UTF_8), AesCipherHelper.KEY.getBytes(StandardCharsets.UTF_8)));
                }
            }
            catch (Exception ex) {
                s2 = s;
            }
        }
        return s2;
    }
}
