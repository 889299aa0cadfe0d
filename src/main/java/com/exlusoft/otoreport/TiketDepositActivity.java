package com.exlusoft.otoreport;

import android.app.Activity;

/**
 * Tiket Deposit: its content lies outside this part of the app; MenuNavigator only starts it.
 */
public class TiketDepositActivity extends Activity {
}
