/*
 * Java front end to an in-app store. Most public methods are native calls. Loading the native
 * library and running nativeInit happen once, when the class is first initialised. Each
 * constructor stores the Activity in a static field, registers an inner listener with native code,
 * and subscribes to pending-purchase notices from InAppStoreKit. Native events reach the inner
 * listener, and pending-purchase notices reach onPurchasePending; both forward each event to every
 * listener in eventListeners. destroy reverses those three steps, and pending-purchase queries are
 * answered by InAppStoreKit rather than native code.
 */
package com.telvavik.sdk.inappstore;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@SuppressWarnings("UnusedDeclaration")
public class InAppStoreManager implements InAppStoreKit.PendingPurchaseListener {

    static {
        // The library must be loaded before nativeInit, because nativeInit is itself native and
        // cannot link until the library is present; if loading fails, class initialisation fails.
        System.loadLibrary("NavigationSystem");
        nativeInit();
    }

    /**
     * Static, so every manager shares one Activity: the latest constructor or setActivity call
     * wins, and destroy on any instance clears it for all.
     */
    private static Activity mActivity;

    /**
     * The single object handed to the native listener setter; every callback it receives is copied
     * out to eventListeners.
     */
    private final InAppStoreEventListener inAppStoreEventListener;

    /**
     * A CopyOnWriteArrayList iterates over a snapshot, so a listener may add or remove listeners
     * while a callback is running without a ConcurrentModificationException.
     */
    private final List<InAppStoreEventListener> eventListeners;

    public InAppStoreManager(@NonNull Activity activity) {
        inAppStoreEventListener = new InnerInAppStoreEventListener();
        eventListeners = new CopyOnWriteArrayList<>();

        InAppStoreManager.mActivity = activity;

        // Runs after eventListeners is created, because every inner-listener callback iterates
        // that list.
        setInAppStoreEventListener(inAppStoreEventListener);

        final InAppStoreKit inAppStoreKit = InAppStoreKit.getInstance();
        // getInstance may return null; in that case this manager receives no pending-purchase
        // notices.
        if (inAppStoreKit != null) {
            inAppStoreKit.addPendingPurchaseListener(this);
        }
    }

    public static Activity getActivity() {
        return mActivity;
    }

    public static void setActivity(Activity activity) {
        mActivity = activity;
    }

    @Override
    public void onPurchasePending(final String purchaseProductId) {
        for (final InAppStoreEventListener eventListener : eventListeners) {
            eventListener.onProductPurchasePending(purchaseProductId);
        }
    }

    /**
     * Passes null to the native listener setter, clears the shared activity, then unsubscribes
     * from InAppStoreKit. Listeners already in eventListeners stay in the list.
     */
    public void destroy() {
        setInAppStoreEventListener(null);
        InAppStoreManager.mActivity = null;

        final InAppStoreKit inAppStoreKit = InAppStoreKit.getInstance();
        if (inAppStoreKit != null) {
            inAppStoreKit.removePendingPurchaseListener(this);
        }
    }

    /**
     * Duplicates are not filtered, so a listener added twice is called twice for each event.
     */
    public void addInAppStoreEventListener(@NonNull InAppStoreEventListener inAppStoreEventListener) {
        eventListeners.add(inAppStoreEventListener);
    }

    public void removeInAppStoreEventListener(@NonNull InAppStoreEventListener inAppStoreEventListener) {
        // Removes only the first matching entry; does nothing if the listener was never added.
        eventListeners.remove(inAppStoreEventListener);
    }

    public native void prepareProductList();

    public native void cancelProductListPreparation();

    public native boolean isProductListPrepared();

    public native boolean isProductListPreparationInProgress();

    private native void setInAppStoreEventListener(InAppStoreEventListener inAppStoreEventListener);

    /**
     * Uses true for includeDependencies.
     */
    public Product[] getProductsBeingInstalled() {
        return getProductsBeingInstalled(true);
    }

    public native Product[] getProductsBeingInstalled(boolean includeDependencies);

    public native Product[] getPurchasedProducts();

    public native Product[] getInstalledProducts();

    public native boolean hasInstalledMaps();

    public native int getUpdateCount();

    public native int getNewProductCount();

    public native Product[] getProductsWithUpdate();

    public native Group getRootGroup();

    @Nullable
    public native Group getGroup(String id);

    @Nullable
    public native Country getCountry(String countryIsoCode);

    public native Country getCountryByIso3Code(String countryIsoCode); // 3-symbols iso code

    private native Product[] getProducts(int productType);

    /**
     * Sends the enum ordinal to native code, for example VOICE_PACK becomes 4, so reordering
     * ProductType constants changes which type is requested.
     */
    public Product[] getProducts(ProductType productType) {
        return getProducts(productType.ordinal());
    }

    @Nullable
    public native Product getProduct(String productId);

    /**
     * Builds SearchParameters with only the pattern set and every other field at its default, then
     * calls the native overload.
     */
    public void findItems(@NonNull String baseGroupId, @NonNull String pattern, @NonNull SearchListener searchListener) {
        SearchParameters searchParameters = new SearchParameters();
        searchParameters.pattern = pattern;
        findItems(baseGroupId, searchParameters, searchListener);
    }

