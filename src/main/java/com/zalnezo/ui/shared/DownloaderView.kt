/*
 * A FrameLayout download control that switches between a circular button, a circular progress
 * indicator, an info text and two buttons as the download state changes. Assigning downloadState
 * runs one morph routine per state. Most shrink the circular button to zero through
 * scaleAnimateCircularButton and show texts and buttons in its end callback, while downloading
 * grows it and then reveals the progress indicator. Hosts attach click handlers through the setter
 * methods. setOnStartDownloadClick and setStartAnywayClick replace the same start-button listener,
 * so the later call wins. rollback resets visibility at once and replays the error layouts.
 */
package com.zalnezo.ui.shared

import android.content.Context
import android.util.AttributeSet
import android.view.ViewPropertyAnimator
import android.widget.FrameLayout
import com.zenderio.toolbox.animation.AnimatorListener
import com.zenderio.toolkit.kotlin.Utils.extensions.inflate
import com.zenderio.toolkit.kotlin.Utils.extensions.isOnline
import com.zalnezo.R
import com.zalnezo.databinding.SharedProgressButtonBinding
import com.zalnezo.shared.R as SharedR
import com.zalnezo.utils.extensions.makeGone
import com.zalnezo.utils.extensions.makeVisible

class DownloaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * The getter reads the progress view, not the backing field; assigning null shows 0.
     */
    var progress: Float? = null
        get() {
            return binding.circularProgress.progress
        }
        set(value) {
            field = value
            binding.circularProgress.progress = value ?: 0F
        }

    /**
     * Bound on first use, which comes after init has inflated the layout into this view.
     */
    private val binding by lazy { SharedProgressButtonBinding.bind(this) }

    /**
     * Animation length in milliseconds for every morph; it does not affect
     * setProgressWithAnimation.
     */
    var duration: Long = 200

    private val circularButton get() = binding.circularButton
    private val textInformation get() = binding.textInformation
    private val circularProgress get() = binding.circularProgress
    private val tryAgainButton get() = binding.tryAgainButton
    val startDownloadButton get() = binding.startDownloadButton

    /**
     * The initial value goes straight into the field, so no morph runs at construction; only later
     * assignments animate.
     */
    var downloadState = DownloadState.DOWNLOADING
        set(value) {
            field = value
            when (value) {
                DownloadState.DOWNLOADING -> morphToCircularProgress()
                DownloadState.CANCELLED -> morphToButton()
                DownloadState.FATAL_ERROR -> morphToFatalTextAndButton()
                DownloadState.NON_FATAL_ERROR -> morphToNonFatalTextAndButton()
                DownloadState.FINISHED -> morphToFinish()
            }
        }

    /**
     * The JVM name differs from the property setter's own setDownloadState, which would otherwise
     * clash with this function.
     */
    @JvmName("changeDownloadState")
    fun setDownloadState(value: DownloadState) {
        downloadState = value
    }

    private fun morphToOffline() {
        circularButton.makeVisible()
        // Starting at half scale makes the button visibly grow to full size.
        circularButton.scaleX = .5F
        circularButton.scaleY = .5F
        circularButton.animate()
            .scaleY(1F)
            .scaleX(1F)
            .setDuration(duration)
            .setListener(
                AnimatorListener()
                    .onAnimationStart {
                        textInformation.makeGone()
                        tryAgainButton.makeGone()
                        startDownloadButton.makeGone()
                    }
                    .onAnimationEnd {
                        // After growing, the button shrinks again, and then the no-internet
                        // message appears with a retry label on the start button.
                        scaleAnimateCircularButton {
                            circularButton.makeGone()
                            textInformation.makeVisible()
                            startDownloadButton.makeVisible()
                            startDownloadButton.text =
                                context.getString(SharedR.string.workout_download_tryAgain_button_title)
                            textInformation.text =
                                context.getString(SharedR.string.alert_workout_download_noInternet_message)
                        }
                    }
                    .build()
            )
            .start()
    }

    private fun morphToCircularProgress() {
        circularButton.makeVisible()

        circularButton.scaleX = .5F
        circularButton.scaleY = .5F
        circularButton.animate()
            .scaleY(1F)
            .scaleX(1F)
            .setDuration(duration)
            .setListener(
                AnimatorListener()
                    .onAnimationStart {
                        textInformation.makeGone()
                        tryAgainButton.makeGone()
                        startDownloadButton.makeGone()
                    }
                    .onAnimationEnd {
                        // The progress indicator appears only after the grow animation ends.
                        circularProgress.makeVisible()
                    }
                    .build()
            )
            .start()
    }

    /**
     * Non-fatal error: both the start button and the try-again button show, with the not-mandatory
     * texts.
     */
    private fun morphToNonFatalTextAndButton() {
        scaleAnimateCircularButton {
            startDownloadButton.makeVisible()
            tryAgainButton.makeVisible()

            startDownloadButton.text =
                context.getString(SharedR.string.workout_download_button_failed_notMandatory_title)
            textInformation.makeVisible()
            textInformation.text =
                context.getString(SharedR.string.workout_download_error_failed_notMandatory_title)
        }
    }

    private fun morphToFatalTextAndButton() {
        scaleAnimateCircularButton {
            startDownloadButton.makeVisible()
            // A fatal error hides try-again and leaves only the start button with the
            // mandatory-failure texts.
            tryAgainButton.makeGone()

            startDownloadButton.text =
                context.getString(SharedR.string.workout_download_button_failed_mandatory_title)
            textInformation.makeVisible()
            textInformation.text =
                context.getString(SharedR.string.workout_download_error_failed_mandatory_title)
        }
    }

    private fun morphToButton() {
        scaleAnimateCircularButton {
            startDownloadButton.makeVisible()
            startDownloadButton.text =
                context.getString(SharedR.string.workout_download_button_continue_title)
            circularButton.makeGone()
        }
    }

    private fun morphToFinish() {
        scaleAnimateCircularButton {
            startDownloadButton.makeVisible()
            startDownloadButton.text =
                context.getString(SharedR.string.workout_download_button_finishedDownloading)
            textInformation.makeVisible()
            textInformation.text =
                context.getString(SharedR.string.workout_download_success_finishedDownloading)
        }
    }

    /**
     * Shrinks the circular button to zero. The progress view hides when the animation starts, and
     * the button hides before onEnd runs at the end. A delay applies only when positive; the
     * default of 0 adds none.
     */
    private fun scaleAnimateCircularButton(delay: Long = 0, onEnd: () -> Unit) {
        val animator: ViewPropertyAnimator = circularButton.animate()
            .scaleX(0F)
            .scaleY(0F)
            .setDuration(duration)


        if (delay > 0) {
            animator.startDelay = delay
        }
        animator.setListener(
            AnimatorListener()
                .onAnimationStart {
                    circularProgress.makeGone()
                }
                .onAnimationEnd {
                    circularButton.makeGone()
                    onEnd()
                }
                .build()
        ).start()
    }

    fun setOnCircularButtonClick(func: (DownloaderView) -> Unit) {
        // The handler receives this view, so it can change state or progress directly.
        circularButton.setOnClickListener { func(this) }
    }

    fun setOnStartDownloadClick(func: (DownloaderView) -> Unit) {
        startDownloadButton.setOnClickListener {
            checkCanStart(func)
        }
    }

    fun checkCanStart(func: (DownloaderView) -> Unit) {
        // When offline, every state except NON_FATAL_ERROR shows the offline layout and skips
        // func. For example, offline in FINISHED morphs to offline, while offline in
        // NON_FATAL_ERROR still calls func.
        if (!context.isOnline() &&
            (downloadState != DownloadState.NON_FATAL_ERROR || downloadState == DownloadState.FINISHED)
        ) {
            morphToOffline()
            return
        }

        func(this)
    }

    fun setStartAnywayClick(func: () -> Unit) {
        // Unlike setOnStartDownloadClick, this handler skips the online check.
        startDownloadButton.setOnClickListener {
            func()
        }
    }

    fun setProgressWithAnimation(
        progress: Float,
        duration: Long = 1500,
        cleanListeners: Boolean = true,
        func: () -> Unit = {}
    ) {
        // The animation's own duration defaults to 1500 ms and does not use the duration field.
        circularProgress.setProgressWithAnimation(progress, duration, cleanListeners, func)
    }

    fun setOnTryAgainClick(func: (DownloaderView) -> Unit) {
        tryAgainButton.setOnClickListener { func(this) }
    }

    init {
        // The layout must be inflated here before the lazy binding is first touched.
        inflate(R.layout.shared_progress_button)
    }

    /**
     * Hides every part except the start button at once, without animation.
     */
    fun rollback() {
        textInformation.makeGone()
        circularProgress.makeGone()
        circularButton.makeGone()
        tryAgainButton.makeGone()
        startDownloadButton.makeVisible()

        // Error states replay their animated morph to restore texts and buttons; any other state
        // just gets the default start label.
        when (downloadState) {
            DownloadState.NON_FATAL_ERROR -> morphToNonFatalTextAndButton()
            DownloadState.FATAL_ERROR -> morphToFatalTextAndButton()
            else -> {
                startDownloadButton.text = context.getString(SharedR.string.workout_download_button_title)
            }
        }
    }
}
