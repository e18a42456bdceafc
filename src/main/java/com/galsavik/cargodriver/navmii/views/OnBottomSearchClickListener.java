/*
 * Declares a listener type with no methods, so implementing it adds no callbacks.
 */
package com.galsavik.cargodriver.navmii.views;

public interface OnBottomSearchClickListener {
}
