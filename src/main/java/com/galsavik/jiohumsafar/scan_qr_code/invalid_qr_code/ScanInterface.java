/*
 * Callback pair that the dialog calls on try-again or cancel, in each shown call with true.
 */
package com.galsavik.jiohumsafar.scan_qr_code.invalid_qr_code;

public interface ScanInterface {
    void tryAgain(boolean tryAgain);
    void cancel(boolean cancel);
}
