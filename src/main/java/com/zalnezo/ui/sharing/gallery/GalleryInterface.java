package com.zalnezo.ui.sharing.gallery;

import com.zalnezo.ui.sharing.elements.GalleryData;
import com.zalnezo.ui.sharing.elements.StickerData;

/**
 * Receives the three kinds of taps from the share gallery: the camera icon, an image or a sticker.
 */
public interface GalleryInterface {

    /**
     * Called when user taps on the camera icon of the gallery
     */
    void onCameraClick();

    /**
     * Called when user taps on a gallery item
     *
     * @param image {@link GalleryData}
     */
    void onItemClick(GalleryData image);

    /**
     * Called when user taps on a sticker item
     *
     * @param sticker {@link StickerData}
     */
    void onStickerClick(StickerData sticker);
}
