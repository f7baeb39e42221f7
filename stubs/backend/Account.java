/*
 * Part of the backend stand-in (see BackendServer): the agent's account after sign-in: the id-card
 * upload of the first login, a store's registration with the region it picked (and the region lists
 * the picker reads: provinces, then the areas under one).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Base64;
import java.util.Map;
import java.util.TreeSet;

class Account {

    static void register(BackendServer backend) {
        Store store = backend.store;
        // The id card and name are kept, so the next login goes straight to the main screen; of
        // the pictures (files0 front, files1 back, files2 in hand; an empty part for one not taken)
        // the part names of those sent are kept.
        backend.route("cs_user/uploadAgentIdCard", request -> {
            JsonObject user = store.user(request);
            user.addProperty("id_card", request.need("id_card"));
            user.addProperty("name", request.need("name"));
            TreeSet<String> sent = new TreeSet<>();
            for (Map.Entry<String, byte[]> file : request.files.entrySet()) {
                if (file.getValue().length > 0) {
                    sent.add(file.getKey());
                }
            }
            user.addProperty("id_card_files", String.join(",", sent));
            return null;
        });
        // data is the app's zhuceShopBean as JSON; the new shop's id goes into the user row as
        // "shopid", which the login reply then holds.
        backend.route("cs_user/registerAgentShop", request -> {
            JsonObject user = store.user(request);
            if (user.has("shopid")) {
                throw new BackendServer.Refusal("1", "已注册过店铺");
            }
            JsonObject shop = JsonParser.parseString(request.need("data")).getAsJsonObject();
            JsonObject area = store.need("areas", "id", shop.get("shop_area").getAsString());
            String id = store.newId();
            shop.addProperty("id", id);
            shop.addProperty("agent_id", user.get("id").getAsString());
            shop.addProperty("person", user.get("name").getAsString());
            shop.addProperty("areaAddress", Shop.regionName(store, area));
            shop.addProperty("shop_image", "");
            for (Map.Entry<String, byte[]> logo : request.files.entrySet()) {
                // kept like the seed's "files": served as http://127.0.0.1:8089/upload?name=...
                JsonObject file = new JsonObject();
                file.addProperty("name", "shop_" + id + "_" + logo.getKey().split(":", 2)[1]);
                file.addProperty("type", "image/jpeg");
                file.addProperty("data", Base64.getEncoder().encodeToString(logo.getValue()));
                store.table("files").add(file);
                shop.addProperty("shop_image", "http://127.0.0.1:" + BackendServer.PORT + "/upload?name=" + file.get("name").getAsString());
            }
            store.table("shops").add(shop);
            user.addProperty("shopid", id);
            // a new shop's licence is not uploaded yet ("0"), as in cs_user/uploadAgentLicense
            user.addProperty("licenseState", "0");
            user.addProperty("businessImg", "");
            user.addProperty("refusalReasons", "");
            return null;
        });
        backend.route("cs_user/getProvince", request -> {
            store.user(request);
            return children(store, "0");
        });
        backend.route("cs_user/sysDtArea/getAreaByPid", request -> {
            store.user(request);
            return children(store, request.need("pId"));
        });
    }

    private static JsonArray children(Store store, String parentId) {
        JsonArray list = new JsonArray();
        for (JsonElement area : store.table("areas")) {
            if (area.getAsJsonObject().get("areaParentId").getAsString().equals(parentId)) {
                list.add(area);
            }
        }
        return list;
    }
}
