/*
 * Holds an H5 URL and a JSON data string, which Gson reads and writes under the names in the
 * annotations, and can be Java-serialized.
 */
package com.yy.mobile.ui.home.command

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Function: YY透传命令
 */
data class YYCommandInfo(
    @SerializedName("h5Url")
    var h5Url :String,
    @SerializedName("jasonData")
    var jasonData :String
) :Serializable{
    companion object{

        val H5_URL = "h5Url"
        val JSON = "jsonData"
    }
}
