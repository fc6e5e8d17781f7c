/*
 * Shows a video billboard whose play button launches a player activity for the model's URL.
 * onCreate decodes the model from the "position" argument and passes it to the base fragment.
 * onViewCreated gives the button the screen height and wires its click, and onResume slides the
 * button up after a delay each time the fragment resumes. A click slides the button down and posts
 * telemetry code 2. When the model has a URL, the click then picks a YouTube player or a generic
 * player based on the URL and starts it, passing the URL in the "video_url" extra.
 */
package za.co.immedia.smartbillboards.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import za.co.immedia.commonresourcekit.videoutils.VideoPlayerActivity
import za.co.immedia.commonresourcekit.videoutils.YouTubeVideoPlaybackActivity
import za.co.immedia.helperkit.helper.AppHelper
import za.co.immedia.helperkit.utils.YouTubeHelper
import za.co.immedia.smartbillboards.R
import za.co.immedia.smartbillboards.components.InteractionButton
import za.co.immedia.smartbillboards.models.SmartBillboardModel

class VideoBillboardFragment : BaseBillboardFragment() {

    var billboardModel: SmartBillboardModel? = null
    var buttonShown= false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            val billboardModelJson = requireArguments().getString("position")
            billboardModel = AppHelper.getInstance().convertStringToObject(
                billboardModelJson,
                SmartBillboardModel::class.java
            ) as SmartBillboardModel?
            newInstanceBaseFragment(billboardModel)

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_video, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<InteractionButton>(R.id.play_button).setScreenHeight(getScreenHeight())
        initActionButton()
    }

    override fun onResume() {
        super.onResume()
             // This runs on every resume, so the button returns after the player activity closes.
             delayAnimation {
            requireView().findViewById<InteractionButton>(R.id.play_button).slideUp()
        }
    }

    private fun initActionButton() {
        // When getColor yields null, the button is left untinted.
        val tintColor = getColor(billboardModel?.secondaryColorHex)
        tintColor?.let { requireView().findViewById<InteractionButton>(R.id.play_button).setColorFilter(it) }
        requireView().findViewById<InteractionButton>(R.id.play_button).setOnClickListener {
            requireView().findViewById<InteractionButton>(R.id.play_button).slideDown()
            buttonShown = true
            postTelemetry(2)
            // Telemetry is posted before this check, so a click on a billboard without a URL is
            // still counted even though nothing plays.
            billboardModel?.url?.let { url ->
               proceedToPlayVideo(url)
            }
        }
    }
    private fun sendVideoURL(url: String) {
        val intent = Intent(context, VideoPlayerActivity::class.java)
        intent.putExtra("video_url", url)
        startActivity(intent)
    }

    private fun proceedToPlayVideo(videoUrl: String) {
        val videoIntent: Intent

        // Both player activities receive the URL under the same "video_url" key, so the two
        // branches differ only in the target activity class.
        if (YouTubeHelper().isYoutubeUrl(videoUrl)) {
            videoIntent = Intent(lifecycleActivity, YouTubeVideoPlaybackActivity::class.java)
        } else {
            videoIntent = Intent(lifecycleActivity, VideoPlayerActivity::class.java)
        }

        videoIntent.putExtra("video_url", videoUrl)
        startActivity(videoIntent)
    }


    companion object {
        /**
         * The JSON stored under "position" is the value that onCreate reads back and decodes into
         * billboardModel.
         */
        fun  newInstance(billboardModelJson: String?): VideoBillboardFragment = VideoBillboardFragment().apply {
            val bundle = Bundle()
            bundle.putString("position", billboardModelJson) // Where you actually put data in the bundle
            arguments =
                bundle // Don't miss this important step, set your fragment arguments to the bundle
        }
    }
}
