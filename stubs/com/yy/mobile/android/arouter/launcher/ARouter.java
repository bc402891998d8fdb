// Replacement of the router library: the host loads each plug-in's route root and interceptors into it;
// navigation finds the route in the root's groups, passes it through the interceptors (smaller priority
// first) and opens it. A path with no route is reported and nothing opens.
package com.yy.mobile.android.arouter.launcher;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.yy.mobile.android.arouter.facade.Postcard;
import com.yy.mobile.android.arouter.facade.annotation.Interceptor;
import com.yy.mobile.android.arouter.facade.annotation.enums.RouteType;
import com.yy.mobile.android.arouter.facade.callback.InterceptorCallback;
import com.yy.mobile.android.arouter.facade.model.RouteMeta;
import com.yy.mobile.android.arouter.facade.template.IInterceptor;
import com.yy.mobile.android.arouter.facade.template.IRouteGroup;
import com.yy.mobile.android.arouter.facade.template.IRouteRoot;
import com.yy.mobile.util.log.MLog;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ARouter {
    private static final String TAG = "ARouter";
    private static final ARouter INSTANCE = new ARouter();

    private final Map<String, List<Class<? extends IRouteGroup>>> groups = new HashMap<>();
    private final List<IInterceptor> interceptors = new ArrayList<>();

    public static ARouter getInstance() {
        return INSTANCE;
    }

    public synchronized void loadRoot(IRouteRoot root) {
        root.loadInto(groups);
    }

    /** Initialises the interceptor and adds it in priority order; one of each class. */
    public synchronized void addInterceptor(Context context, IInterceptor interceptor) {
        for (IInterceptor added : interceptors) {
            if (added.getClass() == interceptor.getClass()) {
                return;
            }
        }
        interceptor.init(context);
        interceptors.add(interceptor);
        interceptors.sort(Comparator.comparingInt(ARouter::priority));
    }

    private static int priority(IInterceptor interceptor) {
        Interceptor annotation = interceptor.getClass().getAnnotation(Interceptor.class);
        return annotation == null ? Integer.MAX_VALUE : annotation.priority();
    }

    public Postcard build(Uri uri) {
        return new Postcard(uri);
    }

    public Object navigation(Context context, Postcard postcard) {
        RouteMeta meta = find(postcard);
        if (meta == null) {
            MLog.error(TAG, "no route for " + postcard.getPath() + ", nothing opened: " + postcard);
            return null;
        }
        postcard.complete(meta);
        List<IInterceptor> chain;
        synchronized (this) {
            chain = new ArrayList<>(interceptors);
        }
        // Interceptors run one after another on the caller's thread, and one that calls back only
        // later counts as interrupted; ARouter runs them on a worker thread and waits for the
        // callbacks up to a timeout.
        for (IInterceptor interceptor : chain) {
            final Object[] outcome = new Object[1];
            interceptor.process(postcard, new InterceptorCallback() {
                @Override
                public void onContinue(Postcard p) {
                    if (outcome[0] == null) {
                        outcome[0] = Boolean.TRUE;
                    }
                }

                @Override
                public void onInterrupt(Throwable exception) {
                    if (outcome[0] == null) {
                        outcome[0] = exception == null ? new Exception("interrupted") : exception;
                    }
                }
            });
            if (outcome[0] != Boolean.TRUE) {
                MLog.info(TAG, "navigation interrupted by " + interceptor.getClass().getSimpleName() + ": " + outcome[0]);
                return null;
            }
        }
        return open(context, postcard);
    }

    private RouteMeta find(Postcard postcard) {
        List<Class<? extends IRouteGroup>> classes;
        synchronized (this) {
            classes = groups.get(postcard.getGroup());
            classes = classes == null ? new ArrayList<>() : new ArrayList<>(classes);
        }
        Map<String, RouteMeta> atlas = new HashMap<>();
        for (Class<? extends IRouteGroup> cls : classes) {
            try {
                cls.getDeclaredConstructor().newInstance().loadInto(atlas);
            } catch (ReflectiveOperationException e) {
                MLog.error(TAG, "cannot load route group " + cls.getName(), e);
            }
        }
        return atlas.get(postcard.getPath());
    }

    private Object open(Context context, Postcard postcard) {
        try {
            // Fragment routes have already passed the interceptors above in this stub, whereas
            // ARouter marks fragment and provider routes as green channel and skips its
            // interceptors for them.
            if (postcard.getType() == RouteType.FRAGMENT) {
                return postcard.getDestination().getDeclaredConstructor().newInstance();
            }
            Intent intent = new Intent(context, postcard.getDestination());
            Uri uri = postcard.getUri();
            if (uri.isHierarchical()) {
                for (String key : uri.getQueryParameterNames()) {
                    intent.putExtra(key, uri.getQueryParameter(key));
                }
            }
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        } catch (Exception e) {
            MLog.error(TAG, "cannot open " + postcard, e);
        }
        return null;
    }
}
