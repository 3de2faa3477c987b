package com.dormebex.rtc.ExtendedContentModule.impl;

import com.dormebex.rtc.manager.CaptureException;
import com.quaradex.isa.ExtendedContentModule.util.ExtendedContentDateComparator;
import com.quaradex.isa.ExtendedContentModule.util.RTCConstants;
import com.quaradex.isa.ExtendedContentModule.util.RTCUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Set;
import java.util.TreeSet;

import org.apache.commons.lang.time.DateUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Background thread that, on every pass, retries capture destruction, trims disk usage, then
 * removes aged orphan files, and then waits. stopRunning() only sets a flag checked at the top of
 * the loop, so a pass in progress or a wait still completes first unless the thread is notified.
 */
public class ExtendedContentCleaner extends Thread {
	private File contentStoreRootDirectory;
	private ExtendedContentLocator contentLocator;
	private ExtendedContentStoreLocator contentStoreLocator;
	/**
	 * Volatile so that a stopRunning() call from another thread is seen by the loop in run().
	 */
	private volatile boolean stop;
	private boolean firstRun;
	private long totalReleasedSize = 0;

	private static final Log LOG = LogFactory.getLog(ExtendedContentCleaner.class);

	// Set which stores all the content's objects of the AOM, sorted in a
	// particular order of their creation.
	Set<ExtendedContentImpl> contentSet = new TreeSet<ExtendedContentImpl>(new ExtendedContentDateComparator());

	public ExtendedContentCleaner(File contentStoreRootDirectory, ExtendedContentStoreLocator contentStoreLocator,
			ExtendedContentLocator contentLocator) {
		this.contentStoreRootDirectory = contentStoreRootDirectory;
		this.contentLocator = contentLocator;
		this.contentStoreLocator = contentStoreLocator;
		stop = false;

		// firstRun is initialized here, than being set to false after first run
		firstRun = true;
	}

	public void stopRunning() {
		stop = true;
	}

	@Override
	public void run() {
		while (!stop) {
			// destroy capture object for the contents where destroy() call happened
			destroyCaptureResources();

			// manage disk usage to stay in limit
			manageDiskUsageThreshold();

			// take care of orphan content capture files which are not associated with any content
			deleteOrphanCaptureFiles();

			/* Sleep */
			synchronized (this) {
				try {
					// Waits on this object's monitor, so notify() on the cleaner ends the sleep
					// early. An interrupt is only logged; the loop keeps going, and the stop flag
					// is the only way out.
					wait(RTCConstants.EXTENDED_CONTENT_STORE_CLEANUP_SLEEP_TIME);
				} catch (InterruptedException ie) {
					LOG.error("In ExtendedContentCleaner, Thread got interrupted");

				}
			}
		}
	}

	/**
	 * Destroys all the objects in evictor queue.
	 */
	private void destroyCaptureResources() {

		// return if there is nothing to clean up
		ArrayList<ExtendedContentImpl> evictorQueueList = contentLocator.getEvictorQueue();
		// The queue is a copy taken under the queue's lock, so entries added by postinvoke while
		// this runs are not seen until the next pass.
		if (evictorQueueList.size() == 0) {
			return;
		}

		// List of content object which we expecte to get cleaned
		ArrayList<ExtendedContentImpl> deletedContentList = new ArrayList<ExtendedContentImpl>();

		/* Iterate over the capture objects and try to destroy the CaptureObjects */
		Iterator<ExtendedContentImpl> contentIterator = evictorQueueList.iterator();
		while (contentIterator.hasNext()) {
			ExtendedContentImpl extendedContent = contentIterator.next();

			LOG.debug("In destroyCapture  for content = " + extendedContent.name());
			try {
				extendedContent.destroyCaptureObject();

				// If destroyed, mark this content for removal from the evictor queue
				deletedContentList.add(extendedContent);
			} catch (CaptureException captureEx) {
				// A failed object stays in the evictor queue and is retried on the next run.
			}
		}

		// remove the successfully cleared contents
		contentLocator.removeFromEvictorQueue(deletedContentList);
	}

