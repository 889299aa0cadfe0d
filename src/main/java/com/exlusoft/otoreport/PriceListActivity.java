package com.exlusoft.otoreport;

import android.app.Activity;

/**
 * Price List: its content lies outside this part of the app; MenuNavigator only starts it.
 */
public class PriceListActivity extends Activity {
}
