package com.solrivia.nx.stub.backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * STAND-IN backend paths of the app's EmergencyService and AlarmService (see Backend), plus the
 * leader list (pow/power/person/getUser, from the users table) and the risk areas the dispatch
 * pickers read. Tables in data/emergency.json: alarmTypes (tree by parentId), alarms, workOrders
 * (status 1 pending, 2 accepted, 3 in progress; acceptanceId is the user in charge) with
 * workOrderRecords, alarmPersons (by alarmId and type), commands (to the user personId; isAnswer
 * "0" new, "1" answered, "2" fed back), suppliesTypes, suppliesStocks (by typeId), riskAreas,
 * disasterPlans (led by the user personId; sub-plans point at their parent by parentId) and
 * disasterReports (by planId; type 1 start, 2 process, 3 acceptance; status 0 new, 1 qualified,
 * 2 rejected). The "own" lists answer the caller's records.
 */
class EmergencyApi {

    void register(Backend b) {
        // ---- alarm types and alarms (AlarmService)
        b.on("GET", "alarm/alarm/alarmType/getAll", req -> children(b, 0));
        b.on("GET", "alarm/alarm/alarmType/getByParentId/{parentId}", req -> children(b, Integer.parseInt(req.path.get("parentId"))));
        b.on("GET", "alarm/alarm/alarmType/getAllApp/0", req -> {
            JSONArray tree = new JSONArray();
            for (Object o : children(b, 0)) {
                JSONObject parent = (JSONObject) ((JSONObject) o).clone();
                parent.put("alarmTypeList", children(b, parent.getIntValue("id")));
                tree.add(parent);
            }
            return tree;
        });
        b.on("GET", "alarm/alarm/alarmType/get/{id}", req -> must(b.find("alarmTypes", "id", req.path.get("id")), "告警类型不存在"));
        b.on("GET", "alarm/alarm/get/{id}", req -> must(b.find("alarms", "id", req.path.get("id")), "告警不存在"));
        b.on("POST", "alarm/alarm/save", req -> {
            JSONObject dto = req.json();
            JSONObject type = b.find("alarmTypes", "id", dto.get("type"));
            if (type == null) throw new Backend.Failure(400, "告警类型不存在");
            JSONObject alarm = new JSONObject();
            int id = nextId(b.table("alarms"), "id");
            alarm.put("id", id);
            alarm.put("newType", type.getIntValue("id"));
            alarm.put("newTypeName", type.getString("name"));
            alarm.put("newName", type.getString("name") + "告警");
            alarm.put("newContent", dto.getString("alarmContent"));
            alarm.put("newAddress", dto.getString("alarmAddress"));
            alarm.put("newLocationX", dto.getDoubleValue("locationX"));
            alarm.put("newLocationY", dto.getDoubleValue("locationY"));
            alarm.put("alarmDate", dto.getString("alarmDate"));
            alarm.put("sceneFileIds", dto.getString("sceneFileIds"));
            alarm.put("status", 1);
            JSONObject user = b.users.user(req);
            alarm.put("reportName", user.getString("realName"));
            alarm.put("reportPhone", user.getString("phone"));
            b.table("alarms").add(alarm);
            // The new alarm waits in the reporter's alarm todo list (type 1 opens the alarm).
            JSONObject todo = new JSONObject();
            todo.put("id", nextId(b.table("todos"), "id"));
            todo.put("username", user.getString("username"));
            todo.put("type", 1);
            todo.put("foreignId", String.valueOf(id));
            todo.put("title", alarm.getString("newName"));
            todo.put("content", alarm.getString("newContent"));
            todo.put("createTime", alarm.getString("alarmDate"));
            todo.put("isFinish", 0);
            b.table("todos").add(todo);
            return String.valueOf(id);
        });

        // ---- early-warning commands
        b.on("GET", "eme/emergency/warningCommand/appMeasures", req -> own(b, req, "commands", "personId"));
        b.on("GET", "eme/emergency/warningCommand/appMeasuresById/{commandId}", req -> command(b, req.path.get("commandId")));
        b.on("GET", "eme/emergency/warningCommand/appAnswer/{commandId}", req -> {
            JSONObject command = command(b, req.path.get("commandId"));
            if (!"0".equals(command.getString("isAnswer"))) throw new Backend.Failure(400, "该指令已响应");
            command.put("isAnswer", "1");
            return "响应成功";
        });
        b.on("POST", "eme/emergency/warningCommand/appFeedback", req -> {
            JSONObject dto = req.json();
            JSONObject command = command(b, dto.getString("commandId"));
            if ("0".equals(command.getString("isAnswer"))) throw new Backend.Failure(400, "请先响应该指令");
            if (isEmpty(dto.getString("feedback"))) throw new Backend.Failure(400, "反馈内容不能为空");
            command.put("feedback", dto.getString("feedback"));
            command.put("files", dto.getString("files"));
            command.put("isAnswer", "2");
            return "反馈成功";
        });

        // ---- supplies
        b.on("GET", "stock/stockType/getAllList/0", req -> b.table("suppliesTypes"));
        b.on("POST", "stock/stock/listApp", req -> {
            String typeId = req.query("typeId", null);
            JSONArray list = new JSONArray();
            for (Object o : b.table("suppliesStocks")) {
                if (typeId == null || typeId.equals(((JSONObject) o).getString("typeId"))) list.add(o);
            }
            int size = req.queryInt("size", Integer.MAX_VALUE);
            return list.size() > size ? new JSONArray(list.subList(0, size)) : list;
        });

        // ---- work orders
        b.on("POST", "alarm/alarm/alarmWorkOrder/list", req -> {
            int index = Math.max(1, req.queryInt("index", 1));
            int size = req.queryInt("size", 10);
            JSONArray open = new JSONArray();
            for (Object o : own(b, req, "workOrders", "acceptanceId")) open.add(withAlarm(b, (JSONObject) o));
            return Backend.page(open, index, size).getJSONArray("records");
        });
        b.on("POST", "alarm/alarm/alarmWorkOrder/getByAcceptanceId", req -> withAlarm(b, order(b, req.query("foreignId", null))));
        b.on("POST", "alarm/alarm/alarmWorkOrder/accept", req -> {
            JSONObject order = order(b, req.query("orderId", null));
            if (order.getIntValue("acceptanceId") != b.users.user(req).getIntValue("id")) throw new Backend.Failure(403, "只有负责人能接收该工单");
            if (order.getIntValue("status") != 1) throw new Backend.Failure(400, "工单已接收");
            order.put("status", 2);
            order.put("workStartDate", now());
            return "接收成功";
        });
        b.on("GET", "alarm/alarm/alarmWorkOrder/getPerson/{alarmId}/{type}", req -> {
            JSONArray persons = new JSONArray();
            for (Object o : b.table("alarmPersons")) {
                JSONObject person = (JSONObject) o;
                if (person.getString("alarmId").equals(req.path.get("alarmId")) && person.getString("type").equals(req.path.get("type"))) persons.add(person);
            }
            return persons;
        });
        b.on("POST", "alarm/alarm/alarmWorkOrder/assignment", req -> {
            JSONObject order = order(b, req.query("id", null));
            if (order.getIntValue("status") != 1) throw new Backend.Failure(400, "工单已接收，不能转单");
            JSONObject person = b.find("users", "id", req.query("acceptanceId", null));
            order.put("acceptanceId", req.queryInt("acceptanceId", 0));
            order.put("acceptanceName", req.query("acceptanceName", null));
            order.put("teamId", req.queryInt("teamId", 0));
            order.put("parentPersonId", req.queryInt("acceptanceId", 0));
            order.put("parentName", req.query("acceptanceName", null));
            if (person != null) {
                order.put("parentPhone", person.getString("phone"));
                order.put("xmppAccount", person.getString("xmppAccount"));
            }
            return "转单成功";
        });
        b.on("GET", "alarm/alarm/alarmWorkOrderRecord/getRecordByNumberApp/{orderId}", req -> {
            JSONObject order = withAlarm(b, order(b, req.path.get("orderId")));
            JSONArray records = new JSONArray();
            for (Object o : b.table("workOrderRecords")) {
                if (order.getString("id").equals(((JSONObject) o).getString("orderId"))) records.add(o);
            }
            order.put("recordList", records);
            return order;
        });
        b.on("POST", "alarm/alarm/alarmWorkOrder/resultsReport", req -> {
            JSONObject dto = req.json();
            JSONObject order = order(b, dto.getString("orderId"));
            if (order.getIntValue("status") == 1) throw new Backend.Failure(400, "请先接收工单");
            dto.put("id", nextId(b.table("workOrderRecords"), "id"));
            b.table("workOrderRecords").add(dto);
            order.put("status", 3);
            return "上报成功";
        });

        // ---- disaster plans
        b.on("GET", "disaster/disasterPlan/getListApp", req -> own(b, req, "disasterPlans", "personId"));
        b.on("GET", "disaster/disasterPlan/getApp/{id}", req -> {
            JSONObject detail = planDetail(b, plan(b, req.path.get("id")));
            JSONArray subPlans = new JSONArray();
            for (Object o : b.table("disasterPlans")) {
                JSONObject sub = (JSONObject) o;
                if (detail.getString("id").equals(sub.getString("parentId"))) subPlans.add(planDetail(b, sub));
            }
            detail.put("planList", subPlans);
            return detail;
        });
        b.on("POST", "disaster/disasterPlan/uploadResult", req -> {
            JSONObject dto = req.json();
            plan(b, dto.getString("planId"));
            int type = dto.getIntValue("type");
            if (type < 1 || type > 3) throw new Backend.Failure(400, "上报类型错误");
            JSONObject report = new JSONObject();
            report.put("id", nextId(b.table("disasterReports"), "id"));
            report.put("planId", dto.getIntValue("planId"));
            report.put("type", type);
            report.put("status", dto.getIntValue("status"));
            report.put("result", dto.getString("result"));
            report.put("pictureIds", dto.getString("pictureIds"));
            report.put("rejectReason", dto.getString("rejectReason"));
            b.table("disasterReports").add(report);
            return "上报成功";
        });
        b.on("POST", "disaster/disasterPlan/save", req -> {
            JSONObject dto = req.json();
            JSONObject parent = plan(b, dto.getString("parentId"));
            if (isEmpty(dto.getString("beginDate")) || isEmpty(dto.getString("endDate"))) throw new Backend.Failure(400, "请选择计划时间");
            JSONObject plan = new JSONObject();
            plan.put("id", nextId(b.table("disasterPlans"), "id"));
            plan.put("parentId", parent.getIntValue("id"));
            plan.put("topId", dto.getIntValue("topId"));
            plan.put("nodeId", dto.getIntValue("nodeId"));
            plan.put("type", dto.getIntValue("type"));
            plan.put("typeName", parent.getString("typeName"));
            plan.put("status", 1);
            plan.put("name", dto.getString("name"));
            plan.put("workTask", dto.getString("workTask"));
            plan.put("remark", dto.getString("remark"));
            plan.put("beginDate", dto.getString("beginDate"));
            plan.put("endDate", dto.getString("endDate"));
            plan.put("personId", dto.getIntValue("personId"));
            JSONArray addresses = new JSONArray();
            JSONArray sent = dto.getJSONArray("addressList");
            for (Object o : sent == null ? new JSONArray() : sent) {
                JSONObject area = b.find("riskAreas", "id", ((JSONObject) o).get("dangerAreaId"));
                if (area == null) throw new Backend.Failure(400, "风险点不存在");
                JSONObject address = new JSONObject();
                address.put("dangerAreaId", area.getIntValue("id"));
                address.put("dangerAreaName", area.getString("name"));
                addresses.add(address);
            }
            plan.put("addressList", addresses);
            b.table("disasterPlans").add(plan);
            return "派发成功";
        });
        b.on("POST", "disaster/disasterPlan/approval", req -> {
            JSONObject dto = req.json();
            JSONObject report = b.find("disasterReports", "id", dto.get("id"));
            if (report == null) throw new Backend.Failure(404, "上报记录不存在");
            int status = dto.getIntValue("status");
            if (report.getIntValue("type") != 3 || report.getIntValue("status") != 0) throw new Backend.Failure(400, "该上报无需验收");
            if (status == 2 && isEmpty(dto.getString("rejectReason"))) throw new Backend.Failure(400, "请填写驳回原因");
            if (status != 1 && status != 2) throw new Backend.Failure(400, "审核状态错误");
            report.put("status", status);
            report.put("rejectReason", status == 2 ? dto.getString("rejectReason") : null);
            return "审核成功";
        });

        // ---- pickers of the dispatch screen
        b.on("POST", "res/resources/resourcesDangerArea/allList", req -> b.table("riskAreas"));
        b.on("POST", "pow/power/person/getUser", req -> {
            String name = req.query("name", "");
            JSONArray persons = new JSONArray();
            for (Object o : b.table("users")) {
                JSONObject user = (JSONObject) o;
                if (!name.isEmpty() && !user.getString("realName").contains(name)) continue;
                JSONObject person = new JSONObject();
                person.put("id", user.getIntValue("id"));
                person.put("userId", user.getIntValue("id"));
                person.put("name", user.getString("realName"));
                person.put("xmppAccount", user.getString("xmppAccount"));
                persons.add(person);
            }
            return persons;
        });
    }

