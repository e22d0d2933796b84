package app.common.refresh

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.music.exam.android.R

/** The paging state of a list inside a SwipeRefreshLayout. */
private class RefreshState(val layout: SwipeRefreshLayout) {
    var page = 1
    var loadingMore = false
    var loadMoreEnabled = true
}

private val RecyclerView.refreshState get() = getTag(R.id.refresh_state) as RefreshState

/**
 * Pulling the list's SwipeRefreshLayout down loads page 1 (refreshing true); scrolling to its end
 * loads the next page (refreshing false). With autoRefresh page 1 loads at once.
 */
fun RecyclerView.setupRefresh(
    autoRefresh: Boolean = false,
    onLoad: (page: Int, refreshLayout: SwipeRefreshLayout, refreshing: Boolean) -> Unit
) {
    val state = RefreshState(parent as SwipeRefreshLayout)
    setTag(R.id.refresh_state, state)
    state.layout.setOnRefreshListener {
        state.page = 1
        onLoad(1, state.layout, true)
    }
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            if (dy > 0 && !canScrollVertically(1) && state.loadMoreEnabled && !state.loadingMore) {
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

fun RecyclerView.finishRefresh() {
    refreshState.layout.isRefreshing = false
}

fun RecyclerView.finishLoadMore() {
    refreshState.loadingMore = false
}

fun RecyclerView.setLoadMoreEnabled(enabled: Boolean) {
    refreshState.loadMoreEnabled = enabled
}

fun RecyclerView.setRefreshEnabled(enabled: Boolean) {
    refreshState.layout.isEnabled = enabled
}
