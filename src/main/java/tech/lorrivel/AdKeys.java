package tech.lorrivel;

/**
 * The labels of ConfigKeys under the name AdLoader and its listeners import them by.
 */
public class AdKeys extends ConfigKeys {
}
