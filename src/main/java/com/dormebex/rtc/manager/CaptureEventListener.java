/*
 * Callback that receives each CaptureEvent a capture publishes, on the publishing thread.
 */
package com.dormebex.rtc.manager;

public interface CaptureEventListener {

    public void captureEventPublished(CaptureEvent captureEvent);

}
