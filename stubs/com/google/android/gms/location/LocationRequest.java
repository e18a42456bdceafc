// Stand-in for Play services' LocationRequest: how often and how precisely fixes are wanted.
package com.google.android.gms.location;

public final class LocationRequest {
    public static final int PRIORITY_HIGH_ACCURACY = 100;

    private int priority = 102;
    private long interval = 3600000;
    private long fastestInterval = 600000;

    public LocationRequest setPriority(int priority) { this.priority = priority; return this; }
    public int getPriority() { return priority; }
    /**
     * There is no range check here, while Play services throws IllegalArgumentException for a
     * negative interval.
     */
    public LocationRequest setInterval(long millis) { interval = millis; return this; }
    public long getInterval() { return interval; }
    public LocationRequest setFastestInterval(long millis) { fastestInterval = millis; return this; }
    public long getFastestInterval() { return fastestInterval; }
}
