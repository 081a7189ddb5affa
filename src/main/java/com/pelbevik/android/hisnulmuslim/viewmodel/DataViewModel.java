/*
 * Holds the entry list for the selected language as LiveData that follows the language id.
 * switchMap ties the list to langPrefs: each id set through setLangPrefs makes the repository's
 * getData supply a new source, and getData observers receive its values. The nested Factory
 * supplies the starting language id that the constructor requires.
 */
package com.pelbevik.android.hisnulmuslim.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.pelbevik.android.hisnulmuslim.data.DataRepository;
import com.pelbevik.android.hisnulmuslim.data.Datum;

import java.util.List;

public class DataViewModel extends AndroidViewModel {

    private MutableLiveData<String> langPrefs = new MutableLiveData<>();
    private LiveData<List<Datum>> data;

    public DataViewModel(Application application, String langId) {
        super(application);
        // One repository is created here, and its getData serves as the switch function; when the
        // id changes, the previous source stops feeding the result.
        data = Transformations.switchMap(langPrefs, new DataRepository(application)::getData);
        // The starting id goes through the same setter as later changes, so the first list comes
        // from the same switchMap path.
        setLangPrefs(langId);
    }

    public LiveData<List<Datum>> getData() {
        return data;
    }

    public void setLangPrefs(String langId) {
        // setValue must run on the main thread, as LiveData requires.
        langPrefs.setValue(langId);
    }

    public static class Factory extends ViewModelProvider.NewInstanceFactory {
        @NonNull
        private final Application application;
        @NonNull
        private final String langId;

        public Factory(@NonNull final Application application, final String langId) {
            this.application = application;
            this.langId = langId;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // Builds a DataViewModel whatever class is requested, which is why the cast is
            // unchecked.
            return (T) new DataViewModel(application, langId);
        }
    }
}
