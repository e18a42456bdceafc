package com.telvavik.sdk.inappstore;

import androidx.annotation.NonNull;

/**
 * Version of map in InAppItemInfo.
 *
 */
public class Version implements Comparable<Version> {
    private final static String SEPARATOR = ".";

    /**
     * Get major number of versions's vector.
     * @return major number of versions's vector
     */
    public int getMajor() { return major; }

    /**
     * Get minor number of versions's vector.
     * @return minor number of versions's vector
     */
    public int getMinor() { return minor; }

    /**
     * Get build number of versions's vector.
     * @return build number of versions's vector
     */
    public int getBuild() { return build; }

    /**
     * Get revision number of versions's vector.
     * @return revision number of versions's vector
     */
    public int getRevision() { return revision; }

    private int major;
    private int minor;
    private int build;
    private int revision;

    @Override
    public int hashCode() {
        return (major << 24) | (minor << 16) | (build << 8) | revision;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof Version)) {
            return false;
        }

        Version other = (Version)obj;

        return (this.major == other.major) &&
                (this.minor == other.minor) &&
                (this.build == other.build) &&
                (this.revision == other.revision);
    }

    /**
     * Fields are compared in order: major, then minor, then build, then revision.
     */
    @Override
    public int compareTo(@NonNull Version another) {
        if (another == this) {
          return 0;
        }

        if (major < another.major) {
            return -1;
        }
        else if (major > another.major) {
            return 1;
        }


        if (minor < another.minor) {
            return -1;
        }
        else if (minor > another.minor) {
            return 1;
        }


        if (build < another.build) {
            return -1;
        }
        else if (build > another.build) {
            return 1;
        }


        // Returns the revision difference rather than -1/0/1, so callers should test only the
        // sign.
        return revision - another.revision;
    }

    @Override
    public String toString() {
        return major + SEPARATOR + minor + SEPARATOR + build + SEPARATOR + revision;
    }
}
