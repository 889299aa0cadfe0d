package com.exlusoft.otoreport.library;

import android.content.Context;

import com.exlusoft.otoreport.R;

/**
 * The app's settings, loaded from its string resources into static fields.
 */
public class setting {
    /**
     * "yes": MainActivity shows its footer, and the screens keep its height free at the bottom.
     */
    public static String footerMenu = "";

    /**
     * The backend that CardAdapter.request calls.
     */
    public static String serverUrl = "";

    public setting(Context context) {
        footerMenu = context.getString(R.string.footer_menu);
        serverUrl = context.getString(R.string.server_url);
    }
}
