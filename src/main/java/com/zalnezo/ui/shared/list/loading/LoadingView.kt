/*
 * A plain View that shows the looping shimmer as its background. The inverted flag picks the
 * highlight colour.
 */
package com.zalnezo.ui.shared.list.loading

import android.content.Context
import android.view.View

class LoadingView : View {

    private var inverted: Boolean = false

    constructor(context: Context) : super(context, null, 0, 0) {
        setLoadingBackground(inverted)
    }

    /**
     * The delegated constructor has already applied a non-inverted background, so this one stores
     * the flag and applies the background again.
     */
    constructor(context: Context, inverted: Boolean) : this(context) {
        this.inverted = inverted
        setLoadingBackground(inverted)
    }
}
