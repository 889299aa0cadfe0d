package com.exlusoft.otoreport.library;

import androidx.recyclerview.widget.LinearSnapHelper;

/**
 * Snaps the card nearest the centre of a carousel to the centre.
 */
public class CardSnapHelper extends LinearSnapHelper {
}
