/*
 * Shows a full-screen takeover built from a parcelable TakeoverDataDomainModel passed as an intent
 * extra. The companion start method decides whether to launch, then packs the model under
 * "takeover_data". onCreate reads the model back and finishes at once if it is missing; otherwise
 * it records the display through the view model and analytics and fills the views. Each
 * BUTTON_BLOCK content block becomes a styled button whose click is tracked by its index. The
 * click is then handled as a deep link, or failing that, the block text is opened as a URI.
 */
package com.zalnezo.ui.takeover

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.AppCompatButton
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import com.zenderio.toolkit.kotlin.Utils.extensions.getPx
import com.zalnezo.R
import com.zalnezo.shared.R as SharedR
import com.zalnezo.data.contentcards.models.BaseContentBlock
import com.zalnezo.data.contentcards.models.ContentCardBlockType
import com.zalnezo.data.opportunities.models.TakeoverDataDomainModel
import com.zalnezo.databinding.ActivityTakeoverBinding
import com.zalnezo.ui.base.BaseActivity
import com.zalnezo.ui.run.engine.RunService
import com.zalnezo.utils.binding.ActivityViewBindingProperty
import com.zalnezo.utils.binding.findRootView
import com.zalnezo.utils.extensions.load
import com.zalnezo.utils.extensions.setMargin
import com.zalnezo.utils.extensions.startIntentViewActivity
import com.zalnezo.utils.messaging.DeepLinkHandler
import com.zalnezo.utils.tracking.analytics.AnalyticsTracker
import com.zalnezo.utils.tracking.analytics.types.AnalyticsCategory
import com.zalnezo.utils.tracking.analytics.types.AnalyticsEvent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class TakeoverActivity : Hilt_TakeoverActivity() {

    private val binding: ActivityTakeoverBinding by ActivityViewBindingProperty {
        ActivityTakeoverBinding.bind(findRootView(it))
    }

    @Inject
    lateinit var analyticsTracker: AnalyticsTracker

    private val viewModel: TakeoverViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val data = intent?.let {
            // API 33 added the typed getParcelableExtra overload; older releases use the untyped
            // call plus a safe cast, so an extra of the wrong type also ends up as null.
            if (Build.VERSION.SDK_INT >= 33) {
                it.getParcelableExtra("takeover_data", TakeoverDataDomainModel::class.java)
            } else {
                it.getParcelableExtra<Parcelable>("takeover_data") as? TakeoverDataDomainModel
            }
        }
        // With no model there is nothing to show, so the activity closes before any layout,
        // shown-marking or tracking happens.
        if (data == null) {
            finish()
            return
        }

        // The binding delegate binds the activity's root view, so the layout has to be set before
        // setUi first touches binding.
        setContentView(R.layout.activity_takeover)
        viewModel.setTakeoverShown(data.id)
        analyticsTracker.track(
            AnalyticsEvent.TAKEOVER,
            AnalyticsCategory.SHOW,
            bundleOf("id" to data.id)
        )
        setUi(data)
        binding?.btnFinish?.setOnClickListener { finish() }
    }

    private fun actOnButtonClick(data: BaseContentBlock) {
        // The deep-link handler gets the first chance; only when it declines is the block text
        // parsed as a URI and opened, with runCatching swallowing any failure from the relabel or
        // the launch.
        if (!DeepLinkHandler.handleDeepLink(this, data.text, true, analytics)) {
            data.text?.let {
                runCatching {
                    binding?.btnFinish?.setText(SharedR.string.button_done)
                    startIntentViewActivity(Uri.parse(it), "")
                }
            }
        }
    }

    private fun setUi(data: TakeoverDataDomainModel) {
        binding?.apply {
            ivScreen.load(data.data.coverImageUrl)
            tvTitle.text = data.data.title.orEmpty()
            tvInfo.text = data.data.subtitle.orEmpty()
            // The finish button starts labelled as skip and is switched to done only after an
            // extra button's link is opened outside the deep-link path.
            btnFinish.setText(SharedR.string.actionSheet_workout_skip_action_skip)
            // Clearing first keeps extra buttons from piling up if setUi runs again on the same
            // views.
            extraActionHolder.removeAllViews()
            // The index counts every block, not only buttons, so if blocks 0 and 1 are of other
            // types, the first button is tracked as index 2.
            data.contentBlocks?.forEachIndexed { index, block ->
                if (block.type == ContentCardBlockType.BUTTON_BLOCK) {
                    val btn = AppCompatButton(ContextThemeWrapper(this@TakeoverActivity, R.style.Button_Filled_Bold), null, 0)
                        .apply {
                            // Each button fills the width, is 46 dp tall after conversion to
                            // pixels, and has an 8 dp gap below it.
                            layoutParams = LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                46.getPx()
                            )
                            setMargin(bottom = 8.getPx())
                            text = block.label
                        }
                    btn.setOnClickListener {
                        analyticsTracker.track(
                            AnalyticsEvent.TAKEOVER_BUTTON,
                            AnalyticsCategory.PRESS,
                            bundleOf("index" to index)
                        )
                        actOnButtonClick(block)
                    }
                    extraActionHolder.addView(btn)
                }
            }
        }
    }

    companion object {
        fun start(
            activity: BaseActivity?,
            data: TakeoverDataDomainModel,
            forced: Boolean = false
        ) {
            // Unless forced, only show while no run is active and the caller is resumed
            if (!forced) {
                if (RunService.isServiceActive) return

                if (activity?.lifecycle?.currentState?.isAtLeast(Lifecycle.State.RESUMED) != true) {
                    return
                }
            }

            // Even a forced launch needs a non-null activity that is not finishing; otherwise the
            // call quietly does nothing.
            activity
                ?.takeIf { !it.isFinishing }
                ?.let {
                    val intent = Intent(it, TakeoverActivity::class.java)
                    // This key must match the one onCreate reads, or the new activity finishes
                    // immediately.
                    intent.putExtras(bundleOf("takeover_data" to data))
                    it.startActivity(intent)
                }
        }
    }
}
