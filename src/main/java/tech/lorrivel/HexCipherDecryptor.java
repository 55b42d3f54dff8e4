/*
 * Decrypts hex-encoded ciphertext into text with a block cipher whose key and IV are given either
 * as hex strings or as raw bytes. The constructor builds the key spec and the ciphers once. Each
 * decrypt call then parses the message to bytes, runs it through the shared decrypt cipher under a
 * lock, and turns the result into a string with the configured charset. The algorithm,
 * transformation, charset and error messages come from DecodedString constants set up in the
 * static initializer, which class loading completes before any constructor runs.
 */
package tech.lorrivel;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class HexCipherDecryptor implements StringDecryptor {
   private static final DecodedString algorithmName;
   private static final DecodedString transformation;
   private static final DecodedString charsetName;
   private static final DecodedString hexDigitError;
   private static final DecodedString oddLengthError;
   final Cipher encryptCipher;
   /**
    * One instance is shared by every decrypt call on this object, so decrypt serializes access to
    * it by locking on it.
    */
   final Cipher decryptCipher;
   private static final char[] lowerHexDigits;
   private static final char[] upperHexDigits;

   static {
      algorithmName = new DecodedString(new char[0], true);
      transformation = new DecodedString(new char[0], true);
      charsetName = new DecodedString(new char[0], true);
      hexDigitError = new DecodedString(new char[0], true);
      oddLengthError = new DecodedString(new char[0], true);
      lowerHexDigits = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
      upperHexDigits = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
   }

   public HexCipherDecryptor(String keyHex, String ivHex) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException {
      // Hex parsing runs before the byte constructor, so a malformed key or IV fails with
      // IllegalArgumentException before any cipher is created.
      this(hexToBytes(keyHex), hexToBytes(ivHex));
   }

   public HexCipherDecryptor(byte[] key, byte[] iv) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException {
      SecretKeySpec secretKey = new SecretKeySpec(key, algorithmName.getValue());
      IvParameterSpec ivSpec = new IvParameterSpec(iv);
      this.encryptCipher = Cipher.getInstance(transformation.getValue());
      // Mode 1 is Cipher.ENCRYPT_MODE; the decrypt cipher below uses mode 2, DECRYPT_MODE, with
      // the same key and IV.
      this.encryptCipher.init(1, secretKey, ivSpec);
      this.decryptCipher = Cipher.getInstance(transformation.getValue());
      this.decryptCipher.init(2, secretKey, ivSpec);
   }

   // Value of a single hex digit, either case.
   private static int hexDigitValue(char ch) {
      if (ch >= 'a' && ch <= 'f') {
         // Subtracting the code of 'a' (97) and adding 10 maps 'c' (99) to 12; the upper-case
         // branch does the same with the code of 'A' (65).
         return ch - 97 + 10;
      } else if (ch >= 'A' && ch <= 'F') {
         return ch - 65 + 10;
      } else if (ch >= '0' && ch <= '9') {
         return ch - 48;
      } else {
         throw new IllegalArgumentException(hexDigitError.getValue());
      }
   }

   private static byte[] hexToBytes(String hex) {
      if (hex == null) {
         return null;
      } else if (hex.length() % 2 != 0) {
         throw new IllegalArgumentException(oddLengthError.getValue());
      } else {
         // Two characters per byte, so an empty string yields a zero-length array.
         byte[] bytes = new byte[hex.length() / 2];

         for(int i = 0; i < bytes.length; ++i) {
            // The even character gives the high nibble and the odd one the low nibble: "1F" gives
            // 1<<4 | 15 = 31, and the cast keeps the low 8 bits, so "FF" becomes -1.
            bytes[i] = (byte)(hexDigitValue(hex.charAt(i * 2)) << 4 | hexDigitValue(hex.charAt(i * 2 + 1)));
         }

         return bytes;
      }
   }

   @Override
   public String decrypt(String msg) throws UnsupportedEncodingException, BadPaddingException, IllegalBlockSizeException {
      byte[] bytes = hexToBytes(msg);
      // A Cipher keeps internal state between calls, so concurrent decrypts on one instance would
      // interfere without this lock; doFinal leaves the cipher ready for the next message.
      synchronized(this.decryptCipher) {
         byte[] decodedBytes = this.decryptCipher.doFinal(bytes);
         return new String(decodedBytes, charsetName.getValue());
      }
   }
}
