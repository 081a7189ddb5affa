/*
 * ViewPager2 calls transformPage for each page with that page's offset from the current one. Pages
 * more than one page away are hidden. Nearer pages shrink toward MIN_SCALE, fade toward MIN_ALPHA
 * as the offset grows, and are shifted toward the centre.
 */
package com.pelbevik.android.hisnulmuslim.util;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Shrinks and fades the pages beside the current one while the pager is swiped.
 */
public class ZoomOutPageTransformer implements ViewPager2.PageTransformer {
    private static final float MIN_SCALE = 0.85f;
    private static final float MIN_ALPHA = 0.5f;

    @Override
    public void transformPage(@NonNull View page, float position) {
        if (position < -1 || position > 1) {
            // The page is off screen on either side.
            page.setAlpha(0f);
            return;
        }
        // At position -0.1 the scale is 1 - 0.1 = 0.9, which is above 0.85; from an offset of 0.15
        // outward the floor of 0.85 holds.
        float scale = Math.max(MIN_SCALE, 1 - Math.abs(position));
        float horizontalMargin = page.getWidth() * (1 - scale) / 2;
        float verticalMargin = page.getHeight() * (1 - scale) / 2;
        if (position < 0) {
            page.setTranslationX(horizontalMargin - verticalMargin / 2);
        } else {
            page.setTranslationX(-horizontalMargin + verticalMargin / 2);
        }
        page.setScaleX(scale);
        page.setScaleY(scale);
        // Maps scale 0.85 to 1 linearly onto alpha 0.5 to 1; for example, scale 0.9 gives 0.5 +
        // (0.05 / 0.15) * 0.5 ≈ 0.667.
        page.setAlpha(MIN_ALPHA + (scale - MIN_SCALE) / (1 - MIN_SCALE) * (1 - MIN_ALPHA));
    }
}
