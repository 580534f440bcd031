/*
 * Logs in as PHONE_PAYER and walks the account statement list. The first load shows 20 rows, and
 * each load-more call appends the next page until there are 45 rows, after which the list reports
 * no more. Pull-to-refresh reloads from page one. A refresh that fails offline still stops the
 * spinner, and the next load-more then fetches page one again. The row and text helpers scroll a
 * position into view and read a TextView from it.
 */
package com.nortazo.happybuilding;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.nortazo.happybuilding.ui.me.MeAccountTradeListActivity;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** The account statement in pages of 20, pull-to-refresh and load more. */
public class MeAccountTradeListActivityTest extends AppTestBase {

    @Test
    public void pagesOfTwentyUntilTheTotalAndRefreshFromPageOne() {
        login(PHONE_PAYER);
        MeAccountTradeListActivity a = start(MeAccountTradeListActivity.class, null);
        SwipeMenuRecyclerView rv = a.findViewById(R.id.rv_affiche);
        RecyclerView.Adapter<?> rows = rv.getOriginAdapter();
        waitFor("page 1", () -> rows.getItemCount() == 20);
        View first = row(rv, 0);
        assertEquals("消费", text(first, R.id.tv_des));
        assertEquals("-18.00", text(first, R.id.tv_cost));
        assertEquals("2026-11-30 12:00:00", text(first, R.id.tv_time));
        assertEquals("余额：50.00", text(first, R.id.tv_last_cost));

        // The load-more listener is read from the private field and called directly, because no
        // scrolling is driven that would trigger it.
        SwipeMenuRecyclerView.LoadMoreListener more = ReflectionHelpers.getField(rv, "mLoadMoreListener");
        more.onLoadMore();
        waitFor("page 2", () -> rows.getItemCount() == 40);
        more.onLoadMore();
        // 45 rows means two full pages of 20 and then a short third page of 5; after it, mHasMore
        // is false.
        waitFor("page 3", () -> rows.getItemCount() == 45);
        assertFalse(ReflectionHelpers.<Boolean>getField(rv, "mHasMore")); // footer: no more
        assertEquals("2026-10-29 12:27:00", text(row(rv, 44), R.id.tv_time));

        SwipeRefreshLayout refresh = a.findViewById(R.id.refresh_layout);
        // The spinner is set by hand so that the end of the refresh shows up as isRefreshing
        // turning false.
        refresh.setRefreshing(true);
        pullToRefresh(refresh);
        waitFor("refreshed page 1", () -> !refresh.isRefreshing());
        // The refresh replaced the 45 rows with page one rather than appending to them, and paging
        // restarts from there.
        assertEquals(20, rows.getItemCount());
        more.onLoadMore();
        waitFor("page 2 again", () -> rows.getItemCount() == 40);

        refresh.setRefreshing(true);
        offline(() -> pullToRefresh(refresh));
        waitFor("failed refresh stops", () -> !refresh.isRefreshing());
        // After the failed refresh, one load-more yields exactly 20 rows starting at the newest
        // entry, not 60. So paging is back at page one.
        more.onLoadMore();
        waitFor("page 1 after the failure", () -> rows.getItemCount() == 20);
        assertEquals("2026-11-30 12:00:00", text(row(rv, 0), R.id.tv_time));
    }

    private static View row(RecyclerView rv, int position) {
        // A RecyclerView lays out only rows near the visible area, so the position is scrolled to
        // and waited for before its view is fetched.
        rv.scrollToPosition(position);
        waitFor("row " + position, () -> rv.getLayoutManager().findViewByPosition(position) != null);
        return rv.getLayoutManager().findViewByPosition(position);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
