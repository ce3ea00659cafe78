package com.zalnezo.ui.base

/**
 * A base activity whose layout holds the app's custom toolbar (R.id.toolbar).
 */
abstract class ToolbarActivity : BaseActivity()
