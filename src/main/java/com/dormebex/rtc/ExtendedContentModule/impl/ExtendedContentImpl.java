/*
 * Wraps one real-time capture as a CORBA content servant and reports what happens to it as
 * structured notification events. The constructor makes the servant base, the capture from the
 * capture manager and a folder named after the servant, and registers itself to receive the
 * capture's events. Capture events drive the servant's transfer state; each change is published
 * through the owning factory, and bandwidth and size-estimate accounting is settled with it.
 * pushContent starts one thread per target URL, and their file-transfer events are published per
 * URL without changing the servant's own transfer state. The factory must be set through
 * setMyFactory or setFactoryRefs before any event is published, because every publish goes through
 * getMyFactory().
 */
package com.dormebex.rtc.ExtendedContentModule.impl;

import com.dormebex.rtc.export.ContentDistributionCommand;
import com.dormebex.rtc.export.FileTransferEvent;
import com.dormebex.rtc.export.FileTransferEventListener;
import com.dormebex.rtc.export.RealTimeContentDistributor;
import com.dormebex.rtc.manager.Capture;
import com.dormebex.rtc.manager.CaptureEvent;
import com.dormebex.rtc.manager.CaptureEventListener;
import com.dormebex.rtc.manager.CaptureException;
import com.dormebex.rtc.manager.CaptureManagerImpl;
import com.quaradex.isa.AssetModule.Asset;
import com.quaradex.isa.AssetModule.AssetHolder;
import com.quaradex.isa.ContentModule.BadUrl;
import com.quaradex.isa.ContentModule.ContentStore;
import com.quaradex.isa.ContentModule.StreamServicelistHolder;
import com.quaradex.isa.ExtendedContentModule.ExtendedContent;
import com.quaradex.isa.ExtendedContentModule.ExtendedContentHelper;
import com.quaradex.isa.ExtendedContentModule.ExtendedContentPOA;
import com.quaradex.isa.ExtendedContentModule.InvalidEndTimeFormat;
import com.quaradex.isa.ExtendedContentModule.InvalidStartTimeFormat;
import com.quaradex.isa.ExtendedContentModule.PastEndTime;
import com.quaradex.isa.ExtendedContentModule.PastStartTime;
import com.quaradex.isa.ExtendedContentModule.TransferRateOutOfRange;
import com.quaradex.isa.ExtendedContentModule.TransferState;
import com.quaradex.isa.ExtendedContentModule.UnsupportedProtocol;
import com.quaradex.isa.ExtendedContentModule.util.ExtendedNotificationEvent;
import com.quaradex.isa.ExtendedContentModule.util.RTCConstants;
import com.quaradex.isa.ExtendedContentModule.util.RTCUtils;
import com.quaradex.isa.ServerModule.AdministrativeState;
import com.quaradex.isa.ServerModule.AdministrativeStateHolder;
import com.quaradex.isa.ServerModule.CompletionCode;
import com.quaradex.isa.ServerModule.InvalidIor;
import com.quaradex.isa.ServerModule.InvalidStateChange;
import com.quaradex.isa.ServerModule.NoGuiProvisioned;
import com.quaradex.isa.ServerModule.OperationalState;
import com.quaradex.isa.ServerModule.OperationalStateHolder;
import com.quaradex.isa.ServerModule.OutOfService;
import com.quaradex.isa.ServerModule.ProvisioningFailed;
import com.quaradex.isa.ServerModule.ServantBase_impl;
import com.quaradex.isa.ServerModule.ServantNotFound;
import com.quaradex.isa.ServerModule.ServantNotProvisioned;
import com.quaradex.isa.ServerModule.Unimplemented;
import com.quaradex.isa.ServerModule.UnspecifiedException;
import com.quaradex.isa.SessionModule.ServiceGroup;
import com.quaradex.isa.StreamModule.Stream;
import com.quaradex.isa.util.NotificationEvent;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.util.Date;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.omg.CORBA.LongHolder;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StringHolder;
import org.omg.CosNotification.StructuredEvent;
import org.omg.PortableServer.POA;

/**
 * Serves as both the CORBA skeleton and the listener for its own capture and for the distribution
 * commands it starts, so all callbacks land on this one object.
 */
