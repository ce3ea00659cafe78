/*
 * Hosts a SearchFragment below a search bar and relays each typed change to the listener
 * registered through setOnQueryChange. Toolbar actions either open a share chooser with an invite
 * link or go back. Profiles open with a reveal animation from the tapped view under request code
 * 100. When a profile returns RESULT_OK with a changed id, that id is handed to the fragment
 * through toggledFollowingState. setQueryText lets the fragment write a query back into the search
 * bar.
 */
package com.zalnezo.ui.people.search

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import com.zalnezo.R
import com.zalnezo.data.profiles.model.Profile
import com.zalnezo.databinding.ActivityPeopleSearchBinding
import com.zalnezo.shared.R as SharedR
import com.zalnezo.ui.base.RevealableActivity
import com.zalnezo.ui.people.PeopleNavigator
import com.zalnezo.ui.people.search.pages.SearchFragment
import com.zalnezo.ui.profile.types.ProfileActivity
import com.zalnezo.utils.animations.RevealSettingsUtils
import com.zalnezo.utils.binding.ActivityViewBindingProperty
import com.zalnezo.utils.binding.findRootView
import com.zalnezo.utils.tracking.analytics.types.AnalyticsCategory
import com.zalnezo.utils.tracking.analytics.types.AnalyticsEvent
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PeopleSearchActivity : Hilt_PeopleSearchActivity(), PeopleNavigator, SearchInteractions, RevealableActivity {

    // Views
    private val binding: ActivityPeopleSearchBinding? by ActivityViewBindingProperty { activity: AppCompatActivity ->
        ActivityPeopleSearchBinding.bind(activity.findRootView())
    }

    // Data
    private var onQueryChange: ((String?) -> Unit)? = null

    /**
     * Only one listener is kept, and a later call replaces it. Until a listener is set, typed text
     * is dropped.
     */
    override fun setOnQueryChange(listener: (String?) -> Unit) { onQueryChange = listener }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This must come before any binding access, since binding is built from this layout's root
        // view.
        setContentView(R.layout.activity_people_search)
        // The fragment is added only on a fresh start, because after recreation the fragment
        // manager restores the existing one and would otherwise end up with two.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction().apply {
            binding?.fragmentContainer?.also { container ->
                add(container.id, SearchFragment(), null)
            }
            // This commits even when no container was found, which leaves the transaction empty.
            commit()
        }

        setupToolbar()
        setupSearchView()
    }

    /**
     * If customToolbar is null, no click handling is registered.
     */
    private fun setupToolbar() = customToolbar?.setOnToolbarActionClick {
        when (it.itemId) {
            R.id.actionInviteFriends -> openInvite()
            R.id.actionBack -> onBackPressed()
        }
    }

    private fun setupSearchView() {
        binding?.searchView?.apply {
            setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                // Returning false leaves submit to the SearchView's default behaviour, because
                // filtering already happens on every text change.
                override fun onQueryTextSubmit(s: String?): Boolean {
                    return false
                }

                override fun onQueryTextChange(s: String?): Boolean {
                    onQueryChange?.invoke(s); return true
                }
            })
        }
    }

    fun toggledFollowingState(profileId: String) {
        // If there is no binding or no fragment in the container, the call is silently skipped.
        binding?.fragmentContainer?.getFragment<SearchFragment?>()?.toggledFollowingState(profileId)
    }

    // The profiles open from here (request 100) and hand back the id whose following state changed.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled result or a missing extra changes nothing.
        if (requestCode == 100 && resultCode == RESULT_OK) data?.getStringExtra("keyFollowingStateChanged")?.let { toggledFollowingState(it) }
    }

    override fun setQueryText(query: String) {
        // Passing false sets the text without submitting it.
        binding?.searchView?.setQuery(query, false)
    }

    override fun onBackPressed() {
        // With an empty back stack the activity finishes directly instead of delegating to the
        // default handling.
        if (supportFragmentManager.backStackEntryCount == 0)
            finish()
        else
            super.onBackPressed()
    }

    override fun openProfile(profile: Profile, source: View?) {
        // Without a source view there is no reveal origin, so the tap is ignored.
        source ?: return
        // The first two entries of the returned array are passed as the reveal coordinates.
        val position = RevealSettingsUtils.getRevealPosition(source)
        startActivity(
            ProfileActivity.intent(this, profile),
            source,
            position[0],
            position[1],
            100
        )
    }

    override fun openTrainerProfile(profile: Profile, source: View?) {
        source ?: return
        val position = RevealSettingsUtils.getRevealPosition(source)
        // A trainer profile without an id is ignored, even though the reveal position was already
        // computed.
        val id = profile.id ?: return
        startActivity(
            ProfileActivity.intentForTrainer(this, id),
            source,
            position[0],
            position[1],
            100
        )
    }

    fun openInvite() {
        startActivity(Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, "https://tracker-app.example")
            type = "text/plain"
        }.let { shareIntent -> Intent.createChooser(shareIntent, getString(SharedR.string.people_invite_chooser_text)) })
        // This is tracked as soon as the chooser starts, whether or not anything is actually
        // shared.
        analytics.track(AnalyticsEvent.SHARE, AnalyticsCategory.APP)
    }

    companion object
}
