/*
 * Lets the user pick one country from every ISO country code, paired with its localized name. The
 * list splits into a popular group and an all-others group, and both are filtered by the search
 * text. Tapping a row stores its code in selectedCountry and rebuilds the list so the check mark
 * moves. Confirm returns that code through the same extra key that intent() writes and
 * getPickedCode() reads. Each rebuild reads two pieces of shared state: selectedCountry and the
 * search bar's current content.
 */
package com.zalnezo.ui.signup.steps.about.country

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf

import com.zenderio.toolkit.kotlin.GlobalListItemListener
import com.zenderio.toolkit.kotlin.UI.BaseClasses.SimpleBaseListItemHolder
import com.zenderio.toolkit.kotlin.UI.RecyclerView.AbstractAdapterDelegate
import com.zenderio.toolkit.kotlin.UI.RecyclerView.ToolkitDelegationAdapter
import com.zenderio.toolkit.kotlin.animation.recyclerview.RvAnimationAdapter
import com.zalnezo.R
import com.zalnezo.data.settings.SettingsItemGroup
import com.zalnezo.databinding.FragmentSignUpStepCountryBinding
import com.zalnezo.shared.R as SharedR
import com.zalnezo.ui.base.GeneralTheme
import com.zalnezo.ui.home.searchbar.SearchBarData
import com.zalnezo.ui.home.searchbar.SearchBarProtocol
import com.zalnezo.ui.shared.navigation.toolbar.CustomToolbar
import com.zalnezo.ui.shared.navigation.toolbar.ToolbarAction
import com.zalnezo.ui.shared.settings.viewholders.GroupHolder
import com.zalnezo.utils.binding.ActivityViewBindingProperty
import com.zalnezo.utils.binding.findRootView

import dagger.hilt.android.AndroidEntryPoint

import java.util.Locale

/**
 * Activity showing a list of supported countries
 * to be selected by the user.
 */
@AndroidEntryPoint
class CountryPickerActivity : Hilt_CountryPickerActivity(), SearchBarProtocol {

    companion object {
        private const val SELECTED_COUNTRY_KEY = "selectedCountry"

        /**
         * Built on first access and then cached, so names stay in the default locale of that
         * moment. toMap keeps insertion order, so iterating the map yields countries sorted by
         * display name.
         */
        val countries: Map<String, String> by lazy {
            Locale.getISOCountries()
                    // Pair each ISO code with its localized country name
                    .map { it to Locale("", it).displayCountry }
                    // Sort alphabetically
                    .sortedBy { it.second }
                    .toMap()
        }

        /**
         * A null selectedCountry leaves the extra null, so no row starts checked.
         */
        fun intent(context: Context, selectedCountry: String?) =
                Intent(context, CountryPickerActivity::class.java).apply {
                    putExtras(bundleOf(
                            SELECTED_COUNTRY_KEY to selectedCountry
                    ))
                }

        /**
         * Returns null when the intent is null, which happens after a cancel because cancel sets
         * no data.
         */
        fun getPickedCode(intent: Intent?) = intent?.getStringExtra(SELECTED_COUNTRY_KEY)
    }

    /**
     * Holds the ISO code of the checked row; a null or blank value keeps confirm disabled.
     */
    var selectedCountry: String? = null
    private val binding by ActivityViewBindingProperty { activity: AppCompatActivity ->
        FragmentSignUpStepCountryBinding.bind(findRootView(activity))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_sign_up_step_country)

        // Closing through the toolbar or back then reports a cancel with no picked code.
        setResult(RESULT_CANCELED) // Default result
        customToolbar?.apply {
            setStartAction(ToolbarAction.CLOSE)

            setEndAction(null)
            setTitle(getString(SharedR.string.profiling_country_title))
            setColorTheme(CustomToolbar.ToolbarColorTheme.TRANSPARENT)
            setOnToolbarActionClick {
                onBackPressed()
            }
        }

        binding?.bConfirm?.setOnClickListener {
            setResult(RESULT_OK, Intent().apply { putExtra(SELECTED_COUNTRY_KEY, selectedCountry) })
            finish()
        }

