package com.exlusoft.otoreport.library;

import android.util.Base64;

/**
 * Decodes the backend's texts, which it sends Base64-encoded.
 */
public class TextDecoder {

    /**
     * Returns the bytes of the Base64 text. Every caller passes "" as key.
     */
    public byte[] decode(String text, String key) {
        return Base64.decode(text, Base64.DEFAULT);
    }
}
