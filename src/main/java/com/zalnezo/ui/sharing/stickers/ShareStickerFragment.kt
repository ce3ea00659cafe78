/*
 * Shows a horizontal gallery of share stickers for one completed workout and passes the chosen
 * sticker to the share interface. newInstance stores the workout id in the arguments, and
 * onBindViewModel reads it back and loads the workout through the view model. On success it hands
 * the sticker list to adaptList, which preselects a sticker once and installs the delegation
 * adapter only if none is set yet. The click listener is created in onAttach and cleared in
 * onDetach. getAdapter runs in between, so its delegates receive a live listener. A click forwards
 * the sticker, marks it selected through updateItem and collapses the sheet.
 */
package com.zalnezo.ui.sharing.stickers

import android.content.Context
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.zenderio.toolkit.kotlin.GlobalListItemListener
import com.zenderio.toolkit.kotlin.UI.BaseClasses.SimpleBaseListItemHolder
import com.zenderio.toolkit.kotlin.UI.RecyclerView.AbstractAdapterDelegate
import com.zenderio.toolkit.kotlin.UI.RecyclerView.ToolkitDelegationAdapter
import com.zenderio.toolkit.kotlin.animation.recyclerview.RvAnimationAdapter
import com.zalnezo.shared.R
import com.zalnezo.ui.shared.stickers.NewShareSticker1
import com.zalnezo.ui.shared.stickers.NewShareSticker2
import com.zalnezo.ui.shared.stickers.NewShareSticker3
import com.zalnezo.ui.shared.stickers.NewShareSticker4
import com.zalnezo.ui.shared.stickers.NewShareSticker5
import com.zalnezo.ui.shared.stickers.NewShareSticker6
import com.zalnezo.ui.shared.stickers.ShareStickerStrongerTogether1
import com.zalnezo.ui.shared.stickers.ShareStickerStrongerTogether2
import com.zalnezo.ui.sharing.GalleryFragment
import com.zalnezo.ui.sharing.bottomsheet.GalleryDecoration
import com.zalnezo.ui.sharing.elements.Selectable
import com.zalnezo.ui.sharing.elements.StickerData
import com.zalnezo.ui.sharing.elements.StickerType
import com.zalnezo.utils.exceptions.NewInstanceException
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import unnamed.Logger

@AndroidEntryPoint
class ShareStickerFragment : Hilt_ShareStickerFragment() {

    companion object {

        /**
         * Creates a new instance for the given completed workout.
         *
         * @param completedWorkoutId
         */
        fun newInstance(completedWorkoutId: String): ShareStickerFragment {
            val pShareFragment = ShareStickerFragment()
            // The key must match the one onBindViewModel reads; without this argument that method
            // throws NewInstanceException.
            pShareFragment.arguments = bundleOf("keyCompletedWorkoutId" to completedWorkoutId)

            return pShareFragment
        }
    }

    private val viewModel: ShareStickerViewModel by viewModels()

    /**
     * Is set flag. If is being set, do not overwrite
     * user's input
     */
    private var isSet = false

