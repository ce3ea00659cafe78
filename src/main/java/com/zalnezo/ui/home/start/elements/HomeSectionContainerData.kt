/*
 * Bundles one home-screen section: its title item, an optional Flowable that streams its content,
 * and the LandingPageSection that sets its style. equals, hashCode and toString look only at those
 * three constructor values. The mutable data list is left out, so filling it in never changes how
 * two containers compare.
 */
package com.zalnezo.ui.home.start.elements

import com.zenderio.toolkit.kotlin.UI.BaseClasses.ItemViewType
import com.zalnezo.data.opportunities.models.LandingPageSection
import com.zalnezo.data.opportunities.models.LandingPageSectionType

import io.reactivex.Flowable

class HomeSectionContainerData(
        titleData: HomeSectionTitleItemData? = null,
        contentFlowable: Flowable<HomeSectionContainerDataSourceUiModel>? = null,
        sectionData: LandingPageSection? = null) : ItemViewType {
    val title = titleData
    val dataSource = contentFlowable
    val section = sectionData

    var data: List<Any>? = null

    /**
     * Falls back to CARD when there is no section or the section has no style.
     */
    val sectionKind: LandingPageSectionType get() = section?.style ?: LandingPageSectionType.CARD

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HomeSectionContainerData) return false

        if (title != other.title) return false
        if (dataSource != other.dataSource) return false
        if (section != other.section) return false

        return true
    }

    override fun hashCode(): Int {
        // title, dataSource and section may all be null; Kotlin's nullable hashCode gives 0 for
        // each null, so this never throws.
        var result = title.hashCode()
        result = 31 * result + dataSource.hashCode()
        result = 31 * result + section.hashCode()
        return result
    }

    override fun toString(): String {
        return "HomeSectionContainerData(title=$title, dataSource=$dataSource, section=$section)"
    }
}
