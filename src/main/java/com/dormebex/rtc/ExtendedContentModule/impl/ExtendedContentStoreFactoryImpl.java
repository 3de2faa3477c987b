/*
 * Serves the extended content store factory over CORBA, handing naming, the store table, admin
 * state, listing, times and publishing to a ServantFactory_impl it owns, while keeping its own
 * operational state. createServant refuses work when out of service or for a taken name. It then
 * builds a store reference whose object id is the store name, plus a matching
 * ExtendedContentStoreImpl. Next it hands that servant to the locator, records the reference in
 * the base table, binds it under Factories and publishes a created event. destroy takes the
 * factory out of service, publishes state events, destroys the base and shuts the ORB down.
 */
package com.dormebex.rtc.ExtendedContentModule.impl;

import com.quaradex.isa.ContentModule.ContentStore;
import com.quaradex.isa.ContentModule.ContentStoreFactoryHelper;
import com.quaradex.isa.ExtendedContentModule.ExtendedContentStore;
import com.quaradex.isa.ExtendedContentModule.ExtendedContentStoreFactoryPOA;
import com.quaradex.isa.ExtendedContentModule.ExtendedContentStoreHelper;
import com.quaradex.isa.ExtendedContentModule.util.RTCConstants;
import com.quaradex.isa.ServerModule.AdministrativeState;
import com.quaradex.isa.ServerModule.CompletionCode;
import com.quaradex.isa.ServerModule.DuplicateServant;
import com.quaradex.isa.ServerModule.InvalidStateChange;
import com.quaradex.isa.ServerModule.NameNotFound;
import com.quaradex.isa.ServerModule.NoGuiProvisioned;
import com.quaradex.isa.ServerModule.OperationalState;
import com.quaradex.isa.ServerModule.OutOfService;
import com.quaradex.isa.ServerModule.ServantBase;
import com.quaradex.isa.ServerModule.ServantBaseIteratorHolder;
import com.quaradex.isa.ServerModule.ServantBaseListHolder;
import com.quaradex.isa.ServerModule.ServantBase_impl;
import com.quaradex.isa.ServerModule.ServantCreateFailed;
import com.quaradex.isa.ServerModule.ServantFactory_impl;
import com.quaradex.isa.ServerModule.ServantNotFound;
import com.quaradex.isa.ServerModule.Unimplemented;
import com.quaradex.isa.ServerModule.UnspecifiedException;
import com.quaradex.isa.util.NotificationEvent;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.omg.CORBA.LongHolder;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StringHolder;
import org.omg.CosNotification.StructuredEvent;
import org.omg.PortableServer.POA;

public class ExtendedContentStoreFactoryImpl extends ExtendedContentStoreFactoryPOA {
    
    private static final Log LOG = LogFactory.getLog(ExtendedContentStoreFactoryImpl.class);
    
    /**
     * Created in the constructor; holds the store table that createExtendedContentStore adds to
     * and aContentStore reads, and does the naming, listing and publishing this class delegates.
     */
    public ServantFactory_impl m_base = null;
    
    //Extended Content store servant locator
    //the created store servants are registered with it
    protected ExtendedContentStoreLocator locator_ = null;
    
    //state of factory, inservice, outofservice
    protected OperationalState m_OperationalState = null;
    
    //store ior of this factory
    private String m_sMyIOR = "";
    
    private final static String myClass = "ExtendedContentStoreFactoryImpl";
    
