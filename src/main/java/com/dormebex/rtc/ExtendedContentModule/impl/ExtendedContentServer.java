/*
 * Starts the extended content store server in one JVM and keeps it serving until the ORB shuts
 * down. main initialises the ORB and a ServantBase_impl. run then builds, in a fixed order, a
 * retaining factory POA, two child POAs that find servants through locators, the notification
 * channel, the factory servant, a shutdown hook, the folder cleaner and the default store, and
 * then blocks in orb.run. The POAs, locators, channel and cleaner sit in static fields, so other
 * classes, such as the factory when it builds stores, can reach them through the static getters.
 */
package com.dormebex.rtc.ExtendedContentModule.impl;

import com.quaradex.isa.ExtendedContentModule.ExtendedContentStoreHelper;
import com.quaradex.isa.ExtendedContentModule.util.RTCConstants;
import com.quaradex.isa.ServerModule.CompletionCode;
import com.quaradex.isa.ServerModule.DuplicateServant;
import com.quaradex.isa.ServerModule.OperationalState;
import com.quaradex.isa.ServerModule.OutOfService;
import com.quaradex.isa.ServerModule.ServantBase;
import com.quaradex.isa.ServerModule.ServantBase_impl;
import com.quaradex.isa.ServerModule.ServantCreateFailed;
import com.quaradex.isa.ServerModule.UnspecifiedException;
import com.quaradex.isa.util.NotificationEvent;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.omg.CORBA.ORB;
import org.omg.CORBA.ORBPackage.InvalidName;
import org.omg.CORBA.Policy;
import org.omg.CosNotification.StructuredEvent;
import org.omg.CosNotifyChannelAdmin.EventChannel;
import org.omg.PortableServer.IdAssignmentPolicyValue;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.POAHelper;
import org.omg.PortableServer.POAPackage.AdapterAlreadyExists;
import org.omg.PortableServer.POAPackage.InvalidPolicy;
import org.omg.PortableServer.POAPackage.ObjectAlreadyActive;
import org.omg.PortableServer.POAPackage.ServantAlreadyActive;
import org.omg.PortableServer.POAPackage.ServantNotActive;
import org.omg.PortableServer.POAPackage.WrongPolicy;
import org.omg.PortableServer.RequestProcessingPolicyValue;
import org.omg.PortableServer.ServantRetentionPolicyValue;

public class ExtendedContentServer {
    
    private static final Log LOG = LogFactory.getLog(ExtendedContentServer.class);
    
    /**
     * Exit status for System.exit in main: 0 when run returns normally, 1 when startup or ORB
     * teardown throws.
     */
    private static final int SUCCESS = 0;
    
    private static final int FAILURE = 1;
    
    private ORB orb;
    
    private ExtendedContentStoreFactoryImpl contentStoreFactoryImpl;
    
    private static POA rootPOA;
    
    private static POA extendedContentPOA;
    
    private static POA extendedContentStoreFactoryPOA;
    
    /**
     * Child of the factory POA, set to NON_RETAIN with USE_SERVANT_MANAGER, so each request on a
     * store reference is resolved through contentStoreLocator and no active object map is kept.
     */
    private static POA extendedContentStorePOA;
    
    private static ExtendedContentLocator contentLocator;
    
    private static ExtendedContentStoreLocator contentStoreLocator;
    
    private static EventChannel channel;
    
    private static ExtendedContentCleaner cleaner;
    
    /**
     * Package-visible so ExtendedContentStoreFactoryImpl.destroy can set it; the shutdown hook
     * skips factory destroy and cleaner stop once it is true, so that cleanup does not run twice.
     */
    static boolean m_bServerCleaned = false;
    
    public static ExtendedContentLocator getContentLocator() {
        return contentLocator;
    }
    
    public static ExtendedContentStoreLocator getContentStoreLocator() {
        return contentStoreLocator;
    }
    
    public static POA getExtendedContentPOA() {
        return extendedContentPOA;
    }
    
    public static POA getExtendedContentStoreFactoryPOA() {
        return extendedContentStoreFactoryPOA;
    }
    
    public static POA getExtendedContentStorePOA() {
        return extendedContentStorePOA;
    }
    
    public static POA getRootPOA() {
        return rootPOA;
    }
    
