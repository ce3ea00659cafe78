/*
 * Provides two preference stores that the @Named qualifier tells apart. The default
 * SharedPreferences is wrapped as PumaSharedData, and a private "WhatIsNew" file is wrapped as
 * plain SharedData. Creating the default SharedData first runs a credential migration.
 */
package com.zalnezo.di

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import com.zenderio.toolkit.kotlin.PersistentHelpers.SharedData
import com.zenderio.toolkit.kotlin.Utils.extensions.valid
import com.zalnezo.data.database.PumaSharedData
import com.zalnezo.data.user.model.Authentication
import com.zalnezo.utils.extensions.cipherText
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class PreferenceModule {
    @Singleton
    @Provides
    fun provideSharePreferences(@ApplicationContext context: Context): SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    // Migrates plain stored credentials to ciphered keys and drops the old ones
    @SuppressLint("ApplySharedPref")
    @Singleton
    @Provides
    fun provideSharedData(preferences: SharedPreferences): SharedData {
        return with(PumaSharedData(preferences)) {
            val userEmail = getString("keyEmail", "");
            val userToken = getString("keyToken", "");
            this.preferences.edit().also {
                // A value is re-stored only if it passes valid(). The !! relies on valid() having
                // already rejected null.
                if (userEmail.valid()) it.putString(Authentication.keyUserEmail, userEmail!!.cipherText())
                if (userToken.valid()) it.putString(Authentication.keyToken, userToken!!.cipherText())
                // The old keys are removed even when they held nothing valid, so a later run finds
                // nothing and writes nothing.
                it.remove("keyEmail")
                it.remove("keyToken")
                // commit writes synchronously, which is why the lint warning is suppressed. The
                // migration is therefore on disk before the instance is returned.
                it.commit()
            }
            this
        }
    }

    @Singleton
    @Provides
    @Named("WhatIsNew")
    fun provideSharePreferencesForWhatIsNew(@ApplicationContext context: Context): SharedPreferences = context.getSharedPreferences("WhatIsNew", Context.MODE_PRIVATE)

    /**
     * Takes the qualified store, so this SharedData reads and writes the WhatIsNew file rather
     * than the default preferences.
     */
    @Singleton
    @Provides
    @Named("WhatIsNew")
    fun provideSharedDataForWhatIsNew(@Named("WhatIsNew") preferences: SharedPreferences): SharedData = SharedData(preferences)
}
