package tech.lorrivel;

/**
 * Hands out the decryptor for SyncRecord2's field names, the same one EncryptedStrings uses.
 * Null when it cannot be set up; LazyString then keeps the stored text.
 */
public class FieldNameCipher {
    public static StringDecryptor instance() {
        return FixedKeyHexAesDecryptor.getInstance();
    }
}
