/*
 * Wraps the region/cityTree reply. Status and message come from PayloadResult, and getData returns
 * the same province, city and district tree as FixedCityAreaBean.
 */
package io.dcloud.H5B788FC4.bean;

/**
 * Reply of region/cityTree: the envelope around the same area tree as FixedCityAreaBean.
 */
public class CityAreaBean2 extends PayloadResult {
    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    /**
     * The area tree; DataBean and its children are FixedCityAreaBean's.
     */
    public static class DataBeanX extends FixedCityAreaBean {
    }
}
