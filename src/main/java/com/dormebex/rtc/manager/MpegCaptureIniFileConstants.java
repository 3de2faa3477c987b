package com.dormebex.rtc.manager;

/**
 * 
 * Property names used in the capture console ini file.
 *
 */
public interface MpegCaptureIniFileConstants
{
	public static final String IP = "IP";
	
	public static final String PORT = "Port";

	/**
	 * This key contains a space, which is written as-is before "=".
	 */
	public static final String SNMP_IP = "SNMP IP";
	
	public static final String ENCODER_TYPE = "EncoderType";
}
