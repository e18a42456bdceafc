package com.telvavik.sdk;

import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Objects;

/**
 * Class to abstract Pathway user details.
 */
public class UserDetails extends UserDetailsBase {
    public UserDetails(String name, String mobileNumber, String emailId, String otherInfo) {
        super(name, mobileNumber, emailId, otherInfo);
    }

    /**
     * Create a UserDetails from it's JSON representation.
     *
     * @param json JSON representation of a UserDetails.
     * @return UserDetails
     * @throws JSONException If JSON is in invalid format.
     */
    static public UserDetails fromJson(String json) throws JSONException {
        // All four keys are required; getString throws JSONException if one is missing, so toJson
        // output with a null field cannot be read back.
        JSONObject jsonObject = new JSONObject(json);
        return new UserDetails(
                jsonObject.getString("name"),
                jsonObject.getString("mobileNumber"),
                jsonObject.getString("emailId"),
                jsonObject.getString("otherInfo")
        );
    }

    /**
     * Generate JSON representation of self.
     *
     * @return JSON representation of self as String
     */
    public String toJson() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        // put with a null value removes the key instead of writing JSON null.
        jsonObject.put("name", name);
        jsonObject.put("mobileNumber", mobileNumber);
        jsonObject.put("emailId", emailId);
        jsonObject.put("otherInfo", otherInfo);
        return jsonObject.toString();
    }

    @Override
    public boolean equals(@Nullable Object o) {
        // instanceof lets subclasses compare equal; a null field in this object makes equals throw
        // NullPointerException.
        if (!(o instanceof UserDetails))
            return false;
        UserDetails other = (UserDetails) o;
        return name.equals(other.name) && mobileNumber.equals(other.mobileNumber) &&
                emailId.equals(other.emailId) && otherInfo.equals(other.otherInfo);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, mobileNumber, emailId, otherInfo);
    }
}
