/*
 * Abstract base for the profile screens: it shows a collapsible header, a pager of profile pages
 * and a follow control, and subclasses feed it data. onCreate turns the fragment arguments into a
 * ProfileType, and that type must exist before onViewCreated sets up the app bar, toolbar, pager
 * and header, in that order. Subclasses push state in through updateUi and updateLoadingIndicator.
 * An app bar offset listener switches the toolbar between collapsed and expanded themes and allows
 * pull-to-refresh only at the top. The collapsed flag, toolbarTitle, isPrivate and pagerAdapter
 * are shared between these paths.
 */
package com.zalnezo.ui.profile

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment

import com.google.android.material.appbar.AppBarLayout
import com.zenderio.toolkit.kotlin.UI.BaseClasses.ItemViewType
import com.zenderio.toolkit.kotlin.Utils.extensions.inflate
import com.zalnezo.R
import com.zalnezo.shared.R as SharedR
import com.zalnezo.data.profiles.model.Profile
import com.zalnezo.data.profiles.model.Trainer
import com.zalnezo.data.user.model.Sex
import com.zalnezo.databinding.FragmentProfileBinding
import com.zalnezo.ui.base.ToolbarFragment
import com.zalnezo.ui.main.MainActivity
import com.zalnezo.ui.main.ReselectableFragment
import com.zalnezo.ui.profile.pages.ProfilePageFragment
import com.zalnezo.ui.profile.pages.ProfilePageType
import com.zalnezo.ui.profile.types.ProfileType
import com.zalnezo.ui.profile.types.publicProfile.PublicProfileFragment
import com.zalnezo.ui.profile.types.trainer.TrainerProfileFragment
import com.zalnezo.ui.shared.bottomsheet.ActionItem
import com.zalnezo.ui.shared.bottomsheet.BottomSheetActionItem
import com.zalnezo.ui.shared.bottomsheet.BottomSheetActionType
import com.zalnezo.ui.shared.bottomsheet.BottomSheetDialog
import com.zalnezo.ui.shared.bottomsheet.BottomSheetTitleType
import com.zalnezo.ui.shared.navigation.toolbar.CustomToolbar
import com.zalnezo.ui.shared.navigation.toolbar.ToolbarAction
import com.zalnezo.utils.binding.FragmentViewBindingProperty
import com.zalnezo.utils.exceptions.NewInstanceException
import com.zalnezo.utils.extensions.addStatusBarOffset
import com.zalnezo.utils.extensions.alignTabLayoutText
import com.zalnezo.utils.extensions.getStatusBarHeight
import com.zalnezo.utils.extensions.load
import com.zalnezo.utils.extensions.makeGone
import com.zalnezo.utils.extensions.makeVisible
import com.zalnezo.utils.extensions.resetPosition
import com.zalnezo.utils.extensions.toDecimalString

import dagger.hilt.android.AndroidEntryPoint

import unnamed.Logger

@AndroidEntryPoint
abstract class BaseProfileFragment : Hilt_BaseProfileFragment(), ReselectableFragment, ToolbarFragment{
    /**
     * Binds FragmentProfileBinding to the fragment's root view. Every use goes through a null
     * check, so calls made while no view exists do nothing.
     */
    protected val binding by FragmentViewBindingProperty { fragment: Fragment -> FragmentProfileBinding.bind(fragment.requireView()) }
    /**
     * Assigned only in setupPager, and assigned again when a private profile rebuilds the pager.
     * onReselect and the refresh listener read it, so they depend on onViewCreated having run.
     */
    internal lateinit var pagerAdapter: ProfilePagerAdapter
    /**
     * Set once in onCreate and read by the toolbar, header, follow button, cover click and
     * collapse theme logic.
     */
    private lateinit var profileType: ProfileType
    /**
     * Uses the MainActivity navigator when there is one, otherwise the activity itself if it
     * implements ProfileNavigator. When it is null, every navigation call is skipped.
     */
    protected val navigator: ProfileNavigator?
        get() = ((activity as? MainActivity)?.mainNavigator ?: (activity as? ProfileNavigator))
    /**
     * Name from the last updateUi. It is shown in the toolbar only while the app bar is collapsed.
     */
    private var toolbarTitle: String? = null
    /**
     * Last collapse state seen by the offset listener, so theme and title changes run only on a
     * transition.
     */
    private var collapsed = false

