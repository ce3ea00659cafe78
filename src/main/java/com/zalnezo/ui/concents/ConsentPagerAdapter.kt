/*
 * Supplies one ConsentFragment per consent, built from that consent's request and type, and every
 * request must be non-null. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page is
 * resumed.
 */
package com.zalnezo.ui.concents

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.zalnezo.data.consents.model.Consent

class ConsentPagerAdapter(
    fragmentManager: FragmentManager,
    private val consents: List<Consent>
) : FragmentStatePagerAdapter(fragmentManager,BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment =
        ConsentFragment.newInstance(consents[position].request!!, consents[position].type)

    override fun getCount(): Int = consents.size

}
