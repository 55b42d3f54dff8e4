// Stand-in for the media player's Format (renamed): only the subsample offset is used.
package tech.lorrivel;

public final class TrackFormat {
    public final long subsampleOffsetUs;

    public TrackFormat(long subsampleOffsetUs) {
        this.subsampleOffsetUs = subsampleOffsetUs;
    }

    public TrackFormat copyWithSubsampleOffsetUs(long subsampleOffsetUs) {
        return new TrackFormat(subsampleOffsetUs);
    }
}
