/*
 * Carries one capture lifecycle notification: a numeric type taken from the constants below, plus
 * an optional description.
 */
package com.dormebex.rtc.manager;

public class CaptureEvent {

    /**
     * Type codes run from 1 to 7; nothing here checks that an event's type is one of them.
     */
    public static final int CAPTURE_INITIALIZED = 1;

    public static final int CAPTURE_STARTED = 2;

    public static final int CAPTURE_STOPPED = 3;

    public static final int CAPTURE_COMPLETED = 4;

    public static final int CAPTURE_DESTROYED = 5;

    public static final int CAPTURE_FAILED = 6;

    public static final int CAPTURE_DELETED = 7;

    private int eventType;

    private String description;

    /**
     * Leaves the description null; use the two-argument form to attach text.
     */
    public CaptureEvent(int eventType) {
        setEventType(eventType);
    }

    public CaptureEvent(int eventType, String description) {
        this(eventType);
        setDescription(description);
    }

    public int getEventType() {
        return eventType;
    }

    public void setEventType(int eventType) {
        this.eventType = eventType;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

}
