/*
 * Shows a survey billboard whose call-to-action button opens a SurveyForm activity and then posts
 * the submitted answers to the billboard's API. The billboard model arrives as a JSON string in
 * the "position" argument that newInstance sets. onCreate decodes it and hands it to the base
 * fragment, and every later step reads it through billboardModel. The button gets the screen
 * height in onViewCreated, slides up after a delay in onResume and slides down on click. The form
 * result returns through onActivityResult with request code 0, becomes a list of FormModel items
 * and is posted, and telemetry code 3 is sent on success.
 */
package za.co.immedia.smartbillboards.fragments

import android.app.Activity.RESULT_CANCELED
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import java.io.Serializable

import za.co.immedia.helperkit.helper.AppHelper
import za.co.immedia.smartbillboards.R
import za.co.immedia.smartbillboards.activities.SurveyForm
import za.co.immedia.smartbillboards.components.InteractionButton
import za.co.immedia.smartbillboards.models.FormModel
import za.co.immedia.smartbillboards.models.FormOptions
import za.co.immedia.smartbillboards.models.Resource
import za.co.immedia.smartbillboards.models.SmartBillboardModel

class SurveyBillboardFragment: BaseBillboardFragment() {

    /**
     * Null until onCreate decodes the arguments, and it stays null when the fragment has no
     * arguments; tinting, opening the form and posting are then all skipped.
     */
    var billboardModel: SmartBillboardModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            val billboardModelJson = requireArguments().getString("position")
            // The "position" key must match the one newInstance writes. The decoded model goes to
            // the base fragment before any view work happens.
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

        return inflater.inflate(R.layout.fragment_poll_survey, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The button receives the screen height before onResume runs its delayed slideUp and
        // before any click can call slideDown.
        requireView().findViewById<InteractionButton>(R.id.action_button).setScreenHeight(getScreenHeight())
        initActionButton()
    }

    private fun initActionButton() {
        //Ensure that button is always visible
        if (view?.findViewById<View>(R.id.action_button) != null) {
            requireView().findViewById<InteractionButton>(R.id.action_button).visibility = View.VISIBLE
        }
        // When getColor yields null, no colour filter is applied and the button keeps its default
        // tint.
        val tintColor = getColor(billboardModel?.secondaryColorHex)

        tintColor?.let { requireView().findViewById<InteractionButton>(R.id.action_button).setColorFilter(it) }
        // A click hides the button and opens the form. Telemetry code 2 is posted even when the
        // model has no form options and no form opens.
        requireView().findViewById<InteractionButton>(R.id.action_button).setOnClickListener {

                requireView().findViewById<InteractionButton>(R.id.action_button).slideDown()
                billboardModel?.formOptions?.let {
                 showFormOptions(it)
                }
            postTelemetry(2)
        }

    }

    override fun onResume() {
        super.onResume()
        // The slide-up is deferred and runs on every resume, so the button reappears after the
        // user returns from the survey form.
        delayAnimation {
            requireView().findViewById<InteractionButton>(R.id.action_button).slideUp()
        }
    }



    private fun showFormOptions(formOptions: List<FormOptions>) {
        showSurveyForm(formOptions)
    }


    private fun showSurveyForm(formOptions: List<FormOptions>) {
        val intent = Intent(lifecycleActivity, SurveyForm::class.java)
        intent.putExtra("form_options_list", formOptions as Serializable)
        intent.putExtra("bill_board_obj", AppHelper.getInstance().convertObjectToString(billboardModel))
        // Request code 0 is the only code onActivityResult handles, so the two values must stay
        // equal.
        startActivityForResult(intent, 0)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK and RESULT_CANCELED are handled; any other result code leaves the button
        // as it is.
        when (resultCode) {
            RESULT_OK -> {
                when (requestCode) {
                    0 -> {
                        // A null or empty map posts nothing, so an empty submission sends no
                        // request and no telemetry.
                        val dataMap = data?.getSerializableExtra("form_data") as MutableMap<String, String>?
                        if (dataMap != null && dataMap.isNotEmpty()) {
                            val dataList = getFormDataList(dataMap)
                            dataList?.let { postFormData(it) }
                        }
                    }
                }
            }
             RESULT_CANCELED -> {
                 // The click slid the button down, so a cancelled form makes it visible again.
                 requireView().findViewById<InteractionButton>(R.id.action_button).visibility = View.VISIBLE
            }
        }
    }

    /**
     * Each map entry becomes one FormModel built from its key and value, in the map's own
     * iteration order.
     */
    private fun getFormDataList(dataMap: Map<String, String>): List<FormModel> {
        val dataList = mutableListOf<FormModel>()
        for (entry in dataMap.entries) {
            val item = FormModel(entry.key, entry.value)
            dataList.add(item)
        }
        return dataList
    }

    private fun postFormData(formData: List<FormModel>) {
        // Nothing is posted without an apiUrl. The observer is bound to the view lifecycle, so it
        // stops once the view is destroyed. Only a SUCCESS status posts telemetry code 3; any
        // other status is ignored.
        billboardModel?.apiUrl?.let {
            getSmartBillboardViewModel()?.postFormOptions(it, formData)?.observe(viewLifecycleOwner,
                { resource->
                    if (resource.status == Resource.Status.SUCCESS)
                    {
                        postTelemetry(3)
                    }
                })
        }
    }

    companion object {
        fun  newInstance(billboardModelJson: String?): SurveyBillboardFragment = SurveyBillboardFragment().apply {
            val bundle = Bundle()
            bundle.putString("position", billboardModelJson) // Where you actually put data in the bundle
            arguments =
                bundle // Don't miss this important step, set your fragment arguments to the bundle
        }
    }
}
