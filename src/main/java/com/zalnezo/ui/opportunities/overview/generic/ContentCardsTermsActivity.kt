/*
 * Shows a terms string as a single styled text block in a list with a back-enabled toolbar.
 * build(terms).startWith(context) puts the string under "KEY_TERMS" and starts the activity
 * without expecting a result. onCreate reads it back and finishes at once when valid() rejects it.
 * Otherwise it wraps the string in a ContentTextBlockData with TERMS style and shows it through a
 * one-item delegation adapter that renders text blocks as ContentCardTextItem.
 */
package com.zalnezo.ui.opportunities.overview.generic

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import com.zenderio.toolkit.kotlin.UI.RecyclerView.AbstractAdapterDelegate
import com.zenderio.toolkit.kotlin.UI.RecyclerView.ToolkitDelegationAdapter
import com.zenderio.toolkit.kotlin.Utils.extensions.valid
import com.zalnezo.R
import com.zalnezo.data.contentcards.overview.ContentTextBlockData
import com.zalnezo.data.contentcards.overview.ContentTextBlockStyle
import com.zalnezo.databinding.ActivityContentCardTermsBinding
import com.zalnezo.ui.opportunities.overview.elements.generic.ContentCardTextItem
import com.zalnezo.ui.shared.navigation.toolbar.ToolbarAction
import com.zalnezo.utils.binding.ActivityViewBindingProperty
import com.zalnezo.utils.binding.findRootView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ContentCardsTermsActivity : Hilt_ContentCardsTermsActivity() {

    private val binding: ActivityContentCardTermsBinding? by ActivityViewBindingProperty { activity: AppCompatActivity ->
        ActivityContentCardTermsBinding.bind(findRootView(activity))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The layout is set before the terms are checked, so invalid input still inflates it
        // before finishing.
        setContentView(R.layout.activity_content_card_terms)

        val terms = intent?.getStringExtra("KEY_TERMS")

        // The return stops the rest of setup after finish, which only schedules the close.
        if (!terms.valid()) {
            finish()
            return
        }

        // The !! relies on valid() having rejected null; otherwise this throws.
        val termsEntry = ContentTextBlockData(
            terms!!,
            ContentTextBlockStyle.TERMS
        )

        // The list holds exactly one entry; the delegate claims items that are
        // ContentTextBlockData and builds a ContentCardTextItem for each.
        val adapter = ToolkitDelegationAdapter(mutableListOf(termsEntry))
            .addDelegate(
                AbstractAdapterDelegate(
                    { ContentCardTextItem(it) },
                    { it is ContentTextBlockData }
                )
            )

        binding?.recyclerView?.adapter = adapter

        // With no customToolbar, no back handler is attached; actions other than BACK are ignored.
        customToolbar?.let { toolbar ->
            toolbar.setOnToolbarActionClick { action ->
                when (action) {
                    ToolbarAction.BACK -> onBackPressed()
                    else -> {}
                }
            }
        }
    }

    class Builder(private val terms: String?) {

        /**
         * startWith does nothing for a null context; the terms, even if null, go into the extras
         * and are checked in onCreate.
         */
        fun startWith(context: Context?) {
            if (context == null) return

            context.startActivity(
                Intent(context, ContentCardsTermsActivity::class.java).apply {
                    putExtras(
                        bundleOf(
                            "KEY_TERMS" to terms
                        )
                    )
                }
            )
        }
    }

    companion object {

        fun build(terms: String?): Builder = Builder(terms)
    }

}
