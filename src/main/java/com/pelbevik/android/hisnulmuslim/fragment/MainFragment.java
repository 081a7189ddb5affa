/*
 * Shows the list of entries in a RecyclerView, lets the user filter it from a search action, and
 * opens a selected entry in the detail screen. onCreateView inflates the layout and asks for an
 * options menu. onViewCreated observes the activity-scoped DataViewModel, so each emitted list
 * replaces the adapter through displayData. A LiveData over the "pref_lang" preference, default
 * "en", passes each language value into the view model, which then supplies that language's list.
 * Search text goes to the attached adapter's filter, and a tapped row hides the keyboard before
 * navigating with the row's page.
 */
package com.pelbevik.android.hisnulmuslim.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.Navigation;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelbevik.android.hisnulmuslim.NavMainDirections;
import com.pelbevik.android.hisnulmuslim.R;
import com.pelbevik.android.hisnulmuslim.adapter.MainAdapter;
import com.pelbevik.android.hisnulmuslim.data.Datum;
import com.pelbevik.android.hisnulmuslim.data.SharedPreferenceStringLiveData;
import com.pelbevik.android.hisnulmuslim.databinding.MainFragmentBinding;
import com.pelbevik.android.hisnulmuslim.viewmodel.DataViewModel;

import java.util.List;

public class MainFragment extends Fragment implements MainAdapter.Callback {

    /**
     * Set in setSearchView and read later by the expand and collapse listeners, so it must be
     * assigned before the menu item is expanded.
     */
    private SearchView searchView;
    private MainFragmentBinding binding;
    private DataViewModel viewModel;


    public MainFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {

        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_main, container, false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL));
        // Without this, onCreateOptionsMenu is not called and the search view is never wired up.
        setHasOptionsMenu(true);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(requireContext());
        SharedPreferenceStringLiveData sharedPrefLiveData = new SharedPreferenceStringLiveData(prefs, "pref_lang", "en");
        // Scoped to the activity rather than the fragment, so fragments of the same activity share
        // one instance and its language state.
        viewModel = ViewModelProviders.of(requireActivity()).get(DataViewModel.class);
        viewModel.getData().observe(getViewLifecycleOwner(), this::displayData);
        // Every language value reaching this observer is set on the view model, whose switchMap
        // then swaps to that language's data source.
        sharedPrefLiveData.observe(getViewLifecycleOwner(), val -> viewModel.setLangPrefs(val));
    }

    private void setSearchView(final MenuItem searchItem) {
        searchView = (SearchView) searchItem.getActionView();

        // Returning true consumes the close event, so SearchView skips its default close handling.
        searchView.setOnCloseListener(() -> true);

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit to the SearchView's default behaviour; filtering
                // already happens as the text changes.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                ((MainAdapter) binding.recyclerView.getAdapter()).getFilter().filter(newText);
                return false;
            }
        });

        searchView.setQueryHint(getString(R.string.action_search));

        searchItem.setOnActionExpandListener(new MenuItem.OnActionExpandListener() {

            @Override
            public boolean onMenuItemActionExpand(MenuItem item) {
                // Un-iconifying on expand opens the field ready for typing instead of showing only
                // the icon.
                searchView.setIconified(false);
                return true;
            }

            @Override
            public boolean onMenuItemActionCollapse(MenuItem item) {
                searchView.setIconified(true);
                // Clearing focus after iconifying lets the keyboard go away when the action
                // collapses.
                searchView.clearFocus();
                return true;
            }

        });
    }

    private void displayData(List<Datum> datumList) {
        // A new adapter is built for every emitted list, with this fragment as its Callback so row
        // taps reach onSelected.
        MainAdapter mainAdapter = new MainAdapter(datumList, this);
        binding.recyclerView.setAdapter(mainAdapter);
    }


    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        inflater.inflate(R.menu.menu_main, menu);
        MenuItem searchMenuItem = menu.findItem(R.id.action_search);
        setSearchView(searchMenuItem);
        // The menu is inflated and the search view wired before the superclass call.
        super.onCreateOptionsMenu(menu, inflater);
    }


    @Override
    public void onSelected(int page) {
        // The keyboard is hidden first so it does not stay open over the detail screen.
        hideSoftKeyboard();
        NavMainDirections.DetailAction action = DetailFragmentDirections.detailAction();
        // The chosen page travels as the action's argument to the destination, through the
        // NavController of the nav_main_fragment host.
        Navigation.findNavController(requireActivity(), R.id.nav_main_fragment).navigate(action.setPage(page));
    }

    private void hideSoftKeyboard() {
        InputMethodManager inputMethodManager = (InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        View currentFocusView = requireActivity().getCurrentFocus();
        // getCurrentFocus returns null when no view has focus; nothing is hidden then.
        // HIDE_NOT_ALWAYS keeps the keyboard up if it was shown with SHOW_FORCED.
        if (currentFocusView != null && inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(currentFocusView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

}
