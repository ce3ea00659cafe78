/*
 * Chooses the error dialog for a throwable. A RetrofitException whose code() is 420 gets the
 * inappropriate-comment title and message. Anything else keeps the generic dialog set at
 * construction.
 */
package com.zalnezo.data.feed

import com.zalnezo.data.shared.error.ErrorDialogType
import com.zalnezo.data.shared.error.RetrofitException
import com.zalnezo.shared.R

class InvalidCommentError(throwable: Throwable) {

    private companion object {
        const val errorCode = 420
    }

    var errorDialogType = ErrorDialogType.generic()
        private set

    init {
        if (throwable is RetrofitException && throwable.code() == errorCode) {
            errorDialogType = ErrorDialogType(R.string.social_feed_inappropriate_comment_title,
                R.string.social_feed_inapporpriate_comment_message)
        }
    }
}
