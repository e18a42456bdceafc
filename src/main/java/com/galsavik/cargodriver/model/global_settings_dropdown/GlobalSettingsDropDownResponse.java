/*
 * Declares a class that has no fields, methods or constructors.
 */
package com.galsavik.cargodriver.model.global_settings_dropdown;

public class GlobalSettingsDropDownResponse {
}
