/*
 * Runs the plug-in's JS bridge methods under Robolectric the way the host app would, driven by a
 * text file of calls. The single test sets up host state first. It then builds one WebPageActivity
 * with two UiJsParam contexts for it and injects the device, data and ui binders. Each file line
 * is parsed and dispatched to the binder whose module name matches, and the test prints its return
 * value, callbacks, any new toast, the texts of any new dialog, started activities and a changed
 * page state. A "tap" line clicks into the latest dialog instead, and the binders are released
 * after the last line.
 */
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.teldafen.mobile.spdt.Spdt;
import com.teldafen.mobile.spdt.factory.Pluginunionmain1067954064SpdtFactory;
import com.yy.mobile.android.arouter.launcher.ARouter;
import com.yy.mobile.android.arouter.routes.ARouter$$Root$$pluginunionmain;
import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.feedback.repo.LogReportRepository;
import com.yy.mobile.RxBus;
import com.yy.mobile.js.JsBinder;
import com.yy.mobile.plugin.main.events.IWebViewClient_reqRunJsFun_EventArgs;
import com.yy.mobile.plugin.pluginunionmain.data$$Binder;
import com.yy.mobile.plugin.pluginunionmain.device$$Binder;
import com.yy.mobile.plugin.pluginunionmain.ui$$Binder;
import com.yy.mobile.router.interceptor.FragmentConvertActivityInterceptor;
import com.yy.mobile.baseapi.common.RevenueInfo;
import com.yy.mobile.ui.activity.GlobalActivityManager;
import com.yy.mobile.ui.utils.EnvManager;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;
import com.yy.mobile.ui.utils.share.SpdtShareAction;
import com.yy.mobile.ui.webactivity.WebPageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContextWrapper;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The example host: plays the part of the app that loads the plug-in. It loads the plug-in's route
 * root, interceptor and flavour factory, starts its log-report and environment checks, opens a web
 * page, builds the page's UiJsParam, creates and injects the plug-in's binders, and runs each line
 * "module method {json}" of the file named by -Dcalls, printing what the call answered and showed.
 */
@RunWith(RobolectricTestRunner.class)
public class ExampleHost {

