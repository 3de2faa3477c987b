/*
 * Builds CosNotification structured events describing an extended content's transfer. Both
 * builders fill the same six filterable properties, keyed by TransferStatePropertyConstants: a
 * build-time timestamp, the servant reference string, a transfer state code, the content name, a
 * URL and a status description. They differ in the event type name. They also differ in where
 * state, URL and description come from: the content and its capture for state changes, the
 * arguments and the FTP failure reason for file transfers.
 */
package com.quaradex.isa.ExtendedContentModule.util;

import com.dormebex.rtc.ExtendedContentModule.impl.ExtendedContentImpl;
import com.dormebex.rtc.manager.Capture;
import com.quaradex.isa.ExtendedContentModule.TransferState;
import com.quaradex.isa.util.NotificationEvent;

import org.omg.CosNotification.StructuredEvent;

/**
 * Notification events for transfer state changes and file transfers of extended contents
 */
public class ExtendedNotificationEvent extends NotificationEvent
{
	/**
	 * Builds a TransferStateChange event from the content's own current state. content and its
	 * capture must be non-null, since their getters are called directly; the URL and description
	 * come from the capture.
	 */
	public static StructuredEvent returnTransferStateEventStruct (org.omg.CORBA.ORB orb, String strRef, String eventName, ExtendedContentImpl content)
	{
		String contentName = content.name();
		Capture capture = content.getCapture();
		
		org.omg.CORBA.Any tAny = orb.create_any();

		// The timestamp is the build time in milliseconds since the epoch, not the moment the
		// state changed.
		tAny.insert_longlong(System.currentTimeMillis());

		org.omg.CORBA.Any sAny = orb.create_any();

		sAny.insert_string(strRef);
		
		org.omg.CORBA.Any transferStateAny = orb.create_any();
		
		// The state travels as its int code, the same code the file-transfer builder compares
		// against TransferState._ts_Failed.
		transferStateAny.insert_long(content.theTransferState().value());

		org.omg.CORBA.Any contentNameAny = orb.create_any();

		contentNameAny.insert_string(contentName);
		
		org.omg.CORBA.Any statusDescAny = orb.create_any();
		
		statusDescAny.insert_string(capture.getStatusDescription());
				
		org.omg.CORBA.Any captureURLAny = orb.create_any();
		
		captureURLAny.insert_string(capture.getCaptureURL());

		org.omg.CosNotification.StructuredEvent newEvt = new org.omg.CosNotification.StructuredEvent();

		// The domain name is fixed to ISA, and the type name lets subscribers filter state changes
		// apart from file-transfer events.
		org.omg.CosNotification.EventType evtType = new org.omg.CosNotification.EventType("ISA", TransferStatePropertyConstants.RTC_CAPTURE_STATE_CHANGE_EVENT_TYPE);
		
		org.omg.CosNotification.FixedEventHeader fixed = new org.omg.CosNotification.FixedEventHeader(evtType, eventName);

		// The variable header stays empty; all data goes in filterable_data.
		org.omg.CosNotification.Property[] varHeader = new org.omg.CosNotification.Property[0];

		newEvt.header = new org.omg.CosNotification.EventHeader(fixed, varHeader);
		
		// Index order matches the other builder, so consumers reading by position or by name see
		// the same layout.
		org.omg.CosNotification.Property[] fData = new org.omg.CosNotification.Property[6];

		fData[0] = new org.omg.CosNotification.Property(TransferStatePropertyConstants.RTC_CAPTURE_EVENT_TIMESTAMP_PROPERTY, tAny);

		fData[1] = new org.omg.CosNotification.Property(TransferStatePropertyConstants.EXTENDED_CONTENT_SERVANT_IOR_PROPERTY, sAny);
		
		fData[2] = new org.omg.CosNotification.Property(TransferStatePropertyConstants.RTC_TRANSFER_STATE, transferStateAny);		

		fData[3] = new org.omg.CosNotification.Property(TransferStatePropertyConstants.RTC_CAPTURE_EVENT_CONTENT_NAME_PROPERTY, contentNameAny);

		fData[4] = new org.omg.CosNotification.Property(TransferStatePropertyConstants.RTC_CAPTURE_URL, captureURLAny);
	
		fData[5] = new org.omg.CosNotification.Property(TransferStatePropertyConstants.RTC_CAPTURE_STATUS_DESCRIPTION, statusDescAny);

		newEvt.filterable_data = fData;

		// The body is an empty Any rather than null, since every struct field is written when the
		// event is marshalled.
		newEvt.remainder_of_body = orb.create_any();

		return newEvt;		
	}
	
