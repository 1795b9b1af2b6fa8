/*
 * Stand-in for the driver app's server, for this machine only (test scope). It serves, under /api/, /api2/ and /push/
 * alike, the HTTP API that the app's SjsdService and NetUtils interfaces call, in the envelope
 * {"status":200,"msg":...,"data":...} (HTTP 401 without a valid "Authorization: <token>" on a protected path), the
 * push channel (WebSocket at /ws?Authorization=<token>), pictures (/pic/<key>), the update APK (/download/..., honours
 * Range) and two web pages (/web/policy.html, /web/contract.html). The serving is okhttp's MockWebServer; accounts,
 * tokens, SMS codes, driver profiles, orders and fares, wallets, teams, notices and online time live in memory here.
 * What other parties do (a passenger places, cancels or pays for an order, the platform approves a driver or publishes
 * a new app version) are calls on this class's Java API.
 */
package appserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartReader;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;
import okio.ByteString;

public class AppServer extends Dispatcher {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final Set<String> PUBLIC = new HashSet<>(Arrays.asList(
            "getApp", "password/login", "register", "sms/sendCode", "user/forgetPwd", "querySetting"));
    static final String[] PROFILE = {"areaCodes", "realName", "idcardNumber", "licensePlateNumber", "carModel",
            "idcardFrontPic", "vehicleLicensePic", "drivingLicensePic", "carPic", "driverType", "carColour", "avatar",
            "qualificationPic", "transportPic", "taxiQualificationPic", "taxiTransportPic"};
    /** The service regions: code, name, parent code and, for districts, the centre latitude and longitude. */
    static final String[][] REGIONS = {
            {"340000", "安徽省", ""}, {"341800", "宣城市", "340000"}, {"341802", "宣州区", "341800", "30.9409", "118.7587"},
            {"341821", "郎溪县", "341800", "31.1260", "119.1791"}, {"341882", "广德市", "341800", "30.8774", "119.4178"},
            {"340100", "合肥市", "340000"}, {"340104", "蜀山区", "340100", "31.8512", "117.2605"},
            {"340111", "包河区", "340100", "31.7930", "117.3099"},
            {"330000", "浙江省", ""}, {"330500", "湖州市", "330000"}, {"330502", "吴兴区", "330500", "30.8566", "120.1855"},
            {"330522", "长兴县", "330500", "31.0265", "119.9107"}};
    static final String[] COLOURS = {"白色", "黑色", "银色", "灰色", "红色", "蓝色"};
    static final String[] CAR_TYPES = {"网约车", "网约车和出租车", "出租车"};
    static final ZoneId ZONE = ZoneId.systemDefault();
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyyMMdd");
    static final int PAGE = 10;
    static final double COMMISSION = 0.05; // a team captain's share of each fare his members finish
    static final double NEAR_M = 3000;    // radius of heatmap/byLocation

    static final class Driver {
        final String id, createTime = time();
        String phone, password, securePassword, updateToken, alipay, wechat, captainId, cancelReason = "";
        int verifyStatus;
        boolean listening;
        Double lat, lng;
        long onlineSince;
        double balance;
        final Map<String, String> profile = new HashMap<>();
        final Map<String, Long> onlineMs = new TreeMap<>();               // yyyyMMdd -> ms online that day
        final List<Map<String, Object>> wallet = new ArrayList<>(), notices = new ArrayList<>();
        final Map<WebSocket, String> sockets = new LinkedHashMap<>();     // open socket -> token it was opened with
        final List<String> unconfirmed = new ArrayList<>();               // type 10 / -1 pushes not yet push/confirm-ed

        Driver(String id, String phone, String password) { this.id = id; this.phone = phone; this.password = password; }
    }

    static final class Order {
        final String id, passengerId, passengerPhone, startPlace, areaCode, createTime = time();
        final long createdAt = System.currentTimeMillis();
        final double startLat, startLng;
        final boolean firstOrder, noDestination;
        Double endLat, endLng, driverStartLat, driverStartLng, pickUpLat, pickUpLng;
        String endPlace, driverId = "", cancelReason = "", updateTime = createTime, receiveTime = "", driverStartTime = "",
                arriveAppointmentTime = "", pickUpTime = "", arriveDestTime = "", payTime = "", qrNonce;
        int status, payType;
        long arrivedAt, waitingSeconds;
        double km, estimateM, waitingAmount, high, bridge, parking, total, paid;
        Double payAmount;
        final List<double[]> track = new ArrayList<>();
        final Set<String> pushedTo = new LinkedHashSet<>();

        Order(String id, String passengerId, String phone, double startLat, double startLng, String startPlace,
              Double endLat, Double endLng, String endPlace, String areaCode, boolean firstOrder) {
            this.id = id; this.passengerId = passengerId; this.passengerPhone = phone; this.startLat = startLat;
            this.startLng = startLng; this.startPlace = startPlace; this.endLat = endLat; this.endLng = endLng;
            this.endPlace = endPlace; this.areaCode = areaCode; this.firstOrder = firstOrder;
            this.noDestination = endLat == null || endLng == null;
        }
    }

    private final MockWebServer server = new MockWebServer();
    private final Random random = new Random();
    private long nextId = 100000;
    private final JsonObject settings = new JsonObject();
    private final Map<String, Driver> drivers = new LinkedHashMap<>();       // by id
    private final Map<String, String> tokens = new HashMap<>();               // token -> driver id
    private final Map<String, String> smsCodes = new HashMap<>();             // phone -> last code sent
    private final Map<String, Order> orders = new LinkedHashMap<>();
    private final Map<String, String> passengers = new HashMap<>();           // phone -> passenger id
    private final List<Map<String, Object>> commissions = new ArrayList<>(), adverts = new ArrayList<>(),
            safetyNotices = new ArrayList<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, RecordedRequest> seen = new HashMap<>();
    private final Map<Integer, JsonObject> socketSeen = new HashMap<>();
    private String version = "2.5.28", versionContent = "", versionTime = time();
    private int versionCode = 205028, isForce = 1;
    private byte[] picture;

    public AppServer() {
        Object[] defaults = {"id", 1, "areaName", "", "areaCodes", "", "createTime", time(), "updateTime", time(),
                "grabCountDown", "20", "waitReceiveCountDown", "20", "waitPassengerCountDown", "300", "timeout", "5",
                "timeoutPrice", 1.0, "startingPrice", 8.0, "overKilometer", 3.0, "pricePerKilometer", 2.0,
                "startingPrice1", 8.0, "startingPrice2", 8.0, "startingPriceRange1", 0, "startingPriceRange2", 0,
                "longJourney1", 0.0, "longJourney2", 0.0, "priceLongJourney1", 0.0, "priceLongJourney2", 0.0,
                "maxOrderRange", 0.0, "maxPushRange", 0.0, "registerCost", 0.0, "serviceTel", "400-000-0000",
                "withdrawalMinMoney", 10.0, "withdrawalMinMoneyPassenger", 10.0, "maxUserWithdrawalAmount", 499.0,
                "userDailyWithdrawal", 3, "isCheckLastNum", 0, "isOpenOrder", 1, "isOpenDebug", 0, "isOpenHeatmap", 1,
                "isModifiedEndPoint", 1, "isOpenRelayOrder", 1, "voicePrompt", "", "shareTitle", "", "shareUrl", "",
                "shareImg", "", "shareInfo", "", "activitySwitch", "0", "dispatchSettingId", "1"};
        for (int i = 0; i < defaults.length; i += 2) settings.add((String) defaults[i], GSON.toJsonTree(defaults[i + 1]));
        safetyNotices.add(m("id", "1", "title", "行车安全", "content", "请系好安全带，遵守交通规则，行程全程录音。",
                "createTime", time()));
        server.setDispatcher(this);
        Logger.getLogger(MockWebServer.class.getName()).setLevel(Level.WARNING);
    }

