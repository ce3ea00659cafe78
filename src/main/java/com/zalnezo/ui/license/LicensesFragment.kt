/*
 * Shows the bundled license HTML page in a WebView, with a close action and title on the toolbar.
 * The layout is inflated in onCreatedView, and onActivityCreated then loads the page, sets the
 * background and configures the toolbar.
 */
package com.zalnezo.ui.license

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.zenderio.toolkit.kotlin.Utils.extensions.getColorFromResource
import com.zenderio.toolkit.kotlin.Utils.extensions.inflate
import com.zalnezo.R
import com.zalnezo.databinding.FragmentLicensesBinding
import com.zalnezo.shared.R.color
import com.zalnezo.shared.R.string
import com.zalnezo.ui.shared.navigation.toolbar.ToolbarAction
import com.zalnezo.ui.shared.navigation.toolbar.getToolbar
import com.zalnezo.utils.binding.FragmentViewBindingProperty
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LicensesFragment : Hilt_LicensesFragment() {

    /**
     * The lambda calls requireView, so the binding can only be built once the view from
     * onCreatedView exists.
     */
    private val binding: FragmentLicensesBinding? by FragmentViewBindingProperty { fragment: Fragment ->
        FragmentLicensesBinding.bind(fragment.requireView())
    }

    override fun onCreatedView(
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = container?.inflate(R.layout.fragment_licenses, false)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding?.licenseWebview?.loadUrl("file:///android_asset/license.html")
        // The background colour is set only when the fragment still has a context.
        context?.let { binding?.licenseWebview?.setBackgroundColor(it.getColorFromResource(color.light_grey)) }
        setupToolbar()
    }

    override fun setupToolbar() {
        // If getToolbar returns null, neither toolbar change is applied.
        getToolbar()?.setToolbarStartAction(ToolbarAction.CLOSE)
        getToolbar()?.setToolbarTitle(getString(string.thirdParty_licenses))
    }

    companion object {
        fun newInstance(): LicensesFragment {
            return LicensesFragment()
        }
    }
}
