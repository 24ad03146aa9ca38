package com.solrivia.nx.stub.backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * STAND-IN backend paths of the app's CivilService (see Backend). Tables in data/civil.json:
 * mechanisms (type 1 retirement home, 2 orphanage), rescueStations, mechanismPersonnel (staff by
 * mechanismId), mechanismWeakness (residents by mechanismId), rescueVagrants (records by stationId),
 * activeDutySoldiers, veteranSoldiers, disabledSoldiers, sacrificedSoldiers, rescuePersons
 * (vulnerable persons) and rescueSubsidies (by personId). Lists page by index (from 1) and size;
 * names match by substring; a subsidy personId of 0 lists every subsidy.
 */
class CivilApi {
    private static final String BASE = "rescue/rescue/";

    void register(Backend b) {
        b.on("GET", BASE + "mechanism/getAll/{type}", req -> where(b, "mechanisms", "type", req.path.get("type")));
        b.on("GET", BASE + "mechanism/get/{id}", req -> one(b, "mechanisms", req.path.get("id")));
        b.on("GET", BASE + "rescueStation/getAll", req -> b.table("rescueStations"));
        b.on("GET", BASE + "rescueStation/get/{id}", req -> one(b, "rescueStations", req.path.get("id")));

        // Form-encoded lists: the filter id, index and size arrive in the body.
        b.on("POST", BASE + "mechanismPersonnel/list", req -> formList(b, req, "mechanismPersonnel", "mechanismId"));
        b.on("POST", BASE + "mechanismWeakness/list", req -> formList(b, req, "mechanismWeakness", "mechanismId"));
        b.on("POST", BASE + "rescueVagrant/list", req -> formList(b, req, "rescueVagrants", "stationId"));

        soldiers(b, "RescueActiveDutySoldier", "activeDutySoldiers");
        soldiers(b, "rescueVeteran", "veteranSoldiers");
        soldiers(b, "rescueDisabilitySoldier", "disabledSoldiers");
        soldiers(b, "rescueDeadSoldier", "sacrificedSoldiers");

        b.on("POST", BASE + "rescuePerson/list", req ->
                slice(byName(b.table("rescuePersons"), req.query("name", "")), req.queryInt("index", 1), req.queryInt("size", 10)));
        b.on("GET", BASE + "rescuePerson/get/{personId}", req -> one(b, "rescuePersons", req.path.get("personId")));

        b.on("POST", BASE + "rescueSubsidy/list", req -> {
            int personId = req.queryInt("personId", 0);
            List<Object> list = personId == 0 ? b.table("rescueSubsidies")
                    : where(b, "rescueSubsidies", "personId", String.valueOf(personId));
            return slice(list, req.queryInt("index", 1), req.queryInt("size", 10));
        });
    }

    private void soldiers(Backend b, String path, String table) {
        b.on("POST", BASE + path + "/list", req ->
                slice(byName(b.table(table), req.query("name", "")), req.queryInt("index", 1), req.queryInt("size", 10)));
        b.on("GET", BASE + path + "/get/{id}", req -> one(b, table, req.path.get("id")));
    }

    private static JSONObject one(Backend b, String table, String id) {
        JSONObject r = b.find(table, "id", id);
        if (r == null) throw new Backend.Failure(404, "记录不存在");
        return r;
    }

    private static List<Object> where(Backend b, String table, String field, String value) {
        List<Object> out = new JSONArray();
        for (Object o : b.table(table)) {
            if (value.equals(((JSONObject) o).getString(field))) out.add(o);
        }
        return out;
    }

    private static List<Object> byName(List<Object> all, String name) {
        if (name == null || name.isEmpty()) return all;
        List<Object> out = new ArrayList<>();
        for (Object o : all) {
            String n = ((JSONObject) o).getString("name");
            if (n != null && n.contains(name)) out.add(o);
        }
        return out;
    }

    /** One page (index counts from 1) of a list, as a plain array. */
    static JSONArray slice(List<Object> all, int index, int size) {
        int from = Math.min(Math.max(0, (index - 1) * size), all.size());
        return new JSONArray(new ArrayList<>(all.subList(from, (int) Math.min((long) from + size, all.size()))));
    }

    private static JSONArray formList(Backend b, Backend.Request req, String table, String field) throws Exception {
        Map<String, String> form = new HashMap<>(req.query);
        for (String pair : req.body().split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8.name()));
            }
        }
        String id = form.get(field);
        if (id == null) throw new Backend.Failure(400, "缺少参数 " + field);
        return slice(where(b, table, field, id), Integer.parseInt(form.getOrDefault("index", "1")),
                Integer.parseInt(form.getOrDefault("size", "10")));
    }
}
