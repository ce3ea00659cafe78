/*
 * Binds a BrowseResultUiModel into a swipeable list row. onDataReady fills the image, the texts
 * and the optional labels, then switches between a randomized placeholder loading state and the
 * normal background depending on isLoading. Inverted models get a purple-brown background and
 * theme-primary text colours, and both loading helpers read the inverted flag back from mData so
 * their backgrounds match. Only right swipes are allowed, on the foreground layout, with an
 * animated background, while drag behaviour keeps the SwipeMoveItem defaults. Taps on the
 * foreground layout are passed to onClick with the row itself.
 */
package com.zalnezo.ui.profile.pages.favourites

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import com.zenderio.toolkit.kotlin.UI.BaseClasses.SwipeMoveItem
import com.zenderio.toolkit.kotlin.UI.RecyclerView.swipedrag.DragLock
import com.zenderio.toolkit.kotlin.UI.RecyclerView.swipedrag.SwipeLock
import com.zenderio.toolkit.kotlin.Utils.extensions.getColorFromResource
import com.zalnezo.R.drawable
import com.zalnezo.data.opportunities.overview.OpportunityDataLabels
import com.zalnezo.data.search.BrowseResultUiModel
import com.zalnezo.databinding.ElementBrowseResultItemBinding
import com.zalnezo.shared.R.color
import com.zalnezo.ui.shared.list.loading.enableLoading
import com.zalnezo.utils.binding.BoundSimpleConstraintListItem
import com.zalnezo.utils.extensions.getThemeColorPrimary
import com.zalnezo.utils.extensions.load
import com.zalnezo.utils.extensions.removeLoadingViews
import com.zalnezo.utils.extensions.show
import java.util.Random

class FavouritesWorkoutListItem(context: Context?) : BoundSimpleConstraintListItem<ElementBrowseResultItemBinding, BrowseResultUiModel>(context, null, ElementBrowseResultItemBinding::inflate), SwipeMoveItem {

    override fun ElementBrowseResultItemBinding.onDataReady(data: BrowseResultUiModel) {
        //initialize invert
        if (data.inverted)
            invert(this)
        dividerTop.visibility = View.GONE
        imageView.load(data.imageUrl)
        // A null text becomes a single space rather than an empty string, so each of these four
        // text views always holds some text.
        tvAdditionalTop.text = data.additionalTop ?: " "
        tvTitle.text = data.title ?: " "
        tvSubTitle.text = data.subtitle ?: " "
        tvAdditionalBottom.run {
            text = data.additionalBottom ?: " "
            data.additionalBottomIconResId?.let {
                // The icon goes in the left slot of (left, top, right, bottom); when the resource
                // id is null, this call is skipped entirely.
                setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this@FavouritesWorkoutListItem.context, it), null, null, null)
            }
        }
        // The holder is shown only for a non-null, non-empty label list, and the spread passes the
        // list to OpportunityDataLabels as varargs.
        labelsHolder.show(!data.extraLabel.isNullOrEmpty())
        data.extraLabel?.let { labels ->
            labelsHolder.setMData(OpportunityDataLabels(*labels.toTypedArray()))
        }
        if (data.isLoading)
            this.enableLoading()
        else this.disableLoading()
    }

    private fun ElementBrowseResultItemBinding.enableLoading() {
        // Loading views from an earlier pass are removed first, so they don't pile up when a
        // loading row is bound again.
        foregroundSwipeLayout.removeLoadingViews()
        // The safe cast gives false when mData is null or of another type, so that case uses the
        // light-grey palette.
        val inverted = (mData as? BrowseResultUiModel)?.inverted == true
        foregroundSwipeLayout.setBackgroundColor(context.getColorFromResource(if (inverted) color.purple_brown else color.light_grey))
        (Random()).let { random ->
            imageView.enableLoading(random, inverted = inverted)
            // Clears the image already loaded, so only the placeholder is shown.
            imageView.setImageDrawable(null)
            tvTitle.enableLoading(random, minScale = .4f, maxScale = .5f, inverted = inverted)
            tvAdditionalTop.enableLoading(random, minScale = .15f, maxScale = .4f, inverted = inverted)
            tvSubTitle.enableLoading(random, minScale = .4f, maxScale = .7f, inverted = inverted)
            tvAdditionalBottom.enableLoading(random, minScale = .1f, maxScale = .2f, inverted = inverted, reserveSpaceInTheRight = true)
        }
    }

    private fun ElementBrowseResultItemBinding.disableLoading() {
        val inverted = (mData as? BrowseResultUiModel)?.inverted == true
        // Puts back the drawable background, replacing the flat colour that enableLoading set.
        foregroundSwipeLayout.setBackgroundResource(if (inverted) drawable.btn_background_purple_brown else drawable.btn_background_light_grey)
        foregroundSwipeLayout.removeLoadingViews()
    }

    /**
     * Sets only the inverted palette; onDataReady calls it before binding the other fields.
     */
    private fun invert(binding: ElementBrowseResultItemBinding) {
        binding.foregroundSwipeLayout.setBackgroundResource(drawable.btn_background_purple_brown)
        binding.tvAdditionalTop.setTextColor(context.getThemeColorPrimary())
        binding.tvTitle.setTextColor(context.getThemeColorPrimary())
        binding.tvSubTitle.setTextColor(context.getThemeColorPrimary())
        binding.tvAdditionalBottom.setTextColor(context.getThemeColorPrimary())
        binding.divider.setBackgroundColor(context.getThemeColorPrimary())
    }

    init {
        binding.foregroundSwipeLayout.setOnClickListener {
            onClick(this@FavouritesWorkoutListItem)
        }
    }

    override fun dragFlags(): DragLock {
        return super<SwipeMoveItem>.dragFlags()
    }

    override fun isSwipeEnabled(): Boolean {
        return super<SwipeMoveItem>.isSwipeEnabled()
    }

    override fun isDragEnabled(): Boolean {
        return super<SwipeMoveItem>.isDragEnabled()
    }

    /**
     * Only right swipes are allowed, whereas the drag settings and the swipe-enabled flag fall
     * back to the interface defaults.
     */
    override fun swipeFlags(): SwipeLock {
        return SwipeLock.SWIPE_RIGHT
    }

    override fun swipeView(): View {
        return binding.foregroundSwipeLayout
    }

    override fun animateBackgroundOnSwipe(): Boolean {
        return true
    }
}
