/*
 * Wraps the token object found under the JSON key accesstoken, so Gson can map a token reply's
 * data object onto it. Android can also pass it between components as a Parcelable. Its only state
 * is the nested JMTIAccessTokenData, which is parcelled whole inside this object's parcel.
 */
package com.galsavik.fleetowner.models.video_alerts.jmti_token;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class JMTITokenData implements Parcelable {
    @SerializedName("accesstoken")
    @Expose
    private JMTIAccessTokenData accesstoken;

    public JMTITokenData(Parcel in) {
        // readValue needs JMTIAccessTokenData's class loader to find that class's CREATOR. A null
        // written by writeToParcel comes back as null.
        accesstoken = (JMTIAccessTokenData) in.readValue((JMTIAccessTokenData.class.getClassLoader()));
    }

    public static final Creator<JMTITokenData> CREATOR = new Creator<JMTITokenData>() {
        @Override
        public JMTITokenData createFromParcel(Parcel in) {
            return new JMTITokenData(in);
        }

        @Override
        public JMTITokenData[] newArray(int size) {
            return new JMTITokenData[size];
        }
    };

    public JMTIAccessTokenData getAccesstoken() {
        return accesstoken;
    }

    public void setAccesstoken(JMTIAccessTokenData accesstoken) {
        this.accesstoken = accesstoken;
    }

    public JMTITokenData() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(accesstoken);
    }
}
