package com.dormebex.rtc.manager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * The StreamReader class is used to clear the Stream buffer on the Process's output, 
 * collecting all lines the Process prints into a status description
 */
public class CaptureStreamReader implements Runnable
{
	private static final Log LOG = LogFactory.getLog(CaptureStreamReader.class);
	
	private CaptureImpl captureObject;
	private boolean stop;
	private StringBuilder statusDescriptionBuilder;
	
	public CaptureStreamReader(CaptureImpl captureObject)
	{
		this.captureObject = captureObject;
		this.statusDescriptionBuilder = new StringBuilder();
	}
	
	public void stop()
	{
		stop = true;
	}
	
	/**
	 * Holds only what has been read so far. The text is complete once run has reached the end of
	 * the stream.
	 */
	public String getStatusDescription()
	{
		return statusDescriptionBuilder.toString();
	}
	public void run()
	{
		// Resetting here means a stop() call made before the thread starts has no effect.
		stop = false; 
		
		while(!stop)
		{
			// Reads the process output to the end. readLine drops line terminators, so lines are
			// joined with no separator.
			try (InputStreamReader isr = new InputStreamReader(captureObject.getProcess().getInputStream());
				BufferedReader br = new BufferedReader(isr))
			{
				String readerValue = null;
				while((readerValue = br.readLine())!=null)
				{
					statusDescriptionBuilder.append(readerValue);
				}
				// The outer loop runs once, since both end of stream and an IOException set stop.
				stop = true;
			}
			catch (IOException ioe)
			{
				LOG.error("Error while reading input stream for capture : " + 
					captureObject.getName() + ". Message = " + ioe.getMessage());
				stop = true;
			}
		}
		
		// After the run is complete, execute the afterCaptureComplete method
		captureObject.executeAfterCaptureComplete();
	}
}
