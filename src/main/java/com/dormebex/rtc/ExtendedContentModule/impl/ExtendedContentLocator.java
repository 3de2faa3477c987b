package com.dormebex.rtc.ExtendedContentModule.impl;

import com.dormebex.rtc.manager.Capture;
import com.quaradex.isa.ServerModule.UnspecifiedException;

import java.io.File;
import java.util.ArrayList;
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
 * POA servant locator that maps each object id string to its servant. After a destroy call, the
 * servant either leaves the table or, if its destroy failed, goes to the evictor queue that the
 * cleaner retries.
 */
class ExtendedContentLocator extends ServantLocatorPOA {

	private static final Log LOG = LogFactory.getLog(ExtendedContentLocator.class);

	/** 
	 * The table of the ExtendedContent servants, keyed by their object id.
	 * Entries are removed once their destroy succeeded.
	 */
	private Hashtable<String, ExtendedContentImpl> extendedContentTable;

	/** The ExtendedContentStoreImpl object of the ExtendedContentStoreServer */
	private ExtendedContentStoreImpl contentStoreImpl;

	/** The POA of the content store factory */
	private POA factoryPOA;

	/** Contents whose destroy did not succeed; their capture objects are cleaned up later */
	private ArrayList<ExtendedContentImpl> evictorQueue;

	/**
	 * Constructor for ExtendedContentLocator
	 * @throws UnspecifiedException
	 */
	public ExtendedContentLocator() throws UnspecifiedException {
		extendedContentTable = new Hashtable<String, ExtendedContentImpl>();
		evictorQueue = new ArrayList<ExtendedContentImpl>();
	} //ExtendedContentLocator constructor

	/**
	 * To get the evictor queue
	 * @return a copy of the evictor queue, which contains Extended Content objects
	 * whose capture desctruction was not successful.
	 */
	public ArrayList<ExtendedContentImpl> getEvictorQueue() {
		// Returns a copy so callers can iterate without holding the queue lock while postinvoke
		// adds entries.
		synchronized (evictorQueue) {
			return (ArrayList<ExtendedContentImpl>) evictorQueue.clone();
		}
	}

	/**
	 * Get whether the file is associated with any of the content
	 * @param contentFile
	 * @return - true if associated
	 */
	public boolean isFileAssociatedWithContent(File contentFile) {

		// Contents waiting in the evictor queue are matched on their capture file name, before the
		// table is checked.
		Iterator<ExtendedContentImpl> contentIterator = getEvictorQueue().iterator();
		while (contentIterator.hasNext()) {
			ExtendedContentImpl content = contentIterator.next();

			Capture capture = content.getCapture();

			if (capture.getCaptureFileName().equals(contentFile.getName())) {
				return true;
			}
		}// while

		// A clone keeps the iteration from failing if the table changes meanwhile.
		Hashtable<String, ExtendedContentImpl> contentTable = (Hashtable<String, ExtendedContentImpl>) extendedContentTable.clone();

		Iterator<ExtendedContentImpl> contentTableIterator = contentTable.values().iterator();

		while (contentTableIterator.hasNext()) {
			ExtendedContentImpl content = contentTableIterator.next();
			if (content.isFileAssociatedWithContent(contentFile)) {
				return true;
			}
		}

		return false;
	}

	/**
	 * Get whether the folder is associated with any of the content
	 * @param contentFolder
	 * @return - true if associated
	 */
	public boolean isFolderAssociatedWithContent(File contentFolder) {
		Hashtable<String, ExtendedContentImpl> contentTable = (Hashtable<String, ExtendedContentImpl>) getExtendedContentTable().clone();

		Iterator<ExtendedContentImpl> contentIterator = contentTable.values().iterator();

		while (contentIterator.hasNext()) {
			ExtendedContentImpl content = contentIterator.next();
			if (content.isFolderAssociatedWithContent(contentFolder)) {

				return true;
			}
		}

		return false;
	}