    // user profile value
    private var isPrivate = false

    /**
     * Receives the item picked from the "more" bottom sheet. When it is null, a pick is only
     * logged.
     */
    private var onBottomSheetAction: ((BottomSheetActionItem) -> Unit)? = null
    /**
     * Items for the "more" bottom sheet. When it is null, the more action opens nothing.
     */
    private var bottomSheetActionList: List<ItemViewType>? = null

    fun setBottomSheetActionList(bottomSheetActionList: List<ItemViewType>?) {
        this.bottomSheetActionList = bottomSheetActionList
    }

    fun setOnBottomSheetAction(onBottomSheetAction: ((BottomSheetActionItem) -> Unit)?) {
        this.onBottomSheetAction = onBottomSheetAction
    }

    /**
     * Builds the argument bundles whose keys onCreate and setupPager read back.
     */
    companion object {
        /**
         * onCreate maps keyUser to PUBLIC. setupPager takes the profile id and sex from this
         * parcel.
         */
        internal fun bundle(user: Profile): Bundle {
            return Bundle().apply { putParcelable("keyUser", user) }
        }

        /**
         * Also writes keyProfileId, so setupPager gets the trainer id without reading the parcel.
         */
        internal fun bundle(trainer: Trainer): Bundle {
            return Bundle().apply {
                putParcelable("keyTrainer", trainer)
                putString("keyProfileId", trainer.id)
            }
        }

        /**
         * onCreate parses keyType back with ProfileType.valueOf.
         */
        internal fun bundle(profileId: String, isTrainer: Boolean): Bundle {
            return Bundle().apply {
                putString("keyProfileId", profileId)
                putString("keyType", if (isTrainer) ProfileType.TRAINER.toString() else ProfileType.PUBLIC.toString())
            }
        }

        /**
         * Carries no id, so setupPager passes a null userId unless other keys are present.
         */
        internal fun bundle(type: ProfileType): Bundle {
            return Bundle().apply {
                putString("keyType", type.name)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates without attaching to the container, then passes the result, which is null when
        // there is no container, to createReveal.
        return container?.inflate(R.layout.fragment_profile, false).also { createReveal(it) }
    }

    override fun onReselect() {
        pagerAdapter.onReselect()
        // Passes 300L to resetPosition on the app bar after the pager has handled the reselect.
        binding?.appBarLayout?.resetPosition(300L)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments must contain keyType, keyUser, keyTrainer or keyProfileId, or creation fails with
        // NewInstanceException.
        if (
            arguments?.containsKey("keyType") != true &&
            arguments?.containsKey("keyUser") != true &&
            arguments?.containsKey("keyTrainer") != true &&
            arguments?.containsKey("keyProfileId") != true
        ) {
            throw NewInstanceException()
        }

        // Precedence is keyUser, then keyTrainer, then keyType. A bundle holding only keyProfileId
        // passes the check above but throws here. An unknown keyType string makes valueOf throw.
        profileType = when {
            arguments?.containsKey("keyUser") == true -> ProfileType.PUBLIC
            arguments?.containsKey("keyTrainer") == true -> ProfileType.TRAINER
            else -> {
                arguments?.getString("keyType")?.let { ProfileType.valueOf(it) }
                    ?: throw NewInstanceException()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The header runs after the pager, and both need profileType from onCreate.
        binding?.let { setupAppBar(it) }
        setupToolbar()
        binding?.let { setupPager(it) }
        binding?.let { setupHeader(it) }
    }

    private fun setupAppBar(binding: FragmentProfileBinding) {
        // This listener drives both the collapse theme and whether refresh is enabled.
        binding.appBarLayout.addOnOffsetChangedListener(ablToolbarAnimate)

        // start the refresh indicator slightly above the bottom of the status bar
        binding.swipeRefreshLayout.setProgressViewOffset(true,
            (context?.getStatusBarHeight() ?: 0) - 10, binding.swipeRefreshLayout.progressViewEndOffset
        )

        // base profile fragment pull-to-refresh
        binding.swipeRefreshLayout.setOnRefreshListener {
            pagerAdapter.onRefresh() // pager adapter onRefresh
            onRefresh() // per-fragment onRefresh
        }

        // Starts enabled. From here on the offset listener turns it off whenever the app bar is
        // not at offset 0.
        binding.swipeRefreshLayout.isEnabled = true
    }

    override fun setupToolbar() {
        binding?.let { binding ->
            binding.collapsibleToolbar.addStatusBarOffset()
            // The own-profile type gets invite and settings actions; every other type gets back
            // and more.
            binding.collapsibleToolbar.setStartAction(
                if (profileType == ProfileType.USER) ToolbarAction.INVITE_FRIENDS else ToolbarAction.BACK
            )
            binding.collapsibleToolbar.setEndAction(
                if (profileType == ProfileType.USER) ToolbarAction.SETTINGS_PROFILE else ToolbarAction.PROFILE_MORE
            )

            binding.collapsibleToolbar.setOnToolbarActionClick {
                when (it.itemId) {
                    // The view found under the clicked action's id is handed to the navigator.
                    R.id.actionInviteFriends -> navigator?.openPeopleSearch(view?.findViewById<View>(it.itemId)!!)
                    R.id.actionSettings -> navigator?.openProfileSettings(view?.findViewById<View>(it.itemId)!!)
                    R.id.actionProfileMore -> handleActionMore()
                    R.id.actionBack -> navigator?.profileBack()
                }
            }
        }
    }

    /**
     * The default isPrivate is false. setProfilePrivate calls this again with true, which builds a
     * new adapter and replaces the old one on the pager.
     */
    private fun setupPager(binding: FragmentProfileBinding, isPrivate: Boolean = false) {
        // show view pager and run animation
        binding.viewPager.alpha = 0f
        // Fades the pager in while sliding it from 30 down to 0.
        binding.viewPager.translationY = 30f
        binding.viewPager.animate()?.apply {
            alpha(1f)
            translationY(0f)
        }

        // get and pass profile id if exists
        val profileId = when {
            arguments?.containsKey("keyProfileId") == true -> arguments?.getString("keyProfileId")
            profileType == ProfileType.PUBLIC ->
                arguments?.let {
                    if (Build.VERSION.SDK_INT >= 33) it.getParcelable("keyUser", Profile::class.java)
                    else it.getParcelable<Parcelable>("keyUser") as? Profile
                }?.id
            else ->
                null
        }

        // setup view pager adapter with default page set to first if page parameter not exists
        pagerAdapter = ProfilePagerAdapter(
            context = context,
            fragmentManager = childFragmentManager,
            profileType = profileType,
            userId = profileId,
            isPrivate = isPrivate,
            sex = arguments?.let {
                // When no keyUser profile exists, as with the trainer or type-only bundles, sex
                // falls back to FEMALE.
                if (Build.VERSION.SDK_INT >= 33) it.getParcelable("keyUser", Profile::class.java)
                else it.getParcelable<Parcelable>("keyUser") as? Profile
            }?.sex ?: Sex.FEMALE
        )

        // An unknown keyPage, a type the adapter lacks, or a negative position all fall back to
        // the first page.
        val pageIndex = arguments?.getString("keyPage")?.let {
            ProfilePageType.fromKey(it)?.let { type ->
                pagerAdapter.positionForType(type)?.takeIf { index -> index >= 0 }
            }
        } ?: 0

        binding.apply {
            // Keeps two pages on each side of the current one alive.
            viewPager.offscreenPageLimit = 2
            viewPager.adapter = pagerAdapter
            viewPager.currentItem = pageIndex
            tabLayout.setupWithViewPager(viewPager)
            tabLayout.alignTabLayoutText()

            // With one page or none the tabs are hidden. With exactly one page, that page's title
            // appears as a headline instead. With zero pages, the headline holder is left
            // unchanged.
            if (pagerAdapter.allItems.count() <= 1) {
                tabLayout.isGone = true

                if (pagerAdapter.allItems.count() == 1) {
                    // show single page title here
                    tabLayout.makeGone()
                    singlePageHeadlineHolder.makeVisible()
                    val pageFragment = pagerAdapter.allItems[0] as? ProfilePageFragment
                    val titleString = pageFragment?.pageTitleRes
                    // Skips titles of zero or below, which are not valid resource ids.
                    if (titleString != null && titleString > 0) {
                        tvSinglePageHeadline.setText(titleString)
                    }
                }
            } else {
                tabLayout.isVisible = true
                singlePageHeadlineHolder.isGone = true
            }
        }
    }

    /**
     * Hides and offsets the header pieces here. updateUi animates them back in once data arrives.
     */
    private fun setupHeader(binding: FragmentProfileBinding) {
        binding.apply {
            coverText.alpha = 0f
            coverText.translationY = 30f
            tvAddYourPhoto.alpha = 0f
            tvAddYourPhoto.translationY = 30f
            holderFollowing.alpha = 0f
            holderFollowers.alpha = 0f
            btFollow.alpha = 0f
            // The own profile never shows a follow button.
            btFollow.isGone = (profileType == ProfileType.USER)
        }
    }

    internal open fun updateLoadingIndicator(isLoading: Boolean) {
        binding?.apply {
            if (isLoading) {
                progressBarCover.makeVisible(animated = true)
            } else {
                progressBarCover.makeGone(animated = true)
            }
            // The swipe spinner is stopped in both cases; only the cover progress bar follows
            // isLoading.
            swipeRefreshLayout.isRefreshing = false
        }
    }

    internal open fun updateUi(uiModel: ProfileUiModel) {
        binding?.apply {
            swipeRefreshLayout.isRefreshing = false

            // show name in the toolbar
            toolbarTitle = uiModel.name ?: ""
            // While expanded, the title waits in toolbarTitle until collapseToolbar applies it.
            if (collapsed) {
                collapsibleToolbar.setTitle(toolbarTitle)
            }

            tvName.text = uiModel.name ?: ""
            tvTracScore.text = uiModel.tracScore.toDecimalString()

            // A private profile outside ProfileFragment hides the location and rebuilds the pager
            // as private. This branch leaves the pager's visibility unchanged.
            if (uiModel.isPrivate && this@BaseProfileFragment !is ProfileFragment) {
                setProfilePrivate(this)
            } else {
                // show location
                if (uiModel.location.isNullOrBlank()) {
                    tvLocation.isGone = true
                } else {
                    tvLocation.isVisible = true
                    // Example: the location "Paris" becomes " | Paris".
                    tvLocation.text = String.format(" | %s", uiModel.location)
                }
                viewPager.isVisible = true
            }

            holderFollowing.animate()?.alpha(1f)
            tvSocialFollowing.text = uiModel.following.toString()
            holderFollowers.animate()?.alpha(1f)
            tvSocialFollowers.text = uiModel.followers.toString()
            coverText.animate()?.apply {
                alpha(1f)
                translationY(0f)
            }

            // The cover URL takes priority over the profile image URL.
            handleProfileImage(this, uiModel.coverImageUrl ?: uiModel.profileImageUrl, uiModel.profileFallbackResId)

            if (profileType != ProfileType.USER) {
                setFollowingState(uiModel.isFollowing)
                btFollow.animate()?.alpha(1f)
            } else btFollow?.isGone = true

            // Must be computed before the two listener calls below, which read it.
            isPrivate = this@BaseProfileFragment !is ProfileFragment && this@BaseProfileFragment !is TrainerProfileFragment && uiModel.isPrivate

            setFollowingClickListener(uiModel.following)
            setFollowersClickListener(uiModel.followers)

            // A public profile that turns out to be the user's own drops the follow button and the
            // more action.
            if (this@BaseProfileFragment is PublicProfileFragment && uiModel.type == com.zalnezo.data.profiles.model.ProfileType.OWN) {
                btFollow.isGone = true
                collapsibleToolbar.setEndAction(null)
            }
        }
    }

    private fun setFollowersClickListener(followers: Int) {
        binding?.apply {
            // The listener is cleared when the count is zero or the profile is private, which
            // removes any listener set by an earlier update.
            if (followers != 0 && !isPrivate) {
                holderFollowers.setOnClickListener {
                    navigator?.openFollowers(it)
                }
            } else holderFollowers.setOnClickListener(null)
        }
    }

    private fun setFollowingClickListener(following: Int) {
        binding?.apply {
            if (following != 0 && !isPrivate) {
                holderFollowing.setOnClickListener {
                    navigator?.openFollowingPeople(it)
                }
            } else holderFollowing.setOnClickListener(null)
        }
    }

    private fun setProfilePrivate(binding: FragmentProfileBinding) {
        binding.apply {
            tvLocation.isGone = true
        }
        setupPager(binding, true)
    }

    fun updateFollowersCount(isFollowing: Boolean) {
        // Reads the count back from the label. Text that is not a number leaves everything
        // unchanged.
        var followersCount = binding?.tvSocialFollowers?.text?.toString()?.toIntOrNull() ?: return

        // Example: a label of 12 becomes 13 after a follow or 11 after an unfollow, and a zero
        // result removes the click listener.
        followersCount = if (isFollowing) followersCount.inc() else followersCount.dec()

        binding?.tvSocialFollowers?.text = followersCount.toString()
        setFollowersClickListener(followersCount)
    }

    internal fun setFollowingState(isFollowing: Boolean) {
        binding?.apply {
            // The colours are inverted for trainers: a followed trainer gets pure_white text,
            // while any other followed profile gets purple_brown.
            val textColor =
                if (profileType == ProfileType.TRAINER && isFollowing) SharedR.color.pure_white
                else if(profileType == ProfileType.TRAINER && !isFollowing) SharedR.color.purple_brown
                else if (isFollowing) SharedR.color.purple_brown
                else SharedR.color.pure_white

            btFollow.setTextColor(ContextCompat.getColor(btFollow.context, textColor))

            if (isFollowing) {
                btFollow.setText(SharedR.string.profile_button_social_unfollow_uppercased)
                btFollow.setBackgroundResource(R.drawable.btn_background_profile_follow)
            } else {
                btFollow.setText(SharedR.string.profile_button_social_follow)
                btFollow.setBackgroundResource(R.drawable.btn_background_profile_unfollow)
            }
        }
    }

    private fun handleProfileImage(binding: FragmentProfileBinding, url: String?, profileFallbackResId: Int) {
        // With a URL, the prompt is hidden, the image loads and the mask goes to 0.30. Without
        // one, the prompt appears with the fallback drawable above its text.
        if (!url.isNullOrBlank()) {
            binding.tvAddYourPhoto.isVisible = false
            binding.ivCover.load(url ?: "")
            binding.progressImageMask.alpha = 0.30f
        } else {
            binding.progressImageMask.alpha = 0f
            binding.tvAddYourPhoto.isVisible = true
            binding.tvAddYourPhoto.animate()?.apply {
                alpha(1f)
                translationY(0f)
            }
            binding.tvAddYourPhoto.setCompoundDrawablesRelativeWithIntrinsicBounds(0, profileFallbackResId, 0, 0)
        }

        // Only the own profile opens the photo sheet, and the picked item is cast to ActionItem
        // for handleAddPhotoBottomSheetAction.
        if (profileType != ProfileType.USER) {
            binding.ivCover.setOnClickListener(null)
        } else {
            binding.ivCover.setOnClickListener {
                BottomSheetDialog.show(
                    childFragmentManager, mutableListOf(
                        BottomSheetTitleType.ADD_PROFILE_PHOTO,
                        BottomSheetActionType.PHOTO_TAKE_PHOTO,
                        BottomSheetActionType.PHOTO_CHOOSE
                    )
                ) { action ->
                    handleAddPhotoBottomSheetAction((action.mData as ActionItem))
                }
            }
        }
    }

    override fun disableToolbar() {
        binding?.apply {
            collapsibleToolbar.setStartAction(null)
            // A single space blanks the title.
            collapsibleToolbar.setTitle(" ")
            collapsibleToolbar.setEndAction(null)
        }
    }

    private fun handleActionMore(): Boolean {
        bottomSheetActionList?.let {
            BottomSheetDialog.show(childFragmentManager, it) {
                Logger.d("Handle action")
                onBottomSheetAction?.invoke(it)
            }
        }
        // Reports whether a sheet could be shown; the toolbar click handler ignores this result.
        return (bottomSheetActionList != null)
    }

    private fun collapseToolbar(binding: FragmentProfileBinding) {
        binding.apply {
            // Trainers get the dark theme when collapsed; every other type gets the light one.
            collapsibleToolbar.setColorTheme(
                if (profileType != ProfileType.TRAINER)
                    CustomToolbar.ToolbarColorTheme.LIGHT
                else CustomToolbar.ToolbarColorTheme.DARK)
            collapsibleToolbar.setTitle(toolbarTitle)
        }
    }

    private fun expandToolbar(binding: FragmentProfileBinding) {
        binding.apply {
            // When expanded, the toolbar goes transparent and the title is blanked with a space.
            collapsibleToolbar.setColorTheme(CustomToolbar.ToolbarColorTheme.TRANSPARENT_LIGHT)
            collapsibleToolbar.setTitle(" ")
        }
    }

    /**
     * Counts as collapsed when the visible header height falls below the scrim trigger plus status
     * bar and toolbar height. Example: with a height of 800, trigger 100 and margin 80, an offset
     * of -500 leaves 300, which is not below 180, so the toolbar is expanded. An offset of -650
     * leaves 150, so it is collapsed.
     */
    private val ablToolbarAnimate = AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
        binding?.let { binding ->
            val collapsingHeight = binding.collapsingToolbar.height
            val scrimTrigger = binding.collapsingToolbar.scrimVisibleHeightTrigger
            val margin = (context?.getStatusBarHeight() ?: 0) + binding.collapsibleToolbar.height
            val isCollapsed = collapsingHeight + verticalOffset < scrimTrigger + margin
            when {
                isCollapsed && !collapsed -> {
                    collapsed = true
                    collapseToolbar(binding)
                }
                !isCollapsed && collapsed -> {
                    collapsed = false
                    expandToolbar(binding)
                }
            }

            // Refresh is enabled only when the app bar sits fully at offset 0 and disabled at any
            // other offset. The checks avoid setting the same value again.
            if (verticalOffset == 0 && !binding.swipeRefreshLayout.isEnabled) {
                binding.swipeRefreshLayout.isEnabled = true
            }

            if (verticalOffset != 0 && binding.swipeRefreshLayout.isEnabled) {
                binding.swipeRefreshLayout.isEnabled = false
            }
        }
    }

    /**
     * Called by the pull-to-refresh listener after the pager adapter has refreshed.
     */
    abstract fun onRefresh()

    /**
     * Overrides on add photo bottom sheet action type
     */
    open fun handleAddPhotoBottomSheetAction(actionType: ActionItem?) { }

    /**
     * Each resume switches off the host activity's toolbar when the activity is a BaseActivity.
     */
    override fun onResume() {
        super.onResume()
        (baseActivity as? com.zalnezo.ui.base.BaseActivity)?.disableToolbar()
    }
}
