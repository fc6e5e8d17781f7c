/*
 * Runs one shared ExoPlayer for advert, livestream, podcast, video and billboard URLs and passes
 * playback events to the listener slots registered on the singleton. Callers get the instance,
 * call initExoPlayer with a Context, then call play with a RewindPlaybackState. The URL is picked
 * by stream type and wrapped in a progressive, HLS or DASH source, or a local progressive source.
 * pause copies positions into the shared RewindPlaybackState instance, and resume reads them back
 * to seek or to replay from the start. stop notifies listeners and releases the player, so
 * initExoPlayer must run again before play can return true. When media ends, the stream type and
 * live flag decide which single listener hears about it.
 */
package za.co.immedia.alchemy.rewind;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.widget.Toast;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.dash.DefaultDashChunkSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;

import java.util.Objects;

import za.co.immedia.alchemy.R;
import za.co.immedia.alchemy.rewind.interfaces.RewindPlayerStateListener;
import za.co.immedia.alchemy.rewind.model.RewindPlaybackState;
import za.co.immedia.alchemy.rewind.model.RewindPlaybackState.RewindState;
import za.co.immedia.helperkit.utils.FabrikConnectivityManager;

/**
 * The player built here gets this object added as its listener, and onPlaybackStateChanged is the
 * only callback overridden. The private constructor leaves getInstance as the only way to get an
 * instance.
 */
public class RewindMediaPlayerJ implements Player.EventListener {

    /**
     * Created lazily by getInstance and never set back to null here, so the same instance lasts
     * for the life of the process.
     */
    private static RewindMediaPlayerJ rewindMediaPlayer;
    /**
     * Static, so every caller shares one player. initExoPlayer creates it and releasePlayer sets
     * it to null; in between, play, pause and resume all act on this object.
     */
    private static SimpleExoPlayer exoPlayer;
    /**
     * Holds the Context from the most recent initExoPlayer call. It is used for the network check,
     * the toast, package info and string resources, so it must be set before play or
     * buildMediaSource.
     */
    private Context mContext;
    private RewindPlayerStateListener mPlayerStateListener;
    /**
     * Each slot holds one listener; a new setter call replaces the previous one, and null clears
     * it. Every notification below checks the slot for null first.
     */
    private RewindPlayerStateListener mPlayerStateListenerPlayback;
    private RewindPlayerStateListener mPlayerStateListenerService;
    private RewindPlayerStateListener mPlayerStateListenerPodcast;
    private RewindPlayerStateListener mSearchPodcastListener;
    private RewindPlayerStateListener mPlayerStateListenerMixContent;
    /**
     * Used only for the DASH chunk data source, so HLS and progressive requests are not measured
     * by it.
     */
    private DefaultBandwidthMeter BANDWIDTH_METER = new DefaultBandwidthMeter();

    private RewindMediaPlayerJ() {

    }

    /**
     * synchronized so that two threads calling at the same time cannot each create an instance.
     */
    public static synchronized RewindMediaPlayerJ getInstance() {
        if (rewindMediaPlayer == null) {
            rewindMediaPlayer = new RewindMediaPlayerJ();
        }
        return rewindMediaPlayer;
    }

    /**
     * The context is replaced on every call, but a player is built only when none exists. Repeated
     * calls therefore keep the same player and do not add this listener twice.
     */
    public void initExoPlayer(Context context) {
        mContext = context;
        if (exoPlayer == null) {
            exoPlayer = new SimpleExoPlayer.Builder(context).build();
            exoPlayer.addListener(this);
        }
    }

    public void setPlayerStateListener(RewindPlayerStateListener playerStateListener) {
        mPlayerStateListener = playerStateListener;
    }

    public void setPlayerStateListenerPlayback(RewindPlayerStateListener playerStateListener) {
        mPlayerStateListenerPlayback = playerStateListener;
    }

    public void setPlayerStateListenerPodcast(RewindPlayerStateListener playerStateListener) {
        mPlayerStateListenerPodcast = playerStateListener;
    }

    public void setPlayerStateListenerService(RewindPlayerStateListener playerStateListener) {
        mPlayerStateListenerService = playerStateListener;
    }

