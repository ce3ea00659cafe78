/*
 * Base fragment for a settings section showing a description, a toolbar and a list. On view
 * creation it fills in the description and toolbar and installs a delegation adapter with a
 * loading row plus any subclass delegates. Once the view model is bound, the loading flag toggles
 * that row, and each UI model goes to uiUpdated and then replaces the list items. Both steps reach
 * the adapter by safe cast, so updates that arrive while no such adapter is set are dropped.
 */
package com.zalnezo.ui.profile.settings.section.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.zenderio.toolkit.kotlin.UI.RecyclerView.AbstractAdapterDelegate
import com.zenderio.toolkit.kotlin.UI.RecyclerView.ToolkitDelegationAdapter
import com.zenderio.toolkit.kotlin.UI.RecyclerView.ToolkitRvLoadingProgressDelegate
import com.zenderio.toolkit.kotlin.Utils.extensions.valid
import com.zalnezo.R
import com.zalnezo.databinding.FragmentSettingsSectionListBinding
import com.zalnezo.ui.base.BaseFragment
import com.zalnezo.ui.profile.settings.SettingsInteractions
import com.zalnezo.ui.shared.navigation.toolbar.ToolbarAction
import com.zalnezo.ui.shared.navigation.toolbar.getToolbar
import com.zalnezo.utils.binding.FragmentViewBindingProperty
import com.zalnezo.utils.extensions.show

abstract class ProfileSectionListFragment<T : InterfaceViewModel> : BaseFragment(),
    SettingsInteractions {

    abstract val viewModel: T

    @get:StringRes
    abstract val titleRes: Int

    @get:StringRes
    abstract val descriptionRes: Int

    /**
     * Extra row delegates, added after the loading-row delegate; a subclass overrides this to
     * render its rows.
     */
    open val rvDelegates: Array<out AbstractAdapterDelegate<*>>? = null
    abstract fun uiUpdated(uiModel: ProfileSectionListUiModel)

    protected val binding by FragmentViewBindingProperty { fragment: Fragment ->
        FragmentSettingsSectionListBinding.bind(fragment.requireView())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = setView(R.layout.fragment_settings_section_list, inflater, container)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A value of 0 or less means no description, so the view is hidden rather than given an
        // invalid id.
        if (descriptionRes > 0) {
            binding?.tvDescription?.show()
            binding?.tvDescription?.setText(descriptionRes)
        } else {
            binding?.tvDescription?.show(false)
        }

        // Skipped entirely when no toolbar is found.
        getToolbar()?.apply {
            setToolbarStartAction(ToolbarAction.BACK)
            setToolbarEndAction(null)
            setToolbarTitle(getString(titleRes))
        }

        setupRecycler()
    }

    override fun onBindViewModel() {
        super.onBindViewModel()
        bind(viewModel.loadingVisibility()) {
            handleLoadingVisibility(it)
        }
        bind(viewModel.uiModel) {
            updateUi(it)
        }
    }

    internal fun handleLoadingVisibility(loadingVisibility: Boolean) {
        (binding?.recyclerView?.adapter as? ToolkitDelegationAdapter)?.apply {
            if (loadingVisibility) showProgress()
            else hideProgress()
        }
    }

    /**
     * uiUpdated runs before the items change, so the subclass sees each model first; the rows are
     * then copied into a new mutable list for the adapter.
     */
    internal fun updateUi(uiModel: ProfileSectionListUiModel) {
        uiUpdated(uiModel)

        (binding?.recyclerView?.adapter as? ToolkitDelegationAdapter)?.apply {
            setItems(uiModel.rvItems.toMutableList())
        }
    }

    private fun setupRecycler() {

        // Builds the adapter only if the RecyclerView has none, so a repeat call keeps the
        // existing one and its items.
        if (binding?.recyclerView?.adapter == null) {

            val progressAdapter = ToolkitRvLoadingProgressDelegate(R.layout.element_list_loading)
            val delegationAdapter = ToolkitDelegationAdapter(mutableListOf<Any>())
                .addDelegate(progressAdapter)

            if (rvDelegates.valid()) delegationAdapter.addDelegate(*rvDelegates!!)

            binding?.recyclerView?.adapter = delegationAdapter
        }
    }
}
