package com.zalnezo.ui.base

/**
 * The app's base fragment under the name the login screens extend.
 */
abstract class PumaBaseFragment : BaseFragment()
