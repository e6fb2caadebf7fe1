// Stand-in for the app's backend: one handler per endpoint of network/Api.java, working on the stored data.
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;

import static stub.backend.BackendServer.BAD;
import static stub.backend.BackendServer.NOT_FOUND;
import static stub.backend.BackendServer.TOKEN;
import static stub.backend.Store.arr;
import static stub.backend.Store.contains;
import static stub.backend.Store.d;
import static stub.backend.Store.day;
import static stub.backend.Store.find;
import static stub.backend.Store.has;
import static stub.backend.Store.i;
import static stub.backend.Store.ints;
import static stub.backend.Store.l;
import static stub.backend.Store.nextId;
import static stub.backend.Store.obj;
import static stub.backend.Store.paged;
import static stub.backend.Store.parsed;
import static stub.backend.Store.round2;
import static stub.backend.Store.s;

class Endpoints {
    interface Handler {
        JsonElement run(JsonObject req, JsonObject user);
    }

    private static final Map<Integer, String> STATUS = Map.of(1, "已下单", 2, "已支付", 3, "已接单", 5, "已完成",
            6, "已评价", 7, "已取消", 8, "待评价", 9, "待取餐");

    private final Store st;
    private final JsonObject db;
    private final Map<String, Handler> open = new HashMap<>();
    private final Map<String, Handler> auth = new HashMap<>();
    private final Random random = new Random();

    Endpoints(Store store) {
        st = store;
        db = store.root;
        account();
        canteen();
        orders();
        goods();
        business();
        cooperation();
    }

    static BackendServer.Fail fail(int code, String desc) {
        return new BackendServer.Fail(code, desc);
    }

    /** Open calls need no token; every other one needs a live userToken (multipart ones: a logged-in canteen). */
    JsonElement call(String path, JsonObject req) {
        Handler h = open.get(path);
        if (h != null) return h.run(req, null);
        h = auth.get(path);
        if (h == null) throw fail(404, "接口不存在：" + path);
        String token = s(req, "userToken");
        JsonObject user = st.tokens.get(token);
        if (user == null && token.isEmpty() && req.has("_files")) {
            for (JsonObject a : st.tokens.values()) {
                if ((has(req, "userId") && l(a, "userId") == l(req, "userId"))
                        || (!has(req, "userId") && l(a, "canteenId") == l(req, "canteenId"))) user = a;
            }
        }
        if (user == null) throw fail(TOKEN, "账号过期或异地登录，请重新登录");
        return h.run(req, user);
    }

    private static JsonObject o(Object... kv) {
        JsonObject r = new JsonObject();
        for (int k = 0; k < kv.length; k += 2) {
            Object v = kv[k + 1];
            if (v instanceof JsonElement) r.add((String) kv[k], (JsonElement) v);
            else if (v instanceof Number) r.addProperty((String) kv[k], (Number) v);
            else if (v instanceof Boolean) r.addProperty((String) kv[k], (Boolean) v);
            else r.addProperty((String) kv[k], v == null ? null : v.toString());
        }
        return r;
    }

    private static JsonObject list(String key, JsonArray a) {
        return o(key, a);
    }

    private static JsonArray filter(JsonArray a, Predicate<JsonObject> p) {
        JsonArray out = new JsonArray();
        for (JsonElement e : a) if (p.test(e.getAsJsonObject())) out.add(e);
        return out;
    }

