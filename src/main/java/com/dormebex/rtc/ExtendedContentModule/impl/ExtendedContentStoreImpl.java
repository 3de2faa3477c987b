/*
 * Implements a CORBA content-store servant that creates timed capture contents and keeps
 * process-wide budgets of disk space and input bandwidth for them. Naming, lookup, listing,
 * timestamps and admin state are delegated to a ServantFactory_impl, while the locator holds the
 * ExtendedContentImpl objects behind each reference. createCaptureContent runs a fixed sequence:
 * duplicate check, date parsing and checks against the current time, reservation of projected size
 * and bandwidth, servant creation, admin state, then starting the capture, and it releases the
 * reservations if a later step fails. The usage counters are static, so every store instance in
 * the process shares them under their own locks. setMyIOR must run before contents are created,
 * because each content is handed a reference built from that IOR.
 */
package com.dormebex.rtc.ExtendedContentModule.impl;

import com.dormebex.rtc.manager.Capture;
import com.dormebex.rtc.manager.CaptureException;
import com.dormebex.rtc.manager.CaptureImpl;
import com.quaradex.isa.AssetModule.Asset;
import com.quaradex.isa.ContentModule.BadUrl;
import com.quaradex.isa.ContentModule.Content;
import com.quaradex.isa.ContentModule.ContentStoreFactory;
import com.quaradex.isa.ContentModule.ContentStoreHelper;
import com.quaradex.isa.ExtendedContentModule.ExtendedContent;
import com.quaradex.isa.ExtendedContentModule.ExtendedContentHelper;
import com.quaradex.isa.ExtendedContentModule.ExtendedContentStoreFactory;
import com.quaradex.isa.ExtendedContentModule.ExtendedContentStorePOA;
import com.quaradex.isa.ExtendedContentModule.InvalidEndTimeFormat;
import com.quaradex.isa.ExtendedContentModule.InvalidStartTimeFormat;
import com.quaradex.isa.ExtendedContentModule.TransferRateOutOfRange;
import com.quaradex.isa.ExtendedContentModule.UnsupportedProtocol;
import com.quaradex.isa.ExtendedContentModule.util.RTCConstants;
import com.quaradex.isa.ExtendedContentModule.util.RTCUtils;
import com.quaradex.isa.ServerModule.AdministrativeState;
import com.quaradex.isa.ServerModule.CompletionCode;
import com.quaradex.isa.ServerModule.DestroyFailed;
import com.quaradex.isa.ServerModule.DuplicateServant;
import com.quaradex.isa.ServerModule.InvalidIor;
import com.quaradex.isa.ServerModule.InvalidName;
import com.quaradex.isa.ServerModule.InvalidStateChange;
import com.quaradex.isa.ServerModule.NameNotFound;
import com.quaradex.isa.ServerModule.NoGuiProvisioned;
import com.quaradex.isa.ServerModule.OperationalState;
import com.quaradex.isa.ServerModule.OutOfService;
import com.quaradex.isa.ServerModule.ServantBase;
import com.quaradex.isa.ServerModule.ServantBaseIteratorHolder;
import com.quaradex.isa.ServerModule.ServantBaseListHolder;
import com.quaradex.isa.ServerModule.ServantCreateFailed;
import com.quaradex.isa.ServerModule.ServantFactory_impl;
import com.quaradex.isa.ServerModule.ServantNotFound;
import com.quaradex.isa.ServerModule.Unimplemented;
import com.quaradex.isa.ServerModule.UnspecifiedException;
import com.quaradex.isa.SessionModule.ServiceGroupListHolder;
import com.quaradex.isa.SessionModule.SessionGateway;
import com.quaradex.isa.util.NotificationEvent;

import java.io.File;
import java.io.Serializable;
import java.util.Date;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantLock;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.omg.CORBA.LongHolder;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StringHolder;
import org.omg.CosNotification.StructuredEvent;
import org.omg.PortableServer.POA;

/**
 * This class provides implementation of ExtendedContentStore.
 */
public class ExtendedContentStoreImpl extends ExtendedContentStorePOA implements Serializable {
	private static final Log LOG = LogFactory.getLog(ExtendedContentStoreImpl.class);
	/**
	 * Measured once when the class loads and measured again in every constructor. It then moves up
	 * and down as sizes are reserved, released and corrected, so it holds projected use rather
	 * than bytes on disk.
	 */
	protected static transient long usedSpace = RTCUtils.getFolderSize(RTCConstants.EXTENDED_CONTENT_STORE_ROOT_FOLDER); 
	/**
	 * Static, so one total is shared by every store in the process. allocateInputBandwidth raises
	 * it and releaseInputBandwidth lowers it, both under inputBandwidthLock.
	 */
	protected static transient long usedInputBandwidth = 0;
	protected static transient long usedOutputBandwidth = 0;
	/**
	 * Nothing in this class changes the two transfer counters, so availableInputTransfers and
	 * availableOutputTransfers return the configured totals unless other code changes them.
	 */
	protected static transient long usedInputTransfer = 0;
	protected static transient long usedOutputTransfer = 0;
	/**
	 * Static lock held across the duplicate-name check and the registration in createContent.
	 * createServant's synchronized only covers one instance, so this lock is what keeps stores
	 * from registering the same name at once.
	 */
	private static ReentrantLock createServantLock = new ReentrantLock();
	/**
	 * Guards every read-modify-write of usedSpace, so a check and its reservation in allocateSize
	 * happen as one step.
	 */
	private static ReentrantLock fileSizeLock = new ReentrantLock();
	private static ReentrantLock inputBandwidthLock = new ReentrantLock();
	private static ReentrantLock outputBandwidthLock = new ReentrantLock();
	
	private static AtomicInteger captureFileIndex = new AtomicInteger();
	
