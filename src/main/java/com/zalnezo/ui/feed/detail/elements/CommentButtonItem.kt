/*
 * A list item that swaps a comment button for a comment text field with scale animations, and back
 * again. Binding wires the button and the send action. Opening shrinks the button, grows the
 * field, then focuses it and shows the keyboard. Sending hides the field, shows progress and
 * passes the feed id and text to the CommentSendListener. onCommentFinish reverses the swap, and a
 * back press calls it while the field is open.
 */
package com.zalnezo.ui.feed.detail.elements

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ArgbEvaluator
import android.content.Context
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.view.isVisible
import com.zenderio.toolkit.kotlin.GlobalListItemListener
import com.zenderio.toolkit.kotlin.LifecycleCallbackAdapter
import com.zenderio.toolkit.kotlin.Utils.extensions.getColorFromResource
import com.zenderio.toolkit.kotlin.Utils.extensions.hideKeyboard
import com.zalnezo.utils.extensions.makeVisible
import com.zalnezo.databinding.ElementSocialFeedCommentButtonBinding
import com.zalnezo.shared.R
import com.zalnezo.ui.feed.detail.CommentUiModel
import com.zalnezo.utils.binding.BoundConstraintListItem
import com.zalnezo.utils.extensions.makeGone
import com.zalnezo.utils.extensions.showKeyboard

class CommentButtonItem(context: Context?) : BoundConstraintListItem<ElementSocialFeedCommentButtonBinding, CommentUiModel>(
		context,
		inflate = ElementSocialFeedCommentButtonBinding::inflate
), LifecycleCallbackAdapter {

	private val redColor: Int? by lazy { context?.getColorFromResource(R.color.red) }
	private val greyColor: Int? by lazy { context?.getColorFromResource(com.zalnezo.R.color.darker_grey) }
	private val evaluator: ArgbEvaluator by lazy { ArgbEvaluator() }

	/**
	 * Returns false while the button shows so the back press goes on; otherwise it closes the
	 * field and consumes the press.
	 */
	override fun onBackPressed(callingPosition: Int): Boolean {
		if (binding.commentButton.isVisible) return false
		onCommentFinish()
		return true
	}

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) =
		super<LifecycleCallbackAdapter>.onActivityResult(requestCode, resultCode, data)

	override fun ElementSocialFeedCommentButtonBinding.onDataReady(data: CommentUiModel) {
		// A model with hasFocus opens the field as soon as it is bound, with no click.
		if (data.hasFocus) openCommentEditText(this@CommentButtonItem, this)

		commentButton.setOnClickListener {
			openCommentEditText(this@CommentButtonItem, this)
		}

		commentEditText.setOnEditorActionListener { v: TextView?, actionId: Int, event: KeyEvent? ->
			if (actionId == EditorInfo.IME_ACTION_SEND) {
				commentEditTextLayout.makeGone()
				progress.makeVisible()
				if (v != null) {
					val text = v.text
					if (text != null && text.isNotEmpty()) (mListener as CommentSendListener?)?.onSend?.invoke(this@CommentButtonItem, data.feedId, text.toString())
				}
				true
			} else false
		}
	}

	private fun openCommentEditText(item: CommentButtonItem, binding: ElementSocialFeedCommentButtonBinding) {
		val initView = binding.commentButton
		// Focus, counter, clearing and multi-line setup wait until the field has fully grown in.
		item.animateOutInto(initView, binding.commentEditTextLayout) {
			binding.commentEditText.requestFocus()
			binding.commentEditTextLayout.isCounterEnabled = true
			binding.commentEditText.text?.clear()
			binding.commentEditText.maxLines = Int.MAX_VALUE
			binding.commentEditText.setHorizontallyScrolling(false)
			item.showKeyboard()
		}
	}

	/**
	 * Shrinks initView over 200 ms while finalView appears at zero scale; when the shrink ends,
	 * initView is gone, finalView grows in and function runs afterwards, and with a null finalView
	 * function never runs.
	 */
	private fun animateOutInto(initView: View, finalView: View?, function: (() -> Unit)?) {
		initView.animate()
				.scaleX(0f)
				.scaleY(0f)
				.setDuration(200)
				.setListener(object : AnimatorListenerAdapter() {
					override fun onAnimationStart(animation: Animator) {
						finalView?.makeVisible()
						finalView?.scaleX = 0f
						finalView?.scaleY = 0f
					}

					override fun onAnimationEnd(animation: Animator) {
						initView.makeGone()
						if (finalView != null)
							animateInto(finalView, function)
					}
				})
				.start()
	}

	private fun animateInto(view: View, function: (() -> Unit)?) {
		view.makeVisible()
		view.animate()
				.scaleY(1f)
				.scaleX(1f)
				.setDuration(300)
				.setListener(object : AnimatorListenerAdapter() {
					override fun onAnimationEnd(animation: Animator) {
						function?.invoke()
					}
				})
	}

	/**
	 * The field is made visible so it can shrink back into the button; the counter is switched off
	 * and progress hidden only after the button has grown, while the keyboard hides at once.
	 */
	fun onCommentFinish() {
		binding?.also { bind ->
			bind.commentEditTextLayout.makeVisible()
			animateOutInto(bind.commentEditTextLayout, bind.commentButton) {
				bind.commentEditTextLayout.isCounterEnabled = false
				bind.progress.makeGone()
			}
		}
		hideKeyboard()
	}

	/**
	 * Only onSend does anything, receiving the item, feed id and comment text; item clicks are
	 * ignored.
	 */
	class CommentSendListener(val onSend: (CommentButtonItem, String, String) -> Unit) : GlobalListItemListener<CommentButtonItem> {
		override fun onListItemClick(item: CommentButtonItem) {

		}
	}

	private companion object
}
