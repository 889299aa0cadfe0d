package com.exlusoft.otoreport;

import android.app.Activity;

/**
 * History Mutasi: its content lies outside this part of the app; MenuNavigator only starts it.
 */
public class HistoryMutasiActivity extends Activity {
}
