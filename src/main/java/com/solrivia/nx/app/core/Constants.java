/*
 * Holds the string constants that modules share for navigation. Path-shaped values such as
 * CIVIL_VULNERABLE_INFO_FRAGMENT are passed to ARouter's build() to create a destination fragment.
 * Short keys such as CIVIL_VULNERABLE_ARG_BEAN name the extras attached to that navigation. A path
 * resolves only if some class carries an @Route with exactly the same text, as
 * VulnerableListFragment does for CIVIL_VULNERABLE_LIST_FRAGMENT, and a key works only if sender
 * and receiver use the same string. The constants are grouped by feature, and VideoChat nests its
 * path and keys in one class.
 */
package com.solrivia.nx.app.core;

public class Constants {

    /**
     * ARouter takes a path's first segment, here home or login, as its route group, so every path
     * keeps a leading slash and at least two segments.
     */
    public static final String HOME_FRAGMENT = "/home/fragment";
    public static final String LOGIN_FRAGMENT = "/login/fragment";

    public static final String MAIN_FRAGMENT = "/main/fragment";
    public static final String TODO_LIST_FRAGMENT = "/todo_list/fragment";
    public static final String TODO_ALARM_EARLY_LIST_FRAGMENT = "/todo_alarm_early_list/fragment";


    public static final String MAP_FRAGMENT = "/map/fragment";
    public static final String MESSAGE_FRAGMENT = "/message/fragment";
    public static final String ME_FRAGMENT = "/me/fragment";


    /**
     * The monitor point paths share the monitor_point group, and deeper paths such as the upload
     * one still group by that first segment.
     */
    public static final String MONITOR_POINT_LIST_FRAGMENT = "/monitor_point/list/fragment";
    public static final String MONITOR_POINT_INFO_FRAGMENT = "/monitor_point/info/fragment";
    public static final String MONITOR_POINT_INFO_UPLOAD_FRAGMENT = "/monitor_point/info/upload/fragment";
    /**
     * MONITOR_POINT_ARG_ID holds "id", the same text as VIDEO_ARG_ID, EMERGENCY_ALARM_ARG_ID and
     * EMERGENCY_COMMAND_ARG_ID. Equal text does not clash across destinations that each read their
     * own extras, but a sender and its receiver must use the same constant.
     */
    public static final String MONITOR_POINT_ARG_CATEGORY_ID = "category_id";
    public static final String MONITOR_POINT_ARG_ID = "id";
    public static final String MONITOR_POINT_ARG_ITEM_LIST = "item_list";


    /**
     * PROCESS_ARG_BEAN is the only key listed with these four process paths.
     */
    public static final String PROCESS_RESOURCES_APPLY_FRAGMENT = "/process/resources_apply/fragment";
    public static final String PROCESS_SURVEY_FRAGMENT = "/process/survey/fragment";
    public static final String PROCESS_COMPANY_FRAGMENT = "/process/company/fragment";
    public static final String PROCESS_MESSAGE_FRAGMENT = "/process/message/fragment";
    public static final String PROCESS_ARG_BEAN = "process_bean";

    /**
     * VIDEO_FRAGMENT and CHAT_FRAGMENT each form a one-screen group; their keys are listed below
     * and are not beside the paths.
     */
    public static final String VIDEO_FRAGMENT = "/video/fragment";
    public static final String CHAT_FRAGMENT = "/chat/fragment";

    public static final String CHAT_ARG_CONTACT_NAME = "contact_name";
    public static final String CHAT_ARG_XMPP_ACCOUNT = "xmpp_account";

    /**
     * These video keys are the plain words "id" and "name", so any screen that reads them must
     * agree on the same text.
     */
    public static final String VIDEO_ARG_ID = "id";
    public static final String VIDEO_ARG_NAME = "name";
    /**
     * Keeps the video chat path together with its four keys, so callers write VideoChat.FRAGMENT
     * or VideoChat.ARG_ROOM_ID and not flat top-level names.
     */
    public static final class VideoChat {
        public static final String FRAGMENT = "/video_chat/fragment";
        public static final String ARG_CALLED_PARTY_ID = "called_party_id";
        public static final String ARG_CALLED_PARTY_XMPP_ACCOUNT = "called_party_xmpp_account";
        public static final String ARG_ROOM_ID = "room_id";
        public static final String ARG_IS_NEW_CALL = "is_new_call";
    }

