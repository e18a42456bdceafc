/*
 * Callback that passes a trip status and its notification data onward.
 */
package com.galsavik.cargodriver.customedialog;

import com.galsavik.cargodriver.model.fcm_pushnotification.Data;

public interface FRActionInterface {
    void FRActionNavigate(String tripStatus, Data notificatioData);
}