	/**
	 * Based on the last modified date, cleanup 
	 * any of the orphan capture file which is 
	 * not associated with AOM
	 */
	private void deleteOrphanCaptureFiles() {
		// Measured before this pass deletes anything. On the first run the store is told
		// usedSpaceAtStartup - totalReleasedSize, e.g. 500 MB measured, 120 MB released gives 380
		// MB.
		long usedSpaceAtStartup = RTCUtils.getFolderSize(RTCConstants.EXTENDED_CONTENT_STORE_ROOT_FOLDER);
		// Reset on every pass. Only files deleted inside subfolders add to it, not files in the
		// root folder.
		totalReleasedSize = 0;

		File[] contentStoreDirectoryArray = contentStoreRootDirectory.listFiles();

		for (int index = 0; index < contentStoreDirectoryArray.length; index++) {
			File contentDirectory = contentStoreDirectoryArray[index];

			if (contentDirectory.isFile()) {
				File contentFile = contentDirectory;

				// Read before delete(), because File.length() returns 0 once the file no longer
				// exists.
				long fileSize = contentFile.length();

				/* Delete this orphan file lying directly in the root folder */
				if (contentFile.delete()) {
					LOG.debug("Orphan File : " + contentDirectory.getName() + " is successfully deleted");

					// Release the size for this orphan file deletion
					ExtendedContentStoreImpl.releaseSize(contentDirectory.getName(), fileSize);
				}
			} else {
				if (contentLocator.isFolderAssociatedWithContent(contentDirectory)) {
					// If the folder is associated with the contents, do not take any action
					continue;
				} else {
					// If the folder is not associated with contents,
					// then delete all the orphan files which pass the orphan test
					deleteOrphanCaptureFiles(contentDirectory);

					// Delete the folder if it is empty
					File[] contentFileArray = contentDirectory.listFiles();
					// Only aged files were removed, so a folder can stay non-empty here and is
					// tried again on a later pass.
					if (contentFileArray.length == 0) {
						LOG.debug("Deleting un-associated dir : " + contentDirectory.getName());
						contentDirectory.delete();

						// After the first run, delete at most one directory per pass
						if (firstRun != true) {
							LOG.debug("Deleted one dir with content; breaking out from loop");
							break;
						}
					}
				}
			}
		}

		// The orphan space adjustment is made only once, after the first full pass.
		if (firstRun) {
			// set this to false after first run
			firstRun = false;

			// adjust the used space for orphan after server stasrtup (or restart)
			ExtendedContentStoreImpl.adjustUsedOrphanDiskSpaceAfterStartup(usedSpaceAtStartup - totalReleasedSize);
		}
	}

	/**
	 * Deletes the orphan capture files, which are created some hours back and has
   * moved to Orphan categary
	 * @param contentDirectory
	 */
	private void deleteOrphanCaptureFiles(File contentDirectory) {

		File[] contentFileArray = contentDirectory.listFiles();

		if (contentFileArray == null) {
			return;
		}

		for (int contentIndex = 0; contentIndex < contentFileArray.length; contentIndex++) {
			File contentFile = contentFileArray[contentIndex];

			Date currentTime = new Date();
			Date lastModifiedTime = new Date(contentFile.lastModified());

			// Hours are turned into minutes and the extra minutes are added, e.g. 2 hours and 30
			// minutes give 150.
			int minutesToOrphanFileThreshold = (RTCConstants.ORPHAN_CAPTURE_FILE_THRESHOLD_TIME * 60) + RTCConstants.ORPHAN_CAPTURE_FILE_THRESHOLD_TIME_MINUTES;
			Date thresholdTime = DateUtils.addMinutes(lastModifiedTime, minutesToOrphanFileThreshold);

			// Strictly after: a file modified exactly threshold minutes ago is kept until the next
			// pass.
			if (currentTime.after(thresholdTime)) {
				// Delete the file which passed this orphan test

				String fileName = contentFile.getName();
				long fileSize = contentFile.length();
				if (contentFile.delete()) {
					LOG.debug("Deleted File : " + fileName + " with lastModifiedTime : " + lastModifiedTime + ", size released = " + fileSize);

					// Release the size for this orphan file deletion
					ExtendedContentStoreImpl.releaseSize(fileName, fileSize);

          // add this to release size property
					totalReleasedSize += fileSize;
				}
			}
		}
	}

