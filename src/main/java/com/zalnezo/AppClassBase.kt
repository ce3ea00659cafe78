/*
 * Provides a process-wide signal: postException pushes a Boolean to every current subscriber of
 * listenForException.
 */
package com.zalnezo

import com.zenderio.toolkit.kotlin.Global.ToolkitAppClass

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

abstract class AppClassBase : ToolkitAppClass() {
    companion object {
        /**
         * A PublishSubject replays nothing, so subscribers miss values posted before they
         * subscribed.
         */
        private var exceptionSubject: PublishSubject<Boolean> = PublishSubject.create<Boolean>()
        fun postException(log: Boolean) {
            exceptionSubject.onNext(log)
        }

        fun listenForException(): Observable<Boolean> {
            return exceptionSubject.hide()
        }
    }
}
