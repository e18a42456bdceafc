package com.galsavik.jiohumsafar.models.documents;

/**
 * A document picked on the sign-up form: where the file is and whether it is an "image" or a
 * "pdf". Uploaded with the form once the details are accepted.
 */
public class DocumentData {
    private final String filePath;
    private final String filetype;
    private final String fileName;

    public DocumentData(String filePath, String filetype, String fileName) {
        this.filePath = filePath;
        this.filetype = filetype;
        this.fileName = fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getFiletype() {
        return filetype;
    }

    public String getFileName() {
        return fileName;
    }
}
