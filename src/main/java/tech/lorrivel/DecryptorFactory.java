package tech.lorrivel;

/**
 * Hands out the decryptor for StringConstants2. Null when it cannot be set up; LazyString then
 * keeps the stored text.
 */
public class DecryptorFactory {
    public static StringDecryptor create() {
        return SecureStorageSingleton.getInstance();
    }
}
