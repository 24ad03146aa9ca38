/*
 * Fetches a page of one-to-one chat records between two users from a chat log servlet over
 * Retrofit and exposes the result as LiveData through NetDataLoader. The Retrofit service proxy is
 * created on first use and kept in a static field for later calls.
 */
package com.solrivia.nx.core.domain.xmpp;

import androidx.lifecycle.LiveData;

import com.solrivia.nx.core.StateData;
import com.solrivia.nx.core.domain.http.IrfResult;
import com.solrivia.nx.core.loader.NetDataLoader;
import com.solrivia.nx.core.manager.NetworkManager;

import java.io.Serializable;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 聊天记录
 *
 */
public class ChatHistory {
    private static Service mService;

    /**
     * 查询聊天记录
     *
     * @param sender   发送人
     * @param receiver 接收人
     */
    public static LiveData<StateData<List<ChatRecord>>> loadXMPPChatHistory(String sender, String receiver, int index, int size) {
        if (mService == null) mService = NetworkManager.getInstance().getXMPPChatHistoryRetrofit().create(Service.class);
        return new NetDataLoader<List<ChatRecord>>() {
            @Override
            protected Call<IrfResult<List<ChatRecord>>> createCall() {
                // The action query is fixed, so every call asks for single-chat history; index and
                // size are passed through unchanged as paging parameters.
                return mService.getXMPPChatHistory(sender, receiver, "querySingleChat", index, size);
            }
        }.asLiveData();
    }

    /**
     * Serializable so a record can ride in a broadcast intent; XMPPService fills sender and
     * receiver with account names that carry no domain part.
     */
    public static class ChatRecord implements Serializable {
        public String messageId;
        public String content;
        public String sender;
        public String receiver;
        public String detail;
        public String sendName;
        public String msgType;
    }

    public interface Service {
        /**
         * Relative path, resolved against the base URL of the Retrofit instance that
         * NetworkManager supplies.
         */
        @GET("plugins/chatlogs/ChatLogsServlet")
        Call<IrfResult<List<ChatRecord>>> getXMPPChatHistory(@Query("sender") String sender, @Query("receiver") String receiver, @Query("action") String action, @Query("index") int index, @Query("size") int size);
    }
}
