/*
 * Base row for the workout overview list, built on BoundConstraintListItem with a view binding
 * made by the supplied inflate function. Its onDataReady fills the image, title and progress bar
 * through abstract view getters, which each subclass maps onto its own binding. It then hands the
 * data to the superclass.
 */
package com.zalnezo.ui.workouts.overview.elements

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewbinding.ViewBinding
import com.zenderio.toolkit.kotlin.UI.BaseClasses.ItemViewType
import com.zalnezo.ui.workouts.manager.uidata.WorkoutUiModel
import com.zalnezo.utils.binding.BoundConstraintListItem
import com.zalnezo.utils.extensions.load
import com.zalnezo.utils.extensions.loadFile

abstract class WorkoutListItem<B : ViewBinding, T : WorkoutUiModel>(
    context: Context?,
    inflate: (LayoutInflater, ViewGroup?, Boolean) -> B,
) : BoundConstraintListItem<B, T>(context, null, inflate, false) {

    protected abstract val pauseImage: AppCompatImageView?
    protected abstract val title: AppCompatTextView?
    protected abstract val progress: ProgressBar?

    override fun onDataReady(data: ItemViewType) {
        // The unchecked cast only checks WorkoutUiModel at runtime, since T is erased to its
        // bound.
        val imageFile = (data as T).imageFile;
        val url = imageFile?.url;

        // Prefer the remote image, otherwise fall back to the local file
        if(url != null) {
            this.pauseImage?.load(url)
        } else {
            this.pauseImage?.loadFile(imageFile?.file)
        }
        this.title?.text = data.title

        // Max is set before progress because ProgressBar clamps progress to max. toInt truncates,
        // so a duration of 90.7 gives a max of 90.
        this.progress?.max = data.duration.toInt()
        this.progress?.progress = data.duration.toInt() - 1
        this.progress?.progress = data.progress.toInt()
        super.onDataReady(data)
    }
}
