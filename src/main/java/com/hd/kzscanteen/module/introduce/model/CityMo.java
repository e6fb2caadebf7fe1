/*
 * Holds one chosen province, city and district, each as an id and a name. The id types follow
 * LikeCityMo: a String for the province and long for the city and the district.
 */
package com.hd.kzscanteen.module.introduce.model;

/**
 * 城市选择的结果：省、市、区
 */
public class CityMo {

    /**
     * provinceId and cityId can be set but not read back here; only the district id and the three
     * names have getters.
     */
    private String provinceId;
    private String provinceName;
    private long cityId;
    private String cityName;
    private long districtId;
    private String districtName;

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public void setCityId(long cityId) {
        this.cityId = cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public long getDistrictId() {
        return districtId;
    }

    public void setDistrictId(long districtId) {
        this.districtId = districtId;
    }

    public String getDistrictName() {
        return districtName;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }
}
