package com.exlusoft.otoreport;

import android.app.Activity;

/**
 * Tukar Komisi: its content lies outside this part of the app; MenuNavigator only starts it.
 */
public class TukarKomisiActivity extends Activity {
}
