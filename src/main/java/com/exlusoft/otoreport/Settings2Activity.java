package com.exlusoft.otoreport;

import android.app.Activity;

/**
 * Pengaturan Lain: its content lies outside this part of the app; MenuNavigator only starts it.
 */
public class Settings2Activity extends Activity {
}
