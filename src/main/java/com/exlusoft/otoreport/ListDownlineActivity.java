package com.exlusoft.otoreport;

import android.app.Activity;

/**
 * List Downline: its content lies outside this part of the app; MenuNavigator only starts it.
 */
public class ListDownlineActivity extends Activity {
}
