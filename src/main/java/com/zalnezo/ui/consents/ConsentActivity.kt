/*
 * Walks the user through a fixed sequence of consent pages, one per Consent from the view model,
 * shown in a ViewPager whose swipe flags are turned off. The Accept and Reject buttons record an
 * answer for the current page and then move to the next page, and the activity finishes with
 * RESULT_OK after the last page. The consent list is cached in a field so the click handlers and
 * goToNextConsent can read the current page's consent. Location consent, and notification consent
 * on API 33 and up, run a runtime permission request first, and that result becomes the posted
 * answer. A loading flag hides the buttons and the pager and shows a progress view instead.
 */
package com.zalnezo.ui.consents

import android.Manifest
import android.os.Build
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.viewpager.widget.ViewPager
import com.zalnezo.utils.extensions.makeGone
import com.zalnezo.utils.extensions.makeVisible
import com.zalnezo.R
import com.zalnezo.data.consents.model.Consent
import com.zalnezo.data.consents.model.ConsentType
import com.zalnezo.databinding.ActivityConsentBinding
import com.zalnezo.ui.run.engine.OutdoorRunService
import com.zalnezo.upgrade.dimen
import com.zalnezo.utils.binding.ActivityViewBindingProperty
import com.zalnezo.utils.binding.findRootView
import com.zalnezo.utils.tracking.analytics.types.AnalyticsEvent
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ConsentActivity : Hilt_ConsentActivity() {

    private val binding: ActivityConsentBinding? by ActivityViewBindingProperty { activity: AppCompatActivity ->
        ActivityConsentBinding.bind(findRootView(activity))
    }
    private val viewModel: ConsentViewModel by viewModels()
    /**
     * Holds the most recently emitted list, which the button handlers index by the pager's current
     * item and which goToNextConsent uses to find the last page.
     */
    private var consents: List<Consent>? = null

    /**
     * Location consent counts as granted only when every requested permission was granted. An
     * empty result map, from an interrupted request, posts as not granted.
     */
    private val locationPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        val postAndGoNext = {
            var permissionOK = true
            it.forEach { entry ->
                if (!entry.value) {
                    permissionOK = false
                    // This return ends only the current lambda call, so the remaining entries are
                    // still visited, but permissionOK can never go back to true.
                    return@forEach
                }
            }
            postConsentAndGoNext(ConsentType.LOCATION, permissionOK)
        }
        if (it.isEmpty()) {
            postConsentAndGoNext(ConsentType.LOCATION, false)
            return@registerForActivityResult
        }
        postAndGoNext()
    }

    private val notificationPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
        postConsentAndGoNext(ConsentType.NOTIFICATION, it)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_consent)
        binding?.root?.let { root ->
            // Keep the content above the navigation bar, with an extra bottom offset
            ViewCompat.setOnApplyWindowInsetsListener(root) { view, insets ->
                val navigationBarInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
                view.setPadding(
                    navigationBarInsets.left,
                    navigationBarInsets.top,
                    navigationBarInsets.right,
                    view.context.dimen(R.dimen.defaultOffsetLarge2) + navigationBarInsets.bottom
                )
                // The insets are returned unchanged, so they still dispatch to child views after
                // this padding is applied.
                insets
            }
        }
    }

    override fun onBindViewModel() {
        super.onBindViewModel()
        // While loading, only the progress view is visible; once loading ends, the buttons and
        // pager come back and the progress view is hidden.
        bind(viewModel.loadingVisibility(), { isVisible ->
            if (isVisible) {
                binding?.apply {
                    loadingProgress.makeVisible()
                    btConsent.makeGone()
                    btReject.makeGone()
                    viewPager.makeGone()
                }
            } else {
                binding?.apply {
                    loadingProgress.makeGone()
                    btConsent.makeVisible()
                    btReject.makeVisible()
                    viewPager.makeVisible()
                }
            }
        })

        bind(viewModel.consents, {
            consents = it
            val adapter = ConsentPagerAdapter(supportFragmentManager, it)
            binding?.let { binding ->
                binding.viewPager.adapter = adapter
                binding.viewPager.swipeEnabled = false
                binding.viewPager.normalSwipe = false
                // The first labels come from the first consent's request; an empty list or a null
                // request leaves the button text null.
                binding.btConsent.text = it.firstOrNull()?.request?.acceptButtonTitle
                binding.btReject.text = it.firstOrNull()?.request?.rejectButtonTitle

                binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {
                    }

                    override fun onPageSelected(position: Int) {
                        // Indexes the list captured for this emission, so the labels follow each
                        // page as it becomes selected.
                        binding.btConsent.text = it[position].request?.acceptButtonTitle
                        binding.btReject.text = it[position].request?.rejectButtonTitle
                    }

                    override fun onPageScrollStateChanged(state: Int) {}
                })

                binding.btConsent.setOnClickListener {
                    // If no consent exists at the current index, for example with an empty list,
                    // nothing is posted and the code only advances or finishes.
                    consents?.getOrNull(binding.viewPager.currentItem)?.let { consent ->
                        // notification and location consents need the runtime permission first
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && consent.type == ConsentType.NOTIFICATION) {
                            notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                        } else if (consent.type == ConsentType.LOCATION) {
                            // All of the service's permissions are requested together; the result
                            // map feeds locationPermissionLauncher.
                            locationPermissionLauncher.launch(OutdoorRunService.permissions)
                        } else {
                            // Also reached for NOTIFICATION below API 33, where it is posted as
                            // granted without any prompt.
                            postConsentAndGoNext(consent.type, true)
                        }
                        return@setOnClickListener
                    }
                    goToNextConsent()
                    return@setOnClickListener
                }

                binding.btReject.setOnClickListener {
                    consents?.getOrNull(binding.viewPager.currentItem)?.let { consent ->
                        postConsentAndGoNext(consent.type, false)
                        return@setOnClickListener
                    }
                    goToNextConsent()
                }
            }
        })
    }

    /**
     * The analytics event is sent before the post; the page advances only inside the callback
     * bound to the postConsent result, not right away.
     */
    fun postConsentAndGoNext(consentType: ConsentType, granted: Boolean) {
        analytics.track(if (granted) AnalyticsEvent.CONSENT else AnalyticsEvent.REJECT, consentType.trackingKey)
        bind(viewModel.postConsent(consentType, granted), {
            goToNextConsent()
        })
    }

    fun goToNextConsent() {
        // With 3 consents the last index is 2, so finishing happens when currentItem is 2. An
        // empty or null list gives a target of 0 and finishes at once. A null binding compares
        // null to the index, which is never equal, and the else branch then does nothing.
        if (binding?.viewPager?.currentItem == ((consents?.size ?: 0) - 1).coerceAtLeast(0)) {
            setResult(RESULT_OK)
            finish()
        } else {
            binding?.viewPager?.setCurrentItem((binding?.viewPager?.currentItem ?: 0) + 1)
        }
    }

    override fun onBackPressed() {
        // Back navigation is disabled on this screen
    }
}
