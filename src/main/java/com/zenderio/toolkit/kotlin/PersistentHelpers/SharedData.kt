/*
 * Wraps a SharedPreferences instance with typed batch writers and readers. Each batch save puts
 * all pairs into one editor and applies them together, returning false only when nothing was
 * passed. Doubles are kept as long bit patterns, enums as constant names and lists as string sets.
 */
package com.zenderio.toolkit.kotlin.PersistentHelpers

import android.content.SharedPreferences
import java.util.LinkedList

open class SharedData(val preferences: SharedPreferences) {
    open fun saveString(vararg pairs: Pair<String?, String?>?): Boolean {
        if (pairs.isEmpty()) return false
        val editor = preferences.edit()
        pairs.forEach { editor.putString(it?.first, it?.second) }
        editor.apply()
        return true
    }

    open fun saveInteger(vararg pairs: Pair<String, Int>?): Boolean {
        if (pairs.isEmpty()) return false
        val editor = preferences.edit()
        pairs.forEach { editor.putInt(it?.first, it?.second ?: 0) }
        editor.apply()
        return true
    }

    open fun <T: Enum<T>> saveEnum(vararg pairs: Pair<String, T>?): Boolean {
        // Enums are saved as name strings through saveString; null pairs are dropped first, so an
        // all-null call saves nothing and returns false.
        return saveString(*pairs.filterNotNull().map{ it.first to it.second.name}.toTypedArray())
    }

    open fun saveBoolean(vararg pairs: Pair<String, Boolean>?): Boolean {
        if (pairs.isEmpty()) return false
        val editor = preferences.edit()
        pairs.forEach { editor.putBoolean(it?.first, it?.second ?: false) }
        editor.apply()
        return true
    }

    open fun saveLong(vararg pairs: Pair<String, Long>?): Boolean {
        if (pairs.isEmpty()) return false
        val editor = preferences.edit()
        pairs.forEach { editor.putLong(it?.first, it?.second ?: 0) }
        editor.apply()
        return true
    }

    open fun getLong(key: String?, defaultValue: Long): Long {
        return preferences.getLong(key, defaultValue)
    }

    open fun getBoolean(key: String?, defaultValue: Boolean = false): Boolean {
        return preferences.getBoolean(key, defaultValue)
    }

    open fun getInteger(key: String?, defaultValue: Int): Int {
        return preferences.getInt(key, defaultValue)
    }

    open fun getString(key: String, defaultValue: String?): String? {
        return preferences.getString(key, defaultValue)
    }

    open fun getDouble(key: String, defaultValue: Double): Double {
        // A stored double is decoded from its raw long bits, e.g. 1.0 is kept as
        // 4607182418800017408; an absent key returns the default unchanged.
        return if (!preferences.contains(key)) defaultValue else java.lang.Double.longBitsToDouble(
            preferences.getLong(key, java.lang.Double.doubleToRawLongBits(defaultValue))
        )
    }

    open fun saveDouble(key: String, value: Double): Boolean {
        val editor = preferences.edit()
        try {
            // doubleToLongBits folds every NaN into one pattern, which getDouble decodes back to
            // NaN.
            editor.putLong(key, java.lang.Double.doubleToLongBits(value))
            editor.apply()
            return true
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    open fun clear() {
        preferences.edit().clear().apply()
    }

    open fun remove(vararg key: String): Boolean {
        if (key.isEmpty()) return false
        val editor = preferences.edit()
        key.forEach { editor.remove(it) }
        editor.apply()
        return true
    }

    // store as set as shared prefs
    open fun getList(key: String): MutableList<String>? {
        // Returns null when the key is absent; otherwise the set is copied into a new LinkedList
        // in the set's iteration order.
        return preferences.getStringSet(key, null)?.let {
            LinkedList(it)
        }
    }

    open fun saveListAsSet(list: List<String>, key: String) {
        // The LinkedHashSet drops repeats, so saving [a, b, a] reads back as two items.
        val set: Set<String> = LinkedHashSet(list)
        val editor = preferences.edit()
        editor.putStringSet(key, set)
        editor.apply()
    }

    open fun containsKey(key: String): Boolean {
        return preferences.contains(key)
    }

    inline fun <reified T : Enum<T>> getEnum(key: String, default: T? = null): T? {
        return try {
            // An unknown stored name makes enumValueOf throw and a non-string value makes
            // getString throw; both return default, as does an absent key.
            preferences.getString(key, null)?.let{ enumValueOf<T>(it) } ?: default
        } catch (ignored: Exception) {
            default
        }
    }
}
