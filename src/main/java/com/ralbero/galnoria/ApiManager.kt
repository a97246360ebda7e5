package com.ralbero.galnoria

import android.content.Context
import android.os.Environment
import android.util.Log
import java.io.BufferedOutputStream
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.File
import java.io.FileOutputStream
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONObject

class ApiManager {

    private fun log(msg: String, e: Throwable? = null) {
        Log.e("ApiManager", msg, e)
    }

    interface ApiResponse {
        fun onFail()
        fun onSuccess(response: String)
    }

    private fun getApi(
        url: String,
        headers: MutableMap<String, String>? = null,
        apiResponse: ApiResponse
    ) {
        log("getApi : url = $url")
        GlobalScope.launch {
            var connection: HttpURLConnection? = null
            try {
                connection =
                    (URL(url).openConnection() as HttpURLConnection)
                connection.connectTimeout = 15000
                connection.readTimeout = 15000
                headers?.forEach { (key, value) ->
                    connection.setRequestProperty(key, value);
                }
                val responseCode = connection.responseCode
                log("getApi : responseCode = $responseCode")
                when (responseCode) {
                    HttpURLConnection.HTTP_OK -> {
                        val inputStream = connection.inputStream
                        val inputStreamReader = InputStreamReader(inputStream)
                        val netResponseBuffer = StringBuilder()
                        val bufferedReader = BufferedReader(inputStreamReader)
                        var line: String?
                        while (bufferedReader.readLine().also { line = it } != null) {
                            netResponseBuffer.append(line)
                            netResponseBuffer.append("\n")
                        }
                        bufferedReader.close()
                        inputStreamReader.close()
                        inputStream.close()
                        log("getApi : response = $netResponseBuffer")
                        val response = netResponseBuffer.toString()
                        apiResponse.onSuccess(response)
                    }
                    else -> {
                        apiResponse.onFail()
                    }
                }
            } catch (e: Exception) {
                log("hitApi : exception =  " + e.message)
                apiResponse.onFail()
            } finally {
                connection?.disconnect()
            }

        }
    }

    private fun postApi(
        url: String,
        headers: MutableMap<String, String>? = null,
        postData: JSONObject = JSONObject(),
        apiResponse: ApiResponse
    ) {
        log("postApi : url = $url : headers = $headers : postData : = $postData")
        GlobalScope.launch {
            var connection: HttpURLConnection? = null
            try {
                connection =
                    (URL(url).openConnection() as HttpURLConnection)
                connection.connectTimeout = 15000
                connection.readTimeout = 15000

                connection.requestMethod = "POST"
                connection.doOutput = true
                connection.doInput = true
                connection.setChunkedStreamingMode(0)
                connection.setRequestProperty("Content-Type", "application/json")

                headers?.forEach { (key, value) ->
                    connection.setRequestProperty(key, value);
                }
                val os = BufferedOutputStream(connection.outputStream)
                val writer = BufferedWriter(OutputStreamWriter(os, "UTF-8"))
                writer.write(postData.toString())
                writer.flush()

                val responseCode = connection.responseCode
                log("postApi : responseCode = $responseCode")
                when (responseCode) {
                    HttpURLConnection.HTTP_OK -> {
                        val inputStream = connection.inputStream
                        val inputStreamReader = InputStreamReader(inputStream)
                        val netResponseBuffer = StringBuilder()
                        val bufferedReader = BufferedReader(inputStreamReader)
                        var line: String?
                        while (bufferedReader.readLine().also { line = it } != null) {
                            netResponseBuffer.append(line)
                            netResponseBuffer.append("\n")
                        }
                        bufferedReader.close()
                        inputStreamReader.close()
                        inputStream.close()
                        log("postApi : response = $netResponseBuffer")
                        val response = netResponseBuffer.toString()
                        apiResponse.onSuccess(response)
                    }
                    else -> {
                        apiResponse.onFail()
                    }
                }
            } catch (e: Exception) {
                log("postApi : exception =  " + e.message)
                apiResponse.onFail()
            } finally {
                connection?.disconnect()
            }

        }
    }

    private fun downloadFile(url: String) {
        log("downloadFile : url = $url")
        GlobalScope.launch {
            var connection: HttpURLConnection? = null
            try {
                connection = URL(url).openConnection() as HttpURLConnection
                val responseCode = connection.responseCode
                log("downloadFile : responseCode = $responseCode")
                if (responseCode == HttpURLConnection.HTTP_OK) {
                    val disposition = connection.getHeaderField("Content-Disposition")
                    val contentType = connection.contentType
                    val contentLength = connection.contentLength
                    val fileName = Environment.getExternalStorageDirectory().toString() +
                            File.separator + "data_collection_man.csv"

                    val inputStream = connection.inputStream
                    val outputStream = FileOutputStream(fileName)
                    val bytes = ByteArray(1024)
                    var count: Int
                    while (inputStream.read(bytes).also { count = it } != -1) {
                        outputStream.write(bytes, 0, count)
                    }
                    outputStream.close()
                    inputStream.close()
                }
            } catch (e: Exception) {
                log("downloadFile : exception =  " + e.message)
            } finally {
                connection?.disconnect()
            }
        }
    }

    // Looks up the public IP, then stores the location it resolves to.
    fun getCity(context: Context) {
        log("getCity")
        getApi(url = "http://checkip.amazonaws.com/", apiResponse = object : ApiResponse {
            override fun onFail() {
            }

            override fun onSuccess(response: String) {
                getApi(url = "http://ip-api.com/json/${response.trim()}", apiResponse = object : ApiResponse {
                    override fun onFail() {
                    }

                    override fun onSuccess(response: String) {
                        val obj = JSONObject(response)
                        val sp = context.getSharedPreferences("myShared", Context.MODE_PRIVATE)
                        sp.edit().putString("region", obj.getString("region")).apply()
                        sp.edit().putString("regionName", obj.getString("regionName")).apply()
                        sp.edit().putString("zip", obj.getString("zip")).apply()
                    }
                })
            }
        })
    }

    fun downloadCSV() {
        log("downloadCSV")
        downloadFile(url = "https://cloud-functions.example/generateCsv")
    }

    fun updateCSV() {
        log("updateCSV")
        val postData = JSONObject()
        postData.put("Date", "10.3.2021")
        postData.put("Time", "6:06:20")
        postData.put("Country", "IN")
        postData.put("City", "Chandigarh")
        postData.put("Target Url", "target-site.example")
        postData.put("Agent", "Dalvilk")
        postApi(url = "https://cloud-functions.example/addLog", postData = postData, apiResponse = object : ApiResponse {
            override fun onFail() {
                log("updateCSV : onFail")
            }

            override fun onSuccess(response: String) {
                log("updateCSV : response = $response")
            }
        })
    }
}
