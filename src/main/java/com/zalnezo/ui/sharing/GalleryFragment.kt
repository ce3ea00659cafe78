/*
 * Provides an abstract base fragment that shows a media list inside a bottom sheet whose behavior
 * belongs to the parent view's CoordinatorLayout layout params. Subclasses call
 * configureBottomSheet to attach the behavior, set its peek height and register
 * BottomSheetCallback. After that first call, each new window inset reruns the setup with the last
 * enabled value, so the peek height follows the navigation bar. Sheet state changes swap the list
 * between a horizontal row when collapsed and a three-column grid when expanded or dragging,
 * animate the pull-up hint and notify the parent fragment. updateItem keeps exactly one Selectable
 * item marked and records its position.
 */
package com.zalnezo.ui.sharing

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zenderio.toolkit.kotlin.UI.RecyclerView.ToolkitDelegationAdapter
import com.zenderio.toolkit.kotlin.Utils.extensions.getScreenWidthPixels
import com.zenderio.toolkit.kotlin.Utils.extensions.inflate
import com.zalnezo.utils.extensions.makeGone
import com.zalnezo.utils.extensions.makeVisible
import com.zalnezo.R
import com.zalnezo.databinding.FragmentShareGalleryBinding
import com.zalnezo.ui.base.BaseFragment
import com.zalnezo.ui.sharing.bottomsheet.BottomSheetInterface
import com.zalnezo.ui.sharing.bottomsheet.GalleryDecoration
import com.zalnezo.ui.sharing.elements.Selectable
import com.zalnezo.ui.sharing.gallery.GalleryInterface
import com.zalnezo.upgrade.dimen
import com.zalnezo.utils.animations.startSlideDownAnimation
import com.zalnezo.utils.animations.startSlideUpAnimation
import com.zalnezo.utils.binding.viewBindings

abstract class GalleryFragment : BaseFragment() {

    protected val binding by viewBindings(FragmentShareGalleryBinding::bind)

    /**
     * Position of the currently selected item, kept so it can be
     * deselected and selected again later
     **/
    protected var currentSelectedItem = -1

    /**
     * Taken from the parent's layout params in configureBottomSheet and null until then; while
     * null, collapse does nothing and onBackPressed still returns true.
     */
    private var behavior: BottomSheetBehavior<*>? = null

    /**
     * Last enabled value, reused when the insets listener reruns configureBottomSheet with no
     * argument.
     */
    private var previousEnabled = true

    /**
     * Set by the first configureBottomSheet call; the insets listener reconfigures only after
     * that, so insets arriving earlier just store the height.
     */
    private var alreadyConfigured = false

    /**
     * Bottom navigation bar inset in pixels, added to the peek height so the peeking part clears
     * the bar.
     */
    private var navigationBarHeight = 0
    private var mLayoutManager: RecyclerView.LayoutManager = LinearLayoutManager(activity)
    private var mCurrentLayoutManagerType: LayoutManagerType? = null

    protected var itemDecoration: GalleryDecoration? = null

    override fun onCreatedView(
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return container?.inflate(R.layout.fragment_share_gallery, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.root?.let { view ->
            ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
                val navBarInset = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
                navigationBarHeight = navBarInset.bottom

                // Peek height depends on navigationBarHeight, so it is recomputed each time the
                // inset changes once the sheet exists.
                if (alreadyConfigured) {
                    configureBottomSheet()
                }
                // Insets are returned unconsumed so child views still receive them.
                insets
            }
        }
    }

    /**
     * Needs the fragment's view to be attached under a CoordinatorLayout child whose behavior is a
     * BottomSheetBehavior; otherwise it only stores the flags.
     */
    protected fun configureBottomSheet(enabled: Boolean = previousEnabled) {
        previousEnabled = enabled
        alreadyConfigured = true

        (view?.parent as? View)?.let { view ->
            (view.layoutParams as? CoordinatorLayout.LayoutParams)?.behavior?.let { bottomSheetBehavior ->
                if (bottomSheetBehavior is BottomSheetBehavior<*>) {
                    bottomSheetBehavior.isDraggable = enabled
                    behavior = bottomSheetBehavior
                    // Each call installs a fresh callback, replacing the earlier one.
                    behavior?.setBottomSheetCallback(BottomSheetCallback())

                    val bottomActionSheetHeight = context?.dimen(R.dimen.bottomActionHeight) ?: 0
                    val pullUpTextHeight = context?.dimen(R.dimen.sharePullUpTextHeight) ?: 0
                    // For a 1080 px wide screen and a 48 px navigation bar, this gives 360 + 48 =
                    // 408 px, to which the action bar and pull-up text dimens are added.
                    val peekHeight = (getScreenWidthPixels() / 3) + navigationBarHeight
                    behavior?.peekHeight = bottomActionSheetHeight + peekHeight + pullUpTextHeight
                }
            }
        }
    }

