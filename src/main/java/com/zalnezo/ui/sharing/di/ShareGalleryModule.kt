/*
 * Fragment-scoped Hilt bindings, letting classes in the fragment component depend on the bottom
 * sheet and gallery contracts instead of the concrete fragment type.
 */
package com.zalnezo.ui.sharing.di

import com.zalnezo.ui.sharing.ShareHolderFragment
import com.zalnezo.ui.sharing.bottomsheet.BottomSheetInterface
import com.zalnezo.ui.sharing.gallery.GalleryInterface
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent
import dagger.Provides

/**
 * Both interfaces come from the same ShareHolderFragment, which implements each of them.
 */
@Module
@InstallIn(FragmentComponent::class)
class ShareGalleryModule {


    /**
     * Each call returns the injected fragment itself, cast to the requested interface.
     */
    @Provides
    fun provideBottomSheetInterface(shareHolderFragment: ShareHolderFragment): BottomSheetInterface = shareHolderFragment

    @Provides
    fun provideShareInterface(shareHolderFragment: ShareHolderFragment): GalleryInterface = shareHolderFragment


}
