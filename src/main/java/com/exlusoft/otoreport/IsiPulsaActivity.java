package com.exlusoft.otoreport;

import android.app.Activity;

/**
 * Isi Pulsa: its content lies outside this part of the app; MenuNavigator only starts it.
 */
public class IsiPulsaActivity extends Activity {
}
