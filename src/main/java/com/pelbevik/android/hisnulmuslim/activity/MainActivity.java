/*
 * Hosts the app's screens: it picks the theme, creates the activity-scoped data view model with
 * the stored language, applies the saved language to resources, inflates the layout, loads the ad
 * and wires the toolbar, drawer and navigation view to one navigation controller. The saved
 * language is applied again before each up navigation and before each back navigation that leaves
 * the screen.
 */
package com.pelbevik.android.hisnulmuslim.activity;

import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.NavigationUI;
import androidx.preference.PreferenceManager;

import com.pelbevik.android.hisnulmuslim.R;
import com.pelbevik.android.hisnulmuslim.data.SharedPreferenceStringLiveData;
import com.pelbevik.android.hisnulmuslim.databinding.MainActivityBinding;
import com.pelbevik.android.hisnulmuslim.viewmodel.DataViewModel;

import java.util.Locale;

import org.pelbevik.store.ads.AdListener;

public class MainActivity extends AppCompatActivity {
    private MainActivityBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate and before any inflation so the window and its views use this
        // theme.
        setTheme(R.style.AppTheme);
        super.onCreate(savedInstanceState);

        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this);
        SharedPreferenceStringLiveData sharedPreferenceStringLiveData =
                new SharedPreferenceStringLiveData(pref, "pref_lang", "en");
        // The language comes from the "pref_lang" preference, falling back to "en"; the provider
        // uses this factory only when no view model exists yet for this activity.
        DataViewModel.Factory factory = new DataViewModel.Factory(getApplication(), sharedPreferenceStringLiveData.getValueFromPreferences("pref_lang", "en"));
        DataViewModel dataViewModel = ViewModelProviders.of(
                this, factory).get(DataViewModel.class);

        setLocale();

        // Follows setLocale so layout strings resolve in the chosen language, and precedes the
        // setup calls that read views from binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);

        setupAds();

        setupNavigation();
    }

    /**
     * Turns the saved code, e.g. "ar", into Locale("ar"), makes it the process-wide default that
     * MainAdapter checks, and pushes it into this activity's resources.
     */
    private void setLocale(){
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this);
        Locale myLocale = new Locale(pref.getString(getString(R.string.pref_lang_key), "en"));
        Locale.setDefault(myLocale);
        Configuration config = new Configuration();
        config.setLocale(myLocale);
        config.locale = myLocale;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
            createConfigurationContext(config);
        }

        getResources().updateConfiguration(config, getResources().getDisplayMetrics());
    }

    private void setupAds(){
        binding.pelbevikAdView.loadAd();
        // Only the loaded callback acts, by showing the ad view; failures and clicks are ignored.
        binding.pelbevikAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                binding.pelbevikAdView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(String adLabel) {
            }

            @Override
            public void onAdClicked() {
            }
        });
    }

    private void setupNavigation(){
        setSupportActionBar(binding.toolbar);
        if(getSupportActionBar() != null){
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        NavController navController = Navigation.findNavController(this, R.id.nav_main_fragment);
        // With the drawer layout passed in, top-level destinations show the drawer toggle and the
        // others show an up arrow.
        NavigationUI.setupActionBarWithNavController(this, navController, binding.drawerLayout);
        NavigationUI.setupWithNavController(binding.navigationView, navController);
    }

    @Override
    public boolean onSupportNavigateUp() {
        setLocale();
        NavController navController = Navigation.findNavController(this, R.id.nav_main_fragment);
        return NavigationUI.navigateUp(navController, binding.drawerLayout);
    }

    @Override
    public void onBackPressed(){
        // An open drawer absorbs the back press; the saved language is reapplied only before real
        // back navigation.
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)){
            binding.drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            setLocale();
            super.onBackPressed();
        }
    }
}
