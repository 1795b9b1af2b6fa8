/*
 * Data holder for a settings reply: a status code, a message, and one DataBean of area settings.
 * DataBean gathers pricing figures, range limits, withdrawal limits, integer switches, countdown
 * texts, sharing texts and timestamps, each behind its own getter and setter. No method computes,
 * validates or cross-checks any value, so every rule about how the values relate is left to
 * callers. Unset numbers read back as 0 or 0.0 and unset strings as null. For numeric fields, a
 * missing setting therefore cannot be told apart from one set to zero.
 */
package io.dcloud.H5B788FC4.bean;

/**
 * Top-level reply. data is null until set, so callers check it before reading any setting.
 */
public class QuerySetting {

    /**
     * Status is an int here, whereas BeanDinDanXiangQing stores its status as a double.
     */
    private int status;
    private String msg;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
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
     * Settings block for one area. The order of the fields differs from the order of the
     * accessors, which has no effect in Java.
     */
    public static class DataBean {

        private int id;
        private String areaName;
        /**
         * areaCodes is a single string. Any splitting of it into separate codes happens outside
         * this class.
         */
        private String areaCodes;
        /**
         * Paired thresholds and prices: longJourney1 matches priceLongJourney1, and longJourney2
         * matches priceLongJourney2, by name only. Nothing here enforces that the first threshold
         * is below the second.
         */
        private double longJourney1;
        private double longJourney2;
        private double priceLongJourney1;
        private double priceLongJourney2;
        private double overKilometer;
        private double pricePerKilometer;
        /**
         * The starting prices are doubles, while startingPriceRange1 and startingPriceRange2 are
         * ints. Assigning a fractional range needs an explicit cast that drops the fraction; for
         * example, (int) 2.9 gives 2.
         */
        private double startingPrice1;
        private double startingPrice2;
        private int startingPriceRange1;
        private int startingPriceRange2;
        private double registerCost;
        /**
         * The range limits are plain doubles with no unit recorded here. Callers must compare them
         * against distances given in the same unit.
         */
        private double maxPushRange;
        private double maxOrderRange;
        /**
         * maxUserWithdrawalAmount is a double while userDailyWithdrawal is an int, so comparing
         * them needs a conversion. Nothing here links either of them to withdrawalMinMoney.
         */
        private double maxUserWithdrawalAmount;
        private int userDailyWithdrawal;
        /**
         * Switches are ints rather than booleans, so callers compare them against specific codes.
         * An unset switch reads as 0, the same as one explicitly set to 0.
         */
        private int isOpenOrder;
        private int isCheckLastNum;
        private int isOpenDebug;
        private int isOpenHeatmap;
        /**
         * serviceTel is kept as text, so it keeps any leading zeros or symbols that a number type
         * would drop.
         */
        private String serviceTel;
        /**
         * A third starting price alongside startingPrice1 and startingPrice2. The three are
         * independent fields.
         */
        private double startingPrice;
        /**
         * timeout is text, while timeoutPrice is a double. To use timeout as a number, a caller
         * parses it; for example, Integer.parseInt("30") gives 30, and a null or non-numeric value
         * throws NumberFormatException.
         */
        private String timeout;
        private double timeoutPrice;
        private String voicePrompt;
        /**
         * The countdowns are strings too, and each needs the same parsing before it can be used
         * for timing. Nothing in this class treats a blank countdown as zero.
         */
        private String grabCountDown;
        private String waitReceiveCountDown;
        private String waitPassengerCountDown;
        /**
         * Two more int switches, read the same way as the ones above.
         */
        private int isModifiedEndPoint;
        private int isOpenRelayOrder;
        /**
         * Sharing texts and the sharing image are stored exactly as given, and nothing checks
         * their format.
         */
        private String shareTitle;
        private String shareUrl;
        private String shareImg;
        private String shareInfo;
        /**
         * activitySwitch is a string, not an int like the other switches, so it is compared with
         * equals on its text.
         */
        private String activitySwitch;
        /**
         * picPreUrl is stored on its own. Any joining with a picture path happens outside this
         * class.
         */
        private String picPreUrl;
        /**
         * dispatchSettingId is text while id is an int, so the two cannot be compared directly.
         */
        private String dispatchSettingId;
        /**
         * Timestamps are unparsed strings. Sorting them as text matches time order only if both
         * use the same fixed-width format.
         */
        private String createTime;
        private String updateTime;
        /**
         * Two minimum withdrawal amounts are kept apart, one plain and one with a Passenger
         * suffix. Callers choose which one applies.
         */
        private double withdrawalMinMoney;
        private double withdrawalMinMoneyPassenger;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public double getWithdrawalMinMoney() {
            return withdrawalMinMoney;
        }

