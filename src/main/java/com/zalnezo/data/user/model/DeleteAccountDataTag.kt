/*
 * Deletion reasons exposed as feedback tags: each pairs a fixed id with a localized label, and
 * getTags builds the four choices from string resources in a fixed order.
 */
package com.zalnezo.data.user.model

import android.content.Context
import com.zalnezo.data.workoutfeedback.models.FeedbackTag
import com.zalnezo.shared.R
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeleteAccountDataTag (
        val id : String?,
        val name : String?
) : FeedbackTag{

    /**
     * Null id or name fall back to empty strings, so the FeedbackTag members never return null.
     */
    override val code: String get() = id ?: ""
    override fun string(context: Context): String = name ?: ""

    companion object{
        /**
         * Labels are resolved through the given Context on every call, so the list is rebuilt each
         * time from current resources.
         */
        fun getTags(context: Context): List<DeleteAccountDataTag> {
            val id = "duplicated_account"
            val name = context.getString(R.string.settings_deleteAccount_duplicated)
            val id2 = "not_what_expected"
            val name2 = context.getString(R.string.settings_deleteAccount_not_expected)
            val id3 = "technical_issues"
            val name3 = context.getString(R.string.settings_deleteAccount_tech_issues)
            val id4 = "privacy_concerns"
            val name4 = context.getString(R.string.settings_deleteAccount_privacy_concerns)

            return listOf(
                    DeleteAccountDataTag(id,name),
                    DeleteAccountDataTag(id2,name2),
                    DeleteAccountDataTag(id3,name3),
                    DeleteAccountDataTag(id4,name4)
            )
        }
    }
}
