/*
 * Runs RouteVisualizerRequest commands through a single abstract method. CppProxy implements it by
 * forwarding each request to native code along with the handle held in nativeRef.
 */
package com.telvavik.sdk.routevisualization;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Performs route visualizer requests.
 */
@SuppressWarnings("all")
public abstract class RouteVisualizer {


    public abstract void performRequest(RouteVisualizerRequest request);

    public static final class CppProxy extends RouteVisualizer
    {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // Rejecting zero keeps every proxy holding a non-zero native reference.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        public void _djinni_private_destroy()
        {
            // getAndSet lets only the first caller, whether explicit or through finalize, release
            // the native object, even across threads.
            if (!destroyed.getAndSet(true))
                nativeDestroy(this.nativeRef);
        }

        /**
         * Releases the native object when the proxy is garbage collected without an explicit
         * destroy.
         */
        @Override
        public void finalize() throws java.lang.Throwable
        {
            _djinni_private_destroy();
            super.finalize();
        }

        @Override
        public void performRequest(RouteVisualizerRequest request)
        {
            native_performRequest(this.nativeRef, request);
        }
        private native void native_performRequest(long _nativeRef, RouteVisualizerRequest request);

        private native void nativeDestroy(long nativeRef);
    }
}
