/*
 * Binds a single-line text form row in a RecyclerView, labelling it from FormOptions and toggling
 * its required marker.
 */
package za.co.immedia.smartbillboards.components

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import za.co.immedia.smartbillboards.R
import za.co.immedia.smartbillboards.models.FormOptions

class ListItemTextField(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun setRequiredState(isEmpty: Boolean) {

        if(isEmpty) {
            itemView.findViewById<View>(R.id.text_field_required_label).visibility = View.VISIBLE
        }else {
            itemView.findViewById<View>(R.id.text_field_required_label).visibility = View.GONE
        }
    }


    fun initTextField(formOption : FormOptions) {
        // A null text skips the update, so a recycled row keeps whatever label it showed before.
        formOption.text?.let { itemView.findViewById<TextView>(R.id.text_field_label).setText(it) }

    }

}
