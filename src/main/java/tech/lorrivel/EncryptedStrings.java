/*
 * Holds thirty string constants. Each one passes a hex string to LazyString together with the byte
 * value 11, a short that evaluates to 0 and the shared FixedKeyHexAesDecryptor instance, then
 * calls resolve() at once. Because resolve() runs inside each static initializer, all thirty
 * values are computed in declaration order the first time the class is initialized, not when a
 * single field is first used. Each constant's name ends with the first four hex digits of its
 * input, and that is the only link between a name and its content.
 */
package tech.lorrivel;

public class EncryptedStrings {
    /**
     * Every initializer has this shape, and only the hex input changes. If resolve() throws an
     * unchecked exception during class initialization, the JVM reports it as
     * ExceptionInInitializerError and the class cannot be used afterwards.
     */
    public static final String decrypted9034 = new LazyString("9034423028CFF24224AAFCDB2AE3C7DB", (byte)11, (short)(0 ^ 0x0000), FixedKeyHexAesDecryptor.getInstance()).resolve();
    public static final String decrypted8845 = new LazyString("884589E34308B13BA505583E079A0A0F", (byte)11, (short)(0 ^ 0x0000), FixedKeyHexAesDecryptor.getInstance()).resolve();
    /**
     * This input is 64 hex characters, twice the common 32. Every input length in this class is a
     * multiple of 32 hex characters, which is a whole number of 16-byte groups.
     */
    public static final String decrypted8E9F = new LazyString("8E9FEB3FBC3E644E5910DFAE3485F17543975A4D0D6A595067F098BF9B998BB5", (byte)11, (short)(0 ^ 0x0000), FixedKeyHexAesDecryptor.getInstance()).resolve();
    public static final String decrypted6B8B = new LazyString("6B8B8004AACE8E9BA451EC44F9488F1C", (byte)11, (short)(0 ^ 0x0000), FixedKeyHexAesDecryptor.getInstance()).resolve();
    public static final String decrypted7E95 = new LazyString("7E9586634D4523B9C2A708ECAD68153F", (byte)11, (short)(0 ^ 0x0000), FixedKeyHexAesDecryptor.getInstance()).resolve();
    public static final String decrypted219F = new LazyString("219F21BFFC3CC01C89CC59F59FA44535289DA74A270559A1298E6612F3B971A3", (byte)11, (short)(0 ^ 0x0000), FixedKeyHexAesDecryptor.getInstance()).resolve();
    public static final String decrypted7302 = new LazyString("73021D7F2E32DF3F1DF279714487C4D1", (byte)11, (short)(0 ^ 0x0000), FixedKeyHexAesDecryptor.getInstance()).resolve();
    public static final String decryptedFC54 = new LazyString("FC547090BF87D9D45E94378132704F53", (byte)11, (short)(0 ^ 0x0000), FixedKeyHexAesDecryptor.getInstance()).resolve();
    public static final String decryptedE25B = new LazyString("E25B0A641FBBE2EC0BFFF83A688DA392", (byte)11, (short)(0 ^ 0x0000), FixedKeyHexAesDecryptor.getInstance()).resolve();
    public static final String decrypted029D = new LazyString("029D2DCF9ECD6D04DE628C9465D4AD46", (byte)11, (short)(0 ^ 0x0000), FixedKeyHexAesDecryptor.getInstance()).resolve();
    public static final String decryptedD9FF = new LazyString("D9FF5422EEB42937785142B504DCB33C", (byte)11, (short)(0 ^ 0x0000), FixedKeyHexAesDecryptor.getInstance()).resolve();
    public static final String decrypted18EA = new LazyString("18EA313A2F4B44668CC7A9FF962E60D5", (byte)11, (short)(0 ^ 0x0000), FixedKeyHexAesDecryptor.getInstance()).resolve();
    public static final String decrypted52D1 = new LazyString("52D1CB34FF7564A010C7FEB072D539743AF223361CC4E39E14CF275F666C7ECE", (byte)11, (short)(0 ^ 0x0000), FixedKeyHexAesDecryptor.getInstance()).resolve();
    /**
     * At 160 hex characters, or 80 bytes, this is the longest input in the class.
     */
    public static final String decryptedFE56 = new LazyString("FE56B0DD896041DBB530B02DBD2867C26D1950243D14DEB073F7D9780A643745A55F4340B7771ABF1A29BDC49731D2D981341D0FA4D4CE53991856879486E6220848C73D5B6FA0E45BC1BC745581E015", (byte)11, (short)(0 ^ 0x0000), FixedKeyHexAesDecryptor.getInstance()).resolve();
    public static final String decryptedC8CC = new LazyString("C8CC14CF11D98715168B3E208E6EFB5B2C29D9AF9300718E491B80CE21B53936", (byte)11, (short)(0 ^ 0x0000), FixedKeyHexAesDecryptor.getInstance()).resolve();
    public static final String decrypted3B03 = new LazyString("3B03B3572017C1E57F167B623724B997", (byte)11, (short)(0 ^ 0x0000), FixedKeyHexAesDecryptor.getInstance()).resolve();
    public static final String decrypted2BE2 = new LazyString("2BE25F338275A0C90A6793C514CAF22C", (byte)11, (short)(0 ^ 0x0000), FixedKeyHexAesDecryptor.getInstance()).resolve();
    public static final String decryptedC38E = new LazyString("C38E7C64411BBD3B520967805BE6545D", (byte)11, (short)(0 ^ 0x0000), FixedKeyHexAesDecryptor.getInstance()).resolve();
    public static final String decrypted5F2D = new LazyString("5F2DC2F4AC656F66B5BDC399F84052BA", (byte)11, (short)(0 ^ 0x0000), FixedKeyHexAesDecryptor.getInstance()).resolve();
    public static final String decryptedC51E = new LazyString("C51E5C50D4A06FE6D1D12CE7F12BDE08", (byte)11, (short)(0 ^ 0x0000), FixedKeyHexAesDecryptor.getInstance()).resolve();
    /**
     * This input is 96 hex characters, or 48 bytes, and decrypted86A1 below has the same length.
     */
    public static final String decrypted5142 = new LazyString("5142B1C05FE97B0850E8B13474315787D91D754C91790AD8E414A322F419A81038EB4257F59CC299F1A5751428E308FC", (byte)11, (short)(0 ^ 0x0000), FixedKeyHexAesDecryptor.getInstance()).resolve();
    public static final String decrypted86A1 = new LazyString("86A166683996953431D5BF7E1B4570B66D456C2BF9C3CA03FBDFEB5ECDC537BC00437151E34D9311288EF2E064FE7314", (byte)11, (short)(0 ^ 0x0000), FixedKeyHexAesDecryptor.getInstance()).resolve();
    public static final String decrypted57C3 = new LazyString("57C339EA95FB4416897A06D596E72B53", (byte)11, (short)(0 ^ 0x0000), FixedKeyHexAesDecryptor.getInstance()).resolve();
    public static final String decrypted00D4 = new LazyString("00D40FDB011DB7AE2D0A9A70F932A64E", (byte)11, (short)(0 ^ 0x0000), FixedKeyHexAesDecryptor.getInstance()).resolve();
    public static final String decryptedC9C0 = new LazyString("C9C0F9AD0A2E7C35CFE2FCE65CAA483A1FFD200BDDC0410F8E17D1BE7D2A8043", (byte)11, (short)(0 ^ 0x0000), FixedKeyHexAesDecryptor.getInstance()).resolve();
    public static final String decryptedAA1C = new LazyString("AA1CA07A5F37EBE08B3E7ECA554C0518", (byte)11, (short)(0 ^ 0x0000), FixedKeyHexAesDecryptor.getInstance()).resolve();
    public static final String decryptedAB19 = new LazyString("AB1939046E594F74956370060CBB541D", (byte)11, (short)(0 ^ 0x0000), FixedKeyHexAesDecryptor.getInstance()).resolve();
    public static final String decrypted0E8F = new LazyString("0E8FF91D2121BBC24A93440826749EC4", (byte)11, (short)(0 ^ 0x0000), FixedKeyHexAesDecryptor.getInstance()).resolve();
    public static final String decrypted016B = new LazyString("016B7517819AF2A66A811790289CE71E", (byte)11, (short)(0 ^ 0x0000), FixedKeyHexAesDecryptor.getInstance()).resolve();
    /**
     * This is the last constant. A new one needs another initializer of the same shape, with a
     * name suffix taken from its own hex input.
     */
    public static final String decryptedDE03 = new LazyString("DE03B345E31A0915453D5B4C7958C7B4", (byte)11, (short)(0 ^ 0x0000), FixedKeyHexAesDecryptor.getInstance()).resolve();
}
