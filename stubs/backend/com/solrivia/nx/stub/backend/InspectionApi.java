package com.solrivia.nx.stub.backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

/**
 * STAND-IN backend paths of the app's InspectionService (see Backend). Tables in
 * data/inspection.json: plans (status 0 not started, 1 started; objects, items and inspectors by
 * object type), inspectTasks (objects by type; each object has its planInspectTaskObjectId) and
 * inspectTaskItems (one per task object and check item, by planInspectTaskObjectId). An item's
 * inspectTaskObjectToItemsStatus is 0 unchecked, 1 qualified, 5 not qualified (to rectify), 2
 * rectified (to accept) or 4 completed. Starting a plan creates a task with its objects and items;
 * recording a result checks the item; a task object's status follows its items.
 */
class InspectionApi {
    private static final String BASE = "plan/plan/";

    void register(Backend b) {
        for (String seed : new String[]{"seed-photo-1", "seed-photo-2", "seed-photo-3"}) {
            b.files.putIfAbsent(seed, png(seed.hashCode()));
        }

        b.on("POST", BASE + "page", req -> {
            JSONObject body = req.json();
            return Backend.page(b.table("plans"), body.getIntValue("index"), body.getIntValue("size"));
        });
        b.on("POST", BASE + "detail/{id}", req -> plan(b, req.path.get("id")));
        b.on("GET", BASE + "execute/{id}", req -> {
            JSONObject plan = plan(b, req.path.get("id"));
            if (plan.getIntValue("status") != 0) throw new Backend.Failure(400, "该计划已开始执行");
            plan.put("status", 1);
            b.table("inspectTasks").add(0, taskOf(b, plan));
            return "计划已开始";
        });

        b.on("POST", BASE + "inspect/task/page", req -> {
            JSONObject body = req.json();
            return Backend.page(b.table("inspectTasks"), body.getIntValue("index"), body.getIntValue("size"));
        });
        b.on("GET", BASE + "inspect/task/detail/{id}", req -> {
            JSONObject task = task(b, req.path.get("id"));
            for (Object g : task.getJSONArray("inspectTaskObjectsToItems")) {
                for (Object o : ((JSONObject) g).getJSONArray("inspectTaskObjects")) {
                    JSONObject object = (JSONObject) o;
                    int all = 0, checked = 0;
                    for (JSONObject item : items(b, object.getIntValue("planInspectTaskObjectId"))) {
                        all++;
                        if (item.getIntValue("inspectTaskObjectToItemsStatus") > 0) checked++;
                    }
                    object.put("inspectTaskObjectStatus", checked == 0 ? 0 : checked == all ? 2 : 1);
                }
            }
            return task;
        });
        b.on("GET", BASE + "inspect/task/list/items/{taskObjectId}", req -> {
            JSONObject result = new JSONObject();
            result.put("inspectTaskItems", items(b, Integer.parseInt(req.path.get("taskObjectId"))));
            return result;
        });
        b.on("POST", BASE + "inspect/task/object/to/items/audit", req -> {
            JSONObject dto = req.json();
            JSONObject item = b.find("inspectTaskItems", "planInspectTaskObjectToItemsId", dto.getIntValue("planInspectTaskObjectToItemsId"));
            if (item == null) throw new Backend.Failure(404, "检查项不存在");
            if (item.getIntValue("inspectTaskObjectToItemsStatus") != 0) throw new Backend.Failure(400, "该检查项已检查");
            check(item, dto);
            return "检查完成";
        });
        b.on("POST", BASE + "inspect/task/add/tmp/item", req -> {
            JSONObject dto = req.json();
            int objectId = dto.getIntValue("planInspectTaskObjectId");
            JSONObject task = b.find("inspectTasks", "inspectTaskId", dto.getIntValue("inspectTaskId"));
            if (task == null || !hasObject(task, objectId)) throw new Backend.Failure(404, "检查对象不存在");
            String name = dto.getString("inspectTaskItemName");
            if (name == null || name.trim().isEmpty()) throw new Backend.Failure(400, "检查项名称不能为空");
            JSONObject item = new JSONObject();
            item.put("planInspectTaskObjectToItemsId", nextId(b.table("inspectTaskItems"), "planInspectTaskObjectToItemsId"));
            item.put("inspectTaskId", task.getIntValue("inspectTaskId"));
            item.put("planInspectTaskObjectId", objectId);
            item.put("inspectTaskItemName", name);
            check(item, dto);
            b.table("inspectTaskItems").add(item);
            return "检查完成";
        });

        b.on("POST", BASE + "inspect/task/object/to/items/page", req -> {
            JSONObject body = req.json();
            List<Object> list = new ArrayList<>();
            for (Object o : b.table("inspectTaskItems")) {
                JSONObject item = (JSONObject) o;
                if (item.getIntValue("inspectTaskObjectToItemsStatus") == body.getIntValue("status")) list.add(reform(b, item));
            }
            return Backend.page(list, body.getIntValue("index"), body.getIntValue("size"));
        });
    }

