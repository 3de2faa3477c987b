package com.quaradex.isa.ExtendedContentModule.util;

import com.ericsson.resource.security.SecurityAgent;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class RTCUtils
{
    final static byte[] HEX_CHAR_TABLE = { (byte) '0', (byte) '1', (byte) '2', (byte) '3', (byte) '4', (byte) '5', (byte) '6', (byte) '7', (byte) '8', (byte) '9', (byte) 'a', (byte) 'b', (byte) 'c', (byte) 'd', (byte) 'e', (byte) 'f' };
    
	public static Date parseDate(String dateString) throws ParseException
    {
        // Parses in the JVM default zone, unlike convertToDateTime, which parses as UTC. A
        // ParseException propagates to the caller.
        SimpleDateFormat sdf = (SimpleDateFormat) RTCConstants.CAPTURE_TIME_FORMATTER.clone();
        return sdf.parse(dateString);
    }
    /**
     * Recursively sums the lengths of files under the folder. listFiles returns null for a
     * non-directory or on an I/O error, and that case counts as 0.
     */
    public static long getFolderSize (File folderObject)
    {    
		File[] fileArray = folderObject.listFiles();
		
		long totalLength = 0;
		
		if (fileArray == null)
        {
            return totalLength;
        }
		
		for (int index = 0; index < fileArray.length; index++)
		{
			File fileObject = fileArray[index];
		
			if (fileObject.isDirectory())
			{
				totalLength += getFolderSize(fileObject);
			}
			else
			{
				totalLength += fileObject.length();
			}
		}
	
		return totalLength;
	}

    /**
     * Returns the size in bytes based on transferRate in bps and duration in seconds
     *
     * @param transferRate in BPS
     * @param duration in seconds
     *
     * @return dataSize based on transferRate
     */
    public static long getSize(long transferRate, long duration) {
        // Multiplying before dividing keeps precision, and integer division truncates. For
        // example, 8,000,000 bps times 60 s divided by 8 gives 60,000,000 bytes.
        return transferRate * duration / 8;
    }

    /**
     * Returns the size for a start and end date
     * @param startTime
     * @param endTime
     * @return data size
     */
    public static long getSize(long transferRate, Date startTime, Date endTime) {

        // The duration is truncated to whole seconds. An end before the start gives a negative
        // size.
        long duration = (endTime.getTime() - startTime.getTime()) / 1000;

        return getSize(transferRate, duration);
    }

    /**
     * Returns the difference in seconds between two Dates
     *
     * @param startTime
     * @param endTime
     * @return long seconds
     */
    public static long findSecondsDifference(Date startTime, Date endTime) {
        long timeDifference = (endTime.getTime() - startTime.getTime());
        // Division truncates toward zero. For example, 90,500 ms gives 90 s, and 90 s gives 1
        // minute below. An end before the start gives a negative value.
        return timeDifference/1000;
    }

    /**
     * Returns the difference in minutes between two Dates
     *
     * @param startTime
     * @param endTime
     * @return long minutes
     */
    public static long findMinutesDifference(Date startTime, Date endTime) {
        return findSecondsDifference(startTime, endTime) / 60;
    }

    /**
     * Converts a date in "yyyy-MM-dd'T'HH:mm:ss" string to a java Date object. 
     * The conversion is based on the UTC time zone. If the conversion
     * fails, NULL is returned.
     * 
     * 
     * @return a date object
     */
    public static Date convertToDateTime(String dateTimeInString)
    {
    	// Any failure, a null or malformed string included, returns null instead of throwing.
    	Date returnDate = null;
        try
        {
            SimpleDateFormat sdf = (SimpleDateFormat) RTCConstants.CAPTURE_TIME_FORMATTER.clone();
            sdf.setTimeZone(getUTCTimeZone());
            returnDate = sdf.parse(dateTimeInString);
        }
        catch(Exception ex)
        {
        }

        return returnDate;
    }
    
    /**
     * Converts a date object to a date in "yyyy-MM-dd'T'HH:mm:ss" string 
     * format based on the timezone supplied. Defaults to UTC if not supplied
     * 
     * 
     * @return a string representation of the supplied object
     */
    public static String convertTimeZone(Date sourceDateTime, String destTZ)
    {
    	String returnDate;
    	SimpleDateFormat sdf = (SimpleDateFormat) RTCConstants.CAPTURE_TIME_FORMATTER.clone();
    	if (destTZ != null)
    	{
    		// TimeZone.getTimeZone returns GMT for an ID it does not recognize, so a mistyped zone
    		// silently formats as GMT.
    		sdf.setTimeZone(TimeZone.getTimeZone(destTZ));
    	}
    	else
    	{
    		//default to UTC
    		sdf.setTimeZone(getUTCTimeZone());
    	}
        returnDate = sdf.format(sourceDateTime);
        
        
        return returnDate;
    }
    
    /**
     * Convenience method to return the most common use-case, i.e UTC
     * 
     * @return a string representation of the source date-time in UTC
     */
    
    public static String convertTimeZoneToUTC(Date sourceDateTime)
    {
    	return convertTimeZone(sourceDateTime, null);
    }
    /**
     * Returns default UTC timezone
     * 
     * @return UTC timezone
     */
    public static TimeZone getUTCTimeZone()
    {
    	return TimeZone.getTimeZone("UTC");
    }
    
    /**
     * Decrypt the FTP URL with plain text user name
     * and password
     *
     * @param ftpUrl encrypted ftpUrl
     * @return plain text ftpUrl
     */
    public static String decryptFtpUrl(String ftpUrl)
    {
        try
        {
            StringBuilder ftpURLBuilder = new StringBuilder();
            int index = ftpUrl.indexOf("://") + "://".length();
            ftpURLBuilder.append(ftpUrl.substring(0, index));

            String encryptedUserName = ftpUrl.substring(index, ftpUrl.indexOf(":", index));

            String userName = new String(SecurityAgent.decode(encryptedUserName));
            ftpURLBuilder.append(userName).append(":");

            index = ftpUrl.indexOf(":", index) + 1;

            String encryptedPassword = ftpUrl.substring(index, ftpUrl.indexOf("@", index));

            String password = new String(SecurityAgent.decode(encryptedPassword));
            ftpURLBuilder.append(password).append("@");

            index = ftpUrl.indexOf("@", index) + 1;
            ftpURLBuilder.append(ftpUrl.substring(index));

            return ftpURLBuilder.toString();
        }
        catch (Exception e)
        {
            // Every failure surfaces unchecked, whether from a missing delimiter, a bad index or
            // decoding.
            throw new RuntimeException(e);
        }
    }
}