    /**
     * This constructor creates an extended content store factory
     * and connects it as a PushSupplier to the
     * <code>ExtendedContentStoreChannel</code>
     * 
     * @param orb 
     * @param poa
     * @param strName
     * @param locator	
     */
    public ExtendedContentStoreFactoryImpl(ORB orb, POA poa, String strName, ExtendedContentStoreLocator locator)
            throws UnspecifiedException {
        
        // Kept so each new store servant can be handed to the locator that serves requests on
        // store references.
        locator_ = locator;
        
        try {
            
            // Any exception from building the base or connecting to the channel is logged and
            // rethrown as UnspecifiedException with cc_No, so the constructor never returns a
            // factory without a base.
            m_base = new ServantFactory_impl(orb, poa, strName);
            
            m_OperationalState = OperationalState.os_InService;
            
            LOG.debug("New ExtendedContentStore Factory created with name <" + strName + ">");
            
            //We need to register the factory as a PushSupplier on the appropriate Notification Channel
            LOG.debug("Register factory with ExtendedContentStoreChannel as proxyPushSupplier");
            
            // ExtendedContentServer.run creates and registers the channel of this name before it
            // constructs the factory.
            m_base.connectComponentChannel(RTCConstants.EXTENDED_CONTENT_NOTIFY_CHANNEL_NAME);
        } catch (Exception ex) {
            LOG.fatal("Error whiling creating ExtendedContentStoreFactory with name <" + strName
                    + ">", ex);
            throw new UnspecifiedException("Error whiling creating ExtendedContentStoreFactory with name <"
                    + strName + "> : " + ex, CompletionCode.cc_No);
        }
    }
    
    /**
     * 
     * @see com.quaradex.isa.ContentModule.ContentStoreFactoryOperations#aContentStore()
     */
    @Override
    public ContentStore[] aContentStore() {
        
        // With no stores the result is a one-element array holding null, not an empty array. With
        // 3 stores it is a 3-element array; toArray fills that given array in place because it is
        // exactly the table's size.
        int iLen = m_base.getHashTable().size();
        ContentStore[] contentStores = null;
        if (iLen == 0) {
            contentStores = new ContentStore[1];
            contentStores[0] = null;
        } else {
            contentStores = new ContentStore[iLen];
            m_base.getHashTable().values().toArray(contentStores);
        }
        
        return contentStores;
        
    }
    
    @Override
    public void aContentStore(ContentStore[] value) {
        //setting the stores is not supported
    }
    
    /**
     * Synchronized like removeServant and list, so the duplicate check and the insert done in
     * createExtendedContentStore cannot interleave with another change on this factory.
     */
    @Override
    public synchronized ServantBase createServant(String contentStoreName)
            throws DuplicateServant, ServantCreateFailed, OutOfService, UnspecifiedException {
        
        //restrain to create new contentStore inside an OutOfService factory   
        if (m_OperationalState == OperationalState.os_OutOfService) {
            String errMsg = "Factory's Operational state is OutOfService, Cann't createServant()";
            LOG.fatal(errMsg);
            throw new OutOfService(errMsg, CompletionCode.cc_No);
        }
        
        //Check if a ContentStore with Duplicate name is created
        try {
            // A null result and NameNotFound both mean the name is free; only a non-null servant
            // raises DuplicateServant, for example when the same store name is asked for twice.
            ServantBase s_base = find(contentStoreName);
            
            if (s_base != null) {
                String errMsg = "Duplicate name, ContentStore <" + contentStoreName
                        + "> already exists";
                LOG.fatal(errMsg);
                throw new DuplicateServant(errMsg, CompletionCode.cc_No);
            }
        } catch (NameNotFound nnf) {
            ;//That simply means ContentStore name was not found.
        }
        
        return createExtendedContentStore(contentStoreName);
        
    }
    
