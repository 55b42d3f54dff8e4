/*
 * Holds a piece of text that may need decrypting and resolves it on demand. Without a decryptor,
 * the text is returned unchanged. With one, the first successful decryption is cached in a private
 * field and returned on every later call.
 */
package tech.lorrivel;

public class LazyString {
   public String text = "";
   public byte kind = 0;
   public short flags = 0;
   private String decrypted = null;
   public StringDecryptor decryptor;

   public LazyString() {
   }

   public LazyString(String str, byte kind, short flags) {
      this(str, kind, flags, null);
   }

   public LazyString(String str, byte kind, short flags, StringDecryptor decryptor) {
      this.text = str;
      this.kind = kind;
      this.flags = flags;
      this.decryptor = decryptor;
   }

   // Decrypts once and caches the result; falls back to the raw text on failure.
   public String resolve() {
      if (this.decryptor == null) {
         return this.text;
      } else if (this.decrypted != null) {
         return this.decrypted;
      } else {
         try {
            // A failed attempt leaves the cache null, so the next call tries to decrypt again.
            this.decrypted = this.decryptor.decrypt(this.text);
            return this.decrypted;
         } catch (Exception e) {
            e.printStackTrace();
            return this.text;
         }
      }
   }
}
