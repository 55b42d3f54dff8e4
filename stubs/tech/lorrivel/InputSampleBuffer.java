// Stand-in for the media player's DecoderInputBuffer (renamed): a sample's time and end-of-stream mark.
package tech.lorrivel;

public class InputSampleBuffer {
    public long timeUs;
    public boolean endOfStream;

    public boolean isEndOfStream() {
        return endOfStream;
    }
}
