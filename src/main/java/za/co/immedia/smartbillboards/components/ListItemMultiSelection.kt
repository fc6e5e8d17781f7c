/*
 * Binds one multi-selection form row in a RecyclerView. initMultiSelection fills its label and
 * selected-values text from a FormOptions, and setRequiredState shows or hides the required
 * marker.
 */
package za.co.immedia.smartbillboards.components

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import za.co.immedia.smartbillboards.R
import za.co.immedia.smartbillboards.models.FormOptions

class ListItemMultiSelection(itemView: View) : RecyclerView.ViewHolder(itemView)  {

    fun setRequiredState(isEmpty: Boolean) {

        if(isEmpty) {
            itemView.findViewById<View>(R.id.text_multi_required_label).visibility = View.VISIBLE
        }else {
            itemView.findViewById<View>(R.id.text_multi_required_label).visibility = View.GONE
        }
    }

    fun initMultiSelection(formOption : FormOptions) {
        // A null text leaves the label unchanged, so a recycled row can keep an earlier label.
        formOption.text?.let { itemView.findViewById<TextView>(R.id.text_multi_label).setText(it) }
        itemView.findViewById<TextView>(R.id.text_multi_input).setText(formOption.multiSelectionText)
    }

}
