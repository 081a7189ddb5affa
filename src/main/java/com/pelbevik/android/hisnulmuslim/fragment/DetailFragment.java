/*
 * Hosts a horizontal pager of entries, opened at the page given in the navigation arguments, and
 * lets the user bookmark or share the entry on screen. Bookmarks live in default shared
 * preferences under the key favorite, as a JSON array of page indexes. The fragment keeps a parsed
 * copy in favorites and the current position in page, and the bookmark button and the page-change
 * callback both read that copy. The preference observer replaces the copy and refreshes the button
 * icon whenever the stored string is delivered. Sound playback stops on every page switch and when
 * the fragment pauses.
 */
package com.pelbevik.android.hisnulmuslim.fragment;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.text.HtmlCompat;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.preference.PreferenceManager;
import androidx.viewpager2.widget.ViewPager2;

import com.pelbevik.android.hisnulmuslim.R;
import com.pelbevik.android.hisnulmuslim.adapter.DetailAdapter;
import com.pelbevik.android.hisnulmuslim.data.SharedPreferenceStringLiveData;
import com.pelbevik.android.hisnulmuslim.databinding.DetailFragmentBinding;
import com.pelbevik.android.hisnulmuslim.util.SoundUtil;
import com.pelbevik.android.hisnulmuslim.util.ZoomOutPageTransformer;
import com.pelbevik.android.hisnulmuslim.viewmodel.DataViewModel;

import org.json.JSONArray;
import org.json.JSONException;

public class DetailFragment extends Fragment {

    private SharedPreferences preferences;
    private DetailFragmentBinding binding;
    private DataViewModel viewModel;
    /**
     * Parsed copy of the stored bookmark indexes; it stays empty until the preference observer
     * delivers the stored string.
     */
    private JSONArray favorites = new JSONArray();
    /**
     * Index of the page on screen; only onPageSelected writes it, and the bookmark and share
     * actions read it.
     */
    private int page;

    public DetailFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_detail, container, false);
        // Needed so that the host calls onCreateOptionsMenu and onOptionsItemSelected for this
        // fragment.
        setHasOptionsMenu(true);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        preferences = PreferenceManager.getDefaultSharedPreferences(requireContext());

        // The default is the text of an empty JSON array, so before anything is stored there are
        // no bookmarks.
        SharedPreferenceStringLiveData prefLiveData = new SharedPreferenceStringLiveData(preferences, "favorite", new JSONArray().toString());

        viewModel = ViewModelProviders.of(requireActivity()).get(DataViewModel.class);

        DetailAdapter adapter = new DetailAdapter(DetailFragment.this);
        binding.viewpagerDetail.setAdapter(adapter);
        binding.viewpagerDetail.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        binding.viewpagerDetail.setPageTransformer(new ZoomOutPageTransformer());

        binding.viewpagerDetail.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Stops audio from the page being left before the new position is recorded.
                SoundUtil.getInstance().stop();
                page = position;
                if (isFavorite()) {
                    binding.bookmarkFab.setImageResource(R.drawable.ic_bookmark_check_white_24dp);
                } else {
                    binding.bookmarkFab.setImageResource(R.drawable.ic_bookmark_outline_white_24dp);
                }
            }
        });
        ViewCompat.setNestedScrollingEnabled(binding.viewpagerDetail, true);

        // observe favorites change
        prefLiveData.observe(getViewLifecycleOwner(), DetailFragment.this::onFavoritesChanged);

        // Toggles the bookmark for the current page. Neither branch changes the icon; it is
        // refreshed when onFavoritesChanged receives the new string.
        binding.bookmarkFab.setOnClickListener(v -> {
            if (isFavorite()) {
                removeFavorite();
            } else {
                addFavorite();
            }
        });
        // Runs last, so the pager already has its adapter and page callback when it jumps to the
        // requested page.
        onSelected();
    }

    private void addFavorite() {
        // Appends to the cached array in place and writes the whole array back, and apply saves it
        // asynchronously. It is called only when isFavorite is false, so this path never adds a
        // page twice.
        favorites.put(page);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("favorite", favorites.toString());
        editor.apply();
    }

    private void removeFavorite() {
        // Builds a new array without any entry equal to page, so duplicates are dropped as well.
        // The cached field is left alone until the observer delivers the new string.
        JSONArray tempFavorites = new JSONArray();
        for (int i = 0; i < favorites.length(); i++) {
            if (favorites.optInt(i) != page) {
                tempFavorites.put(favorites.optInt(i));
            }
        }
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("favorite", tempFavorites.toString());
        editor.apply();
    }

    private boolean isFavorite() {
        // Linear scan; optInt returns 0 for an entry that is not a number, so such an entry
        // matches page 0.
        for (int i = 0; i < favorites.length(); i++) {
            if (page == favorites.optInt(i)) {
                return true;
            }
        }
        return false;
    }

    private void share() {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        // The subject is the entry title and the body is its HTML content turned into plain text;
        // both need the view model to already hold a list that reaches page.
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, viewModel.getData().getValue().get(page).getTitle());
        sendIntent.putExtra(Intent.EXTRA_TEXT, HtmlCompat.fromHtml(viewModel.getData().getValue().get(page).getContent(), HtmlCompat.FROM_HTML_MODE_LEGACY).toString());

        startActivity(Intent.createChooser(sendIntent, "Share via"));
    }

    private void onFavoritesChanged(String favorites) {
        // Reset first, so that unparsable JSON leaves an empty list and every page shows as not
        // bookmarked.
        this.favorites = new JSONArray();

        try {
            this.favorites = new JSONArray(favorites);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (isFavorite()) {
            binding.bookmarkFab.setImageResource(R.drawable.ic_bookmark_check_white_24dp);
        } else {
            binding.bookmarkFab.setImageResource(R.drawable.ic_bookmark_outline_white_24dp);
        }
    }

    private void onSelected() {
        // Needs an arguments bundle, and a bundle without page opens the first entry; false jumps
        // without the scroll animation.
        binding.viewpagerDetail.setCurrentItem(DetailFragmentArgs.fromBundle(getArguments()).getPage(), false);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_detail, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_share) {
            share();
        }
        // Sharing does not consume the event; the result always comes from the superclass.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops playback whenever this screen goes to the background or is left.
        SoundUtil.getInstance().stop();
    }
}