    /** Records a check result on an item: qualified (1) or not qualified, to rectify (5). */
    private static void check(JSONObject item, JSONObject dto) {
        String result = dto.getString("inspectTaskItemCheckResult");
        boolean qualified = "合格".equals(result);
        if (!qualified && !"不合格".equals(result)) throw new Backend.Failure(400, "检查结果无效");
        String reformTime = dto.getString("reformTime");
        if (!qualified && (reformTime == null || reformTime.trim().isEmpty())) {
            throw new Backend.Failure(400, "当检查结果不合格时，整改时间不能为空");
        }
        item.put("inspectTaskItemCheckResult", result);
        item.put("inspectTaskResultDescribe", dto.getString("inspectTaskResultDescribe"));
        item.put("inspectTaskItemPicIds", dto.getString("inspectTaskPicIds"));
        item.put("reformTime", qualified ? "" : reformTime);
        item.put("inspectTaskObjectToItemsStatus", qualified ? 1 : 5);
    }

    private static JSONObject plan(Backend b, String id) {
        JSONObject plan = b.find("plans", "id", id);
        if (plan == null) throw new Backend.Failure(404, "计划不存在");
        return plan;
    }

    private static JSONObject task(Backend b, String id) {
        JSONObject task = b.find("inspectTasks", "inspectTaskId", id);
        if (task == null) throw new Backend.Failure(404, "检查任务不存在");
        return task;
    }

    private static List<JSONObject> items(Backend b, int taskObjectId) {
        List<JSONObject> out = new ArrayList<>();
        for (Object o : b.table("inspectTaskItems")) {
            JSONObject item = (JSONObject) o;
            if (item.getIntValue("planInspectTaskObjectId") == taskObjectId) out.add(item);
        }
        return out;
    }

    private static boolean hasObject(JSONObject task, int taskObjectId) {
        return object(task, taskObjectId) != null;
    }

    private static JSONObject object(JSONObject task, int taskObjectId) {
        for (Object g : task.getJSONArray("inspectTaskObjectsToItems")) {
            for (Object o : ((JSONObject) g).getJSONArray("inspectTaskObjects")) {
                if (((JSONObject) o).getIntValue("planInspectTaskObjectId") == taskObjectId) return (JSONObject) o;
            }
        }
        return null;
    }

    /** A new task from a started plan: every object of the plan, with every item of its group. */
    private static JSONObject taskOf(Backend b, JSONObject plan) {
        JSONArray tasks = b.table("inspectTasks");
        JSONArray allItems = b.table("inspectTaskItems");
        int taskId = nextId(tasks, "inspectTaskId");
        int objectId = 0;
        for (Object t : tasks) {
            for (Object g : ((JSONObject) t).getJSONArray("inspectTaskObjectsToItems")) {
                for (Object o : ((JSONObject) g).getJSONArray("inspectTaskObjects")) {
                    objectId = Math.max(objectId, ((JSONObject) o).getIntValue("planInspectTaskObjectId"));
                }
            }
        }
        JSONArray groups = new JSONArray();
        for (Object g : plan.getJSONArray("inspectObjectsToItems")) {
            JSONObject planGroup = (JSONObject) g;
            JSONArray objects = new JSONArray();
            for (Object o : planGroup.getJSONArray("inspectObjects")) {
                JSONObject planObject = (JSONObject) o;
                JSONObject object = new JSONObject();
                object.put("inspectTaskObjectId", planObject.getIntValue("inspectObjectId"));
                object.put("inspectTaskObjectName", planObject.getString("inspectObjectName"));
                object.put("planInspectTaskObjectId", ++objectId);
                object.put("inspectTaskObjectStatus", 0);
                objects.add(object);
                for (Object i : planGroup.getJSONArray("inspectItems")) {
                    JSONObject planItem = (JSONObject) i;
                    JSONObject item = new JSONObject();
                    item.put("planInspectTaskObjectToItemsId", nextId(allItems, "planInspectTaskObjectToItemsId"));
                    item.put("inspectTaskId", taskId);
                    item.put("planInspectTaskObjectId", objectId);
                    item.put("inspectTaskItemId", planItem.getIntValue("inspectItemId"));
                    item.put("inspectTaskItemName", planItem.getString("inspectItemName"));
                    item.put("inspectTaskObjectToItemsStatus", 0);
                    item.put("inspectTaskInspectors", planGroup.getJSONArray("inspectors"));
                    allItems.add(item);
                }
            }
            JSONObject group = new JSONObject();
            group.put("inspectTaskObjectType", planGroup.getIntValue("inspectObjectType"));
            group.put("inspectTaskObjects", objects);
            groups.add(group);
        }
        JSONObject task = new JSONObject();
        task.put("inspectTaskId", taskId);
        task.put("inspectTaskName", plan.getString("name"));
        task.put("inspectTaskNo", String.format("RW%04d", taskId));
        task.put("inspectTaskPlanType", 1);
        task.put("inspectTaskStatus", 1);
        task.put("inspectTaskStartTime", plan.getString("noticeTime"));
        task.put("inspectTaskLeaderName", plan.getString("leaderName"));
        task.put("inspectTaskLeaderTel", plan.getString("leaderTel"));
        task.put("inspectTaskDepartmentName", plan.getString("departmentName"));
        task.put("planId", plan.getIntValue("id"));
        task.put("inspectTaskObjectsToItems", groups);
        return task;
    }

