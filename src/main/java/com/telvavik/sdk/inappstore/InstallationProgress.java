/*
 * Mutable byte counters for one download, with a completion flag and a derived percentage; reset
 * returns all three fields to zero or false.
 */
package com.telvavik.sdk.inappstore;

public class InstallationProgress {

    long bytesTotal;
    long bytesDownloaded;
    boolean isDownloadCompleted;

    public InstallationProgress() {
        reset();
    }

    public void reset() {
        isDownloadCompleted = false;
        bytesDownloaded = 0;
        bytesTotal = 0;
    }

    /**
     * The guard avoids dividing by zero. Example: 512 of 2048 bytes gives 25.0; a total of 0 gives
     * 0.0.
     */
    public double getPercentage() {
        if (bytesTotal > 0) {
            return ((double) bytesDownloaded / bytesTotal) * 100.0;
        }

        return 0.0;
    }

    public boolean isDownloadCompleted() {
        return isDownloadCompleted;
    }

    public void setDownloadCompleted(boolean downloadCompleted) {
        isDownloadCompleted = downloadCompleted;
    }

    public long getBytesDownloaded() {
        return bytesDownloaded;
    }

    public void setBytesDownloaded(long bytesDownloaded) {
        this.bytesDownloaded = bytesDownloaded;
    }

    public long getBytesTotal() {
        return bytesTotal;
    }

    public void setBytesTotal(long bytesTotal) {
        this.bytesTotal = bytesTotal;
    }
}
