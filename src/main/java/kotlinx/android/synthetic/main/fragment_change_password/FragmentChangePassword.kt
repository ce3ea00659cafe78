// Generated-style view accessors for layout fragment_change_password, in the form the Kotlin
// Android Extensions plugin gave them (the plugin no longer exists for this Kotlin version).
package kotlinx.android.synthetic.main.fragment_change_password

import androidx.fragment.app.Fragment
import com.zalnezo.R
import com.zalnezo.ui.shared.input.TextFieldBox

val Fragment.tvPasswordOld: TextFieldBox
    get() = requireView().requireViewById<TextFieldBox>(R.id.tvPasswordOld)

val Fragment.tvPasswordNew: TextFieldBox
    get() = requireView().requireViewById<TextFieldBox>(R.id.tvPasswordNew)

val Fragment.tvPasswordNewConfirm: TextFieldBox
    get() = requireView().requireViewById<TextFieldBox>(R.id.tvPasswordNewConfirm)
