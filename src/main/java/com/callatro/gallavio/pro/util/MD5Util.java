/*
 * Gathers hashing, symmetric-encryption and URL-encoding helpers; the public hashing and cipher
 * helpers catch failures and return null. getMd5 turns a digest into lowercase hex. The AES pair
 * Base64-encodes the output of aesEncrypt and decodes the input for aesDecrypt, and both derive a
 * 128-bit key from password bytes through a seeded random source. The DES pair wraps desEncrypt
 * and desDecrypt in the same kind of Base64 handling.
 */
package com.callatro.gallavio.pro.util;

import android.content.Context;
import android.net.Uri;
import android.util.Base64;

import java.security.MessageDigest;
import java.security.Provider;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.SecretKeySpec;

public class MD5Util {

    private static Context mContext;

    private static final String KEY = "";
    private static final String AES = "AES";
    private static final String DES = "DES";

    public static void init(Context context) {
        mContext = context;
    }

    public static String getMd5(String input) {
        try {
            MessageDigest md = MessageDigest.getInstance(KEY);
            // The input is turned into bytes with the platform default charset.
            byte[] digest = md.digest(input.getBytes());

            StringBuilder sb = new StringBuilder(40);
            for (byte b : digest) {
                // A byte below 16 has one hex digit, so a '0' is prepended to keep two digits per
                // byte: 0x0a becomes "0a", while 0xab stays "ab".
                if ((b & 0xff) >> 4 == 0) {
                    sb.append("0").append(Integer.toHexString(b & 0xff));
                } else {
                    sb.append(Integer.toHexString(b & 0xff));
                }
            }

            return sb.toString();
        } catch (Exception e) {
            return null;
        }
    }

    public static String getAesEncrypt(String msg) {
        try {
            byte[] encrypted = aesEncrypt(msg.getBytes(), KEY.getBytes());
            // trim strips only outer whitespace; any inner line breaks that Base64.DEFAULT inserts
            // into long output remain.
            return Base64.encodeToString(encrypted, Base64.DEFAULT).trim();
        } catch (Exception e) {
            MyLog.e(e.toString());
        }
        return null;
    }

    public static String getAesDecrypt(String msg) {
        try {
            byte[] msgBytes = Base64.decode(msg.getBytes(), Base64.DEFAULT);
            byte[] decrypted = aesDecrypt(msgBytes, KEY.getBytes());
            // The result is decoded with the default charset and trimmed, so leading or trailing
            // whitespace in the original message is lost.
            return new String(decrypted).trim();
        } catch (Exception e) {
            MyLog.e(e.toString());
        }
        return null;
    }

    public static byte[] aesEncrypt(byte[] content, byte[] password) {
        try {
            KeyGenerator keyGenerator = KeyGenerator.getInstance(AES);
            // Seeds the random source with the password before key generation. aesDecrypt repeats
            // these exact steps, so decryption needs the same password bytes that encryption used.
            SecureRandom random = SecureRandom.getInstance(KEY, new CryptoProvider());
            random.setSeed(password);
            keyGenerator.init(128, random);

            SecretKey secretKey = keyGenerator.generateKey();
            byte[] enCodeFormat = secretKey.getEncoded();

            SecretKeySpec key = new SecretKeySpec(enCodeFormat, AES);
            // ECB mode with PKCS5 padding rounds the output up to whole 16-byte blocks, adding a
            // full block when the input is already aligned. For example, 20 bytes encrypt to 32
            // and 16 bytes also encrypt to 32.
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key);

            return cipher.doFinal(content);

        } catch (Exception e) {
            MyLog.e(e.toString());
        }

        return null;
    }


    public static byte[] aesDecrypt(byte[] content, byte[] password) {
        try {
            KeyGenerator keyGenerator = KeyGenerator.getInstance(AES);
            SecureRandom random = SecureRandom.getInstance(KEY, new CryptoProvider());
            random.setSeed(password);
            keyGenerator.init(128, random);

            SecretKey secretKey = keyGenerator.generateKey();
            byte[] enCodeFormat = secretKey.getEncoded();

            SecretKeySpec key = new SecretKeySpec(enCodeFormat, AES);
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, key);

            return cipher.doFinal(content);

        } catch (Exception e) {
            MyLog.e(e.toString());
        }

        return null;
    }

    /**
     * Registers a SecureRandom service named SHA1PRNG backed by the listed implementation class;
     * both AES methods pass it to SecureRandom.getInstance.
     */
    private static final class CryptoProvider extends Provider {
        public CryptoProvider() {
            super("Crypto", 1.0, "HARMONY (SHA1 digest; SecureRandom; SHA1withDSA signature)");
            put("SecureRandom.SHA1PRNG", "org.apache.harmony.security.provider.crypto.SHA1PRNG_SecureRandomImpl");
            put("SecureRandom.SHA1PRNG ImplementedIn", "Software");
        }
    }

    public static String getDesEncrypt(String input) {
        byte[] dataArr = "".getBytes();
        String str1 = null;
        try {
            // A failure is printed and leaves str1 null, so null is returned.
            str1 = Base64.encodeToString(desEncrypt(input.getBytes(), dataArr), Base64.DEFAULT);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 去掉 Base64 结果末尾的换行符
        return str1 == null ? null : str1.trim();
    }

    public static String getDesDecrypt(String msg) {
        try {
            byte[] src = Base64.decode(msg, Base64.DEFAULT);
            byte[] pwd = "".getBytes();
            byte[] dst = desDecrypt(src, pwd);
            return new String(dst);
        } catch (Exception e) {

        }
        // Any decoding or decryption failure is ignored and falls through to this null return.
        return null;
    }


    private static byte[] desEncrypt(byte[] data, byte[] bytes) throws Exception {
        SecureRandom localSecureRandom = new SecureRandom();
        // DESKeySpec takes the key from the first 8 bytes of the given array.
        DESKeySpec localDESKeySpec = new DESKeySpec(bytes);
        SecretKey localKey = SecretKeyFactory.getInstance(DES).generateSecret(localDESKeySpec);
        Cipher localCipher = Cipher.getInstance(DES);
        localCipher.init(Cipher.ENCRYPT_MODE, localKey, localSecureRandom);
        return localCipher.doFinal(data);
    }

    /**
     * Mirror of desEncrypt, so the key bytes must match the ones used to encrypt.
     */
    private static byte[] desDecrypt(byte[] data, byte[] bytes) throws Exception {
        SecureRandom localSecureRandom = new SecureRandom();
        DESKeySpec localDESKeySpec = new DESKeySpec(bytes);
        SecretKey localKey = SecretKeyFactory.getInstance(DES).generateSecret(localDESKeySpec);
        Cipher localCipher = Cipher.getInstance(DES);
        localCipher.init(Cipher.DECRYPT_MODE, localKey, localSecureRandom);
        return localCipher.doFinal(data);
    }

    public static String encodeUrl(String url) {
        // An empty allow set means every character other than letters, digits and "_-!.~'()*" is
        // percent-encoded, including '/' and ':'.
        return Uri.encode(url, "");
    }


}
