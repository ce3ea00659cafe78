package com.zenderio.toolkit.kotlin.UI.BaseClasses

/**
 * Every tab subclass must supply the title shown for its page.
 */
abstract class BaseTabFragment : BasePagerFragment() {
    /**
     * Return the Screen Title
     */
    abstract val pageTitle: String
}
