package za.co.immedia.smartbillboards.example

import android.os.Bundle
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatActivity

import za.co.immedia.smartbillboards.R
import za.co.immedia.smartbillboards.fragments.AudioBillboardFragment
import za.co.immedia.smartbillboards.fragments.SurveyBillboardFragment
import za.co.immedia.smartbillboards.fragments.UrlBillboardFragment
import za.co.immedia.smartbillboards.fragments.VideoBillboardFragment

/**
 * Example host screen: shows one billboard fragment built from a model JSON, the way an app
 * embeds the library. Extras: "billboard_type" (audio, survey, video, else url) and
 * "billboard_json" (a SmartBillboardModel as JSON).
 */
class BillboardExampleActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this).apply { id = R.id.billboard_container })
        if (savedInstanceState == null) {
            val json = intent.getStringExtra(EXTRA_JSON)
            val fragment = when (intent.getStringExtra(EXTRA_TYPE)) {
                "audio" -> AudioBillboardFragment.newInstance(json.orEmpty())
                "survey" -> SurveyBillboardFragment.newInstance(json)
                "video" -> VideoBillboardFragment.newInstance(json)
                else -> UrlBillboardFragment.newInstance(json)
            }
            supportFragmentManager.beginTransaction().add(R.id.billboard_container, fragment).commit()
        }
    }

    companion object {
        const val EXTRA_TYPE = "billboard_type"
        const val EXTRA_JSON = "billboard_json"
    }
}
