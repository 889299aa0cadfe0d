package com.exlusoft.otoreport;

import android.app.Activity;

/**
 * Tukar Poin: its content lies outside this part of the app; MenuNavigator only starts it.
 */
public class TukarPoinSaldoActivity extends Activity {
}
