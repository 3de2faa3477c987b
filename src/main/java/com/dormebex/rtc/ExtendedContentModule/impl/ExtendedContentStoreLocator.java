package com.dormebex.rtc.ExtendedContentModule.impl;

import com.quaradex.isa.ServerModule.UnspecifiedException;

import java.io.File;
import java.util.Hashtable;
import java.util.Iterator;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.omg.PortableServer.ForwardRequest;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;
import org.omg.PortableServer.ServantLocatorPOA;
import org.omg.PortableServer.ServantLocatorPackage.CookieHolder;

/**
 * Servant locator for the content store POA: each request finds its servant by the object id
 * string in the table, and an entry is removed only after a successful destroy.
 */
class ExtendedContentStoreLocator extends ServantLocatorPOA
{
    private static final Log LOG = LogFactory.getLog(ExtendedContentStoreLocator.class);
    
    /** table containing the extended content stores currently under management */
    private java.util.Hashtable<String, ExtendedContentStoreImpl> extendedContentStoreTable =
        null;
    
    /** The content store factory*/
    private ExtendedContentStoreFactoryImpl contentStoreFactoryImpl;
    
    /** The factory POA */
    private POA factoryPOA;
    
    /**
    * Class Constructor 
    */
    public ExtendedContentStoreLocator ()
        throws UnspecifiedException
    {
        // Create the content store table
        extendedContentStoreTable = 
            new java.util.Hashtable<String, ExtendedContentStoreImpl>();
    }
   
    /**
     * Returns the live table, not a copy; callers that iterate it should clone it first, as
     * isFolderAssociatedWithContentStore does.
     */
    public Hashtable<String, ExtendedContentStoreImpl> getExtendedContentStoreTable()
    {
        return extendedContentStoreTable;
    }
    
    /**
     * Iterates a shallow clone because Hashtable iterators are fail-fast, and add_to_aom or
     * postinvoke may change the table meanwhile. Returns true on the first match and false for an
     * empty table.
     */
    public boolean isFolderAssociatedWithContentStore(File contentStoreFolder)
    {
        //iterate over a clone of the table
        Hashtable<String, ExtendedContentStoreImpl> contentStoreTable = 
            (Hashtable<String, ExtendedContentStoreImpl>)this.getExtendedContentStoreTable().clone();
        Iterator<ExtendedContentStoreImpl> contentStoreIterator = contentStoreTable.values().iterator();
        while(contentStoreIterator.hasNext())
        {
            ExtendedContentStoreImpl contentStore = contentStoreIterator.next();
            if(contentStore.isFolderAssociatedWithContentStore(contentStoreFolder))
            {
                return true;
            }
        }
        return false;
    }
    
    public void setFactory(ExtendedContentStoreFactoryImpl contentStoreFactory,
                           POA factoryPoa)
    {
        this.contentStoreFactoryImpl = contentStoreFactory;
        this.factoryPOA = factoryPoa;
    }
    
    /* (non-Javadoc)
     * @see org.omg.PortableServer.ServantLocatorOperations#preinvoke(byte[], org.omg.PortableServer.POA, java.lang.String, org.omg.PortableServer.ServantLocatorPackage.CookieHolder)
     */
    public synchronized Servant preinvoke(byte[] oid, POA adapter,
            String operation, CookieHolder cookie) throws ForwardRequest
    {
        // The id bytes are decoded with the platform default charset, so keys passed to add_to_aom
        // must be strings that encode back to the same bytes.
        String oidStr = new String(oid);
        LOG.debug(" ** ServantLocator - preinvoke called");
        LOG.debug("         Operation "+operation);
        LOG.debug("         adapter   "+adapter.the_name());
        LOG.debug("         oid       "+oidStr);   
        
        //Get the ExtendedContentStore object defined for the object id, if none, return null.
        return extendedContentStoreTable.get(oidStr);
    }
    
    /* (non-Javadoc)
     * @see org.omg.PortableServer.ServantLocatorOperations#postinvoke(byte[], org.omg.PortableServer.POA, java.lang.String, java.lang.Object, org.omg.PortableServer.Servant)
     */
    public synchronized void postinvoke(byte[] oid, POA adapter, String operation,
                                        Object cookie, Servant servant)
    {
        String oidStr = new String(oid);  
       
        LOG.debug(" ** ServantLocator - postinvoke called");
        LOG.debug("         Operation "+operation);
        LOG.debug("         adapter   "+adapter.the_name());
        LOG.debug("         oid       "+oidStr);

        //Get the servant instance so we can determine if the operation 
        //was successful.
        ExtendedContentStoreImpl contentStore = 
            (ExtendedContentStoreImpl) servant;
        
        // Remove the ContentStore if the destroy was successful.
        if (operation.compareTo("destroy") == 0)
        {
            // Only a "destroy" whose servant reports success removes the entry; after a failed
            // destroy the store stays reachable under its id.
            if (contentStore.wasDestroySuccessful()==true)
            {
                LOG.debug("Destroying Object");
                 // The key is rebuilt the same way as in preinvoke, so it matches the entry that
                 // was found.
                 extendedContentStoreTable.remove(new String(oid));
            }
            else
            {
                // Do nothing.
                return;
            }
        }
        else
        {
            // Do nothing for any other operation.
            return;
        }
    }
    
    /**
     *  This method will add the contentStore object to the
     *  active object map (AOM).
     *
     *  @param oidStr is the object id we are going to use for the
     *        object.
     */
    public synchronized void add_to_aom(String oidStr,
                                        ExtendedContentStoreImpl contentStore)
    {
        // put replaces any store already registered under the same id.
        LOG.debug("AOM: Adding the object to the AOM");

        // Add the ContentStore object to the active object map.
        extendedContentStoreTable.put(oidStr, contentStore);
    }
    
    /**
     *  This method will find the contentStore object specified
     *  by the content store name.
     *
     *  @param contentName is the name of the content store to find.
     *  
     *  @return the contentStore.
     */
    public ExtendedContentStoreImpl findQueueItem(String contentName)
    {
        // Looks up by the table key, which is the object id string given to add_to_aom; returns
        // null when no store has that key.
        return extendedContentStoreTable.get(contentName);
    }
}
