/*
 * Exposes the "device" module of a JavaScript bridge: a caller names a function by tag, and the
 * binder routes it to one of five handler classes that produce the reply string. inject must run
 * first, because it creates the handler cache and fills the list of the 22 supported tags. invoke
 * then matches the tag, creates the handler for that tag's class on first use, caches it under its
 * fully qualified class name and returns whatever the handler method returns. Tags that share a
 * class share one instance. contains answers from the tag list, and release passes the release
 * call to cached handlers that implement JsLifecycleProvider.
 */
package com.yy.mobile.plugin.pluginunionmain;

import android.content.Context;

import com.yy.mobile.js.JsApiParam;
import com.yy.mobile.js.JsBinder;
import com.yy.mobile.js.JsLifecycleProvider;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.ApplicationInfo;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.AudioJS;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.Carrier;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.DeviceInfo;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.MeipaiInterface;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class device$$Binder implements JsBinder {

    /**
     * Handler cache keyed by fully qualified class name, holding one instance per class; inject
     * creates and empties it, and invoke fills it lazily.
     */
    private Map<String,Object> objects;
    /**
     * The tags that contains reports as supported. The branches in invoke match the same 22 names,
     * so a new function needs both an entry here and a branch there.
     */
    private List<String> methods;

    /**
     * Can be called more than once: each field is created only when null and is then cleared, so a
     * second call leaves the same state as the first and does not duplicate tags.
     */
    @Override
    public void inject(){
        if(objects==null)
            objects=new ConcurrentHashMap<String, Object>();
        // Cached handlers are dropped here without their release being called, since release only
        // reaches instances still in the map; after this, the next invoke builds fresh handlers.
        objects.clear();

        // CopyOnWriteArrayList copies its backing array on each add, so filling 22 tags makes 22
        // copies, while contains reads without locking.
        if(methods==null)
            methods=new CopyOnWriteArrayList<String>();
        // Clearing before the adds keeps the list free of duplicates across repeated inject calls.
        methods.clear();
        methods.add("carrier");
        methods.add("carrierName");
        methods.add("startRecordAudio");
        methods.add("stopRecordAudio");
        methods.add("deviceMac");
        methods.add("deviceName");
        methods.add("imei");
        methods.add("imsi");
        methods.add("ipAddress");
        methods.add("packageName");
        methods.add("deviceInfo");
        methods.add("appVersion");
        methods.add("appBuild");
        methods.add("systemName");
        methods.add("systemVersion");
        methods.add("isMobileYY");
        methods.add("networkStatus");
        methods.add("environment");
        methods.add("isMobileOnePiece");
        methods.add("hdid");
        methods.add("getAppId");
        methods.add("mpClientId");
    }

    /**
     * inject must have run first: before it, objects is null, and any matching tag fails at the
     * first objects.get with a NullPointerException. An unknown tag returns the error string, and
     * a matched tag returns the handler's result, which may itself be null.
     */
    @Override
    public String invoke(String funTag, String envPara, IApiModule.IJSCallback callback, JsApiParam jsApiParam){
        // Checked first so the equals calls below never meet a null tag; the caller gets null
        // back, which is distinct from the error text returned for unknown tags.
        if(funTag == null){
            return null;
        }
        // Stays null only if a matched handler returns null, because every tag that matches no
        // branch leaves through the early error return.
        String retJson=null;
        Context context=null;
        if("carrier".equals(funTag)){
            // Lazy creation: the first carrier or carrierName call builds the Carrier, and every
            // later call for either tag reuses that same instance until inject clears the map.
            if(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.Carrier")==null){
                 objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.Carrier",new Carrier());
            }
            if(jsApiParam!=null&&jsApiParam.getContextHolder()!=null)
                context = (Context)jsApiParam.getContextHolder().get();
            // The handler receives the JS callback, and its return value becomes the reply
            // unchanged.
            retJson=((Carrier)objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.Carrier")).carrier(callback);
        }else        if("carrierName".equals(funTag)){
            if(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.Carrier")==null){
                 objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.Carrier",new Carrier());
            }
            if(jsApiParam!=null&&jsApiParam.getContextHolder()!=null)
                context = (Context)jsApiParam.getContextHolder().get();
            retJson=((Carrier)objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.Carrier")).carrierName(callback);
        }else        if("startRecordAudio".equals(funTag)){
            // startRecordAudio and stopRecordAudio share one AudioJS under the same key, so any
            // state the start call leaves on it is what the stop call sees; running inject between
            // them would give stop a new instance.
            if(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.AudioJS")==null){
                 objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.AudioJS",new AudioJS());
            }
            if(jsApiParam!=null&&jsApiParam.getContextHolder()!=null)
                context = (Context)jsApiParam.getContextHolder().get();
            retJson=((AudioJS)objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.AudioJS")).startRecordAudio(callback);
        }else        if("stopRecordAudio".equals(funTag)){
            if(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.AudioJS")==null){
                 objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.AudioJS",new AudioJS());
            }
            if(jsApiParam!=null&&jsApiParam.getContextHolder()!=null)
                context = (Context)jsApiParam.getContextHolder().get();
            // When startRecordAudio ran first, the AudioJS is already cached here; otherwise a
            // fresh instance is created just for this stop call.
            retJson=((AudioJS)objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.AudioJS")).stopRecordAudio(callback);
        }else        if("deviceMac".equals(funTag)){
            // Seven tags, deviceMac through deviceInfo, share the one cached DeviceInfo.
            if(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.DeviceInfo")==null){
                 objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.DeviceInfo",new DeviceInfo());
            }
            if(jsApiParam!=null&&jsApiParam.getContextHolder()!=null)
                context = (Context)jsApiParam.getContextHolder().get();
            retJson=((DeviceInfo)objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.DeviceInfo")).deviceMac(callback);
        }else        if("deviceName".equals(funTag)){
            if(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.DeviceInfo")==null){
                 objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.DeviceInfo",new DeviceInfo());
            }
            if(jsApiParam!=null&&jsApiParam.getContextHolder()!=null)
                context = (Context)jsApiParam.getContextHolder().get();
            retJson=((DeviceInfo)objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.DeviceInfo")).deviceName(callback);
        }else        if("imei".equals(funTag)){
            if(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.DeviceInfo")==null){
                 objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.DeviceInfo",new DeviceInfo());
            }
            if(jsApiParam!=null&&jsApiParam.getContextHolder()!=null)
                context = (Context)jsApiParam.getContextHolder().get();
            retJson=((DeviceInfo)objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.DeviceInfo")).imei(callback);
        }else        if("imsi".equals(funTag)){
            if(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.DeviceInfo")==null){
                 objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.DeviceInfo",new DeviceInfo());
            }
            if(jsApiParam!=null&&jsApiParam.getContextHolder()!=null)
                context = (Context)jsApiParam.getContextHolder().get();
            retJson=((DeviceInfo)objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.DeviceInfo")).imsi(callback);
        }else        if("ipAddress".equals(funTag)){
            if(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.DeviceInfo")==null){
                 objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.DeviceInfo",new DeviceInfo());
            }
            if(jsApiParam!=null&&jsApiParam.getContextHolder()!=null)
                context = (Context)jsApiParam.getContextHolder().get();
            retJson=((DeviceInfo)objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.DeviceInfo")).ipAddress(callback);
        }else        if("packageName".equals(funTag)){
            if(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.DeviceInfo")==null){
                 objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.DeviceInfo",new DeviceInfo());
            }
            if(jsApiParam!=null&&jsApiParam.getContextHolder()!=null)
                context = (Context)jsApiParam.getContextHolder().get();
            // Unlike its neighbours, packageName is not routed to a method of the same name: it
            // calls DeviceInfo.invoke with the callback.
            retJson=((DeviceInfo)objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.DeviceInfo")).invoke(callback);
        }else        if("deviceInfo".equals(funTag)){
            if(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.DeviceInfo")==null){
                 objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.DeviceInfo",new DeviceInfo());
            }
            if(jsApiParam!=null&&jsApiParam.getContextHolder()!=null)
                context = (Context)jsApiParam.getContextHolder().get();
            retJson=((DeviceInfo)objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.DeviceInfo")).deviceInfo(callback);
        }else        if("appVersion".equals(funTag)){
            // Ten tags, appVersion through getAppId, share a single ApplicationInfo; for example,
            // appVersion followed by hdid creates it once and then reuses it.
            if(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.ApplicationInfo")==null){
                 objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.ApplicationInfo",new ApplicationInfo());
            }
            if(jsApiParam!=null&&jsApiParam.getContextHolder()!=null)
                context = (Context)jsApiParam.getContextHolder().get();
            retJson=((ApplicationInfo)objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.ApplicationInfo")).appVersion(callback);
        }else        if("appBuild".equals(funTag)){
            if(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.ApplicationInfo")==null){
                 objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.ApplicationInfo",new ApplicationInfo());
            }
            if(jsApiParam!=null&&jsApiParam.getContextHolder()!=null)
                context = (Context)jsApiParam.getContextHolder().get();
            retJson=((ApplicationInfo)objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.ApplicationInfo")).appBuild(callback);
        }else        if("systemName".equals(funTag)){
            if(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.ApplicationInfo")==null){
                 objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.ApplicationInfo",new ApplicationInfo());
            }
            if(jsApiParam!=null&&jsApiParam.getContextHolder()!=null)
                context = (Context)jsApiParam.getContextHolder().get();
            retJson=((ApplicationInfo)objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.ApplicationInfo")).systemName(callback);
        }else        if("systemVersion".equals(funTag)){
            if(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.ApplicationInfo")==null){
                 objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.ApplicationInfo",new ApplicationInfo());
            }
            if(jsApiParam!=null&&jsApiParam.getContextHolder()!=null)
                context = (Context)jsApiParam.getContextHolder().get();
            retJson=((ApplicationInfo)objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.ApplicationInfo")).systemVersion(callback);
        }else        if("isMobileYY".equals(funTag)){
            if(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.ApplicationInfo")==null){
                 objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.ApplicationInfo",new ApplicationInfo());
            }
            if(jsApiParam!=null&&jsApiParam.getContextHolder()!=null)
                context = (Context)jsApiParam.getContextHolder().get();
            retJson=((ApplicationInfo)objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.ApplicationInfo")).isMobileYY(callback);
        }else        if("networkStatus".equals(funTag)){
            if(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.ApplicationInfo")==null){
                 objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.ApplicationInfo",new ApplicationInfo());
            }
            if(jsApiParam!=null&&jsApiParam.getContextHolder()!=null)
                context = (Context)jsApiParam.getContextHolder().get();
            retJson=((ApplicationInfo)objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.ApplicationInfo")).networkStatus(callback);
        }else        if("environment".equals(funTag)){
            if(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.ApplicationInfo")==null){
                 objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.ApplicationInfo",new ApplicationInfo());
            }
            if(jsApiParam!=null&&jsApiParam.getContextHolder()!=null)
                context = (Context)jsApiParam.getContextHolder().get();
            retJson=((ApplicationInfo)objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.ApplicationInfo")).environment(callback);
        }else        if("isMobileOnePiece".equals(funTag)){
            if(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.ApplicationInfo")==null){
                 objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.ApplicationInfo",new ApplicationInfo());
            }
            if(jsApiParam!=null&&jsApiParam.getContextHolder()!=null)
                context = (Context)jsApiParam.getContextHolder().get();
            retJson=((ApplicationInfo)objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.ApplicationInfo")).isMobileOnePiece(callback);
        }else        if("hdid".equals(funTag)){
            if(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.ApplicationInfo")==null){
                 objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.ApplicationInfo",new ApplicationInfo());
            }
            if(jsApiParam!=null&&jsApiParam.getContextHolder()!=null)
                context = (Context)jsApiParam.getContextHolder().get();
            retJson=((ApplicationInfo)objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.ApplicationInfo")).hdid(callback);
        }else        if("getAppId".equals(funTag)){
            if(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.ApplicationInfo")==null){
                 objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.ApplicationInfo",new ApplicationInfo());
            }
            if(jsApiParam!=null&&jsApiParam.getContextHolder()!=null)
                context = (Context)jsApiParam.getContextHolder().get();
            retJson=((ApplicationInfo)objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.ApplicationInfo")).getAppId(callback);
        }else        if("mpClientId".equals(funTag)){
            // The only tag routed outside the device.method package: mpClientId goes to a
            // MeipaiInterface from the uimodulemethod package, cached under its own class name.
            if(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.MeipaiInterface")==null){
                 objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.MeipaiInterface",new MeipaiInterface());
            }
            if(jsApiParam!=null&&jsApiParam.getContextHolder()!=null)
                context = (Context)jsApiParam.getContextHolder().get();
            retJson=((MeipaiInterface)objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.MeipaiInterface")).mpClientId(callback);
        }else{
            // Returned as an ordinary string, not thrown, so the JS side receives this text as the
            // reply for any tag that matches none of the 22 branches.
            return "error:not match the method";
        }
        return retJson;
    }

    /**
     * Calls release on each cached handler that implements JsLifecycleProvider and leaves the map
     * intact, so a later invoke reuses the same released instances instead of building new ones.
     * Does nothing if inject has never run.
     */
    @Override
    public void release(){
        if (objects != null && objects.values() != null) {
            // The ConcurrentHashMap values iterator tolerates the map changing during the loop,
            // for example when an invoke adds a handler, without throwing
            // ConcurrentModificationException.
            Iterator<Object> objectIterator = objects.values().iterator();
            while (objectIterator.hasNext()){
                Object o = objectIterator.next();
                // Handlers that do not implement JsLifecycleProvider are skipped silently.
                if (o != null && o instanceof JsLifecycleProvider ) {
                    ((JsLifecycleProvider)o).release();
                }
            }
        }
    }

    @Override
	public boolean contains(String funTag) {
		// methods is null until inject runs, so every tag counts as unsupported before then. After
		// inject, "imei" gives true and "imei2" gives false, because the match is exact and
		// case-sensitive.
		if (methods != null) {
			return methods.contains(funTag);
		} else {
			return false;
		}
	}

    @Override
	public String getModuleName() {
		return "device";
	}
}
