/*
 * Offsets views below the status bar through their top margin or padding, removes LoadingView
 * children from a group, and casts a RecyclerView's layout manager.
 */
package com.zalnezo.utils.extensions

import android.animation.Animator
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zalnezo.ui.shared.list.loading.LoadingView

fun View.addStatusBarOffset() = setMargin(top = context.statusBarHeight)

fun View.removeAnimateStatusBarOffset(
    endCallback: (Animator) -> Unit = {}
) = animateMargin(
    margin = 0,
    type = MarginType.TOP,
    end = endCallback
)

fun View.addStatusBarPadding() = setPadding(top = context.statusBarHeight)

fun ViewGroup.removeLoadingViews() {
    // Matching children are collected first and removed afterwards, because removing during the
    // indexed walk would shift later children and skip some of them.
    val toRemove = ArrayList<View>()
    forEachChild {
        when (it) {
            is LoadingView -> toRemove.add(it)
        }
    }
    toRemove.forEach {
        this.removeView(it)
    }
}

/**
 * Returns null for any layout manager that is not a LinearLayoutManager.
 */
fun RecyclerView.getLinearLayoutManager() = layoutManager as? LinearLayoutManager
