package tech.lorrivel;

import android.util.Base64;

public class DecodedString {
   private final String value;

   // The characters are Base64 text, optionally stored in reverse order.
   public DecodedString(char[] chars, boolean doReverse) {
      String str;
      if (doReverse) {
         str = (new StringBuffer()).append(chars).reverse().toString();
      } else {
         str = new String(chars);
      }

      this.value = new String(Base64.decode(str, 0));
   }

   public String getValue() {
      return this.value;
   }
}
