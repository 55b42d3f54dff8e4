package tech.lorrivel;

import android.content.Context;

/**
 * Keeps the base context registered at start.
 */
public class ContextRegistry {
    private static Context baseContext;

    public static void register(Context context) {
        baseContext = context;
    }
}
