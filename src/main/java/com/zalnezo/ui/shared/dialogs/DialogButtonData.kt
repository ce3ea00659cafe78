/*
 * Holds one dialog button's label, action id and style resource, and turns it into a Parcel and
 * back through Creator.
 */
package com.zalnezo.ui.shared.dialogs

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.zalnezo.R.style
import com.zalnezo.shared.R.id
import com.zalnezo.shared.R.string

/**
 * A class for containing data for a dialog button (text / action code/ and style)
 */
class DialogButtonData(
    val text: String,
    val dialogAction: Int,
    val buttonStyleRes: Int
) : Parcelable {

    companion object {
        /**
         * positive and destructive both report dialogActionOk and differ only by button style.
         */
        fun positive(text: String) = DialogButtonData(text, id.dialogActionOk, style.Button_PurpleBrown)
        fun negative(text: String) = DialogButtonData(text, id.dialogActionCancel, style.Button_Outlined_Bold_Invert)
        fun destructive(text: String) = DialogButtonData(text, id.dialogActionOk, style.Button_Outlined_Bold_Invert_Red)
        /**
         * Returns OK before Cancel.
         */
        fun okCancel(context: Context) = listOf(
            positive(context.getString(string.button_ok)),
            negative(context.getString(string.button_cancel))
        )

        private const val extraDialogButtonData = "extraDialogButtonData"

        @JvmField
        val CREATOR: Parcelable.Creator<DialogButtonData> = Creator()
    }

    override fun describeContents(): Int = 0

    /**
     * Field order here must match the reads in createFromParcel: text, action, style.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        parcel.writeInt(dialogAction)
        parcel.writeInt(buttonStyleRes)
    }

    class Creator : Parcelable.Creator<DialogButtonData> {
        /**
         * A null text string in the parcel makes the !! throw NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel): DialogButtonData {
            return DialogButtonData(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<DialogButtonData?> {
            return arrayOfNulls(size)
        }
    }

}