	/**
	 * Used to generate unique directory name for this new extended content store
	 */
	private static AtomicInteger contentStoreDirectoryIndex = new AtomicInteger();
    
    /**
     * Counts the contents created in this store
     */
    private static AtomicInteger contentCounter = new AtomicInteger();
    
	/**
	 * Folder size recorded by the most recent constructor. adjustUsedOrphanDiskSpaceAfterStartup
	 * subtracts it and adds the size of the orphans that remain.
	 */
	protected static transient long usedSpaceAtStartup;
    /**
	 * ServantFactory implementation 
	 */
	protected transient ServantFactory_impl 				m_base 							= 				null;
	/**
	 * Holds the ExtendedContentImpl objects. createContent adds them, and createCaptureContent and
	 * deleteContent look them up by content name.
	 */
	protected transient ExtendedContentLocator              locator_              		    = 				null;	
	
	/**
	 * The supplied ContentStoreFactory
	 */
	protected static transient ContentStoreFactory          m_ContentStoreFactory           = 				null;
	
	/**
	 * The supplied Factory
	 */
	protected transient ExtendedContentStoreFactoryImpl 	m_myFactory 					= 				null;
	/**
	 * Set to in-service by the constructor and to destroyed by destroy. checkOutOfService rejects
	 * work only when this is os_OutOfService.
	 */
	protected transient OperationalState                 	m_OperationalState       		= 		        null;
	protected transient POA                                 extendedContentPOA          	= 		        null;
	/**
	 * Stays empty until setMyIOR is called. createContent converts it back to an object reference
	 * for each new content, and the state-change events carry it.
	 */
	protected String                                        m_sMyIOR 						= 				"";
	/**
	 * Cleared when destroy starts and set only after every teardown step succeeds, so
	 * wasDestroySuccessful reports the outcome of the latest attempt.
	 */
	protected transient boolean							    m_bDestroySuccess 				= 				false;
	
	/**
	 * Per-instance folder under the root folder. Only its name is used later, by
	 * isFolderAssociatedWithContentStore.
	 */
	private File contentStoreFolder;
	
	/**
	 * Builds the delegate factory, connects it to the notify channel, re-measures the root folder
	 * into the shared usedSpace and creates this store's folder. Any failure is logged and
	 * rethrown as UnspecifiedException with cc_No.
	 */
	public ExtendedContentStoreImpl(ORB orb, POA poa, String contentStoreName, ExtendedContentLocator locator)throws UnspecifiedException {
		locator_ = locator;  		
		
		try {
			m_base 					= new ServantFactory_impl(orb, poa, contentStoreName);
			m_OperationalState      = OperationalState.os_InService;
			extendedContentPOA 		= ExtendedContentServer.getExtendedContentPOA();
			
			LOG.debug("New ExtendedContentStore created with name <"+ contentStoreName + ">");
 		
			// connect to push supplier
			LOG.debug("Register factory with ExtendedContentChannel as proxyPushSupplier");
			m_base.connectComponentChannel(RTCConstants.EXTENDED_CONTENT_NOTIFY_CHANNEL_NAME);		
			
			// Overwrites the shared projected total with the current size of the whole root
			// folder. The same value is kept in usedSpaceAtStartup as the base for the later
			// orphan adjustment.
			usedSpace = RTCUtils.getFolderSize(RTCConstants.EXTENDED_CONTENT_STORE_ROOT_FOLDER); 
			usedSpaceAtStartup = usedSpace;
			LOG.debug("Total usedSpace at startup in ContentStoreFolder = " + usedSpaceAtStartup);
			createExtendedContentStoreFolder(contentStoreName);
			
		}catch(Exception ex) {
			LOG.fatal("Error while creating ExtendedContentStore with name <"+contentStoreName+">", ex);
			throw new UnspecifiedException("Error while creating ExtendedContentStore with name <"+contentStoreName+"> : "+ex, CompletionCode.cc_No);
		}
	}
	
	private void createExtendedContentStoreFolder(String contentStoreName) {
		// The static index makes folder names unique within a process. For example, a store named
		// storeA created when the index was 2 gets the folder storeA3, even if another store of
		// the same name already exists.
		String contentStoreDirName = contentStoreName + contentStoreDirectoryIndex.incrementAndGet();
		contentStoreFolder = new File(RTCConstants.EXTENDED_CONTENT_STORE_ROOT_FOLDER, contentStoreDirName);
		// The mkdirs result is not checked, so a folder that cannot be created does not stop
		// construction.
		contentStoreFolder.mkdirs();
	}
	
	private void checkOutOfService() throws OutOfService {
		if ( m_OperationalState == OperationalState.os_OutOfService )
			throw new OutOfService("ContentStore's Operational state is OutOfService, Cann't createServant()", CompletionCode.cc_No);
	}
	
	public void returnRoutings (ServiceGroupListHolder serviceGroupList)  {
	}
	
	/**
	 * Copies the references held in the delegate's table. When the table is empty it returns a
	 * one-element array holding null, not an empty array.
	 */
	public Content[] aContent() {
		Content[] contents = null;
		
		int iLen = m_base.getHashTable().size();
		if ( iLen == 0 ) {
			contents = new Content[1];
			contents[0] = null;
		}
		else {
			contents = new Content[iLen];
			m_base.getHashTable().values().toArray(contents); 
		}
		return contents;
	}
	
	public void aContent(Content[] value) {
	}
	
	public SessionGateway[] theSessionGateway() {
    	return null;
	}
	
	public void theSessionGateway(SessionGateway[] value) {
	}
	
	public ContentStoreFactory theContentStoreFactory() {
		return m_ContentStoreFactory;
	}
	
	public void theContentStoreFactory(ContentStoreFactory value) {
		m_ContentStoreFactory = value;
	}
	
