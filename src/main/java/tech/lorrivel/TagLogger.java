package tech.lorrivel;

/**
 * A Logger made from a plain tag.
 */
public class TagLogger extends Logger {
    TagLogger(String tag) {
        super(tag);
    }
}
