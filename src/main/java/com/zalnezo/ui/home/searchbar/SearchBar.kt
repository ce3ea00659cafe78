/*
 * Renders a search field from a shared SearchBarData and keeps that data and a SearchBarProtocol
 * listener in step with user input. onDataReady is the main render path: it writes data.content
 * into the field, toggles the filter and clear icons, swaps the leading icon between search and
 * back, and applies theme colours. Typing flows the other way through afterTextChanged, which
 * stores the text in data.content before notifying the listener. Focus, clear and back actions
 * mutate the same data object in place and then re-render from it.
 */
package com.zalnezo.ui.home.searchbar

import android.content.Context
import android.content.res.ColorStateList
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo

import androidx.core.content.ContextCompat

import com.zenderio.toolkit.kotlin.Utils.extensions.hideKeyboard
import com.zenderio.toolkit.kotlin.Utils.extensions.valid
import com.zalnezo.R
import com.zalnezo.databinding.ElementSearchbarBinding
import com.zalnezo.ui.base.GeneralTheme
import com.zalnezo.utils.binding.BoundConstraintListItem
import com.zalnezo.utils.extensions.show
import com.zalnezo.utils.extensions.showKeyboard
import com.zenderio.toolkit.legacy.R as LegacyR
import com.zalnezo.shared.R as SharedR

