/*
 * Checks a possibly null song by applying valid to its url and name.
 */
package com.zalnezo.data.music.model

import com.zenderio.toolkit.kotlin.Utils.extensions.valid

fun Song?.valid()               = this?.url.valid() && this?.name.valid()
