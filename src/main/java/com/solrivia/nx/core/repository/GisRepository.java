/*
 * Wraps each GIS-related backend request in a NetDataLoader so that callers receive its outcome as
 * LiveData of StateData. The constructor obtains a GisService from the NetworkManager instance and
 * stores it in the one field that every method reads. Each public method returns a new anonymous
 * NetDataLoader whose createCall builds the Retrofit call from the captured arguments, and
 * asLiveData exposes the result. The repository itself keeps no cached data between calls.
 * Requests with several parameters pack them into a string-keyed map of integers before handing it
 * to the service, while single-ID requests pass the value directly.
 */
package com.solrivia.nx.core.repository;

import androidx.lifecycle.LiveData;

import com.solrivia.nx.core.StateData;
import com.solrivia.nx.core.domain.http.IrfPage;
import com.solrivia.nx.core.domain.http.IrfResult;
import com.solrivia.nx.core.domain.http.gis.AdministrativeDivision;
import com.solrivia.nx.core.domain.http.gis.GisBusiness;
import com.solrivia.nx.core.domain.http.gis.GisFireWater;
import com.solrivia.nx.core.domain.http.gis.GisHospital;
import com.solrivia.nx.core.domain.http.gis.GisIndustry;
import com.solrivia.nx.core.domain.http.gis.GisScenic;
import com.solrivia.nx.core.domain.http.gis.GisSchool;
import com.solrivia.nx.core.domain.http.gis.GisService;
import com.solrivia.nx.core.domain.http.gis.GisVideo;
import com.solrivia.nx.core.domain.http.gis.MonitorPointCategoryBean;
import com.solrivia.nx.core.domain.http.gis.MonitorPointDataRecord;
import com.solrivia.nx.core.domain.http.gis.MonitorPointDataUploadDTO;
import com.solrivia.nx.core.domain.http.gis.MonitorPointDetailBean;
import com.solrivia.nx.core.domain.http.gis.MonitorPointVO;
import com.solrivia.nx.core.domain.http.gis.ResourcesItemBean;
import com.solrivia.nx.core.domain.http.gis.ResourcesTypeBean;
import com.solrivia.nx.core.domain.http.gis.RiskAreaBean;
import com.solrivia.nx.core.domain.http.gis.VideoTypeBean;
import com.solrivia.nx.core.loader.NetDataLoader;
import com.solrivia.nx.core.manager.NetworkManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class GisRepository implements Repository {

    /**
     * Service proxy set once in the constructor and read by every createCall below; all requests
     * in this class go through it.
     */
    private GisService mGisService;

    public GisRepository() {
        // The service is created here, so it exists before any loader is built and the anonymous
        // classes can read it directly.
        this.mGisService = NetworkManager.getInstance().create(GisService.class);
    }

    /**
     * 根据资源转移类别ID获取资源台账信息
     *
     * @param resTypeId 资源转移类别ID
     * @return liveData
     */
    public LiveData<StateData<ResourcesTypeBean>> getResourcesTypeById(int resTypeId) {
        // The anonymous subclass captures resTypeId, which Java requires to be effectively final.
        // asLiveData turns the loader into the observable result handed back to the caller.
        return new NetDataLoader<ResourcesTypeBean>() {

            @Override
            protected Call<IrfResult<ResourcesTypeBean>> createCall() {
                return mGisService.getResourcesTypeById(resTypeId);
            }
        }.asLiveData();
    }

    /**
     * 获取资源明细台账列表
     *
     * @param resTypeCode 转移类别编码
     * @return liveData
     */
    public LiveData<StateData<List<ResourcesItemBean>>> loadResourcesItemListByResTypeCode(String resTypeCode) {
        return new NetDataLoader<List<ResourcesItemBean>>() {

            @Override
            protected Call<IrfResult<List<ResourcesItemBean>>> createCall() {
                return mGisService.listResourcesItemByTypeCode(resTypeCode);
            }
        }.asLiveData();
    }

    /**
     * Lists the GIS video entries with no parameters. The list methods that follow use the same
     * loader pattern and differ only in element type and service method.
     */
    public LiveData<StateData<List<GisVideo>>> loadVideos() {
        return new NetDataLoader<List<GisVideo>>() {

            @Override
            protected Call<IrfResult<List<GisVideo>>> createCall() {
                return mGisService.listVideos();
            }
        }.asLiveData();
    }

    public LiveData<StateData<List<GisScenic>>> loadScenic() {
        return new NetDataLoader<List<GisScenic>>() {

            @Override
            protected Call<IrfResult<List<GisScenic>>> createCall() {
                return mGisService.listScenic();
            }
        }.asLiveData();
    }

    public LiveData<StateData<List<GisSchool>>> loadSchools() {
        return new NetDataLoader<List<GisSchool>>() {

            @Override
            protected Call<IrfResult<List<GisSchool>>> createCall() {
                return mGisService.listSchools();
            }
        }.asLiveData();
    }

    public LiveData<StateData<List<GisHospital>>> loadHospitals() {
        return new NetDataLoader<List<GisHospital>>() {

            @Override
            protected Call<IrfResult<List<GisHospital>>> createCall() {
                return mGisService.listHospitals();
            }
        }.asLiveData();
    }

    public LiveData<StateData<List<GisBusiness>>> loadBusiness() {
        return new NetDataLoader<List<GisBusiness>>() {

            @Override
            protected Call<IrfResult<List<GisBusiness>>> createCall() {
                return mGisService.listBusiness();
            }
        }.asLiveData();
    }

    public LiveData<StateData<List<GisFireWater>>> loadFireWater() {
        return new NetDataLoader<List<GisFireWater>>() {

            @Override
            protected Call<IrfResult<List<GisFireWater>>> createCall() {
                return mGisService.listFireWater();
            }
        }.asLiveData();
    }

    public LiveData<StateData<List<GisIndustry>>> loadIndustry() {
        return new NetDataLoader<List<GisIndustry>>() {

            @Override
            protected Call<IrfResult<List<GisIndustry>>> createCall() {
                return mGisService.listIndustry();
            }
        }.asLiveData();
    }

    /**
     * The type string goes to the service unchanged, so its format is whatever
     * listAdministrativeDivisionByTypeId accepts; no validation happens here.
     */
    public LiveData<StateData<List<AdministrativeDivision>>> loadAdministrativeDivisionsByTypeId(String type) {
        return new NetDataLoader<List<AdministrativeDivision>>() {

            @Override
            protected Call<IrfResult<List<AdministrativeDivision>>> createCall() {
                return mGisService.listAdministrativeDivisionByTypeId(type);
            }
        }.asLiveData();
    }

    /**
     * 获取监测点类别
     *
     * @return liveData
     */
    public LiveData<StateData<IrfPage<MonitorPointCategoryBean>>> listMonitorPointCategory() {
        return new NetDataLoader<IrfPage<MonitorPointCategoryBean>>() {

            @Override
            protected Call<IrfResult<IrfPage<MonitorPointCategoryBean>>> createCall() {
                // A fresh map is built each time createCall runs, so repeated calls never share or
                // carry over keys from an earlier request.
                Map<String, Integer> arg = new HashMap<>();
                arg.put("index", 1);
                // Page 1 with a size of Integer.MAX_VALUE lets a single page hold every category
                // the server returns, so callers do not page through categories.
                arg.put("size", Integer.MAX_VALUE);
                return mGisService.listMonitorPointCategory(arg);
            }
        }.asLiveData();
    }

    /**
     * 根据监测点类别获取监测点列表
     *
     * @param categoryId 监测点类别ID
     * @return liveData
     */
    public LiveData<StateData<List<MonitorPointVO>>> loadMonitorPointsByCategoryId(int categoryId) {
        return new NetDataLoader<List<MonitorPointVO>>() {

            @Override
            protected Call<IrfResult<List<MonitorPointVO>>> createCall() {
                // The service receives the category as the categoryId map key rather than as a
                // method parameter.
                Map<String, Integer> arg = new HashMap<>();
                arg.put("categoryId", categoryId);
                return mGisService.listMonitorPointsByCategoryId(arg);
            }
        }.asLiveData();
    }

    /**
     * 获取监测点详情
     *
     * @param categoryId     类别ID
     * @param monitorPointId 监测点ID
     * @return liveData
     */
    public LiveData<StateData<MonitorPointDetailBean>> loadMonitorPointDetail(int categoryId, int monitorPointId) {
        return new NetDataLoader<MonitorPointDetailBean>() {

            @Override
            protected Call<IrfResult<MonitorPointDetailBean>> createCall() {
                // Both IDs are sent together, so a detail lookup needs the category as well as the
                // point ID.
                Map<String, Integer> arg = new HashMap<>();
                arg.put("categoryId", categoryId);
                arg.put("monitorPointId", monitorPointId);
                return mGisService.getMonitorPointDetail(arg);
            }
        }.asLiveData();
    }

    /**
     * 获取监测点数据记录
     *
     * @param categoryId     类别ID
     * @param monitorPointId 监测点ID
     * @param index          页码
     * @param size           每页数量
     * @return liveData
     */
    public LiveData<StateData<IrfPage<MonitorPointDataRecord>>> loadMonitorPointDataRecord(int categoryId,
                                                                                           int monitorPointId,
                                                                                           int index, int size) {
        return new NetDataLoader<IrfPage<MonitorPointDataRecord>>() {
            @Override
            protected Call<IrfResult<IrfPage<MonitorPointDataRecord>>> createCall() {
                // All four values go into one map. index and size select a slice of the point's
                // data records; for example, index 2 with size 20 asks for page 2 of twenty-record
                // pages.
                Map<String, Integer> arg = new HashMap<>();
                arg.put("categoryId", categoryId);
                arg.put("monitorPointId", monitorPointId);
                arg.put("index", index);
                arg.put("size", size);
                return mGisService.getMonitorPointDataRecord(arg);
            }
        }.asLiveData();
    }

    /**
     * 上传监测点数据
     *
     * @param dto 上传数据model
     * @return liveData
     */
    public LiveData<StateData<String>> uploadMonitorPointData(final MonitorPointDataUploadDTO dto) {
        // The dto is captured and handed to the service unchanged; this class fills in no fields.
        return new NetDataLoader<String>() {
            @Override
            protected Call<IrfResult<String>> createCall() {
                return mGisService.uploadMonitorPointData(dto);
            }
        }.asLiveData();
    }

    /**
     * 根据视频ID获取视频流地址
     *
     * @param vid 视频ID
     * @return liveData
     */
    public LiveData<StateData<String>> loadRtspUriByVid(int vid) {
        // The stream address comes back as a plain String inside the StateData.
        return new NetDataLoader<String>() {

            @Override
            protected Call<IrfResult<String>> createCall() {
                return mGisService.getRtspUriByVid(vid);
            }
        }.asLiveData();
    }

    /**
     * 根据视频id获取视频种类
     *
     * @param vid 视频ID
     * @return liveData
     */
    public LiveData<StateData<VideoTypeBean>> loadVideoTypeByVid(int vid) {
        // Fetches the video type for the same vid that loadRtspUriByVid uses; the two are separate
        // requests and neither calls the other.
        return new NetDataLoader<VideoTypeBean>() {
            @Override
            protected Call<IrfResult<VideoTypeBean>> createCall() {
                return mGisService.getVideoTypeByVid(vid);
            }
        }.asLiveData();
    }

    /**
     * 获取风险区列表
     *
     * @return liveData
     */
    public LiveData<StateData<List<RiskAreaBean>>> listRiskArea() {
        // Fetches the risk areas with no paging arguments, unlike listMonitorPointCategory, which
        // sends an explicit page and size.
        return new NetDataLoader<List<RiskAreaBean>>() {

            @Override
            protected Call<IrfResult<List<RiskAreaBean>>> createCall() {
                return mGisService.listRiskArea();
            }
        }.asLiveData();
    }
}
