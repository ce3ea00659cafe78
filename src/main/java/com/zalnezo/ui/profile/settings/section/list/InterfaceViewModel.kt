/*
 * Base for settings list section view models: a UI model stream plus a loading flag.
 */
package com.zalnezo.ui.profile.settings.section.list

import androidx.lifecycle.ViewModel
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

abstract class InterfaceViewModel : ViewModel() {
    abstract val uiModel: Observable<ProfileSectionListUiModel>
    /**
     * Starts at false; hide() stops observers from pushing values.
     */
    protected val loadingSubject = BehaviorSubject.createDefault(false)
    fun loadingVisibility(): Observable<Boolean> = loadingSubject.hide()
}
