package com.solrivia.nx.stub.backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * STAND-IN backend paths of the app's SecurityService (see Backend). Tables in
 * data/security.json: patrolRoutes, patrolPoints (the points of a route, in sort order),
 * patrolTeams (with their persons), patrolPlans (a route walked by a team), patrolRecords (one
 * walk of a plan) and patrolQuestions (status 0 not dealt with, 1 dealt with).
 */
class SecurityApi {
    void register(Backend b) {
        b.on("POST", "ptl/patrol/route/search/page", req -> {
            JSONObject body = req.json();
            return Backend.page(b.table("patrolRoutes"), body.getIntValue("index"), body.getIntValue("size"));
        });
        b.on("POST", "ptl/patrol/plan/one/to/many/search/page", req -> {
            JSONObject body = req.json();
            List<Object> plans = new ArrayList<>();
            for (Object o : b.table("patrolPlans")) {
                JSONObject plan = (JSONObject) o;
                if (plan.getIntValue("patrolRouteId") == body.getIntValue("patrolRouteId")) plans.add(plan(b, plan));
            }
            return Backend.page(plans, body.getIntValue("index"), body.getIntValue("size"));
        });
        b.on("GET", "ptl/patrol/plan/one/to/many/app/detail/{id}", req -> {
            JSONObject plan = must(b.find("patrolPlans", "id", req.path.get("id")), "巡逻计划不存在");
            JSONObject detail = plan(b, plan);
            JSONObject route = b.find("patrolRoutes", "id", plan.get("patrolRouteId"));
            detail.put("patrolRouteName", route == null ? null : route.getString("name"));
            JSONObject team = b.find("patrolTeams", "id", plan.get("patrolTeamId"));
            detail.put("patrolTeamPerson", team == null ? new JSONArray() : team.getJSONArray("persons"));
            List<JSONObject> points = new ArrayList<>();
            for (Object o : b.table("patrolPoints")) {
                JSONObject point = (JSONObject) o;
                if (point.getIntValue("patrolRouteId") == plan.getIntValue("patrolRouteId")) points.add(point);
            }
            points.sort((l, r) -> l.getIntValue("sort") - r.getIntValue("sort"));
            detail.put("patrolPointLocations", points);
            return detail;
        });
        b.on("POST", "ptl/patrol/record/search/page", req -> {
            JSONObject body = req.json();
            int planId = body.getIntValue("patrolPlanId");
            int routeId = body.getIntValue("patrolRouteId");
            List<Object> records = new ArrayList<>();
            for (Object o : b.table("patrolRecords")) {
                JSONObject record = (JSONObject) o;
                if ((planId == 0 || record.getIntValue("patrolPlanId") == planId)
                        && (routeId == 0 || record.getIntValue("patrolRouteId") == routeId)) {
                    records.add(record);
                }
            }
            return Backend.page(records, body.getIntValue("index"), body.getIntValue("size"));
        });
        b.on("GET", "ptl/patrol/record/detail/{id}", req -> must(b.find("patrolRecords", "id", req.path.get("id")), "巡逻记录不存在"));

        b.on("POST", "ptl/patrol/event/question/search/page", req -> {
            JSONObject body = req.json();
            String name = body.getString("name");
            List<Object> questions = new ArrayList<>();
            for (Object o : b.table("patrolQuestions")) {
                JSONObject question = (JSONObject) o;
                if (name == null || name.isEmpty() || question.getString("name").contains(name)) questions.add(0, question);
            }
            // newest first: questions are appended as they are reported
            return Backend.page(questions, body.getIntValue("index"), body.getIntValue("size"));
        });
        b.on("GET", "ptl/patrol/event/question/detail/{id}", req -> must(b.find("patrolQuestions", "id", req.path.get("id")), "问题不存在"));
        b.on("POST", "ptl/patrol/event/question/report/upload", req -> {
            JSONObject dto = req.json();
            if (isEmpty(dto.getString("name")) || isEmpty(dto.getString("content")) || dto.getIntValue("questionType") == 0) {
                throw new Backend.Failure(500, "问题名称、类型和描述不能为空");
            }
            boolean dealt = dto.getIntValue("status") != 0;
            if (dealt && (isEmpty(dto.getString("dealResult")) || empty(dto.getJSONArray("patrolCauseTroublers")))) {
                throw new Backend.Failure(500, "已处理的问题须填写处理结果和涉事人员");
            }
            JSONObject question = new JSONObject();
            for (String key : new String[]{"patrolPlanId", "patrolRecordId", "questionType", "name", "lng", "lat",
                    "reportAddress", "reportPerson", "content", "status", "dealPerson", "dealPersonPhone", "dealResult", "imageIds"}) {
                question.put(key, dto.get(key));
            }
            int id = nextId(b.table("patrolQuestions"));
            question.put("id", id);
            question.put("patrolEventStatus", dealt ? "已处理" : "待处理");
            question.put("reportTime", now());
            question.put("patrolCauseTroublers", dto.getJSONArray("patrolCauseTroublers") == null ? new JSONArray() : dto.getJSONArray("patrolCauseTroublers"));
            b.table("patrolQuestions").add(question);
            return String.valueOf(id);
        });
        b.on("POST", "ptl/patrol/event/question/update/status", req -> {
            JSONObject dto = req.json();
            JSONObject question = must(b.find("patrolQuestions", "id", dto.get("id")), "问题不存在");
            if (question.getIntValue("status") != 0) {
                throw new Backend.Failure(500, "该问题已处理");
            }
            if (isEmpty(dto.getString("dealResult")) || empty(dto.getJSONArray("patrolCauseTroublers"))) {
                throw new Backend.Failure(500, "请填写处理结果和涉事人员");
            }
            JSONObject user = b.users.user(req);
            question.put("status", dto.getIntValue("status"));
            question.put("patrolEventStatus", "已处理");
            question.put("dealResult", dto.getString("dealResult"));
            question.put("patrolCauseTroublers", dto.getJSONArray("patrolCauseTroublers"));
            question.put("imageIds", dto.getString("imageIds"));
            question.put("dealPerson", user.getString("realName"));
            question.put("dealPersonPhone", user.getString("phone"));
            return "处理成功";
        });

    }

    /** A plan as the list shows it: with its team's name and leader. */
    private static JSONObject plan(Backend b, JSONObject plan) {
        JSONObject out = new JSONObject(new java.util.LinkedHashMap<>(plan));
        JSONObject team = b.find("patrolTeams", "id", plan.get("patrolTeamId"));
        if (team != null) {
            out.put("patrolTeamName", team.getString("name"));
            out.put("leaderName", team.getString("leaderName"));
            out.put("leaderPhone", team.getString("callPhone"));
        }
        return out;
    }

    private static JSONObject must(JSONObject record, String msg) {
        if (record == null) throw new Backend.Failure(500, msg);
        return record;
    }

    private static int nextId(JSONArray table) {
        int max = 0;
        for (Object o : table) max = Math.max(max, ((JSONObject) o).getIntValue("id"));
        return max + 1;
    }

    private static boolean isEmpty(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static boolean empty(JSONArray a) {
        return a == null || a.isEmpty();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
