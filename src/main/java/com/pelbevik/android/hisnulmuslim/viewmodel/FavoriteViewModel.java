/*
 * Builds the list of favorite entries for the current language from preferences and bundled JSON
 * assets, and publishes it as LiveData. getFavorites reads the language id and a JSON array of
 * favorite positions from the default SharedPreferences, then loads the matching asset through
 * parseJSONData. Each stored position becomes a Datum holding that object's index, title and
 * content. refresh posts an empty list and then the rebuilt one, so observers receive both values
 * in turn.
 */
package com.pelbevik.android.hisnulmuslim.viewmodel;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.pelbevik.android.hisnulmuslim.data.Datum;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.io.IOUtils;
import org.json.JSONArray;
import org.json.JSONException;

public class FavoriteViewModel extends AndroidViewModel {
    private MutableLiveData<List<Datum>> data = new MutableLiveData<>();

    public FavoriteViewModel(Application application) {
        super(application);
    }

    public void refresh() {
        data.setValue(new ArrayList<>());
        getFavorites();
    }

    public LiveData<List<Datum>> getData() {
        if (data == null) {
            data = new MutableLiveData<>();
            getFavorites();
        }
        return data;
    }

    public void getFavorites() {

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getApplication());
        // Reads the same "pref_lang" key, with the same "en" default, that the main screen uses.
        String langId = prefs.getString("pref_lang", "en");
        JSONArray favoritesIds = new JSONArray();
        // With no stored "favorite" value the default is the text of an empty array, which yields
        // an empty list.
        String favoritesJson = prefs.getString("favorite", favoritesIds.toString());
        try {
            // If the stored text is not valid JSON, the trace is printed and favoritesIds stays
            // empty, so the published list is empty.
            favoritesIds = new JSONArray(favoritesJson);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JSONArray jsonArray;
        // "ar" picks hisnulmuslim_ar.json, "in" picks hisnulmuslim_id.json, and any other id falls
        // back to hisnulmuslim_en.json.
        if (langId.equals("ar")) {
            jsonArray = parseJSONData("hisnulmuslim_ar.json");
        } else if (langId.equals("in")) {
            jsonArray = parseJSONData("hisnulmuslim_id.json");
        } else {
            jsonArray = parseJSONData("hisnulmuslim_en.json");
        }
        List<Datum> datumList = new ArrayList<>();
        for (int i = 0; i < favoritesIds.length(); i++) {
            // Stored values are positions in the asset array, not the entries' "index" fields;
            // stored [0, 5] picks the first and sixth objects. optInt yields 0 for an element that
            // is not a number.
            int jsonArrayIndex = favoritesIds.optInt(i);
            // optInt and optString return defaults when a key is missing from the selected object.
            int index = jsonArray.optJSONObject(jsonArrayIndex).optInt("index");
            String title = jsonArray.optJSONObject(jsonArrayIndex).optString("title");
            String content = jsonArray.optJSONObject(jsonArrayIndex).optString("content");
            Datum datum = new Datum(index, title, content);
            datumList.add(datum);
        }
        data.setValue(datumList);
    }

    public JSONArray parseJSONData(String langFile) {
        // Opens assets/json/ plus the file name; try-with-resources closes the stream after
        // reading. On an IO or JSON error the trace is printed and null is returned.
        try (InputStream is = getApplication().getAssets().open("json/" + langFile)) {
            String jsonTxt = IOUtils.toString(new InputStreamReader(is));
            return new JSONArray(jsonTxt);
        } catch (IOException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static class Factory extends ViewModelProvider.NewInstanceFactory {
        @NonNull
        private final Application application;

        public Factory(@NonNull final Application application) {
            this.application = application;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // Builds a FavoriteViewModel whatever class is requested, hence the unchecked cast.
            return (T) new FavoriteViewModel(application);
        }
    }

}
