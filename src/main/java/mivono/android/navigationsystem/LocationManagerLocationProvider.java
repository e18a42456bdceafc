/*
 * Turns Android LocationManager callbacks into one filtered location stream for the registered
 * handlers. startLocationUpdates registers a single shared listener with every provider, adds a
 * GNSS status callback and, when enabled, an NMEA listener; stopLocationUpdates removes them.
 * isBetterLocation compares each incoming fix with the stored current fix, and only a better fix
 * replaces currentLocation and is forwarded to handlers. Provider enable and disable events keep a
 * set of enabled non-passive providers. Handlers get onLocationProviderEnabled when the first such
 * provider appears, and onLocationProviderFailed when the last one goes or setup fails.
 */
package mivono.android.navigationsystem;

import static mivono.android.navigationsystem.Logger.LogE;
import static mivono.android.navigationsystem.Logger.LogI;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.location.Criteria;
import android.location.GnssStatus;
import android.location.GpsStatus;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.location.LocationProvider;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

@SuppressLint("MissingPermission")
class LocationManagerLocationProvider implements ILocationProvider {
	private final LocationManager locationManager;
	private final int locationUpdateIntervalInMSec;
	private final boolean isNmeaEnabled;
	private final Criteria locationCriteria;
	/**
	 * Copy-on-write list, so handlers can be added or removed while a notification loop is
	 * iterating without a ConcurrentModificationException.
	 */
	private final CopyOnWriteArrayList<ILocationHandler> locationHandlers = new CopyOnWriteArrayList<>();
	/**
	 * Names of enabled providers other than the passive one; the change from empty to non-empty
	 * triggers the enabled notification, and the change back to empty triggers the failed one.
	 */
	private final HashSet<String> enabledNonPassiveLocationProviders = new HashSet<>();
	private Location currentLocation;
	/**
	 * Elapsed-realtime nanoseconds when currentLocation was accepted, not the fix's own timestamp;
	 * only the 20-second GPS rule in isBetterLocation reads it.
	 */
	private long currentLocationNanotime;
	/**
	 * Keeps startLocationUpdates from registering its listeners twice; only stopLocationUpdates
	 * resets it.
	 */
	private boolean locationUpdatesStarted = false;
	/**
	 * 20 s window during which a GPS fix that is significantly less accurate and has no speed does
	 * not at once replace a non-GPS fix.
	 */
	private static final long MAX_TIME_TO_IGNORE_GPS_LOCATIONS_NANOS = 20 * 1000000000L;
	/**
	 * Worsening in accuracy, in meters, beyond which a fix counts as significantly less accurate.
	 */
	private static final long SIGNIFICANT_ACCURACY_DELTA_METERS = 200;
	/**
	 * Two minutes: a fix newer than the current one by more than this always wins, and one older
	 * by more than this always loses.
	 */
	private static final long LOCATION_OBSOLETION_INTERVAL_NANOS = 2 * 60 * 1000000000L;
	private static final long ONE_TRILLION = 1000000000L;
	private final GpsStatusListener gpsStatusListener;
	private final GnssStatusCallback gnssStatusCallback;
	private GpsStatus.NmeaListener nmeaListener;

	@RequiresApi(api = Build.VERSION_CODES.N)
	public class GnssStatusCallback extends GnssStatus.Callback {
		private GnssStatusCallback() {}

		/**
		 * startLocationUpdates returns early when updates are already started, so repeated start
		 * events do not register anything again.
		 */
		@Override
		public void onStarted() {
			// Location services gain access to the hardware gnss data
			startLocationUpdates();
		}

		/**
		 * Reports failure to handlers but neither clears the started flag nor removes any
		 * listener.
		 */
		@Override
		public void onStopped() {
			// Location services lost access to the hardware gnss data
			onFailed();
		}
	}

	public class GpsStatusListener implements GpsStatus.Listener {
		private GpsStatusListener() {}

		@Override
		public void onGpsStatusChanged(int event) {
			LogI("[GPS] [LocationManagerLocationProvider] onGpsStatusChanged: " + dumpGpsEvent(event));
			switch (event) {
				case GpsStatus.GPS_EVENT_STARTED:
					startLocationUpdates();
					break;
				case GpsStatus.GPS_EVENT_STOPPED:
					onFailed();
					break;
			}
		}
	}

