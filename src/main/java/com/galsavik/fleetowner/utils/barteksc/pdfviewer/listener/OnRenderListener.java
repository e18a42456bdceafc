package com.galsavik.fleetowner.utils.barteksc.pdfviewer.listener;

/**
 * Told once the document's first page is drawn.
 */
public interface OnRenderListener {
    void onInitiallyRendered(int nbPages, float pageWidth, float pageHeight);
}
