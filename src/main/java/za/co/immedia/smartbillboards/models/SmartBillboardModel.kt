package za.co.immedia.smartbillboards.models

/**
 * One billboard as the host hands it over (JSON through AppHelper). id names it in telemetry; url is
 * the audio stream, web page or video; apiUrl takes a survey's answers; colours are hex strings.
 */
class SmartBillboardModel(
    var id: String? = null,
    var url: String? = null,
    var apiUrl: String? = null,
    var secondaryColorHex: String? = null,
    var tertiaryColorHex: String? = null,
    var formOptions: List<FormOptions>? = null
)