    /** An item in the shape of a rectification record (ReformItemBean). */
    private static JSONObject reform(Backend b, JSONObject item) {
        JSONObject task = b.find("inspectTasks", "inspectTaskId", item.getIntValue("inspectTaskId"));
        JSONObject object = task == null ? null : object(task, item.getIntValue("planInspectTaskObjectId"));
        JSONObject r = new JSONObject();
        r.put("id", item.getIntValue("planInspectTaskObjectToItemsId"));
        r.put("planInspectTaskName", task == null ? null : task.getString("inspectTaskName"));
        r.put("planInspectTaskNo", task == null ? null : task.getString("inspectTaskNo"));
        r.put("planInspectTaskObjectId", String.valueOf(item.getIntValue("planInspectTaskObjectId")));
        r.put("planInspectTaskObjectName", object == null ? null : object.getString("inspectTaskObjectName"));
        r.put("planInspectTaskItemId", item.getIntValue("inspectTaskItemId"));
        r.put("planInspectTaskItemName", item.getString("inspectTaskItemName"));
        r.put("planInspectTaskItemPicIds", item.getString("inspectTaskItemPicIds"));
        r.put("planInspectTaskItemResultDescribe", item.getString("inspectTaskResultDescribe"));
        r.put("planInspectTaskItemCheckResult", item.getString("inspectTaskItemCheckResult"));
        r.put("planInspectTaskDepartmentName", task == null ? null : task.getString("inspectTaskDepartmentName"));
        r.put("planInspectTaskLeaderName", task == null ? null : task.getString("inspectTaskLeaderName"));
        r.put("planInspectTaskLeaderTel", task == null ? null : task.getString("inspectTaskLeaderTel"));
        r.put("planInspectTaskStatus", String.valueOf(item.getIntValue("inspectTaskObjectToItemsStatus")));
        r.put("planInspectTaskReformTime", item.getString("reformTime"));
        r.put("planInspectTaskReformPicIds", item.getString("reformPicIds"));
        r.put("planInspectTaskReformMeasures", item.getString("reformMeasures"));
        r.put("planInspectTaskReformPersonName", item.getString("reformPersonName"));
        r.put("checkTime", item.getString("checkTime"));
        r.put("checkerName", item.getString("checkerName"));
        r.put("checkRemark", item.getString("checkRemark"));
        return r;
    }

    private static int nextId(JSONArray table, String field) {
        int max = 0;
        for (Object o : table) max = Math.max(max, ((JSONObject) o).getIntValue(field));
        return max + 1;
    }

    /** A small solid PNG standing in for a seeded photo. */
    private static byte[] png(int seed) {
        BufferedImage image = new BufferedImage(32, 32, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 32; x++) for (int y = 0; y < 32; y++) image.setRGB(x, y, 0x406080 ^ (seed & 0x3F3F3F));
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "png", out);
            return out.toByteArray();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
