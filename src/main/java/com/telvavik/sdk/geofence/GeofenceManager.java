package com.telvavik.sdk.geofence;

import android.graphics.Point;
import android.location.Location;

import com.telvavik.sdk.common.MapCoordinates;

import mivono.android.navigationsystem.Logger;
import mivono.android.navigationsystem.NavigationSystem;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import telvavik.TelvaVikControl;

/**
 * <b> Interface declaration for GeoFenceManager. </b>
 */
public final class GeofenceManager {

    /**
     * Callbacks run inside checkTransition while the manager lock is held, so a slow listener
     * delays every add and remove of geofences.
     */
    public interface GeofenceListener
    {
        /**
         * This method is  called when user enters the area that is defined by the specified geofence form the application layer.
         * @param GeofenceId -id of geofence object
         * @param tag -according to tag string defined for each geofence at creation time, this method can manage different kind of geofences.
         * @return None
         * @see #onGeofenceExit(String, String)
         * @see GeofenceManager#addGeofence(Geofence)
         */
        void onGeofenceEnter(String GeofenceId, String tag);
        /**
         * This method is called when user exits from the area that is defined by the specified geofence.
         * @param GeofenceId    -id of geofence object
         * @param tag    -according to tag string defined for each geofence at creation time, this method can manage different kind of geofences.
         * @return None
         * @see #onGeofenceEnter(String, String)
         * @see GeofenceManager#addGeofence(Geofence)
         */
        void onGeofenceExit(String GeofenceId, String tag);
    }

    public final String TAG = "GeofenceManager";
    private final NavigationSystem navigationSystem;


    /**
     * lock guards geofenceList and inGeofenceIds; listeners sit in a copy-on-write list instead,
     * so they can be added or removed without it.
     */
    private final Object lock = new Object();
    private final List<Geofence> geofenceList=new ArrayList<>();

    /**
     * Ids of geofences the last checked position was inside. Enter fires only while an id is
     * absent here, exit only while it is present.
     */
    private final List<String> inGeofenceIds=new ArrayList<>();
    private final MapControlEventListener mapControlEventListener = new MapControlEventListener();
    private final CopyOnWriteArrayList<GeofenceListener> geofenceListeners = new CopyOnWriteArrayList<>();


    public GeofenceManager(NavigationSystem navigationSystem)
    {
        this.navigationSystem=navigationSystem;
    }

    /**
     * This method registers the specified {@link com.telvavik.sdk.geofence.GeofenceManager.GeofenceListener}
     * to be notified of geofence enter and exit.
     * @param listener a specified {@link com.telvavik.sdk.geofence.GeofenceManager.GeofenceListener} .
     * @return None.
     * @see #removeGeofenceListener(GeofenceListener)
     */
    public void addGeofenceListener(final GeofenceListener listener) {
        // The map listener is attached only when the first geofence listener arrives, so positions
        // are not checked while nobody would be notified.
        if(geofenceListeners.isEmpty())
            navigationSystem.addMapControlEventListener(mapControlEventListener);

        geofenceListeners.add(listener);
    }

    /**
     * This method unregisters a listener that was previously added with {@link #addGeofenceListener(GeofenceListener)}.
     * @param listener the previously added {@link GeofenceListener}.
     * @return None
     * @see #addGeofenceListener(GeofenceListener)
     */
    public void removeGeofenceListener(final GeofenceListener listener) {
        geofenceListeners.remove(listener);

        // Detaches from map events once the last listener is gone.
        if(geofenceListeners.isEmpty())
            navigationSystem.removeMapControlEventListener(mapControlEventListener);
    }

    /**
     * <p>
     *     registers the specified {@link com.telvavik.sdk.geofence.Geofence} to the GeofenceManager.
     * </p>
     * specified geofence will be notified when geofence enter or exit events occur.
     * @param geofence a specified {@link com.telvavik.sdk.geofence.Geofence} .
     * @return None.
     * @see #removeLastGeofence()
     */
    public void addGeofence(Geofence geofence)
    {
        synchronized (lock) {
            // Duplicates are not rejected; adding the same instance twice keeps two list entries.
            this.geofenceList.add(geofence);
        }
    }

