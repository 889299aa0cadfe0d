package com.exlusoft.otoreport;

import android.app.Activity;

/**
 * Pilih Produk: its content lies outside this part of the app; MenuNavigator only starts it.
 */
public class PilihProdukActivity extends Activity {
}
