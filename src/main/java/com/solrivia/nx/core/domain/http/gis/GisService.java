package com.solrivia.nx.core.domain.http.gis;

import com.solrivia.nx.core.domain.http.IrfPage;
import com.solrivia.nx.core.domain.http.IrfResult;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * gis模块网络接口
 */

public interface GisService {
    /**
     * 获取所有行政单位
     */
    @POST("res/resources/resourcesGovernment")
    Call<IrfResult<List<AdministrativeDivision>>> listAdministrativeDivisionByTypeId(@Query("type") String typeId);

    /**
     * 通过typecode, 查询资源标注点的item, type是item中的type属性
     */
    @POST("res/resources/{code}/allList")
    Call<IrfResult<List<ResourcesItemBean>>> listResourcesItemByTypeCode(@Path("code") String typeCode);


    /**
     * 通过spatial_resources表的sid,获取resoures的type
     */
    @GET("res/resources/get/{id}")
    Call<IrfResult<ResourcesTypeBean>> getResourcesTypeById(@Path("id") int sid);

    /**
     * 通过vid,获取监控点的rtsp视频流链接
     *
     * @param vid 视频id
     */
    @GET("video/video/ipc/previewAddrs/{vid}")
    Call<IrfResult<String>> getRtspUriByVid(@Path("vid") int vid);

    /**
     * 获取视频流直播url
     */
    @GET("video/video/ipc/previewaddrs/rtmp/{vid}")
    Call<IrfResult<VideoTypeBean>> getVideoTypeByVid(@Path("vid") int vid);

    /**
     * 获取所有规划项目信息
     *
     * @param type 1规划中项目 2已出让用地 3计划推出项目 4重点项目
     */
    @POST("res/resources/resourcesDevelopment/listAll")
    Call<IrfResult<List>> listDevelopmentPlan(@Query("type") String type);

    /**
     * 查询所有消防水源
     */

    @POST("res/resources/resourcesWater/allList")
    Call<IrfResult<List<GisFireWater>>> listFireWater();

    /**
     * 查询所有学校
     */
    @POST("res/resources/resourcesSchool/allList")
    Call<IrfResult<List<GisSchool>>> listSchools();


    /**
     * 查询所有商圈
     */
    @POST("res/resources/resourcesBusiness/allList")
    Call<IrfResult<List<GisBusiness>>> listBusiness();


    /**
     * 查询所有旅游景点
     */
    @POST("res/resources/resourcesScenic/listAll")
    Call<IrfResult<List<GisScenic>>> listScenic();

    /**
     * 查询所有医院
     */
    @POST("res/resources/resourcesHospital/allList")
    Call<IrfResult<List<GisHospital>>> listHospitals();


    /**
     * 查询所有工业园区
     */
    @POST("res/resources/resourcesPark/allList")
    Call<IrfResult<List<GisIndustry>>> listIndustry();

    /**
     * 查询所有风险区域
     */
    @POST("res/resources/resourcesDangerArea/allList")
    Call<IrfResult<List<RiskAreaBean>>> listRiskArea();

    /**
     * 查询所有视频
     */
    @POST("res/resources/resourcesVideo/allList")
    Call<IrfResult<List<GisVideo>>> listVideos();

    /**
     * 通过categoryId, 获取监测点
     */
    @POST("env/envirotronics/gis/list")
    Call<IrfResult<List<MonitorPointVO>>> listMonitorPointsByCategoryId(@Body Map<String, Integer> queryMonitorPoint);

    /**
     * 获取monitorPoint对应的详细数据
     */
    @POST("env/envirotronics/detail")
    Call<IrfResult<MonitorPointDetailBean>> getMonitorPointDetail(@Body Map<String, Integer> queryMonitorPointDetail);

    /**
     * 查询监测点动态数据
     */
    @POST("env/envirotronics/upload/page")
    Call<IrfResult<IrfPage<MonitorPointDataRecord>>> getMonitorPointDataRecord(@Body Map<String, Integer> queryMonitorPointDataRecord);

    /**
     * 查询监测点分类
     */
    @POST("env/envirotronics/category/standard/page")
    Call<IrfResult<IrfPage<MonitorPointCategoryBean>>> listMonitorPointCategory(@Body Map<String, Integer> queryCategory);

    /**
     * 硬件上传动态数据
     */
    @POST("env/envirotronics/save/or/update")
    Call<IrfResult<String>> uploadMonitorPointData(@Body MonitorPointDataUploadDTO upload);
}