	public void setMyFactory(ExtendedContentStoreFactoryImpl myfactory) {
		m_myFactory = myfactory;
	}
	
	public ExtendedContentStoreFactoryImpl getMyFactory() {
		return m_myFactory;
	}
	
	/**
	 * Rejects the call when out of service, then runs the locked create path. Synchronized on this
	 * instance, so calls on one store are serialised.
	 */
	public synchronized ServantBase createServant(String contentName) 
	throws DuplicateServant, ServantCreateFailed, OutOfService, UnspecifiedException {
		checkOutOfService();
		return createContent (contentName);
	}
	
	/**
	 * find reports absence by throwing NameNotFound, which here means the name is free. A returned
	 * servant, and so a clash, gives DuplicateServant.
	 */
	private void verifyDuplicateServantName(String contentName)throws DuplicateServant, UnspecifiedException {
	 
		try {
            ServantBase s_base = find (contentName);
            if(s_base != null) {
                String errMsg = "Duplicate name, Content <"+contentName+"> already exists";
                LOG.fatal(errMsg);
                throw new DuplicateServant(errMsg, CompletionCode.cc_No);
            }       
		}catch(NameNotFound nnf) {
			//NO Duplicates, return.
		}
	}
	
	/**
	 * Null and blank names are rejected before the lock is taken. Inside the lock the name is
	 * checked, a reference is made in the extended content POA with the name's bytes as object id,
	 * the impl is registered with the locator, and the reference is added to the delegate table.
	 * Wiring and the created event follow after the lock is released.
	 */
	private ServantBase createContent(String contentName) throws ServantCreateFailed, UnspecifiedException, DuplicateServant {
		ExtendedContent content = null;
		ExtendedContentImpl content_impl = null;
		if ( contentName == null || contentName.trim().equals("")) {
		  	throw new UnspecifiedException ("Servant name required", CompletionCode.cc_No);
		}

		try {
			// Taken inside the try so that the finally always releases it once taken, including
			// when the duplicate check or registration throws.
			createServantLock.lock();
			verifyDuplicateServantName(contentName);
		  	content = ExtendedContentHelper.narrow (extendedContentPOA.create_reference_with_id (contentName.getBytes(), ExtendedContentHelper.id ()));
		  	if ( content == null ) {
				String errMsg = "Exception ServantCreateFailed, while creating new ExtendedContent <"+contentName+">";
		  		LOG.fatal(errMsg);
		  		throw new ServantCreateFailed(errMsg, CompletionCode.cc_No);
		  	}
		  	// The impl gets this store's name, and name() logs the store's stats on every call.
		  	content_impl = new ExtendedContentImpl(ServantFactory_impl.m_orb, extendedContentPOA, contentName, this.name());
		  	
			locator_.add_to_aom (contentName, content_impl);
			m_base.add(content_impl.name(), content);
		}
		finally { 
			createServantLock.unlock();
		}//end of finally
		   
		//now let's set the ContentImpl's ref to ContentFactory
		content_impl.setMyFactory (this);

		// now let's set the ContentStoreFactory's reference in ContentImpl
		content_impl.setFactoryRefs (this, ContentStoreHelper.narrow (ServantFactory_impl.m_orb.string_to_object(m_sMyIOR)));
  
		// now send event about new Content
		LOG.info("Create new ExtendedContent: "+content_impl.name());
		String objIOR = super._orb().object_to_string(content);
		String eventName = content_impl.name() + "_osCreated";
		OperationalState operState = content_impl.getOpState();
		
		// The event carries the content's IOR, a name of the form <content>_osCreated and its
		// current operational state, and goes out through this store's channel connection.
		StructuredEvent structEvent = NotificationEvent.returnOperEventStruct(super._orb(), objIOR, eventName, operState);
			
		LOG.debug("Publishing OperationalStateChange event - "+eventName);
		this.publish(structEvent);

 		return content;
	}	
	
	/**
	 * Returns normally only when the name exists. An absent name raises NameNotFound, and
	 * createCaptureContent and verifyDuplicateServantName rely on that.
	 */
	public ServantBase find(String name) throws NameNotFound, UnspecifiedException {
		return m_base.find(name);
	}	
	
	/**
	 * Both removeServant overloads check the operational state first, so removal fails with
	 * OutOfService just like creation does.
	 */
	public synchronized void removeServant(ServantBase s) throws ServantNotFound, OutOfService, UnspecifiedException {
		checkOutOfService();
		m_base.removeServant(s);
	}
	
	public synchronized void removeServant(String serName) throws ServantNotFound, OutOfService, UnspecifiedException {
		checkOutOfService();
		m_base.removeServant(serName);
	}
	
	/**
	 * Besides returning the delegate's name, this logs the full stats block at info level, so each
	 * internal call to name() writes a log entry.
	 */
	public String name() {
		printContentStoreStats("Current status ");
		return m_base.name();
	}
	
	/**
	 * Unprovisioned is the only admin state refused here. Every other value is passed to the
	 * delegate.
	 */
	public void setAdminState(AdministrativeState value) throws InvalidStateChange, UnspecifiedException {
		if(value == AdministrativeState.as_Unprovisioned) {
			String errMsg = "Exception InvalidStateChange in setAdminState()";
			LOG.fatal(errMsg);
			throw new InvalidStateChange(errMsg, CompletionCode.cc_No);
		}
		m_base.setAdminState(value);
	}
	
	public AdministrativeState getAdminState() throws UnspecifiedException {
		return m_base.getAdminState();
	}
	
	public OperationalState getOpState() throws UnspecifiedException {
		return m_OperationalState;
	}
	
    /// this operation does nothing and just throws exception
	public void provisioningGui(StringHolder strHolder) throws NoGuiProvisioned, UnspecifiedException {
		throw new NoGuiProvisioned();
	}

