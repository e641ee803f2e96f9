/*
 * Shows a piece of HTML passed in the intent as "detail_url" in a WebView, with the "name" extra
 * as its title. initData reads the extras and then initView binds the views and loads the content.
 * The back image closes the screen through the inner tiaozhuan listener. The view callback
 * huoquwenzhang is empty, and no presenter request is made here.
 */
package com.example.minong.hzh.activity;

import android.text.Html;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.example.minong.R;
import com.example.minong.base.mvp.BaseActivity;
import com.example.minong.hzh.bean.WenzhangBean;

public class Web_Activity extends BaseActivity<Web1View, WebViewPresenter> implements Web1View {
    WebView webView;
    String detailHtml;
    ImageView img;
    TextView title_center1;
    String toutiao;
    @BindView(R.id.wenzhang)
    TextView wenzhang;

    @Override
    public void huoquwenzhang(WenzhangBean wenzhangBean) {



    }

    @Override
    public int getLayoutId() {
        return R.layout.web_layout;
    }

    @Override
    public void initClick() {

    }

    @Override
    public void initData() {
        // The extra holds markup, not an address; initView passes it through Html.fromHtml and
        // loadDataWithBaseURL.
        detailHtml = getIntent().getStringExtra("detail_url");
        Log.e("Web_Activity",detailHtml);
        toutiao = getIntent().getStringExtra("name");
        // initView needs detailHtml and toutiao, so it runs only after both are read.
        initView();
    }

    @Override
    public Web1View createView() {
        return null;
    }

    @Override
    public WebViewPresenter createPresenter() {
        return null;
    }

    private void initView() {
        title_center1 = findViewById(R.id.title_center);
        title_center1.setText(toutiao);
        title_center1.setTextSize(20);
        img = findViewById(R.id.back_img);
        img.setOnClickListener(new tiaozhuan());
        webView = findViewById(R.id.webView);

        // JavaScript must be on for scripts inside the loaded HTML to run; the default
        // WebViewClient keeps link navigation inside this WebView.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(new WebViewClient());
        // Html.fromHtml first turns escaped markup into plain text, which the WebView then renders
        // as HTML; loadDataWithBaseURL takes it as is, not URL-encoded, so a '#' or '%' stays text.
        webView.loadDataWithBaseURL(null, Html.fromHtml(detailHtml).toString(), "text/html", "UTF-8", null);
    }

    /**
     * Click listener that handles only back_img, closing the activity; clicks from other views do
     * nothing.
     */
    private class tiaozhuan implements View.OnClickListener {


        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.back_img:
                    finish();
                    break;
            }
        }
    }
}
