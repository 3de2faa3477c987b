/*
 * String keys and event type names shared by the notification events built in
 * ExtendedNotificationEvent. Subscribers match these exact strings, so renaming one changes what
 * they receive.
 */
package com.quaradex.isa.ExtendedContentModule.util;

public interface TransferStatePropertyConstants
{
	public static final String RTC_CAPTURE_STATE_CHANGE_EVENT_TYPE = "TransferStateChange";
	
	public static final String RTC_TRANSFER_STATE = "theTransferState";

	public static final String RTC_CAPTURE_EVENT_TIMESTAMP_PROPERTY = "timeStamp";

	public static final String RTC_CAPTURE_EVENT_CONTENT_NAME_PROPERTY = "servantName";

	public static final String RTC_CAPTURE_EVENT_ASSET_ID_PROPERTY = "theAsset";
	
	public static final String EXTENDED_CONTENT_SERVANT_IOR_PROPERTY = "servantIOR";
	
	public static final String RTC_CAPTURE_STATUS_DESCRIPTION = "description";
	
	public static final String RTC_CAPTURE_URL = "theUrl";
	
	/**
	 * Event type for file-transfer events, paired with the TransferStateChange type above.
	 */
	public static final String RTI_FILE_TRANSFER_EVENT_TYPE = "RTIFileTransferEvent";
}
