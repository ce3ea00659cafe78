/*
 * Wraps another RecyclerView adapter and forwards view creation, binding, counts, types, IDs and
 * observer registration to it. After each bind it animates the item view with animators supplied
 * by a subclass. By default only positions past the furthest one already animated get animations,
 * and other views are cleared. Animators start together, or one after another when chaining is on.
 */
package com.zenderio.toolkit.kotlin.animation.recyclerview

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.TimeInterpolator
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator

import androidx.recyclerview.widget.RecyclerView

import com.zenderio.toolkit.kotlin.Utils.extensions.clearView

abstract class RvAnimationAdapter(
        val mAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * When true, scrolling back over positions already animated does not replay their animations.
     */
    private var isFirstOnly = true
    /**
     * Null leaves each animator's own duration untouched.
     */
    private var mDuration: Long? = null
    private var mInterpolator: TimeInterpolator = LinearInterpolator()
    /**
     * Highest adapter position animated so far; -1 lets position 0 animate first.
     */
    private var mLastPosition = -1

    private var isChained: Boolean = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return mAdapter.onCreateViewHolder(parent, viewType)
    }

    override fun registerAdapterDataObserver(observer: RecyclerView.AdapterDataObserver) {
        super.registerAdapterDataObserver(observer)
        // Registering on the wrapped adapter too lets its change notifications reach the
        // RecyclerView.
        mAdapter.registerAdapterDataObserver(observer)
    }

    override fun unregisterAdapterDataObserver(observer: RecyclerView.AdapterDataObserver) {
        super.unregisterAdapterDataObserver(observer)
        mAdapter.unregisterAdapterDataObserver(observer)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        mAdapter.onBindViewHolder(holder, position)
        val adapterPosition = holder.adapterPosition
        // Example: with first-only on and mLastPosition 5, binding position 3 clears the view,
        // while binding 6 animates and records 6.
        if (!isFirstOnly || adapterPosition > mLastPosition) {
            var previous: Animator? = null
            for (animator in getAnimators(holder.itemView)) {

                mDuration?.let { animator.duration = it }
                animator.interpolator = mInterpolator

                // When chained, each animator starts once the previous one has ended
                previous?.addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        previous?.removeListener(this)
                        animator.start()
                    }
                }) ?: animator.start()

                if (isChained) previous = animator
            }
            mLastPosition = adapterPosition
        } else {
            holder.itemView.clearView()
        }
    }

    override fun getItemCount(): Int {
        return mAdapter.itemCount
    }

    fun setInterpolator(interpolator: TimeInterpolator) {
        mInterpolator = interpolator
    }

    fun setFirstOnly(isFirstOnly: Boolean) {
        this.isFirstOnly = isFirstOnly
    }

    override fun getItemViewType(position: Int): Int = mAdapter.getItemViewType(position)


    override fun getItemId(position: Int): Long = mAdapter.getItemId(position)

    /**
     * Subclasses return animators for the given item view; when chained, they run in array order.
     */
    protected abstract fun getAnimators(view: View): Array<Animator>

    companion object
}
