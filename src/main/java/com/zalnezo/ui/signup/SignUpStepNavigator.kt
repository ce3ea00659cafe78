/*
 * Steps through sign-up pages; moving forward is checked asynchronously through a Single, moving
 * back synchronously.
 */
package com.zalnezo.ui.signup

import io.reactivex.Single

interface SignUpStepNavigator {

    fun hasNext(): Boolean

    fun canNavigateToNext(): Single<Boolean>

    fun hasPrevious(): Boolean

    fun canNavigateToPrevious(): Boolean

    val currentPosition: Int

    fun finishSignUp()
}