	/**
	 * The admin state is changed first. The operational state field is assigned and both events
	 * are published only if that succeeds, and failures come back as UnspecifiedException.
	 */
	private void updateAdminAndOperationalState(AdministrativeState adminState, OperationalState operState) throws UnspecifiedException{

		String sMyName = this.name();
		try {
			setAdminState(adminState);
		}
		catch(InvalidStateChange isch) {
            // This should not happen
			String errMsg = "Exception InvalidStateChange occured while changing Admin state of '" + sMyName + "' in destroy()";
			LOG.fatal(errMsg, isch);
			throw new UnspecifiedException(errMsg, CompletionCode.cc_No);
		}
		catch(UnspecifiedException unspecifiedEx) {
			String errMsg = "Exception UnspecifiedException occured  while changing Admin state of '" + sMyName + "' in destroy()";
			LOG.fatal(errMsg,unspecifiedEx);
			throw unspecifiedEx;
		}
		
		m_OperationalState = operState;			// operational state should be Destroyed
		
		//Now, it was a success, let's publish Admin and Operational event
		publishAdminAndOperationalStateChangeEvents (adminState, operState);
	}

	/**
	 * Sends the admin event and then the operational event, both carrying m_sMyIOR. The names
	 * always end in _asOutOfService and _osDestroyed, whatever states are passed in.
	 */
	public void publishAdminAndOperationalStateChangeEvents (AdministrativeState adminState, OperationalState operState) throws UnspecifiedException {
		String sMyName = this.name();

		String adminEventName = sMyName + "_asOutOfService";
		StructuredEvent adminStructEvent = NotificationEvent.returnAdminEventStruct(super._orb(),m_sMyIOR, adminEventName, adminState);
		publish(adminStructEvent);
		LOG.debug("Publishing AdministrativeStateChange event - "+adminEventName);
		
		String operEventName = sMyName + "_osDestroyed";
		StructuredEvent operStructEvent = NotificationEvent.returnOperEventStruct(super._orb(), m_sMyIOR, operEventName, operState);
		publish(operStructEvent);
		LOG.debug("Publishing OperationalStateChange event - "+operEventName);

	}

	/**
	 * Order: mark the store out of service and destroyed and publish that, destroy each content
	 * through its reference, destroy the table's servants, destroy the delegate, then remove this
	 * store from its own factory by name. Any exception outside the inner loop ends up as
	 * UnspecifiedException with m_bDestroySuccess left false.
	 */
	public void destroy()  throws UnspecifiedException{
 		m_bDestroySuccess = false;
		String sMyName = this.name();
		
		try {
			updateAdminAndOperationalState (AdministrativeState.as_OutOfService, OperationalState.os_Destroyed);

			// Errors while destroying individual contents are only logged, so the store's own
			// teardown still goes on.
			try {
				Enumeration contentIter = m_base.m_sbaseHashTable.keys();
				String sMsg = "";
				while (contentIter.hasMoreElements()) {
					String sContent = (String)contentIter.nextElement();
				    ExtendedContent content = (ExtendedContent)m_base.m_sbaseHashTable.get(sContent);
					sMsg = "In contentStore <" + sMyName + "> destroy, calling destroy on content <" + sContent + ">";
					LOG.info(sMsg);
					content.destroy();
				}
			}catch (Exception excp) {
				String sErr = "In contentStore <" + sMyName + "> destroy, exception while trying to destroy contents : "+excp.getMessage();
				LOG.fatal(sErr,excp);
			}

			String sMsg = "Destroying factory : "+sMyName;
			LOG.debug(sMsg);
			// Walks the same table again and calls destroy on each value. An exception here leaves
			// the outer try and aborts the rest of the teardown.
			destroyContents ();
			m_base.destroy();
			// Needs setMyFactory to have been called. If m_myFactory is null this throws, and the
			// destroy is reported as failed.
			m_myFactory.removeServant (sMyName);
			m_bDestroySuccess = true;			// now we have success

		}
		catch (Exception ex) {
			String sErr = "Caught exception while destroying the contentstore <" + sMyName + "> : " + ex.getMessage();
			LOG.fatal(sErr,ex);
			throw new UnspecifiedException(sErr, CompletionCode.cc_No);
		}
	}
	
    /// this operation does nothing and just throws exception
	public void statusGui(StringHolder strHolder) throws NoGuiProvisioned, UnspecifiedException {
		throw new NoGuiProvisioned();
	}
	
	/**
	 * Forwards to the delegate, which fills the holders with up to iCount servants and an
	 * iterator.
	 */
	public synchronized void list ( int iCount, ServantBaseListHolder sblh, ServantBaseIteratorHolder sbih) throws UnspecifiedException {
		m_base.list(iCount, sblh, sbih);
	}
	
	public void getCreateTime(LongHolder createTime)throws UnspecifiedException, Unimplemented {
		m_base.getCreateTime(createTime);
	}
	
	public void getLastModifiedTime(LongHolder modifiedTime)throws UnspecifiedException, Unimplemented {
		m_base.getLastModifiedTime(modifiedTime);
	}
	
	public synchronized void SaveRefs()
	{
	}	
	
	public void RestoreRefs( ExtendedContentStoreFactoryImpl contentStoreFactoryImpl,
							ExtendedContentStoreFactory contentStoreFactoryRef,
						    POA contentStorePOA,
						    String contentStoreName)
	{
	}
	
	/**
	 * The counter is static and atomic, so it counts reservations across every store instance. The
	 * returned value is only used in log messages.
	 */
	public synchronized int incrementContentCounter() {
		return contentCounter.incrementAndGet();
	}
 
