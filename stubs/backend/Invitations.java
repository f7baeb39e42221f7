/*
 * Part of the backend stand-in (see BackendServer): customer reservations (the parts orders placed
 * with an agent and their details), the areas inside an agent's own range (province, city, district
 * pickers), the city partners a province agent invites (with their districts), the invitations by
 * phone, and a city partner's stores, repairers and the near shops it adds with their main products.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.List;

class Invitations {
    private static final int PAGE_SIZE = 10;

    static void register(BackendServer backend) {
        Store store = backend.store;

        // Areas: an agent's range is its province (level 1), city (level 2) or district (level 3).
        backend.route("cs_user/sysDtArea/getProvinceByAgentId", request -> inRange(store, store.user(request), "0"));
        backend.route("cs_user/sysDtArea/getCityByAgentId", request -> inRange(store, store.user(request), request.need("pId")));
        backend.route("cs_user/sysDtArea/getAreaByAgentAId", request -> inRange(store, store.user(request), request.need("pId")));
        backend.route("cs_user/getSysDtAreasByParId", request -> {
            store.user(request);
            return children(store, request.need("id"));
        });

        // Reservations: a province agent's are the orders placed with it, the others' their own.
        backend.route("cs_user/partsOrders", request -> {
            JsonObject user = store.user(request);
            String key = "1".equals(str(user, "level")) ? "agentAId" : "user_id";
            List<JsonObject> rows = orders(store, user, key, key);
            rows.removeIf(order -> "-1".equals(str(order, "state")));
            int page = Math.max(1, Integer.parseInt(request.need("pageNo")));
            JsonArray list = new JsonArray();
            for (int i = (page - 1) * PAGE_SIZE; i < Math.min(rows.size(), page * PAGE_SIZE); i++) {
                list.add(rows.get(i));
            }
            return list;
        });
        // The user's own orders (its list items carry both the reservation and the order keys).
        backend.route("cs_user/getMyPartsOrders", request -> {
            JsonArray list = new JsonArray();
            for (JsonObject order : orders(store, store.user(request), "user_id", "user_id")) {
                if (!"-1".equals(str(order, "state"))) {
                    list.add(order);
                }
            }
            return list;
        });
        backend.route("cs_user/getPartsOrderInfo", request -> {
            JsonObject user = store.user(request);
            String id = request.need("id");
            for (JsonObject order : orders(store, user, "user_id", "agentAId")) {
                if (id.equals(str(order, "id"))) {
                    order.add("relList", order.get("rel"));
                    order.add("parts", order.get("rel"));
                    order.addProperty("agentId", str(order, "agentAId"));
                    return order;
                }
            }
            throw new BackendServer.Refusal("1", "没有找到该订单");
        });

        // City partners invited by a province agent (agentB rows; areas are district ids).
        backend.route("cs_user/agentManage/saveAgentAInvitation", request -> {
            JsonObject user = store.user(request);
            invite(store, user, request.need("phone"), request.need("name"), areas(store, user, request.get("areas"), null), "2");
            return null;
        });
        backend.route("cs_user/invitationAgentLevelB", request -> {
            JsonObject user = store.user(request);
            invite(store, user, request.need("phone"), "", areas(store, user, request.get("area"), null), request.get("setLevel"));
            return null;
        });
        backend.route("cs_user/invitationAgentLevelB2", request -> {
            invite(store, store.user(request), request.need("phone"), "", new JsonArray(), "2");
            return null;
        });
        backend.route("cs_agent/agent/getAgentBDetails", request -> {
            JsonObject row = invited(store, store.user(request), request.need("id"));
            JsonObject partner = store.find("users", "phone", str(row, "phone"));
            JsonObject data = new JsonObject();
            data.addProperty("name", str(row, "name"));
            data.addProperty("person", partner == null ? "" : str(partner, "person"));
            data.addProperty("idCard", partner == null ? "" : str(partner, "id_card"));
            data.addProperty("imageUrl", partner == null ? "" : str(partner, "image_url"));
            data.addProperty("phone", str(row, "phone"));
            data.addProperty("createDate", str(row, "createDate"));
            data.addProperty("repairUserNum", str(row, "repairUserNum"));
            JsonArray areaNames = new JsonArray();
            for (JsonElement areaId : row.getAsJsonArray("areas")) {
                JsonObject district = store.need("areas", "id", areaId.getAsString());
                JsonObject city = store.need("areas", "id", str(district, "areaParentId"));
                JsonObject area = new JsonObject();
                area.addProperty("id", str(row, "id") + "-" + areaId.getAsString());
                area.addProperty("agent_area", areaId.getAsString());
                area.addProperty("provinceName", str(store.need("areas", "id", str(city, "areaParentId")), "areaName"));
                area.addProperty("cityName", str(city, "areaName"));
                area.addProperty("areaName", str(district, "areaName"));
                areaNames.add(area);
            }
            data.add("areaNameList", areaNames);
            return data;
        });
        backend.route("cs_user/agentManage/updateAgentAInvitation", request -> {
            JsonObject user = store.user(request);
            JsonObject row = invited(store, user, request.need("id"));
            JsonArray areas = areas(store, user, request.get("areas"), str(row, "id"));
            if (areas.size() == 0) {
                throw new BackendServer.Refusal("1", "请至少保留一个区域");
            }
            row.add("areas", areas);
            return null;
        });
        // area: a province, city or district id; only partners with a district inside it.
        backend.route("cs_user/getAgentLevelB", request -> {
            JsonObject user = store.user(request);
            String area = request.get("area");
            JsonArray list = new JsonArray();
            for (JsonObject row : newestFirst(store.table("agentB"))) {
                if (!str(user, "id").equals(str(row, "inviterId"))) {
                    continue;
                }
                String belong = "";
                boolean inArea = area == null || area.isEmpty();
                for (JsonElement areaId : row.getAsJsonArray("areas")) {
                    belong = belong + (belong.isEmpty() ? "" : ",") + regionName(store, store.need("areas", "id", areaId.getAsString()));
                    inArea |= chain(store, areaId.getAsString()).contains(area);
                }
                if (!inArea) {
                    continue;
                }
                JsonObject partner = store.find("users", "phone", str(row, "phone"));
                JsonObject item = new JsonObject();
                item.addProperty("person", !str(row, "name").isEmpty() || partner == null ? str(row, "name") : str(partner, "person"));
                item.addProperty("phone", str(row, "phone"));
                item.addProperty("image_url", partner == null ? "" : str(partner, "image_url"));
                item.addProperty("belong_area", belong);
                item.addProperty("createDate", str(row, "createDate"));
                item.addProperty("is_power", partner == null ? "0" : str(partner, "is_power"));
                item.addProperty("power_time", str(row, "power_time"));
                list.add(item);
            }
            JsonObject data = new JsonObject();
            data.add("list", list);
            return data;
        });

        // A city partner's near shops (added here), repairers and the stores in its range.
        backend.route("cs_user/getMainPros", request -> {
            store.user(request);
            return store.table("mainPros");
        });
        backend.route("cs_user/addNearShop", request -> {
            JsonObject user = store.user(request);
            JsonObject data = JsonParser.parseString(request.need("data")).getAsJsonObject();
            for (String key : new String[]{"name", "person", "telephone", "address", "area", "product"}) {
                if (str(data, key).isEmpty()) {
                    throw new BackendServer.Refusal("1", "缺少参数 " + key);
                }
            }
            store.need("areas", "id", str(data, "area"));
            if (store.find("nearShops", "telephone", str(data, "telephone")) != null) {
                throw new BackendServer.Refusal("1", "该电话的店铺已添加");
            }
            if (request.files.isEmpty()) {
                throw new BackendServer.Refusal("1", "请上传logo");
            }
            String id = store.newId();
            JsonObject file = new JsonObject();
            file.addProperty("name", "shop_" + id + ".jpg");
            file.addProperty("type", "image/jpeg");
            file.addProperty("data", Base64.getEncoder().encodeToString(request.files.values().iterator().next()));
            store.table("files").add(file);
            data.addProperty("id", id);
            data.addProperty("ownerId", str(user, "id"));
            data.addProperty("img", "http://127.0.0.1:" + BackendServer.PORT + "/upload?name=shop_" + id + ".jpg");
            data.addProperty("createDate", now());
            store.table("nearShops").add(data);
            return null;
        });
        backend.route("cs_user/devRepAndShop", request -> {
            JsonObject user = store.user(request);
            String me = str(user, "id");
            JsonArray shopList = new JsonArray();
            for (JsonObject row : newestFirst(store.table("nearShops"))) {
                if (me.equals(str(row, "ownerId"))) {
                    JsonObject item = new JsonObject();
                    item.addProperty("id", str(row, "id"));
                    item.addProperty("name", str(row, "name"));
                    item.addProperty("phoen", str(row, "telephone"));
                    item.addProperty("address", str(row, "address"));
                    item.addProperty("img", str(row, "img"));
                    item.addProperty("create_time", str(row, "createDate"));
                    shopList.add(item);
                }
            }
            JsonArray repList = new JsonArray();
            for (JsonObject row : newestFirst(store.table("repairers"))) {
                if (me.equals(str(row, "agentId"))) {
                    repList.add(row);
                }
            }
            JsonArray agentList = new JsonArray();
            JsonObject root = root(store, user);
            for (JsonObject shop : newestFirst(store.table("shops"))) {
                if (root != null && onOneLine(store, str(root, "id"), str(shop, "shop_area"))) {
                    agentList.add(agentShop(shop));
                }
            }
            JsonObject data = new JsonObject();
            data.add("shopList", shopList);
            data.add("repList", repList);
            data.add("agentList", agentList);
            return data;
        });
        backend.route("cs_user/getNearShopInfo", request -> {
            JsonObject user = store.user(request);
            JsonObject row = store.need("nearShops", "id", request.need("id"));
            if (!str(user, "id").equals(str(row, "ownerId"))) {
                throw new BackendServer.Refusal("1", "没有找到该店铺");
            }
            JsonObject data = row.deepCopy();
            JsonArray pros = new JsonArray();
            for (String id : str(row, "product").split(",")) {
                JsonObject pro = store.find("mainPros", "id", id);
                if (pro != null) {
                    pros.add(str(pro, "type_name"));
                }
            }
            data.add("pros", pros);
            return data;
        });
        backend.route("cs_user/getAgentShopInfo", request -> {
            store.user(request);
            return agentShop(store.need("shops", "id", request.need("id")));
        });
    }

    private static String str(JsonObject row, String key) {
        JsonElement value = row.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static List<JsonObject> newestFirst(JsonArray table) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement row : table) {
            rows.add(0, row.getAsJsonObject());
        }
        return rows;
    }

    private static JsonArray children(Store store, String parentId) {
        JsonArray list = new JsonArray();
        for (JsonElement area : store.table("areas")) {
            if (parentId.equals(str(area.getAsJsonObject(), "areaParentId"))) {
                list.add(area);
            }
        }
        return list;
    }

    /** The area's id and its parents' ids up to the province. */
    private static List<String> chain(Store store, String areaId) {
        List<String> ids = new ArrayList<>();
        for (JsonObject area = store.find("areas", "id", areaId); area != null; area = store.find("areas", "id", str(area, "areaParentId"))) {
            ids.add(str(area, "id"));
        }
        return ids;
    }

    private static boolean onOneLine(Store store, String a, String b) {
        return chain(store, a).contains(b) || chain(store, b).contains(a);
    }

    /** The area the agent's range is: its province, city or district by name, as far as its level goes. */
    private static JsonObject root(Store store, JsonObject user) {
        String[] names = {str(user, "province"), str(user, "city"), str(user, "area")};
        int depth = Math.max(1, Math.min(3, Integer.parseInt("0" + str(user, "level"))));
        JsonObject root = null;
        for (int i = 0; i < depth; i++) {
            JsonObject next = null;
            for (JsonElement area : children(store, root == null ? "0" : str(root, "id"))) {
                if (names[i].equals(str(area.getAsJsonObject(), "areaName"))) {
                    next = area.getAsJsonObject();
                }
            }
            if (next == null) {
                break;
            }
            root = next;
        }
        return root;
    }

    private static JsonArray inRange(Store store, JsonObject user, String parentId) {
        JsonObject root = root(store, user);
        JsonArray list = new JsonArray();
        for (JsonElement area : children(store, parentId)) {
            if (root != null && onOneLine(store, str(root, "id"), str(area.getAsJsonObject(), "id"))) {
                list.add(area);
            }
        }
        return list;
    }

    /** e.g. 河南省郑州市二七区 */
    private static String regionName(Store store, JsonObject area) {
        JsonObject parent = store.find("areas", "id", str(area, "areaParentId"));
        return (parent == null ? "" : regionName(store, parent)) + str(area, "areaName");
    }

    /** The districts of a comma list: each in the agent's range and held by no other partner. */
    private static JsonArray areas(Store store, JsonObject user, String ids, String rowId) {
        JsonArray list = new JsonArray();
        JsonObject root = root(store, user);
        for (String id : ids == null ? new String[0] : ids.split(",")) {
            if (id.trim().isEmpty()) {
                continue;
            }
            JsonObject area = store.need("areas", "id", id.trim());
            if (!"3".equals(str(area, "areaLevel")) || root == null || !onOneLine(store, str(root, "id"), id.trim())) {
                throw new BackendServer.Refusal("1", str(area, "areaName") + "不在代理范围内");
            }
            for (JsonElement row : store.table("agentB")) {
                if (!str(row.getAsJsonObject(), "id").equals(rowId) && row.getAsJsonObject().getAsJsonArray("areas").contains(area.get("id"))) {
                    throw new BackendServer.Refusal("1", str(area, "areaName") + "已有城市合伙人");
                }
            }
            list.add(id.trim());
        }
        return list;
    }

    private static void invite(Store store, JsonObject user, String phone, String name, JsonArray areas, String level) {
        if (!phone.matches("1\\d{10}")) {
            throw new BackendServer.Refusal("1", "手机号不正确");
        }
        if (store.find("agentB", "phone", phone) != null || store.find("users", "phone", phone) != null) {
            throw new BackendServer.Refusal("1", "该手机号已被邀请");
        }
        if (areas.size() == 0 && !"2".equals(str(user, "level"))) {
            throw new BackendServer.Refusal("1", "请选择区域");
        }
        JsonObject row = new JsonObject();
        row.addProperty("id", store.newId());
        row.addProperty("inviterId", str(user, "id"));
        row.addProperty("name", name);
        row.addProperty("phone", phone);
        row.add("areas", areas);
        row.addProperty("setLevel", level == null ? "2" : level);
        row.addProperty("createDate", now());
        row.addProperty("power_time", "");
        row.addProperty("repairUserNum", "0");
        store.table("agentB").add(row);
    }

    private static JsonObject invited(Store store, JsonObject user, String id) {
        JsonObject row = store.find("agentB", "id", id);
        if (row == null || !str(user, "id").equals(str(row, "inviterId"))) {
            throw new BackendServer.Refusal("1", "没有找到该合伙人");
        }
        return row;
    }

    /**
     * The parts orders where the user is the one in either key, newest first, as copies with the
     * person and phone (the order's receiver, else its orderer), the factory's name and the keys
     * the detail screens read (relList/parts items with parts_name and name).
     */
    private static List<JsonObject> orders(Store store, JsonObject user, String key, String otherKey) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement element : store.table("partsOrders")) {
            JsonObject row = element.getAsJsonObject();
            if (str(user, "id").equals(str(row, key)) || str(user, "id").equals(str(row, otherKey))) {
                JsonObject order = row.deepCopy();
                JsonObject orderer = store.find("users", "id", str(row, "user_id"));
                if (orderer != null && !order.has("person")) {
                    String person = str(orderer, "person").isEmpty() ? str(orderer, "name") : str(orderer, "person");
                    order.addProperty("person", str(row, "name").isEmpty() ? person : str(row, "name"));
                    order.addProperty("phone", str(row, "phone").isEmpty() ? str(orderer, "phone") : str(row, "phone"));
                }
                JsonObject part = store.find("parts", "id", str(row, "parts_id"));
                JsonObject factory = part == null ? null : store.find("factories", "id", str(part, "factory_id"));
                if (factory != null && !order.has("factory_name")) {
                    order.addProperty("factory_name", str(factory, "factory_name"));
                }
                if (order.has("rel")) {
                    for (JsonElement rel : order.getAsJsonArray("rel")) {
                        JsonObject item = rel.getAsJsonObject();
                        if (!item.has("parts_name")) {
                            item.addProperty("parts_name", str(item, "partsName"));
                        }
                        if (!item.has("name")) {
                            item.addProperty("name", str(item, "attrName"));
                        }
                    }
                }
                list.add(order);
            }
        }
        list.sort((a, b) -> str(b, "createTime").compareTo(str(a, "createTime")));
        return list;
    }

    private static JsonObject agentShop(JsonObject shop) {
        if (str(shop, "create_time").isEmpty()) {
            shop.addProperty("create_time", now());
        }
        JsonObject item = new JsonObject();
        item.addProperty("id", str(shop, "id"));
        item.addProperty("shop_name", str(shop, "shop_name"));
        item.addProperty("shop_phone", str(shop, "shop_phone"));
        item.addProperty("address", str(shop, "areaAddress") + str(shop, "shop_address"));
        item.addProperty("shop_image", str(shop, "shop_image"));
        item.addProperty("create_time", str(shop, "create_time"));
        return item;
    }
}
