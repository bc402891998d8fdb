// Stand-in for the host app's web page: a FragmentActivity with a title bar (back button, title, right button, the
// noble "more" button and a close button that WebCloseButtonSettingEvent shows or hides) over a WebView that can be pulled to refresh. It is the page's UI delegate, its JS web
// API and the holder of its WebView, which the host hands in with the UiJsParam of a JS call.
package com.yy.mobile.ui.webactivity;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yy.mobile.RxBus;
import com.yy.mobile.plugin.main.events.IWebViewClient_reqRunJsFun_EventArgs;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.ui.utils.dialog.DialogLinkManager;
import com.yy.mobile.ui.utils.dialog.ProgressDialog;
import com.yy.mobile.ui.utils.js.delegate.IJsSupportWebApi;
import com.yy.mobile.ui.utils.js.delegate.UIDelegateExtend;
import com.yy.mobile.ui.webactivity.webviewbussiness.IAlertDialogCallBack;
import com.yy.mobile.ui.webactivity.webviewbussiness.UIDelegateEx;
import com.yy.mobile.ui.webview.purewebview.IWebviewCommonMethod;
import com.yy.mobile.ui.webviewutil.event.WebCloseButtonSettingEvent;
import com.yy.mobile.ui.widget.dialog.ButtonItem;
import com.yy.mobile.util.javascript.ResultData;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.json.JsonParser;
import com.yy.mobile.util.log.MLog;
import com.yymobile.core.download.DownLoadFileInfo;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