    // ---------------------------------------------------------------- Java API for the start command and the tests

    public AppServer start() throws IOException { return start(0); }

    public AppServer start(int port) throws IOException {
        server.start(InetAddress.getByName("127.0.0.1"), port);
        return this;
    }

    public void stop() throws IOException { server.shutdown(); }

    /** http://127.0.0.1:PORT/ */
    public String url() { return "http://127.0.0.1:" + server.getPort() + "/"; }

    /** The last SMS code sent to this phone, or null. */
    public synchronized String smsCode(String phone) { return smsCodes.get(phone); }

    /** A registered (not yet reviewed) driver; returns his id. */
    public synchronized String addDriver(String phone, String password) {
        if (byPhone(phone) != null) throw new IllegalArgumentException("already registered: " + phone);
        return newDriver(phone, password).id;
    }

    /** The platform approves the driver's review: verifyStatus 2. */
    public synchronized void approve(String phone) { byPhone(phone).verifyStatus = 2; }

    /** A passenger places an order (endLat/endLng/endPlace null: no destination); pushed as type 2 to listening drivers. */
    public synchronized String placeOrder(String passengerPhone, double startLat, double startLng, String startPlace,
                                          Double endLat, Double endLng, String endPlace) {
        String passengerId = passengers.computeIfAbsent(passengerPhone, k -> id());
        boolean first = orders.values().stream().noneMatch(o -> o.passengerPhone.equals(passengerPhone));
        Order o = new Order(id(), passengerId, passengerPhone, startLat, startLng, startPlace, endLat, endLng,
                endPlace == null ? "" : endPlace, nearestDistrict(startLat, startLng), first);
        orders.put(o.id, o);
        double range = settings.get("maxPushRange").getAsDouble();
        for (Driver d : drivers.values()) {
            boolean near = range <= 0 || d.lat == null || meters(d.lat, d.lng, startLat, startLng) <= range * 1000;
            if (d.listening && d.verifyStatus == 2 && !d.sockets.isEmpty() && running(d).size() < 2 && near) {
                o.pushedTo.add(d.id);
                send(d, 2, offer(o, d));
            }
        }
        return o.id;
    }

    /** The passenger cancels: -3 to the drivers offered a waiting order, -1 to the driver of an accepted one. */
    public synchronized boolean cancelByPassenger(String orderId) {
        Order o = orders.get(orderId);
        if (o == null || o.status > 3) return false;
        int was = o.status;
        o.status = 9;
        o.cancelReason = "乘客取消订单";
        o.updateTime = time();
        if (was == 0) for (String id : o.pushedTo) send(drivers.get(id), -3, m("orderId", o.id));
        else send(drivers.get(o.driverId), -1, m("orderId", o.id));
        return true;
    }

    /** The passenger has paid (platform 1 WeChat, 2 Alipay): the order completes, the fare reaches the wallet, type 10. */
    public synchronized boolean markPaid(String orderId, int platform) {
        Order o = orders.get(orderId);
        if (!payable(o)) return false;
        baseTotal(o);
        if (o.payType == 0) o.payType = 1;
        finish(o);
        Driver d = drivers.get(o.driverId);
        credit(d, o.total, 0, 1);
        d.notices.add(m("payTime", o.payTime, "payAmount", money(o.total), "passengerPhone", o.passengerPhone,
                "createTime", o.payTime, "payPlatform", platform));
        send(d, 10, m("orderId", o.id, "payAmount", money(o.total)));
        return true;
    }

    /** The platform books a wallet record: 5 register rebate, 6 first-order rebate, 8 platform credit, 9 platform deduction. */
    public synchronized void walletRecord(String phone, int type, double amount) { credit(byPhone(phone), amount, type, 1); }

    /** What getApp answers from now on. */
    public synchronized void setAppVersion(String version, int versionCode, int isForce, String content) {
        this.version = version; this.versionCode = versionCode; this.isForce = isForce; this.versionContent = content;
        versionTime = time();
    }

    /** Changes one querySetting value (fares, countdowns, isCheckLastNum, withdrawal limits...). */
    public synchronized void setting(String key, Object value) { settings.add(key, GSON.toJsonTree(value)); }

    /** An advert for advert/list (image key under /pic/, shown at most evocationCount times a day). */
    public synchronized void addAdvert(String image, int evocationCount) {
        adverts.add(m("id", id(), "imageUrl", url() + "pic/" + image, "evocationCount", evocationCount));
    }

    /** The last request of a path as the app names it ("user/info", prefix left out), or "/ws", "/pic/...". */
    public synchronized RecordedRequest lastRequest(String path) { return seen.get(path); }

    /** The last message of this type that the app sent over the WebSocket. */
    public synchronized JsonObject lastSocketMessage(int type) { return socketSeen.get(type); }

    /** The order as order/info answers it, or null. */
    public synchronized JsonObject order(String orderId) {
        Order o = orders.get(orderId);
        return o == null ? null : GSON.toJsonTree(orderJson(o)).getAsJsonObject();
    }

    /** Sends a raw text over the driver's open WebSockets; returns how many got it. */
    public synchronized int push(String phone, String text) {
        Driver d = byPhone(phone);
        if (d == null) return 0;
        for (WebSocket ws : d.sockets.keySet()) ws.send(text);
        return d.sockets.size();
    }

    /** java appserver.AppServer [port [phone password]]: serves until killed; with a phone, an approved driver. */
    public static void main(String[] args) throws Exception {
        AppServer s = new AppServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        if (args.length > 2) {
            s.addDriver(args[1], args[2]);
            s.approve(args[1]);
        }
        System.out.println("[AppServer] serving at " + s.url());
        Thread.currentThread().join();
    }

    // ---------------------------------------------------------------- HTTP

    @Override
    public synchronized MockResponse dispatch(RecordedRequest rq) {
        HttpUrl u = rq.getRequestUrl();
        String full = u == null ? "" : u.encodedPath(), path = full;
        for (String prefix : new String[]{"/api/", "/api2/", "/push/"})
            if (full.startsWith(prefix)) path = full.substring(prefix.length());
        seen.put(path, rq);
        if (full.equals("/ws")) return socket(u.queryParameter("Authorization"));
        if (full.startsWith("/pic/")) return picture(full.substring(5));
        if (full.startsWith("/download/")) return apk(full, rq.getHeader("Range"));
        if (full.equals("/web/policy.html")) return page("隐私政策", "我们只为提供出行服务收集必要的信息，并依法保护您的个人信息。");
        if (full.equals("/web/contract.html")) return page("服务协议", "司机在平台接单即表示同意遵守平台的服务规则。");
        if (path.equals(full)) return envelope(404, 404, "no such path: " + full, null);
        Driver me = driver(rq.getHeader("Authorization"));
        if (me == null && !PUBLIC.contains(path)) return envelope(401, 401, "登录已失效，请重新登录", null);
        try {
            return api(path, params(rq), me, rq);
        } catch (RuntimeException e) {
            return fail("参数错误: " + e);
        }
    }

