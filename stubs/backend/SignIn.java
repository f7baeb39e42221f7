/*
 * Part of the backend stand-in (see BackendServer): sign-in, the logged-in user's information,
 * token renewal, log-out and the version check.
 */
package backend;

import com.google.gson.JsonObject;

import java.util.Random;

class SignIn {
    private static final Random RANDOM = new Random();

    static void register(BackendServer backend) {
        Store store = backend.store;
        // No SMS gateway here: the code is kept for the phone and printed.
        backend.route("cs_user/sendTextMsg", request -> {
            String phone = request.need("phone");
            String code = String.format("%06d", RANDOM.nextInt(1000000));
            store.codes.put(phone, code);
            System.out.println("[backend] SMS code for " + phone + ": " + code);
            return null;
        });
        backend.route("cs_user/agentDologin", request -> {
            String phone = request.need("phone");
            String code = request.need("yzCode");
            if (!code.equals(store.codes.get(phone))) {
                throw new BackendServer.Refusal("1", "验证码错误");
            }
            JsonObject user = store.find("users", "phone", phone);
            if (user == null) {
                throw new BackendServer.Refusal("1", "该手机号不是代理商");
            }
            store.codes.remove(phone);
            JsonObject token = new JsonObject();
            token.addProperty("token", store.newToken(user.get("id").getAsString()));
            JsonObject data = new JsonObject();
            data.add("user", user);
            data.add("token", token);
            return data;
        });
        backend.route("cs_user/getAgentInfo", store::user);
        backend.route("cs_user/agentLoginOut", request -> {
            store.user(request);
            store.tokens.remove(request.token);
            return null;
        });
        backend.route("cs_user/replaceToken", request -> {
            JsonObject data = new JsonObject();
            data.addProperty("token", store.newToken(store.user(request).get("id").getAsString()));
            store.tokens.remove(request.token);
            return data;
        });
        // The app sends its versionCode; a newer version in the data is offered, else a refusal.
        backend.route("cs_user/getVersion", request -> {
            JsonObject latest = store.db.getAsJsonObject("version");
            String version = request.get("version");
            if (version != null && Integer.parseInt(version) >= latest.get("version").getAsInt()) {
                throw new BackendServer.Refusal("1", "已是最新版本");
            }
            return latest;
        });
    }
}