    /**
     * Sets up every part in dependency order and then blocks in orb.run until the ORB is shut
     * down, for example by the factory's destroy. Any setup exception propagates to main, which
     * exits with FAILURE. The order matters: both child POAs are created from the factory POA, the
     * locators need those POAs, and the factory takes the store POA and the store locator.
     */
    public int run(ORB orb)
            throws Exception {
        
        //initialize orb
        this.orb = orb;
        
        //create root POA 
        createRootPOA();
        
        //create extended content store factory poa
        createExtendedContentStoreFactoryPOA(rootPOA);
        
        //create Extended Content poa
        createExtendedContentStorePOA(rootPOA);
        
        //create Content Store locator
        createExtendedContentStoreLocator();
        
        //create Extended Content locator
        createExtendedContentLocator();
        
        //create notification channel    	
        channel = createEventChannel();
        
        //create Extended content factory
        createExtendedContentStoreFactory();
        
        //create shutdown hook that destroys the factory
        //and stops the cleaner before jvm exits
        createContentStoreDestroyShutdownHook();
        
        //create and start extended content cleaner
        createExtendedContentCleaner();
        
        // Activate the POA Manager
        rootPOA.the_POAManager().activate();
        
        //create the default extended content store
        createExtendedContentStore();
        
        LOG.info("Extended Content Store Factory is started.");
        
        // Blocks until the ORB is shut down; only then does run return SUCCESS.
        orb.run();
        
        return SUCCESS;
    }
    
    /*
     * Creates the extended content root folder if missing
     * and starts the cleaner on it
     */
    private void createExtendedContentCleaner() {
        
        if (!RTCConstants.EXTENDED_CONTENT_STORE_ROOT_FOLDER.exists()) {
            RTCConstants.EXTENDED_CONTENT_STORE_ROOT_FOLDER.mkdirs();
        }
        
        // The cleaner takes both locators, so it has to be built after
        // createExtendedContentStoreLocator and createExtendedContentLocator have set them.
        cleaner = new ExtendedContentCleaner(RTCConstants.EXTENDED_CONTENT_STORE_ROOT_FOLDER,
                contentStoreLocator, contentLocator);
        
        cleaner.start();
    }
    
    private void createRootPOA()
            throws Exception {
        
        // InvalidName is logged and rethrown, so run fails and main exits with FAILURE.
        try {
            org.omg.CORBA.Object rootPOAObject = orb.resolve_initial_references("RootPOA");
            rootPOA = POAHelper.narrow(rootPOAObject);
            
        } catch (InvalidName ex) {
            LOG.fatal("Exception InvalidName, while narrowing in ExtendedContentServer", ex);
            throw ex;
        }
        
        if (rootPOA == null) {
            LOG.fatal("Narrow Failed in ExtendedContentServer");
        }
    }
    
    private void createExtendedContentLocator()
            throws WrongPolicy, UnspecifiedException {
        
        // The locator's reference is installed as the POA's servant manager. With
        // USE_SERVANT_MANAGER and NON_RETAIN, every incoming request is handed to it to find the
        // servant; WrongPolicy would come from a POA without those policies.
        contentLocator = new ExtendedContentLocator();
        
        extendedContentPOA.set_servant_manager(contentLocator._this(orb));
    }
    
    private void createExtendedContentStoreLocator()
            throws WrongPolicy, UnspecifiedException {
        
        contentStoreLocator = new ExtendedContentStoreLocator();
        
        extendedContentStorePOA.set_servant_manager(contentStoreLocator._this(orb));
        
    }
    
