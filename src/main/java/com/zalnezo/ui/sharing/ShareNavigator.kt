/*
 * Adds the share gallery fragment, set up for either a completed workout or a group, with replace
 * = true.
 */
package com.zalnezo.ui.sharing

import com.zalnezo.ui.base.BaseNavigator

class ShareNavigator(activity: ShareActivity) : BaseNavigator(activity) {

    /**
     * allowCamera is passed to the fragment. The group path takes no such flag.
     */
    fun openShareGallery(completedWorkoutId: String, allowCamera: Boolean) {
        this.addFragment(ShareHolderFragment.newInstance(completedWorkoutId, allowCamera), replace = true)
    }

    fun openGroupShareGallery(groupId: String) {
        this.addFragment(ShareHolderFragment.groupSharing(groupId), replace = true)
    }
}
