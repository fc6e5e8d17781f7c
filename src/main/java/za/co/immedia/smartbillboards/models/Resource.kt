package za.co.immedia.smartbillboards.models

/**
 * Outcome of a call: its status and, on success, its data.
 */
class Resource<T>(val status: Status, val data: T?) {

    enum class Status { SUCCESS, ERROR }
}
