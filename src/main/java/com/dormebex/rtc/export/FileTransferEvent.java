package com.dormebex.rtc.export;

public class FileTransferEvent {

    public static final int FILE_TRANSFER_TRANSFERRING = 1;

    public static final int FILE_TRANSFER_DONE = 2;

    public static final int FILE_TRANSFER_FAILED = 3;

    public static final int FILE_TRANSFER_STOPPED = 4;

    private int eventType;

    private String outputFTPURL;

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
