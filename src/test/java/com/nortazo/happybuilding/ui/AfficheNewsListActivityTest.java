/*
 * Walks the notice list opened from the Home screen's more link through paging, pull-to-refresh,
 * opening a row and a failed refresh. The test triggers loads by calling the list's load-more
 * listener, which it reads by reflection. It checks the activity's backing list through ids(),
 * which joins the row ids in order. Each step waits for the list state the step before it leaves,
 * so the steps must run in this order.
 */
package com.nortazo.happybuilding.ui;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.nortazo.happybuilding.AppTestBase;
import com.nortazo.happybuilding.R;
import com.nortazo.happybuilding.model.home.AfficheListBean;
import com.nortazo.happybuilding.ui.home.AfficheNewsListActivity;
import com.nortazo.happybuilding.web.WebViewX5Activity;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import static org.junit.Assert.assertEquals;

/** Home "more" opens all notices, in pages of 5 (13 on the server). */
public class AfficheNewsListActivityTest extends AppTestBase {

    @Test
    public void pagesRefreshesAndOpensNotices() {
        login(PHONE_NEW);
        MainActivity main = start(MainActivity.class, null);
        main.findViewById(R.id.tv_more_news).performClick();
        AfficheNewsListActivity list = start(AfficheNewsListActivity.class, nextStarted(main));
        SwipeMenuRecyclerView rv = list.findViewById(R.id.rv_affiche);
        // The listener is a private field of the swipe list. Reading it lets the test request the
        // next page without scrolling to the end.
        SwipeMenuRecyclerView.LoadMoreListener more = ReflectionHelpers.getField(rv, "mLoadMoreListener");

        waitFor("page 1", () -> ids(list).equals(ids(5)));
        // Scrolling first makes the first visible position greater than 0. The recorded value can
        // then show that appending does not jump the list back to the top.
        rv.scrollToPosition(4);
        waitFor("scrolled down", () -> first(rv) > 0);
        int top = first(rv);
        more.onLoadMore();
        waitFor("page 2 appended", () -> ids(list).equals(ids(10)));
        // The first visible position only settles once the appended rows are laid out. Asserting
        // before that could compare a stale position.
        waitFor("laid out", () -> !rv.isLayoutRequested());
        assertEquals(top, first(rv)); // the view stays where it was
        more.onLoadMore();
        // The third load adds only the 3 remaining notices, so the list ends at n13.
        waitFor("all 13", () -> ids(list).equals(ids(13)));

        SwipeRefreshLayout refresh = list.findViewById(R.id.refresh_layout);
        pullToRefresh(refresh);
        // A refresh replaces the rows instead of appending. The next load then yields n1 to n10,
        // which shows paging restarted from page 2.
        waitFor("page 1 again", () -> ids(list).equals(ids(5)));
        more.onLoadMore();
        waitFor("then page 2", () -> ids(list).equals(ids(10)));

        waitFor("rows laid out", () -> rv.findViewHolderForAdapterPosition(2) != null);
        // Position 2 is the third row, n3. The intent it starts carries that id and the notice
        // type 1000.
        rv.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent open = nextStarted(list);
        assertEquals(WebViewX5Activity.class.getName(), open.getComponent().getClassName());
        assertEquals("n3", open.getStringExtra("id_key"));
        assertEquals(1000, open.getIntExtra("type_key", 0));

        // Setting the spinner on first means the wait below only passes if the failed request
        // turns it off.
        refresh.setRefreshing(true);
        offline(() -> pullToRefresh(refresh));
        waitFor("failed refresh stops", () -> !refresh.isRefreshing());
        more.onLoadMore();
        // The load after the failure leaves exactly n1 to n5.
        waitFor("page 1 after the failure", () -> ids(list).equals(ids(5)));
    }

    private static int first(RecyclerView rv) {
        // findFirstVisibleItemPosition returns -1 while nothing is laid out, so the wait for a
        // value above 0 keeps polling until then.
        return ((LinearLayoutManager) rv.getLayoutManager()).findFirstVisibleItemPosition();
    }

    /** The ids of the rows the list shows, in order. */
    private static String ids(AfficheNewsListActivity list) {
        // Reads the activity's private mListData by reflection. An empty list gives the empty
        // string.
        return ReflectionHelpers.<List<AfficheListBean>>getField(list, "mListData").stream()
                .map(AfficheListBean::getId).collect(Collectors.joining(","));
    }

    private static String ids(int n) {
        // For example, ids(3) gives "n1,n2,n3", which matches the format of the other ids()
        // overload.
        return IntStream.rangeClosed(1, n).mapToObj(i -> "n" + i).collect(Collectors.joining(","));
    }
}