	/**
	 * Builds an RTIFileTransferEvent. State and URL come from the arguments rather than the
	 * content, and the description switches to the capture's FTP failure reason when that state is
	 * failed.
	 */
	public static StructuredEvent returnFileTransferEventStruct (org.omg.CORBA.ORB orb, String strRef, String eventName, ExtendedContentImpl content, TransferState transferState, String ftpURL)
	{
		String contentName = content.name();
		Capture capture = content.getCapture();
		
		org.omg.CORBA.Any tAny = orb.create_any();

		tAny.insert_longlong(System.currentTimeMillis());

		org.omg.CORBA.Any sAny = orb.create_any();

		sAny.insert_string(strRef);
		
		org.omg.CORBA.Any ftpTransferStateAny = orb.create_any();
		
		ftpTransferStateAny.insert_long(transferState.value());

		org.omg.CORBA.Any contentNameAny = orb.create_any();

		contentNameAny.insert_string(contentName);
		
		org.omg.CORBA.Any statusDescAny = orb.create_any();
		
		// a failed FTP transfer carries its reason
		if (transferState.value() == TransferState._ts_Failed)
		{
			statusDescAny.insert_string(capture.getFTPTransferFailedReason());	
		}
		else
		{		
			// Every other state, success included, reports the capture's general status
			// description.
			statusDescAny.insert_string(capture.getStatusDescription());
		}
				
		org.omg.CORBA.Any ftpURLAny = orb.create_any();
		
		// The supplied ftpURL goes under the same theUrl key that the state-change event fills
		// with the capture URL.
		ftpURLAny.insert_string(ftpURL);

		org.omg.CosNotification.StructuredEvent newEvt = new org.omg.CosNotification.StructuredEvent();

		org.omg.CosNotification.EventType evtType = new org.omg.CosNotification.EventType("ISA", TransferStatePropertyConstants.RTI_FILE_TRANSFER_EVENT_TYPE);
		
		org.omg.CosNotification.FixedEventHeader fixed = new org.omg.CosNotification.FixedEventHeader(evtType, eventName);

		org.omg.CosNotification.Property[] varHeader = new org.omg.CosNotification.Property[0];

		newEvt.header = new org.omg.CosNotification.EventHeader(fixed, varHeader);
		
		org.omg.CosNotification.Property[] fData = new org.omg.CosNotification.Property[6];

		fData[0] = new org.omg.CosNotification.Property(TransferStatePropertyConstants.RTC_CAPTURE_EVENT_TIMESTAMP_PROPERTY, tAny);

		fData[1] = new org.omg.CosNotification.Property(TransferStatePropertyConstants.EXTENDED_CONTENT_SERVANT_IOR_PROPERTY, sAny);
		
		fData[2] = new org.omg.CosNotification.Property(TransferStatePropertyConstants.RTC_TRANSFER_STATE, ftpTransferStateAny);		

		fData[3] = new org.omg.CosNotification.Property(TransferStatePropertyConstants.RTC_CAPTURE_EVENT_CONTENT_NAME_PROPERTY, contentNameAny);

		fData[4] = new org.omg.CosNotification.Property(TransferStatePropertyConstants.RTC_CAPTURE_URL, ftpURLAny);
	
		fData[5] = new org.omg.CosNotification.Property(TransferStatePropertyConstants.RTC_CAPTURE_STATUS_DESCRIPTION, statusDescAny);

		newEvt.filterable_data = fData;

		newEvt.remainder_of_body = orb.create_any();

		return newEvt;		
	}
}
