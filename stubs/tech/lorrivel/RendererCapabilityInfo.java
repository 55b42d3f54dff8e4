// Stand-in for the media player's RendererCapabilities interface (renamed).
package tech.lorrivel;

public interface RendererCapabilityInfo {
    int getAdaptationSupport();
}
