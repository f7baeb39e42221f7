/*
 * Part of the backend stand-in (see BackendServer): the store's own shop and its ordering from the
 * maker. It answers the shop home's figures (today's takings, orders to ship, orders unpaid), the
 * shop ("shops", by the user's "shopid") and its editing with a logo, the shop's goods ("shopGoods":
 * product_state "1" on sale, "2" taken down; imgs the description pictures, lbImgs the carousel) with
 * publishing, editing, taking down and deleting, the goods categories ("shopTypes", pid "0" the first
 * level), the shop's orders ("shopOrders": state "0" unpaid, "1" to ship, "2" shipped, "3"/"4" to be
 * rated/rated, "-1" cancelled) and shipping them, and the store's orders from the maker: the maker's
 * goods (the parts of "parts", by first- or second-level part type or by name, 10 a page), one good,
 * placing an order ("placeOrders": state "0" placed, "1" cancelled; cancelling only within
 * "placeOrderDays" days), the list and one order.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

class Shop {
    private static final int PAGE = 10;

    static void register(BackendServer backend) {
        Store store = backend.store;
        backend.route("cs_shop/shopIndex", request -> {
            String me = str(store.user(request), "id");
            String today = now().substring(0, 10);
            BigDecimal takings = BigDecimal.ZERO;
            int notsend = 0;
            int notpay = 0;
            for (JsonObject order : mine(store, "shopOrders", me)) {
                String state = str(order, "state");
                notsend += state.equals("1") ? 1 : 0;
                notpay += state.equals("0") ? 1 : 0;
                if (!state.equals("0") && !state.equals("-1") && str(order, "pay_time").startsWith(today)) {
                    takings = takings.add(new BigDecimal(str(order, "count_money")));
                }
            }
            JsonObject data = new JsonObject();
            data.addProperty("todayEar", takings.setScale(2, RoundingMode.HALF_UP).toPlainString());
            data.addProperty("notsend", String.valueOf(notsend));
            data.addProperty("notpay", String.valueOf(notpay));
            return data;
        });
        backend.route("cs_shop/getMyShopInfo", request -> shop(store, store.user(request)));
        // The shop's region name follows its area code; a new logo comes as a file.
        backend.route("cs_shop/updateMyShop", request -> {
            JsonObject shop = shop(store, store.user(request));
            String area = request.need("shop_area");
            shop.addProperty("areaAddress", regionName(store, store.need("areas", "id", area)));
            shop.addProperty("shop_area", area);
            shop.addProperty("shop_name", request.need("shop_name"));
            shop.addProperty("shop_phone", request.need("shop_phone"));
            shop.addProperty("shop_address", request.need("shop_address"));
            shop.addProperty("lon", value(request.get("lon")));
            shop.addProperty("lat", value(request.get("lat")));
            for (String url : keep(store, "shop_" + str(shop, "id"), request)) {
                shop.addProperty("shop_image", url);
            }
            return null;
        });
        backend.route("cs_shop/cellProdctList", request -> {
            JsonArray data = new JsonArray();
            mine(store, "shopGoods", str(store.user(request), "id")).forEach(data::add);
            return data;
        });
        // data is the app's Fabupama; the files are the description pictures. Answers the new id.
        backend.route("cs_shop/addCellProdct", request -> {
            JsonObject good = JsonParser.parseString(request.need("data")).getAsJsonObject();
            String id = store.newId();
            good.addProperty("id", id);
            good.addProperty("user_id", str(store.user(request), "id"));
            good.addProperty("type_name", typeName(store, str(good, "product_type_id")));
            good.addProperty("product_state", "1");
            good.addProperty("cellCount", "0");
            good.addProperty("product_pic", "");
            good.add("imgs", pictures(store, "good_" + id, request));
            good.add("lbImgs", new JsonArray());
            store.table("shopGoods").add(good);
            return new JsonPrimitive(id);
        });
        // The carousel pictures of a good; the first one is its picture in the lists.
        backend.route("cs_shop/addProductLbImg", request -> {
            JsonObject good = good(store, request, request.need("id"));
            good.getAsJsonArray("lbImgs").addAll(pictures(store, "good_" + str(good, "id"), request));
            JsonArray carousel = good.getAsJsonArray("lbImgs");
            good.addProperty("product_pic", carousel.size() == 0 ? "" : str(carousel.get(0).getAsJsonObject(), "product_img_url"));
            return null;
        });
        // data is the app's xiajiaBean (id, product_state) or ModifyGood (every field, with the ids
        // of the carousel and description pictures to drop); the files are new description pictures.
        backend.route("cs_shop/updateCellProdct", request -> {
            JsonObject change = JsonParser.parseString(request.need("data")).getAsJsonObject();
            JsonObject good = good(store, request, str(change, "id"));
            for (String key : new String[]{"product_name", "product_info", "product_price", "product_state", "product_type_id", "stock", "channel"}) {
                if (!str(change, key).isEmpty()) {
                    good.addProperty(key, str(change, key));
                }
            }
            good.addProperty("type_name", typeName(store, str(good, "product_type_id")));
            drop(good.getAsJsonArray("lbImgs"), str(change, "delLbIds"));
            drop(good.getAsJsonArray("imgs"), str(change, "delIds"));
            good.getAsJsonArray("imgs").addAll(pictures(store, "good_" + str(good, "id"), request));
            JsonArray carousel = good.getAsJsonArray("lbImgs");
            good.addProperty("product_pic", carousel.size() == 0 ? "" : str(carousel.get(0).getAsJsonObject(), "product_img_url"));
            return null;
        });
        backend.route("cs_shop/deleteProdct", request -> {
            store.table("shopGoods").remove(good(store, request, request.need("id")));
            return null;
        });
        // The app asks for the categories without a token.
        backend.route("cs_shop/getProType", request -> types(store, "0"));
        backend.route("cs_shop/getProTypeByPid", request -> types(store, request.need("pid")));
        // Of a state, or those whose number, buyer, phone or goods hold name; newest first.
        backend.route("cs_shop/shopOrderList", request -> {
            String state = value(request.get("state"));
            String name = value(request.get("name"));
            JsonArray data = new JsonArray();
            List<JsonObject> orders = mine(store, "shopOrders", str(store.user(request), "id"));
            orders.sort((a, b) -> str(b, "create_time").compareTo(str(a, "create_time")));
            for (JsonObject order : orders) {
                String text = str(order, "order_number") + str(order, "user_name") + str(order, "phone") + order.get("pros");
                if ((state.isEmpty() || state.equals(str(order, "state"))) && text.contains(name)) {
                    data.add(order);
                }
            }
            return data;
        });
        backend.route("cs_shop/doSendPro", request -> {
            JsonObject order = own(store, "shopOrders", request.need("id"), store.user(request));
            if (!str(order, "state").equals("1")) {
                throw new BackendServer.Refusal("1", "该订单不是待发货状态");
            }
            order.addProperty("state", "2");
            order.addProperty("send_time", now());
            return null;
        });

        // The maker's goods: of a part type (first level: its second-level types too), holding name.
        backend.route("cs_user/getPlatProList", request -> {
            store.user(request);
            String type = value(request.get("type"));
            String name = value(request.get("name"));
            String page = value(request.get("pageNum"));
            int from = (page.isEmpty() ? 0 : Integer.parseInt(page) - 1) * PAGE;
            JsonArray data = new JsonArray();
            int n = 0;
            for (JsonElement row : store.table("parts")) {
                JsonObject part = row.getAsJsonObject();
                JsonObject partType = store.find("partTypes", "id", str(part, "parts_type"));
                boolean ofType = type.isEmpty() || type.equals(str(part, "parts_type"))
                        || partType != null && type.equals(str(partType, "pid"));
                boolean named = (str(part, "parts_name") + str(part, "parts_details")).contains(name);
                if (ofType && named && n++ >= from && data.size() < PAGE) {
                    data.add(part);
                }
            }
            return data;
        });
        backend.route("cs_user/platProInfo", request -> {
            store.user(request);
            JsonObject good = store.need("parts", "id", request.need("id")).deepCopy();
            JsonArray imgs = new JsonArray();
            if (!str(good, "image_url").isEmpty()) {
                JsonObject img = new JsonObject();
                img.addProperty("image_url", str(good, "image_url"));
                imgs.add(img);
            }
            good.add("imgs", imgs);
            return good;
        });
        backend.route("cs_user/agentPlaceOrder", request -> {
            JsonObject user = store.user(request);
            JsonObject part = store.need("parts", "id", request.need("id"));
            String count = request.need("count");
            if (!count.matches("[1-9][0-9]*")) {
                throw new BackendServer.Refusal("1", "订货数量不正确");
            }
            JsonObject order = new JsonObject();
            order.addProperty("id", store.newId());
            order.addProperty("user_id", str(user, "id"));
            order.addProperty("parts_id", str(part, "id"));
            order.addProperty("parts_count", count);
            order.addProperty("name", str(user, "person"));
            order.addProperty("phone", str(user, "phone"));
            order.addProperty("address", request.need("address"));
            order.addProperty("state", "0");
            order.addProperty("create_time", now());
            store.table("placeOrders").add(order);
            return null;
        });
        backend.route("cs_user/getPlaceOrderList", request -> {
            JsonArray list = new JsonArray();
            List<JsonObject> orders = mine(store, "placeOrders", str(store.user(request), "id"));
            orders.sort((a, b) -> str(b, "create_time").compareTo(str(a, "create_time")));
            for (JsonObject order : orders) {
                list.add(placed(store, order));
            }
            JsonObject data = new JsonObject();
            data.addProperty("day", str(store.db, "placeOrderDays"));
            data.add("list", list);
            return data;
        });
        backend.route("cs_user/agentOrderDetail", request ->
                placed(store, own(store, "placeOrders", request.need("id"), store.user(request))));
        backend.route("cs_user/canclePlaceOrder", request -> {
            JsonObject order = own(store, "placeOrders", request.need("id"), store.user(request));
            if (str(order, "state").equals("1")) {
                throw new BackendServer.Refusal("1", "该订货单已撤销");
            }
            long days = ChronoUnit.DAYS.between(LocalDate.parse(str(order, "create_time").substring(0, 10)), LocalDate.now());
            if (days > Integer.parseInt(str(store.db, "placeOrderDays"))) {
                throw new BackendServer.Refusal("1", "已超过可撤销的天数");
            }
            order.addProperty("state", "1");
            return null;
        });
    }

    /** The user's shop, by the "shopid" of the user row. */
    private static JsonObject shop(Store store, JsonObject user) {
        JsonObject shop = store.find("shops", "id", str(user, "shopid"));
        if (shop == null) {
            throw new BackendServer.Refusal("1", "还没有店铺");
        }
        return shop;
    }

    private static JsonObject good(Store store, BackendServer.Request request, String id) {
        return own(store, "shopGoods", id, store.user(request));
    }

    private static JsonObject own(Store store, String table, String id, JsonObject user) {
        JsonObject row = store.need(table, "id", id);
        if (!str(row, "user_id").equals(str(user, "id"))) {
            throw new BackendServer.Refusal("1", "没有找到: " + id);
        }
        return row;
    }

    private static List<JsonObject> mine(Store store, String table, String userId) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement row : store.table(table)) {
            if (str(row.getAsJsonObject(), "user_id").equals(userId)) {
                rows.add(row.getAsJsonObject());
            }
        }
        return rows;
    }

    /** A placed order with the good's description and picture and the cancelling days. */
    private static JsonObject placed(Store store, JsonObject order) {
        JsonObject item = order.deepCopy();
        JsonObject part = store.find("parts", "id", str(order, "parts_id"));
        item.addProperty("parts_details", part == null ? "" : str(part, "parts_name") + " " + str(part, "parts_details"));
        item.addProperty("image_url", part == null ? "" : str(part, "image_url"));
        item.addProperty("day", str(store.db, "placeOrderDays"));
        return item;
    }

    private static JsonArray types(Store store, String pid) {
        JsonArray list = new JsonArray();
        for (JsonElement row : store.table("shopTypes")) {
            if (str(row.getAsJsonObject(), "pid").equals(pid)) {
                JsonObject type = new JsonObject();
                type.addProperty("id", str(row.getAsJsonObject(), "id"));
                type.addProperty("typeName", str(row.getAsJsonObject(), "typeName"));
                list.add(type);
            }
        }
        return list;
    }

    /** The category's names from the first level, as the picker shows them: 空调配件>压缩机>变频压缩机. */
    private static String typeName(Store store, String id) {
        JsonObject type = store.need("shopTypes", "id", id);
        String pid = str(type, "pid");
        return "0".equals(pid) ? str(type, "typeName") : typeName(store, pid) + ">" + str(type, "typeName");
    }

    /** Province, city and area names of an area, e.g. 河南省郑州市中原区. */
    static String regionName(Store store, JsonObject area) {
        String parent = str(area, "areaParentId");
        return "0".equals(parent) ? str(area, "areaName") : regionName(store, store.need("areas", "id", parent)) + str(area, "areaName");
    }

    /** The request's files as pictures of a good: [{id, product_img_url}]. */
    private static JsonArray pictures(Store store, String prefix, BackendServer.Request request) {
        JsonArray list = new JsonArray();
        for (String url : keep(store, prefix, request)) {
            JsonObject img = new JsonObject();
            img.addProperty("id", store.newId());
            img.addProperty("product_img_url", url);
            list.add(img);
        }
        return list;
    }

    /** Keeps the request's files like the seed's "files"; their addresses, in part-name order. */
    private static List<String> keep(Store store, String prefix, BackendServer.Request request) {
        List<String> urls = new ArrayList<>();
        List<String> names = new ArrayList<>(request.files.keySet());
        names.sort(null);
        for (String key : names) {
            JsonObject file = new JsonObject();
            file.addProperty("name", prefix + "_" + store.newId() + "_" + key.split(":", 2)[1]);
            file.addProperty("type", "image/jpeg");
            file.addProperty("data", Base64.getEncoder().encodeToString(request.files.get(key)));
            store.table("files").add(file);
            urls.add("http://127.0.0.1:" + BackendServer.PORT + "/upload?name=" + str(file, "name"));
        }
        return urls;
    }

    private static void drop(JsonArray pictures, String ids) {
        List<String> gone = Arrays.asList(ids.split(","));
        for (Iterator<JsonElement> it = pictures.iterator(); it.hasNext(); ) {
            if (gone.contains(str(it.next().getAsJsonObject(), "id"))) {
                it.remove();
            }
        }
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static String value(String s) {
        return s == null ? "" : s;
    }

    private static String str(JsonObject row, String key) {
        JsonElement value = row.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }
}