        public void setWithdrawalMinMoney(double withdrawalMinMoney) {
            this.withdrawalMinMoney = withdrawalMinMoney;
        }

        public double getWithdrawalMinMoneyPassenger() {
            return withdrawalMinMoneyPassenger;
        }

        public void setWithdrawalMinMoneyPassenger(double withdrawalMinMoneyPassenger) {
            this.withdrawalMinMoneyPassenger = withdrawalMinMoneyPassenger;
        }

        public double getMaxOrderRange() {
            return maxOrderRange;
        }

        public void setMaxOrderRange(double maxOrderRange) {
            this.maxOrderRange = maxOrderRange;
        }

        public double getMaxPushRange() {
            return maxPushRange;
        }

        public void setMaxPushRange(double maxPushRange) {
            this.maxPushRange = maxPushRange;
        }

        public double getOverKilometer() {
            return overKilometer;
        }

        public void setOverKilometer(double overKilometer) {
            this.overKilometer = overKilometer;
        }

        public double getPricePerKilometer() {
            return pricePerKilometer;
        }

        public void setPricePerKilometer(double pricePerKilometer) {
            this.pricePerKilometer = pricePerKilometer;
        }

        public double getStartingPrice() {
            return startingPrice;
        }

        public void setStartingPrice(double startingPrice) {
            this.startingPrice = startingPrice;
        }

        public int getStartingPriceRange1() {
            return startingPriceRange1;
        }

        /**
         * Stores the value as given. A range below zero or above startingPriceRange2 is accepted
         * unchanged.
         */
        public void setStartingPriceRange1(int startingPriceRange1) {
            this.startingPriceRange1 = startingPriceRange1;
        }

        public int getStartingPriceRange2() {
            return startingPriceRange2;
        }

        public void setStartingPriceRange2(int startingPriceRange2) {
            this.startingPriceRange2 = startingPriceRange2;
        }

        public double getStartingPrice1() {
            return startingPrice1;
        }

        public void setStartingPrice1(double startingPrice1) {
            this.startingPrice1 = startingPrice1;
        }

        public double getStartingPrice2() {
            return startingPrice2;
        }

        public void setStartingPrice2(double startingPrice2) {
            this.startingPrice2 = startingPrice2;
        }

        public String getTimeout() {
            return timeout;
        }

        public void setTimeout(String timeout) {
            this.timeout = timeout;
        }

        public String getServiceTel() {
            return serviceTel;
        }

        public void setServiceTel(String serviceTel) {
            this.serviceTel = serviceTel;
        }

        public String getGrabCountDown() {
            return grabCountDown;
        }

        public void setGrabCountDown(String grabCountDown) {
            this.grabCountDown = grabCountDown;
        }

        public String getWaitReceiveCountDown() {
            return waitReceiveCountDown;
        }

        public void setWaitReceiveCountDown(String waitReceiveCountDown) {
            this.waitReceiveCountDown = waitReceiveCountDown;
        }

        public String getWaitPassengerCountDown() {
            return waitPassengerCountDown;
        }

        public void setWaitPassengerCountDown(String waitPassengerCountDown) {
            this.waitPassengerCountDown = waitPassengerCountDown;
        }

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public String getAreaCodes() {
            return areaCodes;
        }

        public void setAreaCodes(String areaCodes) {
            this.areaCodes = areaCodes;
        }

        public String getVoicePrompt() {
            return voicePrompt;
        }

