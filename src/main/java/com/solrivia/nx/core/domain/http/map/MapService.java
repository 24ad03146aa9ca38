/*
 * Declares the Retrofit calls that fetch map plotting points, one POST per resource category with
 * no parameters and no body. Every method returns the same Call<IrfResult<List<MapGisItem>>>, so
 * one parsing path serves every category. A Call sends nothing until execute or enqueue is called,
 * and each Call instance runs only once, so it must be cloned to repeat a request.
 */
package com.solrivia.nx.core.domain.http.map;

import com.solrivia.nx.core.domain.http.IrfResult;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.POST;

public interface MapService {
	/**********************************经济目标******************************************/
	//经济目标相关的标绘
	@POST("res/resources/resourcesBusiness/allList")
	Call<IrfResult<List<MapGisItem>>> listBusiness();
	/**
	 * Industry points come from the resourcesPark path, not from a path named after industry.
	 */
	@POST("res/resources/resourcesPark/allList")
	Call<IrfResult<List<MapGisItem>>> listIndustry();
	/**********************************风景名胜******************************************/
	//风景名胜相关的标绘
	@POST("res/resources/resourcesScenic/listAll")
	Call<IrfResult<List<MapGisItem>>> listScenic();
	/**********************************政治目标******************************************/
	//政治目标相关的标绘
	@POST("res/resources/resourcesGovernment/allList")
	Call<IrfResult<List<MapGisItem>>> listGovernment();
	/**
	 * Hospitals and schools sit under the political-target heading, but each has its own path.
	 */
	@POST("res/resources/resourcesHospital/allList")
	Call<IrfResult<List<MapGisItem>>> listHospitals();
	@POST("res/resources/resourcesSchool/allList")
	Call<IrfResult<List<MapGisItem>>> listSchools();
	/**********************************视频******************************************/
	//视频相关的标绘
	@POST("res/resources/resourcesVideo/allList")
	Call<IrfResult<List<MapGisItem>>> listVideos();
	/**********************************消防******************************************/
	//消防相关的标绘
	@POST("res/resources/resourcesWater/allList")
	Call<IrfResult<List<MapGisItem>>> listFireWater();
	/**********************************管道******************************************/
	//管道相关的标绘
	@POST("res/resources/resourcesConduit/allList")
	Call<IrfResult<List<MapGisItem>>> listPipeline();
}
