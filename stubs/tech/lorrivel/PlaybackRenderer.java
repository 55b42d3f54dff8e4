// Stand-in for the media player's Renderer interface (renamed): the members BaseTrackRenderer implements.
package tech.lorrivel;

import java.io.IOException;

public interface PlaybackRenderer {
    int getTrackType();

    RendererCapabilityInfo getCapabilities();

    void setIndex(int index);

    PlaybackClock getClock();

    int getState();

    void enable(RendererConfig stream, TrackFormat[] formats, MediaSampleStream sampleStream, long positionUs, boolean joining, long offsetUs) throws RendererException;

    void start();

    void replaceStream(TrackFormat[] formats, MediaSampleStream sampleStream, long offsetUs);

    MediaSampleStream getSampleStream();

    boolean hasReadStreamToEnd();

    void setStreamFinal();

    boolean isStreamFinal();

    void maybeThrowStreamError() throws IOException;

    void resetPosition(long positionUs) throws RendererException;

    void stop();

    void disable();

    void handleMessage(int what, Object object) throws RendererException;
}
