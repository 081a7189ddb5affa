/*
 * Feeds a ViewPager2 hosted by a parent fragment with a fixed 132 pages, each built on demand as
 * an article fragment for its position, so positions run from 0 to 131.
 */
package com.pelbevik.android.hisnulmuslim.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.pelbevik.android.hisnulmuslim.fragment.ArticleFragment;

public class DetailAdapter extends FragmentStateAdapter {
    private static final int ITEM_COUNT = 132;

    public DetailAdapter(@NonNull Fragment fragment) {
        super(fragment);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return ArticleFragment.create(position);
    }

    @Override
    public int getItemCount() {
        return ITEM_COUNT;
    }
}
