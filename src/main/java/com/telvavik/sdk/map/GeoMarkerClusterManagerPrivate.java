/*
 * Exposes a native marker-clustering object through an abstract API. CppProxy implements it by
 * passing each call, with its stored native handle, to a matching native method. Instances come
 * from create, which asks native code for the proxy. The proxy frees its native object at most
 * once, either through _djinni_private_destroy or when it is finalized. Markers go in as id sets,
 * and clusters come back as lists of GeoMarkerClusterPrivate.
 */
package com.telvavik.sdk.map;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The engine's clustering of map markers, addressed by marker id.
 */
public abstract class GeoMarkerClusterManagerPrivate {
    public abstract void addMarkers(java.util.Set<Long> markerIds);

    public abstract void removeMarkers(java.util.Set<Long> markerIds);

    public abstract java.util.ArrayList<GeoMarkerClusterPrivate> getClusters();

    public abstract java.util.ArrayList<GeoMarkerClusterPrivate> getClustersAtPoint(int screenX, int screenY);

    /**
     * width and height describe the pixels array. The proxy passes every value to native code
     * unchanged.
     */
    public abstract void setClusterImage(byte[] pixels, int width, int height, float density, float anchorX, float anchorY);

    public abstract void setShowItemCount(boolean showItemCount);

    public abstract void setLabelOffset(int x, int y);

    public abstract void setLabelFontSize(float fontSize);

    public abstract void setLabelColor(int color);

    public abstract void addToMap();

    public abstract void removeFromMap();

    public static GeoMarkerClusterManagerPrivate create()
    {
        // Delegates to CppProxy.create, a native method; no object is built on the Java side here.
        return CppProxy.create();
    }

    public static final class CppProxy extends GeoMarkerClusterManagerPrivate
    {
        /**
         * Handle to the native object, fixed for the proxy's life and passed as the first argument
         * of every native_ call.
         */
        private final long nativeRef;
        /**
         * Becomes true once destruction has started, so the native object is freed at most once.
         */
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // A zero handle is refused, so no proxy ever holds a zero native handle.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);
        public void _djinni_private_destroy()
        {
            // getAndSet returns the old flag atomically, so of repeated or concurrent calls only
            // the first reaches nativeDestroy. For example, an explicit destroy followed later by
            // finalize frees once.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }
        @Override
        public void finalize() throws java.lang.Throwable
        {
            // Runs when the garbage collector finalizes the proxy, which covers proxies that were
            // never destroyed explicitly.
            _djinni_private_destroy();
            super.finalize();
        }

        /**
         * The constructor is private and nothing in Java calls it, so native code builds the proxy
         * around its handle.
         */
        public static native GeoMarkerClusterManagerPrivate create();

        @Override
        public void addMarkers(java.util.Set<Long> markerIds)
        {
            // Each override follows this pattern: forward the arguments with nativeRef to its
            // private native twin, and return that result unchanged.
            native_addMarkers(this.nativeRef, markerIds);
        }
        private native void native_addMarkers(long _nativeRef, java.util.Set<Long> markerIds);

        @Override
        public void removeMarkers(java.util.Set<Long> markerIds)
        {
            native_removeMarkers(this.nativeRef, markerIds);
        }
        private native void native_removeMarkers(long _nativeRef, java.util.Set<Long> markerIds);

        @Override
        public java.util.ArrayList<GeoMarkerClusterPrivate> getClusters()
        {
            return native_getClusters(this.nativeRef);
        }
        private native java.util.ArrayList<GeoMarkerClusterPrivate> native_getClusters(long _nativeRef);

        @Override
        public java.util.ArrayList<GeoMarkerClusterPrivate> getClustersAtPoint(int screenX, int screenY)
        {
            return native_getClustersAtPoint(this.nativeRef, screenX, screenY);
        }
        private native java.util.ArrayList<GeoMarkerClusterPrivate> native_getClustersAtPoint(long _nativeRef, int screenX, int screenY);

        @Override
        public void setClusterImage(byte[] pixels, int width, int height, float density, float anchorX, float anchorY)
        {
            native_setClusterImage(this.nativeRef, pixels, width, height, density, anchorX, anchorY);
        }
        private native void native_setClusterImage(long _nativeRef, byte[] pixels, int width, int height, float density, float anchorX, float anchorY);

        @Override
        public void setShowItemCount(boolean showItemCount)
        {
            native_setShowItemCount(this.nativeRef, showItemCount);
        }
        private native void native_setShowItemCount(long _nativeRef, boolean showItemCount);

        @Override
        public void setLabelOffset(int x, int y)
        {
            native_setLabelOffset(this.nativeRef, x, y);
        }
        private native void native_setLabelOffset(long _nativeRef, int x, int y);

        @Override
        public void setLabelFontSize(float fontSize)
        {
            native_setLabelFontSize(this.nativeRef, fontSize);
        }
        private native void native_setLabelFontSize(long _nativeRef, float fontSize);

        @Override
        public void setLabelColor(int color)
        {
            native_setLabelColor(this.nativeRef, color);
        }
        private native void native_setLabelColor(long _nativeRef, int color);

        @Override
        public void addToMap()
        {
            native_addToMap(this.nativeRef);
        }
        private native void native_addToMap(long _nativeRef);

        @Override
        public void removeFromMap()
        {
            native_removeFromMap(this.nativeRef);
        }
        private native void native_removeFromMap(long _nativeRef);
    }
}
