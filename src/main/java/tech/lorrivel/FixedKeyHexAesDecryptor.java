/*
 * Provides one shared HexCipherDecryptor, created lazily and set up with two fixed hex arguments,
 * which EncryptedStrings uses for every constant.
 */
package tech.lorrivel;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.NoSuchPaddingException;

/**
 * Passes one fixed pair of hex arguments to HexCipherDecryptor, so every instance is set up
 * identically.
 */
public class FixedKeyHexAesDecryptor extends HexCipherDecryptor {
    public FixedKeyHexAesDecryptor() throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException {
        // Both arguments are 32 hex characters, and HexCipherDecryptor decides how each one is
        // used.
        super(
                "75DF2DC9977CFBD72485CBEBAF883D63",
                "DC136FCC4A2DCDCBDBDDB96A8094F73F"
        );
    }

    private static FixedKeyHexAesDecryptor instance;
    /**
     * Double-checked creation: the outer check skips the lock once an instance exists. If the
     * constructor throws, the stack trace is printed and null is returned, and the next call tries
     * again.
     */
    public static FixedKeyHexAesDecryptor getInstance() {
        if (instance == null) {
            synchronized (FixedKeyHexAesDecryptor.class) {
                if (instance == null) {
                    try {
                        instance = new FixedKeyHexAesDecryptor();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return instance;
    }
}
