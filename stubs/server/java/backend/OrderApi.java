// Stand-in for the app's backend server: orders (confirm, create, list, status), payment (always left unpaid),
// after-sales returns, delivery addresses and parcel tracking.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class OrderApi {

    /** The status tabs of the order lists ("0" all … "7" closed) and the statuses each covers. */
    private static final String[][] TABS = {{}, {"待确认", "待付款"}, {"待发货", "已付款"}, {"待收货", "已发货"},
            {"已完成", "已签收"}, {"已取消"}, {"售后中"}, {"已关闭"}};
    private static final Set<String> PAID = new HashSet<>(Arrays.asList("已付款", "待发货", "已发货", "待收货", "已签收", "已完成", "售后中"));
    private static final String[] REFUND_TYPES = {"仅退款", "退款退货", "退款不退货"};
    private static final long DAY = 24L * 3600 * 1000;

    static void register(Routes r) {
        // ---- confirm and create
        r.post("confirm_order", q -> Reply.ok(Json.o("order", preview(q, groups(q), new HashSet<String>()))));
        r.post("create_order", q -> {
            JsonObject address = ShopApi.mine(q, "addresses", q.need("adress_id", "请选择收货地址"));
            Map<Integer, List<JsonObject>> groups = groups(q);
            Set<String> noInstall = new HashSet<>(q.list("install_orders"));
            JsonObject remarks = remarks(q.s("remark", "{}"));
            String orderId = q.store.number("D");
            JsonObject first = null;
            double total = 0;
            for (Map.Entry<Integer, List<JsonObject>> g : groups.entrySet()) {
                for (JsonObject item : g.getValue()) {
                    if (Json.i(item, "num") > Json.i(item.getAsJsonObject("spec"), "stock_nums")) throw Reply.fail("100", "库存不足");
                }
            }
            for (Map.Entry<Integer, List<JsonObject>> g : groups.entrySet()) {
                JsonObject o = newOrder(q, g.getKey(), g.getValue(), noInstall.contains("" + g.getKey()));
                o.addProperty("order_id", orderId);
                o.addProperty("remark", remarks == null ? q.s("remark", "") : Json.s(remarks, "" + g.getKey()));
                o.addProperty("email", q.s("email", ""));
                o.addProperty("invoice_id", q.s("invoice_id", "0"));
                for (String k : new String[]{"contacts", "tel", "province", "city", "county", "adress"}) o.addProperty(k, Json.s(address, k));
                q.store.add("orders", o);
                if (first == null) first = o;
                total += Json.d(o, "total_money");
            }
            for (JsonObject item : all(groups)) {
                JsonObject sp = item.getAsJsonObject("spec");
                sp.addProperty("stock_nums", Json.i(sp, "stock_nums") - Json.i(item, "num"));
                if (item.has("cart_id")) q.store.remove("carts", Json.i(item, "cart_id"));
            }
            AccountApi.notify(q.store, q.uid(), "订单已提交", "订单 " + orderId + " 已提交，合计 ¥" + Json.money(total));
            return Reply.ok("下单成功", Json.o("order_id", orderId, "goods_total_money", Json.money(total), "id", Json.s(first, "id")));
        });

        // ---- my orders
        r.post("order_list", q -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : q.store.where("orders", "user_id", q.uid())) {
                refresh(o);
                if (!tab(o, q.s("status"))) continue;
                out.add(0, Json.o("c_id", Json.s(o, "c_id"), "order_id", Json.s(o, "order_id"), "trade_status", Json.s(o, "trade_status"),
                        "confirm_status", Json.s(o, "confirm_status"), "complete_flag", Json.i(o, "complete_flag"),
                        "goods_total_money", Json.s(o, "goods_total_money"), "post_money", Json.s(o, "post_money"),
                        "total_money", Json.s(o, "total_money"), "return_id", Json.s(o, "return_id"), "goods_list", goodsOf(q, o)));
            }
            return Reply.ok(Json.o("data", Json.page(out, q.i("page", 1), q.i("pageSize", 10)), "total", out.size(), "current_page", q.i("page", 1)));
        });
        r.post("order_detail", q -> {
            JsonObject o = myOrder(q, q.s("c_id"));
            int count = 0;
            for (JsonObject line : lines(o)) count += Json.i(line, "num");
            JsonObject out = Json.o("c_id", Json.s(o, "c_id"), "order_id", Json.s(o, "order_id"), "goods_count", "" + count,
                    "good_info", goodsOf(q, o), "comfirm_time", Json.s(o, "comfirm_time"), "pay_type", Json.s(o, "pay_type"));
            for (String k : new String[]{"trade_status", "confirm_status", "complete_flag", "goods_total_money", "total_money", "post_money",
                    "install_money", "return_id", "logistics_no", "contacts", "tel", "province", "city", "county", "adress", "create_time", "remark"}) {
                out.add(k, o.get(k));
            }
            return Reply.ok(out);
        });
        r.post("cancle_reason", q -> {
            List<String> out = new ArrayList<>();
            for (JsonObject c : q.store.rows("cancel_reasons")) out.add(Json.s(c, "reason"));
            return Reply.ok(out);
        });
        // status: "1" cancel, "2" confirm receipt, "3" delete.
        r.post("order_status", q -> {
            JsonObject o = myOrder(q, q.s("c_id"));
            String now = Json.s(o, "trade_status");
            switch (q.s("status", "")) {
                case "1":
                    if (!now.equals("待确认") && !now.equals("待付款")) throw Reply.fail("100", "当前订单不能取消");
                    o.addProperty("trade_status", "已取消");
                    o.addProperty("reason", q.s("reason", ""));
                    o.addProperty("cancel_time", Store.now());
                    restock(q.store, o);
                    return Reply.ok("订单已取消", null);
                case "2":
                    if (!now.equals("已发货") && !now.equals("待收货")) throw Reply.fail("100", "当前订单不能确认收货");
                    o.addProperty("trade_status", "已签收");
                    return Reply.ok("已确认收货", null);
                case "3":
                    if (open(o) && !now.equals("已签收") && !now.equals("已完成")) throw Reply.fail("100", "当前订单不能删除");
                    q.store.remove("orders", Json.i(o, "id"));
                    return Reply.ok("订单已删除", null);
                default:
                    throw Reply.fail("100", "未知的操作");
            }
        });
        r.post("confirm_post", q -> {
            JsonObject o = myOrder(q, q.s("c_id"));
            if (!"待确认".equals(Json.s(o, "trade_status"))) throw Reply.fail("100", "运费已确认");
            toPay(o);
            return Reply.ok("运费已确认", null);
        });
        r.post("buy_again", q -> {
            JsonObject o = myOrder(q, q.s("c_id"));
            for (JsonObject line : lines(o)) {
                JsonObject sp = q.store.get("specs", Json.i(line, "spec_id"));
                if (sp == null || Json.i(sp, "stock_nums") <= 0) throw Reply.fail("100", "商品已失效");
            }
            for (JsonObject line : lines(o)) {
                JsonObject sp = q.store.get("specs", Json.i(line, "spec_id"));
                JsonObject row = null;
                for (JsonObject c : q.store.where("carts", "user_id", q.uid())) if (Json.i(c, "spec_id") == Json.i(sp, "id")) row = c;
                int num = Math.min(Json.i(sp, "stock_nums"), (row == null ? 0 : Json.i(row, "num")) + Json.i(line, "num"));
                if (row == null) {
                    q.store.add("carts", Json.o("user_id", q.uid(), "spec_id", Json.i(sp, "id"), "num", num, "created_at", Store.now()));
                } else {
                    row.addProperty("num", num);
                }
            }
            return Reply.ok("已加入购物车", null);
        });

        // ---- payment: the payment service is not reachable here, so a payment is opened and stays unpaid.
        r.post("get_bank_list", q -> {
            List<JsonObject> banks = new ArrayList<>();
            for (JsonObject b : Json.page(q.store.rows("banks"), q.i("page", 1), q.i("pageNums", 10))) {
                banks.add(Json.o("bank_name", Json.s(b, "bank_name"), "bank_code", Json.s(b, "bank_code"), "select", false));
            }
            return Reply.ok(Json.o("list", banks));
        });
        r.post("pay_submit", q -> {
            String id = q.need("order_id", "缺少订单号");
            List<JsonObject> orders = new ArrayList<>();
            for (JsonObject o : q.store.where("orders", "user_id", q.uid())) {
                refresh(o);
                if (id.equals(Json.s(o, "c_id")) || id.equals(Json.s(o, "order_id"))) orders.add(o);
            }
            // not a shop order: a purchase order's bill (paid in parts; the unpaid rest unless money is sent)
            double money = orders.isEmpty() ? FinanceApi.unpaid(q, id) : 0;
            if (money < 0) throw Reply.fail("404", "订单不存在");
            if (orders.isEmpty() && q.s("money") != null) money = SalesApi.num(q.s("money"));
            for (JsonObject o : orders) {
                if (!"待付款".equals(Json.s(o, "trade_status"))) throw Reply.fail("100", "订单当前状态不能支付");
                money += Json.d(o, "total_money");
            }
            if (!"4".equals(q.s("type"))) throw Reply.fail("100", "请选择支付方式");
            String token = q.store.number("PAY");
            q.store.add("payments", Json.o("user_id", q.uid(), "order_id", id, "order_type", q.s("order_type", ""), "remark", q.s("remark", ""),
                    "pay_type", q.s("pay_type", ""), "money", Json.money(money), "pay_token", token, "status", "unpaid", "created_at", Store.now()));
            return Reply.ok("支付单已创建", Json.o("biz_content", Json.o("pay_token", token), "money", Json.money(money), "status", "unpaid"));
        });

        // ---- the partner's orders (placed in its organisation)
        r.post("app_orders_list", q -> {
            int org = Json.i(q.session(), "belong_user_id");
            String today = Store.now().substring(0, 10), from = q.s("start_time", ""), to = q.s("stop_time", "");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : q.store.where("orders", "partner_id", org)) {
                refresh(o);
                String day = Json.s(o, "create_time").substring(0, 10);
                if (!tab(o, q.s("trade_status")) || ("1".equals(q.s("today")) && !day.equals(today))) continue;
                if ((!from.isEmpty() && day.compareTo(from) < 0) || (!to.isEmpty() && day.compareTo(to) > 0)) continue;
                JsonObject row = Json.o("list_id", Json.i(o, "id"), "c_id", Json.s(o, "c_id"), "create_time", Json.s(o, "create_time"),
                        "goods_class_amount", lines(o).size(), "order_list_detail", detailRows(q, o),
                        "good_gy_price_total", Json.s(o, "partner_price_amount"));
                for (String k : new String[]{"trade_status", "confirm_status", "good_profit_money", "post_money", "goods_total_money",
                        "partner_price_amount", "good_price_amount"}) row.add(k, o.get(k));
                out.add(0, row);
            }
            return Reply.ok(Json.o("data", Json.page(out, q.i("page", 1), q.i("pageSize", 10)), "total", out.size(), "current_page", q.i("page", 1)));
        });
        r.post("app_order_detail", q -> {
            JsonObject o = orgOrder(q, q.store.need("orders", q.s("list_id")));
            JsonObject out = Json.o("id", Json.i(o, "id"), "order_list_detail", detailRows(q, o),
                    "good_price_amount", Json.d(o, "good_price_amount"), "good_profit_money", Json.d(o, "good_profit_money"),
                    "refund_type", refundOf(q.store, o) == null ? "" : Json.s(refundOf(q.store, o), "refund_type"));
            for (String k : new String[]{"c_id", "goods_total_money", "partner_price_amount", "trade_status", "post_money", "confirm_status",
                    "logistics_no", "set_order_money", "cancel_time", "contacts", "tel", "province", "city", "county", "adress",
                    "create_time", "remark", "pay_type"}) {
                out.add(k, o.get(k));
            }
            return Reply.ok(out);
        });
        // The new goods price is kept as the change against the listed price (set_order_money).
        r.post("partner-set-ordermoney", q -> {
            JsonObject o = null;
            for (JsonObject x : q.store.where("orders", "c_id", q.s("c_id"))) o = orgOrder(q, x);
            if (o == null) throw Reply.fail("404", "订单不存在");
            if (!"待确认".equals(Json.s(o, "trade_status")) && !"待付款".equals(Json.s(o, "trade_status"))) {
                throw Reply.fail("100", "订单已支付，不能改价");
            }
            double price;
            try {
                price = Double.parseDouble(q.need("set_money", "请输入金额"));
            } catch (NumberFormatException e) {
                throw Reply.fail("100", "金额格式不正确");
            }
            if (price < Json.d(o, "partner_price_amount")) throw Reply.fail("100", "改价不能低于供货总价");
            double change = price - Json.d(o, "good_price_amount");
            o.addProperty("set_order_money", Json.money(change));
            o.addProperty("goods_total_money", Json.money(price));
            o.addProperty("good_profit_money", Json.money(price - Json.d(o, "partner_price_amount")));
            o.addProperty("profit", Json.money(price - Json.d(o, "partner_price_amount")));
            o.addProperty("total_money", Json.money(price + Json.d(o, "post_money") + Json.d(o, "install_money")));
            return Reply.ok("改价成功", null);
        });
        r.post("app_refund_info", q -> {
            JsonObject o = null;
            for (JsonObject x : q.store.where("orders", "c_id", q.s("c_id"))) o = orgOrder(q, x);
            JsonObject f = o == null ? null : refundOf(q.store, o);
            if (f == null) throw Reply.fail("404", "没有售后记录");
            return Reply.ok(Json.o("return_id", Json.s(f, "return_id"), "refund_type", Json.s(f, "refund_type"),
                    "refund_status", Json.s(f, "refund_status"), "refund_money", Json.s(f, "refund_money"), "reason", Json.s(f, "reason"),
                    "remark", Json.s(f, "remark"), "logistics_no", Json.s(f, "logistics_no"), "logistics_name", Json.s(f, "logistics_name"),
                    "order_pay_type", Json.s(o, "pay_type"), "order_pay_time", Json.s(o, "pay_time"),
                    "logistics_cert_imgs", f.get("logistics_cert_imgs"), "evidence_files", f.get("evidence_files")));
        });

        // ---- after-sales
        r.post("createRefund", q -> {
            JsonObject o = myOrder(q, q.s("c_id"));
            if (!PAID.contains(Json.s(o, "trade_status")) || "售后中".equals(Json.s(o, "trade_status"))) {
                throw Reply.fail("100", "当前订单不能申请售后");
            }
            int type = q.i("refund_type", 0);
            if (type < 1 || type > 3) throw Reply.fail("100", "请选择售后类型");
            JsonObject wanted = Json.GSON.fromJson(q.s("refundData", "{}"), JsonObject.class);
            JsonArray refundLines = new JsonArray();
            double money = 0;
            for (JsonObject line : lines(o)) {
                String key = Json.s(line, "detail_id");
                if (wanted == null || !wanted.has(key)) continue;
                int num = Math.min(Json.i(wanted, key), Json.i(line, "num"));
                if (num <= 0) continue;
                refundLines.add(Json.o("detail_id", Json.i(line, "detail_id"), "num", num, "refund_money", Json.money(num * Json.d(line, "price"))));
                money += num * Json.d(line, "price");
            }
            if (refundLines.size() == 0) throw Reply.fail("100", "请选择退款商品");
            JsonObject f = q.store.add("refunds", Json.o("return_id", q.store.number("R"), "c_id", Json.s(o, "c_id"), "user_id", q.uid(),
                    "refund_type", REFUND_TYPES[type - 1], "refund_status", "买家申请退款/退货", "status", "售后中",
                    "lines", refundLines, "refund_money", Json.money(money), "reason", q.s("reason", ""), "remark", q.s("remark", ""),
                    "evidence_files", q.list("evidence_files"), "logistics_cert_imgs", new JsonArray(), "order_status", Json.s(o, "trade_status"),
                    "create_time", Store.now(), "log", new JsonArray()));
            log(f);
            o.addProperty("trade_status", "售后中");
            o.addProperty("return_id", Json.s(f, "return_id"));
            return Reply.ok("申请已提交", Json.o("return_id", Json.s(f, "return_id")));
        });
        r.get("refund_order_list", q -> {
            String filter = q.s("refund_status", "");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject f : q.store.where("refunds", "user_id", q.uid())) {
                if (!filter.isEmpty() && !"0".equals(filter) && !filter.equals(Json.s(f, "status")) && !filter.equals(Json.s(f, "refund_status"))) continue;
                out.add(0, Json.o("return_id", Json.s(f, "return_id"), "status", Json.s(f, "status"), "refund_type", Json.s(f, "refund_type"),
                        "refund_status", Json.s(f, "refund_status"), "totalMoney", Json.s(f, "refund_money"), "goodDetail", refundGoods(q, f)));
            }
            return Reply.ok(Json.o("data", Json.page(out, q.i("page", 1), q.i("pageNum", 10)), "total", out.size()));
        });
        r.get("refund_order_detail", q -> {
            JsonObject f = myRefund(q, q.s("return_id"));
            JsonObject o = q.store.find("orders", "c_id", Json.s(f, "c_id"));
            int count = 0;
            for (JsonObject l : Json.objects(f.getAsJsonArray("lines"))) count += Json.i(l, "num");
            JsonObject supplier = o == null ? null : q.store.get("suppliers", Json.i(o, "supplier_id"));
            JsonObject out = Json.o("goodDetail", refundGoods(q, f), "totalMoney", Json.s(f, "refund_money"), "totalGoodNum", "" + count,
                    "order_money", Json.s(o, "total_money"), "post_money", Json.s(o, "post_money"), "install_money", Json.s(o, "install_money"),
                    "user_name", Json.s(o, "contacts"), "order_pay_time", Json.s(o, "pay_time"), "order_pay_type", Json.s(o, "pay_type"),
                    "back_adress", "退款退货".equals(Json.s(f, "refund_type")) && supplier != null ? supplier.get("back_adress") : null,
                    "refund_order_log", f.get("log"));
            for (String k : new String[]{"return_id", "c_id", "refund_type", "refund_status", "refund_money", "reason", "remark", "evidence_files",
                    "logistics_name", "logistics_customer", "logistics_no", "logistics_company_id"}) {
                out.add(k, f.has(k) ? f.get(k) : null);
            }
            return Reply.ok(out);
        });
        r.get("cancel_refund_order", q -> {
            JsonObject f = myRefund(q, q.s("return_id"));
            String st = Json.s(f, "refund_status");
            boolean can = "买家申请退款/退货".equals(st) || ("商家处理申请".equals(st) && "退款退货".equals(Json.s(f, "refund_type")));
            if (!can) throw Reply.fail("100", "当前售后不能取消");
            f.addProperty("refund_status", "用户取消申请");
            f.addProperty("status", "已关闭");
            log(f);
            JsonObject o = q.store.find("orders", "c_id", Json.s(f, "c_id"));
            if (o != null) o.addProperty("trade_status", Json.s(f, "order_status"));
            return Reply.ok("已取消申请", null);
        });
        r.post("refund_order_deliver", q -> {
            JsonObject f = myRefund(q, q.s("return_id"));
            if (!"退款退货".equals(Json.s(f, "refund_type")) || !"商家处理申请".equals(Json.s(f, "refund_status"))) {
                throw Reply.fail("100", "商家同意退货后才能寄回");
            }
            JsonObject express = q.store.need("express_companies", q.need("express_id", "请选择快递公司"));
            f.addProperty("logistics_company_id", Json.s(express, "id"));
            f.addProperty("logistics_name", Json.s(express, "name"));
            f.addProperty("logistics_no", q.need("logistics_no", "请输入快递单号"));
            f.addProperty("logistics_customer", q.s("logistics_customer", ""));
            f.add("logistics_cert_imgs", Json.a(q.list("logistics_cert_imgs")));
            f.add("track", Json.a(Arrays.asList(Json.o("AcceptTime", Store.now(), "AcceptStation", "买家已寄出，" + Json.s(express, "name")
                    + " " + Json.s(f, "logistics_no"), "Action", "寄出", "Location", ""))));
            f.addProperty("refund_status", "买家退货");
            log(f);
            return Reply.ok("已提交退货物流", null);
        });
        r.get("expressCompany", OrderApi::expressCompanies);
        r.get("get_express_company", OrderApi::expressCompanies);

        // ---- parcels
        r.post("logisticsDetail", q -> {
            JsonObject src = q.s("return_id", "").isEmpty() ? myOrder(q, q.s("c_id")) : myRefund(q, q.s("return_id"));
            if (!src.has("track")) throw Reply.fail("404", "暂无物流信息");
            List<JsonObject> track = Json.objects(src.getAsJsonArray("track"));
            return Reply.ok(Json.o("c_id", Json.s(src, "c_id"), "refund_id", Json.s(src, "return_id"), "mod", q.s("mod", ""),
                    "logistics_name", Json.s(src, "logistics_name"), "logistics_no", Json.s(src, "logistics_no"),
                    "logistics_company_id", Json.i(src, "logistics_company_id"), "logistics_customer", Json.s(src, "logistics_customer"),
                    "logistics_status", Json.s(track.get(track.size() - 1), "Action"), "express_img", "", "express_phone", "",
                    "user_address", Json.s(src, "province") + Json.s(src, "city") + Json.s(src, "county") + Json.s(src, "adress"),
                    "logistics_info", track));
        });
        r.get("consult_logistics", q -> {
            JsonObject src = q.store.find("orders", "c_id", q.s("order_code"));
            if (src == null) src = q.store.find("refunds", "return_id", q.s("order_code"));
            if (src == null || !src.has("track") || Json.i(src, "user_id") != q.uid()) throw Reply.fail("404", "暂无物流信息");
            List<JsonObject> info = new ArrayList<>();
            for (JsonObject t : Json.objects(src.getAsJsonArray("track"))) {
                info.add(Json.o("acceptTime", Json.s(t, "AcceptTime"), "acceptStation", Json.s(t, "AcceptStation")));
            }
            return Reply.ok(Json.o("logistics_name", Json.s(src, "logistics_name"), "logistics_no", Json.s(src, "logistics_no"), "logistics_info", info));
        });

        // ---- delivery addresses
        r.post("address_list", q -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject a : q.store.where("addresses", "user_id", q.uid())) {
                if ("1".equals(Json.s(a, "adress_default"))) out.add(0, address(a));
                else out.add(address(a));
            }
            return Reply.ok(out);
        });
        r.post("new_address_info", q -> {
            JsonObject pick = null;
            for (JsonObject a : q.store.where("addresses", "user_id", q.uid())) {
                if (pick == null || "1".equals(Json.s(a, "adress_default"))) pick = a;
            }
            if (pick == null) return Json.o("code", 404, "msg", "暂无收货地址", "data", null);
            return Json.o("code", 200, "msg", "成功", "data", address(pick));
        });
        r.post("add_address", q -> {
            JsonObject a = q.store.add("addresses", Json.o("user_id", q.uid()));
            fillAddress(q, a);
            return Reply.ok("地址已添加", address(a));
        });
        r.post("update_address", q -> {
            JsonObject a = ShopApi.mine(q, "addresses", q.s("id"));
            fillAddress(q, a);
            return Reply.ok("地址已修改", address(a));
        });
        r.post("del_address", q -> {
            JsonObject a = ShopApi.mine(q, "addresses", q.s("id"));
            q.store.remove("addresses", Json.i(a, "id"));
            List<JsonObject> left = q.store.where("addresses", "user_id", q.uid());
            if ("1".equals(Json.s(a, "adress_default")) && !left.isEmpty()) left.get(0).addProperty("adress_default", "1");
            return Reply.ok("地址已删除", null);
        });
    }

    // ---- order helpers (also used by the account and shop calls)

    static List<JsonObject> lines(JsonObject order) {
        return Json.objects(order.getAsJsonArray("lines"));
    }

    /** Not cancelled or closed. */
    static boolean open(JsonObject o) {
        String s = Json.s(o, "trade_status");
        return !"已取消".equals(s) && !"已关闭".equals(s);
    }

    static boolean paid(JsonObject o) {
        return PAID.contains(Json.s(o, "trade_status"));
    }

    static boolean done(JsonObject o) {
        return "已签收".equals(Json.s(o, "trade_status")) || "已完成".equals(Json.s(o, "trade_status"));
    }

    private static boolean tab(JsonObject o, String filter) {
        if (filter == null || filter.isEmpty() || "0".equals(filter) || "全部".equals(filter)) return true;
        try {
            int i = Integer.parseInt(filter);
            return i > 0 && i < TABS.length && Arrays.asList(TABS[i]).contains(Json.s(o, "trade_status"));
        } catch (NumberFormatException e) {
            return filter.equals(Json.s(o, "trade_status"));
        }
    }

    /** An unpaid order closes a day after it became payable. */
    private static void refresh(JsonObject o) {
        if (!"待付款".equals(Json.s(o, "trade_status"))) return;
        try {
            Date end = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(Json.s(o, "comfirm_time"));
            if (end.before(new Date())) {
                o.addProperty("trade_status", "已关闭");
                o.addProperty("cancel_time", Json.s(o, "comfirm_time"));
            }
        } catch (ParseException ignored) {
        }
    }

    private static void toPay(JsonObject o) {
        o.addProperty("trade_status", "待付款");
        o.addProperty("confirm_status", "已确认");
        o.addProperty("comfirm_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() + DAY)));
    }

    private static JsonObject myOrder(Req q, String cId) {
        for (JsonObject o : q.store.where("orders", "c_id", cId)) {
            if (Json.i(o, "user_id") == q.uid()) {
                refresh(o);
                return o;
            }
        }
        throw Reply.fail("404", "订单不存在");
    }

    /** An order of the caller's organisation. */
    private static JsonObject orgOrder(Req q, JsonObject o) {
        if (Json.i(o, "partner_id") != Json.i(q.session(), "belong_user_id")) throw Reply.fail("404", "订单不存在");
        refresh(o);
        return o;
    }

    private static JsonObject myRefund(Req q, String returnId) {
        JsonObject f = q.store.find("refunds", "return_id", returnId);
        if (f == null || Json.i(f, "user_id") != q.uid()) throw Reply.fail("404", "售后单不存在");
        return f;
    }

    private static JsonObject refundOf(Store st, JsonObject o) {
        JsonObject last = null;
        for (JsonObject f : st.where("refunds", "c_id", Json.s(o, "c_id"))) last = f;
        return last;
    }

    private static void log(JsonObject refund) {
        refund.getAsJsonArray("log").add(Json.o("refund_status", Json.s(refund, "refund_status"), "create_time", Store.now()));
    }

    private static void restock(Store st, JsonObject o) {
        for (JsonObject line : lines(o)) {
            JsonObject sp = st.get("specs", Json.i(line, "spec_id"));
            if (sp != null) sp.addProperty("stock_nums", Json.i(sp, "stock_nums") + Json.i(line, "num"));
        }
    }

    /** The items to order, grouped by supplier: the cart rows in "ids", else "spec" [{spec_id, size}] of "good_id". */
    private static Map<Integer, List<JsonObject>> groups(Req q) {
        List<JsonObject> items = new ArrayList<>();
        List<String> ids = q.list("ids");
        if (!ids.isEmpty()) {
            for (String id : ids) {
                JsonObject c = ShopApi.mine(q, "carts", id);
                items.add(Json.o("cart_id", Json.i(c, "id"), "num", Json.i(c, "num"), "spec", q.store.need("specs", Json.s(c, "spec_id"))));
            }
        } else {
            JsonElement spec = q.body.get("spec");
            if (spec != null && spec.isJsonPrimitive()) spec = Json.GSON.fromJson(spec.getAsString(), JsonElement.class);
            for (JsonObject it : Json.objects(spec != null && spec.isJsonArray() ? spec.getAsJsonArray() : new JsonArray())) {
                if (ShopApi.amount(it) > 0) items.add(Json.o("num", ShopApi.amount(it), "spec", q.store.need("specs", Json.s(it, "spec_id"))));
            }
        }
        if (items.isEmpty()) throw Reply.fail("100", "请选择商品");
        Map<Integer, List<JsonObject>> out = new LinkedHashMap<>();
        for (JsonObject it : items) {
            JsonObject g = ShopApi.good(q.store, it.getAsJsonObject("spec"));
            it.add("good", g);
            out.computeIfAbsent(Json.i(g, "supplier_id"), k -> new ArrayList<>()).add(it);
        }
        return out;
    }

    /** The remarks by supplier id ({"2":"…"}); plain text counts for every supplier. */
    private static JsonObject remarks(String text) {
        try {
            JsonElement e = Json.GSON.fromJson(text, JsonElement.class);
            if (e != null && e.isJsonObject()) return e.getAsJsonObject();
        } catch (RuntimeException ignored) {
        }
        return null;
    }

    private static List<JsonObject> all(Map<Integer, List<JsonObject>> groups) {
        List<JsonObject> out = new ArrayList<>();
        for (List<JsonObject> g : groups.values()) out.addAll(g);
        return out;
    }

    /** Non-standard goods need their freight agreed first. */
    private static boolean consult(List<JsonObject> items) {
        for (JsonObject it : items) if ("非标品".equals(Json.s(it.getAsJsonObject("good"), "mod"))) return false;
        return true;
    }

    /** The ConfirmOrder preview: one entry per supplier with goods, specs and money. */
    private static JsonObject preview(Req q, Map<Integer, List<JsonObject>> groups, Set<String> noInstall) {
        List<JsonObject> orders = new ArrayList<>();
        double goodsMoney = 0, installMoney = 0, postMoney = 0;
        int amount = 0, classes = 0;
        boolean allFixed = true;
        for (Map.Entry<Integer, List<JsonObject>> g : groups.entrySet()) {
            JsonObject o = newOrder(q, g.getKey(), g.getValue(), noInstall.contains("" + g.getKey()));
            JsonObject sup = q.store.get("suppliers", g.getKey());
            Map<Integer, JsonObject> goods = new LinkedHashMap<>();
            List<Integer> ids = new ArrayList<>();
            int pieces = 0;
            for (JsonObject it : g.getValue()) {
                JsonObject gd = it.getAsJsonObject("good"), sp = it.getAsJsonObject("spec");
                if (it.has("cart_id")) ids.add(Json.i(it, "cart_id"));
                JsonObject row = goods.get(Json.i(gd, "id"));
                if (row == null) {
                    row = Json.o("good_id", Json.i(gd, "id"), "good_title", Json.s(gd, "title"), "good_unit", Json.s(gd, "unit"),
                            "good_img", q.url(ShopApi.firstImg(gd)), "is_support_install", Json.s(gd, "is_support_install"),
                            "good_post_money", "0.00", "good_amount", 0, "good_money", 0, "specs", new JsonArray());
                    goods.put(Json.i(gd, "id"), row);
                }
                int num = Json.i(it, "num");
                double price = ShopApi.price(sp, q.session());
                row.addProperty("good_amount", Json.i(row, "good_amount") + num);
                row.addProperty("good_money", Double.parseDouble(Json.money(Json.d(row, "good_money") + price * num)));
                row.getAsJsonArray("specs").add(Json.o("good_spec_id", Json.i(sp, "id"), "good_amount", num, "good_spec_amount", num,
                        "good_price", Json.money(price), "sku", Json.s(sp, "sku"), "spu", Json.s(sp, "spu"), "spec_title", Json.s(sp, "spec_title"),
                        "post_money", "0.00", "is_support_install", Json.s(gd, "is_support_install")));
                pieces += num;
            }
            boolean fixed = consult(g.getValue());
            allFixed &= fixed;
            orders.add(Json.o("supplier_id", g.getKey(), "index", orders.size(), "good_title", Json.s(sup, "name"), "remark", null,
                    "good_amount", pieces, "class_num", goods.size(), "good_money", Json.d(o, "goods_total_money"),
                    "install_money", Json.d(o, "install_money"), "post_money", Json.s(o, "post_money"), "is_consult", fixed ? "1" : "0",
                    "check", true, "ids", ids, "goods", new ArrayList<>(goods.values())));
            goodsMoney += Json.d(o, "goods_total_money");
            installMoney += Json.d(o, "install_money");
            postMoney += Json.d(o, "post_money");
            amount += pieces;
            classes += goods.size();
        }
        return Json.o("is_consult", allFixed ? "1" : "0", "goods_amount", amount, "goods_total_class_num", classes,
                "goods_price_total", Double.parseDouble(Json.money(goodsMoney)), "goods_install_money", Double.parseDouble(Json.money(installMoney)),
                "goods_post_money", Json.money(postMoney),
                "goods_total_money", Double.parseDouble(Json.money(goodsMoney + installMoney + postMoney)), "orders", orders);
    }

    /** A new order (not stored yet) for one supplier's items. */
    private static JsonObject newOrder(Req q, int supplierId, List<JsonObject> items, boolean noInstall) {
        JsonObject sup = q.store.get("suppliers", supplierId);
        JsonArray lines = new JsonArray();
        double goods = 0, partner = 0, sale = 0, install = 0;
        int k = 0;
        int serial = 1;
        for (JsonObject o : q.store.rows("orders")) serial = Math.max(serial, Json.i(o, "id") + 1);
        for (JsonObject it : items) {
            JsonObject gd = it.getAsJsonObject("good"), sp = it.getAsJsonObject("spec");
            int num = Json.i(it, "num");
            double price = ShopApi.price(sp, q.session());
            lines.add(Json.o("detail_id", serial * 100 + (++k), "good_id", Json.i(gd, "id"), "spec_id", Json.i(sp, "id"),
                    "good_title", Json.s(gd, "title"), "spec_title", Json.s(sp, "spec_title"), "good_img", ShopApi.firstImg(gd),
                    "unit", Json.s(gd, "unit"), "spu", Json.s(sp, "spu"), "sku", Json.s(sp, "sku"), "mod", Json.s(gd, "mod"), "num", num,
                    "price", Json.money(price), "sale_price", Json.s(sp, "sale_price"), "partner_price", Json.s(sp, "partner_price")));
            goods += price * num;
            partner += Json.d(sp, "partner_price") * num;
            sale += Json.d(sp, "sale_price") * num;
            if (!noInstall && Json.i(gd, "is_support_install") == 2) install += Json.d(gd, "install_money") * num;
        }
        double post = Json.d(sup, "post_money");
        boolean fixed = consult(items);
        JsonObject o = Json.o("c_id", q.store.number("C"), "user_id", q.uid(), "partner_id", Json.i(q.session(), "belong_user_id"),
                "supplier_id", supplierId, "supplier_name", Json.s(sup, "name"), "trade_status", "待确认",
                "confirm_status", "待确认", "comfirm_time", "", "complete_flag", 0, "lines", lines,
                "good_price_amount", Json.money(goods), "goods_total_money", Json.money(goods), "partner_price_amount", Json.money(partner),
                "good_profit_money", Json.money(sale - partner), "profit", Json.money(sale - partner), "set_order_money", null,
                "post_money", Json.money(post), "install_money", Json.money(install), "total_money", Json.money(goods + post + install),
                "pay_type", "", "pay_time", "", "logistics_no", "", "return_id", "", "reason", "", "cancel_time", "", "create_time", Store.now());
        if (fixed) toPay(o);
        return o;
    }

    /** The goods of an order as the buyer's lists show them (goods_list / good_info). */
    private static List<JsonObject> goodsOf(Req q, JsonObject o) {
        Map<Integer, JsonObject> goods = new LinkedHashMap<>();
        for (JsonObject line : lines(o)) {
            JsonObject row = goods.get(Json.i(line, "good_id"));
            if (row == null) {
                row = Json.o("good_id", Json.i(line, "good_id"), "good_img", q.url(Json.s(line, "good_img")), "good_title", Json.s(line, "good_title"),
                        "spec_info", new JsonArray());
                goods.put(Json.i(line, "good_id"), row);
            }
            row.getAsJsonArray("spec_info").add(Json.o("detail_id", Json.i(line, "detail_id"), "spec_id", Json.i(line, "spec_id"),
                    "spec_title", Json.s(line, "spec_title"), "num", Json.s(line, "num"), "unit", Json.s(line, "unit"),
                    "price", Json.s(line, "price"), "good_total_money", Json.money(Json.d(line, "price") * Json.i(line, "num"))));
        }
        return new ArrayList<>(goods.values());
    }

    /** The lines of an order as the partner's lists show them (order_list_detail). */
    private static List<JsonObject> detailRows(Req q, JsonObject o) {
        List<JsonObject> out = new ArrayList<>();
        JsonObject buyer = q.store.get("users", Json.i(o, "user_id"));
        for (JsonObject line : lines(o)) {
            int num = Json.i(line, "num");
            out.add(Json.o("detail_id", Json.i(line, "detail_id"), "order_id", Json.s(o, "order_id"), "c_id", Json.s(o, "c_id"),
                    "supplier_id", Json.i(o, "supplier_id"), "user_id", Json.i(o, "user_id"), "user_name", Json.s(buyer, "nickname"),
                    "good_id", Json.i(line, "good_id"), "good_spec_id", Json.i(line, "spec_id"), "good_img", q.url(Json.s(line, "good_img")),
                    "good_title", Json.s(line, "good_title"), "good_unit", Json.s(line, "unit"), "good_amount", num, "good_spec_amount", num,
                    "good_spu", Json.s(line, "spu"), "good_sku", Json.s(line, "sku"), "good_price", Json.s(line, "price"),
                    "good_total_money", Json.money(Json.d(line, "price") * num), "good_profit_money",
                    Json.money((Json.d(line, "sale_price") - Json.d(line, "partner_price")) * num), "mod", Json.s(line, "mod"),
                    "create_time", Json.s(o, "create_time"), "spec_info", Json.o("spec_id", Json.i(line, "spec_id"), "spec_title", Json.s(line, "spec_title"))));
        }
        return out;
    }

    private static List<JsonObject> refundGoods(Req q, JsonObject f) {
        JsonObject o = q.store.find("orders", "c_id", Json.s(f, "c_id"));
        Map<Integer, JsonObject> goods = new LinkedHashMap<>();
        for (JsonObject want : Json.objects(f.getAsJsonArray("lines"))) {
            for (JsonObject line : o == null ? new ArrayList<JsonObject>() : lines(o)) {
                if (Json.i(line, "detail_id") != Json.i(want, "detail_id")) continue;
                JsonObject row = goods.get(Json.i(line, "good_id"));
                if (row == null) {
                    row = Json.o("img", q.url(Json.s(line, "good_img")), "name", Json.s(line, "good_title"), "good", new JsonArray());
                    goods.put(Json.i(line, "good_id"), row);
                }
                row.getAsJsonArray("good").add(Json.o("spec_title", Json.s(line, "spec_title"), "refund_amount", Json.s(want, "num"),
                        "good_spec_amount", Json.s(line, "num"), "good_unit", Json.s(line, "unit"), "good_price", Json.s(line, "price"),
                        "refund_money", Json.s(want, "refund_money")));
            }
        }
        return new ArrayList<>(goods.values());
    }

    private static Object expressCompanies(Req q) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject e : q.store.rows("express_companies")) {
            out.add(Json.o("id", Json.i(e, "id"), "name", Json.s(e, "name"), "express_company", Json.s(e, "name"), "code", Json.s(e, "code")));
        }
        return Reply.ok(out);
    }

    private static JsonObject address(JsonObject a) {
        JsonObject out = new JsonObject();
        for (String k : new String[]{"id", "contacts", "tel", "province", "city", "county", "adress", "adress_default"}) out.addProperty(k, Json.s(a, k));
        return out;
    }

    private static void fillAddress(Req q, JsonObject a) {
        for (String k : new String[]{"contacts", "tel", "province", "city", "county", "adress"}) {
            if (q.s(k) != null) a.addProperty(k, q.s(k));
        }
        List<JsonObject> mine = q.store.where("addresses", "user_id", q.uid());
        boolean makeDefault = "1".equals(q.s("adress_default")) || mine.size() == 1;
        if (makeDefault) for (JsonObject x : mine) x.addProperty("adress_default", "0");
        a.addProperty("adress_default", makeDefault ? "1" : "0");
    }
}