	/**
	 * One listener shared by all providers; onEnabled also calls it directly so the last known fix
	 * passes through the same filtering.
	 */
	private final LocationListener locationListener = new LocationListener() {
		@Override
		public void onStatusChanged(String provider, int status, Bundle extras) {
			LogI(String.format(Locale.US, "[GPS] [LocationManagerLocationProvider] onStatusChanged: %s, status: %s", provider,
					dumpLocationStatus(status)));
		}

		@Override
		public void onProviderEnabled(String provider) {
			LogI("[GPS] [LocationManagerLocationProvider] onProviderEnabled: " + provider);
			// Changes to the passive provider are ignored, so the set only holds providers that
			// produce their own fixes.
			if (locationManager == null || isPassiveProvider(provider)) {
				if (locationManager == null) {
					LogI("[GPS] [LocationManagerLocationProvider] onProviderEnabled: locationManager is null");
				}
				if (isPassiveProvider(provider)) {
					LogI("[GPS] [LocationManagerLocationProvider] onProviderEnabled: provider is passive");
				}
				return;
			}
			// Checked before adding, so onEnabled fires only when the set goes from empty to
			// non-empty; enabling a provider already in the set leaves it unchanged and does not
			// repeat the call.
			final boolean wasEmpty = enabledNonPassiveLocationProviders.isEmpty();
			enabledNonPassiveLocationProviders.add(provider);
			if (wasEmpty) {
				LogI("[GPS] [LocationManagerLocationProvider] onProviderEnabled: adding first non-passive location provider");
				onEnabled();
			}
			// Called on every enable; it returns at once if updates were already started.
			startLocationUpdates();
		}

		@Override
		public void onProviderDisabled(String provider) {
			LogI("[GPS] [LocationManagerLocationProvider] onProviderDisabled: " + provider);
			if (locationManager == null || isPassiveProvider(provider)) {
				if (locationManager == null) {
					LogI("[GPS] [LocationManagerLocationProvider] onProviderDisabled: locationManager is null");
				}
				if (isPassiveProvider(provider)) {
					LogI("[GPS] [LocationManagerLocationProvider] onProviderDisabled: provider is passive");
				}
				return;
			}
			// remove returns false for a provider that is not in the set, so disabling an unknown
			// provider never triggers onFailed.
			final boolean wasEnabled = enabledNonPassiveLocationProviders.remove(provider);
			LogI("[GPS] [LocationManagerLocationProvider] onProviderDisabled: was enabled: " + wasEnabled);
			if (wasEnabled && enabledNonPassiveLocationProviders.isEmpty()) {
				LogI("[GPS] [LocationManagerLocationProvider] onProviderDisabled: no enabled non-passive providers left");
				onFailed();
			}
		}

		@Override
		@SuppressLint("NewApi")
		public void onLocationChanged(Location location) {
			LogI("[GPS] [LocationManagerLocationProvider] onLocationChanged, provider: " + location.getProvider()
					+ " location: " + location + " CURRENT location: " + currentLocation);
			// Put in nanoseconds to match the fix timestamps, e.g. 5000 ms becomes 5,000,000,000
			// ns.
			final long currentTimeNanos = SystemClock.elapsedRealtime() * 1000000; // `SystemClock#elapsedRealtime` returns milliseconds
			if (isBetterLocation(location, currentTimeNanos, currentLocation, currentLocationNanotime)) {
				LogI("[GPS] [LocationManagerLocationProvider] onLocationChanged: new location is better, number of handlers: "
						+ locationHandlers.size());
				// Both fields are updated together, so the 20-second rule measures time from when
				// this fix was accepted.
				currentLocation = location;
				currentLocationNanotime = currentTimeNanos;
				for (ILocationHandler locationHandler : locationHandlers) {
					locationHandler.onLocationUpdated(location);
				}
			}
		}
	};

