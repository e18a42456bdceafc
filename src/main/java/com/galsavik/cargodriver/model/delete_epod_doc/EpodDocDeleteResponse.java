/*
 * Declares no fields, so Gson parsing a reply into it keeps nothing.
 */
package com.galsavik.cargodriver.model.delete_epod_doc;

public class EpodDocDeleteResponse {
}
