// Stand-in for the media player's Assertions (renamed).
package tech.lorrivel;

public final class StateChecks {

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
