/*
 * Hosts a list-driven bottom sheet whose mixed data list must be set before showing. setupDialog
 * inflates the sheet layout and binds each entry to a title, action, dismiss, checkbox or progress
 * row by its type. Row clicks are routed to the matching callback fields. Showing and hiding run a
 * circular reveal from the bottom centre, and dismiss(type) reports the dismiss type before
 * removing the fragment only once the hide animation ends. The companion helpers build, configure
 * and show an instance under one tag.
 */
package com.zalnezo.ui.shared.bottomsheet

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.view.KeyEvent
import android.view.View
import android.view.ViewAnimationUtils
import androidx.fragment.app.FragmentManager
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zenderio.toolkit.kotlin.GlobalListItemListener
import com.zenderio.toolkit.kotlin.UI.RecyclerView.AbstractAdapterDelegate
import com.zenderio.toolkit.kotlin.UI.RecyclerView.ToolkitDelegationAdapter
import com.zenderio.toolkit.kotlin.animation.recyclerview.RvAnimationAdapter
import com.zalnezo.R

class BottomSheetDialog : BottomSheetDialogFragment() {

    /**
     * Inflated sheet root; null until setupDialog runs, so before then changeItem does nothing and
     * createReveal only invokes its callback.
     */
    var contentView: View? = null
        private set

    private var setOnShowCallback: (() -> Unit)? = null

    /**
     * Called with the tapped action row; set directly or through the companion helpers.
     */
    var actionClick: ((r: BottomSheetActionItem) -> Unit)? = null
    /**
     * Receives the dismiss type when the sheet closes; dismiss(type) clears it after its first
     * use.
     */
    private var actionDismiss: ((r: Any?) -> Unit)? = null
    var actionCheck: ((r: Boolean) -> Unit)? = null
    private var onProgressClick: ((r: Any?) -> Unit)? = null
    /**
     * Rows to show; must be set before setupDialog, which reads it once to build the adapter and
     * pick the dismiss type.
     */
    private var data: List<Any>? = null
    private var dismissType: BottomSheetDismissType? = null
    /**
     * When false, tapping an action row does not close the sheet; only showSocialSheet clears it.
     */
    private var isDismissable = true

    fun setData(data: List<Any>?) {
        this.data = data
    }

    fun setActionDismiss(actionDismiss: ((r: Any?) -> Unit)?) {
        this.actionDismiss = actionDismiss
    }

