/*
 * Covers two ways of opening the web activity. Given a title and address, it shows the title,
 * loads the address, tracks progress and closes on back. Given a notice id and type, it fetches
 * the notice and loads its HTML body. Robolectric's WebView shadow exposes the last loaded URL or
 * data and the chrome client. The test drives progress by calling onProgressChanged directly.
 */
package com.nortazo.happybuilding.web;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.nortazo.happybuilding.AppTestBase;
import com.nortazo.happybuilding.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A web page with its title and progress bar, or a notice fetched from the server. */
public class WebViewX5ActivityTest extends AppTestBase {

    @Test
    public void loadsPageWithProgressAndCloses() {
        String url = "https://service.example/h5/service/meeting";
        WebViewX5Activity page = start(WebViewX5Activity.class,
                WebViewX5Activity.getIntent(RuntimeEnvironment.getApplication(), "会议室", url));
        assertEquals("会议室", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        WebView web = page.findViewById(R.id.webView);
        assertEquals(url, shadowOf(web).getLastLoadedUrl());

        ProgressBar pb = page.findViewById(R.id.pb);
        // At 40 the bar shows that value and stays visible. At 100 it is hidden.
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 40);
        assertEquals(40, pb.getProgress());
        assertEquals(View.VISIBLE, pb.getVisibility());
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
        assertEquals(View.GONE, pb.getVisibility());

        page.findViewById(R.id.iv_back).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void showsNoticeFromServer() {
        WebViewX5Activity page = start(WebViewX5Activity.class,
                WebViewX5Activity.getIntent(RuntimeEnvironment.getApplication(), "n3", WebViewX5Activity.TYPE_NOTICE));
        TextView title = page.findViewById(R.id.tv_title);
        // The title comes from the server's answer, so the test waits for it.
        waitFor("notice title", () -> title.getText().toString().equals("消防演练安排"));
        ShadowWebView.LoadDataWithBaseURL html = shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadDataWithBaseURL();
        // The notice body is loaded as data with a base URL. The test checks the exact HTML and
        // that the MIME type is text/html.
        assertEquals("<p>尊敬的业主：</p><p>消防演练安排，详情请咨询物业服务中心。</p>", html.data);
        assertEquals("text/html", html.mimeType);
    }
}
