/*
 * Public entry point for emulating movement along a Route. Each start, stop, active-state query
 * and speed call is handed to one RouteEmulatorInternal built by its factory. Started and finished
 * events from that object are passed on to every registered Listener.
 */
package com.telvavik.sdk.routeemulation;

import com.telvavik.sdk.routecalculation.Route;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class RouteEmulator
{
    /**
     * A copy-on-write list lets the callbacks loop over a snapshot while other threads add or
     * remove listeners, without a ConcurrentModificationException.
     */
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();
    private final RouteEmulatorInternal impl = RouteEmulatorInternal.create();

    public RouteEmulator()
    {
        // Registers a single forwarding listener on the internal emulator. Each started or
        // finished event then goes to every Listener in the list at that moment, in the order they
        // were added.
        impl.setListener(new RouteEmulatorListener()
        {
            @Override
            public void onRouteEmulationStarted()
            {
                for (final Listener listener : listeners)
                {
                    listener.onEmulationStarted();
                }
            }

            @Override
            public void onRouteEmulationFinished()
            {
                for (final Listener listener : listeners)
                {
                    listener.onEmulationFinished();
                }
            }
        });
    }

    /// Starts route emulation with default speed.
    public void startEmulation(Route route)
    {
        impl.startEmulation(route);
    }

    /**
     * The route is started first and the speed is set only after that call returns, so the start
     * call does not receive the speed.
     */
    public void startEmulation(Route route, float requiredSpeed)
    {
        impl.startEmulation(route);
        impl.setRequiredSpeed(requiredSpeed);
    }

    public void stopEmulation()
    {
        impl.stopEmulation();
    }

    public boolean isEmulationActive()
    {
        return impl.isEmulationActive();
    }

    public void setRequiredSpeed(float requiredSpeed)
    {
        impl.setRequiredSpeed(requiredSpeed);
    }

    public void addListener(Listener listener)
    {
        listeners.add(listener);
    }

    public void removeListener(Listener listener)
    {
        listeners.remove(listener);
    }

    public interface Listener
    {
        public void onEmulationStarted();
        public void onEmulationFinished();
    }
}
