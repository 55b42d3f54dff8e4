// Stand-in for the media player's Util (renamed): the device's SDK level.
package tech.lorrivel;

import android.os.Build;

public final class PlatformInfo {
    public static final int SDK_INT = Build.VERSION.SDK_INT;
}