    public native void findItems(@NonNull String baseGroupId, @NonNull SearchParameters searchParameters, @NonNull SearchListener searchListener);

    public native void cancelItemsSearch();

    public native PromotionArray getPromotions();

    public native UserInfo getUserInfo();

    public native void purchaseProduct(String productId);

    public native void restorePurchases();

    @Nullable
    public native InstallationProgress getInstallationProgress();


    /**
     * Per-product query, answered by the private native getProductInstallationProgress; the result
     * may be null.
     */
    @Nullable
    public InstallationProgress getInstallationProgress(String productId) {
        return getProductInstallationProgress(productId);
    }

    private native InstallationProgress getProductInstallationProgress(String productId);

    @Nullable
    public native InstallationStatus getInstallationStatus(String productId);

    @Nullable
    public native InstallationError getInstallationError(String productId);

    public native boolean hasUnfinishedInstallation();

    public native void cancelInstallation();

    public native void installProduct(String productId, boolean includeDependencies);

    /**
     * Wraps the id in a one-element array so single and batch removal share the same native path.
     */
    public void uninstallProduct(String productId) {
        uninstallProducts(new String[]{productId});
    }

    public native void uninstallProducts(String[] productIds);

    /**
     * This method and the per-product pause, resume and retry methods below each forward the id
     * unchanged to a private native call.
     */
    public void cancelInstallation(String productId) {
        cancelProductInstallation(productId);
    }

    private native void cancelProductInstallation(String productId);

    public void pauseInstallation(String productId) {
        pauseProductInstallation(productId);
    }

    private native void pauseProductInstallation(String productId);

    public native void pauseInstallation();

    public void resumeInstallation(String productId) {
        resumeProductInstallation(productId);
    }

    private native void resumeProductInstallation(String productId);

    public native void updateProduct(String productId, boolean includeDependencies);

    public native void resumeInstallation();

    public native boolean isInstallationPaused();

    public void retryInstallation(String productId) {
        retryProductInstallation(productId);
    }

    private native void retryProductInstallation(String productId);

    public native void retryInstallation();

    public native boolean isProductDisabled(String productId);

    /**
     * Returns false when InAppStoreKit is unavailable; otherwise reports whatever InAppStoreKit
     * reports.
     */
    public boolean isProductPurchasePending(final String purchaseProductId) {
        final InAppStoreKit inAppStoreKit = InAppStoreKit.getInstance();
        return inAppStoreKit != null && inAppStoreKit.isProductPurchasePending(purchaseProductId);
    }

    private static native void nativeInit();

    /**
     * Non-static so it can reach the outer eventListeners; the private constructor means only the
     * manager can create it. Each method forwards one event to every registered listener in list
     * order.
     */
    public class InnerInAppStoreEventListener implements InAppStoreEventListener {

        private InnerInAppStoreEventListener() {
        }

        @Override
        public void onProductListPrepared() {
            for (final InAppStoreEventListener eventListener : eventListeners) {
                eventListener.onProductListPrepared();
            }
        }

        @Override
        public void onProductListPreparationFailed(String localizedError) {
            for (final InAppStoreEventListener eventListener : eventListeners) {
                eventListener.onProductListPreparationFailed(localizedError);
            }
        }

        @Override
        public void onInstallationProgressChanged(String productId, InstallationProgress installationProgress) {
            for (final InAppStoreEventListener eventListener : eventListeners) {
                eventListener.onInstallationProgressChanged(productId, installationProgress);
            }
        }

        @Override
        public void onInstallationStatusChanged(String productId, InstallationStatus installationStatus) {
            for (final InAppStoreEventListener eventListener : eventListeners) {
                eventListener.onInstallationStatusChanged(productId, installationStatus);
            }
        }

        @Override
        public void onInstallationErrorOccurred(String productId, InstallationError installationError) {
            for (final InAppStoreEventListener eventListener : eventListeners) {
                eventListener.onInstallationErrorOccurred(productId, installationError);
            }
        }

        @Override
        public void onInstallationFinished() {
            for (final InAppStoreEventListener eventListener : eventListeners) {
                eventListener.onInstallationFinished();
            }
        }

        @Override
        public void onProductPurchased(String productId) {
            for (final InAppStoreEventListener eventListener : eventListeners) {
                eventListener.onProductPurchased(productId);
            }
        }

        @Override
        public void onProductPurchaseFailed(String productId, PurchaseError purchaseError) {
            for (final InAppStoreEventListener eventListener : eventListeners) {
                eventListener.onProductPurchaseFailed(productId, purchaseError);
            }
        }

        @Override
        public void onProductPurchasePending(final String purchaseProductId) {
            for (final InAppStoreEventListener eventListener : eventListeners) {
                eventListener.onProductPurchasePending(purchaseProductId);
            }
        }

        @Override
        public void onPurchasesRestored() {
            for (final InAppStoreEventListener eventListener : eventListeners) {
                eventListener.onPurchasesRestored();
            }
        }

        @Override
        public void onPurchasesRestoreFailed(String localizedError) {
            for (final InAppStoreEventListener eventListener : eventListeners) {
                eventListener.onPurchasesRestoreFailed(localizedError);
            }
        }
    }
}
