/*
 * Gson reply model in which the "ltecells" array becomes a list of LteCellsInfo, and each entry
 * reaches Detailss through message and then details.
 */
package com.galsavik.jiohumsafar.models.jiolocaterworker;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SubmitApiDataResponse {
    @SerializedName("ltecells")
    List<LteCellsInfo> ltecells;

    public List<LteCellsInfo> getLtecells() {
        return ltecells;
    }
}
