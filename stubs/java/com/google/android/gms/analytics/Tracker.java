// Stand-in for Google Analytics' Tracker (not served here): keeps its settings, sends nothing.
package com.google.android.gms.analytics;

public class Tracker {

    private final String trackingId;
    private boolean advertisingIdCollection;

    Tracker(String trackingId) {
        this.trackingId = trackingId;
    }

    public void enableAdvertisingIdCollection(boolean enabled) {
        advertisingIdCollection = enabled;
    }
}
