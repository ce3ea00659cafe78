package com.zalnezo

import com.zenderio.toolkit.kotlin.UI.BaseClasses.BaseActivity
import com.zalnezo.ui.PlaygroundActivity
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.Provides

//region Module
@Module
@InstallIn(ActivityComponent::class)
class GoogleFitnessModule {

    //region Public
    @Provides
    fun provideGoogleContext(playgroundActivity: PlaygroundActivity): BaseActivity = playgroundActivity
    //endregion
}
//endregion
