/*
 * Checked exception that carries only a detail message, handed to Exception.
 */
package tech.lorrivel;

public final class ConfigException extends Exception {
    public ConfigException(String detailMessage) {
        super(detailMessage);
    }
}
