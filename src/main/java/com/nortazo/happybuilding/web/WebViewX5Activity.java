/*
 * Picks one of two modes from the int extra type_key. With TYPE_NOTICE it requests notice id_key
 * from the server and renders its title and HTML; otherwise it shows title_key and loads url_key.
 * The binding is created in getLayoutId, which must run before onInitView, because onInitView and
 * every callback read the binding field.
 */
package com.nortazo.happybuilding.web;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.nortazo.happybuilding.R;
import com.nortazo.happybuilding.base.BaseActivity;
import com.nortazo.happybuilding.databinding.WebViewX5ActivityBinding;
import com.nortazo.happybuilding.model.home.AfficheListBean;
import com.nortazo.happybuilding.network.ApiSubscriber;
import com.nortazo.happybuilding.network.HttpConfig;
import com.nortazo.happybuilding.network.RetrofitClient;
import com.nortazo.happybuilding.network.api.ApiCommom;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Shows a web page with a progress bar, or, opened with a notice id and TYPE_NOTICE, the notice's
 * title and HTML content fetched from the server.
 */
public class WebViewX5Activity extends BaseActivity {
    /**
     * Compared with type_key in onInitView; any other value, including 0 when the extra is absent,
     * selects URL mode.
     */
    public static final int TYPE_NOTICE = 1000;
    private WebViewX5ActivityBinding binding;

    /**
     * Builds an intent for URL mode; it sets no type_key, so getIntExtra falls back to 0.
     */
    public static Intent getIntent(Context context, String title, String url) {
        Intent intent = new Intent(context, WebViewX5Activity.class);
        intent.putExtra("title_key", title);
        intent.putExtra("url_key", url);
        return intent;
    }

    /**
     * Builds an intent for notice mode when type is TYPE_NOTICE; the id is sent as the request's
     * "id" parameter.
     */
    public static Intent getIntent(Context context, String id, int type) {
        Intent intent = new Intent(context, WebViewX5Activity.class);
        intent.putExtra("id_key", id);
        intent.putExtra("type_key", type);
        return intent;
    }

    @Override
    protected Class getContractClazz() {
        return null;
    }

    @Override
    protected View getLayoutId() {
        // DataBindingUtil.setContentView both inflates the layout and attaches it to the activity;
        // the root view is handed back to the base class.
        binding = DataBindingUtil.setContentView(this, R.layout.web_view_x5_activity);
        return binding.getRoot();
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        binding.layoutInput.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                binding.pb.setProgress(newProgress);
                // The bar hides once progress reaches 100 and shows again when a new load reports
                // lower progress.
                binding.pb.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }
        });
        if (getIntent().getIntExtra("type_key", 0) == TYPE_NOTICE) {
            queryNoticeDetail(getIntent().getStringExtra("id_key"));
        } else {
            binding.layoutInput.tvTitle.setText(getIntent().getStringExtra("title_key"));
            binding.webView.loadUrl(getIntent().getStringExtra("url_key"));
        }
    }

    private void queryNoticeDetail(String id) {
        Map<String, String> map = new LinkedHashMap<>();
        map.put("id", id);
        // bindToLifecycle ties the request to this activity's lifecycle, so the result is not
        // delivered to a screen that is already gone.
        RetrofitClient.getInstance().builder(ApiCommom.class).getNoticeDetail(map)
                .compose(HttpConfig.toTransformer()).compose(bindToLifecycle())
                .subscribe(new ApiSubscriber<AfficheListBean>(this) {
                    @Override
                    protected void onSuccess(AfficheListBean result) {
                        binding.layoutInput.tvTitle.setText(result.getTitle());
                        // The HTML string is rendered directly; with a null base URL the page's
                        // origin defaults to about:blank.
                        binding.webView.loadDataWithBaseURL(null, result.getContent(), "text/html", "UTF-8", null);
                    }

                    @Override
                    protected void onErrorMsg(Throwable e) {
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed explicitly so its native resources are released along with the
        // screen.
        binding.webView.destroy();
        super.onDestroy();
    }
}
