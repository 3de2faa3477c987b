package com.dormebex.rtc.manager;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Runs on its own thread and waits for the capture file to become non-empty, then publishes
 * CAPTURE_STARTED once. If the capture stops first, nothing is published.
 */
public class CaptureStartEventPublisher implements Runnable
{
	private static final Log LOG = LogFactory.getLog(CaptureStartEventPublisher.class);
	
	private CaptureImpl captureObject;
	private boolean stop;

	public CaptureStartEventPublisher(CaptureImpl captureObject)
	{
		this.captureObject = captureObject;
	}

	public void stop()
	{
		stop = true;
	}

	public void run()
	{
		// Keep looping until the file size grows at all or capture stops running
		while(captureObject.getSize() == 0 && !captureObject.isStop())
		{
			// Sleep for some and then check again
			try 
			{
				// Checks every 500 ms. Any exception from sleep, including an interrupt, is
				// ignored and the wait goes on.
				Thread.sleep(500);
			}			
			catch(Exception ex)
			{}
		}
		
		// The size is checked again here because the loop also ends when the capture stops while
		// the file is still empty.
		String message = null;
		// If file size grows at all, publish CaptureEvent as CAPTURE_STARTED
		if(captureObject.getSize() > 0)
		{
			message = "Capture(" + captureObject.getName() + ") file size > 0. Publishing CaptureEvent as CAPTURE_STARTED.";
			LOG.info(message);
			captureObject.publishCaptureEvent(new CaptureEvent(CaptureEvent.CAPTURE_STARTED));
		}
		else
		{
			message = "Capture(" + captureObject.getName() + ") file size = 0. NOT Publishing CaptureEvent as CAPTURE_STARTED.";
			LOG.info(message);
		}
		
		stop();
	}

}
