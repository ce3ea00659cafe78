package com.zenderio.toolkit.kotlin.UI.BaseClasses.PresenterPattern

import com.zenderio.toolkit.kotlin.BaseView

abstract class ParentPresenter<T> {

    private var baseView: BaseView? = null

    /**
     * Replaces any earlier view; passing null clears the stored one.
     */
    fun registerView(view: BaseView?) {

        this.baseView = view
        // The view's class name is looked up but not used
        view?.javaClass?.simpleName
    }
}
