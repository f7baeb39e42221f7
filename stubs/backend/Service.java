/*
 * Part of the backend stand-in (see BackendServer): profit, orders and service. It answers the profit
 * tab (totals, charts, notices), the income details and one order's profit, the city partners'
 * ranking, the area's repair orders, overtime orders, complaints, feedback, the shipping orders
 * (with the receipt) and a reservation's detail and settling.
 * Its tables in seed.json: repOrders, notices, rankings, overtimeOrders, complaints, feedbacks,
 * sendOrders; the reservations are the shared partsOrders (see Products). A date in its own tables
 * may be written "today-N ..." (N days before the stand-in's today; "today+N" after): it is fixed
 * to a real date the first time a call reads the row.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class Service {
    private static final Pattern RELATIVE = Pattern.compile("today([+-]\\d+)(.*)");
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    static void register(BackendServer backend) {
        Store store = backend.store;

        // ---- profit ----
        backend.route("cs_order/repOrder/getAgentAOrderMoney", request -> totals(store, store.user(request), "A"));
        backend.route("cs_order/repOrder/getAgentBOrderMoney", request -> totals(store, store.user(request), "B"));
        // Level 1: one bar per area of the agent's orders, the largest first.
        backend.route("cs_order/repOrder/getAgentAOrderMoneyChart", request -> {
            JsonObject user = store.user(request);
            String dateType = request.get("dateType");
            Map<String, Double> byArea = new TreeMap<>();
            for (JsonObject row : paid(store, user, "A")) {
                double money = inPeriod(row.get("pay_time").getAsString(), dateType) ? number(row, "earProvince") : 0;
                byArea.merge(row.get("areaname").getAsString(), money, Double::sum);
            }
            List<Map.Entry<String, Double>> areas = new ArrayList<>(byArea.entrySet());
            areas.sort(Map.Entry.<String, Double>comparingByValue().reversed());
            JsonArray data = new JsonArray();
            for (Map.Entry<String, Double> area : areas) {
                JsonObject item = new JsonObject();
                item.addProperty("area_name", area.getKey());
                item.addProperty("money", money(area.getValue()));
                data.add(item);
            }
            return data;
        });
        // Level 2: the period's total and one amount per hour / weekday / day of month / month.
        backend.route("cs_order/repOrder/getAgentBOrderMoneyChart", request -> {
            JsonObject user = store.user(request);
            String dateType = request.need("dateType");
            LocalDate today = LocalDate.now();
            int slots = "day".equals(dateType) ? 24 : "wek".equals(dateType) ? 7 : "mon".equals(dateType) ? today.lengthOfMonth() : 12;
            double[] money = new double[slots];
            double all = 0;
            for (JsonObject row : paid(store, user, "B")) {
                String payTime = row.get("pay_time").getAsString();
                if (!inPeriod(payTime, dateType)) {
                    continue;
                }
                LocalDateTime paid = LocalDateTime.parse(payTime, TIME);
                int slot = "day".equals(dateType) ? paid.getHour() : "wek".equals(dateType) ? paid.getDayOfWeek().getValue() - 1
                        : "mon".equals(dateType) ? paid.getDayOfMonth() - 1 : paid.getMonthValue() - 1;
                money[slot] += number(row, "earCity");
                all += number(row, "earCity");
            }
            JsonArray list = new JsonArray();
            for (double slot : money) {
                JsonObject item = new JsonObject();
                item.addProperty("money", money(slot));
                list.add(item);
            }
            JsonObject data = new JsonObject();
            data.addProperty("allMoney", money(all));
            data.add("orderMoneyList", list);
            return data;
        });
        // type "3" the province agents' notices, "2" the city partners'.
        backend.route("cs_user/noticeList", request -> {
            store.user(request);
            String type = request.need("type");
            JsonArray data = new JsonArray();
            for (JsonObject row : sorted(store, "notices", "create_time")) {
                if (type.equals(row.get("type").getAsString())) {
                    data.add(row);
                }
            }
            return data;
        });

        // ---- income details ----
        backend.route("cs_order/repOrder/getAgentAOrderList", request -> incomeList(store, request, "A"));
        backend.route("cs_order/repOrder/getAgentBOrderList", request -> incomeList(store, request, "B"));
        backend.route("cs_user/getRepOrderDetail", request -> {
            JsonObject user = store.user(request);
            JsonObject row = mine(store, "repOrders", request.need("id"), user);
            JsonObject data = row.deepCopy();
            data.addProperty("earning", row.get("1".equals(level(user)) ? "earProvince" : "earCity").getAsString());
            return data;
        });

        // ---- ranking: the city partners by earnings, with the caller's own row ----
        backend.route("cs_order/repOrder/getAgentBLeaderBoard", request -> {
            JsonObject user = store.user(request);
            JsonObject self = new JsonObject();
            self.addProperty("agentId", user.get("id").getAsString());
            self.addProperty("person", user.get("name").getAsString());
            self.addProperty("earning", totals(store, user, "B").get("allMoney").getAsString());
            List<JsonObject> board = new ArrayList<>();
            board.add(self);
            for (JsonElement row : store.table("rankings")) {
                board.add(row.getAsJsonObject().deepCopy());
            }
            board.sort(Comparator.comparingDouble((JsonObject row) -> number(row, "earning")).reversed());
            JsonArray list = new JsonArray();
            for (int i = 0; i < board.size(); i++) {
                board.get(i).addProperty("rank_no", String.valueOf(i + 1));
                list.add(board.get(i));
            }
            JsonObject data = new JsonObject();
            data.add("leaderBoardList", list);
            data.add("selfAgent", self);
            return data;
        });

        // ---- the area's repair orders, ten a page from page 0, the newest first ----
        backend.route("cs_order/getMyAreaAppOrders", request -> {
            JsonObject user = store.user(request);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject row : sorted(store, "repOrders", "create_time")) {
                if (isMine(row, user)) {
                    rows.add(row);
                }
            }
            JsonObject data = new JsonObject();
            data.addProperty("limitTime", 0);
            data.add("appOrders", page(rows, Integer.parseInt(request.need("pageNum")), 10));
            data.add("afterOrders", new JsonArray());
            return data;
        });

        // ---- overtime orders: delstate "0" waiting, "1" being handled, "2" handled ----
        backend.route("cs_user/overtimeAppOrders", request -> {
            JsonObject user = store.user(request);
            String state = request.get("state");
            JsonArray data = new JsonArray();
            for (JsonObject row : sorted(store, "overtimeOrders", "create_time")) {
                if (isMine(row, user) && (empty(state) || state.equals(row.get("delstate").getAsString()))) {
                    data.add(row);
                }
            }
            return data;
        });
        backend.route("cs_user/delOvertime", request -> {
            JsonObject row = mine(store, "overtimeOrders", request.need("id"), store.user(request));
            if (!"0".equals(row.get("delstate").getAsString())) {
                throw new BackendServer.Refusal("1", "该工单已在处理");
            }
            row.addProperty("delstate", "1");
            return null;
        });
        backend.route("cs_user/finishOvertime", request -> {
            JsonObject row = mine(store, "overtimeOrders", request.need("id"), store.user(request));
            String content = request.need("content");
            String name = request.need("name");
            String phone = request.need("phone");
            if (!"1".equals(row.get("delstate").getAsString())) {
                throw new BackendServer.Refusal("1", "该工单不在处理中");
            }
            row.addProperty("delstate", "2");
            row.addProperty("delcontent", content);
            row.addProperty("repair_user_name", name);
            row.addProperty("repair_user_phone", phone);
            return null;
        });

        // ---- complaints: state "0" new, "1" known to the area's partner, "2" answered ----
        backend.route("cs_user/complaintLsit", request -> {
            JsonObject user = store.user(request);
            String state = request.get("state");
            JsonArray data = new JsonArray();
            for (JsonObject row : sorted(store, "complaints", "createDate")) {
                if (isMine(row, user) && (empty(state) || state.equals(row.get("state").getAsString()))) {
                    data.add(row);
                }
            }
            return data;
        });
        backend.route("cs_user/getComplaintInfo", request -> mine(store, "complaints", request.need("id"), store.user(request)));
        // A new complaint is taken on (no content); one taken on is answered with the content.
        backend.route("cs_user/handleComplaint", request -> {
            JsonObject row = mine(store, "complaints", request.need("id"), store.user(request));
            String content = request.get("content");
            String state = row.get("state").getAsString();
            if ("0".equals(state)) {
                row.addProperty("state", "1");
                row.addProperty("knowDate", LocalDateTime.now().format(TIME));
            } else if ("1".equals(state)) {
                if (empty(content)) {
                    throw new BackendServer.Refusal("1", "回复不能为空");
                }
                row.addProperty("state", "2");
                row.addProperty("handleContent", content);
                row.addProperty("handleDate", LocalDateTime.now().format(TIME));
            } else {
                throw new BackendServer.Refusal("1", "该投诉已处理");
            }
            return null;
        });
        // countNo: new complaints; countYes: those being handled.
        backend.route("cs_user/complaintCount", request -> {
            JsonObject user = store.user(request);
            int no = 0;
            int yes = 0;
            for (JsonObject row : sorted(store, "complaints", "createDate")) {
                if (isMine(row, user)) {
                    no += "0".equals(row.get("state").getAsString()) ? 1 : 0;
                    yes += "1".equals(row.get("state").getAsString()) ? 1 : 0;
                }
            }
            JsonObject data = new JsonObject();
            data.addProperty("countNo", String.valueOf(no));
            data.addProperty("countYes", String.valueOf(yes));
            return data;
        });

        // ---- feedback ----
        backend.route("cs_user/feedBack", request -> {
            JsonObject user = store.user(request);
            JsonObject row = new JsonObject();
            row.addProperty("id", store.newId());
            row.addProperty("userId", user.get("id").getAsString());
            row.addProperty("type", request.get("type"));
            row.addProperty("content", request.need("content"));
            row.addProperty("create_time", LocalDateTime.now().format(TIME));
            store.table("feedbacks").add(row);
            return null;
        });

        // ---- shipping orders: what the factories sent for the agent's parts orders ----
        backend.route("cs_user/getSendOrderList", request -> {
            JsonObject user = store.user(request);
            JsonArray data = new JsonArray();
            for (JsonObject row : sorted(store, "sendOrders", "create_time")) {
                if (row.get("agentId").getAsString().equals(user.get("id").getAsString())) {
                    data.add(row);
                }
            }
            return data;
        });
        backend.route("cs_user/unpaidSendOrderInfo", request -> {
            JsonObject user = store.user(request);
            JsonObject send = own(store, "sendOrders", request.need("id"), user);
            JsonObject data = send.deepCopy();
            JsonObject order = store.find("partsOrders", "id", send.get("order_id").getAsString());
            if (order != null) {
                for (String key : new String[]{"name", "phone", "address"}) {
                    data.add(key, order.get(key));
                }
                // The shipped parts, one row each, as the shipping order's page lists them.
                JsonArray relList = new JsonArray();
                for (JsonElement rel : order.getAsJsonArray("rel")) {
                    JsonObject part = rel.getAsJsonObject();
                    JsonObject row = new JsonObject();
                    row.add("name", part.get("partsName"));
                    row.add("salePrice", part.get("salePrice"));
                    row.add("unit", part.get("unit"));
                    row.add("send_count", part.get("count"));
                    relList.add(row);
                }
                data.add("relList", relList);
            }
            data.add("bank_card_id", send.get("card_no"));
            return data;
        });
        // Receipt of a shipped order: state "1" shipped, "2" received.
        backend.route("cs_user/confirmOrder", request -> {
            JsonObject send = own(store, "sendOrders", request.need("id"), store.user(request));
            if (!"1".equals(send.get("order_state").getAsString())) {
                throw new BackendServer.Refusal("1", "该订单已确认收货");
            }
            send.addProperty("order_state", "2");
            JsonObject order = store.find("partsOrders", "id", str(send, "order_id"));
            if (order != null) {
                order.addProperty("order_state", "2");
            }
            return null;
        });

        // ---- my reservations: the agent's parts orders (table partsOrders, kept with Products;
        // the list is Invitations' cs_user/getMyPartsOrders, the cancel Products' cs_user/cancelOrder).
        // A shipped order has sendId, is_send "1", is_pay and order_state like its send order.
        backend.route("cs_user/myPartsOrderInfo", request -> {
            JsonObject user = store.user(request);
            JsonObject row = store.need("partsOrders", "id", request.need("id"));
            if (!id(user).equals(str(row, "user_id"))) {
                throw new BackendServer.Refusal("1", "没有找到: " + request.get("id"));
            }
            JsonObject send = sendOf(store, row);
            JsonObject order = new JsonObject();
            for (String key : new String[]{"name", "phone", "address", "createTime", "amount"}) {
                order.addProperty(key, str(row, key));
            }
            order.add("rel", row.get("rel"));
            order.addProperty("is_send", send == null ? "0" : "1");
            order.addProperty("is_pay", send == null ? "0" : str(send, "is_pay"));
            order.addProperty("count", String.valueOf(Double.parseDouble(str(row, "count"))));
            JsonObject data = new JsonObject();
            data.addProperty("orderId", str(row, "id"));
            data.addProperty("agentIsPay", str(row, "agentIsPay"));
            data.add("order", order);
            data.add("sendOrder", send == null ? new JsonObject() : send.deepCopy());
            return data;
        });
        // Settling with the factory (agentIsPay "1"); not a cs_pay payment.
        backend.route("cs_user/agentPayOrder", request -> {
            JsonObject user = store.user(request);
            JsonObject row = store.need("partsOrders", "id", request.need("orderId"));
            if (!id(user).equals(str(row, "user_id"))) {
                throw new BackendServer.Refusal("1", "没有找到: " + request.get("orderId"));
            }
            if ("1".equals(str(row, "agentIsPay"))) {
                throw new BackendServer.Refusal("1", "该订单已结算");
            }
            row.addProperty("agentIsPay", "1");
            return null;
        });
    }

    /** today (paid today), currentMoney (not settled yet) and allMoney of an agent's side ("A" or "B"). */
    private static JsonObject totals(Store store, JsonObject user, String side) {
        String ear = "A".equals(side) ? "earProvince" : "earCity";
        String today = LocalDate.now().toString();
        double day = 0;
        double current = 0;
        double all = 0;
        for (JsonObject row : paid(store, user, side)) {
            double money = number(row, ear);
            day += row.get("pay_time").getAsString().startsWith(today) ? money : 0;
            current += "0".equals(row.get("is_appset" + side).getAsString()) ? money : 0;
            all += money;
        }
        JsonObject data = new JsonObject();
        data.addProperty("today", money(day));
        data.addProperty("currentMoney", money(current));
        data.addProperty("allMoney", money(all));
        return data;
    }

    /** The agent's paid orders, filtered by the dates (yyyy-MM-dd, inclusive), area and settle flag. */
    private static JsonObject incomeList(Store store, BackendServer.Request request, String side) {
        JsonObject user = store.user(request);
        String start = request.get("startDate");
        String end = request.get("endDate");
        String area = request.get("areaId");
        String appset = request.get("is_appsetA");
        List<JsonObject> rows = new ArrayList<>();
        double money = 0;
        for (JsonObject row : paid(store, user, side)) {
            String day = row.get("pay_time").getAsString().substring(0, 10);
            if ((empty(start) || day.compareTo(start) >= 0) && (empty(end) || day.compareTo(end) <= 0)
                    && (empty(area) || area.equals(row.get("areaId").getAsString()))
                    && (empty(appset) || appset.equals(row.get("is_appset" + side).getAsString()))) {
                rows.add(row);
                money += number(row, "A".equals(side) ? "earProvince" : "earCity");
            }
        }
        int size = Integer.parseInt(request.need("pageSize"));
        JsonObject data = new JsonObject();
        data.addProperty("money", money(money));
        data.add("rows", page(rows, Integer.parseInt(request.need("pageNumber")) - 1, size));
        return data;
    }

    /** The repair orders paid to this agent on its side, the newest first. */
    private static List<JsonObject> paid(Store store, JsonObject user, String side) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : sorted(store, "repOrders", "pay_time")) {
            if (row.has("pay_time") && user.get("id").getAsString().equals(row.get("agent" + side + "Id").getAsString())) {
                rows.add(row);
            }
        }
        return rows;
    }

    /** The table's rows with their dates fixed, the newest (by key) first. */
    private static List<JsonObject> sorted(Store store, String table, String key) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement element : store.table(table)) {
            rows.add(dates(element.getAsJsonObject()));
        }
        rows.sort(Comparator.comparing((JsonObject row) -> row.has(key) ? row.get(key).getAsString() : "").reversed());
        return rows;
    }

    /** Turns each "today-N rest" value of the row into the date N days from today. */
    private static JsonObject dates(JsonObject row) {
        for (Map.Entry<String, JsonElement> field : row.entrySet()) {
            JsonElement value = field.getValue();
            if (value.isJsonPrimitive() && value.getAsJsonPrimitive().isString()) {
                Matcher matcher = RELATIVE.matcher(value.getAsString());
                if (matcher.matches()) {
                    field.setValue(new JsonPrimitive(LocalDate.now().plusDays(Integer.parseInt(matcher.group(1))) + matcher.group(2)));
                }
            }
        }
        return row;
    }

    /** Level 1 sees its province's rows (agentAId), level 2 its own (agentBId). */
    private static boolean isMine(JsonObject row, JsonObject user) {
        String key = "1".equals(level(user)) ? "agentAId" : "agentBId";
        return user.get("id").getAsString().equals(row.get(key).getAsString());
    }

    private static JsonObject mine(Store store, String table, String id, JsonObject user) {
        JsonObject row = dates(store.need(table, "id", id));
        if (!isMine(row, user)) {
            throw new BackendServer.Refusal("1", "没有找到: " + id);
        }
        return row;
    }

    /** A row of the agent's own (agentId). */
    private static JsonObject own(Store store, String table, String id, JsonObject user) {
        JsonObject row = dates(store.need(table, "id", id));
        if (!user.get("id").getAsString().equals(row.get("agentId").getAsString())) {
            throw new BackendServer.Refusal("1", "没有找到: " + id);
        }
        return row;
    }

    private static JsonObject sendOf(Store store, JsonObject order) {
        return str(order, "sendId").isEmpty() ? null : store.find("sendOrders", "id", str(order, "sendId"));
    }

    /** Is "yyyy-MM-dd HH:mm:ss" in this day ("day"), week from Monday ("wek"), month ("mon") or year ("yea")? */
    private static boolean inPeriod(String time, String dateType) {
        LocalDate day = LocalDate.parse(time.substring(0, 10));
        LocalDate today = LocalDate.now();
        if ("day".equals(dateType)) {
            return day.equals(today);
        } else if ("wek".equals(dateType)) {
            LocalDate monday = today.minusDays(today.getDayOfWeek().getValue() - 1);
            return !day.isBefore(monday) && !day.isAfter(monday.plusDays(6));
        } else if ("mon".equals(dateType)) {
            return day.getYear() == today.getYear() && day.getMonth() == today.getMonth();
        }
        return day.getYear() == today.getYear();
    }

    private static JsonArray page(List<JsonObject> rows, int index, int size) {
        JsonArray page = new JsonArray();
        for (int i = Math.max(0, index) * size; i < rows.size() && i < (Math.max(0, index) + 1) * size; i++) {
            page.add(rows.get(i));
        }
        return page;
    }

    private static String id(JsonObject user) {
        return user.get("id").getAsString();
    }

    private static String str(JsonObject row, String key) {
        JsonElement value = row.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static String level(JsonObject user) {
        return user.get("level").getAsString();
    }

    private static double number(JsonObject row, String key) {
        return Double.parseDouble(row.get(key).getAsString());
    }

    private static String money(double money) {
        return String.format(Locale.ROOT, "%.2f", money);
    }

    private static boolean empty(String value) {
        return value == null || value.trim().isEmpty();
    }
}
