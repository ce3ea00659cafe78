package com.zalnezo.ui.base

import android.view.WindowManager

/**
 * A fragment drawn under a translucent status bar while it is in front; its toolbar adds the
 * status bar height as offset.
 */
abstract class TranslucentStatusBarFragment : BaseFragment() {

    override fun onResume() {
        super.onResume()
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
    }

    override fun onPause() {
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        super.onPause()
    }
}