    protected fun updateItem(
        data: Selectable,
        adapter: ToolkitDelegationAdapter,
    ) {
        // A null item list leaves the selection and currentSelectedItem unchanged.
        adapter.items?.let { list ->

            list.forEachIndexed { index, item ->
                if (item is Selectable) {
                    if (item.isSelected) {
                        item.isSelected = false
                        adapter.notifyItemChanged(index)
                    }
                }
            }

            // The position comes from equals() on the list items, so data must equal an element of
            // the adapter list.
            val position = list.indexOf(data)

            (list[position] as? Selectable)?.isSelected = true
            adapter.notifyItemChanged(position)
            currentSelectedItem = position
        }
    }

    /**
     * Null when the parent fragment does not implement GalleryInterface.
     */
    val shareInterface: GalleryInterface?
        get() = (parentFragment as? GalleryInterface)

    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }

    private val bottomSheetInterface: BottomSheetInterface?
        get() = (parentFragment as? BottomSheetInterface)

    inner class BottomSheetCallback : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(
            bottomSheet: View,
            newState: Int,
        ) {
            when (newState) {
                // On expand the pull-up hint slides down and its container is hidden only when the
                // animation ends.
                BottomSheetBehavior.STATE_EXPANDED -> {
                    bottomSheetInterface?.onExpand()
                    binding?.pullUpText?.let {
                        it.startSlideDownAnimation(
                            end = {
                                binding?.pullUpTextContainer?.makeGone()
                            })
                    }
                    setListViewChanges(true)
                }
                BottomSheetBehavior.STATE_COLLAPSED -> {
                    bottomSheetInterface?.onCollapse()
                    // The check prevents replaying the slide-up animation when the hint is already
                    // showing.
                    if (binding?.pullUpTextContainer?.visibility != View.VISIBLE) {
                        binding?.pullUpTextContainer?.makeVisible()
                        binding?.pullUpText?.let { it.startSlideUpAnimation() }
                    }
                    setListViewChanges(false)
                }
                // The list becomes a grid as soon as dragging starts, before the sheet settles.
                BottomSheetBehavior.STATE_DRAGGING -> {
                    setListViewChanges(true)
                }
            }
        }

        private fun setListViewChanges(useGrid: Boolean) {
            if (useGrid) {
                setRecyclerViewLayoutManager(LayoutManagerType.GRID)
            } else {
                setRecyclerViewLayoutManager(LayoutManagerType.LINEAR)
            }
        }

        override fun onSlide(
            bottomSheet: View,
            slideOffset: Float,
        ) = Unit
    }

    fun collapse() {
        if (behavior?.state == BottomSheetBehavior.STATE_COLLAPSED){
            return
        } else {
            behavior?.state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }

    /**
     * Returns false when already collapsed, so the host can handle back; otherwise it asks the
     * sheet to collapse and consumes the press.
     */
    override fun onBackPressed(data: Int): Boolean {
        if (behavior?.state == BottomSheetBehavior.STATE_COLLAPSED){
            return false
        } else {
            collapse()
        }
        return true
    }

    protected open fun setRecyclerViewLayoutManager(layoutManagerType: LayoutManagerType) {
        var scrollPosition = 0

        // If a layout manager has already been set, get current scroll position.
        if (binding?.galleryList?.layoutManager != null) {
            // The cast holds for both managers set below because GridLayoutManager extends
            // LinearLayoutManager.
            scrollPosition = (binding?.galleryList?.layoutManager as LinearLayoutManager)
                .findFirstCompletelyVisibleItemPosition()
        }

        mLayoutManager = when (layoutManagerType) {
            // Grid has three vertical columns; the collapsed row scrolls horizontally.
            LayoutManagerType.GRID -> GridLayoutManager(activity, 3, RecyclerView.VERTICAL, false)
            LayoutManagerType.LINEAR -> LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        }
        mCurrentLayoutManagerType = layoutManagerType
        binding?.galleryList?.layoutManager = mLayoutManager

        // A first position of 0, or -1 when no item is fully visible, skips the scroll; for
        // example 7 scrolls the new manager back to item 7.
        if (scrollPosition > 0) {
            binding?.galleryList?.scrollToPosition(scrollPosition)
        }
    }

    enum class LayoutManagerType {
        GRID, LINEAR
    }

    companion object

}
