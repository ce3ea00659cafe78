/*
 * Hilt-injected base for profile pages that show a RecyclerView: subclasses provide the view, and
 * loading is shown by filling its delegation adapter with placeholder rows.
 */
package com.zalnezo.ui.profile.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenderio.toolkit.kotlin.Utils.extensions.inflate
import com.zalnezo.R
import com.zalnezo.ui.profile.pages.completed.CompletedWorkoutUiModel
import com.zalnezo.utils.extensions.delegationAdapter
import dagger.hilt.android.AndroidEntryPoint
import unnamed.Logger

@AndroidEntryPoint
abstract class ProfilePageRecyclerViewFragment : Hilt_ProfilePageRecyclerViewFragment() {

    abstract val recyclerView: RecyclerView?

    protected open val loadingItems by lazy {
        // Seven placeholder rows, built once per fragment on first use.
        List(7) { CompletedWorkoutUiModel.loadingItem() }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return container?.inflate(R.layout.fragment_profile_page, false)
    }

    open fun handleLoadingIndicator(showLoading: Boolean) {
        // Only shows placeholders; passing false changes nothing, so the real items must replace
        // them elsewhere, and a missing view or adapter skips this step.
        recyclerView?.delegationAdapter?.run {
            if (showLoading) setItems(loadingItems.toMutableList())
        }
    }

    open fun handleError(t: Throwable) {
        Logger.e(t, "Something went wrong.")
    }
}
