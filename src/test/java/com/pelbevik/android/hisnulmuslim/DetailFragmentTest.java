/*
 * Checks the detail screen that opens when a row is tapped: a ViewPager2 of ArticleFragment pages,
 * each showing its entry as HTML in a WebView. The helpers find the page whose number matches the
 * pager's current item and read the last HTML Robolectric recorded for its WebView. The tests use
 * this to check which template was used (day, night or no sound), the bookmark icon against the
 * favorite preference, the share intent, and the SoundUtil JavaScript interface that drives
 * MediaPlayer.
 */
package com.pelbevik.android.hisnulmuslim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pelbevik.android.hisnulmuslim.fragment.ArticleFragment;
import com.pelbevik.android.hisnulmuslim.util.SoundUtil;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;

public class DetailFragmentTest extends AppTest {

    private ViewPager2 pager() {
        return activity().findViewById(R.id.viewpager_detail);
    }

    private WebView shownPage() {
        for (Fragment page : screen().getChildFragmentManager().getFragments()) {
            // The pager keeps neighbouring pages alive as child fragments, so several WebViews
            // exist; the visible one is the page whose number equals the current item.
            if (((ArticleFragment) page).getPageNumber() == pager().getCurrentItem()) {
                return page.requireView().findViewById(R.id.web_view);
            }
        }
        throw new AssertionError("no page shown");
    }

    private String shownHtml() {
        // Gives the HTML exactly as it was passed to loadDataWithBaseURL, so a template can be
        // recognised by its CSS text.
        return shadowOf(shownPage()).getLastLoadDataWithBaseURL().data;
    }

    private int bookmarkIcon() {
        FloatingActionButton fab = activity().findViewById(R.id.bookmark_fab);
        // Compares the resource the drawable was created from, since the button switches between
        // the outline and check drawables.
        return shadowOf(fab.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void tappingARowOpensThatEntryInTheDayTemplate() {
        // Row 2 opens pager index 2, whose text says "number 3": pages count from 0 and the entry
        // text counts from 1.
        tapRow(2);
        assertEquals(2, pager().getCurrentItem());
        assertEquals("Entry", toolbarTitle());
        assertTrue(shownHtml().contains("<body>Text about travel, number 3.</body>"));
        assertTrue(shownHtml().contains("background:#FFFFFF"));
        assertTrue(shownPage().getSettings().getJavaScriptEnabled());
    }

    @Test
    @Config(qualifiers = "night")
    public void nightModeUsesTheNightTemplate() {
        tapRow(0);
        assertTrue(shownHtml().contains("background:#121212"));
        assertTrue(shownHtml().contains("Text about morning, number 1."));
    }

    @Test
    public void withSoundOffTheNoSoundTemplateIsUsedAndScriptIsOff() {
        prefs().edit().putBoolean(activity().getString(R.string.pref_sound_key), false).commit();
        tapRow(0);
        assertTrue(shownHtml().contains(".play{display:none}"));
        assertFalse(shownPage().getSettings().getJavaScriptEnabled());
    }

    @Test
    public void swipingMovesPageByPageAndUpdatesTheBookmark() {
        // The favorite preference holds a list of zero-based entry indexes. "[4]" marks the fifth
        // entry, so page 3 shows the outline icon and page 4 the check.
        prefs().edit().putString("favorite", "[4]").commit();
        tapRow(3);
        assertEquals(R.drawable.ic_bookmark_outline_white_24dp, bookmarkIcon());
        pager().setCurrentItem(4);
        idle();
        assertTrue(shownHtml().contains("number 5."));
        assertEquals(R.drawable.ic_bookmark_check_white_24dp, bookmarkIcon());
    }

    @Test
    public void bookmarkAddsAndRemovesTheShownPage() {
        tapRow(1);
        activity().findViewById(R.id.bookmark_fab).performClick();
        idle();
        assertEquals("[1]", prefs().getString("favorite", null));
        assertEquals(R.drawable.ic_bookmark_check_white_24dp, bookmarkIcon());
        activity().findViewById(R.id.bookmark_fab).performClick();
        idle();
        // Removing the last bookmark leaves an empty list "[]" stored under the key, not a missing
        // key.
        assertEquals("[]", prefs().getString("favorite", null));
        assertEquals(R.drawable.ic_bookmark_outline_white_24dp, bookmarkIcon());
    }

    @Test
    public void shareSendsTheTitleAndPlainTextContent() {
        tapRow(1);
        shadowOf(activity()).clickMenuItem(R.id.action_share);
        Intent chooser = shadowOf(activity()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("Evening 2", send.getStringExtra(Intent.EXTRA_SUBJECT));
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text.startsWith("Text about evening, number 2."));
        // The shared text must carry no HTML tags left over from the page markup.
        assertFalse(text.contains("<"));
    }

    @Test
    public void playControlPlaysPausesResumesAndStopsTheEntrySound() {
        String base = "android.resource://" + activity().getPackageName() + "/";
        for (int id : new int[] {R.raw.sound1, R.raw.sound201}) {
            // Robolectric's MediaPlayer shadow only plays data sources that have media info
            // registered; each sound here gets a 1000 ms duration and no preparation delay.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(base + id),
                    new ShadowMediaPlayer.MediaInfo(1000, 0));
        }
        List<MediaPlayer> players = new ArrayList<>();
        // Records every player in creation order: index 0 plays sound 1, index 1 plays sound
        // "2-1", and index 2 plays the replay of sound 1.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        tapRow(0);
        assertTrue(shownHtml().contains("SoundUtil.onClick('1')"));
        // The page registers SoundUtil as its JavaScript interface, so calling onClick here does
        // what the page's play control does.
        SoundUtil sound = (SoundUtil) shadowOf(shownPage()).getJavascriptInterface("SoundUtil");

        // Repeating the same id toggles a single player: start, pause, resume. A different id ends
        // the current player and starts a new one, and "2-1" maps to R.raw.sound201.
        sound.onClick("1");
        assertEquals(State.STARTED, shadowOf(players.get(0)).getState());
        sound.onClick("1");
        assertEquals(State.PAUSED, shadowOf(players.get(0)).getState());
        sound.onClick("1");
        assertEquals(State.STARTED, shadowOf(players.get(0)).getState());
        sound.onClick("2-1");
        assertEquals(State.END, shadowOf(players.get(0)).getState());
        assertEquals(State.STARTED, shadowOf(players.get(1)).getState());
        assertEquals(DataSource.toDataSource(base + R.raw.sound201), shadowOf(players.get(1)).getDataSource());

        // Moving to another page ends the sound that is playing, and leaving with back ends the
        // sound started after that.
        pager().setCurrentItem(1);
        idle();
        assertEquals(State.END, shadowOf(players.get(1)).getState());

        sound.onClick("1");
        activity().onBackPressed();
        idle();
        assertEquals(State.END, shadowOf(players.get(2)).getState());
    }
}
