/*
 * Declares no members, so any instance holds no values.
 */
package com.galsavik.cargodriver.model.epod_upload_doc;

public class Driver {
}
