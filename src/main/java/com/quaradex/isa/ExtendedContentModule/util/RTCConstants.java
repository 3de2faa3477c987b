/*
 * Loads configuration once, when the class is first used, into static fields. Each getter without
 * a default throws MissingResourceException for a missing key, and a bad number throws
 * NumberFormatException. So one bad entry makes class initialization fail, and every later use of
 * the class fails too. Fields are set in textual order, so the static block decoding the FTP URL
 * runs after the store settings and before the capture INI location. Some values are scaled or
 * split on load, while the POA names, extensions, checksum types and life cycle codes are fixed in
 * code.
 */
package com.quaradex.isa.ExtendedContentModule.util;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;

/**
 * Contains the RTC related properties from RTCConfigProperties.
 */
public class RTCConstants
{
	//--------------------------------------------------------------------------
	// RTC Extended Content Module static variables.
	//--------------------------------------------------------------------------
	public static final String EXTENDED_CONTENT_STORE_LOCATION = RTCConfigProperties.getString ("com.dormebex.rtc.ExtendedContentStore.contentStoreLocation");

	/**
	 * This only wraps the path; creating the File neither checks nor creates the folder.
	 */
	public static final File EXTENDED_CONTENT_STORE_ROOT_FOLDER = new File (EXTENDED_CONTENT_STORE_LOCATION);

	/**
	 * Multiplies the configured count by 1024 three times in long arithmetic, so 2 becomes
	 * 2,147,483,648, already past the int range.
	 */
	public static final long EXTENDED_CONTENT_STORE_ALLOCATED_DISK_SPACE = ((long) RTCConfigProperties.getInt ("com.dormebex.rtc.ExtendedContentStore.allocatedDiskSpace") * 1024L * 1024L * 1024L);

	/**
	 * Both percentages are read as whole integers, and the second is the usage level the cleanup
	 * aims for.
	 */
	public static final int EXTENDED_CONTENT_STORE_THRESHOLD_DISK_USAGE_PERCENTAGE = RTCConfigProperties.getInt ("com.dormebex.rtc.ExtendedContentStore.thresholdDiskUsagePercentage");

	public static final int EXTENDED_CONTENT_STORE_THRESHOLD_DISK_USAGE_PERCENTAGE_AFTER_CLEANUP = RTCConfigProperties.getInt ("com.dormebex.rtc.ExtendedContentStore.thresholdDiskUsagePercentageAfterCleanup");

	public static final int EXTENDED_CONTENT_STORE_CLEANUP_SLEEP_TIME = RTCConfigProperties.getInt ("com.dormebex.rtc.ExtendedContentStore.nonRespondingCaptureCleanerSleepTime");

	/**
	 * The configured value is multiplied by 1000, so 40 becomes 40000. The cast makes the product
	 * long before multiplying.
	 */
	public static final long EXTENDED_CONTENT_STORE_INPUT_BANDWIDTH_LIMIT = ((long) RTCConfigProperties.getInt ("com.dormebex.rtc.ExtendedContentStore.inputBandwidthLimit") * 1000L);

	public static final long EXTENDED_CONTENT_STORE_OUTPUT_BANDWIDTH_LIMIT = ((long) RTCConfigProperties.getInt ("com.dormebex.rtc.ExtendedContentStore.outputBandwidthLimit") * 1000L);

	/**
	 * Transfer limits are widened to long without scaling.
	 */
	public static final long EXTENDED_CONTENT_STORE_INPUT_TRANSFER_LIMIT = ((long) RTCConfigProperties.getInt ("com.dormebex.rtc.ExtendedContentStore.inputTransferLimit"));

	public static final long EXTENDED_CONTENT_STORE_OUTPUT_TRANSFER_LIMIT = ((long) RTCConfigProperties.getInt ("com.dormebex.rtc.ExtendedContentStore.outputTransferLimit"));

	/**
	 * Split on commas with no trimming, so "ftp, http" gives "ftp" and " http".
	 */
	public static final String[] EXTENDED_CONTENT_STORE_INPUT_PROTOCOLS = RTCConfigProperties.getString ("com.dormebex.rtc.ExtendedContentStore.inputProtocols").split (",");

	public static final String[] EXTENDED_CONTENT_STORE_OUTPUT_PROTOCOLS = RTCConfigProperties.getString ("com.dormebex.rtc.ExtendedContentStore.outputProtocols").split (",");

	//--------------------------------------------------------------------------
	// Capture Manager Module static variables.
	//--------------------------------------------------------------------------

	public static final String CAPTURE_CONSOLE_COMMAND = RTCConfigProperties.getString ("com.dormebex.rtc.Capture.captureEXE");

	/**
	 * Set by the static block below, not at its declaration.
	 */
	public static String CAPTURE_FTP_URL;

    static
    {
        String ftpUrl = RTCConfigProperties.getString("com.dormebex.rtc.Capture.ftpURL");
        // The stored value has encoded user and password parts. decryptFtpUrl splits it at "://",
        // the next ":" and the next "@", decodes the two middle parts with SecurityAgent and
        // reassembles the URL. Any failure there is rethrown as RuntimeException, which during
        // class initialization surfaces as ExceptionInInitializerError.
        CAPTURE_FTP_URL = RTCUtils.decryptFtpUrl(ftpUrl);
    }

