/*
 * Deprecated final class with no members beyond the implicit default constructor.
 */
package tech.lorrivel;

@Deprecated
public final class LegacyPlaceholder {
}