	public synchronized int decrementContentCounter() {
		return contentCounter.decrementAndGet();
	}
	
	public boolean wasDestroySuccessful() {
		return m_bDestroySuccess;
	}
	
	/**
	 * Returns whatever the delegate's publish returns, and all events from this class go through
	 * it.
	 */
	public int publish(org.omg.CosNotification.StructuredEvent newEvt) {
		return this.m_base.publish(newEvt);
	}
	
	public void setMyIOR(String sIOR) {
		LOG.debug("setMyIOR started.");
		m_sMyIOR = sIOR;
		LOG.debug("setMyIOR exited.");
	}
	
	/**
	 * Configured limit minus the shared reservation total. With a limit of 100000000 and 30000000
	 * reserved this returns 70000000.
	 */
	public long availableInputBandwidth() {
		//bandwidth in bps
		return RTCConstants.EXTENDED_CONTENT_STORE_INPUT_BANDWIDTH_LIMIT - usedInputBandwidth;
	}

	public long availableOutputBndwidth() {
		//bandwidth in bps
		return (RTCConstants.EXTENDED_CONTENT_STORE_OUTPUT_BANDWIDTH_LIMIT - usedOutputBandwidth);
	}

	/**
	 * Budget minus projected use, so reservations for captures that have not finished already
	 * count as used.
	 */
	public long availableStorage() {
		return (RTCConstants.EXTENDED_CONTENT_STORE_ALLOCATED_DISK_SPACE - usedSpace);
	}

	/**
	 * A duplicate name is found by find returning normally. The rest of the work runs only in the
	 * NameNotFound handler: parse both times, refuse times already past, reserve resources, create
	 * the servant, set the admin state and start the capture. A failure at the reservation,
	 * creation or capture step returns the size and bandwidth reserved for this content.
	 */
	public ExtendedContent createCaptureContent(String name, 
			AdministrativeState adminState,
			Asset asset, 
			String url, 
			String startTime,
			String endTime, 
			long minTransferRate, 
			long maxTransferRate, 
			String channelID,
			String programID) 
			throws DuplicateServant, ServantCreateFailed, OutOfService, InvalidName, BadUrl, 
			InvalidIor, InvalidStartTimeFormat, InvalidEndTimeFormat, TransferRateOutOfRange, 
			UnsupportedProtocol, UnspecifiedException {

		LOG.debug("Checking ContentStore for OutOfService ");
		checkOutOfService();
		LOG.debug("ContentStore is InService ");
		
		try {
			LOG.debug("Finding Content with name = " + name );
			find(name);
			LOG.debug("Content found with name = " + name + ". Throwing duplicate servant exception." );
			throw new DuplicateServant("Content with [name="+name+"] already exists.", CompletionCode.cc_No);
		}catch(NameNotFound nameNotFoundEx) {
            LOG.debug("Content not found with name = " + name);
            Date startTimeAsDate = null;
            Date endTimeAsDate = null;
            LOG.debug("Validating input dates in UTC ["+name+"], startTimeStr = "+startTime+" , endtimeStr = "+endTime);
            try {
            	// Each time is parsed with parseDate and then replaced by convertToDateTime, so
            	// the later call decides the stored Date.
            	startTimeAsDate = RTCUtils.parseDate(startTime);
            	startTimeAsDate = RTCUtils.convertToDateTime(startTime);
            	endTimeAsDate = RTCUtils.parseDate(endTime);
            	endTimeAsDate = RTCUtils.convertToDateTime(endTime);
            }catch(Exception e) {
				LOG.fatal("Error while creating capture contnet", e);
				// Which exception is raised depends on whether startTimeAsDate was assigned before
				// the failure. If the first parse throws it is still null, so
				// InvalidStartTimeFormat is raised, and any later failure gives
				// InvalidEndTimeFormat.
				if(startTimeAsDate == null) {
					throw new InvalidStartTimeFormat("Invalid StartTime Format provided for content "+name, CompletionCode.cc_No);
				}else{
					throw new InvalidEndTimeFormat("Invalid EndTime Format provided for content "+name, CompletionCode.cc_No);
				}
            }
			
			Date currentDate = new Date();
			// Both times are compared with one snapshot of the clock. Only a time before now is
			// refused, so an end before the start passes these checks.
			if(startTimeAsDate.before(currentDate)){
				String msg = "StartTime is past current system time for content "+name;
				LOG.error(msg);
				throw new UnspecifiedException(msg,CompletionCode.cc_No);
			}
			if(endTimeAsDate.before(currentDate)){
				String msg = "EndTime is past current system time for content "+name;
				LOG.error(msg);
				throw new UnspecifiedException(msg,CompletionCode.cc_No);
			}
			
			printContentStoreStats("Before allocateResources for : "+name);
			LOG.debug("Validating servant create for content : "+name);
			// Reserves the projected size and the input bandwidth and increments the content
			// counter. The catch below gives back exactly these amounts if servant creation then
			// fails.
			validateServantCreate(url, startTimeAsDate, endTimeAsDate, maxTransferRate, name);
			
			
			LOG.debug("Creating Servant with name = " + name );
			ExtendedContent content;
			try {
				content = (ExtendedContent)createServant(name);
			}catch(Exception ex) {
				// release what validateServantCreate reserved
				releaseSize(name, RTCUtils.getSize(maxTransferRate, startTimeAsDate, endTimeAsDate));
				releaseInputBandwidth(name, maxTransferRate);
				LOG.debug("Decrementing Content counter for ["+name+"]; ContentCounter new value: "+decrementContentCounter());
				throw ex;
			}
			// The locator holds the impl under the same name that createContent registered.
			ExtendedContentImpl contentImpl = locator_.findQueueItem(name);
			try {
				contentImpl.setAdminState(adminState);
			}catch(InvalidStateChange invalidStateEx){
				//Shouldn't reach here
				LOG.fatal("Error while creating capture contnet", invalidStateEx);
				try {
					content.destroy();
				}catch(DestroyFailed e){
					//ignore
				}
				throw new ServantCreateFailed(invalidStateEx.getMessage(),CompletionCode.cc_No);
			}

			printContentStoreStats("After createServant for : "+content.name());
			
			try {
				LOG.debug("Calling doCapture() for = " + name );
				// doCapture copies the rate and times onto the content's capture before starting
				// it. releaseResources reads them back from there when this fails.
				doCapture(contentImpl, adminState, url, startTimeAsDate, endTimeAsDate, minTransferRate, maxTransferRate, channelID, programID);
			} catch (CaptureException captureEx) {
				LOG.fatal("Error while creating capture content", captureEx);
				// Returns the size and bandwidth computed from the capture's settings, drops the
				// counter, destroys the content and reports ServantCreateFailed. A DestroyFailed
				// during this cleanup is ignored, so the original cause is the one reported.
				releaseResources(name, contentImpl);
				LOG.debug("Decrementing Content counter for ["+name+"]; ContentCounter new value: "+decrementContentCounter());
				try {
					content.destroy();
				}catch(DestroyFailed e){
					//ignore
				}
				captureEx.printStackTrace();
				throw new ServantCreateFailed(captureEx.getMessage(), CompletionCode.cc_No);
			}
			
			return content;
		}
	}
	
