/*
 * Gives every LifecycleCallbacks method a no-op default, with both Boolean handlers returning
 * false to report the event as unhandled, so implementers override only the callbacks they need.
 */
package com.zenderio.toolkit.kotlin

import android.content.Intent
import android.view.MenuItem

interface LifecycleCallbackAdapter : LifecycleCallbacks {

    override fun onBackPressed(depth: Int) = false

    override fun onOptionsItemSelected(item: MenuItem): Boolean = false

    override fun clearResources() {
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
    }
}
