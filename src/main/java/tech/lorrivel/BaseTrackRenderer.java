/*
 * Base for renderers that read samples from a MediaSampleStream, holding shared lifecycle and
 * stream bookkeeping while subclasses fill in the empty on* hooks. The state field goes from 0 to
 * 1 on enable, 1 to 2 on start, back to 1 on stop and to 0 on disable, each step guarded by
 * StateChecks, so those calls must come in that order. Times read through readSource are shifted
 * forward by the stream offset, and seekStream shifts the other way. Two flags track whether the
 * stream was declared final and whether reading reached its end.
 */
package tech.lorrivel;

import java.io.IOException;

public abstract class BaseTrackRenderer implements PlaybackRenderer, RendererCapabilityInfo {
    private int index;
    private final int trackType;
    private int state;
    private RendererConfig stream;
    private boolean streamIsFinal;
    private long streamOffsetUs;
    private MediaSampleStream sampleStream;
    private boolean readingPositionFinal;

    public BaseTrackRenderer(int trackType) {
        this.trackType = trackType;
        // Starting true makes hasReadStreamToEnd report true, and lets isSourceReady return
        // streamIsFinal without touching the still-null sampleStream until replaceStream clears
        // the flag.
        this.readingPositionFinal = true;
    }

    protected final RendererConfig getStream() {
        return this.stream;
    }

    @Override
    public int getAdaptationSupport() {
        return 0;
    }

    @Override
    public PlaybackClock getClock() {
        return null;
    }

    protected void onStarted() {
    }

    protected final boolean isSourceReady() {
        return this.readingPositionFinal ? this.streamIsFinal : this.sampleStream.isReady();
    }

    @Override
    public final void maybeThrowStreamError() throws IOException {
        this.sampleStream.maybeThrowError();
    }

    @Override
    public final int getTrackType() {
        return this.trackType;
    }

    protected final int readSource(MediaFormatHolder formatHolder, InputSampleBuffer buffer, boolean formatRequired) {
        int result = this.sampleStream.readData(formatHolder, buffer, formatRequired);
        // For -4 with an end-of-stream buffer, reading is marked as finished, and -3 comes back
        // instead of -4 unless setStreamFinal was called. Any other -4 sample is shifted: an
        // offset of 1,000,000 and a sample time of 500,000 give 1,500,000.
        if (result == -4) {
            if (buffer.isEndOfStream()) {
                this.readingPositionFinal = true;
                return this.streamIsFinal ? -4 : -3;
            }
            buffer.timeUs += this.streamOffsetUs;
        } else if (result == -5) {
            TrackFormat format = formatHolder.format;
            // For -5 the subsample offset is shifted by the same amount. Long.MAX_VALUE is left as
            // it is, since adding a positive offset to it would overflow.
            if (format.subsampleOffsetUs != Long.MAX_VALUE) {
                formatHolder.format = format.copyWithSubsampleOffsetUs(format.subsampleOffsetUs + this.streamOffsetUs);
            }
        }
        return result;
    }

    @Override
    public final void setIndex(int index) {
        this.index = index;
    }

    @Override
    public void handleMessage(int what, Object object) throws RendererException {
    }

    @Override
    public final void resetPosition(long positionUs) throws RendererException {
        // Clearing both flags lets reading and the final marker start over from the new position
        // before the hook runs with joining set to false.
        this.streamIsFinal = false;
        this.readingPositionFinal = false;
        onPositionReset(positionUs, false);
    }

    protected void onPositionReset(long positionUs, boolean joining) throws RendererException {
    }

    @Override
    public final void enable(RendererConfig stream, TrackFormat[] formats, MediaSampleStream sampleStream, long positionUs, boolean joining, long offsetUs) throws RendererException {
        // The order matters: onEnabled sees the new config before replaceStream installs the
        // stream, and onPositionReset runs last, once sampleStream and the offset are set.
        StateChecks.checkState(this.state == 0);
        this.stream = stream;
        this.state = 1;
        onEnabled(joining);
        replaceStream(formats, sampleStream, offsetUs);
        onPositionReset(positionUs, joining);
    }

    protected void onEnabled(boolean joining) {
    }

    protected void onStreamChanged(TrackFormat[] formats) {
    }

    @Override
    public final void replaceStream(TrackFormat[] formats, MediaSampleStream sampleStream, long offsetUs) {
        // This check fails after setStreamFinal until disable or resetPosition clears the flag.
        StateChecks.checkState(!this.streamIsFinal);
        this.sampleStream = sampleStream;
        this.readingPositionFinal = false;
        this.streamOffsetUs = offsetUs;
        onStreamChanged(formats);
    }

    @Override
    public final MediaSampleStream getSampleStream() {
        return this.sampleStream;
    }

    @Override
    public final boolean isStreamFinal() {
        return this.streamIsFinal;
    }

    @Override
    public final void stop() {
        StateChecks.checkState(this.state == 2);
        this.state = 1;
        onStopped();
    }

    @Override
    public final boolean hasReadStreamToEnd() {
        return this.readingPositionFinal;
    }

    protected final int getIndex() {
        return this.index;
    }

    protected void onStopped() {
    }

    @Override
    public final void setStreamFinal() {
        this.streamIsFinal = true;
    }

    @Override
    public final RendererCapabilityInfo getCapabilities() {
        return this;
    }

    protected void seekStream(long positionUs) {
        // Converts a renderer position to stream time: position 1,500,000 with offset 1,000,000
        // skips to 500,000.
        this.sampleStream.skipData(positionUs - this.streamOffsetUs);
    }

    protected void onDisabled() {
    }

    @Override
    public final void start() {
        StateChecks.checkState(this.state == 1);
        this.state = 2;
        onStarted();
    }

    @Override
    public final int getState() {
        return this.state;
    }

    @Override
    public final void disable() {
        StateChecks.checkState(this.state == 1);
        this.state = 0;
        // Clearing the stream and the final flag lets a later enable pass the replaceStream check.
        this.sampleStream = null;
        this.streamIsFinal = false;
        onDisabled();
    }
}
