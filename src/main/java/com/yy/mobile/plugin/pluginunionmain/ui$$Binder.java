/*
 * Routes calls coming from web pages, by method name, to native handler objects of the "ui" module
 * and returns each handler's string result. inject() builds the list of supported names that
 * contains() checks and empties a map of handler instances. invoke() fills that map lazily, keyed
 * by handler class name. invoke() matches the name, reads a Context from the call parameters, and
 * either calls the handler at once or, for some methods, passes the call to a cross-process
 * delegate that supplies an Activity later. inject() must run before invoke(), and release()
 * forwards to cached handlers that implement JsLifecycleProvider.
 */
package com.yy.mobile.plugin.pluginunionmain;

import android.app.Activity;
import android.content.Context;

import com.yy.mobile.js.BaseCrossProcessApiParam;
import com.yy.mobile.js.ExecuteJsMethod;
import com.yy.mobile.js.JsApiParam;
import com.yy.mobile.js.JsBinder;
import com.yy.mobile.js.JsLifecycleProvider;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.PlatformWebInterface;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.AddClientFilter;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.BindPhone;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.CheckIsInstall;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.CheckOpenLive;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.CloseActWindow;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.CloseAllWindow;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.CloseWebDialog;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.CloseWebPage;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.CloseWeekStarWeb;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.CommitDailyCommission;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.CopyText;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.DownLoadAndOpen;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.EnableShakeService;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.GameCompetitionAction;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.GetAuxiliaryVideoViewFrame;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.GetCurrentVideoMode;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.GetLampMonthState;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.GetOrientation;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.GetScreenSize;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.GetScreenSizePX;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.GetSugToken;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.GiftJsMethod;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.GiftPkJs;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.GotoApi;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.GotoBrowser;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.GotoPayOneOrder;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.Hdid;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.HideBackBtn;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.HideWebPage;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.HjbCallSuccess;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.IsClientSupportAsynWebView;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.IsMinLive;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.IsSupportAliPay;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.IsSupportWXPay;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.IsUsingAsynWebView;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.JsToast;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.LaunchLivePlugin;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.LiveUi;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.Login;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.MiToken;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.MiUid;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.MiWebUri;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OnCloseTaskWebDialog;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OnExchangeSuccessToast;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OnGetBackPasswordResult;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OnHideNobleRightButton;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OnModifyPasswordResult;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OnOrderStatusChange;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OnOutputPageLog;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OnRefreshTaskSystem;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OnSetNavigationBarTitle;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OnShortCutPayDialog;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OnShowNobleRightButton;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OnStartUpYearPk;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OnYsChannelChange;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OnYsCloseTopWebView;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OnYsShowTopWebView;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OpenActWindow;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OpenCameraOrAlbum;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OpenCameraOrAlbumCommon;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OpenCameraOrAlbumForUrl;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OpenCharePage;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OpenNotificationPermission;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OpenOkCancelDialog;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OpenSettings;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.PayByAli;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.PayByWX;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.PkCloseRight;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.PlayAnimation;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.PopViewController;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.QueryDailyCommission;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.QueryYbHistory;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ScreenWidthHeight;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.SetLayout;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.SetLayoutPX;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.SetLiveRoomTip;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.SetNavigationBar;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.SetNavigationBarAppearance;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.SetNavigationRightButton;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.SetPageBackMode;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.SetPullRefreshEnable;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.SetTitleWithBackground;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.SetWebViewHeight;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.SetWebViewSettings;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.SetWebViewWidth;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.SetWebviewUA;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.Share;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ShowAct;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ShowActionSheet;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ShowAlertDialog;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ShowApplyTreasureDialog;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ShowBackBtn;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ShowChuanYunJianBroadcast;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ShowExchangeRedDiamondPage;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ShowLoginDialog;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ShowLoginDialogWithText;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ShowNewLoginDialog;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ShowPicker;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ShowProgressWindow;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ShowReportView;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ShowThreeButtonDialog;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ShowTreasureBoxRedPoint;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ShowTrueLoveAlertDialog;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.StartDisplay;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.StartMonitor;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.SubmitFeedBack;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.SwitchShakeService;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ToJSSupportedWebView;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.TxCerticate;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.UnionPayByH5;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.WebHeightPx;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.WebViewClosePopupApiModule;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.WebViewLog;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.WebViewPopupApiModule;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.json.JsonParser;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Binder for the module named "ui". It keeps the name list in methods and the handler cache in
 * objects, and both have to stay in step with the if-chain in invoke(). A name added in only one
 * place behaves differently depending on where. A name that is listed but has no branch reaches
 * the final else and gets the error string. A name that has a branch but is not listed makes
 * contains() return false even though invoke() would handle it.
 */
public class ui$$Binder implements JsBinder
{
	/**
	 * Names that contains() reports as supported. It is null until the first inject(), then a
	 * CopyOnWriteArrayList that is emptied and refilled on each later inject().
	 */
	private List<String> methods;

	/**
	 * Cache of handler instances keyed by the fully qualified handler class name, not by the JS
	 * method name. Several method names that use the same class share one instance, for example
	 * the four LiveUi names, the two BindPhone names and the three PlatformWebInterface names. The
	 * field is null until inject() runs, and invoke() dereferences it without a null check, so
	 * inject() has to be called first.
	 */
	private Map<String, Object> objects;

	/**
	 * Prepares the binder for use. It creates the two containers if they do not yet exist, empties
	 * both, and registers the same method names, in the same order, as the branches of invoke().
	 * Calling it again is allowed: it rebuilds the name list and drops cached handlers, so each
	 * handler is constructed afresh on its next use.
	 */
	@Override
	public void inject()
	{
		// A ConcurrentHashMap lets the lookups and puts in invoke() come from more than one thread
		// without corrupting the map. It rejects null keys and values, which do not arise here
		// because every key is a string literal and every value a newly constructed handler.
		if (this.objects == null)
			this.objects = new ConcurrentHashMap<String, Object>();
		// Clearing only drops the references to handlers built by earlier invoke() calls.
		// release() is the step that notifies JsLifecycleProvider handlers, so it has to run
		// before this point if the old instances need to be released.
		this.objects.clear();
		// A CopyOnWriteArrayList copies its backing array on each add, so the long run of adds
		// below costs more than with a plain list. In return, contains() can read it without
		// locking.
		if (this.methods == null)
			this.methods = new CopyOnWriteArrayList<String>();
		// Clearing before adding keeps a repeated inject() from registering each name twice.
		// Without it, contains() would still answer correctly, but the list would grow by the
		// whole set of names on every call.
		this.methods.clear();
		// Each string below must equal the literal tested in invoke() exactly, including case,
		// because both sides use String.equals. For example, "MiWebUri" is registered with a
		// capital M and "mitoken" in lower case, and only those spellings are dispatched.
		this.methods.add("queryDailyCommission");
		this.methods.add("setPageBackMode");
		this.methods.add("isSupportAliPay");
		// The JS name and the handler class differ here: "buyAtmosphereLampSuccess" is served by
		// GetLampMonthState. Searching the handler classes for this string will not find it; the
		// mapping lives only in this binder.
		this.methods.add("buyAtmosphereLampSuccess");
		this.methods.add("getCurrentVideoMode");
		this.methods.add("setLayout");
		this.methods.add("isClientSupportAsynWebView");
		this.methods.add("webViewLog");
		this.methods.add("onOrderStatusChange");
		this.methods.add("hjbCallSuccess");
		this.methods.add("closeAllWindow");
		// "showWebPopupWindow" and "closeWebPopupWindow" map to two separate classes,
		// WebViewPopupApiModule and WebViewClosePopupApiModule. Because of that they do not share
		// an instance through the objects map.
		this.methods.add("showWebPopupWindow");
		this.methods.add("mitoken");
		this.methods.add("onGetBackPasswordResult");
		this.methods.add("gotoBrowser");
		this.methods.add("setPullRefreshEnable");
		this.methods.add("hdid");
		this.methods.add("onExchangeSuccessToast");
		this.methods.add("onStartUpYearPk");
		this.methods.add("ys_showTopWebView");
		this.methods.add("openCameraOrAlbum");
		this.methods.add("copyText");
		this.methods.add("showThreeButtonDialog");
		// "onCompetitionAction" is dispatched to GameCompetitionAction, another case where the JS
		// name does not match the handler class name.
		this.methods.add("onCompetitionAction");
		this.methods.add("startDisplay");
		this.methods.add("getSugToken");
		this.methods.add("isMinLive");
		this.methods.add("showTreasureBoxRedPoint");
		this.methods.add("setNavigationBarAppearance");
		// "openChargePage" is served by the class OpenCharePage. The spelling of the JS name and
		// the class name differ, and the string here must keep the JS spelling.
		this.methods.add("openChargePage");
		this.methods.add("closeWebPage");
		this.methods.add("showNewLoginDialog");
		this.methods.add("getOrientation");
		this.methods.add("launchLivePlugin");
		this.methods.add("payByWX");
		this.methods.add("addClientFilter");
		this.methods.add("closeWebPopupWindow");
		this.methods.add("switchShakeService");
		this.methods.add("share");
		// "onUnionPayByH5OrderId" is served by UnionPayByH5.invoke.
		this.methods.add("onUnionPayByH5OrderId");
		this.methods.add("showChuanYunJianBroadcast");
		this.methods.add("setLiveRoomTip");
		// "goto" is a reserved word in Java, so it can only exist as a string here. The handler
		// class is GotoApi.
		this.methods.add("goto");
		this.methods.add("checkOpenLive");
		this.methods.add("closeWebDialog");
		this.methods.add("setWebviewUA");
		this.methods.add("showLoginDialog");
		this.methods.add("closeActWindow");
		this.methods.add("queryYbHistory");
		this.methods.add("onRefreshTaskSystem");
		// "closeGiftPk" calls the method closeGiftPk on GiftPkJs rather than an invoke method.
		this.methods.add("closeGiftPk");
		this.methods.add("playAnimation");
		// The capitalised "MiWebUri" is dispatched to the class of the same name. "mitoken" and
		// "miuid" are registered in lower case, so callers have to match each spelling as written.
		this.methods.add("MiWebUri");
		this.methods.add("isSupportWXPay");
		this.methods.add("payByAli");
		this.methods.add("openSettings");
		this.methods.add("setWebViewHeight");
		this.methods.add("downLoadAndOpen");
		this.methods.add("commitDailyCommission");
		this.methods.add("onOutputPageLog");
		this.methods.add("gotoPayOneOrder");
		this.methods.add("hideWebPage");
		this.methods.add("webHeightPx");
		this.methods.add("setNavigationBar");
		this.methods.add("setTitleWithBackground");
		this.methods.add("miuid");
		this.methods.add("setLayoutPX");
		// These four names all resolve to the single LiveUi instance cached under the LiveUi class
		// key. Whichever of them is called first creates the instance, and the other three reuse
		// it until inject() clears the map.
		this.methods.add("YYAnchorCreditPay");
		this.methods.add("enableGoBackAndCloseModal");
		this.methods.add("isParentMode");
		this.methods.add("showParentsModeDialog");
		this.methods.add("enableShakeService");
		this.methods.add("openNotificationPermission");
		this.methods.add("onModifyPasswordResult");
		this.methods.add("setWebViewSettings");
		this.methods.add("showLoginDialogWithText");
		this.methods.add("onCloseTaskWebDialog");
		this.methods.add("openActWindow");
		this.methods.add("getScreenSizePX");
		this.methods.add("pkCloseRight");
		// "onBindPhoneResult" and "openBindPhone" share one BindPhone instance for as long as the
		// cache is not cleared, because both branches use the same map key.
		this.methods.add("onBindPhoneResult");
		this.methods.add("openBindPhone");
		this.methods.add("submitFeedBack");
		this.methods.add("showProgressWindow");
		this.methods.add("screenWidthHeight");
		this.methods.add("showTrueLoveAlertDialog");
		this.methods.add("getAuxiliaryVideoViewFrame");
		this.methods.add("txCerticate");
		// "toast" is dispatched to JsToast.
		this.methods.add("toast");
		// "hideNobleRightButton" and "showNobleRightButton" are served by the separate classes
		// OnHideNobleRightButton and OnShowNobleRightButton, each cached under its own key.
		this.methods.add("hideNobleRightButton");
		this.methods.add("openCameraOrAlbumForUrl");
		this.methods.add("showApplyTreasureDialog");
		this.methods.add("showReportView");
		this.methods.add("showPicker");
		this.methods.add("popViewController");
		this.methods.add("setNavigationRightButton");
		this.methods.add("toJSSupportedWebView");
		this.methods.add("openOkCancelDialog");
		this.methods.add("showExchangeRedDiamondPage");
		this.methods.add("showActionSheet");
		this.methods.add("showNobleRightButton");
		this.methods.add("showAlertDialog");
		// "setNavigationBarTitle" is served by OnSetNavigationBarTitle, which is not the same
		// class as SetNavigationBar or SetNavigationBarAppearance.
		this.methods.add("setNavigationBarTitle");
		this.methods.add("showBackBtn");
		this.methods.add("ys_closeTopWebView");
		this.methods.add("startMonitor");
		this.methods.add("getScreenSize");
		this.methods.add("onShortCutPayDialog");
		this.methods.add("setWebViewWidth");
		this.methods.add("isUsingAsynWebView");
		this.methods.add("ys_channelChange");
		// "showLoginPage" is served by Login.showLoginPage. invoke() returns null for it, because
		// that branch does not store the handler's result.
		this.methods.add("showLoginPage");
		this.methods.add("hideBackBtn");
		this.methods.add("showAct");
		this.methods.add("checkIsInstall");
		this.methods.add("closeWeekStarWeb");
		// "channeltype", "channelid" and "channeltoken" all call into one PlatformWebInterface
		// instance. That class lives one package above the other handlers, and its map key
		// reflects that package.
		this.methods.add("channeltype");
		this.methods.add("channelid");
		this.methods.add("channeltoken");
		// "webAppType" is served by GiftJsMethod.invoke.
		this.methods.add("webAppType");
		// This is the last registered name and matches the last branch of invoke(). A new method
		// needs both an entry here and a branch there.
		this.methods.add("openCameraOrAlbumCommon");
	}

