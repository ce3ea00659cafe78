package com.zalnezo

import android.content.ContentProvider
import android.content.pm.PackageManager
import org.robolectric.Robolectric

/**
 * The app's own Application under Robolectric, which takes Test<name of the manifest's application>
 * in its place. Android creates the manifest's content providers before Application.onCreate, and
 * Firebase starts in one of them; Robolectric creates none, so they are created here first.
 */
class TestPumaTracApplication : PumaTracApplication() {

    override fun onCreate() {
        val flags = PackageManager.GET_PROVIDERS or PackageManager.GET_META_DATA
        packageManager.getPackageInfo(packageName, flags).providers.orEmpty()
            .sortedByDescending { it.initOrder }
            .forEach { info ->
                @Suppress("UNCHECKED_CAST")
                Robolectric.buildContentProvider(Class.forName(info.name) as Class<ContentProvider>).create(info)
            }
        super.onCreate()
    }
}