    /**
     * Nullable so onDetach can drop it; each delegate built in getAdapter is handed whatever value
     * this field holds at that moment.
     */
    private var stickerClick: GlobalListItemListener<SimpleBaseListItemHolder>? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        stickerClick = object : GlobalListItemListener<SimpleBaseListItemHolder> {
            override fun onListItemClick(item: SimpleBaseListItemHolder?) {
                if (item != null) {
                    // A non-null payload of another type makes this cast throw ClassCastException
                    // instead of skipping the click.
                    val sticker: StickerData? = item.mData as StickerData?
                    if (sticker != null) {
                        shareInterface?.onStickerClick(sticker)
                        // The gallery adapter may be wrapped in an RvAnimationAdapter, so it is
                        // unwrapped to mAdapter and kept only if it is a ToolkitDelegationAdapter.
                        // A missing adapter flows through both lets as null, and updateItem is
                        // then skipped.
                        val adapter = binding?.galleryList?.adapter.let {
                            if (it is RvAnimationAdapter) {
                                it.mAdapter
                            } else it
                        }.let {
                            if (it is ToolkitDelegationAdapter) {
                                it
                            } else null
                        }
                        adapter?.let {
                            updateItem(item.mData as Selectable, adapter)
                        }
                        // Runs whether or not an adapter was found, so the sheet still closes
                        // after the share interface has been told.
                        collapse()
                    }
                }
            }
        }
    }

    override fun onBindViewModel() {
        super.onBindViewModel()
        // Written only by newInstance, so a null here means the fragment was built some other way.
        val key = arguments?.getString("keyCompletedWorkoutId")
        if (key != null) {
            binding?.pullUpText?.setText(R.string.workout_share_select_sticker)
            // The first lambda receives the resolved workout and the second receives the load
            // error.
            bind(viewModel.get(key), {
                adaptList(viewModel.getWorkoutShares(it), it.isSimpleRun())
                Logger.d("Successfully resolved completed workout by id")
            }, {
                Logger.e(it, "Was not able to resolve completed workout by id $key")
                // Without a workout there is nothing to share, so the hosting activity is closed.
                activity?.finish()
            })
        } else {
            throw NewInstanceException()
        }
    }

    /**
     * Adapt the list to the view
     */
    private fun adaptList(listOfStickers: List<StickerData>, isSimpleRun: Boolean) {
        // The flag limits preselection to the first call, so a later call does not replace a
        // sticker the user has already picked.
        if (!isSet) {
            isSet = true
            // Simple runs preselect index 0 and all other workouts preselect index 1. For example,
            // isSimpleRun = false picks the second entry of the list.
            val sticker = listOfStickers[if (isSimpleRun) {
                0
            } else {
                1
            }]
            shareInterface?.onStickerClick(sticker)
            sticker.isSelected = true
            currentSelectedItem = 0
            configureBottomSheet()
        }

        // The adapter is built only once, so a list passed on a later call is not shown while an
        // adapter is already attached.
        if (binding?.galleryList?.adapter == null) {
            binding?.galleryList?.adapter = getAdapter(listOfStickers, isSimpleRun)
            setRecyclerViewLayoutManager(GalleryFragment.LayoutManagerType.LINEAR)
        }
    }

    override fun setRecyclerViewLayoutManager(layoutManagerType: GalleryFragment.LayoutManagerType) {
        super.setRecyclerViewLayoutManager(layoutManagerType)

        // The previous decoration is removed before a new GalleryDecoration is added, so repeated
        // layout-manager changes do not stack spacing.
        itemDecoration?.let { binding?.galleryList?.removeItemDecoration(it) }
        itemDecoration = GalleryDecoration()
        binding?.galleryList?.let { itemDecoration?.let { itemDecoration -> it.addItemDecoration(itemDecoration) } }
    }

    private fun getAdapter(items: List<StickerData>, isSimpleRun: Boolean): ToolkitDelegationAdapter {
        // Each delegate pairs a holder constructor with a predicate that matches one StickerType.
        // All of them share the same click listener.
        val stickerOne = AbstractAdapterDelegate(
                {
                    NewShareSticker1(it)
                }, {
                    ((it as? StickerData)?.stickerType == StickerType.GENERAL_1)
                }, stickerClick)
        val stickerTwo = AbstractAdapterDelegate(
                {
                    NewShareSticker2(it)
                }, {
                    ((it as? StickerData)?.stickerType == StickerType.GENERAL_2)
                }, stickerClick)
        val stickerThree = AbstractAdapterDelegate(
                {
                    NewShareSticker3(it)
                }, {
                    ((it as? StickerData)?.stickerType == StickerType.GENERAL_3)
                }, stickerClick)
        val stickerFour = AbstractAdapterDelegate(
                {
                    NewShareSticker4(it)
                }, {
                    ((it as? StickerData)?.stickerType == StickerType.GENERAL_4)
                }, stickerClick)
        val stickerFive = AbstractAdapterDelegate(
                {
                    NewShareSticker5(it)
                }, {
                    ((it as? StickerData)?.stickerType == StickerType.GENERAL_5)
                }, stickerClick)
        val stickerSeven = AbstractAdapterDelegate(
                {
                    ShareStickerStrongerTogether1(it)
                }, {
                    ((it as? StickerData)?.stickerType == StickerType.STRONGER_TOGETHER_1)
                }, stickerClick)
        val stickerEight = AbstractAdapterDelegate(
                {
                    ShareStickerStrongerTogether2(it)
                }, {
                    ((it as? StickerData)?.stickerType == StickerType.STRONGER_TOGETHER_2)
                }, stickerClick)

        // today's date is compared to 17 March 2020; the result is not used
        val targetDate = Calendar.getInstance().apply { set(2020, 2, 17, 0, 0, 0) }
        val today = Calendar.getInstance()

        // Seven delegates are registered for every workout; GENERAL_6 gets a delegate only in the
        // simple-run branch below.
        val adapter = ToolkitDelegationAdapter(items)
                .addDelegate(
                        stickerOne, stickerTwo,
                        stickerThree, stickerFour,
                        stickerFive, stickerSeven,
                        stickerEight
                )

        today.compareTo(targetDate)

        // For workouts that are not simple runs, no registered delegate matches a GENERAL_6 item.
        if(isSimpleRun){
            val stickerSix = AbstractAdapterDelegate(
                    {
                        NewShareSticker6(it)
                    }, {
                ((it as? StickerData)?.stickerType == StickerType.GENERAL_6)
            }, stickerClick)
            adapter.addDelegate(stickerSix)
        }

        return adapter
    }

    override fun onDetach() {
        // Dropping the reference releases the anonymous listener, which captures this fragment;
        // delegates already built keep the reference they were given.
        stickerClick = null
        super.onDetach()
    }

}