    public void setPlayerStateListenerSearch(RewindPlayerStateListener playerStateListener) {
        mSearchPodcastListener = playerStateListener;
    }

    public void setPlayerStateListenerMixContent(RewindPlayerStateListener playerStateListener) {
        mPlayerStateListenerMixContent = playerStateListener;
    }

    /**
     * Returns null before the first initExoPlayer call and after stop, so callers must check.
     */
    public SimpleExoPlayer getExoPlayer() {
        return exoPlayer;
    }

    /**
     * Nothing happens when the URL is empty. When offline, a toast is shown and the player is left
     * untouched. Any exception, including a released player, is printed and swallowed. Returns
     * whether the player was handed the source.
     */
    public boolean play(RewindPlaybackState playbackState) {
        try {
            if (FabrikConnectivityManager.isNetworkAvailable(mContext)) {
                // Example: a PODCAST state returns getPodcastUrl(). A stream type with no branch
                // in getPlaybackUrl gives null, and the method falls through to return false
                // without a toast.
                String url = getPlaybackUrl(playbackState);
                if (!TextUtils.isEmpty(url)) {
                    MediaSource mediaSource;
                    // Local media uses DefaultDataSourceFactory, which can also read non-HTTP URIs
                    // such as raw resources. Remote URLs go through buildMediaSource, where the
                    // file extension picks the format.
                    if (playbackState.isLocalMedia()) {
                        mediaSource = prepareExoPlayerFromRawResourceUri(url);
                    } else
                        mediaSource = buildMediaSource(Uri.parse(url));

                    // If stop has released the player, exoPlayer is null here, and the
                    // NullPointerException is caught below, so play returns false.
                    exoPlayer.setMediaSource(mediaSource);
                    // prepare must follow setMediaSource, or the player has nothing to load.
                    // Setting playWhenReady makes playback start as soon as buffering allows.
                    exoPlayer.prepare();
                    exoPlayer.setPlayWhenReady(true);

                    // The state is set on the argument, but the listener checks below read the
                    // stream type of the shared RewindPlaybackState instance. The two agree only
                    // when the caller passes that instance.
                    playbackState.setStreamState(RewindState.PLAYING);
                    // Video playback is started without telling these listeners. The search
                    // listener is never told that playback has started.
                    if (mPlayerStateListenerPlayback != null && RewindPlaybackState.getInstance().getStreamType()
                            != RewindPlaybackState.StreamType.VIDEO) {
                        mPlayerStateListenerPlayback.onStartPlayback();
                    }
                    if (mPlayerStateListenerPodcast != null && RewindPlaybackState.getInstance().getStreamType()
                            != RewindPlaybackState.StreamType.VIDEO) {
                        mPlayerStateListenerPodcast.onStartPlayback();
                    }
                    if (mPlayerStateListenerService != null && RewindPlaybackState.getInstance().getStreamType()
                            != RewindPlaybackState.StreamType.VIDEO) {
                        mPlayerStateListenerService.onStartPlayback();
                    }
                    if (mPlayerStateListenerMixContent != null && RewindPlaybackState.getInstance().getStreamType()
                            != RewindPlaybackState.StreamType.VIDEO) {
                        mPlayerStateListenerMixContent.onStartPlayback();
                    }
                    return true;
                }
            } else {
                Toast.makeText(mContext, R.string.network_connectivity_error, Toast.LENGTH_LONG).show();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return false;
    }

    /**
     * Maps each of the five handled stream types to its own URL getter. Null input and any other
     * type yield null, which callers treat as nothing to play.
     */
    private String getPlaybackUrl(RewindPlaybackState playbackState) {
        if (playbackState != null) {
            if (playbackState.getStreamType() == RewindPlaybackState.StreamType.ADVERT) {
                return playbackState.getAdvertUrl();
            } else if (playbackState.getStreamType() == RewindPlaybackState.StreamType.LIVESTREAM) {
                return playbackState.getLiveStreamURL();
            } else if (playbackState.getStreamType() == RewindPlaybackState.StreamType.PODCAST) {
                return playbackState.getPodcastUrl();
            } else if (playbackState.getStreamType() == RewindPlaybackState.StreamType.VIDEO) {
                return playbackState.getVideoUrl();
            } else if (playbackState.getStreamType() == RewindPlaybackState.StreamType.BILLBOARD) {
                return playbackState.getBillboardUrl();
            }
        }
        return null;
    }

    /**
     * A saved position above 0 on a live player means seek and continue. Position 0 or a released
     * player falls back to play(), so listeners get onStartPlayback and then onResumePlayback; when
     * play() fails, the state and listeners are left as they were.
     */
    public void resume() {
        // This branch seeks within the media source already loaded and does not call prepare
        // again. It relies on the player still holding the source from the last play.
        if (exoPlayer != null && RewindPlaybackState.getInstance().getContentPosition() > 0) {

            long contentPosition = RewindPlaybackState.getInstance().getContentPosition();
            // Example: pause stored 42000 from getContentPosition, so playback continues 42
            // seconds into the content.
            exoPlayer.seekTo(contentPosition);
            exoPlayer.setPlayWhenReady(true);

            RewindPlaybackState.getInstance().setStreamState(RewindState.PLAYING);
            if (mPlayerStateListenerPlayback != null && RewindPlaybackState.getInstance().getStreamType()
                    != RewindPlaybackState.StreamType.VIDEO) {
                mPlayerStateListenerPlayback.onResumePlayback();
            }
            if (mPlayerStateListenerPodcast != null && RewindPlaybackState.getInstance().getStreamType()
                    != RewindPlaybackState.StreamType.VIDEO) {
                mPlayerStateListenerPodcast.onResumePlayback();
            }
            if (mPlayerStateListenerService != null && RewindPlaybackState.getInstance().getStreamType()
                    != RewindPlaybackState.StreamType.VIDEO) {
                mPlayerStateListenerService.onResumePlayback();
            }
            if (mPlayerStateListenerMixContent != null && RewindPlaybackState.getInstance().getStreamType()
                    != RewindPlaybackState.StreamType.VIDEO) {
                mPlayerStateListenerMixContent.onResumePlayback();
            }
        } else if (!TextUtils.isEmpty(getPlaybackUrl(RewindPlaybackState.getInstance()))) {
            // play already sets PLAYING and sends onStartPlayback, so the lines below only add
            // onResumePlayback. If the URL is empty, neither branch runs and resume does nothing.
            if (!play(RewindPlaybackState.getInstance()))
                return;
            RewindPlaybackState.getInstance().setStreamState(RewindState.PLAYING);
            if (mPlayerStateListenerPlayback != null && RewindPlaybackState.getInstance().getStreamType()
                    != RewindPlaybackState.StreamType.VIDEO) {
                mPlayerStateListenerPlayback.onResumePlayback();
            }
            if (mPlayerStateListenerPodcast != null && RewindPlaybackState.getInstance().getStreamType()
                    != RewindPlaybackState.StreamType.VIDEO) {
                mPlayerStateListenerPodcast.onResumePlayback();
            }
            if (mPlayerStateListenerService != null && RewindPlaybackState.getInstance().getStreamType()
                    != RewindPlaybackState.StreamType.VIDEO) {
                mPlayerStateListenerService.onResumePlayback();
            }
            if (mPlayerStateListenerMixContent != null && RewindPlaybackState.getInstance().getStreamType()
                    != RewindPlaybackState.StreamType.VIDEO) {
                mPlayerStateListenerMixContent.onResumePlayback();
            }
        }
    }

    /**
     * Does nothing when no player exists, and then no listener is told of the pause.
     */
    public void pause() {
        if (exoPlayer != null) {
            // Pausing keeps the media source loaded, which lets resume seek without calling
            // prepare again.
            exoPlayer.setPlayWhenReady(false);

            int playbackState = exoPlayer.getPlaybackState();

            if (RewindPlaybackState.getInstance() != null) {
                // All values are in milliseconds from ExoPlayer. For a stream with unknown length,
                // getDuration returns the library's unset-time constant rather than a real length.
                RewindPlaybackState.getInstance().setContentBufferedPosition(exoPlayer.getContentBufferedPosition());
                RewindPlaybackState.getInstance().setContentPosition(exoPlayer.getContentPosition());
                RewindPlaybackState.getInstance().setDuration(exoPlayer.getDuration());
                RewindPlaybackState.getInstance().setPlaybackPosition(exoPlayer.getCurrentPosition());
                RewindPlaybackState.getInstance().setStreamState(RewindState.PAUSED);
            }

            // Unlike play and resume, pause notifies these listeners for video too. The search
            // listener is not notified.
            if (mPlayerStateListenerPlayback != null) {
                mPlayerStateListenerPlayback.onPausePlayback();
            }

            if (mPlayerStateListenerPodcast != null) {
                mPlayerStateListenerPodcast.onPausePlayback();
            }

            if (mPlayerStateListenerService != null) {
                mPlayerStateListenerService.onPausePlayback();
            }

            if (mPlayerStateListenerMixContent != null) {
                mPlayerStateListenerMixContent.onPausePlayback();
            }
        }
    }

    /**
     * Sets STOPPED and notifies listeners even when no player exists. Listeners run before
     * releasePlayer, so the player still exists while they handle onStopPlayback.
     */
    public void stop() {
        if (RewindPlaybackState.getInstance() != null)
            RewindPlaybackState.getInstance().setStreamState(RewindState.STOPPED);

        if (mPlayerStateListenerPlayback != null) {
            mPlayerStateListenerPlayback.onStopPlayback();
        }

        if (mPlayerStateListenerPodcast != null) {
            mPlayerStateListenerPodcast.onStopPlayback();
        }

        if (mPlayerStateListenerService != null) {
            mPlayerStateListenerService.onStopPlayback();
        }
        if (mPlayerStateListenerMixContent != null) {
            mPlayerStateListenerMixContent.onStopPlayback();
        }

        releasePlayer();
    }

    /**
     * Runs only when both the player and the shared state exist. Otherwise the player is neither
     * released nor set to null.
     */
    private void releasePlayer() {
        if (exoPlayer != null && RewindPlaybackState.getInstance() != null) {
            // playWhenReady and the window index are saved before release, because the released
            // player cannot be read afterwards.
            RewindPlaybackState.getInstance().setPlayWhenReady(exoPlayer.getPlayWhenReady());
            RewindPlaybackState.getInstance().setCurrentWindow(exoPlayer.getCurrentWindowIndex());

            exoPlayer.release();
            // Setting the field to null is what makes the next initExoPlayer build a new player.
            exoPlayer = null;
            RewindPlaybackState.getInstance().setInstanceNull();
        }
    }

    /**
     * True only while the player exists, play is requested, and the state is buffering or ready;
     * ended or idle counts as not playing.
     */
    private boolean isPlaying() {
        return exoPlayer != null && exoPlayer.getPlaybackState() != Player.STATE_ENDED
                && exoPlayer.getPlaybackState() != Player.STATE_IDLE
                && exoPlayer.getPlayWhenReady();
    }

    /**
     * Picks the source type by substring match on the last path segment, with mp3 and mp4 checked
     * first. Example: stream.m3u8 goes to HLS, and show.mpd falls through to DASH. A segment like
     * mp3list.m3u8 is treated as progressive, because the mp3 check matches first.
     */
    public MediaSource buildMediaSource(Uri uri) {

        // Stays "?" if the package lookup fails, so the user agent is still built.
        String versionName = "?";
        try {
            String apkName = mContext.getPackageName();
            versionName = mContext.getPackageManager().getPackageInfo(apkName, 0).versionName;
        } catch (PackageManager.NameNotFoundException ignore) {
        }

        // User agent sent with the HTTP media requests.
        String userAgent = mContext.getResources().getString(R.string.app_name) + "/" + versionName
                + "; (" + android.os.Build.BRAND + android.os.Build.MODEL + "; "
                + "Android " + Build.VERSION.RELEASE + ") " + mContext.getResources().getString(R.string.tenant_id);

        // A URI with no path segment makes requireNonNull throw; inside play this exception is
        // caught and play returns false.
        String lastPathSegment = Objects.requireNonNull(uri.getLastPathSegment());
        if (lastPathSegment.contains("mp3") || uri.getLastPathSegment().contains("mp4")) {
            return new ProgressiveMediaSource.Factory(new DefaultHttpDataSourceFactory(userAgent))
                    .createMediaSource(MediaItem.fromUri(uri));
        } else if (uri.getLastPathSegment().contains("m3u8")) {
            return new HlsMediaSource.Factory(new DefaultHttpDataSourceFactory(userAgent))
                    .createMediaSource(MediaItem.fromUri(uri));
        } else {
            // DASH splits its requests. Chunk requests use this factory with the fixed "ua" agent
            // and the bandwidth meter, while the manifest uses the full user agent built above.
            DefaultDashChunkSource.Factory chunkSourceFactory = new DefaultDashChunkSource.Factory(
                    new DefaultHttpDataSourceFactory("ua", BANDWIDTH_METER));
            DefaultHttpDataSourceFactory baseDataSourceFactory = new DefaultHttpDataSourceFactory(userAgent);
            return new DashMediaSource.Factory(chunkSourceFactory, baseDataSourceFactory)
                    .createMediaSource(MediaItem.fromUri(uri));
        }
    }

    /**
     * Always builds a progressive source, so any local file must be in a container the progressive
     * extractors can read. Requests made this way send the fixed "ua" agent.
     */
    private MediaSource prepareExoPlayerFromRawResourceUri(String url) {
        // Produces DataSource instances through which media data is loaded.
        DataSource.Factory dataSourceFactory = new DefaultDataSourceFactory(mContext, "ua");

        // This is the MediaSource representing the media to be played.
        return new ProgressiveMediaSource.Factory(dataSourceFactory)
                .createMediaSource(MediaItem.fromUri(url));
    }

    /**
     * Acts only on STATE_ENDED. The first matching branch wins, so the order decides which single
     * listener is told that the media has ended.
     */
    @Override
    public void onPlaybackStateChanged(int state) {
        if (state == Player.STATE_ENDED) {
            try {
                // An advert that ends during a live stream goes to the playback listener. An
                // advert that ends outside a live stream goes to the podcast listener, and goes to
                // the search listener only when no podcast listener is set.
                if (mPlayerStateListenerPlayback != null && RewindPlaybackState.getInstance().getStreamType() == RewindPlaybackState.StreamType.ADVERT
                        && RewindPlaybackState.getInstance().isLiveStream()) {
                    mPlayerStateListenerPlayback.checkForStreamData(RewindPlaybackState.getInstance().getStreamType());
                } else if (mPlayerStateListenerPodcast != null && RewindPlaybackState.getInstance().getStreamType() == RewindPlaybackState.StreamType.ADVERT
                        && !RewindPlaybackState.getInstance().isLiveStream()) {
                    mPlayerStateListenerPodcast.checkForStreamData(RewindPlaybackState.getInstance().getStreamType());
                } else if (mPlayerStateListenerPodcast != null && RewindPlaybackState.getInstance().getStreamType() == RewindPlaybackState.StreamType.PODCAST) {
                    // When a podcast ends, onStopPlayback goes to the podcast listener first, then
                    // to search, then to mix content, whichever is set first. The stream state is
                    // not changed here.
                    mPlayerStateListenerPodcast.onStopPlayback();
                } else if (mSearchPodcastListener != null && RewindPlaybackState.getInstance().getStreamType() == RewindPlaybackState.StreamType.ADVERT
                        && !RewindPlaybackState.getInstance().isLiveStream()) {
                    mSearchPodcastListener.checkForStreamData(RewindPlaybackState.getInstance().getStreamType());
                } else if (mSearchPodcastListener != null && RewindPlaybackState.getInstance().getStreamType() == RewindPlaybackState.StreamType.PODCAST) {
                    mSearchPodcastListener.onStopPlayback();
                } else if (mPlayerStateListenerMixContent != null && RewindPlaybackState.getInstance().getStreamType() == RewindPlaybackState.StreamType.PODCAST) {
                    mPlayerStateListenerMixContent.onStopPlayback();
                }

            } catch (Exception ex) {
                // Any exception while reading the shared state or calling a listener is printed
                // and dropped, so a failing listener cannot break the player's callback.
                ex.printStackTrace();
            }
        }
    }
}
