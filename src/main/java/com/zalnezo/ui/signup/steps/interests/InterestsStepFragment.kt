/*
 * Shows the sign-up interests step as a recycler list of selectable interests, filled from the
 * view model's UI model, with a progress row that follows the view model's loading visibility.
 * Validation of the step is handed to the view model. A separate list screen returns chosen
 * interests under request code 1000, and their ids then set the selected flags on the items
 * already in the adapter, so the UI model should have filled the list first. Errors and the
 * user-update indicator go to the host activity, and the description gets a bold span over its
 * attributed part when that part is found.
 */
package com.zalnezo.ui.signup.steps.interests

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import com.zenderio.toolkit.kotlin.GlobalListItemListener
import com.zenderio.toolkit.kotlin.UI.BaseClasses.SimpleBaseListItemHolder
import com.zenderio.toolkit.kotlin.UI.RecyclerView.AbstractAdapterDelegate
import com.zenderio.toolkit.kotlin.UI.RecyclerView.ToolkitDelegationAdapter
import com.zenderio.toolkit.kotlin.UI.RecyclerView.ToolkitRvLoadingProgressDelegate
import com.zenderio.toolkit.kotlin.Utils.extensions.inflate
import com.zalnezo.R
import com.zalnezo.shared.R as SharedR
import com.zalnezo.data.interests.models.Interest
import com.zalnezo.data.shared.error.ErrorDialogType
import com.zalnezo.databinding.FragmentSignUpStepPreferencesBinding
import com.zalnezo.ui.base.LoadingInterface
import com.zalnezo.ui.shared.CustomTypefaceSpan
import com.zalnezo.ui.shared.list.SelectableListItem
import com.zalnezo.ui.signup.steps.interests.list.InterestsListActivity
import com.zalnezo.utils.binding.viewBindings
import com.zalnezo.utils.extensions.delegationAdapter
import com.zalnezo.utils.tracking.analytics.AnalyticsView
import com.zalnezo.utils.tracking.analytics.types.AnalyticsScreen
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Single

@AndroidEntryPoint
class InterestsStepFragment : Hilt_InterestsStepFragment(), AnalyticsView {

    /**
     * Read as nullable, and every use below goes through safe calls, so an update that arrives
     * while it yields null does nothing.
     */
    private val binding by viewBindings(FragmentSignUpStepPreferencesBinding::bind)
    private val viewModel: InterestsViewModel by viewModels()

    override val analyticsScreen: AnalyticsScreen = AnalyticsScreen.ONBOARDING_INTERESTS
    /**
     * Only activity results carrying this code are handled in onActivityResult.
     */
    private val listRequestCode = 1000
    /**
     * Replaced as a whole on each accepted result rather than merged, so an interest missing from
     * the returned list is dropped here too.
     */
    private val selectedInterests = arrayListOf<Interest>()

    override fun validate(): Single<Boolean> {
        return viewModel.validateInput()
    }

