/*
 * Drives the app from its launcher to the Run tab and follows the battery-optimisation alert that
 * appears when a run is started to the daily-tip screen, which must show the tip as a bundled HTML
 * page. A second test checks that a tip with no detail URL keeps its id through the storage
 * entity. Both tests use the helpers from OpportunityJobTest. The location shadows in the config
 * stand in for the location services the Run tab calls.
 */
package com.zalnezo.ui.opportunities.overview.dailytip

import android.Manifest
import android.view.View
import android.webkit.WebView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zalnezo.R
import com.zalnezo.data.dailytip.models.DailyTipItemDomainModel
import com.zalnezo.data.dailytip.models.DailyTipItemRoomEntity
import com.zalnezo.data.opportunities.models.OpportunityDomainModel
import com.zalnezo.data.opportunities.models.OpportunityType
import com.zalnezo.testing.ShadowLocationServices
import com.zalnezo.testing.ShadowReactiveLocationProvider
import com.zalnezo.testing.find
import com.zalnezo.ui.main.MainActivity
import com.zalnezo.ui.opportunities.overview.OpportunityActivity
import com.zalnezo.ui.opportunities.overview.OpportunityJobTest
import com.zalnezo.ui.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Daily tip: starting a run while the app is under battery optimisation offers the battery tip, which opens its page. */
@Config(shadows = [ShadowReactiveLocationProvider::class, ShadowLocationServices::class])
class DailyTipTest : OpportunityJobTest() {

    @Test
    fun batteryTipOpensFromTheRunTab() {
        // Signs in directly instead of through openLink, because this test starts from the
        // launcher rather than from a link; the returned token is not needed.
        signedInPastConsents()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.FOREGROUND_SERVICE_LOCATION)
        launch<SplashActivity>(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        // launchFirst passes over any other activity the splash screen starts before the main
        // screen.
        val main = launchFirst(MainActivity::class.java)
        // Setting the selected item switches the tab as a tap would; the idle lets the tab's
        // content lay out before the start button is looked up.
        main.findViewById<BottomNavigationView>(R.id.bottomBar)!!.selectedItemId = R.id.actionRun
        idle(2000)
        main.findViewById<View>(R.id.btnStart)!!.performClick()
        var learnMore: View? = null
        // The wait also keeps the view it found, so the click acts on the same learn-more view.
        assertTrue(waitUntil { find(main, app.getString(R.string.alert_battery_optimization_android_learn_more)).also { learnMore = it } != null })
        learnMore!!.performClick()
        val tip = launchFirst(OpportunityActivity::class.java)
        // single() fails if the tip screen holds no fragment or more than one.
        assertTrue(tip.supportFragmentManager.fragments.single() is DailyTipDetailFragment)
        var page: WebView? = null
        assertTrue(waitUntil { (find(tip.window.decorView) { it is WebView } as WebView?).also { page = it } != null })
        // The shadow records the last URL passed to loadUrl, which shows the page is loaded from
        // the app's assets.
        assertEquals("file:///android_asset/battery_optimizations.html", shadowOf(page).lastLoadedUrl)
    }

    @Test
    fun tipWithoutDetailUrlKeepsItsIdThroughStorage() {
        // The tip carries only an id and a type, so the conversion to the entity and back must not
        // depend on a detail URL.
        val tip = DailyTipItemDomainModel(OpportunityDomainModel(id = "tip-1", type = OpportunityType.DAILY_TIP))
        assertEquals("tip-1", DailyTipItemRoomEntity.fromDomainModel(tip).toDomainModel().id)
    }
}
