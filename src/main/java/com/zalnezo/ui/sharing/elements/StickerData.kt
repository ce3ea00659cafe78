/*
 * Pairs a completed workout with one sticker design so the pair can act as a selectable list item.
 * getStickerFromIndex builds a fresh sticker view for that design from a Context, and the
 * companion lists which designs are offered and in what order.
 */
package com.zalnezo.ui.sharing.elements

import android.content.Context
import com.zenderio.toolkit.kotlin.UI.BaseClasses.ItemViewType
import com.zalnezo.data.workouts.completed.models.CompletedWorkoutDomainModel
import com.zalnezo.ui.shared.stickers.NewShareSticker1
import com.zalnezo.ui.shared.stickers.NewShareSticker2
import com.zalnezo.ui.shared.stickers.NewShareSticker3
import com.zalnezo.ui.shared.stickers.NewShareSticker4
import com.zalnezo.ui.shared.stickers.NewShareSticker5
import com.zalnezo.ui.shared.stickers.NewShareSticker6
import com.zalnezo.ui.shared.stickers.ShareStickerOsg1
import com.zalnezo.ui.shared.stickers.ShareStickerOsg2
import com.zalnezo.ui.shared.stickers.ShareStickerOsg3
import com.zalnezo.ui.shared.stickers.ShareStickerOsg4
import com.zalnezo.ui.shared.stickers.ShareStickerOsg5
import com.zalnezo.ui.shared.stickers.ShareStickerOsg6
import com.zalnezo.ui.shared.stickers.ShareStickerStrongerTogether1
import com.zalnezo.ui.shared.stickers.ShareStickerStrongerTogether2
import com.zalnezo.ui.shared.stickers.Stickers

data class StickerData(
    val completedWorkout: CompletedWorkoutDomainModel,
    val stickerType: StickerType
) : ItemViewType, Selectable {

    /**
     * Declared in the class body rather than the constructor, so selection is left out of the data
     * class's equals, hashCode and copy; a copied item starts unselected.
     */
    override var isSelected: Boolean = false

    /**
     * Each call builds a new sticker instance, chosen only by stickerType, so callers that need
     * the same view again must keep the one returned.
     */
    fun getStickerFromIndex(context: Context): Stickers<*> {
        return when (stickerType) {
            StickerType.OSG_1 -> ShareStickerOsg1(context, false)
            StickerType.OSG_2 -> ShareStickerOsg2(context, false)
            StickerType.OSG_3 -> ShareStickerOsg3(context, false)
            StickerType.OSG_4 -> ShareStickerOsg4(context, false)
            StickerType.OSG_5 -> ShareStickerOsg5(context, false)
            StickerType.OSG_6 -> ShareStickerOsg6(context, false)
            StickerType.GENERAL_1 -> NewShareSticker1(context, false)
            StickerType.GENERAL_2 -> NewShareSticker2(context, false)
            StickerType.GENERAL_3 -> NewShareSticker3(context, false)
            StickerType.GENERAL_4 -> NewShareSticker4(context, false)
            StickerType.GENERAL_5 -> NewShareSticker5(context, false)
            StickerType.GENERAL_6 -> NewShareSticker6(context, false)
            StickerType.STRONGER_TOGETHER_1 -> ShareStickerStrongerTogether1(context, false)
            StickerType.STRONGER_TOGETHER_2 -> ShareStickerStrongerTogether2(context, false)
            else -> {
                // Reached for any StickerType not mapped above; a Throwable rather than an
                // Exception escapes catch blocks that only handle Exception.
                throw Throwable("No sticker found for type $stickerType")
            }
        }
    }

    companion object {
        /**
         * Returns a new array on each call, with the OSG types left out. Every entry has a branch
         * in getStickerFromIndex, so these types never reach the throw.
         */
        fun getEnabledStickersType(): Array<StickerType> = arrayOf(
            StickerType.STRONGER_TOGETHER_1,
            StickerType.STRONGER_TOGETHER_2,
            StickerType.GENERAL_6,
            StickerType.GENERAL_2,
            StickerType.GENERAL_3,
            StickerType.GENERAL_1,
            StickerType.GENERAL_4,
            StickerType.GENERAL_5,
        )
    }
}
