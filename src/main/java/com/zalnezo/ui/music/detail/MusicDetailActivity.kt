/*
 * Hosts a music browse screen made of a toolbar, a single-page pager holding MusicDetailFragment
 * and a search view. As BrowseInteractions, it lets a page register a query callback and set the
 * hint and text of the search field. onCreate must call setContentView before the setup steps,
 * because the binding is built from the activity's root view.
 */
package com.zalnezo.ui.music.detail

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import com.zenderio.toolkit.kotlin.UI.ViewPagers.ToolkitPagerAdapter
import com.zalnezo.R
import com.zalnezo.databinding.ActivityMusicBrowseBinding
import com.zalnezo.shared.R as SharedR
import com.zalnezo.ui.base.BaseActivity
import com.zalnezo.ui.base.RevealableActivity
import com.zalnezo.ui.opportunities.browse.BrowseInteractions
import com.zalnezo.utils.binding.ActivityViewBindingProperty
import com.zalnezo.utils.binding.findRootView
import com.zalnezo.utils.extensions.makeGone
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MusicDetailActivity : Hilt_MusicDetailActivity(), RevealableActivity, BrowseInteractions {

    /**
     * Bound on first access from the root view, so it is only usable once setContentView has run.
     */
    private val binding: ActivityMusicBrowseBinding by ActivityViewBindingProperty { activity: AppCompatActivity ->
        ActivityMusicBrowseBinding.bind(findRootView(activity))
    }

    /**
     * Only setOnQueryChange can change this; while it is null, typed queries go nowhere.
     */
    var onQueryChange: ((query: String) -> Unit)? = null
        private set

    override fun setOnQueryChange(onQueryChange: ((String) -> Unit)?) {
        this.onQueryChange = onQueryChange
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_music_browse)

        setupToolbar()
        setupPager()
        setupSearchView()
    }

    private fun setupPager() {
        binding?.let { binding ->
            binding.viewPager.apply {
                offscreenPageLimit = 2
                setOnPageChange { }
                // The adapter holds one fragment, so only position 0 gets a title and any other
                // position gets an empty string.
                adapter = object : ToolkitPagerAdapter(supportFragmentManager) {
                    init {
                        addAll(MusicDetailFragment())
                    }

                    override fun getPageTitle(position: Int): String? {
                        return when (position) {
                            0 -> getString(SharedR.string.music_title_playlists)
                            else -> {
                                ""
                            }
                        }
                    }
                }
            }
            // The tabs are hidden because the pager has only one page.
            binding.tabLayout.makeGone()
        }
    }

    private fun setupToolbar() {

        // Only the close action is handled; any other toolbar item id is ignored.
        customToolbar?.setOnToolbarActionClick {
            when (it.itemId) {
                R.id.actionClose -> {
                    onBackPressed()
                }
            }
        }
    }

    private fun setupSearchView() {
        binding?.let { binding ->
            binding.searchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextChange(query: String): Boolean {
                    onQueryChange?.invoke(query)
                    // Returning true marks the change as handled after it is forwarded on every
                    // keystroke.
                    return true
                }

                override fun onQueryTextSubmit(query: String): Boolean {
                    // Returning false leaves submission to SearchView's default handling.
                    return false
                }
            })

        }
    }

    override fun setQueryHint(queryHint: String) {
        binding?.let { binding ->
            binding.searchView?.queryHint = queryHint
        }
    }

    /**
     * Passing false sets the text without submitting, but SearchView still reports the change to
     * onQueryTextChange, so onQueryChange receives the new text too.
     */
    override fun setQueryText(query: String) {

        binding?.let { binding ->
            binding.searchView?.setQuery(query, false)
        }
    }
}
