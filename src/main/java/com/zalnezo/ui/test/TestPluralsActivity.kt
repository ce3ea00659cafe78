/*
 * Provides a screen for previewing plural string resources: the user types a number and picks a
 * resource name from a list, and a preview shows the quantity string. A text watcher on the number
 * field and a click handler on each list row both do the same thing. Each one finds the current
 * selection in the list, parses the typed number, and calls applyText. If either value is missing,
 * each shows the placeholder instead. The list adapter may sit inside an RvAnimationAdapter, so
 * both paths unwrap it before reading the items.
 */
package com.zalnezo.ui.test

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.app.AppCompatActivity
import com.zenderio.toolkit.kotlin.UI.RecyclerView.AbstractAdapterDelegate
import com.zenderio.toolkit.kotlin.UI.RecyclerView.ToolkitDelegationAdapter
import com.zenderio.toolkit.kotlin.animation.recyclerview.RvAnimationAdapter
import com.zalnezo.R
import com.zalnezo.databinding.ActivityTestPluralsBinding
import com.zalnezo.ui.shared.list.SelectableItem
import com.zalnezo.utils.binding.ActivityViewBindingProperty
import com.zalnezo.utils.binding.findRootView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TestPluralsActivity : Hilt_TestPluralsActivity() {

    /**
     * The binding is nullable, so every access below goes through safe calls. All of those
     * accesses come after setContentView.
     */
    private val binding: ActivityTestPluralsBinding? by ActivityViewBindingProperty { activity: AppCompatActivity ->
        ActivityTestPluralsBinding.bind(activity.findRootView())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_test_plurals)

        binding?.toolbar?.apply {
            onToolbarActionClick = {
                finish()
            }
        }

        // This fires on every edit. It only reads the current text and the current selection, so
        // typing with no row selected just shows the placeholder.
        binding?.etNumberInput?.editText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Text that does not parse as a Double, such as an empty field or "1,5", skips
                // straight to the placeholder at the end of this method.
                binding?.etNumberInput?.content?.toDoubleOrNull()?.let { num ->
                    val selected = binding?.recyclerView?.adapter?.let { adapter ->
                        when (adapter) {
                            is RvAnimationAdapter -> adapter.mAdapter as? ToolkitDelegationAdapter
                            is ToolkitDelegationAdapter -> adapter
                            else -> null
                        }
                    }?.items?.firstOrNull { it is SelectableItem && it.selected }
                    if (selected != null) {
                        applyText((selected as SelectableItem).name.orEmpty(), num)
                        // This returns from afterTextChanged, so the placeholder line below runs
                        // only when there is no valid number or no selected item.
                        return
                    }
                }
                binding?.tvPreview?.setText(R.string.placeholder)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        // The adapter is given a mutable copy of a freshly built item list. Selection state
        // therefore lives in these item objects for as long as the activity lives.
        binding?.recyclerView?.let { recycler ->
            recycler.adapter = ToolkitDelegationAdapter(listOfListItems.toMutableList())
                .addDelegate(AbstractAdapterDelegate({ context: Context ->
                    TestPluralsListItem(context).apply {
                        // A click marks exactly one PluralsTestItemData as selected, the one equal
                        // to the clicked item. It then redraws every such row so each row's
                        // colours match its state.
                        onClick = { item ->
                            // Select the clicked item and clear the others
                            this@TestPluralsActivity.binding?.recyclerView?.adapter?.let { adapter ->
                                when (adapter) {
                                    is RvAnimationAdapter -> adapter.mAdapter as? ToolkitDelegationAdapter
                                    is ToolkitDelegationAdapter -> adapter
                                    else -> null
                                }
                            }?.let { delegationAdapter ->
                                delegationAdapter.items?.forEachIndexed { index, data ->
                                    if (data is PluralsTestItemData) {
                                        data.selected = (data == item)
                                        delegationAdapter.notifyItemChanged(index)
                                    }
                                }
                            }

                            val number = this@TestPluralsActivity.binding?.etNumberInput?.content?.toDoubleOrNull()
                            if (number != null) {
                                applyText(item.name, number)
                            } else {
                                this@TestPluralsActivity.binding?.tvPreview?.setText(R.string.placeholder)
                            }

                        }
                    }
                }, {
                    // This delegate is used only for PluralsTestItemData entries.
                    it is PluralsTestItemData
                }))
        }
    }

    /**
     * The name is resolved at runtime as a "plurals" resource in this package. If no resource has
     * that name, getIdentifier returns 0 and the preview is left unchanged.
     */
    private fun applyText(item: String, value: Double) {
        val identifier = resources.getIdentifier(item, "plurals", packageName)
        if (identifier != 0) {
            runCatching {
                // The quantity is truncated, so 2.7 picks the "2" form. The Double is also passed
                // as the format argument for strings that use a floating-point placeholder.
                binding?.tvPreview?.text = resources.getQuantityString(identifier, value.toInt(), value)
            }.onFailure {
                // If the first call fails, for example because the string uses %d and a Double
                // cannot be formatted that way, it retries with the integer value, so 2.7 is shown
                // as 2.
                binding?.tvPreview?.text = resources.getQuantityString(identifier, value.toInt(), value.toInt())
            }
        }
    }

    /**
     * Each entry must match a plurals resource name for applyText to find it. Names that do not
     * match produce no preview.
     */
    private val listOfPlurals: List<String>
        get() = listOf(
            "number_of_seconds",
            "number_of_minutes",
            "number_of_hours",
            "number_of_kilometers",
            "number_of_kilometers_fraction",
            "number_of_miles",
            "number_of_miles_fraction",
            "unit_miles_fraction",
            "unit_miles",
            "unit_kilometers_fraction",
            "unit_kilometers",
            "unit_hours",
            "unit_minutes",
            "unit_seconds",
            "search_foundWorkouts_title",
            "music_playlist_numberOfSongs",
            "actionSheet_workout_skip_detailedTitle_skipToOther",
            "actionSheet_workout_rewind_detailedTitle_rewindToOther",
            "number_of_weeks",
            "number_of_months",
            "number_of_days",
            "number_of_years",
            "search_browseAll_numberOfWorkouts",
            "search_browseAll_numberOfEvents",
            "feed_numberOfComments",
            "feed_numberOfLikes"
        )

    /**
     * This getter builds new item objects on every read, so it is read only once, when the adapter
     * is created.
     */
    private val listOfListItems: List<PluralsTestItemData>
        get() = listOfPlurals.map { PluralsTestItemData(it) }
}
