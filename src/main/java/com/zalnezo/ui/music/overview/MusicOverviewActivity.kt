/*
 * Hosts a playlist screen and picks which fragment to show from a type passed in the launch
 * intent, optionally animating shared views from the caller. Callers start it through build() and
 * Builder, which collects view and transition-name pairs and packs the playlist info, the type and
 * a transition flag into intent extras. onCreate reads those extras back, sets or clears the
 * shared-element transitions according to the flag, and adds the matching fragment. When
 * transitions are on, the enter animation is held until the window's first pre-draw.
 */
package com.zalnezo.ui.music.overview

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.transition.ChangeBounds
import android.transition.Transition
import android.view.View
import android.view.ViewTreeObserver
import android.view.Window
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import androidx.core.app.ActivityOptionsCompat
import androidx.core.os.bundleOf
import androidx.core.util.Pair
import com.zenderio.toolkit.kotlin.Utils.extensions.applicationContext
import com.zalnezo.R
import com.zalnezo.data.music.model.PlaylistInfo
import com.zalnezo.ui.base.RevealableActivity
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList

@AndroidEntryPoint
class MusicOverviewActivity : Hilt_MusicOverviewActivity(), RevealableActivity {

    companion object {

        /**
         * Builder.startWith writes these keys and onCreate reads them, so both sides must use the
         * same keys.
         */
        private const val keyPlaylistInfo = "keyPlaylistInfo"
        private const val keyCurrentlyPlaying = "keyCurrentlyPlaying"
        private const val keyTransition = "keyTransition"

        /**
         * The type defaults to PLAYLIST_OVERVIEW, which is also the fallback onCreate uses when
         * the extra can't be read.
         */
        fun build(
            playlistInfo: PlaylistInfo,
            type: MusicOverviewType = MusicOverviewType.PLAYLIST_OVERVIEW
        ) = Builder(playlistInfo, type)
    }

    /**
     * CURRENTLY_PLAYING and TRAINER_PLAYLIST both open CurrentlyPlayingFragment with the type
     * passed on, while PLAYLIST_OVERVIEW opens MusicOverviewFragment.
     */
    enum class MusicOverviewType {
        CURRENTLY_PLAYING,
        TRAINER_PLAYLIST,
        PLAYLIST_OVERVIEW
    }

    class Builder(
        private val playlistInfo: PlaylistInfo,
        private val type: MusicOverviewType
    ) {
        private val list = ArrayList<Pair<View, String>>()

        fun startWith(context: Context?) {
            context ?: return
            // A scene transition needs an Activity and at least one pair. Otherwise the launch is
            // plain, and the flag tells the new activity which path was taken.
            val hasTransition = context is Activity && list.isNotEmpty()

            val launchIntent = Intent(context, MusicOverviewActivity::class.java)
            launchIntent.putExtras(bundleOf(
                keyPlaylistInfo to playlistInfo,
                keyCurrentlyPlaying to type,
                keyTransition to hasTransition
            ))

            if (hasTransition) {
                val activity = context as Activity
                val transition = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, *list.toTypedArray())
                activity.startActivity(launchIntent, transition.toBundle())
            } else {
                context.startActivity(launchIntent)
            }
        }

        fun coverImageTransition(view: ImageView?): Builder {
            // Null views are skipped, so calls can be chained with optional views. The name must
            // match the transition name set on the destination view.
            view?.also { transition(Pair(it, applicationContext.getString(R.string.transition_coverImage))) }
            return this
        }

        fun headerTransition(view: View?): Builder {
            view?.also { transition(Pair(it, applicationContext.getString(R.string.transition_headerText))) }
            return this
        }

        fun navigationBarTransition(view: View?): Builder {
            // Uses the platform's own transition name for the navigation bar background.
            view?.also { transition(Pair(it, Window.NAVIGATION_BAR_BACKGROUND_TRANSITION_NAME)) }
            return this
        }

        fun transition(vararg pair: Pair<View, String>): Builder {
            list.addAll(pair)
            return this
        }
    }

    /**
     * The duration is in milliseconds and is shared by the enter and return ChangeBounds.
     */
    private val transitionDuration = 200L

    private var playlistInfo: PlaylistInfo? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_empty)

        if (intent?.hasExtra(keyPlaylistInfo) == false)
            throw IllegalArgumentException("Please use the \"params\" method to create instances of this activity.")

        // The flag comes from Builder. Without it, both shared-element transitions are set to null
        // so the window runs none.
        if (intent?.getBooleanExtra(keyTransition, false) == true) {
            adaptForSharedElement()
        } else {
            window.sharedElementEnterTransition = null
            window.sharedElementReturnTransition = null
        }

        // From API 33 the typed getter is used. Older versions use the deprecated form with a safe
        // cast, so a missing or wrong-typed extra yields null and returns through finishWithReveal
        // before any fragment is added.
        val playlistInfo = intent?.let {
            if (Build.VERSION.SDK_INT >= 33) {
                it.getParcelableExtra(keyPlaylistInfo, PlaylistInfo::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelableExtra<Parcelable>(keyPlaylistInfo) as? PlaylistInfo
            }
        } ?: return finishWithReveal()
        this.playlistInfo = playlistInfo

        // A missing or unreadable type falls back to PLAYLIST_OVERVIEW instead of finishing.
        val type = intent?.let {
            if (Build.VERSION.SDK_INT >= 33) {
                it.getSerializableExtra(keyCurrentlyPlaying, MusicOverviewType::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getSerializableExtra(keyCurrentlyPlaying) as? MusicOverviewType
            }
        } ?: MusicOverviewType.PLAYLIST_OVERVIEW

        when (type) {
            MusicOverviewType.CURRENTLY_PLAYING -> {
                addFragment(CurrentlyPlayingFragment.newInstance(playlistInfo, MusicOverviewType.CURRENTLY_PLAYING))
            }
            MusicOverviewType.TRAINER_PLAYLIST -> {
                addFragment(CurrentlyPlayingFragment.newInstance(playlistInfo, MusicOverviewType.TRAINER_PLAYLIST))
            }
            MusicOverviewType.PLAYLIST_OVERVIEW -> {
                addFragment(MusicOverviewFragment.newInstance(playlistInfo))
            }
        }
    }

    private fun adaptForSharedElement() {
        window.sharedElementEnterTransition = enterTransition()
        window.sharedElementReturnTransition = returnTransition()

        // The enter animation waits until the decor view is about to draw its first frame. The
        // listener removes itself, so it starts the transition once and returns true to let that
        // frame draw.
        postponeEnterTransition()

        val view = window.decorView
        view.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                view.viewTreeObserver.removeOnPreDrawListener(this)
                startPostponedEnterTransition()

                return true
            }
        })
    }

    private fun enterTransition(): Transition {
        val transition: Transition = ChangeBounds()
        transition.duration = transitionDuration
        return transition
    }

    /**
     * Unlike the enter transition, the return transition decelerates; both run for
     * transitionDuration.
     */
    private fun returnTransition(): Transition {
        val transition: Transition = ChangeBounds()
        transition.interpolator = DecelerateInterpolator()
        transition.duration = transitionDuration
        return transition
    }

}
