package com.telvavik.sdk.inappstore;

/**
 * The interface for the listener for events related to in-app store operations
 */
public interface InAppStoreEventListener {

    /**
     * The method invoked when installation is finished
     */
    void onInstallationFinished();

    /**
     * Preparation and restore failures report a String message, while purchase and installation
     * failures carry typed errors.
     */
    void onProductListPrepared();
    void onProductListPreparationFailed(final String error);

    void onProductPurchased(final String productId);
    void onProductPurchasePending(final String productId);
    void onProductPurchaseFailed(final String productId, final PurchaseError error);
    void onPurchasesRestored();
    void onPurchasesRestoreFailed(final String error);

    /**
     * Installation callbacks are keyed by product id, so one listener can follow several products
     * at once.
     */
    void onInstallationStatusChanged(final String productId, final InstallationStatus status);
    void onInstallationProgressChanged(final String productId, final InstallationProgress progress);
    void onInstallationErrorOccurred(final String productId, final InstallationError error);
}
