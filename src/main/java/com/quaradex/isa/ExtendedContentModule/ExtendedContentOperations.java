/*
 * Operations of an extended content object. Read-only accessors return its output URL, size,
 * checksum, transfer state and duration. Other calls schedule, push and stop a transfer and look
 * up an output URL.
 */
package com.quaradex.isa.ExtendedContentModule;

public interface ExtendedContentOperations extends com.quaradex.isa.ContentModule.ContentOperations
{

  public String outputUrl();
  public long size();
  public String checksum();
  public TransferState theTransferState();
  public long duration();

  /**
   * Separate exceptions cover a malformed start or end time and a time already in the past.
   */
  public void setSchedule( final String startTime, final String endTime )
    throws InvalidStartTimeFormat,
           InvalidEndTimeFormat,
           PastStartTime,
           PastEndTime,
           com.quaradex.isa.ServerModule.UnspecifiedException;

  /**
   * Takes several output URLs in one call, together with a transfer rate and a start time.
   */
  public void pushContent( final String[] outputUrl, final long transferRate, final String startTime )
    throws com.quaradex.isa.ContentModule.BadUrl,
           InvalidStartTimeFormat,
           TransferRateOutOfRange,
           UnsupportedProtocol,
           com.quaradex.isa.ServerModule.UnspecifiedException;

  public void stopTransfer()
    throws InvalidStartTimeFormat,
           TransferRateOutOfRange,
           com.quaradex.isa.ServerModule.UnspecifiedException;

  public String getOutputUrl( final String protocol, final long transferRate )
    throws TransferRateOutOfRange,
           UnsupportedProtocol,
           com.quaradex.isa.ServerModule.UnspecifiedException;

} // interface ExtendedContentOperations
