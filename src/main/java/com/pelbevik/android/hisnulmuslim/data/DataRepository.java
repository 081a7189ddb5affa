/*
 * Loads the entries for a language from a JSON asset and hands them out as LiveData. getData maps
 * the language code to one of three asset files, turns each array element into a Datum and sets
 * the list on a new LiveData synchronously.
 */
package com.pelbevik.android.hisnulmuslim.data;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.io.IOUtils;
import org.json.JSONArray;
import org.json.JSONException;

public class DataRepository {

    private Application application;

    public DataRepository(Application application) {
        this.application = application;
    }

    public LiveData<List<Datum>> getData(String lang) {
        return loadData(lang);
    }

    private MutableLiveData<List<Datum>> loadData(String lang) {
        JSONArray jsonArray;
        // "ar" and "in" each have their own file; any other code falls back to the English file.
        if (lang.equals("ar")) {
            jsonArray = parseJSONData("hisnulmuslim_ar.json");
        } else if (lang.equals("in")) {
            jsonArray = parseJSONData("hisnulmuslim_id.json");
        } else {
            jsonArray = parseJSONData("hisnulmuslim_en.json");
        }

        List<Datum> data = new ArrayList<>();

        for (int i = 0; i < jsonArray.length(); i++) {
            // The opt getters tolerate missing fields: an absent index becomes 0 and absent text
            // an empty string.
            int index = jsonArray.optJSONObject(i).optInt("index");
            String title = jsonArray.optJSONObject(i).optString("title");
            String content = jsonArray.optJSONObject(i).optString("content");

            data.add(new Datum(index, title, content));
        }

        MutableLiveData<List<Datum>> liveData = new MutableLiveData<>();
        // setValue must run on the main thread, so getData has to be called there.
        liveData.setValue(data);
        return liveData;
    }

    public JSONArray parseJSONData(String fileName) {
        // Reads json/<fileName> from the assets in full; on a read or parse error the trace is
        // printed and null is returned.
        try (InputStream is = application.getAssets().open("json/" + fileName)) {
            String jsonString = IOUtils.toString(new InputStreamReader(is));
            return new JSONArray(jsonString);
        } catch (IOException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return null;
    }
}
