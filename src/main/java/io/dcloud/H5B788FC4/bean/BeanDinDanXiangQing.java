/*
 * Plain data holder for a server reply: a numeric status, a message, and a data block that splits
 * a fare into four parts. DataBean groups a starting-fee part, a distance part with its own list
 * of rows, a driving-time part, and a special-time part with its own list of rows. Every class
 * here only stores and returns values. Nothing computes, checks or sums a fare, so callers build
 * any total themselves from the getters. The nested types are static, so each can be created
 * without an outer instance.
 */
package io.dcloud.H5B788FC4.bean;

import java.util.List;

/**
 * Top-level reply. An unset object field reads back as null and an unset number reads back as 0.0,
 * so callers check data before reading into it.
 */
public class BeanDinDanXiangQing {

    /**
     * Status code kept as a double. The == operator is exact for whole numbers up to 2^53, so
     * comparing it with 1 or 200 behaves as it would with an int.
     */
    private double status;
    private String msg;
    /**
     * Null until setData is called. Every fare part sits under it.
     */
    private DataBean data;

    public double getStatus() {
        return status;
    }

    public void setStatus(double status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Four fare parts, each its own object. Any of them may be null when it was not set,
     * independently of the others.
     */
    public static class DataBean {

        private OrderAmountStartFeeShowBean orderAmountStartFeeShow;
        private OrderAmountKmShowBean orderAmountKmShow;
        private OrderAmountDrivingTimeShowBean orderAmountDrivingTimeShow;
        private OrderAmountSpecialTimeAmountBean orderAmountSpecialTimeAmount;

        public OrderAmountStartFeeShowBean getOrderAmountStartFeeShow() {
            return orderAmountStartFeeShow;
        }

        public void setOrderAmountStartFeeShow(OrderAmountStartFeeShowBean orderAmountStartFeeShow) {
            this.orderAmountStartFeeShow = orderAmountStartFeeShow;
        }

        public OrderAmountKmShowBean getOrderAmountKmShow() {
            return orderAmountKmShow;
        }

        public void setOrderAmountKmShow(OrderAmountKmShowBean orderAmountKmShow) {
            this.orderAmountKmShow = orderAmountKmShow;
        }

        public OrderAmountDrivingTimeShowBean getOrderAmountDrivingTimeShow() {
            return orderAmountDrivingTimeShow;
        }

        public void setOrderAmountDrivingTimeShow(OrderAmountDrivingTimeShowBean orderAmountDrivingTimeShow) {
            this.orderAmountDrivingTimeShow = orderAmountDrivingTimeShow;
        }

        public OrderAmountSpecialTimeAmountBean getOrderAmountSpecialTimeAmount() {
            return orderAmountSpecialTimeAmount;
        }

        public void setOrderAmountSpecialTimeAmount(OrderAmountSpecialTimeAmountBean orderAmountSpecialTimeAmount) {
            this.orderAmountSpecialTimeAmount = orderAmountSpecialTimeAmount;
        }

        /**
         * Starting-fee part: an amount plus two more figures named for distance and time. All are
         * doubles that default to 0.0.
         */
        public static class OrderAmountStartFeeShowBean {

            private double startingFee;
            private double startingFeeKm;
            private double startingFeeTime;

            public double getStartingFee() {
                return startingFee;
            }

            public void setStartingFee(double startingFee) {
                this.startingFee = startingFee;
            }

            public double getStartingFeeKm() {
                return startingFeeKm;
            }

            public void setStartingFeeKm(double startingFeeKm) {
                this.startingFeeKm = startingFeeKm;
            }

            public double getStartingFeeTime() {
                return startingFeeTime;
            }

            public void setStartingFeeTime(double startingFeeTime) {
                this.startingFeeTime = startingFeeTime;
            }
        }

        /**
         * Distance part: a km figure, its amount, and a list of rows. The list field starts as
         * null, not empty, until setShowList runs.
         */
        public static class OrderAmountKmShowBean {

            private double km;
            private double kmAmount;
            /**
             * Stored by reference: setShowList keeps the caller's list and getShowList returns
             * that same list. Later edits made through either side show up in this bean.
             */
            private List<ShowListBean> showList;

            public double getKm() {
                return km;
            }

            public void setKm(double km) {
                this.km = km;
            }

            public double getKmAmount() {
                return kmAmount;
            }

            public void setKmAmount(double kmAmount) {
                this.kmAmount = kmAmount;
            }

            public List<ShowListBean> getShowList() {
                return showList;
            }

            public void setShowList(List<ShowListBean> showList) {
                this.showList = showList;
            }

            /**
             * One row of the distance list, with a start km, an end km, an amount and two
             * real-driving figures. Nothing here checks that endKm is above startKm, or that the
             * row amounts add up to kmAmount.
             */
            public static class ShowListBean {

                private double startKm;
                private double endKm;
                private double amount;
                private double realDrivingKm;
                private double realDrivingAmount;

                public double getStartKm() {
                    return startKm;
                }

                public void setStartKm(double startKm) {
                    this.startKm = startKm;
                }

                public double getEndKm() {
                    return endKm;
                }

                public void setEndKm(double endKm) {
                    this.endKm = endKm;
                }

                public double getAmount() {
                    return amount;
                }

                public void setAmount(double amount) {
                    this.amount = amount;
                }

                public double getRealDrivingKm() {
                    return realDrivingKm;
                }

                public void setRealDrivingKm(double realDrivingKm) {
                    this.realDrivingKm = realDrivingKm;
                }

                public double getRealDrivingAmount() {
                    return realDrivingAmount;
                }

                public void setRealDrivingAmount(double realDrivingAmount) {
                    this.realDrivingAmount = realDrivingAmount;
                }
            }
        }

        /**
         * Driving-time part with mixed types: price per minute and driving time are strings, while
         * the other three fields are doubles. A caller doing arithmetic must parse the strings
         * first; for example, Double.parseDouble("0.5") yields 0.5, and a null or non-numeric
         * string throws.
         */
        public static class OrderAmountDrivingTimeShowBean {

            private String drivingPricePerMinute;
            private String drivingTime;
            /**
             * Has the same name as a field in OrderAmountStartFeeShowBean, but the two are
             * separate values. Setting one leaves the other unchanged.
             */
            private double startingFeeTime;
            private double calculatePriceTime;
            private double drivingTimeAmount;

            public String getDrivingPricePerMinute() {
                return drivingPricePerMinute;
            }

            public void setDrivingPricePerMinute(String drivingPricePerMinute) {
                this.drivingPricePerMinute = drivingPricePerMinute;
            }

            public String getDrivingTime() {
                return drivingTime;
            }

            public void setDrivingTime(String drivingTime) {
                this.drivingTime = drivingTime;
            }

            public double getStartingFeeTime() {
                return startingFeeTime;
            }

            public void setStartingFeeTime(double startingFeeTime) {
                this.startingFeeTime = startingFeeTime;
            }

            public double getCalculatePriceTime() {
                return calculatePriceTime;
            }

            public void setCalculatePriceTime(double calculatePriceTime) {
                this.calculatePriceTime = calculatePriceTime;
            }

            public double getDrivingTimeAmount() {
                return drivingTimeAmount;
            }

            public void setDrivingTimeAmount(double drivingTimeAmount) {
                this.drivingTimeAmount = drivingTimeAmount;
            }
        }

        /**
         * Special-time part: a display time string, an amount, and a list of time-range rows.
         */
        public static class OrderAmountSpecialTimeAmountBean {

            private String showOrderTime;
            private double specialTimeAmount;
            /**
             * The element type is ShowListBeanX, which is distinct from the distance part's
             * ShowListBean. The two lists cannot be mixed without a conversion.
             */
            private List<ShowListBeanX> showList;

            public String getShowOrderTime() {
                return showOrderTime;
            }

            public void setShowOrderTime(String showOrderTime) {
                this.showOrderTime = showOrderTime;
            }

            public double getSpecialTimeAmount() {
                return specialTimeAmount;
            }

            public void setSpecialTimeAmount(double specialTimeAmount) {
                this.specialTimeAmount = specialTimeAmount;
            }

            public List<ShowListBeanX> getShowList() {
                return showList;
            }

            public void setShowList(List<ShowListBeanX> showList) {
                this.showList = showList;
            }

            /**
             * One time-range row: start and end times as unparsed strings, plus an amount. Nothing
             * here checks the order of rows or whether they overlap.
             */
            public static class ShowListBeanX {

                private String startTime;
                private String endTime;
                /**
                 * Amounts are doubles, so a caller adding up rows gets binary floating-point sums
                 * and should round before display; for example, 0.1 + 0.2 gives
                 * 0.30000000000000004.
                 */
                private double amount;

                public String getStartTime() {
                    return startTime;
                }

                public void setStartTime(String startTime) {
                    this.startTime = startTime;
                }

                public String getEndTime() {
                    return endTime;
                }

                public void setEndTime(String endTime) {
                    this.endTime = endTime;
                }

                public double getAmount() {
                    return amount;
                }

                public void setAmount(double amount) {
                    this.amount = amount;
                }
            }
        }
    }
}
