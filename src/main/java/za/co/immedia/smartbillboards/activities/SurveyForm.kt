/*
 * The answers live inside the FormOptions objects themselves. Text watchers on each row's
 * form_input write into value, the multi-choice dialog writes the joined choices into
 * multiSelectionText, and submit reads both back. The missing set is shared between submit and the
 * adapter, and each bind redraws a row's required state from it. Each option's type string picks
 * the row, and any unknown or null type is shown as a plain text field.
 */
package za.co.immedia.smartbillboards.activities

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import za.co.immedia.smartbillboards.R
import za.co.immedia.smartbillboards.components.ListItemMultiSelection
import za.co.immedia.smartbillboards.components.ListItemTextArea
import za.co.immedia.smartbillboards.components.ListItemTextField
import za.co.immedia.smartbillboards.components.ListItemTextNumber
import za.co.immedia.smartbillboards.models.FormOptions

/**
 * A survey billboard's form: lists the "form_options_list" fields; submit marks each required field
 * left empty with its required label, or returns the answers (key -> answer) as the "form_data"
 * HashMap with RESULT_OK. Back leaves it with RESULT_CANCELED.
 */
class SurveyForm : AppCompatActivity() {

    private lateinit var formOptions: List<FormOptions>
    /**
     * Adapter positions of the required fields found empty on the last submit, cleared and rebuilt
     * on every submit.
     */
    private val missing = mutableSetOf<Int>()
    private val adapter = FormAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_survey_form)
        // The extra is required: if it is absent, the null fails the cast to a non-null List and
        // onCreate throws.
        @Suppress("UNCHECKED_CAST")
        formOptions = intent.getSerializableExtra("form_options_list") as List<FormOptions>
        val list = findViewById<RecyclerView>(R.id.survey_form_list)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
        findViewById<View>(R.id.survey_form_submit).setOnClickListener { submit() }
    }

    private fun submit() {
        missing.clear()
        val answers = HashMap<String, String>()
        // Multi-select rows answer with their joined choices and other rows with their typed text.
        // Both are trimmed, so a value of "  " becomes "" and, if the field is required, its
        // position goes into missing.
        formOptions.forEachIndexed { position, option ->
            val answer = (if (option.type == MULTI_SELECTION) option.multiSelectionText else option.value)?.trim().orEmpty()
            // An answer whose option has a null key is dropped. A blank optional field is left out
            // of the map rather than sent as an empty string.
            if (answer.isNotEmpty()) {
                option.key?.let { answers[it] = answer }
            } else if (option.required) {
                missing.add(position)
            }
        }
        // A full rebind is needed so rows filled in since the last submit also clear their
        // required label, not only the rows that are now missing.
        if (missing.isNotEmpty()) {
            adapter.notifyDataSetChanged()
            return
        }
        // HashMap is Serializable, so it goes into the intent as it is.
        setResult(RESULT_OK, Intent().putExtra("form_data", answers))
        finish()
    }

    private fun chooseOptions(position: Int) {
        val option = formOptions[position]
        val choices = option.options.orEmpty().toTypedArray()
        // Earlier choices are recovered by splitting on the same separator that joined them. For
        // example, "red, blue" gives red and blue checked, while an option text that itself
        // contains ", " will not show as checked again.
        val chosen = option.multiSelectionText.orEmpty().split(SEPARATOR)
        val checked = BooleanArray(choices.size) { choices[it] in chosen }
        AlertDialog.Builder(this)
            .setTitle(option.text)
            .setMultiChoiceItems(choices, checked) { _, which, isChecked -> checked[which] = isChecked }
            .setPositiveButton(android.R.string.ok) { _, _ ->
                option.multiSelectionText = choices.filterIndexed { i, _ -> checked[i] }.joinToString(SEPARATOR)
                // Only OK writes back. Dismissing the dialog leaves multiSelectionText as it was,
                // because checked is a local array.
                adapter.notifyItemChanged(position)
            }
            .show()
    }

    private inner class FormAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemCount() = formOptions.size

        /**
         * The layout id doubles as the view type, so onCreateViewHolder can inflate viewType
         * directly.
         */
        override fun getItemViewType(position: Int) = when (formOptions[position].type) {
            TEXT_AREA -> R.layout.list_item_text_area
            NUMBER -> R.layout.list_item_text_number
            MULTI_SELECTION -> R.layout.list_item_multi_selection
            else -> R.layout.list_item_text_field
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
            val holder = when (viewType) {
                R.layout.list_item_text_area -> ListItemTextArea(view)
                R.layout.list_item_text_number -> ListItemTextNumber(view)
                R.layout.list_item_multi_selection -> ListItemMultiSelection(view)
                else -> ListItemTextField(view)
            }
            // Listeners are attached once per holder, not on every bind. They look up the holder's
            // current position when the text changes, so a recycled row writes into the option it
            // now shows. An edit made while the position is NO_POSITION is dropped.
            view.findViewById<EditText>(R.id.form_input)?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    val position = holder.bindingAdapterPosition
                    if (position != RecyclerView.NO_POSITION) formOptions[position].value = s?.toString()
                }
            })
            view.findViewById<View>(R.id.text_multi_input)?.setOnClickListener {
                chooseOptions(holder.bindingAdapterPosition)
            }
            return holder
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val option = formOptions[position]
            val isMissing = position in missing
            when (holder) {
                is ListItemTextArea -> holder.apply { initTextArea(option); setRequiredState(isMissing) }
                is ListItemTextNumber -> holder.apply { initTextField(option); setRequiredState(isMissing) }
                is ListItemMultiSelection -> holder.apply { initMultiSelection(option); setRequiredState(isMissing) }
                is ListItemTextField -> holder.apply { initTextField(option); setRequiredState(isMissing) }
            }
            // Restores the stored answer after the holder's init, so a recycled row never keeps
            // another field's text.
            holder.itemView.findViewById<EditText>(R.id.form_input)?.setText(option.value)
        }
    }

    companion object {
        private const val TEXT_AREA = "textarea"
        private const val NUMBER = "number"
        private const val MULTI_SELECTION = "multiselect"
        /**
         * Used both to join chosen options and to split them back in chooseOptions, so the two
         * must stay identical.
         */
        private const val SEPARATOR = ", "
    }
}
