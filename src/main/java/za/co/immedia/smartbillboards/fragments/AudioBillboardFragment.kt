/*
 * Shows an audio billboard: three tinted rings pulse around a button that opens a dialog with a
 * play/pause button and an ExoPlayer control bar. The billboard model arrives as JSON in the
 * fragment arguments and is parsed in onCreate. It supplies the stream URL and the theme colours.
 * Playback goes through the shared RewindMediaPlayerJ and RewindPlaybackState singletons, so
 * another stream type is stopped before this one starts, and the state is cleared when the dialog
 * closes. The dialog must be built before anything touches playButton or playControlView, because
 * both are assigned only there.
 */
package za.co.immedia.smartbillboards.fragments

import android.app.Dialog
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.PorterDuff
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView

import com.google.android.exoplayer2.ui.DefaultTimeBar
import com.google.android.exoplayer2.ui.PlayerControlView

import za.co.immedia.alchemy.rewind.RewindMediaPlayerJ
import za.co.immedia.alchemy.rewind.interfaces.RewindPlayerStateListener
import za.co.immedia.alchemy.rewind.model.RewindPlaybackState
import za.co.immedia.helperkit.helper.AppHelper
import za.co.immedia.smartbillboards.R
import za.co.immedia.smartbillboards.components.InteractionButton
import za.co.immedia.smartbillboards.models.SmartBillboardModel

class AudioBillboardFragment : BaseBillboardFragment(), RewindPlayerStateListener {