	/**
	 * Manages the disk size to maintian the allocated Disk size of the
	 * Extended content store
	 * 
	 * Rule : If the disk usage is more than the pre-configured threshoild, initiate 
	 *        automatic deletion of old contents
	 */
	private void manageDiskUsageThreshold() {

		long maxAllocatedDiskSpaceForCS = RTCConstants.EXTENDED_CONTENT_STORE_ALLOCATED_DISK_SPACE;
		long usedSpace = RTCUtils.getFolderSize(RTCConstants.EXTENDED_CONTENT_STORE_ROOT_FOLDER);

		int thresholdDiskUsagePercentage = RTCConstants.EXTENDED_CONTENT_STORE_THRESHOLD_DISK_USAGE_PERCENTAGE;
		int thresholdDiskUsagePercentageAfterCleanup = RTCConstants.EXTENDED_CONTENT_STORE_THRESHOLD_DISK_USAGE_PERCENTAGE_AFTER_CLEANUP;

		// Two bounds give a gap, e.g. 1,000,000 bytes at 90% and 70%: cleanup starts above 900,000
		// and stops at or below 700,000.
		long thresholdBytes = (maxAllocatedDiskSpaceForCS * thresholdDiskUsagePercentage) / 100;
		long lowerThresholdBytes = (maxAllocatedDiskSpaceForCS * thresholdDiskUsagePercentageAfterCleanup) / 100;

		/* If disk usage is overshoot the threshold limit initiate cleanup */
		if (usedSpace > thresholdBytes) {
			initializeContentSet();

			LOG.debug("manageDiskUsageThreshold() - " + "maxAllocated=" + maxAllocatedDiskSpaceForCS + ", " + "usedSpace=" + usedSpace + ". "
					+ "Disk usage exceeded threshold; will initiate old content deletion");

			long bytesRecovered = 0;
			int contentsDeleted = 0;

			// Contents are released in the order ExtendedContentDateComparator gives, until usage
			// drops to the lower bound.
			for (ExtendedContentImpl content : contentSet) {
				bytesRecovered += releaseContent(content);

				deleteNamedOrphanFile(content.name());
				// The entry is removed from the live table even when destroy() failed inside
				// releaseContent.
				contentLocator.getExtendedContentTable().remove(content.name());

				contentsDeleted++;

				LOG.debug("manageDiskUsageThreshold() - Total bytes recovered so far : " + bytesRecovered);

				// The stop test uses the measured folder size, not bytesRecovered, which only sums
				// the reported content sizes.
				long newSize = RTCUtils.getFolderSize(RTCConstants.EXTENDED_CONTENT_STORE_ROOT_FOLDER);
				if (newSize <= lowerThresholdBytes) {
					// Disk usage is now in secure limit
					break;
				}
			}// end for

			LOG.debug("manageDiskUsageThreshold() - Cleanup completed. Contents deleted : " + contentsDeleted + "Released total bytes : " + bytesRecovered);
			LOG.debug("manageDiskUsageThreshold() - New usedSpace: " + RTCUtils.getFolderSize(RTCConstants.EXTENDED_CONTENT_STORE_ROOT_FOLDER)
					+ ", Required Lower Threshold Limit: " + lowerThresholdBytes);

		} else {
			/* Do nothing if no disk usage beyond threshold */
			LOG.debug("manageDiskUsageThreshold() - " + "maxAllocated=" + maxAllocatedDiskSpaceForCS + ", " + "usedSpace=" + usedSpace
					+ ". Disk usage not reached threshold, nothing to delete");
		}
	}

	// Fills the contnet set and sort them by their creation time
	// because ExtendedContentDateComparator only gives the sorting
	// order based on content's objects creation time.
	private void initializeContentSet() {
		// A TreeSet drops elements its comparator reports as equal, so the set can hold fewer
		// contents than the table, as the log below shows.
		contentSet = new TreeSet<ExtendedContentImpl>(new ExtendedContentDateComparator());

		// Iterates a clone so that puts and removes from POA calls cannot disturb the iteration.
		Hashtable<String, ExtendedContentImpl> contentTable = (Hashtable<String, ExtendedContentImpl>) contentLocator.getExtendedContentTable().clone();

		Iterator<ExtendedContentImpl> contentIterator = contentTable.values().iterator();

		while (contentIterator.hasNext()) {
			ExtendedContentImpl content = contentIterator.next();

			contentSet.add(content);
		}

		LOG.debug("In initializeContentSet(), ContentSet size = " + contentSet.size() + ", and contentTable size = " + contentTable.size());
	}

	/**
	 * Release the content's object
	 * @param content
	 * @return the size of the content before it was destroyed
	 */
	private long releaseContent(ExtendedContentImpl content) {
		// Read before destroy(), so the size reflects the content before release.
		long size = content.size();
		String name = content.name();

		try {
			content.destroy();
		} catch (Exception ex) {
			LOG.error("Content destroy failed : " + name);
		}

		return size;
	}

	/**
	 * Deletes the aged capture files in the folder of the named content
	 * @param contentName
	 */
	private void deleteNamedOrphanFile(String contentName) {

		LOG.debug("enter deleteNamedOrphanFile(): " + contentName);
		File[] contentStoreDirectoryArray = contentStoreRootDirectory.listFiles();

		for (int index = 0; index < contentStoreDirectoryArray.length; index++) {
			File contentDirectory = contentStoreDirectoryArray[index];

			// Only the first folder that is associated with a content and whose name matches
			// contentName, ignoring case, has its aged files deleted.
			if (contentLocator.isFolderAssociatedWithContent(contentDirectory)) {
				if (contentDirectory.getName().equalsIgnoreCase(contentName)) {
					deleteOrphanCaptureFiles(contentDirectory);
					break;
				}
			}
		}
		LOG.debug("exit deleteNamedOrphanFile(): " + contentName);
	}
}
