package com.galsavik.fleetowner.utils.barteksc.pdfviewer.listener;

/**
 * Told when the document cannot be opened.
 */
public interface OnErrorListener {
    void onError(Throwable t);
}
