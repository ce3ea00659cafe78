package com.zalnezo.utils.extensions

import androidx.core.util.Pair
import java.util.Locale

/**
 * Gets the first middle item in a [kotlin.collections.Collection]
 */
fun <T> Collection<T>.middle(): T {
    // Throws on an empty collection. With an even size the upper of the two middle items is taken,
    // e.g. size 4 gives index 2.
    return elementAt(size / 2)
}

/**
 * Verifies if a List<String> contains a word no matter the case
 */
fun List<String>.contains(value: String, ignoreCase: Boolean): Boolean {
    return if (ignoreCase) {
        // Locale.ROOT keeps lowercasing independent of the device locale.
        this.any { it.lowercase(Locale.ROOT) == value.lowercase(Locale.ROOT) }
    } else {
        // This resolves to the member List.contains, not back to this extension.
        this.contains(value)
    }
}

/**
 * Converts a [kotlin.Pair] to Android Support's [androidx.core.util.Pair]
 */
fun <F, S> kotlin.Pair<F, S>.toAndroidSupportPair(): Pair<F, S> {
    return Pair(this.first, this.second)
}
