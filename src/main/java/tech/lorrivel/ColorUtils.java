package tech.lorrivel;

import android.content.Context;
import android.os.Build;

public class ColorUtils {
    /**
     * Reads a colour resource; Context.getColor exists from API 23 only.
     */
    public static int getColor(Context context, int resId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return context.getColor(resId);
        }
        return context.getResources().getColor(resId);
    }
}
