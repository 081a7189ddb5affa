/*
 * Base for the Robolectric tests: before each test it starts MainActivity through its full
 * start-up and drains the main looper, and after each test it tears the activity down. Subclasses
 * reach the app only through these helpers. screen() finds the fragment the navigation host is
 * showing, openFromDrawer and choose act through the drawer and settings, and rowTitles lays out
 * the current list so its rows exist before they are read or tapped. Most helpers end with idle()
 * because navigation, preference listeners and LiveData post work to the main looper that would
 * not otherwise have run before an assertion reads.
 */
package com.pelbevik.android.hisnulmuslim;

import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.preference.ListPreference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.pelbevik.android.hisnulmuslim.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/**
 * Starts MainActivity as the app does and drives it the way a user would.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected ActivityController<MainActivity> controller;

    @Before
    public void startApp() {
        // setup() drives the activity through create, start, resume and visible. The idle after it
        // runs whatever start-up posted, such as the first navigation and the list's data.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
    }

    /** Ends the activity, so that no later test's night mode change reaches it. */
    @After
    public void closeApp() {
        controller.pause().stop().destroy();
    }

    protected MainActivity activity() {
        return controller.get();
    }

    protected static void idle() {
        // Robolectric's paused looper leaves posted tasks queued until it is idled; this runs
        // every task that is due.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected Fragment screen() {
        NavHostFragment host = (NavHostFragment) activity().getSupportFragmentManager()
                .findFragmentById(R.id.nav_main_fragment);
        // The primary navigation fragment of the host's child manager is the destination currently
        // on screen, and back and up pop that fragment.
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    protected void openFromDrawer(int itemId) {
        NavigationView navigationView = activity().findViewById(R.id.navigation_view);
        // Goes through the menu item's action as a tap on the drawer row would, so the activity's
        // own item handler does the navigation.
        navigationView.getMenu().performIdentifierAction(itemId, 0);
        idle();
    }

    protected String toolbarTitle() {
        return ((Toolbar) activity().findViewById(R.id.toolbar)).getTitle().toString();
    }

    protected SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(activity());
    }

    /** Chooses a value of a list setting as its dialog does. */
    protected void choose(int keyRes, String value) {
        openFromDrawer(R.id.settings_fragment);
        ListPreference preference = ((PreferenceFragmentCompat) screen())
                .findPreference(activity().getString(keyRes));
        // Follows the dialog's order: the change listener may refuse the value, and only an
        // accepted value is stored. Calling setValue alone would skip the listener.
        if (preference.callChangeListener(value)) {
            preference.setValue(value);
        }
        idle();
    }

    protected RecyclerView list() {
        return screen().requireView().findViewById(R.id.recycler_view);
    }

    /** The titles of the rows the list shows, laid out as on screen. */
    protected List<String> rowTitles() {
        idle();
        RecyclerView list = list();
        // Measuring 100000 pixels tall lays out every row, all 132 on the start screen, not just
        // those that fit a phone. Child indexes then equal adapter positions.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 100000);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Data binding applies bound values on the next frame; running the pending bindings
            // now puts each title in place before it is read.
            DataBindingUtil.getBinding(list.getChildAt(i)).executePendingBindings();
            titles.add(((TextView) list.getChildAt(i).findViewById(R.id.title)).getText().toString());
        }
        return titles;
    }

    protected void tapRow(int position) {
        // Lays the list out first so that the child at this position exists; position is a child
        // index, which equals the adapter position because all rows are laid out from the top.
        rowTitles();
        list().getChildAt(position).performClick();
        idle();
    }
}
