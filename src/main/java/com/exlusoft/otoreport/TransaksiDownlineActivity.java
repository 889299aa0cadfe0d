package com.exlusoft.otoreport;

import android.app.Activity;

/**
 * Transaksi Downline: its content lies outside this part of the app; MenuNavigator only starts it.
 */
public class TransaksiDownlineActivity extends Activity {
}
