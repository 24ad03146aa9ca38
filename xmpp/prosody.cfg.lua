-- Prosody (Debian's real XMPP server) for runs and tests on this machine: loopback only, TLS required.
-- xmpp/run.sh sets NX_XMPP_DIR (data, certificate, logs) and starts it.
local dir = os.getenv("NX_XMPP_DIR")
pidfile = dir .. "/prosody.pid"
data_path = dir .. "/data"
certificates = dir
plugin_paths = { dir .. "/modules" }
run_as_root = true
interfaces = { "127.0.0.1" }
c2s_ports = { 5222 }
s2s_ports = { }
c2s_require_encryption = true
authentication = "internal_plain"
log = { info = dir .. "/prosody.log"; error = dir .. "/prosody.err" }
modules_enabled = { "roster"; "saslauth"; "tls"; "disco"; "ping"; "offline"; "offline_flexible"; "chat_log"; "posix" }
modules_disabled = { "s2s" }
VirtualHost "xmpp-server.example"
    ssl = { key = dir .. "/xmpp.key"; certificate = dir .. "/xmpp.crt" }
