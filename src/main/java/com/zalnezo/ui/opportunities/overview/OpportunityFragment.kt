/*
 * Shows an opportunity's overview as an abstract fragment: subclasses parse the opportunity from
 * the arguments, supply the view model and react once its UI model arrives. onCreate reads the
 * arguments, then onViewCreated sets up a half-screen collapsing app bar, a delegate-based list,
 * the theme and the bottom control before binding the view model, whose UI model fills the list
 * and cover. Tapping the app bar switches between a full-screen video and the normal layout, with
 * the bottom control's visibility serving as the state flag. A cover video plays through a
 * MediaPlayer that is released and rebuilt across lifecycle callbacks.
 */
package com.zalnezo.ui.opportunities.overview

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Parcelable
import android.transition.Transition
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.zenderio.toolkit.kotlin.GlobalListItemListener
import com.zenderio.toolkit.kotlin.PersistentHelpers.SharedData
import com.zenderio.toolkit.kotlin.UI.BaseClasses.SimpleBaseListItemHolder
import com.zenderio.toolkit.kotlin.UI.RecyclerView.AbstractAdapterDelegate
import com.zenderio.toolkit.kotlin.UI.RecyclerView.ToolkitDelegationAdapter
import com.zenderio.toolkit.kotlin.UI.RecyclerView.ToolkitRvLoadingProgressDelegate
import com.zenderio.toolkit.kotlin.Utils.extensions.screenHeightPixels
import com.zenderio.toolkit.kotlin.Utils.extensions.screenWidthPixels
import com.zenderio.toolkit.kotlin.Utils.extensions.valid
import com.zalnezo.R
import com.zalnezo.shared.R as SharedR
import com.zalnezo.data.calendar.models.PlannedOpportunityDomainModel
import com.zalnezo.data.opportunities.models.OpportunityDataInterface
import com.zalnezo.data.opportunities.overview.OpportunityDataDuration
import com.zalnezo.data.opportunities.overview.OpportunityDataEmptySpace
import com.zalnezo.data.opportunities.overview.OpportunityDataEstimatedCalories
import com.zalnezo.data.opportunities.overview.OpportunityDataHeader
import com.zalnezo.data.opportunities.overview.OpportunityDataImage
import com.zalnezo.data.opportunities.overview.OpportunityDataLabels
import com.zalnezo.data.opportunities.overview.OpportunityDataOverviewSeparator
import com.zalnezo.data.opportunities.overview.OpportunityDataSimpleText
import com.zalnezo.data.opportunities.overview.OpportunityDataTitle
import com.zalnezo.databinding.FragmentOpportunityOverviewBinding
import com.zalnezo.ui.base.BaseFragment
import com.zalnezo.ui.base.GeneralTheme
import com.zalnezo.ui.opportunities.overview.elements.OpportunityItemDuration
import com.zalnezo.ui.opportunities.overview.elements.OpportunityItemEmptySpace
import com.zalnezo.ui.opportunities.overview.elements.OpportunityItemEstimatedCalories
import com.zalnezo.ui.opportunities.overview.elements.OpportunityItemHeader
import com.zalnezo.ui.opportunities.overview.elements.OpportunityItemImage
import com.zalnezo.ui.opportunities.overview.elements.OpportunityItemMultiLabelHolderWithSpacing
import com.zalnezo.ui.opportunities.overview.elements.OpportunityItemOverviewSeparator
import com.zalnezo.ui.opportunities.overview.elements.OpportunityItemSimpleText
import com.zalnezo.ui.opportunities.overview.elements.OpportunityItemTitle
import com.zalnezo.ui.shared.DownloaderView
import com.zalnezo.ui.shared.navigation.toolbar.CustomToolbar
import com.zalnezo.utils.binding.FragmentViewBindingProperty
import com.zalnezo.utils.exoplayer.MediaPlayer
import com.zalnezo.utils.exoplayer.PlaybackState
import com.zalnezo.utils.extensions.animateAppBarPosition
import com.zalnezo.utils.extensions.animateHeight
import com.zalnezo.utils.extensions.load
import com.zalnezo.utils.extensions.resetPosition
import com.zalnezo.utils.extensions.show
import com.zalnezo.utils.tracking.analytics.AnalyticsView
import com.zalnezo.utils.tracking.analytics.types.AnalyticsEvent
import com.zalnezo.utils.tracking.analytics.types.AnalyticsScreen
import javax.inject.Inject
import unnamed.Logger

