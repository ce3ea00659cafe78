/*
 * Opens a settings item by its id, optionally from a tapped view.
 */
package com.zalnezo.ui.profile.settings

import android.view.View
import androidx.annotation.IdRes

internal interface ProfileSettingsNavigator {
    fun openSettings(@IdRes itemId: Int, from: View? = null)
}
