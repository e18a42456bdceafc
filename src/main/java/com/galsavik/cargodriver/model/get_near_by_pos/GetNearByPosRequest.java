/*
 * Declares a class with no fields or methods; instances carry no data.
 */
package com.galsavik.cargodriver.model.get_near_by_pos;

public class GetNearByPosRequest {
}
