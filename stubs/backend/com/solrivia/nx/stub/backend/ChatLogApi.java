package com.solrivia.nx.stub.backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * STAND-IN for the XMPP server's chat-log servlet under AppCore.XMPP_CHAT_HISTORY_URL (the app's
 * ChatHistory.Service; see Backend). The stored one-to-one messages (ChatHistory.ChatRecord
 * fields), oldest first: the seeded chatLogs of data/chat.json, then what passed through the XMPP
 * server since it started, which stubs/xmpp/mod_chat_log.lua writes to data/chat_log.jsonl under
 * the system property nx.xmpp.dir (xmpp/run.sh's dir). querySingleChat answers the messages
 * between sender and receiver, both ways, newest first, page "index" (from 1) of "size".
 */
class ChatLogApi {
    void register(Backend b) {
        b.on("GET", "plugins/chatlogs/ChatLogsServlet", req -> {
            if (!"querySingleChat".equals(req.query("action", ""))) throw new Backend.Failure(400, "unknown action");
            String sender = req.query("sender", ""), receiver = req.query("receiver", "");
            List<Object> logs = new ArrayList<>(b.table("chatLogs"));
            Path log = Paths.get(System.getProperty("nx.xmpp.dir", "target/xmpp"), "data", "chat_log.jsonl");
            if (Files.exists(log)) for (String line : Files.readAllLines(log, StandardCharsets.UTF_8)) logs.add(JSON.parseObject(line));
            List<Object> found = new ArrayList<>();
            for (Object o : logs) {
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
