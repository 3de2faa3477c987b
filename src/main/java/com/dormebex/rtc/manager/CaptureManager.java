/*
 * Registry of named captures: it creates them, looks them up by name, stops them and forgets them.
 */
package com.dormebex.rtc.manager;

import java.util.Hashtable;

public interface CaptureManager {

    public Hashtable<String, Capture> getCaptureProcessTable();

    public Capture createCapture(String name);

    public void stopCapture(String captureKey);

    public void removeCapture(String name) ;

}
