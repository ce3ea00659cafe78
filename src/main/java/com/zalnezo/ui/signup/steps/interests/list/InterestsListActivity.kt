/*
 * Shows the interest catalogue as a selectable list and returns the user's picks to the caller.
 * Interests passed in the KEY_SELECTED_INTERESTS extra override the selection flags of each model
 * the view model emits. The OK button collects every adapter item flagged selected and sends them
 * back under the same key with RESULT_OK. The view model's loading state shows or hides a progress
 * row in the same adapter.
 */
package com.zalnezo.ui.signup.steps.interests.list

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.zenderio.toolkit.kotlin.GlobalListItemListener
import com.zenderio.toolkit.kotlin.UI.BaseClasses.SimpleBaseListItemHolder
import com.zenderio.toolkit.kotlin.UI.RecyclerView.AbstractAdapterDelegate
import com.zenderio.toolkit.kotlin.UI.RecyclerView.ToolkitDelegationAdapter
import com.zenderio.toolkit.kotlin.UI.RecyclerView.ToolkitRvLoadingProgressDelegate
import com.zalnezo.R
import com.zalnezo.data.interests.models.Interest
import com.zalnezo.databinding.ActivityPreferencesListBinding
import com.zalnezo.ui.shared.list.SelectableListItem
import com.zalnezo.ui.signup.steps.interests.InterestsUiModel
import com.zalnezo.utils.binding.ActivityViewBindingProperty
import com.zalnezo.utils.binding.findRootView
import com.zalnezo.utils.extensions.addStatusBarOffset
import com.zalnezo.utils.extensions.delegationAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class InterestsListActivity : Hilt_InterestsListActivity() {
    private val binding by ActivityViewBindingProperty { activity: AppCompatActivity ->
        ActivityPreferencesListBinding.bind(activity.findRootView())
    }
    private val viewModel: InterestsListViewModel by viewModels()

    /**
     * Preselection taken from the launching intent; while it is non-empty it wins over the flags
     * computed by the view model.
     */
    private val forcedSelectedInterests = mutableListOf<Interest>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Has to run before any binding access, because the binding is built from the activity's
        // root view.
        setContentView(R.layout.activity_preferences_list)

        setupRecycler()
        setupButton()
        binding?.container?.addStatusBarOffset()

        val data = intent

        // The overload that takes a class exists only from API 33; older releases fall back to the
        // deprecated untyped call.
        val selectedPrefs = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            data?.getParcelableArrayListExtra(KEY_SELECTED_INTERESTS, Interest::class.java)
        } else {
            @Suppress("DEPRECATION")
            data?.getParcelableArrayListExtra<Interest>(KEY_SELECTED_INTERESTS)
        }
        // A missing extra leaves the forced list empty, so the view model's own selection flags
        // stay in effect.
        if (selectedPrefs != null) {
            forcedSelectedInterests.clear()
            forcedSelectedInterests.addAll(selectedPrefs)
        }
    }

    override fun onBindViewModel() {
        super.onBindViewModel()

        bind(viewModel.getUiModel(), ::updateUi)
        bind(viewModel.loadingVisibility(), ::updateLoading)
    }

    private fun updateUi(
        preferencesUiModel: InterestsUiModel
    ) {
        if (forcedSelectedInterests.isNotEmpty()) {
            val forcedIds = forcedSelectedInterests.map { it.id }
            // On every emission, sets true for ids in the forced list and false for all others.
            // Example: forced ids a and c over interests a, b, c leave a and c selected and b
            // cleared.
            preferencesUiModel.interests.forEach { it.selected = forcedIds.contains(it.id) }
        }

        binding?.recyclerView?.delegationAdapter?.setItems(preferencesUiModel.interests.toMutableList())
    }

    private fun updateLoading(
        show: Boolean
    ) {
        binding?.recyclerView?.delegationAdapter?.run {
            if (show) {
                showProgress()
            } else {
                hideProgress()
            }
        }
    }

    private fun setupRecycler() {
        val adapter = binding?.recyclerView?.adapter
        // Builds the adapter only once; a recycler that already has an adapter keeps it.
        if (adapter == null) {
            val loadProgressDelegate =
                ToolkitRvLoadingProgressDelegate(R.layout.element_list_loading)

            val delegatePreferenceItem = AbstractAdapterDelegate(
                {
                    SelectableListItem(it)
                },
                {
                    // This matcher accepts every item handed to the delegate.
                    true
                },
                listener = object : GlobalListItemListener<SimpleBaseListItemHolder> {
                    override fun onListItemClick(holder: SimpleBaseListItemHolder) {
                    }
                }
            )

            binding?.recyclerView?.adapter = ToolkitDelegationAdapter(
                items = arrayOf(mutableListOf<Interest>())
            )
                .addDelegate(loadProgressDelegate)
                .addDelegate(delegatePreferenceItem)
        }
    }

    private fun setupButton() {
        binding?.btOk?.setOnClickListener {
            val selected: MutableList<Interest> = mutableListOf()
            val items = binding?.recyclerView?.delegationAdapter?.items
            if (items != null) {
                // The safe cast skips any entry that is not an Interest, so only selected
                // interests reach the result.
                items.map { it as? Interest }.forEach {
                    if (it != null && it.selected) {
                        selected.add(it)
                    }
                }
            }

            val data = Intent()

            // Wrapped in an ArrayList because this Intent extra method takes only that type.
            data.putParcelableArrayListExtra(KEY_SELECTED_INTERESTS, ArrayList(selected))

            setResult(Activity.RESULT_OK, data)
            finish(false)
        }
    }

    /**
     * No result is set on this path, so the caller receives the default canceled result.
     */
    override fun onBackPressed() {
        finish(false)
        super.onBackPressed()
    }

    companion object {
        /**
         * Used both to read the incoming preselection and to write the returned selection.
         */
        val KEY_SELECTED_INTERESTS = "keySelectedInterests"
    }
}