    private MockResponse api(String path, Map<String, String> p, Driver me, RecordedRequest rq) {
        Order o = p.containsKey("orderId") && me != null ? mine(me, p.get("orderId")) : null;
        switch (path) {
            // ---- account
            case "sms/sendCode": {
                String phone = p.get("mobile");
                if (!isPhone(phone)) return fail("手机号格式不正确");
                String code = String.format(Locale.US, "%06d", random.nextInt(1000000));
                smsCodes.put(phone, code);
                System.out.println("[AppServer] SMS to " + phone + ": " + code);
                return ok(null);
            }
            case "register": {
                String phone = p.get("account");
                if (!isPhone(phone)) return fail("手机号格式不正确");
                if (byPhone(phone) != null) return fail("该手机号已注册");
                if (!codeOk(phone, p.get("smsCode"))) return fail("验证码错误");
                if (!passwordOk(p.get("password"))) return fail("密码至少6位");
                newDriver(phone, p.get("password"));
                return ok(null);
            }
            case "password/login": {
                Driver d = byPhone(p.get("account"));
                if (d == null || !d.password.equals(p.get("password"))) return fail("账号或密码错误");
                String token = uuid();
                tokens.put(token, d.id);
                return ok(token);
            }
            case "logout": {
                String token = rq.getHeader("Authorization");
                tokens.remove(token);
                for (Map.Entry<WebSocket, String> e : new ArrayList<>(me.sockets.entrySet()))
                    if (e.getValue().equals(token)) {
                        me.sockets.remove(e.getKey());
                        e.getKey().close(1000, "logout");
                    }
                if (!tokens.containsValue(me.id)) stopListening(me);
                return ok(null);
            }
            case "user/forgetPwd": {
                Driver d = byPhone(p.get("account"));
                if (d == null) return fail("该手机号未注册");
                if (!codeOk(d.phone, p.get("smsCode"))) return fail("验证码错误");
                if (!passwordOk(p.get("newPassword"))) return fail("密码至少6位");
                d.password = p.get("newPassword");
                return ok(null);
            }
            case "user/updatePwd":
                if (!me.password.equals(p.get("oldPassword"))) return fail("原密码错误");
                if (!passwordOk(p.get("newPassword"))) return fail("密码至少6位");
                me.password = p.get("newPassword");
                return ok(null);
            case "user/updateSecurePwd": {
                String pwd = p.get("securePassword");
                if (!codeOk(me.phone, p.get("smsCode"))) return fail("验证码错误");
                if (pwd == null || !pwd.matches("\\d{6}")) return fail("提现密码为6位数字");
                me.securePassword = pwd;
                return ok(null);
            }
            case "user/getUpdateToken":
                if (!codeOk(me.phone, p.get("smsCode"))) return fail("验证码错误");
                me.updateToken = uuid();
                return ok(me.updateToken);
            case "user/updateAccount": {
                String phone = p.get("newAccount");
                if (me.updateToken == null || !me.updateToken.equals(p.get("updateToken"))) return fail("验证已失效，请重新验证");
                if (!isPhone(phone)) return fail("手机号格式不正确");
                if (byPhone(phone) != null) return fail("该手机号已注册");
                if (!codeOk(phone, p.get("smsCode"))) return fail("验证码错误");
                me.phone = phone;
                me.updateToken = null;
                return ok(null);
            }
            case "user/info":
                return ok(userJson(me));
            // ---- profile and review
            case "user/upload":
                return upload(rq, p.get("name"));
            case "user/submitNew": {
                for (String k : new String[]{"realName", "idcardNumber", "licensePlateNumber", "carModel", "carColour", "driverType"})
                    if (nz(p.get(k)).isEmpty()) return fail("请完善资料: " + k);
                if (region(p.get("areaCodes")) == null) return fail("请选择服务区域");
                for (String k : PROFILE) if (p.containsKey(k)) me.profile.put(k, p.get(k));
                me.verifyStatus = 1;
                me.cancelReason = "";
                return ok(m("id", id(), "driverId", me.id, "registerCost", settings.get("registerCost").getAsDouble(),
                        "waitCost", 0.0, "payStatus", 1, "creatTime", time(), "payTime", time()));
            }
            case "user/getDriverColorAndType": {
                List<Object> colours = new ArrayList<>(), types = new ArrayList<>();
                for (int i = 0; i < COLOURS.length; i++)
                    colours.add(m("createBy", "admin", "createTime", versionTime, "dictCode", String.valueOf(i + 1),
                            "dictLabel", COLOURS[i], "dictSort", i, "dictType", "car_colour", "dictValue", String.valueOf(i),
                            "isDefault", i == 0 ? "Y" : "N", "status", "0", "updateBy", "", "updateTime", versionTime));
                for (int i = 0; i < CAR_TYPES.length; i++)
                    types.add(m("createBy", "admin", "createTime", versionTime, "cssClass", "", "dictCode", String.valueOf(i + 11),
                            "dictLabel", CAR_TYPES[i], "dictSort", i, "dictType", "driver_type", "dictValue", String.valueOf(i),
                            "isDefault", i == 0 ? "Y" : "N", "listClass", "", "remark", "", "status", "0", "updateBy", "",
                            "updateTime", versionTime));
                return ok(m("color", colours, "type", types));
            }
            case "region/cityList":
            case "region/cityTree":
                return ok(m("data", regionTree("")));
            // ---- settings
            case "getApp":
                return ok(m("createTime", versionTime, "file", url() + "download/app-" + version + ".apk", "id", String.valueOf(versionCode),
                        "isForce", isForce, "name", "driver-" + version + ".apk", "os", 0, "type", 1, "updateTime", versionTime,
                        "version", version, "versionCode", String.valueOf(versionCode), "content", versionContent));
            case "querySetting": {
                JsonObject s = settings.deepCopy();
                s.addProperty("areaName", nz(p.get("region")));
                s.addProperty("areaCodes", nz(p.get("areaCode")));
                s.addProperty("picPreUrl", url() + "pic/");
                return ok(s);
            }
            case "countDown/forType": {
                String key = p.get("type").equals("1") ? "grabCountDown" : p.get("type").equals("2") ? "waitReceiveCountDown"
                        : p.get("type").equals("3") ? "waitPassengerCountDown" : null;
                return key == null ? fail("未知的倒计时类型") : ok(settings.get(key).getAsString());
            }
            case "serviceTel":
                return ok(m("service_tel", settings.get("serviceTel").getAsString()));
            case "getReason": {
                String[][] reasons = {{"1", "乘客长时间未到上车点", "1"}, {"2", "乘客要求取消", "1"}, {"3", "车辆故障", "1"},
                        {"4", "距离太远", "2"}, {"5", "路线不熟", "2"}, {"6", "临时有事", "2"}};
                List<Object> list = new ArrayList<>();
                for (String[] r : reasons)
                    if (p.get("type") == null || p.get("type").equals(r[2])) list.add(m("id", r[0], "reason", r[1], "type", Integer.parseInt(r[2])));
                return ok(list);
            }
            case "advert/list":
                return ok(adverts);
            case "noticeManage/passengerNotice":
                return ok(safetyNotices);
            case "order/noticeList": {
                List<Map<String, Object>> list = new ArrayList<>(me.notices);
                Collections.reverse(list);
                return ok(list);
            }
            // ---- listening and presence
            case "listen/start":
                if (me.verifyStatus != 2) return fail("审核通过后才能听单");
                if (!me.listening) me.onlineSince = System.currentTimeMillis();
                me.listening = true;
                return ok(null);
            case "listen/end":
                stopListening(me);
                return ok(null);
            case "location/report":
                me.lat = Double.valueOf(p.get("latitude"));
                me.lng = Double.valueOf(p.get("longitude"));
                return ok(null);
            case "onlineDuration/report":
            case "onlineDuration/online":
                accrue(me);
                return ok(m("duration", me.onlineMs.values().stream().mapToLong(Long::longValue).sum() / 1000));
            case "onlineDuration/list": {
                accrue(me);
                List<Object> days = new ArrayList<>();
                String from = p.get("startTime") == null ? null : p.get("startTime").replace("-", "");
                String to = p.get("endTime") == null ? null : p.get("endTime").replace("-", "");
                for (Map.Entry<String, Long> e : me.onlineMs.entrySet())
                    if (within(e.getKey(), from, to))
                        days.add(0, m("onlineDate", e.getKey(), "duration", e.getValue() / 1000));
                return ok(page(days, p.get("pageNum")));
            }
            case "user/todayData": {
                accrue(me);
                String today = LocalDate.now(ZONE).toString();
                List<Order> done = orders.values().stream().filter(x -> x.driverId.equals(me.id) && x.status == 7
                        && x.payTime.startsWith(today)).collect(Collectors.toList());
                return ok(m("orderCount", String.valueOf(done.size()), "totalAmount", money(done.stream().mapToDouble(x -> x.total).sum()),
                        "duration", me.onlineMs.getOrDefault(LocalDate.now(ZONE).format(DAY), 0L) / 1000, "commentTotal", "5.0"));
            }
            // ---- orders
            case "order/grab": {
                Order g = orders.get(p.get("orderId"));
                if (g == null) return fail("订单不存在");
                if (me.verifyStatus != 2) return fail("审核通过后才能接单");
                if (g.status != 0) return fail(g.status == 9 ? "订单已取消" : "订单已被抢");
                if (running(me).size() >= 2) return fail("您已有进行中的订单");
                boolean idle = running(me).isEmpty();
                g.driverId = me.id;
                g.receiveTime = g.updateTime = time();
                g.status = 1;
                if (idle) startOrder(g, me);
                for (String id : g.pushedTo) if (!id.equals(me.id)) send(drivers.get(id), -4, m("orderId", g.id, "driverId", me.id));
                return ok(null);
            }
            case "order/refuse":
                return orders.containsKey(p.get("orderId")) ? ok(null) : fail("订单不存在");
            case "order/cancel":
                if (o == null) return fail("订单不存在");
                if (o.status < 1 || o.status > 3) return fail("当前状态不能取消订单");
                o.status = 10;
                o.cancelReason = nz(p.get("reasonText"));
                o.updateTime = time();
                return ok(null);
            case "order/driverStart":
                if (o == null || o.status != 1) return fail("订单状态不正确");
                if (running(me).stream().anyMatch(x -> x.status >= 2)) return fail("请先完成当前订单");
                startOrder(o, me);
                return ok(null);
            case "order/arriveAppointment":
                if (o == null || o.status != 2) return fail("订单状态不正确");
                o.status = 3;
                o.arriveAppointmentTime = o.updateTime = time();
                o.arrivedAt = System.currentTimeMillis();
                return ok(null);
            case "order/pickUp":
                if (o == null || o.status < 2 || o.status > 3) return fail("订单状态不正确");
                o.status = 4;
                o.pickUpTime = o.updateTime = time();
                o.pickUpLat = dbl(p.get("pickUpLatitude"), me.lat);
                o.pickUpLng = dbl(p.get("pickUpLongitude"), me.lng);
                if (o.arrivedAt > 0) o.waitingSeconds = (System.currentTimeMillis() - o.arrivedAt) / 1000;
                o.waitingAmount = waitFee(o.waitingSeconds);
                if (o.pickUpLat != null && o.pickUpLng != null) o.track.add(new double[]{o.pickUpLat, o.pickUpLng});
                return ok(null);
            case "order/arriveDest": {
                if (o == null || o.status != 4) return fail("订单状态不正确");
                Double lat = dbl(p.get("arriveLatitude"), me.lat), lng = dbl(p.get("arriveLongitude"), me.lng);
                if (lat != null && lng != null) o.track.add(new double[]{lat, lng});
                o.status = 5;
                o.arriveDestTime = o.updateTime = time();
                Double toLat = o.endLat != null ? o.endLat : lat, toLng = o.endLng != null ? o.endLng : lng;
                o.km = o.track.size() >= 2 ? trackKm(o) : toLat == null || toLng == null ? 0 : meters(o.startLat, o.startLng, toLat, toLng) / 1000;
                o.payAmount = fare(o.km);
                return ok(null);
            }
            case "order/launchPayOn":
            case "order/launchPay": {
                if (o == null || !(o.status == 5 || o.status == 6 && path.equals("order/launchPay"))) return fail("订单当前不能发起收款");
                extraFees(o, p);
                o.payType = path.equals("order/launchPayOn") ? 1 : 2;
                o.status = 6;
                o.updateTime = time();
                return ok(null);
            }
            case "order/complete":
                if (!payable(o)) return fail("订单状态不正确");
                extraFees(o, p);
                o.payType = 3;
                finish(o); // cash: the fare is in the driver's hand, not in his wallet
                return ok(null);
            case "order/changeToLaunchPay":
                if (o == null) return fail("订单不存在");
                if (o.status > 6) return fail("订单已支付");
                if (o.status < 5) return fail("行程未结束");
                baseTotal(o);
                o.status = 6;
                o.payType = 2;
                o.updateTime = time();
                return ok(null);
            case "order/runtimelist":
                return ok(running(me).stream().map(this::orderJson).collect(Collectors.toList()));
            case "order/info":
                return o == null ? fail("订单不存在") : ok(orderJson(o));
            case "order/amountShow": { // the fare split as BeanDinDanXiangQing; without orderId the area's rules
                if (p.containsKey("orderId") && o == null) return fail("订单不存在");
                double start = settings.get("startingPrice").getAsDouble(), over = settings.get("overKilometer").getAsDouble(),
                        perKm = settings.get("pricePerKilometer").getAsDouble(), km = o == null ? 0 : r2(o.km);
                double kmAmount = o == null || o.payAmount == null ? 0 : r2(o.payAmount - start);
                return ok(m("orderAmountStartFeeShow", m("startingFee", start, "startingFeeKm", over, "startingFeeTime", 0),
                        "orderAmountKmShow", m("km", km, "kmAmount", kmAmount, "showList", Collections.singletonList(m("startKm", over,
                                "endKm", over, "amount", perKm, "realDrivingKm", r2(Math.max(0, km - over)), "realDrivingAmount", kmAmount))),
                        "orderAmountDrivingTimeShow", m("drivingPricePerMinute", "0", "drivingTime", "0", "startingFeeTime", 0,
                                "calculatePriceTime", 0, "drivingTimeAmount", 0),
                        "orderAmountSpecialTimeAmount", m("showOrderTime", o == null ? "" : o.createTime, "specialTimeAmount", 0,
                                "showList", Collections.emptyList())));
            }
            case "order/list":
            case "order/sendOrderList": {
                String from = p.get("startTime"), to = p.get("endTime");
                List<Object> list = new ArrayList<>();
                for (Order x : orders.values())
                    if (x.driverId.equals(me.id) && within(x.createTime, from, to))
                        list.add(0, orderJson(x));
                return ok(page(list, p.containsKey("pageNum") ? p.get("pageNum") : p.get("page")));
            }
            case "order/queryOrderPayStatus":
                return o == null ? fail("订单不存在") : ok(o.status == 7 ? "1" : "0");
            case "order/checkPassengerPhone":
                if (o == null) return fail("订单不存在");
                return o.passengerPhone.endsWith(nz(p.get("lastNum"))) && nz(p.get("lastNum")).length() == 4 ? ok(null) : fail("手机尾号不正确");
            case "order/quickAddDes":
                if (o == null || o.status > 4) return fail("订单状态不正确");
                o.endLat = Double.valueOf(p.get("latitude"));
                o.endLng = Double.valueOf(p.get("longitude"));
                o.endPlace = nz(p.get("areaName"));
                return ok(null);
            case "order/uploadPath": {
                JsonObject body = JsonParser.parseString(rq.getBody().clone().readUtf8()).getAsJsonObject();
                Order u = mine(me, body.get("orderId").getAsString());
                if (u == null) return fail("订单不存在");
                u.estimateM = Double.parseDouble(body.get("allLength").getAsString());
                return ok(null);
            }
            case "audio/saveAudio":
                return o == null ? fail("订单不存在") : ok(null);
            // ---- push relay
            case "push/confirm":
                me.unconfirmed.clear();
                return ok(null);
            case "push/passenger": {
                JsonObject msg = JsonParser.parseString(nz(p.get("msg"))).getAsJsonObject();
                if (!passengers.containsValue(p.get("passengerId")) || !msg.has("type")) return fail("乘客不存在");
                return ok(null);
            }
            // ---- payments and wallet
            case "wxPay/scanCode":
            case "aliPay/tradePreCreatePay":
                if (!payable(o)) return fail("订单当前不能收款");
                baseTotal(o);
                o.qrNonce = uuid();
                return ok(m("qrCodeUrl", url() + "qr/" + (path.startsWith("wx") ? "wx/" : "ali/") + o.id + "/" + o.qrNonce));
            case "wxPay/appPay": {
                if (!payable(o)) return fail("订单当前不能收款");
                String prepay = "prepay" + o.id + random.nextInt(1000000), nonce = UUID.randomUUID().toString().substring(0, 16),
                        stamp = String.valueOf(System.currentTimeMillis() / 1000);
                return ok(m("appid", "wx-stand-in", "partnerid", "stand-in", "prepayid", prepay, "noncestr", nonce,
                        "timestamp", stamp, "sign", sign("stand-in" + prepay + nonce + stamp)));
            }
            case "aliPay/appPay": {
                if (!payable(o)) return fail("订单当前不能收款");
                String order = "app_id=stand-in&out_trade_no=" + o.id + "&total_amount=" + money(o.status == 6 ? o.total : o.payAmount + o.waitingAmount);
                // The sign is the SHA-256 hex digest of the order string from sign() below.
                // Alipay's own app-pay order strings carry a Base64 RSA signature made with the
                // merchant's private key.
                return ok(order + "&sign=" + sign(order));
            }
            case "amountDetail/list":
            case "amountDetail/totalamount": {
                Set<Integer> types = Arrays.stream(p.get("type").split(",")).map(String::trim).map(Integer::valueOf).collect(Collectors.toSet());
                String from = p.get("startTime"), to = p.get("endTime");
                List<Object> list = new ArrayList<>();
                Map<Integer, Double> sums = new TreeMap<>();
                for (Integer t : types) sums.put(t, 0.0);
                for (Map<String, Object> r : me.wallet) {
                    String day = ((String) r.get("updateTime")).substring(0, 10);
                    if (types.contains(r.get("type")) && within(day, from, to)) {
                        list.add(0, r);
                        sums.merge((Integer) r.get("type"), Double.parseDouble((String) r.get("amount")), Double::sum);
                    }
                }
                if (path.equals("amountDetail/list")) return ok(page(list, p.get("pageNum")));
                return ok(sums.entrySet().stream().map(e -> m("type", e.getKey(), "totalAmount", r2(e.getValue()))).collect(Collectors.toList()));
            }
            case "withdrawal/bindAccount":
                if (nz(p.get("alipay")).isEmpty() && nz(p.get("wechat")).isEmpty()) return fail("请选择提现账号");
                if (!nz(p.get("alipay")).isEmpty()) me.alipay = p.get("alipay");
                if (!nz(p.get("wechat")).isEmpty()) me.wechat = p.get("wechat");
                return ok(null);
            case "aliPay/transfer/connectAlipayParams": {
                String info = "apiname=com.alipay.account.auth&app_id=stand-in&auth_type=AUTHACCOUNT&target_id=" + me.id + "-" + id();
                // The auth string names sign_type=RSA2, but its sign is only the SHA-256 hex
                // digest of the string before it. Alipay's RSA2 is a Base64 SHA256withRSA
                // signature that Alipay checks against the merchant's public key.
                return ok(m("datas", info + "&sign_type=RSA2&sign=" + sign(info)));
            }
            case "wxPay/transferWx":
            case "aliPay/transferAli": {
                boolean wx = path.startsWith("wx");
                double amount = Double.parseDouble(p.get("amount")), min = settings.get("withdrawalMinMoney").getAsDouble();
                String today = LocalDate.now(ZONE).toString();
                if (me.securePassword == null) return fail("请先设置提现密码");
                if (!me.securePassword.equals(p.get("securePassword"))) return fail("提现密码错误");
                if (wx && !me.id.equals(p.get("userId"))) return fail("用户不匹配");
                if ((wx ? me.wechat : me.alipay) == null) return fail(wx ? "请先绑定微信" : "请先绑定支付宝");
                if (amount <= 0 || amount > me.balance) return fail("余额不足");
                if (amount < min) return fail("最小提现金额是" + min);
                if (amount > settings.get("maxUserWithdrawalAmount").getAsDouble()) return fail("超过单笔提现上限");
                if (me.wallet.stream().filter(r -> r.get("type").equals(1) && ((String) r.get("updateTime")).startsWith(today)).count()
                        >= settings.get("userDailyWithdrawal").getAsInt()) return fail("今日提现次数已用完");
                credit(me, amount, 1, wx ? 1 : 0); // WeChat pays out at once, Alipay awaits review
                return ok(null);
            }
            // ---- team
            case "group/groupDetail": {
                Driver captain = me.captainId != null ? drivers.get(me.captainId) : me;
                Set<String> members = members(captain);
                String today = LocalDate.now(ZONE).toString();
                List<Order> done = orders.values().stream().filter(x -> members.contains(x.driverId) && x.status == 7
                        && x.payTime.startsWith(today)).collect(Collectors.toList());
                List<Map<String, Object>> mine = commissions.stream().filter(c -> c.get("driverId").equals(captain.id)).collect(Collectors.toList());
                Collections.reverse(mine);
                return ok(m("number", members.size() + 1, "todayOrderNumber", done.size(),
                        "todayOrderAmount", r2(done.stream().mapToDouble(x -> x.total).sum()),
                        "todayCommission", r2(mine.stream().filter(c -> ((String) c.get("createTime")).startsWith(today)).mapToDouble(c -> (Double) c.get("amount")).sum()),
                        "totalCommission", r2(mine.stream().mapToDouble(c -> (Double) c.get("amount")).sum()),
                        "amountDetailList", mine.subList(0, Math.min(PAGE, mine.size()))));
            }
            case "group/groupList": {
                Driver captain = me.captainId != null ? drivers.get(me.captainId) : me;
                List<Object> list = new ArrayList<>();
                list.add(mate(captain, 1));
                for (String id : members(captain)) list.add(mate(drivers.get(id), 0));
                return ok(list);
            }
            case "group/memberAmountList": {
                String from = p.get("startTime"), to = p.get("endTime");
                List<Object> list = new ArrayList<>();
                for (Map<String, Object> c : commissions) {
                    String day = ((String) c.get("createTime")).substring(0, 10);
                    if (c.get("driverId").equals(me.id) && within(day, from, to))
                        list.add(0, c);
                }
                return ok(page(list, p.get("page")));
            }
            case "group/joinGroup": {
                Driver captain = drivers.get(p.get("driverId"));
                if (captain == null) return fail("二维码无效");
                if (captain == me) return fail("不能加入自己的团队");
                if (me.captainId != null) return fail("您已加入团队");
                if (!members(me).isEmpty()) return fail("您已是队长");
                if (captain.captainId != null) return fail("对方不是队长");
                me.captainId = captain.id;
                return ok("加入成功");
            }
            case "group/deleteMember": {
                Driver d = drivers.get(p.get("driverId"));
                if (d == null || !me.id.equals(d.captainId)) return fail("不是您的队员");
                d.captainId = null;
                return ok("删除成功");
            }
            case "group/generateQRCode":
                if (!drivers.containsKey(p.get("userId"))) return fail("用户不存在");
                return ok("sjsd_" + p.get("userId")); // the app's scanner takes "sjsd" + one separator + the driver id
            // ---- heat maps
            case "heatmap/passenger": {
                String area = nz(p.get("areaCode"));
                long since = System.currentTimeMillis() - 30 * 60_000;
                List<Object> list = new ArrayList<>();
                for (Order x : orders.values())
                    if ((x.status == 0 || x.createdAt >= since) && (area.length() < 4 || x.areaCode.startsWith(area.substring(0, 4))))
                        list.add(m("latitude", x.startLat, "longitude", x.startLng));
                return ok(list);
            }
            case "heatmap/byLocation": {
                double lat = Double.parseDouble(p.get("latitude")), lng = Double.parseDouble(p.get("longitude"));
                long since = System.currentTimeMillis() - 5 * 60_000;
                long idle = drivers.values().stream().filter(d -> d.listening && d.lat != null && running(d).isEmpty()
                        && meters(d.lat, d.lng, lat, lng) <= NEAR_M).count();
                long waiting = orders.values().stream().filter(x -> (x.status == 0 || x.createdAt >= since)
                        && meters(x.startLat, x.startLng, lat, lng) <= NEAR_M).count();
                return ok(m("driverNumber", idle, "passengerNumber", waiting));
            }
            default:
                return envelope(404, 404, "no such path: " + path, null);
        }
    }

