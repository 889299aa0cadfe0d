/*
 * Hosts a preference screen built from the settings XML resource in the activity's content area.
 * The preference fragment stores each changed value under its key in the default
 * SharedPreferences.
 */
package com.exlusoft.otoreport;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.preference.PreferenceFragmentCompat;

/**
 * The app-lock settings that MenuNavigator reads: switch "gunakanapplock" and password
 * "setpassword", stored in the default SharedPreferences.
 */
public class SettingsActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Skipped after re-creation, because the fragment manager restores the existing fragment
        // and a second one would be stacked on it.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, new SettingsFragment()).commit();
        }
    }

    public static class SettingsFragment extends PreferenceFragmentCompat {
        @Override
        public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
            setPreferencesFromResource(R.xml.settings, rootKey);
        }
    }
}
