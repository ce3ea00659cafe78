/*
 * Sealed set of audio sources, each holding one or more raw resource ids, asset names, stream
 * strings or files, with optional callbacks for when the audio is prepared and when it completes.
 */
package com.zalnezo.data.music

import java.io.File
import java.lang.ref.SoftReference

sealed class AudioRequest {
    /**
     * The callbacks sit behind SoftReference, so a holder can find them cleared and has to handle
     * get() returning null.
     */
    abstract var onPrepared: SoftReference<(() -> Unit)>?
    abstract var onCompleted: SoftReference<(() -> Unit)>?

    class RawResource(vararg val resources: Int, override var onPrepared: SoftReference<(() -> Unit)>? = null, override var onCompleted: SoftReference<(() -> Unit)>? = null) : AudioRequest()
    class AssetResource(vararg val assets: String, override var onPrepared: SoftReference<(() -> Unit)>? = null, override var onCompleted: SoftReference<(() -> Unit)>? = null) : AudioRequest()
    class UrlStreamResource(vararg val assets: String, override var onPrepared: SoftReference<(() -> Unit)>? = null, override var onCompleted: SoftReference<(() -> Unit)>? = null) : AudioRequest()
    class FileResource(vararg val files: File, override var onPrepared: SoftReference<(() -> Unit)>? = null, override var onCompleted: SoftReference<(() -> Unit)>? = null) : AudioRequest()
}
