/*
 * Makes a TagLogger that writes under exactly the tag given.
 */
package tech.lorrivel;

public class TagLoggerFactory {
    public static TagLogger getLogger(String tag) {
        return new TagLogger(tag);
    }
}
