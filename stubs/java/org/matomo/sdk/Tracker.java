// Stand-in for the Matomo Android SDK's Tracker (not served here): keeps its settings, sends nothing.
package org.matomo.sdk;

public class Tracker {

    private final String apiUrl;
    private final int siteId;
    private final String name;

    Tracker(String apiUrl, int siteId, String name) {
        this.apiUrl = apiUrl;
        this.siteId = siteId;
        this.name = name;
    }
}