    /**
     * Finds the list adapter, unwrapping an RvAnimationAdapter if one wraps it, then calls func on
     * every BottomItemViewType whose itemId matches and refreshes that position; does nothing
     * before setupDialog or when no item matches, and updates every item sharing the id.
     */
    fun changeItem(itemId: Int, func: (r: BottomItemViewType) -> Unit) {
        contentView?.findViewById<RecyclerView>(R.id.rvBottomSheet)?.also { rvItems ->
            ((rvItems.adapter as? RvAnimationAdapter)?.mAdapter as? ToolkitDelegationAdapter
                ?: rvItems.adapter as? ToolkitDelegationAdapter)?.also { adapter ->
                adapter.items?.forEachIndexed { index, item ->
                    if (item is BottomItemViewType && item.itemId == itemId) {
                        func(item)
                        adapter.notifyItemChanged(index)
                    }
                }
            }
        }
    }

    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)

        // Uses the first BottomSheetDismissType in the data, else DISMISS_DEFAULT; e.g. data
        // [title, action, X] gives X, and data with none gives the default. This value is what
        // dismiss() and onCancel report.
        dismissType =
            data?.firstOrNull { it is BottomSheetDismissType } as? BottomSheetDismissType
                ?: BottomSheetDismissType.DISMISS_DEFAULT

        contentView = View.inflate(context, R.layout.shared_bottomsheet, null)

        dialog.apply {
            // The opening reveal waits for the show event because the view just inflated here has
            // no size yet for the radius.
            setOnShowListener { createReveal();setOnShowCallback?.invoke() }
            setContentView(contentView!!)
            // Cancelling is rerouted to dismiss() so it plays the hide animation and reports the
            // dismiss type; with isCancelable false no listener is installed.
            if (isCancelable) setOnCancelListener { this@BottomSheetDialog.dismiss() }
            // Back is consumed and, when cancelable, sent through dismiss() on release instead of
            // the default cancel, so it also animates out.
            setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (isCancelable && event.action == KeyEvent.ACTION_UP) this@BottomSheetDialog.dismiss()
                    true
                } else false
            }
        }

        contentView?.findViewById<RecyclerView>(R.id.rvBottomSheet)?.also { rvList ->

            val listManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            // Each data item is bound to a row view by the delegate whose predicate matches its
            // type; the listeners here connect those rows to this dialog's callbacks.
            val adapter =
                ToolkitDelegationAdapter(data)
                    .addDelegate(
                        AbstractAdapterDelegate(
                            { context -> BottomSheetTitleItem(requireNotNull(context)) },
                            { data -> data is TitleItem }
                        )
                    )
                    .addDelegate(
                        AbstractAdapterDelegate(
                            { context -> BottomSheetActionItem(requireNotNull(context)) },
                            { data -> data is ActionItem },
                            object : GlobalListItemListener<BottomSheetActionItem> {
                                override fun onListItemClick(item: BottomSheetActionItem?) {
                                    // The callback runs before the sheet closes; with
                                    // isDismissable true, closing then reports the default dismiss
                                    // type through dismiss().
                                    item?.also { actionClick?.invoke(item) }
                                    if (isDismissable) {
                                        dismiss()
                                    }
                                }
                            }
                        )
                    )
                    .addDelegate( AbstractAdapterDelegate(
                        { context -> BottomSheetDismissItem(requireNotNull(context)) },
                        { data -> data is BottomSheetDismissType },
                        object : GlobalListItemListener<BottomSheetDismissItem> {
                            override fun onListItemClick(item: BottomSheetDismissItem?) {
                                // Closes with the row's own dismiss type, so actionDismiss
                                // receives it instead of the default; a row with no data does
                                // nothing.
                                item?.mData?.also { dismiss(it) }
                            }
                        })
                    )
                    .addDelegate(AbstractAdapterDelegate(
                        { context -> BottomSheetCheckboxItem(requireNotNull(context)) },
                        { data -> data is BottomSheetCheckboxType },
                        object : GlobalListItemListener<BottomSheetCheckboxItem> {
                            override fun onListItemClick(item: BottomSheetCheckboxItem?) {
                                // Reports the box state as the row holds it after its own toggle;
                                // a null item reports false. The sheet stays open.
                                actionCheck?.invoke(item?.isChecked() ?: false)
                            }
                        })
                    )
                    .addDelegate(AbstractAdapterDelegate(
                        { context -> BottomSheetProgressItem(requireNotNull(context)) },
                        { data -> data is ProgressActionDismiss },
                        object : GlobalListItemListener<BottomSheetProgressItem> {
                            override fun onListItemClick(item: BottomSheetProgressItem?) {
                                // Passes the progress row's data to onProgressClick without
                                // closing the sheet; the progress display is switched separately
                                // through setShowProgress.
                                item?.mData?.also { onProgressClick?.invoke(it) }
                            }
                        }
                    ))


            rvList.layoutManager = listManager
            rvList.adapter = adapter
        }

    }

    /**
     * Sets the progress flag on the row with progressItemId; matching rows that are not
     * ProgressItemViewType are left untouched.
     */
    fun setShowProgress(show: Boolean, progressItemId: Int) {
        changeItem(progressItemId) { if (it is ProgressItemViewType) it.showProgress = show }
    }

    override fun onDestroy() {
        // Listeners are detached so the dialog no longer calls back into this fragment once it is
        // destroyed.
        dialog?.apply {
            setOnCancelListener(null)
            setOnDismissListener(null)
        }
        super.onDestroy()
    }

    override fun dismiss() {
        // Plain dismiss() calls, including those from cancel, back and action rows, use the
        // dismiss type chosen in setupDialog.
        dismiss(dismissType)
    }

    fun dismiss(type: BottomSheetDismissType?) {
        type?.also { actionDismiss?.invoke(it) }
        // Nulled right after use, so repeated dismiss calls while the hide animation runs report
        // only once; dismissAllowingStateLoss is used because the animation end may come after
        // state is saved.
        actionDismiss = null
        createReveal(false) { setOnShowCallback = null; super.dismissAllowingStateLoss() }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Also reports dismissType, but does not clear actionDismiss the way dismiss(type) does.
        dismissType?.also { actionDismiss?.invoke(it) }
    }

    // Circular reveal anchored at the bottom centre; shrinks to zero when hiding.
    fun createReveal(show: Boolean = true, onUnrevealed: (() -> Unit)? = null) {
        // Without a view or context there is nothing to animate, so the callback runs at once and
        // a pending dismiss still completes.
        if (contentView == null || context == null) {
            onUnrevealed?.invoke()
            return
        }

        val w = contentView?.width ?: 0
        val h = contentView?.height ?: 0
        val offset = w / 2
        // The radius is the view's diagonal, longer than the distance from the bottom centre to
        // any corner; e.g. w 300, h 400 gives offset 150 and radius 500, while the farthest corner
        // is about 427 away.
        var startPosition = Math.sqrt((h * h + w * w).toDouble()).toFloat()
        var endPosition = 0f
        // Both backgrounds are made transparent so only the circle's clipped area shows.
        contentView?.setBackgroundColor(Color.TRANSPARENT)
        (contentView?.parent as? View)?.setBackgroundColor(Color.TRANSPARENT)
        var duration: Long = resources.getInteger(android.R.integer.config_mediumAnimTime).toLong()

        // Showing swaps the radii to grow from 0 to the diagonal and lasts 1.75 times the medium
        // animation time; hiding shrinks at the plain medium time.
        if (show) {
            val temp = startPosition
            startPosition = endPosition
            endPosition = temp
            duration = (duration * 1.75).toLong()
        }
        // The centre is (w/2, h), the middle of the bottom edge.
        val animator = ViewAnimationUtils.createCircularReveal(contentView, offset, h, startPosition, endPosition)
        // Made visible before starting, since an earlier hide leaves it INVISIBLE.
        contentView?.visibility = View.VISIBLE

        animator.duration = duration
        animator.interpolator = FastOutSlowInInterpolator()
        animator.removeAllListeners()
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // On hide the view is made INVISIBLE and then onUnrevealed runs; for dismiss this
                // is where the fragment is actually removed.
                if (show) {
                    contentView?.visibility = View.VISIBLE
                } else {
                    contentView?.visibility = View.INVISIBLE
                    onUnrevealed?.invoke()
                }
            }
        })

        // After the animation's duration, any view animation still set on contentView is cleared.
        contentView?.postDelayed(
            { contentView?.clearAnimation() },
            animator.duration
        )

        animator.start()
    }

    companion object {

        /**
         * Action taps invoke action and then close the sheet; no dismiss callback is attached.
         */
        fun show(fragmentManager: FragmentManager, data: List<Any>, action: ((r: BottomSheetActionItem) -> Unit)?) {
            BottomSheetDialog().apply {
                setData(data)
                actionClick = action
            }.show(fragmentManager, "bottomSheet")
        }

        /**
         * Same as show, but actionDismiss also receives the dismiss type when the sheet closes.
         */
        fun showWithDismiss(fragmentManager: FragmentManager, data: List<Any>, action: ((r: BottomSheetActionItem) -> Unit)?, actionDismiss: ((r: Any?) -> Unit)?) {
            BottomSheetDialog().apply {
                setData(data)
                actionClick = action
                setActionDismiss(actionDismiss)

            }.show(fragmentManager, "bottomSheet")
        }

        /**
         * Action taps do not close this sheet, and the instance is returned so the caller can
         * later call setShowProgress or dismiss. With isCancelable false, back is consumed without
         * closing and no cancel listener is set.
         */
        fun showSocialSheet(fragmentManager: FragmentManager,
                            data: List<Any>,
                            action: ((r: BottomSheetActionItem) -> Unit)? = null,
                            progressAction: ((r: Any?) -> Unit)? = null,
                            checkAction: ((r:Boolean) -> Unit)? = null,
                            isCancelable: Boolean = true
        ) = BottomSheetDialog().apply {
            isDismissable = false
            setData(data)
            actionClick = action
            onProgressClick = progressAction
            actionCheck = checkAction
            setCancelable(isCancelable)

        }.also { it.show(fragmentManager, "bottomSheet") }

    }

}
