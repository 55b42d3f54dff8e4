/*
 * Three gender values; UNKNOWN is declared first, so its ordinal is 0.
 */
package tech.lorrivel;

public enum Gender {

    UNKNOWN,

    MALE,

    FEMALE
}
