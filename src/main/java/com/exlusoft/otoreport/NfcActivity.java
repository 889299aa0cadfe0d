package com.exlusoft.otoreport;

import android.app.Activity;

/**
 * E Toll: its content lies outside this part of the app; MenuNavigator only starts it.
 */
public class NfcActivity extends Activity {
}
