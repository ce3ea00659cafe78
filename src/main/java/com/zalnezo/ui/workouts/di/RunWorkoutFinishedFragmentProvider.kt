/*
 * A Dagger module with no bindings, providers or declared injectors.
 */
package com.zalnezo.ui.workouts.di

import dagger.Module

@Module
abstract class RunWorkoutFinishedFragmentProvider {}
