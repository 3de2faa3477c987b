/*
 * Callback that receives each FileTransferEvent a ContentDistributionCommand publishes.
 */
package com.dormebex.rtc.export;

public interface FileTransferEventListener
{
    public void fileTransferEventPublished(FileTransferEvent event);
}
