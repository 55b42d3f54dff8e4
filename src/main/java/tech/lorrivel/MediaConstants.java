/*
 * Shared media constants and conversions between microseconds and milliseconds that leave one
 * sentinel time value untouched.
 */
package tech.lorrivel;

import java.util.UUID;

public final class MediaConstants {
    /**
     * Picked once at class load from PlatformInfo.SDK_INT: 1020 below 23, otherwise 6396.
     */
    public static final int DEFAULT_BUFFER_SIZE = PlatformInfo.SDK_INT < 23 ? 1020 : 6396;
    public static final UUID NIL_UUID = new UUID(0, 0);
    public static final UUID COMMON_PSSH_UUID = new UUID(1186680826959645954L, -5988876978535335093L);
    public static final UUID WIDEVINE_UUID = new UUID(-1301668207276963122L, -6645017420763422227L);
    public static final UUID PLAYREADY_UUID = new UUID(-7348484286925749626L, -6083546864340672619L);

    public static long usToMs(long timeUs) {
        // The sentinel passes through unchanged. Otherwise division truncates toward zero, so
        // 1,999 us gives 1 ms and -1,500 us gives -1 ms.
        if (timeUs == -9223372036854775807L) {
            return -9223372036854775807L;
        }
        return timeUs / 1000;
    }

    public static long msToUs(long timeMs) {
        if (timeMs == -9223372036854775807L) {
            return -9223372036854775807L;
        }
        return 1000 * timeMs;
    }
}
