package com.galsavik.commons.utils;

public interface OnNotificationBoxTrigger {
    void onNotificationBoxTrigger();
}
