/*
 * Implements PrivateSdk in two ways. Tracker, GPS and listener methods are native and bound to the
 * native object whose pointer create() returns in the constructor. Map methods either go straight
 * to the NavigationSystem singleton or reach the hidden mapManagerPrivate object inside the Sdk
 * singleton's MapManager by reflection and call its declared methods by name. Reflection failures
 * are printed and swallowed, so those calls do nothing. The exception is createDummyMapView, which
 * rethrows.
 */
package com.telvavik.sdk.internal;

import android.content.Context;
import android.view.Surface;

import com.telvavik.sdk.Sdk;
import com.telvavik.sdk.map.CameraPosition;
import com.telvavik.sdk.map.MapManager;
import com.telvavik.sdk.map.MapView;

import mivono.android.navigationsystem.NavigationSystem;
import mivono.android.navigationsystem.internal.NativePointerHolder;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

class PrivateSdkImpl extends NativePointerHolder implements PrivateSdk {

    @Override
    public void setMapRenderSurface(Surface surface, int width, int height) {
        // Goes straight to the NavigationSystem singleton with no reflection.
        NavigationSystem.getInstance().setMapRenderSurface(surface, width, height);
    }

    @Override
    public void setCameraPosition(CameraPosition cameraPosition) {
        try {
            Object mapmanagerPrivate = getPrivateMapManager();
            // getDeclaredMethod finds only methods declared on that exact runtime class, not
            // inherited ones. setAccessible lets a non-public method be invoked.
            Method m = mapmanagerPrivate.getClass().
                    getDeclaredMethod("moveCamera", CameraPosition.class);
            m.setAccessible(true);
            // Any failure, whether a missing field or method or an exception thrown inside the
            // call, lands in the catch below and leaves the camera unchanged.
            m.invoke(mapmanagerPrivate, cameraPosition);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setFollowGpsPosition(boolean value) {
        try {
            // Uses the same reflective pattern as setCameraPosition; the parameter type must be
            // primitive boolean for the lookup to match.
            Object mapmanagerPrivate = getPrivateMapManager();
            Method m = mapmanagerPrivate.getClass().
                    getDeclaredMethod("setFollowGpsPosition", boolean.class);
            m.setAccessible(true);
            m.invoke(mapmanagerPrivate, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setFollowGpsDirection(boolean value) {
        try {
            Object mapmanagerPrivate = getPrivateMapManager();
            Method m = mapmanagerPrivate.getClass().
                    getDeclaredMethod("setFollowGpsDirection", boolean.class);
            m.setAccessible(true);
            m.invoke(mapmanagerPrivate, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void loadMapScheme(String schemeId) {
        try {
            // Uses the same reflective pattern; failures are printed and the scheme is not loaded.
            Object mapmanagerPrivate = getPrivateMapManager();
            Method m = mapmanagerPrivate.getClass().
                    getDeclaredMethod("loadMapScheme", String.class);
            m.setAccessible(true);
            m.invoke(mapmanagerPrivate, schemeId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public MapView createDummyMapView(Context context) {
        try {
            MapView mapView = new MapView(context);
            Class mapViewClass = mapView.getClass();
            // Loads the nested class by its binary name, with $ as separator, so the setMapManager
            // lookup matches on the exact parameter type.
            Class mapManagerClass = Class.forName("com.telvavik.sdk.map.MapManager$MapManagerPrivate");
            Method m = mapViewClass.
                    getDeclaredMethod("setMapManager", mapManagerClass);
            m.setAccessible(true);
            // cast throws ClassCastException if the field holds another type; the catch turns that
            // into a RuntimeException.
            m.invoke(mapView, mapManagerClass.cast(getPrivateMapManager()));
            return mapView;
        }
        catch (Exception e) {
            e.printStackTrace();
            // The caller gets a RuntimeException built from the message of the original exception.
            throw new RuntimeException(e.getMessage());
        }
    }

    /**
     * Reads the private field from the Sdk singleton's current MapManager on every call; nothing
     * is cached.
     */
    private Object getPrivateMapManager() throws NoSuchFieldException, IllegalAccessException {
        Class mapmanagerClass = MapManager.class;
        Field f = mapmanagerClass.getDeclaredField("mapManagerPrivate");
        f.setAccessible(true);
        return f.get(Sdk.getInstance().getMapManager());
    }

    @Override
    public native void setScreenDpi(float dpiX, float dpiY);

    @Override
    public native void addListener(final Listener listener);

    @Override
    public native void removeListener(final Listener listener);

    @Override
    public native boolean isPublishingGpsPositions();

    @Override
    public native boolean isMoving();

    @Override
    public native void publishGpsPositions();

    @Override
    public native String getTrackerUid();

    @Override
    public native String getTrackerInitializationUrl();

    @Override
    public native void setTrackerInitializationUrl(final String value);

    /**
     * Allocates the native object and returns the pointer that NativePointerHolder keeps for the
     * native methods.
     */
    private static native long create();

    @Override
    public native void destroy(long nativePointer);

    /**
     * Private, so no other class can create an instance with new; each instance owns one native
     * object from create().
     */
    private PrivateSdkImpl() {
        super(create());
    }
}
