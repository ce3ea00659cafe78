package com.zalnezo.data.shared.dob

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

class DateOfBirthAdapter {
    private val dateOfBirthFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)

    /* When an object has an attribute that is of type DateOfBirth, Moshi checks for an adapter that can handle this type.
     * This adapter method fulfills these requirements.
     * It takes a DateOfBirth object and returns a String in the form of "yyyy-MM-dd". */
    @Synchronized
    @ToJson
    fun toJson(@DateOfBirthAnnotation dateOfBirth: DateOfBirth): String {
        return dateOfBirthFormat.format(dateOfBirth)
    }

    /* The other way round. When our JSON is given as a String in the form of "yyyy-MM-dd", this adapter method will
     * take this object and create a DateOfBirth from it. */
    @Synchronized
    @DateOfBirthAnnotation
    @FromJson
    @Throws(ParseException::class)
    fun fromJson(dob: String): DateOfBirth {
        val date = dateOfBirthFormat.parse(dob)
        // parse throws ParseException on unparsable input instead of returning null.
        return DateOfBirth(date!!)
    }
}
