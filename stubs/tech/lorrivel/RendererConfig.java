// Stand-in for the media player's RendererConfiguration (renamed): no members are used.
package tech.lorrivel;

public final class RendererConfig {
}
