/*
 * Holds one lazily created HexCipherDecryptor that is shared through getInstance and created with
 * double-checked locking on the class.
 */
package tech.lorrivel;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.NoSuchPaddingException;

public class SecureStorageSingleton extends HexCipherDecryptor {

    /**
     * Passes two fixed string arguments to the decryptor's constructor; any of the declared crypto
     * exceptions stops creation.
     */
    public SecureStorageSingleton() throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException {
        super("KEY_PLACEHOLDER_1", "KEY_PLACEHOLDER_2");
    }

    /**
     * volatile, so a thread that sees a non-null value outside the lock also sees a fully built
     * instance.
     */
    private static volatile SecureStorageSingleton singleton;

    /**
     * Shared instance, created on first use; stays null if creation fails.
     */
    public static SecureStorageSingleton getInstance() {

        // Fast path without locking once the instance exists.
        if (singleton != null)
            return singleton;

        synchronized (SecureStorageSingleton.class) {
            // Checked again under the lock, because another thread may have created the instance
            // while this one waited.
            if (singleton != null)
                return singleton;

            try {
                singleton = new SecureStorageSingleton();
            } catch (Exception ex) {
                // The failure is only printed. Because singleton stays null, each later call tries
                // to create it again.
                ex.printStackTrace();
            }

            return singleton;
        }
    }
}
