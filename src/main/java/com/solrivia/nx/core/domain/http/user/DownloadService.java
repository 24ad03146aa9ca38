/*
 * Downloads from any URL given at call time, with @Streaming so the body is read as a stream
 * instead of held in memory.
 */
package com.solrivia.nx.core.domain.http.user;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * 描述：文件下载的http接口
 */
public interface DownloadService {

    @Streaming
    @GET
    Call<ResponseBody> download(@Url String url);

}
