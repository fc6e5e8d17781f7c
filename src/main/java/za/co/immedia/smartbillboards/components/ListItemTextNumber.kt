/*
 * Binds a numeric text form row in a RecyclerView. It labels the row from FormOptions and toggles
 * a required marker with number-specific view IDs.
 */
package za.co.immedia.smartbillboards.components

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import za.co.immedia.smartbillboards.R
import za.co.immedia.smartbillboards.models.FormOptions

class ListItemTextNumber(itemView: View) : RecyclerView.ViewHolder(itemView)  {

    fun setRequiredState(isEmpty: Boolean) {

        // The marker is visible only while the field is empty and is otherwise GONE, taking no
        // space.
        if(isEmpty) {
            itemView.findViewById<View>(R.id.text_field_required_label_number).visibility = View.VISIBLE
        }else {
            itemView.findViewById<View>(R.id.text_field_required_label_number).visibility = View.GONE
        }
    }


    fun initTextField(formOption : FormOptions) {
        formOption.text?.let { itemView.findViewById<TextView>(R.id.text_field_label_number).setText(it) }

    }
}
