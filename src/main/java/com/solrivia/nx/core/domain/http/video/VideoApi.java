/*
 * Talks to a separate video server through its own Retrofit client. Both public calls post a
 * RequestDTO to one endpoint, differing only in the action string, and get back LiveData made by
 * the nested adapter factory. The request starts when the LiveData first gains an active observer.
 * An HTTP error or network failure becomes a ResponseDTO flagged as an error, so observers read
 * one type for every outcome.
 */
package com.solrivia.nx.core.domain.http.video;

import androidx.lifecycle.LiveData;

import com.alibaba.fastjson.support.retrofit.Retrofit2ConverterFactory;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * @ClassName: VideoApi
 * @Description: 单独知晓检测视频链接地址的动态请求路径
 */
public class VideoApi {

    /**
     * Created on the first getInstance call. The OkHttp client and Retrofit are built once for
     * each instance.
     */
    private static VideoApi sInstance;

    private Retrofit mRetrofit;

    public static VideoApi getInstance() {
        if (sInstance == null) {
            sInstance = new VideoApi();
        }
        return sInstance;
    }

    private VideoApi() {
        HttpLoggingInterceptor mHttpLoggingInterceptor = new HttpLoggingInterceptor();
        mHttpLoggingInterceptor.level(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient mOkHttpClient = new OkHttpClient.Builder()
                .addInterceptor(mHttpLoggingInterceptor)
                .build();
        // Without the LiveData adapter factory, Retrofit would find no adapter for VideoService's
        // return type.
        mRetrofit = new Retrofit.Builder()
                .baseUrl("http://www.video-server.example:6080/")
                .addCallAdapterFactory(new LiveDataAdapterFactory())
                .addConverterFactory(Retrofit2ConverterFactory.create())
                .client(mOkHttpClient)
                .build();
    }

    /**
     * 获取单独知晓检测视频的地址
     */
    public LiveData<ResponseDTO> requestVideoInfo(String sbmjuid, String uid) {
        // A new service proxy is made on each call, and the LiveData it returns does nothing until
        // it is observed.
        return mRetrofit.create(VideoService.class).request(RequestDTO.create("getvideo", sbmjuid, uid));
    }

    /**
     * 发送心跳数据
     */
    public LiveData<ResponseDTO> sendHeartbeat(String sbmjuid, String uid) {
        return mRetrofit.create(VideoService.class).request(RequestDTO.create("setonline", sbmjuid, uid));
    }

    interface VideoService {

        @POST("api/VideoInfo")
        LiveData<ResponseDTO> request(@Body RequestDTO requestDTO);

    }

    static class LiveDataAdapterFactory extends CallAdapter.Factory {

        @Override
        public CallAdapter<?, ?> get(Type type, Annotation[] annotations, Retrofit retrofit) {
            // Returning null lets Retrofit try the next factory for non-LiveData return types.
            if (getRawType(type) != LiveData.class) {
                return null;
            }
            // Takes the type argument, e.g. ResponseDTO from LiveData<ResponseDTO>. A raw LiveData
            // is not a ParameterizedType, so this cast throws.
            Type mType = getParameterUpperBound(0, (ParameterizedType) type);
            // Only ResponseDTO is allowed because the adapter builds ResponseDTO error objects
            // itself.
            if (getRawType(mType) != ResponseDTO.class) {
                throw new IllegalArgumentException("type must be ResponseDTO");
            }
            return new LiveDataAdapter(mType);
        }

    }

    static class LiveDataAdapter implements CallAdapter<ResponseDTO, LiveData<ResponseDTO>> {

        private Type mResponseType;

        LiveDataAdapter(Type mResponseType) {
            this.mResponseType = mResponseType;
        }

        @Override
        public Type responseType() {
            return mResponseType;
        }

        @Override
        public LiveData<ResponseDTO> adapt(Call<ResponseDTO> call) {
            return new LiveData<ResponseDTO>() {

                // Ensures the call is enqueued once, since a Retrofit Call runs only once and
                // onActive fires again whenever observers return.
                private AtomicBoolean started = new AtomicBoolean(false);

                @Override
                protected void onActive() {
                    super.onActive();
                    if (started.compareAndSet(false, true)) {
                        call.enqueue(new Callback<ResponseDTO>() {
                            @Override
                            public void onResponse(Call<ResponseDTO> call, Response<ResponseDTO> response) {
                                if (response.isSuccessful()) {
                                    // postValue works from any thread. For a 204 or 205 response
                                    // body() is null, and null is posted.
                                    postValue(response.body());
                                } else {
                                    ResponseDTO result = new ResponseDTO();
                                    result.setError(true);
                                    // For example, a 404 with reason "Not Found" gives msg "404
                                    // Not Found".
                                    result.setMsg(response.code() + " " + response.message());
                                    postValue(result);
                                }
                            }

                            @Override
                            public void onFailure(Call<ResponseDTO> call, Throwable t) {
                                ResponseDTO result = new ResponseDTO();
                                result.setError(true);
                                // A throwable with no message gives an empty string, so msg is
                                // never null on this path.
                                result.setMsg(t.getMessage() == null ? "" : t.getMessage());
                                postValue(result);
                            }
                        });
                    }
                }
            };
        }
    }

}