	/**
	 * The URL is checked before anything is reserved, so a BadUrl leaves the counters untouched.
	 * After that the counter is incremented, then space and then bandwidth are reserved, and the
	 * flags record which reservations succeeded so that only those are undone on failure.
	 */
	private void validateServantCreate (String url, Date startTime, Date endTime, long transferRate, String contentName) throws BadUrl,ServantCreateFailed {
		CaptureImpl.validateURL(url);

		{
			LOG.debug("Incrementing Content counter for ["+contentName+"]; ContentCounter new value: "+incrementContentCounter());
			// The projected file size is whatever RTCUtils.getSize returns for the rate and the
			// start and end times. The same call is used later to release it.
			long projectedFileSize = RTCUtils.getSize(transferRate, startTime, endTime);
			LOG.debug("Content : "+contentName+", projected Size : "+projectedFileSize);
			boolean sizeAllocated = false;
			boolean inputBandwidthAllocated = false;
			try {
				allocateSize(contentName,projectedFileSize);
				sizeAllocated = true;
				allocateInputBandwidth(contentName,transferRate);
				inputBandwidthAllocated = true;
			}catch(Exception ex){
				LOG.error("Error while validateServantCreate for "+contentName, ex);
				if(sizeAllocated == true){
					releaseSize(contentName, projectedFileSize);
				}
				if(inputBandwidthAllocated == true){
					releaseInputBandwidth(contentName,transferRate);
				}
				LOG.debug("Decrementing Content counter for ["+contentName+"]; ContentCounter new value: "+decrementContentCounter());
				LOG.error("ServantCreateFailed for "+contentName);
				throw new ServantCreateFailed(ex.getMessage(), CompletionCode.cc_No);
			}
		}
	}

	/**
	 * Subtracts under fileSizeLock with no lower bound, so releasing more than was reserved drives
	 * usedSpace down, possibly below zero.
	 */
	public static void releaseSize(String contentName, long releaseSize) {
		LOG.debug("For Content : "+contentName+", releasing reserved size = "+releaseSize+", Projected used disk space BEFORE this release: "+ usedSpace);
		fileSizeLock.lock();
		try {
			usedSpace -= releaseSize;
		}finally{
			fileSizeLock.unlock();
		}
		LOG.debug("Content : "+contentName+", released size = "+releaseSize+", Projected used disk space AFTER this release:"+ usedSpace);
	}

	// Corrects the used space by the difference between the estimated and the actual capture size
	public static void adjustEstimatedCaptureSize (String contentName, long estimatedSize, long actualSize) {
		long diff = (estimatedSize - actualSize);
		LOG.debug ("correctEstimateCaptureSize Content : "+contentName+", estimated size = "+estimatedSize+", actual size = "+actualSize+" diff is "+diff);
		fileSizeLock.lock();
		try {
			usedSpace -= diff;
		}finally{
			fileSizeLock.unlock();
		}
		LOG.debug ("correctEstimateCaptureSize usedSpace now "+usedSpace);
	}
	
	/**
	 * Swaps the folder size measured at startup for the size of the files still kept. For example,
	 * used 1000, startup 800 and remaining orphans 300 give 1000 - 800 + 300 = 500.
	 */
	public static void adjustUsedOrphanDiskSpaceAfterStartup(long usedOrphanDiskSpaceAfterStartup){
		LOG.debug("On startup, after removing orphaned content files, total usedDiskSpace for remaining orphaned files = "+usedOrphanDiskSpaceAfterStartup);
		LOG.debug("UsedDiskSpace before adjustments = " + usedSpace);
		fileSizeLock.lock();
		try {
			usedSpace = usedSpace - usedSpaceAtStartup + usedOrphanDiskSpaceAfterStartup;
		}finally{
			fileSizeLock.unlock();
		}
		LOG.debug("After removing orphaned content files, newly adjusted usedDiskSpace = " + usedSpace);
	}

