/*
 * Robolectric tests of what MenuNavigator starts for each kind of menu item, driven mostly by
 * tapping tiles on the home screens through Screens and reading the started intents off the
 * activity's queue. They cover a product flow with its extras and schedule mode, a plain screen, a
 * web page in WebViewActivity, an outside link, the settings screen behind an optional app lock
 * with its password prompt, retry and exit, and the side menu's logout and exit. Two helpers drive
 * the lock's password dialog and check the restart that exits the app.
 */
package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.preference.EditTextPreference;
import androidx.preference.PreferenceManager;
import androidx.preference.SwitchPreference;

import com.exlusoft.otoreport.CekSaldoActivity;
import com.exlusoft.otoreport.IsiPulsaActivity;
import com.exlusoft.otoreport.MainActivity;
import com.exlusoft.otoreport.R;
import com.exlusoft.otoreport.SettingsActivity;
import com.exlusoft.otoreport.WebViewActivity;
import com.exlusoft.otoreport.library.MemberInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MenuNavigatorTest {

    /**
     * Reads the target class of an explicit intent; it is only called where a named activity is
     * expected, since an implicit intent carries no component.
     */
    private static String screenOf(Intent intent) {
        return intent.getComponent().getClassName();
    }

    @Test
    public void productFlowCarriesItsExtrasAndScheduleMode() {
        // Without open the home screen is shown, and it holds the menu35771 tile.
        Screens screens = Screens.start("", false);
        screens.view(R.id.menu35771).performClick();
        Intent pulsa = screens.nextStarted();
        assertEquals(IsiPulsaActivity.class.getName(), screenOf(pulsa));
        assertEquals("PULSA", pulsa.getStringExtra("jenis"));
        assertEquals("PULSA REGULER", pulsa.getStringExtra("title"));
        assertEquals("1", pulsa.getStringExtra("flowmenu"));
        // The navigator behind the tile sends modejadwal "0", the normal mode.
        assertEquals("0", pulsa.getStringExtra("modejadwal"));

        // The third constructor argument is passed on as modejadwal, so "1" here starts the same
        // flow in schedule mode.
        new MenuNavigator(screens.activity, new MemberInfo(), "1").openMenuItem("35771");
        assertEquals("1", screens.nextStarted().getStringExtra("modejadwal"));
    }

    @Test
    public void plainScreenGetsTitleAndJenis() {
        Screens screens = Screens.start("", false).open(R.id.footer_home2);
        screens.view(R.id.menu456310).performClick();
        Intent account = screens.nextStarted();
        assertEquals(CekSaldoActivity.class.getName(), screenOf(account));
        assertEquals("Info Akun", account.getStringExtra("title"));
        // jenis is sent as an empty string, not left out, for a plain screen.
        assertEquals("", account.getStringExtra("jenis"));
    }

    @Test
    public void webPageOpensInWebViewActivity() {
        Screens screens = Screens.start("", false).open(R.id.footer_home2);
        screens.view(R.id.menu456914).performClick();
        Intent page = screens.nextStarted();
        assertEquals(WebViewActivity.class.getName(), screenOf(page));
        assertEquals("https://shop.example/deposit-qris/", page.getStringExtra("target"));
        assertEquals("1", page.getStringExtra("modekhusus"));

        // Starting WebViewActivity with the very intent the tile produced proves it loads the
        // target; its WebView is the first child of the content frame.
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, page).setup().get();
        WebView view = (WebView) ((android.view.ViewGroup) web.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("https://shop.example/deposit-qris/", shadowOf(view).getLastLoadedUrl());
    }

    @Test
    public void outsideLinkGoesToAnotherApp() {
        Screens screens = Screens.start("", false).open(R.id.footer_home2);
        screens.view(R.id.menu310769).performClick();
        Intent link = screens.nextStarted();
        // An outside link is an implicit ACTION_VIEW intent with the link as its data, so another
        // app handles it.
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://wa.me/6280000000001", link.getDataString());
    }

    @Test
    public void settingsOpenAtOnceWithoutALockAndStoreIt() {
        Screens screens = Screens.start("", false).open(R.id.footer_home2);
        // With no lock saved, the tap opens settings at once.
        screens.view(R.id.menu310717).performClick();
        Intent settings = screens.nextStarted();
        assertEquals(SettingsActivity.class.getName(), screenOf(settings));

        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class, settings).setup().get();
        SettingsActivity.SettingsFragment fragment = (SettingsActivity.SettingsFragment)
                activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
        SwitchPreference lock = fragment.findPreference("gunakanapplock");
        EditTextPreference password = fragment.findPreference("setpassword");
        // Changing the switch and text preferences writes them to default shared preferences, the
        // same store the lock is read from when a tile is tapped.
        lock.setChecked(true);
        password.setText("1234");
        SharedPreferences stored = PreferenceManager.getDefaultSharedPreferences(activity);
        assertTrue(stored.getBoolean("gunakanapplock", false));
        assertEquals("1234", stored.getString("setpassword", null));

        // Lock on but no password: still at once.
        stored.edit().putString("setpassword", "").commit();
        // The switch is still on from above, yet the empty password means no prompt is shown.
        screens.view(R.id.menu310717).performClick();
        assertEquals(SettingsActivity.class.getName(), screenOf(screens.nextStarted()));
    }

    /**
     * Types a password into the latest dialog's entry, checks that the positive button carries the
     * tidak_aman label, presses it, and returns the dialog shown afterwards, which is the error
     * dialog when the password is wrong.
     */
    private static AlertDialog prompt(Screens screens, String typed) {
        EditText entry = ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.password_entry);
        entry.setText(typed);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(screens.activity.getString(R.string.tidak_aman), dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        screens.idle(0);
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /**
     * Exiting is done by starting MainActivity with keluar set to true, which MainActivityTest
     * shows makes it finish while being created.
     */
    private static void assertRestartsToExit(Screens screens) {
        Intent restart = screens.nextStarted();
        assertEquals(MainActivity.class.getName(), screenOf(restart));
        assertTrue(restart.getBooleanExtra("keluar", false));
    }

    @Test
    public void appLockAsksForThePasswordAndHonoursIt() {
        // The lock and its password are saved before the activity starts, so the very first tap
        // already meets the lock.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("gunakanapplock", true).putString("setpassword", "1234").commit();
        Screens screens = Screens.start("", false).open(R.id.footer_home2);

        screens.view(R.id.menu310717).performClick();
        prompt(screens, "1234");
        assertEquals(SettingsActivity.class.getName(), screenOf(screens.nextStarted()));

        // An empty entry is treated as wrong, the same as a mismatch.
        for (String wrong : new String[] {"4321", ""}) {
            screens.view(R.id.menu310717).performClick();
            AlertDialog error = prompt(screens, wrong);
            assertEquals(screens.activity.getString(R.string.salah), shadowOf(error).getMessage().toString());
            // A wrong password starts nothing; only the error dialog is shown.
            assertNull(screens.nextStarted());
            // Its retry button asks again, its Cancel restarts the app to exit.
            error.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
            screens.idle(0);
            AlertDialog again = ShadowAlertDialog.getLatestAlertDialog();
            // Retry builds a new prompt dialog rather than reusing the error one.
            assertNotSame(error, again);
            assertTrue(again.findViewById(R.id.password_entry) != null);
            error = prompt(screens, "0000");
            // The error dialog's positive button is the one that exits.
            error.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            screens.idle(0);
            assertRestartsToExit(screens);
        }

        screens.view(R.id.menu310717).performClick();
        // On the password prompt itself the negative button also restarts the app to exit.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        screens.idle(0);
        assertRestartsToExit(screens);
    }

    @Test
    public void sideMenuLogsOutAndExits() {
        Screens screens = Screens.start("", false);
        // Side-menu ids are opened by calling the navigator directly rather than through a tile on
        // the screen.
        MenuNavigator navigator = new MenuNavigator(screens.activity, new MemberInfo());
        navigator.openMenuItem("sidemenu4052");
        Intent logout = screens.nextStarted();
        assertEquals(MainActivity.class.getName(), screenOf(logout));
        assertTrue(logout.getBooleanExtra("logout", false));
        // sidemenu4053 exits the same way as cancelling the lock does.
        navigator.openMenuItem("sidemenu4053");
        assertRestartsToExit(screens);
    }
}
