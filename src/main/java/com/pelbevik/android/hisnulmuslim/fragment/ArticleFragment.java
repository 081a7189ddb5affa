/*
 * Shows one entry of the shared data list in a WebView, with one fragment per pager page. The page
 * index travels in the fragment arguments. onViewCreated sets up the WebView, ties JavaScript to
 * the sound preference and subscribes to the activity-scoped DataViewModel, whose lists are drawn
 * by displayArticle. Drawing picks an HTML template from the assets by night mode and sound
 * setting, then fills its placeholder with the entry's content.
 */
package com.pelbevik.android.hisnulmuslim.fragment;

import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.preference.PreferenceManager;

import com.pelbevik.android.hisnulmuslim.R;
import com.pelbevik.android.hisnulmuslim.data.Datum;
import com.pelbevik.android.hisnulmuslim.data.SharedPreferenceBooleanLiveData;
import com.pelbevik.android.hisnulmuslim.databinding.ArticleFragmentBinding;
import com.pelbevik.android.hisnulmuslim.util.SoundUtil;
import com.pelbevik.android.hisnulmuslim.viewmodel.DataViewModel;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;

import org.apache.commons.io.IOUtils;

public class ArticleFragment extends Fragment {

    /**
     * Bundle key under which create stores the page index and onCreate reads it back.
     */
    private static final String ARG_PAGE = "page";
    private ArticleFragmentBinding binding;
    private DataViewModel viewModel;
    private int pageNumber;
    private SharedPreferenceBooleanLiveData prefBooleanLiveData;

    /**
     * Passes the index through arguments so that it survives the framework recreating the fragment
     * through the empty constructor.
     */
    public static ArticleFragment create(int pageNumber) {
        ArticleFragment fragment = new ArticleFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PAGE, pageNumber);
        fragment.setArguments(args);
        return fragment;
    }

    public ArticleFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments, pageNumber keeps its default of 0, so the first entry is shown.
        if (getArguments() != null) {
            pageNumber = getArguments().getInt(ARG_PAGE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_article,
                container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scripts in the page reach the shared SoundUtil singleton under the JavaScript name
        // SoundUtil, which only works while JavaScript is enabled.
        binding.webView.addJavascriptInterface(SoundUtil.getInstance(), "SoundUtil");
        // Fully transparent background, so the fragment's own background shows behind the page.
        binding.webView.setBackgroundColor(Color.parseColor("#00FFFFFF"));

        // setup WebSetting
        WebSettings webSettings = binding.webView.getSettings();
        webSettings.setBuiltInZoomControls(false);
        webSettings.setDisplayZoomControls(false);

        // setup LiveData for sharedpreferences
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(requireContext());
        // The sound preference defaults to true; the same key later chooses between the sound and
        // no-sound templates.
        prefBooleanLiveData = new SharedPreferenceBooleanLiveData(prefs,
                getString(R.string.pref_sound_key), true);

        viewModel = ViewModelProviders.of(requireActivity()).get(DataViewModel.class);
        // Each delivered sound setting turns JavaScript on or off, so the page's scripts can run
        // only while sound is enabled.
        prefBooleanLiveData.observe(ArticleFragment.this, webSettings::setJavaScriptEnabled);
        // Each new list from the activity-scoped view model draws this page again.
        viewModel.getData().observe(ArticleFragment.this, this::displayArticle);
    }

    private void displayArticle(List<Datum> data) {
        // Masks uiMode down to the night bits. For example, night mode with sound off loads
        // night/content_nosound.html, and day mode with sound on loads day/content.html.
        int nightModeFlags = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;

        String filename;
        if (nightModeFlags == Configuration.UI_MODE_NIGHT_YES) {
            filename = "night/";
        } else {
            filename = "day/";
        }
        if (prefBooleanLiveData.getValueFromPreferences(getString(R.string.pref_sound_key), true)) {
            filename += "content.html";
        } else {
            filename += "content_nosound.html";
        }
        try (InputStream is = requireActivity().getAssets().open(filename)) {
            String content = IOUtils.toString(new InputStreamReader(is));
            // Every %@ in the template becomes this entry's HTML; pageNumber must be a valid index
            // into data, or get throws IndexOutOfBoundsException.
            String html = content.replace("%@", data.get(getPageNumber()).getContent());

            // With a null base URL the page is loaded as about:blank, so relative paths in the
            // template do not resolve into the assets.
            binding.webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
        } catch (IOException e) {
            // If the asset cannot be read, the error is only printed and the WebView keeps what it
            // showed before.
            e.printStackTrace();
        }
    }

    public int getPageNumber() {
        return pageNumber;
    }
}