    /**
     * All civil paths use the civil group; CIVIL_LIST_ARG_TYPE belongs with the list path, and
     * each *_ARG_BEAN with the path just before it.
     */
    public static final String CIVIL_LIST_FRAGMENT = "/civil/list/fragment";
    public static final String CIVIL_LIST_ARG_TYPE = "civil_type";
    public static final String CIVIL_NURSING_HOME_FRAGMENT = "/civil/nursing_home/fragment";
    public static final String CIVIL_NURSING_HOME_ARG_BEAN = "nursing_home_bean";
    public static final String CIVIL_RESCUE_STATION_FRAGMENT = "/civil/rescue_station/fragment";
    public static final String CIVIL_RESCUE_STATION_ARG_BEAN = "rescue_station_bean";
    public static final String CIVIL_SUBSIDY_LIST_FRAGMENT = "/civil/subsidy_list/fragment";
    public static final String CIVIL_VULNERABLE_LIST_FRAGMENT = "/civil/vulnerable_list/fragment";
    public static final String CIVIL_VULNERABLE_INFO_FRAGMENT = "/civil/vulnerable_info/fragment";
    public static final String CIVIL_VULNERABLE_ARG_PERSON_ID = "vulnerable_person_id";
    public static final String CIVIL_VULNERABLE_ARG_BEAN = "vulnerable_bean";

    /**
     * GIS info uses the keys "title" and "items"; like every key here they are plain text, and the
     * receiver looks them up by that exact spelling.
     */
    public static final String GIS_INFO_FRAGMENT = "/gis_info/fragment";
    public static final String GIS_INFO_ARG_TITLE = "title";
    public static final String GIS_INFO_ARG_ITEMS = "items";

    public static final String TEAM_LIST_FRAGMENT = "/team/list/fragment";
    public static final String TEAM_INFO_FRAGMENT = "/team/info/fragment";
    public static final String TEAM_INFO_ARG_BEAN = "team_bean";

    /**
     * SOLDIER_ARG_TYPE and SOLDIER_ARG_BEAN serve both soldier paths.
     */
    public static final String SOLDIER_LIST_FRAGMENT = "/soldier/list/fragment";
    public static final String SOLDIER_INFO_FRAGMENT = "/soldier/info/fragment";
    public static final String SOLDIER_ARG_TYPE = "soldier_type";
    public static final String SOLDIER_ARG_BEAN = "soldier_bean";

    public static final String CONTACT_LIST_FRAGMENT = "/contact/list/fragment";
    public static final String CONTACT_INFO_FRAGMENT = "/contact/info/fragment";
    public static final String CONTACT_INFO_ARG_PERSON = "contact_person";

    public static final String EMERGENCY_SUPPLIES_FRAGMENT = "/emergency/supplies/fragment";

    /**
     * The disaster paths and keys share the disaster group with the dispatch paths below, which go
     * three and four segments deep.
     */
    public static final String DISASTER_LIST_FRAGMENT = "/disaster/list/fragment";
    public static final String DISASTER_DETAIL_FRAGMENT = "/disaster/detail/fragment";
    public static final String DISASTER_ARG_DETAIL_BEAN = "disaster_detail_bean";
    public static final String DISASTER_ARG_ID = "disaster_id";

    public static final String DISASTER_DISPATCH_PLAN_FRAGMENT = "/disaster/dispatch/fragment";
    public static final String DISASTER_DISPATCH_PLAN_DETAIL_FRAGMENT = "/disaster/dispatch/plan/detail/fragment";

    public static final String EMERGENCY_ALARM_REPORT_FRAGMENT = "/emergency/alarm_report/fragment";
    public static final String EMERGENCY_ALARM_DETAIL_FRAGMENT = "/emergency/alarm_detail/fragment";
    /**
     * Another key whose text is just "id".
     */
    public static final String EMERGENCY_ALARM_ARG_ID = "id";


    /**
     * Inspection task and reform paths share the inspection group with the plan paths further
     * down; the keys after them are used by those screens.
     */
    public static final String INSPECTION_TASK_LIST_FRAGMENT = "/inspection/task/list/fragment";
    public static final String INSPECTION_TASK_ITEM_LIST_FRAGMENT = "/inspection/task/item/list/fragment";
    public static final String INSPECTION_TASK_ITEM_CHECK_FRAGMENT = "/inspection/task/item/check/fragment";
    public static final String INSPECTION_TASK_DETAIL_FRAGMENT = "/inspection/task/detail/fragment";
    public static final String INSPECTION_TASK_RESULT_LIST_FRAGMENT = "/inspection/task/result/list/fragment";
    public static final String INSPECTION_REFORM_LIST_FRAGMENT = "/inspection/reform/list/fragment";
    public static final String INSPECTION_REFORM_DETAIL_FRAGMENT = "/inspection/reform/detail/fragment";
    public static final String INSPECTION_ARG_TASK_OBJECT_LIST = "object_list";
    public static final String INSPECTION_ARG_TASK_OBJECT_BEAN = "object";
    public static final String INSPECTION_ARG_TASK_OBJECT_ID = "object_id";
    public static final String INSPECTION_ARG_TASK_ITEM_NAME = "item_name";
    public static final String INSPECTION_ARG_TASK_ITEM_ID = "item_id";
    public static final String INSPECTION_ARG_TASK_ID = "task_id";
    public static final String INSPECTION_ARG_REFORM_BEAN = "reform_bean";
    public static final String INSPECTION_ARG_REFORM_STATUS = "reform_status";

