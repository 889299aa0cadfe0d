package com.exlusoft.otoreport;

import android.app.Activity;

/**
 * Daftarkan Agen: its content lies outside this part of the app; MenuNavigator only starts it.
 */
public class DaftarkanAgenActivity extends Activity {
}
