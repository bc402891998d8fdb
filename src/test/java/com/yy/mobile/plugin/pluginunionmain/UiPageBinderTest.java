/*
 * Checks that ui$$Binder's page methods change the WebPageActivity that setUp built: its title bar
 * views, WebView settings and layout parameters, screen size answers, and finishing. Most calls
 * pass jsParam with the page as delegate; others pass plainParam, null, or an empty WeakReference
 * to reach the remaining branches, and the last test destroys the page to check calls with no page
 * in front. Answers that are JSON string literals are unquoted before parsing.
 */
package com.yy.mobile.plugin.pluginunionmain;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;

import com.teldafen.mobile.spdt.Spdt;
import com.yy.mobile.baseapi.common.RevenueInfo;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;
import com.yy.mobile.ui.webactivity.WebPageActivity;
import com.yymobile.core.ICoreManagerBase;
import com.yymobile.core.setting.ISettingCore;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.ref.WeakReference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The page's own UI through ui$$Binder, as the example host joins it: title bar, WebView, screen facts, closing. */
@RunWith(RobolectricTestRunner.class)
public class UiPageBinderTest extends UiBinderTestBase {
    /** The text of a JSON string literal. */
    private static String unquote(String literal) throws Exception {
        // Wrapping the literal in brackets lets JSONArray parse it, so the quoted literal "ab"
        // gives ab.
        return new JSONArray("[" + literal + "]").getString(0);
    }

    @Test
    public void titleBar() {
        assertEquals("{\"code\":0}", call("setNavigationBarTitle", "{\"title\":\"Hello\"}"));
        // The same code object is returned and sent to the callback in single quotes.
        assertEquals("'{\"code\":0}'", callbacks.get(0));
        assertEquals("Hello", page.getTitleView().getText().toString());
        call("showNobleRightButton", "");
        assertEquals(View.VISIBLE, page.getMoreButton().getVisibility());
        call("hideNobleRightButton", "");
        assertEquals(View.GONE, page.getMoreButton().getVisibility());
        call("setNavigationBarAppearance", "{\"backgroundColor\":\"#336699\",\"titleColor\":\"#ffffff\",\"hidden\":false}");
        // #336699 is read as the opaque colour 0xff336699 and comes back through the ColorDrawable
        // background.
        assertEquals(0xff336699, ((ColorDrawable) page.getTitleBar().getBackground()).getColor());
        assertEquals(0xffffffff, page.getTitleView().getCurrentTextColor());
        // hidden true hides the whole bar while the title is still set.
        call("setNavigationBar", "{\"title\":\"Bar\",\"hidden\":true}");
        assertEquals("Bar", page.getTitleView().getText().toString());
        assertEquals(View.GONE, page.getTitleBar().getVisibility());
        call("setTitleWithBackground", "{\"title\":\"Titled\",\"backgroundColor\":\"#ff0000\"}");
        assertEquals("Titled", page.getTitleView().getText().toString());
        assertEquals(0xffff0000, ((ColorDrawable) page.getTitleBar().getBackground()).getColor());
        call("enableGoBackAndCloseModal", "{\"enable\":true}");
        assertEquals(View.VISIBLE, page.getCloseButton().getVisibility());
        // the right button appears with its text, and a tap answers the page
        call("setNavigationRightButton", "{\"title\":\"Share\"}");
        // Nothing is sent when the button is set; the answer comes on tap, with no looper idle
        // between click and assertion.
        assertTrue(callbacks.isEmpty());
        assertEquals("Share", page.getRightButton().getText().toString());
        page.getRightButton().performClick();
        assertEquals("'{\"code\":0}'", callbacks.get(0));
    }

    @Test
    public void backButtonAndBackMode() throws Exception {
        call("hideBackBtn", "");
        assertEquals(View.GONE, page.getBackButton().getVisibility());
        call("showBackBtn", "");
        assertEquals(View.VISIBLE, page.getBackButton().getVisibility());
        // a page without a delegate: through its JS web API on its own UI thread
        call("hideBackBtn", "", plainParam);
        assertEquals(View.GONE, page.getBackButton().getVisibility());
        // setPageBackMode returns an empty string and calls back '[]'.
        assertEquals("", call("setPageBackMode", "{\"backMode\":\"1\",\"realHomeUrl\":\"https://example.com/\"}"));
        assertEquals("'[]'", callbacks.get(0));
        // The setting core keeps backMode and realHomeUrl, with lastLayerUrl empty since none was
        // passed.
        ISettingCore.PageBackModeStore setting = (ISettingCore.PageBackModeStore) ICoreManagerBase.getCore(ISettingCore.class);
        assertEquals("1", setting.backMode);
        assertEquals("", setting.lastLayerUrl);
        assertEquals("https://example.com/", setting.realHomeUrl);
        call("setPullRefreshEnable", "{\"isRefresh\":false}");
        assertFalse(page.getRefreshLayout().isEnabled());
    }

