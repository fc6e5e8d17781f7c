/*
 * A lazily built singleton of plain fields: one URL per kind of stream, the current StreamType and
 * RewindState, and flags, window, positions and duration. Only creation and reset take the class
 * lock; each getter and setter reads or writes its field directly with no check.
 */
package za.co.immedia.alchemy.rewind.model;

/**
 * Process-wide state of the shared player: what is to be played, and where playback stood when it
 * was paused or stopped. setInstanceNull() drops it, so the next getInstance() starts empty.
 */
public class RewindPlaybackState {

    /**
     * Each constant has its own URL field below; setting the type neither picks nor clears a URL.
     */
    public enum StreamType {
        ADVERT, LIVESTREAM, PODCAST, VIDEO, BILLBOARD
    }

    public enum RewindState {
        PLAYING, PAUSED, STOPPED
    }

    /**
     * Null before the first getInstance() and again after setInstanceNull().
     */
    private static RewindPlaybackState instance;

    /**
     * Both start null on a new instance, so readers must allow for no type and no state.
     */
    private StreamType streamType;
    private RewindState streamState;
    private String advertUrl;
    private String liveStreamURL;
    private String podcastUrl;
    private String videoUrl;
    private String billboardUrl;
    private boolean localMedia;
    private boolean liveStream;
    private boolean containsAdvert;
    private boolean playWhenReady;
    /**
     * These start at zero on a new instance.
     */
    private int currentWindow;
    private long contentPosition;
    private long contentBufferedPosition;
    private long duration;
    private long playbackPosition;

    /**
     * Synchronized, so two threads arriving together cannot build two instances; after a reset the
     * next call builds a fresh one with every field at its default.
     */
    public static synchronized RewindPlaybackState getInstance() {
        if (instance == null) {
            instance = new RewindPlaybackState();
        }
        return instance;
    }

    /**
     * Clears the static reference under the same lock as getInstance(); the object this is called
     * on, and any reference held elsewhere, keeps its values.
     */
    public void setInstanceNull() {
        synchronized (RewindPlaybackState.class) {
            instance = null;
        }
    }

    public StreamType getStreamType() {
        return streamType;
    }

    public void setStreamType(StreamType streamType) {
        this.streamType = streamType;
    }

    public RewindState getStreamState() {
        return streamState;
    }

    /**
     * Takes any RewindState; no order of transitions is enforced, so STOPPED can go straight to
     * PAUSED.
     */
    public void setStreamState(RewindState streamState) {
        this.streamState = streamState;
    }

    public String getAdvertUrl() {
        return advertUrl;
    }

    public void setAdvertUrl(String advertUrl) {
        this.advertUrl = advertUrl;
    }

    public String getLiveStreamURL() {
        return liveStreamURL;
    }

    public void setLiveStreamURL(String liveStreamURL) {
        this.liveStreamURL = liveStreamURL;
    }

    public String getPodcastUrl() {
        return podcastUrl;
    }

    public void setPodcastUrl(String podcastUrl) {
        this.podcastUrl = podcastUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getBillboardUrl() {
        return billboardUrl;
    }

    public void setBillboardUrl(String billboardUrl) {
        this.billboardUrl = billboardUrl;
    }

    public boolean isLocalMedia() {
        return localMedia;
    }

    public void setLocalMedia(boolean localMedia) {
        this.localMedia = localMedia;
    }

    public boolean isLiveStream() {
        return liveStream;
    }

    public void setLiveStream(boolean liveStream) {
        this.liveStream = liveStream;
    }

    public void setContainsAdvert(boolean containsAdvert) {
        this.containsAdvert = containsAdvert;
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
    }

    public void setCurrentWindow(int currentWindow) {
        this.currentWindow = currentWindow;
    }

    public long getContentPosition() {
        return contentPosition;
    }

    public void setContentPosition(long contentPosition) {
        this.contentPosition = contentPosition;
    }

    public void setContentBufferedPosition(long contentBufferedPosition) {
        this.contentBufferedPosition = contentBufferedPosition;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setPlaybackPosition(long playbackPosition) {
        this.playbackPosition = playbackPosition;
    }
}
