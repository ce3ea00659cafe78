/*
 * Carries everything a dialog needs to render: texts, optional resource ids, a single-choice list,
 * two button groups and two flags. It parcels these by hand, writing each nullable value as a
 * presence flag followed by its data. Creator reads the same sequence back in the same order, so
 * the two methods must change together.
 */
package com.zalnezo.ui.shared.dialogs

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes

/**
 * A class for containing data for dialog info (button titles / text)
 */
class DialogData(
    val title: String? = null,
    val message: String? = null,
    @StringRes private val titleResId: Int? = null,
    @StringRes private val messageResId: Int? = null,
    val singleChoiceList: ArrayList<String>? = null,
    val selectedItemIndex: Int? = null,
    var startButtons: List<DialogButtonData>? = null,
    var endButtons: List<DialogButtonData>? = null,
    val isProgress: Boolean = false,
    val isCancellable: Boolean = false
) : Parcelable {

    /**
     * All buttons in display order, as getButtons gives them.
     */
    val buttons: List<DialogButtonData>
        @JvmName("readButtons") get() = getButtons()


    companion object {
        private const val extraDialogData = "extraDialogData"

        @JvmField
        val CREATOR: Parcelable.Creator<DialogData> = Creator()
    }

    override fun describeContents(): Int = 0

    /**
     * For an absent titleResId only 0 is written; for titleResId 5 the parcel gets 1 then 5.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with (parcel) {
            writeString(title)
            writeString(message)
            titleResId?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)
            messageResId?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)
            writeStringList(singleChoiceList)
            selectedItemIndex?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)
            // A button list is written as flag 1, its size, then each button's three fields; an
            // empty list still writes 1 and 0, unlike null.
            startButtons?.let { list ->
                writeInt(1)
                writeInt(list.size)
                list.forEach { it.writeToParcel(parcel, flags) }
            } ?: writeInt(0)
            endButtons?.let { list ->
                writeInt(1)
                writeInt(list.size)
                list.forEach { it.writeToParcel(parcel, flags) }
            } ?: writeInt(0)
            writeInt(if (isProgress) 1 else 0)
            writeInt(if (isCancellable) 1 else 0)
        }
    }

    fun getButtons(): List<DialogButtonData> {
        // End buttons come first: singleChoiceDialog's start [Cancel] and end [OK] yield [OK,
        // Cancel].
        return endButtons.orEmpty() + startButtons.orEmpty()
    }

    class Creator : Parcelable.Creator<DialogData> {
        /**
         * Kotlin evaluates these arguments left to right, so each flag is read before its value,
         * matching the write order.
         */
        override fun createFromParcel(parcel: Parcel): DialogData {
            return DialogData(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.createStringArrayList(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                startButtons = if (parcel.readInt() == 0) null else arrayListOf<DialogButtonData>().also {
                    // A stored size of 0 yields an empty list, keeping it distinct from null.
                    repeat(parcel.readInt()) { _ ->
                        it.add(DialogButtonData.CREATOR.createFromParcel(parcel))
                    }
                },
                endButtons = if (parcel.readInt() == 0) null else arrayListOf<DialogButtonData>().also {
                    repeat(parcel.readInt()) { _ ->
                        it.add(DialogButtonData.CREATOR.createFromParcel(parcel))
                    }
                },
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<DialogData?> {
            return arrayOfNulls(size)
        }
    }
}
