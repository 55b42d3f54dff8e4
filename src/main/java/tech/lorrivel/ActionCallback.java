/*
 * Marker interface that adds no members of its own, so implementers only need to satisfy
 * Condition.
 */
package tech.lorrivel;

public interface ActionCallback extends Condition {

}
