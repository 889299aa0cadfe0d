/*
 * Robolectric tests of home screen B, opened by the footer_home2 tab, with a local Backend
 * answering its requests. They check the slider request and its form fields, the dialogs chosen by
 * the reply, and that failed or malformed replies show nothing. They also check the tiles, and the
 * menu code and pause logic that screen B shares with screen A. Any test that sets backend relies
 * on stopBackend to free the fixed port for the next test.
 */
package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.TextView;

import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.exlusoft.otoreport.MainActivity;
import com.exlusoft.otoreport.R;
import com.exlusoft.otoreport.WebViewActivity;
import com.exlusoft.otoreport.library.CardAdapter;
import com.exlusoft.otoreport.library.setting;

import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.CellIdentityGsmBuilder;
import org.robolectric.shadows.CellInfoGsmBuilder;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeFragment2Test {
    /**
     * Four slider items, with 1001 set to 4 to match them. The tests tap items 0 and 2. Item 0 is
     * jenis 3 with a web linkweb; item 2 is jenis 1 with an empty linkweb.
     */
    private static final String ITEMS = "{\"0001\":\"00\",\"1001\":4,\"0101\":["
            + "{\"gambar\":\"2131755138\",\"jenis\":\"3\",\"linkweb\":\"https://shop.example/\"},"
            + "{\"gambar\":\"2131755124\",\"jenis\":\"4\",\"linkweb\":\"310720\"},"
            + "{\"gambar\":\"2131755129\",\"jenis\":\"1\",\"linkweb\":\"\"},"
            + "{\"gambar\":\"2131755130\",\"jenis\":\"1\",\"linkweb\":\"\"}]}";

    /**
     * Set by each test that needs a server; when non-null, it is closed after the test so the port
     * is free again.
     */
    private Backend backend;

    @After
    public void stopBackend() {
        if (backend != null) {
            backend.close();
        }
    }

    /**
     * The server starts before screen B opens, so the screen's first request already meets it.
     */
    private Screens openWithBackend(String reply) throws Exception {
        backend = new Backend(200, reply);
        return Screens.start("", false).open(R.id.footer_home2);
    }

    /**
     * Dialogs appear only once the reply has been handled, so this waits until Robolectric has
     * recorded one.
     */
    private static AlertDialog awaitDialog(Screens screens) {
        screens.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void sliderShowsTheMembersItemsFromTheBackend() throws Exception {
        // commit, not apply, so the id is stored before the screen reads it; the request must
        // carry it as regid.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("regID", "R-77").commit();
        backend = new Backend(200, ITEMS);
        Screens screens = Screens.start("", false);
        // Permissions and the GSM cell are set up before screen B opens, so its request sees them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.ACCESS_COARSE_LOCATION",
                "android.permission.ACCESS_FINE_LOCATION", "android.permission.READ_PHONE_STATE");
        TelephonyManager phone = (TelephonyManager) screens.activity.getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(phone).setPhoneType(TelephonyManager.PHONE_TYPE_GSM);
        shadowOf(phone).setNetworkOperator("51010");
        shadowOf(phone).setAllCellInfo(Collections.singletonList(CellInfoGsmBuilder.newBuilder().setCellIdentity(
                CellIdentityGsmBuilder.newBuilder().setCid(4321).setLac(77).setMcc("510").setMnc("10").build()).build()));
        screens.open(R.id.footer_home2);
        RecyclerView slider = (RecyclerView) screens.view(R.id.slider_list);
        screens.await(() -> slider.getAdapter() != null);
        assertEquals(4, slider.getAdapter().getItemCount());
        // The cell values travel as the decimal strings of the identity built above: cid 4321, lac
        // 77, mcc 510 and mnc 10.
        assertEquals("sldr2", backend.form.get("cmd"));
        assertEquals("M001", backend.form.get("idmem"));
        assertEquals("R-77", backend.form.get("regid"));
        assertEquals("1", backend.form.get("p3"));
        assertEquals("4321", backend.form.get("cid"));
        assertEquals("77", backend.form.get("lac"));
        assertEquals("510", backend.form.get("mcc"));
        assertEquals("10", backend.form.get("mnc"));

        // Starting with item 0 fully shown, one second of looper time brings item 1 fully into
        // view.
        LinearLayoutManager layout = (LinearLayoutManager) slider.getLayoutManager();
        assertEquals(0, layout.findFirstCompletelyVisibleItemPosition());
        screens.idle(1000);
        assertEquals(1, layout.findFirstCompletelyVisibleItemPosition());

        // The jenis 1 item with an empty linkweb starts nothing. The jenis 3 item opens its
        // linkweb in WebViewActivity as the target extra.
        slider.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertNull(screens.nextStarted());
        slider.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent web = screens.nextStarted();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://shop.example/", web.getStringExtra("target"));

        // A rebuilt view stops the old slider's loop; without fine location no cell goes.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions("android.permission.ACCESS_FINE_LOCATION");
        screens.rebuildView();
        RecyclerView rebuilt = (RecyclerView) screens.view(R.id.slider_list);
        screens.await(() -> rebuilt.getAdapter() != null);
        // Fine location is denied, so the request sends cid 0 even though the cell is still set.
        assertEquals("0", backend.form.get("cid"));
        // layout still belongs to the first view, so a smooth scroll here would mean its loop had
        // outlived the view.
        screens.idle(5000);
        assertFalse(layout.isSmoothScrolling());
    }

    @Test
    public void sessionEndedDialogLogsOut() throws Exception {
        // 0001 set to 04, with a base64 title in 0101 and a base64 message in 0102; the dialog
        // must show both decoded.
        Screens screens = openWithBackend("{\"0001\":\"04\",\"0101\":\"" + Backend.base64("Sesi habis")
                + "\",\"0102\":\"" + Backend.base64("Login lagi di https://portal.example") + "\"}");
        AlertDialog dialog = awaitDialog(screens);
        assertNotNull(dialog);
        assertEquals("Sesi habis", shadowOf(dialog).getTitle().toString());
        assertEquals("Login lagi di https://portal.example", shadowOf(dialog).getMessage().toString());
        // The positive label comes from the app's login_kembali string, not from the reply.
        assertEquals(screens.activity.getString(R.string.login_kembali), dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());

        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // idle(0) runs the tasks the click posted before the started activity is read.
        screens.idle(0);
        Intent main = screens.nextStarted();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(main.getBooleanExtra("logout", false));
    }

    @Test
    public void updateDialogOpensTheStoreOrElseItsWebPage() throws Exception {
        // 0001 set to 00 with three base64 texts: the title, the message and, in 0103, the
        // positive button's label.
        String reply = "{\"0001\":\"00\",\"0101\":\"" + Backend.base64("Versi baru") + "\",\"0102\":\""
                + Backend.base64("Silakan perbarui") + "\",\"0103\":\"" + Backend.base64("Update") + "\"}";
        Screens screens = openWithBackend(reply);
        AlertDialog dialog = awaitDialog(screens);
        assertEquals("Versi baru", shadowOf(dialog).getTitle().toString());
        assertEquals("Update", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        screens.idle(0);
        // The first click aims a market URI for the app's package at the store app.
        assertEquals("market://details?id=com.exlusoft.otoreport", screens.nextStarted().getDataString());

        // No store app: the same page on the web.
        String page = "https://play.google.com/store/apps/details?id=com.exlusoft.otoreport";
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "org.example.browser";
        browser.activityInfo.name = "org.example.browser.Main";
        // Only the web page resolves. With checkActivities on, starting the market intent throws,
        // so the screen must fall back to the page.
        shadowOf(screens.activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(page)), browser);
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // Going to screen A and back to B makes a fresh request, and so a new dialog to click.
        screens.activity.findViewById(R.id.footer_home).performClick();
        screens.open(R.id.footer_home2);
        dialog = awaitDialog(screens);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        screens.idle(0);
        assertEquals(page, screens.nextStarted().getDataString());
    }

    @Test
    public void failedOrMalformedRepliesShowNothing() throws Exception {
        // No backend runs here, so the request cannot connect.
        Screens screens = Screens.start("", false).open(R.id.footer_home2);
        // Real time lets the failing request finish off the looper; idle then runs whatever it
        // posted.
        Thread.sleep(300);
        screens.idle(100);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertNull(((RecyclerView) screens.view(R.id.slider_list)).getAdapter());

        // An item without linkweb drops the whole slider.
        Screens malformed = openWithBackend("{\"0001\":\"00\",\"1001\":1,\"0101\":[{\"gambar\":\"1\",\"jenis\":\"1\"}]}");
        // A non-empty form proves the request arrived, so the missing adapter comes from the reply
        // and not from an unsent request.
        malformed.await(() -> !backend.form.isEmpty());
        Thread.sleep(300);
        malformed.idle(100);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertNull(((RecyclerView) malformed.view(R.id.slider_list)).getAdapter());
    }

    @Test
    public void requestGivesNullWhenTheReplyIsNoJsonOrAnError() throws Exception {
        new setting(RuntimeEnvironment.getApplication());
        CardAdapter adapter = new CardAdapter();
        // No server is bound yet, so the call fails and gives null.
        assertNull(adapter.request("M001", "", "sldr2", "", "", "1", "", "0", "0", "", ""));
        backend = new Backend(200, "<html>busy</html>");
        // An HTML body is not JSON, so request gives null.
        assertNull(adapter.request("M001", "", "sldr2", "", "", "1", "", "0", "0", "", ""));
        // Closed first so the next server can bind the same port.
        backend.close();
        backend = new Backend(500, "{\"0001\":\"00\"}");
        // Even a valid JSON body gives null when the status is 500.
        assertNull(adapter.request("M001", "", "sldr2", "", "", "1", "", "0", "0", "", ""));
        // isJson accepts both an array and an object and rejects plain text.
        assertTrue(adapter.isJson("[1]"));
        assertTrue(adapter.isJson("{\"a\":1}"));
        assertFalse(adapter.isJson("plain"));
    }

    @Test
    public void eachTileOpensTheScreenOfItsId() {
        Screens screens = Screens.start("", false).open(R.id.footer_home2);
        // 24 matches the tile pairs in screen B's binding.
        screens.assertEachTileOpensItsId(24);
    }

    @Test
    public void menuKeyPushedCodesAndThePauseWorkAsOnScreenA() {
        // 456913 in the menu key hides that tile as soon as screen B opens.
        Screens screens = Screens.start("456913", false).open(R.id.footer_home2);
        HomeFragment2 home = screens.screen();
        assertEquals(View.GONE, screens.view(R.id.menu456913).getVisibility());
        // The new member's key replaces the old one: the earlier tile shows again and only the new
        // one hides.
        screens.setMember("456916");
        assertEquals(View.VISIBLE, screens.view(R.id.menu456913).getVisibility());
        assertEquals(View.GONE, screens.view(R.id.menu456916).getVisibility());

        // A pushed code opens its screen once and is then reset to an empty string, so it does not
        // fire again.
        screens.homeViewModel().setMenuCode("310769");
        screens.idle(0);
        assertEquals("https://wa.me/6280000000001", screens.nextStarted().getDataString());
        assertEquals("", screens.homeViewModel().getMenuCode().getValue());
        assertNull(screens.nextStarted());

        // Turning auto scroll off pauses the slider at once; just over three seconds later, the
        // screen turns it back on.
        screens.homeViewModel().setAutoScroll(false);
        assertFalse(home.autoSlideActive);
        screens.idle(3100);
        assertTrue(home.autoSlideActive);

        // A screen gone within the three seconds no longer turns the pause off.
        screens.assertRemovedScreenKeepsThePause();
    }
}
