-- STAND-IN for the XMPP server's chat-log plugin (the store behind AppCore.XMPP_CHAT_HISTORY_URL's
-- ChatLogsServlet, which Debian's prosody lacks): appends each one-to-one chat message with a body
-- that passes through the server to chat_log.jsonl in the data dir, one JSON line with the
-- ChatHistory.ChatRecord fields (sendName and msgType from the app's sendName and bodyType
-- properties) and the time. The backend stand-in's ChatLogApi reads the file.
local json = require "util.json";
local jid = require "util.jid";

local xmlns_properties = "http://www.jivesoftware.com/xmlns/xmpp/properties";
local path = prosody.paths.data .. "/chat_log.jsonl";

local function log_chat(event)
	local stanza = event.stanza;
	local body = stanza:get_child_text("body");
	if stanza.attr.type ~= "chat" or not body then return; end
	local record = { messageId = stanza.attr.id, sender = jid.node(stanza.attr.from), receiver = jid.node(stanza.attr.to),
		content = body, time = os.date("%Y-%m-%d %H:%M:%S") };
	local properties = stanza:get_child("properties", xmlns_properties);
	for property in properties and properties:childtags("property") or function() end do
		local name, value = property:get_child_text("name"), property:get_child_text("value");
		if name == "sendName" then record.sendName = value; elseif name == "bodyType" then record.msgType = value; end
	end
	local file = io.open(path, "a");
	file:write(json.encode(record), "\n");
	file:close();
end

module:hook("message/bare", log_chat, 1);
module:hook("message/full", log_chat, 1);
