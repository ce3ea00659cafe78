package com.zenderio.toolkit.kotlin.UI.RecyclerView

/** Shows or hides the loading row at the end that endless scrolling loads from. */
interface ShowHideScrollProgressListener {
    fun showProgress(direction: ScrollDirection = ScrollDirection.DOWN)
    fun hideProgress(direction: ScrollDirection = ScrollDirection.DOWN)
}
