/*
 * Fixes the presenter's view type parameter to BaseFragment.
 */
package com.zenderio.toolkit.kotlin.UI.BaseClasses.PresenterPattern

import com.zenderio.toolkit.kotlin.UI.BaseClasses.BaseFragment

abstract class BasePresenter : ParentPresenter<BaseFragment>()
