package za.co.immedia.smartbillboards.models

/**
 * One answer as posted to a survey billboard's apiUrl.
 */
class FormModel(val key: String, val value: String)
