// Stand-in for the media player's FormatHolder (renamed): holds the format read from a stream.
package tech.lorrivel;

public final class MediaFormatHolder {
    public TrackFormat format;
}