	public LocationManagerLocationProvider(Context context, int locationUpdateIntervalInMSec, boolean isNmeaEnabled) {
		this.locationUpdateIntervalInMSec = locationUpdateIntervalInMSec;
		this.isNmeaEnabled = isNmeaEnabled;
		// Criteria for getBestProvider: fine accuracy with bearing and speed, high power and cost
		// allowed, altitude optional.
		locationCriteria = new Criteria();
		locationCriteria.setAccuracy(Criteria.ACCURACY_FINE);
		locationCriteria.setAltitudeRequired(false);
		locationCriteria.setBearingRequired(true);
		locationCriteria.setCostAllowed(true);
		locationCriteria.setPowerRequirement(Criteria.POWER_HIGH);
		locationCriteria.setSpeedRequired(true);
		// getSystemService can return null, which is why each use of locationManager below checks
		// it first.
		locationManager = (LocationManager)context.getSystemService(Context.LOCATION_SERVICE);
		gnssStatusCallback = new GnssStatusCallback();
		gpsStatusListener = null;
	}

	@Override
	public void registerLocationHandler(ILocationHandler locationHandler) {
		locationHandlers.add(locationHandler);
	}

	@Override
	public void unregisterLocationHandler(ILocationHandler locationHandler) {
		locationHandlers.remove(locationHandler);
	}

	/**
	 * Runs in order: request updates, register the GNSS callback, set the started flag, rebuild
	 * the provider set, then choose a best provider. If the request fails, the flag stays false
	 * and a later call tries again. If the best provider is missing or passive, failure is
	 * reported after the flag is set, so later calls return early until stopLocationUpdates.
	 */
	@Override
	public void startLocationUpdates() {
		LogI("[GPS] [LocationManagerLocationProvider] startLocationUpdates()");
		if (locationUpdatesStarted) {
			LogI("[GPS] [LocationManagerLocationProvider] startLocationUpdates, location updates have already been started");
			return;
		}
		if (locationManager == null) {
			LogI("[GPS] [LocationManagerLocationProvider] startLocationUpdates, locationManager is null!");
			onFailed();
			return;
		}

		if (!requestLocationUpdates(locationUpdateIntervalInMSec)) {
			LogI("[GPS] [LocationManagerLocationProvider] requestLocationUpdates failed");
			onFailed();
			return;
		}

		LogI("[GPS] [LocationManagerLocationProvider] adding GPS status listener");
		locationManager.registerGnssStatusCallback(gnssStatusCallback, null);

		locationUpdatesStarted = true;
		// Refills the set from the providers enabled right now, so later disable events can find
		// them and detect when the last one goes.
		updateEnabledNonPassiveLocationProviders();
		@Nullable final String bestProviderName = getBestGpsProviderName();
		LogI("[GPS] [LocationManagerLocationProvider] bestProviderName = " + bestProviderName);

		if (bestProviderName == null || isPassiveProvider(bestProviderName)) {
			LogI("[GPS] [LocationManagerLocationProvider] bestProviderName is null or passive");
			onFailed();
			return;
		} else {
			// Tells handlers the provider is enabled and, if no fix is held yet, sends the last
			// known fix through the listener.
			onEnabled();
		}

        if (isNmeaEnabled) {
            LogI("[GPS] [LocationManagerLocationProvider] NMEA is enabled");
            // A new listener is made on each successful start; it passes every NMEA sentence and
            // its timestamp to all handlers.
            nmeaListener = new GpsStatus.NmeaListener() {
                @Override
                public void onNmeaReceived(long timestamp, String s) {
                    LogI("Nmea data received: " + timestamp + " " + s);
                    for (ILocationHandler locationHandler : locationHandlers) {
                        locationHandler.onNmeaReceived(timestamp, s);
                    }
                }
            };
            locationManager.addNmeaListener(nmeaListener);
            LogI("NmeaListener added");
        }
	}

	/**
	 * Removes the GNSS callback, all location updates and any NMEA listener, then clears the flag
	 * and calls onDisabled; it does all of this even if updates were never started.
	 */
	@Override
	public void stopLocationUpdates() {
		LogI("[GPS] [LocationManagerLocationProvider] stopLocationUpdates");
        if (locationManager != null) {
			LogI("[GPS] [LocationManagerLocationProvider] removing GPS status listener");
			locationManager.unregisterGnssStatusCallback(gnssStatusCallback);
			locationManager.removeUpdates(locationListener);
			if (nmeaListener != null) {
				locationManager.removeNmeaListener(nmeaListener);
				// Set to null so a later start makes a new listener and a second stop does not
				// remove it again.
				nmeaListener = null;
			}
        }
		locationUpdatesStarted = false;
		onDisabled();
	}