    /**
     * Set when the audio button is tapped and never cleared here.
     */
    var buttonShown = false
    /**
     * Assigned in getAudioDialog. applyButtonTheming, togglePlayPauseAudio and onStopPlayback read
     * it and would throw if a dialog had not been built first.
     */
    lateinit var playControlView: PlayerControlView
    lateinit var playButton: ImageView
    /**
     * Stays null when the fragment has no arguments, and every use reads it through a safe call.
     */
    var billboardModel : SmartBillboardModel? = null
    /**
     * Carries only the repeating post of audioBtnAnim, so onPause can stop the loop by removing
     * that one callback.
     */
    private val handlerAnimation = Handler()
    /**
     * One 2-second cycle of the ring animation, which schedules the next cycle itself.
     */
    private val audioBtnAnim = object : Runnable {
        override fun run() {
            val audioButtonAnim1 : ImageView? = view?.findViewById(R.id.audio_button_anim1)
            val audioButtonAnim2 : ImageView? = view?.findViewById(R.id.audio_button_anim2)
            val audioButtonAnim3 : ImageView? = view?.findViewById(R.id.audio_button_anim3)

            // If any ring view is missing, for example after the view is destroyed, the cycle does
            // not re-post, and the loop ends.
            if(audioButtonAnim1 != null && audioButtonAnim2 != null && audioButtonAnim3 != null){

                // A null colour leaves the rings' current tint in place.
                val color = getColor(billboardModel?.secondaryColorHex)

                color?.let { tintColor ->
                    view?.findViewById<ImageView>(R.id.audio_button_anim1)?.setColorFilter(tintColor)
                    view?.findViewById<ImageView>(R.id.audio_button_anim2)?.setColorFilter(tintColor)
                    view?.findViewById<ImageView>(R.id.audio_button_anim3)?.setColorFilter(tintColor)
                }

                // Rings appear from the inside out, timed from the start of the cycle: ring 3 at
                // 700 ms, ring 2 at 1200 ms and ring 1 at 1700 ms. All three hide at 2000 ms, just
                // as the next cycle begins. Each callback looks its view up again because the view
                // may be gone by then.
                Handler(Looper.getMainLooper()).postDelayed({
                    if(view?.findViewById<ImageView>(R.id.audio_button_anim3) != null) {
                        view?.findViewById<ImageView>(R.id.audio_button_anim3)?.visibility = View.VISIBLE
                    }
                }, 700)

                Handler(Looper.getMainLooper()).postDelayed({
                    if(view?.findViewById<ImageView>(R.id.audio_button_anim2) != null) {
                        view?.findViewById<ImageView>(R.id.audio_button_anim2)?.visibility = View.VISIBLE
                    }
                }, 1200)

                Handler(Looper.getMainLooper()).postDelayed({
                    if(view?.findViewById<ImageView>(R.id.audio_button_anim1) != null) {
                        view?.findViewById<ImageView>(R.id.audio_button_anim1)?.visibility = View.VISIBLE
                    }
                }, 1700)


                // INVISIBLE keeps the rings' layout space, so the button does not shift while they
                // blink.
                Handler(Looper.getMainLooper()).postDelayed({
                    if (view?.findViewById<ImageView>(R.id.audio_button_anim1) != null) {
                        if (view?.findViewById<ImageView>(R.id.audio_button_anim2) != null) {
                            if (view?.findViewById<ImageView>(R.id.audio_button_anim3) != null) {
                                view?.findViewById<ImageView>(R.id.audio_button_anim1)?.visibility =
                                    View.INVISIBLE
                                view?.findViewById<ImageView>(R.id.audio_button_anim2)?.visibility =
                                    View.INVISIBLE
                                view?.findViewById<ImageView>(R.id.audio_button_anim3)?.visibility =
                                    View.INVISIBLE
                            }
                        }
                    }
                }, 2000)

                handlerAnimation.postDelayed(this, 2000)
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            // The key "position" holds the model JSON written by newInstance. The parsed model is
            // also handed to the base fragment.
            val billboardModelJson = requireArguments().getString("position")
            billboardModel = AppHelper.getInstance().convertStringToObject(billboardModelJson, SmartBillboardModel::class.java) as SmartBillboardModel?

            super.newInstanceBaseFragment(billboardModel)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        return inflater.inflate(R.layout.fragment_audio, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        this.view?.findViewById<InteractionButton>(R.id.audio_button)?.setScreenHeight(screenHeight)
        initActionButton()
    }

    private fun initActionButton() {

        // Tinting is skipped when the secondary colour resolves to null.
        val color = getColor(billboardModel?.secondaryColorHex)

        color?.let { tintColor ->
            this.view?.findViewById<InteractionButton>(R.id.audio_button)?.setColorFilter(tintColor)
        }

        val audioPlayer = this.view?.findViewById<InteractionButton>(R.id.audio_button)

        // Each tap builds and shows a new dialog, and playButton and playControlView are repointed
        // to that dialog's views.
        audioPlayer?.setOnClickListener {
            buttonShown = true
            postTelemetry(2)
            val dialog = getAudioDialog(R.layout.dialog_audio_player_billboard)
            dialog.show()
        }
    }

    private fun getAudioDialog(layoutResId: Int) : Dialog {
        val dialog = Dialog(requireActivity())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Local helper that lets the dismiss listener detach the player from the control bar and
        // return the button to its tinted play icon.
        fun resetAudio() {
            playControlView.player = null
            playButton.setImageResource(R.drawable.ic_play_icon)
            applyButtonTheming()
        }
        if (dialog.window != null) {
            dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        }
        dialog.setCancelable(true)
        dialog.setContentView(layoutResId)
        // Dismissing the dialog, including by back or an outside tap since it is cancelable, stops
        // playback and resets the controls.
        dialog.setOnDismissListener {
            stopMediaPlayer()
            resetAudio()
        }

        playControlView = dialog.findViewById(R.id.audio_exo_controller)

        playButton = dialog.findViewById(R.id.audio_play_button)
        playButton.setOnClickListener {
            // If a different stream type is playing through the shared player, it is stopped and
            // the shared state cleared first. Otherwise the toggle that follows would pause that
            // other stream.
            if (RewindPlaybackState.getInstance().streamState == RewindPlaybackState.RewindState.PLAYING && RewindPlaybackState.getInstance().streamType != RewindPlaybackState.StreamType.BILLBOARD) {
                stopMediaPlayer()
            }
            togglePlayPauseAudio()
        }
        // Applied at creation so the controls carry the theme colour before playback starts.
        applyButtonTheming()

        return dialog
    }

    override fun onResume() {
        super.onResume()
        // Runs the first cycle at once, and it keeps re-posting until onPause.
        audioBtnAnim.run()
    }

    override fun onPause() {
        super.onPause()
        // Cancels only the pending next cycle.
        handlerAnimation.removeCallbacks(audioBtnAnim)
    }

    private fun togglePlayPauseAudio() {
        // Without a URL in the model, a tap does nothing, not even retheming.
        billboardModel?.url?.let {
            // A null stream state means nothing has started, so the URL is played fresh. Otherwise
            // the tap pauses or resumes.
            if(RewindPlaybackState.getInstance().streamState != null) {

                // States other than PLAYING and PAUSED leave playback and the icon unchanged.
                when (RewindPlaybackState.getInstance().streamState) {
                    RewindPlaybackState.RewindState.PLAYING -> {
                        RewindMediaPlayerJ.getInstance().pause()
                        playButton.setImageResource(R.drawable.ic_play_icon)
                    }

                    RewindPlaybackState.RewindState.PAUSED -> {
                        RewindMediaPlayerJ.getInstance().resume()
                        playButton.setImageResource(R.drawable.ic_pause_icon)
                    }
                    else -> {
                    }
                }
            }else {
                playAudioBillboard(it)
                playButton.setImageResource(R.drawable.ic_pause_icon)
            }

            applyButtonTheming()
        }
    }

    private fun applyButtonTheming() {
        val textColor = getColor(billboardModel?.tertiaryColorHex)

        // With no tertiary colour, the button and control bar keep their default colours.
        textColor?.let { tint ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                playButton.colorFilter = BlendModeColorFilter(tint, BlendMode.SRC_ATOP)
            } else {
                playButton.setColorFilter(tint, PorterDuff.Mode.SRC_ATOP)
            }

            // Style the time elements
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                playControlView.findViewById<TextView>(R.id.exo_position).setTextColor(tint)
                playControlView.findViewById<TextView>(R.id.exo_duration).setTextColor(tint)
                playControlView.findViewById<DefaultTimeBar>(R.id.exo_progress).apply {
                    setPlayedColor(tint)
                    setScrubberColor(tint)
                }
            }

        }
    }

    private fun playAudioBillboard(url : String) {
        // The shared state is marked as an advert-free billboard stream with this URL before the
        // player is initialised and started from it.
        RewindPlaybackState.getInstance().setContainsAdvert(false)
        RewindPlaybackState.getInstance().setStreamType(RewindPlaybackState.StreamType.BILLBOARD)
        RewindPlaybackState.getInstance().setBillboardUrl(url)
        RewindMediaPlayerJ.getInstance().initExoPlayer(context)
        RewindMediaPlayerJ.getInstance().play(RewindPlaybackState.getInstance())
        // Registering this fragment lets onStopPlayback restore the play icon when the player
        // stops.
        RewindMediaPlayerJ.getInstance().setPlayerStateListener(this)
        // Attaching the ExoPlayer lets the control bar show position, duration and progress for
        // this stream.
        playControlView.player = RewindMediaPlayerJ.getInstance().exoPlayer
        playControlView.show()
    }

    override fun onStopPlayback() {
        playButton.setImageResource(R.drawable.ic_play_icon)
    }

    private fun stopMediaPlayer() {
        RewindMediaPlayerJ.getInstance().stop()
        // Clears the shared playback state after stopping. playAudioBillboard sets the type and
        // URL again on the next start.
        RewindPlaybackState.getInstance().setInstanceNull()
    }

    companion object {

        /**
         * The model JSON is stored under "position", the key onCreate reads back.
         */
        fun newInstance(billboardModelJson: String): AudioBillboardFragment {
            return AudioBillboardFragment().apply {
                arguments = Bundle().apply {
                    putString("position", billboardModelJson)
                }
            }
        }
    }

    /**
     * Reports no stream data for every stream type.
     */
    override fun checkForStreamData(streamType: RewindPlaybackState.StreamType?): Boolean {
        return false
    }

    /**
     * The remaining listener callbacks need no handling, because only a stop changes the button
     * icon.
     */
    override fun onPausePlayback() {

    }

    override fun onStartPlayback() {

    }

    override fun onResumePlayback() {

    }
}
