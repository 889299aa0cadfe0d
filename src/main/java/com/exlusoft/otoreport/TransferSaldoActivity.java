package com.exlusoft.otoreport;

import android.app.Activity;

/**
 * Transfer Saldo: its content lies outside this part of the app; MenuNavigator only starts it.
 */
public class TransferSaldoActivity extends Activity {
}
