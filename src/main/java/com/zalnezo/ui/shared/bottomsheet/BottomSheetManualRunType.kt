/*
 * Lists the two manual run location choices, outdoor and indoor, each with its own item id, label,
 * icon and RunLocationType.
 */
package com.zalnezo.ui.shared.bottomsheet

import com.zalnezo.R
import com.zalnezo.data.run.RunLocationType

/**
 * isSelected and enabled are vars on singleton constants, so a value set here stays for every
 * reader until it is changed again.
 */
enum class BottomSheetManualRunType(override val itemId: Int,
                                    override val text: Int,
                                    override val iconRes: Int? = null,
                                    override val colorRes: Int? = null,
                                    override var enabled: Boolean = true,
                                    var isSelected: Boolean = false,
                                    var runLocationType: RunLocationType) :
  ActionItem {

  RUN_TYPE_OUTDOOR(R.id.optionRunTypeOutdoor, com.zalnezo.shared.R.string.run_manual_activity_outdoor,
                   R.drawable.ic_runner, runLocationType = RunLocationType.OUTDOOR),
  RUN_TYPE_INDOOR(R.id.optionRunTypeIndoor, com.zalnezo.shared.R.string.run_manual_activity_indoor,
                  R.drawable.ic_runner_indoor, runLocationType = RunLocationType.INDOOR)
}
