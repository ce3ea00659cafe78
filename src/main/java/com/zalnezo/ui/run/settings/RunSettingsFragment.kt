/*
 * Shows a fragment with a list of workout settings that the user can toggle or tap. The factories
 * pack the reveal animation data, a dismiss flag, the workout id, the current exercise id and the
 * exercise type into the arguments. onCreate reads these back into fields, which the click
 * listener and onBindViewModel then use. onAttach builds the listener before onViewCreated hands
 * it to the action-row delegate. onBindViewModel fills the delegation adapter with the view
 * model's items. Edits go through the activity-scoped view model, and saveSettings or discardSave
 * finish them.
 */
package com.zalnezo.ui.run.settings

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.zenderio.toolkit.kotlin.UI.RecyclerView.AbstractAdapterDelegate
import com.zenderio.toolkit.kotlin.UI.RecyclerView.ToolkitDelegationAdapter
import com.zenderio.toolkit.kotlin.Utils.extensions.inflate
import com.zenderio.toolkit.kotlin.animation.recyclerview.RvAnimationAdapter
import com.zalnezo.R
import com.zalnezo.data.settings.SettingsDependentItemAction
import com.zalnezo.data.settings.SettingsItem
import com.zalnezo.data.settings.SettingsItemAction
import com.zalnezo.data.settings.SettingsItemGroup
import com.zalnezo.data.settings.SettingsItemSeparator
import com.zalnezo.data.settings.SettingsItemSubGroup
import com.zalnezo.data.workouts.models.ExerciseType
import com.zalnezo.databinding.FragmentRunSettingsBinding
import com.zalnezo.ui.base.BaseFragment
import com.zalnezo.ui.base.Revealable
import com.zalnezo.ui.shared.navigation.toolbar.CustomToolbar
import com.zalnezo.ui.shared.navigation.toolbar.getToolbar
import com.zalnezo.ui.shared.navigation.toolbar.ToolbarAction
import com.zalnezo.ui.shared.settings.viewholders.GroupHolder
import com.zalnezo.ui.shared.settings.viewholders.InteractiveSettingsHolder
import com.zalnezo.ui.shared.settings.viewholders.SeparatorHolder
import com.zalnezo.ui.shared.settings.viewholders.SubGroupHolder
import com.zalnezo.ui.workoutfeedback.ReportProblemActivity
import com.zalnezo.utils.animations.Dismissible
import com.zalnezo.utils.animations.RevealAnimationSetting
import com.zalnezo.utils.binding.FragmentViewBindingProperty
import com.zalnezo.utils.extensions.addStatusBarOffset
import dagger.hilt.android.AndroidEntryPoint
import unnamed.Logger

@AndroidEntryPoint
class RunSettingsFragment: Hilt_RunSettingsFragment(), Dismissible {

    /**
     * Every use goes through safe calls, so when the binding is null the step is skipped instead
     * of failing.
     */
    private val binding by FragmentViewBindingProperty { fragment: Fragment ->
        FragmentRunSettingsBinding.bind(fragment.requireView())
    }
    /**
     * Scoped to the host activity, so pending edits outlive this fragment, and saveSettings and
     * discardSave act on that shared state.
     */
    private val viewModel: RunSettingsViewModel by activityViewModels()

    /**
     * These three fields are filled from the arguments in onCreate. Each stays null when the
     * chosen factory did not supply it.
     */
    private var workoutId : String? = null
    private var currentExerciseId : String? = null
    private var exerciseType : ExerciseType? = null