	/**
	 * Check and add happen under one lock, so two callers cannot both claim the same free space.
	 * With a budget of 1000 and 700 used, a request of 400 fails because only 300 is left, while a
	 * request of 200 leaves 900 used.
	 */
	private void allocateSize(String contentName, long requiredSize)throws Exception {
		fileSizeLock.lock();
		try {
			long maxAllocatedDiskSpaceForCS = RTCConstants.EXTENDED_CONTENT_STORE_ALLOCATED_DISK_SPACE;
			long remainingSpace = maxAllocatedDiskSpaceForCS - usedSpace;
			LOG.debug("Content: "+contentName+", MaxAllocatedDiskSpaceForCS = "+maxAllocatedDiskSpaceForCS+", Available disk space BEFORE this allocation: "+remainingSpace);
			LOG.debug("Content: "+contentName+", Projected Content size: "+requiredSize+", Projected Used disk space BEFORE this allocation: "+ usedSpace);
			// A request equal to the remaining space is allowed, so usedSpace can reach the budget
			// exactly.
			if(remainingSpace < requiredSize) {
				throw new Exception("Not enough space.");
			}
			usedSpace += requiredSize;
		}finally {
			fileSizeLock.unlock();
		}
		LOG.debug("Content : "+contentName+", reseved / allocated size = "+requiredSize+", Projected Used disk space AFTER this allocation: "+ usedSpace);
	}

	/**
	 * Same shape as releaseSize, but for the shared input bandwidth total, in bps, under its own
	 * lock.
	 */
	public void releaseInputBandwidth(String contentName, long releaseBandwidth) {
		//bandwidth in bps
		LOG.debug("for Content : "+contentName+", releasing input bandwidth: "+releaseBandwidth+", usedInputBandwidth BEFORE this release: "+usedInputBandwidth);
		inputBandwidthLock.lock();
		try {
			usedInputBandwidth = usedInputBandwidth - releaseBandwidth;
		}finally {
			inputBandwidthLock.unlock();
		}
		LOG.debug("for Content : "+contentName+", released input bandwidth = "+releaseBandwidth+", usedInputBandwidth AFTER this release: "+usedInputBandwidth);
	}

	/**
	 * Same check-then-add pattern as allocateSize. With a limit of 100 and 60 used, a request of
	 * 50 fails and a request of 40 brings the total to the limit.
	 */
	private void allocateInputBandwidth(String contentName, long requiredBandwidth) throws Exception {
		LOG.debug("for Content : "+contentName+", required input bandwidth = "+requiredBandwidth+", used InputBandwidth BEFORE this allocation: " + usedInputBandwidth);
		inputBandwidthLock.lock();
		try {
			long inputBandwidthLimit = RTCConstants.EXTENDED_CONTENT_STORE_INPUT_BANDWIDTH_LIMIT;
			long remainingBandwidth = inputBandwidthLimit - usedInputBandwidth;
			LOG.debug("input bwlimit(bps): " + inputBandwidthLimit);
			LOG.debug("after Content : "+contentName+", remaining input bw(bps) = " + remainingBandwidth);
			if(remainingBandwidth < requiredBandwidth) {
				throw new Exception("Not enough input bandwidth to allocate!");
			}
			usedInputBandwidth += requiredBandwidth;
		}finally{
			inputBandwidthLock.unlock();
		}
		LOG.debug("Content : "+contentName+", allocated input bandwidth = "+requiredBandwidth+", usedInputBandwidth AFTER allocation: "+usedInputBandwidth);
	}
	
	public void releaseOutputBandwidth(String contentName, long releaseBandwidth) {
		LOG.debug("for Content : "+contentName+", output bandwidth to release: "+ releaseBandwidth+", usedOutputBandwidth BEFORE the release: "+usedOutputBandwidth);
		outputBandwidthLock.lock();
		try {
			usedOutputBandwidth = usedOutputBandwidth - releaseBandwidth;
		}finally{
			outputBandwidthLock.unlock();
		}
		LOG.debug("for Content : "+contentName+", usedOutputBandwidth AFTER the release: "+usedOutputBandwidth);
	}

	/**
	 * Same pattern for output bandwidth, under outputBandwidthLock. The limit is read before the
	 * lock is taken because it is a constant.
	 */
	private void allocateOutputBandwidth(String contentName, long requiredBandwidth) throws Exception {
		LOG.debug("for Content : "+contentName+", required output bandwidth = "+requiredBandwidth+"; usedOutputBandwidth BEFORE this alloc: " + usedOutputBandwidth);
		long outputBandwidthLimit = RTCConstants.EXTENDED_CONTENT_STORE_OUTPUT_BANDWIDTH_LIMIT;
		outputBandwidthLock.lock();
		try {
			long remainingBandwidth = outputBandwidthLimit - usedOutputBandwidth;
			LOG.debug("output bw limit(bps) = " + outputBandwidthLimit);
			LOG.debug("Content : "+contentName+", remaining output bw(bps) = " + remainingBandwidth);
			if(remainingBandwidth < requiredBandwidth) {
				throw new Exception("Not enough output bandwidth to allocate!");
			}
			usedOutputBandwidth += requiredBandwidth;
		}finally{
			outputBandwidthLock.unlock();
		}
		LOG.debug("Content : "+contentName+", allocated output bandwidth = "+requiredBandwidth+", usedOutputBandwidth AFTER this alloc: "+usedOutputBandwidth);
	}

	/**
	 * Rebuilds the amounts from the capture's stored rate and times rather than from the original
	 * arguments, so it relies on doCapture having stored them.
	 */
	void 					releaseResources		( String contentName, ExtendedContentImpl content ) {
		Capture capture = content.getCapture();
		long projectedFileSize = RTCUtils.getSize(capture.getMaxTransferRate(), capture.getStartTime(), capture.getEndTime());
		LOG.debug("Content : "+contentName+", releasingResouorces. releasing disk space = "+projectedFileSize+", releasing inputBandwidth = "+capture.getMaxTransferRate());
		releaseSize(contentName,projectedFileSize);
		releaseInputBandwidth(contentName, capture.getMaxTransferRate());
	}

