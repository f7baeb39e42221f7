/*
 * Part of the backend stand-in (see BackendServer): the agent's own information (nickname, avatar,
 * phone change with the SMS code made for the new phone, managed areas), addresses, agreements and
 * their web pages, the business licence, the membership and its invoice, the default withdrawal
 * account, settlement records and money-pool movements, and a store's money pool (income, apply for
 * settlement). Payment (cs_pay/hasPower) always answers unpaid. Uploaded pictures are kept in the
 * "files" table and served at upload?name=.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.Map;

class Mine {
    private static final String UPLOAD = "http://127.0.0.1:" + BackendServer.PORT + "/upload?name=";

    static void register(BackendServer backend) {
        Store store = backend.store;
        // Only the non-empty values change; a new phone needs the code made for it and gets a new token.
        backend.route("cs_user/updateAgentInfo", request -> {
            JsonObject user = store.user(request);
            String id = user.get("id").getAsString();
            String token = request.token;
            String phone = request.get("phone");
            if (phone != null && !phone.isEmpty()) {
                String code = request.get("yzCode");
                if (code == null || !code.equals(store.codes.get(phone))) {
                    throw new BackendServer.Refusal("1", "验证码错误");
                }
                JsonObject other = store.find("users", "phone", phone);
                if (other != null && other != user) {
                    throw new BackendServer.Refusal("1", "该手机号已被使用");
                }
                store.codes.remove(phone);
                JsonObject partner = store.find("agentB", "phone", user.get("phone").getAsString());
                if (partner != null) {
                    partner.addProperty("phone", phone);
                }
                user.addProperty("phone", phone);
                store.tokens.remove(token);
                token = store.newToken(id);
            }
            for (String key : new String[]{"name", "address", "id_card"}) {
                String value = request.get(key);
                if (value != null && !value.isEmpty()) {
                    user.addProperty(key, value);
                }
            }
            // area, city and province come as codes: the row keeps their names, and the area's region as areaAdd
            for (String key : new String[]{"area", "city", "province"}) {
                String code = request.get(key);
                if (code != null && !code.isEmpty()) {
                    JsonObject region = store.need("areas", "id", code);
                    user.addProperty(key, region.get("areaName").getAsString());
                    if ("area".equals(key)) {
                        user.addProperty("areaAdd", Shop.regionName(store, region));
                    }
                }
            }
            if (!request.files.isEmpty()) {
                user.addProperty("image_url", keep(store, "avatar_" + id, request));
            }
            JsonObject data = new JsonObject();
            data.add("token", object("token", token));
            return data;
        });
        backend.route("upload", request -> {
            JsonObject file = store.need("files", "name", request.need("name"));
            throw new BackendServer.Page(file.get("type").getAsString(), Base64.getDecoder().decode(file.get("data").getAsString()));
        });
        // A city partner's districts are those its invitation (Invitations' "agentB" row, by phone) holds
        backend.route("cs_agent/agent/getMyAgentArea", request -> {
            JsonArray list = new JsonArray();
            JsonObject partner = store.find("agentB", "phone", store.user(request).get("phone").getAsString());
            for (JsonElement id : partner == null ? new JsonArray() : partner.getAsJsonArray("areas")) {
                JsonObject area = store.need("areas", "id", id.getAsString());
                JsonObject city = store.need("areas", "id", area.get("areaParentId").getAsString());
                JsonObject row = object("provinceName", store.need("areas", "id", city.get("areaParentId").getAsString()).get("areaName").getAsString());
                row.addProperty("cityName", city.get("areaName").getAsString());
                row.addProperty("areaName", area.get("areaName").getAsString());
                list.add(row);
            }
            return list;
        });

        backend.route("cs_user/addressList", request -> mine(store, "addresses", request));
        backend.route("cs_user/addAgentAddress", request -> {
            JsonObject user = store.user(request);
            JsonObject row = new JsonObject();
            row.addProperty("id", store.newId());
            row.addProperty("user_id", user.get("id").getAsString());
            boolean first = mine(store, "addresses", request).size() == 0;
            store.table("addresses").add(row);
            return address(store, row, request, first);
        });
        backend.route("cs_user/updateAgentAddress", request -> {
            JsonObject data = JsonParser.parseString(request.need("data")).getAsJsonObject();
            return address(store, own(store, "addresses", data.get("id").getAsString(), request), request, false);
        });
        backend.route("cs_user/setAgentAddressDef", request -> {
            setDefault(store, own(store, "addresses", request.need("id"), request));
            return null;
        });
        backend.route("cs_user/delAgentAddress", request -> {
            JsonObject row = own(store, "addresses", request.need("id"), request);
            store.table("addresses").remove(row);
            JsonArray rest = mine(store, "addresses", request);
            if ("1".equals(row.get("is_default").getAsString()) && rest.size() > 0) {
                setDefault(store, rest.get(0).getAsJsonObject());
            }
            return null;
        });

        // type "2" the province agents' agreements, "4" the city partners'; the text is served as a page
        backend.route("cs_agent/agent/getAgreementList", request -> {
            store.user(request);
            JsonArray list = new JsonArray();
            for (JsonElement row : store.table("agreements")) {
                if (row.getAsJsonObject().get("type").getAsString().equals(request.need("type"))) {
                    JsonObject item = row.getAsJsonObject().deepCopy();
                    item.remove("content");
                    list.add(item);
                }
            }
            return list;
        });
        backend.route("cs_agent/agent/agreementPage", request -> {
            JsonObject row = store.need("agreements", "id", request.need("id"));
            String html = "<html><head><meta charset=\"utf-8\"><title>" + row.get("agreement_title").getAsString()
                    + "</title></head><body>" + row.get("content").getAsString() + "</body></html>";
            throw new BackendServer.Page("text/html;charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        });

        // licenseState "-1" refused, "0" not uploaded, "1" under review, "2" approved
        backend.route("cs_user/uploadAgentLicense", request -> {
            JsonObject user = store.user(request);
            if (request.files.isEmpty()) {
                throw new BackendServer.Refusal("1", "请上传营业执照");
            }
            user.addProperty("businessImg", keep(store, "licence_" + user.get("id").getAsString(), request));
            user.addProperty("licenseState", "1");
            user.addProperty("refusalReasons", "");
            return null;
        });

        backend.route("cs_user/powerInfo", request -> {
            JsonObject row = store.find("powerInfo", "user_id", store.user(request).get("id").getAsString());
            if (row == null) {
                throw new BackendServer.Refusal("1", "尚未激活管理员");
            }
            return row;
        });
        backend.route("cs_user/invoiceInfo", request -> {
            JsonObject row = store.find("invoices", "user_id", store.user(request).get("id").getAsString());
            if (row == null) {
                throw new BackendServer.Refusal("1", "暂无发票信息");
            }
            return row;
        });
        backend.route("cs_pay/hasPower", request -> {
            store.user(request);
            throw new BackendServer.Refusal("1", "未支付");
        });

        // The default withdrawal account: "1" WeChat, "2" Alipay; only an authorised one
        backend.route("cs_user/setDefaultTX", request -> {
            JsonObject user = store.user(request);
            String type = request.need("type");
            if (!type.equals("1") && !type.equals("2")) {
                throw new BackendServer.Refusal("1", "提现方式不正确");
            }
            if (user.get(type.equals("1") ? "openid" : "alipay_userid").getAsString().isEmpty()) {
                throw new BackendServer.Refusal("1", type.equals("1") ? "请先授权微信" : "请先授权支付宝");
            }
            user.addProperty("type", type);
            return null;
        });
        backend.route("cs_user/agentSeetHisList", request -> mine(store, "agentSettlements", request));
        backend.route("cs_user/agentSeetInfo", request -> own(store, "agentSettlements", request.need("id"), request));
        backend.route("cs_user/capitalInfoList", request -> mine(store, "capitalInfo", request));

        // A store's money pool: income rows (set_id empty until settled) and its settlements
        backend.route("cs_shop/assetsManage", request -> {
            BigDecimal today = BigDecimal.ZERO;
            BigDecimal all = BigDecimal.ZERO;
            for (JsonElement row : mine(store, "shopAssets", request)) {
                BigDecimal money = new BigDecimal(row.getAsJsonObject().get("count_money").getAsString());
                all = all.add(money);
                if (row.getAsJsonObject().get("pay_time").getAsString().startsWith(day(new Date()))) {
                    today = today.add(money);
                }
            }
            JsonObject data = object("todayAssets", yuan(today));
            data.addProperty("setAssets", yuan(unsettled(store, request)));
            data.addProperty("allAssets", yuan(all));
            data.add("list", mine(store, "shopSettlements", request));
            return data;
        });
        backend.route("cs_shop/getSetMoney", request -> {
            JsonObject data = object("money", yuan(settleable(store, request)));
            data.addProperty("rate", store.db.get("settleRate").getAsString());
            return data;
        });
        backend.route("cs_shop/doAppSet", request -> {
            JsonObject user = store.user(request);
            BigDecimal money = settleable(store, request);
            if (user.get("type").getAsString().isEmpty()) {
                throw new BackendServer.Refusal("1", "请先设置提现账户");
            }
            BigDecimal fee = money.multiply(new BigDecimal(store.db.get("settleRate").getAsString())).setScale(2, RoundingMode.HALF_UP);
            JsonObject row = object("id", store.newId());
            row.addProperty("user_id", user.get("id").getAsString());
            row.addProperty("type", user.get("type").getAsString());
            row.addProperty("state", "0");
            row.addProperty("app_count_money", yuan(money));
            row.addProperty("sxf", yuan(fee));
            row.addProperty("actualMoney", yuan(money.subtract(fee)));
            row.addProperty("create_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            row.addProperty("pay_time", "");
            for (JsonElement income : mine(store, "shopAssets", request)) {
                if (income.getAsJsonObject().get("set_id").getAsString().isEmpty()) {
                    income.getAsJsonObject().addProperty("set_id", row.get("id").getAsString());
                }
            }
            JsonArray settlements = new JsonArray();
            settlements.add(row);
            settlements.addAll(store.table("shopSettlements"));
            store.db.add("shopSettlements", settlements);
            return row;
        });
        // type "1" today's income, or the days begTime..endTime when given; "2" not yet settled; "3" all
        backend.route("cs_shop/assetsList", request -> {
            String type = request.need("type");
            String from = request.get("begTime") == null ? "" : request.get("begTime");
            String to = request.get("endTime") == null ? "" : request.get("endTime");
            if (from.isEmpty() && to.isEmpty()) {
                from = day(new Date());
                to = from;
            }
            JsonArray list = new JsonArray();
            for (JsonElement row : mine(store, "shopAssets", request)) {
                String payDay = row.getAsJsonObject().get("pay_time").getAsString().substring(0, 10);
                boolean shown = type.equals("3")
                        || type.equals("2") && row.getAsJsonObject().get("set_id").getAsString().isEmpty()
                        || type.equals("1") && (from.isEmpty() || payDay.compareTo(from) >= 0) && (to.isEmpty() || payDay.compareTo(to) <= 0);
                if (shown) {
                    list.add(row);
                }
            }
            return list;
        });
    }

    /** The rows of the table that belong to the logged-in user. */
    private static JsonArray mine(Store store, String table, BackendServer.Request request) {
        String userId = store.user(request).get("id").getAsString();
        JsonArray list = new JsonArray();
        for (JsonElement row : store.table(table)) {
            if (userId.equals(row.getAsJsonObject().get("user_id").getAsString())) {
                list.add(row);
            }
        }
        return list;
    }

    /** The user's own row with this id, or a refusal. */
    private static JsonObject own(Store store, String table, String id, BackendServer.Request request) {
        JsonObject row = store.find(table, "id", id);
        if (row == null || !row.get("user_id").getAsString().equals(store.user(request).get("id").getAsString())) {
            throw new BackendServer.Refusal("1", "没有找到: " + id);
        }
        return row;
    }

    /** Fills an address row from the request's data (AdressPama); the first address is the default. */
    private static JsonObject address(Store store, JsonObject row, BackendServer.Request request, boolean first) {
        JsonObject data = JsonParser.parseString(request.need("data")).getAsJsonObject();
        for (String key : new String[]{"user_name", "phone", "province", "city", "area", "address", "is_default"}) {
            row.addProperty(key, data.has(key) && !data.get(key).isJsonNull() ? data.get(key).getAsString() : "");
        }
        if (first || "1".equals(row.get("is_default").getAsString())) {
            setDefault(store, row);
        } else {
            row.addProperty("is_default", "0");
        }
        return row;
    }

    private static void setDefault(Store store, JsonObject address) {
        for (JsonElement row : store.table("addresses")) {
            if (row.getAsJsonObject().get("user_id").equals(address.get("user_id"))) {
                row.getAsJsonObject().addProperty("is_default", row == address ? "1" : "0");
            }
        }
    }

    private static BigDecimal unsettled(Store store, BackendServer.Request request) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonElement row : mine(store, "shopAssets", request)) {
            if (row.getAsJsonObject().get("set_id").getAsString().isEmpty()) {
                sum = sum.add(new BigDecimal(row.getAsJsonObject().get("count_money").getAsString()));
            }
        }
        return sum;
    }

    private static BigDecimal settleable(Store store, BackendServer.Request request) {
        BigDecimal money = unsettled(store, request);
        if (money.signum() == 0) {
            throw new BackendServer.Refusal("1", "暂无可结算金额");
        }
        return money;
    }

    /** Keeps the request's first file in "files" and gives its address. */
    private static String keep(Store store, String prefix, BackendServer.Request request) {
        Map.Entry<String, byte[]> file = request.files.entrySet().iterator().next();
        String name = prefix + "_" + store.newId() + "_" + file.getKey().substring(file.getKey().indexOf(':') + 1);
        JsonObject row = object("name", name);
        row.addProperty("type", name.toLowerCase().endsWith(".png") ? "image/png" : "image/jpeg");
        row.addProperty("data", Base64.getEncoder().encodeToString(file.getValue()));
        store.table("files").add(row);
        return UPLOAD + name;
    }

    private static JsonObject object(String key, String value) {
        JsonObject object = new JsonObject();
        object.addProperty(key, value);
        return object;
    }

    private static String yuan(BigDecimal money) {
        return money.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static String day(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd").format(date);
    }
}