        // Read before setList, so a preselected country shows checked and confirm starts enabled.
        selectedCountry = intent?.getStringExtra(SELECTED_COUNTRY_KEY)
        // Must come before setList, which locates the adapter through recyclerView.adapter and
        // would set no items otherwise.
        binding?.recyclerView?.adapter = adapter
        setList()
        binding?.searchBar?.setSearchBarProtocol(this)
        binding?.searchBar?.mData = SearchBarData(GeneralTheme.LIGHT,
                    false, false, getString(SharedR.string.landing_search_textfield_placeholder), "")
    }

    /**
     * Two delegates pick the view by item type: country rows, and group headers from
     * SettingsItemGroup.
     */
    private val adapter =
        ToolkitDelegationAdapter()
                .addDelegate(
                        AbstractAdapterDelegate(
                                { context -> CountryListItem(context) },
                                { it is CountryListItemData },
                                object : GlobalListItemListener<SimpleBaseListItemHolder> {
                                    override fun onListItemClick(baseListItemHolder: SimpleBaseListItemHolder?) {
                                        selectedCountry = (baseListItemHolder?.mData as CountryListItemData?)?.id
                                        // Rebuilds the list with the current search text, so the
                                        // filter stays applied while the check mark moves.
                                        setList(binding?.searchBar?.mData?.content.orEmpty())
                                    }
                                }
                        )
                )
                .addDelegate(
                        AbstractAdapterDelegate(
                                { context -> GroupHolder(context) },
                                { it is SettingsItemGroup },
                        )
                )

    /**
     * Matching ignores case on both code and name, so "de" matches "DE" and any name containing
     * "de". An empty term matches every country, because contains("") is true.
     */
    private fun setList(searchTerm: String = "") {
        // Popular countries keep this fixed order rather than alphabetical order. A lookup can
        // miss, so values are nullable.
        val popularCountries = listOf(
                "IN", "RU", "US", "TR", "DE", "MX", "BR", "PL", "GB", "ES", // 10
        ).associateWith { countries[it] }.filter {
            it.key.contains(searchTerm, true) || it.value?.contains(searchTerm, true) == true
        }

        // Both groups apply the same match test, so a country appears in at most one group.
        val countriesWithoutPopular = countries.filter { !popularCountries.containsKey(it.key) }.filter {
            it.key.contains(searchTerm, true) || it.value.contains(searchTerm, true)
        }

        fun makeElement(key: String, value: String?) = CountryListItemData(
                id = key,
                title = value.orEmpty(),
                selected = key == selectedCountry,
        )

        buildList {
            // A header is added only when its group has rows, so a search that matches nothing
            // yields an empty list.
            if (popularCountries.isNotEmpty()) {
                add(SettingsItemGroup(title = getString(SharedR.string.profiling_countries_popular)))
                popularCountries.forEach { (key, value) -> makeElement(key, value).let { add(it) } }
            }
            if (countriesWithoutPopular.isNotEmpty()) {
                add(SettingsItemGroup(title = getString(SharedR.string.profiling_countries_all)))
                countriesWithoutPopular.forEach { (key, value) -> makeElement(key, value).let { add(it) } }
            }
        }.let { items ->
            // The list adapter may be wrapped by an animation adapter
            val recyclerAdapter = binding?.recyclerView?.adapter
            // Unwraps the inner adapter when an animation adapter wraps it; any other adapter type
            // results in no update.
            val delegationAdapter = when (recyclerAdapter) {
                is RvAnimationAdapter -> recyclerAdapter.mAdapter as? ToolkitDelegationAdapter
                else -> recyclerAdapter as? ToolkitDelegationAdapter
            }
            delegationAdapter?.setItems(items.toMutableList())
        }
        binding?.bConfirm?.isEnabled = !selectedCountry.isNullOrBlank()
    }

    override fun onSearchTextChange(text: String) {
        setList(text)
    }

    override fun onSearchCancel() {
        setList()
    }
}
