/*
 * Holds the generated integer resource id for the string app_name.
 */
package com.tencent.bugly.nativecrashreport;

public final class R$string {
    public static final int app_name = 2131230787;
}