    companion object {

        // New instance with reveal animation
        fun newInstance(revealAnimationSetting: RevealAnimationSetting?): RunSettingsFragment {
            // A null setting falls back to the plain factory, which stores keyNoRevealDismiss as
            // false, so doDismiss then returns false.
            if (revealAnimationSetting == null) {
                return newInstance()
            } else {
                val fragment = RunSettingsFragment()
                // The reveal data is written into a fresh bundle, and the dismiss flag is added on
                // top of it.
                val arguments = Revealable.revealArguments(Bundle(), revealAnimationSetting)
                arguments.putBoolean("keyNoRevealDismiss", true)
                fragment.arguments = arguments
                return fragment
            }
        }

        // New instance without reveal animation
        fun newInstance(): RunSettingsFragment {
            val fragment = RunSettingsFragment()
            fragment.arguments = bundleOf("keyNoRevealDismiss" to false)
            return fragment
        }

        fun newInstance(
            revealAnimationSetting: RevealAnimationSetting?,
            workoutId: String?,
            currentExerciseId: String?,
            exerciseType: ExerciseType?
        ): RunSettingsFragment {
            // With no reveal setting this starts from the plain factory, then workoutId,
            // currentExerciseId and exerciseType are added to its arguments.
            if (revealAnimationSetting == null) {
                // newInstance() always assigns a bundle, so the puts below land in that bundle. A
                // null exerciseType is stored as null and read back as null.
                val fragment = newInstance()
                fragment.arguments?.putString("keyWorkoutId", workoutId)
                fragment.arguments?.putString("keyCurrentExerciseId", currentExerciseId)
                fragment.arguments?.putSerializable("keyExerciseType", exerciseType)
                return fragment
            } else {
                val fragment = RunSettingsFragment()
                val arguments = Revealable.revealArguments(Bundle(), revealAnimationSetting)
                arguments.putBoolean("keyNoRevealDismiss", true)
                arguments.putString("keyWorkoutId", workoutId)
                arguments.putString("keyCurrentExerciseId", currentExerciseId)
                arguments.putSerializable("keyExerciseType", exerciseType)

                fragment.arguments = arguments
                return fragment
            }
        }

        /**
         * Only the workout id is set here, so currentExerciseId and exerciseType stay null after
         * onCreate.
         */
        fun newInstance(workoutId: String): RunSettingsFragment {
            val fragment = RunSettingsFragment()
            fragment.arguments = bundleOf(
                "keyNoRevealDismiss" to false,
                "keyWorkoutId" to workoutId
            )
            return fragment
        }
    }

