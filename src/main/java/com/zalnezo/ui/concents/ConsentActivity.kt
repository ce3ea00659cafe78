/*
 * Walks the user through each unsatisfied consent one pager page at a time and finishes with
 * RESULT_OK after the last one. The view model's loading flag switches between a progress
 * indicator and the pager with its two buttons. When the consent list arrives, it is stored in
 * consents and fed to ConsentPagerAdapter. Accept and reject both read the consent at the pager's
 * current item, track an analytics event and post the answer through the view model, and only then
 * advance. Accepting a location consent first requests the location permissions, and the answer is
 * posted from onRequestPermissionsResult instead.
 */
package com.zalnezo.ui.concents

import android.annotation.SuppressLint
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.core.app.ActivityCompat
import androidx.viewpager.widget.ViewPager
import com.zalnezo.utils.extensions.makeGone
import com.zalnezo.utils.extensions.makeVisible
import com.zenderio.toolkit.kotlin.Utils.permissions.PermissionGroup
import com.zalnezo.R
import com.zalnezo.data.consents.model.Consent
import com.zalnezo.data.consents.model.ConsentType
import com.zalnezo.ui.base.BaseInjectableActivity
import com.zalnezo.utils.tracking.analytics.types.AnalyticsEvent
import kotlinx.android.synthetic.main.activity_consent.*
import javax.inject.Inject

class ConsentActivity : BaseInjectableActivity() {

    companion object {
        private const val LOCATION_PERMISSION_REQUEST_CODE = 1200
    }

    @Inject
    lateinit var viewModel: ConsentViewModel

    /**
     * Holds the last list delivered by getConsents and stays null until then; the click handlers
     * and goToNextConsent treat null as having no consents.
     */
    var consents: List<Consent>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_consent)
    }

    override fun onBindViewModel() {
        super.onBindViewModel()
        bind(viewModel.loadingVisibility(), {
            if (it) {
                loadingProgress.makeVisible()
                btConsent.makeGone()
                btReject.makeGone()
                viewPager.makeGone()
            } else {
                loadingProgress.makeGone()
                btConsent.makeVisible()
                btReject.makeVisible()
                viewPager.makeVisible()
            }
        })

        bind(viewModel.getConsents(), {
            consents = it

            val pagerAdapter = ConsentPagerAdapter(supportFragmentManager, it)

            viewPager.adapter = pagerAdapter
            viewPager.setSwipeEnabled(false)
            viewPager.setNormalSwipe(false)

            // These labels come from the first consent, since the pager starts there;
            // onPageSelected replaces them with the selected consent's titles on each page change.
            btConsent.text = consents?.firstOrNull()?.request?.acceptButtonTitle
            btReject.text = consents?.firstOrNull()?.request?.rejectButtonTitle

            viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {

                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

                }

                override fun onPageSelected(position: Int) {
                    btConsent.text = it[position].request?.acceptButtonTitle
                    btReject.text = it[position].request?.rejectButtonTitle
                }
            })

            btConsent.setOnClickListener {
                // getOrNull yields null when consents is null or the current item is past its end,
                // and in that case the screen only advances or finishes.
                val currentConsent = consents?.getOrNull(viewPager.currentItem)

                currentConsent?.let {
                    if (it.type == ConsentType.LOCATION) {
                        ActivityCompat.requestPermissions(
                            this,
                            PermissionGroup.LOCATION_FULL.permissionArray.map {
                                it.permission
                            }.toTypedArray(),
                            LOCATION_PERMISSION_REQUEST_CODE
                        )
                    } else {
                        postConsentAndGoNext(it.type, true)
                    }
                } ?: goToNextConsent()
            }

            btReject.setOnClickListener {
                val currentConsent = consents?.getOrNull(viewPager.currentItem)

                currentConsent?.let {
                    postConsentAndGoNext(it.type, false)
                } ?: goToNextConsent()
            }

        })
    }

    fun postConsentAndGoNext(
        consentType: ConsentType,
        accepted: Boolean
    ) {
        val event = when (accepted) {
            true -> AnalyticsEvent.CONSENT
            false -> AnalyticsEvent.REJECT
        }

        // The event is tracked before the post is sent, so it is logged even if posting fails;
        // goToNextConsent runs only from the callback that bind is given for the post.
        analytics.track(event, consentType.getTrackingKey())

        bind(viewModel.postConsent(consentType, accepted), {
            goToNextConsent()
        })
    }

    fun goToNextConsent() {
        // Compares the current item with the last index, which is floored at 0: with 3 consents,
        // item 2 finishes the screen and items 0 and 1 advance by one; with a null or empty list,
        // item 0 finishes at once.
        if (viewPager.currentItem == (consents?.size?.minus(1) ?: 0).coerceAtLeast(0)) {
            setResult(Activity.RESULT_OK)
            finish()
        } else {
            viewPager.currentItem = viewPager.currentItem + 1
        }
    }

    /**
     * @see Activity.onRequestPermissionsResult
     */
    @SuppressLint("MissingSuperCall")
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        when (requestCode) {
            // The consent counts as accepted only if every permission was granted, so if one of
            // two location permissions is denied it is posted as rejected; an empty result array
            // posts nothing and the page stays where it is.
            LOCATION_PERMISSION_REQUEST_CODE -> if (grantResults.isNotEmpty()) {
                postConsentAndGoNext(
                    ConsentType.LOCATION,
                    grantResults.all { it == PackageManager.PERMISSION_GRANTED })
            }
        }
    }

    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        // Back press is ignored on this screen
    }
}
