/*
 * Exercises the RewindMediaPlayerJ player under Robolectric, with the player and
 * RewindPlaybackState taken from getInstance. Before each test, setUp clears the shared playback
 * state, initialises the ExoPlayer on the application and installs a listener that records each
 * callback into a list. Tests can then check the ExoPlayer fields, the stream state and the order
 * of start, pause, resume and stop events together. Playback fetches a real file from the local
 * ReplacementBackend, and LiveBackend.await waits while the playback thread advances. tearDown
 * stops the player, detaches the listener and drains the main looper, so nothing reaches the next
 * test.
 */
package za.co.immedia.alchemy.rewind;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import za.co.immedia.alchemy.LiveBackend;
import za.co.immedia.alchemy.R;
import za.co.immedia.alchemy.rewind.interfaces.RewindPlayerStateListener;
import za.co.immedia.alchemy.rewind.model.RewindPlaybackState;
import za.co.immedia.alchemy.rewind.model.RewindPlaybackState.RewindState;
import za.co.immedia.alchemy.rewind.model.RewindPlaybackState.StreamType;
import za.co.immedia.backend.ReplacementBackend;

@RunWith(RobolectricTestRunner.class)
public class RewindMediaPlayerJTest {

    /**
     * Media URL on the local backend. The offline test also uses it as the billboard URL, and
     * there the player ends up with no media item.
     */
    private static final String PODCAST = "http://127.0.0.1:8089/media/podcast.mp3";
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Taken from getInstance rather than built per test, so tearDown's stop is what returns it to
     * a starting state between tests.
     */
    private final RewindMediaPlayerJ player = RewindMediaPlayerJ.getInstance();
    /**
     * Listener callbacks in arrival order. Tests compare it with an exact list, so an extra,
     * missing or reordered callback fails them.
     */
    private final List<String> told = new ArrayList<>();

    @Before
    public void setUp() {
        ReplacementBackend.ensureStarted();
        // Clears stream type, URLs and stream state set by an earlier test, so play and resume see
        // only what this test sets.
        RewindPlaybackState.getInstance().setInstanceNull();
        player.initExoPlayer(app);
        player.setPlayerStateListenerPlayback(new RewindPlayerStateListener() {
            @Override public void onStartPlayback() { told.add("start"); }
            @Override public void onResumePlayback() { told.add("resume"); }
            @Override public void onPausePlayback() { told.add("pause"); }
            @Override public void onStopPlayback() { told.add("stop"); }
            // Answers false for every stream type, so no test depends on checkForStreamData
            // finding data.
            @Override public boolean checkForStreamData(StreamType streamType) { return false; }
        });
    }

    @After
    public void tearDown() {
        // Stop runs while the listener is still attached. JUnit builds a new test instance per
        // test, so any entry stop adds to told is dropped with it.
        player.stop();
        player.setPlayerStateListenerPlayback(null);
        // Runs main-looper work queued by stop before the next test begins.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void playPauseResumeStopReachPlayerStateAndListener() {
        RewindPlaybackState state = RewindPlaybackState.getInstance();
        state.setStreamType(StreamType.PODCAST);
        state.setPodcastUrl(PODCAST);

        // With stream type PODCAST, play reads the podcast URL set above. The next asserts confirm
        // that URL became the current media item's URI.
        player.play(state);
        SimpleExoPlayer exo = player.getExoPlayer();
        assertEquals(Uri.parse(PODCAST), exo.getCurrentMediaItem().playbackProperties.uri);
        assertTrue(exo.getPlayWhenReady());
        assertEquals(RewindState.PLAYING, state.getStreamState());
        // the file loads and plays on (the playback thread moves the position as the clock advances)
        LiveBackend.await(() -> exo.getPlaybackState() == Player.STATE_READY && exo.getContentPosition() > 0);

        player.pause();
        assertFalse(exo.getPlayWhenReady());
        assertEquals(RewindState.PAUSED, state.getStreamState());
        // Pause copies the ExoPlayer's content position into the state. The check that it is
        // positive only holds because the wait above let playback advance.
        assertEquals(exo.getContentPosition(), state.getContentPosition());
        assertTrue(state.getContentPosition() > 0);
        assertTrue(exo.getDuration() > 0);

        // exo still points at the same ExoPlayer, which resume sets back to playWhenReady.
        player.resume();
        assertTrue(exo.getPlayWhenReady());
        assertEquals(RewindState.PLAYING, state.getStreamState());

        player.stop();
        // Stop drops the ExoPlayer reference, so getExoPlayer returns null, and it leaves the
        // state with no stream state.
        assertNull(player.getExoPlayer());
        assertNull(RewindPlaybackState.getInstance().getStreamState());
        // the file had played on, so resume continued where pause left it instead of replaying
        assertEquals(List.of("start", "pause", "resume", "stop"), told);
    }

    @Test
    public void sourceTypeFollowsTheUrl() {
        // The player type comes from the URI alone: mp3 and mp4 give a progressive source, an m3u8
        // playlist gives HLS and an mpd manifest gives DASH.
        assertTrue(player.buildMediaSource(Uri.parse("http://h/a.mp3")) instanceof ProgressiveMediaSource);
        assertTrue(player.buildMediaSource(Uri.parse("http://h/b.mp4")) instanceof ProgressiveMediaSource);
        assertTrue(player.buildMediaSource(Uri.parse("http://h/live/list.m3u8")) instanceof HlsMediaSource);
        assertTrue(player.buildMediaSource(Uri.parse("http://h/manifest.mpd")) instanceof DashMediaSource);
    }

    @Test
    public void offlineShowsToastAndLeavesPlayerAlone() {
        // A null active network makes the shadowed ConnectivityManager report no connection, so
        // play sees the device as offline.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // With stream type BILLBOARD, play reads the billboard URL rather than the podcast URL.
        RewindPlaybackState.getInstance().setStreamType(StreamType.BILLBOARD);
        RewindPlaybackState.getInstance().setBillboardUrl(PODCAST);

        player.play(RewindPlaybackState.getInstance());
        // no saved position: resume falls back to play, which fails the same way
        player.resume();

        // Only the latest toast is compared, and that is the one from resume's fallback to play.
        assertEquals(app.getString(R.string.network_connectivity_error), ShadowToast.getTextOfLatestToast());
        // The ExoPlayer from setUp still exists but holds no media item, the stream state is still
        // unset, and the listener heard nothing.
        assertEquals(0, player.getExoPlayer().getMediaItemCount());
        assertNull(RewindPlaybackState.getInstance().getStreamState());
        assertTrue(told.isEmpty());
    }
}
