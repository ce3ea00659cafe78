package com.zenderio.toolkit.kotlin.UI.RecyclerView

import com.zenderio.toolkit.kotlin.UI.BaseClasses.ItemViewType

/**
 * Delegate that shows the loading progress item used by the endlessScroll function in the 'ToolkitDelegationAdapter' class
 */
class ToolkitRvLoadingProgressDelegate(layoutID: Int = 0): AbstractAdapterDelegate<ToolkitRvLoadingView>({
    /**
     * The view must be a ToolkitRvLoadingView, or the cast throws.
     */
    context ->
    ToolkitRvLoadingProgressKt.getGetView().invoke(context, layoutID) as ToolkitRvLoadingView

}, {
    item -> item is ToolkitLoadingModel
}
) {

    // The view lambda uses the constructor value, so later changes here are not seen.
    var layoutID = layoutID

}
