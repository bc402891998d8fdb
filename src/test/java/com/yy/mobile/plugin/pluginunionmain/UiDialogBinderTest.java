/*
 * Drives each dialog method of ui$$Binder through the inherited call helper, then reads the dialog
 * Robolectric recorded last and taps its buttons or list items. A tap runs the dialog's handler,
 * and the main looper is then idled, so the callback list, which the base class clears on each
 * call, holds the page's answer before the next assertion. Tests pass either jsParam, with the
 * page as delegate, or plainParam, with only the Activity, to reach both ways a method can show
 * its dialog. Answers are compared as the exact strings the binder hands the callback.
 */
package com.yy.mobile.plugin.pluginunionmain;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.TextView;

import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;
import com.yymobile.core.ICoreManagerBase;
import com.yymobile.core.webview.popup.IWebViewPopupCore;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.ref.WeakReference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Each dialog kind through ui$$Binder, as the example host joins it; a tap answers the call's callback. */
@RunWith(RobolectricTestRunner.class)
public class UiDialogBinderTest extends UiBinderTestBase {
    /**
     * The cast to AlertDialog holds only after a call that shows one; the three-button dialog
     * built from a layout is read as a plain Dialog instead.
     */
    private AlertDialog latest() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private void tap(int button) {
        latest().getButton(button).performClick();
        // Idling runs whatever the click queued on the main looper, so the callback has arrived
        // before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void tapItem(int index) {
        // clickOnItem needs a dialog built over a list, as the action sheet and the picker are.
        shadowOf(latest()).clickOnItem(index);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String index(int i) {
        // Builds a button answer: for 1 the text is {"index":1,"error":""}, and JSONObject.quote
        // then wraps it in double quotes and escapes the inner ones, matching what the binder
        // sends.
        return JSONObject.quote("{\"index\":" + i + ",\"error\":\"\"}");
    }

    @Test
    public void alertDialogOfTheDelegateAndOfThePage() {
        // With the delegate the call returns {"code":0} at once; the button's answer comes later,
        // through the callback.
        assertEquals("{\"code\":0}", call("showAlertDialog", "{\"title\":\"T\",\"message\":\"M\",\"buttons\":[\"Yes\",\"No\"]}", jsParam));
        assertEquals("M", shadowOf(latest()).getMessage().toString());
        // The second of two buttons sits on the negative side, so this tap answers index 1.
        tap(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(index(1), callbacks.get(0));
        // a page of another kind: a local dialog, button 0 is cancel and button 1 OK
        call("showAlertDialog", "{\"message\":\"M\",\"buttons\":[\"Cancel\",\"OK\"]}", plainParam);
        assertEquals("OK", latest().getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        tap(DialogInterface.BUTTON_POSITIVE);
        assertEquals(index(1), callbacks.get(0));
        // A lone button is placed on the positive side and answers index 0.
        call("showAlertDialog", "{\"message\":\"M\",\"buttons\":[\"OK\"]}", plainParam);
        tap(DialogInterface.BUTTON_POSITIVE);
        assertEquals(index(0), callbacks.get(0));
    }

    @Test
    public void threeButtonDialogOfTheDelegateAndOfTheLayout() {
        call("showThreeButtonDialog", "{\"title\":\"T\",\"message\":\"M\",\"buttons\":[\"A\",\"B\",\"C\"]}", jsParam);
        // With three buttons the middle one, B, sits on the neutral button and answers index 1.
        assertEquals("B", latest().getButton(DialogInterface.BUTTON_NEUTRAL).getText().toString());
        tap(DialogInterface.BUTTON_NEUTRAL);
        assertEquals(index(1), callbacks.get(0));
        call("showThreeButtonDialog", "{\"title\":\"T\",\"message\":\"M\",\"buttons\":[\"A\",\"B\",\"C\"]}", plainParam);
        // Without the delegate the dialog comes from a layout, so its views are found by id rather
        // than through AlertDialog buttons.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("M", ((TextView) dialog.findViewById(R.id.tv_msg)).getText().toString());
        TextView third = dialog.findViewById(R.id.btn_2);
        assertEquals("C", third.getText().toString());
        // The layout button answers and dismisses at once: no looper idle comes between the click
        // and the two assertions.
        third.performClick();
        assertEquals(index(2), callbacks.get(0));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void okCancelDialog() {
        // This method returns the string true rather than a code object; its first button, Stay,
        // lands on the negative side and answers index 0.
        assertEquals("true", call("openOkCancelDialog", "{\"title\":\"T\",\"message\":\"M\",\"buttons\":[\"Stay\",\"Leave\"]}", jsParam));
        assertEquals("Stay", latest().getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        tap(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(index(0), callbacks.get(0));
        assertFalse(latest().isShowing());
    }

    @Test
    public void actionSheetAndPicker() {
        assertEquals("true", call("showActionSheet", "{\"title\":\"Share\",\"buttons\":[\"Friends\",\"Moments\"]}", jsParam));
        assertEquals(2, latest().getListView().getAdapter().getCount());
        tapItem(1);
        // List dialogs answer with the bare item index, not the quoted index object that button
        // dialogs send.
        assertEquals("1", callbacks.get(0));
        // no delegate: the page's own dialog manager shows it
        call("showActionSheet", "{\"buttons\":[\"Friends\"]}", plainParam);
        tapItem(0);
        assertEquals("0", callbacks.get(0));
        assertEquals("{\"code\":0}", call("showPicker", "{\"title\":\"Size\",\"items\":[\"S\",\"M\",\"L\"]}", jsParam));
        // showPicker sends nothing when shown; only tapping an item calls back, here the third, L,
        // giving 2.
        assertTrue(callbacks.isEmpty());
        assertEquals("L", latest().getListView().getAdapter().getItem(2));
        tapItem(2);
        assertEquals("2", callbacks.get(0));
    }

    @Test
    public void progressTrueLoveAndWebPopup() {
        call("showProgressWindow", "{\"text\":\"Loading\"}", jsParam);
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress instanceof android.app.ProgressDialog && progress.isShowing());
        // The second call, with show false, hides the same ProgressDialog the first call opened.
        call("showProgressWindow", "{\"show\":false}", jsParam);
        assertFalse(progress.isShowing());

        call("showTrueLoveAlertDialog", "{\"type\":1,\"title\":\"Love\",\"des\":{\"text\":\"Join \",\"medal\":\"Gold\"},"
                + "\"buttons\":[\"Later\",\"Join\"]}", jsParam);
        // The message joins des.text and des.medal, so "Join " and "Gold" read "Join Gold"; the
        // positive tap answers '{"id":1}' in single quotes.
        assertEquals("Join Gold", shadowOf(latest()).getMessage().toString());
        tap(DialogInterface.BUTTON_POSITIVE);
        assertEquals("'{\"id\":1}'", callbacks.get(0));

        IWebViewPopupCore.Popups popups = (IWebViewPopupCore.Popups) ICoreManagerBase.getCore(IWebViewPopupCore.class);
        assertEquals("true", call("showWebPopupWindow", "{\"url\":\"https://example.com/p\"}", jsParam));
        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(popup.isShowing());
        // The popup core keeps a map from page to the popups opened on it; closing removes the
        // page's whole entry, so the lookup below gives null.
        assertEquals("https://example.com/p", popups.open.get(page).get(0).url);
        call("closeWebPopupWindow", "{}", jsParam);
        assertFalse(popup.isShowing());
        assertNull(popups.open.get(page));
        // offline: the page is told that nothing was closed
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // With no active network the method both returns false and sends false to the callback.
        assertEquals("false", call("closeWebPopupWindow", "{}", jsParam));
        assertEquals("false", callbacks.get(0));
    }

    /** Bad JSON, a missing message or list, and a gone Activity show nothing. */
    @Test
    public void badInputShowsNoDialog() throws Exception {
        // An empty message with the delegate is answered through the callback with code -1, while
        // a message with no buttons returns {"code":-1} directly.
        call("showAlertDialog", "{\"message\":\"\"}", jsParam);
        assertEquals(-1, new JSONObject(callbacks.get(0)).getInt("code"));
        assertEquals("{\"code\":-1}", call("showAlertDialog", "{\"message\":\"M\"}", jsParam));
        call("showThreeButtonDialog", "{\"message\":\"\",\"buttons\":[\"A\",\"B\",\"C\"]}", plainParam);
        assertEquals(-1, new JSONObject(callbacks.get(0)).getInt("code"));
        assertEquals("{\"code\":-1}", call("showThreeButtonDialog", "{}", new UiJsParam(new WeakReference<>(null), null)));
        assertEquals("{\"code\":-1}", call("showPicker", "{\"title\":\"no items\"}", jsParam));
        // An empty item list both returns -1 and calls back with the single-quoted form.
        assertEquals("'{\"code\":-1}'", callbacks.get(0));
        assertEquals("{\"code\":-1}", call("showProgressWindow", "not json", jsParam));
        // The popup methods answer unreadable JSON with false, as return value and as callback.
        assertEquals("false", call("showWebPopupWindow", "not json", jsParam));
        assertEquals("false", callbacks.get(0));
        assertEquals("false", call("closeWebPopupWindow", "not json", jsParam));
        assertEquals("false", callbacks.get(0));
        assertEquals("false", call("showWebPopupWindow", "{}", new UiJsParam(new WeakReference<>(null), null)));
        // openOkCancelDialog returns true even when its JSON cannot be read.
        assertEquals("true", call("openOkCancelDialog", "not json", jsParam));
        // no buttons; one colour only; a range past the text or not a number
        for (String colours : new String[]{null, "{}", "{},{\"range\":\"[5,6]\"}", "{},{\"range\":\"[a,1]\"}"}) {
            // null builds a type 1 request with no buttons; the others build type 2 over the
            // two-letter text ab, so the range [5,6] lies past its end and [a,1] is not a number.
            String love = colours == null ? "{\"type\":1,\"des\":{\"text\":\"t\"}}"
                    : "{\"type\":2,\"des\":{\"text\":\"ab\",\"colorArray\":[" + colours + "]},\"buttons\":[\"OK\"]}";
            assertEquals("{\"code\":-1}", call("showTrueLoveAlertDialog", love, jsParam));
        }
        assertEquals("{\"code\":-1}", call("showTrueLoveAlertDialog", "{}", new UiJsParam(new WeakReference<>(null), null)));
        assertEquals("true", call("showActionSheet", "{\"title\":\"no buttons\"}", jsParam));
        // After every call above, no dialog at all has been recorded in this test, and the last
        // call sent nothing back.
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(callbacks.isEmpty());
    }
}
