package com.exlusoft.otoreport;

import android.app.Activity;

/**
 * History Transaksi: its content lies outside this part of the app; MenuNavigator only starts it.
 */
public class HistoryTrxActivity extends Activity {
}
