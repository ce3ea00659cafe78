/*
 * Reads the login type once from a legacy SQLite database, opened by a fixed name and version, and
 * then deletes that database. The first row of its user table is checked for social ids in a fixed
 * order. The first non-blank id decides the type, and EMAIL is the result when none is set. Any
 * failure gives NONE. A shared-data flag is saved after every attempt, successful or not, so later
 * calls return NONE without opening the database. The create and upgrade callbacks do nothing
 * because the helper only reads existing data.
 */
package com.zalnezo.data.upgrade

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.zenderio.toolkit.kotlin.PersistentHelpers.SharedData
import io.reactivex.Single
import javax.inject.Inject
import unnamed.Logger

/**
 * Reads the login type from the old user database once and removes the old database afterwards.
 */
class DatabaseUpgradeHelper @Inject constructor(private val context: Context,
                                                private val sharedData: SharedData)
    : SQLiteOpenHelper(context, OLD_DATABASE_NAME, null, OLD_DATABASE_VERSION) {

    /**
     * NONE stands both for an earlier handled run and for a failed read.
     */
    enum class V1LoginType {
        EMAIL,
        FACEBOOK,
        TWITTER,
        VKONTAKTE,
        WEIBO,
        NONE
    }

    override fun onCreate(db: SQLiteDatabase?) {
        // do nothing
    }

    override fun onUpgrade(db: SQLiteDatabase?, oldVersion: Int, newVersion: Int) {
        // do nothing
    }

    /**
     * Checks the old database for the login type.
     */
    fun getLoginType(): Single<V1LoginType> {
        var cursor: Cursor? = null
        // The flag is checked before anything else, so a handled database is never reopened.
        if (sharedData.getBoolean(KEY_HANDLED_OLD_DATABASE, false)) {
            Logger.d("Already handled old database")
            return Single.just(V1LoginType.NONE)
        }
        val type = try {
            cursor = readableDatabase.query(
                    OLD_USER_TABLE_NAME,
                    oldColumnNames,
                    null,
                    null,
                    null,
                    null,
                    null)
            // If the table has no rows, this returns false and the later getString throws, so the
            // catch yields NONE.
            cursor.moveToFirst()
            // Order decides ties: with fbid blank and both twid and vkid set, the result is
            // TWITTER.
            val loginType = when {
                checkColumn(cursor, "fbid") -> V1LoginType.FACEBOOK
                checkColumn(cursor, "twid") -> V1LoginType.TWITTER
                checkColumn(cursor, "vkid") -> V1LoginType.VKONTAKTE
                checkColumn(cursor, "wbid") -> V1LoginType.WEIBO
                else -> V1LoginType.EMAIL
            }
            // Deletion is reached only when the read succeeded; after an exception the file stays
            // in place.
            context.deleteDatabase(OLD_DATABASE_NAME)
            loginType
        } catch (exception: Exception) {
            Logger.e(exception, "Was not able to open old db")
            V1LoginType.NONE
        } finally {
            // Runs on both paths, closing the cursor and then the helper's own database
            // connection.
            cursor?.close()
            close()
        }
        // Saved on failure too, so a failed read is never retried.
        sharedData.saveBoolean(KEY_HANDLED_OLD_DATABASE to true)
        return Single.just(type)
    }

    /**
     * A missing column, a null value or a whitespace-only value all count as not set.
     */
    private fun checkColumn(cursor: Cursor, columnName: String): Boolean {
        val index = cursor.getColumnIndex(columnName)
        return if (index >= 0) {
            val value = cursor.getString(index)
            !(value == null || value.isBlank())
        } else false
    }

    companion object {
        private const val OLD_DATABASE_NAME = "pum.db"
        private const val OLD_DATABASE_VERSION = 54
        private const val OLD_USER_TABLE_NAME = "User"
        /**
         * The query asks only for these columns, the same ones the login-type checks read.
         */
        private val oldColumnNames = arrayOf("fbid", "twid", "vkid", "wbid")

        private const val KEY_HANDLED_OLD_DATABASE = "keyHandledOldDatabase"
    }
}
