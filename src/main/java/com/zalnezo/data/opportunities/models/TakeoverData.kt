/*
 * Describes a takeover Opportunity that adds a list of content blocks and always reports TAKEOVER
 * as its type; Moshi handles its JSON and PaperParcel supplies its Parcelable CREATOR.
 */
package com.zalnezo.data.opportunities.models

import android.os.Parcelable
import android.text.SpannableString
import com.zalnezo.data.contentcards.models.BaseContentBlock
import com.squareup.moshi.JsonClass
import kotlin.jvm.JvmField
import paperparcel.PaperParcel

@JsonClass(generateAdapter = true)
@PaperParcel
class TakeoverData : Opportunity() {

  var contentBlocks: List<BaseContentBlock>? = null

  /**
   * Moshi skips transient properties, so this value is never read from or written to JSON.
   */
  @Transient
  override var infoTextSubtitle: SpannableString? = null

  override var infoTextTitle: String? = null

  // Always a takeover; assigned values are ignored.
  override var type: OpportunityType
    get() = OpportunityType.TAKEOVER
    set(type) {}

  override fun getToolbarSubTitle(): String = subtitle ?: ""

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<TakeoverData> = PaperParcelTakeoverData.CREATOR
  }
}
