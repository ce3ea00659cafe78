/*
 * Revealable stores a reveal setting and two color resource ids in a fragment's argument bundle
 * through revealArguments, then reads them back to run a circular reveal when the view appears
 * (createReveal) and a circular exit when the fragment is dismissed (dismiss). Both paths read the
 * same three bundle keys, so revealArguments must fill the arguments first, or both paths skip the
 * animation without error. doDismiss gates both paths: when it returns false, dismiss reports
 * completion at once and createReveal does nothing.
 */
package com.zalnezo.ui.base

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.zalnezo.shared.R
import com.zalnezo.utils.animations.AnimationFinishedListener
import com.zalnezo.utils.animations.Dismissible
import com.zalnezo.utils.animations.RevealAnimationSetting
import com.zalnezo.utils.animations.registerCircularRevealAnimation
import com.zalnezo.utils.animations.startCircularExitAnimation

/**
 * Fragments that are capable of a circular reveal/unreveal.
 * This interface provides generic implementations for the animation.
 * [dismiss] and [createReveal] have to be called from outside, requiring a [Dismissible.OnDismissedListener]
 * in the case of [dismiss] to properly clean up after dismissing the view.
 * [doDismiss] can be used to halt dismiss requests / animations whenever they're called via [dismiss].
 */
interface Revealable : Dismissible {

    /**
     * Supplies the arguments, context and view for both animations, and createReveal calls its
     * removeReferencedFragment once the reveal completes.
     */
    val currentFragment: BaseFragment

    /**
     * onAfterReveal runs after the entry reveal finishes and also after the exit animation in
     * dismiss, just before the listener is notified.
     */
    val onBeforeReveal: (() -> Unit)?
    val onAfterReveal: (() -> Unit)?

    val onBeforeUnReveal: (() -> Unit)?

    fun doDismiss() = true

    /**
     * The listener is notified exactly once on each path: right away when doDismiss is false, in
     * the animation callback when an animation starts, or by the final check when none starts.
     */
    override fun dismiss(listener: Dismissible.OnDismissedListener) {
        if (!doDismiss()) {
            listener.onDismissed()
            return
        }
        // If arguments, context, reveal setting or view is missing, no animation runs and the
        // listener is notified at once.
        var animating = false
        // onBeforeUnReveal runs whenever arguments exist, even if the context, setting or view
        // later turns out to be missing and no animation runs.
        currentFragment.arguments?.let { args ->
            onBeforeUnReveal?.invoke()
            currentFragment.context?.let { context ->
                val revealSetting =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) args.getParcelable(
                        "keyRevealAnimationSettings",
                        RevealAnimationSetting::class.java
                    )
                    else
                        @Suppress("DEPRECATION") (args.getParcelable("keyRevealAnimationSettings") as? RevealAnimationSetting)
                revealSetting?.let {
                    // The bundle holds color resource ids, not color values, so they are resolved
                    // here against the context, and the keys must have been written by
                    // revealArguments.
                    val color = ContextCompat.getColor(context, args.getInt("keyRevealStartColor"))
                    val backgroundColor =
                        ContextCompat.getColor(context, args.getInt("keyRevealEndColor"))
                    currentFragment.view?.let { view ->
                        animating = true
                        // The start and end colors are passed in the opposite order from
                        // createReveal.
                        view.startCircularExitAnimation(it, backgroundColor, color,
                            object : AnimationFinishedListener {
                                override fun onAnimationFinished() {
                                    onAfterReveal?.invoke()
                                    listener.onDismissed()
                                }
                            })
                    }
                }
            }
        }
        // Without this check, a missing context, setting or view would leave the caller waiting
        // for a callback that never comes.
        if (!animating) listener.onDismissed()
    }

    /**
     * A null view means no reveal is registered, and neither onBeforeReveal nor onAfterReveal
     * runs.
     */
    fun createReveal(view: View?) {
        if (doDismiss()) {
            currentFragment.arguments?.let { args ->
                currentFragment.context?.let { context ->
                    val revealSetting =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) args.getParcelable(
                            "keyRevealAnimationSettings",
                            RevealAnimationSetting::class.java
                        )
                        else
                            @Suppress("DEPRECATION") (args.getParcelable(
                                "keyRevealAnimationSettings"
                        ) as? RevealAnimationSetting)

                    revealSetting?.let {
                        val color =
                            ContextCompat.getColor(context, args.getInt("keyRevealStartColor"))
                        val backgroundColor =
                            ContextCompat.getColor(context, args.getInt("keyRevealEndColor"))
                        // On completion, onAfterReveal runs first and then the fragment's
                        // referenced fragment is removed.
                        view?.registerCircularRevealAnimation(
                            it,
                            color,
                            backgroundColor,
                            onBeforeReveal,
                            onCompleted = {
                                onAfterReveal?.invoke()
                                currentFragment.removeReferencedFragment()
                            })
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Writes into the given bundle and returns that same instance, so the call can be used
         * inline when building fragment arguments, with grey start and end colors unless others
         * are passed.
         */
        fun revealArguments(
            arguments: Bundle,
            revealAnimationSetting: RevealAnimationSetting,
            @ColorRes startColor: Int = R.color.medium_grey,
            @ColorRes endColor: Int = R.color.light_grey
        ): Bundle {
            arguments.putParcelable("keyRevealAnimationSettings", revealAnimationSetting)
            arguments.putInt("keyRevealStartColor", startColor)
            arguments.putInt("keyRevealEndColor", endColor)
            return arguments
        }
    }
}
