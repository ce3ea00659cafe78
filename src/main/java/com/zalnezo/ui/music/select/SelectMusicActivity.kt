/*
 * Shows a music picker whose pages depend on whether recently played music exists. onCreate sets
 * the layout, configures the toolbar, then subscribes to the repository's recently played stream.
 * The pager is built only inside that subscription's callbacks. A valid result gives two tabbed
 * pages, recent first and browse second. Anything else gives a single browse page and hides the
 * tabs. Close and back toolbar actions both go to the back press handler.
 */
package com.zalnezo.ui.music.select

import com.zalnezo.ui.base.BaseActivity
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.zenderio.toolkit.kotlin.Utils.extensions.valid
import com.zalnezo.R
import com.zalnezo.data.music.MusicRepository
import com.zalnezo.databinding.ActivityMusicSelectBinding
import com.zalnezo.shared.R as SharedR
import com.zalnezo.ui.music.select.browse.BrowseMusicFragment
import com.zalnezo.ui.music.select.recent.RecentMusicFragment
import com.zalnezo.ui.shared.navigation.toolbar.CustomToolbar
import com.zalnezo.ui.shared.navigation.toolbar.ToolbarAction
import com.zalnezo.utils.binding.ActivityViewBindingProperty
import com.zalnezo.utils.binding.findRootView
import com.zalnezo.utils.extensions.show
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SelectMusicActivity : Hilt_SelectMusicActivity() {

    @Inject
    lateinit var musicRepository: MusicRepository

    /**
     * The binding is bound from the activity's root view, so it only works after setContentView;
     * setupPager reads it with ?. and does nothing if it is null.
     */
    private val binding by ActivityViewBindingProperty { activity: AppCompatActivity ->
        ActivityMusicSelectBinding.bind(findRootView(activity))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_music_select)
        setupToolbar()
        // The pager is not set up here; it waits for the recent lookup to answer.
        checkRecent()
    }

    private fun setupToolbar() {
        getCustomToolbar()?.apply {
            startAction = ToolbarAction.CLOSE
            title = getString(SharedR.string.music_title_select_music)
            endAction = null

            colorTheme = CustomToolbar.ToolbarColorTheme.TRANSPARENT
            setOnToolbarActionClick(::handleToolbarAction)
        }
    }

    private fun checkRecent() {
        // Both callbacks build the pager, so a failed lookup still shows the browse page; each
        // onNext replaces the adapter.
        bind(
            musicRepository.getRecentlyPlayed(),
            onNext =  {
                setupPager(withRecent = it.valid())
            },
            onError = {
                setupPager(withRecent = false)
            }
        )
    }

    private fun setupPager(
        withRecent: Boolean
    ) {
        binding?.apply {
            viewPager.adapter = object : FragmentStateAdapter(this@SelectMusicActivity) {
                override fun getItemCount(): Int {
                    // withRecent true gives 2 pages (recent, browse); false gives 1 (browse).
                    return if (withRecent) 2 else 1
                }

                override fun createFragment(position: Int): Fragment {
                    // Position 0 is the recent page only when withRecent is true; every other
                    // position is browse.
                    return if (withRecent && position == 0) {
                        RecentMusicFragment()
                    } else {
                        BrowseMusicFragment()
                    }
                }
            }

            // More than one page happens only when withRecent is true.
            if ((viewPager.adapter?.itemCount ?: 0) > 1) {
                tabLayout.show(true)
                // Tab labels use the same position rule as createFragment, so each tab's text
                // matches its page.
                TabLayoutMediator(tabLayout, viewPager) { tab, position ->
                    tab.text = getString(
                        if (withRecent && position == 0) {
                            SharedR.string.music_title_recently_played
                        } else {
                            SharedR.string.music_title_browse
                        }
                    )
                }.attach()
            } else {
                tabLayout.show(false)
            }
        }
    }

    private fun handleToolbarAction(toolbarAction: ToolbarAction) {
        // Toolbar actions with any other itemId are ignored.
        when(toolbarAction.itemId) {
            R.id.actionClose, R.id.actionBack -> {
                onBackPressed()
            }
        }

    }
}
