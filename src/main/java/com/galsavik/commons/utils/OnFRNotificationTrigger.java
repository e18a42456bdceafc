package com.galsavik.commons.utils;

public interface OnFRNotificationTrigger {
    void OnFRNotificationTriggerDriver();
}
