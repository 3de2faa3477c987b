/*
 * Declares one scheduled stream capture: where it reads from, when it runs, where its output and
 * checksum files go, its transfer-rate limits and the external process that does the recording. A
 * caller configures it, calls doCapture to launch it, may move its schedule while it runs, and
 * ends it through stopCapture, deleteCapture or destroy, while registered CaptureEventListener
 * objects receive CaptureEvent values along the way.
 */
package com.dormebex.rtc.manager;

import com.quaradex.isa.ContentModule.BadUrl;

import java.io.File;
import java.util.Date;

public interface Capture {

    String getAssetId();

    void setAssetId(String assetId);

    Process getProcess();

    public Date getStartTime();

    public Date getEndTime();

    public Date getStartTimeForDiskSpaceEstimate();

    public Date getEndTimeForDiskSpaceEstimate();

    public String getProtocol();

    public void setProtocol(String protocol);

    public void setMinTransferRate(long minTransferRate);

    public long getMinTransferRate();

    public String getName();

    public void setName(String name);

    public Process getCaptureProcess();

    public void setCaptureProcess(Process captureProcess);

    public File getIniFile();

    public void setIniFile(File iniFile);

    public String getIpAddress();

    public void setIpAddress(String ipAddress);

    public CaptureManager getManager();

    public void setManager(CaptureManager manager);

    public int getPort();

    public void setPort(int port);

    public CaptureStreamReader getReader();

    public void setReader(CaptureStreamReader reader);

    /**
     * True once the capture has been stopped, has failed to launch or has had its completion
     * handled.
     */
    public boolean isStop();

    public void setStop(boolean stop);

    public void setStartTime(Date date);

    public void setEndTime(Date date);

    public void setStartTimeForDiskSpaceEstimate(Date date);

    public void setEndTimeForDiskSpaceEstimate(Date date);

    public void doCapture() throws CaptureException;

    public void stopCapture();

    public void deleteCapture() throws CaptureException;

    public void destroy() throws CaptureException;

    public void executeAfterCaptureComplete();

    public void changeSchedule(Date newStartTime, Date newEndTime) throws CaptureException;

    /**
     * Takes second offsets for the start and end and sends them to the running capture process;
     * the Date overload derives them from the current schedule.
     */
    void changeSchedule(long startTimeDiff, long endTimeDiff) throws CaptureException;

    public String getCaptureFileName();

    public String getChecksumFileName();

    public String getCheckSum();

    public long getSize();

    public long getDuration();

    public long getCapturedDuration();

    public String getChannelID();

    public void setChannelID(String channelID);

    public void setProgramID(String programID);

    public void setMaxTransferRate(long maxTransferRate);

    public long getMaxTransferRate();

    /**
     * Throws BadUrl unless the text after the last slash is exactly a host and a port joined by
     * one colon.
     */
    public void setUrl(String captureURL) throws BadUrl;

    public String getCaptureOutputFileFolder();

    public String getFileNameForCaptureOutput();

    public String getFileNameForChecksumOutput();

    public void setCaptureOutputFileFolder(String captureOutputFileFolder);

    /**
     * In CaptureImpl this never returns null; an empty string means no status is available.
     */
    public String getStatusDescription();

    public String getCaptureURL();

    public boolean isCaptureCompletedNormally();

    public boolean isCaptureAborted();

    public void setCaptureFileName(String captureFileName);

    public void setChecksumFileName(String checksumFileName);

    public void addCaptureEventListener(CaptureEventListener captureEventListener);

    public void removeCaptureEventListener(CaptureEventListener captureEventListener);

    public void publishCaptureEvent(CaptureEvent captureEvent);

    public void notifyFTPTransferFailed(String reason);

    /**
     * Reasons come back oldest first, each one only once; with none queued the result is
     * "Unknown".
     */
    public String getFTPTransferFailedReason();

}
