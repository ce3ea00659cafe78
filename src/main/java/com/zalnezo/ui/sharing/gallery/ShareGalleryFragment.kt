/*
 * Shows the device's gallery images in a list, with a camera tile first, once read access to
 * storage is granted, and reports the picked item or a camera tap through shareInterface.
 * onBindViewModel asks for the permission. A grant loads images from the view model on an io
 * thread and delivers them on the main thread to configureView. A denial shows only the camera
 * tile. The first non-empty result builds the delegation adapter and picks a selected item, while
 * later results reaching adaptList are appended through the endless-scroll listener, which calls
 * viewModel.nextPage.
 */
package com.zalnezo.ui.sharing.gallery

import android.Manifest
import android.content.Context
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.zenderio.toolkit.kotlin.GlobalListItemListener
import com.zenderio.toolkit.kotlin.UI.BaseClasses.ItemViewType
import com.zenderio.toolkit.kotlin.UI.BaseClasses.SimpleBaseListItemHolder
import com.zenderio.toolkit.kotlin.UI.RecyclerView.AbstractAdapterDelegate
import com.zenderio.toolkit.kotlin.UI.RecyclerView.ToolkitDelegationAdapter
import com.zenderio.toolkit.kotlin.UI.RecyclerView.ToolkitRvEndlessScrollListener
import com.zenderio.toolkit.kotlin.animation.recyclerview.RvAnimationAdapter
import com.zalnezo.R
import com.zalnezo.databinding.FragmentShareGalleryBinding
import com.zalnezo.shared.R as SharedR
import com.zalnezo.ui.sharing.GalleryFragment
import com.zalnezo.ui.sharing.GalleryFragment.LayoutManagerType
import com.zalnezo.ui.sharing.bottomsheet.GalleryDecoration
import com.zalnezo.ui.sharing.elements.CameraData
import com.zalnezo.ui.sharing.elements.CameraHolder
import com.zalnezo.ui.sharing.elements.GalleryData
import com.zalnezo.ui.sharing.elements.GalleryHolder
import com.zalnezo.ui.sharing.elements.Selectable
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

@AndroidEntryPoint
class ShareGalleryFragment : Hilt_ShareGalleryFragment() {

    companion object {
        fun newInstance(): GalleryFragment { return ShareGalleryFragment() }
    }

    /**
     * Set in onAttach and cleared in onDetach. getAdapter hands whatever value is current to the
     * camera delegate, so it must be called after onAttach.
     */
    private var cameraClick: GlobalListItemListener<SimpleBaseListItemHolder>? = null
    private var itemClick: GlobalListItemListener<SimpleBaseListItemHolder>? = null

    private val viewModel: ShareGalleryViewModel by viewModels()

    /**
     * Returns null when the binding is gone, or when the list's adapter is not a
     * ToolkitDelegationAdapter after an RvAnimationAdapter is unwrapped to its mAdapter. The
     * listener uses element_list_loading as its loading row and asks the view model for the next
     * page.
     */
    private fun getEndlessScroll(): ToolkitRvEndlessScrollListener? {
        val binding = binding ?: return null
        val listAdapter = binding.galleryList.adapter?.let {
            if (it is RvAnimationAdapter) {
                it.mAdapter as? ToolkitDelegationAdapter
            } else {
                it as? ToolkitDelegationAdapter
            }
        }

        return listAdapter?.endlessScroll(binding.galleryList, R.layout.element_list_loading) { viewModel.nextPage() }
    }

    /**
     * The first call, when the list has no adapter, builds one with the camera tile ahead of
     * galleryItems and chooses an item to select. Any later call only appends galleryItems, so the
     * camera tile is added once.
     */
    private fun adaptList(galleryItems: List<ItemViewType>) {
        if (binding?.galleryList?.adapter == null) {
            val list = mutableListOf<ItemViewType>()

            // The camera tile always comes first
            list.add(CameraData())
            list.addAll(galleryItems)

            binding?.galleryList?.adapter = getAdapter(list)
            // The layout manager is set after the adapter because getEndlessScroll reads the
            // adapter to attach its scroll listener.
            setRecyclerViewLayoutManager(LayoutManagerType.LINEAR)

            binding?.galleryList?.adapter?.let { listAdapter ->
                val listener = if (listAdapter is RvAnimationAdapter) {
                    listAdapter.mAdapter as? ToolkitDelegationAdapter
                } else {
                    listAdapter as? ToolkitDelegationAdapter
                }

                listener?.let { adapter ->
                    val selectedPosition =
                        adapter.items?.indexOfFirst { (it as? Selectable)?.isSelected == true }
                            ?: -1
                    // indexOfFirst gives -1 when no item is Selectable and selected, and the elvis
                    // turns null items into -1. Example: for [camera, A, B] with B selected, the
                    // index is 2 and list[2] gives B. With nothing selected, the fallback picks A,
                    // the first GalleryData.
                    currentSelectedItem = selectedPosition
                    val selectedItem =
                        if (currentSelectedItem > -1 && currentSelectedItem < (adapter.items?.size
                                ?: -1)
                        ) {
                            list[currentSelectedItem] as? GalleryData
                        } else {
                            list.filterIsInstance<GalleryData>().firstOrNull()
                        }

                    // When the list holds no GalleryData, nothing is passed on and
                    // configureBottomSheet is not called on this path.
                    selectedItem?.let {
                        updateItem(it, adapter)
                        shareInterface?.onItemClick(it)
                        configureBottomSheet()
                        return
                    }
                }
            }
        } else {
            binding?.galleryList?.adapter?.let { listAdapter ->
                val adapter = if (listAdapter is RvAnimationAdapter) {
                    listAdapter.mAdapter
                } else {
                    listAdapter
                } as? ToolkitDelegationAdapter

                // When mEndlessScroll is null, the new items are not added.
                adapter?.mEndlessScroll?.let {
                    it.addNewData(galleryItems, null, adapter.items)
                }
            }
        }
    }

