package app.common.refresh

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.music.exam.android.R

/** The paging state of a list inside a SwipeRefreshLayout. */
private class RefreshState(val layout: SwipeRefreshLayout) {
    var page = 1
    var loadingMore = false
    var loadMoreEnabled = true
}

/** The SwipeRefreshLayout: this view, or the one that holds this list. */
private val View.refreshLayout get() = this as? SwipeRefreshLayout ?: parent as SwipeRefreshLayout

private val View.refreshState get() = refreshLayout.getTag(R.id.refresh_state) as RefreshState

/**
 * Pulling the list's SwipeRefreshLayout down loads page 1 (refreshing true); scrolling to its end,
 * or dragging a list that is too short to scroll, loads the next page (refreshing false). With
 * autoRefresh page 1 loads at once. The receiver is the list or its SwipeRefreshLayout.
 */
fun View.setupRefresh(
    autoRefresh: Boolean = false,
    onLoad: (page: Int, refreshLayout: SwipeRefreshLayout, refreshing: Boolean) -> Unit
) {
    val state = RefreshState(refreshLayout)
    state.layout.setTag(R.id.refresh_state, state)
    state.layout.setOnRefreshListener {
        state.page = 1
        onLoad(1, state.layout, true)
    }
    val list = this as? RecyclerView ?: (0 until state.layout.childCount).map { state.layout.getChildAt(it) }
        .filterIsInstance<RecyclerView>().first()
    list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            if (dy > 0) loadMore(recyclerView)
        }

        // A list shorter than its view doesn't scroll: a drag at its end asks for more as well.
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) loadMore(recyclerView)
        }

        private fun loadMore(recyclerView: RecyclerView) {
            if (!recyclerView.canScrollVertically(1) && state.loadMoreEnabled && !state.loadingMore) {
                state.loadingMore = true
                onLoad(++state.page, state.layout, false)
            }
        }
    })
    if (autoRefresh) {
        state.layout.isRefreshing = true
        onLoad(1, state.layout, true)
    }
}

fun View.finishRefresh() {
    refreshState.layout.isRefreshing = false
}

fun View.finishLoadMore() {
    refreshState.loadingMore = false
}

fun View.setLoadMoreEnabled(enabled: Boolean) {
    refreshState.loadMoreEnabled = enabled
}

fun View.setRefreshEnabled(enabled: Boolean) {
    refreshState.layout.isEnabled = enabled
}
