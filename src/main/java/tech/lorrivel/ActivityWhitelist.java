package tech.lorrivel;

import java.util.HashSet;
import java.util.Set;

/**
 * Class names of the screens that are open now. The foreground service does not open a screen
 * that is already listed.
 */
public class ActivityWhitelist {
    private static final Set<String> names = new HashSet<>();

    public static synchronized void add(String name) {
        names.add(name);
    }

    public static synchronized void remove(String name) {
        names.remove(name);
    }

    public static synchronized boolean contains(String name) {
        return names.contains(name);
    }
}
