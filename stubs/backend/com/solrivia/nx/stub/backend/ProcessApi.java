package com.solrivia.nx.stub.backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * STAND-IN backend paths of the app's ProcessService, the workflow paths of UserService (survey
 * reports, form models, gathered data) and the two GisService paths the resource approval reads
 * (see Backend). Tables in data/process.json:
 * processTasks (one per approval task: id = taskId, priority 1 message / 2 resources / 4 survey,
 * processInstanceId, finished flag), processComments (history per processInstanceId),
 * publishMessages, messageTypes, resourcesApplies, resourcesTypes, resourcesItems (code = type
 * code), surveyReports, formModels (formCode is the field format JSON) and gatherData (per report
 * and processInstanceId, one set per submission). The task lists answer the caller's (assignee)
 * tasks. An audit finishes the task (pending to done), stores the state on the record and adds the
 * comment to the history; a saved survey starts a pending survey task for its report.
 */
class ProcessApi {
    private long mClock = System.currentTimeMillis();

    void register(Backend b) {
        b.on("POST", "workFlow/workFlow/ActivitiTask/taskPage", req -> tasks(b, req, false));
        b.on("POST", "workFlow/workFlow/ActivitiTask/finishedList", req -> tasks(b, req, true));
        b.on("GET", "workFlow/workFlow/ActivitiTask/listHistoryComment/{processInstanceId}", req ->
                where(b.table("processComments"), "processInstanceId", req.path.get("processInstanceId")));

        b.on("GET", "publishmessage/publishMessage/commonMessage/getLeaveByTaskId/{processInstanceId}", req ->
                found(b.find("publishMessages", "processInstanceId", req.path.get("processInstanceId")), "消息发布申请不存在"));
        b.on("POST", "publishmessage/publishMessage/commonmsgtype/get", req ->
                found(b.find("messageTypes", "id", req.query("id", null)), "消息类型不存在"));
        b.on("POST", "publishmessage/publishMessage/commonMessage/auditLeave", req -> {
            audit(b, req, "publishMessages", "id", req.query("id", null));
            return "success";
        });

        b.on("GET", "res/resources/resourcesApply/getApplyByTaskId/{processInstanceId}", req ->
                found(b.find("resourcesApplies", "processInstanceId", req.path.get("processInstanceId")), "资源申请不存在"));
        b.on("POST", "res/resources/resourcesApply/auditApply", req -> {
            audit(b, req, "resourcesApplies", "id", req.query("id", null));
            return "success";
        });
        b.on("GET", "res/resources/get/{id}", req ->
                found(b.find("resourcesTypes", "id", req.path.get("id")), "资源类型不存在"));
        // One path per seeded type code, so the other modules' literal res/resources/xxx/allList
        // paths are not caught by a {code} pattern registered before them.
        for (Object o : b.table("resourcesTypes")) {
            String code = ((JSONObject) o).getString("code");
            b.on("POST", "res/resources/" + code + "/allList", req -> where(b.table("resourcesItems"), "code", code));
        }

        b.on("POST", "workFlow/workFlow/ResearchGather/auditRepor", req -> {
            JSONObject report = audit(b, req, "surveyReports", "gReport_Id", req.query("gReport_Id", null));
            // Approved reports are complete (2); rejected ones (3) may be filled in again.
            report.put("gReport_Status", "1".equals(req.query("state", "")) ? 2 : 3);
            return "success";
        });
        b.on("POST", "workFlow/workFlow/ResearchGather/getReportList", req ->
                slice(b.table("surveyReports"), req.queryInt("index", 1), req.queryInt("size", 10)));
        b.on("GET", "workFlow/workFlow/ResearchFormModel/get/{formId}", req ->
                found(b.find("formModels", "id", req.path.get("formId")), "表单不存在"));
        b.on("GET", "workFlow/workFlow/ResearchGather/getGatherDataByReportId/{reportId}", req -> {
            JSONObject report = found(b.find("surveyReports", "gReport_Id", req.path.get("reportId")), "采集报告不存在");
            return where(b.table("gatherData"), "processInstanceId", report.getString("processInstanceId"));
        });
        b.on("GET", "workFlow/workFlow/ResearchGather/getGatherDataByOrderFlowId/{processInstanceId}", req -> {
            found(b.find("processTasks", "processInstanceId", req.path.get("processInstanceId")), "采集报告不存在");
            return where(b.table("gatherData"), "processInstanceId", req.path.get("processInstanceId"));
        });
        b.on("POST", "workFlow/workFlow/ResearchGather/saveGatherDataList", req -> save(b, req));
    }

