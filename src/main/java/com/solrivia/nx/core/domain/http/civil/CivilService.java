/*
 * Declares the Retrofit endpoints for civil-affairs data: institutions with their counts and
 * resident and staff lists, rescue stations, four categories of soldiers, subsidies and service
 * recipients. Each method only builds a Call, and nothing is sent until the caller executes or
 * enqueues it. Every response body is typed as an IrfResult around the payload. The paths are
 * relative, so they resolve against the base URL of the Retrofit instance that creates this
 * interface.
 */
package com.solrivia.nx.core.domain.http.civil;

import com.solrivia.nx.core.domain.database.entity.NursingHome;
import com.solrivia.nx.core.domain.database.entity.RescueStation;
import com.solrivia.nx.core.domain.http.IrfResult;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface CivilService {

    // 查询敬老院基础数据
    @GET("rescue/rescue/mechanism/getWeaknessCount/{id}")
    Call<IrfResult<NursingHomeBasicDataVO>> loadBasicDataByNursingHomeId(@Path("id") int nursingHomeId);

    // 获取救助站数据
    @GET("rescue/rescue/rescueStation/getAll")
    Call<IrfResult<List<RescueStation>>> listRescueStations();

    // 获取托儿所数据
    @GET("rescue/rescue/mechanism/getAll/2")
    Call<IrfResult<List<NursingHome>>> listCreches();

    // 获取养老院数据
    @GET("rescue/rescue/mechanism/getAll/1")
    Call<IrfResult<List<NursingHome>>> listRetirements();

    /**
     * The int argument replaces {id} in the path. Unlike the getAll/1 and getAll/2 list calls,
     * this path carries no type number.
     */
    @GET("rescue/rescue/mechanism/get/{id}")
    Call<IrfResult<NursingHome>> loadNursingHomeById(@Path("id") int id);

    @GET("rescue/rescue/rescueStation/get/{id}")
    Call<IrfResult<RescueStation>> loadRescueStationById(@Path("id") int id);

    @FormUrlEncoded
    @POST("rescue/rescue/mechanismWeakness/list")
    Call<IrfResult<List<CivilPersonDTO>>> loadNursingHomePersonList(@Field("mechanismId") int mechanismId, @Field("index") int index, @Field("size") int size);

    @FormUrlEncoded
    @POST("rescue/rescue/mechanismPersonnel/list")
    Call<IrfResult<List<CivilEmployeeDTO>>>  loadNursingHomeEmployeeList(@Field("mechanismId") int mechanismId, @Field("index") int index, @Field("size") int size);

    /**
     * Uses the same index and size paging fields as the institution lists, but is keyed by
     * stationId instead of mechanismId.
     */
    @FormUrlEncoded
    @POST("rescue/rescue/rescueVagrant/list")
    Call<IrfResult<List<RescueRecordDTO>>> loadRescueRecordList(@Field("stationId") int stationId, @Field("index") int index, @Field("size") int size);

    /**
     * The trailing 1 and 2 on getCount match the 1 and 2 used by listRetirements and listCreches,
     * so each kind of institution gets its count and its list through the same type number. All
     * three count calls fill the same CivilCountVO.
     */
    @GET("rescue/rescue/mechanism/getCount/1")
    Call<IrfResult<CivilCountVO>> loadRetirementsCount();

    @GET("rescue/rescue/mechanism/getCount/2")
    Call<IrfResult<CivilCountVO>> loadCrechesCount();

    @GET("rescue/rescue/rescueStation/getCount")
    Call<IrfResult<CivilCountVO>> loadRescueStationCount();

    // 查询现役军人
    @POST("rescue/rescue/RescueActiveDutySoldier/list")
    Call<IrfResult<List<SoldierBean>>> listActiveDutySoldier(@Query("name")String name,@Query("index")int index,@Query("size")int size);

    @POST("rescue/rescue/rescueVeteran/list")
    Call<IrfResult<List<SoldierBean>>> listVeteranSoldier(@Query("name")String name,@Query("index")int index,@Query("size")int size);

    @POST("rescue/rescue/rescueDisabilitySoldier/list")
    Call<IrfResult<List<SoldierBean>>> listDisabledSoldier(@Query("name")String name,@Query("index")int index,@Query("size")int size);

    @POST("rescue/rescue/rescueDeadSoldier/list")
    Call<IrfResult<List<SoldierBean>>> listSacrificedSoldier(@Query("name")String name,@Query("index")int index,@Query("size")int size);

    /**
     * personId selects whose subsidies are listed. As with the soldier lists, all three values go
     * in the query string.
     */
    @POST("rescue/rescue/rescueSubsidy/list")
    Call<IrfResult<List<SubsidyBean>>> listSubsidy(@Query("personId") int personId, @Query("index") int index, @Query("size") int size);

    /**
     * Each by-id getter pairs with one list endpoint above and returns the same SoldierBean.
     * SoldierBean has no field recording its category, so the caller must pick the getter that
     * matches the list the id came from.
     */
    @GET("rescue/rescue/RescueActiveDutySoldier/get/{id}")
    Call<IrfResult<SoldierBean>> activeDutySoldierById(@Path("id")int id);

    @GET("rescue/rescue/rescueVeteran/get/{id}")
    Call<IrfResult<SoldierBean>> veteranSoldierById(@Path("id")int id);

    @GET("rescue/rescue/rescueDisabilitySoldier/get/{id}")
    Call<IrfResult<SoldierBean>> disableSoldierById(@Path("id")int id);

    @GET("rescue/rescue/rescueDeadSoldier/get/{id}")
    Call<IrfResult<SoldierBean>> sacrificedSoldierById(@Path("id")int id);

    //查询服务对象
    @POST("rescue/rescue/rescuePerson/list")
    Call<IrfResult<List<VulnerablePerson>>> listVulnerablePerson(@Query("name")String name,@Query("index")int index,@Query("size")int size);

    @GET("rescue/rescue/rescuePerson/get/{personId}")
    Call<IrfResult<VulnerablePerson>> getVulnerablePersonById(@Path("personId")int personId);
}
