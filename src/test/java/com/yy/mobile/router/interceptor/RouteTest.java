/*
 * Tests a router plug-in under Robolectric, with a host-like setup: the plug-in's root, the
 * FragmentConvertActivityInterceptor, and a test root whose Demo and HalfWindow groups both come
 * from DemoGroup. Each test navigates through go() and then checks one of three things. A fragment
 * route must come out as a converted navigation to /Entrance/Fragment, read back from the ARouter
 * log by pageInfo(). An activity route must start its activity. A white-listed fragment must be
 * built as a fragment.
 */
package com.yy.mobile.router.interceptor;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;

import com.yy.mobile.android.arouter.facade.annotation.enums.RouteType;
import com.yy.mobile.android.arouter.facade.model.RouteMeta;
import com.yy.mobile.android.arouter.facade.template.IRouteGroup;
import com.yy.mobile.android.arouter.launcher.ARouter;
import com.yy.mobile.android.arouter.routes.ARouter$$Group$$Entrance$$pluginunionmain;
import com.yy.mobile.android.arouter.routes.ARouter$$Group$$test$$pluginunionmain;
import com.yy.mobile.android.arouter.routes.ARouter$$Root$$pluginunionmain;
import com.yy.mobile.ui.activity.GlobalActivityManager;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RouteTest {
    /**
     * The context of every navigation, built in setUp after the routes are loaded.
     */
    private Activity activity;

    /** The pages of a test module: group "Demo" and the white-listed half window. */
    public static class DemoGroup implements IRouteGroup {
        @Override
        public void loadInto(Map<String, RouteMeta> atlas) {
            // An ACTIVITY route, so the interceptor lets it continue and the router starts
            // Activity itself.
            atlas.put("/Demo/act", new RouteMeta(RouteType.ACTIVITY, Activity.class, "/Demo/act", "Demo", "Demo activity"));
            atlas.put("/Demo/frag", new RouteMeta(RouteType.FRAGMENT, Fragment.class, "/Demo/frag", "Demo", "Demo page"));
            // A null name, to drive the title to its last fallback.
            atlas.put("/Demo/unnamed", new RouteMeta(RouteType.FRAGMENT, Fragment.class, "/Demo/unnamed", "Demo", null));
            atlas.put("/HalfWindow/openMPHalfWindow", new RouteMeta(RouteType.FRAGMENT, Fragment.class,
                    "/HalfWindow/openMPHalfWindow", "HalfWindow", "half"));
        }
    }

    @Before
    public void setUp() {
        // what the host does on loading the plug-in, then a test module's routes
        GlobalActivityManager.init(RuntimeEnvironment.getApplication());
        // The plug-in's own root, loaded first as the host would.
        ARouter.getInstance().loadRoot(new ARouter$$Root$$pluginunionmain());
        // Registered before any navigation, so every build().navigation() in the tests passes
        // through it.
        ARouter.getInstance().addInterceptor(RuntimeEnvironment.getApplication(), new FragmentConvertActivityInterceptor());
        ARouter.getInstance().loadRoot(routes -> {
            routes.put("Demo", new ArrayList<>(Arrays.asList(DemoGroup.class)));
            routes.put("HalfWindow", new ArrayList<>(Arrays.asList(DemoGroup.class)));
        });
        // Created after the routes so its shadow records only the activities the tests start.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Drops the setup's log lines, so pageInfo() only sees what a test's navigations log.
        ShadowLog.clear();
    }

    private Object go(String uri) {
        // Gives null for a converted or started route and the Fragment instance for a fragment
        // route that continues.
        return ARouter.getInstance().build(Uri.parse(uri)).navigation(activity);
    }

    /** The page_info of the converted navigation, which the router reported it has no page for. */
    private JSONObject pageInfo() throws Exception {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("ARouter")) {
            Matcher m = Pattern.compile("no route for /Entrance/Fragment, .*uri=(.*?), name=").matcher(item.msg);
            if (m.find()) {
                // getQueryParameter decodes page_info before it is parsed as JSON.
                return new JSONObject(Uri.parse(m.group(1)).getQueryParameter("page_info"));
            }
        }
        // Returns the first match, so a test that navigates twice must clear the log in between.
        throw new AssertionError("no converted navigation");
    }

    @Test
    public void rootRegistersTheGroupsNextToOthers() {
        Map<String, List<Class<? extends IRouteGroup>>> routes = new HashMap<>();
        routes.put("test", new ArrayList<>(Arrays.asList(DemoGroup.class)));
        // The plug-in root runs on a map that already holds "test", to show it adds to an existing
        // group list instead of replacing it.
        new ARouter$$Root$$pluginunionmain().loadInto(routes);
        assertEquals(10, routes.size());
        assertEquals(Arrays.asList(ARouter$$Group$$Entrance$$pluginunionmain.class), routes.get("Entrance"));
        // DemoGroup stays first and the plug-in's test group is appended after it.
        assertEquals(Arrays.asList(DemoGroup.class, ARouter$$Group$$test$$pluginunionmain.class), routes.get("test"));
    }

    @Test
    public void fragmentRouteBecomesTheEntrancePageWithTheUriTitle() throws Exception {
        assertNull(go("yymobile://Demo/frag?title=Hello"));
        JSONObject page = pageInfo();
        // The page's url is the route URI without its query.
        assertEquals("yymobile://Demo/frag", page.getString("url"));
        assertEquals("Hello", page.getString("title"));
        // The conversion starts no activity in this environment.
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Without this, pageInfo() would find the first navigation's log again.
        ShadowLog.clear();
        // Encoded as Q%26A%20%231. Left raw, & would end the parameter and # would start a
        // fragment, so the title would arrive as just "Q".
        go("yymobile://Demo/frag?title=" + Uri.encode("Q&A #1"));
        assertEquals("Q&A #1", pageInfo().getString("title"));
    }

    @Test
    public void titleFallsBackToTheRouteNameThenToTheFixedText() throws Exception {
        go("yymobile://Demo/frag");
        // With no title in the URI, the route's name "Demo page" is used.
        assertEquals("Demo page", pageInfo().getString("title"));
        ShadowLog.clear();
        go("yymobile://Demo/unnamed");
        // Neither a URI title nor a route name, so the fixed text is used.
        assertEquals("标题失落在火星", pageInfo().getString("title"));
    }

    @Test
    public void otherRoutesContinue() {
        assertNull(go("yymobile://Demo/act?x=1"));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Activity.class.getName(), started.getComponent().getClassName());
        // Query parameters of an activity route reach the Intent as string extras.
        assertEquals("1", started.getStringExtra("x"));
        // the white-listed fragment is not converted: the router makes the fragment
        assertTrue(go("yymobile://HalfWindow/openMPHalfWindow") instanceof Fragment);
    }
}
