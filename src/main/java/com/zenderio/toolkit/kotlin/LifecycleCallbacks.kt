/*
 * Declares events forwarded to registered listeners; Boolean results say whether the listener
 * consumed a back press or menu selection.
 */
package com.zenderio.toolkit.kotlin

import android.content.Intent
import android.view.MenuItem

interface LifecycleCallbacks {

    fun onBackPressed(depth: Int = 0): Boolean

    fun onOptionsItemSelected(item: MenuItem): Boolean

    fun clearResources()

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)

    fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>,
        grantResults: IntArray,
    )
}
