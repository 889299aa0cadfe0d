package com.exlusoft.otoreport;

import android.app.Activity;

/**
 * Cetak Struk: its content lies outside this part of the app; MenuNavigator only starts it.
 */
public class StrukActivity extends Activity {
}
