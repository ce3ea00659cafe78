/*
 * Presents a problem-report form where the user picks issue tags and writes a comment, then
 * submits it for a workout through ReportProblemViewModel. Each tag chip gets a
 * FeedbackItemChipData that also sits in issueTagsData, so validate and getWorkoutProblem read the
 * selected flag from the same objects. Sending runs connectionCheck, then validate, then the
 * report call; success shows a toast and finishes the activity, and failures go to the activity's
 * error display.
 */
package com.zalnezo.ui.workoutfeedback

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.zenderio.toolkit.kotlin.Utils.extensions.applicationContext
import com.zenderio.toolkit.kotlin.Utils.extensions.inflate
import com.zalnezo.R
import com.zalnezo.data.shared.error.ErrorDialogType
import com.zalnezo.data.workoutfeedback.models.ReportProblemTag
import com.zalnezo.data.workoutfeedback.models.WorkoutProblem
import com.zalnezo.databinding.FragmentReportProblemBinding
import com.zalnezo.shared.R as SharedR
import com.zalnezo.ui.base.BaseFragment
import com.zalnezo.utils.binding.FragmentViewBindingProperty
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date

@AndroidEntryPoint
class ReportProblemFragment : Hilt_ReportProblemFragment() {

    private val binding by FragmentViewBindingProperty { fragment: Fragment ->
        FragmentReportProblemBinding.bind(fragment.requireView())
    }
    private val viewModel by viewModels<ReportProblemViewModel>()

    private val keyWorkoutId = "keyWorkoutId"
    private val keyCurrentExerciseId = "keyCurrentExerciseId"

    /**
     * Holds one data object per tag, each shared with a chip; only entries whose selected flag is
     * set count as chosen.
     */
    private var issueTagsData: MutableList<FeedbackItemChipData> = mutableListOf()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return container?.inflate(R.layout.fragment_report_problem, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        issueTagsData.addAll(ReportProblemTag.entries.map { FeedbackItemChipData(it) })

        val dismissKeyboardOnTapListener = View.OnTouchListener { _, _ ->
            (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .hideSoftInputFromWindow(activity?.currentFocus?.windowToken, 0)
            // Returning false leaves the touch unconsumed, so the root and chips keep their normal
            // touch handling after the keyboard is hidden.
            false
        }
        binding?.root?.setOnTouchListener(dismissKeyboardOnTapListener)

        // Chips are added only while the container is empty, so a pass over a populated container
        // does not add a second set.
        if (binding?.tagsContainer?.childCount == 0) {
            for (data in issueTagsData) {
                val feedbackTagChip = FeedbackTagItemChip(requireContext()).apply {
                    mData = data
                    setOnTouchListener(dismissKeyboardOnTapListener)
                }
                binding?.tagsContainer?.addView(feedbackTagChip)
            }
        }

        // A missing workout id becomes an empty string, while a missing exercise id stays null and
        // is passed on as null.
        val workoutId = arguments?.getString(keyWorkoutId) ?: ""
        val currentExerciseId = arguments?.getString(keyCurrentExerciseId)

        binding?.btnSend?.setOnClickListener { view ->
            if (connectionCheck(view)) {
                if (validate()) {
                    val disposable = viewModel.reportProblem(workoutId, getWorkoutProblem(currentExerciseId))
                    bind(disposable, onComplete = {
                        Toast.makeText(applicationContext, resources.getString(SharedR.string.report_problem_success_message), Toast.LENGTH_LONG).show()
                        activity?.finish()
                    }, onError = {
                        pumaBaseActivity?.showError(it, view)
                    })
                }
            }
        }
    }

    fun validate(): Boolean {
        // Each unfilled section adds its message resource and each filled one adds 0, which is
        // filtered out; an empty list becomes null. For example, chosen tags with a blank comment
        // leave only the comment section, giving a one-line description and false, while both
        // filled give null and true.
        val sections = listOf(
            if (issueTagsData.filter { it.selected }.isEmpty())
                SharedR.string.report_problem_section_issue else 0,
            if (binding?.etComment?.text.isNullOrBlank())
                SharedR.string.report_problem_section_comment else 0
        ).filter { it != 0 }.ifEmpty { null }

        val errorDescription: String? = sections?.joinToString("\n") {
            requireContext().getString(it)
        }

        errorDescription?.let {
            val title = requireContext().getString(SharedR.string.alert_form_someInvalid_description, "")
            pumaBaseActivity?.showError(ErrorDialogType(title, errorDescription), binding?.btnSend)
            return false
        } ?: return true
    }

    /**
     * Selected tag codes are mapped back through getProblemIssueTag, dropping codes that map to
     * null; the timestamp is taken at call time, along with device manufacturer, model and SDK
     * level.
     */
    private fun getWorkoutProblem(currentExerciseId: String?): WorkoutProblem {
        return WorkoutProblem(
            currentExerciseId,
            binding?.etComment?.text?.toString(),
            Date(),
            Build.MANUFACTURER,
            Build.MODEL,
            Build.VERSION.SDK_INT.toString(),
            issueTagsData.filter { it.selected }
                .mapNotNull { ReportProblemTag.getProblemIssueTag(it.feedbackTag.code) }
        )
    }
}