    @Test
    public void webViewSizeUserAgentAndSettings() {
        String ua = page.getWebView().getSettings().getUserAgentString();
        // The text is appended to the current user agent, hence its leading space; the callback
        // gets 1.
        assertEquals("{\"code\":0}", call("setWebviewUA", "{\"ua\":\" MyApp/1.0\"}"));
        assertEquals("1", callbacks.get(0));
        assertEquals(ua + " MyApp/1.0", page.getWebView().getSettings().getUserAgentString());
        // a page that passes no callback
        assertEquals("{\"code\":0}", binder.invoke("setWebviewUA", "{\"ua\":\" B/2\"}", null, jsParam));
        // Unreadable JSON returns 0 here rather than code -1.
        assertEquals("0", binder.invoke("setWebviewUA", "not json", null, jsParam));
        call("setWebViewSettings", "{\"textZoom\":150}");
        assertEquals(150, page.getWebView().getSettings().getTextZoom());
        call("webHeightPx", "{\"height\":300}");
        // webHeightPx takes pixels as given, while setWebViewWidth and setWebViewHeight scale dp
        // by density and round, so 160 at density 2 gives 320.
        assertEquals(300, page.getWebView().getLayoutParams().height);
        float density = app.getResources().getDisplayMetrics().density;
        call("setWebViewWidth", "{\"width\":160}");
        assertEquals(Math.round(160 * density), page.getWebView().getLayoutParams().width);
        call("setWebViewHeight", "{\"height\":200}");
        assertEquals(Math.round(200 * density), page.getWebView().getLayoutParams().height);
        // setLayoutPX sets margins and size in pixels on the WebView's MarginLayoutParams.
        call("setLayoutPX", "{\"x\":5,\"y\":6,\"width\":320,\"height\":480}");
        ViewGroup.MarginLayoutParams frame = (ViewGroup.MarginLayoutParams) page.getWebView().getLayoutParams();
        assertEquals(5, frame.leftMargin);
        assertEquals(6, frame.topMargin);
        assertEquals(320, frame.width);
        assertEquals(480, frame.height);
        call("setLayout", "{\"width\":100}");
        assertEquals(Math.round(100 * density), page.getWebView().getLayoutParams().width);
        // setLayout with only a width scales it by density and keeps the height 480 set just
        // before.
        assertEquals(480, page.getWebView().getLayoutParams().height);
    }

    @Test
    public void screenFacts() throws Exception {
        int width = app.getResources().getDisplayMetrics().widthPixels;
        int height = app.getResources().getDisplayMetrics().heightPixels;
        float density = app.getResources().getDisplayMetrics().density;
        call("screenWidthHeight", "");
        JSONObject dp = new JSONObject(callbacks.get(0));
        // Sizes in dp come from integer truncation of pixels divided by density.
        assertEquals((int) (width / density), dp.getInt("screenWidthDp"));
        assertEquals((int) (height / density), dp.getInt("screenHeightDp"));
        String px = call("getScreenSizePX", "");
        // getScreenSizePX returns a JSON string literal and sends the same string to the callback.
        assertEquals(px, callbacks.get(0));
        assertEquals(width, new JSONObject(unquote(px)).getInt("w"));
        call("getScreenSize", "");
        // getScreenSize gives the width in dp as a fraction, compared within 0.01.
        assertEquals(width / density, new JSONObject(unquote(callbacks.get(0))).getDouble("w"), 0.01);
        call("getOrientation", "");
        assertEquals(JSONObject.quote("{\"isLandscape\":0}"), callbacks.get(0));
        // Changing the configuration's orientation in place turns the answer to isLandscape 1.
        page.getResources().getConfiguration().orientation = Configuration.ORIENTATION_LANDSCAPE;
        call("getOrientation", "");
        assertEquals(JSONObject.quote("{\"isLandscape\":1}"), callbacks.get(0));
        assertEquals("false", call("isUsingAsynWebView", ""));
        assertEquals("false", call("isClientSupportAsynWebView", ""));
    }

