package com.solrivia.nx.stub.backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * STAND-IN backend paths of the app's GisService and MapService (see Backend). Tables in
 * data/gis.json: one per resource layer, named after its path segment (resourcesVideo,
 * resourcesScenic, resourcesSchool, resourcesHospital, resourcesBusiness, resourcesWater,
 * resourcesPark; locationX is the longitude, locationY the latitude), videoAddresses (stream
 * addresses by camera vid), monitorCategories, monitorPoints (with the hardware bound to each),
 * monitorItems (what each hardware measures) and monitorRecords (uploaded readings).
 */
class GisApi {
    private static final String[] LAYERS = {"resourcesVideo", "resourcesSchool", "resourcesHospital",
            "resourcesBusiness", "resourcesWater", "resourcesPark"};

    void register(Backend b) {
        for (String layer : LAYERS) {
            b.on("POST", "res/resources/" + layer + "/allList", req -> b.table(layer));
        }
        b.on("POST", "res/resources/resourcesScenic/listAll", req -> b.table("resourcesScenic"));

        b.on("GET", "video/video/ipc/previewAddrs/{vid}", req -> video(b, req).getString("rtsp"));
        b.on("GET", "video/video/ipc/previewaddrs/rtmp/{vid}", req -> {
            JSONObject video = video(b, req);
            JSONObject type = new JSONObject();
            type.put("type", video.getString("type"));
            type.put("url", video.getString("url"));
            return type;
        });

        b.on("POST", "env/envirotronics/category/standard/page", req -> {
            JSONObject body = req.json();
            return Backend.page(b.table("monitorCategories"), body.getIntValue("index"), body.getIntValue("size"));
        });
        b.on("POST", "env/envirotronics/gis/list", req -> {
            int categoryId = req.json().getIntValue("categoryId");
            JSONArray points = new JSONArray();
            for (Object o : b.table("monitorPoints")) {
                JSONObject point = (JSONObject) o;
                if (point.getIntValue("categoryId") != categoryId) continue;
                JSONObject vo = new JSONObject();
                for (String key : new String[]{"categoryId", "monitorPointId", "monitorPointName", "address", "lat", "lng", "bindHardware"}) {
                    vo.put(key, point.get(key));
                }
                points.add(vo);
            }
            return points;
        });
        b.on("POST", "env/envirotronics/detail", req -> {
            JSONObject point = point(b, req.json());
            JSONObject detail = new JSONObject();
            detail.put("name", point.getString("monitorPointName"));
            detail.put("hardwareNo", point.getString("hardwareNo"));
            detail.put("status", point.getString("status"));
            detail.put("brand", point.getString("brand"));
            detail.put("address", point.getString("address"));
            JSONArray items = new JSONArray();
            for (JSONObject item : items(b, point.getIntValue("hardwareId"))) {
                JSONObject monitorItem = new JSONObject();
                monitorItem.put("hardwareId", item.getIntValue("hardwareId"));
                monitorItem.put("monitorItemId", item.getIntValue("monitorItemId"));
                monitorItem.put("monitorCnName", item.getString("monitorCnName"));
                items.add(monitorItem);
            }
            detail.put("hardwareMonitorItems", items);
            return detail;
        });
        b.on("POST", "env/envirotronics/upload/page", req -> {
            JSONObject body = req.json();
            List<Object> records = new ArrayList<>();
            for (Object o : b.table("monitorRecords")) {
                JSONObject record = (JSONObject) o;
                if (record.getIntValue("categoryId") == body.getIntValue("categoryId")
                        && record.getIntValue("monitorPointId") == body.getIntValue("monitorPointId")) {
                    records.add(0, record);
                }
            }
            // newest first: records are appended as they are uploaded
            return Backend.page(records, body.getIntValue("index"), body.getIntValue("size"));
        });
        b.on("POST", "env/envirotronics/save/or/update", req -> {
            JSONObject body = req.json();
            JSONObject point = point(b, body);
            if (point.getIntValue("hardwareId") != body.getIntValue("hardwareId")) {
                throw new Backend.Failure(500, "设备不属于该监测点");
            }
            JSONArray sent = body.getJSONArray("elements");
            if (sent == null || sent.isEmpty()) {
                throw new Backend.Failure(500, "上传数据为空");
            }
            List<JSONObject> items = items(b, point.getIntValue("hardwareId"));
            JSONArray elements = new JSONArray();
            for (Object o : sent) {
                JSONObject element = (JSONObject) o;
                JSONObject item = null;
                for (JSONObject candidate : items) {
                    if (candidate.getIntValue("monitorItemId") == element.getIntValue("standardId")) item = candidate;
                }
                if (item == null || element.get("value") == null) {
                    throw new Backend.Failure(500, "检测项不存在或数值为空");
                }
                JSONObject stored = new JSONObject();
                stored.put("name", item.getString("monitorCnName"));
                stored.put("value", element.getBigDecimal("value").stripTrailingZeros().toPlainString());
                stored.put("unit", item.getString("unit"));
                elements.add(stored);
            }
            JSONObject record = new JSONObject();
            record.put("id", b.table("monitorRecords").size() + 1);
            record.put("categoryId", point.getIntValue("categoryId"));
            record.put("monitorPointId", point.getIntValue("monitorPointId"));
            record.put("uploadTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            JSONObject user = b.users.user(req);
            record.put("uploadName", user.getString("realName"));
            record.put("elements", elements);
            b.table("monitorRecords").add(record);
            return "数据上传成功";
        });
    }

    private static JSONObject video(Backend b, Backend.Request req) {
        JSONObject video = b.find("videoAddresses", "vid", req.path.get("vid"));
        if (video == null) throw new Backend.Failure(500, "视频不存在");
        return video;
    }

    /** The monitor point a body names by categoryId and monitorPointId. */
    private static JSONObject point(Backend b, JSONObject body) {
        for (Object o : b.table("monitorPoints")) {
            JSONObject point = (JSONObject) o;
            if (point.getIntValue("categoryId") == body.getIntValue("categoryId")
                    && point.getIntValue("monitorPointId") == body.getIntValue("monitorPointId")) {
                return point;
            }
        }
        throw new Backend.Failure(500, "监测点不存在");
    }

    private static List<JSONObject> items(Backend b, int hardwareId) {
        List<JSONObject> items = new ArrayList<>();
        for (Object o : b.table("monitorItems")) {
            JSONObject item = (JSONObject) o;
            if (item.getIntValue("hardwareId") == hardwareId) items.add(item);
        }
        return items;
    }
}