	/**
	 * Dispatches one call by name and returns one of several things. It returns null when method
	 * is null. It returns "error:not match the method" when no branch matches. It returns null
	 * when the call is handed to a cross-process delegate or the branch does not keep the result.
	 * Otherwise it returns the handler's return value, passed through JsonParser.toJson in some
	 * branches. Example: invoke("hdid", p, cb, null) creates Hdid if it is absent, leaves context
	 * null and returns Hdid.invoke(cb). param and callback are forwarded unchanged.
	 */
	@Override
	public String invoke(final String method, final String param, final IApiModule.IJSCallback callback, JsApiParam jsApiParam)
	{
		// This stays null on the paths that never assign it: the delegate hand-off in the
		// cross-process branches, and the showLoginPage branch.
		String returnValue = null;
		// A null name is answered with null, not with the error string. Every branch below calls
		// equals on the literal, so a null name would not throw there. Without this check a null
		// name would fall through to the final else and get the error text, so the check only
		// changes what is returned.
		if (method == null)
			return null;
		// Each branch fills this from the context holder of jsApiParam. It stays null when
		// jsApiParam or its holder is null, and handlers that take a Context then receive null.
		Context context = null;

		// Branches are tried from top to bottom with String.equals, so a name is compared with
		// every earlier literal first. Each literal occurs only once, so the order affects only
		// the cost of a lookup, not which branch runs.
		if ("queryDailyCommission".equals(method))
		{
			// Lazy creation: the first call for a method builds its handler and stores it under
			// the class's fully qualified name. Later calls, and other method names that use the
			// same class, reuse that instance until inject() clears the map. The key string here
			// must match the key used in the cast below exactly, or get returns null and the call
			// throws NullPointerException.
			if (this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.QueryDailyCommission") == null)
			{
				this.objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.QueryDailyCommission", new QueryDailyCommission());
			}
			// The holder is read again on every call, so each call passes on the Context current
			// for its own jsApiParam, not one from an earlier call.
			if (jsApiParam != null && jsApiParam.getContextHolder() != null)
			{
				context = jsApiParam.getContextHolder().get();
			}
			// Cross-process switch: only parameter objects of type BaseCrossProcessApiParam can
			// carry a delegate. For a plain JsApiParam, or for null, the call goes to the direct
			// path in the outer else.
			if(jsApiParam != null &&  jsApiParam instanceof BaseCrossProcessApiParam) {
				// The cast cannot fail here, because the instanceof test on the line above has
				// already passed.
				BaseCrossProcessApiParam baseCrossProcessApiParam = (BaseCrossProcessApiParam)jsApiParam;
				// Having the cross-process type is not enough on its own. Without a delegate, the
				// call still runs directly with the holder's Context, in the inner else.
				if (baseCrossProcessApiParam != null && baseCrossProcessApiParam.getJsMethodDelegate() != null) {
					// The delegate receives a callback object and decides when to run it. Nothing
					// here waits for it, so invoke() returns null at once and any value the
					// handler returns later is discarded. The handler is looked up in objects
					// again inside the callback, so the map must still hold it when the delegate
					// runs it; an inject() in between would have cleared it.
					baseCrossProcessApiParam.getJsMethodDelegate().executeJsMethod(new ExecuteJsMethod() {
						// The Activity parameter named context shadows the local context. The
						// handler therefore receives the Activity supplied by the delegate, not
						// the Context read from the holder above.
						@Override
						public void onExecuteJsMethod(Activity context) {
							((QueryDailyCommission) ui$$Binder.this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.QueryDailyCommission")).invoke(param, context, callback);
						}
					});
				} else {
					// Direct call used when there is no delegate. The handler's result becomes the
					// return value of invoke().
					returnValue = ((QueryDailyCommission) this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.QueryDailyCommission")).invoke(param, context, callback);
				}
			} else {
				// Direct call for parameters that are not cross-process. It makes the same handler
				// call as the inner fallback.
				returnValue = ((QueryDailyCommission) this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.QueryDailyCommission")).invoke(param, context, callback);
			}
		}
		else if ("setPageBackMode".equals(method))
		{
			if (this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.SetPageBackMode") == null)
			{
				this.objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.SetPageBackMode", new SetPageBackMode());
			}
			if (jsApiParam != null && jsApiParam.getContextHolder() != null)
			{
				context = jsApiParam.getContextHolder().get();
			}
			// Passes the raw param string and the callback through and returns SetPageBackMode's
			// string unchanged.
			returnValue = ((SetPageBackMode) this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.SetPageBackMode")).invoke(param, callback);
		}
		else if ("isSupportAliPay".equals(method))
		{
			if (this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.IsSupportAliPay") == null)
			{
				this.objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.IsSupportAliPay", new IsSupportAliPay());
			}
			if (jsApiParam != null && jsApiParam.getContextHolder() != null)
			{
				context = jsApiParam.getContextHolder().get();
			}
			// Only the callback is forwarded; param is not passed to IsSupportAliPay. The
			// handler's string is returned as-is.
			returnValue = ((IsSupportAliPay) this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.IsSupportAliPay")).invoke(callback);
		}
		else if ("buyAtmosphereLampSuccess".equals(method))
		{
			if (this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.GetLampMonthState") == null)
			{
				this.objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.GetLampMonthState", new GetLampMonthState());
			}
			if (jsApiParam != null && jsApiParam.getContextHolder() != null)
			{
				context = jsApiParam.getContextHolder().get();
			}
			// The handler's result goes through JsonParser.toJson before it is returned, so the
			// caller receives its JSON text. The type being serialised is whatever
			// GetLampMonthState.invoke returns for (param, callback).
			returnValue = JsonParser.toJson(((GetLampMonthState) this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.GetLampMonthState")).invoke(param, callback));
		}
		else if ("getCurrentVideoMode".equals(method))
		{
			if (this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.GetCurrentVideoMode") == null)
			{
				this.objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.GetCurrentVideoMode", new GetCurrentVideoMode());
			}
			if (jsApiParam != null && jsApiParam.getContextHolder() != null)
			{
				context = jsApiParam.getContextHolder().get();
			}
			// GetCurrentVideoMode is called with the callback alone, and its string becomes the
			// reply.
			returnValue = ((GetCurrentVideoMode) this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.GetCurrentVideoMode")).invoke(callback);
		}
		else if ("setLayout".equals(method))
		{
			if (this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.SetLayout") == null)
			{
				this.objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.SetLayout", new SetLayout());
			}
			if (jsApiParam != null && jsApiParam.getContextHolder() != null)
			{
				context = jsApiParam.getContextHolder().get();
			}
			// SetLayout receives the param string and the callback. The reply is its returned
			// string, not JSON-wrapped.
			returnValue = ((SetLayout) this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.SetLayout")).invoke(param, callback);
		}
		else if ("isClientSupportAsynWebView".equals(method))
		{
			if (this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.IsClientSupportAsynWebView") == null)
			{
				this.objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.IsClientSupportAsynWebView", new IsClientSupportAsynWebView());
			}
			if (jsApiParam != null && jsApiParam.getContextHolder() != null)
			{
				context = jsApiParam.getContextHolder().get();
			}
			// The (UiJsParam) cast requires jsApiParam to be null or a UiJsParam. Any other
			// JsApiParam subtype throws ClassCastException here. A null jsApiParam casts to null
			// and reaches the handler as null. The same rule holds for every branch below that
			// casts to UiJsParam.
			returnValue = ((IsClientSupportAsynWebView) this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.IsClientSupportAsynWebView")).invoke((UiJsParam) jsApiParam, callback);
		}
		else if ("webViewLog".equals(method))
		{
			if (this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.WebViewLog") == null)
			{
				this.objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.WebViewLog", new WebViewLog());
			}
			if (jsApiParam != null && jsApiParam.getContextHolder() != null)
			{
				context = jsApiParam.getContextHolder().get();
			}
			// WebViewLog takes only the callback. Whatever the page passed in param is not
			// forwarded by this branch.
			returnValue = ((WebViewLog) this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.WebViewLog")).invoke(callback);
		}
		else if ("onOrderStatusChange".equals(method))
		{
			if (this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OnOrderStatusChange") == null)
			{
				this.objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OnOrderStatusChange", new OnOrderStatusChange());
			}
			if (jsApiParam != null && jsApiParam.getContextHolder() != null)
			{
				context = jsApiParam.getContextHolder().get();
			}
			// OnOrderStatusChange receives param and callback, and its string result is returned
			// unchanged.
			returnValue = ((OnOrderStatusChange) this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OnOrderStatusChange")).invoke(param, callback);
		}
		else if ("hjbCallSuccess".equals(method))
		{
			if (this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.HjbCallSuccess") == null)
			{
				this.objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.HjbCallSuccess", new HjbCallSuccess());
			}
			if (jsApiParam != null && jsApiParam.getContextHolder() != null)
			{
				context = jsApiParam.getContextHolder().get();
			}
			// HjbCallSuccess gets all four inputs: the param string, the holder Context (possibly
			// null), the same jsApiParam cast to UiJsParam, and the callback.
			returnValue = ((HjbCallSuccess) this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.HjbCallSuccess")).invoke(param, context, (UiJsParam) jsApiParam, callback);
		}
		else if ("closeAllWindow".equals(method))
		{
			if (this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.CloseAllWindow") == null)
			{
				this.objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.CloseAllWindow", new CloseAllWindow());
			}
			if (jsApiParam != null && jsApiParam.getContextHolder() != null)
			{
				context = jsApiParam.getContextHolder().get();
			}
			// closeAllWindow is one of the methods that can run through a cross-process delegate.
			// In that path the delegate's Activity replaces the holder Context as the handler's
			// first argument.
			if(jsApiParam != null &&  jsApiParam instanceof BaseCrossProcessApiParam) {
				BaseCrossProcessApiParam baseCrossProcessApiParam = (BaseCrossProcessApiParam)jsApiParam;
				if (baseCrossProcessApiParam != null && baseCrossProcessApiParam.getJsMethodDelegate() != null) {
					baseCrossProcessApiParam.getJsMethodDelegate().executeJsMethod(new ExecuteJsMethod() {
						@Override
						public void onExecuteJsMethod(Activity context) {
							((CloseAllWindow) ui$$Binder.this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.CloseAllWindow")).invoke(context, callback);
						}
					});
				} else {
					// In the direct path the result is serialised with JsonParser.toJson. In the
					// delegate path the same handler call is made but its result is dropped. So
					// for this method invoke() returns JSON text in one case and null in the
					// other.
					returnValue = JsonParser.toJson(((CloseAllWindow) this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.CloseAllWindow")).invoke(context, callback));
				}
			} else {
				returnValue = JsonParser.toJson(((CloseAllWindow) this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.CloseAllWindow")).invoke(context, callback));
			}
		}
		else if ("showWebPopupWindow".equals(method))
		{
			if (this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.WebViewPopupApiModule") == null)
			{
				this.objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.WebViewPopupApiModule", new WebViewPopupApiModule());
			}
			if (jsApiParam != null && jsApiParam.getContextHolder() != null)
			{
				context = jsApiParam.getContextHolder().get();
			}
			// showWebPopupWindow follows the same three-way split as above: delegate hand-off,
			// direct call with a cross-process parameter but no delegate, or direct call for any
			// other parameter.
			if(jsApiParam != null &&  jsApiParam instanceof BaseCrossProcessApiParam) {
				BaseCrossProcessApiParam baseCrossProcessApiParam = (BaseCrossProcessApiParam)jsApiParam;
				if (baseCrossProcessApiParam != null && baseCrossProcessApiParam.getJsMethodDelegate() != null) {
					baseCrossProcessApiParam.getJsMethodDelegate().executeJsMethod(new ExecuteJsMethod() {
						@Override
						public void onExecuteJsMethod(Activity context) {
							((WebViewPopupApiModule) ui$$Binder.this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.WebViewPopupApiModule")).invoke(param, context, callback);
						}
					});
				} else {
					// The popup handler's string is returned without JSON conversion, unlike the
					// closeAllWindow branch above.
					returnValue = ((WebViewPopupApiModule) this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.WebViewPopupApiModule")).invoke(param, context, callback);
				}
			} else {
				returnValue = ((WebViewPopupApiModule) this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.WebViewPopupApiModule")).invoke(param, context, callback);
			}
		}
		else if ("mitoken".equals(method))
		{
			if (this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.MiToken") == null)
			{
				this.objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.MiToken", new MiToken());
			}
			if (jsApiParam != null && jsApiParam.getContextHolder() != null)
			{
				context = jsApiParam.getContextHolder().get();
			}
			// MiToken is called with the callback only, and its returned string is the reply.
			returnValue = ((MiToken) this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.MiToken")).invoke(callback);
		}
		else if ("onGetBackPasswordResult".equals(method))
		{
			if (this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OnGetBackPasswordResult") == null)
			{
				this.objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OnGetBackPasswordResult", new OnGetBackPasswordResult());
			}
			if (jsApiParam != null && jsApiParam.getContextHolder() != null)
			{
				context = jsApiParam.getContextHolder().get();
			}
			// OnGetBackPasswordResult takes param, jsApiParam cast to UiJsParam, and callback, in
			// that order.
			returnValue = ((OnGetBackPasswordResult) this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OnGetBackPasswordResult")).invoke(param, (UiJsParam) jsApiParam, callback);
		}
		else if ("gotoBrowser".equals(method))
		{
			if (this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.GotoBrowser") == null)
			{
				this.objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.GotoBrowser", new GotoBrowser());
			}
			if (jsApiParam != null && jsApiParam.getContextHolder() != null)
			{
				context = jsApiParam.getContextHolder().get();
			}
			// gotoBrowser can be routed through a cross-process delegate. Only the direct paths
			// below return a value.
			if(jsApiParam != null &&  jsApiParam instanceof BaseCrossProcessApiParam) {
				BaseCrossProcessApiParam baseCrossProcessApiParam = (BaseCrossProcessApiParam)jsApiParam;
				if (baseCrossProcessApiParam != null && baseCrossProcessApiParam.getJsMethodDelegate() != null) {
					baseCrossProcessApiParam.getJsMethodDelegate().executeJsMethod(new ExecuteJsMethod() {
						@Override
						public void onExecuteJsMethod(Activity context) {
							((GotoBrowser) ui$$Binder.this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.GotoBrowser")).invoke(param, context, callback);
						}
					});
				} else {
					// The direct result is converted with JsonParser.toJson, so a null result from
					// GotoBrowser becomes whatever JSON text the parser produces for null, not a
					// Java null.
					returnValue = JsonParser.toJson(((GotoBrowser) this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.GotoBrowser")).invoke(param, context, callback));
				}
			} else {
				returnValue = JsonParser.toJson(((GotoBrowser) this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.GotoBrowser")).invoke(param, context, callback));
			}
		}
		else if ("setPullRefreshEnable".equals(method))
		{
			if (this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.SetPullRefreshEnable") == null)
			{
				this.objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.SetPullRefreshEnable", new SetPullRefreshEnable());
			}
			if (jsApiParam != null && jsApiParam.getContextHolder() != null)
			{
				context = jsApiParam.getContextHolder().get();
			}
			// SetPullRefreshEnable gets param, the UiJsParam view of jsApiParam, and the callback.
			returnValue = ((SetPullRefreshEnable) this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.SetPullRefreshEnable")).invoke(param, (UiJsParam) jsApiParam, callback);
		}
		else if ("hdid".equals(method))
		{
			if (this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.Hdid") == null)
			{
				this.objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.Hdid", new Hdid());
			}
			if (jsApiParam != null && jsApiParam.getContextHolder() != null)
			{
				context = jsApiParam.getContextHolder().get();
			}
			// Hdid is called with the callback only.
			returnValue = ((Hdid) this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.Hdid")).invoke(callback);
		}
		else if ("onExchangeSuccessToast".equals(method))
		{
			if (this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OnExchangeSuccessToast") == null)
			{
				this.objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OnExchangeSuccessToast", new OnExchangeSuccessToast());
			}
			if (jsApiParam != null && jsApiParam.getContextHolder() != null)
			{
				context = jsApiParam.getContextHolder().get();
			}
			// OnExchangeSuccessToast takes the callback only, and its string is returned as-is.
			returnValue = ((OnExchangeSuccessToast) this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OnExchangeSuccessToast")).invoke(callback);
		}
		else if ("onStartUpYearPk".equals(method))
		{
			if (this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OnStartUpYearPk") == null)
			{
				this.objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OnStartUpYearPk", new OnStartUpYearPk());
			}
			if (jsApiParam != null && jsApiParam.getContextHolder() != null)
			{
				context = jsApiParam.getContextHolder().get();
			}
			// Only param is passed; this handler is not given the callback. The reply to the page
			// is therefore just the returned string.
			returnValue = ((OnStartUpYearPk) this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OnStartUpYearPk")).invoke(param);
		}
		else if ("ys_showTopWebView".equals(method))
		{
			if (this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OnYsShowTopWebView") == null)
			{
				this.objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OnYsShowTopWebView", new OnYsShowTopWebView());
			}
			if (jsApiParam != null && jsApiParam.getContextHolder() != null)
			{
				context = jsApiParam.getContextHolder().get();
			}
			// OnYsShowTopWebView is called with the callback alone, mirroring the
			// ys_closeTopWebView branch further down.
			returnValue = ((OnYsShowTopWebView) this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OnYsShowTopWebView")).invoke(callback);
		}
		else if ("openCameraOrAlbum".equals(method))
		{
			if (this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OpenCameraOrAlbum") == null)
			{
				this.objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OpenCameraOrAlbum", new OpenCameraOrAlbum());
			}
			if (jsApiParam != null && jsApiParam.getContextHolder() != null)
			{
				context = jsApiParam.getContextHolder().get();
			}
			// openCameraOrAlbum calls a method of the same name on its handler, not invoke, in all
			// three paths.
			if(jsApiParam != null &&  jsApiParam instanceof BaseCrossProcessApiParam) {
				BaseCrossProcessApiParam baseCrossProcessApiParam = (BaseCrossProcessApiParam)jsApiParam;
				if (baseCrossProcessApiParam != null && baseCrossProcessApiParam.getJsMethodDelegate() != null) {
					baseCrossProcessApiParam.getJsMethodDelegate().executeJsMethod(new ExecuteJsMethod() {
						@Override
						public void onExecuteJsMethod(Activity context) {
							((OpenCameraOrAlbum) ui$$Binder.this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OpenCameraOrAlbum")).openCameraOrAlbum(param, context, callback);
						}
					});
				} else {
					// Direct call with the holder Context. The result is returned without JSON
					// conversion.
					returnValue = ((OpenCameraOrAlbum) this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OpenCameraOrAlbum")).openCameraOrAlbum(param, context, callback);
				}
			} else {
				returnValue = ((OpenCameraOrAlbum) this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OpenCameraOrAlbum")).openCameraOrAlbum(param, context, callback);
			}
		}
		else if ("copyText".equals(method))
		{
			if (this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.CopyText") == null)
			{
				this.objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.CopyText", new CopyText());
			}
			if (jsApiParam != null && jsApiParam.getContextHolder() != null)
			{
				context = jsApiParam.getContextHolder().get();
			}
			// CopyText gets param, Context and callback, and its result is serialised with
			// JsonParser.toJson before being returned.
			returnValue = JsonParser.toJson(((CopyText) this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.CopyText")).invoke(param, context, callback));
		}
		else if ("showThreeButtonDialog".equals(method))
		{
			if (this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ShowThreeButtonDialog") == null)
			{
				this.objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ShowThreeButtonDialog", new ShowThreeButtonDialog());
			}
			if (jsApiParam != null && jsApiParam.getContextHolder() != null)
			{
				context = (Context) jsApiParam.getContextHolder().get();
			}
			// ShowThreeButtonDialog receives param, the UiJsParam cast and callback. The Context
			// read just above is not among its arguments.
			returnValue = ((ShowThreeButtonDialog) this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ShowThreeButtonDialog")).invoke(param, (UiJsParam) jsApiParam, callback);
		}
		else if ("onCompetitionAction".equals(method))
		{
			if (this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.GameCompetitionAction") == null)
			{
				this.objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.GameCompetitionAction", new GameCompetitionAction());
			}
			if (jsApiParam != null && jsApiParam.getContextHolder() != null)
			{
				context = jsApiParam.getContextHolder().get();
			}
			// GameCompetitionAction handles the JS name "onCompetitionAction" with param and
			// callback.
			returnValue = ((GameCompetitionAction) this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.GameCompetitionAction")).invoke(param, callback);
		}
		else if ("startDisplay".equals(method))
		{
			if (this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.StartDisplay") == null)
			{
				this.objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.StartDisplay", new StartDisplay());
			}
			if (jsApiParam != null && jsApiParam.getContextHolder() != null)
			{
				context = jsApiParam.getContextHolder().get();
			}
			// startDisplay may run later in the delegate's Activity. In that case invoke() gives
			// back null immediately.
			if(jsApiParam != null &&  jsApiParam instanceof BaseCrossProcessApiParam) {
				BaseCrossProcessApiParam baseCrossProcessApiParam = (BaseCrossProcessApiParam)jsApiParam;
				if (baseCrossProcessApiParam != null && baseCrossProcessApiParam.getJsMethodDelegate() != null) {
					baseCrossProcessApiParam.getJsMethodDelegate().executeJsMethod(new ExecuteJsMethod() {
						@Override
						public void onExecuteJsMethod(Activity context) {
							((StartDisplay) ui$$Binder.this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.StartDisplay")).invoke(param, context, callback);
						}
					});
				} else {
					returnValue = ((StartDisplay) this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.StartDisplay")).invoke(param, context, callback);
				}
			} else {
				returnValue = ((StartDisplay) this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.StartDisplay")).invoke(param, context, callback);
			}
		}
		else if ("getSugToken".equals(method))
		{
			if (this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.GetSugToken") == null)
			{
				this.objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.GetSugToken", new GetSugToken());
			}
			if (jsApiParam != null && jsApiParam.getContextHolder() != null)
			{
				context = jsApiParam.getContextHolder().get();
			}
			// GetSugToken is given only the callback, and its result passes through
			// JsonParser.toJson.
			returnValue = JsonParser.toJson(((GetSugToken) this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.GetSugToken")).invoke(callback));
		}
		else if ("isMinLive".equals(method))
		{
			if (this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.IsMinLive") == null)
			{
				this.objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.IsMinLive", new IsMinLive());
			}
			if (jsApiParam != null && jsApiParam.getContextHolder() != null)
			{
				context = jsApiParam.getContextHolder().get();
			}
			// IsMinLive takes the Context first, then the UiJsParam cast, then the callback.
			returnValue = ((IsMinLive) this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.IsMinLive")).invoke(context, (UiJsParam) jsApiParam, callback);
		}
		else if ("showTreasureBoxRedPoint".equals(method))
		{
			if (this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ShowTreasureBoxRedPoint") == null)
			{
				this.objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ShowTreasureBoxRedPoint", new ShowTreasureBoxRedPoint());
			}
			if (jsApiParam != null && jsApiParam.getContextHolder() != null)
			{
				context = jsApiParam.getContextHolder().get();
			}
			// ShowTreasureBoxRedPoint receives only param; no callback or Context is forwarded.
			returnValue = ((ShowTreasureBoxRedPoint) this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ShowTreasureBoxRedPoint")).invoke(param);
		}
		else if ("setNavigationBarAppearance".equals(method))
		{
			if (this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.SetNavigationBarAppearance") == null)
			{
				this.objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.SetNavigationBarAppearance", new SetNavigationBarAppearance());
			}
			if (jsApiParam != null && jsApiParam.getContextHolder() != null)
			{
				context = jsApiParam.getContextHolder().get();
			}
			// SetNavigationBarAppearance gets param, Context, the UiJsParam cast and callback.
			returnValue = ((SetNavigationBarAppearance) this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.SetNavigationBarAppearance")).invoke(param, context, (UiJsParam) jsApiParam, callback);
		}
		else if ("openChargePage".equals(method))
		{
			if (this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OpenCharePage") == null)
			{
				this.objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OpenCharePage", new OpenCharePage());
			}
			if (jsApiParam != null && jsApiParam.getContextHolder() != null)
			{
				context = jsApiParam.getContextHolder().get();
			}
			// openChargePage passes no param to OpenCharePage, only a Context or Activity and the
			// callback, in every path.
			if(jsApiParam != null &&  jsApiParam instanceof BaseCrossProcessApiParam) {
				BaseCrossProcessApiParam baseCrossProcessApiParam = (BaseCrossProcessApiParam)jsApiParam;
				if (baseCrossProcessApiParam != null && baseCrossProcessApiParam.getJsMethodDelegate() != null) {
					baseCrossProcessApiParam.getJsMethodDelegate().executeJsMethod(new ExecuteJsMethod() {
						@Override
						public void onExecuteJsMethod(Activity context) {
							((OpenCharePage) ui$$Binder.this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OpenCharePage")).invoke(context, callback);
						}
					});
				} else {
					returnValue = ((OpenCharePage) this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OpenCharePage")).invoke(context, callback);
				}
			} else {
				returnValue = ((OpenCharePage) this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OpenCharePage")).invoke(context, callback);
			}
		}
		else if ("closeWebPage".equals(method))
		{
			if (this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.CloseWebPage") == null)
			{
				this.objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.CloseWebPage", new CloseWebPage());
			}
			if (jsApiParam != null && jsApiParam.getContextHolder() != null)
			{
				context = jsApiParam.getContextHolder().get();
			}
			// CloseWebPage is called with the callback only, and its result is JSON-converted.
			returnValue = JsonParser.toJson(((CloseWebPage) this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.CloseWebPage")).invoke(callback));
		}
		else if ("showNewLoginDialog".equals(method))
		{
			if (this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ShowNewLoginDialog") == null)
			{
				this.objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ShowNewLoginDialog", new ShowNewLoginDialog());
			}
			if (jsApiParam != null && jsApiParam.getContextHolder() != null)
			{
				context = jsApiParam.getContextHolder().get();
			}
			// ShowNewLoginDialog takes only the callback.
			returnValue = ((ShowNewLoginDialog) this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ShowNewLoginDialog")).invoke(callback);
		}
		else if ("getOrientation".equals(method))
		{
			if (this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.GetOrientation") == null)
			{
				this.objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.GetOrientation", new GetOrientation());
			}
			if (jsApiParam != null && jsApiParam.getContextHolder() != null)
			{
				context = jsApiParam.getContextHolder().get();
			}
			// GetOrientation receives the holder Context, which is null when jsApiParam has no
			// holder, plus the callback.
			returnValue = ((GetOrientation) this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.GetOrientation")).invoke(context, callback);
		}
		else if ("launchLivePlugin".equals(method))
		{
			if (this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.LaunchLivePlugin") == null)
			{
				this.objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.LaunchLivePlugin", new LaunchLivePlugin());
			}
			if (jsApiParam != null && jsApiParam.getContextHolder() != null)
			{
				context = jsApiParam.getContextHolder().get();
			}
			// LaunchLivePlugin is always called directly with the holder Context, even when
			// jsApiParam is a cross-process parameter with a delegate.
			returnValue = ((LaunchLivePlugin) this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.LaunchLivePlugin")).invoke(param, context, callback);
		}
		else if ("payByWX".equals(method))
		{
			if (this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.PayByWX") == null)
			{
				this.objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.PayByWX", new PayByWX());
			}
			if (jsApiParam != null && jsApiParam.getContextHolder() != null)
			{
				context = jsApiParam.getContextHolder().get();
			}
			// payByWX can be routed through a cross-process delegate, in which case the handler
			// runs with the delegate's Activity and invoke() returns null.
			if(jsApiParam != null &&  jsApiParam instanceof BaseCrossProcessApiParam) {
				BaseCrossProcessApiParam baseCrossProcessApiParam = (BaseCrossProcessApiParam)jsApiParam;
				if (baseCrossProcessApiParam != null && baseCrossProcessApiParam.getJsMethodDelegate() != null) {
					baseCrossProcessApiParam.getJsMethodDelegate().executeJsMethod(new ExecuteJsMethod() {
						@Override
						public void onExecuteJsMethod(Activity context) {
							((PayByWX) ui$$Binder.this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.PayByWX")).invoke(param, context, callback);
						}
					});
				} else {
					returnValue = ((PayByWX) this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.PayByWX")).invoke(param, context, callback);
				}
			} else {
				returnValue = ((PayByWX) this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.PayByWX")).invoke(param, context, callback);
			}
		}
		else if ("addClientFilter".equals(method))
		{
			if (this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.AddClientFilter") == null)
			{
				this.objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.AddClientFilter", new AddClientFilter());
			}
			if (jsApiParam != null && jsApiParam.getContextHolder() != null)
			{
				context = jsApiParam.getContextHolder().get();
			}
			// The argument order differs from most handlers: param, then callback, then the
			// UiJsParam cast, and the method called is addClientFilter.
			returnValue = ((AddClientFilter) this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.AddClientFilter")).addClientFilter(param, callback, (UiJsParam) jsApiParam);
		}
		else if ("closeWebPopupWindow".equals(method))
		{
			if (this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.WebViewClosePopupApiModule") == null)
			{
				this.objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.WebViewClosePopupApiModule", new WebViewClosePopupApiModule());
			}
			if (jsApiParam != null && jsApiParam.getContextHolder() != null)
			{
				context = jsApiParam.getContextHolder().get();
			}
			// closeWebPopupWindow uses the same delegate pattern as showWebPopupWindow, with its
			// own cached handler class.
			if(jsApiParam != null &&  jsApiParam instanceof BaseCrossProcessApiParam) {
				BaseCrossProcessApiParam baseCrossProcessApiParam = (BaseCrossProcessApiParam)jsApiParam;
				if (baseCrossProcessApiParam != null && baseCrossProcessApiParam.getJsMethodDelegate() != null) {
					baseCrossProcessApiParam.getJsMethodDelegate().executeJsMethod(new ExecuteJsMethod() {
						@Override
						public void onExecuteJsMethod(Activity context) {
							((WebViewClosePopupApiModule) ui$$Binder.this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.WebViewClosePopupApiModule")).invoke(param, context, callback);
						}
					});
				} else {
					returnValue = ((WebViewClosePopupApiModule) this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.WebViewClosePopupApiModule")).invoke(param, context, callback);
				}
			} else {
				returnValue = ((WebViewClosePopupApiModule) this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.WebViewClosePopupApiModule")).invoke(param, context, callback);
			}
		}
		else if ("switchShakeService".equals(method))
		{
			if (this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.SwitchShakeService") == null)
			{
				this.objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.SwitchShakeService", new SwitchShakeService());
			}
			if (jsApiParam != null && jsApiParam.getContextHolder() != null)
			{
				context = jsApiParam.getContextHolder().get();
			}
			// SwitchShakeService receives param and callback. Its result is returned raw, while
			// enableShakeService below wraps its result in JSON.
			returnValue = ((SwitchShakeService) this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.SwitchShakeService")).invoke(param, callback);
		}
		else if ("share".equals(method))
		{
			if (this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.Share") == null)
			{
				this.objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.Share", new Share());
			}
			if (jsApiParam != null && jsApiParam.getContextHolder() != null)
			{
				context = jsApiParam.getContextHolder().get();
			}
			// Share gets param, Context, the UiJsParam cast and callback, always through a direct
			// call.
			returnValue = ((Share) this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.Share")).invoke(param, context, (UiJsParam) jsApiParam, callback);
		}
		else if ("onUnionPayByH5OrderId".equals(method))
		{
			if (this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.UnionPayByH5") == null)
			{
				this.objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.UnionPayByH5", new UnionPayByH5());
			}
			if (jsApiParam != null && jsApiParam.getContextHolder() != null)
			{
				context = jsApiParam.getContextHolder().get();
			}
			// UnionPayByH5 is called directly with the holder Context. Unlike payByWX and
			// payByAli, this branch has no delegate path.
			returnValue = ((UnionPayByH5) this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.UnionPayByH5")).invoke(param, context, callback);
		}
		else if ("showChuanYunJianBroadcast".equals(method))
		{
			if (this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ShowChuanYunJianBroadcast") == null)
			{
				this.objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ShowChuanYunJianBroadcast", new ShowChuanYunJianBroadcast());
			}
			if (jsApiParam != null && jsApiParam.getContextHolder() != null)
			{
				context = jsApiParam.getContextHolder().get();
			}
			// ShowChuanYunJianBroadcast receives param and callback.
			returnValue = ((ShowChuanYunJianBroadcast) this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ShowChuanYunJianBroadcast")).invoke(param, callback);
		}
		else if ("setLiveRoomTip".equals(method))
		{
			if (this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.SetLiveRoomTip") == null)
			{
				this.objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.SetLiveRoomTip", new SetLiveRoomTip());
			}
			if (jsApiParam != null && jsApiParam.getContextHolder() != null)
			{
				context = jsApiParam.getContextHolder().get();
			}
			// SetLiveRoomTip receives only param.
			returnValue = ((SetLiveRoomTip) this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.SetLiveRoomTip")).invoke(param);
		}
		else if ("goto".equals(method))
		{
			if (this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.GotoApi") == null)
			{
				this.objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.GotoApi", new GotoApi());
			}
			if (jsApiParam != null && jsApiParam.getContextHolder() != null)
			{
				context = jsApiParam.getContextHolder().get();
			}
			// "goto" can be routed through a cross-process delegate. GotoApi gets param, a Context
			// or Activity, and the callback.
			if(jsApiParam != null &&  jsApiParam instanceof BaseCrossProcessApiParam) {
				BaseCrossProcessApiParam baseCrossProcessApiParam = (BaseCrossProcessApiParam)jsApiParam;
				if (baseCrossProcessApiParam != null && baseCrossProcessApiParam.getJsMethodDelegate() != null) {
					baseCrossProcessApiParam.getJsMethodDelegate().executeJsMethod(new ExecuteJsMethod() {
						@Override
						public void onExecuteJsMethod(Activity context) {
							((GotoApi) ui$$Binder.this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.GotoApi")).invoke(param, context, callback);
						}
					});
				} else {
					// The direct result is passed through JsonParser.toJson before being returned.
					returnValue = JsonParser.toJson(((GotoApi) this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.GotoApi")).invoke(param, context, callback));
				}
			} else {
				returnValue = JsonParser.toJson(((GotoApi) this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.GotoApi")).invoke(param, context, callback));
			}
		}
		else if ("checkOpenLive".equals(method))
		{
			if (this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.CheckOpenLive") == null)
			{
				this.objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.CheckOpenLive", new CheckOpenLive());
			}
			if (jsApiParam != null && jsApiParam.getContextHolder() != null)
			{
				context = jsApiParam.getContextHolder().get();
			}
			// CheckOpenLive gets the Context and callback, and its result is JSON-converted.
			returnValue = JsonParser.toJson(((CheckOpenLive) this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.CheckOpenLive")).invoke(context, callback));
		}
		else if ("closeWebDialog".equals(method))
		{
			if (this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.CloseWebDialog") == null)
			{
				this.objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.CloseWebDialog", new CloseWebDialog());
			}
			if (jsApiParam != null && jsApiParam.getContextHolder() != null)
			{
				context = jsApiParam.getContextHolder().get();
			}
			// CloseWebDialog receives the UiJsParam cast and callback, and its result is
			// JSON-converted.
			returnValue = JsonParser.toJson(((CloseWebDialog) this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.CloseWebDialog")).invoke((UiJsParam) jsApiParam, callback));
		}
		else if ("setWebviewUA".equals(method))
		{
			if (this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.SetWebviewUA") == null)
			{
				this.objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.SetWebviewUA", new SetWebviewUA());
			}
			if (jsApiParam != null && jsApiParam.getContextHolder() != null)
			{
				context = jsApiParam.getContextHolder().get();
			}
			// SetWebviewUA gets param, the UiJsParam cast and callback.
			returnValue = ((SetWebviewUA) this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.SetWebviewUA")).invoke(param, (UiJsParam) jsApiParam, callback);
		}
		else if ("showLoginDialog".equals(method))
		{
			if (this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ShowLoginDialog") == null)
			{
				this.objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ShowLoginDialog", new ShowLoginDialog());
			}
			if (jsApiParam != null && jsApiParam.getContextHolder() != null)
			{
				context = jsApiParam.getContextHolder().get();
			}
			// ShowLoginDialog gets param, the UiJsParam cast and callback. The text-based variant
			// below takes the Context instead.
			returnValue = ((ShowLoginDialog) this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ShowLoginDialog")).invoke(param, (UiJsParam) jsApiParam, callback);
		}
		else if ("closeActWindow".equals(method))
		{
			if (this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.CloseActWindow") == null)
			{
				this.objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.CloseActWindow", new CloseActWindow());
			}
			if (jsApiParam != null && jsApiParam.getContextHolder() != null)
			{
				context = jsApiParam.getContextHolder().get();
			}
			// CloseActWindow's result is JSON-converted. It receives param and callback.
			returnValue = JsonParser.toJson(((CloseActWindow) this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.CloseActWindow")).invoke(param, callback));
		}
		else if ("queryYbHistory".equals(method))
		{
			if (this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.QueryYbHistory") == null)
			{
				this.objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.QueryYbHistory", new QueryYbHistory());
			}
			if (jsApiParam != null && jsApiParam.getContextHolder() != null)
			{
				context = jsApiParam.getContextHolder().get();
			}
			// Both paths cast the same jsApiParam to UiJsParam. In the delegate path, the
			// cross-process parameter object must therefore also be a UiJsParam, or the cast
			// throws when the delegate runs the callback rather than at this line.
			if(jsApiParam != null &&  jsApiParam instanceof BaseCrossProcessApiParam) {
				BaseCrossProcessApiParam baseCrossProcessApiParam = (BaseCrossProcessApiParam)jsApiParam;
				if (baseCrossProcessApiParam != null && baseCrossProcessApiParam.getJsMethodDelegate() != null) {
					baseCrossProcessApiParam.getJsMethodDelegate().executeJsMethod(new ExecuteJsMethod() {
						@Override
						public void onExecuteJsMethod(Activity context) {
							((QueryYbHistory) ui$$Binder.this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.QueryYbHistory")).invoke(param, context, (UiJsParam) jsApiParam, callback);
						}
					});
				} else {
					returnValue = ((QueryYbHistory) this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.QueryYbHistory")).invoke(param, context, (UiJsParam) jsApiParam, callback);

				}
			} else {
				returnValue = ((QueryYbHistory) this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.QueryYbHistory")).invoke(param, context, (UiJsParam) jsApiParam, callback);
			}
		}
		else if ("onRefreshTaskSystem".equals(method))
		{
			if (this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OnRefreshTaskSystem") == null)
			{
				this.objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OnRefreshTaskSystem", new OnRefreshTaskSystem());
			}
			if (jsApiParam != null && jsApiParam.getContextHolder() != null)
			{
				context = jsApiParam.getContextHolder().get();
			}
			// OnRefreshTaskSystem receives param and callback.
			returnValue = ((OnRefreshTaskSystem) this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OnRefreshTaskSystem")).invoke(param, callback);
		}
		else if ("closeGiftPk".equals(method))
		{
			if (this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.GiftPkJs") == null)
			{
				this.objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.GiftPkJs", new GiftPkJs());
			}
			if (jsApiParam != null && jsApiParam.getContextHolder() != null)
			{
				context = jsApiParam.getContextHolder().get();
			}
			// The arguments are passed callback first, then param, to GiftPkJs.closeGiftPk.
			returnValue = ((GiftPkJs) this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.GiftPkJs")).closeGiftPk(callback, param);
		}
		else if ("playAnimation".equals(method))
		{
			if (this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.PlayAnimation") == null)
			{
				this.objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.PlayAnimation", new PlayAnimation());
			}
			if (jsApiParam != null && jsApiParam.getContextHolder() != null)
			{
				context = jsApiParam.getContextHolder().get();
			}
			// PlayAnimation gets param, the UiJsParam cast and callback.
			returnValue = ((PlayAnimation) this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.PlayAnimation")).invoke(param, (UiJsParam) jsApiParam, callback);
		}
		else if ("MiWebUri".equals(method))
		{
			if (this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.MiWebUri") == null)
			{
				this.objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.MiWebUri", new MiWebUri());
			}
			if (jsApiParam != null && jsApiParam.getContextHolder() != null)
			{
				context = jsApiParam.getContextHolder().get();
			}
			// MiWebUri gets param, Context and callback.
			returnValue = ((MiWebUri) this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.MiWebUri")).invoke(param, context, callback);
		}
		else if ("isSupportWXPay".equals(method))
		{
			if (this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.IsSupportWXPay") == null)
			{
				this.objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.IsSupportWXPay", new IsSupportWXPay());
			}
			if (jsApiParam != null && jsApiParam.getContextHolder() != null)
			{
				context = jsApiParam.getContextHolder().get();
			}
			// IsSupportWXPay takes only the callback, like its Alipay counterpart near the top.
			returnValue = ((IsSupportWXPay) this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.IsSupportWXPay")).invoke(callback);
		}
		else if ("payByAli".equals(method))
		{
			if (this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.PayByAli") == null)
			{
				this.objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.PayByAli", new PayByAli());
			}
			if (jsApiParam != null && jsApiParam.getContextHolder() != null)
			{
				context = jsApiParam.getContextHolder().get();
			}
			// payByAli mirrors payByWX: delegate hand-off when one is present, otherwise a direct
			// call with the holder Context.
			if(jsApiParam != null &&  jsApiParam instanceof BaseCrossProcessApiParam) {
				BaseCrossProcessApiParam baseCrossProcessApiParam = (BaseCrossProcessApiParam)jsApiParam;
				if (baseCrossProcessApiParam != null && baseCrossProcessApiParam.getJsMethodDelegate() != null) {
					baseCrossProcessApiParam.getJsMethodDelegate().executeJsMethod(new ExecuteJsMethod() {
						@Override
						public void onExecuteJsMethod(Activity context) {
							((PayByAli) ui$$Binder.this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.PayByAli")).invoke(param, context, callback);
						}
					});
				} else {
					returnValue = ((PayByAli) this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.PayByAli")).invoke(param, context, callback);
				}
			} else {
				returnValue = ((PayByAli) this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.PayByAli")).invoke(param, context, callback);
			}
		}
		else if ("openSettings".equals(method))
		{
			if (this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OpenSettings") == null)
			{
				this.objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OpenSettings", new OpenSettings());
			}
			if (jsApiParam != null && jsApiParam.getContextHolder() != null)
			{
				context = jsApiParam.getContextHolder().get();
			}
			// openSettings forwards no param, only a Context or Activity and the callback.
			if(jsApiParam != null &&  jsApiParam instanceof BaseCrossProcessApiParam) {
				BaseCrossProcessApiParam baseCrossProcessApiParam = (BaseCrossProcessApiParam)jsApiParam;
				if (baseCrossProcessApiParam != null && baseCrossProcessApiParam.getJsMethodDelegate() != null) {
					baseCrossProcessApiParam.getJsMethodDelegate().executeJsMethod(new ExecuteJsMethod() {
						@Override
						public void onExecuteJsMethod(Activity context) {
							((OpenSettings) ui$$Binder.this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OpenSettings")).invoke(context, callback);
						}
					});
				} else {
					returnValue = ((OpenSettings) this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OpenSettings")).invoke(context, callback);
				}
			} else {
				returnValue = ((OpenSettings) this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OpenSettings")).invoke(context, callback);
			}
		}
		else if ("setWebViewHeight".equals(method))
		{
			if (this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.SetWebViewHeight") == null)
			{
				this.objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.SetWebViewHeight", new SetWebViewHeight());
			}
			if (jsApiParam != null && jsApiParam.getContextHolder() != null)
			{
				context = jsApiParam.getContextHolder().get();
			}
			// SetWebViewHeight receives param and callback. The width setter further down has the
			// same shape.
			returnValue = ((SetWebViewHeight) this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.SetWebViewHeight")).invoke(param, callback);
		}
		else if ("downLoadAndOpen".equals(method))
		{
			if (this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.DownLoadAndOpen") == null)
			{
				this.objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.DownLoadAndOpen", new DownLoadAndOpen());
			}
			if (jsApiParam != null && jsApiParam.getContextHolder() != null)
			{
				context = jsApiParam.getContextHolder().get();
			}
			// DownLoadAndOpen gets param, Context, the UiJsParam cast and callback, and its result
			// is JSON-converted.
			returnValue = JsonParser.toJson(((DownLoadAndOpen) this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.DownLoadAndOpen")).invoke(param, context, (UiJsParam) jsApiParam, callback));
		}
		else if ("commitDailyCommission".equals(method))
		{
			if (this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.CommitDailyCommission") == null)
			{
				this.objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.CommitDailyCommission", new CommitDailyCommission());
			}
			if (jsApiParam != null && jsApiParam.getContextHolder() != null)
			{
				context = jsApiParam.getContextHolder().get();
			}
			// The handler takes the Context or Activity first and param second, the reverse of
			// most handlers here.
			if(jsApiParam != null &&  jsApiParam instanceof BaseCrossProcessApiParam) {
				BaseCrossProcessApiParam baseCrossProcessApiParam = (BaseCrossProcessApiParam)jsApiParam;
				if (baseCrossProcessApiParam != null && baseCrossProcessApiParam.getJsMethodDelegate() != null) {
					baseCrossProcessApiParam.getJsMethodDelegate().executeJsMethod(new ExecuteJsMethod() {
						@Override
						public void onExecuteJsMethod(Activity context) {
							((CommitDailyCommission) ui$$Binder.this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.CommitDailyCommission")).invoke(context, param, callback);
						}
					});
				} else {
					// The direct result is JSON-converted. In the delegate path above it is
					// discarded.
					returnValue = JsonParser.toJson(((CommitDailyCommission) this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.CommitDailyCommission")).invoke(context, param, callback));
				}
			} else {
				returnValue = JsonParser.toJson(((CommitDailyCommission) this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.CommitDailyCommission")).invoke(context, param, callback));
			}
		}
		else if ("onOutputPageLog".equals(method))
		{
			if (this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OnOutputPageLog") == null)
			{
				this.objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OnOutputPageLog", new OnOutputPageLog());
			}
			if (jsApiParam != null && jsApiParam.getContextHolder() != null)
			{
				context = jsApiParam.getContextHolder().get();
			}
			// OnOutputPageLog receives param and callback.
			returnValue = ((OnOutputPageLog) this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OnOutputPageLog")).invoke(param, callback);
		}
		else if ("gotoPayOneOrder".equals(method))
		{
			if (this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.GotoPayOneOrder") == null)
			{
				this.objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.GotoPayOneOrder", new GotoPayOneOrder());
			}
			if (jsApiParam != null && jsApiParam.getContextHolder() != null)
			{
				context = jsApiParam.getContextHolder().get();
			}
			// GotoPayOneOrder receives no callback in any path. In the delegate case the page
			// therefore gets no reply through this binder at all.
			if(jsApiParam != null &&  jsApiParam instanceof BaseCrossProcessApiParam) {
				BaseCrossProcessApiParam baseCrossProcessApiParam = (BaseCrossProcessApiParam)jsApiParam;
				if (baseCrossProcessApiParam != null && baseCrossProcessApiParam.getJsMethodDelegate() != null) {
					baseCrossProcessApiParam.getJsMethodDelegate().executeJsMethod(new ExecuteJsMethod() {
						@Override
						public void onExecuteJsMethod(Activity context) {
							((GotoPayOneOrder) ui$$Binder.this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.GotoPayOneOrder")).invoke(param, context);
						}
					});
				} else {
					returnValue = ((GotoPayOneOrder) this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.GotoPayOneOrder")).invoke(param, context);
				}
			} else {
				returnValue = ((GotoPayOneOrder) this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.GotoPayOneOrder")).invoke(param, context);
			}
		}
		else if ("hideWebPage".equals(method))
		{
			if (this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.HideWebPage") == null)
			{
				this.objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.HideWebPage", new HideWebPage());
			}
			if (jsApiParam != null && jsApiParam.getContextHolder() != null)
			{
				context = jsApiParam.getContextHolder().get();
			}
			// HideWebPage takes only the callback, and its result is JSON-converted.
			returnValue = JsonParser.toJson(((HideWebPage) this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.HideWebPage")).invoke(callback));
		}
		else if ("webHeightPx".equals(method))
		{
			if (this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.WebHeightPx") == null)
			{
				this.objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.WebHeightPx", new WebHeightPx());
			}
			if (jsApiParam != null && jsApiParam.getContextHolder() != null)
			{
				context = jsApiParam.getContextHolder().get();
			}
			// WebHeightPx gets param, the UiJsParam cast and callback.
			returnValue = ((WebHeightPx) this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.WebHeightPx")).invoke(param, (UiJsParam) jsApiParam, callback);
		}
		else if ("setNavigationBar".equals(method))
		{
			if (this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.SetNavigationBar") == null)
			{
				this.objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.SetNavigationBar", new SetNavigationBar());
			}
			if (jsApiParam != null && jsApiParam.getContextHolder() != null)
			{
				context = jsApiParam.getContextHolder().get();
			}
			// SetNavigationBar gets param, the UiJsParam cast and callback.
			returnValue = ((SetNavigationBar) this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.SetNavigationBar")).invoke(param, (UiJsParam) jsApiParam, callback);
		}
		else if ("setTitleWithBackground".equals(method))
		{
			if (this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.SetTitleWithBackground") == null)
			{
				this.objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.SetTitleWithBackground", new SetTitleWithBackground());
			}
			if (jsApiParam != null && jsApiParam.getContextHolder() != null)
			{
				context = jsApiParam.getContextHolder().get();
			}
			// SetTitleWithBackground gets param, Context, the UiJsParam cast and callback.
			returnValue = ((SetTitleWithBackground) this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.SetTitleWithBackground")).invoke(param, context, (UiJsParam) jsApiParam, callback);
		}
		else if ("miuid".equals(method))
		{
			if (this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.MiUid") == null)
			{
				this.objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.MiUid", new MiUid());
			}
			if (jsApiParam != null && jsApiParam.getContextHolder() != null)
			{
				context = jsApiParam.getContextHolder().get();
			}
			// MiUid is called with the callback only.
			returnValue = ((MiUid) this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.MiUid")).invoke(callback);
		}
		else if ("setLayoutPX".equals(method))
		{
			if (this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.SetLayoutPX") == null)
			{
				this.objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.SetLayoutPX", new SetLayoutPX());
			}
			if (jsApiParam != null && jsApiParam.getContextHolder() != null)
			{
				context = jsApiParam.getContextHolder().get();
			}
			// SetLayoutPX mirrors setLayout: param and callback, with the result returned raw.
			returnValue = ((SetLayoutPX) this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.SetLayoutPX")).invoke(param, callback);
		}
		else if ("YYAnchorCreditPay".equals(method))
		{
			// This key is shared by four branches, so the LiveUi instance created here may already
			// exist from enableGoBackAndCloseModal, isParentMode or showParentsModeDialog.
			if (this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.LiveUi") == null)
			{
				this.objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.LiveUi", new LiveUi());
			}
			if (jsApiParam != null && jsApiParam.getContextHolder() != null)
			{
				context = jsApiParam.getContextHolder().get();
			}
			// Calls yyAnchorCreditPay on the shared LiveUi with param and callback.
			returnValue = ((LiveUi) this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.LiveUi")).yyAnchorCreditPay(param, callback);
		}
		else if ("enableGoBackAndCloseModal".equals(method))
		{
			if (this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.LiveUi") == null)
			{
				this.objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.LiveUi", new LiveUi());
			}
			if (jsApiParam != null && jsApiParam.getContextHolder() != null)
			{
				context = jsApiParam.getContextHolder().get();
			}
			// Calls enableGoBackAndCloseModal on the same shared LiveUi instance.
			returnValue = ((LiveUi) this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.LiveUi")).enableGoBackAndCloseModal(param, callback);
		}
		else if ("isParentMode".equals(method))
		{
			if (this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.LiveUi") == null)
			{
				this.objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.LiveUi", new LiveUi());
			}
			if (jsApiParam != null && jsApiParam.getContextHolder() != null)
			{
				context = jsApiParam.getContextHolder().get();
			}
			// isParentMode also runs on the shared LiveUi, with param and callback.
			returnValue = ((LiveUi) this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.LiveUi")).isParentMode(param, callback);
		}
		else if ("showParentsModeDialog".equals(method))
		{
			if (this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.LiveUi") == null)
			{
				this.objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.LiveUi", new LiveUi());
			}
			if (jsApiParam != null && jsApiParam.getContextHolder() != null)
			{
				context = jsApiParam.getContextHolder().get();
			}
			// showParentsModeDialog is the only LiveUi method with a delegate path. Its argument
			// order is param, callback, then the Context or Activity.
			if(jsApiParam != null &&  jsApiParam instanceof BaseCrossProcessApiParam) {
				BaseCrossProcessApiParam baseCrossProcessApiParam = (BaseCrossProcessApiParam)jsApiParam;
				if (baseCrossProcessApiParam != null && baseCrossProcessApiParam.getJsMethodDelegate() != null) {
					baseCrossProcessApiParam.getJsMethodDelegate().executeJsMethod(new ExecuteJsMethod() {
						@Override
						public void onExecuteJsMethod(Activity context) {
							((LiveUi) ui$$Binder.this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.LiveUi")).showParentsModeDialog(param, callback, context);
						}
					});
				} else {
					returnValue = ((LiveUi) this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.LiveUi")).showParentsModeDialog(param, callback, context);
				}
			} else {
				returnValue = ((LiveUi) this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.LiveUi")).showParentsModeDialog(param, callback, context);
			}
		}
		else if ("enableShakeService".equals(method))
		{
			if (this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.EnableShakeService") == null)
			{
				this.objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.EnableShakeService", new EnableShakeService());
			}
			if (jsApiParam != null && jsApiParam.getContextHolder() != null)
			{
				context = jsApiParam.getContextHolder().get();
			}
			// EnableShakeService receives param and callback, and its result is JSON-converted.
			returnValue = JsonParser.toJson(((EnableShakeService) this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.EnableShakeService")).invoke(param, callback));
		}
		else if ("openNotificationPermission".equals(method))
		{
			if (this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OpenNotificationPermission") == null)
			{
				this.objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OpenNotificationPermission", new OpenNotificationPermission());
			}
			if (jsApiParam != null && jsApiParam.getContextHolder() != null)
			{
				context = jsApiParam.getContextHolder().get();
			}
			// OpenNotificationPermission is given param and callback but no Context.
			returnValue = ((OpenNotificationPermission) this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OpenNotificationPermission")).invoke(param, callback);
		}
		else if ("onModifyPasswordResult".equals(method))
		{
			if (this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OnModifyPasswordResult") == null)
			{
				this.objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OnModifyPasswordResult", new OnModifyPasswordResult());
			}
			if (jsApiParam != null && jsApiParam.getContextHolder() != null)
			{
				context = jsApiParam.getContextHolder().get();
			}
			// OnModifyPasswordResult gets param, the UiJsParam cast and callback, matching
			// onGetBackPasswordResult.
			returnValue = ((OnModifyPasswordResult) this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OnModifyPasswordResult")).invoke(param, (UiJsParam) jsApiParam, callback);
		}
		else if ("setWebViewSettings".equals(method))
		{
			if (this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.SetWebViewSettings") == null)
			{
				this.objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.SetWebViewSettings", new SetWebViewSettings());
			}
			if (jsApiParam != null && jsApiParam.getContextHolder() != null)
			{
				context = jsApiParam.getContextHolder().get();
			}
			// SetWebViewSettings gets param, the UiJsParam cast and callback.
			returnValue = ((SetWebViewSettings) this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.SetWebViewSettings")).invoke(param, (UiJsParam) jsApiParam, callback);
		}
		else if ("showLoginDialogWithText".equals(method))
		{
			if (this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ShowLoginDialogWithText") == null)
			{
				this.objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ShowLoginDialogWithText", new ShowLoginDialogWithText());
			}
			if (jsApiParam != null && jsApiParam.getContextHolder() != null)
			{
				context = jsApiParam.getContextHolder().get();
			}
			// ShowLoginDialogWithText receives the holder Context and callback, but not param.
			returnValue = ((ShowLoginDialogWithText) this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ShowLoginDialogWithText")).invoke(context, callback);
		}
		else if ("onCloseTaskWebDialog".equals(method))
		{
			if (this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OnCloseTaskWebDialog") == null)
			{
				this.objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OnCloseTaskWebDialog", new OnCloseTaskWebDialog());
			}
			if (jsApiParam != null && jsApiParam.getContextHolder() != null)
			{
				context = jsApiParam.getContextHolder().get();
			}
			// OnCloseTaskWebDialog is called with the callback only.
			returnValue = ((OnCloseTaskWebDialog) this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OnCloseTaskWebDialog")).invoke(callback);
		}
		else if ("openActWindow".equals(method))
		{
			if (this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OpenActWindow") == null)
			{
				this.objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OpenActWindow", new OpenActWindow());
			}
			if (jsApiParam != null && jsApiParam.getContextHolder() != null)
			{
				context = jsApiParam.getContextHolder().get();
			}
			// OpenActWindow receives param and callback, and its result is returned raw. Its
			// counterpart closeActWindow wraps its result in JSON.
			returnValue = ((OpenActWindow) this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OpenActWindow")).invoke(param, callback);
		}
		else if ("getScreenSizePX".equals(method))
		{
			if (this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.GetScreenSizePX") == null)
			{
				this.objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.GetScreenSizePX", new GetScreenSizePX());
			}
			if (jsApiParam != null && jsApiParam.getContextHolder() != null)
			{
				context = jsApiParam.getContextHolder().get();
			}
			// GetScreenSizePX gets the Context and callback, the same shape as getScreenSize.
			returnValue = ((GetScreenSizePX) this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.GetScreenSizePX")).invoke(context, callback);
		}
		else if ("pkCloseRight".equals(method))
		{
			if (this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.PkCloseRight") == null)
			{
				this.objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.PkCloseRight", new PkCloseRight());
			}
			if (jsApiParam != null && jsApiParam.getContextHolder() != null)
			{
				context = jsApiParam.getContextHolder().get();
			}
			// PkCloseRight takes only the callback.
			returnValue = ((PkCloseRight) this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.PkCloseRight")).invoke(callback);
		}
		else if ("onBindPhoneResult".equals(method))
		{
			// The BindPhone key is shared with openBindPhone, so this instance may already have
			// been created by that branch.
			if (this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.BindPhone") == null)
			{
				this.objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.BindPhone", new BindPhone());
			}
			if (jsApiParam != null && jsApiParam.getContextHolder() != null)
			{
				context = jsApiParam.getContextHolder().get();
			}
			// onBindPhoneResult takes callback, the UiJsParam cast, Context and param, in that
			// order.
			returnValue = ((BindPhone) this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.BindPhone")).onBindPhoneResult(callback, (UiJsParam) jsApiParam, context, param);
		}
		else if ("openBindPhone".equals(method))
		{
			if (this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.BindPhone") == null)
			{
				this.objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.BindPhone", new BindPhone());
			}
			if (jsApiParam != null && jsApiParam.getContextHolder() != null)
			{
				context = jsApiParam.getContextHolder().get();
			}
			// openBindPhone can be routed through a delegate. The handler is called as
			// openBindPhone(Context or Activity, param, callback).
			if(jsApiParam != null &&  jsApiParam instanceof BaseCrossProcessApiParam) {
				BaseCrossProcessApiParam baseCrossProcessApiParam = (BaseCrossProcessApiParam)jsApiParam;
				if (baseCrossProcessApiParam != null && baseCrossProcessApiParam.getJsMethodDelegate() != null) {
					baseCrossProcessApiParam.getJsMethodDelegate().executeJsMethod(new ExecuteJsMethod() {
						@Override
						public void onExecuteJsMethod(Activity context) {
							((BindPhone) ui$$Binder.this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.BindPhone")).openBindPhone(context, param, callback);
						}
					});
				} else {
					returnValue = ((BindPhone) this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.BindPhone")).openBindPhone(context, param, callback);
				}
			} else {
				returnValue = ((BindPhone) this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.BindPhone")).openBindPhone(context, param, callback);
			}
		}
		else if ("submitFeedBack".equals(method))
		{
			if (this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.SubmitFeedBack") == null)
			{
				this.objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.SubmitFeedBack", new SubmitFeedBack());
			}
			if (jsApiParam != null && jsApiParam.getContextHolder() != null)
			{
				context = jsApiParam.getContextHolder().get();
			}
			// SubmitFeedBack receives param and Context and no callback.
			returnValue = ((SubmitFeedBack) this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.SubmitFeedBack")).invoke(param, context);
		}
		else if ("showProgressWindow".equals(method))
		{
			if (this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ShowProgressWindow") == null)
			{
				this.objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ShowProgressWindow", new ShowProgressWindow());
			}
			if (jsApiParam != null && jsApiParam.getContextHolder() != null)
			{
				context = jsApiParam.getContextHolder().get();
			}
			// ShowProgressWindow gets param, the UiJsParam cast and callback.
			returnValue = ((ShowProgressWindow) this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ShowProgressWindow")).invoke(param, (UiJsParam) jsApiParam, callback);
		}
		else if ("screenWidthHeight".equals(method))
		{
			if (this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ScreenWidthHeight") == null)
			{
				this.objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ScreenWidthHeight", new ScreenWidthHeight());
			}
			if (jsApiParam != null && jsApiParam.getContextHolder() != null)
			{
				context = jsApiParam.getContextHolder().get();
			}
			// ScreenWidthHeight gets the Context, the UiJsParam cast and callback.
			returnValue = ((ScreenWidthHeight) this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ScreenWidthHeight")).invoke(context, (UiJsParam) jsApiParam, callback);
		}
		else if ("showTrueLoveAlertDialog".equals(method))
		{
			if (this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ShowTrueLoveAlertDialog") == null)
			{
				this.objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ShowTrueLoveAlertDialog", new ShowTrueLoveAlertDialog());
			}
			if (jsApiParam != null && jsApiParam.getContextHolder() != null)
			{
				context = jsApiParam.getContextHolder().get();
			}
			// showTrueLoveAlertDialog can run in the delegate's Activity. invoke() then returns
			// null.
			if(jsApiParam != null &&  jsApiParam instanceof BaseCrossProcessApiParam) {
				BaseCrossProcessApiParam baseCrossProcessApiParam = (BaseCrossProcessApiParam)jsApiParam;
				if (baseCrossProcessApiParam != null && baseCrossProcessApiParam.getJsMethodDelegate() != null) {
					baseCrossProcessApiParam.getJsMethodDelegate().executeJsMethod(new ExecuteJsMethod() {
						@Override
						public void onExecuteJsMethod(Activity context) {
							((ShowTrueLoveAlertDialog) ui$$Binder.this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ShowTrueLoveAlertDialog")).invoke(param, context, callback);
						}
					});
				} else {
					returnValue = ((ShowTrueLoveAlertDialog) this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ShowTrueLoveAlertDialog")).invoke(param, context, callback);
				}
			} else {
				returnValue = ((ShowTrueLoveAlertDialog) this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ShowTrueLoveAlertDialog")).invoke(param, context, callback);
			}
		}
		else if ("getAuxiliaryVideoViewFrame".equals(method))
		{
			if (this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.GetAuxiliaryVideoViewFrame") == null)
			{
				this.objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.GetAuxiliaryVideoViewFrame", new GetAuxiliaryVideoViewFrame());
			}
			if (jsApiParam != null && jsApiParam.getContextHolder() != null)
			{
				context = jsApiParam.getContextHolder().get();
			}
			// GetAuxiliaryVideoViewFrame gets the Context and callback.
			returnValue = ((GetAuxiliaryVideoViewFrame) this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.GetAuxiliaryVideoViewFrame")).invoke(context, callback);
		}
		else if ("txCerticate".equals(method))
		{
			if (this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.TxCerticate") == null)
			{
				this.objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.TxCerticate", new TxCerticate());
			}
			if (jsApiParam != null && jsApiParam.getContextHolder() != null)
			{
				context = jsApiParam.getContextHolder().get();
			}
			// TxCerticate gets param, Context, the UiJsParam cast and callback.
			returnValue = ((TxCerticate) this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.TxCerticate")).invoke(param, context, (UiJsParam) jsApiParam, callback);
		}
		else if ("toast".equals(method))
		{
			if (this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.JsToast") == null)
			{
				this.objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.JsToast", new JsToast());
			}
			if (jsApiParam != null && jsApiParam.getContextHolder() != null)
			{
				context = jsApiParam.getContextHolder().get();
			}
			// JsToast receives param and callback. The JS name for this branch is "toast".
			returnValue = ((JsToast) this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.JsToast")).invoke(param, callback);
		}
		else if ("hideNobleRightButton".equals(method))
		{
			if (this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OnHideNobleRightButton") == null)
			{
				this.objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OnHideNobleRightButton", new OnHideNobleRightButton());
			}
			if (jsApiParam != null && jsApiParam.getContextHolder() != null)
			{
				context = jsApiParam.getContextHolder().get();
			}
			// OnHideNobleRightButton receives the UiJsParam cast and callback, without param.
			returnValue = ((OnHideNobleRightButton) this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OnHideNobleRightButton")).invoke((UiJsParam) jsApiParam, callback);
		}
		else if ("openCameraOrAlbumForUrl".equals(method))
		{
			if (this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OpenCameraOrAlbumForUrl") == null)
			{
				this.objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OpenCameraOrAlbumForUrl", new OpenCameraOrAlbumForUrl());
			}
			if (jsApiParam != null && jsApiParam.getContextHolder() != null)
			{
				context = jsApiParam.getContextHolder().get();
			}
			// openCameraOrAlbumForUrl forwards no param. The handler takes callback first, then
			// the Context or Activity.
			if(jsApiParam != null &&  jsApiParam instanceof BaseCrossProcessApiParam) {
				BaseCrossProcessApiParam baseCrossProcessApiParam = (BaseCrossProcessApiParam)jsApiParam;
				if (baseCrossProcessApiParam != null && baseCrossProcessApiParam.getJsMethodDelegate() != null) {
					baseCrossProcessApiParam.getJsMethodDelegate().executeJsMethod(new ExecuteJsMethod() {
						@Override
						public void onExecuteJsMethod(Activity context) {
							((OpenCameraOrAlbumForUrl) ui$$Binder.this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OpenCameraOrAlbumForUrl")).openCameraOrAlbumForUrl(callback, context);
						}
					});
				} else {
					// The direct result is JSON-converted, unlike the other camera or album
					// branches, which return their result raw.
					returnValue = JsonParser.toJson(((OpenCameraOrAlbumForUrl) this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OpenCameraOrAlbumForUrl")).openCameraOrAlbumForUrl(callback, context));
				}
			} else {
				returnValue = JsonParser.toJson(((OpenCameraOrAlbumForUrl) this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OpenCameraOrAlbumForUrl")).openCameraOrAlbumForUrl(callback, context));
			}
		}
		else if ("showApplyTreasureDialog".equals(method))
		{
			if (this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ShowApplyTreasureDialog") == null)
			{
				this.objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ShowApplyTreasureDialog", new ShowApplyTreasureDialog());
			}
			if (jsApiParam != null && jsApiParam.getContextHolder() != null)
			{
				context = jsApiParam.getContextHolder().get();
			}
			// ShowApplyTreasureDialog takes only the callback.
			returnValue = ((ShowApplyTreasureDialog) this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ShowApplyTreasureDialog")).invoke(callback);
		}
		else if ("showReportView".equals(method))
		{
			if (this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ShowReportView") == null)
			{
				this.objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ShowReportView", new ShowReportView());
			}
			if (jsApiParam != null && jsApiParam.getContextHolder() != null)
			{
				context = jsApiParam.getContextHolder().get();
			}
			// showReportView can be routed through a cross-process delegate, with param, the
			// Context or Activity, and the callback.
			if(jsApiParam != null &&  jsApiParam instanceof BaseCrossProcessApiParam) {
				BaseCrossProcessApiParam baseCrossProcessApiParam = (BaseCrossProcessApiParam)jsApiParam;
				if (baseCrossProcessApiParam != null && baseCrossProcessApiParam.getJsMethodDelegate() != null) {
					baseCrossProcessApiParam.getJsMethodDelegate().executeJsMethod(new ExecuteJsMethod() {
						@Override
						public void onExecuteJsMethod(Activity context) {
							((ShowReportView) ui$$Binder.this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ShowReportView")).invoke(param, context, callback);
						}
					});
				} else {
					returnValue = ((ShowReportView) this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ShowReportView")).invoke(param, context, callback);
				}
			} else {
				returnValue = ((ShowReportView) this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ShowReportView")).invoke(param, context, callback);
			}
		}
		else if ("showPicker".equals(method))
		{
			if (this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ShowPicker") == null)
			{
				this.objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ShowPicker", new ShowPicker());
			}
			if (jsApiParam != null && jsApiParam.getContextHolder() != null)
			{
				context = jsApiParam.getContextHolder().get();
			}
			// ShowPicker receives param and callback.
			returnValue = ((ShowPicker) this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ShowPicker")).invoke(param, callback);
		}
		else if ("popViewController".equals(method))
		{
			if (this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.PopViewController") == null)
			{
				this.objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.PopViewController", new PopViewController());
			}
			if (jsApiParam != null && jsApiParam.getContextHolder() != null)
			{
				context = jsApiParam.getContextHolder().get();
			}
			// PopViewController gets param, Context, the UiJsParam cast and callback.
			returnValue = ((PopViewController) this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.PopViewController")).invoke(param, context, (UiJsParam) jsApiParam, callback);
		}
		else if ("setNavigationRightButton".equals(method))
		{
			if (this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.SetNavigationRightButton") == null)
			{
				this.objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.SetNavigationRightButton", new SetNavigationRightButton());
			}
			if (jsApiParam != null && jsApiParam.getContextHolder() != null)
			{
				context = jsApiParam.getContextHolder().get();
			}
			// SetNavigationRightButton gets param, Context, the UiJsParam cast and callback.
			returnValue = ((SetNavigationRightButton) this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.SetNavigationRightButton")).invoke(param, context, (UiJsParam) jsApiParam, callback);
		}
		else if ("toJSSupportedWebView".equals(method))
		{
			if (this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ToJSSupportedWebView") == null)
			{
				this.objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ToJSSupportedWebView", new ToJSSupportedWebView());
			}
			if (jsApiParam != null && jsApiParam.getContextHolder() != null)
			{
				context = jsApiParam.getContextHolder().get();
			}
			// toJSSupportedWebView can run through the delegate, with the handler receiving param,
			// the Activity and the callback.
			if(jsApiParam != null &&  jsApiParam instanceof BaseCrossProcessApiParam) {
				BaseCrossProcessApiParam baseCrossProcessApiParam = (BaseCrossProcessApiParam)jsApiParam;
				if (baseCrossProcessApiParam != null && baseCrossProcessApiParam.getJsMethodDelegate() != null) {
					baseCrossProcessApiParam.getJsMethodDelegate().executeJsMethod(new ExecuteJsMethod() {
						@Override
						public void onExecuteJsMethod(Activity context) {
							((ToJSSupportedWebView) ui$$Binder.this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ToJSSupportedWebView")).invoke(param, context, callback);
						}
					});
				} else {
					returnValue = ((ToJSSupportedWebView) this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ToJSSupportedWebView")).invoke(param, context, callback);
				}
			} else {
				returnValue = ((ToJSSupportedWebView) this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ToJSSupportedWebView")).invoke(param, context, callback);
			}
		}
		else if ("openOkCancelDialog".equals(method))
		{
			if (this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OpenOkCancelDialog") == null)
			{
				this.objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OpenOkCancelDialog", new OpenOkCancelDialog());
			}
			if (jsApiParam != null && jsApiParam.getContextHolder() != null)
			{
				context = jsApiParam.getContextHolder().get();
			}
			// OpenOkCancelDialog receives param and callback.
			returnValue = ((OpenOkCancelDialog) this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OpenOkCancelDialog")).invoke(param, callback);
		}
		else if ("showExchangeRedDiamondPage".equals(method))
		{
			if (this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ShowExchangeRedDiamondPage") == null)
			{
				this.objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ShowExchangeRedDiamondPage", new ShowExchangeRedDiamondPage());
			}
			if (jsApiParam != null && jsApiParam.getContextHolder() != null)
			{
				context = jsApiParam.getContextHolder().get();
			}
			// ShowExchangeRedDiamondPage takes only the callback.
			returnValue = ((ShowExchangeRedDiamondPage) this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ShowExchangeRedDiamondPage")).invoke(callback);
		}
		else if ("showActionSheet".equals(method))
		{
			if (this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ShowActionSheet") == null)
			{
				this.objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ShowActionSheet", new ShowActionSheet());
			}
			if (jsApiParam != null && jsApiParam.getContextHolder() != null)
			{
				context = jsApiParam.getContextHolder().get();
			}
			// ShowActionSheet gets param, the UiJsParam cast and callback.
			returnValue = ((ShowActionSheet) this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ShowActionSheet")).invoke(param, (UiJsParam) jsApiParam, callback);
		}
		else if ("showNobleRightButton".equals(method))
		{
			if (this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OnShowNobleRightButton") == null)
			{
				this.objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OnShowNobleRightButton", new OnShowNobleRightButton());
			}
			if (jsApiParam != null && jsApiParam.getContextHolder() != null)
			{
				context = jsApiParam.getContextHolder().get();
			}
			// OnShowNobleRightButton mirrors the hide variant: the UiJsParam cast and the
			// callback.
			returnValue = ((OnShowNobleRightButton) this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OnShowNobleRightButton")).invoke((UiJsParam) jsApiParam, callback);
		}
		else if ("showAlertDialog".equals(method))
		{
			if (this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ShowAlertDialog") == null)
			{
				this.objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ShowAlertDialog", new ShowAlertDialog());
			}
			if (jsApiParam != null && jsApiParam.getContextHolder() != null)
			{
				context = jsApiParam.getContextHolder().get();
			}
			// ShowAlertDialog gets param, the UiJsParam cast and callback.
			returnValue = ((ShowAlertDialog) this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ShowAlertDialog")).invoke(param, (UiJsParam) jsApiParam, callback);
		}
		else if ("setNavigationBarTitle".equals(method))
		{
			if (this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OnSetNavigationBarTitle") == null)
			{
				this.objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OnSetNavigationBarTitle", new OnSetNavigationBarTitle());
			}
			if (jsApiParam != null && jsApiParam.getContextHolder() != null)
			{
				context = jsApiParam.getContextHolder().get();
			}
			// OnSetNavigationBarTitle gets param, the UiJsParam cast and callback.
			returnValue = ((OnSetNavigationBarTitle) this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OnSetNavigationBarTitle")).invoke(param, (UiJsParam) jsApiParam, callback);
		}
		else if ("showBackBtn".equals(method))
		{
			if (this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ShowBackBtn") == null)
			{
				this.objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ShowBackBtn", new ShowBackBtn());
			}
			if (jsApiParam != null && jsApiParam.getContextHolder() != null)
			{
				context = jsApiParam.getContextHolder().get();
			}
			// ShowBackBtn gets the Context, the UiJsParam cast and callback, the same shape as
			// hideBackBtn below.
			returnValue = ((ShowBackBtn) this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ShowBackBtn")).invoke(context, (UiJsParam) jsApiParam, callback);
		}
		else if ("ys_closeTopWebView".equals(method))
		{
			if (this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OnYsCloseTopWebView") == null)
			{
				this.objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OnYsCloseTopWebView", new OnYsCloseTopWebView());
			}
			if (jsApiParam != null && jsApiParam.getContextHolder() != null)
			{
				context = jsApiParam.getContextHolder().get();
			}
			// OnYsCloseTopWebView is called with the callback only.
			returnValue = ((OnYsCloseTopWebView) this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OnYsCloseTopWebView")).invoke(callback);
		}
		else if ("startMonitor".equals(method))
		{
			if (this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.StartMonitor") == null)
			{
				this.objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.StartMonitor", new StartMonitor());
			}
			if (jsApiParam != null && jsApiParam.getContextHolder() != null)
			{
				context = jsApiParam.getContextHolder().get();
			}
			// StartMonitor receives param and callback.
			returnValue = ((StartMonitor) this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.StartMonitor")).invoke(param, callback);
		}
		else if ("getScreenSize".equals(method))
		{
			if (this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.GetScreenSize") == null)
			{
				this.objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.GetScreenSize", new GetScreenSize());
			}
			if (jsApiParam != null && jsApiParam.getContextHolder() != null)
			{
				context = jsApiParam.getContextHolder().get();
			}
			// GetScreenSize gets the Context and callback.
			returnValue = ((GetScreenSize) this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.GetScreenSize")).invoke(context, callback);
		}
		else if ("onShortCutPayDialog".equals(method))
		{
			if (this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OnShortCutPayDialog") == null)
			{
				this.objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OnShortCutPayDialog", new OnShortCutPayDialog());
			}
			if (jsApiParam != null && jsApiParam.getContextHolder() != null)
			{
				context = jsApiParam.getContextHolder().get();
			}
			// In the delegate path the callback casts jsApiParam to UiJsParam, so the
			// cross-process parameter object must also be a UiJsParam when the delegate runs it.
			if(jsApiParam != null &&  jsApiParam instanceof BaseCrossProcessApiParam) {
				BaseCrossProcessApiParam baseCrossProcessApiParam = (BaseCrossProcessApiParam)jsApiParam;
				if (baseCrossProcessApiParam != null && baseCrossProcessApiParam.getJsMethodDelegate() != null) {
					baseCrossProcessApiParam.getJsMethodDelegate().executeJsMethod(new ExecuteJsMethod() {
						@Override
						public void onExecuteJsMethod(Activity context) {
							((OnShortCutPayDialog) ui$$Binder.this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OnShortCutPayDialog")).invoke(param, context, (UiJsParam) jsApiParam, callback);
						}
					});
				} else {
					returnValue = ((OnShortCutPayDialog) this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OnShortCutPayDialog")).invoke(param, context, (UiJsParam) jsApiParam, callback);
				}
			} else {
				returnValue = ((OnShortCutPayDialog) this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OnShortCutPayDialog")).invoke(param, context, (UiJsParam) jsApiParam, callback);
			}
		}
		else if ("setWebViewWidth".equals(method))
		{
			if (this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.SetWebViewWidth") == null)
			{
				this.objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.SetWebViewWidth", new SetWebViewWidth());
			}
			if (jsApiParam != null && jsApiParam.getContextHolder() != null)
			{
				context = jsApiParam.getContextHolder().get();
			}
			// SetWebViewWidth receives param and callback.
			returnValue = ((SetWebViewWidth) this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.SetWebViewWidth")).invoke(param, callback);
		}
		else if ("isUsingAsynWebView".equals(method))
		{
			if (this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.IsUsingAsynWebView") == null)
			{
				this.objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.IsUsingAsynWebView", new IsUsingAsynWebView());
			}
			if (jsApiParam != null && jsApiParam.getContextHolder() != null)
			{
				context = jsApiParam.getContextHolder().get();
			}
			// IsUsingAsynWebView receives the UiJsParam cast and callback.
			returnValue = ((IsUsingAsynWebView) this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.IsUsingAsynWebView")).invoke((UiJsParam) jsApiParam, callback);
		}
		else if ("ys_channelChange".equals(method))
		{
			if (this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OnYsChannelChange") == null)
			{
				this.objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OnYsChannelChange", new OnYsChannelChange());
			}
			if (jsApiParam != null && jsApiParam.getContextHolder() != null)
			{
				context = jsApiParam.getContextHolder().get();
			}
			// OnYsChannelChange receives param and callback.
			returnValue = ((OnYsChannelChange) this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OnYsChannelChange")).invoke(param, callback);
		}
		else if ("showLoginPage".equals(method))
		{
			if (this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.Login") == null)
			{
				this.objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.Login", new Login());
			}
			// Unlike the other branches, the Login call below is not assigned to returnValue.
			// invoke() therefore returns null for showLoginPage whatever the handler itself
			// yields.
			if (jsApiParam != null && jsApiParam.getContextHolder() != null)
			{
				context = jsApiParam.getContextHolder().get();
			}
			((Login) this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.Login")).showLoginPage(callback, (UiJsParam) jsApiParam, param);
		}
		else if ("hideBackBtn".equals(method))
		{
			if (this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.HideBackBtn") == null)
			{
				this.objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.HideBackBtn", new HideBackBtn());
			}
			if (jsApiParam != null && jsApiParam.getContextHolder() != null)
			{
				context = jsApiParam.getContextHolder().get();
			}
			// HideBackBtn gets the Context, the UiJsParam cast and callback.
			returnValue = ((HideBackBtn) this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.HideBackBtn")).invoke(context, (UiJsParam) jsApiParam, callback);
		}
		else if ("showAct".equals(method))
		{
			if (this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ShowAct") == null)
			{
				this.objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ShowAct", new ShowAct());
			}
			if (jsApiParam != null && jsApiParam.getContextHolder() != null)
			{
				context = jsApiParam.getContextHolder().get();
			}
			// ShowAct receives param and callback.
			returnValue = ((ShowAct) this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ShowAct")).invoke(param, callback);
		}
		else if ("checkIsInstall".equals(method))
		{
			if (this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.CheckIsInstall") == null)
			{
				this.objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.CheckIsInstall", new CheckIsInstall());
			}
			if (jsApiParam != null && jsApiParam.getContextHolder() != null)
			{
				context = jsApiParam.getContextHolder().get();
			}
			// CheckIsInstall gets param, Context, the UiJsParam cast and callback.
			returnValue = ((CheckIsInstall) this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.CheckIsInstall")).invoke(param, context, (UiJsParam) jsApiParam, callback);
		}
		else if ("closeWeekStarWeb".equals(method))
		{
			if (this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.CloseWeekStarWeb") == null)
			{
				this.objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.CloseWeekStarWeb", new CloseWeekStarWeb());
			}
			if (jsApiParam != null && jsApiParam.getContextHolder() != null)
			{
				context = jsApiParam.getContextHolder().get();
			}
			// CloseWeekStarWeb is called with the callback only, and its result is JSON-converted.
			returnValue = JsonParser.toJson(((CloseWeekStarWeb) this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.CloseWeekStarWeb")).invoke(callback));
		}
		else if ("channeltype".equals(method))
		{
			// PlatformWebInterface is cached under a key from its own package, outside
			// uimodulemethod. The three channel branches share this one instance.
			if (this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.PlatformWebInterface") == null)
			{
				this.objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.PlatformWebInterface", new PlatformWebInterface());
			}
			if (jsApiParam != null && jsApiParam.getContextHolder() != null)
			{
				context = jsApiParam.getContextHolder().get();
			}
			// Calls channeltype on the shared PlatformWebInterface with the callback only.
			returnValue = ((PlatformWebInterface) this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.PlatformWebInterface")).channeltype(callback);
		}
		else if ("channelid".equals(method))
		{
			if (this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.PlatformWebInterface") == null)
			{
				this.objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.PlatformWebInterface", new PlatformWebInterface());
			}
			if (jsApiParam != null && jsApiParam.getContextHolder() != null)
			{
				context = jsApiParam.getContextHolder().get();
			}
			// Calls channelid on the same shared instance.
			returnValue = ((PlatformWebInterface) this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.PlatformWebInterface")).channelid(callback);
		}
		else if ("channeltoken".equals(method))
		{
			if (this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.PlatformWebInterface") == null)
			{
				this.objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.PlatformWebInterface", new PlatformWebInterface());
			}
			if (jsApiParam != null && jsApiParam.getContextHolder() != null)
			{
				context = jsApiParam.getContextHolder().get();
			}
			// Calls channeltoken on the same shared instance.
			returnValue = ((PlatformWebInterface) this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.PlatformWebInterface")).channeltoken(callback);
		}
		else if ("webAppType".equals(method))
		{
			if (this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.GiftJsMethod") == null)
			{
				this.objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.GiftJsMethod", new GiftJsMethod());
			}
			if (jsApiParam != null && jsApiParam.getContextHolder() != null)
			{
				context = jsApiParam.getContextHolder().get();
			}
			// GiftJsMethod is called with the callback only.
			returnValue = ((GiftJsMethod) this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.GiftJsMethod")).invoke(callback);
		}
		else if ("openCameraOrAlbumCommon".equals(method))
		{
			if (this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OpenCameraOrAlbumCommon") == null)
			{
				this.objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OpenCameraOrAlbumCommon", new OpenCameraOrAlbumCommon());
			}
			if (jsApiParam != null && jsApiParam.getContextHolder() != null)
			{
				context = jsApiParam.getContextHolder().get();
			}
			// openCameraOrAlbumCommon can be routed through the delegate, and invoke() then
			// returns null.
			if(jsApiParam != null &&  jsApiParam instanceof BaseCrossProcessApiParam) {
				BaseCrossProcessApiParam baseCrossProcessApiParam = (BaseCrossProcessApiParam)jsApiParam;
				if (baseCrossProcessApiParam != null && baseCrossProcessApiParam.getJsMethodDelegate() != null) {
					baseCrossProcessApiParam.getJsMethodDelegate().executeJsMethod(new ExecuteJsMethod() {
						@Override
						public void onExecuteJsMethod(Activity context) {
							((OpenCameraOrAlbumCommon) ui$$Binder.this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OpenCameraOrAlbumCommon")).invoke(param, context, callback);
						}
					});
				} else {
					returnValue = ((OpenCameraOrAlbumCommon) this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OpenCameraOrAlbumCommon")).invoke(param, context, callback);
				}
			} else {
				returnValue = ((OpenCameraOrAlbumCommon) this.objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OpenCameraOrAlbumCommon")).invoke(param, context, callback);
			}
		}
		else
		{
			// Reached for any non-null name not matched above, including names that differ only in
			// case, such as "Toast". The text is returned as an ordinary result, not thrown, so a
			// caller can detect an unknown method only by comparing against it.
			returnValue = "error:not match the method";
		}
		// Here null can mean a null method name, a delegate hand-off, or the showLoginPage branch,
		// besides whatever a handler itself returned.
		return returnValue;
	}

	/**
	 * Lets cached handlers free their resources. Each instance in objects that implements
	 * JsLifecycleProvider gets release(), and the others are skipped. The map itself is left
	 * intact, so later invoke() calls reuse the same instances unless inject() clears them. Before
	 * the first inject() it does nothing.
	 */
	@Override
	public void release()
	{
		// Returns at once when inject() has not yet created the map.
		if (this.objects == null || this.objects.values() == null)
			return;
		// Iterating a ConcurrentHashMap's values is weakly consistent. It does not throw if
		// invoke() adds handlers meanwhile, though such additions may or may not be visited.
		for (Object object : this.objects.values())
		{
			if (object != null)
			{
				// A shared instance such as LiveUi, PlatformWebInterface or BindPhone appears once
				// in the map. It is therefore released once even though several method names use
				// it.
				if (object instanceof JsLifecycleProvider)
				{
					((JsLifecycleProvider) object).release();
				}
			}
		}
	}

	/**
	 * Answers from the registered name list, not from the if-chain in invoke(). Before inject() it
	 * returns false for every name. Example: after inject(), contains("toast") is true and
	 * contains("Toast") is false, because List.contains compares with equals.
	 */
	@Override
	public boolean contains(String method)
	{
		if (this.methods != null)
		{
			// A null argument gives false, since no null name is ever registered.
			return this.methods.contains(method);
		}
		return false;
	}

	/**
	 * Returns the fixed module name "ui", whether or not inject() has run.
	 */
	@Override
	public String getModuleName()
	{
		return "ui";
	}
}
