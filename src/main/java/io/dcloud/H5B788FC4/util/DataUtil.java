/*
 * Holds app-wide static values (the current area code, the ad pages list and a picture URL) plus a
 * two-decimal number formatter.
 */
package io.dcloud.H5B788FC4.util;

import io.dcloud.H5B788FC4.bean.AdPager;
import io.dcloud.H5B788FC4.constant.Constant;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class DataUtil {
    /**
     * Shared by the whole process and set through setAreaCode or directly, since the field is
     * public.
     */
    public static String areaCode;
    public static String picPerUrl;

    public static String getAreaCode() {
        return areaCode;
    }

    public static void setAreaCode(String areaCode) {
        DataUtil.areaCode = areaCode;
    }
    public static String getPicPerUrl() {
        // Reads the URL from Constant on every call.
        String url = Constant.INSTANCE.getPicUrl();
        return  url;
    }

    public static void setPicPerUrl(String picPerUrl) {
        DataUtil.picPerUrl = picPerUrl;
    }


    public static String getTwoNum(BigDecimal d) {
        // Rounds half up to two places before formatting, e.g. 2.345 gives "2.35" and 3 gives
        // "3.00"; a null argument throws.
        BigDecimal bigDecimal = d.setScale(2,RoundingMode.HALF_UP);
        DecimalFormat df = new DecimalFormat("0.00");
        return df.format(bigDecimal);
    }

    public static List<AdPager.DataBean> adPagers;

    public static List<AdPager.DataBean> getAdPagers() {
        // A null list yields a new empty list on each call, so items added to that list are not
        // kept.
        return adPagers==null?new ArrayList<>(): adPagers;
    }

    public static void setAdPagers(List<AdPager.DataBean> adPagers) {
        DataUtil.adPagers = adPagers;
    }
}