	/**
	 * Remove the content from Evictor queue
	 */
	public void removeFromEvictorQueue(ArrayList<ExtendedContentImpl> contentList) {
		// removeAll drops every occurrence equal to an element of the list, including duplicates
		// added by repeated failed destroys.
		synchronized (evictorQueue) {
			evictorQueue.removeAll(contentList);
		}
	}

	/**
	 * To get the Extended Content Table
	 * @return Hashtable<String, ExtendedContentImpl>
	 */
	public Hashtable<String, ExtendedContentImpl> getExtendedContentTable() {
		// The live table is returned, not a copy; the cleaner removes entries from it directly.
		return extendedContentTable;
	}

	/**
	 * Sets the content store's implementation and POA information
	 * @param   contentStoreImpl  the content store's implementation
	 * @param   factoryPOA        the content store's factory POA
	 */

	public void setFactory(ExtendedContentStoreImpl contentStoreImpl, POA factoryPOA) {

		this.contentStoreImpl = contentStoreImpl;
		this.factoryPOA = factoryPOA;
	}

	/**
	 * The preinvoke method, called by the POA prior to an operation
	 * @param oid byte[], object identifier
	 * @param adapter poa adapter
	 * @param operation string, operation name
	 * @param the_cookie CookieHolder
	 * @return Servant to be used in this program, or null if unknown
	 */
	@Override
	public synchronized Servant preinvoke(byte[] oid, POA adapter, String operation,
			CookieHolder the_cookie) throws ForwardRequest {

		// The id bytes are decoded with the platform default charset; the result must equal the
		// name used in add_to_aom.
		String oidStr = new String(oid);
		LOG.debug(" \t\tServantLocator - preinvoke called");
		LOG.debug("         Operation " + operation);
		LOG.debug("         adapter   " + adapter.the_name());
		LOG.debug("         oid       " + oidStr);
		// An id with no servant in the table yields null.
		if (extendedContentTable.get(oidStr) == null) {// extended content does not exist in our table

			return null;
		}// close if-extended content does not exist condition
		return extendedContentTable.get(oidStr);
	}// close preinvoke method

	/**
	 * The postinvoke method, called by the POA subsequent to an operation
	 * @param oid byte[], object identifier
	 * @param adapter poa adapter
	 * @param operation string, operation name
	 * @param the_cookie Object
	 * @param the_servant Servant, to be used in this program
	 */
	@Override
	public synchronized void postinvoke(byte[] oid, POA adapter, String operation, java.lang.Object the_cookie,
			Servant the_servant) {
		String oidStr = new String(oid);
		LOG.debug(" \t\tServantLocator - postinvoke called");
		LOG.debug("         Operation " + operation);
		LOG.debug("         adapter   " + adapter.the_name());
		LOG.debug("         oid       " + oidStr);

		ExtendedContentImpl content = (ExtendedContentImpl) the_servant;

		// Only destroy is acted on; every other operation leaves the table and queue unchanged.
		if (operation.equals("destroy")) {
			if (content.wasDestroySuccessful()) {
				LOG.debug("Destroying Object");
				extendedContentTable.remove(new String(oid));
			} else {
				// Holds this object's lock and then the queue lock; getEvictorQueue and
				// removeFromEvictorQueue take only the queue lock.
				synchronized (evictorQueue) {
					evictorQueue.add(content);
				}
			}
			return;
		}

	}// close of the postinvoke method

	/**
	 * The add_to_aom method, called when an extended content is being created
	 * @param contentName string, extended content being created
	 * @param content, the extended content's servant
	 */
	public synchronized void add_to_aom(String contentName, ExtendedContentImpl content) {
		LOG.debug("AOM: Adding the object to the AOM");
		// put replaces any servant already stored under the same name.
		extendedContentTable.put(contentName, content);
	}

	/**
	* findQueueItem method. If the servant is loaded in the table, this will find 
	* and return it
	* @param contentName, the extended content's name
	* @return this object's servant
	*/
	public ExtendedContentImpl findQueueItem(String contentName) {
		return extendedContentTable.get(contentName);
	}

}// close of ExtendedContentLocator class