    /**
     * Registered as a property initializer so the launcher exists before the fragment reaches the
     * state in which the Activity Result API forbids registration. A failed load only prints the
     * stack trace and leaves the list as it was.
     */
    private val permissionLauncherForStorageRead: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                viewModel.resetPage()
                binding?.pullUpText?.setText(SharedR.string.workout_share_select_background)
                disposables.add(
                    viewModel.getAllImagesFromGallery().subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::configureView) { e -> e.printStackTrace() }
                )
            } else {
                viewModel.resetPage()
                configureEmpty()
            }
        }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Acts only when the tapped holder carries data. It then forwards the camera tap and
        // collapses.
        cameraClick = object : GlobalListItemListener<SimpleBaseListItemHolder> {
            override fun onListItemClick(holder: SimpleBaseListItemHolder?) {
                (holder?.mData as CameraData?)?.let {
                    shareInterface?.onCameraClick()
                    collapse()
                }
            }
        }

        // Passes the tapped GalleryData to updateItem when an unwrapped delegation adapter exists.
        // It reports the item and collapses even when no adapter was found.
        itemClick = object : GlobalListItemListener<SimpleBaseListItemHolder> {
            override fun onListItemClick(holder: SimpleBaseListItemHolder?) {
                holder?.let {
                    (it.mData as GalleryData?)?.let { item ->
                        binding?.galleryList?.adapter?.let { listAdapter ->
                            val adapter = if (listAdapter is RvAnimationAdapter) {
                                listAdapter.mAdapter
                            } else {
                                listAdapter
                            } as? ToolkitDelegationAdapter

                            adapter?.let { galleryAdapter ->
                                updateItem(item, galleryAdapter)
                            }
                        }
                        shareInterface?.onItemClick(item)
                        collapse()
                    }
                }
            }
        }
    }

    override fun onBindViewModel() {
        super.onBindViewModel()

        // Each call starts a new permission request, and each grant starts a new gallery
        // subscription.
        permissionLauncherForStorageRead.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
    }

    private fun configureView(galleryList: List<ItemViewType>) {
        if (galleryList.isEmpty()) {
            configureEmpty()
        } else {
            adaptList(galleryList.toMutableList())
        }
    }

    /**
     * Replaces any current adapter with one holding only the camera tile. A later non-empty result
     * then takes adaptList's append branch instead of rebuilding.
     */
    private fun configureEmpty() {
        binding?.galleryList?.adapter = getAdapter(mutableListOf<ItemViewType>(CameraData()))
        setRecyclerViewLayoutManager(LayoutManagerType.LINEAR)
        configureBottomSheet(false)
    }

    /**
     * Each delegate claims items by type, CameraData for CameraHolder and GalleryData for
     * GalleryHolder, and captures the listener current at this moment.
     */
    private fun getAdapter(list: List<ItemViewType>): ToolkitDelegationAdapter {
        val cameraDelegate = AbstractAdapterDelegate(
            { CameraHolder(it) },
            { item -> item is CameraData },
            cameraClick
        )

        val galleryDelegate = AbstractAdapterDelegate(
            { GalleryHolder(it) },
            { item -> item is GalleryData },
            itemClick
        )

        return ToolkitDelegationAdapter(list)
            .addDelegate(cameraDelegate, galleryDelegate)
    }

    override fun setRecyclerViewLayoutManager(layoutManagerType: LayoutManagerType) {
        super.setRecyclerViewLayoutManager(layoutManagerType)

        binding?.galleryList?.apply {
            // Removing the old decoration and clearing the scroll listeners first stops repeated
            // calls from stacking decorations or registering several endless-scroll listeners,
            // each of which would request the next page.
            itemDecoration?.let(this::removeItemDecoration)
            itemDecoration = GalleryDecoration()
            itemDecoration?.let(this::addItemDecoration)

            clearOnScrollListeners()
            getEndlessScroll()?.let(this::addOnScrollListener)
        }
    }

    override fun onDetach() {
        // Nulling the listeners releases the objects created in onAttach, which capture this
        // fragment.
        cameraClick = null
        itemClick = null

        super.onDetach()
    }
}
