/*
 * Holds the status of one video request, including a nested VideoData value, as Gson maps it from
 * JSON, and moves it between Android components as a Parcelable. The Parcel constructor and
 * writeToParcel must list fields in the same order: requestId, videoData, six strings,
 * videoStartTime, videoDuration, closureReason, pollReached. Each nullable number carries a
 * presence byte ahead of its value, and CREATOR rebuilds instances on the receiving side.
 */
package com.galsavik.fleetowner.models.video_request_status;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VideoRequestStatusData implements Parcelable {

    @SerializedName("requestId")
    @Expose
    private Integer requestId;

    /**
     * Fields are assigned here before their declarations appear further down. Java allows this,
     * and it is the read order, not the declaration order, that must match writeToParcel.
     */
    public VideoRequestStatusData(Parcel in) {
        // Byte 0 means requestId was null and nothing more follows for it; otherwise an int
        // follows. For example, requestId 7 is stored as byte 1 then int 7, while null costs only
        // byte 0.
        if (in.readByte() == 0) {
            requestId = null;
        } else {
            requestId = in.readInt();
        }
        // readParcelable uses VideoData's class loader to resolve the class name that
        // writeParcelable stored. A null videoData comes back as null.
        videoData = in.readParcelable(VideoData.class.getClassLoader());
        requestedAt = in.readString();
        responseReceivedAt = in.readString();
        requestStatus = in.readString();
        tenantUniqueName = in.readString();
        enterpriseId = in.readString();
        vehicleNum = in.readString();
        if (in.readByte() == 0) {
            videoStartTime = null;
        } else {
            videoStartTime = in.readLong();
        }
        if (in.readByte() == 0) {
            videoDuration = null;
        } else {
            videoDuration = in.readInt();
        }
        closureReason = in.readString();
        // pollReached is the last field read, so any new field must be added after it here and
        // after its write in writeToParcel.
        if (in.readByte() == 0) {
            pollReached = null;
        } else {
            pollReached = in.readInt();
        }
    }

    @SerializedName("videoData")
    @Expose
    private VideoData videoData;
    @SerializedName("requestedAt")
    @Expose
    private String requestedAt;
    @SerializedName("responseReceivedAt")
    @Expose
    private String responseReceivedAt;
    @SerializedName("requestStatus")
    @Expose
    private String requestStatus;
    @SerializedName("tenantUniqueName")
    @Expose
    private String tenantUniqueName;
    @SerializedName("enterpriseId")
    @Expose
    private String enterpriseId;
    @SerializedName("vehicleNum")
    @Expose
    private String vehicleNum;
    @SerializedName("videoStartTime")
    @Expose
    private Long videoStartTime;
    @SerializedName("videoDuration")
    @Expose
    private Integer videoDuration;
    @SerializedName("closureReason")
    @Expose
    private String closureReason;
    /**
     * Like the other boxed numbers, this stays null when the JSON omits its key, which is why it
     * is parceled behind a presence byte.
     */
    @SerializedName("pollReached")
    @Expose
    private Integer pollReached;

    public Integer getRequestId() {
        return requestId;
    }

    public void setRequestId(Integer requestId) {
        this.requestId = requestId;
    }

    public VideoData getVideoData() {
        return videoData;
    }

    public void setVideoData(VideoData videoData) {
        this.videoData = videoData;
    }

    public String getRequestedAt() {
        return requestedAt;
    }

    public void setRequestedAt(String requestedAt) {
        this.requestedAt = requestedAt;
    }

    public String getResponseReceivedAt() {
        return responseReceivedAt;
    }

    public void setResponseReceivedAt(String responseReceivedAt) {
        this.responseReceivedAt = responseReceivedAt;
    }

    public String getRequestStatus() {
        return requestStatus;
    }

    public void setRequestStatus(String requestStatus) {
        this.requestStatus = requestStatus;
    }

    public String getTenantUniqueName() {
        return tenantUniqueName;
    }

    public void setTenantUniqueName(String tenantUniqueName) {
        this.tenantUniqueName = tenantUniqueName;
    }

    public String getEnterpriseId() {
        return enterpriseId;
    }

    public void setEnterpriseId(String enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    public String getVehicleNum() {
        return vehicleNum;
    }

    public void setVehicleNum(String vehicleNum) {
        this.vehicleNum = vehicleNum;
    }

    public Long getVideoStartTime() {
        return videoStartTime;
    }

    public void setVideoStartTime(Long videoStartTime) {
        this.videoStartTime = videoStartTime;
    }

    public Integer getVideoDuration() {
        return videoDuration;
    }

    public void setVideoDuration(Integer videoDuration) {
        this.videoDuration = videoDuration;
    }

    public String getClosureReason() {
        return closureReason;
    }

    public void setClosureReason(String closureReason) {
        this.closureReason = closureReason;
    }

    public Integer getPollReached() {
        return pollReached;
    }

    public void setPollReached(Integer pollReached) {
        this.pollReached = pollReached;
    }

    /**
     * The platform locates this field by name to rebuild instances. newArray only allocates an
     * empty array of the requested length.
     */
    public static final Creator<VideoRequestStatusData> CREATOR = new Creator<VideoRequestStatusData>() {
        @Override
        public VideoRequestStatusData createFromParcel(Parcel in) {
            return new VideoRequestStatusData(in);
        }

        @Override
        public VideoRequestStatusData[] newArray(int size) {
            return new VideoRequestStatusData[size];
        }
    };

    /**
     * Reports no special contents, such as file descriptors, for this object.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes in the same order the Parcel constructor reads. writeString keeps null strings, but
     * the boxed numbers need the 0/1 byte because passing null to writeInt or writeLong would fail
     * on unboxing.
     */
    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        if (requestId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(requestId);
        }
        // flags is passed through so that VideoData writes itself under the same conditions as
        // this object.
        dest.writeParcelable(videoData, flags);
        dest.writeString(requestedAt);
        dest.writeString(responseReceivedAt);
        dest.writeString(requestStatus);
        dest.writeString(tenantUniqueName);
        dest.writeString(enterpriseId);
        dest.writeString(vehicleNum);
        if (videoStartTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(videoStartTime);
        }
        if (videoDuration == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(videoDuration);
        }
        dest.writeString(closureReason);
        if (pollReached == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(pollReached);
        }
    }
}
