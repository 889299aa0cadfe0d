package com.exlusoft.otoreport;

import android.app.Activity;

/**
 * Rekap Piutang: its content lies outside this part of the app; MenuNavigator only starts it.
 */
public class RekapPiutangActivity extends Activity {
}
