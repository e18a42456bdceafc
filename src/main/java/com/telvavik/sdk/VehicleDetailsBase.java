package com.telvavik.sdk;

/**
 * Common class to abstract Pathway vehicle details.
 */
class VehicleDetailsBase {
    /**
     * Package-private final fields, read directly by VehicleDetails for JSON and equality; set
     * once in the constructor and never changed.
     */
    final String vin;
    final String serialNumber;
    final String rtoNumber;
    final String partNumber;
    final String otherInfo;

    public VehicleDetailsBase(String vin, String serialNumber, String rtoNumber, String partNumber, String otherInfo) {
        this.vin = vin;
        this.serialNumber = serialNumber;
        this.rtoNumber = rtoNumber;
        this.partNumber = partNumber;
        this.otherInfo = otherInfo;
    }

    /**
     * Gets the vin.
     *
     * @return the vin
     */
    public String getVin() {
        return vin;
    }

    /**
     * Gets the serialNumber.
     *
     * @return the serialNumber
     */
    public String getSerialNumber() {
        return serialNumber;
    }

    /**
     * Gets the rtoNumber.
     *
     * @return the rtoNumber
     */
    public String getRtoNumber() {
        return rtoNumber;
    }

    /**
     * Gets the PartNumber.
     *
     * @return the PartNumber
     */
    public String getPartNumber() {
        return partNumber;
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
        // Always labelled VehicleDetailsBase, even for a VehicleDetails; null fields print as
        // "null". Field order matches the constructor parameters.
        return "VehicleDetailsBase{" +
                "vin=" + vin +
                ",serialNumber=" + serialNumber +
                ",rtoNumber=" + rtoNumber +
                ",partNumber=" + partNumber +
                ",otherInfo=" + otherInfo +
                '}';
    }
}
