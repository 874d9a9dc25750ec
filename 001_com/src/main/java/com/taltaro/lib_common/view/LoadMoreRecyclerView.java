package com.taltaro.lib_common.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A list that asks for the next page when scrolled to its end. The owner reports each page with
 * notifyDataChange(state): 100 normal, 101 more to load, 102 load failed, 104 nothing more; only
 * in state 101 is the next page asked for, once until the next report. It starts in state 101, so
 * the first page is asked for once the empty list is laid out.
 */
public class LoadMoreRecyclerView extends SkinCompatRecyclerView {
    public static final int STATE_NORMAL = 100;
    public static final int STATE_LOAD_MORE = 101;
    public static final int STATE_FAIL = 102;
    public static final int STATE_NO_MORE = 104;

    public interface LoadMoreListener {
        void onLoadMore();
    }

    /**
     * Only STATE_LOAD_MORE lets triggerLoadMore call the listener.
     */
    public int currentStatus = STATE_LOAD_MORE;
    private LoadMoreListener loadMoreListener;
    /**
     * This is true from onLoadMore until the owner calls either notifyDataChange. It blocks repeat
     * requests during fast scrolls.
     */
    private boolean loading = false;
    private boolean banLoadMore = false;
    private boolean banScrollListener = false;

    public LoadMoreRecyclerView(Context context) {
        this(context, null);
    }

    public LoadMoreRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadMoreRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls (dy > 0) ask for a page.
                if (!banScrollListener && dy > 0 && isAtEnd()) triggerLoadMore();
            }
        });
    }

    public void setLoadMoreListener(LoadMoreListener listener) {
        this.loadMoreListener = listener;
    }

    /** Stops (true) or allows (false) asking for more pages. */
    public void isBanLoadMore(boolean ban) {
        this.banLoadMore = ban;
    }

    /** When set, scrolling does not ask for pages; the owner calls triggerLoadMore itself. */
    public void setBanScrollListener(boolean ban) {
        this.banScrollListener = ban;
    }

    /** Asks for the next page if one is expected and none is being loaded. */
    public void triggerLoadMore() {
        // If the owner never reports back, loading stays true and no page is asked for again.
        if (banLoadMore || loading || currentStatus != STATE_LOAD_MORE || loadMoreListener == null) return;
        loading = true;
        loadMoreListener.onLoadMore();
    }

    public void notifyDataChange() {
        // Clears the in-flight flag even without an adapter; the status is kept.
        loading = false;
        if (getAdapter() != null) getAdapter().notifyDataSetChanged();
    }

    public void notifyDataChange(int state) {
        // The state is set before the refresh so the layout it triggers can ask for the next page
        // at once. A short page therefore keeps loading.
        currentStatus = state;
        notifyDataChange();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // A list shorter than the screen never scrolls, so layout also checks. The post runs the
        // request after layout finishes.
        if (!banScrollListener && isAtEnd()) post(this::triggerLoadMore);
    }

    private boolean isAtEnd() {
        LayoutManager lm = getLayoutManager();
        int last = -1;
        // Other layout managers leave last at -1, so for them only an empty list counts as at the
        // end.
        if (lm instanceof LinearLayoutManager) last = ((LinearLayoutManager) lm).findLastVisibleItemPosition();
        else if (lm instanceof GridLayoutManager) last = ((GridLayoutManager) lm).findLastVisibleItemPosition();
        // An empty list (-1 >= -1) counts as at the end.
        return lm != null && last >= lm.getItemCount() - 1;
    }
}
