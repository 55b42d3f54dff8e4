// Stand-in for the media player's playback exception (renamed).
package tech.lorrivel;

public class RendererException extends Exception {
}
