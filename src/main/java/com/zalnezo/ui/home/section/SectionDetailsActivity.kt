/*
 * Shows one landing-page section in its own screen that is closed by dragging down. show() puts
 * the section into the launch intent under "keyHomeSection". onCreate reads the section back under
 * that same key and passes it to SectionDetailsFragment. If the section is missing, the screen
 * finishes right away. The toolbar's close action also finishes the screen.
 */
package com.zalnezo.ui.home.section

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable

import androidx.core.os.bundleOf

import com.zenderio.toolkit.kotlin.UI.dragdismiss.DragDismissBuilder
import com.zenderio.toolkit.kotlin.UI.dragdismiss.DragToDismissMode
import com.zenderio.toolkit.kotlin.Utils.extensions.withArguments
import com.zalnezo.R
import com.zalnezo.data.opportunities.models.LandingPageSection
import com.zalnezo.ui.base.BaseActivity
import com.zalnezo.ui.shared.navigation.toolbar.ToolbarAction
import com.zalnezo.utils.extensions.addStatusBarOffset

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SectionDetailsActivity : Hilt_SectionDetailsActivity() {

    companion object {
        fun show(activity: BaseActivity?, section: LandingPageSection) {
            // A null activity makes the call a no-op, so nothing is launched.
            if (activity == null) return
            activity.startActivity(Intent(activity, SectionDetailsActivity::class.java).apply {
                putExtras(bundleOf("keyHomeSection" to section))
            })
            // The transition only applies to this launch because it is set immediately after
            // startActivity.
            activity.overridePendingTransition(R.anim.slide_in_down, R.anim.slide_out_top)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The root view wraps activity_empty with a downward drag, and it is told that
        // recyclerView is the scrolling child.
        val mainView = DragDismissBuilder.with(this, R.layout.activity_empty)
            .dragDirection(DragToDismissMode.DOWN)
            .scrollChild(R.id.recyclerView)
            .build()
        setContentView(mainView)

        // The typed getParcelableExtra overload only exists from API 33 on
        val section = intent?.let {
            if (Build.VERSION.SDK_INT >= 33) {
                it.getParcelableExtra("keyHomeSection", LandingPageSection::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelableExtra<Parcelable>("keyHomeSection") as? LandingPageSection
            }
        }
        // A missing extra, or one of another type (which the as? cast turns into null), closes the
        // screen instead of showing an empty fragment.
        if (section == null) {
            finish()
            return
        }

        customToolbar?.setOnToolbarActionClick(::handleAction)
        customToolbar?.addStatusBarOffset()

        // The fragment gets the section under the same key that show() used.
        addFragment(SectionDetailsFragment().withArguments("keyHomeSection" to section))
    }

    /**
     * Only actionClose is handled, and any other toolbar action is ignored.
     */
    private fun handleAction(toolbarAction: ToolbarAction) {
        if (toolbarAction.itemId == R.id.actionClose) {
            finish()
        }
    }
}
