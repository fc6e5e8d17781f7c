package za.co.immedia.smartbillboards.models

import java.io.Serializable

/**
 * One survey field. type picks the list item: "textarea", "number", "multiselect", else a text
 * field. The answer is kept in value (text fields) or multiSelectionText (chosen options, joined).
 */
class FormOptions(
    var key: String? = null,
    var text: String? = null,
    var type: String? = null,
    var required: Boolean = false,
    var options: List<String>? = null,
    var multiSelectionText: String? = null,
    var value: String? = null
) : Serializable
