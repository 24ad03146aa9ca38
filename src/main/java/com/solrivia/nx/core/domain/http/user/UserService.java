package com.solrivia.nx.core.domain.http.user;

import com.solrivia.nx.core.domain.http.IrfFileUploadResult;
import com.solrivia.nx.core.domain.http.IrfResult;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * @InterfaceName: UserService
 * @Description: 用户模块api
 */
public interface UserService {

    /**
     * 用户登录
     */
    @POST("oauth/auth/user/login")
    Call<IrfResult<LoginVO>> login(@Body LoginDTO loginDTO);

    /**
     * 使用refresh token刷新access token
     */
    @POST("oauth/auth/user/refresh")
    Call<IrfResult<LoginVO>> refreshToken(@Body RefreshTokenDTO refreshTokenDTO);

    /**
     * 登录时，拉取菜单目录
     */
    @GET("pow/power/menu/appMenuLogin")
    Call<IrfResult<List<MenuDTO>>> menus();

    /**
     * 修改密码
     */
    @POST("pow/power/user/updatePassword")
    Call<IrfResult<String>> changePassword(@Query("username") String username, @Query("oldPassword") String oldPassword, @Query("newPassword") String newPassword);

    /**
     * 附近的人的头像接口
     */
    @GET("pow/power/user/getByAppUsername/{username}")
    Call<IrfResult<UserDetailBean>> getUserDetailByAccount(@Path("username") String account);

    /**
     * 基础数据中心-通讯录
     */
    @POST("pow/power/person/listAll")
    Call<IrfResult<List<ContactPersonVO>>> listContactPersons();

    /**
     * 获取手机绑定的用户信息
     */
    @POST("pow/power/person/getUser")
    Call<IrfResult<List<ContactPersonVO>>> listUserPersonsByName(@Query("name") String name);

    /**
     * 首页待办件、已办件
     */
    @POST("transactionNotice/transactionNotice/list")
    Call<IrfResult<List<NoticeVO>>> listNotices(@Query("index") int index, @Query("size") int size);

    /**
     * 基础数据中心-通讯录
     */
    @POST("pow/power/group/listAll")
    Call<IrfResult<List<ContactGroupVO>>> listContactGroups();

    /**
     * 标记已读
     */
    @GET("transactionNotice/transactionNotice/updateState/{id}")
    Call<IrfResult<String>> markReadNotice(@Path("id") int id);

    /**
     * 提交工作流
     */
    @POST("workFlow/workFlow/ResearchGather/saveGatherDataList")
    Call<IrfResult<String>> saveGatherDataList(@Query("key") String key, @Query("priority") int priority, @Body List<FormGatherDataBean> gatherDataList);

    /**
     * 获取农业普查的工作流
     */
    @POST("workFlow/workFlow/ResearchGather/getReportList")
    Call<IrfResult<List<SurveyReportBean>>> listSurveyReport(@Query("index") int index, @Query("size") int size);

    /**
     * 获取一个农业普查的数据
     */
    @GET("workFlow/workFlow/ResearchGather/getGatherDataByOrderFlowId/{processInstanceId}")
    Call<IrfResult<List<FormGatherDataBean>>> listGatherDataByOrderFlowId(@Path("processInstanceId") String id);

    /**
     * 获取工作流表单
     */
    @GET("workFlow/workFlow/ResearchFormModel/get/{formId}")
    Call<IrfResult<FormModelBean>> getFormModelById(@Path("formId") int id);

    /**
     * 获取统计数据
     */
    @GET("workFlow/workFlow/ResearchGather/getGatherDataByReportId/{reportId}")
    Call<IrfResult<List<StatisticalDataBean>>> listStatisticalDataByReportId(@Path("reportId") int reportId);

    /**
     * 获取我的未读消息数量
     */
    @POST("transactionNotice/transactionNotice/getCountByNotifierId")
    Call<IrfResult<Integer>> getOwnUnReadNoticeCount();

    /**
     * 获取app新版本信息
     */
    @POST("systemDetective/systemDetective/apk/getNew")
    Call<IrfResult<ApkVersionBean>> getNewAppVersion();

    /**
     * 更新用户信息
     */
    @POST("pow/power/user/appUpdate")
    Call<IrfResult<String>> updateUserInfo(@Body UpdateUserInfoDTO updateUserInfoDTO);

    /**
     * 文件上传
     */
    @POST("file/file/fileInfo/upload")
    Call<IrfFileUploadResult> upload(@Body RequestBody uploadFile);

    /**
     * 根据类型分页获取待办件
     */
    @POST("transactionNotice/transactionHandle/list")
    Call<IrfResult<List<TodoBean>>> pageTodoByType(@Query("type") int type, @Query("isFinish") int isFinish, @Query("index") int index, @Query("size") int size);

    /**
     * 图P视频通话邀请
     */
    @POST("publishmessage/agora/videoInvitation")
    Call<IrfResult<String>> videoInvitation(@Body VideoInvitationDTO request);

    /**
     * 图P视频token接口
     */
    @POST("publishmessage/agora/token")
    Call<IrfResult<String>> agoraToken(@Body AgoraTokenDTO request);

    /**
     * 获取首页待办件的数量
     */
    @GET("transactionNotice/transactionHandle/AppGetCount")
    Call<IrfResult<HomeNoticeCountVO>> getHomeNoticeCount();
}
