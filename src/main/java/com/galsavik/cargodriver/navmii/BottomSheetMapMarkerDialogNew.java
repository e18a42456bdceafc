package com.galsavik.cargodriver.navmii;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Bottom sheet for a tapped map marker; the navigation screen implements its listener.
 */
public class BottomSheetMapMarkerDialogNew extends BottomSheetDialogFragment {

    /**
     * Marker interface with no methods; implementing it requires nothing.
     */
    public interface Listener {
    }
}
