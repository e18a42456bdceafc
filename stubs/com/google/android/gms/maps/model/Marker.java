// Stand-in for Google Maps' Marker: keeps the marker's settings for the stand-in GoogleMap.
package com.google.android.gms.maps.model;

import java.util.List;
import java.util.function.Consumer;
import java.util.function.Supplier;

public final class Marker {
    private static int nextId;
    private final String id = "m" + nextId++;
    private final List<Marker> owner;
    private final Consumer<Marker> infoWindow;
    private final Supplier<Marker> shownInfoWindow;
    private LatLng position;
    private String title;
    private String snippet;
    private BitmapDescriptor icon;
    private float anchorU;
    private float anchorV;
    private float rotation;
    private float zIndex;
    private boolean visible;
    private boolean draggable;
    private Object tag;

    /** owner: the map's marker list; infoWindow shows (marker) or hides (null) the window; shownInfoWindow: whose window is open. */
    public Marker(MarkerOptions options, List<Marker> owner, Consumer<Marker> infoWindow, Supplier<Marker> shownInfoWindow) {
        this.owner = owner;
        this.infoWindow = infoWindow;
        this.shownInfoWindow = shownInfoWindow;
        position = options.getPosition();
        title = options.getTitle();
        snippet = options.getSnippet();
        icon = options.getIcon();
        anchorU = options.getAnchorU();
        anchorV = options.getAnchorV();
        rotation = options.getRotation();
        zIndex = options.getZIndex();
        visible = options.isVisible();
        draggable = options.isDraggable();
    }

    public String getId() { return id; }

    public void remove() {
        hideInfoWindow();
        owner.remove(this);
    }

    public LatLng getPosition() { return position; }
    public void setPosition(LatLng position) { this.position = position; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getSnippet() { return snippet; }
    public void setSnippet(String snippet) { this.snippet = snippet; }
    public BitmapDescriptor getIcon() { return icon; }
    public void setIcon(BitmapDescriptor icon) { this.icon = icon; }
    public void setAnchor(float u, float v) { anchorU = u; anchorV = v; }
    public float getAnchorU() { return anchorU; }
    public float getAnchorV() { return anchorV; }
    public void setRotation(float rotation) { this.rotation = rotation; }
    public float getRotation() { return rotation; }
    public void setZIndex(float zIndex) { this.zIndex = zIndex; }
    public float getZIndex() { return zIndex; }
    public void setVisible(boolean visible) { this.visible = visible; }
    public boolean isVisible() { return visible; }
    public void setDraggable(boolean draggable) { this.draggable = draggable; }
    public boolean isDraggable() { return draggable; }
    public void setTag(Object tag) { this.tag = tag; }
    public Object getTag() { return tag; }

    /**
     * Opens the window whatever visible is; Google Maps shows it only for a visible marker.
     */
    public void showInfoWindow() { infoWindow.accept(this); }

    public void hideInfoWindow() {
        if (isInfoWindowShown()) infoWindow.accept(null);
    }

    public boolean isInfoWindowShown() { return shownInfoWindow.get() == this; }

    /** Icon size in pixels: the bitmap's, else the default marker's (given). */
    public float getIconWidth(float defaultSize) {
        return icon != null && icon.bitmap != null ? icon.bitmap.getWidth() : defaultSize;
    }

    public float getIconHeight(float defaultSize) {
        return icon != null && icon.bitmap != null ? icon.bitmap.getHeight() : defaultSize;
    }
}
