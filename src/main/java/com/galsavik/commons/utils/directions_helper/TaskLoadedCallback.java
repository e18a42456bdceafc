/*
 * Declares a callback interface with no methods, so implementing it requires nothing.
 */
package com.galsavik.commons.utils.directions_helper;

public interface TaskLoadedCallback {

}
