/*
 * Background thread that scans the capture manager's table at intervals. Any capture whose end
 * time is more than a threshold in the past is stopped and removed from the manager. Between scans
 * the thread waits cleanerInterval seconds. After stopRunning, it exits once the current wait
 * ends.
 */
package com.dormebex.rtc.manager;

import java.util.Date;
import java.util.Hashtable;
import java.util.Iterator;

import org.apache.commons.lang.time.DateUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class RTCCaptureManagerCleaner extends Thread
{
	private static final int DEFAULT_THRESHOLD_SECONDS = 300;
	private static final int DEFAULT_CLEANER_INTERVAL = 300;
	
	private CaptureManager manager;
	private int thresholdSeconds;
	private int cleanerInterval;
	private volatile boolean stop;

	private static final Log LOG = LogFactory.getLog(RTCCaptureManagerCleaner.class);

	public RTCCaptureManagerCleaner(CaptureManager manager, int thresholdSeconds, int cleanerInterval)
	{
		this.manager = manager;
		
		// Zero for either argument means 300 seconds. Any other value, including a negative one,
		// is kept as given.
		if(thresholdSeconds == 0)
			thresholdSeconds = DEFAULT_THRESHOLD_SECONDS;
		
		if(cleanerInterval == 0)
			cleanerInterval = DEFAULT_CLEANER_INTERVAL;
		
		this.thresholdSeconds = thresholdSeconds;
		this.cleanerInterval = cleanerInterval;
		this.stop = false;

		LOG.info("RTCCaptureManagerCleaner() init. thresholdSeconds = " + thresholdSeconds + " and cleanerInterval = " + cleanerInterval);
	}
	
	public void stopRunning()
	{
		stop = true;
	}
	
	public void run()
	{
		while(!stop)
		{
			// Iterating over a shallow clone lets removeCapture change the live table without
			// disturbing this loop.
			Hashtable<String,Capture> captureProcessTable = (Hashtable<String,Capture>)manager.getCaptureProcessTable().clone();
			Iterator captureIterator = captureProcessTable.values().iterator();
			while(captureIterator.hasNext())
			{
				CaptureImpl captureObject = (CaptureImpl)captureIterator.next();
				Date captureEndTime = captureObject.getEndTime();
				// Captures with no end time are never touched by this scan.
				if(captureEndTime != null)
				{
					// Example: with end time T and a threshold of 300, the capture is stopped on
					// the first scan that runs later than T plus 300 seconds.
					Date thresholdTime = DateUtils.addSeconds(captureEndTime,thresholdSeconds);
					if(thresholdTime.before(new Date()))
					{
						LOG.info("Zombie capture process, stopping it. Process = " + captureObject.getName() + ", EndTime = " + captureEndTime + ", thresholdTime  = " + thresholdTime);
						captureObject.stopCapture();
						CaptureManagerImpl.getInstance().removeCapture(captureObject.getName());
					}
				}
			}
			
			synchronized(this)
			{
				try 
				{
					// Converts seconds to milliseconds, so 300 becomes 300000. An interrupt or a
					// notify on this object ends the wait early. The stop flag is only checked
					// after the wait returns.
					wait(cleanerInterval * 1000);
				}
				catch(InterruptedException e)
				{}
			}
		}
	}
}
