/*
 * Builds a province, city and county tree from the cn.qqtheme Province, City and County entities,
 * using two sources, and keeps each tree in its own static list. getCityDataFromNet fills
 * provinces from the app's own city-list request, and getCityDataFormGaode fills gaodeProvinces
 * from the Amap district service. Both loaders enqueue a request and return at once. The list is
 * replaced only inside the reply callback, so until then the getters return the previous list,
 * which starts empty. The Amap loader tries the keys in GAODE_WEB_KEY in array order, sending each
 * next request from inside the previous reply handler.
 */
package io.dcloud.H5B788FC4.util;

import android.util.Log;

import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;

import io.dcloud.H5B788FC4.SjsdApplication;
import io.dcloud.H5B788FC4.bean.CityAreaBean2;
import io.dcloud.H5B788FC4.bean.GodeCityBean;
import io.dcloud.H5B788FC4.net.MyCallBackInterface;
import io.dcloud.H5B788FC4.net.NetUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class CityDataUtil {
    private static final String TAG = "CityDataUtil";
    /**
     * Tree from the app's own city list. setProvinces replaces it as a whole and never fills it in
     * place, so callers that hold the old reference keep the old data.
     */
    private static ArrayList<Province> provinces = new ArrayList<>();

    /**
     * Tree built from the Amap district reply. It follows the same replace-by-reference rule as
     * provinces and stays empty until the Amap loader or setGaodeProvinces replaces it.
     */
    private static ArrayList<Province> gaodeProvinces = new ArrayList<>();

    /**
     * Returns the shared list itself, not a copy, so edits by the caller change the stored tree.
     */
    public static ArrayList<Province> getGaodeProvinces() {
        return gaodeProvinces;
    }

    public static void setGaodeProvinces(ArrayList<Province> gaodeProvinces) {
        CityDataUtil.gaodeProvinces = gaodeProvinces;
    }

    public static ArrayList<Province> getProvinces() {
        // Logs the current size on every read, so a read made before any reply arrives shows 0 in
        // the log.
        Log.i(TAG, "getProvinces: " + provinces.size());

        return provinces;
    }

    public static void setProvinces(ArrayList<Province> provinces) {
        // Stores the caller's list itself, not a copy. With a null argument the field is already
        // set to null when the log line below throws.
        CityDataUtil.provinces = provinces;
        Log.i(TAG, "setProvinces: " + provinces.size());
    }

    // 依次尝试的高德 Web 服务 key
    private static String[] GAODE_WEB_KEY = {
            "YOUR_AMAP_WEB_KEY_1",
            "YOUR_AMAP_WEB_KEY_2",
            "YOUR_AMAP_WEB_KEY_3",
    };

    /**
     * Sends the first attempt with key 0 and the keyword "中国". If that reply is unusable it tries
     * key 1, then key 2, and after that it shows a toast. Every attempt parses its reply the same
     * way and stores the result with setGaodeProvinces.
     */
    public static void getCityDataFormGaode() {
        NetUtils.getNetReq("https://restapi.amap.com/")
                .district(GAODE_WEB_KEY[0], "中国", "3", "100","base")
                .enqueue(new MyCallBackInterface<GodeCityBean>() {
                    // Runs when the first key's reply arrives. A reply counts as usable only when
                    // it has a body and status "1".
                    @Override
                    public void onMyResponse(Call<GodeCityBean> call, Response<GodeCityBean> response) {
                        // An empty or unparsable reply has no body and falls through to the next
                        // key.
                        if (response.body() != null && "1".equals(response.body().getStatus())) {
                            // Precondition: the reply holds at least one top-level district. Only
                            // the first one is read, its children become the provinces, and any
                            // other top-level entry is ignored.
                            List<GodeCityBean.DistrictsBeanXXX.DistrictsBeanXX> listProvince = response.body().getDistricts().get(0).getDistricts();
                            // The tree is built in a fresh list and swapped in with
                            // setGaodeProvinces only after every level is complete.
                            ArrayList<Province> pros = new ArrayList<>();
                            for (int i = 0; i < listProvince.size(); i++) {
                                //添加省
                                Province pro = new Province();
                                // Each child of the top-level district is one province; its name
                                // and adcode become the Province name and id.
                                GodeCityBean.DistrictsBeanXXX.DistrictsBeanXX districtsBeanXX = listProvince.get(i);
                                pro.setAreaName(districtsBeanXX.getName());
                                // Concatenating with "" turns the adcode into the text form that
                                // setAreaId takes.
                                pro.setAreaId(districtsBeanXX.getAdcode() + "");
                                // Each city under the province becomes a City, and each district
                                // under that city becomes a County. Example: a province with 2
                                // cities of 3 districts each yields 1 Province holding 2 City
                                // objects with 3 County objects apiece.
                                List<City> cityList = new ArrayList<>();
                                //添加市
                                for (int j = 0; j < districtsBeanXX.getDistricts().size(); j++) {
                                    City city = new City();
                                    List<County> countyList = new ArrayList<>();
                                    // Cities are the second nesting level; the districts list each
                                    // one carries is read as its counties.
                                    GodeCityBean.DistrictsBeanXXX.DistrictsBeanXX.DistrictsBeanX districtsBeanX = districtsBeanXX.getDistricts().get(j);
                                    city.setAreaName(districtsBeanX.getName());
                                    city.setAreaId(districtsBeanX.getAdcode() + "");
                                    //添加县
                                    for (int k = 0; k < districtsBeanX.getDistricts().size(); k++) {
                                        County county = new County();
                                        // County ids use the adcode in the same text form as
                                        // cities and provinces.
                                        GodeCityBean.DistrictsBeanXXX.DistrictsBeanXX.DistrictsBeanX.DistrictsBean districtsBean = districtsBeanX.getDistricts().get(k);
                                        county.setAreaId(districtsBean.getAdcode() + "");
                                        county.setAreaName(districtsBean.getName());
                                        countyList.add(county);
                                    }
                                    // Adding the city before setCounties still works, because the
                                    // list holds the same City object, which gets its counties on
                                    // the next line.
                                    cityList.add(city);
                                    city.setCounties(countyList);
                                }
                                pro.setCities(cityList);
                                pros.add(pro);
                            }
                            // Replaces only the Amap tree; provinces, the other source's list, is
                            // left as it was.
                            setGaodeProvinces(pros);
                        } else {
                            // Second attempt: the same request with GAODE_WEB_KEY[1], sent only
                            // because the first reply was unusable.
                            NetUtils.getNetReq("https://restapi.amap.com/")
                                    .district(GAODE_WEB_KEY[1], "中国", "3", "100","base")
                                    .enqueue(new MyCallBackInterface<GodeCityBean>() {
                                        // Handler for the reply to key 1, using the same
                                        // usable-reply rule as the first handler.
                                        @Override
                                        public void onMyResponse(Call<GodeCityBean> call, Response<GodeCityBean> response) {
                                            if (response.body() != null && "1".equals(response.body().getStatus())) {
                                                // Same parse as for the first key: the first
                                                // top-level district, with its children read as
                                                // provinces.
                                                List<GodeCityBean.DistrictsBeanXXX.DistrictsBeanXX> listProvince = response.body().getDistricts().get(0).getDistricts();
                                                ArrayList<Province> pros = new ArrayList<>();
                                                for (int i = 0; i < listProvince.size(); i++) {
                                                    //添加省
                                                    Province pro = new Province();
                                                    GodeCityBean.DistrictsBeanXXX.DistrictsBeanXX districtsBeanXX = listProvince.get(i);
                                                    pro.setAreaName(districtsBeanXX.getName());
                                                    pro.setAreaId(districtsBeanXX.getAdcode() + "");
                                                    List<City> cityList = new ArrayList<>();
                                                    //添加市
                                                    for (int j = 0; j < districtsBeanXX.getDistricts().size(); j++) {
                                                        City city = new City();
                                                        List<County> countyList = new ArrayList<>();
                                                        GodeCityBean.DistrictsBeanXXX.DistrictsBeanXX.DistrictsBeanX districtsBeanX = districtsBeanXX.getDistricts().get(j);
                                                        city.setAreaName(districtsBeanX.getName());
                                                        city.setAreaId(districtsBeanX.getAdcode() + "");
                                                        //添加县
                                                        for (int k = 0; k < districtsBeanX.getDistricts().size(); k++) {
                                                            County county = new County();
                                                            GodeCityBean.DistrictsBeanXXX.DistrictsBeanXX.DistrictsBeanX.DistrictsBean districtsBean = districtsBeanX.getDistricts().get(k);
                                                            county.setAreaId(districtsBean.getAdcode() + "");
                                                            county.setAreaName(districtsBean.getName());
                                                            countyList.add(county);
                                                        }
                                                        cityList.add(city);
                                                        city.setCounties(countyList);
                                                    }
                                                    pro.setCities(cityList);
                                                    pros.add(pro);
                                                }
                                                // Success with the second key ends the chain, and
                                                // the third key is not requested.
                                                setGaodeProvinces(pros);
                                            } else {
                                                // Last attempt, with GAODE_WEB_KEY[2]. There is no
                                                // further key, so an unusable reply here ends in a
                                                // toast.
                                                NetUtils.getNetReq("https://restapi.amap.com/")
                                                        .district(GAODE_WEB_KEY[2], "中国", "3", "100","base")
                                                        .enqueue(new MyCallBackInterface<GodeCityBean>() {
                                                            // Handler for the reply to key 2, the final link in
                                                            // the chain.
                                                            @Override
                                                            public void onMyResponse(Call<GodeCityBean> call, Response<GodeCityBean> response) {
                                                                if (response.body() != null && "1".equals(response.body().getStatus())) {
                                                                    // Same tree building as in the earlier attempts,
                                                                    // applied to the third key's reply.
                                                                    List<GodeCityBean.DistrictsBeanXXX.DistrictsBeanXX> listProvince = response.body().getDistricts().get(0).getDistricts();
                                                                    ArrayList<Province> pros = new ArrayList<>();
                                                                    for (int i = 0; i < listProvince.size(); i++) {
                                                                        //添加省
                                                                        Province pro = new Province();
                                                                        GodeCityBean.DistrictsBeanXXX.DistrictsBeanXX districtsBeanXX = listProvince.get(i);
                                                                        pro.setAreaName(districtsBeanXX.getName());
                                                                        pro.setAreaId(districtsBeanXX.getAdcode() + "");
                                                                        List<City> cityList = new ArrayList<>();
                                                                        //添加市
                                                                        for (int j = 0; j < districtsBeanXX.getDistricts().size(); j++) {
                                                                            City city = new City();
                                                                            List<County> countyList = new ArrayList<>();
                                                                            GodeCityBean.DistrictsBeanXXX.DistrictsBeanXX.DistrictsBeanX districtsBeanX = districtsBeanXX.getDistricts().get(j);
                                                                            city.setAreaName(districtsBeanX.getName());
                                                                            city.setAreaId(districtsBeanX.getAdcode() + "");
                                                                            //添加县
                                                                            for (int k = 0; k < districtsBeanX.getDistricts().size(); k++) {
                                                                                County county = new County();
                                                                                GodeCityBean.DistrictsBeanXXX.DistrictsBeanXX.DistrictsBeanX.DistrictsBean districtsBean = districtsBeanX.getDistricts().get(k);
                                                                                county.setAreaId(districtsBean.getAdcode() + "");
                                                                                county.setAreaName(districtsBean.getName());
                                                                                countyList.add(county);
                                                                            }
                                                                            cityList.add(city);
                                                                            city.setCounties(countyList);
                                                                        }
                                                                        pro.setCities(cityList);
                                                                        pros.add(pro);
                                                                    }
                                                                    // Only this reply or an earlier one can set
                                                                    // gaodeProvinces. If all three replies are unusable,
                                                                    // the list keeps its previous value.
                                                                    setGaodeProvinces(pros);
                                                                } else {
                                                                    // The toast appears after the third reply lacks a
                                                                    // body or status "1", and nothing is retried after
                                                                    // it.
                                                                    SjsdApplication.Companion.getInstance().showToast("获取城市数据失败");
                                                                }
                                                            }

                                                            @Override
                                                            public void onMyFailure(Call<GodeCityBean> call, Throwable t) {
                                                            }
                                                        });
                                            }
                                        }

                                        @Override
                                        public void onMyFailure(Call<GodeCityBean> call, Throwable t) {
                                        }
                                    });
                        }
                    }

                    @Override
                    public void onMyFailure(Call<GodeCityBean> call, Throwable t) {
                        //请求失败
                    }
                });
    }

    /**
     * Fills provinces from the app's own city-list request, sent with the argument "1". The reply
     * is mapped level by level into the same Province, City and County entities that the Amap
     * loader builds.
     */
    public static void getCityDataFromNet() {
        Log.i(TAG, "getCityDataFromNet: ");
        NetUtils.getNetReq().getCityListAsync("1")
                .enqueue(new MyCallBackInterface<CityAreaBean2>() {
                    @Override
                    public void onMyResponse(Call<CityAreaBean2> call, Response<CityAreaBean2> response) {
                        Log.i(TAG, "onMyResponse: ");
                        CityAreaBean2 cityAreaBean = response.body();
                        // A reply without a body or data is only logged, and the old list is kept.
                        if (cityAreaBean == null || cityAreaBean.getData() == null || cityAreaBean.getData().getData() == null) {
                            Log.i(TAG, "onMyResponse: empty body");
                            return;
                        }
                        ArrayList<Province> pros = new ArrayList<>();
                        for (int i = 0; i < cityAreaBean.getData().getData().size(); i++) {
                            //添加省
                            Province pro = new Province();
                            // Top level of the reply: each item's areaName and areaCodes become
                            // the Province name and id.
                            CityAreaBean2.DataBeanX.DataBean dataBeanXXX = cityAreaBean.getData().getData().get(i);
                            pro.setAreaName(dataBeanXXX.getAreaName());
                            pro.setAreaId(dataBeanXXX.getAreaCodes() + "");
                            // The children lists are read without null checks, so each province
                            // and city in the reply must carry a children list, empty if it has
                            // none.
                            List<City> cityList = new ArrayList<>();
                            //添加市
                            for (int j = 0; j < dataBeanXXX.getChildren().size(); j++) {
                                City city = new City();
                                List<County> countyList = new ArrayList<>();
                                // Second level: each child of a province becomes a City with its
                                // own name and areaCodes.
                                CityAreaBean2.DataBeanX.DataBean.ChildrenBeanX childrenBeanXX = dataBeanXXX.getChildren().get(j);
                                city.setAreaName(childrenBeanXX.getAreaName());
                                city.setAreaId(childrenBeanXX.getAreaCodes() + "");
                                //添加县
                                for (int k = 0; k < childrenBeanXX.getChildren().size(); k++) {
                                    // Third level: each child of a city becomes a County. A city
                                    // whose children list is empty gets an empty county list.
                                    County county = new County();
                                    CityAreaBean2.DataBeanX.DataBean.ChildrenBeanX.ChildrenBean childrenBean = childrenBeanXX.getChildren().get(k);
                                    county.setAreaId(childrenBean.getAreaCodes() + "");
                                    county.setAreaName(childrenBean.getAreaName());
                                    countyList.add(county);
                                }
                                cityList.add(city);
                                city.setCounties(countyList);
                            }
                            pro.setCities(cityList);
                            pros.add(pro);
                        }


                        // Swapped in only after all levels are built; gaodeProvinces is not
                        // affected.
                        setProvinces(pros);

                    }

                    @Override
                    public void onMyFailure(Call<CityAreaBean2> call, Throwable t) {
                        //请求失败
                        Log.i(TAG, "onMyFailure: ");
                    }
                });
    }
}
