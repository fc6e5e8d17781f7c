/*
 * Shows a billboard whose url_view opens the model's URL in an external browser. onCreate decodes
 * the model from the "position" argument that newInstance stores. initActionButton then either
 * hides url_view when there is no URL, or wires its click to post telemetry code 2 and launch an
 * ACTION_VIEW intent for the URL.
 */
package za.co.immedia.smartbillboards.fragments

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import za.co.immedia.helperkit.helper.AppHelper
import za.co.immedia.smartbillboards.R
import za.co.immedia.smartbillboards.models.SmartBillboardModel

class UrlBillboardFragment: BaseBillboardFragment() {
    var billboardModel: SmartBillboardModel? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            val billboardModelJson = requireArguments().getString("position")
            billboardModel = AppHelper.getInstance().convertStringToObject(billboardModelJson, SmartBillboardModel::class.java) as SmartBillboardModel?
            newInstanceBaseFragment(billboardModel)

        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        return inflater.inflate(R.layout.fragment_url_billboard, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initActionButton()
    }

    private fun initActionButton() {
        // A null model also counts as having no URL. The view is set to GONE, which removes it
        // from the layout instead of leaving it visible but inert.
        if (billboardModel?.url.isNullOrEmpty()) {
            requireView().findViewById<View>(R.id.url_view).visibility = View.GONE
        } else {
            requireView().findViewById<View>(R.id.url_view).setOnClickListener {
                postTelemetry(2)
                val browserIntent = Intent(Intent.ACTION_VIEW)
                var urlText: String? = billboardModel?.url
                if(urlText!!.startsWith("http://") || urlText.startsWith("https://")) {
                    urlText = billboardModel?.url
                } else {
                    urlText = "https://$urlText"
                }
                browserIntent.data = Uri.parse(urlText)
                startActivity(browserIntent)
            }
        }
    }

    companion object {
        fun  newInstance(billboardModelJson: String?): UrlBillboardFragment = UrlBillboardFragment().apply {
            val bundle = Bundle()
            bundle.putString("position", billboardModelJson) // Where you actually put data in the bundle
            arguments =
                bundle // Don't miss this important step, set your fragment arguments to the bundle
        }
    }
}