	@Override
	public boolean areLocationUpdatesStarted() {
		return locationUpdatesStarted;
	}

	@Override
	@Nullable
	public Location getLastKnownLocation() {
		LogI("[GPS] [LocationManagerLocationProvider] getLastKnownLocation");
		if (locationManager == null) {
			LogE("[GPS] [LocationManagerLocationProvider] getLastKnownLocation: locationManager == null");
			return null;
		}
		Location result = null;
		// Only enabled providers are asked; a provider with no stored fix gives null, which
		// isBetterLocation rejects, so the result is null when no provider has a fix.
		final List<String> providers = locationManager.getProviders(true);
		for (final String provider : providers) {
			LogI("[GPS] [LocationManagerLocationProvider] getLastKnownLocation: getting last known location from provider " + provider);
			final Location l = locationManager.getLastKnownLocation(provider);
			// Both times are passed as 0, so the 20-second GPS rule never accepts a fix here; the
			// ranking rests on fix timestamps, speed and accuracy.
			if (isBetterLocation(l, 0, result, 0)) {
				LogI("[GPS] [LocationManagerLocationProvider] getLastKnownLocation: location is better");
				result = l;
			}
		}
		LogI("[GPS] [LocationManagerLocationProvider] getLastKnownLocation: returning " + result);
		return result;
	}

	@Override
	public Location getCurrentLocation() {
		return currentLocation;
	}