    private static JsonArray sorted(JsonArray a, Comparator<JsonObject> c) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : a) l.add(e.getAsJsonObject());
        l.sort(c);
        JsonArray out = new JsonArray();
        l.forEach(out::add);
        return out;
    }

    private static void require(boolean ok, String desc) {
        if (!ok) throw fail(BAD, desc);
    }

    private static String img(String path) {
        return path.isEmpty() ? "" : "/img/" + path.replaceFirst("^/?img/", "");
    }

    /** The upload key of an image as the app sends it back (a stored path or one of our URLs). */
    private static String imgKey(String v) {
        int k = v.indexOf("img/");
        return k < 0 ? v : v.substring(k + 4);
    }

    // ---- start and account ----------------------------------------------------------------------

    JsonObject session(JsonObject account) {
        if (account == null) throw fail(BAD, "该账号不存在");
        String token = UUID.randomUUID().toString().replace("-", "");
        st.tokens.put(token, account);
        JsonObject u = userInfo(account);
        u.addProperty("userToken", token);
        return u;
    }

    private JsonObject userInfo(JsonObject a) {
        JsonObject c = st.canteen(), set = st.settings();
        boolean seedCanteen = !has(a, "name");
        int unread = filter(arr(db, "messages"), m -> i(m, "readStatus") == 0).size();
        int supplyType = i(set, "supplyType");
        return o("userId", l(a, "userId"), "canteenId", l(a, "canteenId"),
                "canteenBaseInfoId", l(a, "canteenBaseInfoId"), "canteenExtInfoId", l(a, "canteenExtInfoId"),
                "mobilephone", s(a, "mobilephone"), "isMain", i(a, "isMain"), "auditedType", i(a, "auditedType"),
                "name", seedCanteen ? s(c, "name") : s(a, "name"), "logo", seedCanteen ? s(c, "logo") : s(a, "logo"),
                "serviceStar", d(c, "serviceStar"), "complaintRate", d(c, "complaintRate"), "isMessage", unread,
                "supplyType", supplyType, "flagType", supplyType < 1 ? 1 : 0, "businessStatus", st.businessDays(),
                "balance", d(c, "balance"), "canWithdrawDeposit", d(c, "canWithdrawDeposit"), "noAccount", d(c, "noAccount"));
    }

    private String newSmsCode(String phone) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        st.smsCodes.put(phone, code);
        return code;
    }

    private void checkSms(String phone, String code) {
        require(!code.isEmpty() && code.equals(st.smsCodes.get(phone)), "验证码错误或已失效");
        st.smsCodes.remove(phone);
    }

    private static void checkPhone(String phone) {
        require(phone.matches("1\\d{10}"), "请输入正确的11位手机号");
    }

    private void account() {
        open.put("common/nettest", (r, u) -> o());
        open.put("userCanteen/login", (r, u) -> {
            String phone = s(r, "mobilephone");
            checkPhone(phone);
            JsonObject a = st.accountByPhone(phone);
            require(a != null, "该手机号未注册");
            require(s(r, "password").equalsIgnoreCase(s(a, "password")), "密码错误");
            return session(a);
        });
        open.put("userCanteen/verificationCode", (r, u) -> {
            String phone = s(r, "mobilephone");
            checkPhone(phone);
            require(st.accountByPhone(phone) != null, "该手机号未注册");
            return o("smsCode", newSmsCode(phone));
        });
        open.put("userCanteen/nowVerificationCode", (r, u) -> {
            String phone = s(r, "mobilephone");
            checkPhone(phone);
            require(st.accountByPhone(phone) == null, "该手机号已注册");
            return o("smsCode", newSmsCode(phone));
        });
        open.put("userCanteen/updatePassword", (r, u) -> {
            String phone = s(r, "mobilephone");
            JsonObject a = st.accountByPhone(phone);
            require(a != null, "该手机号未注册");
            checkSms(phone, s(r, "smsCode"));
            require(has(r, "password"), "请输入新密码");
            a.addProperty("password", s(r, "password").toLowerCase());
            st.tokens.values().removeIf(x -> x == a);
            return o("mobilephone", phone);
        });
        open.put("userCanteen/judgeSmsCode", (r, u) -> {
            String phone = s(r, "mobilephone");
            checkPhone(phone);
            require(st.accountByPhone(phone) == null, "该手机号已注册");
            require(has(r, "password") && s(r, "password").equals(s(r, "passwordAgain")), "两次密码不一致，请重新输入");
            require(has(r, "aliasName"), "请输入食堂名称");
            require(has(r, "address"), "请输入详细地址");
            checkSms(phone, s(r, "veriCode"));
            JsonArray accounts = arr(db, "accounts");
            long userId = 0, base = 0, ext = 0;
            for (JsonElement e : accounts) {
                userId = Math.max(userId, l(e.getAsJsonObject(), "userId"));
                base = Math.max(base, l(e.getAsJsonObject(), "canteenBaseInfoId"));
                ext = Math.max(ext, l(e.getAsJsonObject(), "canteenExtInfoId"));
            }
            JsonObject a = o("userId", userId + 1, "canteenId", base + 1, "canteenBaseInfoId", base + 1,
                    "canteenExtInfoId", ext + 1, "mobilephone", phone, "password", s(r, "password").toLowerCase(),
                    "isMain", 1, "auditedType", 1, "name", s(r, "aliasName"), "eatNum", i(r, "eatNum"),
                    "areaCode", l(r, "areaCode"), "address", s(r, "address"), "position", s(r, "position"));
            accounts.add(a);
            return o("userId", userId + 1, "canteenBaseInfoId", base + 1, "canteenExtInfoId", ext + 1);
        });
        open.put("userCanteen/nestOneCanteenInfo", (r, u) -> {
            JsonObject a = find(arr(db, "accounts"), "userId", l(r, "userId"));
            require(a != null && l(a, "canteenBaseInfoId") == l(r, "canteenBaseInfoId"), "食堂信息不存在");
            for (String[] f : new String[][]{{"name", "请输入食堂简称"}, {"headRealname", "请输入负责人姓名"},
                    {"headIdcard", "请输入身份证号码"}, {"contactRealname", "请输入联系人姓名"}, {"contactPhone", "请输入正确的联系人电话"}}) {
                require(has(r, f[0]) && !"null".equals(s(r, f[0])), f[1]);
            }
            JsonArray files = arr(r, "_files");
            require(files.size() >= 3, "请上传食堂Logo、身份证和证照图片");
            for (String k : new String[]{"name", "businessNo", "headRealname", "headIdcard", "contactRealname", "contactPhone", "weixin"}) {
                a.addProperty(k, "null".equals(s(r, k)) ? "" : s(r, k));
            }
            JsonArray imgs = new JsonArray();
            for (JsonElement f : files) imgs.add("img/" + s(f.getAsJsonObject(), "key"));
            a.add("certificateImgs", imgs);
            a.addProperty("logo", img(imgs.get(0).getAsString()));
            a.addProperty("auditedType", 2);
            return o();
        });
        open.put("canteenBaseInfoCanteen/canteenEnter", (r, u) -> {
            require(has(r, "name"), "请输入食堂名称");
            require(has(r, "contactRealname"), "请输入联系人姓名");
            checkPhone(s(r, "contactPhone"));
            JsonObject e = o("id", nextId(arr(db, "canteenEnters")), "name", s(r, "name"),
                    "contactRealname", s(r, "contactRealname"), "contactPhone", s(r, "contactPhone"), "createTime", st.now());
            arr(db, "canteenEnters").add(e);
            return e;
        });
        open.put("appExcepInfoCanteen/addExcepInfo", (r, u) -> {
            JsonObject e = r.deepCopy();
            e.addProperty("createTime", st.now());
            arr(db, "exceptions").add(e);
            return r;
        });
        auth.put("userCanteen/scanCodeLogin", (r, u) -> {
            require(has(r, "codeMobilephone"), "二维码已失效，请重新扫码");
            arr(db, "webLogins").add(o("codeMobilephone", s(r, "codeMobilephone"), "userId", l(u, "userId"), "time", st.now()));
            return o("userId", l(u, "userId"));
        });
        auth.put("userCanteen/getSystemTime", (r, u) -> o("timeNum", (int) (System.currentTimeMillis() / 1000)));
        auth.put("canteenBaseInfoCanteen/init", (r, u) -> userInfo(u));
        auth.put("userCanteen/userBalance", (r, u) -> {
            JsonObject c = st.canteen();
            return o("balance", d(c, "balance"), "canWithdrawDeposit", d(c, "canWithdrawDeposit"), "noAccount", d(c, "noAccount"));
        });
        auth.put("canteenBankCardCanteen/init", (r, u) -> cardInfo());
        auth.put("userCanteen/withdrawDeposit", (r, u) -> {
            JsonObject c = st.canteen();
            double amount = d(r, "withdrawBalance");
            require(i(u, "isMain") == 1, "没有权限");
            require(has(c, "bankNum"), "请先绑定银行卡");
            require(amount > 0, "请输入提现金额");
            require(amount >= 100, "提现金额不能少于100元");
            require(amount <= d(c, "canWithdrawDeposit"), "可提现余额不足，请重新输入");
            c.addProperty("balance", round2(d(c, "balance") - amount));
            c.addProperty("canWithdrawDeposit", round2(d(c, "canWithdrawDeposit") - amount));
            arr(db, "withdrawals").add(o("amount", amount, "time", st.now(), "bankNum", s(c, "bankNum")));
            return cardInfo();
        });
        auth.put("sysMessageCanteen/getMessageList", (r, u) -> {
            JsonArray all = new JsonArray();
            for (JsonElement e : sorted(arr(db, "messages"), Comparator.comparing((JsonObject m) -> s(m, "postTime")).reversed())) {
                JsonObject m = e.getAsJsonObject();
                all.add(o("id", l(m, "id"), "readStatus", i(m, "readStatus"), "sysMessageTextADTO",
                        o("id", l(m, "id"), "title", s(m, "title"), "message", s(m, "message"), "postTime", s(m, "postTime"))));
            }
            return list("result", paged(all, r));
        });
        auth.put("sysMessageCanteen/messageDetail", (r, u) -> {
            JsonObject m = find(arr(db, "messages"), "id", l(r, "id"));
            if (m == null) throw fail(NOT_FOUND, "消息不存在");
            m.addProperty("readStatus", 1);
            return o("title", s(m, "title"), "message", s(m, "message"), "postTime", s(m, "postTime"));
        });
        auth.put("softwareVersionCanteen/getSoftwareVersionInfo", (r, u) -> {
            JsonObject v = obj(db, "softwareVersion");
            int client = i(r, "id");
            int update = client >= i(v, "versionCode") ? 2 : client < i(v, "minVersionCode") ? 1 : 0;
            return o("isForceUpdate", update, "filePath", "/download/kzscanteen-" + s(v, "version") + ".apk");
        });
    }

    private JsonObject cardInfo() {
        JsonObject c = st.canteen();
        String num = s(c, "bankNum");
        return o("balance", d(c, "balance"), "canWithdrawDeposit", d(c, "canWithdrawDeposit"), "flag", !num.isEmpty(),
                "bankNumText", num.isEmpty() ? "未绑定银行卡" : s(c, "bankName") + "（尾号" + num.substring(Math.max(0, num.length() - 4)) + "）");
    }

    /** GET pages: the H5 pages the app's WebViews open and the bill pages (those need the token in the URL). */
    String page(String path, JsonObject q) {
        StringBuilder body = new StringBuilder();
        String title;
        if (path.startsWith("canteenBankCardCanteen/detailShow")) {
            if (st.tokens.get(s(q, "userToken")) == null) return null;
            JsonObject c = st.canteen();
            if ("1".equals(s(q, "queryType"))) {
                title = "未出账";
                body.append("<p>未出账金额：¥").append(d(c, "noAccount")).append("</p><ul>");
                for (JsonElement e : ordersOf(x -> i(x, "day") >= 0 && i(x, "status") != 7 && i(x, "status") != 1)) {
                    JsonObject v = orderView(e.getAsJsonObject());
                    body.append("<li>").append(s(v, "eatTime")).append(" ").append(s(v, "orderNo")).append(" ¥").append(s(v, "totalMoney")).append("</li>");
                }
            } else {
                title = "账单";
                body.append("<p>账户余额：¥").append(d(c, "balance")).append("</p><ul>");
                for (JsonElement e : arr(db, "withdrawals")) {
                    JsonObject w = e.getAsJsonObject();
                    body.append("<li>").append(s(w, "time")).append(" 提现 ¥").append(s(w, "amount")).append("</li>");
                }
            }
            body.append("</ul>");
        } else {
            JsonObject pages = obj(db, "pages");
            String key = path.replaceAll("^html/", "").replaceAll("\\.html?$", "");
            JsonObject p = null;
            for (String k : pages.keySet()) if (key.toLowerCase().contains(k.toLowerCase())) p = pages.getAsJsonObject(k);
            title = p == null ? "本平台" : s(p, "title");
            body.append("<p>").append(p == null ? "页面：" + key : s(p, "text")).append("</p>");
        }
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                + title + "</h1>" + body + "</body></html>";
    }

    // ---- canteen: week, meal categories, dashboard figures, purchase list -----------------------

    private JsonObject categoryView(JsonObject c) {
        int id = i(c, "sysTimeCategoryId");
        boolean used = !filter(liveGoods(), g -> g.has("supplyIds") && contains(g.getAsJsonArray("supplyIds"), id)).isEmpty();
        return o("id", id, "sysTimeCategoryId", id, "timeName", s(c, "timeName"), "checked", s(c, "checked"),
                "eatStarttime", s(c, "eatStarttime"), "eatEndtime", s(c, "eatEndtime"), "orderEndtime", s(c, "orderEndtime"),
                "checkedDel", used ? 1 : 0);
    }

    private JsonArray checkedCategories() {
        return filter(arr(db, "supplyCategories"), c -> "true".equals(s(c, "checked")));
    }

    private void canteen() {
        auth.put("canteenBaseInfoCanteen/canteenWeek", (r, u) -> {
            JsonArray dates = new JsonArray();
            for (JsonElement e : st.businessDays()) dates.add(s(e.getAsJsonObject(), "supplyTime") + " 00:00:00");
            return o("dateList", dates, "date", st.today.format(Store.DAY), "week", Store.WEEK[st.today.getDayOfWeek().getValue() - 1]);
        });
        auth.put("canteenBaseInfoCanteen/getCanteenSupplyCategory", (r, u) -> {
            JsonArray cats = new JsonArray();
            int index = 0, k = 0;
            String now = LocalTime.now().toString();
            boolean found = false;
            for (JsonElement e : checkedCategories()) {
                JsonObject c = e.getAsJsonObject();
                if (!found && s(c, "eatEndtime").compareTo(now) >= 0) {
                    index = k;
                    found = true;
                }
                cats.add(o("sysTimeCategoryId", i(c, "sysTimeCategoryId"), "timeName", s(c, "timeName")));
                k++;
            }
            return o("supplyIndex", index, "supplyCategoryADTOs", cats);
        });
        auth.put("orderCanteen/turnover", (r, u) -> {
            double sum = 0;
            for (JsonElement e : ordersOf(x -> i(x, "day") == 0 && paid(x))) sum += d(orderView(e.getAsJsonObject()), "totalMoney");
            return o("num", round2(sum));
        });
        auth.put("orderCanteen/userNum", (r, u) -> {
            Set<Long> users = new LinkedHashSet<>();
            for (JsonElement e : ordersOf(x -> i(x, "day") == 0 && paid(x))) users.add(l(e.getAsJsonObject(), "userId"));
            return o("num", users.size());
        });
        auth.put("orderCanteen/orderNum", (r, u) -> o("num", ordersOf(x -> i(x, "day") == -1 && paid(x)).size()));
        auth.put("materialPurchaseCanteen/list", (r, u) -> {
            String date = day(s(r, "eatTime")).isEmpty() ? st.today.format(Store.DAY) : day(s(r, "eatTime"));
            Map<String, Double> need = new LinkedHashMap<>();
            for (JsonElement e : ordersOf(x -> i(x, "supplyType") == 1 && paid(x) && day(s(x, "eatTime")).equals(date))) {
                for (JsonElement it : arr(e.getAsJsonObject(), "items")) {
                    JsonObject g = st.good(l(it.getAsJsonObject(), "goodsId"));
                    if (g == null) continue;
                    for (JsonElement m : arr(g, "materials")) {
                        need.merge(s(m.getAsJsonObject(), "name"), d(m.getAsJsonObject(), "amount") * i(it.getAsJsonObject(), "goodsNum"), Double::sum);
                    }
                }
            }
            JsonArray out = new JsonArray();
            need.forEach((name, amount) -> out.add(o("name", name, "amount", round2(amount), "unit", "g")));
            return list("list", out);
        });
    }

    // ---- orders: reservation list/sales, pick-up, stir-fry ---------------------------------------

    private static boolean paid(JsonObject x) {
        return i(x, "status") != 1 && i(x, "status") != 7;
    }

    private JsonArray ordersOf(Predicate<JsonObject> p) {
        return filter(arr(db, "orders"), x -> i(x, "delFlag") == 0 && p.test(x));
    }

    private JsonObject order(JsonObject r) {
        JsonObject x = find(arr(db, "orders"), "id", l(r, "id"));
        if (x == null && has(r, "orderNo")) {
            for (JsonElement e : arr(db, "orders")) if (s(e.getAsJsonObject(), "orderNo").equals(s(r, "orderNo"))) x = e.getAsJsonObject();
        }
        if (x == null || i(x, "delFlag") == 1) throw fail(NOT_FOUND, "订单不存在");
        return x;
    }

    private JsonObject orderView(JsonObject x) {
        int status = i(x, "status");
        boolean reserve = i(x, "supplyType") == 1;
        JsonObject ent = st.enterprise(l(x, "enterpriseId"));
        JsonObject c = st.canteen();
        JsonArray items = new JsonArray();
        JsonArray windows = new JsonArray();
        double total = 0;
        int nums = 0;
        String consume = reserve ? (status == 9 || status == 2 ? "待取餐" : status == 7 ? "已取消" : status == 1 ? "未支付" : "已取餐") : STATUS.getOrDefault(status, "");
        for (JsonElement e : arr(x, "items")) {
            JsonObject it = e.getAsJsonObject();
            JsonObject g = st.good(l(it, "goodsId"));
            double price = has(it, "price") ? d(it, "price") : g == null ? 0 : d(g, "price");
            int num = i(it, "goodsNum");
            JsonObject w = g == null ? null : st.window(l(g, "windowId"));
            total += price * num;
            nums += num;
            if (w != null && !windows.contains(new JsonPrimitive(l(w, "id")))) windows.add(l(w, "id"));
            items.add(o("id", l(x, "id") * 100 + items.size() + 1, "canteenOrderId", l(x, "id"), "goodsId", l(it, "goodsId"),
                    "goodsName", g == null ? "" : s(g, "name"), "goodsNo", g == null ? "" : s(g, "goodNo"),
                    "goodsLogo", g == null ? "" : logo(g), "goodsNum", num, "goodsPrice", price, "totalMoney", round2(price * num),
                    "windowNum", w == null ? 0 : l(w, "id"), "windowName", w == null ? "" : s(w, "windowName"),
                    "eatTime", s(x, "eatTime"), "supplyCategoryName", st.categoryName(i(x, "supplyCategoryId")),
                    "remark", s(x, "remark"), "status", status, "orderNo", s(x, "orderNo"), "totalNum", num,
                    "statusName", STATUS.getOrDefault(status, ""), "consumeStatusName", consume));
        }
        total = round2(total);
        boolean signing = i(x, "payModel") == 9;
        String eat = s(x, "eatTime");
        return o("id", l(x, "id"), "orderNo", s(x, "orderNo"), "userId", l(x, "userId"), "userName", s(x, "userName"),
                "mobilephone", s(x, "mobilephone"), "canteenId", l(c, "canteenId"), "canteenType", 1, "canteenName", s(c, "name"),
                "canteenLogo", s(c, "logo"), "canteenAddress", s(c, "address"), "canteenContactPhone", s(c, "contactPhone"),
                "eatTime", eat, "createTime", s(x, "createTime"),
                "payTime", s(x, "createTime"), "endTime", s(x, "endTime"), "serverCurrentDate", st.now(),
                "supplyCategoryId", i(x, "supplyCategoryId"),
                "supplyCategoryName", reserve ? st.categoryName(i(x, "supplyCategoryId")) : "现炒",
                "enterpriseName", ent == null ? "" : s(ent, "eName"),
                "enterpriseAddress", ent == null ? "" : s(ent, "address"), "address", s(x, "address"),
                "payModel", i(x, "payModel"), "signingMoney", signing ? total : 0, "totalMoney", total,
                "orderRealMoney", signing ? 0 : total, "realMoney", signing ? 0 : total, "discountMoney", 0, "cutMoney", 0, "derateMoney", 0,
                "remark", s(x, "remark"), "status", status, "statusName", STATUS.getOrDefault(status, ""),
                "consumeStatus", status, "consumeStatusName", consume, "userCommplaintStatus", i(x, "userCommplaintStatus"),
                "complained", i(x, "userCommplaintStatus") > 0, "tablewareNum", i(x, "tablewareNum"), "nums", nums,
                "goodsTotalNums", nums, "orderSortVal", s(x, "orderSortVal"), "windowNums", windows, "delFlag", i(x, "delFlag"),
                "orderGoodsItemDTOs", items, "orderGoodsItemADTOs", items);
    }

    private JsonArray views(JsonArray orders) {
        JsonArray out = new JsonArray();
        for (JsonElement e : sorted(orders, Comparator.comparing((JsonObject x) -> s(x, "eatTime")).thenComparing(x -> l(x, "id")))) {
            out.add(orderView(e.getAsJsonObject()));
        }
        return out;
    }

    /** getOrderList/totalOrder filter: stir-fry (supplyType 2) by tab status, reservation by day, meal and company. */
    private JsonArray orderFilter(JsonObject r) {
        String date = day(s(r, "eatTime"));
        if (i(r, "supplyType") == 2) {
            int tab = i(r, "status");
            return ordersOf(x -> i(x, "supplyType") == 2 && (date.isEmpty() || day(s(x, "eatTime")).equals(date))
                    && (tab == 1 ? i(x, "userCommplaintStatus") == 0 && (i(x, "status") == 1 || i(x, "status") == 2)
                    : tab != 2 || i(x, "userCommplaintStatus") > 0 || i(x, "status") > 2));
        }
        return ordersOf(x -> i(x, "supplyType") == 1 && (date.isEmpty() || day(s(x, "eatTime")).equals(date))
                && (i(r, "supplyCategoryId") <= 0 || i(x, "supplyCategoryId") == i(r, "supplyCategoryId"))
                && (l(r, "enterpriseId") <= 0 || l(x, "enterpriseId") == l(r, "enterpriseId")));
    }

    /** Dish sales of the reservation orders that match: one row per dish, most sold first. */
    private List<JsonObject> dishSales(JsonObject r) {
        Map<Long, JsonObject> rows = new LinkedHashMap<>();
        for (JsonElement e : orderFilter(r)) {
            JsonObject x = e.getAsJsonObject();
            if (!paid(x)) continue;
            boolean taken = i(x, "status") != 9 && i(x, "status") != 2;
            for (JsonElement it : arr(x, "items")) {
                long gid = l(it.getAsJsonObject(), "goodsId");
                int num = i(it.getAsJsonObject(), "goodsNum");
                JsonObject g = st.good(gid);
                JsonObject w = g == null ? null : st.window(l(g, "windowId"));
                JsonObject row = rows.computeIfAbsent(gid, k -> o("id", gid, "goodNo", g == null ? "" : s(g, "goodNo"),
                        "name", g == null ? "" : s(g, "name"), "logo", g == null ? "" : logo(g),
                        "windowNum", w == null ? 0 : l(w, "id"), "windowName", w == null ? "" : s(w, "windowName"),
                        "orderNum", 0, "takeMealNum", 0, "noMealNum", 0, "orderWorkNum", 0));
                row.addProperty("orderNum", i(row, "orderNum") + num);
                row.addProperty("orderWorkNum", i(row, "orderWorkNum") + num);
                row.addProperty(taken ? "takeMealNum" : "noMealNum", i(row, taken ? "takeMealNum" : "noMealNum") + num);
            }
        }
        List<JsonObject> out = new ArrayList<>(rows.values());
        out.sort(Comparator.comparing((JsonObject x) -> -i(x, "orderNum")).thenComparing(x -> l(x, "id")));
        return out;
    }

    /** Today's reservation orders a diner's code or a search word finds (order no., phone, user id or name). */
    private JsonArray pickups(String word, boolean pendingOnly) {
        String today = st.today.format(Store.DAY);
        return ordersOf(x -> i(x, "supplyType") == 1 && paid(x) && day(s(x, "eatTime")).equals(today)
                && (!pendingOnly || i(x, "status") == 9 || i(x, "status") == 2)
                && (word.isEmpty() || s(x, "orderNo").equals(word) || s(x, "mobilephone").equals(word)
                || String.valueOf(l(x, "userId")).equals(word) || s(x, "orderNo").endsWith(word) || s(x, "userName").contains(word)));
    }

    private void orders() {
        auth.put("orderCanteen/getOrderList", (r, u) -> list("list", paged(views(orderFilter(r)), r)));
        auth.put("orderCanteen/totalOrder", (r, u) -> {
            JsonArray all = orderFilter(r);
            double money = 0;
            for (JsonElement e : all) if (paid(e.getAsJsonObject())) money += d(orderView(e.getAsJsonObject()), "totalMoney");
            return o("orderAggregate", all.size(), "orderMoney", round2(money));
        });
        auth.put("orderCanteen/goodsList", (r, u) -> {
            JsonArray all = new JsonArray();
            dishSales(r).forEach(all::add);
            return list("list", paged(all, r));
        });
        auth.put("orderCanteen/goodsListCount", (r, u) -> {
            int total = 0, taken = 0, left = 0;
            for (JsonObject x : dishSales(r)) {
                total += i(x, "orderNum");
                taken += i(x, "takeMealNum");
                left += i(x, "noMealNum");
            }
            return o("totalNum", total, "totalTakeMealNum", taken, "totalNoMealNum", left);
        });
        auth.put("orderCanteen/getEnterpriseList", (r, u) -> {
            JsonObject q = o("eatTime", s(r, "eatTime"), "supplyCategoryId", i(r, "supplyCategoryId"));
            Set<Long> ids = new LinkedHashSet<>();
            for (JsonElement e : orderFilter(q)) if (l(e.getAsJsonObject(), "enterpriseId") > 0) ids.add(l(e.getAsJsonObject(), "enterpriseId"));
            JsonArray out = new JsonArray();
            for (long id : ids) {
                JsonObject ent = st.enterprise(id);
                if (ent != null) out.add(o("id", id, "eName", s(ent, "eName")));
            }
            return list("enterpriseADTOs", out);
        });
        auth.put("orderCanteen/orderDetail", (r, u) -> o("orderADTO", orderView(order(r))));
        auth.put("orderCanteen/getOrderInspectListByPad", (r, u) -> {
            require(has(r, "searchName"), "请输入取餐码或手机号");
            return list("list", views(pickups(s(r, "searchName").trim(), false)));
        });
        auth.put("orderCanteen/getOrderInspectList", (r, u) -> list("list", views(pickups(s(r, "searchName").trim(), true))));
        auth.put("orderCanteen/orderInspectCorrect", (r, u) -> {
            JsonObject x = order(r);
            require(i(x, "supplyType") == 1 && (i(x, "status") == 9 || i(x, "status") == 2), "请勿重复取餐");
            x.addProperty("status", 8);
            x.addProperty("endTime", st.now());
            return o("orderADTO", orderView(x));
        });
        auth.put("orderCanteen/orderPrompt", (r, u) -> {
            JsonObject x = order(r);
            JsonObject q = o("eatTime", s(x, "eatTime"), "supplyCategoryId", i(x, "supplyCategoryId"));
            JsonArray out = new JsonArray();
            List<JsonObject> sales = dishSales(q);
            for (JsonElement it : arr(x, "items")) {
                for (JsonObject row : sales) {
                    if (l(row, "id") == l(it.getAsJsonObject(), "goodsId")) {
                        out.add(o("goodsName", s(row, "name"), "takeMealNum", i(row, "takeMealNum"), "noMealNum", i(row, "noMealNum")));
                    }
                }
            }
            return list("list", out);
        });
        auth.put("orderCanteen/orderInspectCancel", (r, u) -> {
            JsonObject x = order(r);
            int status = i(x, "status");
            boolean ok = i(x, "supplyType") == 1 ? status == 9 || status == 2
                    : (status == 2 || status == 3) && i(x, "userCommplaintStatus") == 0;
            require(ok, "当前订单状态不能取消");
            x.addProperty("status", 7);
            x.addProperty("endTime", st.now());
            return o("orderADTO", orderView(x));
        });
        auth.put("orderCanteen/receiveOrder", (r, u) -> {
            JsonObject x = order(r);
            require(i(x, "supplyType") == 2 && i(x, "status") == 2, "订单状态已变更，无法接单");
            x.addProperty("status", 3);
            return o("id", l(x, "id"));
        });
        auth.put("orderCanteen/orderDel", (r, u) -> {
            JsonObject x = order(r);
            require(i(x, "status") == 5 || i(x, "status") == 7 || i(x, "userCommplaintStatus") > 0, "当前订单不能删除");
            x.addProperty("delFlag", 1);
            return o("id", l(x, "id"));
        });
    }

    // ---- dishes ---------------------------------------------------------------------------------

    private JsonArray liveGoods() {
        return filter(arr(db, "goods"), g -> i(g, "delFlag") == 0);
    }

    private static String logo(JsonObject g) {
        JsonArray imgs = arr(g, "imgs");
        return imgs.size() == 0 ? "" : img(imgs.get(0).getAsString());
    }

    private JsonObject good(JsonObject r) {
        JsonObject g = st.good(l(r, "id"));
        if (g == null || i(g, "delFlag") == 1) throw fail(NOT_FOUND, "菜品不存在");
        return g;
    }

    private JsonObject goodView(JsonObject g) {
        JsonObject w = st.window(l(g, "windowId"));
        JsonArray weeks = new JsonArray();
        for (JsonElement e : arr(g, "supplyTimes")) weeks.add(Store.WEEK[Math.max(1, Math.min(7, e.getAsInt())) - 1]);
        int sold = 0;
        for (JsonElement e : ordersOf(x -> paid(x) && i(x, "day") > -30)) {
            for (JsonElement it : arr(e.getAsJsonObject(), "items")) {
                if (l(it.getAsJsonObject(), "goodsId") == l(g, "id")) sold += i(it.getAsJsonObject(), "goodsNum");
            }
        }
        return o("id", l(g, "id"), "goodNo", s(g, "goodNo"), "name", s(g, "name"), "details", s(g, "details"),
                "remark", s(g, "details"), "varietieId", l(g, "varietieId"),
                "cuisineId", l(g, "cuisineId"), "tasteId", l(g, "tasteId"), "price", d(g, "price"),
                "agreementPriceFlag", i(g, "agreementSpecialPriceFlag"), "windowId", l(g, "windowId"),
                "windowNum", l(g, "windowId"), "windowName", w == null ? "" : s(w, "windowName"),
                "shelfTime", s(g, "shelfTime"), "createTime", s(g, "createTime"), "updateTime", s(g, "updateTime"),
                "status", i(g, "status"), "delFlag", 0, "logo", logo(g), "monthAmount", i(g, "monthAmount") + sold,
                "totalWeight", d(g, "totalWeight"), "supplyId", arr(g, "supplyIds").size() > 0 ? arr(g, "supplyIds").get(0).getAsInt() : 0,
                "weekNames", weeks, "updateStatus", false, "updateStatusOther", false);
    }

    private JsonArray goodsFilter(JsonObject r) {
        String name = s(r, "name").trim();
        return filter(liveGoods(), g -> (i(r, "supplyType") <= 0 || i(g, "supplyType") == i(r, "supplyType"))
                && (name.isEmpty() || s(g, "name").contains(name))
                && (i(r, "weekCode") <= 0 || contains(arr(g, "supplyTimes"), i(r, "weekCode")))
                && (i(r, "status") <= 0 || i(g, "status") == i(r, "status")));
    }

    private JsonArray partners(int type) {
        JsonArray out = new JsonArray();
        for (JsonElement e : arr(db, "units")) {
            JsonObject unit = e.getAsJsonObject();
            JsonObject ent = st.enterprise(l(unit, "enterpriseId"));
            if (i(unit, "cooperationType") == type && ent != null) out.add(unit);
        }
        return out;
    }

    private void goods() {
        auth.put("goodsInfoCanteen/getListData", (r, u) -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : sorted(goodsFilter(r), Comparator.comparing((JsonObject g) -> -l(g, "id")))) out.add(goodView(e.getAsJsonObject()));
            return list("goodsInfoDTO", paged(out, r));
        });
        auth.put("goodsInfoCanteen/getListCount", (r, u) -> {
            JsonObject q = r.deepCopy();
            q.remove("status");
            JsonArray all = goodsFilter(q);
            int up = filter(all, g -> i(g, "status") == 2).size();
            return o("statusUp", up, "statusDown", all.size() - up, "total", all.size());
        });
        auth.put("goodsInfoCanteen/updateStatus", (r, u) -> {
            require(i(r, "status") == 1 || i(r, "status") == 2, "菜品状态有误");
            JsonObject g = good(r);
            g.addProperty("status", i(r, "status"));
            g.addProperty("updateTime", st.now());
            if (i(r, "status") == 2) g.addProperty("shelfTime", st.now());
            JsonArray one = new JsonArray();
            one.add(goodView(g));
            return list("goodsInfoDTO", one);
        });
        auth.put("goodsInfoCanteen/toAddOrUpdate", (r, u) -> {
            JsonArray cats = new JsonArray();
            for (JsonElement e : checkedCategories()) {
                cats.add(o("id", i(e.getAsJsonObject(), "sysTimeCategoryId"), "timeName", s(e.getAsJsonObject(), "timeName"), "select", false));
            }
            JsonArray internal = new JsonArray(), protocol = new JsonArray();
            for (JsonElement e : partners(1)) {
                JsonObject ent = st.enterprise(l(e.getAsJsonObject(), "enterpriseId"));
                internal.add(o("id", 0, "enterpriseId", l(ent, "id"), "enterpriseName", s(ent, "eName"), "name", s(ent, "eName"), "price", 0));
            }
            for (JsonElement e : partners(2)) {
                JsonObject ent = st.enterprise(l(e.getAsJsonObject(), "enterpriseId"));
                protocol.add(o("enterpriseId", l(ent, "id"), "enterpriseName", s(ent, "eName"), "discount", d(e.getAsJsonObject(), "discount"), "discountPrice", 0));
            }
            JsonArray varieties = new JsonArray();
            for (JsonElement e : arr(db, "varieties")) varieties.add(o("id", l(e.getAsJsonObject(), "id"), "foodName", s(e.getAsJsonObject(), "foodName")));
            return o("windowList", arr(db, "windows").deepCopy(), "varietiesCategoryList", varieties,
                    "cuisineCategoryList", arr(db, "cuisines").deepCopy(), "tasteCategoryList", arr(db, "tastes").deepCopy(),
                    "supplyCagegoryList", cats, "businessInfoDTOs", internal, "xyBusinessInfoDTOs", protocol,
                    "categoryMaterialList", arr(db, "materialCategories").deepCopy());
        });
        auth.put("goodsInfoCanteen/findGood", (r, u) -> {
            JsonObject g = good(r);
            JsonObject v = goodView(g);
            JsonArray imgs = new JsonArray(), ids = new JsonArray(), times = new JsonArray(), xy = new JsonArray();
            for (JsonElement e : arr(g, "imgs")) imgs.add(o("showGoodImg", img(e.getAsString())));
            for (JsonElement e : arr(g, "supplyIds")) ids.add(o("supplyId", e.getAsInt()));
            for (JsonElement e : arr(g, "supplyTimes")) times.add(o("week", e.getAsInt()));
            for (JsonElement e : partners(2)) {
                xy.add(o("enterpriseId", l(e.getAsJsonObject(), "enterpriseId"), "discountPrice", round2(d(g, "price") * d(e.getAsJsonObject(), "discount") / 10)));
            }
            v.add("imgList", imgs);
            v.add("goodsInfoSupplyIdsDTOs", ids);
            v.add("goodsInfoSupplyTimePO", times);
            v.add("goodsMaterialDTOs", arr(g, "materials").deepCopy());
            v.add("goodInternalPriceDTOs", arr(g, "internalPrices").deepCopy());
            v.add("businessInfoDTOs", xy);
            v.addProperty("agreementSpecialPriceFlag", i(g, "agreementSpecialPriceFlag"));
            v.addProperty("specialPrice", d(g, "specialPrice"));
            v.addProperty("specialNums", i(g, "specialNums"));
            v.addProperty("specialTime", s(g, "specialTime"));
            return o("goodsInfoDTO", v);
        });
        auth.put("goodsInfoCanteen/findMaterialNameList", (r, u) -> {
            String q = s(r, "queryName").trim();
            Set<String> names = new LinkedHashSet<>();
            if (!q.isEmpty()) {
                for (JsonElement e : liveGoods()) {
                    JsonObject g = e.getAsJsonObject();
                    if (s(g, "name").contains(q) || q.contains(s(g, "name"))) arr(g, "materials").forEach(m -> names.add(s(m.getAsJsonObject(), "name")));
                }
                for (JsonElement e : arr(db, "materials")) {
                    for (JsonElement k : arr(e.getAsJsonObject(), "keywords")) if (q.contains(k.getAsString())) names.add(s(e.getAsJsonObject(), "name"));
                }
            }
            JsonArray out = new JsonArray();
            for (String n : names) {
                JsonObject m = null;
                for (JsonElement e : arr(db, "materials")) if (s(e.getAsJsonObject(), "name").equals(n)) m = e.getAsJsonObject();
                if (out.size() < 8) out.add(o("sysMaterialId", m == null ? 0 : l(m, "id"), "name", n));
            }
            return list("list", out);
        });
        auth.put("goodsInfoCanteen/addOrUpdate", this::saveGood);
    }

    /** goodsInfoCanteen/addOrUpdate (multipart): "add" makes one dish per supply mode (1 reservation, 2 stir-fry), "update" changes one. */
    private JsonElement saveGood(JsonObject r, JsonObject u) {
        boolean add = !"update".equals(s(r, "callAction"));
        int type = i(r, "supplyType");
        require(type >= 1 && type <= 3, "至少选择一种供应方式");
        require(has(r, "name"), "请填写菜品名称");
        JsonArray imgs = new JsonArray();
        if (!add) {
            for (JsonElement e : parsed(r, "imgList").getAsJsonArray()) {
                String v = s(e.getAsJsonObject(), "showGoodImg");
                if (!v.isEmpty()) imgs.add("img/" + imgKey(v));
            }
        }
        for (JsonElement f : arr(r, "_files")) imgs.add("img/" + s(f.getAsJsonObject(), "key"));
        require(imgs.size() > 0, "请至少上传一张菜品图片");
        JsonArray supplyIds = ints(parsed(r, "supplyIds")), times = ints(parsed(r, "goodsInfoSupplyTime"));
        if (type != 2) {
            require(st.window(l(r, "windowId")) != null, "请选择配菜窗口");
            require(supplyIds.size() > 0, "请选择供应类目");
            require(times.size() > 0, "请选择供应时间");
            require(d(r, "price") > 0, "请输入外部价");
        }
        if (type != 1 && add) require(d(r, "nowCookPrice") > 0, "请输入现炒定价");
        JsonArray materials = new JsonArray();
        for (JsonElement e : parsed(r, "materialList").getAsJsonArray()) {
            JsonObject m = e.getAsJsonObject();
            if (has(m, "name")) materials.add(o("name", s(m, "name"), "amount", d(m, "amount"), "nowCookAmount", d(m, "nowCookAmount")));
        }
        List<JsonObject> targets = new ArrayList<>();
        JsonArray all = arr(db, "goods");
        if (add) {
            for (int t = 1; t <= 2; t++) {
                if (type != 3 && type != t) continue;
                long id = nextId(all);
                JsonObject g = o("id", id, "goodNo", "G" + (10000 + id), "supplyType", t, "createTime", st.now(), "delFlag", 0, "monthAmount", 0);
                all.add(g);
                targets.add(g);
            }
        } else {
            JsonObject g = good(r);
            targets.add(g);
        }
        for (JsonObject g : targets) {
            boolean now = i(g, "supplyType") == 2;
            for (String k : new String[]{"name", "details"}) g.addProperty(k, s(r, k));
            for (String k : new String[]{"varietieId", "cuisineId", "tasteId"}) g.addProperty(k, l(r, k));
            g.add("imgs", imgs.deepCopy());
            g.add("materials", materials.deepCopy());
            g.addProperty("updateTime", st.now());
            if (now) {
                if (has(r, "nowCookPrice")) g.addProperty("price", d(r, "nowCookPrice"));
                g.addProperty("totalWeight", d(r, "totalWeightNowCook"));
                g.addProperty("status", "0".equals(s(r, "isPublishNowCook")) ? 1 : 2);
            } else {
                g.addProperty("price", d(r, "price"));
                g.addProperty("totalWeight", d(r, "totalWeight"));
                g.addProperty("status", "0".equals(s(r, "isPublish")) ? 1 : 2);
                g.addProperty("windowId", l(r, "windowId"));
                g.add("supplyIds", supplyIds.deepCopy());
                g.add("supplyTimes", times.deepCopy());
                JsonArray prices = new JsonArray();
                for (JsonElement e : parsed(r, "internalPriceList").getAsJsonArray()) {
                    JsonObject p = e.getAsJsonObject();
                    long ent = l(p, "enterPriseId");
                    if (ent > 0) prices.add(o("id", l(g, "id") * 100 + ent, "enterpriseId", ent, "internalPrice", d(p, "internalPrice")));
                }
                g.add("internalPrices", prices);
                boolean special = i(r, "agreementSpecialPriceFlag") == 1;
                if (special) {
                    require(d(r, "specialPrice") > 0, "请输入特价金额");
                    require(i(r, "specialNums") > 0, "请输入特价份数");
                    require(has(r, "specialTime"), "请选择特价截至时间");
                }
                g.addProperty("agreementSpecialPriceFlag", special ? 1 : 0);
                g.addProperty("specialPrice", special ? d(r, "specialPrice") : 0);
                g.addProperty("specialNums", special ? i(r, "specialNums") : 0);
                g.addProperty("specialTime", special ? s(r, "specialTime") : "");
            }
            if (i(g, "status") == 2) g.addProperty("shelfTime", st.now());
        }
        return o("id", l(targets.get(0), "id"), "callAction", add ? "add" : "update");
    }

    // ---- business settings, windows, varieties --------------------------------------------------

    private JsonObject settingView() {
        JsonObject set = st.settings();
        JsonArray imgs = new JsonArray(), cats = new JsonArray();
        for (JsonElement e : arr(set, "imgs")) imgs.add(o("id", imgs.size() + 1, "mealPicture", e.getAsString(), "mealPictureShow", img(e.getAsString())));
        for (JsonElement e : arr(db, "supplyCategories")) cats.add(categoryView(e.getAsJsonObject()));
        Set<Long> used = new LinkedHashSet<>();
        for (JsonElement e : liveGoods()) if (l(e.getAsJsonObject(), "windowId") > 0) used.add(l(e.getAsJsonObject(), "windowId"));
        return o("supplyType", i(set, "supplyType"),
                "windowNumTotal", arr(db, "windows").size(), "windowNum", used.size(), "status", i(set, "status"),
                "saturdayStatus", i(set, "saturdayStatus"), "sundayStatus", i(set, "sundayStatus"),
                "startClosingTime", s(set, "startClosingTime"), "endClosingTime", s(set, "endClosingTime"),
                "imgList", imgs, "supplyCategoryParamList", cats, "isNeedRefreshDataCounts", true);
    }

    private void business() {
        auth.put("businessSetCanteen/init", (r, u) -> settingView());
        auth.put("businessSetCanteen/save", (r, u) -> {
            JsonObject set = st.settings();
            int type = i(r, "supplyType");
            require(type >= -1 && type <= 3, "供应方式有误");
            boolean rest = i(r, "status") == 1;
            if (rest) {
                require(has(r, "startClosingTime") && has(r, "endClosingTime"), "请将休息时间填写完整");
                java.time.format.DateTimeFormatter ymd = java.time.format.DateTimeFormatter.ofPattern("y-M-d");   // the app sends 2024-3-5
                require(!java.time.LocalDate.parse(s(r, "startClosingTime"), ymd).isAfter(java.time.LocalDate.parse(s(r, "endClosingTime"), ymd)), "休息开始时间不能晚于结束时间");
            }
            JsonArray imgs = new JsonArray();
            for (JsonElement e : parsed(r, "imgList").getAsJsonArray()) {
                String v = s(e.getAsJsonObject(), "mealPicture");
                if (!v.isEmpty()) imgs.add("img/" + imgKey(v));
            }
            for (JsonElement f : arr(r, "_files")) imgs.add("img/" + s(f.getAsJsonObject(), "key"));
            require(imgs.size() <= 6, "最多上传6张图片");
            set.add("imgs", imgs);
            set.addProperty("supplyType", Math.max(0, type));
            set.addProperty("status", rest ? 1 : 0);
            set.addProperty("saturdayStatus", rest ? i(r, "saturdayStatus") : 0);
            set.addProperty("sundayStatus", rest ? i(r, "sundayStatus") : 0);
            set.addProperty("startClosingTime", rest ? s(r, "startClosingTime") : "");
            set.addProperty("endClosingTime", rest ? s(r, "endClosingTime") : "");
            return settingView();
        });
        auth.put("businessSetCanteen/futureInit", (r, u) -> {
            JsonArray cats = new JsonArray();
            for (JsonElement e : arr(db, "supplyCategories")) cats.add(categoryView(e.getAsJsonObject()));
            return o("openOutsideFlag", i(st.settings(), "openOutsideFlag"), "supplyCategoryParamList", cats);
        });
        auth.put("businessSetCanteen/futureSave", (r, u) -> {
            JsonArray in = arr(r, "supplyCategoryParamList");
            int checked = 0;
            for (JsonElement e : in) {
                JsonObject p = e.getAsJsonObject();
                JsonObject c = find(arr(db, "supplyCategories"), "sysTimeCategoryId", l(p, "sysTimeCategoryId"));
                require(c != null, "供应类目不存在");
                boolean on = "true".equals(s(p, "checked"));
                require(on || i(categoryView(c), "checkedDel") == 0, "供应类目下有菜品,无法关闭");
                if (on) {
                    checked++;
                    require(has(p, "eatStarttime") && has(p, "eatEndtime") && has(p, "orderEndtime"), "请将供应类目时间填写完整");
                    require(s(p, "eatStarttime").compareTo(s(p, "eatEndtime")) < 0, "用餐结束时间须晚于开始时间");
                }
            }
            require(checked > 0, "请选择一个类目供应");
            for (JsonElement e : in) {
                JsonObject p = e.getAsJsonObject();
                JsonObject c = find(arr(db, "supplyCategories"), "sysTimeCategoryId", l(p, "sysTimeCategoryId"));
                c.addProperty("checked", "true".equals(s(p, "checked")) ? "true" : "false");
                for (String k : new String[]{"eatStarttime", "eatEndtime", "orderEndtime"}) if (has(p, k)) c.addProperty(k, s(p, k));
            }
            st.settings().addProperty("openOutsideFlag", i(r, "openOutsideFlag"));
            return o("haveGoods", !liveGoods().isEmpty());
        });
        auth.put("businessSetCanteen/nowInit", (r, u) -> {
            JsonObject set = st.settings();
            return o("openNowFlag", i(set, "openNowFlag"), "autoOrderOpen", i(set, "autoOrderOpen"),
                    "startTime", s(set, "startTime"), "endTime", s(set, "endTime"));
        });
        auth.put("businessSetCanteen/nowSave", (r, u) -> {
            String start = s(r, "startTime"), end = s(r, "endTime");
            require(start.matches("\\d\\d:\\d\\d(:\\d\\d)?") && end.matches("\\d\\d:\\d\\d(:\\d\\d)?"), "请选择营业时间");
            require(start.compareTo(end) < 0, "营业时间不能大于结束时间");
            JsonObject set = st.settings();
            set.addProperty("startTime", start);
            set.addProperty("endTime", end);
            set.addProperty("openNowFlag", i(r, "openNowFlag"));
            set.addProperty("autoOrderOpen", i(r, "autoOrderOpen"));
            return o("haveGoods", !liveGoods().isEmpty());
        });
        auth.put("canteenSideWindowCanteen/listDate", (r, u) -> windows());
        auth.put("canteenSideWindowCanteen/saveOrUpdate", (r, u) -> {
            saveNamed(arr(db, "windows"), arr(r, "list"), "windowName", "窗口", null);
            return windows();
        });
        auth.put("canteenSideWindowCanteen/delete", (r, u) -> {
            JsonObject w = find(arr(db, "windows"), "id", l(r, "id"));
            if (w == null) throw fail(NOT_FOUND, "窗口不存在");
            require(filter(liveGoods(), g -> l(g, "windowId") == l(w, "id")).isEmpty(), "该窗口下有菜品，无法删除");
            arr(db, "windows").remove(w);
            return o("id", l(w, "id"));
        });
        auth.put("varietiesCategoryCanteen/listDate", (r, u) -> varieties());
        auth.put("varietiesCategoryCanteen/saveOrUpdate", (r, u) -> {
            saveNamed(arr(db, "varieties"), arr(r, "list"), "foodName", "品种", o("sourceType", 2));
            return varieties();
        });
        auth.put("varietiesCategoryCanteen/delete", (r, u) -> {
            JsonObject v = find(arr(db, "varieties"), "id", l(r, "id"));
            if (v == null) throw fail(NOT_FOUND, "品种不存在");
            require(i(v, "sourceType") == 2, "系统品种不能删除");
            require(filter(liveGoods(), g -> l(g, "varietieId") == l(v, "id")).isEmpty(), "该品种下有菜品，无法删除");
            arr(db, "varieties").remove(v);
            return o("id", l(v, "id"));
        });
    }

    /** Renames (id > 0) or adds (id 0) rows of a name list; system rows (sourceType 1) stay as they are. */
    private static void saveNamed(JsonArray rows, JsonArray in, String key, String what, JsonObject extra) {
        require(in.size() > 0, "没有要保存的" + what);
        Set<String> names = new LinkedHashSet<>();
        for (JsonElement e : in) {
            JsonObject p = e.getAsJsonObject();
            require(has(p, key) && !s(p, key).trim().isEmpty(), what + "名称不能为空");
            require(names.add(s(p, key).trim()), what + "名称重复");
            if (l(p, "id") > 0) {
                JsonObject row = find(rows, "id", l(p, "id"));
                if (row == null) throw fail(NOT_FOUND, what + "不存在");
                require(i(row, "sourceType") != 1, "系统" + what + "不能修改");
            }
            for (JsonElement x : rows) {
                JsonObject row = x.getAsJsonObject();
                require(l(row, "id") == l(p, "id") || !s(row, key).equals(s(p, key).trim()), what + "名称已存在");
            }
        }
        for (JsonElement e : in) {
            JsonObject p = e.getAsJsonObject();
            JsonObject row = l(p, "id") > 0 ? find(rows, "id", l(p, "id")) : null;
            if (row == null) {
                row = o("id", nextId(rows));
                if (extra != null) for (String k : extra.keySet()) row.add(k, extra.get(k));
                rows.add(row);
            }
            row.addProperty(key, s(p, key).trim());
        }
    }

    private JsonObject windows() {
        JsonArray out = new JsonArray();
        for (JsonElement e : arr(db, "windows")) {
            JsonObject w = e.getAsJsonObject();
            boolean used = !filter(liveGoods(), g -> l(g, "windowId") == l(w, "id")).isEmpty();
            out.add(o("id", l(w, "id"), "windowName", s(w, "windowName"), "checkedDel", used ? 1 : 0));
        }
        return list("list", out);
    }

    private JsonObject varieties() {
        JsonArray out = new JsonArray();
        for (JsonElement e : arr(db, "varieties")) {
            JsonObject v = e.getAsJsonObject();
            out.add(o("id", l(v, "id"), "foodName", s(v, "foodName"), "sourceType", i(v, "sourceType"), "enable", i(v, "sourceType") == 2));
        }
        return list("list", out);
    }

    // ---- companies and cooperation --------------------------------------------------------------

    private JsonObject unitOf(long enterpriseId) {
        return find(arr(db, "units"), "enterpriseId", enterpriseId);
    }

    private JsonObject enterpriseView(JsonObject e) {
        return o("id", l(e, "id"), "eName", s(e, "eName"), "contact", s(e, "contact"),
                "mobilephone", s(e, "mobilephone"), "nums", l(e, "nums"), "address", s(e, "address"), "distance", d(e, "distance"),
                "position", s(e, "position"), "enterTime", s(e, "enterTime"));
    }

    private JsonObject invitationCounts() {
        JsonArray pending = filter(arr(db, "invitations"), x -> i(x, "status") == 1);
        return o("initiateNum", filter(pending, x -> i(x, "originatorRole") == 2).size(),
                "receiveNum", filter(pending, x -> i(x, "originatorRole") == 1).size());
    }

    private JsonObject unitConfig(JsonObject unit) {
        JsonObject ent = st.enterprise(l(unit, "enterpriseId"));
        JsonArray list = new JsonArray();
        for (JsonElement e : checkedCategories()) {
            JsonObject c = e.getAsJsonObject();
            JsonObject saved = find(arr(unit, "timeConfigs"), "canteenTimeCategoryId", l(c, "sysTimeCategoryId"));
            JsonObject src = saved != null ? saved : c;
            list.add(o("id", saved == null ? 0 : l(unit, "id") * 10 + l(c, "sysTimeCategoryId"), "businessInfoId", l(unit, "id"),
                    "canteenId", l(st.canteen(), "canteenId"), "enterpriseId", l(unit, "enterpriseId"),
                    "canteenTimeCategoryId", l(c, "sysTimeCategoryId"), "timeName", s(c, "timeName"),
                    "eatStarttime", s(src, "eatStarttime"), "eatEndtime", s(src, "eatEndtime"), "orderEndtime", s(src, "orderEndtime"),
                    "checked", saved != null ? s(saved, "checked") : "false"));
        }
        boolean goodsToPrice = i(unit, "cooperationType") == 1 && !filter(liveGoods(), g -> i(g, "supplyType") == 1).isEmpty();
        return o("signOrderOpen", i(ent, "signOrderOpen"), "signOrderOpenPreOrder", i(ent, "signOrderOpenPreOrder"),
                "signingAuthorization", i(unit, "signingAuthorization"), "signingAuthorizationPreOrder", i(unit, "signingAuthorizationPreOrder"),
                "haveGoods", goodsToPrice, "list", list);
    }

    private JsonObject internalPrices(long enterpriseId) {
        JsonArray out = new JsonArray();
        for (JsonElement e : filter(liveGoods(), g -> i(g, "supplyType") == 1)) {
            JsonObject g = e.getAsJsonObject();
            JsonObject p = find(arr(g, "internalPrices"), "enterpriseId", enterpriseId);
            out.add(o("id", p == null ? 0 : l(p, "id"), "goodId", l(g, "id"), "name", s(g, "name"), "logo", logo(g),
                    "price", d(g, "price"), "internalPrice", p == null ? 0 : d(p, "internalPrice")));
        }
        return list("list", out);
    }

    private void cooperation() {
        auth.put("enterpriseCanteen/listData", (r, u) -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : sorted(arr(db, "enterprises"), Comparator.comparingDouble((JsonObject x) -> d(x, "distance")))) {
                if (unitOf(l(e.getAsJsonObject(), "id")) == null) out.add(enterpriseView(e.getAsJsonObject()));
            }
            return list("list", paged(out, r));
        });
        auth.put("enterpriseCanteen/details", (r, u) -> {
            JsonObject e = st.enterprise(l(r, "enterpriseId"));
            if (e == null) throw fail(NOT_FOUND, "企业不存在");
            return enterpriseView(e);
        });
        auth.put("businessInvitationCanteen/saveApply", (r, u) -> {
            JsonObject e = st.enterprise(l(r, "enterpriseId"));
            if (e == null) throw fail(NOT_FOUND, "企业不存在");
            int type = i(r, "cooperationType");
            require(type == 1 || type == 2, "合作方式有误");
            if (type == 2) require(d(r, "discount") > 0 && d(r, "discount") < 10, "折扣必须小于10");
            JsonArray all = arr(db, "invitations");
            JsonObject inv = null;
            for (JsonElement x : all) {
                JsonObject y = x.getAsJsonObject();
                if (l(y, "enterpriseId") == l(e, "id") && i(y, "originatorRole") == 2 && i(y, "status") == 1) inv = y;
            }
            if (inv == null) {
                inv = o("id", nextId(all), "enterpriseId", l(e, "id"), "originatorRole", 2, "status", 1);
                all.add(inv);
            }
            inv.addProperty("cooperationType", type);
            inv.addProperty("discount", type == 2 ? d(r, "discount") : 0);
            inv.addProperty("createTime", st.now());
            return o("isNeedRefreshDataCounts", true);
        });
        auth.put("businessInvitationCanteen/listDataCount", (r, u) -> invitationCounts());
        auth.put("businessInvitationCanteen/listData", (r, u) -> {
            JsonArray out = new JsonArray();
            for (JsonElement x : sorted(filter(arr(db, "invitations"), y -> i(y, "status") == 1),
                    Comparator.comparing((JsonObject y) -> s(y, "createTime")).reversed())) {
                JsonObject y = x.getAsJsonObject();
                JsonObject e = st.enterprise(l(y, "enterpriseId"));
                out.add(o("id", l(y, "id"), "enterpriseId", l(y, "enterpriseId"), "enterpriseName", e == null ? "" : s(e, "eName"),
                        "createTime", s(y, "createTime"), "originatorRole", i(y, "originatorRole"),
                        "cooperationType", i(y, "cooperationType"), "discount", d(y, "discount")));
            }
            return list("list", paged(out, r));
        });
        auth.put("businessInvitationCanteen/updateByAgreeOrDisagree", (r, u) -> {
            JsonObject inv = find(arr(db, "invitations"), "id", l(r, "id"));
            if (inv == null) throw fail(NOT_FOUND, "合作申请不存在");
            require(i(inv, "status") == 1, "该申请已处理");
            require(i(inv, "originatorRole") == 1, "不能处理自己发出的申请");
            int status = i(r, "status");
            require(status == 2 || status == 3, "处理结果有误");
            inv.addProperty("status", status);
            if (status == 2) {
                JsonObject unit = unitOf(l(inv, "enterpriseId"));
                if (unit == null) {
                    unit = o("id", nextId(arr(db, "units")), "enterpriseId", l(inv, "enterpriseId"), "canteenStatus", 2);
                    arr(db, "units").add(unit);
                }
                unit.addProperty("cooperationType", i(inv, "cooperationType"));
                unit.addProperty("discount", d(inv, "discount"));
                unit.addProperty("createTime", st.now());
            }
            return o("haveGoods", false);
        });
        auth.put("businessInfoCanteen/listDataCount", (r, u) -> {
            JsonArray units = arr(db, "units");
            int configured = filter(units, x -> i(x, "canteenStatus") == 1).size();
            return o("total", units.size(), "configured", configured, "notConfigured", units.size() - configured);
        });
        auth.put("businessInfoCanteen/listData", (r, u) -> {
            JsonArray out = new JsonArray();
            for (JsonElement x : sorted(arr(db, "units"), Comparator.comparing((JsonObject y) -> s(y, "createTime")).reversed())) {
                JsonObject y = x.getAsJsonObject();
                JsonObject e = st.enterprise(l(y, "enterpriseId"));
                out.add(o("id", l(y, "id"), "enterpriseId", l(y, "enterpriseId"), "enterpriseName", e == null ? "" : s(e, "eName"),
                        "createTime", s(y, "createTime"), "cooperationType", i(y, "cooperationType"),
                        "canteenStatus", i(y, "canteenStatus"), "discount", d(y, "discount")));
            }
            return list("list", paged(out, r));
        });
        auth.put("businessInfoCanteen/updateByCancel", (r, u) -> {
            JsonObject unit = find(arr(db, "units"), "id", l(r, "id"));
            if (unit == null) throw fail(NOT_FOUND, "合作单位不存在");
            arr(db, "units").remove(unit);
            return invitationCounts();
        });
        auth.put("businessInfoCanteen/initConfig", (r, u) -> {
            JsonObject unit = find(arr(db, "units"), "id", l(r, "businessInfoId"));
            if (unit == null) throw fail(NOT_FOUND, "合作单位不存在");
            return unitConfig(unit);
        });
        auth.put("businessInfoCanteen/saveOrUpdateConfig", (r, u) -> {
            JsonArray in = arr(r, "canteenTimeConfigAParam");
            require(in.size() > 0, "请选择用餐时间");
            JsonObject unit = find(arr(db, "units"), "id", l(in.get(0).getAsJsonObject(), "businessInfoId"));
            if (unit == null) throw fail(NOT_FOUND, "合作单位不存在");
            JsonArray configs = new JsonArray();
            for (JsonElement e : in) {
                JsonObject p = e.getAsJsonObject();
                if ("true".equals(s(p, "checked"))) {
                    require(has(p, "eatStarttime") && has(p, "eatEndtime"), "请将用餐时间填写完整");
                    require(s(p, "eatStarttime").compareTo(s(p, "eatEndtime")) < 0, "请先选择用餐开始时间");
                }
                configs.add(o("canteenTimeCategoryId", l(p, "canteenTimeCategoryId"), "checked", "true".equals(s(p, "checked")) ? "true" : "false",
                        "eatStarttime", s(p, "eatStarttime"), "eatEndtime", s(p, "eatEndtime"), "orderEndtime", s(p, "orderEndtime")));
            }
            unit.add("timeConfigs", configs);
            unit.addProperty("signingAuthorization", i(r, "signingAuthorization"));
            unit.addProperty("signingAuthorizationPreOrder", i(r, "signingAuthorizationPreOrder"));
            unit.addProperty("canteenStatus", 1);
            return unitConfig(unit);
        });
        auth.put("businessServiceConfig/getCanteenGoods", (r, u) -> {
            require(st.enterprise(l(r, "enterpriseId")) != null, "企业不存在");
            return internalPrices(l(r, "enterpriseId"));
        });
        auth.put("businessServiceConfig/saveOrUpdateGoodsInternalPrice", (r, u) -> {
            long ent = l(r, "enterpriseId");
            require(st.enterprise(ent) != null, "企业不存在");
            JsonArray in = arr(r, "internalPriceList");
            require(in.size() > 0, "内部价没有设置完成");
            for (JsonElement e : in) {
                require(d(e.getAsJsonObject(), "internalPrice") > 0, "内部价没有设置完成");
                require(st.good(l(e.getAsJsonObject(), "goodId")) != null, "菜品不存在");
            }
            for (JsonElement e : in) {
                JsonObject g = st.good(l(e.getAsJsonObject(), "goodId"));
                JsonArray prices = arr(g, "internalPrices");
                JsonObject p = find(prices, "enterpriseId", ent);
                if (p == null) {
                    p = o("id", l(g, "id") * 100 + ent, "enterpriseId", ent);
                    prices.add(p);
                }
                p.addProperty("internalPrice", d(e.getAsJsonObject(), "internalPrice"));
            }
            return internalPrices(ent);
        });
    }
}
