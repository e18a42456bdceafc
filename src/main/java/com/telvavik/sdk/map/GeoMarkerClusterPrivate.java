/*
 * Gives read access to one cluster from the native clustering: its position, its bounds, its item
 * count and the ids of its items. CppProxy forwards each getter with its native handle and frees
 * the native object at most once, through the flag or at finalization.
 */
package com.telvavik.sdk.map;

import com.telvavik.sdk.common.MapCoordinates;
import com.telvavik.sdk.common.MapRectangle;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * One cluster computed by the engine's cluster manager.
 */
public abstract class GeoMarkerClusterPrivate {
    public abstract MapCoordinates getPosition();

    public abstract MapRectangle getBounds();

    public abstract long getItemCount();

    public abstract java.util.ArrayList<Long> getItemIds();

    public static final class CppProxy extends GeoMarkerClusterPrivate
    {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        /**
         * The constructor is private and refuses a zero handle, so proxies come from native code,
         * such as the cluster manager's getClusters lists.
         */
        private CppProxy(long nativeRef)
        {
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);
        public void _djinni_private_destroy()
        {
            // Only the first call frees the native object; later calls and finalize find the flag
            // already set.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }
        @Override
        public void finalize() throws java.lang.Throwable
        {
            _djinni_private_destroy();
            super.finalize();
        }

        @Override
        public MapCoordinates getPosition()
        {
            return native_getPosition(this.nativeRef);
        }
        private native MapCoordinates native_getPosition(long _nativeRef);

        @Override
        public MapRectangle getBounds()
        {
            return native_getBounds(this.nativeRef);
        }
        private native MapRectangle native_getBounds(long _nativeRef);

        @Override
        public long getItemCount()
        {
            // Count and ids are read by separate native calls, each on the same handle.
            return native_getItemCount(this.nativeRef);
        }
        private native long native_getItemCount(long _nativeRef);

        @Override
        public java.util.ArrayList<Long> getItemIds()
        {
            return native_getItemIds(this.nativeRef);
        }
        private native java.util.ArrayList<Long> native_getItemIds(long _nativeRef);
    }
}