    @Test
    public void run() throws Exception {
        // Sends android.util.Log output to stdout so it interleaves with the printed "> call"
        // lines and their indented results.
        ShadowLog.stream = System.out;
        // Background work runs at once on the calling thread, so each call's answers are printed with it.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxJavaPlugins.setComputationSchedulerHandler(s -> Schedulers.trampoline());
        // Must come first: DeviceJsUtil and the device methods read the app context from
        // BasicConfig and fail on getSystemService without it.
        BasicConfig.getInstance().setAppContext(RuntimeEnvironment.getApplication());
        // what the host does on loading the plug-in
        GlobalActivityManager.init(RuntimeEnvironment.getApplication());
        ARouter.getInstance().loadRoot(new ARouter$$Root$$pluginunionmain());
        ARouter.getInstance().addInterceptor(RuntimeEnvironment.getApplication(), new FragmentConvertActivityInterceptor());
        // Spdt builds flavour-specific implementations, such as SpdtFeedbackAppId, from the
        // registered factories, so these must be in place before a call needs one.
        Spdt.register(new Pluginunionmain1067954064SpdtFactory());
        Spdt.register(new RevenueInfo.Factory());
        Spdt.register(new SpdtShareAction.Factory());
        LogReportRepository.Companion.getInstance().init();
        new EnvManager().startCheck();
        // setup() takes the activity through create, start, resume and visible, so its title bar,
        // buttons and WebView exist before pageState reads them.
        WebPageActivity page = Robolectric.buildActivity(WebPageActivity.class).setup().get();
        // The page serves as both UI delegate and WebView holder, so ui calls made with jsParam
        // act on this very activity.
        UiJsParam jsParam = new UiJsParam(new WeakReference<>(page), null, page, new WeakReference<>(page));
        // a page of another kind: only its Activity, no UI delegate and no WebView holder
        UiJsParam plainParam = new UiJsParam(new WeakReference<>(page), null);
        // A call that asks the page to run a JS function posts this event, and the test prints its
        // function name and parameter.
        RxBus.getDefault().register(IWebViewClient_reqRunJsFun_EventArgs.class)
                .subscribe(e -> System.out.println("  page runs: " + e.getJsFunName() + "(" + e.getParam() + ")"));
        // the host's events that a call posts
        RxBus.getDefault().register(Object.class)
                .filter(e -> e.getClass().getSimpleName().endsWith("EventArgs") && !(e instanceof IWebViewClient_reqRunJsFun_EventArgs))
                .subscribe(e -> System.out.println("  host gets: " + e.getClass().getSimpleName()));
        // The lookup below keeps the last binder whose module name matches, so list order only
        // matters if two share a name.
        List<JsBinder> binders = Arrays.asList(new device$$Binder(), new data$$Binder(), new ui$$Binder());
        for (JsBinder binder : binders) {
            binder.inject();
        }
        // Replaced at each call; a tap appends to the list of the call that ran last, because that
        // call's callback is bound to it.
        List<String> callbacks = new ArrayList<>();
        // Baseline for the change check, so only page changes that a call makes are printed.
        String pageState = pageState(page);
        // Without -Dcalls, the test reads example/calls.txt relative to the working directory.
        for (String line : Files.readAllLines(Paths.get(System.getProperty("calls", "example/calls.txt")))) {
            // The limit of 3 keeps spaces inside the JSON: "ui addClientFilter {"a": 1}" splits
            // into "ui", "addClientFilter" and "{"a": 1}".
            String[] call = line.trim().split("\\s+", 3);
            // A blank line splits into one empty field and is skipped like "#" comment lines.
            if (call.length < 2 || call[0].startsWith("#")) {
                continue;
            }
            System.out.println("> " + line.trim());
            // "tap OK" clicks the view whose text is "OK"; substring(4) drops "tap " from the
            // trimmed line.
            if (call[0].equals("tap")) {
                // taps the button or list entry of the latest dialog that has this text
                int answered = callbacks.size();
                tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), line.trim().substring(4));
                // Runs what the click posted to the main thread, such as a callback, before
                // printing.
                shadowOf(Looper.getMainLooper()).idle();
                // Only results added since the tap are printed: with 1 entry before and 2 after,
                // just the second.
                for (String callback : callbacks.subList(answered, callbacks.size())) {
                    System.out.println("  callback: " + callback);
                }
                continue;
            }
            UiJsParam param = jsParam;
            // "plain device carrier" becomes "device" and "carrier", run with the context that has
            // no UI delegate or WebView holder.
            if (call[0].equals("plain")) {
                param = plainParam;
                call = line.trim().substring(5).trim().split("\\s+", 3);
            }
            JsBinder binder = null;
            for (JsBinder b : binders) {
                if (b.getModuleName().equals(call[0])) {
                    binder = b;
                }
            }
            if (binder == null) {
                System.out.println("  no module " + call[0]);
                continue;
            }
            // A fresh list per call; callbacks::add below binds to this instance, which is why
            // later taps still reach it.
            callbacks = new ArrayList<>();
            // Toast count and latest dialog are snapshotted so that only what this call produces
            // is reported.
            int toasts = ShadowToast.shownToastCount();
            Dialog dialog = ShadowDialog.getLatestDialog();
            // With no third field the method gets "" as its JSON parameter, as for "device
            // carrier".
            String ret = binder.invoke(call[1], call.length > 2 ? call[2] : "", callbacks::add, param);
            // Callbacks, toasts and dialogs posted to the main looper only exist after this idle.
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println("  return: " + ret);
            for (String callback : callbacks) {
                System.out.println("  callback: " + callback);
            }
            if (ShadowToast.shownToastCount() > toasts) {
                System.out.println("  toast: " + ShadowToast.getTextOfLatestToast());
            }
            Dialog shown = ShadowDialog.getLatestDialog();
            // A dialog counts as new only if it is a different object from the one that was latest
            // before the call.
            if (shown != null && shown != dialog) {
                List<String> texts = new ArrayList<>();
                collectTexts(shown.getWindow().getDecorView(), texts);
                System.out.println("  dialog: " + String.join(" | ", texts));
            }
            // A start may go through the activity or the application context, and each shadow
            // records its own, so both are checked.
            for (ShadowContextWrapper starter : Arrays.asList(shadowOf(page), shadowOf(RuntimeEnvironment.getApplication()))) {
                // getNextStartedActivity removes the intent it returns, so each start is printed
                // once and both queues end empty.
                for (Intent started = starter.getNextStartedActivity(); started != null; started = starter.getNextStartedActivity()) {
                    System.out.println("  starts: " + started);
                }
            }
            // Printed only when the state string differs from the last one printed, and that
            // string becomes the new baseline.
            if (!pageState(page).equals(pageState)) {
                pageState = pageState(page);
                System.out.println("  page: " + pageState);
            }
        }
        for (JsBinder binder : binders) {
            binder.release();
        }
    }

    /** What the page shows: title bar, buttons, WebView frame and settings. */
    private static String pageState(WebPageActivity page) {
        ViewGroup.LayoutParams web = page.getWebView().getLayoutParams();
        // The offset appears only with margin params: left 0 and top 120 give "0,120 " before the
        // size; width and height print raw, so MATCH_PARENT shows as -1.
        String frame = web instanceof ViewGroup.MarginLayoutParams
                ? ((ViewGroup.MarginLayoutParams) web).leftMargin + "," + ((ViewGroup.MarginLayoutParams) web).topMargin + " " : "";
        // The greedy ".*\\)" drops everything up to the last ')' of the user agent, so "A (x) B
        // (y) tail" shows as "ua=... tail".
        return "title=\"" + page.getTitleView().getText() + "\" bar=" + shown(page.getTitleBar())
                + " back=" + shown(page.getBackButton()) + " right=\"" + page.getRightButton().getText() + "\"/" + shown(page.getRightButton())
                + " more=" + shown(page.getMoreButton()) + " close=" + shown(page.getCloseButton()) + " webview=" + frame + web.width + "x" + web.height
                + " textZoom=" + page.getWebView().getSettings().getTextZoom() + " refresh=" + page.getRefreshLayout().isEnabled()
                + " ua=..." + page.getWebView().getSettings().getUserAgentString().replaceAll(".*\\)", "")
                + (page.isFinishing() ? " finishing" : "") + (page.getWindow().getDecorView().getVisibility() != View.VISIBLE ? " hidden" : "");
    }

    /**
     * GONE and INVISIBLE both read as "hidden".
     */
    private static String shown(View view) {
        return view.getVisibility() == View.VISIBLE ? "shown" : "hidden";
    }

    /**
     * Clicks at most one view: a depth-first search returns true at the first ListView item or
     * TextView whose text equals the given text, and false if none matches.
     */
    private static boolean tap(View view, String text) {
        // Checked before ViewGroup so list entries are matched by their adapter items rather than
        // by child views, which need not all exist.
        if (view instanceof ListView) {
            ListView list = (ListView) view;
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                if (text.equals(String.valueOf(list.getAdapter().getItem(i)))) {
                    return list.performItemClick(null, i, i);
                }
            }
        } else if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            // Buttons are TextViews, so dialog buttons are matched here by their label.
            return view.performClick();
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (tap(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Gathers texts depth first: a ListView adds every adapter item through String.valueOf, any
     * other TextView adds its text when not empty.
     */
    private static void collectTexts(View view, List<String> texts) {
        if (view instanceof ListView) {
            for (int i = 0; i < ((ListView) view).getAdapter().getCount(); i++) {
                texts.add(String.valueOf(((ListView) view).getAdapter().getItem(i)));
            }
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
