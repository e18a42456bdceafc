/*
 * Gson request body holding one lookup-type string, sent under the key lookUpType and set through
 * setLookuptype.
 */
package com.galsavik.fleetowner.models.lookup_document_types;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LookUpDocumentTypesRequest {

    @SerializedName("lookUpType")
    @Expose
    private String lookuptype;

    public void setLookuptype(String lookuptype) {
        this.lookuptype = lookuptype;
    }
}
