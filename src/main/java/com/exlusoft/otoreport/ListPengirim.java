package com.exlusoft.otoreport;

import android.app.Activity;

/**
 * Pengirim Terdaftar: its content lies outside this part of the app; MenuNavigator only starts it.
 */
public class ListPengirim extends Activity {
}