    /**
     * Builds and registers one store. Only steps up to the null check throw; a naming service
     * failure is only logged, and the store is still returned and announced.
     */
    private ServantBase createExtendedContentStore(String contentStoreName)
            throws ServantCreateFailed, UnspecifiedException {
        ExtendedContentStore contentStore = null;
        ExtendedContentStoreImpl contentStore_impl = null;
        
        // The reference carries the store name's bytes as object id and the ExtendedContentStore
        // repository id. No servant is activated for it here; add_to_aom below hands the servant
        // to the locator under the same name.
        try {
            //create the reference with the store name as its id
            contentStore = ExtendedContentStoreHelper.narrow
                    (ServantFactory_impl.m_poa.create_reference_with_id
                            (contentStoreName.getBytes(),
                                    ExtendedContentStoreHelper.id()));
            
            // The store gets the content locator kept statically by ExtendedContentServer, so the
            // server must have created it first. It also gets the factory reference parsed from
            // m_sMyIOR, so setMyIOR must already have been called.
            contentStore_impl = new ExtendedContentStoreImpl(ServantFactory_impl.m_orb,
                    ServantFactory_impl.m_poa,
                    contentStoreName,
                    ExtendedContentServer.getContentLocator());
            
            //set extended content store's factory
            contentStore_impl.setMyFactory(this);
            
            //set extended content store's factory as contentstore factory 
            contentStore_impl.theContentStoreFactory(ContentStoreFactoryHelper.narrow
                    (ServantFactory_impl.m_orb.string_to_object
                            (m_sMyIOR)));
            
        } catch (UnspecifiedException ue) {
            // An UnspecifiedException keeps its message and completion code in the
            // ServantCreateFailed; any other exception becomes a ServantCreateFailed with no
            // details.
            LOG.fatal("Unable to create ExtendedContentStore: " + ue.message, ue);
            throw new ServantCreateFailed(ue.message, ue.theCompletionCode);
        } catch (Exception ex) {
            LOG.fatal("Exception in create ExtendedContentStore " + contentStoreName, ex);
            throw new ServantCreateFailed();
        } //End try-catch
        
        //now if content store is null throw exception
        if (contentStore == null) {
            String errMsg = "Exception ServantCreateFailed, while creating new ExtendedContentStore <"
                    + contentStoreName + ">";
            LOG.fatal(errMsg);
            throw new ServantCreateFailed(errMsg, CompletionCode.cc_No);
        }
        
        // The store's own IOR is saved on it and reused as the event source of the created event
        // below.
        String objIOR = super._orb().object_to_string(contentStore);
        contentStore_impl.setMyIOR(objIOR);
        
        //register the store servant with the locator
        locator_.add_to_aom(contentStoreName, contentStore_impl);
        
        // add the new extended content store to the hashtable
        this.m_base.add(contentStore_impl.name(), contentStore);
        
        // Register Content Store with NamingService under Factory's naming context 
        try {
            String strPath[] = { "Factories", contentStoreName };
            ServantBase_impl.setFactoryObject(strPath, contentStore);
            
        } catch (Exception excp) {
            String errorMsg = "Problem registering ExtendedContentStore <" + contentStoreName
                    + "> with NamingService : " + excp.toString();
            LOG.fatal(errorMsg, excp);
        }
        
        // the store was created successfully,
        // send off a event to notify listeners that we are ready to go.
        LOG.info("Create new ExtendedContentStore: " + contentStore_impl.name());
        
        // Publish the creation event of this Content Store
        String eventName = contentStore_impl.name() + "_osCreated";
        // The event carries the store's current operational state, its IOR and a name such as
        // S1_osCreated for a store named S1, and goes out on the factory's channel.
        OperationalState operState = contentStore_impl.getOpState();
        StructuredEvent structEvent = NotificationEvent.returnOperEventStruct(super._orb(),
                objIOR,
                eventName,
                operState);
        this.publish(structEvent);
        LOG.debug("Publishing OperationalStateChange event - " + eventName);
        
        return contentStore;
        
    } // End createExtendedContentStore
    
    /**
     * 
     * @see com.quaradex.isa.ServerModule.ServantFactoryOperations#find(java.lang.String)
     */
    @Override
    public ServantBase find(String name)
            throws NameNotFound, UnspecifiedException {
        
        // Looks the name up in the base's table; createServant uses this for its duplicate check.
        return m_base.find(name);
        
    }
    
    //check if the factory is OutOfService
    private void checkOutOfService()
            throws OutOfService {
        
        // Used by both removeServant overloads, which is what its message refers to.
        if (m_OperationalState == OperationalState.os_OutOfService) {
            String errMsg = "Factory's Operational state is OutOfService, Cann't removeServant";
            LOG.fatal(errMsg);
            throw new OutOfService(errMsg, CompletionCode.cc_No);
        }
    }
    
    /**
     * 
     * @see com.quaradex.isa.ServerModule.ServantFactoryOperations#removeServant(com.quaradex.isa.ServerModule.ServantBase)
     */
    @Override
    public synchronized void removeServant(ServantBase s)
            throws ServantNotFound, OutOfService, UnspecifiedException {
        
        //restrain to remove ContentStore out of an OutOfService factory
        checkOutOfService();
        
        m_base.removeServant(s);
        
    }
    