	/** Determines whether one Location reading is better than the current Location fix.
	 *
	 * @param location The new Location that you want to evaluate
	 * @param currentLocation The current Location fix, to which you want to compare the new one
	 */
	private static boolean isBetterLocation(final Location location, final long locationNanotime,
			final Location currentLocation, final long currentLocationNanotime) {
		// Returns as soon as one rule decides, in this order: null checks, GPS preference, age,
		// speed, then accuracy.
		LogI("[GPS] [LocationManagerLocationProvider]\nisBetterLocation\ncurrent: " + currentLocation + "\nnew    : " + location);
		if (location == null) {
			LogI("[GPS] [LocationManagerLocationProvider] isBetterLocation, location is null");
			return false;
		}
		if (currentLocation == null) {
			LogI("[GPS] [LocationManagerLocationProvider] isBetterLocation, CURRENT location is null");
			return true;
		}
		// Check whether the new location fix is more or less accurate
		final int accuracyDelta = (int) (location.getAccuracy() - currentLocation.getAccuracy());
		// The cast cuts accuracyDelta to whole meters: 10.7 m against 10.2 m gives 0, so the fix
		// is neither more nor less accurate. A new fix with no accuracy counts as less accurate
		// whenever the current fix has one.
		final boolean isLessAccurate = currentLocation.hasAccuracy() && (accuracyDelta > 0 || !location.hasAccuracy());
		final boolean isMoreAccurate = location.hasAccuracy() && accuracyDelta < 0;
		final boolean isSignificantlyLessAccurate = currentLocation.hasAccuracy() && (accuracyDelta > SIGNIFICANT_ACCURACY_DELTA_METERS || !location.hasAccuracy());

		// If the previous location didn't come from the GPS provider but the new one did, choose the new one
		// unless it is significantly less accurate, has no speed and not enough time has passed
		if (!isGpsLocation(currentLocation) && isGpsLocation(location)) {
			// Example: the current fix is from the network provider at 50 m and a new GPS fix at
			// 300 m has speed 0. The delta is 250 > 200 and the speed is not above 0, so the fix
			// is not accepted here; the next check accepts it once 20 s have passed since the
			// current fix was taken in.
			if (!isSignificantlyLessAccurate || location.getSpeed() > 0) {
				return true;
			}
			// Under 20 s the fix falls through to the general rules, which still accept it if it
			// is more than two minutes newer.
			if (locationNanotime - currentLocationNanotime >= MAX_TIME_TO_IGNORE_GPS_LOCATIONS_NANOS) {
				LogI("[GPS] [LocationManagerLocationProvider] isBetterLocation, accepting GPS location, because the previous one was not from the GPS provider, and enough time has passed");
				return true;
			}
		}

		// Check whether the new location fix is newer or older
		final long timeDeltaNanos = getLocationTimeDeltaNanos(location, currentLocation);
		// Uses the fixes' own elapsed-realtime stamps, so an old cached fix delivered now still
		// counts as old.
		final boolean isSignificantlyNewer = timeDeltaNanos > LOCATION_OBSOLETION_INTERVAL_NANOS;
		final boolean isSignificantlyOlder = timeDeltaNanos < -LOCATION_OBSOLETION_INTERVAL_NANOS;
		final boolean isNewer = timeDeltaNanos > 0;

		if (isSignificantlyNewer) {
			LogI("[GPS] [LocationManagerLocationProvider] isBetterLocation, isSignificantlyNewer");
			return true;
		}
		if (isSignificantlyOlder) {
			LogI("[GPS] [LocationManagerLocationProvider] isBetterLocation, isSignificantlyOlder");
			return false;
		}

		// Speed is checked before accuracy, so a fix without speed never replaces one with speed
		// unless it is over two minutes newer or the GPS rule above accepted it.
		if (currentLocation.hasSpeed() && !location.hasSpeed()) {
			LogI("[GPS] [LocationManagerLocationProvider] isBetterLocation, the received location has no speed, but the last one has, skipping...");
			return false;
		}
		final boolean fromSameProvider = isSameProvider(location.getProvider(), currentLocation.getProvider());

		if (isMoreAccurate) {
			LogI("[GPS] [LocationManagerLocationProvider] isBetterLocation, isMoreAccurate");
			return true;
		}
		// A newer fix with equal accuracy (delta 0) is accepted here.
		if (isNewer && !isLessAccurate) {
			LogI("[GPS] [LocationManagerLocationProvider] isBetterLocation, isNewer && !isLessAccurate");
			return true;
		}
		// Newer fixes that are worse by at most 200 m pass only from the same provider: network at
		// 20 m then network at 150 m gives a delta of 130 and is accepted, while GPS then network
		// with the same numbers is not.
		if (isNewer && !isSignificantlyLessAccurate && fromSameProvider) {
			LogI("[GPS] [LocationManagerLocationProvider] isBetterLocation, isNewer && !isSignificantlyLessAccurate && isFromSameProvider");
			return true;
		}
		LogI("[GPS] [LocationManagerLocationProvider] isBetterLocation, " + String.format(Locale.US, "NOT BETTER, timeDeltaNanos: %d, accuracyDelta: %d, isFromSameProvider: %b",
				timeDeltaNanos, accuracyDelta, fromSameProvider));
		return false;
	}

	private static boolean isGpsLocation(final Location location) {
		// A null location counts as non-GPS.
		return location != null && location.getProvider().equals(LocationManager.GPS_PROVIDER);
	}

	private static long getLocationTimeDeltaNanos(final Location location, final Location currentLocation) {
		return getLocationTimeDeltaNanosJellyBean(location, currentLocation);
	}

	@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
	private static long getLocationTimeDeltaNanosJellyBean(final Location location, final Location currentLocation) {
		// Positive when location is newer than currentLocation, in nanoseconds.
		return location.getElapsedRealtimeNanos() - currentLocation.getElapsedRealtimeNanos();
	}

    /** Checks whether two providers are the same */
    private static boolean isSameProvider(final String provider1, final String provider2) {
        // Null-safe equality: two null names count as the same provider.
        if (provider1 == null) {
            return provider2 == null;
        }
        return provider1.equals(provider2);
    }

    @Nullable
    private String getBestGpsProviderName() {
		if (locationManager == null) {
			LogI("locationManager == null");
			return null;
		}
    	// enabledOnly is true, so only enabled providers are considered.
    	return locationManager.getBestProvider(locationCriteria, true);
    }

