/*
 * Binds one swipeable completed-workout row from a CompletedWorkoutUiModel, showing either real
 * content or a placeholder skeleton while loading. onDataReady fills the image, top metadata line,
 * title, subtitle, bottom duration and start icon, then turns loading mode on or off from the
 * model's isLoading flag. The foreground layout is both the click target and the view returned for
 * swiping, and only a rightward swipe is allowed.
 */
package com.zalnezo.ui.profile.pages.completed

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.view.View
import android.widget.ImageView
import androidx.core.content.res.ResourcesCompat
import com.zenderio.toolkit.kotlin.UI.BaseClasses.SwipeMoveItem
import com.zenderio.toolkit.kotlin.UI.RecyclerView.swipedrag.SwipeLock
import com.zenderio.toolkit.kotlin.Utils.extensions.getColorFromResource
import com.zenderio.toolkit.kotlin.Utils.extensions.getApplicationContext
import com.zalnezo.R
import com.zalnezo.data.user.model.Sex
import com.zalnezo.data.workouts.completed.models.CompletedWorkoutDomainModel
import com.zalnezo.databinding.ElementBrowseResultItemBinding
import com.zalnezo.shared.R as SharedR
import com.zalnezo.ui.shared.CustomTypefaceSpan
import com.zalnezo.ui.shared.list.loading.enableLoading
import com.zalnezo.utils.binding.BoundSimpleConstraintListItem
import com.zalnezo.utils.extensions.shortFormat
import com.zalnezo.utils.extensions.load
import com.zalnezo.utils.extensions.roundMinutesOnly
import com.zalnezo.utils.extensions.removeLoadingViews
import java.util.Random

