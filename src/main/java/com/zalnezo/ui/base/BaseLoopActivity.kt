package com.zalnezo.ui.base

/**
 * The app's base activity (toolbar, view model binding, dialogs) under the name its settings
 * screens extend.
 */
abstract class BaseLoopActivity : BaseActivity()
