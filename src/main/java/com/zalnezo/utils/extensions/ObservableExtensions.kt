/*
 * Subscribes each RxJava type on the io scheduler, delivers its results on the Android main
 * thread, and adds the subscription to the receiving CompositeDisposable, so disposing or clearing
 * that container cancels every bound stream at once. Callers pass plain lambdas, and the error and
 * completion handlers are optional with a null default. The file also offers a guarded dispose,
 * and a deferred Single that copies an InputStream into a File.
 */
package com.zalnezo.utils.extensions

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import unnamed.Logger

fun <T : Any> CompositeDisposable.bind(
    observable: Observable<T>,
    onNext: (T) -> Unit,
    onError: ((Throwable) -> Unit)? = null,
    onComplete: (() -> Unit)? = null
): Disposable {
    // Each callback is wrapped in a lambda even when its handler is null, so an error with no
    // onError handler is consumed here and dropped rather than reported to RxJava as unhandled.
    val disposable = observable
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            { onNext(it) }, { onError?.invoke(it) }, { onComplete?.invoke() }
        )
    // Adding ties the subscription's lifetime to the composite; if the composite is already
    // disposed, RxJava disposes the new subscription at once.
    add(disposable)

    return disposable
}

fun <T : Any> CompositeDisposable.bind(
    single: Single<T>,
    onNext: (T) -> Unit,
    onError: ((Throwable) -> Unit)? = null
): Disposable {
    val disposable = single
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ onNext(it) }, { onError?.invoke(it) })
    add(disposable)

    return disposable
}

/**
 * Unlike the other overloads this returns nothing, so the subscription can only be cancelled
 * through the composite.
 */
fun <T : Any> CompositeDisposable.bind(
    flowable: Flowable<T>,
    onNext: (T) -> Unit,
    onError: ((Throwable) -> Unit)? = null
) {
    add(
        flowable
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ onNext(it) }, { onError?.invoke(it) })
    )
}

fun CompositeDisposable.bind(
    completable: Completable,
    onComplete: (() -> Unit)? = null,
    onError: ((Throwable) -> Unit)? = null
): Disposable {
    // With both handlers left null, the completable just runs for its side effects, and any error
    // is swallowed.
    val disposable = completable
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ onComplete?.invoke() }, { onError?.invoke(it) })
    add(disposable)

    return disposable
}

fun <T : Any> CompositeDisposable.bind(
    maybe: Maybe<T>,
    onSuccess: (T) -> Unit,
    onComplete: (() -> Unit)? = null,
    onError: ((Throwable) -> Unit)? = null
): Disposable {
    // A Maybe that finishes empty calls only onComplete; one that emits calls only onSuccess.
    val disposable = maybe
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            { onSuccess(it) }, { onError?.invoke(it) }, { onComplete?.invoke() }
        )
    add(disposable)

    return disposable
}

fun Disposable.safeDispose() {
    // The check makes repeated calls no-ops.
    if (!isDisposed) {
        dispose()
    }
}

fun InputStream.toFileSingle(file: File): Single<File> {
    // Deferring moves the delete to subscription time rather than to the call of toFileSingle, so
    // an old file is removed just before the new copy is written.
    return Single.defer {
        if (file.exists()) {
            file.delete()
        }
        // The copy runs on whatever thread subscribes; through bind that is the io scheduler.
        Single.create<File> { writeToFile(this, file, it) }
    }
}

private fun writeToFile(stream: InputStream, file: File, emitter: SingleEmitter<File>) {
    try {
        // Both streams are closed whether copying succeeds or throws, so the caller's stream is
        // closed afterwards.
        stream.use { input ->
            FileOutputStream(file).use { output ->
                input.copyTo(output)
                Logger.d("writing file to ${file.absolutePath}")
                emitter.onSuccess(file)
            }
        }
    } catch (e: IOException) {
        // The partial file is removed, and the error message reports whether that delete worked
        // while keeping the original exception as its cause.
        val result = file.delete()
        emitter.onError(IOException("File error: ${file.name} - deleted: $result", e))
    }
}
