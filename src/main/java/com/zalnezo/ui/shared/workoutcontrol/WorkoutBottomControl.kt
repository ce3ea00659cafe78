/*
 * Runs the bottom bar of a workout screen: a pause/resume switch, a settings button and a music
 * indicator that slides a nested MusicBottomControl in and out. The view starts collapsed by
 * moving down by the music control's height, and expand and collapse animate translationY between
 * that offset and 0. After inject, song updates from the player arrive on the main thread and
 * refresh both the nested control and the indicator's click behaviour. The subscription is dropped
 * on detach from the window and restarted on reattach. A separate pair of methods grows and then
 * restores the workout control's margins.
 */
package com.zalnezo.ui.shared.workoutcontrol

import android.animation.Animator
import android.animation.AnimatorSet
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import com.zenderio.toolbox.animation.AnimatorListener
import com.zenderio.toolkit.kotlin.Utils.extensions.getPx
import com.zalnezo.R
import com.zalnezo.data.music.model.Song
import com.zalnezo.data.music.model.valid
import com.zalnezo.data.music.provider.spotify.SpotifyLocalPlayer
import com.zalnezo.databinding.ElementRunBottomLayoutBinding
import com.zalnezo.ui.base.BaseActivity
import com.zalnezo.ui.music.overview.MusicOverviewActivity
import com.zalnezo.ui.shared.run.RunSwitchLayout
import com.zalnezo.ui.shared.run.RunUiTheme
import com.zalnezo.utils.animations.Margins
import com.zalnezo.utils.binding.BoundBaseConstraintHolder
import com.zalnezo.utils.extensions.MarginType
import com.zalnezo.utils.extensions.getAnimationForMargin
import com.zalnezo.utils.extensions.startMusicActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class WorkoutBottomControl(context: Context?, attributeSet: AttributeSet?) :
    BoundBaseConstraintHolder<ElementRunBottomLayoutBinding>(
        context, attributeSet,
        ElementRunBottomLayoutBinding::inflate
    ) {

    /**
     * Falls back to 0 when resources are unavailable.
     */
    private val controlHeight by lazy { resources?.getDimensionPixelOffset(R.dimen.music_bottom_control_height)?.toFloat() ?: 0f }

    /**
     * Holds the margins saved before animateSideMargin changed them. While it is non-null, further
     * side-margin animations are ignored.
     */
    private var defaultBottomMargin: Margins? = null

    private var injectedPlayer: SpotifyLocalPlayer? = null

    private var playerDisposable: Disposable? = null

    init {

        context?.apply {
            obtainStyledAttributes(
                attributeSet,
                R.styleable.WorkoutBottomControl,
                0,
                0
            ).apply {
                // When the adjustPadding attribute is set, the root takes the navigation bar
                // insets as padding. The insets are returned as they came in, so other views still
                // receive them.
                val shouldAdjustPadding = getBoolean(R.styleable.WorkoutBottomControl_adjustPadding, false)
                if (shouldAdjustPadding) {
                    ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
                        val navigationBarInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
                        v.updatePadding(
                            left = navigationBarInsets.left,
                            top = navigationBarInsets.top,
                            right = navigationBarInsets.right,
                            bottom = navigationBarInsets.bottom
                        )
                        insets
                    }
                }
                // The TypedArray must be recycled once its values have been read.
                recycle()
            }
        }
        setup()
    }

    fun setup() {
        // Starts collapsed, pushed down by exactly controlHeight; isExpanded and the early exits
        // in expand and collapse compare against these two values.
        translationY = controlHeight
        // Before any song has arrived, the indicator only opens the music screen; musicChanged
        // replaces this listener.
        binding.musicIndicator.setOnClickListener { openMusicActivity() }
    }

    fun setOnEndActionClick(listener: View.OnClickListener) {
        binding.btnSettings.setOnClickListener(listener)
    }

    fun onPauseRunClick(){
        binding.pauseButtonContainer.onPauseRunClick()
    }

    fun setOnPauseResume(func: ((RunSwitchLayout.Action) -> Unit)){
        binding.pauseButtonContainer.setOnPauseResume(func)
    }

    fun setProgressState(paused: Boolean){
        binding.pauseButtonContainer.setRunState(paused)
    }

    fun rollbackPauseControl(){
        binding.pauseButtonContainer.rollback()
    }

    /**
     * run takes priority over isPaused. A null isPaused is treated as not paused, so run=false
     * with isPaused=null gives ACTIVE.
     */
    fun setRunIntroMode(run: Boolean, isPaused: Boolean?){
        val state = when{
            run -> RunSwitchLayout.State.START
            isPaused == true -> RunSwitchLayout.State.PAUSED
            else -> RunSwitchLayout.State.ACTIVE
        }

        binding.pauseButtonContainer.state = state
    }

    fun applyTheme(theme: RunUiTheme) {
        binding.pauseButtonContainer.theme = theme
        binding.musicIndicator.setImageResource(theme.musicButtonDrawable)
        binding.btnSettings.setImageResource(theme.settingsButtonDrawable)
    }

    fun musicChanged(data: Song) {
        binding.musicControl.dataReady(data)
        binding.musicIndicator.setOnClickListener {
            // An invalid song opens the music screen. A valid song makes the indicator toggle the
            // music panel.
            if (!data.valid()) {
                openMusicActivity()
            } else if (isExpanded()) {
                collapse()
            } else {
                expand()
            }
        }
    }

    fun musicError(it: Throwable) {
        // Player errors are only logged. The subscription ends on an error, and it is only
        // restarted after the view is detached and attached again.
        Log.v("Spotify", "Music Error WorkoutBottomControl" + it)
    }

    //#######################################################
    // - ANIMATIONS
    //#######################################################

    fun expand(duration: Long = 300, animate: Boolean = true, finished: ((Animator?) -> Unit)? = null) {
        // When the bar is already expanded, finished is called at once with a null Animator. The
        // no-animation path below does the same.
        if (translationY == 0f) {
            finished?.invoke(null)
            return
        }

        if (!animate) {
            translationY = 0f
            finished?.invoke(null)
            return
        }

        // With no callback the listener is null. Setting a null listener clears any listener left
        // from an earlier call, so an old callback cannot fire again.
        val listener = finished?.let { cb ->
            AnimatorListener().onAnimationEnd(cb).build()
        }
        // Cancels a running collapse so the two animations do not pull translationY in opposite
        // directions.
        animate().cancel()
        animate().translationY(0f).setDuration(duration).setListener(listener).start()
    }

    fun collapse(duration: Long = 300, animate: Boolean = true, finished: ((Animator?) -> Unit)? = null) {
        // Uses >= rather than == so any position at or past the hidden offset counts as collapsed.
        if (translationY >= controlHeight) {
            finished?.invoke(null)
            return
        }

        if (!animate) {
            translationY = controlHeight
            finished?.invoke(null)
            return
        }

        val listener = finished?.let { cb ->
            AnimatorListener().onAnimationEnd(cb).build()
        }
        animate().cancel()
        animate().translationY(controlHeight).setDuration(duration).setListener(listener)
            .start()
    }

    fun isExpanded() = translationY == 0f

    //#######################################################
    // - Music player
    //#######################################################

    fun openMusicActivity(data: Song? = null) {
        // With a song, the overview of its current playlist opens in CURRENTLY_PLAYING mode, or
        // nothing opens if it has no playlist. Without a song, the general music screen opens.
        // Both paths are stopped when a BaseActivity context fails its connection check.
        if (data != null) {
            val activity = context as? BaseActivity
            if (activity != null && !activity.connectionCheck()) {
                return
            }

            data.currentPlaylist?.let {
                MusicOverviewActivity.build(it, MusicOverviewActivity.MusicOverviewType.CURRENTLY_PLAYING).startWith(context)
            }
        } else {
            val activity = context as? BaseActivity
            if (activity != null && !activity.connectionCheck()) {
               return
            }
            context.startMusicActivity()
        }
    }

    //#######################################################
    // - Dependency injection
    //#######################################################

    fun inject(spotifyLocalPlayer: SpotifyLocalPlayer) {
        // The nested control gets the same player for its transport buttons. The player is also
        // kept here so the subscription can be restarted in onAttachedToWindow.
        binding.musicControl.inject(spotifyLocalPlayer)
        injectedPlayer = spotifyLocalPlayer
        subscribeToPlayer(spotifyLocalPlayer)
    }

    private fun subscribeToPlayer(spotifyLocalPlayer: SpotifyLocalPlayer) {
        // Disposing the old subscription first means repeated inject calls leave only one active
        // subscription.
        playerDisposable?.dispose()
        playerDisposable = spotifyLocalPlayer.musicPlayPause()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::musicChanged, this::musicError)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val player = injectedPlayer
        // Only resubscribes when no subscription is active and a player was injected;
        // onDetachedFromWindow nulls the disposable so that this check passes.
        if (playerDisposable == null && player != null) subscribeToPlayer(player)
    }

    override fun onDetachedFromWindow() {
        playerDisposable?.dispose()
        playerDisposable = null
        super.onDetachedFromWindow()
    }

    fun animateSideMargin(func: () -> Unit) {
        // Runs once until resetSideMargin finishes. If the layout params are not
        // MarginLayoutParams, no margins are saved, nothing animates, and func is never called.
        if (defaultBottomMargin != null) return
        val layoutParams = binding.workoutControl.layoutParams
        val margin = Margins.fromMarginParams(layoutParams as? ViewGroup.MarginLayoutParams)
        defaultBottomMargin = margin
        if (margin != null) {
            // Start, end and top each grow by 20.getPx(). Bottom grows only while collapsed. For
            // example, if 20.getPx() returns 40, a start margin of 16 becomes 56, and the bottom
            // margin stays unchanged when the bar is expanded.
            val bottomCorrection = if (isExpanded()) 0 else 20.getPx()
            startBottomAnimation(
                margin.start + 20.getPx(),
                margin.end + 20.getPx(),
                margin.top + 20.getPx(),
                margin.bottom + bottomCorrection,
                func
            )
        }
    }

    private fun startBottomAnimation(start: Int, end: Int, top: Int, bottom: Int, func: () -> Unit) {
        val startAnim = binding.workoutControl.getAnimationForMargin(start, MarginType.START)
        val endAnim = binding.workoutControl.getAnimationForMargin(end, MarginType.END)
        val topAnim = binding.workoutControl.getAnimationForMargin(top, MarginType.TOP)
        val bottomAnim = binding.workoutControl.getAnimationForMargin(bottom, MarginType.BOTTOM)
        AnimatorSet().apply {
            // Null margin animations are dropped, and func runs when the whole set ends.
            playTogether(listOfNotNull(startAnim, endAnim, topAnim, bottomAnim))
            addListener(AnimatorListener().onAnimationEnd { func() }.build())
            start()
        }
    }

    fun resetSideMargin() {
        // Animates back to the saved margins and clears them only at the end of the animation, so
        // animateSideMargin stays blocked while the reset is running.
        defaultBottomMargin?.apply {
            startBottomAnimation(this.start, this.end, this.top, this.bottom) {
                defaultBottomMargin = null
            }
        }
    }

}