    /**
     * Same as the overload above but names the store by string; both are synchronized with
     * createServant.
     */
    public synchronized void removeServant(String s)
            throws ServantNotFound, OutOfService, UnspecifiedException {
        
        //restrain to remove ContentStore out of an OutOfService factory
        checkOutOfService();
        
        m_base.removeServant(s);
        
    }
    
    /**
     * 
     * @see com.quaradex.isa.ServerModule.ServantFactoryOperations#name()
     */
    @Override
    public String name() {
        
        return m_base.name();
        
    }
    
    /**
     * 
     * @see com.quaradex.isa.ServerModule.ServantFactoryOperations#setAdminState(com.quaradex.isa.ServerModule.AdministrativeState)
     */
    @Override
    public void setAdminState(AdministrativeState value)
            throws InvalidStateChange, UnspecifiedException {
        
        //restrain to get Unprovisioned  admin state of factory
        if (value == AdministrativeState.as_Unprovisioned) {
            String errMsg = "Exception InvalidStateChange in setAdminState()";
            LOG.fatal(errMsg);
            throw new InvalidStateChange(errMsg, CompletionCode.cc_No);
        }
        
        // Any state other than as_Unprovisioned is passed to the base; destroy uses this to set
        // as_OutOfService.
        m_base.setAdminState(value);
        
    }
    
    /**
     * 
     * @see com.quaradex.isa.ServerModule.ServantFactoryOperations#getAdminState()
     */
    @Override
    public AdministrativeState getAdminState()
            throws UnspecifiedException {
        
        return m_base.getAdminState();
        
    }
    
    /**
     * 
     * @see com.quaradex.isa.ServerModule.ServantFactoryOperations#getOpState()
     */
    @Override
    public OperationalState getOpState()
            throws UnspecifiedException {
        
        // Returns this class's own field, not state kept in the base: os_InService after
        // construction, os_Destroyed after destroy.
        return m_OperationalState;
        
    }
    
    /**
     * 
     * @see com.quaradex.isa.ServerModule.ServantFactoryOperations#provisioningGui(org.omg.CORBA.StringHolder)
     */
    @Override
    public void provisioningGui(StringHolder strHolder)
            throws NoGuiProvisioned, UnspecifiedException {
        
        // Always throws; this factory offers no provisioning GUI.
        throw new NoGuiProvisioned();
        
    }
    