    /**
     * This method removes the recently added geofence.
     * @return None
     * @see  #addGeofence(Geofence)
     */
    public void removeLastGeofence()
    {
        synchronized (lock) {
            // An empty list is a no-op; the order of addGeofence calls decides which geofence is
            // last.
            if(!this.geofenceList.isEmpty())
                this.inGeofenceIds.remove(this.geofenceList.remove(this.geofenceList.size() - 1).getId());
        }
    }
    /**
     * This method removes the specified geofence by id.
     * @param id a specified geofence id that defined in geofence interface
     * @return None
     * @see #removeGeofenceByTag(String)
     */
    public void removeGeofenceById(String id)
    {
        synchronized (lock) {
            // Only the first geofence with a matching id is removed; an unknown or null id changes
            // nothing.
            boolean found = false;
            int i = 0;
            for (Geofence g : this.geofenceList) {
                if (g.getId().equals(id)) {
                    found = true;
                    break;
                }
                i++;
            }
            if (found) {
                // Removal is by index. Dropping the id from inGeofenceIds means re-adding the same
                // instance later yields a fresh enter event.
                this.geofenceList.remove(i);
                this.inGeofenceIds.remove(id);
            }
        }
    }
    /**
     * This method removes a specified geofence by tag.
     * @param tag specified geofence by tag that defined in geofence interface
     * @return None
     * @see #removeLastGeofence()
     */
    public void removeGeofenceByTag(String tag)
    {
        synchronized (lock) {
            // Only the first geofence with an equal tag is removed; others sharing that tag stay.
            // A geofence whose tag was set to null throws here.
            boolean found = false;
            int i = 0;
            String id = "";
            for (Geofence g : this.geofenceList) {
                if (g.getTag().equals(tag)) {
                    id = g.getId();
                    found = true;
                    break;
                }
                i++;
            }
            if (found) {
                this.geofenceList.remove(i);
                this.inGeofenceIds.remove(id);
            }
        }
    }

    /**
     * This method removes all geofences which have been added by the {@link #addGeofence(Geofence)} before.
     * @return None
     * @see #addGeofence(Geofence)
     * @see #removeGeofenceById(String)
     * @see #removeGeofenceByTag(String)
     * @see #removeLastGeofence()
     */
    public void clearAllGeofence()
    {
        // No exit events are sent for geofences the position was inside.
        synchronized (lock) {
            this.geofenceList.clear();
            this.inGeofenceIds.clear();
        }
    }

    /**
     * Compares each geofence's containment with the remembered state and fires only on change:
     * outside to inside gives enter, inside to outside gives exit.
     */
    private void checkTransition(MapCoordinates position)
    {
        synchronized (lock) {
            for (final Geofence g : new ArrayList<>(this.geofenceList)) {
                // A geofence a listener removed during this pass is not checked again.
                if (!this.geofenceList.contains(g))
                    continue;

                boolean check = g.isInsideGeofence(position);
                boolean contains = this.inGeofenceIds.contains(g.getId());

                if (!contains && check) {
                    this.inGeofenceIds.add(g.getId());


                    for (GeofenceListener i : geofenceListeners){
                        i.onGeofenceEnter(g.getId(), g.getTag());
                        // The log line sits inside the listener loop, so it repeats once per
                        // listener.
                        Logger.LogD(TAG, "Enter to Geofence id: " + g.getId() + ", tag: " + g.getTag());
                    }
                } else if (contains && !check) {
                    this.inGeofenceIds.remove(g.getId());


                    for (GeofenceListener i : geofenceListeners) {
                        i.onGeofenceExit(g.getId(), g.getTag());
                        Logger.LogD(TAG, "Exit Geofence id: " + g.getId() + ", tag: " + g.getTag());
                    }
                }
            }
        }
    }



    /**
     * Adapter over map control events; only GPS positions are used, and the other callbacks do
     * nothing. The private constructor lets only the manager create it.
     */
    public class MapControlEventListener implements TelvaVikControl.MapControlEventListener {

        private MapControlEventListener() {
        }

        @Override
        public void onPoiSelected(TelvaVikControl.PoiItem poi) {

        }

        @Override
        public void onRotatingStarted() {

        }

        @Override
        public void onRotatingStopped(float setupAngle) {

        }

        @Override
        public void onZoomingStarted() {

        }

        @Override
        public void onZoomingStopped(float setupZoomLevel) {

        }

        @Override
        public void onMovingStarted() {

        }

        @Override
        public void onMovingStopped(TelvaVikControl.MapCoord mapCoord) {

        }

        @Override
        public void onZoomingIteration(float zoomLevel) {

        }

        @Override
        public void onRotatingIteration(float angle) {

        }

        @Override
        public void onMovingIteration(TelvaVikControl.MapCoord mapCoord) {

        }

        @Override
        public void onDoubleTapOnMap(Point position) {

        }

        @Override
        public void onSingleTapOnMap(Point position) {

        }

        @Override
        public void onLongPressOnMap(Point position) {

        }

        @Override
        public void onMapPress(Point point) {

        }

        @Override
        public void onMapRelease(Point point) {

        }

        @Override
        public void onGpsPositionReceived(Location mappedPosition, TelvaVikControl.MapCoord filteredPosition) {
            // Skips building coordinates when no geofences exist; the filtered position is used,
            // not mappedPosition.
            if(!GeofenceManager.this.geofenceList.isEmpty())
            {
                // MapCoordinates takes latitude first here, while Util.getDistanceBetween takes
                // longitude first.
                MapCoordinates mapPos=new MapCoordinates(filteredPosition.lat,filteredPosition.lon);
                checkTransition(mapPos);
            }
        }

        @Override
        public void onExtrapolatedPositionChanged(TelvaVikControl.MapCoord position) {

        }

        @Override
        public void onSnappingChanged(boolean enabled) {

        }
    }
}
