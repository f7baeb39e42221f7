/*
 * Part of the backend stand-in (see BackendServer): products and reservations. It answers the part
 * types (first level, pid "", and second level), the parts (hot ones, by name, recommended, by page),
 * the factories and their parts' attributes and prices, the user token (the addresses: Mine), a
 * province agent's reservation (createPartsOrder), a city partner's reservation for a customer, its
 * list, detail and cancelling (cs_user/cancelOrder cancels any own reservation). Reservations of both
 * kinds are kept in the table "partsOrders" (state "0" open, "-1" cancelled).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Registers handlers that answer from the store's tables partTypes, parts, partsAttrs, factories,
 * users, addresses and partsOrders, and every handler first calls store.user with the request.
 * Both reservation routes build their rows with items, which checks several things: that ids and
 * counts pair up, that each attribute belongs to the factory or part, and that each count is a
 * whole positive number. Then order totals the count and the amount, stamps the time, and appends
 * the row with state "0". Listing skips rows in state "-1", sorts them newest createTime first,
 * and pages them with page, which defaults to page 1 of 10 rows.
 */
class Products {

    static void register(BackendServer backend) {
        Store store = backend.store;
        // The product home's banner: the first-level types with their pictures.
        backend.route("cs_user/getPartsTypes", request -> {
            store.user(request);
            return types(store, "", "id", "type_name", "imgUrl");
        });
        // First-level types, or the types under the given one.
        backend.route("cs_user/partsTypes", request -> {
            store.user(request);
            return types(store, value(request.get("id")), "id", "type_name");
        });
        // All the categories of a type; for a second-level type, those of its first-level type.
        backend.route("cs_user/partsTypesAll", request -> {
            store.user(request);
            String id = value(request.get("id"));
            JsonObject type = store.find("partTypes", "id", id);
            if (type != null && !str(type, "pid").isEmpty()) {
                id = str(type, "pid");
            }
            if (id.isEmpty()) {
                JsonArray all = new JsonArray();
                for (JsonElement row : store.table("partTypes")) {
                    if (!str(row.getAsJsonObject(), "pid").isEmpty()) {
                        all.add(pick(row.getAsJsonObject(), "id", "type_name"));
                    }
                }
                return all;
            }
            return types(store, id, "id", "type_name");
        });
        // Parts whose name holds keyWord (of a type when given); without a keyWord the hot parts.
        backend.route("cs_user/partsList", request -> {
            store.user(request);
            String keyWord = value(request.get("keyWord"));
            JsonArray data = new JsonArray();
            for (JsonObject part : parts(store, value(request.get("type")))) {
                if (keyWord.isEmpty() ? "1".equals(str(part, "is_hot_push")) : str(part, "parts_name").contains(keyWord)) {
                    data.add(part(store, part));
                }
            }
            if (data.size() == 0) {
                throw new BackendServer.Refusal("1", "暂无相关配件");
            }
            return data;
        });
        // Recommended parts (is_good_choice "1"), other than the given one.
        backend.route("cs_user/searchParts", request -> {
            store.user(request);
            JsonArray data = new JsonArray();
            for (JsonObject part : parts(store, "")) {
                if ("1".equals(str(part, "is_good_choice")) && !str(part, "id").equals(request.get("id"))) {
                    data.add(part(store, part));
                }
            }
            return data;
        });
        // Factories that make parts of the type, their names holding keyWord.
        backend.route("cs_user/factoryList", request -> {
            store.user(request);
            String type = value(request.get("type"));
            String keyWord = value(request.get("keyWord"));
            JsonArray data = new JsonArray();
            for (JsonElement row : store.table("factories")) {
                JsonObject factory = row.getAsJsonObject();
                if (!factoryParts(store, str(factory, "id"), type).isEmpty() && str(factory, "factory_name").contains(keyWord)) {
                    JsonObject item = pick(factory, "id", "factory_name", "factory_img", "factory_phone");
                    item.addProperty("sellTypes", sellTypes(store, str(factory, "id")));
                    data.add(item);
                }
            }
            if (data.size() == 0) {
                throw new BackendServer.Refusal("1", "暂无生产厂商");
            }
            return data;
        });
        backend.route("cs_user/getFactoryById", request -> {
            store.user(request);
            JsonObject factory = store.need("factories", "id", request.need("id"));
            JsonObject data = pick(factory, "factory_name", "factory_person", "factory_phone", "factory_address",
                    "factory_img", "factory_licence");
            JsonArray partsList = new JsonArray();
            for (JsonObject part : factoryParts(store, str(factory, "id"), "")) {
                partsList.add(pick(part, "parts_name"));
            }
            data.add("partsList", partsList);
            return data;
        });
        // The factory with the attributes (prices) of its parts of the type.
        backend.route("cs_user/factoryPartsAttsList", request -> {
            store.user(request);
            JsonObject factory = store.need("factories", "id", request.need("factoryId"));
            JsonObject data = pick(factory, "id", "factory_name", "factory_img", "factory_phone");
            data.addProperty("sellTypes", sellTypes(store, str(factory, "id")));
            JsonArray attrs = new JsonArray();
            for (JsonObject part : factoryParts(store, str(factory, "id"), value(request.get("typeId")))) {
                for (JsonObject attr : attrs(store, str(part, "id"))) {
                    JsonObject item = attr.deepCopy();
                    item.remove("parts_id");
                    item.addProperty("count", "");
                    attrs.add(item);
                }
            }
            data.add("attrs", attrs);
            return data;
        });
        // The token the agent's reservations are placed for (a token the stand-in knows).
        backend.route("cs_user/repUser/getUserToken", request ->
                new JsonPrimitive(store.newToken(str(store.user(request), "id"))));
        // A province agent reserves attributes of one factory's parts, sent to one of the agent's addresses.
        backend.route("cs_user/createPartsOrder", request -> {
            JsonObject user = store.user(request);
            JsonObject factory = store.need("factories", "id", request.need("factoryId"));
            JsonObject address = store.find("addresses", "id", request.get("address"));
            if (address == null || !str(user, "id").equals(str(address, "user_id"))) {
                throw new BackendServer.Refusal("1", "请选择收货地址");
            }
            JsonArray rel = items(store, request.need("ids"), request.need("num"), str(factory, "id"), null);
            JsonObject order = order(store, user, rel, request.get("userToken"));
            order.addProperty("factory_id", str(factory, "id"));
            order.addProperty("factory_name", str(factory, "factory_name"));
            order.addProperty("address_id", str(address, "id"));
            order.addProperty("name", str(address, "user_name"));
            order.addProperty("phone", str(address, "phone"));
            order.addProperty("address", str(address, "address"));
            order.addProperty("is_pay", "0");
            order.addProperty("is_send", "0");
            return pick(order, "id");
        });
        // Parts by page for a city partner: of a first/second-level type, by name, only hot ones when isHotPush is "1".
        backend.route("cs_platform/partsApi/getPartsByPage", request -> {
            store.user(request);
            String first = value(request.get("firstTypeId"));
            String second = value(request.get("secondTypeId"));
            String name = value(request.get("name"));
            boolean hot = "1".equals(request.get("isHotPush"));
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject part : parts(store, "")) {
                if ((first.isEmpty() || first.equals(str(part, "classification")))
                        && (second.isEmpty() || second.equals(str(part, "parts_type")))
                        && str(part, "parts_name").contains(name) && (!hot || "1".equals(str(part, "is_hot_push")))) {
                    found.add(part);
                }
            }
            JsonArray rows = new JsonArray();
            for (JsonObject part : page(found, request)) {
                JsonObject row = new JsonObject();
                row.addProperty("id", str(part, "id"));
                row.addProperty("partsName", str(part, "parts_name"));
                row.addProperty("partsDetails", str(part, "parts_details"));
                row.addProperty("imageUrl", str(part, "image_url"));
                row.addProperty("videoUrl", str(part, "videoUrl"));
                rows.add(row);
            }
            JsonObject data = new JsonObject();
            data.addProperty("total", found.size());
            data.add("rows", rows);
            return data;
        });
        // A part's attributes, with the province agent of the city partner's province who supplies it.
        backend.route("cs_platform/partsApi/getAttributeByPartsId", request -> {
            JsonObject user = store.user(request);
            JsonObject part = store.need("parts", "id", request.need("partsId"));
            JsonObject agentA = null;
            for (JsonElement row : store.table("users")) {
                JsonObject other = row.getAsJsonObject();
                if ("1".equals(str(other, "level")) && str(other, "province").equals(str(user, "province"))) {
                    agentA = other;
                    break;
                }
            }
            if (agentA == null) {
                throw new BackendServer.Refusal("1", "所在省份暂无省级代理商");
            }
            JsonObject data = new JsonObject();
            data.addProperty("partsId", str(part, "id"));
            data.addProperty("agentAId", str(agentA, "id"));
            data.addProperty("agentAPhone", str(agentA, "phone"));
            JsonArray list = new JsonArray();
            for (JsonObject attr : attrs(store, str(part, "id"))) {
                JsonObject item = pick(attr, "id", "attributeLogo", "remarks", "unit", "salePrice", "compensationPrice",
                        "contractPrice", "freeWarranty", "install", "isPost", "quantity");
                item.addProperty("name", str(attr, "attrName"));
                item.addProperty("partsId", str(part, "id"));
                item.addProperty("partsName", str(part, "parts_name"));
                item.addProperty("partsDetails", str(part, "parts_details"));
                item.addProperty("count", "");
                list.add(item);
            }
            data.add("attributeList", list);
            return data;
        });
        // A city partner reserves attributes of one part from the province agent.
        backend.route("cs_user/agentUser/agentBCreatePartsOrder", request -> {
            JsonObject user = store.user(request);
            JsonObject agentA = store.need("users", "id", request.need("agentAId"));
            JsonObject part = store.need("parts", "id", request.need("partsId"));
            JsonArray rel = items(store, request.need("ids"), request.need("num"), null, str(part, "id"));
            JsonObject order = order(store, user, rel, request.get("userToken"));
            order.addProperty("agentAId", str(agentA, "id"));
            order.addProperty("parts_id", str(part, "id"));
            return pick(order, "id");
        });
        // The caller's open reservations, newest first.
        backend.route("cs_platform/partsApi/getPartsOrderByPage", request -> {
            String userId = str(store.user(request), "id");
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement row : store.table("partsOrders")) {
                JsonObject order = row.getAsJsonObject();
                if (userId.equals(str(order, "user_id")) && !"-1".equals(str(order, "state"))) {
                    found.add(0, order);
                }
            }
            // Later rows first when two share a time.
            found.sort((a, b) -> str(b, "createTime").compareTo(str(a, "createTime")));
            JsonArray rows = new JsonArray();
            for (JsonObject order : page(found, request)) {
                rows.add(pick(order, "id", "partsName", "createTime"));
            }
            JsonObject data = new JsonObject();
            data.addProperty("total", found.size());
            data.add("rows", rows);
            return data;
        });
        backend.route("cs_platform/partsApi/getPartsOrderById", request -> {
            JsonObject order = ownOrder(store, request);
            JsonObject data = pick(order, "id", "createTime", "state");
            JsonArray partsList = new JsonArray();
            for (JsonElement item : order.getAsJsonArray("rel")) {
                JsonObject row = pick(item.getAsJsonObject(), "partsName", "count", "unit", "attributeLogo");
                row.addProperty("attributeName", str(item.getAsJsonObject(), "attrName"));
                partsList.add(row);
            }
            data.add("partsList", partsList);
            return data;
        });
        backend.route("cs_user/cancelOrder", request -> {
            JsonObject order = ownOrder(store, request);
            if ("-1".equals(str(order, "state"))) {
                throw new BackendServer.Refusal("1", "该预订单已取消");
            }
            order.addProperty("state", "-1");
            return null;
        });
    }

    /** The types under pid ("" = first level), with the given fields. */
    private static JsonArray types(Store store, String pid, String... fields) {
        JsonArray data = new JsonArray();
        for (JsonElement row : store.table("partTypes")) {
            if (pid.equals(str(row.getAsJsonObject(), "pid"))) {
                data.add(pick(row.getAsJsonObject(), fields));
            }
        }
        return data;
    }

    /** Parts of a type of either level ("" = all). */
    private static List<JsonObject> parts(Store store, String type) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement row : store.table("parts")) {
            JsonObject part = row.getAsJsonObject();
            if (type.isEmpty() || type.equals(str(part, "parts_type")) || type.equals(str(part, "classification"))) {
                found.add(part);
            }
        }
        return found;
    }

    private static List<JsonObject> factoryParts(Store store, String factoryId, String type) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject part : parts(store, type)) {
            if (factoryId.equals(str(part, "factory_id"))) {
                found.add(part);
            }
        }
        return found;
    }

    private static List<JsonObject> attrs(Store store, String partId) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement row : store.table("partsAttrs")) {
            if (partId.equals(str(row.getAsJsonObject(), "parts_id"))) {
                found.add(row.getAsJsonObject());
            }
        }
        return found;
    }

    /** The names of the factory's parts, as its cooperating products. */
    private static String sellTypes(Store store, String factoryId) {
        List<String> names = new ArrayList<>();
        for (JsonObject part : factoryParts(store, factoryId, "")) {
            names.add(str(part, "parts_name"));
        }
        return String.join("、", names);
    }

    /** A part as the level-1 lists read it (HotGood), with its factory's name. */
    private static JsonObject part(Store store, JsonObject part) {
        JsonObject item = part.deepCopy();
        JsonObject factory = store.find("factories", "id", str(part, "factory_id"));
        item.addProperty("factory_name", factory == null ? "" : str(factory, "factory_name"));
        return item;
    }

    /**
     * The reserved rows: attribute ids and counts (comma lists of one length, counts whole and
     * positive), all of the factory's parts or of the one part.
     */
    private static JsonArray items(Store store, String ids, String nums, String factoryId, String partId) {
        String[] idList = ids.split(",");
        String[] numList = nums.split(",");
        if (idList.length != numList.length) {
            throw new BackendServer.Refusal("1", "商品与数量不符");
        }
        JsonArray rel = new JsonArray();
        for (int i = 0; i < idList.length; i++) {
            JsonObject attr = store.need("partsAttrs", "id", idList[i].trim());
            JsonObject part = store.need("parts", "id", str(attr, "parts_id"));
            if ((factoryId != null && !factoryId.equals(str(part, "factory_id"))) || (partId != null && !partId.equals(str(part, "id")))) {
                throw new BackendServer.Refusal("1", "没有找到: " + idList[i]);
            }
            if (!numList[i].trim().matches("[1-9][0-9]*")) {
                throw new BackendServer.Refusal("1", "请输入正确的数量");
            }
            JsonObject item = pick(attr, "attrName", "attributeLogo", "salePrice", "unit", "isPost");
            item.addProperty("attr_id", str(attr, "id"));
            item.addProperty("parts_id", str(part, "id"));
            item.addProperty("partsName", str(part, "parts_name"));
            item.addProperty("count", numList[i].trim());
            rel.add(item);
        }
        return rel;
    }

    /** A new open reservation of the user, kept in partsOrders. */
    private static JsonObject order(Store store, JsonObject user, JsonArray rel, String userToken) {
        int count = 0;
        BigDecimal amount = BigDecimal.ZERO;
        for (JsonElement item : rel) {
            int n = Integer.parseInt(str(item.getAsJsonObject(), "count"));
            count += n;
            amount = amount.add(new BigDecimal(str(item.getAsJsonObject(), "salePrice")).multiply(BigDecimal.valueOf(n)));
        }
        JsonObject order = new JsonObject();
        order.addProperty("id", store.newId());
        order.addProperty("user_id", str(user, "id"));
        order.addProperty("partsName", str(rel.get(0).getAsJsonObject(), "partsName"));
        order.addProperty("userToken", value(userToken));
        order.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        order.addProperty("state", "0");
        order.addProperty("count", String.valueOf(count));
        order.addProperty("amount", amount.setScale(2, BigDecimal.ROUND_HALF_UP).toString());
        order.add("rel", rel);
        store.table("partsOrders").add(order);
        return order;
    }

    private static JsonObject ownOrder(Store store, BackendServer.Request request) {
        JsonObject user = store.user(request);
        JsonObject order = store.need("partsOrders", "id", request.need("id"));
        if (!str(user, "id").equals(str(order, "user_id"))) {
            throw new BackendServer.Refusal("1", "没有找到: " + request.get("id"));
        }
        return order;
    }

    /** pageNumber (from 1) of pageSize rows. */
    private static List<JsonObject> page(List<JsonObject> rows, BackendServer.Request request) {
        int number = Integer.parseInt(value(request.get("pageNumber")).isEmpty() ? "1" : request.get("pageNumber"));
        int size = Integer.parseInt(value(request.get("pageSize")).isEmpty() ? "10" : request.get("pageSize"));
        int from = Math.max(0, (number - 1) * size);
        return from >= rows.size() ? new ArrayList<>() : rows.subList(from, Math.min(rows.size(), from + size));
    }

    private static JsonObject pick(JsonObject row, String... fields) {
        JsonObject item = new JsonObject();
        for (String field : fields) {
            item.addProperty(field, str(row, field));
        }
        return item;
    }

    private static String str(JsonObject row, String field) {
        JsonElement value = row.get(field);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static String value(String s) {
        return s == null ? "" : s.trim();
    }
}
