/*
 * Splash activity that opens the app, hides the navigation bar, resolves a Branch deep link and
 * runs an update check before showing the splash screen. onCreate closes any copy that is not the
 * task root and sets the layout. onStart opens a Branch session whose callback stores the
 * canonical URL in branchDeepLink. onBindViewModel runs the update check, and every outcome except
 * leaving the app adds the single SplashFragment.
 */
package com.zalnezo.ui.splash

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.zenderio.toolbox.utils.killswitch.UpdateCheckManager
import com.zalnezo.R
import com.zalnezo.databinding.ActivityEmptyBinding
import com.zalnezo.shared.R as SharedR
import com.zalnezo.ui.shared.dialogs.DialogBuilder
import com.zalnezo.utils.binding.ActivityViewBindingProperty
import com.zalnezo.utils.binding.findRootView
import com.zalnezo.utils.extensions.isNotOnBackstack
import dagger.hilt.android.AndroidEntryPoint
import io.branch.referral.Branch
import io.branch.referral.BranchError
import org.json.JSONObject

@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity(), Branch.BranchReferralInitListener {

    /**
     * The binding is resolved from the root view, so it is only usable after setContentView has
     * run in onCreate.
     */
    private val binding: ActivityEmptyBinding by ActivityViewBindingProperty {
        ActivityEmptyBinding.bind(findRootView(it))
    }

    /**
     * One fragment instance is kept so the backstack check in addFragment always compares against
     * the same object.
     */
    private val splashFragment: SplashFragment by lazy {
        SplashFragment()
    }

    /**
     * Android clears HIDE_NAVIGATION when the user touches the screen, so these flags are applied
     * again from the click listener.
     */
    private val uiOptions by lazy {
        View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (!isTaskRoot) {
            finish()
            return
        }

        window?.decorView?.systemUiVisibility = uiOptions
        setContentView(R.layout.activity_empty)
        binding?.fragmentContainer?.setOnClickListener {
            window?.decorView?.systemUiVisibility = uiOptions
        }
    }

    override fun onStart() {
        super.onStart()
        // The intent's data URI is handed to Branch, and the result arrives in onInitFinished.
        Branch.sessionBuilder(this).withCallback(this).withData(intent?.data).init()
    }

    private fun addFragment(){
        // Several callbacks can call this, and the guard keeps the fragment from being replaced
        // twice. commitAllowingStateLoss lets the commit go through even if it runs after the
        // state was saved.
        if (isNotOnBackstack(splashFragment)) {
            supportFragmentManager.beginTransaction().replace(R.id.fragment_container, splashFragment, SplashFragment::class.java.simpleName).commitAllowingStateLoss()
        }
    }

    override fun onBindViewModel() {
        super.onBindViewModel()

        val update = UpdateCheckManager()
        // If the update check itself fails, the error callback still adds the splash fragment, so
        // the app is not blocked.
        bind(update.checkForUpdatesWithCustomAlert(),
            {
                if (it.shouldUpdate()) {
                    showDialogFragment(
                        DialogBuilder.alertDialog(
                            this,
                            "Update",
                            it.getLocalMessage(),
                            { action, _ ->
                                run {
                                    // OK downloads the new version and closes the whole task. Any
                                    // other action continues only when the update is not forced.
                                    when (action) {
                                        SharedR.id.dialogActionOk -> {
                                            UpdateCheckManager.downloadNewVersion(this, it.url)
                                            finishAffinity()
                                        }
                                        else -> if (!it.force) {
                                            addFragment()
                                        } else {
                                            finishAffinity()
                                        }
                                    }
                                }
                            },
                            false
                        ),
                        null
                    )
                    // This restores the normal system bars while the dialog is shown.
                    window?.decorView?.systemUiVisibility = 0
                } else {
                    addFragment()
                }
            },
            {
                addFragment()
            }
        )
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The new intent is stored so later reads of intent see it. Branch is re-initialised only
        // when the force flag is true.
        setIntent(intent)
        if (intent.hasExtra("branch_force_new_session") &&
            intent.getBooleanExtra("branch_force_new_session", false)
        ) {
            Branch.sessionBuilder(this).withCallback(this).reInit()
        }
    }

    // Gets set upon receiving a Branch deep-link
    var branchDeepLink: String? = null
        private set

    override fun onInitFinished(referringParams: JSONObject?, error: BranchError?) {
        // Null params or a missing canonical_url leave branchDeepLink unchanged, and the error
        // argument is ignored.
        referringParams?.let {
            if (it.has("\$canonical_url")) {
                branchDeepLink = it.getString("\$canonical_url")
            }
        }
    }

    companion object {
        /**
         * The intent targets this activity with ACTION_VIEW and the given URI, which onStart later
         * passes to Branch.
         */
        fun deepLinkIntent(context: Context, uri: Uri) =
            Intent(context, SplashActivity::class.java)
                .setAction(Intent.ACTION_VIEW)
                .setData(uri)
    }
}
