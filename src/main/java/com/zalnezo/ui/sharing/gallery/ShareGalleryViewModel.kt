/*
 * Pages the device's images for a sharing gallery. Each page number pushed into a BehaviorSubject
 * is switch-mapped into a new Observable, and every one of those Observables is driven by the same
 * GalleryPager. That pager loads every image URI from MediaStore once, newest modified first, then
 * cuts 50-item pages from the cached list. The page counter and pageLimit flag live in the view
 * model and are read and written by nextPage, resetPage and the pager. After the last, shorter
 * page is emitted, pageLimit blocks further pages until resetPage clears it.
 */
package com.zalnezo.ui.sharing.gallery

import android.content.ContentUris
import android.provider.MediaStore
import dagger.hilt.android.lifecycle.HiltViewModel

import androidx.lifecycle.ViewModel

import com.zenderio.toolkit.kotlin.Utils.extensions.getApplicationContext
import com.zalnezo.ui.sharing.elements.GalleryData

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.subjects.BehaviorSubject

import javax.inject.Inject

import unnamed.Logger

@HiltViewModel
class ShareGalleryViewModel @Inject constructor() : ViewModel() {

    private var page = 1
    private var pageLimit = false

    private val galleryPager by lazy {
        GalleryPager()
    }

    fun nextPage() {
        if (!pageLimit) {
            // The pre-increment emits the new number, so requesting page 2 pushes 2, and switchMap
            // drops the previous page's Observable.
            pageSubject.onNext(++page)
        }
    }

    /**
     * Starting with page 1 means a new subscriber gets the first page immediately.
     */
    private val pageSubject = BehaviorSubject.createDefault(page)

    fun getAllImagesFromGallery(): Flowable<MutableList<GalleryData>> {
        // Every emission reuses the one lazy galleryPager, so the cached image list is loaded once
        // and shared by all pages; BUFFER holds pages a slow consumer hasn't taken yet.
        return pageSubject.switchMap { Observable.create(galleryPager) }.toFlowable(BackpressureStrategy.BUFFER)
    }

    fun resetPage() {
        pageLimit = false
        page = 1
    }

    private inner class GalleryPager : ObservableOnSubscribe<MutableList<GalleryData>> {
        private var previousQueryIndex: Int = 0
        private val sizeOfOnePage = 50

        private var listOfAllImages: MutableList<GalleryData> = mutableListOf()

        private var error: Exception? = null

        override fun subscribe(emitter: ObservableEmitter<MutableList<GalleryData>>) {
            // With pageLimit set, nothing is emitted and the stream never completes.
            if (pageLimit) {
                return
            }
            // The load runs only while the cache is empty, so an empty gallery is queried again on
            // every page.
            if (listOfAllImages.isEmpty()) {
                try {
                    error = null
                    getAllFromGallery()?.let {
                        listOfAllImages = it.toMutableList()
                    } ?: throw Exception("gallery image fetch error")
                } catch (e: Throwable) {
                    emitter.onError(e)
                    return
                }
            }

            error?.let {
                emitter.onError(it)
                return
            }

            // Example with 120 images and page 3: 150 exceeds 120, and the loop tries 150 then
            // 100, so items 100 to 119 are emitted and the stream completes.
            val currentQueryIndex = page * sizeOfOnePage
            if (currentQueryIndex > listOfAllImages.size) {
                // this is last page
                var firstFaceIndex = 0
                for (it in currentQueryIndex downTo 0 step sizeOfOnePage) {
                    if (it < listOfAllImages.size) {
                        firstFaceIndex = it
                        break
                    }
                }
                val listToReturn = listOfAllImages.subList(firstFaceIndex, listOfAllImages.size)
                emitter.onNext(listToReturn.toMutableList())
                emitter.onComplete()
                pageLimit = true
                return
            }

            // Page 1 gives 50, which is not above 50, so it starts at 0; page 2 gives items 50 to
            // 99.
            val startIndex = if (currentQueryIndex > sizeOfOnePage) {
                currentQueryIndex - sizeOfOnePage
            } else {
                0
            }

            val listToReturn = listOfAllImages.subList(startIndex, currentQueryIndex).toMutableList()

            previousQueryIndex = currentQueryIndex

            // Non-final pages don't complete; the Observable stays open until switchMap replaces
            // it.
            emitter.onNext(listToReturn)
        }

        /**
         * A row that fails is logged and skipped. A failure of the whole query, including a null
         * cursor hitting the !!, stores the exception in error and returns null, which the caller
         * turns into onError.
         */
        private fun getAllFromGallery(): MutableList<GalleryData>? {
            val collection =
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI

            val projection = arrayOf(
                MediaStore.Images.Media._ID,
                MediaStore.Images.Media.DISPLAY_NAME,
                MediaStore.Images.Media.DATE_MODIFIED
            )

            val sortOrder = "${MediaStore.Images.Media.DATE_MODIFIED} DESC"

            return try {
                val cursor = getApplicationContext().contentResolver.query(
                    collection,
                    projection,
                    null,
                    null,
                    sortOrder
                )
                val listOfFiles = mutableListOf<GalleryData>()

                while (cursor!!.moveToNext()) {
                    try {
                        val id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID))
                        // Only the row ID is used, appended to the external images URI; the name
                        // and date columns serve the query and sort.
                        val contentUri = ContentUris.withAppendedId(
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            id
                        )
                        listOfFiles.add(GalleryData(contentUri.toString()))
                    } catch (e: Exception) {
                        Logger.e(e, "CursorIssue")
                    }
                }
                cursor.close()
                listOfFiles
            } catch (e: Exception) {
                error = e
                Logger.e(e, "CursorIssue")
                null
            }
        }
    }
}
