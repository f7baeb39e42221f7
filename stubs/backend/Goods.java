/*
 * Part of the backend stand-in (see BackendServer): ordering goods and grants. It answers the banners
 * (type "3" the store's home, "4" the ordering page), the goods to order (the parts of "parts" with
 * their attributes "partsAttrs"; classification "1" parts, "2" complete machines: goods_type "2"),
 * one good with its factory, the cart ("goodsCart"), the orders made from it ("goodsOrders": a line's
 * state "1" open, "2" cancelled, "3" submitted), and the grants ("grants", state "1" submitted, "2"/"3"
 * refused/passed by the province, "4"/"5" by the platform, "6" paid): the list (a province agent sees
 * those of its province, the others their own), detail, approval, the check of a part's code
 * ("partCodes"), applying and applying again.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

class Goods {
    private static final int PAGE = 10;

    static void register(BackendServer backend) {
        Store store = backend.store;
        backend.route("cs_shop/getAllAdBanners", request -> {
            store.user(request);
            JsonArray data = new JsonArray();
            for (JsonElement row : store.table("banners")) {
                if (str(row.getAsJsonObject(), "type").equals(request.get("type"))) {
                    data.add(row);
                }
            }
            return data;
        });
        // One page (10) of the goods, of a classification when given.
        backend.route("cs_user/getPartsList", request -> {
            store.user(request);
            String kind = value(request.get("classification"));
            int from = (Integer.parseInt(value(request.get("pageNum")).isEmpty() ? "1" : request.get("pageNum")) - 1) * PAGE;
            JsonArray data = new JsonArray();
            int n = 0;
            for (JsonElement row : store.table("parts")) {
                JsonObject part = row.getAsJsonObject();
                String type = str(part, "goods_type").isEmpty() ? "1" : str(part, "goods_type");
                if ((kind.isEmpty() || kind.equals(type)) && n++ >= from && data.size() < PAGE) {
                    data.add(good(store, part));
                }
            }
            return notEmpty(data);
        });
        backend.route("cs_user/getPartsInfo", request -> {
            store.user(request);
            JsonObject part = store.need("parts", "id", request.need("id"));
            JsonObject item = good(store, part);
            JsonObject factory = store.need("factories", "id", str(part, "factory_id")).deepCopy();
            JsonArray others = new JsonArray();
            for (JsonElement row : store.table("parts")) {
                if (str(row.getAsJsonObject(), "factory_id").equals(str(factory, "id"))) {
                    others.add(row);
                }
            }
            factory.add("parts", others);
            item.add("factory", factory);
            item.addProperty("contactPhone", str(factory, "factory_phone"));
            JsonArray pictures = new JsonArray();
            if (!str(part, "image_url").isEmpty()) {
                JsonObject picture = new JsonObject();
                picture.addProperty("image_url", str(part, "image_url"));
                pictures.add(picture);
            }
            item.add("lbImg", pictures);
            item.add("infoImg", pictures);
            JsonArray attributes = new JsonArray();
            for (JsonElement row : store.table("partsAttrs")) {
                if (str(row.getAsJsonObject(), "parts_id").equals(str(part, "id"))) {
                    attributes.add(attribute(row.getAsJsonObject()));
                }
            }
            item.add("attribute", attributes);
            return item;
        });
        // Into the cart: one model of a good; the same model again adds to its count.
        backend.route("cs_user/addOrder", request -> {
            String userId = str(store.user(request), "id");
            JsonObject attr = store.need("partsAttrs", "id", request.need("attribute"));
            if (!str(attr, "parts_id").equals(request.need("id"))) {
                throw new BackendServer.Refusal("1", "型号不属于该商品");
            }
            int count = count(request.get("count"));
            for (JsonElement row : store.table("goodsCart")) {
                JsonObject line = row.getAsJsonObject();
                if (str(line, "user_id").equals(userId) && str(line, "attr_id").equals(str(attr, "id"))) {
                    line.addProperty("count", String.valueOf(count(str(line, "count")) + count));
                    return null;
                }
            }
            JsonObject line = new JsonObject();
            line.addProperty("id", store.newId());
            line.addProperty("user_id", userId);
            line.addProperty("parts_id", str(attr, "parts_id"));
            line.addProperty("attr_id", str(attr, "id"));
            line.addProperty("count", String.valueOf(count));
            store.table("goodsCart").add(line);
            return null;
        });
        // The cart by factory: the factory's id and name, each line's id, good, model, count, price.
        backend.route("cs_user/myOrderCar", request -> {
            String userId = str(store.user(request), "id");
            JsonArray lines = new JsonArray();
            for (JsonElement row : store.table("goodsCart")) {
                if (str(row.getAsJsonObject(), "user_id").equals(userId)) {
                    lines.add(row);
                }
            }
            return byFactory(store, lines, false);
        });
        // type "2" removes the lines; type "1" takes their counts and answers them for the order.
        backend.route("cs_user/delOrderCar", request -> {
            JsonArray lines = cartLines(store, request);
            if ("2".equals(request.get("type"))) {
                for (JsonElement line : lines) {
                    store.table("goodsCart").remove(line);
                }
                return null;
            }
            String[] counts = value(request.get("counts")).split(",");
            if (counts.length != lines.size()) {
                throw new BackendServer.Refusal("1", "数量不正确");
            }
            for (int i = 0; i < counts.length; i++) {
                lines.get(i).getAsJsonObject().addProperty("count", String.valueOf(count(counts[i])));
            }
            return byFactory(store, lines, true);
        });
        // The cart's lines become an order per factory, sent to one of the user's addresses.
        backend.route("cs_user/submitOrderCar", request -> {
            JsonObject user = store.user(request);
            JsonArray lines = cartLines(store, request);
            JsonObject address = store.find("addresses", "id", value(request.get("address")));
            if (address == null || !str(address, "user_id").equals(str(user, "id"))) {
                throw new BackendServer.Refusal("1", "请选择收货地址");
            }
            String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
            for (JsonElement group : byFactory(store, lines, false)) {
                JsonObject order = new JsonObject();
                order.addProperty("id", store.newId());
                order.addProperty("user_id", str(user, "id"));
                order.addProperty("factory_id", str(group.getAsJsonObject(), "id"));
                order.addProperty("createTime", now);
                order.addProperty("user_name", str(address, "user_name"));
                order.addProperty("user_phone", str(address, "phone"));
                order.addProperty("user_address", str(address, "address"));
                JsonArray parts = new JsonArray();
                for (JsonElement row : lines) {
                    JsonObject line = row.getAsJsonObject();
                    String factoryId = str(store.need("parts", "id", str(line, "parts_id")), "factory_id");
                    if (factoryId.equals(str(order, "factory_id"))) {
                        JsonObject item = new JsonObject();
                        item.addProperty("id", store.newId());
                        for (String field : new String[]{"parts_id", "attr_id", "count"}) {
                            item.addProperty(field, str(line, field));
                        }
                        item.addProperty("state", "1");
                        item.addProperty("reason", "");
                        parts.add(item);
                    }
                }
                order.add("parts", parts);
                store.table("goodsOrders").add(order);
            }
            for (JsonElement line : lines) {
                store.table("goodsCart").remove(line);
            }
            return null;
        });
        // The user's orders, newest first, each with its lines.
        backend.route("cs_user/myPartsOrders", request -> {
            String userId = str(store.user(request), "id");
            JsonArray data = new JsonArray();
            for (JsonElement row : store.table("goodsOrders")) {
                JsonObject order = row.getAsJsonObject();
                if (str(order, "user_id").equals(userId)) {
                    JsonObject item = new JsonObject();
                    item.addProperty("factory_name", str(store.need("factories", "id", str(order, "factory_id")), "factory_name"));
                    item.addProperty("createTime", str(order, "createTime"));
                    item.add("parts", orderLines(store, order));
                    data.add(item);
                }
            }
            return notEmpty(sortByTime(data));
        });
        // The same path gives the reservations' detail (Invitations, registered before): an id that
        // is not one of the user's goods orders goes on to that route.
        BackendServer.Route reservation = backend.route("cs_user/getPartsOrderInfo");
        backend.route("cs_user/getPartsOrderInfo", request -> {
            JsonObject user = store.user(request);
            JsonObject order = store.find("goodsOrders", "id", request.need("id"));
            if (order == null || !str(order, "user_id").equals(str(user, "id"))) {
                return reservation.handle(request);
            }
            JsonObject factory = store.need("factories", "id", str(order, "factory_id"));
            JsonObject data = new JsonObject();
            for (String field : new String[]{"factory_name", "factory_phone", "factory_address", "factory_img"}) {
                data.addProperty(field, str(factory, field));
            }
            for (String field : new String[]{"createTime", "user_name", "user_phone", "user_address"}) {
                data.addProperty(field, str(order, field));
            }
            JsonArray parts = orderLines(store, order);
            BigDecimal all = BigDecimal.ZERO;
            for (JsonElement row : parts) {
                JsonObject line = row.getAsJsonObject();
                line.addProperty("createTime", str(order, "createTime"));
                if (!"2".equals(str(line, "state"))) {
                    all = all.add(new BigDecimal(str(line, "salePrice")).multiply(new BigDecimal(str(line, "count"))));
                }
            }
            data.addProperty("allPrice", all.setScale(2).toPlainString());
            data.add("parts", parts);
            return data;
        });
        backend.route("cs_user/updatePartsOrder", request -> {
            JsonObject line = openLine(store, request, "该预订单已不能修改");
            line.addProperty("count", String.valueOf(count(request.get("count"))));
            return null;
        });
        backend.route("cs_user/cancelOrders", request -> {
            JsonObject line = openLine(store, request, "该预订单已不能取消");
            line.addProperty("state", "2");
            line.addProperty("reason", value(request.get("reason")));
            return null;
        });
        // state "1": not yet reviewed; "2": the reviewed ones; "": all.
        backend.route("cs_user/grantsList", request -> {
            JsonObject user = store.user(request);
            String state = value(request.get("state"));
            JsonArray data = new JsonArray();
            for (JsonElement row : store.table("grants")) {
                JsonObject grant = row.getAsJsonObject();
                boolean open = "1".equals(str(grant, "state"));
                if (sees(store, user, grant) && (state.isEmpty() || state.equals("1") == open)) {
                    JsonObject item = grant(store, grant);
                    item.addProperty("typeName", str(item, "type_name"));
                    data.add(item);
                }
            }
            return notEmpty(sortByTime(data));
        });
        backend.route("cs_user/grantsInfo", request -> {
            JsonObject user = store.user(request);
            JsonObject grant = store.need("grants", "id", request.need("id"));
            if (!sees(store, user, grant)) {
                throw new BackendServer.Refusal("1", "没有找到: " + request.get("id"));
            }
            return grant(store, grant);
        });
        // The province agent passes ("1": state "3") or refuses ("0": state "2", the reason kept).
        backend.route("cs_user/approvalGrants", request -> {
            JsonObject user = store.user(request);
            JsonObject grant = store.need("grants", "id", request.need("id"));
            if (!"1".equals(str(user, "level")) || !sees(store, user, grant)) {
                throw new BackendServer.Refusal("1", "只有本省的省级经销商可以审核");
            }
            if (!"1".equals(str(grant, "state"))) {
                throw new BackendServer.Refusal("1", "该申请已审核");
            }
            if ("1".equals(request.get("agree"))) {
                grant.addProperty("state", "3");
            } else if ("0".equals(request.get("agree"))) {
                grant.addProperty("state", "2");
                grant.addProperty("reasonContents", request.need("reason"));
            } else {
                throw new BackendServer.Refusal("1", "缺少参数 agree");
            }
            return null;
        });
        // A part's code: the part, its model's grant terms and the repairer who fitted it.
        backend.route("cs_user/checkGrant", request -> {
            store.user(request);
            return partCode(store, request.get("qrcode"), false);
        });
        backend.route("cs_user/appGrants", request -> {
            JsonObject user = store.user(request);
            JsonObject data = JsonParser.parseString(request.need("data")).getAsJsonObject();
            partCode(store, str(data, "qrcode"), true);
            if (str(data, "reason").trim().isEmpty()) {
                throw new BackendServer.Refusal("1", "请填写申请原因");
            }
            JsonObject grant = new JsonObject();
            grant.addProperty("id", store.newId());
            grant.addProperty("user_id", str(user, "id"));
            grant.addProperty("qrcode", str(data, "qrcode"));
            grant.addProperty("state", "1");
            grant.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            grant.addProperty("reason", str(data, "reason"));
            grant.addProperty("reasonContents", "");
            grant.addProperty("isAgentLaunch", "1");
            store.table("grants").add(grant);
            return null;
        });
        // A refused grant of the user's own goes back to review with a new reason.
        backend.route("cs_user/reAppGrants", request -> {
            JsonObject user = store.user(request);
            JsonObject grant = store.need("grants", "id", request.need("id"));
            if (!str(grant, "user_id").equals(str(user, "id")) || !("2".equals(str(grant, "state")) || "4".equals(str(grant, "state")))) {
                throw new BackendServer.Refusal("1", "该申请不能重新申请");
            }
            grant.addProperty("state", "1");
            grant.addProperty("reason", request.need("reason"));
            grant.addProperty("reasonContents", "");
            return null;
        });
    }

    /** A good as the lists show it: the part with its lowest price, its bookings and categories. */
    private static JsonObject good(Store store, JsonObject part) {
        JsonObject item = part.deepCopy();
        BigDecimal low = null;
        for (JsonElement row : store.table("partsAttrs")) {
            if (str(row.getAsJsonObject(), "parts_id").equals(str(part, "id"))) {
                BigDecimal price = new BigDecimal(str(row.getAsJsonObject(), "salePrice"));
                low = low == null || price.compareTo(low) < 0 ? price : low;
            }
        }
        item.addProperty("salePrice", low == null ? "" : low.toPlainString());
        int booked = 0;
        for (JsonElement order : store.table("goodsOrders")) {
            for (JsonElement line : order.getAsJsonObject().getAsJsonArray("parts")) {
                booked += str(line.getAsJsonObject(), "parts_id").equals(str(part, "id")) ? 1 : 0;
            }
        }
        item.addProperty("cellCount", String.valueOf(booked));
        JsonObject second = store.find("partTypes", "id", str(part, "parts_type"));
        JsonObject first = second == null ? null : store.find("partTypes", "id", str(second, "pid"));
        item.addProperty("firstName", first == null ? "" : str(first, "type_name"));
        item.addProperty("secondName", second == null ? "" : str(second, "type_name"));
        item.addProperty("type_name", str(part, "parts_name"));
        return item;
    }

    /** A model with the names and numbers HouBaoGoodInfo reads. */
    private static JsonObject attribute(JsonObject attr) {
        JsonObject item = attr.deepCopy();
        item.addProperty("name", str(attr, "attrName"));
        item.addProperty("partsId", str(attr, "parts_id"));
        item.addProperty("salePrice", new BigDecimal(str(attr, "salePrice")));
        item.addProperty("compensationPrice", new BigDecimal(str(attr, "compensationPrice")));
        return item;
    }

    /** Cart or order lines grouped by the factory of their good (id, factory_name, parts). */
    private static JsonArray byFactory(Store store, JsonArray lines, boolean numbers) {
        JsonArray data = new JsonArray();
        for (JsonElement row : lines) {
            JsonObject line = row.getAsJsonObject();
            JsonObject part = store.need("parts", "id", str(line, "parts_id"));
            JsonObject factory = store.need("factories", "id", str(part, "factory_id"));
            JsonObject group = null;
            for (JsonElement g : data) {
                if (str(g.getAsJsonObject(), "id").equals(str(factory, "id"))) {
                    group = g.getAsJsonObject();
                }
            }
            if (group == null) {
                group = new JsonObject();
                group.addProperty("id", str(factory, "id"));
                group.addProperty("factory_name", str(factory, "factory_name"));
                group.add("parts", new JsonArray());
                data.add(group);
            }
            JsonObject item = line(store, line);
            if (numbers) {
                item.addProperty("salePrice", new BigDecimal(str(item, "salePrice")));
            }
            group.getAsJsonArray("parts").add(item);
        }
        return data;
    }

    /** One line of the cart or of an order: its id and count, its good and model. */
    private static JsonObject line(Store store, JsonObject line) {
        JsonObject part = store.need("parts", "id", str(line, "parts_id"));
        JsonObject attr = store.need("partsAttrs", "id", str(line, "attr_id"));
        JsonObject item = line.deepCopy();
        item.addProperty("partsId", str(part, "id"));
        for (String field : new String[]{"parts_name", "parts_details", "image_url"}) {
            item.addProperty(field, str(part, field));
        }
        item.addProperty("name", str(attr, "attrName"));
        for (String field : new String[]{"salePrice", "compensationPrice", "install", "warranty", "unit"}) {
            item.addProperty(field, str(attr, field));
        }
        item.addProperty("productionDate", "");
        item.addProperty("termValidity", "");
        return item;
    }

    private static JsonArray orderLines(Store store, JsonObject order) {
        JsonArray parts = new JsonArray();
        for (JsonElement row : order.getAsJsonArray("parts")) {
            JsonObject item = line(store, row.getAsJsonObject());
            item.addProperty("orderId", str(order, "id"));
            parts.add(item);
        }
        return parts;
    }

    /** The user's cart lines named by "ids" (a comma list), in that order. */
    private static JsonArray cartLines(Store store, BackendServer.Request request) {
        String userId = str(store.user(request), "id");
        JsonArray lines = new JsonArray();
        for (String id : request.need("ids").split(",")) {
            JsonObject line = store.find("goodsCart", "id", id.trim());
            if (line == null || !str(line, "user_id").equals(userId)) {
                throw new BackendServer.Refusal("1", "订货车中没有该商品");
            }
            lines.add(line);
        }
        return lines;
    }

    /** A line of one of the user's orders that is still open ("1"), or the refusal given. */
    private static JsonObject openLine(Store store, BackendServer.Request request, String refusal) {
        String userId = str(store.user(request), "id");
        String id = request.need("id");
        for (JsonElement row : store.table("goodsOrders")) {
            for (JsonElement line : row.getAsJsonObject().getAsJsonArray("parts")) {
                if (str(line.getAsJsonObject(), "id").equals(id) && str(row.getAsJsonObject(), "user_id").equals(userId)) {
                    if (!"1".equals(str(line.getAsJsonObject(), "state"))) {
                        throw new BackendServer.Refusal("1", refusal);
                    }
                    return line.getAsJsonObject();
                }
            }
        }
        throw new BackendServer.Refusal("1", "没有找到: " + id);
    }

    /** The applicant sees its own grants; a province agent those of applicants in its province. */
    private static boolean sees(Store store, JsonObject user, JsonObject grant) {
        JsonObject applicant = store.need("users", "id", str(grant, "user_id"));
        return str(grant, "user_id").equals(str(user, "id"))
                || "1".equals(str(user, "level")) && str(applicant, "province").equals(str(user, "province"));
    }

    /** A grant with its part, model terms, repairer and the applicant's area. */
    private static JsonObject grant(Store store, JsonObject grant) {
        JsonObject code = store.need("partCodes", "qrcode", str(grant, "qrcode"));
        JsonObject item = code(store, code);
        for (String field : new String[]{"id", "state", "createTime", "reason", "reasonContents", "isAgentLaunch"}) {
            item.addProperty(field, str(grant, field));
        }
        JsonObject applicant = store.need("users", "id", str(grant, "user_id"));
        item.addProperty("area_name", str(applicant, "city") + str(applicant, "area"));
        item.addProperty("personName", str(code.getAsJsonObject("repairUser"), "personName"));
        item.addProperty("phone", str(code.getAsJsonObject("repairUser"), "phone"));
        return item;
    }

    /** A part's code as checkGrant answers it. */
    private static JsonObject code(Store store, JsonObject code) {
        JsonObject item = good(store, store.need("parts", "id", str(code, "parts_id")));
        JsonObject attr = attribute(store.need("partsAttrs", "id", str(code, "attr_id")));
        for (String field : new String[]{"name", "install", "freeWarranty", "warranty"}) {
            item.addProperty(field, str(attr, field));
        }
        item.add("compensationPrice", attr.get("compensationPrice"));
        for (String field : new String[]{"qrcode", "productionDate", "termValidity", "anTime", "shTime"}) {
            item.addProperty(field, str(code, field));
        }
        item.addProperty("partsId", str(code, "parts_id"));
        item.add("repairUser", code.get("repairUser"));
        return item;
    }

    /**
     * A known code whose grant, if any, was refused (it may be applied for again); a new grant
     * needs a code with none.
     */
    private static JsonObject partCode(Store store, String qrcode, boolean none) {
        JsonObject code = store.find("partCodes", "qrcode", value(qrcode));
        if (code == null) {
            throw new BackendServer.Refusal("1", "无效的配件码");
        }
        JsonObject grant = store.find("grants", "qrcode", value(qrcode));
        if (grant != null && (none || !"2".equals(str(grant, "state")) && !"4".equals(str(grant, "state")))) {
            throw new BackendServer.Refusal("1", "该配件已申请过补助金");
        }
        return code(store, code);
    }

    /** Newest first. */
    private static JsonArray sortByTime(JsonArray rows) {
        List<JsonElement> list = new ArrayList<>();
        rows.forEach(list::add);
        list.sort((a, b) -> str(b.getAsJsonObject(), "createTime").compareTo(str(a.getAsJsonObject(), "createTime")));
        JsonArray sorted = new JsonArray();
        list.forEach(sorted::add);
        return sorted;
    }

    /** The lists' screens show their empty picture on a refusal. */
    private static JsonArray notEmpty(JsonArray data) {
        if (data.size() == 0) {
            throw new BackendServer.Refusal("1", "暂无数据");
        }
        return data;
    }

    /** A whole positive count. */
    private static int count(String value) {
        try {
            int count = Integer.parseInt(value(value));
            if (count > 0) {
                return count;
            }
        } catch (NumberFormatException e) {
            // refused below
        }
        throw new BackendServer.Refusal("1", "数量不正确");
    }

    private static String str(JsonObject row, String field) {
        JsonElement value = row.get(field);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static String value(String s) {
        return s == null ? "" : s.trim();
    }
}
