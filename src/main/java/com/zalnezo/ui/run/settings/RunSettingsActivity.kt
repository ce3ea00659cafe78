/*
 * Shows the run settings fragment for the workout id passed as an intent extra, and wires the
 * toolbar buttons: close just finishes, and done saves through the view model before finishing. A
 * missing or blank id ends the activity at once.
 */
package com.zalnezo.ui.run.settings

import android.os.Bundle
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import com.zalnezo.R
import com.zalnezo.ui.base.RevealableActivity

@AndroidEntryPoint
class RunSettingsActivity : Hilt_RunSettingsActivity(), RevealableActivity {

    private val viewModel by viewModels<RunSettingsActivityViewModel>()
    private val keyWorkoutId = "keyWorkoutId"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_run_settings)
        intent.getStringExtra(keyWorkoutId)?.let {
            if (it.isNotBlank()) {
                this.addFragment(RunSettingsFragment.newInstance(it), false)

                // Uses a safe call, so no toolbar handlers are set if there is no custom toolbar.
                getCustomToolbar()?.setOnToolbarActionClick {
                    when (it.itemId) {
                        R.id.actionClose ->  {
                            finish()
                        }
                        R.id.actionDone -> {
                            viewModel.saveSettings()
                            finish()
                        }
                    }
                }

                // Returns early so the finish below only runs when the id is missing or blank.
                return
            }
        }
        // No usable workout id: nothing to configure
        finish()
    }
}
