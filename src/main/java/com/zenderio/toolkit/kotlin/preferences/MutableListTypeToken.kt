/*
 * A Gson TypeToken that keeps the generic type MutableList<Any> for deserializing lists.
 */
package com.zenderio.toolkit.kotlin.preferences

import com.google.gson.reflect.TypeToken

class MutableListTypeToken : TypeToken<MutableList<Any>>() {
}
