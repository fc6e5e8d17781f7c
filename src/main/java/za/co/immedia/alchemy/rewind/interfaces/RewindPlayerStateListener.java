package za.co.immedia.alchemy.rewind.interfaces;

import za.co.immedia.alchemy.rewind.model.RewindPlaybackState;

/**
 * Told by RewindMediaPlayerJ when shared playback starts, resumes, pauses, stops or ends.
 */
public interface RewindPlayerStateListener {

    void onStartPlayback();

    void onResumePlayback();

    void onPausePlayback();

    void onStopPlayback();

    /**
     * Called when an advert ends; returns whether stream data was found.
     */
    boolean checkForStreamData(RewindPlaybackState.StreamType streamType);
}
