package com.solrivia.nx.stub.backend;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * STAND-IN for the XMPP server's chat-log servlet under AppCore.XMPP_CHAT_HISTORY_URL (the app's
 * ChatHistory.Service; see Backend). Table in data/chat.json: chatLogs, the stored one-to-one
 * messages (ChatHistory.ChatRecord fields), oldest first. querySingleChat answers the messages
 * between sender and receiver, both ways, newest first, page "index" (from 1) of "size".
 */
class ChatLogApi {
    void register(Backend b) {
        b.on("GET", "plugins/chatlogs/ChatLogsServlet", req -> {
            if (!"querySingleChat".equals(req.query("action", ""))) throw new Backend.Failure(400, "unknown action");
            String sender = req.query("sender", ""), receiver = req.query("receiver", "");
            List<Object> found = new ArrayList<>();
            for (Object o : b.table("chatLogs")) {
                JSONObject r = (JSONObject) o;
                String s = r.getString("sender"), t = r.getString("receiver");
                if (s.equals(sender) && t.equals(receiver) || s.equals(receiver) && t.equals(sender)) found.add(r);
            }
            Collections.reverse(found);
            int size = req.queryInt("size", 10), from = Math.max(0, (req.queryInt("index", 1) - 1) * size);
            return new ArrayList<>(found.subList(Math.min(from, found.size()), Math.min(from + size, found.size())));
        });
    }
}
