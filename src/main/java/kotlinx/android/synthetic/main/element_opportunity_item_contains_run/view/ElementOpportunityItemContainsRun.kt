// Generated-style view accessors for layout element_opportunity_item_contains_run, in the form the
// Kotlin Android Extensions plugin gave them (the plugin no longer exists for this Kotlin version).
package kotlinx.android.synthetic.main.element_opportunity_item_contains_run.view

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.zalnezo.R

val View.tvText: AppCompatTextView
    get() = requireViewById<AppCompatTextView>(R.id.tvText)

val View.bubbleContainer: View
    get() = requireViewById<View>(R.id.bubbleContainer)