    private void createExtendedContentStorePOA(POA rootPOA)
            throws AdapterAlreadyExists, InvalidPolicy {
        
        String poaName = "ExtendedContentPOA";
        
        String storePoaName = "ExtendedContentStorePOA";
        
        // USER_ID lets objects take application-chosen ids, such as a store name. NON_RETAIN plus
        // USE_SERVANT_MANAGER makes the POA ask its locator on each request.
        Policy[] policies = new Policy[3];
        
        policies[0] = extendedContentStoreFactoryPOA.create_id_assignment_policy(IdAssignmentPolicyValue.USER_ID);
        
        policies[1] = extendedContentStoreFactoryPOA.create_servant_retention_policy(ServantRetentionPolicyValue.NON_RETAIN);
        
        policies[2] = extendedContentStoreFactoryPOA.create_request_processing_policy(RequestProcessingPolicyValue.USE_SERVANT_MANAGER);
        
        // Both child POAs share one policy set and the root POA manager, so activating that
        // manager in run activates them too.
        extendedContentStorePOA = extendedContentStoreFactoryPOA.create_POA(storePoaName,
                rootPOA.the_POAManager(), policies);
        
        extendedContentPOA = extendedContentStoreFactoryPOA.create_POA(poaName,
                rootPOA.the_POAManager(), policies);
        
        // create_POA keeps its own copies of the policies, so these objects can be destroyed once
        // the POAs exist.
        for (int i = 0; i < policies.length; i++) {
            policies[i].destroy();
        }
        
    }
    
    private void createExtendedContentStoreFactoryPOA(POA rootPOA)
            throws AdapterAlreadyExists, InvalidPolicy {
        
        String factoryPoaName = "ExtendedContentStoreFactoryPOA";
        
        Policy[] policies = new Policy[2];
        
        // USER_ID and RETAIN let the factory be activated under its name as object id and stay in
        // the active object map, which servant_to_reference later relies on.
        policies[0] = rootPOA.create_id_assignment_policy(IdAssignmentPolicyValue.USER_ID);
        
        policies[1] = rootPOA.create_servant_retention_policy(ServantRetentionPolicyValue.RETAIN);
        
        extendedContentStoreFactoryPOA = rootPOA.create_POA(factoryPoaName,
                rootPOA.the_POAManager(), policies);
        
        for (int i = 0; i < policies.length; i++) {
            policies[i].destroy();
        }
        
    }
    
    private EventChannel createEventChannel()
            throws Exception {
        
        try {
            //register the channel to naming service
            String[] strPath = { "EventChannels",
                    RTCConstants.EXTENDED_CONTENT_NOTIFY_CHANNEL_NAME };
            
            EventChannel channel = TSTVServantFactory_impl.createNotifyChannel(RTCConstants.EXTENDED_CONTENT_NOTIFY_CHANNEL_NAME);
            ServantBase_impl.setFactoryObject(strPath, channel);
            
            LOG.debug("ExtendedContentStore Channel is created and registered with Naming Service under the <"
                    + "EventChannels" + "> Naming context with Name <"
                    + RTCConstants.EXTENDED_CONTENT_NOTIFY_CHANNEL_NAME + ">");
            
            System.out.println("ExtendedContentStore Channel is created and registered with Naming Service under the <"
                    + "EventChannels"
                    + "> Naming context with Name <"
                    + RTCConstants.EXTENDED_CONTENT_NOTIFY_CHANNEL_NAME + ">");
            
            return channel;
        } catch (Exception ex) {
            // Logged and rethrown unchanged, ending startup.
            LOG.fatal("Caught exception while trying to create NotifyChannel : " + ex.getMessage(),
                    ex);
            throw ex;
        }
    }
    
    private void createContentStoreDestroyShutdownHook() {
        
        // Runs at JVM exit, including on System.exit in main. If the factory's destroy already
        // ran, it has set m_bServerCleaned and the hook only logs.
        Runtime.getRuntime().addShutdownHook(new Thread() {
            @Override
            public void run() {
                LOG.info("Extended Content Store is shutting down");
                
                if (m_bServerCleaned == false) {
                    if (contentStoreFactoryImpl != null) {
                        try {
                            contentStoreFactoryImpl.destroy();
                        } catch (UnspecifiedException ue) {
                            // A destroy failure is only logged, so the cleaner is still stopped
                            // and the flag still set.
                            LOG.debug("Exception while destroying factory : " + ue.message, ue);
                        }
                    }
                    if (cleaner != null) {
                        cleaner.stopRunning();
                    }
                    m_bServerCleaned = true;
                }
            }
        });
    }
    
