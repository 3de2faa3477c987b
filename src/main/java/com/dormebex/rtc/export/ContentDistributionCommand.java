/*
 * Runs one content distribution as a Runnable and reports its outcome to registered listeners. run
 * passes this command to the distributor, waits for its ExportStatus, maps it to a
 * FileTransferEvent type and broadcasts it, and each broadcast stamps the distributor's current
 * output FTP URL on the event.
 */
package com.dormebex.rtc.export;

import com.quaradex.isa.PackageModule.ExportStatus;

import java.util.ArrayList;
import java.util.Iterator;

import org.apache.log4j.Logger;

public class ContentDistributionCommand implements Runnable
{
    private static final Logger logger = Logger.getLogger(ContentDistributionCommand.class);
    
    private IContentDistributor contentDistributor;
    /**
     * Not synchronized, so adding or removing listeners while publishFileTransferEvent iterates
     * causes a ConcurrentModificationException. Duplicates are kept: a listener added twice is
     * notified twice, and remove drops only one entry.
     */
    private ArrayList<FileTransferEventListener> fileTransferEventListenerList = 
        new ArrayList<FileTransferEventListener>();
    
    public ContentDistributionCommand(IContentDistributor distributor)
    {
        this.contentDistributor = distributor;
    }
    
    public void addFileTransferEventListener(FileTransferEventListener listener)
    {
        if(null != listener)
        {
            fileTransferEventListenerList.add(listener);
        }
    }
    
    public void removeFileTransferEventListener(FileTransferEventListener listener)
    {
        if(null != listener)
        {
            fileTransferEventListenerList.remove(listener);
        }
    }
    
    public void run() 
    {
        try
        { 
            // If distribution throws or returns a null status, the handlers below log the failure
            // and no event is published.
            ExportStatus status = contentDistributor.distributeContent(this);
            // map the export status value to a file transfer event type
            if(ExportStatus._es_Done == status.value())
            {
                // Done yields type 2, Stopped yields 4 and every other status 3.
                publishFileTransferEvent(new FileTransferEvent(2));
            }
            else if(ExportStatus._es_Stopped == status.value())
            {
                publishFileTransferEvent(new FileTransferEvent(4));
            }
            else
            {
                publishFileTransferEvent(new FileTransferEvent(3));
            }
        }
        catch (Exception e) 
        {
            logger.error("Content Distribution Command failed, error: " + e.getMessage(), e);
        }
        catch (Throwable t) 
        {
            logger.error("Fatal error executing Content Distribution Command, error: " + t.getMessage(), t);
        }
    }
    
    public void publishFileTransferEvent(FileTransferEvent event)
    {
        Iterator<FileTransferEventListener> fileTransferEventListenerIterator = 
            fileTransferEventListenerList.iterator();
        while(fileTransferEventListenerIterator.hasNext())
        {
            FileTransferEventListener currentListener = 
                fileTransferEventListenerIterator.next();
            // The URL is read again for each listener, and every listener receives the same event
            // object carrying the latest value.
            event.setOutputFTPURL(contentDistributor.getOutputFTPURL());
            currentListener.fileTransferEventPublished(event);
        }
    }
}
