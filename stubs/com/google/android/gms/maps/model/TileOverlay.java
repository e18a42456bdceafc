// Stand-in for Google Maps' TileOverlay: keeps the overlay's tile provider; tiles are fetched from it when asked.
package com.google.android.gms.maps.model;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class TileOverlay {
    private final List<TileOverlay> owner;
    private final TileProvider provider;
    private final Map<String, Tile> cache = new HashMap<>();
    private boolean visible;

    public TileOverlay(TileOverlayOptions options, List<TileOverlay> owner) {
        this.owner = owner;
        provider = options.getTileProvider();
        visible = options.isVisible();
    }

    /** The provider's tile at x, y and zoom, kept until clearTileCache. */
    public Tile getTile(int x, int y, int zoom) {
        return cache.computeIfAbsent(x + "/" + y + "/" + zoom, k -> provider.getTile(x, y, zoom));
    }

    public void clearTileCache() { cache.clear(); }
    public void remove() { owner.remove(this); }
    public boolean isVisible() { return visible; }
    public void setVisible(boolean visible) { this.visible = visible; }
}
