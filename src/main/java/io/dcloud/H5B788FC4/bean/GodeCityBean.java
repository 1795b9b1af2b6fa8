/*
 * Models the AMap district reply four levels deep. The outer districts list holds the country,
 * whose districts are provinces, then cities, then counties, each with a name and an adcode.
 * Unlike the app server's replies, status and info are strings. The class names lose one X per
 * level going down, from DistrictsBeanXXX at the top to DistrictsBean at the bottom.
 */
package io.dcloud.H5B788FC4.bean;

import java.util.List;

/**
 * Reply of the AMap web service v3/config/district: status "1" on success; districts holds the
 * country, whose districts are provinces, then cities, then counties.
 */
public class GodeCityBean {
    /**
     * Held as text, so it must be compared with a string, not a number.
     */
    private String status;
    private String info;
    private List<DistrictsBeanXXX> districts;

    public String getStatus() {
        return status;
    }

    public String getInfo() {
        return info;
    }

    public List<DistrictsBeanXXX> getDistricts() {
        return districts;
    }

    /**
     * The country.
     */
    public static class DistrictsBeanXXX {
        private String name;
        private String adcode;
        /**
         * Every level uses the same field name, districts, so only the nesting type tells which
         * level a list holds.
         */
        private List<DistrictsBeanXX> districts;

        public String getName() {
            return name;
        }

        public String getAdcode() {
            return adcode;
        }

        public List<DistrictsBeanXX> getDistricts() {
            return districts;
        }

        /**
         * A province.
         */
        public static class DistrictsBeanXX {
            private String name;
            private String adcode;
            private List<DistrictsBeanX> districts;

            public String getName() {
                return name;
            }

            public String getAdcode() {
                return adcode;
            }

            public List<DistrictsBeanX> getDistricts() {
                return districts;
            }

            /**
             * A city.
             */
            public static class DistrictsBeanX {
                private String name;
                private String adcode;
                /**
                 * These are the counties; DistrictsBean has no districts field, so the tree stops
                 * there.
                 */
                private List<DistrictsBean> districts;

                public String getName() {
                    return name;
                }

                public String getAdcode() {
                    return adcode;
                }

                public List<DistrictsBean> getDistricts() {
                    return districts;
                }

                /**
                 * A county.
                 */
                public static class DistrictsBean {
                    private String name;
                    private String adcode;

                    public String getName() {
                        return name;
                    }

                    public String getAdcode() {
                        return adcode;
                    }
                }
            }
        }
    }
}
