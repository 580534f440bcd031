/*
 * Four tests of the Home fragment inside MainActivity: its content and taps, pull-to-refresh, the
 * no-network view, and the empty view shown before data arrives. Every view lookup goes through
 * the fragment in R.id.fl_main, so main must be set by startHome or by the test before v() is
 * called. startHome waits for 6 menu items, 5 notices, a banner adapter and non-empty weather
 * text. After that the tests can read those views directly. tap() clicks a view and returns the
 * intent that the click started.
 */
package com.nortazo.happybuilding.ui;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.nortazo.happybuilding.AppTestBase;
import com.nortazo.happybuilding.R;
import com.nortazo.happybuilding.web.WebViewX5Activity;
import com.zhouwei.mzbanner.MZBannerView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

/** The Home tab, hosted by MainActivity after a login. */
public class HomeMainFragmentTest extends AppTestBase {
    private MainActivity main;

    @Test
    public void showsWeatherServicesNoticesAndBanners() {
        startHome();
        Calendar c = Calendar.getInstance();
        // The weekday character is picked by DAY_OF_WEEK - 1, so Sunday (1) takes index 0. The
        // month gets 1 added because Calendar months start at 0. Built from the device clock, the
        // string matches on any day; a Tuesday in March gives index 2 and month 3. The temperature
        // and weather come from the server's answer.
        assertEquals("星期" + "日一二三四五六".charAt(c.get(Calendar.DAY_OF_WEEK) - 1) + " " + (c.get(Calendar.MONTH) + 1)
                + "月" + c.get(Calendar.DAY_OF_MONTH) + "日  10°C~18°C  多云", text(v(R.id.tv_weather)));

        assertEquals(4, ((GridLayoutManager) rv(R.id.rv_home_menu).getLayoutManager()).getSpanCount());
        // The first menu item (meal) has black text and the fourth (parking) gray. Both still open
        // a web page, the parking one a different page with no user query.
        View meal = row(R.id.rv_home_menu, 0), parking = row(R.id.rv_home_menu, 3);
        assertEquals(color(R.color.text_black), ((TextView) meal.findViewById(R.id.tv_home_menu)).getCurrentTextColor());
        assertEquals(color(R.color.text_item_name_gray), ((TextView) parking.findViewById(R.id.tv_home_menu)).getCurrentTextColor());
        // The meal address carries the logged-in user's id, org, meal type and phone number as
        // query parameters.
        assertWeb(tap(meal), "食堂订餐", "https://service.example/h5/service/meal"
                + "?userId=u1001&fromType=app&orgId=3&mealType=A&userMobile=13800000001");
        assertWeb(tap(parking), "停车缴费", "https://service.example/h5/service/parking_closed");

        View notice = row(R.id.rv_home_news, 1);
        assertEquals("停水通知", text(notice.findViewById(R.id.tv_news_item_content)));
        Intent open = tap(notice);
        assertEquals(WebViewX5Activity.class.getName(), open.getComponent().getClassName());
        assertEquals("n2", open.getStringExtra("id_key"));
        assertEquals(1000, open.getIntExtra("type_key", 0));

        // The banner's pages appear after its adapter is set, so the test waits for both before
        // tapping the second.
        waitFor("banner pages", () -> banner().getViewPager().getChildCount() == 2);
        assertWeb(tap(banner().getViewPager().getChildAt(1)), "冬季安全提示", "https://service.example/h5/banner/2");
    }

    @Test
    public void pullToRefreshQueriesAgain() {
        startHome();
        // These are the adapters from the first load. The wait after the refresh passes only when
        // all three are new instances, which shows each query ran again and rebuilt its adapter.
        Object menu = rv(R.id.rv_home_menu).getAdapter(), news = rv(R.id.rv_home_news).getAdapter(),
                pages = banner().getViewPager().getAdapter();
        pullToRefresh(v(R.id.refresh_layout));
        waitFor("new answers", () -> rv(R.id.rv_home_menu).getAdapter() != menu
                && rv(R.id.rv_home_news).getAdapter() != news && banner().getViewPager().getAdapter() != pages);
    }

