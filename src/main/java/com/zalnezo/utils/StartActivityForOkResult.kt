/*
 * An activity-result contract that starts the given activity class with the optional bundle as
 * extras. It reports only whether the activity returned RESULT_OK.
 */
package com.zalnezo.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

class StartActivityForOkResult(private val activityClass: Class<*>)
    : ActivityResultContract<ActivityLaunchParams, Boolean>() {

    override fun createIntent(context: Context, input: ActivityLaunchParams): Intent {
        return Intent(context, activityClass).apply {
            input.bundle?.let { putExtras(it) }
        }
    }

    /**
     * Any other result code, including a cancel, gives false. The returned intent is ignored.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
        return resultCode == Activity.RESULT_OK
    }

}
