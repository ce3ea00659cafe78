/*
 * Builds an Android Bundle from key-value pairs, choosing the typed put method for each value by
 * its runtime type and throwing for any type that none of the branches accepts. Pairs are written
 * in order, so a repeated key keeps the last value.
 */
package com.zenderio.toolkit.kotlin.Utils.extensions

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable

/**
 * Creates a bundle from a list of pairs
 *
 * @param params a list of pairs of key-value
 */
fun bundleOf(vararg params: Pair<String, Any>): Bundle = Bundle().apply {
    // Branch order matters because the first matching type wins: String is tested before
    // CharSequence, so a String is stored with putString rather than putCharSequence.
    params.forEach { (key, value) ->
        when (value) {
            is Boolean -> putBoolean(key, value)
            is Byte -> putByte(key, value)
            is Char -> putChar(key, value)
            is Short -> putShort(key, value)
            is Int -> putInt(key, value)
            is Long -> putLong(key, value)
            is Float -> putFloat(key, value)
            is Double -> putDouble(key, value)
            is String -> putString(key, value)
            is CharSequence -> putCharSequence(key, value)
            is Parcelable -> putParcelable(key, value)
            is Serializable -> putSerializable(key, value)
            is BooleanArray -> putBooleanArray(key, value)
            is ByteArray -> putByteArray(key, value)
            is CharArray -> putCharArray(key, value)
            is DoubleArray -> putDoubleArray(key, value)
            is FloatArray -> putFloatArray(key, value)
            is IntArray -> putIntArray(key, value)
            is LongArray -> putLongArray(key, value)
            is ShortArray -> putShortArray(key, value)
            is Bundle -> putBundle(key, value)
            is Array<*> -> {
                when {
                    // isArrayOf tests the array's runtime component type, not its elements, so an
                    // Array<Any> holding only Parcelables still falls through to the exception.
                    value.isArrayOf<Parcelable>() -> putParcelableArray(key, value as Array<out Parcelable>)
                    value.isArrayOf<CharSequence>() -> putCharSequenceArray(key, value as Array<out CharSequence>)
                    value.isArrayOf<String>() -> putStringArray(key, value as Array<String>)
                    else -> throw Exception("Unsupported bundle component (${value.javaClass})")
                }
            }
            else -> throw Exception("Unsupported bundle component (${value.javaClass})")
        }
    }
}
