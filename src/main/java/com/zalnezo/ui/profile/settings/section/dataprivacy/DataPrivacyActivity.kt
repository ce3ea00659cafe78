/*
 * Shows the data privacy settings as a list backed by a delegation adapter that renders
 * separators, a loading row and tappable or toggleable setting rows. onCreate builds the adapter
 * once and leaves it empty. onBindViewModel then fills it with the view model's items and shows or
 * hides its progress row from the view model's loading stream. Tapping the privacy policy row
 * opens a web page chosen by the app locale, and flipping a consent toggle posts that consent
 * through the view model.
 */
package com.zalnezo.ui.profile.settings.section.dataprivacy

import android.content.Context
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenderio.toolkit.kotlin.UI.RecyclerView.AbstractAdapterDelegate
import com.zenderio.toolkit.kotlin.UI.RecyclerView.ToolkitDelegationAdapter
import com.zenderio.toolkit.kotlin.UI.RecyclerView.ToolkitRvLoadingProgressDelegate
import com.zenderio.toolkit.kotlin.animation.recyclerview.RvAnimationAdapter
import com.zalnezo.BuildConfig
import com.zalnezo.R
import com.zalnezo.data.consents.model.ConsentType
import com.zalnezo.data.settings.SettingsItemAction
import com.zalnezo.data.settings.SettingsItemSeparator
import com.zalnezo.databinding.ActivityDataPrivacyBinding
import com.zalnezo.ui.base.BaseLoopActivity
import com.zalnezo.ui.run.settings.SettingsClickListener
import com.zalnezo.ui.shared.settings.viewholders.InteractiveSettingsHolder
import com.zalnezo.ui.shared.settings.viewholders.SeparatorHolder
import com.zalnezo.utils.binding.viewBindings
import com.zalnezo.utils.extensions.getCurrentLocale
import com.zalnezo.utils.extensions.startIntentViewActivity
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

@AndroidEntryPoint
class DataPrivacyActivity : Hilt_DataPrivacyActivity() {
    private val binding by viewBindings(ActivityDataPrivacyBinding::bind)
    private val viewModel: DataPrivacyViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is set before setupRecycler so that binding, built from the generated bind
        // function, can find the inflated recycler view.
        setContentView(R.layout.activity_data_privacy)
        customToolbar?.setOnToolbarActionClick { action ->
            when (action.itemId) {
                R.id.actionBack -> {
                    finish()
                }
            }
        }
        setupRecycler()
    }

    private fun setupRecycler() {
        val adapter = binding?.recyclerView?.adapter

        // The adapter is built only when none is attached yet, so a second call keeps the existing
        // adapter and the items already in it.
        if (adapter == null) {
            binding?.recyclerView?.setHasFixedSize(true)
            binding?.recyclerView?.layoutManager = LinearLayoutManager(this).apply {
                orientation = RecyclerView.VERTICAL
            }

            // Each delegate pairs a holder factory with a type check, and the adapter picks the
            // delegate whose check accepts the item, here SettingsItemSeparator.
            val separatorDelegate = AbstractAdapterDelegate(
                { context: Context -> SeparatorHolder(context) },
                { item: Any -> item is SettingsItemSeparator }
            )
            val loadingDelegate = ToolkitRvLoadingProgressDelegate(R.layout.element_list_loading)
            // listItemClick is a property initialised during construction, before onCreate runs,
            // so it is already set when it is handed to this delegate.
            val itemDelegate = AbstractAdapterDelegate(
                { context: Context -> InteractiveSettingsHolder(context) },
                { item: Any -> item is SettingsItemAction },
                listItemClick
            )

            // The list starts empty, and the rows arrive later through setItems in
            // onBindViewModel.
            val adapter = ToolkitDelegationAdapter(mutableListOf<Any>())
                .addDelegate(separatorDelegate, loadingDelegate, itemDelegate)

            binding?.recyclerView?.adapter = adapter
        }
    }

    override fun onBindViewModel() {
        super.onBindViewModel()
        bind(viewModel.loadingVisibility(), ::handleLoadingVisibility)
        // The attached adapter may be wrapped in an RvAnimationAdapter, so it is unwrapped through
        // mAdapter. If the adapter is neither type, the loaded items are not shown.
        bind(viewModel.getDataPrivacySettingItems()) { items ->
            binding?.recyclerView?.adapter
                .let {
                    when (it) {
                        is RvAnimationAdapter -> it.mAdapter as? ToolkitDelegationAdapter
                        is ToolkitDelegationAdapter -> it
                        else -> null
                    }
                }?.setItems(items.toMutableList())
        }
    }

    private val listItemClick = object : SettingsClickListener {
        override fun onListItemClick(view: InteractiveSettingsHolder?) {
            when {
                view?.mData?.id == R.id.settingsPrivacyPolicy -> {
                    val appLocale = this@DataPrivacyActivity.getCurrentLocale()
                    // For example, a locale with language "de" and country "DE", with "de" in
                    // supportedLocalizations, gives the path /DE/de, which is lowercased to
                    // /de/de. An unsupported language falls back to the generic page.
                    val url = if (BuildConfig.supportedLocalizations.contains(appLocale.language)){
                        "https://www.brand.example/app/privacy/${appLocale.country}/${appLocale.language}".lowercase(Locale.ENGLISH)
                    } else {
                        "https://www.brand.example/app/privacy"
                    }
                    startIntentViewActivity(Uri.parse(url))
                }
            }
        }

        override fun onCheckChanged(row: SettingsItemAction, func: (Any?) -> Unit) {
            // A row without a toggle value posts nothing. Only the two consent rows are handled,
            // and their new toggle value is sent as the grant.
            row.toggleValue?.let {
                when (row.id) {
                    R.id.settingsRetargetingOffers -> {
                        bind(viewModel.postConsent(ConsentType.RETARGETING, it))
                    }
                    R.id.settingsRetargetingEmail -> {
                        bind(viewModel.postConsent(ConsentType.EMAIL, it))
                    }
                }
            }
        }

    }

    //REGION: VIEW
    private fun handleLoadingVisibility(isVisible: Boolean) {
        (binding?.recyclerView?.adapter as? ToolkitDelegationAdapter)?.let { adapter ->
            if (isVisible) adapter.showProgress() else adapter.hideProgress()
        }
    }
    //ENDREGION

}
