package tech.lorrivel;

/**
 * Hands out the shared decryptor for the text constants and record descriptors. It is null when
 * the decryptor cannot be set up, and LazyString then keeps the stored text.
 */
public class CryptoHolder {
    public static StringDecryptor getInstance() {
        return FixedKeyHexAesDecryptor.getInstance();
    }
}
