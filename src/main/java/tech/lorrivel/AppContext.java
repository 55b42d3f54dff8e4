package tech.lorrivel;

import android.content.Context;

/**
 * Holds the application context for code that has no Context of its own.
 */
public class AppContext {
    private static Context context;

    public static void setContext(Context c) {
        context = c;
    }

    public static Context getContext() {
        return context;
    }
}
