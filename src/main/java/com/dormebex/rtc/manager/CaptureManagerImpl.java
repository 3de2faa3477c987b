/*
 * Keeps one process-wide registry of captures keyed by name in a Hashtable, built lazily along
 * with a cleaner thread that is given the registry. Each capture it creates holds a reference back
 * to it and removes its own entry when deleted or destroyed.
 */
package com.dormebex.rtc.manager;

import com.quaradex.isa.ExtendedContentModule.util.RTCConstants;

import java.util.Date;
import java.util.Hashtable;

public class CaptureManagerImpl implements CaptureManager {

    private static CaptureManager captureManager;
    private RTCCaptureManagerCleaner cleaner;
    private Hashtable<String, Capture> captureProcessTable;

    protected CaptureManagerImpl() {
        captureProcessTable = new Hashtable<String, Capture>();
        cleaner = new RTCCaptureManagerCleaner(this, RTCConstants.CAPTURE_EXE_THRESHOLD_TIME, RTCConstants.CAPTURE_MANAGER_CLEANER_INTERVAL);
        cleaner.start();
    }

    /**
     * Synchronized on the class, so two first callers cannot build two instances and two cleaner
     * threads.
     */
    public static synchronized CaptureManager getInstance() {
        if (captureManager == null) {
            captureManager = new CaptureManagerImpl();
        }
        return captureManager;
    }

    public Hashtable<String, Capture> getCaptureProcessTable() {
        return captureProcessTable;
    }

    public Capture createCapture(String name) {
        Capture capture = new CaptureImpl(this, name);
        // A duplicate name replaces the earlier entry without stopping it.
        captureProcessTable.put(name, capture);
        return capture;
    }

    /**
     * The key must be present; the capture is stopped before its entry is removed.
     */
    public void stopCapture(String captureKey) {
        Capture capture = captureProcessTable.get(captureKey);
        capture.stopCapture();
        removeCapture(captureKey);
    }

    public void changeSchedule(String name, Date startTime, Date endTime) throws CaptureException {
        Capture capture = captureProcessTable.get(name);
        capture.changeSchedule(startTime, endTime);
    }

    public void removeCapture(String name) {
        captureProcessTable.remove(name);
    }

}
