/*
 * Lists the bookmarked entries in a vertical RecyclerView with dividers and opens the detail
 * screen for the entry tapped. A fragment-scoped FavoriteViewModel built with the application
 * supplies the list, and each list it delivers replaces the adapter. Two preference LiveData
 * objects, one for the language and one for the favorite JSON array, call refresh on the view
 * model whenever they deliver a value, so the list follows bookmark and language changes. Taps
 * arrive through MainAdapter.Callback.onSelected, which hides the keyboard and then navigates with
 * the chosen page.
 */
package com.pelbevik.android.hisnulmuslim.fragment;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelbevik.android.hisnulmuslim.NavMainDirections;
import com.pelbevik.android.hisnulmuslim.R;
import com.pelbevik.android.hisnulmuslim.adapter.MainAdapter;
import com.pelbevik.android.hisnulmuslim.data.Datum;
import com.pelbevik.android.hisnulmuslim.data.SharedPreferenceStringLiveData;
import com.pelbevik.android.hisnulmuslim.databinding.FavoriteFragmentBinding;
import com.pelbevik.android.hisnulmuslim.viewmodel.FavoriteViewModel;

import java.util.List;

import org.json.JSONArray;

public class FavoriteFragment extends Fragment implements MainAdapter.Callback {
    private FavoriteFragmentBinding binding;
    private FavoriteViewModel viewModel;

    public FavoriteFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_favorite, container, false);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Scoped to this fragment rather than the activity, so its list is not shared with other
        // screens.
        viewModel = ViewModelProviders.of(FavoriteFragment.this, new FavoriteViewModel.Factory(requireActivity().getApplication())).get(FavoriteViewModel.class);
        viewModel.getData().observe(getViewLifecycleOwner(), FavoriteFragment.this::displayData);

        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(requireContext());
        // The language preference defaults to "1"; changing it reloads favorites in the new
        // language.
        SharedPreferenceStringLiveData languageLiveData = new SharedPreferenceStringLiveData(preferences, "pref_lang", "1");
        languageLiveData.observe(getViewLifecycleOwner(), language -> viewModel.refresh());

        SharedPreferenceStringLiveData favoritesLiveData = new SharedPreferenceStringLiveData(preferences, "favorite", new JSONArray().toString());
        // Uses the same key and default as DetailFragment, so bookmarks toggled there reload this
        // list.
        favoritesLiveData.observe(getViewLifecycleOwner(), favorites -> viewModel.refresh());
    }

    private void displayData(List<Datum> data) {
        // A new adapter for every list, with this fragment as its tap callback.
        binding.recyclerView.setAdapter(new MainAdapter(data, FavoriteFragment.this));
    }

    @Override
    public void onSelected(int page) {
        hideSoftKeyboard();
        NavMainDirections.DetailAction detailAction = DetailFragmentDirections.detailAction();
        // Looks up the controller of the activity's main navigation host, not one owned by this
        // fragment.
        NavController navController = Navigation.findNavController(requireActivity(), R.id.nav_main_fragment);
        navController.navigate(detailAction.setPage(page));
    }

    /**
     * Hides soft keyboard.
     */
    private void hideSoftKeyboard() {
        InputMethodManager inputMethodManager = (InputMethodManager) requireActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
        final View currentFocus = requireActivity().getCurrentFocus();
        // Returns quietly when no view has focus or the input service is unavailable.
        if (currentFocus == null || inputMethodManager == null) {
            return;
        }
        // HIDE_NOT_ALWAYS leaves a keyboard open if it was forced open.
        inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }
}