    // ---------------------------------------------------------------- WebSocket

    private MockResponse socket(String token) {
        Driver d = driver(token);
        if (d == null) return envelope(401, 401, "登录已失效，请重新登录", null);
        return new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
            @Override public void onOpen(WebSocket ws, Response response) {
                synchronized (AppServer.this) {
                    d.sockets.put(ws, token);
                    for (String text : d.unconfirmed) ws.send(text);
                }
            }

            @Override public void onMessage(WebSocket ws, String text) { received(d, text); }

            @Override public void onClosing(WebSocket ws, int code, String reason) {
                ws.close(1000, null);
                gone(d, ws);
            }

            @Override public void onClosed(WebSocket ws, int code, String reason) { gone(d, ws); }

            @Override public void onFailure(WebSocket ws, Throwable t, Response response) { gone(d, ws); }
        });
    }

    private synchronized void gone(Driver d, WebSocket ws) { d.sockets.remove(ws); }

    /** Positions (types 1, 4, 11, 13); at the meeting point the waiting time and fee, on the trip the live fare. */
    private synchronized void received(Driver d, String text) {
        JsonObject msg;
        try {
            msg = JsonParser.parseString(text).getAsJsonObject();
        } catch (RuntimeException e) {
            return;
        }
        if (!msg.has("type")) return;
        int type = msg.get("type").getAsInt();
        socketSeen.put(type, msg);
        JsonObject data = msg.has("data") && msg.get("data").isJsonObject() ? msg.getAsJsonObject("data") : new JsonObject();
        if (data.has("latitude") && data.has("longitude")) {
            d.lat = data.get("latitude").getAsDouble();
            d.lng = data.get("longitude").getAsDouble();
        }
        JsonElement id = data.get("orderId");
        Order o = id == null || id.isJsonNull() ? null : mine(d, id.getAsString());
        if (o == null || d.lat == null) return;
        if (type == 13 && o.status == 3) {
            long waited = (System.currentTimeMillis() - o.arrivedAt) / 1000;
            send(d, 13, m("orderId", o.id, "longitude", d.lng, "latitude", d.lat, "kmStr", data.has("kmStr") ? data.get("kmStr").getAsString() : "0", "betweenTime", waited,
                    "waitingAmount", Math.round(waitFee(waited))));
        } else if (type == 11 && o.status == 4) {
            o.track.add(new double[]{d.lat, d.lng});
            double km = trackKm(o);
            send(d, 11, m("orderId", o.id, "money", money(fare(km)), "kmStr", Math.round(km * 1000) / 1000.0));
        }
    }

    private void send(Driver d, int type, Object data) {
        if (d == null) return;
        String text = GSON.toJson(m("type", type, "data", data));
        if (type == 10 || type == -1) d.unconfirmed.add(text);
        for (WebSocket ws : d.sockets.keySet()) ws.send(text);
    }

    // ---------------------------------------------------------------- files and pages

    private MockResponse upload(RecordedRequest rq, String name) {
        MediaType type = MediaType.parse(nz(rq.getHeader("Content-Type")));
        if (type == null || type.parameter("boundary") == null) return fail("请选择文件");
        try (MultipartReader reader = new MultipartReader(rq.getBody().clone(), type.parameter("boundary"))) {
            for (MultipartReader.Part part; (part = reader.nextPart()) != null; ) {
                Matcher fn = Pattern.compile("name=\"file\".*filename=\"([^\"]*)\"").matcher(nz(part.headers().get("Content-Disposition")));
                if (!fn.find()) continue;
                String key = nz(name).isEmpty() ? "file" : name;
                key = key + "/" + id() + "_" + fn.group(1);
                files.put(key, part.body().readByteArray());
                return ok(key);
            }
        } catch (IOException e) {
            return fail("上传失败: " + e.getMessage());
        }
        return fail("请选择文件");
    }

    private MockResponse picture(String key) {
        byte[] bytes = files.get(key);
        if (bytes == null) {
            if (picture == null) {
                BufferedImage image = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
                for (int i = 0; i < 64; i++) image.setRGB(i % 8, i / 8, 0xB0B0B0);
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                try {
                    ImageIO.write(image, "png", out);
                } catch (IOException e) {
                    throw new IllegalStateException(e);
                }
                picture = out.toByteArray();
            }
            bytes = picture;
        }
        return new MockResponse().setHeader("Content-Type", files.containsKey(key) ? "application/octet-stream" : "image/png")
                .setBody(new Buffer().write(bytes));
    }

    /** The current version's APK: a small byte file; "Range: bytes=N-" gets 206 with the rest. */
    private MockResponse apk(String path, String range) {
        if (!path.equals("/download/app-" + version + ".apk")) return envelope(404, 404, "no such file", null);
        byte[] apk = new byte[32 * 1024];
        new Random(version.hashCode()).nextBytes(apk);
        MockResponse response = new MockResponse().setHeader("Content-Type", "application/vnd.android.package-archive");
        Matcher r = Pattern.compile("bytes=(\\d+)-(\\d*)").matcher(nz(range).trim());
        if (!r.matches()) return response.setBody(new Buffer().write(apk));
        int from = Integer.parseInt(r.group(1)), to = r.group(2).isEmpty() ? apk.length - 1 : Math.min(Integer.parseInt(r.group(2)), apk.length - 1);
        if (from >= apk.length || from > to) return new MockResponse().setResponseCode(416).setHeader("Content-Range", "bytes */" + apk.length);
        return response.setResponseCode(206).setHeader("Content-Range", "bytes " + from + "-" + to + "/" + apk.length)
                .setBody(new Buffer().write(apk, from, to - from + 1));
    }

    private static MockResponse page(String title, String text) {
        return new MockResponse().setHeader("Content-Type", "text/html; charset=utf-8").setBody("<!DOCTYPE html><html><head>"
                + "<meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>" + title + "</h1><p>" + text + "</p></body></html>");
    }

    // ---------------------------------------------------------------- state helpers

    private String id() { return String.valueOf(++nextId); }

    private Driver newDriver(String phone, String password) {
        Driver d = new Driver(id(), phone, password);
        drivers.put(d.id, d);
        return d;
    }

    private Driver driver(String token) { return token == null || !tokens.containsKey(token) ? null : drivers.get(tokens.get(token)); }

    private Driver byPhone(String phone) {
        for (Driver d : drivers.values()) if (d.phone.equals(phone)) return d;
        return null;
    }

    private Order mine(Driver me, String orderId) {
        Order o = orderId == null ? null : orders.get(orderId);
        return o != null && o.driverId.equals(me.id) ? o : null;
    }

    /** The driver's orders in service (1 accepted and queued, 2 on the way, 3 at the meeting point, 4 on board, 5 arrived), current first. */
    private List<Order> running(Driver d) {
        List<Order> list = orders.values().stream().filter(o -> o.driverId.equals(d.id) && o.status >= 1 && o.status <= 5)
                .collect(Collectors.toList());
        list.sort((a, b) -> Boolean.compare(a.status == 1, b.status == 1));
        return list;
    }

    private Set<String> members(Driver captain) {
        return drivers.values().stream().filter(d -> captain.id.equals(d.captainId)).map(d -> d.id).collect(Collectors.toCollection(LinkedHashSet::new));
    }

    private void startOrder(Order o, Driver d) {
        o.status = 2;
        o.driverStartTime = o.updateTime = time();
        o.driverStartLat = d.lat;
        o.driverStartLng = d.lng;
    }

    /** Whether the fare can be collected: the trip has ended (5) or payment was launched (6). */
    private static boolean payable(Order o) { return o != null && o.status >= 5 && o.status <= 6; }

    /** At the destination (5), before any extra fees, the total is the fare and the waiting fee. */
    private static void baseTotal(Order o) {
        if (o.status == 5) o.total = r2(o.payAmount + o.waitingAmount);
    }

    /** The highway, road-and-bridge and parking fees the driver entered, and the total with them. */
    private static void extraFees(Order o, Map<String, String> p) {
        o.high = fee(p.get("highSpeedAmount"));
        o.bridge = fee(p.get("roadBridgeAmount"));
        o.parking = fee(p.get("parkingAmount"));
        o.total = r2(o.payAmount + o.waitingAmount + o.high + o.bridge + o.parking);
    }

    /** Status 7 (paid, completed); a team member's fare earns his captain a commission. */
    private void finish(Order o) {
        o.status = 7;
        o.paid = o.total;
        o.payTime = o.updateTime = time();
        Driver d = drivers.get(o.driverId);
        if (d.captainId != null)
            commissions.add(m("amount", r2(o.total * COMMISSION), "createTime", o.payTime, "driverId", d.captainId, "id", id(),
                    "memberId", d.id, "memberPhone", d.phone, "orderAmount", o.total, "updateTime", o.payTime));
    }

    private void credit(Driver d, double amount, int type, int status) {
        double before = d.balance;
        d.balance = r2(before + (type == 1 || type == 9 ? -amount : amount));
        d.wallet.add(m("id", id(), "driverId", d.id, "amount", money(amount), "beforeAmount", money(before),
                "afterAmount", money(d.balance), "type", type, "updateTime", time(), "status", status, "errorMsg", ""));
    }

    private void stopListening(Driver d) {
        accrue(d);
        d.listening = false;
        d.onlineSince = 0;
    }

    /** Adds the time listened since the last accrual to the days it fell on. */
    private static void accrue(Driver d) {
        if (d.onlineSince == 0) return;
        long now = System.currentTimeMillis();
        for (long from = d.onlineSince; from < now; ) {
            LocalDate day = Instant.ofEpochMilli(from).atZone(ZONE).toLocalDate();
            long to = Math.min(now, day.plusDays(1).atStartOfDay(ZONE).toInstant().toEpochMilli());
            d.onlineMs.merge(day.format(DAY), to - from, Long::sum);
            from = to;
        }
        d.onlineSince = now;
    }

    private double fare(double km) {
        return r2(settings.get("startingPrice").getAsDouble()
                + Math.max(0, km - settings.get("overKilometer").getAsDouble()) * settings.get("pricePerKilometer").getAsDouble());
    }

    private double waitFee(long seconds) {
        double minutes = Math.ceil(seconds / 60.0) - Double.parseDouble(settings.get("timeout").getAsString());
        return r2(Math.max(0, minutes) * settings.get("timeoutPrice").getAsDouble());
    }

    private static double trackKm(Order o) {
        double m = 0;
        for (int i = 1; i < o.track.size(); i++)
            m += meters(o.track.get(i - 1)[0], o.track.get(i - 1)[1], o.track.get(i)[0], o.track.get(i)[1]);
        return m / 1000;
    }

    static double meters(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private static String[] region(String code) {
        for (String[] r : REGIONS) if (r[0].equals(code)) return r;
        return null;
    }

    private static List<Object> regionTree(String parent) {
        List<Object> list = new ArrayList<>();
        for (String[] r : REGIONS) if (r[2].equals(parent)) list.add(m("areaCodes", r[0], "areaName", r[1], "children", regionTree(r[0])));
        return list;
    }

    private static String nearestDistrict(double lat, double lng) {
        String best = "";
        double bestM = Double.MAX_VALUE;
        for (String[] r : REGIONS) {
            if (r.length < 4) continue;
            double m = meters(lat, lng, Double.parseDouble(r[3]), Double.parseDouble(r[4]));
            if (m < bestM) {
                bestM = m;
                best = r[0];
            }
        }
        return best;
    }

    /** Names (or codes) from the province down to this region, comma-joined. */
    private static String regionChain(String code, int field) {
        String[] r = region(code);
        if (r == null) return null;
        String up = r[2].isEmpty() ? null : regionChain(r[2], field);
        return up == null ? r[field] : up + "," + r[field];
    }

    // ---------------------------------------------------------------- JSON shapes

    private Map<String, Object> userJson(Driver d) {
        String area = nz(d.profile.get("areaCodes"));
        Order current = running(d).stream().findFirst().orElse(null);
        Map<String, Object> u = m("id", d.id, "account", d.phone, "password", null, "securePassword", d.securePassword == null ? null : "******",
                "accountStatus", 0, "verifyStatus", d.verifyStatus, "regionId", area, "region_id", area, "balance", money(d.balance),
                "workStatus", current != null ? 2 : d.listening ? 1 : 0, "serviceIntegral", "5.0", "isBindAlipay", d.alipay != null,
                "isBindWechat", d.wechat != null, "picPreUrl", url() + "pic/", "driverType", Integer.parseInt(d.profile.getOrDefault("driverType", "0")),
                "areaNames", regionChain(area, 1), "waitAreaCodes", area, "areaCode", area, "createTime", d.createTime,
                "driverGradeNow", 1, "updateTime", time(), "captainType", members(d).isEmpty() ? 0 : 1, "pay_status", 1, "orderId", "",
                "waitCost", 0.0, "cancelReason", d.cancelReason, "myOrderId", current == null ? "" : current.id);
        for (String k : PROFILE) if (!u.containsKey(k)) u.put(k, d.profile.get(k));
        for (String k : new String[]{"qualificationPic", "transportPic", "taxiQualificationPic", "taxiTransportPic"}) u.put(k, nz(d.profile.get(k)));
        return u;
    }

    private Map<String, Object> orderJson(Order o) {
        Driver d = drivers.get(o.driverId);
        String[] area = region(o.areaCode);
        return m("id", o.id, "callType", 0, "createTime", o.createTime, "updateTime", o.updateTime, "driverId", o.driverId,
                "driverName", d == null ? "" : nz(d.profile.get("realName")), "driverPhone", d == null ? "" : d.phone,
                "driverAvatar", d == null ? "" : nz(d.profile.get("avatar")), "passengerId", o.passengerId, "passengerPhone", o.passengerPhone,
                "otherPhone", "", "startPlace", o.startPlace, "startLatitude", String.valueOf(o.startLat), "startLongitude", String.valueOf(o.startLng),
                "endPlace", nz(o.endPlace), "endLatitude", o.endLat == null ? "" : String.valueOf(o.endLat),
                "endLongitude", o.endLng == null ? "" : String.valueOf(o.endLng), "isNow", 1, "orderStatus", o.status, "orderType", 0,
                "orderCallType", o.noDestination ? 1 : 0, "isFirstOrder", o.firstOrder ? 1 : 0, "isSendOrder", 0,
                "isRefused", null, "useCoupon", 0, "receiveTime", o.receiveTime, "driverStartTime", o.driverStartTime,
                "arriveAppointmentTime", o.arriveAppointmentTime, "pickUpTime", o.pickUpTime, "orderStartTime", o.pickUpTime.isEmpty() ? null : o.pickUpTime,
                "arriveDestTime", o.arriveDestTime.isEmpty() ? null : o.arriveDestTime, "driverStartLatitude", str(o.driverStartLat),
                "driverStartLongitude", str(o.driverStartLng), "driverStartPlace", "", "pickUpLatitude", str(o.pickUpLat),
                "pickUpLongitude", str(o.pickUpLng), "orderDistance", String.valueOf(Math.round(o.km * 1000)),
                "orderDistanceEstimate", o.estimateM > 0 ? o.estimateM : o.noDestination ? 0.0 : (double) Math.round(meters(o.startLat, o.startLng, o.endLat, o.endLng)),
                "payAmountEstimate", o.noDestination ? 0.0 : fare(meters(o.startLat, o.startLng, o.endLat, o.endLng) / 1000),
                "payAmount", o.payAmount == null ? null : money(o.payAmount), "totalAmount", o.total, "realPayAmount", o.paid,
                "payType", o.payType, "waitingAmount", o.waitingAmount, "waitingTime", String.valueOf(o.waitingSeconds),
                "startingPrice", settings.get("startingPrice").getAsDouble(), "overKilometer", settings.get("overKilometer").getAsDouble(),
                "highSpeedAmount", o.high, "roadBridgeAmount", o.bridge, "parkingAmount", o.parking, "specialTimeAmount", 0.0,
                "payment", m("highSpeedAmount", o.high, "roadBridgeAmount", o.bridge, "parkingAmount", o.parking, "dispatchAmount", 0.0),
                "areaCodes", o.areaCode, "region", area == null ? "" : area[1], "orderVersion", "1", "cancelReason", o.cancelReason);
    }

    /** A type 2 push (OrderResponseDetail): the order as this driver sees it. */
    private Map<String, Object> offer(Order o, Driver d) {
        int toStart = d.lat == null ? 0 : (int) meters(d.lat, d.lng, o.startLat, o.startLng);
        return m("passengerId", o.passengerId, "orderId", o.id, "passengerPhone", o.passengerPhone, "otherPhone", "",
                "startPlace", o.startPlace, "endPlace", o.endPlace, "startLatitude", String.valueOf(o.startLat),
                "startLongitude", String.valueOf(o.startLng), "endLatitude", o.noDestination ? null : String.valueOf(o.endLat),
                "endLongitude", o.noDestination ? null : String.valueOf(o.endLng), "distance", toStart, "duration", toStart * 3 / 25,
                "wholeJourney", o.noDestination ? 0 : (int) meters(o.startLat, o.startLng, o.endLat, o.endLng),
                "isFirstOrder", o.firstOrder ? 1 : 0, "isSendOrder", 0, "callType", 0, "orderCallType", o.noDestination ? 1 : 0,
                "dispatchAmount", 0.0);
    }

    private static Map<String, Object> mate(Driver d, int captainType) {
        return m("id", d.id, "account", d.phone, "realName", nz(d.profile.get("realName")), "captainType", captainType, "driverGradeNow", 1);
    }

    // ---------------------------------------------------------------- small helpers

    private MockResponse ok(Object data) { return envelope(200, 200, "success", data); }

    private static MockResponse fail(String msg) { return envelope(200, 500, msg, null); }

    private static MockResponse envelope(int http, int status, String msg, Object data) {
        return new MockResponse().setResponseCode(http).setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody(GSON.toJson(m("status", status, "msg", msg, "data", data)));
    }

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) map.put((String) kv[i], kv[i + 1]);
        return map;
    }

    private static Map<String, String> params(RecordedRequest rq) {
        Map<String, String> p = new HashMap<>();
        HttpUrl u = rq.getRequestUrl();
        for (String n : u.queryParameterNames()) p.put(n, u.queryParameter(n));
        if (nz(rq.getHeader("Content-Type")).contains("x-www-form-urlencoded"))
            for (String kv : rq.getBody().clone().readUtf8().split("&")) {
                int i = kv.indexOf('=');
                if (i > 0) p.put(decode(kv.substring(0, i)), decode(kv.substring(i + 1)));
            }
        return p;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static <T> List<T> page(List<T> list, String pageNum) {
        int from = (pageNum == null ? 0 : Integer.parseInt(pageNum) - 1) * PAGE;
        return from < 0 || from >= list.size() ? new ArrayList<>() : new ArrayList<>(list.subList(from, Math.min(list.size(), from + PAGE)));
    }

    private boolean codeOk(String phone, String code) {
        boolean ok = code != null && code.equals(smsCodes.get(phone));
        if (ok) smsCodes.remove(phone);
        return ok;
    }

    private static boolean isPhone(String s) { return s != null && s.matches("1\\d{10}"); }

    private static boolean passwordOk(String s) { return s != null && s.length() >= 6; }

    private static double fee(String s) {
        double v = nz(s).trim().isEmpty() ? 0 : Double.parseDouble(s.trim());
        if (v < 0) throw new IllegalArgumentException("negative amount");
        return v;
    }

    private static Double dbl(String s, Double fallback) {
        try {
            return Double.valueOf(s);
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    private static String sign(String s) { return ByteString.encodeUtf8(s).sha256().hex(); }

    private static String uuid() { return UUID.randomUUID().toString().replace("-", ""); }

    /**
     * Whether a day lies from `from` to `to`, both inclusive (null: open); a time is compared whole with `from` and by
     * its day (first 10 characters) with `to`.
     */
    static boolean within(String day, String from, String to) {
        return (from == null || day.compareTo(from) >= 0) && (to == null || day.substring(0, Math.min(10, day.length())).compareTo(to) <= 0);
    }

    private static String time() { return LocalDateTime.now(ZONE).format(TIME); }

    private static String money(double v) { return String.format(Locale.US, "%.2f", v); }

    private static double r2(double v) { return Math.round(v * 100) / 100.0; }

    private static String nz(String s) { return s == null ? "" : s; }

    private static String str(Double d) { return d == null ? "" : String.valueOf(d); }
}
