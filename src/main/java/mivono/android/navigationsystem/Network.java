/*
 * Tracks connectivity for the navigation system and reports changes to native code. Loading the
 * class runs nativeInit. Construction takes the connectivity and telephony services from
 * NavigationSystem's context, registers the instance with NavigationSystem and copies baseline
 * traffic counters. After registerReceiver, each connectivity broadcast, plus one call at
 * registration, invokes the native onNetworkStateChanged. The query methods read the active
 * network and per-app traffic on demand.
 */
package mivono.android.navigationsystem;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.TrafficStats;
import android.telephony.TelephonyManager;

/**
 * Provides access to network functionality
 * and collects network-related metrics.
 */
public class Network extends BroadcastReceiver {
    static {
        // Runs once when the class is loaded, before any instance exists.
        nativeInit();
    }

    private static native void nativeInit();

    private ConnectivityManager connManager;
    private boolean isReceiverRegistered = false;
    private long initialUidRxBytes = 0;
    private long initialUidTxBytes = 0;
    private TelephonyManager telephonyManager;

    public Network() {
        NavigationSystem navigationSystem = NavigationSystem.getInstance();
        connManager = (ConnectivityManager) NavigationSystem.getContext().
                getSystemService(Context.CONNECTIVITY_SERVICE);
        telephonyManager = (TelephonyManager) NavigationSystem.getContext().
                getSystemService(Context.TELEPHONY_SERVICE);
        navigationSystem.registerNetwork(this);

        // The byte totals reported below are measured from these two baselines.
        initialUidRxBytes = navigationSystem.getInitialUidRxBytes();
        initialUidTxBytes = navigationSystem.getInitialUidTxBytes();
    }

    @Override
    public void finalize() throws Throwable {
        super.finalize();
    }

    public void registerReceiver(Context context) {
        // The flag makes registration idempotent. A null context leaves it false, so a later call
        // can still register.
        if (isReceiverRegistered) {
            return;
        }
        Logger.LogI("[Network] Registering broadcast receiver");
        if (context != null) {
            context.registerReceiver(this,
                    new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
            isReceiverRegistered = true;
            // Native code learns the current state at once instead of waiting for the first
            // broadcast.
            onNetworkStateChanged();
        }
    }

    public void unregisterReceiver(Context context) {
        // Skipped when not registered, since unregistering an unknown receiver throws
        // IllegalArgumentException.
        if (!isReceiverRegistered) {
            return;
        }
        Logger.LogI("[Network] Unregistering broadcast receiver");
        if (context != null) {
            context.unregisterReceiver(this);
            isReceiverRegistered = false;
        }
    }

    public boolean hasNetworkConnection() {
        NetworkInfo network = connManager.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    public boolean isConnectedOverMobileNetwork() {
        NetworkInfo network = connManager.getActiveNetworkInfo();
        // Any of the five mobile connection types counts; having no active network gives false.
        return network != null && (network.getType() == ConnectivityManager.TYPE_MOBILE
                || network.getType() == ConnectivityManager.TYPE_MOBILE_DUN
                || network.getType() == ConnectivityManager.TYPE_MOBILE_HIPRI
                || network.getType() == ConnectivityManager.TYPE_MOBILE_MMS
                || network.getType() == ConnectivityManager.TYPE_MOBILE_SUPL);
    }

    public boolean isRoaming() {
        NetworkInfo network = connManager.getActiveNetworkInfo();
        return network != null && network.isRoaming();
    }

    public String getCarrierIso2Code() {
        // Never returns null: a missing telephony service or country code yields an empty string.
        if (null == telephonyManager) {
            return "";
        }
        String iso2Code = telephonyManager.getNetworkCountryIso();
        if (iso2Code != null) {
            return iso2Code;
        } else {
            return "";
        }
    }

    public long getTotalBytesReceived() {
        long totalCurrentRxBytes = TrafficStats.getUidRxBytes(android.os.Process.myUid());
        // For example, a current UID count of 5000 with a baseline of 1200 gives 3800 bytes.
        return totalCurrentRxBytes - initialUidRxBytes;
    }

    public long getTotalBytesSent() {
        long totalCurrentTxBytes = TrafficStats.getUidTxBytes(android.os.Process.myUid());
        return totalCurrentTxBytes - initialUidTxBytes;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Logger.LogI("Received broadcast event: " + intent.getAction());
        // Other actions are only logged.
        if (intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION))
            onNetworkStateChanged();
    }

    /**
     * notifies native code about network state changes.
     */
    private native void onNetworkStateChanged();
}
