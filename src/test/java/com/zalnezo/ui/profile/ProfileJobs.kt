package com.zalnezo.ui.profile

import android.app.Activity
import android.view.View
import androidx.appcompat.widget.SearchView
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.zalnezo.R
import com.zalnezo.testing.JobTest
import com.zalnezo.testing.find
import com.zalnezo.testing.serveTmpDirThroughFileProvider
import com.zalnezo.ui.main.MainActivity
import com.zalnezo.ui.people.search.PeopleSearchActivity
import com.zalnezo.ui.profile.settings.ProfileSettingsActivity
import com.zalnezo.ui.profile.types.ProfileActivity
import com.zalnezo.ui.splash.SplashActivity

/** The profile jobs' common steps: a signed-in start from the launcher (as MainJobTest's, keeping the stand-in's token), taps. */
@Config(qualifiers = "w360dp-h2400dp") // a tall screen, so that the lists under the profile header lay out their rows
abstract class ProfileJobs : JobTest() {

    /** Signs up (consents answered) and in through the app's sign-in view model, off the main thread as the app's screen does; returns the back-end token. */
    protected fun signedIn(): String {
        serveTmpDirThroughFileProvider(app) // the Profile tab's image picker shares a temp file
        return signedInPastConsents()
    }

    /** Starts the launcher and follows it to the main screen; the takeover that the main screen starts is let pass, as in MainJobTest. */
    protected fun startMain(): MainActivity {
        launch<SplashActivity>(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        return launch<MainActivity>(nextStarted()!!).also { idle(2000); shadowOf(app).clearNextStartedActivities() }
    }

    /** From the main screen: the Profile tab, invite friends, people search for [query], the row showing [name]; returns that profile's screen. */
    protected fun openProfileFromSearch(main: MainActivity, name: String, query: String = name): ProfileActivity =
        openProfileFrom(searchPeople(main, query), name)

    /** From the main screen: the Profile tab, invite friends, people search for [query]; returns the search screen. */
    protected fun searchPeople(main: MainActivity, query: String): PeopleSearchActivity {
        click(main, R.id.actionProfile)
        click(main, R.id.actionInviteFriends)
        return launch<PeopleSearchActivity>(nextStarted()!!).also { it.findViewById<SearchView>(R.id.searchView)!!.setQuery(query, false) }
    }

    /** The row showing [name] in people [search], tapped; returns that profile's screen. */
    protected fun openProfileFrom(search: PeopleSearchActivity, name: String): ProfileActivity {
        tapRow(search, name)
        return launch<ProfileActivity>(nextStarted()!!).also { shown(it, name) }
    }

    /** From the main screen: the Profile tab, then its settings; returns the settings screen. */
    internal fun openSettings(main: MainActivity): ProfileSettingsActivity {
        click(main, R.id.actionProfile)
        click(main, R.id.actionSettings)
        return launch(nextStarted()!!)
    }

    /** Taps the view [id] once it shows. */
    protected fun click(activity: Activity, id: Int) {
        check(waitUntil { activity.findViewById<View>(id) != null }) { "no view ${app.resources.getResourceEntryName(id)}" }
        activity.findViewById<View>(id)!!.performClick()
        idle(200)
    }

    /** Waits until [text] shows on [activity] (or its dialogs); fails naming it otherwise. */
    protected fun shown(activity: Activity, text: String): View =
        if (waitUntil { find(activity, text) != null }) find(activity, text)!! else error("\"$text\" not shown")

    /** Taps the list row (the nearest clickable view up from the text) that shows [text]. */
    protected fun tapRow(activity: Activity, text: String) {
        var v: View = shown(activity, text)
        while (!v.hasOnClickListeners()) v = v.parent as View
        v.performClick()
        idle(200)
    }
}