	public static final String CAPTURE_INI_FILE_LOCATION = RTCConfigProperties.getString ("com.dormebex.rtc.Capture.captureIniFileLocation");
	// Time for which capture executables would be given a chance to complete their normal execution
	public static final int CAPTURE_EXE_THRESHOLD_TIME = RTCConfigProperties.getInt ("com.dormebex.rtc.Capture.captureExeThresholdTime");
	// Time interval at which capture manager runs the capture executable cleaner
	public static final int CAPTURE_MANAGER_CLEANER_INTERVAL = RTCConfigProperties.getInt ("com.dormebex.rtc.Capture.captureManagerCleanerInterval");
	// Threshold time for orphan capture files
    public static final int ORPHAN_CAPTURE_FILE_THRESHOLD_TIME = RTCConfigProperties.getInt("com.dormebex.rtc.Capture.orphanCaptureFileThresholdTime", 0);
    // Threshold time for orphan capture files, in minutes
    public static final int ORPHAN_CAPTURE_FILE_THRESHOLD_TIME_MINUTES = RTCConfigProperties.getInt("com.dormebex.rtc.Capture.orphanCaptureFileThresholdTimeMinutes", 0);

    /**
     * There is no default here, so a missing key fails class initialization; any value other than
     * true, in any letter case, reads as false.
     */
    public static final boolean CREATE_RTE_FILE = RTCConfigProperties.getBoolean("createRTEFileDuringCapture");

	//--------------------------------------------------------------------------
	// RTCDomain static variables.
	//--------------------------------------------------------------------------
    public static final String RTC_DOMAIN_NAME = "RTCDomain";

    //--------------------------------------------------------------------------
	// CORBA Channel name static variables.
	//--------------------------------------------------------------------------

	public static final String EXTENDED_CONTENT_NOTIFY_CHANNEL_NAME = RTCConfigProperties.getString ("com.dormebex.rtc.ExtendedContentStore.channelName");
  
	//--------------------------------------------------------------------------
	// CORBA Naming names static variables.
	//--------------------------------------------------------------------------

	public static final String EXTENDED_CONTENT_STORE_FACTORY_NAME = RTCConfigProperties.getString ("com.dormebex.rtc.ExtendedContentStore.contentStoreFactoryName");

	/**
	 * POA names are fixed in code, while the factory and store names come from configuration.
	 */
	public static final String EXTENDED_CONTENT_STORE_FACTORY_POA_NAME = "ExtendedContentStoreFactoryPOA";

	public static final String EXTENDED_CONTENT_STORE_POA_NAME = "ExtendedContentPOA";

	/**
	 * The store name is configured, unlike the POA names around it.
	 */
	public static final String EXTENDED_CONTENT_STORE_NAME = RTCConfigProperties.getString ("com.dormebex.rtc.ExtendedContentStore.contentStoreName");

	public static final String EXTENDED_CONTENT_STORE_STORE_POA_NAME = "ExtendedContentStorePOA";
	
	/**
	 * Extensions include the leading dot, ready to append to a base name.
	 */
	public static final String CAPTURE_OUTPUT_FILE_EXTENSION = ".mpeg";

	public static final String CAPTURE_INI_FILE_EXTENSION = ".config";
	
	//--------------------------------------------------------------------------
	// Digest type.
	//--------------------------------------------------------------------------
	
	public static final String CAPTURE_CRC32_CHECKSUM_TYPE = "CRC32";
	
	public static final String CAPTURE_ADLER32_CHECKSUM_TYPE = "ADLER32";

	public static final String CAPTURE_MD5_CHECKSUM_TYPE = "MD5";
	
	//--------------------------------------------------------------------------
	// Naming context paths.
	//--------------------------------------------------------------------------
	public static final String EXTENDED_CONTENT_EVENT_CHANNEL_NAMING_CONTEXT = "EventChannels";
	public static final String EXTENDED_CONTENT_STORE_FACTORY_NAMING_CONTEXT = "Factories";
	
    //--------------------------------------------------------------------------
	// Max discontinuities the capture process can tolerate
	//--------------------------------------------------------------------------
	public static final String CAPTURE_MAX_DISCONTINUITIES = RTCConfigProperties.getString ("com.dormebex.rtc.Capture.maxDiscontinuities");
	
	//--------------------------------------------------------------------------
	// H264 non smooth start
	//--------------------------------------------------------------------------
	public static final String CAPTURE_NON_SMOOTH_H264_START = RTCConfigProperties.getString ("com.dormebex.rtc.Capture.nonSmoothH264Start", "N");


    //--------------------------------------------------------------------------
	// Life cycle status for RTC
	//--------------------------------------------------------------------------
    public static final int LIVE_OBJECT = 1;

    /**
     * Life cycle codes are 1 for live, -1 for destroy started and 0 for destroy done, so a
     * negative value marks an object mid-destruction.
     */
    public static final int DESTROY_INITIATED = -1;

    public static final int DESTROY_SUCCEED = 0;

    //--------------------------------------------------------------------------
    // Commonly used variables.
    //--------------------------------------------------------------------------
    public static final DateFormat CAPTURE_TIME_FORMATTER = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
    
	//--------------------------------------------------------------------------
	// Vendor, version and install date
	//--------------------------------------------------------------------------
    public static final String VENDOR = RTCConfigProperties.getString("vendor");
	
    /**
     * Version and install date are read as plain strings, with no parsing.
     */
    public static final String VERSION = RTCConfigProperties.getString("version");
    
    public static final String INSTALL_DATE = RTCConfigProperties.getString("installDate");
}
