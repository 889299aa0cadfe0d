package com.exlusoft.otoreport;

import android.app.Activity;

/**
 * Info Akun: its content lies outside this part of the app; MenuNavigator only starts it.
 */
public class CekSaldoActivity extends Activity {
}
