/*
 * Entry screen. onCreate first honours a close request, then loads the settings and clears the
 * saved member on logout. It rebuilds a MemberInfo from the default SharedPreferences and
 * publishes it in the activity-scoped MemberViewModel before any screen exists, so every fragment
 * reads the same member. The three footer buttons replace the fragment container with home screen
 * A, home screen B or the menu screen, each created with its position and the member id.
 */
package com.exlusoft.otoreport;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.preference.PreferenceManager;

import com.exlusoft.otoreport.library.MemberInfo;
import com.exlusoft.otoreport.library.setting;

import app.home.HomeFragment;
import app.home.HomeFragment2;
import app.home.MemberViewModel;
import app.home.MenuFragment;

/**
 * The start: shows the saved member's home screen A first, and a footer that switches among home
 * screen A, home screen B and the menu screen. Extra "logout" removes the saved member, extra
 * "keluar" closes the app.
 */
public class MainActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Checked before anything else, so a close request neither loads settings nor touches the
        // saved member.
        if (getIntent().getBooleanExtra("keluar", false)) {
            finish();
            return;
        }
        // Fills the static settings that the footer check below reads; it must run before that
        // check.
        new setting(this);
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // Removal comes before the read below, so after a logout the rebuilt member has every text
        // "" and no balance toggle.
        if (getIntent().getBooleanExtra("logout", false)) {
            preferences.edit().remove("idmem").remove("nama").remove("saldo").remove("komisi").remove("poin")
                    .remove("pesan").remove("menukey").remove("togglesaldo").apply();
        }
        MemberInfo member = new MemberInfo(preferences.getString("idmem", ""), preferences.getString("nama", ""),
                preferences.getString("saldo", ""), preferences.getString("komisi", ""),
                preferences.getString("poin", ""), preferences.getString("pesan", ""),
                preferences.getString("menukey", ""), preferences.getBoolean("togglesaldo", false));
        new ViewModelProvider(this).get(MemberViewModel.class).setMemberInfo(member);

        setContentView(R.layout.activity_main);
        String idmem = member.getMemberId();
        findViewById(R.id.footer).setVisibility(setting.footerMenu.equals("yes") ? View.VISIBLE : View.GONE);
        findViewById(R.id.footer_home).setOnClickListener(v -> show(HomeFragment.newInstance(0, idmem)));
        findViewById(R.id.footer_home2).setOnClickListener(v -> show(HomeFragment2.newInstance(1, idmem)));
        findViewById(R.id.footer_menu).setOnClickListener(v -> show(MenuFragment.newInstance(2, idmem)));
        // Only on a fresh start: after re-creation, the fragment manager restores the screen that
        // was showing, and adding one here would replace it.
        if (savedInstanceState == null) {
            show(HomeFragment.newInstance(0, idmem));
        }
    }

    private void show(Fragment screen) {
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, screen).commit();
    }
}