	/**
	 * Iterates the delegate's table directly and stops at the first servant whose destroy throws.
	 */
	private void destroyContents()throws UnspecifiedException, DestroyFailed { 
		ServantBase servantBase;
		
		Iterator contentIterator = m_base.m_sbaseHashTable.values().iterator();
		while(contentIterator.hasNext()) {
			servantBase = (ServantBase)contentIterator.next();
			servantBase.destroy();
		}
	}
	
	/**
	 * Configures the content's capture and then starts it. The times for the disk space estimate
	 * are set to the same window as the capture, and the output file goes into the content's own
	 * folder.
	 */
	private void 			doCapture				( ExtendedContentImpl contentImpl, AdministrativeState adminState, String url, Date startTime, 
													  Date endTime, long minTransferRate, long maxTransferRate, String channelID, String programID
                                                    ) throws CaptureException {
		File   contentFolder  = contentImpl.getExtendedContentFolder();
		Capture capture       = contentImpl.getCapture();
		capture.setChannelID  (channelID);
		capture.setProgramID  (programID);
		try {
			capture.setUrl        (url);
		}
		catch (BadUrl ex) {
			// should have been caught even before it reached this point
			LOG.debug ("Not valid URL: "+url,ex);
		}
		capture.setMinTransferRate (minTransferRate);
		capture.setMaxTransferRate (maxTransferRate);
		capture.setStartTime       (startTime);
		capture.setEndTime         (endTime);		
		capture.setStartTimeForDiskSpaceEstimate (startTime);
		capture.setEndTimeForDiskSpaceEstimate   (endTime);		
		capture.setCaptureOutputFileFolder (contentFolder.getPath());
		// The file name is the capture's own name with .mpeg added, so it is set only after the
		// other fields.
		String captureFileName = capture.getName() + ".mpeg";
		capture.setCaptureFileName  (captureFileName);
		
		LOG.debug("Calling capture.doCapture() with "+captureFileName);
		capture.doCapture();
	}	

	/**
	 * This interface operation and createPushContent always throw UnspecifiedException, so capture
	 * content is the only kind this store creates.
	 */
	public ExtendedContent createContent(String name, 
			AdministrativeState adminState, 
			Asset asset, 
			String url) 
			throws DuplicateServant, ServantCreateFailed, OutOfService, InvalidName, BadUrl, 
			InvalidIor, UnspecifiedException {
		throw new UnspecifiedException();
	}

	public ExtendedContent createPushContent(String name, 
			AdministrativeState adminState,
			Asset asset,
			StringHolder url) 
			throws DuplicateServant, ServantCreateFailed, OutOfService, InvalidName, InvalidIor, 
			UnspecifiedException {
		throw new UnspecifiedException();
	}

	public String[] inputProtocols() {
		return RTCConstants.EXTENDED_CONTENT_STORE_INPUT_PROTOCOLS;
	}

	public String[] outPutProtocols() {
		return RTCConstants.EXTENDED_CONTENT_STORE_OUTPUT_PROTOCOLS;
	}

	public long totalInputBandwidth() {
		//bandwidth in bps
		return RTCConstants.EXTENDED_CONTENT_STORE_INPUT_BANDWIDTH_LIMIT;
	}
	
	public long totalOutputBandwidth() {
		//bandwidth in bps
		return RTCConstants.EXTENDED_CONTENT_STORE_OUTPUT_BANDWIDTH_LIMIT;
	}

	public long totalStorage() {
		return RTCConstants.EXTENDED_CONTENT_STORE_ALLOCATED_DISK_SPACE;
	}

	public String version() {
		return RTCConstants.VERSION;
	}

	public long totalInputTransfers() {
		return RTCConstants.EXTENDED_CONTENT_STORE_INPUT_TRANSFER_LIMIT;
	}

	public long totalOutputTransfers() {
		return RTCConstants.EXTENDED_CONTENT_STORE_OUTPUT_TRANSFER_LIMIT;
	}

	public long availableInputTransfers() {
		return (totalInputTransfers() - usedInputTransfer);
	}

	public long availableOutputTransfers() {
		return (totalOutputTransfers() - usedOutputTransfer);
	}
	
	public boolean isFolderAssociatedWithContentStore(File contentStoreFile){
		// Compares folder names only, not full paths, so a folder elsewhere with the same name
		// also matches.
		return this.contentStoreFolder.getName().equals(contentStoreFile.getName());
	}
	
	/**
	 * The content is deleted through its impl and then destroyed through its reference. Nothing is
	 * done unless both lookups return non-null, and a CaptureException is rethrown as
	 * UnspecifiedException with cc_No.
	 */
	public void deleteContent(String name) throws UnspecifiedException, DestroyFailed, NameNotFound{
		try {
			ExtendedContent content = (ExtendedContent)find(name);
			ExtendedContentImpl contentImpl = locator_.findQueueItem(name);
			if(content != null && contentImpl != null){
				contentImpl.delete();
				content.destroy();
			}
		} catch (CaptureException ex) {
			
			LOG.debug("Error while deleting content",ex);
			throw new UnspecifiedException (ex.getMessage(),CompletionCode.cc_No);
		}
	}
	/**
	 * Reports projected figures: storage and bandwidth include reservations for captures that have
	 * not run yet, and the counter is the static one shared by all stores.
	 */
	public void printContentStoreStats(String msg){
		LOG.info(
				msg + ", ContentStore stats - "
					+"\n contentCounter = "+(contentCounter)
					+"\n totalStorage = "+totalStorage()
					+"\n projectedAvailableStorage = "+availableStorage()
					+"\n projectedUsedSpace = "+usedSpace
					+"\n totalInputBndwidth = "+totalInputBandwidth()
					+"\n availableInputBandwidth = "+availableInputBandwidth()
				);
	}

}
