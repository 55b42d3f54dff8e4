// Stand-in for the media player's SampleStream interface (renamed).
package tech.lorrivel;

import java.io.IOException;

public interface MediaSampleStream {
    boolean isReady();

    void maybeThrowError() throws IOException;

    /** -5 when a format was read, -4 when a sample was read, -3 when nothing was read. */
    int readData(MediaFormatHolder formatHolder, InputSampleBuffer buffer, boolean formatRequired);

    int skipData(long positionUs);
}
