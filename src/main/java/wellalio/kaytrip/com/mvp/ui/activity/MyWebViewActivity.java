/*
 * Opens a web page in an in-app WebView under a custom title bar. The title and address come from
 * the "title" and "url" extras, JavaScript is on, and links stay inside the WebView. A progress
 * bar tracks loading until the page reaches 100. Back steps through the WebView's history before
 * closing the screen, while close exits at once. AgentWebActivity reuses all of this behind its
 * own launcher.
 */
package wellalio.kaytrip.com.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import wellalio.kaytrip.com.R;
import wellalio.kaytrip.com.di.component.DaggerMyWebviewComponent;
import wellalio.kaytrip.com.mvp.contract.MyWebviewContract;
import wellalio.kaytrip.com.mvp.presenter.MyWebviewPresenter;

/**
 * Shows a web page with its title; the bar's progress follows the page's loading.
 */
public class MyWebViewActivity extends BaseActivity<MyWebviewPresenter> implements MyWebviewContract.View {
    @BindView(R.id.textTitle)
    TextView textTitle;
    @BindView(R.id.viewBar)
    LinearLayout viewBar;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.mWebView)
    WebView mWebView;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMyWebviewComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_my_web_view;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The bar shows the launcher's title rather than the page's own title.
        textTitle.setText(getIntent().getStringExtra("title"));
        mWebView.getSettings().setJavaScriptEnabled(true);
        // Without a WebViewClient, a link followed in the page is handed to another app; the
        // default client keeps navigation in this view.
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                // At 45 the bar shows 45 and stays visible; at 100 it is hidden.
                progressBar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
            }
        });
        // Loaded after both clients are set, so progress from the first load reaches the bar.
        mWebView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @OnClick({R.id.imageBack, R.id.imageClose})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imageBack:
                // Back walks the history first: after following two links it takes two presses to
                // return to the first page and a third to close.
                if (mWebView.canGoBack()) {
                    mWebView.goBack();
                } else {
                    finish();
                }
                break;
            case R.id.imageClose:
                finish();
                break;
        }
    }

    public static void startMyWebViewActivity(Context context, String title, String url, int type) {
        Intent intent = new Intent(context, MyWebViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }
}
