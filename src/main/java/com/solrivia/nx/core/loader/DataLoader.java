/*
 * Cache-then-network loader that exposes one LiveData of StateData. It starts in the loading state
 * and reads the local source once. It then either keeps streaming local data as success, or
 * fetches from the server, saves the response on the disk executor and subscribes to a fresh local
 * source. Subclasses supply the local source, the fetch decision, the Retrofit call and the save
 * step. The constructor calls these abstract methods, so subclass fields are not yet initialised
 * when they run, and construction must happen on the main thread.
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

public abstract class DataLoader<ResultType, RequestType> {
    private final MediatorLiveData<StateData<ResultType>> mResult = new MediatorLiveData<>();

    @MainThread
    public DataLoader() {
        mResult.setValue(StateData.loading(null));
        LiveData<ResultType> dbSource = loadFromDatabase();
        mResult.addSource(dbSource, data -> {
            // The first emission is removed at once, so shouldFetch is evaluated only once per
            // loader.
            mResult.removeSource(dbSource);
            if (shouldFetch(data)) {
                fetchFromNetwork(dbSource);
            } else {
                // The same source is added again, this time permanently, so later local changes
                // keep arriving as success.
                mResult.addSource(dbSource, newData -> mResult.setValue(StateData.success(newData)));
            }
        });
    }

    public LiveData<StateData<ResultType>> asLiveData() {
        return mResult;
    }

    @MainThread
    private void fetchFromNetwork(final LiveData<ResultType> dbSource) {
        // While the request runs, the next cached value is published once as loading data, so the
        // screen can show stale content.
        mResult.addSource(dbSource, newData -> {
            mResult.removeSource(dbSource);
            mResult.setValue(StateData.loading(newData));
        });
        FetchFromNetwork.fetchFromNetwork(createCall(), new FetchFromNetwork.Listener<RequestType>() {
            @Override
            public void onSuccess(@NonNull StateData<RequestType> stateData) {
                AppExecutors.getDiskIO().execute(() -> {
                    saveCallResult(stateData.getData());
                    // This hops back to the main thread because MediatorLiveData.addSource and
                    // setValue must be called there.
                    AppExecutors.getMainThread().execute(() -> mResult.addSource(loadFromDatabase(), newData -> mResult.setValue(StateData.success(newData))));
                });
            }

            @Override
            public void onError(@NonNull StateData<RequestType> stateData) {
                // On error the data is null and any cached value is not carried along, only the
                // message.
                mResult.setValue(StateData.error(null, stateData.getMessage()));
            }
        });
    }

    @MainThread
    protected abstract boolean shouldFetch(ResultType cachedData);

    @NonNull
    @MainThread
    protected abstract LiveData<ResultType> loadFromDatabase();

    @NonNull
    @MainThread
    protected abstract Call<IrfResult<RequestType>> createCall();

    protected abstract void saveCallResult(@NonNull RequestType item);
}
