package com.zalnezo.ui.run.navigator

import com.zalnezo.ui.run.SimpleRunFragment
import javax.inject.Inject

/**
 * Uses the base navigation unchanged, with the injected SimpleRunFragment as parent.
 */
class SimpleRunNavigator @Inject constructor(fragment: SimpleRunFragment): BaseRunNavigator(fragment) {}
