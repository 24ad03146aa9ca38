/*
 * Runs Retrofit calls asynchronously and turns each response or failure into one listener
 * callback: success with a payload, or error with a user-facing message. A shared callback handles
 * HTTP status, a missing body, the server's own failure flag and transport exceptions. Each caller
 * supplies only the success mapping: fetchFromNetwork unwraps the IrfResult data, while
 * uploadFileTOServer hands over the whole upload result.
 */
package com.solrivia.nx.core.loader;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.solrivia.nx.core.AppCore;
import com.solrivia.nx.core.R;
import com.solrivia.nx.core.StateData;
import com.solrivia.nx.core.domain.http.IrfFileUploadResult;
import com.solrivia.nx.core.domain.http.IrfResult;
import com.solrivia.nx.core.util.LogUtil;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FetchFromNetwork {

    public static <DataType> void fetchFromNetwork(Call<IrfResult<DataType>> call, @NonNull Listener<DataType> listener) {
        // Callbacks run on the thread Retrofit delivers them on, by default the Android main
        // thread, which the LiveData loaders depend on.
        call.enqueue(new IrfCallback<IrfResult<DataType>, DataType>(listener) {
            @Override
            void onSuccess(Listener<DataType> listener, IrfResult<DataType> irfResult) {
                listener.onSuccess(StateData.success(irfResult.getData()));
            }
        });
    }

    public static void uploadFileTOServer(Call<IrfFileUploadResult> call, @NonNull Listener<IrfFileUploadResult> listener) {
        call.enqueue(new IrfCallback<IrfFileUploadResult, IrfFileUploadResult>(listener) {
            @Override
            void onSuccess(Listener<IrfFileUploadResult> listener, IrfFileUploadResult irfFileUploadResult) {
                listener.onSuccess(StateData.success(irfFileUploadResult));
            }
        });
    }

    /**
     * 公共的请求回调
     */
    abstract static class IrfCallback<T extends IrfResult<?>, ListenerT> implements Callback<T> {
        private Listener<ListenerT> listener;

        public IrfCallback(Listener<ListenerT> listener) {
            this.listener = listener;
        }

        @Override
        public void onResponse(@NonNull Call<T> call, @NonNull Response<T> response) {
            if (response.isSuccessful()) {
                T body = response.body();
                if (body != null) {
                    if (body.isSuccess()) {
                        // A body that reports success but also isNull is treated like a missing
                        // body, so onSuccess implementations never receive it.
                        if (body.isNull()) {
                            listener.onError(StateData.error(null, AppCore.getApplication().getString(R.string.error_http_response_body_is_null)));
                        } else {
                            onSuccess(listener, body);
                        }
                    } else {
                        // This is a server-level failure on a 2xx response, and the server's own
                        // message is passed through.
                        listener.onError(StateData.error(null, body.getMsg()));
                    }
                } else {
                    listener.onError(StateData.error(null, AppCore.getApplication().getString(R.string.error_http_response_body_is_null)));
                }
            } else {
                String errorMessage;
                // For example, 404 and 408 get their own strings and 500 gets the generic one,
                // unless the error body below supplies a non-empty msg.
                switch (response.code()) {
                    case 404:
                        errorMessage = AppCore.getApplication().getString(R.string.error_http_response_404);
                        break;
                    case 408:
                        errorMessage = AppCore.getApplication().getString(R.string.error_http_response_408);
                        break;
                    default:
                        errorMessage = AppCore.getApplication().getString(R.string.error_http_response_is_not_successful);
                }
                try {
                    // A missing error body, an unreadable stream or non-JSON text throws here. The
                    // exception is logged and the status-based message is kept.
                    IrfResult result = JSON.parseObject(Objects.requireNonNull(response.errorBody()).string(), IrfResult.class);
                    if (result.getMsg() != null && !result.getMsg().isEmpty()) {
                        errorMessage = result.getMsg();
                    }
                } catch (Exception e) {
                    LogUtil.throwable(e);
                } finally {
                    // This is in finally, so the listener is told even when reading or parsing the
                    // error body fails.
                    listener.onError(StateData.error(null, errorMessage));
                }
            }
        }

        @Override
        public void onFailure(@NonNull Call<T> call, @NonNull Throwable t) {
            LogUtil.throwable(t);
            if (t instanceof ConnectException) {
                listener.onError(StateData.error(null, AppCore.getApplication().getString(R.string.error_connect_exception)));
            } else if (t instanceof SocketTimeoutException) {
                listener.onError(StateData.error(null, AppCore.getApplication().getString(R.string.error_socket_timeout_exception)));
            } else if (t instanceof UnknownHostException) {
                listener.onError(StateData.error(null, AppCore.getApplication().getString(R.string.error_net_unknown_exception)));
            } else if (t instanceof IOException && t.getMessage() != null && t.getMessage().toUpperCase().contains("JSON")) {
                listener.onError(StateData.error(null, AppCore.getApplication().getString(R.string.error_json_parse_error)));
            } else {
                // Any other failure passes the raw exception message, which can be null.
                listener.onError(StateData.error(null, t.getMessage()));
            }
        }

        /**
         * Called only for a successful HTTP status with a non-null body that reports success and
         * is not flagged null. The implementation decides what StateData the listener gets.
         */
        abstract void onSuccess(Listener<ListenerT> listener, T body);
    }

    public interface Listener<T> {
        void onSuccess(@NonNull StateData<T> stateData);

        void onError(@NonNull StateData<T> stateData);
    }
}
