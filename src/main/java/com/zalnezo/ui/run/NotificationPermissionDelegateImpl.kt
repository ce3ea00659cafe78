/*
 * Asks for the notification permission on behalf of a fragment and reports the outcome to one
 * stored callback. Both activity-result launchers are registered in the constructor, so the
 * delegate has to be built while the fragment is still being set up, before it is created. A
 * request can answer at once (already granted, or below Android 13), show a rationale dialog, or
 * launch the system prompt. A denial from the prompt then leads either to the rationale dialog or,
 * when no rationale is due, to a dialog that opens the app's settings page, whose return triggers
 * a fresh permission check.
 */
package com.zalnezo.ui.run

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.zalnezo.shared.R
import com.zalnezo.ui.base.BaseActivity
import com.zalnezo.ui.shared.dialogs.DialogBuilder
import com.zalnezo.ui.shared.dialogs.DialogButtonData
import com.zalnezo.utils.extensions.hasNotificationPermission
import javax.inject.Inject

class NotificationPermissionDelegateImpl @Inject constructor(
   private val fragment: Fragment,
) : NotificationPermissionDelegate {

   /**
    * Both launchers are assigned in init, so they are set before any method can use them.
    */
   private lateinit var permissionLauncher: ActivityResultLauncher<String>
   private lateinit var settingsLauncher: ActivityResultLauncher<Intent>

   /**
    * Holds only the latest caller's callback: each requestPermission call replaces it, and every
    * launcher result reports to whichever callback is stored at that moment.
    */
   private var onPermissionResult: ((Boolean) -> Unit)? = null

   init {
      permissionLauncher = fragment.registerForActivityResult(
         ActivityResultContracts.RequestPermission()
      ) { isGranted ->
         if (isGranted) {
            onPermissionResult?.invoke(true)
         } else {
            // Check if user selected "Don't ask again"
            if (!fragment.shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
               // Permanent denial - direct to settings
               showSettingsDialog()
            } else {
               // Simple denial - offer to try again
               showPermissionRationaleDialog()
            }
         }
      }

      // The returned result code is ignored; the permission is read again instead, and a detached
      // fragment (null context) counts as not granted.
      settingsLauncher = fragment.registerForActivityResult(
         ActivityResultContracts.StartActivityForResult()
      ) {
         // Check permission status after returning from settings
         onPermissionResult?.invoke(fragment.context?.hasNotificationPermission == true)
      }
   }

   override fun requestPermission(onPermissionResult: (Boolean) -> Unit) {
      this.onPermissionResult = onPermissionResult

      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
         // Check runtime permission
         val hasRuntimePermission =
            fragment.context?.hasNotificationPermission ?: false
         if (hasRuntimePermission) {
            this.onPermissionResult?.invoke(true)
            return
         }

         // Case 1: Should show rationale (user denied once)
         if (fragment.shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
            // Choosing OK in this dialog launches the system prompt; cancelling it returns without
            // invoking the callback.
            showPermissionRationaleDialog()
            return
         }

         // Case 2: Otherwise request the permission directly
         permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
      } else {
         // Pre-Android 13 auto-granted
         onPermissionResult(true)
      }
   }

   private fun showPermissionRationaleDialog() {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
         // If the hosting activity is not a BaseActivity, no dialog appears and the stored
         // callback is not called.
         val activity = (fragment.activity as? BaseActivity) ?: return
         activity.showDialogFragment(
            DialogBuilder.alertDialog(
               activity,
               title = activity.getString(R.string.alert_notificationPermission_needed_title),
               message = activity.getString(R.string.alert_notificationPermission_needed_message),
               onDialogClose = { which, _ ->
                  if (which == R.id.dialogActionOk) {
                     permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                  }
               },
               buttons = listOf(
                  DialogButtonData.positive(
                     activity.getString(R.string.button_ok)
                  ),
                  DialogButtonData.negative(
                     activity.getString(R.string.button_cancel)
                  )
               )
            ),
            null
         )
      }
   }

   private fun showSettingsDialog() {
      val activity = (fragment.activity as? BaseActivity) ?: return
      activity.showDialogFragment(
         DialogBuilder.alertDialog(
            activity,
            title = activity.getString(R.string.alert_notificationPermission_denied_title),
            message = activity.getString(R.string.alert_notificationPermission_denied_message),
            onDialogClose = { which, _ ->
               if (which == R.id.dialogActionOk) {
                  // Opens this app's details page in system settings, with the package URI naming
                  // the app; returning from that page runs the check registered on
                  // settingsLauncher.
                  Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                     data = Uri.fromParts("package", activity.packageName, null)
                  }
                     .also(settingsLauncher::launch)
               }
            },
            buttons = listOf(
               DialogButtonData.positive(
                  activity.getString(R.string.alert_notificationPermission_denied_settingsCta)
               ),
               DialogButtonData.negative(
                  activity.getString(R.string.button_cancel)
               )
            )
         ),
         null
      )
   }
}