        public void setVoicePrompt(String voicePrompt) {
            this.voicePrompt = voicePrompt;
        }

        public double getTimeoutPrice() {
            return timeoutPrice;
        }

        public void setTimeoutPrice(double timeoutPrice) {
            this.timeoutPrice = timeoutPrice;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public double getRegisterCost() {
            return registerCost;
        }

        public void setRegisterCost(double registerCost) {
            this.registerCost = registerCost;
        }

        public int getIsCheckLastNum() {
            return isCheckLastNum;
        }

        public void setIsCheckLastNum(int isCheckLastNum) {
            this.isCheckLastNum = isCheckLastNum;
        }

        public int getIsOpenOrder() {
            return isOpenOrder;
        }

        public void setIsOpenOrder(int isOpenOrder) {
            this.isOpenOrder = isOpenOrder;
        }

        public int getIsModifiedEndPoint() {
            return isModifiedEndPoint;
        }

        public void setIsModifiedEndPoint(int isModifiedEndPoint) {
            this.isModifiedEndPoint = isModifiedEndPoint;
        }

        public int getIsOpenRelayOrder() {
            return isOpenRelayOrder;
        }

        public void setIsOpenRelayOrder(int isOpenRelayOrder) {
            this.isOpenRelayOrder = isOpenRelayOrder;
        }

        public int getIsOpenDebug() {
            return isOpenDebug;
        }

        public void setIsOpenDebug(int isOpenDebug) {
            this.isOpenDebug = isOpenDebug;
        }

        public String getPicPreUrl() {
            return picPreUrl;
        }

        public void setPicPreUrl(String picPreUrl) {
            this.picPreUrl = picPreUrl;
        }

        public String getShareImg() {
            return shareImg;
        }

        public void setShareImg(String shareImg) {
            this.shareImg = shareImg;
        }

        public String getShareTitle() {
            return shareTitle;
        }

        public void setShareTitle(String shareTitle) {
            this.shareTitle = shareTitle;
        }

        public String getShareInfo() {
            return shareInfo;
        }

        public void setShareInfo(String shareInfo) {
            this.shareInfo = shareInfo;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public void setShareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
        }

        public String getActivitySwitch() {
            return activitySwitch;
        }

        public void setActivitySwitch(String activitySwitch) {
            this.activitySwitch = activitySwitch;
        }

        public double getLongJourney1() {
            return longJourney1;
        }

        public void setLongJourney1(double longJourney1) {
            this.longJourney1 = longJourney1;
        }

        public double getLongJourney2() {
            return longJourney2;
        }

        public void setLongJourney2(double longJourney2) {
            this.longJourney2 = longJourney2;
        }

        public double getPriceLongJourney1() {
            return priceLongJourney1;
        }

        public void setPriceLongJourney1(double priceLongJourney1) {
            this.priceLongJourney1 = priceLongJourney1;
        }

        public double getPriceLongJourney2() {
            return priceLongJourney2;
        }

        public void setPriceLongJourney2(double priceLongJourney2) {
            this.priceLongJourney2 = priceLongJourney2;
        }

        public double getMaxUserWithdrawalAmount() {
            return maxUserWithdrawalAmount;
        }

        public void setMaxUserWithdrawalAmount(double maxUserWithdrawalAmount) {
            this.maxUserWithdrawalAmount = maxUserWithdrawalAmount;
        }

        public int getUserDailyWithdrawal() {
            return userDailyWithdrawal;
        }

        public void setUserDailyWithdrawal(int userDailyWithdrawal) {
            this.userDailyWithdrawal = userDailyWithdrawal;
        }

        public String getDispatchSettingId() {
            return dispatchSettingId;
        }

        public void setDispatchSettingId(String dispatchSettingId) {
            this.dispatchSettingId = dispatchSettingId;
        }

        /**
         * Returns the raw int. No mapping to on or off happens here.
         */
        public int getIsOpenHeatmap() {
            return isOpenHeatmap;
        }

        public void setIsOpenHeatmap(int isOpenHeatmap) {
            this.isOpenHeatmap = isOpenHeatmap;
        }
    }
}
