package com.exlusoft.otoreport.library;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableWrapper;

/**
 * Wraps a (tinted) drawable and reports the bounds given to setBounds as its intrinsic size, so
 * setCompoundDrawablesWithIntrinsicBounds keeps that size.
 */
public class TintedDrawable extends DrawableWrapper {

    public TintedDrawable(Drawable drawable) {
        super(drawable);
    }

    @Override
    public int getIntrinsicWidth() {
        return getBounds().width();
    }

    @Override
    public int getIntrinsicHeight() {
        return getBounds().height();
    }
}
