/*
 * Holds one video request record as Gson maps it from JSON keys, and lets it cross Android
 * component boundaries as a Parcelable. The Parcel constructor and writeToParcel must walk the
 * fields in the same order: id, four strings, videoStartTime, videoDuration, closureReason,
 * status, tripId, three more strings, then the videos list. The platform calls CREATOR to rebuild
 * instances.
 */
package com.galsavik.fleetowner.models.video_request;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.galsavik.fleetowner.models.video_alerts.Video;

import java.util.List;

public class VideoRequest implements Parcelable {

    /**
     * Required by the Parcelable contract: the platform looks up this static field by name, so it
     * must stay public static final and be named CREATOR.
     */
    public static final Creator<VideoRequest> CREATOR = new Creator<VideoRequest>() {
        @Override
        public VideoRequest createFromParcel(Parcel in) {
            return new VideoRequest(in);
        }

        @Override
        public VideoRequest[] newArray(int size) {
            return new VideoRequest[size];
        }
    };

    @SerializedName("videos")
    @Expose
    private List<Video> videos;
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("requestStatus")
    @Expose
    private String requestStatus;
    @SerializedName("tenantName")
    @Expose
    private String tenantName;
    @SerializedName("enterpriseId")
    @Expose
    private String enterpriseId;
    @SerializedName("regNo")
    @Expose
    private String regNo;
    @SerializedName("videoStartTime")
    @Expose
    private Long videoStartTime;
    @SerializedName("videoDuration")
    @Expose
    private Integer videoDuration;
    @SerializedName("closureReason")
    @Expose
    private String closureReason;
    @SerializedName("status")
    @Expose
    private Integer status;

    @SerializedName("videoFileName")
    @Expose
    private String videoFileName;
    @SerializedName("requestedAt")
    @Expose
    private String requestedAt;
    @SerializedName("responseReceived")
    @Expose
    private String responseReceived;

    /**
     * Reads fields in exactly the order writeToParcel writes them. Moving, adding or dropping a
     * field on only one side shifts every later read onto the wrong bytes.
     */
    public VideoRequest(Parcel in) {
        // A marker byte comes before each boxed number: 0 means null with no value after it, and
        // anything else means an int follows. For id = 42 the stream holds byte 1 then int 42. For
        // id = null it holds only byte 0, so no int is consumed.
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readInt();
        }
        requestStatus = in.readString();
        tenantName = in.readString();
        enterpriseId = in.readString();
        regNo = in.readString();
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
        if (in.readByte() == 0) {
            status = null;
        } else {
            status = in.readInt();
        }
        // tripId is declared further down the class, but its parcel position is fixed here,
        // between status and videoFileName, matching writeToParcel.
        tripId = in.readString();
        videoFileName = in.readString();
        requestedAt = in.readString();
        responseReceived = in.readString();
        // The list is read last, using Video's class loader so its elements can be rebuilt. A null
        // list written by writeList comes back as null.
        videos = in.readArrayList(Video.class.getClassLoader());
    }

    /**
     * Although it is declared after the constructor, this is an ordinary serialized field that
     * takes part in both Gson mapping and parceling.
     */
    @SerializedName("tripId")
    @Expose
    private String tripId;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getRequestStatus() {
        return requestStatus;
    }

    public void setRequestStatus(String requestStatus) {
        this.requestStatus = requestStatus;
    }

    public String getTenantName() {
        return tenantName;
    }

    public void setTenantName(String tenantName) {
        this.tenantName = tenantName;
    }

    public String getEnterpriseId() {
        return enterpriseId;
    }

    public void setEnterpriseId(String enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    public String getRegNo() {
        return regNo;
    }

    public void setRegNo(String regNo) {
        this.regNo = regNo;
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

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public List<Video> getVideos() {
        return videos;
    }

    public void setVideos(List<Video> videos) {
        this.videos = videos;
    }

    public String getTripId() {
        return tripId;
    }

    public void setTripId(String tripId) {
        this.tripId = tripId;
    }

    public String getVideoFileName() {
        return videoFileName;
    }

    public void setVideoFileName(String videoFileName) {
        this.videoFileName = videoFileName;
    }

    public String getRequestedAt() {
        return requestedAt;
    }

    public void setRequestedAt(String requestedAt) {
        this.requestedAt = requestedAt;
    }

    public String getResponseReceived() {
        return responseReceived;
    }

    public void setResponseReceived(String responseReceived) {
        this.responseReceived = responseReceived;
    }

    /**
     * Reports no special contents, such as file descriptors, for this object.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Mirrors the Parcel constructor. Strings go straight through writeString, which keeps null.
     * The four boxed numbers need a 0/1 presence byte, because writeInt and writeLong take
     * primitives and unboxing a null would throw.
     */
    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(id);
        }
        dest.writeString(requestStatus);
        dest.writeString(tenantName);
        dest.writeString(enterpriseId);
        dest.writeString(regNo);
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
        if (status == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(status);
        }
        dest.writeString(tripId);
        dest.writeString(videoFileName);
        dest.writeString(requestedAt);
        dest.writeString(responseReceived);
        // writeList records the size and then each element through writeValue. It must stay the
        // final write so it lines up with readArrayList at the end of the constructor.
        dest.writeList(videos);
    }
}
