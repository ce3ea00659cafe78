/*
 * Robolectric tests of ToolkitDelegationAdapter and the swipe and drag helpers built on it.
 * adapterOf records each insert, remove and change notification as text in events, so tests can
 * check both the items and the exact ranges announced. They cover the loading row, updateItems,
 * choosing a delegate or the fallback, moving and swiping, and a drag through the touch callback.
 */
package com.zenderio.toolkit.kotlin.UI.RecyclerView

import android.app.Application
import android.content.Context
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenderio.toolkit.kotlin.UI.BaseClasses.ItemViewType
import com.zenderio.toolkit.kotlin.UI.BaseClasses.LinearListItem
import com.zenderio.toolkit.kotlin.UI.BaseClasses.SwipeMoveItem
import com.zenderio.toolkit.kotlin.UI.RecyclerView.swipedrag.ToolkitSwipeMoveDelegate
import com.zenderio.toolkit.kotlin.UI.RecyclerView.swipedrag.ToolkitSwipeMoveItemTouchCallback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class ToolkitDelegationAdapterTest {

    /**
     * Data classes, so rows with equal names are equal and whole item lists can be compared with
     * assertEquals.
     */
    data class Row(val name: String) : ItemViewType
    data class Other(val name: String) : ItemViewType

    private val events = mutableListOf<String>()

    /**
     * The observer is registered before the test's own calls, so events holds only what those
     * calls announce, e.g. "inserted 2+1".
     */
    private fun adapterOf(vararg rows: Any) = ToolkitDelegationAdapter(rows.toList()).apply {
        registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { events += "inserted $positionStart+$itemCount" }
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) { events += "removed $positionStart+$itemCount" }
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) { events += "changed $positionStart+$itemCount" }
        })
    }

    @Test
    fun loadingRowIsAddedOnceAtTheEndAndRemoved() {
        val adapter = adapterOf(Row("a"), Row("b"))

        adapter.showProgress(ScrollDirection.DOWN)
        // A second call while loading adds nothing: three items means the two rows plus one
        // loading row, at index 2.
        adapter.showProgress(ScrollDirection.DOWN)
        assertEquals(3, adapter.itemCount)
        assertTrue(adapter.items!![2] is ToolkitLoadingModel)

        adapter.hideProgress(ScrollDirection.DOWN)

        assertEquals(listOf<Any>(Row("a"), Row("b")), adapter.items)
        assertFalse(adapter.isLoading())
        assertEquals(listOf("inserted 2+1", "removed 2+1"), events)
    }

    @Test
    fun readOnlyListFromSetItemsTakesTheLoadingRow() {
        val adapter = adapterOf()
        // A list from listOf cannot be added to, so showProgress below works only if the adapter
        // does not add the loading row to this list itself.
        adapter.setItems(listOf(Row("a"), Row("b")))

        adapter.showProgress(ScrollDirection.DOWN)

        assertEquals(3, adapter.itemCount)
        assertTrue(adapter.isLoading())
    }

    @Test
    fun updateItemsNotifiesChangedAndInsertedOrRemovedRanges() {
        val adapter = adapterOf(Row("a"), Row("b"), Row("c"))

        adapter.updateItems(mutableListOf(Row("v"), Row("w"), Row("x"), Row("y"), Row("z")))
        adapter.updateItems(mutableListOf(Row("p"), Row("q")))

        assertEquals(listOf<Any>(Row("p"), Row("q")), adapter.items)
        // Going from 3 to 5 items announces the 3 shared positions as changed and the 2 extra ones
        // as inserted at 3. Going from 5 to 2 announces 2 changed and 3 removed from position 2.
        assertEquals(listOf("changed 0+3", "inserted 3+2", "changed 0+2", "removed 2+3"), events)
    }

    @Test
    fun firstMatchingDelegateTakesTheItemAndTheFallbackTakesTheRest() {
        // This delegate matches only Row and is the first one added, so Row gets view type 0.
        // Other matches no delegate and gets the fallback's type, whose holder view is a
        // FallbackDelegateItem.
        val rowDelegate = AbstractAdapterDelegate<Any?>({ null }, { it is Row })
        val adapter = adapterOf(Row("a"), Other("b")).addDelegate(rowDelegate)

        assertEquals(0, adapter.getItemViewType(0))
        val fallbackType = adapter.getItemViewType(1)
        val holder = adapter.onCreateViewHolder(FrameLayout(RuntimeEnvironment.getApplication()), fallbackType)
        assertTrue(holder.itemView is FallbackDelegateItem)
    }

    @Test
    fun swipeRemovesAnItemThatReturnItemPutsBack() {
        val adapter = adapterOf(Row("a"), Row("b"), Row("c"))
        val delegate = ToolkitSwipeMoveDelegate(adapter)
        val cleared = mutableListOf<Pair<Int, ItemViewType>>()
        delegate.onItemCleared = { cleared += it }

        // This is a move, not a swap: a goes to position 2 and b and c each shift up by one.
        delegate.onItemMove(0, 2)
        assertEquals(listOf<Any>(Row("b"), Row("c"), Row("a")), adapter.items)

        delegate.onItemSwipe(1)
        assertEquals(listOf<Pair<Int, ItemViewType>>(1 to Row("c")), cleared)
        assertEquals(listOf<Any>(Row("b"), Row("a")), adapter.items)

        delegate.returnItem()
        assertEquals(listOf<Any>(Row("b"), Row("c"), Row("a")), adapter.items)
    }

    class DragRow(context: Context) : LinearListItem(context, null), SwipeMoveItem {
        override fun onDataReady(data: ItemViewType) {}
    }

    @Test
    fun dragPastTwoNeighboursEndsTwoPlacesDown() {
        val adapter = adapterOf(Row("a"), Row("b"), Row("c"))
            .addDelegate(AbstractAdapterDelegate<Any?>({ DragRow(it) }, { it is Row }))
        val rv = RecyclerView(RuntimeEnvironment.getApplication()).apply { layoutManager = LinearLayoutManager(context) }
        rv.adapter = adapter
        // Measuring and laying out gives the three rows their holders, so
        // findViewHolderForAdapterPosition below finds each one instead of null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 400, 800)
        val callback = ToolkitSwipeMoveItemTouchCallback(ToolkitSwipeMoveDelegate(adapter))
        adapter.withSwipeAndDrag(rv, touchCallback = callback)
        val (a, b, c) = (0..2).map { rv.findViewHolderForAdapterPosition(it)!! }

        // One gesture: "a" passes "b", then "c".
        callback.onMove(rv, a, b)
        callback.onMove(rv, a, c)

        // This is the same result as onItemMove(0, 2) above. The second move takes a from where
        // the first one left it, at position 1, not from its first place.
        assertEquals(listOf<Any>(Row("b"), Row("c"), Row("a")), adapter.items)
    }
}