/**
 * T is the concrete opportunity type that parseOpportunity returns; U is declared, but the members
 * shown use the OverviewViewModel-typed viewModel instead.
 */
abstract class OpportunityFragment<T : OpportunityDataInterface, U : OverviewViewModel> : BaseFragment(),
    AnalyticsView {

    /**
     * Backs the persisted videoSound preference, so it must be injected before any video plays or
     * any mute button is toggled.
     */
    @Inject
    lateinit var sharedData: SharedData

    /**
     * Being true, onViewCreated itself unbinds and rebinds the view model once the view is set up.
     */
    override val ommitBinding = true

    /**
     * Nullable because it is bound from the fragment's current view; every use below goes through
     * safe calls, so UI updates made while no binding is available do nothing.
     */
    val binding: FragmentOpportunityOverviewBinding? by FragmentViewBindingProperty { fragment: Fragment ->
        FragmentOpportunityOverviewBinding.bind(fragment.requireView())
    }

    /**
     * onCreate rejects any arguments bundle that lacks this key.
     */
    protected val keyOpportunity = "keyOpportunity"

    /**
     * Set in onCreate from parseOpportunity, then replaced by the opportunity in each UI model
     * that updateUI receives.
     */
    protected lateinit var opportunity: T
    /**
     * Optional; stays null when the key is absent or the parcel is not a
     * PlannedOpportunityDomainModel.
     */
    protected var plannedOpportunity: PlannedOpportunityDomainModel? = null
    /**
     * Chooses the back behaviour in onBackPressed: true runs animateExit, false slides the
     * activity out.
     */
    private var shouldRevealActivity = false

    protected val keyPlannedOpportunity = "keyPlannedOpportunity"
    /**
     * Key under which the user's sound choice is stored in sharedData, shared by every opportunity
     * screen.
     */
    private val keyVideoSound = "keyOpportunityVideoSound"
    protected val keyCompletedWorkoutId = "keyCompletedWorkoutId"
    protected val keyShouldReveal = "keyShouldReveal"

    /**
     * Created only by setCoverVideo; subclasses may read it but cannot replace it.
     */
    protected var mediaPlayer: MediaPlayer? = null
        private set
    /**
     * Set by togglePlayBtn: true whenever the pause icon is shown (playback running), false when
     * the play icon is shown; onResume restarts playback only when it is true.
     */
    private var isPaused = false
    /**
     * True when onCreate got a saved state, in which case onBindViewModel binds the UI model right
     * away instead of waiting for a shared-element transition.
     */
    private var isRecreated = false

    /**
     * Remembers the last URL passed to setCoverVideo, so repeated calls with the same non-null URL
     * do not rebuild the player.
     */
    private var currentVideoUrl: String? = null

    /**
     * Returning null makes onCreate throw IllegalArgumentException.
     */
    abstract fun parseOpportunity(arguments: Bundle?) : T?
    abstract fun uiUpdated(data: OpportunityUiModel)
    abstract val viewModel: OverviewViewModel

    /**
     * Extra delegates that getAdapter appends after the built-in ones and the loading delegate.
     */
    open val rvDelegates : Array<AbstractAdapterDelegate<*>>? = null
    /**
     * Invoked when the list's header item is clicked; null means header clicks do nothing.
     */
    open val opportunityHeaderClick : (() -> Unit)? = null

    private var _customToolbarTitle = ""
    private var _customToolbarSubTitle = ""

    /**
     * Shown in the toolbar only while it is collapsed; falls back to an empty string when the
     * opportunity has no title.
     */
    open val customToolbarTitle: String get() = opportunity.data.title ?: ""
    open val customToolbarSubTitle get() = opportunity.data.toolbarSubTitle

    /**
     * Drives the background and scrim colours in applyTheme and the collapsed toolbar colour
     * scheme.
     */
    open val theme = GeneralTheme.LIGHT

    val handler = Handler()

    /**
     * Both the section and screen tracking use AnalyticsView's default implementations.
     */
    override val analyticsSection get() = super<AnalyticsView>.analyticsSection
    override fun trackScreen(activity: Activity) {
        super<AnalyticsView>.trackScreen(activity)
    }

    /**
     * Reads the parsed opportunity, so it is only valid after onCreate has run.
     */
    override val analyticsScreen: AnalyticsScreen get() = opportunity.data.analyticsScreen()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Any saved state counts as a recreation, even when the bundle is empty.
        isRecreated = savedInstanceState != null

        // Fails fast when the fragment was created without an opportunity in its arguments.
        if(arguments == null || arguments?.containsKey(keyOpportunity) == false)
            throw IllegalArgumentException("Please use the \"newInstance\" method to create instances of this fragment.")

        arguments?.let {
            // A parse that yields null is treated as invalid arguments as well.
            opportunity = parseOpportunity(arguments) ?: throw IllegalArgumentException()
            // From API 33 the typed getParcelable overload is used; older versions read an untyped
            // parcelable and keep it only if the cast succeeds.
            plannedOpportunity = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(
                    keyPlannedOpportunity,
                    PlannedOpportunityDomainModel::class.java
                )
            } else {
                @Suppress("DEPRECATION") val parcel =
                    it.getParcelable<Parcelable>(keyPlannedOpportunity)
                parcel as? PlannedOpportunityDomainModel
            }
            // Defaults to false, so the slide-out exit is used unless the caller opted in.
            shouldRevealActivity = it.getBoolean(keyShouldReveal, false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return setView(R.layout.fragment_opportunity_overview, inflater, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.apply {
            // Label combines the id and the title, e.g. "42 | Morning Run", or "42 | -" when the
            // title is null.
            analytics.track(
                AnalyticsEvent.OPEN,
                opportunity.data.analyticsCategory(),
                "${opportunity.id} | ${opportunity.data.title ?: "-"}"
            )

            // The app bar starts at half the screen height; videoCollapse returns to this same
            // height.
            overview.appBarLayout.layoutParams?.height = (screenHeightPixels * 0.5F).toInt()

            // A visible bottom control means the video is in its normal state, so a tap expands
            // it; videoExpand hides the control, so the next tap collapses.
            overview.appBarLayout.setOnClickListener {
                if(bottomControl.isVisible())
                    videoExpand()
                else
                    videoCollapse()
            }

            setupRecyclerView()

            applyTheme()

            // Stays disabled until the player reports READY, which also governs whether the
            // toolbar shows the play and mute buttons.
            overview.videoView.isEnabled = false

            // Hidden without animation until the loading state turns false.
            bottomControl.hide(animate = false)

            // Fills cover and action text from the argument data before the UI model loads.
            updateUIPartial(opportunity)  //Prefill some UI details if possible

            if(ommitBinding) {
                // Unbinding first keeps a repeated onViewCreated from stacking a second set of
                // subscriptions.
                onUnbindViewModel()
                onBindViewModel()
            }
        }
    }

    override fun onBindViewModel() {
        super.onBindViewModel()

        bind(viewModel.loadingVisibility(), ::handleLoadingVisibility)

        // When the activity enters with a shared-element transition, binding waits until that
        // transition ends so list content does not appear mid-animation; otherwise it binds at
        // once.
        if(isRecreated ||
            this.activity?.window?.sharedElementEnterTransition == null) {
            bind(viewModel.getUiModel(opportunity), ::updateUI, ::handleError)
        }
        else this.activity?.window?.sharedElementEnterTransition?.addListener(object : Transition.TransitionListener{
            override fun onTransitionEnd(transition: Transition) {
                // Only the end callback binds; the other transition callbacks do nothing.
                bind(viewModel.getUiModel(opportunity), ::updateUI, ::handleError)
            }
            override fun onTransitionCancel(transition: Transition) {}
            override fun onTransitionPause(transition: Transition) {}
            override fun onTransitionResume(transition: Transition) {}
            override fun onTransitionStart(transition: Transition) {}

        })
    }

    fun applyTheme() {
        context?.let { aContext ->
            val primaryColor = ContextCompat.getColor(aContext, theme.primary)
            // Light theme uses the primary colour for the status bar scrim; any other theme uses
            // purple_brown.
            val statusBar = if(theme == GeneralTheme.LIGHT)
                primaryColor
            else
                ContextCompat.getColor(aContext, SharedR.color.purple_brown)

            binding?.overview?.itemTransition?.setBackgroundColor(primaryColor)
            binding?.overview?.coordinatorLayout?.setBackgroundColor(primaryColor)
            binding?.overview?.transitionViewBackground?.setBackgroundColor(primaryColor)
            binding?.overview?.collapsingToolbar?.setContentScrimColor(primaryColor)
            binding?.overview?.collapsingToolbar?.setStatusBarScrimColor(statusBar)
        }
    }

    /**
     * Uses only the opportunity data, so it works both for prefilled arguments and for a loaded UI
     * model.
     */
    private fun updateUIPartial(data: OpportunityDataInterface){
        setCoverImage(data.data.coverImageUrl)
        binding?.bottomControl?.setActionEndText(data.bottomActionEndText)
    }

    /**
     * Order matters: the cover and action text are refreshed first, the stored opportunity is
     * replaced, then list items are set, and uiUpdated runs last so subclasses see the final
     * state.
     */
    fun updateUI(data: OpportunityUiModel){
        updateUIPartial(data.opportunity)
        @Suppress("UNCHECKED_CAST")
        opportunity = data.opportunity as T

        // Null items are dropped before reaching the adapter, which has no delegate for null.
        setItems(data.items.filterNotNull().toMutableList())    //set the UI-Items calculated in the list building process

        setCoverImage(data.opportunity.data.coverImageUrl)

        binding?.bottomControl?.apply {
            // The invite action captures this UI model's opportunity, so a later update rebinds
            // it.
            setActionStart { viewModel.inviteFriends(data.opportunity) }
        }

        uiUpdated(data)
    }

    /**
     * Loading shows the adapter's progress row and hides the bottom control; finishing reverses
     * both.
     */
    fun handleLoadingVisibility(isLoading: Boolean) {
        (binding?.overview?.rvOverview?.adapter as? ToolkitDelegationAdapter)?.apply {
            if (isLoading) {
                showProgress()
            } else {
                hideProgress()
            }
        }

        if(isLoading) binding?.bottomControl?.hide()
        else binding?.bottomControl?.show()
    }

    private fun handleError(t: Throwable) {
        Logger.e(t, "There was a problem loading the opportunity (workout, event, ...)")
        // Closing the error dialog finishes the activity with its exit transition, since the
        // screen has nothing to show without data.
        pumaBaseActivity?.showError(t, null) { _, _ ->
            pumaBaseActivity?.finishAfterTransition()
        }
    }

    //region RecyclerView Management

    val ablScrollHeaderAnimate : ScrollHeaderAnimatorListener by lazy {
        // Lazy because it needs screen size and headerLRSpacing, which read resources and so
        // require an attached context.
        ScrollHeaderAnimatorListener(null, null, 500F, screenHeightPixels * 0.5F, headerLRSpacing, 0F) }

    private val ablToolbarAnimate = AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
        binding?.overview?.apply {
            // The header counts as collapsed once its visible height falls below the scrim
            // trigger, e.g. height 1000 with offset -850 leaves 150, which is below a trigger of
            // 200.
            val shouldCollapse = collapsingToolbar.height + verticalOffset < collapsingToolbar.scrimVisibleHeightTrigger
            if (shouldCollapse && !collapsed) {
                // The collapsed flag makes the toolbar switch only when the state changes, not on
                // every offset event.
                collapsed = true
                collapseToolbar()
            } else if (!shouldCollapse && collapsed) {  //make sure this only gets run once, not multiple times
                collapsed = false
                expandToolbar()
            }
        }
    }

    /**
     * Side margin as a fraction of screen width, e.g. 48 px on a 1080 px screen gives about 0.044.
     */
    val headerLRSpacing by lazy {
        resources.getDimensionPixelOffset(R.dimen.opportunitySideMargin).toFloat() / screenWidthPixels }

    /**
     * Used as the list shift when the video expands and, times ten, as the scroll depth in
     * animateExit past which the exit skips the header animation.
     */
    val contentOverlapHeight by lazy { resources.getDimensionPixelOffset(R.dimen.opportunityHeaderOverlap).toFloat() }

    /**
     * Each delegate claims items by their data class, so every list item must be one of these
     * types or match a subclass delegate; the loading delegate renders the progress row from
     * handleLoadingVisibility.
     */
    fun getAdapter() = ToolkitDelegationAdapter(mutableListOf())
        .addDelegate(AbstractAdapterDelegate({ OpportunityItemTitle(it) }) { item -> item is OpportunityDataTitle })
        .addDelegate(AbstractAdapterDelegate({ OpportunityItemHeader(it, false) }, { item -> item is OpportunityDataHeader },
            object : GlobalListItemListener<SimpleBaseListItemHolder> {
                override fun onListItemClick(holder: SimpleBaseListItemHolder) {
                    opportunityHeaderClick?.invoke()
                }
            }))
        .addDelegate(AbstractAdapterDelegate({ OpportunityItemDuration(it) }) { item -> item is OpportunityDataDuration })
        .addDelegate(AbstractAdapterDelegate({ OpportunityItemEstimatedCalories(it) }) { item -> item is OpportunityDataEstimatedCalories })
        .addDelegate(AbstractAdapterDelegate({ OpportunityItemMultiLabelHolderWithSpacing(it) }) { item -> item is OpportunityDataLabels })
        .addDelegate(AbstractAdapterDelegate({ OpportunityItemImage(it) }) { item -> item is OpportunityDataImage })
        .addDelegate(AbstractAdapterDelegate({ OpportunityItemSimpleText(it) }) { item -> item is OpportunityDataSimpleText })
        .addDelegate(AbstractAdapterDelegate({ OpportunityItemEmptySpace(it) }) { item -> item is OpportunityDataEmptySpace })
        .addDelegate(AbstractAdapterDelegate({ OpportunityItemOverviewSeparator(it) }) { item -> item is OpportunityDataOverviewSeparator })
        .addDelegate(ToolkitRvLoadingProgressDelegate(R.layout.element_list_loading))
        .also { adapter -> rvDelegates?.let { adapter.addDelegate(*it) } }

    protected fun setCoverImage(url: String?, placeholder: View? = null) {
        // On load failure the image shows the purple_brown colour resource.
        binding?.overview?.ivCover?.load(url, placeholder = placeholder, errorDrawableResId = SharedR.color.purple_brown)
    }

    protected fun setCoverVideo(url: String?) {
        // A null URL never matches here, so passing null again still resets the controls.
        if(currentVideoUrl != null && currentVideoUrl == url) return

        // Stored before validation, so an invalid URL also replaces the remembered one.
        currentVideoUrl = url
        // Play and mute buttons stay hidden until the new player reports READY.
        binding?.overview?.layoutPlayMuteBtn?.visibility = View.GONE

        if(url.valid()) {
            context?.let { aContext ->
                mediaPlayer?.releasePlayer()
                mediaPlayer = binding?.overview?.videoView?.let { videoView ->
                    MediaPlayer.Builder(aContext)
                        .setRepeat(false)
                        .setPlayWhenReady(true)
                        .setVideoView(videoView)
                        .build()
                }

                mediaPlayer?.run {
                    // distinctUntilChanged keeps repeated state events from re-running the READY
                    // setup.
                    bind(playbackStateSubject.distinctUntilChanged(), { playbackState ->
                        when (playbackState) {
                            PlaybackState.READY -> {
                                // Sound plays only if the user enabled it and the fragment has
                                // focus; otherwise playback stays muted.
                                if(videoSound && hasFocus) unmute()
                                else mute()

                                binding?.overview?.layoutPlayMuteBtn?.visibility = View.VISIBLE
                                // Passing false shows the pause icon, since playback starts
                                // automatically.
                                togglePlayBtn(false)
                                toggleMuteBtn(!videoSound)
                                binding?.overview?.videoView?.isEnabled = true
                                binding?.overview?.itemTransitionHolder?.show(false)
                                binding?.overview?.ivCover?.show(false)
                            }
                            PlaybackState.FINISHED -> {
                                // Pausing here switches the button to play, and play then restarts
                                // from the beginning because the state is FINISHED.
                                this@OpportunityFragment.pause()
                                binding?.overview?.ivCover?.show(true)
                            }
                            else -> { }
                        }
                    })

                    playback.stream(url ?: "")
                    // Starts muted; the READY handler decides whether to unmute.
                    mute()
                }
            }
        }
    }

    private fun setupRecyclerView() {
        binding?.overview?.apply {
            rvOverview.layoutManager = LinearLayoutManager(context).apply {
                orientation = RecyclerView.VERTICAL
            }

            rvOverview.setHasFixedSize(false)
            // The list starts empty; items arrive through setItems once the UI model loads.
            rvOverview.adapter = getAdapter()

            toolbar.setOnToolbarActionClick { view ->
                when(view.itemId){
                    // The close action goes through the same back handling as the system back
                    // button.
                    R.id.actionClose -> this@OpportunityFragment.onBackPressed()
                    else -> {}
                }
            }

            // Both listeners stay on the app bar for the view's lifetime: one animates the header,
            // the other swaps the toolbar state.
            appBarLayout.addOnOffsetChangedListener(ablScrollHeaderAnimate)
            appBarLayout.addOnOffsetChangedListener(ablToolbarAnimate)

            coordinatorLayout.touchEvents = { }
        }
    }

    /**
     * Hides the transition placeholder that sits over the list until real items exist.
     */
    private fun setItems(items: MutableList<Any>) {
        (binding?.overview?.itemTransitionHolder)?.show(false)
        (binding?.overview?.rvOverview?.adapter as? ToolkitDelegationAdapter)?.apply {
            setItems(items)
        }
    }

    //endregion

    //region Toolbar Animations

    open fun onVideoExpanded() {

    }

    open fun onVideoCollapsed() {

    }

    /**
     * First scrolls the app bar fully open, then locks dragging while leaving it clickable so a
     * tap can collapse it again, grows it to full screen in 400 ms and pushes the list down by the
     * overlap height.
     */
    fun videoExpand(finished: (() -> Unit)? = null) {
        binding?.overview?.run {
            onVideoExpanded()
            appBarLayout.animateAppBarPosition(offsetRatio = 0F, finished = {
                disableScroll(true)

                appBarLayout.animateHeight(screenHeightPixels, 400) {
                    finished?.invoke()
                }

                relativeLayout.animate()
                    .translationYBy(contentOverlapHeight)    //Shift RV content down so that the video is fully visible upfront when tapped
                    .setDuration(200)
                    .start()

                binding?.bottomControl?.hide {
                    (binding?.bottomControl as View?)?.show(false)
                }
            })
        }
    }

    /**
     * Reverse of videoExpand: drag is re-enabled first, the app bar shrinks back to half the
     * screen in 300 ms, then the list returns and the bottom control reappears before finished
     * runs.
     */
    fun videoCollapse(finished: (() -> Unit)? = null) {
        onVideoCollapsed()
        enableScroll()

        binding?.overview?.appBarLayout?.apply {
            animateHeight((screenHeightPixels * 0.5f).toInt(),300){
               binding?.overview?.relativeLayout?.animate()?.translationY(0F)?.setDuration(200)?.start()
               (binding?.bottomControl as View?)?.show(true)

                binding?.bottomControl?.show(duration = 300) {
                    finished?.invoke()
                }
            }
        }
    }

    /**
     * Tracks the toolbar state that ablToolbarAnimate last applied.
     */
    private var collapsed = false

    /**
     * Only takes effect when the app bar's behavior is AppBarLayout.Behavior; otherwise only
     * clickability changes.
     */
    protected fun enableScroll(){
        (binding?.overview?.appBarLayout?.layoutParams as? CoordinatorLayout.LayoutParams)
            ?.behavior?.let { appBarBehavior ->
                (appBarBehavior as? AppBarLayout.Behavior)?.setDragCallback(object :
                    AppBarLayout.Behavior.DragCallback() {
                    override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                        return true
                    }
                })
            }
        binding?.overview?.appBarLayout?.isClickable = true
    }

    /**
     * Blocks dragging the app bar; clickability defaults to false, but videoExpand keeps it true
     * so the collapse tap still works.
     */
    protected fun disableScroll(clickable: Boolean = false){
        (binding?.overview?.appBarLayout?.layoutParams as? CoordinatorLayout.LayoutParams)
            ?.behavior?.let { appBarBehavior->
                (appBarBehavior as? AppBarLayout.Behavior)?.setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
                    override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                        return false
                    }
                })
            }
        binding?.overview?.appBarLayout?.isClickable = clickable
    }

    //endregion

    //region Video Things

    val downloader: DownloaderView? get() = binding?.overview?.downloader

    /**
     * Persisted with a default of true; the setter saves first, so unmute sees the new value, then
     * updates the player and the mute icon.
     */
    protected var videoSound
        get() = sharedData.getBoolean(keyVideoSound, true)
        set(value) {
            sharedData.saveBoolean(keyVideoSound to value)

            if(value){
                unmute()
                toggleMuteBtn(false)
            } else {
                mute()
                toggleMuteBtn(true)
            }
        }

    protected fun mute() {
        mediaPlayer?.mute()
    }

    protected fun unmute() {
        // Ignored while sound is switched off, so callers cannot bypass the preference.
        if(videoSound) mediaPlayer?.unMute()
    }

    protected fun play() {
        binding?.overview?.ivCover?.show(false)

        // A finished video is restarted instead of resumed.
        if(mediaPlayer?.getCurrentPlaybackState() != PlaybackState.FINISHED) mediaPlayer?.play()
        else mediaPlayer?.restartPlayback()

        togglePlayBtn(false)
    }

    protected fun pause() {
        mediaPlayer?.pause()
        togglePlayBtn(true)
    }

    /**
     * When collapsed the toolbar takes the fragment's theme and shows the titles; play and mute
     * buttons appear only once a video is ready.
     */
    private fun collapseToolbar() {
        binding?.overview?.apply {
            toolbar.setColorTheme(if(theme == GeneralTheme.LIGHT) CustomToolbar.ToolbarColorTheme.LIGHT else CustomToolbar.ToolbarColorTheme.DARK)
            toolbar.title = customToolbarTitle
            toolbar.subTitle = customToolbarSubTitle

            if(videoView.isEnabled){
                layoutPlayMuteBtn.visibility = View.VISIBLE
                togglePlayBtn(mediaPlayer?.isPlaying() == true)
                toggleMuteBtn(!videoSound)
            } else {
                layoutPlayMuteBtn.visibility = View.GONE
            }
        }
    }

    private fun expandToolbar() {
        binding?.overview?.apply {
            toolbar.setColorTheme(CustomToolbar.ToolbarColorTheme.TRANSPARENT_WHITE)
            // A single space blanks the titles over the expanded header.
            toolbar.title = " "
            toolbar.subTitle = " "

            if(videoView.isEnabled){
                layoutPlayMuteBtn.visibility = View.VISIBLE
                togglePlayBtn(mediaPlayer?.isPlaying() == true)
                toggleMuteBtn(!videoSound)
            } else {
                layoutPlayMuteBtn.visibility = View.GONE
            }
        }
    }

    /**
     * The icon reflects the current mute state and tapping it flips the persisted preference.
     */
    private fun toggleMuteBtn(isMuted: Boolean) {
        binding?.overview?.run {
            if(isMuted){
                ivMuteBtn.setImageDrawable(AppCompatResources.getDrawable(requireContext(), R.drawable.ic_btn_mute))
                ivMuteBtn.setOnClickListener { videoSound = true }
            } else {
                ivMuteBtn.setImageDrawable(AppCompatResources.getDrawable(requireContext(), R.drawable.ic_btn_unmute))
                ivMuteBtn.setOnClickListener { videoSound = false }
            }
        }
    }

    /**
     * showPlay true means playback is stopped: the play icon starts it; false shows the pause
     * icon, which stops it.
     */
    private fun togglePlayBtn(showPlay:Boolean){
        binding?.overview?.run {
            if(showPlay){
                ivPlayBtn.setImageDrawable(AppCompatResources.getDrawable(requireContext(), R.drawable.ic_btn_play_white))
                ivPlayBtn.setOnClickListener {
                    play()
                }
                isPaused = false
            } else {
                ivPlayBtn.setImageDrawable(AppCompatResources.getDrawable(requireContext(), R.drawable.ic_btn_pause_white))
                ivPlayBtn.setOnClickListener {
                    pause()
                }
                isPaused = true
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Rebuilds the player released on stop with its stored play state; onResume plays it
        // only if it was playing.
        mediaPlayer?.initializePlayer()
    }


    override fun onStop() {
        // Stopping and pausing both release the player; onStart rebuilds it.
        mediaPlayer?.pauseAndRelease()
        super.onStop()
    }

    override fun onPause() {
        mediaPlayer?.pauseAndRelease()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Resumes only if playback was running when the buttons were last updated.
        if (isPaused) {
            mediaPlayer?.play()
        }
    }

    //endregion

    override fun onBackPressed(data: Int): Boolean {
        // The reveal exit runs animateExit and hides the bottom control over the returned
        // duration; -1 means the video was only collapsed and the screen stays open.
        if (shouldRevealActivity) {
            val animDuration = animateExit()
            if (animDuration >= 0) {
                binding?.bottomControl?.hide(animDuration)
            }
        } else {
            // Otherwise a black background covers the video before the activity slides out.
            binding?.overview?.viewVideoBackgroundBlack?.show()
            pumaBaseActivity?.apply {
                this.finish(reverse = false)
                overridePendingTransition(R.anim.slide_in_down, R.anim.slide_out_top)
            }
        }

        // Always consumes the back press.
        return true
    }

    /**
     * Returns how long the exit takes: 300 ms when finishing at once, -1 when it only collapsed
     * the video, the reset duration otherwise, and 0 without a binding.
     */
    fun animateExit(): Long = binding?.overview?.let {
        // Deeply scrolled lists, e.g. beyond 400 px with a 40 px overlap, skip the header
        // animation and finish immediately.
        if (it.rvOverview.computeVerticalScrollOffset() >= contentOverlapHeight * 10) {
            it.ivCover.show()
            mediaPlayer?.releasePlayer()
            it.videoView.show(false)
            activity?.finish()
            return 300
        }

        // A hidden bottom control means the video is expanded, so back first collapses it.
        if (binding?.bottomControl?.isVisible() == false) {
            videoCollapse()
            return -1
        }

        //region animations when scrolled to top

        it.ivCover.show()
        // The cover replaces the video so the shared-element return shows a still image.
        mediaPlayer?.releasePlayer()
        it.videoView.show(false)

        //Bring Appbar back to it's initial expanded state
        val duration = it.appBarLayout.resetPosition(100) {
            // Finishing waits until the app bar has returned to its expanded state.
            it.itemTransitionHolder.visibility = View.VISIBLE
            it.headerProgress.root.visibility = View.GONE
            activity?.finishAfterTransition()
        }

        //Scroll RV back to the top before the fragment finishes
        it.rvOverview.smoothScrollToPosition(0)

        //return duration in milliseconds when animation should be played so that the data is returned at the matching moment in time
        duration
        //endregion

    } ?: 0L

    override fun onDestroyView() {
        // Releases the player together with the view it renders into.
        mediaPlayer?.releasePlayer()
        super.onDestroyView()
    }
}
