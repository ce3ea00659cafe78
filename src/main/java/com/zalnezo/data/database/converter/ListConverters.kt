/*
 * Converts a nullable string list to and from a JSON array string with Gson, passing null through
 * unchanged in both directions.
 */
package com.zalnezo.data.database.converter

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class ListConverters {
    fun fromString(value: String?): List<String>? {
        if (value == null) return null
        val listType = object : TypeToken<List<String>>() {}.type
        return Gson().fromJson(value, listType)
    }

    fun fromList(list: List<String>?): String? {
        val gson = Gson()
        if (list == null) return null
        return gson.toJson(list)
    }
}