class SearchBar
constructor(context: Context?, attributeSet: AttributeSet?) :
    BoundConstraintListItem<ElementSearchbarBinding, SearchBarData>(context, attributeSet, ElementSearchbarBinding::inflate), TextWatcher {

    // Receives text-change callbacks; it is nulled for one edit to silence it, then copied back
    // from searchProtocolInternal.
    private var searchProtocol: SearchBarProtocol? = null
    // Steady copy of the listener, used for click, focus and cancel events and to restore
    // searchProtocol.
    private var searchProtocolInternal: SearchBarProtocol? = null

    init {
        with(binding) {
            ibFilterIcon.setOnClickListener { searchProtocolInternal?.onExtraActionClicked(it) }
            ibClearIcon.setOnClickListener {
                mData?.let {
                    // Emptying the text fires afterTextChanged, which sets content to empty,
                    // reports it and updates the clear icon.
                    searchView.setText("")
                    // With backButtonWithContent the field keeps focus so back mode stays;
                    // otherwise focus and keyboard are dropped.
                    if (!it.backButtonWithContent) {
                        inputClearFocus()
                    }
                }
            }
            searchView.setOnFocusChangeListener { v, hasFocus ->
                searchProtocolInternal?.onSearchFocusChange(hasFocus)
                if (hasFocus) {
                    mData?.let {
                        // Gaining focus enters back mode only for bars configured with
                        // backButtonWithContent; onDataReady then slides the back icon in.
                        if (it.backButtonWithContent) {
                            it.backButton = true
                            this.onDataReady(it)
                        }
                    }
                }
            }
            // Search, Done or a hardware Enter press only hides the keyboard and consumes the
            // event; other actions return false for default handling.
            searchView.setOnEditorActionListener { v, actionId, event ->
                return@setOnEditorActionListener when {
                    (actionId == EditorInfo.IME_ACTION_SEARCH
                            || actionId == EditorInfo.IME_ACTION_DONE
                            || event != null
                            && event.action == KeyEvent.ACTION_DOWN
                            && event.keyCode == KeyEvent.KEYCODE_ENTER) -> {
                        hideKeyboard()
                        true
                    }
                    else -> false
                }
            }
        }
    }

    override fun ElementSearchbarBinding.onDataReady(data: SearchBarData) {
        // Rewrites the field from data.content with the text watcher detached, so rendering never
        // reports a change to the listener.
        applyText()
        separator.show(data.filter)
        ibFilterIcon.show(data.filter)
        setContentRelatedData(this, data)
        setBackButton(this, data)
        setTheme(this, data)
    }

    private fun setContentRelatedData(binding: ElementSearchbarBinding, data: SearchBarData) {
        // Clear button visibility follows whether the stored content passes valid().
        binding.ibClearIcon.show(data.content.valid())
    }

    private fun setBackButton(binding: ElementSearchbarBinding, data: SearchBarData) {
        // Back mode needs both the configuration flag and the runtime flag; e.g.
        // backButtonWithContent true with backButton false renders search mode.
        if (data.backButtonWithContent && data.backButton) {
            with(binding.ivSearchIcon) {
                setInAnimation(context, LegacyR.anim.slide_in_right)
                setOutAnimation(context, LegacyR.anim.slide_out_right)
                // Child 1 is the back state; tapping it clears the text, leaves back mode and
                // reports onSearchCancel.
                displayedChild = 1
                setOnClickListener {
                    // Mutes the text listener for the clearing below; afterTextChanged restores it
                    searchProtocol = null
                    mData?.backButton = false
                    binding.searchView.setText("")
                    // Re-rendering with backButton false takes the else branch, which drops focus
                    // and slides the search icon back.
                    mData?.let { setBackButton(binding, it) }
                    searchProtocolInternal?.onSearchCancel()
                }
            }
        } else {
            // Being in search mode always drops focus and the keyboard.
            inputClearFocus()
            with(binding.ivSearchIcon) {
                setInAnimation(context, LegacyR.anim.slide_in_left)
                setOutAnimation(context, LegacyR.anim.slide_out_left)
                displayedChild = 0
                setOnClickListener { inputFocus() }
            }
        }
        setSearchIconTheme(binding, data)
    }

    private fun inputFocus() {
        binding.searchView.requestFocusFromTouch()
        binding.searchView.showKeyboard()
    }

    private fun inputClearFocus() {
        binding.searchView.clearFocus()
        binding.searchView.hideKeyboard()
    }

    private fun setSearchIconTheme(binding: ElementSearchbarBinding, data: SearchBarData) {
        when (data.theme) {
            GeneralTheme.LIGHT -> {
                binding.ivSearchBack.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.pure_black))
                binding.ivSearchSearch.imageTintList =
                    ColorStateList.valueOf(ContextCompat.getColor(context, R.color.medium_grey_alpha))
            }
            GeneralTheme.DARK -> {
                binding.ivSearchBack.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(context, SharedR.color.pure_white))
                binding.ivSearchSearch.imageTintList =
                    ColorStateList.valueOf(ContextCompat.getColor(context, R.color.pure_white_alpha_20))
            }
        }
    }

    private fun setTheme(binding: ElementSearchbarBinding, data: SearchBarData) {
        when (data.theme) {
            GeneralTheme.LIGHT -> {
                binding.parentView.setBackgroundResource(SharedR.color.light_grey)
                binding.searchView.setTextColor(ContextCompat.getColor(context, R.color.pure_black))
                binding.searchView.setHintTextColor(ContextCompat.getColor(context, R.color.medium_grey_alpha))
                binding.ibFilterIcon.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.pure_grey))
                binding.ibClearIcon.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.pure_black))
                binding.searchBarHolder.setBackgroundResource(R.drawable.btn_background_searchbar_light)
                binding.separator.setBackgroundResource(R.color.medium_grey_alpha)
            }
            GeneralTheme.DARK -> {
                binding.parentView.setBackgroundResource(SharedR.color.purple_brown)
                binding.searchView.setTextColor(ContextCompat.getColor(context, SharedR.color.pure_white))
                binding.searchView.setHintTextColor(ContextCompat.getColor(context, R.color.pure_white_alpha_20))
                binding.ibFilterIcon.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(context, SharedR.color.pure_white))
                binding.ibClearIcon.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(context, SharedR.color.pure_white))
                binding.searchBarHolder.setBackgroundResource(R.drawable.btn_background_searchbar)
                binding.separator.setBackgroundResource(SharedR.color.purple_brown)
            }
        }
        setSearchIconTheme(binding, data)
    }

    // Sets both references; passing null detaches text, click, focus and cancel callbacks.
    fun setSearchBarProtocol(listener: SearchBarProtocol?) {
        searchProtocol = listener
        searchProtocolInternal = listener
    }

    // Re-renders from the current data, for callers that mutated it in place, e.g. after
    // SearchBarData.reset.
    fun reapplyData() {
        mData?.let {
            onDataReady(it)
        }
    }

    fun applyText() {
        mData?.let {
            with(binding) {
                // Removed while the text is rewritten so afterTextChanged does not fire, overwrite
                // content or notify the listener.
                searchView.removeTextChangedListener(this@SearchBar)
                searchView.hint = it.hint
                // Clearing first and then appending replaces whatever the field held with content.
                searchView.setText("")
                searchView.append(it.content)
                searchView.addTextChangedListener(this@SearchBar)
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {
        // Copies the edited text into the shared data so later renders and the listener see it.
        mData?.let {
            s ?: return
            it.content = s.toString() ?: return
        }
        mData?.let {
            // Null here when the back button muted it, so that clearing is stored but not
            // reported.
            searchProtocol?.onSearchTextChange(it.content)
            setContentRelatedData(binding, it)
            // Restores the listener after a one-shot mute; without a mute this reassigns the same
            // value.
            searchProtocol = searchProtocolInternal
        }
    }

    // Only afterTextChanged is used; the other TextWatcher hooks are empty.
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}
