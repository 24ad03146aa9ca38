/*
 * Network-only counterpart of DataLoader. It starts in the loading state, issues createCall once
 * from the constructor and republishes the listener's StateData unchanged, so there is no cache
 * read or fetch decision. createCall runs before subclass constructors finish.
 */
package com.solrivia.nx.core.loader;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.solrivia.nx.core.AppExecutors;
import com.solrivia.nx.core.StateData;
import com.solrivia.nx.core.domain.http.IrfResult;

import retrofit2.Call;

public abstract class NetDataLoader<T> {
    private final MediatorLiveData<StateData<T>> mResult = new MediatorLiveData<>();

    @MainThread
    public NetDataLoader() {
        mResult.setValue(StateData.loading(null));
        FetchFromNetwork.fetchFromNetwork(createCall(), new FetchFromNetwork.Listener<T>() {
            @Override
            public void onSuccess(@NonNull StateData<T> stateData) {
                // The save is handed to the disk executor, and the value is published without
                // waiting, so observers can see data before it is stored.
                AppExecutors.getDiskIO().execute(() -> saveCallResult(stateData.getData()));
                mResult.setValue(stateData);
            }

            @Override
            public void onError(@NonNull StateData<T> stateData) {
                mResult.setValue(stateData);
            }
        });
    }

    public LiveData<StateData<T>> asLiveData() {
        return mResult;
    }

    @NonNull
    @MainThread
    protected abstract Call<IrfResult<T>> createCall();

    /**
     * The default does nothing; override it to persist successful results.
     */
    protected void saveCallResult(@NonNull T item) {
    }
}