    @Test
    public void closingAndPoppingThePage() {
        call("hideWebPage", "");
        // hideWebPage only hides the decor view; the page keeps running until closeWebDialog
        // finishes it.
        assertEquals(View.GONE, page.getWindow().getDecorView().getVisibility());
        assertFalse(page.isFinishing());
        call("closeWebDialog", "");
        assertTrue(page.isFinishing());

        WebPageActivity second = Robolectric.buildActivity(WebPageActivity.class).setup().get();
        // popViewController finishes the Activity held by the param, here second.
        call("popViewController", "", new UiJsParam(new WeakReference<>(second), null));
        assertTrue(second.isFinishing());
        WebPageActivity third = Robolectric.buildActivity(WebPageActivity.class).setup().get();
        // closeWebPage finishes third, created last, even though jsParam holds the first page.
        assertEquals("{\"code\":0}", call("closeWebPage", ""));
        assertTrue(third.isFinishing());
        call("closeAllWindow", "", new UiJsParam(new WeakReference<>(third), null));
        // closeAllWindow starts an Intent for the app's own package from the Activity in the
        // param.
        assertEquals(app.getPackageName(), shadowOf(third).getNextStartedActivity().getPackage());
    }

    @Test
    public void toastAndClipboard() {
        assertEquals("{\"code\":0}", call("toast", "{\"msg\":\"Saved\"}"));
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
        // toast shows msg and answers code 0, both returned and sent in single quotes.
        assertEquals("'{\"code\":0}'", callbacks.get(0));
        call("copyText", "{\"text\":\"copied\"}");
        assertEquals("1", callbacks.get(0));
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("copied", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        call("copyText", "{\"txt\":\"wrong key\"}");
        // copyText reads the key text; with any other key it answers 0 instead of 1.
        assertEquals("0", callbacks.get(0));
    }

    @Test
    public void flavourFactsAndPageLog() {
        // With the revenue factory registered, webAppType returns an empty JSON string and
        // channeltype the same wrapped in single quotes.
        Spdt.register(new RevenueInfo.Factory());
        assertEquals("\"\"", call("webAppType", ""));
        assertEquals("'\"\"'", call("channeltype", ""));
        assertEquals("{\"code\":0}", call("onOutputPageLog", "{\"log\":\"loaded\"}"));
        assertEquals("{\"code\":0}", call("addClientFilter", "{\"filter\":\"share\"}"));
        assertEquals("{\"code\":0}", call("onCloseTaskWebDialog", ""));
    }

    /** The branches the jobs rest on: no delegate, no Activity, bad JSON. */
    @Test
    public void noDelegateNoActivityBadJson() {
        // Without a delegate closeWebDialog gives code -1.
        assertEquals("{\"code\":-1}", call("closeWebDialog", "", plainParam));
        assertEquals("{\"code\":-1}", call("hideBackBtn", "", null));
        assertEquals("{\"code\":-1}", call("setNavigationBar", "{}", null));
        assertEquals("{\"code\":-1}", call("setNavigationRightButton", "{}", new UiJsParam(new WeakReference<>(null), null)));
        // getScreenSizePX with a null param returns null rather than a code object.
        assertNull(call("getScreenSizePX", "", null));
        assertEquals("{\"code\":-1}", call("toast", "not json"));
        assertEquals("{\"code\":-1}", call("setPullRefreshEnable", "not json"));
        assertEquals("{\"code\":-1}", call("webHeightPx", "not json"));
        assertEquals("{\"code\":-1}", call("setLayoutPX", "not json"));
        // setWebViewHeight with no height key gives -1.
        assertEquals("{\"code\":-1}", call("setWebViewHeight", "{\"width\":1}"));
        // Unreadable JSON here returns 0, not code -1.
        assertEquals("0", call("setWebviewUA", "not json"));
        assertEquals("{\"code\":-1}", call("addClientFilter", "not json"));
        // bad settings JSON is only logged, and the page keeps its settings
        assertEquals("{\"code\":0}", call("setWebViewSettings", "not json"));
        // 100 is the text zoom the WebView started with.
        assertEquals(100, page.getWebView().getSettings().getTextZoom());
        // no web page in front
        controller.pause().stop().destroy();
        // Once the page is destroyed, setLayout and closeWebPage both give -1.
        assertEquals("{\"code\":-1}", call("setLayout", "{\"width\":1}"));
        assertEquals("{\"code\":-1}", call("closeWebPage", ""));
    }
}
