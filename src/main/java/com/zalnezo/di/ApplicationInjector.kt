/*
 * Builds the Dagger application component, injects the application, and then registers lifecycle
 * callbacks. Through these callbacks, each activity created afterwards, and the fragments of
 * BaseInjectableActivity instances, get their members injected as they are created. init must run
 * before any activity is created, because the callbacks only see activities created after
 * registration. Activities are injected in onActivityCreated, while fragment callbacks are
 * registered per activity and fire in onFragmentCreated.
 */
package com.zalnezo.di

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.zalnezo.PumaTracApplication
import com.zalnezo.ui.base.BaseInjectableActivity
import com.zalnezo.ui.base.BaseInjectableFragment
import dagger.android.AndroidInjection
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection

class ApplicationInjector private constructor() {
    companion object {
        fun init(pumaTracApplication: PumaTracApplication) {
            DaggerAppApplicationComponent.builder()
                .application(pumaTracApplication)
                .build()
                .inject(pumaTracApplication)

            // handle android injections for activities
            pumaTracApplication.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
                override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                    handleActivityInjections(activity)
                }

                override fun onActivityStarted(activity: Activity) {}

                override fun onActivityResumed(activity: Activity) {}

                override fun onActivityPaused(activity: Activity) {}

                override fun onActivityStopped(activity: Activity) {}

                override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

                override fun onActivityDestroyed(activity: Activity) {}
            })
        }

        private fun handleActivityInjections(activity: Activity) {
            // Activities that are neither HasAndroidInjector nor Injectable are not passed to
            // AndroidInjection, and only BaseInjectableActivity instances get fragment hooks.
            if (activity is HasAndroidInjector || activity is Injectable) {
                AndroidInjection.inject(activity)
            }

            if (activity is BaseInjectableActivity) {
                activity.supportFragmentManager
                        .registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
                                override fun onFragmentCreated(fm: FragmentManager,
                                                               fragment: Fragment,
                                                               savedInstanceState: Bundle?) {
                                    super.onFragmentCreated(fm, fragment, savedInstanceState)
                                    handleFragmentInjections(fragment)
                                }
                            }, true)
            }
        }

        private fun handleFragmentInjections(fragment: Fragment) {
            // Fragments that are neither Injectable nor BaseInjectableFragment are left
            // uninjected.
            if (fragment is Injectable) {
                AndroidSupportInjection.inject(fragment)
            }

            if (fragment is BaseInjectableFragment){
                AndroidSupportInjection.inject(fragment)
            }
        }
    }
}
