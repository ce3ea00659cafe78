package com.zalnezo.utils.google

import com.zenderio.toolkit.kotlin.LifecycleCallbackOwner
import com.zalnezo.data.workouts.completed.models.CompletedWorkoutDomainModel
import io.reactivex.Completable

/**
 * Google Fit connection and export of completed workouts.
 */
interface GoogleFitDelegate {
    /**
     * The owner's activity results (sign-in) are routed to the delegate.
     */
    fun registerLifecycleCallbackOwner(owner: LifecycleCallbackOwner)

    /**
     * Completes once a Google account with Fit access is signed in on the device.
     */
    fun authOnDevice(): Completable

    fun signOut(): Completable

    fun insertWorkout(workout: CompletedWorkoutDomainModel): Completable
}
