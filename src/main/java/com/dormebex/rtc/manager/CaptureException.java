/*
 * Checked exception for failed capture operations, carrying a message, a wrapped cause or neither.
 */
package com.dormebex.rtc.manager;

public class CaptureException extends Exception {

    public CaptureException() {
        super();
    }

    public CaptureException(String errorMessage) {
        super(errorMessage);
    }

    public CaptureException(Throwable cause) {
        super(cause);
    }
}