public class ExtendedContentImpl extends ExtendedContentPOA implements
		Serializable, CaptureEventListener, FileTransferEventListener {

	/**
	 * The default log used by the framework.
	 */
	private static final Log LOG = LogFactory.getLog(ExtendedContentImpl.class);

	/**
	 * Delegate that holds the servant name, admin state, create and modify times, the dirty flag
	 * and the ORB and POA used to build this object's reference.
	 */
	public ServantBase_impl m_base = null;

	/**
	 * Fields marked transient are left out of Java serialization, so after deserialization they
	 * keep only what the code sets again.
	 */
	public transient ContentStore m_ContentStore = null;

	public transient ExtendedContentStoreImpl m_myFactory = null;

	protected transient OperationalState m_OperationalState = null;

	public transient POA m_myPOA = null;

	String m_myContentStoreName = "";

	public String m_theContentSourceUrl = null;

	private Capture capture;

	private TransferState transferState;

	/**
	 * Moves from LIVE_OBJECT to DESTROY_INITIATED when destroy() starts, and to DESTROY_SUCCEED
	 * only once the capture has been destroyed.
	 */
	public transient int destroyStatus = RTCConstants.LIVE_OBJECT;

	private File contentFolder;

	public ExtendedContentImpl(ORB orb, POA poa, String captureName,
			String factoryName) throws UnspecifiedException {
		// The three-argument constructor does all setup; only the content store name is added
		// here.
		this(orb, poa, captureName);
		m_myContentStoreName = factoryName;
	}

	public ExtendedContentImpl(ORB orb, POA poa, String captureName)
			throws UnspecifiedException {
		// A null, empty or all-blank name is rejected before anything is created, because the name
		// keys the capture, the folder and the CORBA object id.
		if ((captureName == null) || captureName.trim().equals("")) {
			throw new UnspecifiedException("Servant name required",
					CompletionCode.cc_No);
		}

		// m_base must exist before createExtendedContentFolder runs, since the folder is named
		// through name(), which reads m_base.
		m_base = new ServantBase_impl(orb, poa, captureName);
		m_myPOA = poa;

		m_OperationalState = OperationalState.os_Created;
		m_base.setDirty(false);

		// Every new content starts as ts_Pending and reaches ts_Transferring only when the capture
		// reports CAPTURE_STARTED.
		transferState = TransferState.ts_Pending;

		capture = CaptureManagerImpl.getInstance().createCapture(captureName);
		// The listener is registered right after creation, so capture events are delivered to
		// captureEventPublished.
		capture.addCaptureEventListener(this);

		createExtendedContentFolder();

		LOG.debug("New ExtendedContent object created with name <"
				+ captureName + ">");
	}

	/**
	 * Throws OutOfService when the operational state is os_OutOfService and returns quietly in
	 * every other state.
	 */
	private void checkOutOfService() throws OutOfService {
		if (m_OperationalState == OperationalState.os_OutOfService) {
			String errMsg = "Factory's Operational state is OutOfService, Cann't removeServant";
			LOG.fatal(errMsg);
			throw new OutOfService(errMsg, CompletionCode.cc_No);
		}
	}

	public Capture getCapture() {
		return capture;
	}

	// Attributes
	public ContentStore theContentStore() {
		return m_ContentStore;
	}

	public void theContentStore(ContentStore value) {
		m_ContentStore = value;
		m_base.setDirty(true);
	}

	public Asset theAsset() {
		// No asset is kept, so this getter returns null and the setter below ignores its value.
		return null;
	}

	public void theAsset(Asset value) {
	}

	public String theContentSourceUrl() {
		return m_theContentSourceUrl;
	}

	public void theContentSourceUrl(String value) {
		m_theContentSourceUrl = value;
		m_base.setDirty(true);
	}

	public ContentStore returnContentStore() {
		return m_ContentStore;
	}

	public Asset returnAsset() {
		return theAsset();
	}

	public byte[] returnHandle() {
		// Returns the capture file name as bytes in the platform default charset, or null when the
		// capture has no file name yet.
		String captureFileName = capture.getCaptureFileName();
		if (captureFileName != null) {
			return captureFileName.getBytes();
		}
		return null;
	}

	public Stream[] aStream() {
		return null;
	}

	public void aStream(Stream[] value) {
	}

	public void getProvisioning(StringHolder name,
			StringHolder theContentSourceUrl,
			AdministrativeStateHolder theAdministrativeState,
			OperationalStateHolder theOperationalState, AssetHolder theAsset)
			throws UnspecifiedException, ServantNotProvisioned {
		String servantName = name();
		// A servant still in os_Created counts as not provisioned, and the holders are left
		// untouched in that case.
		if (m_OperationalState == OperationalState.os_Created) {
			String errorMsg = servantName + " is not provisioned";
			throw new ServantNotProvisioned(errorMsg, CompletionCode.cc_No);
		}
		name.value = servantName;
		theContentSourceUrl.value = theContentSourceUrl();
		theOperationalState.value = getOpState();
		theAdministrativeState.value = getAdminState();
		theAsset.value = returnAsset();

		return;
	}

	public void provision(String contentSourceUrl,
			AdministrativeState theAdministrativeState, Asset theAsset)
			throws UnspecifiedException, InvalidStateChange, ServantNotFound,
			ProvisioningFailed {
		// Provisioning is not supported here; every call fails with UnspecifiedException.
		throw new UnspecifiedException();
	}

	public void setMyFactory(ExtendedContentStoreImpl myfactory) {
		m_myFactory = myfactory;
		m_base.setDirty(true);
	}

	/**
	 * Sets both factory references in one step; the publish and bandwidth calls go through
	 * m_myFactory and need it set first.
	 */
	public void setFactoryRefs(ExtendedContentStoreImpl myfactory,
			ContentStore myfactoryRef) {
		LOG.debug("In setFactoryRefs");
		m_ContentStore = myfactoryRef;
		m_myFactory = myfactory;
		m_base.setDirty(true);
	}

	public ExtendedContentStoreImpl getMyFactory() {
		return m_myFactory;
	}

	public String name() {
		return m_base.name();
	}

	public void setAdminState(AdministrativeState value) throws UnspecifiedException,
			InvalidStateChange {
		m_base.setAdminState(value);
		m_base.setDirty(true);
	}


	public AdministrativeState getAdminState() throws UnspecifiedException {
		return m_base.getAdminState();
	}

	public OperationalState getOpState() throws UnspecifiedException {
		return m_OperationalState;
	}

	public void provisioningGui(StringHolder strHolder) throws NoGuiProvisioned,
			UnspecifiedException {
		// No GUI is provided, so this always throws NoGuiProvisioned.
		throw new NoGuiProvisioned();
	}
	
	private void updateAdminAndOperationalState(AdministrativeState adminState, OperationalState operState)
			throws UnspecifiedException {
		String sMyName = name();

		// Set Admin state of the servant
		try{
			// The admin state is changed first; if that fails, the operational state stays as it
			// was and no event is published.
			setAdminState(adminState);
		} catch(InvalidStateChange isch){
			String errMsg = "Exception InvalidStateChange occured while changing Admin state of '"
				+ sMyName + "' in destroy()";
		LOG.fatal(errMsg, isch);
		// An InvalidStateChange is logged and re-thrown as UnspecifiedException, so callers see
		// one exception type.
		throw new UnspecifiedException(errMsg, CompletionCode.cc_No);
		} catch(UnspecifiedException unspecifiedEx){
			String errMsg = "Exception UnspecifiedException occured  while changing Admin state of '"
					+ sMyName + "' in destroy()";
			LOG.fatal(errMsg, unspecifiedEx);
			throw unspecifiedEx;
		}
		// Set Operational state
		m_OperationalState = operState;

		// Events go out only after both states have been stored.
		publishAdminAndOperationalStateChangeEvents(adminState, operState);
	}

	/**
	 * Publishes an admin-state event and then an operational-state event, both carrying this
	 * object's IOR, through the factory.
	 */
	public void publishAdminAndOperationalStateChangeEvents(AdministrativeState adminState, OperationalState operState)
			throws UnspecifiedException {
		// Get the content's IOR for publishing events
		ExtendedContent content_ior = ExtendedContentHelper
				.narrow(m_base.m_poa.create_reference_with_id(this.name()
						.getBytes(), ExtendedContentHelper.id()));

		// Publish admin state change event
		String objIOR = m_base.m_orb.object_to_string(content_ior);
		// The two event names end in _asOutOfService and _osDestroyed whatever states are passed
		// in.
		String adminEventName = this.name() + "_asOutOfService";
		// Admin state event struct
		StructuredEvent adminStructEvent = NotificationEvent
				.returnAdminEventStruct(super._orb(), objIOR, adminEventName,
						adminState);

		getMyFactory().publish(adminStructEvent);
		LOG.debug("Publishing AdministrativeStateChange event - "
				+ adminEventName);

		// Publish operational state change event
		String operEventName = this.name() + "_osDestroyed";
		// Operational state event struct
		StructuredEvent operStructEvent = NotificationEvent
				.returnOperEventStruct(super._orb(), objIOR, operEventName,
						operState);

		getMyFactory().publish(operStructEvent);
		LOG.debug("Publishing OperationalStateChange event - "
				+ operEventName);
	}

	/**
	 * Forwards to the capture; any CaptureException reaches the caller unchanged.
	 */
	public void delete() throws CaptureException {
		capture.deleteCapture();
	}

	public void stopTransfer() {
		capture.stopCapture();
	}

	/**
	 * Sequence: mark the destroy as started, set admin to as_OutOfService and operational to
	 * os_Destroyed, publish both, remove the servant from the factory, then destroy the capture.
	 */
	public void destroy() throws UnspecifiedException {
		LOG.debug("Content : " + name() + ", destroy() called.");
		destroyStatus = RTCConstants.DESTROY_INITIATED;

		// Set Admin state of the servant to OOS and Operational state to Destroyed
		try{
			updateAdminAndOperationalState(AdministrativeState.as_OutOfService, OperationalState.os_Destroyed);

			// Removal from the factory happens only after the state change and its events have
			// gone out.
			m_myFactory.removeServant(this.name());
		}catch(OutOfService oos) {
			String sErr = "Servant: " + name() + " not inSrvc; already destroyed";
			LOG.debug(sErr, oos);
			// Nothing to do. Servant already destroyed
		}catch(ServantNotFound snf) {
			String sErr = "Servant: " + name() + " already destroyed";
			LOG.debug(sErr, snf);
			// Nothing to do. Servant already destroyed
		}catch(Exception ex)	{
			String sErr = "Caught exception while trying to destroy content <" + name()
					+ "> : " + ex.getMessage();
			LOG.fatal(sErr, ex);
			throw new UnspecifiedException(sErr, CompletionCode.cc_No);
		}

		// Destroy the capture also when the servant was already destroyed
		boolean flag = false;
		try{
			// Reached both after a normal removal and after OutOfService or ServantNotFound, so
			// the capture is destroyed even when the servant was already gone.
			destroyCaptureObject();
		} catch(CaptureException captureEx){
			LOG.fatal("In destroy(), destroying capture objects failed. FolderFlag = "+flag, captureEx);
			throw new UnspecifiedException(captureEx.getMessage(),CompletionCode.cc_No);
		}
		
		destroyStatus = RTCConstants.DESTROY_SUCCEED;
	}

	public int getDestroyStatus() {
		return destroyStatus;
	}

	/**
	 * Destroys the capture object.
	 * @throws CaptureException
	 */
	public void destroyCaptureObject() throws CaptureException {
		LOG.debug("destroying capture object : " + name());
		capture.destroy();
		
		destroyStatus = RTCConstants.DESTROY_SUCCEED;
	}

	public void statusGui(StringHolder strHolder) throws NoGuiProvisioned,
			UnspecifiedException {
		throw new NoGuiProvisioned();
	}

	public void getCreateTime(LongHolder createTime)
			throws UnspecifiedException, Unimplemented {
		m_base.getCreateTime(createTime);
	}

	public void getLastModifiedTime(LongHolder modifiedTime)
			throws UnspecifiedException, Unimplemented {
		m_base.getLastModifiedTime(modifiedTime);
	}

	public void returnStreamServiceList(ServiceGroup serviceGroup,
			StreamServicelistHolder streamServiceList)
			throws ServantNotProvisioned, Unimplemented, UnspecifiedException {
		// Stream service lists are not supported; every call throws UnspecifiedException.
		throw new UnspecifiedException();
	}

	/**
	 * Leaves the holder's value as the caller set it.
	 */
	public void getPushUrl(StringHolder thePushUrl) {
	}

	public void provisionForPush(String theContentSourceUrl,
			AdministrativeState theAdministrativeState, Asset theAsset,
			StringHolder thePushUrl) throws UnspecifiedException,
			InvalidStateChange, ServantNotFound, ProvisioningFailed, BadUrl,
			InvalidIor {
		// Push provisioning is not supported; every call throws UnspecifiedException.
		throw new UnspecifiedException();
	}

	public boolean wasDestroySuccessful() {
		return destroyStatus == RTCConstants.DESTROY_SUCCEED;
	}

	public String checksum() {
		return capture.getCheckSum();
	}

	public long duration() {
		return capture.getCapturedDuration();
	}

	public String getOutputUrl(String protocol, long transferRate)
			throws TransferRateOutOfRange, UnsupportedProtocol,
			UnspecifiedException {
		// Only the protocol name is checked, case-insensitively, so "ftp" and "FTP" both pass;
		// transferRate is not consulted and TransferRateOutOfRange is never thrown here.
		if (protocol.equalsIgnoreCase("ftp")) {
			return constructOutputUrl();
		} else {
			throw new UnsupportedProtocol();
		}
	}

	public String outputUrl() {
		return constructOutputUrl();
	}

	/**
	 * Built as CAPTURE_FTP_URL + servant name + File.separator + capture file name; on Unix a
	 * servant "abc" with file "abc.mpg" gives the prefix followed by "abc/abc.mpg".
	 */
	public String constructOutputUrl() {
		return RTCConstants.CAPTURE_FTP_URL + this.name() + File.separator
				+ capture.getCaptureFileName();
	}

	/**
	 * Each URL gets its own distributor, command and thread, all with this object as the transfer
	 * listener; the method returns without waiting, and progress arrives in
	 * fileTransferEventPublished. An empty array starts nothing, and only the capture and the URL
	 * reach each distributor.
	 */
	public void pushContent(String[] url, long transferRate, String startTime)
			throws BadUrl, InvalidStartTimeFormat, TransferRateOutOfRange,
			UnspecifiedException {
		Thread t = null;
		for (int index = 0; index < url.length; index++) {
			String ftpURL = url[index];
			RealTimeContentDistributor distributor = new RealTimeContentDistributor(
					capture, ftpURL);
			ContentDistributionCommand command = new ContentDistributionCommand(
					distributor);
			command.addFileTransferEventListener(this);

			t = new Thread(command);
			t.start();
		}
	}

	public void setSchedule(String startTime, String endTime)
			throws InvalidStartTimeFormat, InvalidEndTimeFormat,
			PastStartTime, PastEndTime, UnspecifiedException {
		// Convert the RTE sourced startTime and endTime to Java Date objects
		Date newStartTimeAsDate = null;
		Date newEndTimeAsDate = null;
		// Each time string is parsed and then converted; the value from convertToDateTime is the
		// one kept.
		try {
			newStartTimeAsDate = RTCUtils.parseDate(startTime);
			newStartTimeAsDate = RTCUtils.convertToDateTime(startTime);
			newEndTimeAsDate = RTCUtils.parseDate(endTime);
			newEndTimeAsDate = RTCUtils.convertToDateTime(endTime);
		} catch (Exception e) {
			// The exception type depends on whether the start date was assigned before the
			// failure: still null gives InvalidStartTimeFormat, otherwise InvalidEndTimeFormat.
			if (newStartTimeAsDate == null)
				throw new InvalidStartTimeFormat("Invalid StartTime Format",
						CompletionCode.cc_No);
			else
				throw new InvalidEndTimeFormat("Invalid EndTime Format",
						CompletionCode.cc_No);
		}

		// Determine the original startTime as a Java Date object
		Date origStartTimeAsDate = getCapture().getStartTime();

		// Determine the original endTime as a Java Date object
		Date origEndTimeAsDate = getCapture().getEndTime();

		// Uses strict after(), so at exactly the original start time the capture counts as not yet
		// started.
		Date currentTime = new Date();
		boolean captureStarted = currentTime.after(origStartTimeAsDate);
		boolean captureEnded = currentTime.after(origEndTimeAsDate);

		String logMsg = "Content "
				+ name()
				+ ".setSchedule("
				+ newStartTimeAsDate
				+ ", "
				+ newEndTimeAsDate + "). ";

		// Resubmitting the current schedule returns early, before any past-time check could reject
		// it.
		if(origStartTimeAsDate.equals(newStartTimeAsDate) && origEndTimeAsDate.equals(newEndTimeAsDate)){
			// Modifying schedule to the original schedule. Simply return.
			LOG.info(logMsg+"No changes required. Returning ...");
			return;
		}

		// Equal start and end times pass this check; only a start after the end is rejected.
		if(newStartTimeAsDate.after(newEndTimeAsDate)){
			// End time earlier than the start time
			logMsg += "EndTime is earlier than StartTime.";
			LOG.error(logMsg);
			throw new UnspecifiedException(logMsg, CompletionCode.cc_No);
		}

		// Once the capture has started, the start time is fixed; only the end time may still
		// change.
		if(captureStarted && !newStartTimeAsDate.equals(origStartTimeAsDate)){
			logMsg += "PastStartTime, Capture had already started, can't change StartTime." ;
			LOG.error(logMsg);
			throw new PastStartTime(logMsg, CompletionCode.cc_No);
		}

		// For a capture that has not started, the new start must not lie in the past: with now
		// 10:00, a new start of 09:30 is rejected.
		if(!captureStarted && currentTime.after(newStartTimeAsDate)){
			// Trying to capture new content scheduled in past
			logMsg += "Modified StartTime in Past.";
			LOG.error(logMsg);
			throw new UnspecifiedException(logMsg, CompletionCode.cc_No);
		}

		// After the capture has ended, only an end later than the original is accepted: original
		// end 11:00 and new end 11:00 gives PastEndTime, new end 11:30 passes.
		if(captureEnded && !newEndTimeAsDate.after(origEndTimeAsDate)) {
			// Once ended, only an EndTime later than the original one is allowed
			logMsg += "PastEndTime, Capture had already ended, can't change EndTime." ;
			LOG.error(logMsg);
			throw new PastEndTime(logMsg, CompletionCode.cc_No);
		}

		try {
			// Example: now 10:00, original 09:00 to 11:00, new end 09:30; the capture is still
			// running, so it is stopped at once and the stored end becomes 10:00.
			if(!captureEnded && newEndTimeAsDate.before(currentTime)) {
				// Stop the capture immediately
				logMsg += "Modified EndTime in Past. Stoping NOW!!";
				LOG.info(logMsg);
				capture.changeSchedule(0L, 0L);
				// Also adjust newEndTime for further processing.
				newEndTimeAsDate = currentTime;
			} else if(!captureStarted && currentTime.before(newStartTimeAsDate)){
				// Modify start time of capture to cause start at new time.
				logMsg += "Modified StartTime. Will start capturing at new time";
				LOG.info(logMsg);
				capture.changeSchedule(newStartTimeAsDate,
						newEndTimeAsDate);
			} else if(!captureEnded && newEndTimeAsDate.after(currentTime)){
				// Capture started. Only modify end time.
				logMsg += "Modified EndTime. Will stop capturing at new time";
				LOG.info(logMsg);
				capture.changeSchedule(newStartTimeAsDate,
						newEndTimeAsDate);
			}else{
				// Case not handled above. Leave decision of what error condition to return to changeSchedule()
				logMsg += "Unhandled case. calling changeSchedule() anyway ...";
				LOG.info(logMsg);
				capture.changeSchedule(newStartTimeAsDate,
						newEndTimeAsDate);
			}
		} catch (Exception ex) {
			logMsg += " failed";
			LOG.error(logMsg);
			throw new UnspecifiedException(logMsg, CompletionCode.cc_No);
		}

		// Capture object has been updated. Now update the Content with new times
		getCapture().setStartTime(newStartTimeAsDate);
		getCapture().setEndTime(newEndTimeAsDate);
	}

	public long size() {
		return capture.getSize();
	}

	/**
	 * @param transferState
	 *            The transferState to set.
	 */
	public void setTransferState(TransferState transferState) {
		this.transferState = transferState;
		publishTransferStateChangeEvent();
		m_base.setDirty(true);
	}

	/**
	 * @return Returns the transferState.
	 */
	public TransferState theTransferState() {
		return transferState;
	}

	/**
	 * Only the six listed event types are handled; any other type is ignored.
	 */
	public void captureEventPublished(CaptureEvent event) {

		// Variable to handle old OPEN_STREAM implementation.
		boolean supportOldOpenStream = RTCConstants.CREATE_RTE_FILE;

		int eventType = event.getEventType();
		switch (eventType) {
		case CaptureEvent.CAPTURE_STARTED:
			setTransferState(TransferState.ts_Transferring);

			if (supportOldOpenStream) {
				try {
					createRTEFile();
				} catch (IOException e) {
					// A failure to create the marker file is only logged; the transfer state has
					// already moved to ts_Transferring.
					LOG.error("Exception while creating RTE file:" + e); 				}
			}
			break;
		// The three final outcomes (failed, stopped, completed) each decrement the factory's
		// content counter, set the matching transfer state, release input bandwidth and settle the
		// size estimate, in that order.
		case CaptureEvent.CAPTURE_FAILED:
			LOG.info("CaptureName = " + name()
					+ ", decrementing content counter");
			getMyFactory().decrementContentCounter();
			setTransferState(TransferState.ts_Failed);

			releaseInputBandwidthResources();
			adjustCaptureSizeEstimate();
			
			printContentStoreStats("CAPTURE_FAILED");
			if (supportOldOpenStream)
				deleteRTEFile();
			break;
			
		case CaptureEvent.CAPTURE_STOPPED:
			LOG.info("CaptureName = " + name()
					+ ", decrementing content counter");
			getMyFactory().decrementContentCounter();
			setTransferState(TransferState.ts_Stopped);

			LOG.info("CaptureName = " + name()
					+ ", CaptureEvent.CAPTURE_STOPPED" + ", captured file size = " + size());

			// If stopped, then released full resources
			releaseInputBandwidthResources();
			adjustCaptureSizeEstimate();

			printContentStoreStats("CAPTURE_STOPPED");
			if (supportOldOpenStream)
				deleteRTEFile();
			break;
		case CaptureEvent.CAPTURE_COMPLETED:
			LOG.info("CaptureName = " + name()
					+ ", decrementing content counter");
			getMyFactory().decrementContentCounter();
			setTransferState(TransferState.ts_Done);

			LOG.info("CaptureName = " + name()
					+ ", CaptureEvent.CAPTURE_COMPLETED" + ", captured file size = " + size());

			// If completed, then released full resources
			releaseInputBandwidthResources();
			adjustCaptureSizeEstimate();

			printContentStoreStats("CAPTURE_COMPLETED");
			if (supportOldOpenStream)
				deleteRTEFile();
			break;
		// A destroyed capture only loses its marker file; the counter and bandwidth are not
		// touched here.
		case CaptureEvent.CAPTURE_DESTROYED:
			if (supportOldOpenStream)
				deleteRTEFile();
			break;
			
		case CaptureEvent.CAPTURE_DELETED:
			LOG.info("CaptureName = " + name()
					+ ", CaptureEvent.CAPTURE_DELETED");

			printContentStoreStats("CAPTURE_DELETED");
			if (supportOldOpenStream)
				deleteRTEFile();
			break;
		}
	}

	/**
	 * Estimates the size from the capture's max transfer rate over its disk-space-estimate window
	 * and hands the store both the estimate and the actual size, keyed by the capture file name.
	 */
	private void adjustCaptureSizeEstimate() {
		long estimatedSize = RTCUtils.getSize(capture.getMaxTransferRate(),
				capture.getStartTimeForDiskSpaceEstimate(), capture
						.getEndTimeForDiskSpaceEstimate());
		long actualSize = capture.getSize();
		ExtendedContentStoreImpl.adjustEstimatedCaptureSize(capture
				.getCaptureFileName(), estimatedSize, actualSize);
	}

	/**
	 * Unlike capture events, these do not change this servant's transfer state; each is published
	 * with the URL of the transfer that raised it.
	 */
	public void fileTransferEventPublished(FileTransferEvent event) {
		int eventType = event.getEventType();

		String ftpURL = event.getOutputFTPURL();

		switch (eventType) {
		case FileTransferEvent.FILE_TRANSFER_TRANSFERRING:
			publishFileTransferStateChangeEvent(TransferState.ts_Transferring,
					ftpURL);
			break;
		// Event types 2, 3 and 4 map to ts_Done, ts_Failed and ts_Stopped; any other type
		// publishes nothing.
		case 2:
			publishFileTransferStateChangeEvent(TransferState.ts_Done, ftpURL);
			break;
		case 3:
			publishFileTransferStateChangeEvent(
					TransferState.ts_Failed, ftpURL);
			break;
		case 4:
			publishFileTransferStateChangeEvent(
					TransferState.ts_Stopped, ftpURL);
			break;
		}
	}

	/**
	 * Builds a reference whose object id is the servant name's bytes, turns it into an IOR string
	 * and publishes the current transfer state under the name <servant>_TransferStateEvent.
	 */
	private void publishTransferStateChangeEvent() {
		// Get the content's IOR for publishing the event
		ExtendedContent content_ior = ExtendedContentHelper
				.narrow(m_base.m_poa.create_reference_with_id(this.name()
						.getBytes(), ExtendedContentHelper.id()));

		// Publish TransferState change event
		String objIOR = m_base.m_orb.object_to_string(content_ior);
		String transferStateEventName = this.name() + "_TransferStateEvent";
		// TransferState event struct
		StructuredEvent transferStateStructEvent = ExtendedNotificationEvent
				.returnTransferStateEventStruct(m_base.m_orb, objIOR,
						transferStateEventName, this);

		getMyFactory().publish(transferStateStructEvent);
		LOG.info("Publishing CaptureTransferStateChange event - EventName = "
				+ transferStateEventName + ", EventType = "
				+ transferStateStructEvent.header.fixed_header.event_type.type_name
				+ ", TransferState = " + theTransferState().value());
	}

	private void publishFileTransferStateChangeEvent(TransferState transferState, String ftpURL) {
		// Get the content's IOR for publishing the event
		ExtendedContent content_ior = ExtendedContentHelper
				.narrow(m_base.m_poa.create_reference_with_id(this.name()
						.getBytes(), ExtendedContentHelper.id()));

		// Publish TransferState change event
		String objIOR = m_base.m_orb.object_to_string(content_ior);
		// Uses the same event name as the capture transfer event; the struct carries the explicit
		// state and the FTP URL.
		String transferStateEventName = this.name() + "_TransferStateEvent";
		// TransferState event struct
		StructuredEvent transferStateStructEvent = ExtendedNotificationEvent
				.returnFileTransferEventStruct(m_base.m_orb, objIOR,
						transferStateEventName, this, transferState, ftpURL);

		getMyFactory().publish(transferStateStructEvent);
		LOG.info("Publishing FileTransferStateChange event - EventName = "
				+ transferStateEventName + ", EventType = "
				+ transferStateStructEvent.header.fixed_header.event_type.type_name
				+ ", TransferState = " + transferState.value());
	}

	public boolean isFileAssociatedWithContent(File contentFile) {
		String captureFileName = this.getCapture().getCaptureFileName();
		// Compares only the last path element of the given file with the capture file name, so the
		// file's folder does not matter.
		return captureFileName.equals(contentFile.getName());
	}

	public boolean isFolderAssociatedWithContent(File contentFolder) {
		return this.name().equals(contentFolder.getName());
	}

	private void createExtendedContentFolder() {
		// The folder is <root>/<servant name>; the result of mkdirs() is not checked, and an
		// existing folder is kept as it is.
		contentFolder = new File(RTCConstants.EXTENDED_CONTENT_STORE_ROOT_FOLDER, this.name());
		contentFolder.mkdirs();
	}

	public File getExtendedContentFolder() {
		// Recreates the folder reference, and the folder, when the field is null.
		if (contentFolder == null) {
			createExtendedContentFolder();
		}
		return contentFolder;
	}

	/**
	 * Method to cleanup the Extended content folder by deleting the ADI.XML,
	 * ADI.DTD and checksum files present and then the contentFolder itself.
	 * 
	 * @return true if successful and false otherwise.
	 */
	public boolean deleteExtendedContentFolder() {
		LOG.debug("Content : " + name() + ", in deleteExtendedContentFolder()");
		if (contentFolder.exists()) {
			File adiXml = new File(contentFolder, "ADI.XML");
			if (adiXml.exists()) {
				adiXml.delete();
			}
			File adiDtd = new File(contentFolder, "ADI.DTD");
			if (adiDtd.exists()) {
				adiDtd.delete();
			}
			
			// The checksum name is the servant name up to and including its first dot plus
			// "checksum": "movie.mpg" gives "movie.checksum", and a name without a dot gives just
			// "checksum" because indexOf returns -1.
			File checksum = new File(contentFolder, this.name()
					.substring(0, this.name().indexOf(".") + 1).concat(
							"checksum"));
			if (checksum.exists()) {
				checksum.delete();
			}
			
			// File.delete() removes only an empty directory, so any file other than the three
			// above makes this return false.
			return contentFolder.delete();
		}
		// Also returns false when the folder does not exist.
		return false;
	}

	private void releaseInputBandwidthResources() {
			// Releases the capture's max transfer rate under this servant's name, the same amount
			// the final capture events settle.
			getMyFactory().releaseInputBandwidth(this.name(),
					capture.getMaxTransferRate());
	}

	private void releaseOutputBandwidthResources() {
			getMyFactory().releaseOutputBandwidth(this.name(),
					capture.getMaxTransferRate());
	}

	@SuppressWarnings("unused")
	private void releaseDiskResources() {
		// Releases the size computed from the max transfer rate over the capture's scheduled start
		// and end times.
		ExtendedContentStoreImpl.releaseSize(this.name(),
				RTCUtils.getSize(capture.getMaxTransferRate(), capture
						.getStartTime(), capture.getEndTime()));
	}

	private void printContentStoreStats(String eventName) {
		getMyFactory().printContentStoreStats(
				"After content : " + name() + " event " + eventName
						+ " published");
	}

	/**
	 * Used by OPEN_STREAM to create a file on capture starts.
	 * @throws IOException
	 */
	@SuppressWarnings("unused")
	private void createRTEFile() throws IOException {
		// The marker path is <folder>/<folder name>.mpeg.rte and must match the path built in
		// deleteRTEFile.
		String path = contentFolder.getAbsolutePath() + "/"
				+ contentFolder.getName() + ".mpeg" + ".rte";
		File file = new File(path);
		// createNewFile runs only when the file is absent, so a repeated CAPTURE_STARTED leaves
		// one marker file.
		if (!file.exists()) {
			file.createNewFile();
			LOG.info("RTE file " + file.getAbsolutePath() + " created");
		}
	}

	/**
	 * Used by OPEN_STREAM when capture
	 * completes/stops/fails or is deleted.
	 */
	private void deleteRTEFile() {
		File file = new File(contentFolder.getAbsolutePath() + "/"
				+ contentFolder.getName() + ".mpeg" + ".rte");
		// A missing marker file is skipped without logging, and the result of delete() is not
		// checked.
		if (file.exists()) {
			file.delete();
			LOG.info("RTE file " + file.getAbsolutePath() + " deleted");
		}
	}
}
