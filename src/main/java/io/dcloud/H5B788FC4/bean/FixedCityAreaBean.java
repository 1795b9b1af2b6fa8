/*
 * Models a three-level area tree: the outer list holds provinces, each province's children are
 * cities, and each city's children are districts, every node carrying a code string and a name.
 * Readers walk it from the top through getData, then getChildren at each level. No list has an
 * empty default, so any level may be null.
 */
package io.dcloud.H5B788FC4.bean;

import java.util.List;

/**
 * Service-area tree: provinces, their cities, and the cities' districts, each with its area code
 * and name. It is the data object of region/cityList and the inner data of CityAreaBean2.
 */
public class FixedCityAreaBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * A province.
     */
    public static class DataBean {
        private String areaCodes;
        private String areaName;
        /**
         * A province whose children list is null has no cities to walk; getChildren returns that
         * null as it is.
         */
        private List<ChildrenBeanX> children;

        public String getAreaCodes() {
            return areaCodes;
        }

        public String getAreaName() {
            return areaName;
        }

        public List<ChildrenBeanX> getChildren() {
            return children;
        }

        /**
         * A city.
         */
        public static class ChildrenBeanX {
            private String areaCodes;
            private String areaName;
            /**
             * Same pair of fields as the province one level up, plus the district list.
             */
            private List<ChildrenBean> children;

            public String getAreaCodes() {
                return areaCodes;
            }

            public String getAreaName() {
                return areaName;
            }

            public List<ChildrenBean> getChildren() {
                return children;
            }

            /**
             * A district.
             */
            public static class ChildrenBean {
                /**
                 * District nodes end the tree: they have no children field.
                 */
                private String areaCodes;
                private String areaName;

                public String getAreaCodes() {
                    return areaCodes;
                }

                public String getAreaName() {
                    return areaName;
                }
            }
        }
    }
}
