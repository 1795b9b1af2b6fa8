/*
 * Holds the parsed guide-picture list. The getters expose the outer status and message and the
 * list of pages, and each DataBean gives one page's id, picture address and daily show count.
 * Nothing in this class sets a field, so a getter returns 0 or null unless the field was filled
 * from outside.
 */
package io.dcloud.H5B788FC4.bean;

import java.util.List;

/**
 * Reply of the ad/guide list (NetUtils getList): status 200 on success, data holds the guide
 * pages in display order.
 */
public class AdPager {
    /**
     * status is an int, compared with 200 by callers; msg carries the server's text when the call
     * fails.
     */
    private int status;
    private String msg;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One guide page: its image address and how many times a day the guide may be shown.
     */
    public static class DataBean {
        private String id;
        private String imageUrl;
        private int evocationCount;

        public String getId() {
            return id;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public int getEvocationCount() {
            return evocationCount;
        }
    }
}
