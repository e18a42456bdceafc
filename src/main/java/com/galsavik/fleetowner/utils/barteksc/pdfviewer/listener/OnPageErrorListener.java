package com.galsavik.fleetowner.utils.barteksc.pdfviewer.listener;

/**
 * Told when one page cannot be drawn.
 */
public interface OnPageErrorListener {
    void onPageError(int page, Throwable t);
}
