/*
 * Makes a Logger tagged with the given class's simple name.
 */
package tech.lorrivel;

public class LogFactory {
    public static Logger getLogger(Class<?> type) {
        return new Logger(type.getSimpleName());
    }
}
