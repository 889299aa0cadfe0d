package com.exlusoft.otoreport;

import android.app.Activity;

/**
 * Pilih Kategori: its content lies outside this part of the app; MenuNavigator only starts it.
 */
public class PilihKategoriActivity extends Activity {
}
