/*
 * One shared instance keeps a set of pending product ids and a listener list. onPurchasePending
 * records the id, then notifies each listener on the caller's thread.
 */
package com.telvavik.sdk.inappstore;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Tracks purchases that the platform store has accepted but not yet completed, and tells the
 * listeners when one becomes pending.
 */
public class InAppStoreKit {
    public interface PendingPurchaseListener {
        void onPurchasePending(String purchaseProductId);
    }

    private static final InAppStoreKit instance = new InAppStoreKit();

    /**
     * Copy-on-write: a listener added or removed during a notification does not disturb the loop
     * in progress. A listener added twice is called twice.
     */
    private final CopyOnWriteArrayList<PendingPurchaseListener> pendingPurchaseListeners = new CopyOnWriteArrayList<>();
    private final Set<String> pendingProductIds = new HashSet<>();

    public static InAppStoreKit getInstance() {
        return instance;
    }

    public void addPendingPurchaseListener(PendingPurchaseListener listener) {
        pendingPurchaseListeners.add(listener);
    }

    public void removePendingPurchaseListener(PendingPurchaseListener listener) {
        pendingPurchaseListeners.remove(listener);
    }

    public synchronized boolean isProductPurchasePending(String purchaseProductId) {
        return pendingProductIds.contains(purchaseProductId);
    }

    protected void onPurchasePending(String purchaseProductId) {
        // The id is stored under the lock before listeners run, and they run outside it, so a
        // listener calling isProductPurchasePending sees true. A repeated id leaves the set
        // unchanged but notifies again.
        synchronized (this) {
            pendingProductIds.add(purchaseProductId);
        }
        for (PendingPurchaseListener listener : pendingPurchaseListeners) {
            listener.onPurchasePending(purchaseProductId);
        }
    }
}
