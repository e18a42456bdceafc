/*
 * Declares a class with no fields, methods or constructors of its own.
 */
package com.galsavik.cargodriver.model.get_globalsetting_byid;

public class GetGlobalSettingResponse {
}
