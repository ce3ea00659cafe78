/*
 * Gives a view one place to subscribe to RxJava sources, with every bind overload passing its
 * source and callbacks to the bind extension on the shared disposables container. The member
 * overloads take each Rx type directly. The two-argument forms let a trailing lambda be the value
 * handler, and the extension forms wrap a raw source into its Rx type before calling them.
 * Implementers call onBindViewModel before binding and onUnbindViewModel when the view goes away.
 */
package com.zalnezo.ui.base

import com.zalnezo.utils.extensions.bind
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.CompletableSource
import io.reactivex.MaybeSource
import io.reactivex.ObservableSource
import io.reactivex.SingleSource
import org.reactivestreams.Publisher
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

interface BaseMvvmView {

    /**
     * Must be a var because onBindViewModel reassigns it, so a bind made before that call stays in
     * the replaced container and onUnbindViewModel does not reach it.
     */
    var disposables: CompositeDisposable

    /**
     * Callback order here is onNext, onError, onComplete, while the Maybe and Completable forms
     * put onComplete before onError, so positional arguments differ between overloads.
     */
    fun <T : Any> bind(
            observable: Observable<T>,
            onNext: ((t: T) -> Unit),
            onError: ((t: Throwable) -> Unit)? = null,
            onComplete: (() -> Unit)? = null): Disposable =
            disposables.bind(observable, onNext, onError, onComplete)

    fun <T : Any> bind(
            single: Single<T>,
            onNext: ((t: T) -> Unit),
            onError: ((t: Throwable) -> Unit)? = null): Disposable =
            disposables.bind(single, onNext, onError)

    /**
     * Unlike the Observable, Single and Maybe forms, this and the Flowable form return nothing, so
     * a single subscription cannot be disposed on its own.
     */
    fun bind(completable: Completable,
             onComplete: (() -> Unit)? = null,
             onError: ((t: Throwable) -> Unit)? = null) {
        disposables.bind(completable, onComplete, onError)
    }

    fun <T : Any> bind(flowable: Flowable<T>,
             onNext: ((t: T) -> Unit),
             onError: ((t: Throwable) -> Unit)? = null) {
        disposables.bind(flowable, onNext, onError)
    }

    /**
     * The supplier is invoked once, right away at bind time, not deferred until subscription.
     */
    fun bind(completable: () -> Completable,
             onComplete: (() -> Unit)? = null,
             onError: ((t: Throwable) -> Unit)? = null) {
        disposables.bind(completable.invoke(), onComplete, onError)
    }

    fun <T : Any> bind(maybe: Maybe<T>,
             onSuccess: ((t: T) -> Unit),
             onComplete: (() -> Unit)? = null,
             onError: ((t: Throwable) -> Unit)? = null): Disposable =
            disposables.bind(maybe, onSuccess, onComplete, onError)

    // Two-argument forms, so that a trailing lambda is the value handler: bind(source) { value -> }.
    fun <T : Any> bind(observable: Observable<T>, onNext: ((t: T) -> Unit)): Disposable =
            bind(observable, onNext, null, null)

    fun <T : Any> bind(single: Single<T>, onNext: ((t: T) -> Unit)): Disposable =
            bind(single, onNext, null)

    fun <T : Any> bind(flowable: Flowable<T>, onNext: ((t: T) -> Unit)) =
            bind(flowable, onNext, null)

    fun <T : Any> bind(maybe: Maybe<T>, onSuccess: ((t: T) -> Unit)): Disposable =
            bind(maybe, onSuccess, null, null)

    /**
     * Replaces the container, so later binds go to a fresh one.
     */
    // The same subscriptions written from the source's side, e.g. viewModel.user.bind(onSuccess = { ... }).

    fun <T : Any> ObservableSource<T>.bind(
            onNext: ((t: T) -> Unit),
            onError: ((t: Throwable) -> Unit)? = null,
            onComplete: (() -> Unit)? = null): Disposable = bind(Observable.wrap(this), onNext, onError, onComplete)

    fun <T : Any> SingleSource<T>.bind(
            onSuccess: ((t: T) -> Unit),
            onError: ((t: Throwable) -> Unit)? = null): Disposable = bind(Single.wrap(this), onSuccess, onError)

    /**
     * Flowable.fromPublisher adapts any Reactive Streams Publisher, and like the Flowable member
     * overload this returns Unit rather than a Disposable.
     */
    fun <T : Any> Publisher<T>.bind(
            onNext: ((t: T) -> Unit),
            onError: ((t: Throwable) -> Unit)? = null) = bind(Flowable.fromPublisher(this), onNext, onError)

    fun CompletableSource.bind(
            onComplete: (() -> Unit)? = null,
            onError: ((t: Throwable) -> Unit)? = null) = bind(Completable.wrap(this), onComplete, onError)

    fun <T : Any> MaybeSource<T>.bind(
            onSuccess: ((t: T) -> Unit),
            onComplete: (() -> Unit)? = null,
            onError: ((t: Throwable) -> Unit)? = null): Disposable = bind(Maybe.wrap(this), onSuccess, onComplete, onError)

    fun onBindViewModel() {
        disposables = CompositeDisposable()
    }

    /**
     * clear disposes every subscription but keeps the container usable, so later binds land in it
     * until onBindViewModel replaces it.
     */
    fun onUnbindViewModel() {
        disposables.clear()
    }
}