class CompletedWorkoutListItem(context: Context?) : BoundSimpleConstraintListItem<ElementBrowseResultItemBinding, CompletedWorkoutUiModel>(
    context,
    inflate = ElementBrowseResultItemBinding::inflate
), SwipeMoveItem {

    init {
        // Clicks are taken on the same foreground layout that swipeView returns, and this item is
        // passed to onClick.
        this.binding.foregroundSwipeLayout.setOnClickListener { this.onClick(this) }
    }

    override fun ElementBrowseResultItemBinding.onDataReady(data: CompletedWorkoutUiModel) {
        setImage(this, data)
        tvAdditionalTop.text = getAdditionalTop(data.completedWorkout)
        
        // Handle V1 workouts
        val mode = data.completedWorkout?.mode
        // A V1 mode takes its title from the mode's own text instead of the stored workout title;
        // a null workout gives an empty title.
        if (data.completedWorkout != null && mode != null && mode.isV1) {
            tvTitle.text = mode.text(context)
        } else {
            tvTitle.text = data.completedWorkout?.workoutTitle ?: ""
        }

        // Handle subtitle with edited indicator
        if(data.completedWorkout == null)
        {
            tvSubTitle.text = ""
        }
        else
        {
            var fullSubtitleText = ""
            
            // Add score if it exists
            val scoreText = if (data.completedWorkout!!.score > 0) {
                context.getString(SharedR.string.workout_history_tracScore, data.completedWorkout!!.score.toString())
            } else ""
            
            fullSubtitleText = scoreText

            // Add edited or added indicator for edited or user-created workouts
            val editedIndicator = if (data.completedWorkout!!.modifiedAt != null) {
                resources.getString(SharedR.string.run_manual_history_cell_edited)
            } else if (data.completedWorkout!!.userCreated) {
                resources.getString(SharedR.string.run_manual_history_cell_added)
            } else {
                ""
            }
            
            // Combine all text parts
            if (fullSubtitleText.isNotEmpty() && editedIndicator.isNotEmpty()) {
                fullSubtitleText += " • $editedIndicator"
            } else if (editedIndicator.isNotEmpty()) {
                fullSubtitleText = editedIndicator
            }
            
            tvSubTitle.text = fullSubtitleText
        }

        tvAdditionalBottom.text = getAdditionalBottom(data.completedWorkout)

        data.completedWorkout?.let {
            // The start icon is visible only while the workout has no end time. With a null
            // workout, the visibility is left as an earlier bind set it.
            ivWorkoutStart.visibility = if(it.endTime!= null) View.GONE else View.VISIBLE
        }

        // This runs after all text is set, so enableLoading draws placeholders over the just-bound
        // views.
        if (data.isLoading)
            enableLoading()
        else
            disableLoading()
    }

    private fun setImage(binding: ElementBrowseResultItemBinding, model: CompletedWorkoutUiModel) {
        // Image priority is a V1 mode icon centred on grey, then a run placeholder for simple
        // runs, then the remote cover image.
        if (model.completedWorkout?.mode?.isV1 == true) {
            binding.imageView.scaleType = ImageView.ScaleType.CENTER
            binding.imageView.setImageResource(model.completedWorkout.mode!!.imageRes ?: 0)
            binding.imageView.setBackgroundColor(context.getColorFromResource(SharedR.color.medium_grey))
        } else if (model.completedWorkout?.isSimpleRun() == true) {
            binding.imageView.scaleType = ImageView.ScaleType.CENTER_CROP
            binding.imageView.setBackgroundColor(Color.TRANSPARENT)

            // Any sex other than FEMALE, including null, gets the male placeholder.
            if (model.sex == Sex.FEMALE) {
                binding.imageView.setImageResource(R.drawable.run_female_placeholder)
            } else {
                binding.imageView.setImageResource(R.drawable.run_male_placeholder)
            }
        } else {
            binding.imageView.setBackgroundColor(Color.TRANSPARENT)
            binding.imageView.scaleType = ImageView.ScaleType.CENTER_CROP
            // getImageUrl may return null, and the error resource given here is a colour.
            binding.imageView.load(getImageUrl(model.completedWorkout), errorDrawableResId = SharedR.color.purple_brown)
        }
    }

    private fun getAdditionalTop(model: CompletedWorkoutDomainModel?): String {
        if (model == null)
            return ""

        val elements = mutableListOf<String>()
        // The start time always comes first. A blank trainer name is skipped, so the text never
        // ends in a dangling " | " separator.
        elements.add(model.startTime.shortFormat())

        getTrainer(model)?.let {
            if (!it.isBlank())
                elements.add(it)
        }

        return elements.joinToString(" | ")
    }

    private fun getAdditionalBottom(model: CompletedWorkoutDomainModel?): SpannableString? {
        if (model == null)
            return null

        // duration is truncated to Int before roundMinutesOnly. If that returns 42, the text is
        // "42" followed by the units_min string.
        val duration = roundMinutesOnly(model.duration.toInt())
        var string = "${duration} ${context.getString(SharedR.string.units_min)}"
        var spannable: SpannableString = SpannableString(string)

        // Create custom typeface span only if font is available
        val customTypeface = ResourcesCompat.getFont(getApplicationContext(), SharedR.font.ffdin_for_puma_bold)
        if (customTypeface != null) {
            val boldFontSpan = CustomTypefaceSpan("", customTypeface)
            // The span covers only the number's characters: "42" gives the range 0 to 2, which
            // leaves the unit text unstyled.
            spannable.setSpan(boldFontSpan, 0, "${duration}".length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        
        return spannable
    }

    private fun getTrainer(model: CompletedWorkoutDomainModel): String? {
        // The trainer name from the workout data comes first, and the opportunity's trainer is
        // used only when that is absent. The opportunity trainer's name may itself be null.
        model.workout?.data?.trainer?.name?.let { return it }
        model.opportunity?.trainer?.let { return it.name }
        return null
    }

    private fun getImageUrl(model: CompletedWorkoutDomainModel?): String? {
        // Same precedence as getTrainer: the workout data's cover comes first, then the
        // opportunity's cover.
        model?.workout?.data?.coverImageUrl?.let { return it }
        model?.opportunity?.coverImageUrl?.let { return it }
        return null
    }

    /**
     * Only a rightward swipe is allowed on this row.
     */
    override fun swipeFlags(): SwipeLock = 
        SwipeLock.SWIPE_RIGHT

    override fun swipeView(): View = binding.foregroundSwipeLayout

    private fun ElementBrowseResultItemBinding.enableLoading() {
        // Existing placeholders are removed first, so repeated binds in loading mode do not stack
        // them.
        foregroundSwipeLayout.removeLoadingViews()
        foregroundSwipeLayout.setBackgroundColor(context.getColorFromResource(SharedR.color.light_grey))

        // One Random is shared by all views of this row. Each text view gets its own pair of
        // bounds.
        val random = Random()
        
        imageView.enableLoading(random)
        // The image is cleared so that a previously bound picture does not show beneath the
        // skeleton.
        imageView.setImageDrawable(null)

        tvTitle.enableLoading(random, 0.4f, 0.5f)
        tvAdditionalTop.enableLoading(random, 0.15f, 0.4f)
        tvSubTitle.enableLoading(random, 0.4f, 0.7f)
        tvAdditionalBottom.enableLoading(random, 0.1f, 0.2f, false, true)
    }

    private fun ElementBrowseResultItemBinding.disableLoading() {
        // This restores the drawable background that enableLoading replaced with a flat grey
        // colour, then clears the placeholders.
        foregroundSwipeLayout.setBackgroundResource(R.drawable.btn_background_light_grey)
        foregroundSwipeLayout.removeLoadingViews()
    }

    override fun animateBackgroundOnSwipe() = true
}
