/*
 * Checks the toolbar search filter, the favourites screen, and the language and theme settings.
 * Search types into the real SearchView, then polls until the adapter shows the expected row
 * count, because filter results are published later. Favourites are changed both with the bookmark
 * button and by writing the favorite preference directly, which shows the list follows preference
 * changes. Settings are changed through choose, as picking from the list dialog would.
 */
package com.pelbevik.android.hisnulmuslim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.navigation.NavigationView;
import com.pelbevik.android.hisnulmuslim.adapter.MainAdapter;
import com.pelbevik.android.hisnulmuslim.data.Datum;
import com.pelbevik.android.hisnulmuslim.fragment.DetailFragment;
import com.pelbevik.android.hisnulmuslim.viewmodel.FavoriteViewModel;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class SettingsSearchFavoritesTest extends AppTest {

    /** Types a query into the toolbar's search field and waits for the filtered list. */
    private List<String> search(String query, int expectedRows) throws InterruptedException {
        Toolbar toolbar = activity().findViewById(R.id.toolbar);
        // The search item must be expanded before its action view takes a query.
        toolbar.getMenu().findItem(R.id.action_search).expandActionView();
        SearchView searchView = (SearchView) toolbar.getMenu().findItem(R.id.action_search).getActionView();
        // Passing false only changes the text, which fires the query-text listener without
        // submitting.
        searchView.setQuery(query, false);
        // Polls up to 100 times, 20 ms apart (about two seconds), idling each time so published
        // results arrive. If the count never matches, it carries on and the caller's assertion
        // fails.
        for (int i = 0; i < 100 && list().getAdapter().getItemCount() != expectedRows; i++) {
            Thread.sleep(20);
            idle();
        }
        return rowTitles();
    }

    @Test
    public void searchFiltersTitlesIgnoringCaseAndTapOpensTheEntry() throws InterruptedException {
        // Android runs performFiltering on a worker thread (Robolectric runs the filter inline):
        // the list that the RecyclerView reads may change only when the results are published.
        MainAdapter adapter = (MainAdapter) list().getAdapter();
        ReflectionHelpers.callInstanceMethod(adapter.getFilter(), "performFiltering",
                ReflectionHelpers.ClassParameter.from(CharSequence.class, "zzz"));
        // After performFiltering alone the count is still 132, so computing results must not
        // replace the list the RecyclerView reads.
        assertEquals(132, adapter.getItemCount());

        // "RAIN" matches 11 titles regardless of case, with "Rain 4" and "Rain 16" first.
        assertEquals(Arrays.asList("Rain 4", "Rain 16"), search("RAIN", 11).subList(0, 2));
        assertEquals(11, rowTitles().size());
        assertEquals(Collections.emptyList(), search("zzz", 0));
        assertEquals(132, search("", 132).size());
        search("rain", 11);
        tapRow(1);
        assertTrue(screen() instanceof DetailFragment);
        // Row 1 of the filtered list is "Rain 16", so the pager must open at index 15 of the full
        // list: a filtered position is mapped back to the entry's own index.
        assertEquals(15, ((ViewPager2) activity().findViewById(R.id.viewpager_detail)).getCurrentItem());
    }

    /**
     * Bookmarks the entry at this row of the entries list and comes back to that list.
     */
    private void bookmark(int row) {
        tapRow(row);
        activity().findViewById(R.id.bookmark_fab).performClick();
        activity().onBackPressed();
        idle();
    }

    @Test
    public void favouritesListBookmarksInOrderAndFollowChanges() {
        bookmark(5);
        bookmark(2);
        openFromDrawer(R.id.favorite_fragment);
        // Rows follow the order the bookmarks were added (index 5, then index 2), not the entries'
        // order.
        assertEquals(Arrays.asList("Sleep 6", "Travel 3"), rowTitles());

        prefs().edit().putString("favorite", "[2]").commit();
        idle();
        // Writing the preference directly updates the list, so the screen follows preference
        // changes rather than loading once.
        assertEquals(Collections.singletonList("Travel 3"), rowTitles());

        tapRow(0);
        assertEquals(2, ((ViewPager2) activity().findViewById(R.id.viewpager_detail)).getCurrentItem());

        activity().onBackPressed();
        idle();
        List<List<Datum>> emitted = new ArrayList<>();
        // Observes the favourites LiveData directly. Clearing drops the value that observeForever
        // delivers at once, so only emissions caused by the next preference change are counted.
        ViewModelProviders.of(screen()).get(FavoriteViewModel.class).getData().observeForever(emitted::add);
        emitted.clear();
        prefs().edit().putString("favorite", "[5]").commit();
        idle();
        // A single preference change must give exactly two emissions.
        assertEquals("one refresh: cleared, then rebuilt", 2, emitted.size());
        assertEquals(Collections.singletonList("Sleep 6"), rowTitles());
    }

    @Test
    public void languageSwitchesTheEntriesAndTheInterface() {
        choose(R.string.pref_lang_key, "ar");
        activity().onBackPressed();
        idle();
        // After "ar" the toolbar title, the first row and the drawer items must all be Arabic, so
        // both the entry data and the interface strings switch.
        assertEquals("المدخلات", toolbarTitle());
        assertEquals("الصباح 1", rowTitles().get(0));
        NavigationView drawer = activity().findViewById(R.id.navigation_view);
        assertEquals("المفضلة", drawer.getMenu().findItem(R.id.favorite_fragment).getTitle().toString());

        // Favourites store indexes, so index 0 shows the first entry in whatever language is
        // current.
        prefs().edit().putString("favorite", "[0]").commit();
        openFromDrawer(R.id.favorite_fragment);
        assertEquals(Collections.singletonList("الصباح 1"), rowTitles());
        activity().onSupportNavigateUp();
        idle();

        // "in" is Java's legacy code for Indonesian, hence "Entri" and "Pagi 1".
        choose(R.string.pref_lang_key, "in");
        activity().onSupportNavigateUp();
        idle();
        assertEquals("Entri", toolbarTitle());
        assertEquals("Pagi 1", rowTitles().get(0));
    }

    @Test
    public void themeSettingSetsTheNightMode() {
        choose(R.string.pref_theme_key, "dark");
        // choose runs the preference's listener, which must set the default night mode at once.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        choose(R.string.pref_theme_key, "light");
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());

        prefs().edit().putString(activity().getString(R.string.pref_theme_key), "dark").commit();
        // Running the Application's onCreate again shows that the stored theme is also applied at
        // app start, not only when the setting changes.
        activity().getApplication().onCreate();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());

        choose(R.string.pref_theme_key, "default");
        // "default" maps to following the system setting.
        assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, AppCompatDelegate.getDefaultNightMode());
    }
}
