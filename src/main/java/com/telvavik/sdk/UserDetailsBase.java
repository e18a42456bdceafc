package com.telvavik.sdk;

/**
 * Common class to abstract Pathway user details.
 */
class UserDetailsBase {
    /**
     * Package-private so subclasses here read the fields directly; final, so an instance never
     * changes after construction.
     */
    final String name;
    final String mobileNumber;
    final String emailId;
    final String otherInfo;

    public UserDetailsBase(String name, String mobileNumber, String emailId, String otherInfo) {
        this.name = name;
        this.mobileNumber = mobileNumber;
        this.emailId = emailId;
        this.otherInfo = otherInfo;
    }

    /**
     * Gets the name.
     *
     * @return the name
     */
    public String getName() {
        return name;
    }

    /**
     * Gets the mobileNumber.
     *
     * @return the mobileNumber
     */
    public String getMobileNumber() {
        return mobileNumber;
    }

    /**
     * Gets the emailId.
     *
     * @return the emailId
     */
    public String getEmailId() {
        return emailId;
    }

    /**
     * Gets the otherInfo.
     *
     * @return the otherInfo
     */
    public String getOtherInfo() {
        return otherInfo;
    }

    @Override
    public String toString() {
        // Always labelled UserDetailsBase, even for a subclass, and null fields print as "null".
        return "UserDetailsBase{" +
                "name=" + name +
                ",mobileNumber=" + mobileNumber +
                ",emailId=" + emailId +
                ",otherInfo=" + otherInfo +
                '}';
    }
}
