// Stand-in for PaperDB's io.paperdb.PaperDbException (not served): a failed read or write of a key.
package io.paperdb;

public class PaperDbException extends RuntimeException {

    public PaperDbException(String message) {
        super(message);
    }

    public PaperDbException(String message, Throwable cause) {
        super(message, cause);
    }
}
