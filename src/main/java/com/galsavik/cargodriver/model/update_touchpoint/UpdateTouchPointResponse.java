/*
 * Model class with no fields or methods; it carries no data.
 */
package com.galsavik.cargodriver.model.update_touchpoint;

public class UpdateTouchPointResponse {
}
