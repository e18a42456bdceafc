package com.telvavik.sdk.map;

/**
 * Entry point of the heatmap layer. It holds no state of its own.
 */
public final class HeatmapManager {
    public HeatmapManager() {}
}
