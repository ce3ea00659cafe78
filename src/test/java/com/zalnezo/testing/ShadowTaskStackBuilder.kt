package com.zalnezo.testing

import android.app.TaskStackBuilder
import android.content.Context
import android.os.Bundle
import android.os.UserHandle
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.util.ReflectionHelpers

/**
 * Robolectric records the activities an app starts through startActivities, but not through the
 * startActivitiesAsUser that android.app.TaskStackBuilder calls: this starts the built stack the first way.
 */
@Implements(TaskStackBuilder::class)
class ShadowTaskStackBuilder {
    @RealObject
    private lateinit var real: TaskStackBuilder

    @Implementation
    protected fun startActivities(options: Bundle?, userHandle: UserHandle?) {
        ReflectionHelpers.getField<Context>(real, "mSourceContext").startActivities(real.intents, options)
    }
}
