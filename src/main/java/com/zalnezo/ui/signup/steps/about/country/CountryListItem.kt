/*
 * Renders one row of the country picker, showing the country name and a check icon whose
 * visibility follows the row's selected flag.
 */
package com.zalnezo.ui.signup.steps.about.country

import android.content.Context
import android.util.AttributeSet

import androidx.core.view.isVisible

import com.zalnezo.databinding.ElementCountryListItemBinding
import com.zalnezo.utils.binding.BoundSimpleConstraintListItem

class CountryListItem(context: Context, attrs: AttributeSet? = null)
    : BoundSimpleConstraintListItem<ElementCountryListItemBinding, CountryListItemData>(
        context,
        attrs,
        ElementCountryListItemBinding::inflate
) {

    override fun ElementCountryListItemBinding.onDataReady(data: CountryListItemData) {
        settingTitle.text = data.title
        // isVisible set to false gives GONE, so unselected rows take no space for the icon.
        ivCheckIcon.isVisible = data.selected
    }

}
