package com.solrivia.nx.core.manager;

import com.alibaba.fastjson.support.retrofit.Retrofit2ConverterFactory;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.solrivia.nx.core.AppCore;
import com.solrivia.nx.core.AppExecutors;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

/**
 * Builds the Retrofit services for AppCore.BASE_URL and the chat-history servlet. Once a login has
 * set the access token, every request carries it as "Authorization: Bearer token", and so do the
 * photo URLs handed to Glide.
 */
public class NetworkManager {
    private static final String AUTHORIZATION = "Authorization";
    private static final String BEARER = "Bearer ";
    private static final String PHOTO_PATH = "file/file/fileInfo/download/";

    private static NetworkManager sInstance;

    private final Retrofit mRetrofit;
    private final Retrofit mXMPPChatHistoryRetrofit;
    private volatile String mToken;

    public static NetworkManager getInstance() {
        if (sInstance == null) {
            sInstance = new NetworkManager();
        }
        return sInstance;
    }

    private NetworkManager() {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.level(AppCore.DevMode ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    Request request = chain.request();
                    if (mToken != null && !mToken.isEmpty()) {
                        request = request.newBuilder().header(AUTHORIZATION, BEARER + mToken).build();
                    }
                    return chain.proceed(request);
                })
                .addInterceptor(loggingInterceptor)
                .build();
        // Results are handed to LiveData, so callbacks run on the main thread.
        mRetrofit = new Retrofit.Builder()
                .baseUrl(AppCore.BASE_URL)
                .addConverterFactory(Retrofit2ConverterFactory.create())
                .callbackExecutor(AppExecutors.getMainThread())
                .client(client)
                .build();
        mXMPPChatHistoryRetrofit = mRetrofit.newBuilder()
                .baseUrl(AppCore.XMPP_CHAT_HISTORY_URL)
                .build();
    }

    public void setToken(String token) {
        mToken = token;
    }

    public <T> T create(Class<T> service) {
        return mRetrofit.create(service);
    }

    public Retrofit getXMPPChatHistoryRetrofit() {
        return mXMPPChatHistoryRetrofit;
    }

    /**
     * The address of an uploaded photo by its file id, with the access token header.
     */
    public GlideUrl createPhotoGlideUrl(String picId) {
        return new GlideUrl(AppCore.BASE_URL + PHOTO_PATH + picId, new LazyHeaders.Builder()
                .addHeader(AUTHORIZATION, BEARER + (mToken == null ? "" : mToken))
                .build());
    }
}
