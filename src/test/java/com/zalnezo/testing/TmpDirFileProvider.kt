package com.zalnezo.testing

import android.content.Context
import androidx.core.content.FileProvider
import java.io.File

/**
 * On a device temp files sit in the app's cache, which the app's FileProvider serves; under the JVM they sit in
 * java.io.tmpdir, so the provider gets that folder too (screens that share a temp file through it, such as the
 * Profile tab's image picker, need this before they open).
 */
fun serveTmpDirThroughFileProvider(app: Context, authority: String = "com.zalnezo.provider") {
    val strategy = FileProvider::class.java.getDeclaredMethod("getPathStrategy", Context::class.java, String::class.java, Int::class.java)
        .apply { isAccessible = true }.invoke(null, app, authority, 0)!!
    strategy.javaClass.getDeclaredMethod("addRoot", String::class.java, File::class.java).apply { isAccessible = true }
        .invoke(strategy, "jvm_tmp", File(System.getProperty("java.io.tmpdir")))
}