    /** A page (index from 1) of the caller's pending or finished tasks, optionally filtered by s_name. */
    private List<Object> tasks(Backend b, Backend.Request req, boolean finished) {
        String name = req.query("s_name", "");
        String me = b.users.user(req).getString("username");
        List<JSONObject> list = new ArrayList<>();
        for (Object o : b.table("processTasks")) {
            JSONObject task = (JSONObject) o;
            if (task.getBooleanValue("finished") != finished || !me.equals(task.getString("assignee"))) continue;
            if (!name.isEmpty() && !task.getString("name").contains(name)) continue;
            JSONObject row = new JSONObject(new java.util.LinkedHashMap<>(task));
            // A pending task carries its instance id as procinst too; a finished one has none.
            row.put("procinst", finished ? "" : task.getString("processInstanceId"));
            list.add(row);
        }
        if (finished) list.sort(Comparator.comparingLong((JSONObject t) -> t.getLongValue("finishedAt")).reversed());
        return slice(list, req.queryInt("index", 1), req.queryInt("size", 10));
    }

    /**
     * Finishes the pending task taskId, whose record in table has key = id: stores the state
     * ("1" approve, "2" reject) on the record and adds the comment to the instance's history.
     */
    private JSONObject audit(Backend b, Backend.Request req, String table, String key, String id) {
        JSONObject task = b.find("processTasks", "id", req.query("taskId", null));
        if (task == null || task.getBooleanValue("finished")) throw new Backend.Failure(500, "任务不存在或已办理");
        JSONObject record = found(b.find(table, key, id), "审批单不存在");
        if (!task.getString("processInstanceId").equals(record.getString("processInstanceId"))) {
            throw new Backend.Failure(500, "审批单与任务不符");
        }
        String state = req.query("state", "");
        if (!state.equals("1") && !state.equals("2")) throw new Backend.Failure(500, "审批状态错误");
        record.put("state", Integer.parseInt(state));
        task.put("finished", true);
        task.put("finishedAt", ++mClock);
        JSONObject comment = new JSONObject();
        comment.put("processInstanceId", task.getString("processInstanceId"));
        comment.put("taskId", task.getString("id"));
        comment.put("userId", task.getString("assignee"));
        comment.put("message", (state.equals("1") ? "同意" : "驳回") + "：" + req.query("comment", ""));
        comment.put("time", mClock);
        b.table("processComments").add(comment);
        return record;
    }

    /**
     * Stores the gathered data of one report under a new process instance (earlier submissions keep
     * theirs), marks the report submitted (1) and starts a pending survey approval task for it.
     */
    private String save(Backend b, Backend.Request req) {
        JSONObject report = found(b.find("surveyReports", "key", req.query("key", null)), "采集报告不存在");
        int status = report.getIntValue("gReport_Status");
        if (status != 0 && status != 3) throw new Backend.Failure(500, "该报告已提交");
        String reportId = report.getString("gReport_Id");
        JSONArray rows = JSONArray.parseArray(req.body());
        if (rows == null || rows.isEmpty()) throw new Backend.Failure(500, "采集数据为空");
        String instance = "survey-" + reportId + "-" + (++mClock);
        for (Object o : rows) {
            if (o == null) continue;
            JSONObject row = (JSONObject) o;
            row.put("reportId", Integer.parseInt(reportId));
            row.put("processInstanceId", instance);
            b.table("gatherData").add(row);
        }
        report.put("gReport_Status", 1);
        report.put("processInstanceId", instance);
        JSONObject task = new JSONObject();
        task.put("id", "task-" + instance);
        task.put("name", report.getString("gSummary_Name") + "数据采集审核");
        task.put("createTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
        task.put("priority", req.queryInt("priority", report.getIntValue("priority")));
        task.put("processInstanceId", instance);
        task.put("assignee", "admin");
        task.put("finished", false);
        b.table("processTasks").add(task);
        return "success";
    }

    private static JSONObject found(JSONObject record, String message) {
        if (record == null) throw new Backend.Failure(500, message);
        return record;
    }

    private static List<Object> where(List<Object> table, String field, String value) {
        List<Object> out = new ArrayList<>();
        for (Object o : table) if (value != null && value.equals(((JSONObject) o).getString(field))) out.add(o);
        return out;
    }

    private static List<Object> slice(List<?> all, int index, int size) {
        int from = Math.max(0, (index - 1) * size);
        return new ArrayList<>(all.subList(Math.min(from, all.size()), Math.min(from + size, all.size())));
    }
}
