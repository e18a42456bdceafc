package com.galsavik.jiohumsafar.signup.back_alert_popup;

/**
 * Answer of the leave-onboarding confirmation: true when the user chose to leave.
 */
public interface BackAlertInterface {
    void isBack(boolean isBack);
}
