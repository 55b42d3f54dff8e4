// Stand-in for the media player's MediaClock interface (renamed): no members are used.
package tech.lorrivel;

public interface PlaybackClock {
}