    @Test
    public void offlineShowsNetworkViewAndReloads() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network info is kept so it can be restored. Setting null makes the app see
        // no connection when Home starts.
        NetworkInfo online = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        startHome();
        // Offline, only the network view shows; the empty view and the content stay hidden.
        assertEquals(View.VISIBLE, v(R.id.rl_network).getVisibility());
        assertEquals(View.GONE, v(R.id.rl_empty).getVisibility());
        assertEquals(View.GONE, v(R.id.home_layout).getVisibility());

        shadowOf(cm).setActiveNetworkInfo(online);
        // Reload runs once the connection is back, and Home then shows its content.
        v(R.id.tv_reload).performClick();
        waitFor("home after reload", () -> v(R.id.home_layout).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, v(R.id.rl_network).getVisibility());
    }

    @Test
    public void onlineShowsEmptyViewUntilDataCovers() {
        // Requests scheduled on the io scheduler stay queued on this TestScheduler until
        // triggerActions. This lets the test see Home before any data arrives.
        TestScheduler io = new TestScheduler();
        RxJavaPlugins.setIoSchedulerHandler(s -> io);
        try {
            login(PHONE_NEW);
            main = start(MainActivity.class, null);
            // Online but without answers yet, only the empty view shows.
            assertEquals(View.VISIBLE, v(R.id.rl_empty).getVisibility());
            assertEquals(View.GONE, v(R.id.rl_network).getVisibility());
            assertEquals(View.GONE, v(R.id.home_layout).getVisibility());

            // Runs the queued io work so the answers arrive.
            io.triggerActions();
            View home = v(R.id.home_layout);
            waitFor("home laid out", () -> home.isShown() && !home.isLayoutRequested());
            // Equal tops mean the content is laid over the empty view rather than placed after it.
            assertEquals(v(R.id.rl_empty).getTop(), home.getTop()); // over the empty view, not below it
        } finally {
            // The reset is in finally so the replaced io scheduler cannot reach other tests even
            // when an assertion fails.
            RxJavaPlugins.reset();
        }
    }

    private void startHome() {
        login(PHONE_NEW);
        main = start(MainActivity.class, null);
        waitFor("home data", () -> count(R.id.rv_home_menu) == 6 && count(R.id.rv_home_news) == 5
                && banner().getViewPager().getAdapter() != null && text(v(R.id.tv_weather)).length() > 0);
    }

    private <T extends View> T v(int id) {
        return main.getSupportFragmentManager().findFragmentById(R.id.fl_main).getView().findViewById(id);
    }

    private RecyclerView rv(int id) {
        return v(id);
    }

    private MZBannerView<?> banner() {
        return v(R.id.banner_normal);
    }

    private int count(int id) {
        RecyclerView.Adapter<?> a = rv(id).getAdapter();
        // A missing adapter counts as 0 so startHome can poll before the data arrives.
        return a == null ? 0 : a.getItemCount();
    }

    private View row(int id, int position) {
        // A row's view holder exists only after layout, so row() waits for it before returning its
        // view.
        waitFor("row " + position, () -> rv(id).findViewHolderForAdapterPosition(position) != null);
        return rv(id).findViewHolderForAdapterPosition(position).itemView;
    }

    private Intent tap(View view) {
        view.performClick();
        return nextStarted(main);
    }

    private int color(int res) {
        return main.getResources().getColor(res);
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    private static void assertWeb(Intent intent, String title, String url) {
        assertEquals(WebViewX5Activity.class.getName(), intent.getComponent().getClassName());
        assertEquals(title, intent.getStringExtra("title_key"));
        assertEquals(url, intent.getStringExtra("url_key"));
    }
}
