/*
 * Robolectric test that calls openFromDrawer with the about destination, then checks what the
 * screen shows and what each tappable row starts. A recursive walk collects the text of every
 * TextView and every view with a click listener, in layout order, so the expected text order and
 * the row indexes depend on how the layout orders its views. The test then taps the licences row
 * and the link rows and reads each started intent from the activity's shadow.
 */
package com.pelbevik.android.hisnulmuslim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.oss.licenses.OssLicensesMenuActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

public class AboutFragmentTest extends AppTest {

    /** Collects the texts the screen shows and the rows that react to a tap. */
    private void collect(View view, List<String> texts, List<View> rows) {
        // One view can land in both lists, for example a clickable TextView, and each group is
        // recorded before its children are walked depth first.
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view.hasOnClickListeners()) {
            rows.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts, rows);
            }
        }
    }

    @Test
    public void aboutShowsItsCardsAndItemsStartTheirScreens() {
        openFromDrawer(R.id.about_fragment);
        List<String> texts = new ArrayList<>();
        List<View> rows = new ArrayList<>();
        collect(screen().requireView(), texts, rows);
        assertEquals(List.of("Entries", "Entries to read, one a page", "Version", "1.0",
                "Open source licences", "Contact", "Website", "https://www.example.com/",
                "Facebook", "Twitter", "Google Play", "Rate this app", "More apps"), texts);
        // Eight clickable views: the steps below tap index 2 for the licences and indexes 3 to 7
        // for the five links, and leave indexes 0 and 1 untapped.
        assertEquals(8, rows.size());

        rows.get(2).performClick();
        // getNextStartedActivity takes the next started intent in order, so each tap is checked
        // against the intent it launched.
        Intent licences = shadowOf(activity()).getNextStartedActivity();
        assertEquals(OssLicensesMenuActivity.class.getName(), licences.getComponent().getClassName());
        // The licences activity is actually built from that intent so the test can check that its
        // list is filled.
        ViewGroup content = Robolectric.buildActivity(OssLicensesMenuActivity.class, licences)
                .setup().get().findViewById(android.R.id.content);
        ListView list = (ListView) content.getChildAt(0);
        // The first row's text must start with AndroidX, which shows the list holds library
        // entries and is not empty.
        assertTrue(list.getAdapter().getItem(0).toString().startsWith("AndroidX"));

        String[] urls = {"https://www.example.com/", "https://www.example.com/facebook",
                "https://www.example.com/twitter",
                "https://play.google.com/store/apps/details?id=com.pelbevik.android.hisnulmuslim",
                "https://www.example.com/apps"};
        for (int i = 0; i < urls.length; i++) {
            // Row 3 + i must open urls[i], so this pairing rests on the row order in the layout.
            rows.get(3 + i).performClick();
            Intent view = shadowOf(activity()).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertEquals(Uri.parse(urls[i]), view.getData());
        }
    }
}