    private boolean requestLocationUpdates(final int timeoutRequest) {
		LogI("[GPS] [LocationManagerLocationProvider] requestLocationUpdates() called, timeoutRequest: " + timeoutRequest);
		if (locationManager == null) {
			LogI("[GPS] [LocationManagerLocationProvider] locationManager == null");
			return false;
		}
		// Every provider, enabled or not and including the passive one, is registered with the
		// shared listener.
		final List<String> providers = locationManager.getAllProviders();
		if (providers == null) {
			LogE("[GPS] [LocationManagerLocationProvider] getAllProviders returned null!");
			return false;
		}
		for (final String provider : providers) {
			LogI("[GPS] [LocationManagerLocationProvider] requestLocationUpdates for provider " + provider);
			// The parameter is the minimum interval in milliseconds; a minimum distance of 0 means
			// movement does not limit how often updates arrive.
			locationManager.requestLocationUpdates(provider, timeoutRequest, 0, locationListener);
		}
		return true;
	}

	private void updateEnabledNonPassiveLocationProviders() {
    	LogI("[GPS] [LocationManagerLocationProvider] updateEnabledNonPassiveLocationProviders");
    	// Cleared and refilled rather than merged, so providers that were disabled while no one
    	// was listening drop out.
    	enabledNonPassiveLocationProviders.clear();
    	if (locationManager != null) {
			enabledNonPassiveLocationProviders.addAll(locationManager.getProviders(true));
			enabledNonPassiveLocationProviders.remove(LocationManager.PASSIVE_PROVIDER);
		}
		LogI("[GPS] [LocationManagerLocationProvider] updateEnabledNonPassiveLocationProviders: "
				+ Arrays.toString(enabledNonPassiveLocationProviders.toArray(new String[0])));
	}

	private void onEnabled() {
		LogI("[GPS] [LocationManagerLocationProvider] onEnabled, number of handlers: " + locationHandlers.size());
		for (ILocationHandler locationHandler : locationHandlers) {
			locationHandler.onLocationProviderEnabled();
		}
		// A fix is seeded only when none is held; the cached fix then goes through
		// onLocationChanged, where isBetterLocation accepts it because the current fix is null,
		// and handlers receive it.
		if (currentLocation == null) {
			final Location location = getLastKnownLocation();
			if (location != null) {
				LogI("[GPS] [LocationManagerLocationProvider] onEnabled, sending last known location");
				locationListener.onLocationChanged(location);
			}
		}
	}

	private void onDisabled() {
		LogI("[GPS] [LocationManagerLocationProvider] onDisabled, number of handlers: " + locationHandlers.size());
		for (ILocationHandler locationHandler : locationHandlers) {
			locationHandler.onLocationProviderDisabled();
		}
	}

	/**
	 * Used for lost GNSS access, no remaining providers and setup errors; it only notifies
	 * handlers and changes no state here.
	 */
	private void onFailed() {
		LogI("[GPS] [LocationManagerLocationProvider] onFailed, number of handlers: " + locationHandlers.size());
		for (ILocationHandler locationHandler : locationHandlers) {
			locationHandler.onLocationProviderFailed();
		}
	}

	private static boolean isPassiveProvider(final String provider) {
		// TextUtils.equals treats null as equal only to null, so a null name is never passive.
		return TextUtils.equals(provider, LocationManager.PASSIVE_PROVIDER);
	}

	/**
	 * Log text for GPS status events; unknown codes map to <UNKNOWN>.
	 */
	private static String dumpGpsEvent(final int event) {
    	switch (event) {
			case GpsStatus.GPS_EVENT_STARTED:
				return "GPS_EVENT_STARTED";
			case GpsStatus.GPS_EVENT_STOPPED:
				return "GPS_EVENT_STOPPED";
			case GpsStatus.GPS_EVENT_FIRST_FIX:
				return "GPS_EVENT_FIRST_FIX";
			case GpsStatus.GPS_EVENT_SATELLITE_STATUS:
				return "GPS_EVENT_SATELLITE_STATUS";
			default:
				return "<UNKNOWN>";
		}
	}

	private static String dumpLocationStatus(final int status) {
    	switch (status) {
			case LocationProvider.AVAILABLE:
				return "AVAILABLE";
			case LocationProvider.OUT_OF_SERVICE:
				return "OUT_OF_SERVICE";
			case LocationProvider.TEMPORARILY_UNAVAILABLE:
				return "TEMPORARILY_UNAVAILABLE";
			default:
				return "<UNKNOWN>";
		}
	}
}
