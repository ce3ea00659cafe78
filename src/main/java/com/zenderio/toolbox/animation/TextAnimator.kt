/*
 * Plays the subclass's animators for one text view at a time, in list order, reusing a single
 * AnimatorSet. The constructor hides every view and registers an end listener. Each end advances
 * index and starts the next view, and after the last view the completion callback runs. Pause and
 * resume forward to the set only when the state actually changes.
 */
package com.zenderio.toolbox.animation

import android.animation.Animator
import android.animation.AnimatorSet

import androidx.appcompat.widget.AppCompatTextView

import com.zalnezo.utils.extensions.hide

abstract class TextAnimator(textViews: MutableList<AppCompatTextView>) {
    private val animatorAdapter = AnimatorListener()
    private val animator = AnimatorSet()
    var duration: Long = 200L
    private var isPaused = false

    constructor(vararg textViews: AppCompatTextView) : this(textViews.toMutableList())

    private val textViewList = mutableListOf<AppCompatTextView>()

    /**
     * textViewList is declared above this block, so it is already initialized when init() adds
     * views to it.
     */
    init {
        init(textViews)
        animator.addListener(animatorAdapter.onAnimationEnd { onEnd(it) }.build())
    }

    private var index = 0

    private fun init(list: MutableList<AppCompatTextView>) {
        for (item in list) {
            item.hide()
            textViewList.add(item)
        }
    }

    protected abstract fun customizeAnimator(textView: AppCompatTextView): List<Animator>

    /**
     * Starts at the current index. After a finished run, index stays at lastIndex, so calling
     * start again replays only the last view and then fires the completion callback.
     */
    fun start() {
        if (textViewList.isEmpty())
            throw Exception("Cannot animate a empty list")
        animateEachTextView(textViewList[index])
    }

    /**
     * Starts as a no-op, so the last view's onEnd does nothing until a callback is set.
     */
    private var animationEnd: (() -> Unit) = {}

    /**
     * With three views, the ends at index 0 and 1 advance to 1 and 2. The end at index 2, which
     * equals lastIndex, runs animationEnd.
     */
    fun onEnd(animator: Animator) {
        if (index < textViewList.lastIndex) {
            index++
            animateEachTextView(textViewList[index])
        } else {
            animationEnd()
        }
    }

    fun onAnimationEnd(func: () -> Unit) {
        animationEnd = func
    }

    /**
     * Every animator returned for this view starts at the same moment on the shared set.
     */
    fun animateEachTextView(textView: AppCompatTextView) {
        animator.playTogether(
            customizeAnimator(textView = textView)
        )
        animator.start()
    }

    /**
     * The flag means resume only reaches the set after a matching onPause.
     */
    open fun onResume() {
        if (isPaused) {
            isPaused = false
            animator.resume()
        }

    }

    open fun onPause() {
        if (!isPaused) {
            isPaused = true
            animator.pause()
        }

    }

}
