package com.zalnezo.ui.base

/**
 * A pager page that binds its view model while its view exists.
 */
abstract class BindingFragment : BasePagerFragment()
