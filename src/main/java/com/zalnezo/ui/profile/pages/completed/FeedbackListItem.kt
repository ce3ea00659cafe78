/*
 * Drives a three-step feedback prompt shown as a list item, using one mutable step field that both
 * buttons read. From Intro, accept moves to Rating and reject moves to Feedback; each move
 * rewrites the message and button labels and replays a slide-up animation. In Rating or Feedback,
 * either button records the outcome with the feedback manager and calls the dismiss listener, and
 * accept then opens the store page or an email composer. Every button press, and the prompt being
 * shown, is tracked in analytics.
 */
package com.zalnezo.ui.profile.pages.completed

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

import com.zenderio.toolkit.kotlin.UI.BaseClasses.SwipeMoveItem
import com.zalnezo.data.feedback.FeedbackManager
import com.zalnezo.databinding.ElementFeedbackItemBinding
import com.zalnezo.shared.R
import com.zalnezo.utils.animations.startSlideUpAnimation
import com.zalnezo.utils.binding.BoundSimpleConstraintListItem
import com.zalnezo.utils.extensions.startIntentViewActivity
import com.zalnezo.utils.tracking.analytics.Analytics
import com.zalnezo.utils.tracking.analytics.types.AnalyticsCategory
import com.zalnezo.utils.tracking.analytics.types.AnalyticsEvent

class FeedbackListItem(
        context: Context?,
        feedbackManager: FeedbackManager,
        analytics: Analytics,
        dismissListener: () -> Unit
) : BoundSimpleConstraintListItem<ElementFeedbackItemBinding, FeedbackUiModel>(context, inflate = ElementFeedbackItemBinding::inflate), SwipeMoveItem {

    /**
     * Only changeToRating and changeToFeedback change it, and nothing sets it back to Intro, so
     * the next press in Rating or Feedback ends the prompt.
     */
    var currentFeedbackStep: FeedbackStep = FeedbackStep.Intro

    init {
        // Tracked once per constructed item, in the constructor, not on each bind.
        analytics.track(AnalyticsEvent.FEEDBACK_PROMPT_VIEW, AnalyticsCategory.FEEDBACK)

        // Close behaves the same at every step: it rejects and dismisses without reading
        // currentFeedbackStep.
        binding.ivClose.setOnClickListener {
            analytics.track(AnalyticsEvent.FEEDBACK_PROMPT_CLOSE, AnalyticsCategory.FEEDBACK)
            feedbackManager.rejectFeedback()
            dismissListener()
        }

        binding.btnAccept.setOnClickListener {
            when (currentFeedbackStep) {
                FeedbackStep.Intro -> {
                    analytics.track(AnalyticsEvent.FEEDBACK_ENJOYING_APP_ACCEPT, AnalyticsCategory.FEEDBACK)
                    changeToRating(binding)
                }

                FeedbackStep.Rating -> {
                    analytics.track(AnalyticsEvent.FEEDBACK_RATE_APP_ACCEPT, AnalyticsCategory.FEEDBACK)
                    feedbackManager.saveFeedback()
                    dismissListener()
                    // The dismiss listener runs before the store page is launched.
                    openGooglePlayRating()
                }

                FeedbackStep.Feedback -> {
                    analytics.track(AnalyticsEvent.FEEDBACK_EMAIL_ACCEPT, AnalyticsCategory.FEEDBACK)
                    feedbackManager.saveFeedback()
                    dismissListener()
                    // If no app handles the mailto intent, the exception is caught and nothing
                    // else happens; feedback was already saved and the prompt dismissed.
                    try {
                        context?.startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:support@feedback.example")))
                    } catch (e: ActivityNotFoundException) {
                    }
                }
            }
        }

        // Reject on Intro leads to the email step instead of ending the prompt; on the later steps
        // it rejects and dismisses.
        binding.btnReject.setOnClickListener {
            when (currentFeedbackStep) {
                FeedbackStep.Intro -> {
                    analytics.track(AnalyticsEvent.FEEDBACK_ENJOYING_APP_REJECT, AnalyticsCategory.FEEDBACK)
                    changeToFeedback(binding)
                }

                FeedbackStep.Rating -> {
                    analytics.track(AnalyticsEvent.FEEDBACK_RATE_APP_REJECT, AnalyticsCategory.FEEDBACK)
                    feedbackManager.rejectFeedback()
                    dismissListener()
                }

                FeedbackStep.Feedback -> {
                    analytics.track(AnalyticsEvent.FEEDBACK_EMAIL_REJECT, AnalyticsCategory.FEEDBACK)
                    feedbackManager.rejectFeedback()
                    dismissListener()
                }
            }
        }
    }

    // The prompt content is static, so there is nothing to bind
    override fun ElementFeedbackItemBinding.onDataReady(data: FeedbackUiModel) {
    }

    private fun openGooglePlayRating() {
        val uri = Uri.parse("market://details?id=" + context.packageName)
        val goToMarket = Intent(Intent.ACTION_VIEW, uri)
        // NO_HISTORY keeps the store activity out of the back stack once the user leaves it;
        // NEW_DOCUMENT together with MULTIPLE_TASK launches it in its own task.
        goToMarket.addFlags(
                Intent.FLAG_ACTIVITY_NO_HISTORY or
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT or
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK
        )
        try {
            context.startIntentViewActivity(goToMarket)
        } catch (e: Throwable) {
            context.startIntentViewActivity(Uri.parse("http://play.google.com/store/apps/details?id=" + context.packageName))
        }
    }

    /**
     * Reached only from Intro through reject; the step is updated first so the next press on
     * either button takes the Feedback branch.
     */
    private fun changeToFeedback(binding: ElementFeedbackItemBinding) {
        currentFeedbackStep = FeedbackStep.Feedback
        binding.tvPromptMessage.text = context.resources.getText(R.string.prompt_feedback_message)
        binding.btnAccept.text = context.resources.getText(R.string.prompt_feedback_accept)
        binding.btnReject.text = context.resources.getText(R.string.prompt_feedback_reject)

        // Replays the item's slide-up animation for the new text; nothing runs on completion.
        startSlideUpAnimation({})
    }

    /**
     * Reached only from Intro through accept; it mirrors changeToFeedback with the rating strings.
     */
    private fun changeToRating(binding: ElementFeedbackItemBinding) {
        currentFeedbackStep = FeedbackStep.Rating
        binding.tvPromptMessage.text = context.resources.getText(R.string.prompt_rating_message)
        binding.btnAccept.text = context.resources.getText(R.string.prompt_rating_accept)
        binding.btnReject.text = context.resources.getText(R.string.prompt_rating_reject)

        startSlideUpAnimation({})
    }
}
