/*
 * Shows a bottom sheet with hour, minute and second pickers that start from data and report the
 * chosen duration through actionClick. The companion show sets both fields on a new instance
 * before showing it, because setupDialog reads data while it builds the view.
 */
package com.zalnezo.ui.shared.bottomsheet

import android.app.Dialog
import android.view.LayoutInflater
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalnezo.databinding.LayoutBottomsheetDurationBinding

class BottomSheetDurationDialog : BottomSheetDialogFragment() {

  var data: BottomSheetDurationModel? = null

  var actionClick: ((BottomSheetDurationModel) -> Unit)? = null

  override fun setupDialog(dialog: Dialog, style: Int) {
    super.setupDialog(dialog, style)

    val binding = LayoutBottomsheetDurationBinding.inflate(LayoutInflater.from(context))
    dialog.setContentView(binding.root)

    // Labels are built in order starting at zero, so a picker value is both the index and the
    // number shown; for example, value 5 displays "5h".
    val labelsHours = mutableListOf<String>()
    (0..23).forEach { labelsHours += "${it}h" }

    binding.pickerHours.setDisplayValues(labelsHours)

    val labelsMinutes = mutableListOf<String>()
    val labelsSeconds = mutableListOf<String>()
    (0..59).forEach {
      labelsMinutes += "${it}m"
      labelsSeconds += "${it}s"
    }

    binding.pickerMinutes.setDisplayValues(labelsMinutes)
    binding.pickerSeconds.setDisplayValues(labelsSeconds)

    // With no data, every picker starts at zero.
    binding.pickerHours.value = data?.hours ?: 0
    binding.pickerMinutes.value = data?.minutes ?: 0
    binding.pickerSeconds.value = data?.seconds ?: 0

    // Reads the three picker values at tap time and passes them to actionClick if one is set, then
    // closes the sheet even when no callback is set.
    binding.btnCheck.setOnClickListener {
      actionClick?.invoke(BottomSheetDurationModel(binding.pickerHours.value,
                                                   binding.pickerMinutes.value,
                                                   binding.pickerSeconds.value))
      dialog.dismiss()
    }
  }

  companion object {

    fun show(fragmentManager: FragmentManager,
             data: BottomSheetDurationModel,
             actionClick: ((BottomSheetDurationModel) -> Unit)?) {
      val dialog = BottomSheetDurationDialog()
      dialog.data = data
      dialog.actionClick = actionClick
      dialog.show(fragmentManager, "bottomSheet")
    }
  }
}
