/*
 * Base view model that loads one resource, maps it into a UI model and publishes a loading flag
 * alongside it. getUiModel raises the flag on subscribe and lowers it when an item or error
 * arrives, before mapping.
 */
package com.zalnezo.ui.base

import androidx.lifecycle.ViewModel
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

abstract class BaseSingleResourceLoadingViewModel<R : Any, U : BaseUiModel> : ViewModel() {

    protected val loadingIndicatorSubject : BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)

    val loadingIndicatorObservable : Observable<Boolean> = loadingIndicatorSubject.hide()

    protected abstract fun getResourceObservable(): Observable<R>

    abstract fun mapper(resource: R): U

    open fun getUiModel(): Observable<U> {
        return getResourceObservable()
                .doOnSubscribe { setLoading(true) }
                .doOnNext { setLoading(false) }
                .doOnError { setLoading(false) }
                .map { response -> mapper(response) }
    }

    internal fun setLoading(value: Boolean) {
        when {
            // Emits only on change, and the subject always has a value because it starts at false,
            // so calling setLoading(false) twice in a row emits nothing.
            loadingIndicatorSubject.hasValue() && loadingIndicatorSubject.value != value ->
                loadingIndicatorSubject.onNext(value)
        }
    }

}