    /**
     * With a null container the safe call yields null and no view is created.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return container?.inflate(R.layout.fragment_sign_up_step_preferences, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Builds the adapter before anything is bound, so list updates have an adapter to land on.
        setupRecycler()
        setupDescription()
    }

    override fun onBindViewModel() {
        super.onBindViewModel()

        bind(viewModel.uiModel, ::updateUi)
        bind(viewModel.errorDialogSubject, ::showErrorDialog)
        bind(viewModel.loadingIndicator, ::handleUserUpdateIndicator)
        bind(viewModel.loadingVisibility(), ::updateLoading)
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results, other request codes and results without an intent are ignored.
        if (requestCode == listRequestCode && resultCode == Activity.RESULT_OK && data != null) {
            val parcelableInterests: ArrayList<Interest>?
            val extras = InterestsListActivity.KEY_SELECTED_INTERESTS

            // From API 33 the typed overload is used; older versions fall back to the untyped,
            // deprecated one.
            parcelableInterests = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                data.getParcelableArrayListExtra(extras, Interest::class.java)
            } else {
                @Suppress("DEPRECATION")
                data.getParcelableArrayListExtra(extras)
            }

            if (parcelableInterests != null) {
                selectedInterests.clear()
                selectedInterests.addAll(parcelableInterests)

                // The adapter's items are the view model's own interests, so their flags are set
                // from the returned ids instead of replacing them with the returned copies.
                val selectedIds = selectedInterests.map { it.id }
                binding?.recyclerView?.delegationAdapter?.run {
                    // For items with ids 1, 2 and 3 and returned ids [1, 3], items 1 and 3 become
                    // selected and item 2 is cleared; non-Interest rows such as the progress row
                    // are skipped.
                    items?.filterIsInstance<Interest>()?.forEach { it.selected = selectedIds.contains(it.id) }
                    notifyDataSetChanged()
                }
            }
        }
    }

    internal fun updateUi(interestsUiModel: InterestsUiModel) {
        // The list is copied, but its elements are the UI model's own instances, which is what
        // lets onActivityResult change their flags in place.
        binding?.recyclerView?.delegationAdapter?.setItems(interestsUiModel.interests.toMutableList())
    }

    internal fun handleUserUpdateIndicator(show: Boolean) {
        if (show) {
            // If the host activity does not implement LoadingInterface, the indicator is silently
            // skipped.
            val loadingInterface = activity as? LoadingInterface
            loadingInterface?.setLoading()
        } else {
            val loadingInterface = activity as? LoadingInterface
            loadingInterface?.setLoading(false)
        }
    }

    internal fun updateLoading(show: Boolean) {
        binding?.recyclerView?.delegationAdapter?.run {
            // Toggles the progress row supplied by the loading delegate added in setupRecycler.
            if (show) showProgress() else hideProgress()
        }
    }

    internal fun showErrorDialog(errorDialogType: ErrorDialogType) {
        // If pumaBaseActivity is null, no dialog is shown.
        pumaBaseActivity?.showError(errorDialogType, nextButton)
    }

    private fun setupRecycler() {
        // Keeps an existing adapter and its items instead of replacing them on a second call.
        if ((binding?.recyclerView?.adapter == null)) {
            val loading = ToolkitRvLoadingProgressDelegate(R.layout.element_list_loading)
            // Every item is rendered as a SelectableListItem, the predicate accepts any item, and
            // clicks are ignored.
            val adapter = AbstractAdapterDelegate(
                { SelectableListItem(it) },
                { true },
                object : GlobalListItemListener<SimpleBaseListItemHolder> {
                    override fun onListItemClick(holder: SimpleBaseListItemHolder) {
                        // No action needed
                    }
                }
            )

            // The list starts empty and is filled from the UI model; the list screen result only
            // sets the flags of its items.
            binding?.recyclerView?.adapter = ToolkitDelegationAdapter(mutableListOf()).addDelegate(loading).addDelegate(adapter)
        }
    }

    private fun setupDescription() {
        val description = getString(SharedR.string.onboarding_preferences_description)
        val descriptionWithAttribution = getString(SharedR.string.onboarding_preferences_description_attributed)
        // A missing substring gives -1 and becomes null; for "Pick interests by X" with the
        // attributed part "by X", the start is 15 and the span ends at 19.
        val attributionStartIndex = description.indexOf(descriptionWithAttribution).takeIf { it >= 0 }

        if (attributionStartIndex == null) {
            binding?.tvDescription?.text = description
        } else {
            // If there is no context or the font cannot be loaded, the text view is left
            // unchanged.
            context?.let { context ->
                ResourcesCompat.getFont(context, SharedR.font.ffdin_for_puma_bold)?.let { typeface ->
                    val typefaceSpan = CustomTypefaceSpan("", typeface)
                    // Because the span is exclusive at both ends, text inserted at its edges is
                    // not made bold.
                    val spannableDescription = SpannableString(description).apply {
                        setSpan(
                            typefaceSpan,
                            attributionStartIndex,
                            attributionStartIndex + descriptionWithAttribution.length,
                            SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    binding?.tvDescription?.text = spannableDescription
                }
            }
        }
    }
}
