/*
 * Shows a web page in a WebView, with the title bar text and the address taken from the starting
 * intent. A progress bar follows page loading, and Back walks the WebView's history before it
 * closes the screen.
 */
package com.hd.kzscanteen.common;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.hd.kzscanteen.R;
import com.hd.kzscanteen.databinding.ActivityWebViewBinding;

/**
 * 网页展示：标题取 "title"，地址取 "url"
 */
public class WebViewActivity extends BaseActivity {
    ActivityWebViewBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_web_view);
        mBinding.titleBar.appbar.setBackOption(true);
        mBinding.titleBar.appbar.setTitle(getIntent().getStringExtra("title"));
        mBinding.webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        mBinding.webView.setWebViewClient(new WebViewClient());
        mBinding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                mBinding.progressBar.setProgress(newProgress);
                // Hidden once progress reaches 100, and shown again when a new load reports less.
                mBinding.progressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }
        });
        String url = getIntent().getStringExtra("url");
        // Without a url extra nothing is loaded; a given address is trimmed first.
        if (url != null) {
            mBinding.webView.loadUrl(url.trim());
        }
    }

    @Override
    public void onBackPressed() {
        // 网页内可后退时先后退
        if (mBinding.webView.canGoBack()) {
            mBinding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
