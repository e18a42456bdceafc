package com.galsavik.cargodriver.navmii;

/**
 * Marker interface with no methods; implementing it requires nothing.
 */
public interface BottomSheetMapMarkerDialog$Listener {
}
