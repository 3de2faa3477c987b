/*
 * Runs one capture as an external console process. setUrl supplies the address and port, and
 * doCapture turns them and the schedule into a command line, starts the process, keeps a writer on
 * its standard input and starts a CaptureStreamReader thread and a start-event publisher thread.
 * While the process runs, changeSchedule writes second offsets to that input and signals the
 * process, using a process id parsed from the reader's status text. executeAfterCaptureComplete
 * maps the exit value to COMPLETED or FAILED, and the checksum and recorded duration are read
 * lazily from a checksum file beside the output.
 */
package com.dormebex.rtc.manager;

import com.quaradex.isa.ContentModule.BadUrl;
import com.quaradex.isa.ExtendedContentModule.util.RTCConstants;
import com.quaradex.isa.ExtendedContentModule.util.RTCUtils;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.StringTokenizer;
import java.util.Vector;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class CaptureImpl implements Capture {

	private static final Log LOG = LogFactory.getLog(CaptureImpl.class);

	private CaptureManager manager;
	private Process captureProcess;
	/**
	 * Autoflushing writer on the capture process's standard input, opened in doCapture and closed
	 * in executeAfterCaptureComplete; schedule changes travel through it.
	 */
	private PrintWriter writer;

	private Date startTime;
	private Date endTime;
	private Date startTimeForDiskSpaceEstimate;
	private Date endTimeForDiskSpaceEstimate;
	
	private String ipAddress;
	private String assetId;
	private String name;
	private String protocol;
	private String checkSum;
	private String channelID;
	private String programID;
	private String captureOutputFileFolder;
	private String captureFileName;
	private String captureURL;
	private String checksumFileName;
	private int port;
	private long minTransferRate;
	private long maxTransferRate;
	private long captureDuration;
	private File iniFile;

	private CaptureStreamReader reader;
	private CaptureStartEventPublisher eventPublisher;
	private ArrayList<CaptureEventListener> captureEventListenerList;
	/**
	 * Set under this object's lock by the stop and completion paths, so at most one of the STOPPED
	 * and COMPLETED-or-FAILED events is published; doCapture also sets it when the launch fails.
	 */
	private boolean stop;
	/**
	 * Starts true; this class lowers it on a stop, on a failed launch, or on an exit value other
	 * than 0.
	 */
	private boolean captureCompletedNormally;
	private boolean captureAborted;
	private Vector<String> ftpTransferErrors = new Vector<String>();

	/**
	 * CaptureManagerImpl.createCapture builds instances this way and enters each one in its table.
	 */
	CaptureImpl(CaptureManager manager, String name) {
		this.manager = manager;
		this.name = name;
		stop = false;
		captureCompletedNormally = true;
		captureAborted = false;
		captureEventListenerList = new ArrayList<CaptureEventListener>();

	}

	/**
	 * Nulls are ignored and duplicates are kept, so a listener added twice is called twice per
	 * event.
	 */
	public void addCaptureEventListener(CaptureEventListener listener) {
		if (listener != null) {
			captureEventListenerList.add(listener);
		}
	}

	public void removeCaptureEventListener(CaptureEventListener listener) {
		if (listener != null) {
			captureEventListenerList.remove(listener);
		}

	}

	public void setCaptureCompletedNormally(boolean captureCompletedNormally) {
		this.captureCompletedNormally = captureCompletedNormally;
	}

	public boolean isCaptureCompletedNormally() {
		return captureCompletedNormally;
	}


	public boolean isCaptureAborted() {
		return captureAborted;
	}

	public String getCaptureOutputFileFolder() {
		return captureOutputFileFolder;
	}

	public void setCaptureOutputFileFolder(String captureOutputFileFolder) {
		this.captureOutputFileFolder = captureOutputFileFolder;
	}

	public String getStatusDescription() {
		if (reader != null) {
			String description = reader.getStatusDescription();
			if (description == null) {
				description = "";
			}
			return description;
		} else {
			LOG.error("getStatusDescription:reader is NULL ");
			return "";
		}
	}

	/**
	 * Reads the checksum file once and caches the result. The first line is the checksum, the
	 * second is the captured duration, and any further lines are appended to the checksum with no
	 * separator: a file holding abc and then 1800 yields "abc" and 1800. A missing file caches ""
	 * and 0, so later calls do not look for the file again.
	 */
	public String getCheckSum() {
		if (checkSum == null) {
			checkSum = "";
			captureDuration = 0;
			File file = new File(getFileNameForChecksumOutput());
			boolean exists = file.exists();
			if (!exists) {
				return checkSum;
			}
			try (BufferedReader in = new BufferedReader(new FileReader(getFileNameForChecksumOutput()))) {
				String str = in.readLine();
				if (str != null) {
					checkSum = str;
					str = in.readLine();
					if (str != null) {
						// A non-numeric second line leaves the duration at 0, and any later lines
						// are still appended.
						try {
							captureDuration = Long.parseLong(str);
						} catch (NumberFormatException ex) {
							LOG.error("Capture: not a number." + ex.getMessage());
							ex.printStackTrace();
						}
					}
				}
				while ((str = in.readLine()) != null) {
					checkSum += str;
				}
			} catch (IOException ex) {
				LOG.error("Capture : " + name + ", Error while trying to read checksum file : " + ex.getMessage());
				ex.printStackTrace();
			}
		}
		// getCapturedDuration does not call back into this method here, because checkSum is
		// already non-null.
		LOG.info("Capture : " + name + ", File Size = " + getSize() + ", Capture Duration: " + getCapturedDuration() + ", Returning checksum : " + checkSum);
		return checkSum;
	}

	/**
	 * Forces the checksum file to be read first, since the duration comes from it.
	 */
	public long getCapturedDuration() {
		if (checkSum == null) {
			getCheckSum();
		}
		return captureDuration;
	}

	/**
	 * File.length gives 0 when the output file does not exist.
	 */
	public long getSize() {
		File file = new File(getFileNameForCaptureOutput());
		return file.length();
	}

	public void setCaptureFileName(String captureFileName) {
		this.captureFileName = captureFileName;
	}

	public String getCaptureFileName() {
		return captureFileName;
	}

	public void setChecksumFileName(String checksumFileName) {
		this.checksumFileName = checksumFileName;
	}

	public String getChecksumFileName() {
		if (checksumFileName == null) {
			// Keeps the capture file name up to and including its first dot, so rec.ts gives
			// rec.checksum and a.b.ts gives a.checksum; a name with no dot gives just checksum.
			checksumFileName = captureFileName.substring(0, captureFileName.indexOf(".") + 1).concat("checksum");
		}
		return checksumFileName;
	}

	public String getAssetId() {
		return assetId;
	}

	public void setAssetId(String assetId) {
		this.assetId = assetId;
	}

	public Process getProcess() {
		return captureProcess;
	}

	public Date getStartTime() {
		return startTime;
	}

	public Date getEndTime() {
		return endTime;
	}

	public Date getEndTimeForDiskSpaceEstimate() {
		return endTimeForDiskSpaceEstimate;
	}

	public Date getStartTimeForDiskSpaceEstimate() {
		return startTimeForDiskSpaceEstimate;
	}

	public String getProtocol() {
		return protocol;
	}

	public void setProtocol(String protocol) {
		this.protocol = protocol;
	}

	public void setMinTransferRate(long minTransferRate) {
		this.minTransferRate = minTransferRate;
	}

	public long getMinTransferRate() {
		return minTransferRate;
	}

	public void setMaxTransferRate(long maxTransferRate) {
		this.maxTransferRate = maxTransferRate;
	}

	public long getMaxTransferRate() {
		return maxTransferRate;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Process getCaptureProcess() {
		return captureProcess;
	}

	public void setCaptureProcess(Process captureProcess) {
		this.captureProcess = captureProcess;
	}

	public File getIniFile() {
		return iniFile;
	}

	public void setIniFile(File iniFile) {
		this.iniFile = iniFile;
	}

	public String getIpAddress() {
		return ipAddress;
	}

	public void setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress;
	}

	public CaptureManager getManager() {
		return manager;
	}

	public void setManager(CaptureManager manager) {
		this.manager = manager;
	}

	public int getPort() {
		return port;
	}

	public void setPort(int port) {
		this.port = port;
	}

	public CaptureStreamReader getReader() {
		return reader;
	}

	public void setReader(CaptureStreamReader reader) {
		this.reader = reader;
	}

	public boolean isStop() {
		return stop;
	}

	public void setStop(boolean stop) {
		this.stop = stop;
	}

	public void setStartTime(Date startTime) {
		this.startTime = startTime;
	}

	public void setEndTime(Date endTime) {
		this.endTime = endTime;
	}

	public void setStartTimeForDiskSpaceEstimate(Date startTime) {
		startTimeForDiskSpaceEstimate = startTime;
	}

	public void setEndTimeForDiskSpaceEstimate(Date endTime) {
		endTimeForDiskSpaceEstimate = endTime;
	}

	public String getChannelID() {
		return channelID;
	}

	public void setChannelID(String channelID) {
		this.channelID = channelID;
	}

	public String getProgramID() {
		return programID;
	}

	public void setProgramID(String programID) {
		this.programID = programID;
	}

	public long getDuration() {
		return RTCUtils.findMinutesDifference(startTime, endTime);
	}

	public long getDurationInSeconds(Date startTime, Date endTime) {
		return RTCUtils.findSecondsDifference(startTime, endTime);
	}

	public String getCaptureURL() {
		return captureURL;
	}

	public void setUrl(String url) throws BadUrl {
		String[] urlArray = validateURL(url);
		captureURL = url;
		for (int index = 0; index < urlArray.length; index++) {
			switch (index) {
			case 0:
				setIpAddress(urlArray[0]);
				break;
			case 1:
				setPort(Integer.parseInt (urlArray[1]));
				break;
			default:
				break;
			}
		}
	}

	/**
	 * Keeps only the text after the last slash and requires exactly two colon-separated parts, so
	 * host:1:2 and a bare host both throw BadUrl, as does host: because split drops the empty last
	 * part.
	 */
	public static String[] validateURL(String url) throws BadUrl {
		url = url.substring(url.lastIndexOf("/") + 1);
		String[] urlArray = url.split(":");
		if (urlArray.length != 2) {
			throw new BadUrl();
		}
		return urlArray;
	}

	/**
	 * Builds the console command from the address, port, output path, duration and countdown,
	 * starts it, and returns without waiting for it to finish.
	 */
	public void doCapture() throws CaptureException {
		Date currDate = new Date();
		long countdownToStartInSeconds = RTCUtils.findSecondsDifference(currDate, startTime);
		LOG.debug("Capture : " + name + ", Start Time -> " + startTime + ", End Time -> " + endTime + ", countdownToStartInSeconds - " + countdownToStartInSeconds);
		// Negative countdowns are clamped to 0, so the command never carries a negative value.
		if (countdownToStartInSeconds < 0) {
			countdownToStartInSeconds = 0;
		}
		try {
			StringBuilder captureCmdBuilder = new StringBuilder();
			captureCmdBuilder.append(RTCConstants.CAPTURE_CONSOLE_COMMAND);
			captureCmdBuilder.append(" ").append(ipAddress);
			captureCmdBuilder.append(" ").append(port);
			captureCmdBuilder.append(" ").append(getFileNameForCaptureOutput());
			// With a countdown such as 60, the duration covers start to end; with 0 it is measured
			// from now and startTime is moved to now, so later duration and size figures use the
			// actual start.
			if (countdownToStartInSeconds > 0) {
				captureCmdBuilder.append(" ").append(getDurationInSeconds(startTime, endTime));
			} else {
				captureCmdBuilder.append(" ").append(getDurationInSeconds(currDate, endTime));
				startTime = currDate;
			}
			captureCmdBuilder.append(" ").append(countdownToStartInSeconds);
			captureCmdBuilder.append(" ").append("0.0.0.0");
			captureCmdBuilder.append(" ").append(RTCConstants.CAPTURE_MAX_DISCONTINUITIES);
			captureCmdBuilder.append(" ").append(RTCConstants.CAPTURE_NON_SMOOTH_H264_START);
			LOG.debug("Capture : " + name + ", captureProcess command = " + captureCmdBuilder.toString());
			// fire an event that says that capture process has been
			// initialized
			publishCaptureEvent(new CaptureEvent(CaptureEvent.CAPTURE_INITIALIZED));
			// INITIALIZED has already been published, so listeners see it even when this launch
			// fails with an IOException.
			captureProcess = exec(captureCmdBuilder.toString());
			// Autoflush sends each println to the process at once, which
			// communicateWithCaptureProcess relies on before it sends the signal.
			writer = new PrintWriter(new OutputStreamWriter(new BufferedOutputStream(captureProcess.getOutputStream())), true);
			reader = new CaptureStreamReader(this);
			new Thread(reader).start();
			// Starts a separate thread for publishing the capture start event
			eventPublisher = new CaptureStartEventPublisher(this);
			new Thread(eventPublisher).start();
			LOG.debug("capture started");
		} catch (IOException ioEx) {
			LOG.error("Capture : " + name + ", Capture failed. " + ioEx.getMessage());
			ioEx.printStackTrace();
			// Marking the capture stopped and not normal keeps stopCapture and
			// executeAfterCaptureComplete from publishing further events for it.
			stop = true;
			captureCompletedNormally = false;
			if (captureProcess != null) {
				captureProcess.destroy();
			}
			if (reader != null) {
				reader.stop();
			}
			throw new CaptureException(ioEx);
		}
	}

	public String getFileNameForCaptureOutput() {
		return (captureOutputFileFolder + File.separatorChar + getCaptureFileName());
	}

	public String getFileNameForChecksumOutput() {
		return (captureOutputFileFolder + File.separatorChar + getChecksumFileName());
	}

	/**
	 * Stops the capture first if it is still running, so listeners get STOPPED before DELETED; the
	 * manager entry is removed either way.
	 */
	public void deleteCapture() throws CaptureException {
		synchronized (this) {
			if (!stop) {
				stopCapture();
			}
			deleteCaptureInternal();
			publishCaptureEvent(new CaptureEvent(CaptureEvent.CAPTURE_DELETED));
		}
	}

	public void stopCapture() {
		synchronized (this) {
			// The stop check makes repeated calls harmless: only the first one publishes STOPPED.
			if (!stop) {
				stopCaptureInternal();
				publishCaptureEvent(new CaptureEvent(CaptureEvent.CAPTURE_STOPPED));
			}
		}
	}

	/**
	 * Same steps as deleteCapture, but the final event is DESTROYED.
	 */
	public void destroy() throws CaptureException {
		synchronized (this) {
			if (!stop) {
				stopCapture();
			}
			deleteCaptureInternal();
			publishCaptureEvent(new CaptureEvent(CaptureEvent.CAPTURE_DESTROYED));
		}
	}

	private void deleteCaptureInternal() throws CaptureException {
		manager.removeCapture(getName());
	}

	/**
	 * Marks the capture aborted, kills the process and halts the reader before recording the stop;
	 * captureProcess must already be set, as doCapture does.
	 */
	private void stopCaptureInternal() {
		captureAborted = true;
		captureProcess.destroy();
		if (reader != null) {
			reader.stop();
		}
		stop = true;
		captureCompletedNormally = false;
	}

	/**
	 * Converts the new times into second offsets from the stored ones; the stored startTime and
	 * endTime are left unchanged.
	 */
	public void changeSchedule(Date newStartTime, Date newEndTime) throws CaptureException {
		long startTimeDiff = RTCUtils.findSecondsDifference(startTime, newStartTime);
		long endTimeDiff = RTCUtils.findSecondsDifference(endTime, newEndTime);
		changeSchedule(startTimeDiff, endTimeDiff);
	}

	/**
	 * Sends both offsets as one line, so offsets of 60 and -120 become "60 -120".
	 */
	public void changeSchedule(long startTimeDiff, long endTimeDiff) throws CaptureException {
		StringBuilder paramsBuilder = new StringBuilder();
		paramsBuilder.append(startTimeDiff);
		paramsBuilder.append(" ");
		paramsBuilder.append(endTimeDiff);
		communicateWithCaptureProcess(paramsBuilder.toString());
	}

	/**
	 * Waits a second, then closes the input writer; unless the capture was already stopped, it
	 * publishes COMPLETED or FAILED from the exit value and logs the actual file size against the
	 * projected one.
	 */
	public void executeAfterCaptureComplete() {
		try {
			// wait one second before finalizing the capture
			Thread.sleep(1000);
		} catch (Exception ex) {
		}
		synchronized (this) {
			writer.flush();
			writer.close();
			if (!stop) {
				stop = true;
				int captureEventType;
				// The value 3 stays when the process has not yet exited, so an unfinished process
				// counts as failed.
				int exitValue = 3;
				try {
					exitValue = captureProcess.exitValue();
				} catch (IllegalThreadStateException ex) {
					LOG.error("Capture Process : " + name + " has not exited yet." + ex.getMessage());
				}
				captureEventType = (exitValue == 0) ? CaptureEvent.CAPTURE_COMPLETED : CaptureEvent.CAPTURE_FAILED;
				if (exitValue != 0) {
					setCaptureCompletedNormally(false);
				}
				publishCaptureEvent(new CaptureEvent(captureEventType));
				LOG.info("Capture : " + name + ", Process exited with exitValue = " + exitValue);
				LOG.info("Content : " + name + ", Runtime = " + getDurationInSeconds(startTime, endTime));
				long projectedFileSize = RTCUtils.getSize(getMaxTransferRate(), getStartTime(), getEndTime());
				LOG.info("Capture : " + name + ", Actual File Size = " + getSize() + ", Projected File Size  : " + projectedFileSize);
			}
		}
	}

	private File createInputFile(String address, int port) throws IOException {
		MpegCaptureConsoleIniFile iniFile = new MpegCaptureConsoleIniFile(name);
		iniFile.addProperty("IP", address);
		iniFile.addProperty("Port", Integer.toString (port));
		return iniFile.write();
	}

	/**
	 * Splits the command on whitespace with no quoting, so the paths in a command must not contain
	 * spaces.
	 */
	private Process exec(String command) throws IOException {
		if (command.length() == 0) {
			throw new IllegalArgumentException("Empty command");
		}
		StringTokenizer st = new StringTokenizer(command);
		String[] cmdarray = new String[st.countTokens()];
		for (int i = 0; st.hasMoreTokens(); i++) {
			cmdarray[i] = st.nextToken();
		}
		ProcessBuilder processBuilder = new ProcessBuilder(cmdarray);
		processBuilder.redirectErrorStream(true);
		return processBuilder.start();
	}

	/**
	 * Calls each listener in registration order on the caller's thread, so a slow or throwing
	 * listener holds up or stops the rest.
	 */
	public void publishCaptureEvent(CaptureEvent captureEvent) {
		Iterator<CaptureEventListener> captureEventListenerIterator = captureEventListenerList.iterator();
		CaptureEventListener listener;
		while (captureEventListenerIterator.hasNext()) {
			listener = captureEventListenerIterator.next();
			listener.captureEventPublished(captureEvent);
		}
	}

	/**
	 * Writes the line to the process's input, then sends SIGUSR1 to the process; any Throwable
	 * from writing or from launching kill becomes a CaptureException without its cause.
	 */
	private void communicateWithCaptureProcess(String params) throws CaptureException {
		try {
			writer.println(params);
			LOG.info("Capture : " + name + ", CommunicateWithCaptureProcess() with params [" + params + "]");
			int pid = getPID();
			LOG.info("Capture : " + name + ", Signaling capture process to read it's outputstream by making system call > kill -SIGUSR1 " + pid);
			exec("kill -SIGUSR1 " + pid);
		} catch (Throwable e) {
			LOG.error("Capture : " + name + ", CommunicateWithCaptureProcess() failed for params [" + params + "]. " + e.getMessage());
			e.printStackTrace();
			throw new CaptureException();
		}
	}

	/**
	 * Takes the first $-separated token of the status text as the process id, so 4321$x gives
	 * 4321; returns 0 when that token is not a number.
	 */
	private int getPID() {
		int pid = 0;
		String status = getStatusDescription();
		if ((status != null) || (status.length() != 0)) {
			StringTokenizer st = new StringTokenizer(status, "$");
			if (st.hasMoreTokens()) {
				try {
					pid = Integer.parseInt(st.nextToken());
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		LOG.info("Pid in getPID = " + pid);
		return pid;
	}

	public synchronized void notifyFTPTransferFailed(String reason) {
		ftpTransferErrors.add(reason);
	}

	/**
	 * Hands back the oldest queued reason and removes it, or returns "Unknown" when none are
	 * queued.
	 */
	public synchronized String getFTPTransferFailedReason() {
		String reason = "Unknown";
		if (!ftpTransferErrors.isEmpty()) {
			// remove the first object
			reason = ftpTransferErrors.remove(0);
		}
		return reason;

	}
}
