/*
 * Supplies a view pager with one ConsentFragment per consent in a fixed list, built from each
 * consent's request and type.
 */
package com.zalnezo.ui.consents

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.zalnezo.data.consents.model.Consent

class ConsentPagerAdapter(
    fragmentManager: FragmentManager,
    private val consents: List<Consent>
) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getCount(): Int = consents.size

    /**
     * Force-unwrapping request makes this throw when the consent at index i has a null request.
     */
    override fun getItem(i: Int): Fragment = ConsentFragment.newInstance(consents[i].request!!, consents[i].type)

}
