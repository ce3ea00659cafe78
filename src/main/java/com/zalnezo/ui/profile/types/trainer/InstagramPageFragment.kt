/*
 * Shows one page of Instagram images in a RecyclerView inside a pager and opens a post link or the
 * Instagram profile on tap. newInstance packs the items, the handle and the last-page flag into
 * arguments. onCreate unpacks them, and onViewCreated builds the adapter from them. Each
 * JuicerItem becomes an InstagramItem rendered by InstagramListItem, and the click listener
 * chooses between the profile and the post link.
 */
package com.zalnezo.ui.profile.types.trainer

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zenderio.toolkit.kotlin.GlobalListItemListener
import com.zenderio.toolkit.kotlin.UI.BaseClasses.SimpleBaseListItemHolder
import com.zenderio.toolkit.kotlin.UI.RecyclerView.AbstractAdapterDelegate
import com.zenderio.toolkit.kotlin.UI.RecyclerView.ToolkitDelegationAdapter
import com.zalnezo.R
import com.zalnezo.data.profiles.model.JuicerItem
import com.zalnezo.di.Injectable
import com.zalnezo.ui.base.BasePagerFragment
import com.zalnezo.utils.exceptions.NewInstanceException
import com.zalnezo.utils.extensions.startIntentViewActivity
import com.zalnezo.utils.tracking.analytics.types.AnalyticsCategory
import com.zalnezo.utils.tracking.analytics.types.AnalyticsEvent

class InstagramPageFragment : BasePagerFragment(), Injectable {

    /**
     * These are filled in onCreate; reading them before then throws.
     */
    private lateinit var juicerItems: ArrayList<JuicerItem>
    private lateinit var igHandle: String
    private var isLastPage: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A null handle passed to newInstance is stored as null, so it is read as an empty handle.
        val keyIgHandle = arguments?.getString("keyIgHandle", "") ?: throw NewInstanceException()
        igHandle = keyIgHandle

        // Each read throws NewInstanceException when the arguments or the list are absent, as
        // happens when newInstance did not build the fragment.
        juicerItems = arguments?.getParcelableArrayList("keyJuicerItems") ?: throw NewInstanceException()

        isLastPage = arguments?.getBoolean("keyIsLastPage") ?: throw NewInstanceException()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = container?.let {
        LayoutInflater.from(container.context)
            .inflate(R.layout.fragment_instagram_page, container, false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecycler()
    }

    private fun setupRecycler() {
        // Skips setup when an adapter is already attached, so the items are not rebuilt.
        if (view?.findViewById<RecyclerView>(R.id.recyclerView)?.adapter != null) return

        view?.findViewById<RecyclerView>(R.id.recyclerView)?.isNestedScrollingEnabled = false
        view?.findViewById<RecyclerView>(R.id.recyclerView)?.setHasFixedSize(true)

        // Only the final item of the last page is flagged. With 10 items, the third page holds
        // two, and index 1 equals size - 1, so that item is marked only when isLastPage is true.
        val items = juicerItems.mapIndexed { index, item ->
            InstagramItem(item.image, item.fullUrl, isLastItem = index == juicerItems.size - 1 && isLastPage, igHandle)
        }.toMutableList()

        view?.findViewById<RecyclerView>(R.id.recyclerView)?.let { rv ->
            val adapter = ToolkitDelegationAdapter(
                items
            ).apply {
                addDelegate(
                    AbstractAdapterDelegate(
                        { InstagramListItem(it, isLastPage) },
                        { it is InstagramItem },
                        object : GlobalListItemListener<SimpleBaseListItemHolder> {
                            override fun onListItemClick(holder: SimpleBaseListItemHolder?) {
                                // The flagged last item opens the profile and skips its own post
                                // link.
                                if (isLastPage && (holder?.mData as? InstagramItem)?.isLastItem == true) {
                                    openInstagram()
                                    return
                                }

                                (holder?.mData as? InstagramItem)?.fullUrl?.let {
                                    // Null or blank links are ignored.
                                    if (it.isNotBlank()) openFullUrl(it)
                                }
                            }
                        }
                    )
                )
            }
            rv.adapter = adapter
        }
    }

    private fun openInstagram() {
        // The stored handle may hold several comma-separated handles, and only the first is used,
        // so "a,b" gives "a". An empty handle gives an empty string, so nothing opens, but the
        // event is still tracked.
        val igHandleFinal = igHandle.split(",").firstOrNull()
        context?.openInstagramWithHandle(igHandleFinal)

        analytics.track(AnalyticsEvent.INSTAGRAM, AnalyticsCategory.TRAINER, igHandleFinal)
    }

    private fun openFullUrl(url: String?) {
        url?.let {
            context?.startIntentViewActivity(Uri.parse(it))
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        fun newInstance(
            juicerItems: List<JuicerItem>,
            igHandle: String?,
            isLastPage: Boolean
        ) = InstagramPageFragment().apply {
            arguments = Bundle().apply {
                // Copied into an ArrayList because the bundle needs that type.
                putParcelableArrayList("keyJuicerItems", ArrayList(juicerItems))
                putString("keyIgHandle", igHandle)
                putBoolean("keyIsLastPage", isLastPage)
            }
        }
    }
}
