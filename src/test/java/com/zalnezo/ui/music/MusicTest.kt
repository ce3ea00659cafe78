package com.zalnezo.ui.music

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.spotify.sdk.android.auth.AuthorizationResponse
import com.spotify.sdk.android.auth.LoginActivity
import com.zalnezo.R
import com.zalnezo.testing.find
import com.zalnezo.testing.spotifyTrack
import com.zalnezo.ui.main.MainJobTest
import com.zalnezo.ui.music.detail.MusicDetailActivity
import com.zalnezo.ui.music.overview.MusicOverviewActivity
import com.zalnezo.ui.music.select.SelectMusicActivity
import kaaes.spotify.webapi.android.SpotifyLibrary
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Music from the Run tab: Spotify connected on the browse page, a playlist picked and played, then paused and skipped from the run's music control. */
class MusicTest : MainJobTest() {

    @Test
    fun playlistPickedThenPausedAndSkipped() {
        // The user's Spotify library (the stand-in's state): the access token names the user.
        val user = "listener${System.nanoTime()}"
        SpotifyLibrary.addPlaylist(user, "Tempo run", listOf(spotifyTrack("First light"), spotifyTrack("Second wind")))
        val main = startSignedIn()
        main.findViewById<BottomNavigationView>(R.id.bottomBar)!!.selectedItemId = R.id.actionRun
        idle(2000)
        main.findViewById<View>(R.id.musicIndicator)!!.performClick()
        val select = launch<SelectMusicActivity>(nextStarted()!!)

        select.findViewById<View>(R.id.settingsBox)!!.performClick()
        // Spotify's login screen answers with a token (as its redirect carries it).
        val token = AuthorizationResponse.fromUri(Uri.parse("trac-spotify://callback#access_token=$user&token_type=Bearer&expires_in=3600"))
        shadowOf(select).receiveResult(nextStarted()!!, Activity.RESULT_OK,
            Intent().putExtra("EXTRA_AUTH_RESPONSE", bundleOf(LoginActivity.RESPONSE_KEY to token)))
        assertTrue(waitUntil { find(select, "Tempo run") != null })

        // The connected Spotify box opens the playlist search, which lists the user's playlists.
        select.findViewById<View>(R.id.settingsBox)!!.performClick()
        val search = launch<MusicDetailActivity>(nextStarted()!!)
        assertTrue(waitUntil { find(search, "Tempo run") != null })
        tapRow(search, "Tempo run")
        val overview = launch<MusicOverviewActivity>(nextStarted()!!)
        assertTrue(waitUntil { find(overview, "Second wind") != null })
        find(overview, app.getString(R.string.music_button_select))!!.performClick()

        val title = main.findViewById<TextView>(R.id.tvMusicTitle)!!
        val playPause = main.findViewById<ImageView>(R.id.musicControlPause)!!
        assertTrue(waitUntil { title.text.toString() == "First light" })
        assertEquals(R.drawable.ic_music_pause, shadowOf(playPause.drawable).createdFromResId)
        playPause.performClick()
        assertTrue(waitUntil { shadowOf(playPause.drawable).createdFromResId == R.drawable.ic_music_play })
        main.findViewById<View>(R.id.musicControlNext)!!.performClick()
        assertTrue(waitUntil { title.text.toString() == "Second wind" })

        // Picked music is kept as recent: the music screen now opens on it.
        main.findViewById<View>(R.id.musicBarInfo)!!.performClick()
        val again = launch<SelectMusicActivity>(nextStarted()!!)
        assertTrue(waitUntil { find(again, app.getString(R.string.music_title_recently_played)) != null })
    }

    /** The branch the music button takes under the Indian locale: the system's music app instead of the Spotify screens. */
    @Test
    @Config(qualifiers = "en-rIN")
    fun indianLocaleOpensTheSystemMusicApp() {
        val main = startSignedIn()
        main.findViewById<BottomNavigationView>(R.id.bottomBar)!!.selectedItemId = R.id.actionRun
        idle(2000)
        main.findViewById<View>(R.id.musicIndicator)!!.performClick()
        val chooser = nextStarted()!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val opened = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_MAIN, opened.action)
        assertTrue(opened.selector!!.hasCategory(Intent.CATEGORY_APP_MUSIC))
    }

    /** Taps the list row (the nearest clickable view up from the text) that shows [text]. */
    private fun tapRow(activity: Activity, text: String) {
        var v = find(activity, text)!!
        while (!v.hasOnClickListeners()) v = v.parent as View
        v.performClick()
    }
}
