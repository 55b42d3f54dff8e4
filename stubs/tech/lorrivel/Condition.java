// Stand-in for the design library's ExpandableWidget interface (renamed): no members are used.
package tech.lorrivel;

public interface Condition {
}