    private var onSettingsClick: SettingsClickListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fields are read once per fragment instance. The argument keys must match the strings
        // the factories write.
        workoutId = arguments?.getString("keyWorkoutId")
        currentExerciseId = arguments?.getString("keyCurrentExerciseId")
        exerciseType = arguments?.let {
            // From API 33 the typed getSerializable is used. Older releases use the untyped call
            // with a safe cast. In both cases a missing or mistyped value gives null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable("keyExerciseType", ExerciseType::class.java)
            } else {
                it.getSerializable("keyExerciseType") as? ExerciseType
            }
        }
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        onSettingsClick = object: SettingsClickListener {
            override fun onListItemClick(holder: InteractiveSettingsHolder?) {
                // The id is null unless the holder's data is a SettingsItemAction. A null id
                // matches no branch, so the click is ignored.
                when ((holder?.mData as? SettingsItemAction)?.id) {
                    R.id.settingsReportProblem -> {
                        if (connectionCheck(holder)) {
                            // The values may be null, and bundleOf then stores null extras under
                            // these keys.
                            val arguments =  arrayOf(
                                Pair("keyWorkoutId", workoutId),
                                Pair("keyCurrentExerciseId", currentExerciseId)
                            )

                            // Uses the Context given to onAttach to launch the report screen.
                            val intent = Intent(context, ReportProblemActivity::class.java)
                            if (arguments.isNotEmpty()) {
                                intent.putExtras(bundleOf(*arguments))
                            }
                            context.startActivity(intent)
                        }
                    }
                }
            }

            override fun onCheckChanged(row: SettingsItemAction, func: (Any?) -> Unit) {
                // The view model applies the change to the row. func receives the result only when
                // that result is a SettingsItemAction.
                viewModel.updateSettings(row) {
                    (it as? SettingsItemAction)?.let {
                        func(it)
                    }
                    // Toggling voice points every SettingsDependentItemAction in the list at this
                    // row. The whole list is then redrawn, so those rows show the new voice state.
                    if (row.id == com.zalnezo.shared.R.id.settingsVoice) {
                        binding?.runSettingsList?.let { list ->
                            // The list adapter may be wrapped in an animation adapter
                            val listAdapter = list.adapter
                            // Both forms of the list adapter are handled, because the code does
                            // not assume which one the RecyclerView holds.
                            val delegationAdapter = if (listAdapter is RvAnimationAdapter) {
                                listAdapter.mAdapter as? ToolkitDelegationAdapter
                            } else {
                                listAdapter as? ToolkitDelegationAdapter
                            }
                            delegationAdapter?.let { adapter ->
                                adapter.items
                                    ?.filterIsInstance<SettingsDependentItemAction>()
                                    ?.forEach {
                                        it.dependentItemAction = row
                                    }
                                adapter.notifyDataSetChanged()
                            }
                        }
                    }
                }
                Logger.d("Checked ${row.toggleValue}")
            }
        }
    }

    override fun onCreatedView(container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The layout is inflated without attaching it to the container. With a null container,
        // view is null and that null is returned.
        val view = container?.inflate(R.layout.fragment_run_settings, false)
        // The inflated view is passed to createReveal before it is returned.
        createReveal(view)
        return view
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume, so the toolbar is set again whenever this fragment returns to the
        // foreground.
        setupToolbar()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Offsets the list by the status bar height.
        binding?.runSettingsList?.addStatusBarOffset()
        
        // Each delegate pairs a holder constructor with a type test on the item. The four tests
        // cover groups, sub-groups, separators and action rows.
        val groupDelegate = AbstractAdapterDelegate(
            { context -> GroupHolder(context) },
            { it is SettingsItemGroup }
        )

        val subGroupDelegate = AbstractAdapterDelegate(
            { context -> SubGroupHolder(context) },
            { it is SettingsItemSubGroup }
        )

        val separatorDelegate = AbstractAdapterDelegate(
            { context -> SeparatorHolder(context) },
            { it is SettingsItemSeparator }
        )

        // Only action rows get the click listener, which onAttach has already built at this point
        // in the fragment lifecycle.
        val itemActionDelegate = AbstractAdapterDelegate(
            { context -> InteractiveSettingsHolder(context) },
            { it is SettingsItemAction },
            onSettingsClick
        )

        val itemAdapter = ToolkitDelegationAdapter()
            .addDelegate(groupDelegate, subGroupDelegate, separatorDelegate, itemActionDelegate)

        // A plain delegation adapter is installed here. The lookups elsewhere also accept one
        // wrapped in RvAnimationAdapter.
        binding?.runSettingsList?.adapter = itemAdapter

    }

    override fun onBindViewModel() {
        super.onBindViewModel()
        // The item query depends on workoutId and exerciseType from the arguments, so both may be
        // null.
        bind(
            viewModel.getAllSettingItems(workoutId, exerciseType),
            {
                val listAdapter = binding?.runSettingsList?.adapter
                val delegationAdapter = if (listAdapter is RvAnimationAdapter) {
                    listAdapter.mAdapter as? ToolkitDelegationAdapter
                } else {
                    listAdapter as? ToolkitDelegationAdapter
                }
                // The received items are copied into a new mutable list before they replace the
                // adapter's contents.
                delegationAdapter?.setItems(it.toMutableList())
            },
            {
                val listAdapter = binding?.runSettingsList?.adapter
                val delegationAdapter = if (listAdapter is RvAnimationAdapter) {
                    listAdapter.mAdapter as? ToolkitDelegationAdapter
                } else {
                    listAdapter as? ToolkitDelegationAdapter
                }
                // This path empties the list instead of keeping stale rows.
                delegationAdapter?.setItems(mutableListOf())
            }
        )
    }

    /**
     * Returns true only for instances created with a reveal setting. Missing arguments or a
     * missing flag give false.
     */
    override fun doDismiss(): Boolean = arguments?.getBoolean("keyNoRevealDismiss") == true

    fun saveSettings() {
        // Delegates to the activity-scoped view model, which holds the pending changes.
        viewModel.saveSettings()
    }

    fun discardSave() {
        // Drops the pending changes in the shared view model instead of saving them.
        viewModel.discardSettingsSave()
    }

    override fun onDetach() {
        // The listener is cleared here and built again on the next onAttach.
        onSettingsClick = null
        super.onDetach()
    }

    override fun setupToolbar() {
        // Close is set as the start action and Done as the end action. The subtitle is cleared and
        // the theme made transparent, so earlier screens' toolbar state does not carry over.
        getToolbar()?.setToolbarStartAction(ToolbarAction.CLOSE)
        getToolbar()?.setToolbarTitle(getString(com.zalnezo.shared.R.string.workout_settings_title))
        getToolbar()?.setToolbarEndAction(ToolbarAction.DONE)
        getToolbar()?.customToolbar?.setSubTitle(null)
        getToolbar()?.customToolbar?.setColorTheme(CustomToolbar.ToolbarColorTheme.TRANSPARENT)
    }

}
