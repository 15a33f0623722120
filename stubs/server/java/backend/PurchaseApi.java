// Stand-in for the app's backend server: the purchase calls (registered from SalesApi, answered from the shared Store):
// pushed sales orders taken by buyers, purchase inquiries and orders, custom purchase orders, suppliers, material classes,
// brands and self-built materials, purchase statistics and the purchase workbench counts.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.TreeSet;

import static backend.SalesApi.arr;
import static backend.SalesApi.arrOf;
import static backend.SalesApi.boss;
import static backend.SalesApi.files;
import static backend.SalesApi.hit;
import static backend.SalesApi.lines;
import static backend.SalesApi.mine;
import static backend.SalesApi.move;
import static backend.SalesApi.org;
import static backend.SalesApi.orgName;
import static backend.SalesApi.page;
import static backend.SalesApi.row;
import static backend.SalesApi.sell;
import static backend.SalesApi.staffName;
import static backend.SalesApi.status;
import static backend.SalesApi.supply;

/**
 * Registers the purchase routes on a Routes table; each handler reads fields from q and reads or
 * changes JSON rows in the shared q.store, mostly scoped by org(q) and mine. A purchases row's
 * ordered flag separates inquiries from orders, so app_push_purchase turns an inquiry into an
 * order and app_again_purchase can turn one back. ask sets 待报价 and, when every goods line has a
 * positive supply price, moves straight to 已报价 with the last log credited to 供应链. Custom orders
 * need a contract stored under their code before creation, and the workbench counts are recomputed
 * from rows on each call.
 */
public class PurchaseApi {

