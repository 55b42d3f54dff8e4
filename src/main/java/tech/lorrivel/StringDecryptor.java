/*
 * Contract for turning stored text into plain text, as LazyString calls it and HexCipherDecryptor
 * implements it.
 */
package tech.lorrivel;

import java.io.UnsupportedEncodingException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;

public interface StringDecryptor {
   String decrypt(String text) throws UnsupportedEncodingException, BadPaddingException, IllegalBlockSizeException;
}
