/*
 * Loads each category of map point data as LiveData of StateData: videos, scenic spots, schools,
 * hospitals, business sites, fire hydrants, industrial parks, pipelines and government units.
 * Every method has the same shape, a new anonymous NetDataLoader whose createCall asks the
 * MapService for one list with no arguments. All nine methods share the MapGisItem element type,
 * so callers can handle any category's results as one element type. The only state is the service
 * created in the constructor.
 */
package com.solrivia.nx.core.repository;

import androidx.lifecycle.LiveData;

import com.solrivia.nx.core.StateData;
import com.solrivia.nx.core.domain.http.IrfResult;
import com.solrivia.nx.core.domain.http.map.MapGisItem;
import com.solrivia.nx.core.domain.http.map.MapService;
import com.solrivia.nx.core.loader.NetDataLoader;
import com.solrivia.nx.core.manager.NetworkManager;

import java.util.List;

import retrofit2.Call;

public class MapRepository implements Repository {

    /**
     * Created once in the constructor and read by every loader below.
     */
    private MapService mMapService;

    public MapRepository() {
        // The service is obtained from the NetworkManager instance before any loader can be built.
        this.mMapService = NetworkManager.getInstance().create(MapService.class);
    }

    /**
     * 获取视频列表
     *
     * @return liveData
     */
    public LiveData<StateData<List<MapGisItem>>> loadVideos() {
        // Unlike GisRepository.loadVideos, which yields GisVideo, this method returns the shared
        // MapGisItem type.
        return new NetDataLoader<List<MapGisItem>>() {

            @Override
            protected Call<IrfResult<List<MapGisItem>>> createCall() {
                return mMapService.listVideos();
            }
        }.asLiveData();
    }

    /**
     * 获取景区列表
     *
     * @return liveData
     */
    public LiveData<StateData<List<MapGisItem>>> loadScenic() {
        return new NetDataLoader<List<MapGisItem>>() {

            @Override
            protected Call<IrfResult<List<MapGisItem>>> createCall() {
                return mMapService.listScenic();
            }
        }.asLiveData();
    }

    /**
     * 获取学校列表
     *
     * @return liveData
     */
    public LiveData<StateData<List<MapGisItem>>> loadSchools() {
        return new NetDataLoader<List<MapGisItem>>() {

            @Override
            protected Call<IrfResult<List<MapGisItem>>> createCall() {
                return mMapService.listSchools();
            }
        }.asLiveData();
    }

    /**
     * 获取医院列表
     *
     * @return liveData
     */
    public LiveData<StateData<List<MapGisItem>>> loadHospitals() {
        return new NetDataLoader<List<MapGisItem>>() {

            @Override
            protected Call<IrfResult<List<MapGisItem>>> createCall() {
                return mMapService.listHospitals();
            }
        }.asLiveData();
    }

    /**
     * 获取商业网点列表
     *
     * @return liveData
     */
    public LiveData<StateData<List<MapGisItem>>> loadBusiness() {
        return new NetDataLoader<List<MapGisItem>>() {

            @Override
            protected Call<IrfResult<List<MapGisItem>>> createCall() {
                return mMapService.listBusiness();
            }
        }.asLiveData();
    }

    /**
     * 获取消防栓列表
     *
     * @return liveData
     */
    public LiveData<StateData<List<MapGisItem>>> loadFireWater() {
        return new NetDataLoader<List<MapGisItem>>() {

            @Override
            protected Call<IrfResult<List<MapGisItem>>> createCall() {
                return mMapService.listFireWater();
            }
        }.asLiveData();
    }

    /**
     * 获取工业园列表
     *
     * @return liveData
     */
    public LiveData<StateData<List<MapGisItem>>> loadIndustry() {
        return new NetDataLoader<List<MapGisItem>>() {

            @Override
            protected Call<IrfResult<List<MapGisItem>>> createCall() {
                return mMapService.listIndustry();
            }
        }.asLiveData();
    }

    /**
     * 获取管线列表
     *
     * @return liveData
     */
    public LiveData<StateData<List<MapGisItem>>> loadPipeline() {
        // GisRepository has no pipeline or government counterpart. These two methods follow the
        // same parameterless pattern as the rest of this class.
        return new NetDataLoader<List<MapGisItem>>() {

            @Override
            protected Call<IrfResult<List<MapGisItem>>> createCall() {
                return mMapService.listPipeline();
            }
        }.asLiveData();
    }

    /**
     * 获取政府单位列表
     *
     * @return liveData
     */
    public LiveData<StateData<List<MapGisItem>>> loadGovernment() {
        return new NetDataLoader<List<MapGisItem>>() {

            @Override
            protected Call<IrfResult<List<MapGisItem>>> createCall() {
                return mMapService.listGovernment();
            }
        }.asLiveData();
    }
}