    static void register(Routes r) {
        // ---- pushed sales orders (pur_status 待接单 → 待询价) and purchase inquiries (待报价 → 已报价; 已关闭)
        r.get("app_list_purchase", q -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject s : q.store.where("sales", "partner_id", org(q))) {
                String st = Json.s(s, "pur_status");
                if (!"待接单".equals(st) && !("待询价".equals(st) && mine(q, s, "purchase_id"))) continue;
                out.add(Json.o("id", Json.i(s, "id"), "order_contract_id", Json.i(s, "id"), "order_consult_id", Json.i(s, "order_consult_id"),
                        "consult_purchase_id", 0, "avatar", q.url(Json.s(q.store.get("users", Json.i(s, "sale_id")), "avatar")),
                        "customer_name", Json.s(s, "customer_name"), "trade_status", st, "create_time", Json.s(s, "push_time"),
                        "sale_info_code", Json.s(s, "sale_info_code")));
            }
            for (JsonObject p : q.store.where("purchases", "partner_id", org(q))) {
                if (p.get("ordered").getAsBoolean() || !mine(q, p, "purchase_id")) continue;
                out.add(Json.o("id", Json.i(p, "id"), "order_contract_id", Json.i(p, "order_contract_id"), "order_consult_id", Json.i(p, "order_consult_id"),
                        "consult_purchase_id", Json.i(p, "id"), "avatar", q.url(Json.s(q.store.get("users", Json.i(p, "purchase_id")), "avatar")),
                        "customer_name", Json.s(p, "customer_name"), "trade_status", Json.s(p, "trade_status"), "create_time", Json.s(p, "create_time"),
                        "sale_info_code", Json.s(p, "purchase_info_code")));
            }
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject o : out) {
                if (status(q.s("trade_status"), Json.s(o, "trade_status")) && hit(q.s("keywords"), o, "customer_name", "sale_info_code")) found.add(o);
            }
            found.sort(Comparator.comparing((JsonObject o) -> Json.s(o, "create_time")).reversed());
            return Reply.ok(Json.o("data", page(q, found), "total", found.size()));
        });
        // id: the pushed sales order's id (order_contract_id).
        r.get("app_before_detail_purchase", q -> {
            JsonObject s = row(q, "sales", q.s("id"));
            if (Json.s(s, "pur_status").isEmpty()) throw Reply.fail("404", "采购单不存在");
            JsonObject buyer = q.store.get("users", Json.i(s, "purchase_id"));
            return Reply.ok(Json.o("trade_status", Json.s(s, "pur_status"), "create_time", Json.s(s, "push_time"),
                    "purchase_id", buyer == null ? null : Json.i(buyer, "id"), "purchase_name", staffName(q.store, Json.i(buyer, "id"), org(q)),
                    "purchase_tel", Json.s(buyer, "phone"), "purchase_company", Json.s(s, "customer_company"),
                    "pur_remark", Json.s(s, "sale_remark"), "pur_media", files(q, arrOf(s, "sale_media")), "goods", lines(q, arrOf(s, "goods")),
                    "logs", arrOf(s, "pur_logs"), "order_contract_id", Json.i(s, "id"), "order_consult_id", Json.i(s, "order_consult_id")));
        });
        r.get("app_take_purchase", q -> {
            JsonObject s = row(q, "sales", q.s("id"));
            if (!"待接单".equals(Json.s(s, "pur_status"))) throw Reply.fail("100", "该单已被接单");
            s.addProperty("purchase_id", q.uid());
            s.addProperty("pur_status", "待询价");
            arrOf(s, "pur_logs").add(Json.o("log_id", 2, "trade_status", "待询价", "create_time", Store.now(), "operator_id", q.uid(),
                    "operator_name", staffName(q.store, q.uid(), org(q))));
            return Reply.ok("接单成功", null);
        });
        // Form fields or a JSON body: order_contract_id, order_consult_id, purchase_*_code, customer_*, pur_remark, pur_media.
        r.post("app_create_purchase", q -> {
            JsonObject s = row(q, "sales", q.s("order_contract_id"));
            if ("待接单".equals(Json.s(s, "pur_status"))) throw Reply.fail("100", "请先接单");
            for (JsonObject p : q.store.where("purchases", "order_contract_id", Json.i(s, "id"))) {
                if (!"已关闭".equals(Json.s(p, "trade_status"))) throw Reply.fail("100", "该单已询价");
            }
            String code = q.s("purchase_order_code", "");
            if (code.isEmpty() || SalesApi.find(q.store, code) != null) code = q.store.number("CG");
            JsonObject p = Json.o("partner_id", org(q), "order_contract_id", Json.i(s, "id"), "order_consult_id", Json.i(s, "order_consult_id"),
                    "purchase_id", q.uid(), "purchase_order_code", code,
                    "purchase_info_code", q.s("purchase_info_code", q.store.number("CX")), "pur_remark", q.s("pur_remark", ""),
                    "pur_media", Json.a(SalesApi.urls(q, "pur_media")), "goods", arrOf(s, "goods").deepCopy(), "is_self", 1, "ordered", false,
                    "verify", Json.o("verify_status", "", "remark", "", "handle_time", ""), "contract_media", new JsonArray(),
                    "isSendContract", false, "flow_id", null, "logs", arrOf(s, "pur_logs").deepCopy(), "create_time", Store.now());
            JsonObject c = SalesApi.customer(s);
            for (String k : c.keySet()) p.addProperty(k, q.s(k, Json.s(c, k)));
            q.store.add("purchases", p);
            s.addProperty("pur_status", "已询价");
            ask(q, p);
            return Reply.ok("提交成功", Json.o("id", "" + Json.i(p, "id")));
        });
        r.get("app_after_detail_purchase", q -> {
            JsonObject p = row(q, "purchases", q.s("id"));
            JsonObject o = head(q, p);
            o.addProperty("order_contract_id", "" + Json.i(p, "order_contract_id"));
            o.addProperty("is_self", Json.i(p, "is_self"));
            return Reply.ok(o);
        });
        r.get("app_cancel_purchase", q -> {
            JsonObject p = inquiry(q, q.s("id"));
            if (!"待报价".equals(Json.s(p, "trade_status")) && !"已报价".equals(Json.s(p, "trade_status"))) throw Reply.fail("100", "当前状态不能取消");
            move(q, p, "已关闭");
            return Reply.ok("已取消", null);
        });
        r.get("app_pur_reset_price", q -> {
            JsonObject s = row(q, "sales", q.s("order_contract_id"));
            for (JsonObject p : q.store.where("purchases", "order_contract_id", Json.i(s, "id"))) {
                if (p.get("ordered").getAsBoolean()) throw Reply.fail("100", "已生成采购订单");
                q.store.remove("purchases", Json.i(p, "id"));
            }
            s.addProperty("pur_status", "待询价");
            return Reply.ok("已重置", null);
        });
        // A quoted or closed inquiry asks again; a purchase order still 待发送 goes back to inquiry.
        r.get("app_again_purchase", q -> {
            JsonObject p = row(q, "purchases", q.s("id"));
            String st = Json.s(p, "trade_status");
            boolean back = p.get("ordered").getAsBoolean() && "待发送".equals(st) && !"待审批".equals(Json.s(p.getAsJsonObject("verify"), "verify_status"));
            if (!back && (p.get("ordered").getAsBoolean() || "待报价".equals(st))) throw Reply.fail("100", "当前状态不能重新询价");
            for (JsonObject x : q.store.where("purchases", "order_contract_id", Json.i(p, "order_contract_id"))) {
                if (x != p && !"已关闭".equals(Json.s(x, "trade_status"))) throw Reply.fail("100", "该单已在询价");
            }
            p.addProperty("ordered", false);
            p.add("verify", Json.o("verify_status", "", "remark", "", "handle_time", ""));
            for (JsonObject l : Json.objects(arrOf(p, "goods"))) l.addProperty("good_supply_price_tax", "0.00");
            ask(q, p);
            return Reply.ok("已重新询价", null);
        });
        r.post("app_push_purchase", q -> {
            JsonObject p = inquiry(q, q.s("id"));
            if (!"已报价".equals(Json.s(p, "trade_status"))) throw Reply.fail("100", "报价完成后才能创建采购单");
            for (String k : SalesApi.customer(p).keySet()) if (!q.s(k, "").isEmpty()) p.addProperty(k, q.s(k));
            p.addProperty("ordered", true);
            p.addProperty("order_time", Store.now());
            move(q, p, "待发送");
            return Reply.ok("采购单已生成", Json.o("id", "" + Json.i(p, "id")));
        });

        // ---- purchase orders: 待发送 (submit for approval) → 待签单 (approved) → 待付款 (e-signed) → 业务完成 (paid)
        r.get("app_list_purorder", q -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject p : SalesApi.newest(q.store.where("purchases", "partner_id", org(q)))) {
                if (!p.get("ordered").getAsBoolean() || !mine(q, p, "purchase_id") || !status(q.s("trade_status"), Json.s(p, "trade_status"))) continue;
                if (!hit(q.s("keywords"), p, "customer_name", "purchase_info_code", "purchase_order_code")) continue;
                out.add(Json.o("id", Json.i(p, "id"), "order_consult_purchase", "" + Json.i(p, "id"),
                        "avatar", q.url(Json.s(q.store.get("users", Json.i(p, "purchase_id")), "avatar")), "customer_name", Json.s(p, "customer_name"),
                        "trade_status", Json.s(p, "trade_status"), "create_time", Json.s(p, "order_time"),
                        "purchase_info_code", Json.s(p, "purchase_info_code"), "purchase_order_code", Json.s(p, "purchase_order_code"),
                        "verify_status", Json.s(p.getAsJsonObject("verify"), "verify_status")));
            }
            return Reply.ok(Json.o("data", page(q, out), "total", out.size()));
        });
        r.get("app_detail_purorder", q -> {
            JsonObject p = row(q, "purchases", q.s("id"));
            JsonObject k = SalesApi.contract(q.store, Json.s(p, "purchase_order_code"));
            JsonObject v = p.getAsJsonObject("verify");
            JsonObject o = head(q, p);
            SalesApi.add(o, Json.o("order_contract_id", Json.i(p, "order_contract_id"), "flow_id", p.get("flow_id"),
                    "order_id", Json.s(p, "purchase_order_code"), "par_tel", Json.s(q.store.get("users", org(q)), "phone"),
                    "verify", Json.o("id", Json.i(p, "id"), "order_id", Json.i(p, "id"), "order_type", "采购单", "operator_id", Json.i(v, "operator_id"),
                            "verify_status", Json.s(v, "verify_status"), "remark", Json.s(v, "remark"), "handle_time", Json.s(v, "handle_time")),
                    "disk_file", Json.s(k, "disk_file"), "disk_file_page", Json.s(k, "disk_file_page"), "contract_file", Json.s(k, "contract_file"),
                    "file_name", Json.s(k, "file_name"), "isSendContract", p.get("isSendContract").getAsBoolean(),
                    "contract_media", files(q, arrOf(p, "contract_media")), "goods_total_money", Json.money(supply(arrOf(p, "goods"))),
                    "consult_logistics", p.get("consult_logistics")));
            return Reply.ok(o);
        });
        r.post("app_push_purorder", q -> {
            JsonObject p = row(q, "purchases", q.s("id"));
            if (!mine(q, p, "purchase_id") || !p.get("ordered").getAsBoolean()) throw Reply.fail("100", "不是您的采购订单");
            SalesApi.submit(q, p, Json.s(p, "purchase_order_code"));
            return Reply.ok("已提交审批", null);
        });
        r.get("app_contract_pur_partner", q -> Reply.ok(Json.o("data", SalesApi.approvals(q, "purchases", "purchase_id", "purchase_info_code"))));
        r.get("app_agree_pur_partner", q -> {
            SalesApi.decide(q, row(q, "purchases", q.s("id")), "审核通过", null);
            return Reply.ok("审核通过", null);
        });
        r.get("app_refuse_pur_partner", q -> {
            SalesApi.decide(q, row(q, "purchases", q.s("id")), "审核已驳回", q.s("remark", ""));
            return Reply.ok("审核已拒绝", null);
        });
        // The contracts uploaded for an order code, each against the total before it.
        r.post("partner-change_order", q -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject k : q.store.where("contracts", "order_code", q.need("order_code", "缺少单号"))) {
                if (Json.i(k, "partner_id") != org(q)) continue;
                double before = Json.d(k, "before_price"), after = Json.d(k, "after_price");
                JsonObject o = k.deepCopy();
                SalesApi.add(o, Json.o("contract_no", "HT" + Json.s(k, "id"), "partner_id", org(q), "upMoney", (int) Math.round(Math.abs(after - before)),
                        "up_status", after >= before));
                out.add(o);
            }
            return Reply.ok(out);
        });

        // ---- custom purchase orders from supplier products: 待签单 → 已完成 (e-signed); 已关闭
        r.get("customize_base", q -> Reply.ok(Json.o("purchase_order_code", q.store.number("DZ"), "purchase_info_code", q.store.number("DX"))));
        r.post("suppiler_list", q -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject s : q.store.rows("suppliers")) {
                if (hit(q.s("keyword"), s, "name", "tel")) out.add(Json.o("user_id", Json.s(s, "id"), "nickname", Json.s(s, "name"), "tel", Json.s(s, "tel")));
            }
            return Reply.ok(Json.o("data", page(q, out), "total", out.size()));
        });
        r.post("customize_create", q -> {
            JsonObject sup = q.store.get("suppliers", q.i("supplier_id", 0));
            if (sup == null) throw Reply.fail("100", "请选择供应商");
            if (q.s("customer_name", "").isEmpty() || q.s("customer_phone", "").isEmpty()) throw Reply.fail("100", "请选择地址");
            String code = q.s("purchase_order_code", q.store.number("DZ"));
            if (SalesApi.contract(q.store, code) == null) throw Reply.fail("100", "请上传合同");
            JsonArray sku = new JsonArray(), wl = new JsonArray();
            double skuMoney = 0, wlMoney = 0;
            int pieces = 0;
            for (JsonObject it : Json.objects(arr(q, "goods"))) {
                JsonObject sp = q.store.get("specs", Json.i(it, "good_spec_id"));
                JsonObject g = sp == null ? null : ShopApi.good(q.store, sp);
                if (g == null || Json.i(g, "supplier_id") != Json.i(sup, "id")) throw Reply.fail("100", "产品不属于该供应商");
                int n = Json.i(it, "num");
                if (n <= 0) throw Reply.fail("100", "请填写数量");
                double price = Json.d(it, "price") > 0 ? Json.d(it, "price") : Json.d(sp, "partner_price");
                skuMoney += price * n;
                sku.add(Json.o("good_name", Json.s(g, "title"), "good_spec_id", Json.i(sp, "id"), "good_spec", Json.s(sp, "spec_title"),
                        "good_supply_price_tax", Json.money(Json.d(sp, "partner_price")), "good_sell_price", Json.money(price), "good_amount", n,
                        "brand", Json.s(g, "brand"), "media", q.url(ShopApi.firstImg(g))));
            }
            for (JsonObject it : Json.objects(arr(q, "wl_goods"))) {
                int n = Json.i(it, "num");
                if (Json.s(it, "good_name").isEmpty() || n <= 0) throw Reply.fail("100", "请把所需物料资料填写完整");
                wlMoney += Json.d(it, "price") * n;
                pieces += n;
                wl.add(Json.o("good_name", Json.s(it, "good_name"), "good_spec", Json.s(it, "good_spec"), "good_unit", Json.s(it, "unit"),
                        "good_amount", n, "good_sell_price", Json.money(Json.d(it, "price")), "remark", Json.s(it, "remark"),
                        "price_total", Json.money(Json.d(it, "price") * n)));
            }
            if (sku.size() == 0 && wl.size() == 0) throw Reply.fail("100", "请选择产品");
            if (!q.s("sku_money", "").isEmpty()) skuMoney = SalesApi.num(q.s("sku_money"));
            if (!q.s("wl_money", "").isEmpty()) wlMoney = SalesApi.num(q.s("wl_money"));
            double post = SalesApi.num(q.s("post_money")), install = SalesApi.num(q.s("install_money"));
            JsonObject a = q.store.get("addresses", q.i("address_id", 0));
            JsonObject c = q.store.add("customizes", Json.o("partner_id", org(q), "user_id", q.uid(), "supplier_id", Json.i(sup, "id"),
                    "purchase_order_code", code, "purchase_info_code", q.s("purchase_info_code", q.store.number("DX")),
                    "adress_default", a == null ? "0" : Json.s(a, "adress_default"), "sku_goods", sku, "wl_goods", wl,
                    "wl_info", Json.o("log_total", wl.size(), "wl_money", Json.money(wlMoney), "wl_total", pieces),
                    "sku_money", Json.money(skuMoney), "wl_money", Json.money(wlMoney), "post_money", Json.money(post), "install_money", Json.money(install),
                    "goods_total_money", Json.money(skuMoney + wlMoney + post + install), "isSendContract", false, "flow_id", null,
                    "cancel_reason", "", "create_time", Store.now(), "logs", new JsonArray()));
            for (String k : SalesApi.customer(c).keySet()) c.addProperty(k, q.s(k, ""));
            move(q, c, "待签单");
            JsonObject k = SalesApi.contract(q.store, code);
            k.addProperty("after_price", Json.s(c, "goods_total_money"));
            k.addProperty("before_price", Json.s(c, "goods_total_money"));
            return Reply.ok("创建成功", Json.o("id", "" + Json.i(c, "id")));
        });
        r.post("customize_list", q -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : SalesApi.newest(q.store.where("customizes", "partner_id", org(q)))) {
                if (!mine(q, c, "user_id") || !status(q.s("trade_status"), Json.s(c, "trade_status"))) continue;
                String supplier = Json.s(q.store.get("suppliers", Json.i(c, "supplier_id")), "name");
                if (!hit(q.s("keyword"), Json.o("a", supplier, "b", Json.s(c, "purchase_info_code"), "c", Json.s(c, "purchase_order_code")), "a", "b", "c")) continue;
                out.add(Json.o("id", Json.i(c, "id"), "trade_status", Json.s(c, "trade_status"), "is_send", c.get("isSendContract").getAsBoolean() ? "1" : "0",
                        "goods_total_money", Json.s(c, "goods_total_money"), "purchase_info_code", Json.s(c, "purchase_info_code"),
                        "supplier_name", supplier, "create_time", Json.s(c, "create_time")));
            }
            return Reply.ok(Json.o("data", page(q, out), "total", out.size()));
        });
        r.get("customize_detail", q -> {
            JsonObject c = row(q, "customizes", q.s("id"));
            JsonObject k = SalesApi.contract(q.store, Json.s(c, "purchase_order_code"));
            JsonObject sup = q.store.get("suppliers", Json.i(c, "supplier_id"));
            JsonObject o = c.deepCopy();
            o.remove("logs");
            SalesApi.add(o, Json.o("purchase_id", Json.i(c, "user_id"), "purchase_name", staffName(q.store, Json.i(c, "user_id"), org(q)),
                    "sale_org", orgName(q), "party_a_name", orgName(q), "party_b_name", Json.s(sup, "name"), "real_supplier_name", Json.s(sup, "name"),
                    "real_goods_total_money", Json.s(c, "goods_total_money"), "contract_money", Json.s(c, "goods_total_money"),
                    "esign", Json.o("contract_file", Json.s(k, "contract_file"), "disk_file", Json.s(k, "disk_file"),
                            "disk_file_page", Json.s(k, "disk_file_page"), "file_name", Json.s(k, "file_name"), "order_code", Json.s(k, "order_code"))));
            return Reply.ok(o);
        });
        r.post("customize_cancel", q -> {
            JsonObject c = row(q, "customizes", q.s("id"));
            if (!"待签单".equals(Json.s(c, "trade_status"))) throw Reply.fail("100", "当前状态不能取消");
            c.addProperty("cancel_reason", q.need("reason", "请选择取消原因"));
            move(q, c, "已关闭");
            return Reply.ok("已取消", null);
        });
        r.get("customize_del", q -> {
            JsonObject c = row(q, "customizes", q.s("id"));
            if (!"已关闭".equals(Json.s(c, "trade_status"))) throw Reply.fail("100", "只有已关闭的订单可以删除");
            q.store.remove("customizes", Json.i(c, "id"));
            return Reply.ok("删除成功", null);
        });

        // ---- material classes (the category tree), brands and self-built materials
        r.get("material_class_ification", q -> {
            String key = q.s("keywords", "");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : q.store.rows("categories")) {
                boolean top = Json.i(c, "parent_id") == 0 && "1".equals(Json.s(c, "jump_type"));
                if (key.isEmpty() ? !top : !(key.equals(Json.s(c, "parent_id")) || (!key.matches("\\d+") && Json.s(c, "name").contains(key)))) continue;
                String img = Json.s(c, "img");
                out.add(Json.o("id", Json.s(c, "id"), "name", Json.s(c, "name"), "mobile_img", q.url(img.isEmpty() ? "img/class-" + Json.s(c, "id") + ".png" : img)));
            }
            return Reply.ok(out);
        });
        // get_goods_class_list_level/<level>/<parent id>: the categories of that level (under that parent when it is an id).
        r.get("get_goods_class_list_level/*", q -> {
            int level = q.rest.isEmpty() ? 1 : (int) SalesApi.num(q.rest.get(0));
            String parent = q.rest.size() > 1 ? q.rest.get(1) : "";
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : q.store.rows("categories")) {
                if (depth(q.store, c) != level || (parent.matches("\\d+") && !parent.equals(Json.s(c, "parent_id")))) continue;
                out.add(Json.o("id", Json.s(c, "id"), "name", Json.s(c, "name"), "parent_id", Json.s(c, "parent_id")));
            }
            return Json.o("code", 200, "msg", "成功", "data", out);
        });
        // lev_one: a class path ("1-4") or id, lev_two: a class id; supplier_id optional. Form fields or a JSON body.
        r.post("app_level_brand", q -> {
            TreeSet<String> brands = new TreeSet<>();
            for (JsonObject g : q.store.rows("goods")) {
                List<String> path = Arrays.asList(Json.s(g, "class_ids").split("-"));
                boolean ok = Json.s(g, "self_built_by").isEmpty() && !Json.s(g, "brand").isEmpty();
                for (String lev : new String[]{q.s("lev_one", ""), q.s("lev_two", "")}) {
                    for (String id : lev.split("-")) ok &= id.isEmpty() || path.contains(id);
                }
                if (ok && (q.s("supplier_id", "").isEmpty() || q.s("supplier_id").equals(Json.s(g, "supplier_id")))) brands.add(Json.s(g, "brand"));
            }
            return Json.o("code", 200, "msg", "成功", "data", brands);
        });
        r.get("consult_spce", q -> {
            JsonObject g = q.store.need("goods", q.s("id"));
            List<JsonObject> specs = new ArrayList<>();
            for (JsonObject sp : q.store.where("specs", "good_id", Json.i(g, "id"))) {
                List<JsonObject> attr = new ArrayList<>();
                for (JsonObject a : Json.objects(sp.getAsJsonArray("spec_attr"))) attr.add(Json.o("key", Json.s(a, "key"), "value", Json.s(a, "value")));
                specs.add(Json.o("spec_id", Json.i(sp, "id"), "good_id", Json.i(g, "id"), "title", Json.s(g, "title"), "spec_title", Json.s(sp, "spec_title"),
                        "spu", Json.s(sp, "spu"), "sku", Json.s(sp, "sku"), "unit", Json.s(g, "unit"), "good_unit", Json.s(g, "unit"),
                        "unit_min_nums", Json.i(g, "unit_min_nums"), "size", Math.max(1, Json.i(g, "unit_min_nums")), "stock_nums", Json.i(sp, "stock_nums"),
                        "sale_price", Json.money(Json.d(sp, "sale_price")), "partner_price", Json.money(Json.d(sp, "partner_price")),
                        "good_sell_price", Json.money(Json.d(sp, "sale_price")), "good_supply_price_tax", Json.money(Json.d(sp, "partner_price")),
                        "spec_attr", attr));
            }
            return Reply.ok(Json.o("id", Json.i(g, "id"), "title", Json.s(g, "title"), "brand", Json.s(g, "brand"), "unit", Json.s(g, "unit"),
                    "mod", Json.s(g, "mod"), "class_ids", Json.s(g, "class_ids"), "media_files", ShopApi.media(q, g),
                    "good_img", q.url(ShopApi.firstImg(g)), "describe", Json.s(g, "describe"), "list", specs));
        });
        // A non-standard material of the caller's own, kept as goods without specs (so the shop lists never show it).
        r.post("create_materiel", q -> {
            String name = q.need("goods_name", "请填写物料名称");
            int n = Math.max(1, q.i("good_amount", 1));
            double cost = SalesApi.num(q.s("good_supply_price_tax", q.s("good_supply_price", "0")));
            double total = SalesApi.num(q.s("good_sell_total_money_tax", q.s("good_sell_total_money", "0")));
            JsonObject g = q.store.add("goods", Json.o("title", name, "brand", "", "unit", q.s("goods_unit", "个"), "origin", "", "mod", "非标品",
                    "class_ids", q.s("class_ids", ""), "supplier_id", 0, "self_built_by", q.uid(), "partner_id", org(q), "spu", q.s("goods_spu", ""),
                    "art", q.s("goods_art", ""), "material", q.s("good_material", ""), "supply_price", cost, "sell_price", total / n, "amount", n,
                    "is_gift", q.s("good_is_gift", "否"), "tax", q.s("good_tax", ""), "complete_time", q.s("good_complete_time", ""),
                    "stock_org", q.s("good_stock_org", ""), "wind_up_org", q.s("wind_up_org", ""), "cargo_type", q.s("cargo_type", ""),
                    "scene_ids", new JsonArray(), "label_ids", new JsonArray(), "activity", new JsonArray(), "hot", false, "is_support_install", 1,
                    "install_money", 0, "unit_min_nums", 1, "delivery_days", "", "img", new JsonArray(), "video", "", "describe", "", "ensure_describe", ""));
            return Reply.ok("创建成功", Json.o("id", "" + Json.i(g, "id"), "title", name, "unit", Json.s(g, "unit"), "class_ids", Json.s(g, "class_ids"),
                    "dimensions", Json.s(g, "spu"), "material", Json.s(g, "material"), "treatmentProcess", Json.s(g, "art"),
                    "unitPrice", Json.money(total / n), "number", n, "subtotal", Double.parseDouble(Json.money(total)), "remarks", "",
                    "good_img", "", "min_price", Json.money(total / n), "max_price", Json.money(total / n)));
        });

        // ---- purchase statistics and workbench counts
        r.get("app_statics_purorder", q -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject p : SalesApi.newest(q.store.where("purchases", "partner_id", org(q)))) {
                String st = Json.s(p, "trade_status");
                if (!p.get("ordered").getAsBoolean() || !("待付款".equals(st) || "业务完成".equals(st)) || !mine(q, p, "purchase_id")) continue;
                JsonArray goods = arrOf(p, "goods");
                rows.add(SalesApi.statRow(q, p, Json.s(p, "purchase_order_code"), supply(goods), sell(goods) - supply(goods),
                        "purchase_name", staffName(q.store, Json.i(p, "purchase_id"), org(q))));
            }
            return Reply.ok(SalesApi.stats(q, rows));
        });
        r.get("app_basenum_purorder", q -> {
            int[] n = new int[7];
            int orders = 0, verify = 0, refused = 0, custom = 0;
            double money = 0;
            for (JsonObject s : q.store.where("sales", "partner_id", org(q))) {
                if ("待接单".equals(Json.s(s, "pur_status"))) n[0]++;
                if ("待询价".equals(Json.s(s, "pur_status")) && mine(q, s, "purchase_id")) n[1]++;
            }
            List<String> inq = Arrays.asList("待报价", "已报价"), ord = Arrays.asList("待发送", "待签单", "待付款");
            for (JsonObject p : q.store.where("purchases", "partner_id", org(q))) {
                if (!mine(q, p, "purchase_id")) continue;
                String st = Json.s(p, "trade_status");
                if (!p.get("ordered").getAsBoolean()) {
                    if (inq.contains(st)) n[2 + inq.indexOf(st)]++;
                    continue;
                }
                orders++;
                money += supply(arrOf(p, "goods"));
                if (ord.contains(st)) n[4 + ord.indexOf(st)]++;
                String v = Json.s(p.getAsJsonObject("verify"), "verify_status");
                if ("待审批".equals(v)) verify++;
                if ("审核已驳回".equals(v) && "待发送".equals(st)) refused++;
            }
            for (JsonObject c : q.store.where("customizes", "partner_id", org(q))) {
                if (mine(q, c, "user_id") && "待签单".equals(Json.s(c, "trade_status"))) custom++;
            }
            return Reply.ok(Json.o("chase_wait_receive_num", n[0], "chase_wait_find_num", n[1], "chase_wait_paper_num", n[2],
                    "chase_already_paper_num", n[3], "order_wait_send_num", n[4], "order_wait_order_num", n[5], "order_wait_pay_num", n[6],
                    "total_order_num", "" + orders, "total_order_money", Json.money(money), "customize_wait_order_num", custom,
                    "verify_num", "" + verify, "verify_refuse_num", "" + refused));
        });
    }

    /** A purchase inquiry (not yet an order) of the organisation. */
    private static JsonObject inquiry(Req q, String id) {
        JsonObject p = row(q, "purchases", id);
        if (p.get("ordered").getAsBoolean()) throw Reply.fail("100", "已生成采购订单");
        return p;
    }

    /** Sends an inquiry to the supply chain: lines with a platform price are quoted at once; any other line waits. */
    private static void ask(Req q, JsonObject p) {
        move(q, p, "待报价");
        boolean all = true;
        for (JsonObject l : Json.objects(arrOf(p, "goods"))) {
            JsonObject sp = q.store.get("specs", Json.i(l, "good_spec_id"));
            JsonObject g = q.store.get("goods", Json.i(l, "good_id"));
            double price = sp != null ? Json.d(sp, "partner_price") : Json.d(g, "supply_price");
            if (price > 0) l.addProperty("good_supply_price_tax", Json.money(price));
            all &= Json.d(l, "good_supply_price_tax") > 0;
        }
        if (all) {
            move(q, p, "已报价");
            JsonObject last = arrOf(p, "logs").get(arrOf(p, "logs").size() - 1).getAsJsonObject();
            last.addProperty("operator_id", 0);
            last.addProperty("operator_name", "供应链");
        }
    }

    /** What the purchase inquiry and order details share. */
    private static JsonObject head(Req q, JsonObject p) {
        JsonArray goods = arrOf(p, "goods");
        JsonObject buyer = q.store.get("users", Json.i(p, "purchase_id"));
        List<JsonObject> logs = new ArrayList<>();
        for (JsonObject l : Json.objects(arrOf(p, "logs"))) {
            logs.add(Json.o("log_id", Json.i(l, "log_id"), "order_purchase_id", Json.i(p, "id"), "trade_status", Json.s(l, "trade_status"),
                    "operator_id", Json.i(l, "operator_id"), "operator_name", Json.s(l, "operator_name"), "create_time", Json.s(l, "create_time")));
        }
        List<JsonObject> good = lines(q, goods);
        for (JsonObject l : good) {
            l.addProperty("order_consult_purchase_id", Json.i(p, "id"));
            l.addProperty("purchase_order_code", Json.s(p, "purchase_order_code"));
            l.addProperty("purchase_info_code", Json.s(p, "purchase_info_code"));
        }
        JsonObject o = SalesApi.customer(p);
        SalesApi.add(o, Json.o("id", Json.i(p, "id"), "order_consult_id", Json.i(p, "order_consult_id"), "trade_status", Json.s(p, "trade_status"),
                "create_time", Json.s(p, "create_time"), "purchase_order_code", Json.s(p, "purchase_order_code"),
                "purchase_info_code", Json.s(p, "purchase_info_code"), "purchase_name", staffName(q.store, Json.i(buyer, "id"), org(q)),
                "purchase_tel", Json.s(buyer, "phone"), "purchase_company", orgName(q), "contract_money", Json.money(sell(goods)),
                "supply_total", Json.money(supply(goods)), "diff_total", Json.money(sell(goods) - supply(goods)),
                "pur_remark", Json.s(p, "pur_remark"), "pur_media", files(q, arrOf(p, "pur_media")), "purchase_good", good, "logs", logs));
        return o;
    }

    private static int depth(Store st, JsonObject c) {
        int d = 1;
        for (JsonObject p = st.get("categories", Json.i(c, "parent_id")); p != null && d < 9; p = st.get("categories", Json.i(p, "parent_id"))) d++;
        return d;
    }
}
