package com.telvavik.sdk;

import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Objects;

/**
 * Class to abstract Pathway vehicle details.
 */
public class VehicleDetails extends VehicleDetailsBase {
    public VehicleDetails(String vin, String serialNumber, String rtoNumber, String partNumber, String otherInfo) {
        super(vin, serialNumber, rtoNumber, partNumber, otherInfo);
    }

    /**
     * Create a VehicleDetails from it's JSON representation.
     *
     * @param json JSON representation of a VehicleDetails.
     * @return VehicleDetails
     * @throws JSONException If JSON is in invalid format.
     */
    static public VehicleDetails fromJson(String json) throws JSONException {
        // All five keys are required; a missing one throws JSONException. Since put drops null
        // values, toJson output with a null field cannot be read back here.
        JSONObject jsonObject = new JSONObject(json);
        return new VehicleDetails(
                jsonObject.getString("vin"),
                jsonObject.getString("serialNumber"),
                jsonObject.getString("rtoNumber"),
                jsonObject.getString("partNumber"),
                jsonObject.getString("otherInfo")
        );
    }

    /**
     * Generate JSON representation of self.
     *
     * @return JSON representation of self as String
     */
    public String toJson() throws JSONException {
        // put with a null value removes the key rather than writing JSON null.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("vin", vin);
        jsonObject.put("serialNumber", serialNumber);
        jsonObject.put("rtoNumber", rtoNumber);
        jsonObject.put("partNumber", partNumber);
        jsonObject.put("otherInfo", otherInfo);
        return jsonObject.toString();
    }

    @Override
    public boolean equals(@Nullable Object o) {
        // Subclass instances can compare equal; any null field in this object makes equals throw
        // NullPointerException.
        if (!(o instanceof VehicleDetails))
            return false;
        VehicleDetails other = (VehicleDetails) o;
        return vin.equals(other.vin) && serialNumber.equals(other.serialNumber) &&
                rtoNumber.equals(other.rtoNumber) && partNumber.equals(other.partNumber) &&
                otherInfo.equals(other.otherInfo);
    }

    @Override
    public int hashCode() {
        return Objects.hash(vin, serialNumber, rtoNumber, partNumber, otherInfo);
    }
}