    public static final String INSPECTION_PLAN_LIST_FRAGMENT = "/inspection/plan/list/fragment";
    public static final String INSPECTION_PLAN_DETAIL_FRAGMENT = "/inspection/plan/detail/fragment";
    public static final String INSPECTION_ARG_PLAN_ID = "plan_id";


    /**
     * SURVEY_ARG_ENABLED is a key name only; whatever value travels under it is set by the sender.
     */
    public static final String SURVEY_LIST_FRAGMENT = "/survey/list/fragment";
    public static final String SURVEY_FORM_FRAGMENT = "/survey/form/fragment";
    public static final String SURVEY_ARG_REPORT_BEAN = "report_bean";
    public static final String SURVEY_ARG_ENABLED = "enabled";


    public static final String MANAGER_PATROL_LIST_FRAGMENT = "/manager/patrol_list/fragment";
    public static final String MANAGER_PATROL_INFO_FRAGMENT = "/manager/patrol_info/fragment";
    public static final String MANAGER_PATROL_QUESTION_LIST_FRAGMENT = "/manager/patrol_question_list/fragment";
    public static final String MANAGER_PATROL_QUESTION_INFO_FRAGMENT = "/manager/patrol_question_info/fragment";
    public static final String MANAGER_PATROL_QUESTION_DEAL_FRAGMENT = "/manager/patrol_question_deal/fragment";
    public static final String MANAGER_PATROL_QUESTION_REPORT_FRAGMENT = "/manager/patrol_question_report/fragment";
    /**
     * MANAGER_PATROL_INFO_ARG_BEAN is the bare text "bean", equal to EMERGENCY_COMMAND_ARG_BEAN,
     * and MANAGER_PATROL_ARG_PLAN_ID equals INSPECTION_ARG_PLAN_ID. The equal text causes no clash
     * while no single destination reads both keys.
     */
    public static final String MANAGER_PATROL_INFO_ARG_BEAN = "bean";
    public static final String MANAGER_PATROL_ARG_PLAN_ID = "plan_id";
    public static final String MANAGER_PATROL_ARG_RECORD_ID = "record_id";
    public static final String MANAGER_PATROL_ARG_QUESTION_ID = "question_id";
    public static final String MANAGER_PATROL_ARG_QUESTION_BEAN = "question_bean";


    public static final String OA_FRAGMENT = "/oa/fragment";

    public static final String EMERGENCY_COMMAND_LIST_FRAGMENT = "/emergency/command/list/fragment";
    public static final String EMERGENCY_COMMAND_DETAIL_FRAGMENT = "/emergency/command/detail/fragment";
    public static final String EMERGENCY_COMMAND_FEEDBACK_FRAGMENT = "/emergency/command/feedback/fragment";
    /**
     * "id" and "bean" again, equal to keys in other groups.
     */
    public static final String EMERGENCY_COMMAND_ARG_ID = "id";
    public static final String EMERGENCY_COMMAND_ARG_BEAN = "bean";

    /**
     * The work order keys sit between the work order paths; the order of declarations has no
     * effect on any lookup.
     */
    public static final String EMERGENCY_WORK_ORDER_LIST_FRAGMENT = "/emergency/work_order_list/fragment";

    public static final String EMERGENCY_WORK_ORDER_ARG_BEAN = "work_order_bean";
    public static final String EMERGENCY_WORK_ORDER_ARG_ID = "work_order_id";
    public static final String EMERGENCY_WORK_ORDER_RESULT_LIST_FRAGMENT = "/emergency/work_order_result_list/fragment";
    public static final String EMERGENCY_WORK_ORDER_RESULT_REPORT_FRAGMENT = "/emergency/work_order_result_report/fragment";
    public static final String EMERGENCY_WORK_ORDER_INFO_FRAGMENT = "/emergency/work_order_info/fragment";

    /**
     * The "me" group holds the own-detail and password screens next to ME_FRAGMENT.
     */
    public static final String ME_OWN_DETAIL_FRAGMENT = "/me/own_detail/fragment";
    public static final String ME_CHANGE_PASSWORD_FRAGMENT = "/me/change_password/fragment";

    public static final String ABOUT_FRAGMENT = "/about/fragment";
}
