package com.exlusoft.otoreport.library;

import android.view.View;

/**
 * A menu item on a screen: the id it opens and the view that the member's menu key hides.
 */
public class MenuEntry {
    private final String key;
    private final String title;
    private final View view;

    public MenuEntry(String key, String title, View view) {
        this.key = key;
        this.title = title;
        this.view = view;
    }

    public String getKey() {
        return key;
    }

    public View getView() {
        return view;
    }
}
