package za.co.immedia.smartbillboards.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import java.io.IOException

import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response

import za.co.immedia.helperkit.helper.AppHelper
import za.co.immedia.smartbillboards.models.FormModel
import za.co.immedia.smartbillboards.models.Resource

class SmartBillboardViewModel : ViewModel() {

    /**
     * Posts the answers as a JSON array of {key, value} off the main thread; the result holds the
     * response body on a 2xx answer, else ERROR.
     */
    fun postFormOptions(apiUrl: String, formData: List<FormModel>): LiveData<Resource<String>> {
        val result = MutableLiveData<Resource<String>>()
        postJson(apiUrl, AppHelper.getInstance().convertObjectToString(formData), object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                result.postValue(Resource(Resource.Status.ERROR, null))
            }

            override fun onResponse(call: Call, response: Response) {
                response.use {
                    val status = if (it.isSuccessful) Resource.Status.SUCCESS else Resource.Status.ERROR
                    result.postValue(Resource(status, it.body()?.string()))
                }
            }
        })
        return result
    }

    companion object {
        private val JSON = MediaType.get("application/json; charset=utf-8")
        private val client = OkHttpClient()

        /**
         * Posts the JSON text to the URL off the main thread; the billboards' one HTTP client.
         */
        @JvmStatic
        fun postJson(url: String, json: String, callback: Callback) {
            client.newCall(Request.Builder().url(url).post(RequestBody.create(JSON, json)).build()).enqueue(callback)
        }
    }
}
