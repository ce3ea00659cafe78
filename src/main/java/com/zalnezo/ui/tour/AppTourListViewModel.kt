/*
 * Fetches tips, sorts them by read date and exposes them as a one-shot result, while a separate
 * stream reports whether a fetch is running.
 */
package com.zalnezo.ui.tour

import androidx.lifecycle.ViewModel
import com.zalnezo.data.dailytip.DailyTipRepository
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import unnamed.Logger
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class AppTourListViewModel @Inject constructor(
    private val dailyTipRepository: DailyTipRepository
) : ViewModel() {

    /**
     * Starts true so the progress bar shows before the first fetch begins.
     */
    private val loadingSubject = BehaviorSubject.createDefault(true)

    fun loadingVisibility(): Observable<Boolean> = loadingSubject.hide()

    /**
     * Each read of this property builds a new Single, so every subscription fetches again; errors
     * are logged and still reach the subscriber.
     */
    val uiModel: Single<AppTourUiModel>
        get() {
            return dailyTipRepository.get()
                .map {
                    AppTourUiModel(it.sortedBy { item -> item.readDate })
                }
                .doOnSubscribe { loadingSubject.onNext(true) }
                .doOnSuccess { loadingSubject.onNext(false) }
                .doOnError { throwable ->
                    loadingSubject.onNext(false)
                    Logger.e(throwable, "Unable to fetch daily tips")
                }
        }
}
