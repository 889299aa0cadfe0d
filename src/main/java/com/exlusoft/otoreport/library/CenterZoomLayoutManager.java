/*
 * Adds a zoom pass that runs after super has placed or moved the children, so the scales match the
 * positions just laid out.
 */
package com.exlusoft.otoreport.library;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A horizontal carousel's layout manager: each card is drawn smaller the farther its centre lies
 * from the middle of the list, after every layout and every scroll.
 */
public class CenterZoomLayoutManager extends LinearLayoutManager {
    /**
     * Largest shrink: a card whose centre lies at or beyond an edge is drawn at 85 percent.
     */
    private static final float SHRINK = 0.15f;

    public CenterZoomLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        zoom();
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollHorizontallyBy(dx, recycler, state);
        zoom();
        return scrolled;
    }

    private void zoom() {
        float middle = getWidth() / 2f;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float childMiddle = (getDecoratedLeft(child) + getDecoratedRight(child)) / 2f;
            // Capped at half the width, so the scale cannot drop below 1 − SHRINK. Example: width
            // 1000, card centre 250, distance 250, scale 1 − 0.15 × 250 / 500 = 0.925.
            float distance = Math.min(Math.abs(middle - childMiddle), middle);
            // max(middle, 1) keeps the division finite while the list still has zero width.
            float scale = 1f - SHRINK * distance / Math.max(middle, 1f);
            child.setScaleX(scale);
            child.setScaleY(scale);
        }
    }
}
