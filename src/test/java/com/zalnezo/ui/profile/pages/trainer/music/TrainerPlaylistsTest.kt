package com.zalnezo.ui.profile.pages.trainer.music

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import com.spotify.sdk.android.auth.AuthorizationResponse
import com.spotify.sdk.android.auth.LoginActivity
import com.zalnezo.R
import com.zalnezo.testing.spotifyTrack
import com.zalnezo.ui.music.overview.MusicOverviewActivity
import com.zalnezo.ui.profile.ProfileJobs
import kaaes.spotify.webapi.android.SpotifyApi
import kaaes.spotify.webapi.android.SpotifyLibrary
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** A trainer's playlists (back end) on the trainer profile's music page, with Spotify connected in the settings; followed, then opened. */
class TrainerPlaylistsTest : ProfileJobs() {

    @Test
    fun trainerPlaylistFollowedThenOpened() {
        // The trainer's playlist in Spotify (the stand-in's state), under the ids the back end's seed names for it.
        SpotifyLibrary.addPlaylist("ana", "anahiit", "Ana's HIIT mix", listOf(spotifyTrack("Burpee beat"), spotifyTrack("Last round")))
        val listener = "listener${System.nanoTime()}"
        signedIn()
        val main = startMain()
        val settings = openSettings(main)
        tapRow(settings, app.getString(R.string.settings_cell_spotify))
        // Spotify's login screen answers with a token (as its redirect carries it); the token names the user.
        val token = AuthorizationResponse.fromUri(Uri.parse("trac-spotify://callback#access_token=$listener&token_type=Bearer&expires_in=3600"))
        shadowOf(settings).receiveResult(nextStarted()!!, Activity.RESULT_OK,
            Intent().putExtra("EXTRA_AUTH_RESPONSE", bundleOf(LoginActivity.RESPONSE_KEY to token)))
        idle()

        val trainer = openProfileFromSearch(main, "Ana Ruiz", "Ana")
        (shown(trainer, app.getString(R.string.settings_section_music)).parent as View).performClick()
        val row = shown(trainer, "Ana's HIIT mix").parent as View
        assertTrue(waitUntil { row.findViewById<TextView>(R.id.tvAdditionalBottom)!!.text.startsWith("2 songs") })
        assertEquals("by Ana Ruiz", row.findViewById<TextView>(R.id.tvSubTitle)!!.text.toString())

        val follow = row.findViewById<TextView>(R.id.btFollowing)!!
        assertEquals(app.getString(R.string.profile_button_social_follow), follow.text.toString())
        follow.performClick()
        val followed = { SpotifyApi().setAccessToken(listener).service.getPlaylists(listener).items.any { it.id == "anahiit" } }
        assertTrue(waitUntil { followed() })

        tapRow(trainer, "Ana's HIIT mix")
        val overview = launch<MusicOverviewActivity>(nextStarted()!!)
        shown(overview, "Burpee beat")
        shown(overview, "Last round")
    }
}
