package com.exlusoft.otoreport;

import android.app.Activity;

/**
 * Inbox: its content lies outside this part of the app; MenuNavigator only starts it.
 */
public class HistoryInboxActivity extends Activity {
}
