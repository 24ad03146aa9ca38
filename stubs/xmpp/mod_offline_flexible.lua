-- STAND-IN for the XMPP server's offline-message retrieval (a prosody module written here, not part
-- of Debian's prosody): XEP-0013 (Flexible Offline Message Retrieval), only the fetch and purge that
-- the app's XMPPService uses through Smack's OfflineMessageManager before it sends presence (Openfire
-- has this built in; Debian's prosody does not). The messages are the ones mod_offline stored.
local st = require "util.stanza";

local xmlns_offline = "http://jabber.org/protocol/offline";
local offline_messages = module:open_store("offline", "archive");

module:add_feature(xmlns_offline);

module:hook("iq/self/"..xmlns_offline..":offline", function(event)
	local origin, stanza = event.origin, event.stanza;
	local request = stanza.tags[1];
	if request:get_child("fetch") then
		local data = offline_messages:find(origin.username);
		for key, message in data or function() end do
			message:tag("offline", { xmlns = xmlns_offline }):tag("item", { node = key }):up():up();
			origin.send(message);
		end
	end
	if request:get_child("purge") then
		offline_messages:delete(origin.username);
	end
	origin.send(st.reply(stanza));
	return true;
end);