    /**
     * 
     * @see com.quaradex.isa.ServerModule.ServantFactoryOperations#destroy()
     */
    @Override
    public void destroy()
            throws UnspecifiedException {
        
        //first shut the factory
        try {
            // A failure to change admin state is only logged; destroy carries on and still marks
            // the factory destroyed.
            this.setAdminState(AdministrativeState.as_OutOfService);
        } catch (InvalidStateChange isch) {
            String errMsg = "Exception InvalidStateChange occured while changing " + " Admin state of '"
                    + this.name() + "' in destroy()";
            LOG.fatal(errMsg, isch);
        } catch (UnspecifiedException ue) {
            String errMsg = "Exception UnspecifiedException occured while changing "
                    + "Admin state of '" + this.name() + "' in destroy()";
            LOG.fatal(errMsg, ue);
        }
        // Set before the events below, so the operational event built from getOpState carries
        // os_Destroyed.
        m_OperationalState = OperationalState.os_Destroyed;
        
        //Publishing necessary events before destroying the factory
        try {
            // All three events use m_sMyIOR as source and share one try, so an
            // UnspecifiedException skips the rest and is only logged. A factory named F publishes
            // F_asOutOfService, F_osDestroyed and F_provision, in that order.
            String adminEventName = this.name() + "_asOutOfService";
            StructuredEvent adminStructEvent = NotificationEvent.returnAdminEventStruct(super._orb(),
                    m_sMyIOR,
                    adminEventName,
                    AdministrativeState.as_OutOfService);
            this.publish(adminStructEvent);
            LOG.debug("Publishing AdministrativeStateChange event - " + adminEventName);
            
            String operEventName = this.name() + "_osDestroyed";
            OperationalState operState = this.getOpState();
            StructuredEvent operStructEvent = NotificationEvent.returnOperEventStruct(super._orb(),
                    m_sMyIOR,
                    operEventName,
                    operState);
            this.publish(operStructEvent);
            LOG.debug("Publishing OperationalStateChange event - " + operEventName);
            
            String provEventName = this.name() + "_provision";
            StructuredEvent provStructEvent = NotificationEvent.returnProvisionEventStruct(super._orb(),
                    m_sMyIOR,
                    provEventName);
            this.publish(provStructEvent);
            LOG.debug("Publishing ProvisionStateChange event - " + provEventName);
        } catch (UnspecifiedException ue) {
            LOG.fatal(ue.message + " Completion Code : " + ue.theCompletionCode.value(), ue);
        }
        
        String sMsg = "Destroying factory : " + this.name();
        LOG.debug(sMsg);
        
        // Destroyed only after publishing, since every publish goes through m_base.
        this.m_base.destroy();
        
        // Tells the JVM shutdown hook in ExtendedContentServer that cleanup is done, so the hook
        // will not call destroy again.
        ExtendedContentServer.m_bServerCleaned = true;
        
        sMsg = "Shuttingdown orb!!";
        LOG.debug(sMsg);
        
        // shutdown(false) starts ORB shutdown without waiting for requests in progress, so it can
        // be called inside a remote destroy request. It lets orb.run in ExtendedContentServer.run
        // return.
        ServantBase_impl.m_orb.shutdown(false);
        
        sMsg = "Done shutting down ORB";
        LOG.debug(sMsg);
        
    }
    
    /**
     * 
     * @see com.quaradex.isa.ServerModule.ServantFactoryOperations#statusGui(org.omg.CORBA.StringHolder)
     */
    @Override
    public void statusGui(StringHolder strHolder)
            throws NoGuiProvisioned, UnspecifiedException {
        
        // Always throws, as provisioningGui does.
        throw new NoGuiProvisioned();
        
    }
    
    /**
     * 
     * @see com.quaradex.isa.ServerModule.ServantFactoryOperations#list(int, com.quaradex.isa.ServerModule.ServantBaseListHolder, com.quaradex.isa.ServerModule.ServantBaseIteratorHolder)
     */
    @Override
    public synchronized void list(int iCount, ServantBaseListHolder sblh, ServantBaseIteratorHolder sbih)
            throws UnspecifiedException {
        
        // Synchronized so a listing cannot interleave with store creation or removal.
        m_base.list(iCount, sblh, sbih);
        
    }
    
    /**
     * 
     * @see com.quaradex.isa.ServerModule.ServantFactoryOperations#getCreateTime(org.omg.CORBA.LongHolder)
     */
    @Override
    public void getCreateTime(LongHolder createTime)
            throws UnspecifiedException, Unimplemented {
        m_base.getCreateTime(createTime);
        
    }
    
    /**
     * 
     * @see com.quaradex.isa.ServerModule.ServantFactoryOperations#getLastModifiedTime(org.omg.CORBA.LongHolder)
     */
    @Override
    public void getLastModifiedTime(LongHolder modifiedTime)
            throws UnspecifiedException, Unimplemented {
        m_base.getLastModifiedTime(modifiedTime);
        
    }
    
    /**
     * Publishes an event on the factory's notification channel
     * @param newEvt org.omg.CosNotification.StructuredEvent
     * @return the result of the base factory's publish
     */
    public int publish(StructuredEvent newEvt) {
        // Every event this class sends, for its stores and for itself, goes through the base and
        // the channel it connected to in the constructor.
        return m_base.publish(newEvt);
    }
    
    /**
     * ExtendedContentServer sets this right after activating the factory;
     * createExtendedContentStore and destroy read it.
     */
    public void setMyIOR(String sIOR) {
        m_sMyIOR = sIOR;
    }
    
    public void restore_contentStores() {
        
    }
    
} //End class ExtendedContentStoreFactoryImpl
