/*
 * Shows a bottom sheet announcing a finished challenge, built from an Achievement passed in
 * fragment arguments, and drops confetti over it while the fragment is started. The companion's
 * show creates the fragment with its arguments and adds it through a transaction. Lazy properties
 * read those arguments back later. onViewCreated fills the title, image and description, choosing
 * between an achievements button and a date message. It then starts a coroutine that runs the
 * confetti only while the fragment is at least STARTED and terminates it when that state is left.
 */
package com.zalnezo.ui.challenges

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zenderio.toolkit.kotlin.Utils.extensions.asString
import com.zenderio.toolkit.kotlin.Utils.extensions.colorBitmapFromColor
import com.zenderio.toolkit.kotlin.Utils.extensions.px
import com.zalnezo.utils.extensions.makeGone
import com.zalnezo.utils.extensions.makeVisible
import com.github.jinatonic.confetti.ConfettiManager
import com.github.jinatonic.confetti.ConfettiSource
import com.github.jinatonic.confetti.ConfettoGenerator
import com.github.jinatonic.confetti.confetto.BitmapConfetto
import com.zalnezo.R
import com.zalnezo.shared.R as SharedR
import com.zalnezo.data.challenges.model.Achievement
import com.zalnezo.databinding.LayoutBottomsheetChallengeBinding
import com.zalnezo.ui.main.MainActivity
import com.zalnezo.ui.profile.pages.ProfilePageType
import com.zalnezo.utils.binding.FragmentViewBindingProperty
import com.zalnezo.utils.extensions.attributedBold
import com.zalnezo.utils.extensions.load
import com.zalnezo.utils.messaging.ProfileDeepLink
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ChallengeInfoBottomSheet : BottomSheetDialogFragment() {
    override fun getTheme() = R.style.BottomSheetDialogStyle

    /**
     * Nullable, so the binding?.apply blocks below silently do nothing when no view is bound.
     */
    private val binding: LayoutBottomsheetChallengeBinding? by FragmentViewBindingProperty {
        LayoutBottomsheetChallengeBinding.bind(it.requireView())
    }

    /**
     * Lazy, so the drawable is only loaded on first use inside the confetti coroutine; a failing
     * !! there is swallowed by the runCatching around the confetti setup.
     */
    private val confetto: Bitmap by lazy {
        ContextCompat.getDrawable(requireContext(), R.drawable.image_confetti)!!
            .toBitmap(14.px, 14.px)
    }

    private val confettoSmall: Bitmap by lazy {
        ContextCompat.getDrawable(requireContext(), R.drawable.image_confetti)!!
            .toBitmap(10.px, 10.px)
    }

    /**
     * Six variants: both sizes untinted, tinted black and tinted to a fixed ARGB color. The
     * generator picks an index uniformly, so each variant shows up about one time in six.
     */
    private val allConfetti: Array<Bitmap> by lazy {
        arrayOf(
            confetto,
            confettoSmall,
            confetto.colorBitmapFromColor(Color.BLACK),
            confettoSmall.colorBitmapFromColor(Color.BLACK),

            confetto.colorBitmapFromColor(0xFFAE946D.toInt()),
            confettoSmall.colorBitmapFromColor(0xFFAE946D.toInt()),
        )
    }

    companion object {
        fun show(
            fragmentManager: FragmentManager,
            achievement: Achievement,
            withButton: Boolean = true,
        ) {
            val dialog = newInstance(achievement, withButton)
            // commitAllowingStateLoss lets the sheet be added even after the host saved its state,
            // in which case the add can be lost on restore; the tag is the class's canonical name.
            fragmentManager.beginTransaction()
                .add(dialog, ChallengeInfoBottomSheet::class.java.canonicalName)
                .commitAllowingStateLoss()
        }

        private fun newInstance(achievement: Achievement, withButton: Boolean): ChallengeInfoBottomSheet {
            val fragment = ChallengeInfoBottomSheet()
            // These keys must match the ones read by the achievement and withButton properties
            // below.
            fragment.arguments = bundleOf(
                "keyAchievement" to achievement,
                "keyAchievementButton" to withButton,
            )

            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.layout_bottomsheet_challenge, container, false)
    }

    /**
     * API 33 and later use the typed getParcelable, older versions cast the untyped one. Missing
     * arguments or a wrong type fall back to a default Achievement(), so the sheet still opens
     * with empty fields.
     */
    private val achievement: Achievement by lazy {
        val ach = arguments?.run {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                getParcelable("keyAchievement", Achievement::class.java)
            else
                getParcelable<Parcelable>("keyAchievement") as? Achievement
        }

        ach ?: Achievement()
    }

    private val withButton: Boolean by lazy {
        // Without arguments the left side is null, and null != false is true, so the button
        // variant is the default, matching getBoolean's own default.
        arguments?.getBoolean("keyAchievementButton", true) != false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.apply {
            ivClose.setOnClickListener { dismissAllowingStateLoss() }

            // Uses the challenge title first, then challengeName, then an empty string; the **
            // markers are left for attributedBold to process.
            val title = achievement.challenge?.title ?: achievement.challengeName ?: ""
            val boldedTitle = "**$title**"

            tvTitle.text = view.context.getString(SharedR.string.challenges_finished_title)
            ivImage.load(
                achievement.badgeImageUrl,
                R.drawable.ic_challenge_generic
            )

            // With the button, the generic message is shown and the button opens the profile
            // achievements page. Without it, the message includes achievedAt when present and the
            // button is hidden.
            if (withButton) {
                tvDescription.text =
                    view.context.getString(
                        SharedR.string.challenges_finished_message,
                        boldedTitle
                    ).attributedBold()

                btnFinish.makeVisible()
                btnFinish.setText(SharedR.string.challenges_button_achievements)
                btnFinish.setOnClickListener {
                    // The context is null if the fragment is detached; in that case only the
                    // dismiss runs.
                    context?.let {
                        startActivity(MainActivity.deepLinkIntent(it, ProfileDeepLink(ProfilePageType.ACHIEVEMENTS)))
                    }
                    dismissAllowingStateLoss()
                }
            } else {
                tvDescription.text =
                    achievement.achievedAt?.let {
                        val date = it.asString("LLL d, yyyy")
                        val boldedDate = "**$date**"
                        // If attributedBold returns null here, the generic message without the
                        // date is used instead.
                        view.context.getString(
                            SharedR.string.challenges_finished_message_date,
                            boldedTitle,
                            boldedDate
                        ).attributedBold() ?: view.context.getString(
                            SharedR.string.challenges_finished_message, boldedTitle
                        ).attributedBold()
                    } ?: view.context.getString(
                        SharedR.string.challenges_finished_message, boldedTitle
                    ).attributedBold()
                btnFinish.makeGone()
            }
        }

        // repeatOnLifecycle cancels the inner block when the fragment drops below STARTED and
        // reruns it on return, so the confetti stops in the background and restarts, each time
        // after 300 ms.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    delay(300)

                    // Any exception from the bitmap loading or the manager setup ends only the
                    // confetti, not the fragment.
                    runCatching {
                        // Confetto generator for all confetti bitmaps
                        val generator = ConfettoGenerator { random ->
                            BitmapConfetto(allConfetti[random.nextInt(allConfetti.size)])
                        }
                        // The confetti is drawn into the ViewGroup two levels above parentView's
                        // parent; if that ancestor is missing or not a ViewGroup, nothing is
                        // shown. The source is a line across its full width, 6 dp above its top
                        // edge.
                        val view = binding?.parentView?.parent?.parent as? ViewGroup
                        // The manager starts with 100 confetti, then emits 10 per second with no
                        // practical end (Long.MAX_VALUE duration). Velocity and rotation settings
                        // are value and deviation pairs, and touch is off.
                        if (view != null) {
                            // Initialize the ConfettiManager
                            val manager = ConfettiManager(
                                requireContext(),
                                generator,
                                ConfettiSource(
                                    0, -6.px,
                                    view.width, -6.px,
                                ),
                                view
                            )
                                .setNumInitialCount(100)
                                .setEmissionDuration(Long.MAX_VALUE)
                                .setEmissionRate(10f)
                                .setVelocityX(0f, 200f)
                                .setVelocityY(300f, 150f)
                                .setInitialRotation(180, 80)
                                .setRotationalAcceleration(360f, 80f)
                                .setTargetRotationalVelocity(260f)
                                .setTouchEnabled(false)
                                // And finally, animate!
                                .animate()
                            try {
                                // Suspends until the lifecycle block is cancelled; the finally
                                // then terminates the manager so the animation does not outlive
                                // the STARTED state.
                                awaitCancellation()
                            } finally {
                                manager.terminate()
                            }
                        }
                    }
                }
            }
        }
    }
}
