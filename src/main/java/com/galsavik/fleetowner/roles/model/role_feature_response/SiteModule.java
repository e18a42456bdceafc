/*
 * Represents one module node with a text label, a value and a list of Child entries, filled by
 * Gson from the keys text, value and children, and it can also be parcelled. Writing and reading
 * follow the fixed order text, value, children. The child list is parcelled element by element, so
 * each Child must be a type that writeList can write.
 */
package com.galsavik.fleetowner.roles.model.role_feature_response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class SiteModule implements Parcelable
{

    @SerializedName("text")
    @Expose
    private String text;
    @SerializedName("value")
    @Expose
    private String value;
    @SerializedName("children")
    @Expose
    private List<Child> children = null;
    /**
     * The Parcel machinery looks up this required static field to recreate SiteModule objects,
     * including those nested in RoleFeatureResponse's list.
     */
    public final static Parcelable.Creator<SiteModule> CREATOR = new Creator<SiteModule>() {


        @SuppressWarnings({
                "unchecked"
        })
        public SiteModule createFromParcel(Parcel in) {
            return new SiteModule(in);
        }

        public SiteModule[] newArray(int size) {
            return (new SiteModule[size]);
        }

    }
            ;

    public SiteModule(Parcel in) {
        this.text = ((String) in.readValue((String.class.getClassLoader())));
        this.value = ((String) in.readValue((String.class.getClassLoader())));
        // readList fills an existing list, so it must not be null
        this.children = new ArrayList<>();
        // As in RoleFeatureResponse, a children list that was null on the writing side arrives
        // here as an empty list.
        in.readList(this.children, (Child.class.getClassLoader()));
    }

    public SiteModule() {
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public List<Child> getChildren() {
        return children;
    }

    public void setChildren(List<Child> children) {
        this.children = children;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(text);
        dest.writeValue(value);
        dest.writeList(children);
    }

    public int describeContents() {
        return 0;
    }

}