public class WebPageActivity extends FragmentActivity
        implements UIDelegateEx, UIDelegateExtend, IJsSupportWebApi, IWebviewCommonMethod {
    public static final String EXTRA_URL = "url";
    private static final String TAG = "WebPageActivity";

    private final DialogLinkManager dialogs = new DialogLinkManager(this);
    private LinearLayout titleBar;
    private TextView backButton;
    private TextView titleView;
    private TextView rightButton;
    private TextView moreButton;
    private TextView closeButton;
    private SwipeRefreshLayout refreshLayout;
    private WebView webView;
    private final CompositeDisposable subscriptions = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleBar = new LinearLayout(this);
        backButton = barButton("<");
        backButton.setOnClickListener(v -> onBackPressed());
        titleView = new TextView(this);
        titleBar.addView(backButton);
        titleBar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        rightButton = barButton("");
        rightButton.setVisibility(View.GONE);
        titleBar.addView(rightButton);
        moreButton = barButton("...");
        moreButton.setVisibility(View.GONE);
        titleBar.addView(moreButton);
        closeButton = barButton("x");
        closeButton.setOnClickListener(v -> finish());
        closeButton.setVisibility(View.GONE);
        titleBar.addView(closeButton);

        webView = new WebView(this);
        FrameLayout frame = new FrameLayout(this);
        frame.addView(webView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        refreshLayout = new SwipeRefreshLayout(this);
        refreshLayout.addView(frame);
        refreshLayout.setOnRefreshListener(() -> {
            webView.reload();
            refreshLayout.setRefreshing(false);
        });

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(titleBar);
        root.addView(refreshLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        String url = getIntent().getStringExtra(EXTRA_URL);
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    /** The page runs in its WebView the JS function that the plug-in asks for. */
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        subscriptions.add(RxBus.getDefault().register(IWebViewClient_reqRunJsFun_EventArgs.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(e -> webView.evaluateJavascript(e.getJsFunName() + "(" + e.getParam() + ")", null)));
        subscriptions.add(RxBus.getDefault().register(WebCloseButtonSettingEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(e -> closeButton.setVisibility(e.visible ? View.VISIBLE : View.GONE)));
    }

    @Override
    protected void onDestroy() {
        subscriptions.dispose();
        super.onDestroy();
    }

    private TextView barButton(String text) {
        TextView button = new TextView(this);
        button.setText(text);
        button.setPadding(24, 24, 24, 24);
        return button;
    }

    public TextView getTitleView() {
        return titleView;
    }

    public TextView getBackButton() {
        return backButton;
    }

    public TextView getRightButton() {
        return rightButton;
    }

    public TextView getMoreButton() {
        return moreButton;
    }

    public TextView getCloseButton() {
        return closeButton;
    }

    public LinearLayout getTitleBar() {
        return titleBar;
    }

    public SwipeRefreshLayout getRefreshLayout() {
        return refreshLayout;
    }

    @Override
    public WebView getWebView() {
        return webView;
    }

    // UIDelegate

    @Override
    public void delegateLoginDialog(JSONObject param) {
        MLog.info(TAG, "login dialog: sign-in is not part of this page " + param);
    }

    @Override
    public void delegateDownLoadFile(DownLoadFileInfo info) {
        MLog.info(TAG, "download: the host downloader is not part of this page " + info.url);
    }

    @Override
    public void delegatePlayAnim(JSONObject param) {
        MLog.info(TAG, "animation: the host's animations are not part of this page " + param);
    }

    @Override
    public void delegateRefreshEable(final boolean enable) {
        runOnUiThread(() -> refreshLayout.setEnabled(enable));
    }

    /** {"show":false} closes the progress window; anything else shows it with the optional "text". */
    @Override
    public void delegateProgress(final JSONObject param) {
        runOnUiThread(() -> {
            if (param.optBoolean("show", true)) {
                dialogs.showDialog(new ProgressDialog(param.optString("text", ""), true, false, 0, null));
            } else {
                dialogs.dismissDialog();
            }
        });
    }

    /** {"height":px} */
    @Override
    public void delegateSetWebHeight(final JSONObject param) {
        runOnUiThread(() -> {
            ViewGroup.LayoutParams params = webView.getLayoutParams();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = param.optInt("height");
            webView.setLayoutParams(params);
        });
    }

    // UIDelegateExtend

    /** {"textZoom":percent} */
    @Override
    public void setWebViewSettings(JSONObject settings) {
        if (settings.has("textZoom")) {
            webView.getSettings().setTextZoom(settings.optInt("textZoom"));
        }
    }

    // UIDelegateEx

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    public void toJSSupportedWebView(String url) {
        NavigationUtils.toJSSupportedWebView(this, url);
    }

    @Override
    public void startActivity(String packageName) {
        Intent launch = getPackageManager().getLaunchIntentForPackage(packageName);
        if (launch != null) {
            startActivity(launch);
        }
    }

    @Override
    public void hideBackBtn() {
        backButton.setVisibility(View.GONE);
    }

    @Override
    public void showBackBtn() {
        backButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void showCommonPopupDialog(String title, List<ButtonItem> items, boolean cancelable, boolean canceledOnTouchOutside) {
        dialogs.showCommonPopupDialog(title, items, cancelable, canceledOnTouchOutside);
    }

    @Override
    public void showAlertDialog(String title, String msg, String btn0, String btn1, IAlertDialogCallBack callBack) {
        showAlertDialog(title, msg, btn0, null, btn1, callBack);
    }

    /** btn0 is the positive button, btn1 the middle one and btn2 the negative one; an empty label leaves its button out. */
    @Override
    public void showAlertDialog(final String title, final String msg, final String btn0, final String btn1, final String btn2,
                                final IAlertDialogCallBack callBack) {
        dialogs.showDialog(context -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(title).setMessage(msg);
            if (!TextUtils.isEmpty(btn0)) {
                builder.setPositiveButton(btn0, (d, which) -> callBack.onPositiveButtonClicked());
            }
            if (!TextUtils.isEmpty(btn1)) {
                builder.setNeutralButton(btn1, (d, which) -> callBack.onMiddleButtonClicked());
            }
            if (!TextUtils.isEmpty(btn2)) {
                builder.setNegativeButton(btn2, (d, which) -> callBack.onNegativeButtonClicked());
            }
            return builder.create();
        });
    }

    // IJsSupportWebApi

    @Override
    public void hideNobleRightButtonMore() {
        moreButton.setVisibility(View.GONE);
    }

    @Override
    public void showNobleRightButtonMore() {
        moreButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void setNavigationBarTitle(String title) {
        titleView.setText(title);
    }

    /** {"title":"text","backgroundColor":"#rrggbb","titleColor":"#rrggbb","hidden":false} */
    @Override
    public void setNavigationBarAppearance(String json, IApiModule.IJSCallback callback) {
        JSONObject appearance = parse(json);
        if (appearance.has("title")) {
            titleView.setText(appearance.optString("title"));
        }
        if (appearance.has("backgroundColor")) {
            titleBar.setBackgroundColor(Color.parseColor(appearance.optString("backgroundColor")));
        }
        if (appearance.has("titleColor")) {
            titleView.setTextColor(Color.parseColor(appearance.optString("titleColor")));
        }
        titleBar.setVisibility(appearance.optBoolean("hidden") ? View.GONE : View.VISIBLE);
    }

    /** {"title":"text"}: the right button with this text, hidden when the text is empty; a tap answers the callback. */
    @Override
    public void setNavigationRightButton(String json, final IApiModule.IJSCallback callback) {
        String text = parse(json).optString("title", "");
        rightButton.setText(text);
        rightButton.setVisibility(text.isEmpty() ? View.GONE : View.VISIBLE);
        rightButton.setOnClickListener(v -> {
            if (callback != null) {
                callback.invokeCallback("'" + JsonParser.toJson(new ResultData()) + "'");
            }
        });
    }

    /** {"title":"text","backgroundColor":"#rrggbb"} */
    @Override
    public void setTitleWithBackground(String json, IApiModule.IJSCallback callback) {
        JSONObject title = parse(json);
        titleView.setText(title.optString("title", ""));
        if (title.has("backgroundColor")) {
            titleBar.setBackgroundColor(Color.parseColor(title.optString("backgroundColor")));
        }
    }

    @Override
    public void onShortCutPayDialog(String params, IApiModule.IJSCallback callback) {
        MLog.info(TAG, "quick pay: payment is not part of this page " + params);
    }

    private static JSONObject parse(String json) {
        try {
            return new JSONObject(json);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
