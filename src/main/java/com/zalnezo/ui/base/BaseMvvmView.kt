package com.zalnezo.ui.base

import com.zalnezo.utils.extensions.bind
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * Base for views that own Rx subscriptions, all collected in disposables so one call can release
 * them.
 */
interface BaseMvvmView {

    var disposables: CompositeDisposable

    fun bind(
            observable: Observable<*>,
            onNext: ((t: Any) -> Unit),
            onError: ((t: Throwable) -> Unit)? = null,
            onComplete: (() -> Unit)? = null): Disposable =
            disposables.bind(observable, onNext, onError, onComplete)

    fun bind(
            single: Single<*>,
            onNext: ((t: Any) -> Unit),
            onError: ((t: Throwable) -> Unit)? = null): Disposable =
            disposables.bind(single, onNext, onError)

    fun bind(completable: Completable,
             onComplete: (() -> Unit)? = null,
             onError: ((t: Throwable) -> Unit)? = null) {
        disposables.bind(completable, onComplete, onError)
    }

    fun bind(flowable: Flowable<*>,
             onNext: ((t: Any) -> Unit),
             onError: ((t: Throwable) -> Unit)? = null) {
        disposables.bind(flowable, onNext, onError)
    }

    /**
     * The factory runs right away, not lazily, so the Completable is created and subscribed at
     * bind time.
     */
    fun bind(completable: () -> Completable,
             onComplete: (() -> Unit)? = null,
             onError: ((t: Throwable) -> Unit)? = null) {
        disposables.bind(completable.invoke(), onComplete, onError)
    }

    fun bind(maybe: Maybe<*>,
             onSuccess: ((t: Any) -> Unit),
             onComplete: (() -> Unit)? = null,
             onError: ((t: Throwable) -> Unit)? = null): Disposable =
            disposables.bind(maybe, onSuccess, onComplete, onError)

    /**
     * Replaces the container, so later binds go to a fresh one.
     */
    fun onBindViewModel() {
        disposables = CompositeDisposable()
    }

    /**
     * clear() disposes every bound subscription but leaves the container usable for later binds.
     */
    fun onUnbindViewModel() {
        disposables.clear()
    }
}
