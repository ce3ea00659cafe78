/*
 * Shows run-control buttons (start, play/pause, stop) whose visibility and icons follow a
 * three-value state, and reports presses as actions to one registered callback. Assigning state
 * rebuilds a ConstraintSet cloned from the button container, usually animates the change, applies
 * it and refreshes the play/pause icon. Assigning theme swaps the icon resources. Button clicks
 * only send actions and never change state; the state changes when the owner assigns it or calls
 * setRunState, rollback or onPauseRunClick.
 */
package com.zalnezo.ui.shared.run

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import com.zalnezo.R
import com.zalnezo.databinding.UiElementRunSwitchBinding

/**
 * Custom View to display the Run Switch button.
 * Implements a Finite State Machine to handle different states.
 *
 */
class RunSwitchLayout : FrameLayout {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : this(
        context,
        attrs,
        defStyleAttr,
        0
    )

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyle: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyle, defStyleRes) {
        binding = UiElementRunSwitchBinding.inflate(LayoutInflater.from(context), this, true)

        // Reassigning the default LIGHT still runs the setter, which sets the first icons; it must
        // follow the binding assignment because the setter reads binding.
        theme = RunUiTheme.LIGHT

        binding.btnPlayPause.setOnClickListener {
            // The action depends on the current state: ACTIVE sends PAUSE and PAUSED sends PLAY.
            pauseOrResumeCallback?.invoke(state.getActionForPlayPauseToggle())
        }
        binding.btnStop.setOnClickListener {
            pauseOrResumeCallback?.invoke(Action.STOP)
        }
        binding.btnStart.setOnClickListener {
            pauseOrResumeCallback?.invoke(Action.START)
        }
    }

    /**
     * Holds one callback; setOnPauseResume replaces it, and while it is null clicks are dropped.
     */
    private var pauseOrResumeCallback: ((Action) -> Unit)? = null

    /**
     * Interface of [RunSwitchLayout] to communicate the [Action] to the callback registered with [setOnPauseResume].
     */
    enum class Action {
        START, PAUSE, PLAY, STOP;

        /**
         * Convenience method to give state for an [Action].
         */
        fun getState(): State {
            // STOP maps to PAUSED, not START.
            return when (this) {
                START -> State.ACTIVE
                PAUSE, STOP -> State.PAUSED
                PLAY -> State.ACTIVE
            }
        }

        /**
         * Convenience method to check if the action is active (i.e. "the run has started when this action was invoked").
         */
        val isActive: Boolean
            get() = this == START || this == PLAY
    }

    /**
     * Internal states of [RunSwitchLayout]. This is basically a Finite State Machine.
     *
     */
    enum class State {
        START, PAUSED, ACTIVE;

        /**
         * START maps to itself, so inverting before a run has started keeps START.
         */
        val invert: State
            get() = when (this) {
                START -> START
                PAUSED -> ACTIVE
                ACTIVE -> PAUSED
            }

        fun getActionForPlayPauseToggle(): Action {
            return when (this) {
                START -> Action.STOP
                PAUSED -> Action.PLAY
                ACTIVE -> Action.PAUSE
            }
        }
    }

    private val binding: UiElementRunSwitchBinding

    var state: State = State.START
        set(value) {
            // Keeps the previous state so the animation check below can compare it with the new
            // one.
            val current = field
            field = value

            // START shows only btnStart, PAUSED shows btnStop and btnPlayPause, and ACTIVE shows
            // only btnPlayPause.
            val set = ConstraintSet().apply {
                clone(binding.workoutControlButtonsContainer)
                setVisibility(
                    R.id.btnStart,
                    if (value == State.START) View.VISIBLE else View.GONE
                )
                setVisibility(
                    R.id.btnStop,
                    if (value == State.PAUSED) View.VISIBLE else View.GONE
                )
                setVisibility(
                    R.id.btnPlayPause,
                    if (value == State.ACTIVE || value == State.PAUSED) View.VISIBLE else View.GONE
                )
            }

            // Animation is skipped only for START to ACTIVE; every other assignment, including one
            // to the same state, animates over 150 ms.
            if (current != State.START || value != State.ACTIVE)
                TransitionManager.beginDelayedTransition(
                    binding.workoutControlButtonsContainer,
                    AutoTransition().setDuration(150)
                )

            set.applyTo(binding.workoutControlButtonsContainer)

            // Only ACTIVE shows the pause icon; START and PAUSED show the play icon.
            binding.btnPlayPause.setImageResource(
                if (value == State.ACTIVE) theme.pauseThumbSource else theme.playThumbSource
            )
        }

    val pauseRun: Boolean
        get() = state == State.PAUSED

    var theme: RunUiTheme = RunUiTheme.LIGHT
        set(value) {
            field = value
            binding.btnPlayPause.setImageResource(
                if (state == State.ACTIVE) theme.pauseThumbSource else theme.playThumbSource
            )
            binding.btnStop.setImageResource(
                theme.stopThumbSource
            )
        }

    /**
     * Goes through the state setter, so layout and icon follow ACTIVE whatever the prior state.
     */
    fun rollback() {
        state = State.ACTIVE
    }

    fun onPauseRunClick() {
        state = state.invert
        // Inverting the new state gives back the old one, so the reported action matches the old
        // state. For example, ACTIVE becomes PAUSED and PAUSE is sent; START stays START and STOP
        // is sent.
        pauseOrResumeCallback?.invoke(state.invert.getActionForPlayPauseToggle())
    }

    fun setRunState(paused: Boolean) {
        // Never yields START, so btnStart cannot be shown again this way.
        state = if (paused) State.PAUSED else State.ACTIVE
    }

    fun setOnPauseResume(func: (Action) -> Unit) {
        pauseOrResumeCallback = func
    }
}
