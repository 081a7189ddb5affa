/*
 * Checks the start screen and the navigation around it: the English entries list with numbers and
 * titles, the drawer opening each other screen with its toolbar title, back and up both returning
 * to the entries, back closing an open drawer before it leaves a screen, and the ad banner.
 * AppTest starts a fresh MainActivity for each test.
 */
package com.pelbevik.android.hisnulmuslim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.core.view.GravityCompat;

import com.pelbevik.android.hisnulmuslim.fragment.AboutFragment;
import com.pelbevik.android.hisnulmuslim.fragment.FavoriteFragment;
import com.pelbevik.android.hisnulmuslim.fragment.MainFragment;
import com.pelbevik.android.hisnulmuslim.fragment.SettingsFragment;

import org.junit.Test;

import java.time.Duration;

public class MainActivityTest extends AppTest {

    @Test
    public void startShowsTheEnglishEntriesWithNumberAndTitle() {
        assertEquals("Entries", toolbarTitle());
        assertTrue(screen() instanceof MainFragment);
        assertEquals(132, list().getAdapter().getItemCount());
        // rowTitles lays out every row, so its size matches the adapter's 132 items only if every
        // row was bound.
        assertEquals(132, rowTitles().size());
        assertEquals("Morning 1", rowTitles().get(0));
        assertEquals("Evening 2", rowTitles().get(1));
        // The number column shows position plus one, so child 1 shows "2".
        assertEquals("2", ((TextView) list().getChildAt(1).findViewById(R.id.title_number)).getText());
    }

    @Test
    public void drawerOpensEachScreenAndBackAndUpReturn() {
        int[] items = {R.id.favorite_fragment, R.id.settings_fragment, R.id.about_fragment};
        Class<?>[] screens = {FavoriteFragment.class, SettingsFragment.class, AboutFragment.class};
        String[] titles = {"Favourites", "Settings", "About"};
        for (int i = 0; i < items.length; i++) {
            openFromDrawer(items[i]);
            assertEquals(screens[i], screen().getClass());
            assertEquals(titles[i], toolbarTitle());
            // Alternates the way out: favourites and about are left with back, settings with up,
            // so both paths are covered.
            if (i % 2 == 0) {
                activity().onBackPressed();
            } else {
                activity().onSupportNavigateUp();
            }
            idle();
            assertTrue(screen() instanceof MainFragment);
            assertEquals("Entries", toolbarTitle());
        }
        openFromDrawer(R.id.main_fragment);
        assertTrue(screen() instanceof MainFragment);
    }

    @Test
    public void backClosesAnOpenDrawerFirst() {
        openFromDrawer(R.id.settings_fragment);
        DrawerLayout drawer = activity().findViewById(R.id.drawer_layout);
        // Opens the drawer without animation so it is open at once. The close that back starts is
        // animated, so the looper is advanced a second and computeScroll settles the drawer's
        // scroller before the check.
        drawer.openDrawer(GravityCompat.START, false);
        activity().onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        drawer.computeScroll();
        idle();
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertTrue(screen() instanceof SettingsFragment);
    }

    @Test
    public void adBannerShowsOnceTheAdHasLoaded() {
        // Checked right after start-up, so the ad must report loaded during setup and the idle
        // that follows it.
        assertEquals(View.VISIBLE, activity().findViewById(R.id.pelbevik_ad_view).getVisibility());
    }
}
