package com.zalnezo.ui.sharing.di

import com.zalnezo.ui.sharing.ShareHolderFragment
import com.zalnezo.ui.sharing.bottomsheet.BottomSheetInterface
import com.zalnezo.ui.sharing.gallery.GalleryInterface
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent
import dagger.Provides

/**
 * Both interfaces come from the same ShareHolderFragment by cast. A fragment lacking either one
 * fails at injection.
 */
@Module
@InstallIn(FragmentComponent::class)
class ShareGalleryModule {


    @Provides
    fun provideBottomSheetInterface(shareHolderFragment: ShareHolderFragment): BottomSheetInterface = shareHolderFragment as BottomSheetInterface

    @Provides
    fun provideShareInterface(shareHolderFragment: ShareHolderFragment): GalleryInterface = shareHolderFragment as GalleryInterface


}
