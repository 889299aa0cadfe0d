/*
 * Robolectric tests of MainActivity on its own: with a member seeded into default shared
 * preferences it starts on the home screen showing the member's name, and its footer buttons swap
 * the fragment in fragment_container. A logout intent clears the saved member, and an exit intent
 * finishes the activity already during create.
 */
package com.exlusoft.otoreport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceManager;
import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.home.HomeFragment;
import app.home.HomeFragment2;
import app.home.MenuFragment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startsAtHomeAndFooterSwitchesScreens() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("idmem", "M001").putString("nama", "Budi").putString("saldo", "50.000").commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling the main looper lets posted fragment transactions and view updates finish before
        // the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(current(activity) instanceof HomeFragment);
        assertEquals("Budi", ((TextView) activity.findViewById(R.id.name_text)).getText().toString());

        activity.findViewById(R.id.footer_home2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(current(activity) instanceof HomeFragment2);

        activity.findViewById(R.id.footer_menu).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(current(activity) instanceof MenuFragment);
    }

    @Test
    public void logoutRemovesTheSavedMemberAndExitFinishes() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("idmem", "M001").putString("nama", "Budi").putBoolean("togglesaldo", true).commit();
        // Starting with the logout extra is enough; the clearing happens during startup, not on a
        // later intent.
        Intent logout = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("logout", true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, logout).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        SharedPreferences saved = PreferenceManager.getDefaultSharedPreferences(activity);
        // All three seeded keys are gone, the balance toggle as well as the member's id and name.
        assertFalse(saved.contains("idmem") || saved.contains("nama") || saved.contains("togglesaldo"));
        // The name field is emptied instead of keeping the removed member's name.
        assertEquals("", ((TextView) activity.findViewById(R.id.name_text)).getText().toString());

        Intent exit = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("keluar", true);
        // Only create is run: with keluar set the activity is already finishing before start or
        // resume.
        assertTrue(Robolectric.buildActivity(MainActivity.class, exit).create().get().isFinishing());
    }

    /**
     * The shown screen is whichever fragment sits in fragment_container.
     */
    private static Fragment current(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }
}
