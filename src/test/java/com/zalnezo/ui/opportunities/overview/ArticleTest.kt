package com.zalnezo.ui.opportunities.overview

import android.view.View
import com.zalnezo.R
import com.zalnezo.ui.main.MainActivity
import com.zalnezo.utils.messaging.HomePageDeepLink
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test

/** Generic content card: an opportunity link opens the card with its blocks from the back end; its button leads home. */
class ArticleTest : OpportunityJobTest() {

    @Test
    fun articleShowsItsBlocksAndLeadsHome() {
        val screen = openLink("https://share.pumatr.ac/opportunity/article-sleep")
        assertNotNull(shown(screen, "Muscles grow while you rest."))
        screen.findViewById<View>(R.id.btActionEnd)!!.performClick()
        val home = started(MainActivity::class.java)
        assertEquals(HomePageDeepLink::class.java, home.extras?.get("keyDeepLink")?.javaClass)
    }
}
