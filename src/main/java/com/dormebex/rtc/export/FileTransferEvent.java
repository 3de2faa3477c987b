/*
 * Holds an integer event type code, fixed at construction, and an output FTP URL that stays null
 * until it is set.
 */
package com.dormebex.rtc.export;

/**
 * A step of a file transfer: 1 transferring, 2 done, 3 failed, 4 stopped.
 */
public class FileTransferEvent {

    public static final int FILE_TRANSFER_TRANSFERRING = 1;

    private int eventType;

    private String outputFTPURL;

    /**
     * The code is stored as given, without checking it against the defined constants.
     */
    public FileTransferEvent(int eventType) {
        this.eventType = eventType;
    }

    public int getEventType() {
        return eventType;
    }

    public String getOutputFTPURL() {
        return outputFTPURL;
    }

    public void setOutputFTPURL(String outputFTPURL) {
        this.outputFTPURL = outputFTPURL;
    }

}
