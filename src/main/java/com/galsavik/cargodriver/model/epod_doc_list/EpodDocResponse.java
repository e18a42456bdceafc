/*
 * Declares no fields, so Gson parsing into it keeps nothing.
 */
package com.galsavik.cargodriver.model.epod_doc_list;

public class EpodDocResponse {
}
