// Stand-in for the Matomo Android SDK's TrackerBuilder (not served here).
package org.matomo.sdk;

public class TrackerBuilder {

    private final String apiUrl;
    private final int siteId;
    private final String trackerName;

    public TrackerBuilder(String apiUrl, int siteId, String trackerName) {
        this.apiUrl = apiUrl;
        this.siteId = siteId;
        this.trackerName = trackerName;
    }

    public Tracker build(Matomo matomo) {
        return new Tracker(apiUrl, siteId, trackerName);
    }
}