    private static JSONArray children(Backend b, int parentId) {
        JSONArray list = new JSONArray();
        for (Object o : b.table("alarmTypes")) {
            if (((JSONObject) o).getIntValue("parentId") == parentId) list.add(o);
        }
        return list;
    }

    /** The records of a table whose field holds the caller's user id. */
    private static JSONArray own(Backend b, Backend.Request req, String table, String field) {
        int me = b.users.user(req).getIntValue("id");
        JSONArray list = new JSONArray();
        for (Object o : b.table(table)) if (((JSONObject) o).getIntValue(field) == me) list.add(o);
        return list;
    }

    private static JSONObject command(Backend b, String id) {
        return must(b.find("commands", "commandId", id), "指令不存在");
    }

    private static JSONObject order(Backend b, String id) {
        return must(b.find("workOrders", "id", id), "工单不存在");
    }

    private static JSONObject plan(Backend b, String id) {
        return must(b.find("disasterPlans", "id", id), "计划不存在");
    }

    /** A copy of the order with its alarm record under "alarm". */
    private static JSONObject withAlarm(Backend b, JSONObject order) {
        JSONObject copy = (JSONObject) order.clone();
        copy.put("alarm", b.find("alarms", "id", order.get("alarmId")));
        return copy;
    }

    /** A copy of the plan with its leaders' names and phones and its reports. */
    private static JSONObject planDetail(Backend b, JSONObject plan) {
        JSONObject detail = (JSONObject) plan.clone();
        JSONObject person = b.find("users", "id", plan.get("personId"));
        if (person != null) {
            detail.put("personName", person.getString("realName"));
            detail.put("personPhone", person.getString("phone"));
        }
        JSONObject parent = b.find("disasterPlans", "id", plan.get("parentId"));
        JSONObject parentPerson = parent == null ? null : b.find("users", "id", parent.get("personId"));
        if (parentPerson != null) {
            detail.put("parentPersonName", parentPerson.getString("realName"));
            detail.put("parentPersonPhone", parentPerson.getString("phone"));
        }
        JSONArray reports = new JSONArray();
        for (Object o : b.table("disasterReports")) {
            if (plan.getString("id").equals(((JSONObject) o).getString("planId"))) reports.add(o);
        }
        detail.put("reportList", reports);
        return detail;
    }

    private static JSONObject must(JSONObject record, String msg) {
        if (record == null) throw new Backend.Failure(404, msg);
        return record;
    }

    private static int nextId(JSONArray table, String field) {
        int max = 0;
        for (Object o : table) max = Math.max(max, ((JSONObject) o).getIntValue(field));
        return max + 1;
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