    private void createExtendedContentStoreFactory()
            throws ServantAlreadyActive, ObjectAlreadyActive, WrongPolicy, ServantNotActive,
            UnspecifiedException {
        
        String factoryName = RTCConstants.EXTENDED_CONTENT_STORE_FACTORY_NAME;
        
        String factoryNamingContext = "Factories";
        
        // The factory receives the store POA for the stores it creates, not the factory POA it is
        // activated in.
        contentStoreFactoryImpl = new ExtendedContentStoreFactoryImpl(orb, extendedContentStorePOA,
                factoryName, contentStoreLocator);
        
        // Activate the factory with the factory POA and assign it its name
        extendedContentStoreFactoryPOA.activate_object_with_id(factoryName.getBytes(),
                contentStoreFactoryImpl);
        
        // Get the ORB object reference
        org.omg.CORBA.Object FactoryObj = extendedContentStoreFactoryPOA.servant_to_reference(contentStoreFactoryImpl);
        
        //register this servant with Naming Service
        try {
            String ServerPath[] = {factoryNamingContext, factoryName};
            ServantBase_impl.setFactoryObject(ServerPath, FactoryObj);
            
        } catch (Exception ex) {
            String sErr = "Problem registering ExtendedContentStoreFactory with NamingService : "
                    + ex.getMessage();
            LOG.fatal(sErr, ex);
            // A naming failure becomes an UnspecifiedException with cc_No, which aborts startup.
            throw new UnspecifiedException(sErr, CompletionCode.cc_No);
        }
        
        LOG.debug("ExtendedContentStore Factory is registered with Naming Service, under the <"
                + factoryNamingContext + "> Naming context with name <" + factoryName + ">");
        
        String objIOR = orb.object_to_string(FactoryObj);
        String eventName = contentStoreFactoryImpl.name() + "_osInService";
        OperationalState operState = contentStoreFactoryImpl.getOpState();
        StructuredEvent structEvent = NotificationEvent.returnOperEventStruct(orb,
                objIOR,
                eventName,
                operState);
        contentStoreFactoryImpl.publish(structEvent);
        // The factory parses this IOR when building each store to set the store's factory
        // reference, so it must be set before createExtendedContentStore runs later in run.
        contentStoreFactoryImpl.setMyIOR(objIOR);
        LOG.debug("Publishing OperationalStateChange event - " + eventName);
    } // End createExtendedContentStoreFactory
    
    private void createExtendedContentStore()
            throws UnspecifiedException {
        
        String contentStoreName = RTCConstants.EXTENDED_CONTENT_STORE_NAME;
        ServantBase contentStoreBase = null;
        try {
            // DuplicateServant, ServantCreateFailed and OutOfService each become an
            // UnspecifiedException that keeps their message and completion code, which stops run.
            contentStoreBase = contentStoreFactoryImpl.createServant(contentStoreName);
        } catch (DuplicateServant e) {
            e.printStackTrace();
            throw new UnspecifiedException(e.message, e.theCompletionCode);
        } catch (ServantCreateFailed e) {
            e.printStackTrace();
            throw new UnspecifiedException(e.message, e.theCompletionCode);
        } catch (OutOfService e) {
            e.printStackTrace();
            throw new UnspecifiedException(e.message, e.theCompletionCode);
        }
        try {
            // The narrow result is not kept; a RuntimeException from it is printed and startup
            // continues.
            ExtendedContentStoreHelper.narrow(contentStoreBase);
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }
    
    public static void main(String[] args) {
        ORB orb = null;
        int status = SUCCESS;
        
        try {
            orb = ORB.init(args, null); //Define ORB Environment, Here use ORB client and server in 1JVM
            long currentTimeInMillis = System.currentTimeMillis();
            // create the shared servant base before the POAs and the factory
            new ServantBase_impl(orb, "Un_Named_Object", currentTimeInMillis, currentTimeInMillis);
            ExtendedContentServer server = new ExtendedContentServer();
            /*
             * Initialise Factory, POAs, Content locators 
             * FS cleaner etc 
             */
            status = server.run(orb);
        } catch (Exception ex) {
            LOG.fatal("Error while geting ORB for ExtendedContentServer.", ex);
            status = FAILURE;
        }
        
        // orb stays null only if ORB.init threw; otherwise it is destroyed even after a failed
        // run, and a failure here also sets FAILURE.
        if (orb != null) {
            try {
                orb.destroy();
            } catch (Exception ex) {
                LOG.fatal("Unable to destroy ORB for ExtendedContentServer.", ex);
                status = FAILURE;
            }
        }
        
        System.exit(status);
    }
    
} // End ExtendedContentServer
