// Stand-in for the app's backend server: the sales and purchase calls (registered here, answered from the shared Store):
// inquiries (consults), quotations, sales orders with their approval, e-sign, contract and logistics steps, document details,
// customers, staff, statistics and the workbench counts. The purchase side is in PurchaseApi.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

public class SalesApi {

    static final List<String> SIGNED = Arrays.asList("业务完成", "已下推");

    static void register(Routes r) {
        // ---- inquiries (consults): 待接单 → 待报单 (assigned) → 待报价 (filed) → 报价单 (priced or quoted); 已关闭
        r.post("consult_list", q -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : newest(q.store.where("consults", "partner_id", org(q)))) {
                if (!mine(q, c, "sale_id") || !status(q.s("trade_status"), Json.s(c, "trade_status"))) continue;
                if (!hit(q.s("keywords"), c, "customer_name", "customer_phone", "customer_company", "sale_info_code", "demand")) continue;
                JsonObject u = q.store.get("users", Json.i(c, "user_id"));
                String handled = Json.s(c, "handle_time");
                out.add(Json.o("id", Json.i(c, "id"), "order_consult_id", Json.i(c, "id"), "avatar", q.url(Json.s(u, "avatar")),
                        "user_name", Json.s(c, "customer_name"), "trade_status", Json.s(c, "trade_status"),
                        "customer_create_time", Json.s(c, "customer_create_time"), "sale_info_code", Json.s(c, "sale_info_code"),
                        "handle_time", handled.isEmpty() ? null : handled, "sale_name", staffName(q.store, Json.i(c, "sale_id"), org(q))));
            }
            return Reply.ok(Json.o("data", page(q, out), "total", out.size()));
        });
        r.post("sal_consult_detail", q -> {
            JsonObject c = row(q, "consults", q.s("id"));
            JsonArray goods = arrOf(c, "goods");
            List<JsonObject> logs = new ArrayList<>();
            for (JsonObject l : Json.objects(arrOf(c, "logs"))) {
                logs.add(Json.o("log_id", Json.i(l, "log_id"), "order_consult_id", Json.i(c, "id"), "trade_status", Json.s(l, "trade_status"),
                        "create_time", Json.s(l, "create_time"), "operator_name", Json.s(l, "operator_name")));
            }
            JsonObject sale = saleOf(q.store, c);
            JsonObject o = customer(c);
            add(o, Json.o("id", Json.i(c, "id"), "order_consult_id", Json.i(c, "id"), "customer_id", Json.s(c, "user_id"),
                    "trade_status", Json.s(c, "trade_status"), "create_time", Json.s(c, "customer_create_time"),
                    "handle_time", Json.s(c, "handle_time"), "demand", Json.s(c, "demand"), "sale_remark", Json.s(c, "sale_remark"),
                    "sale_info_code", Json.s(c, "sale_info_code"), "sale_order_code", Json.s(c, "sale_order_code"),
                    "sale_name", staffName(q.store, Json.i(c, "sale_id"), org(q)), "sale_tel", Json.s(q.store.get("users", Json.i(c, "sale_id")), "phone"),
                    "goods", lines(q, goods), "logs", logs, "sale_media", files(q, arrOf(c, "sale_media")),
                    "total", Json.money(sell(goods)), "gross_margin", margin(goods), "sale_order_id", sale == null ? 0 : Json.i(sale, "id")));
            return Reply.ok(o);
        });
        r.post("doc_consult_detail", q -> {
            JsonObject c = row(q, "consults", q.s("id"));
            List<JsonObject> media = new ArrayList<>();
            for (JsonObject f : files(q, arrOf(c, "media"))) media.add(Json.o("src", Json.s(f, "url"), "suffix", Json.s(f, "suffix"), "select", false));
            JsonObject last = null;
            for (JsonObject t : q.store.where("quotes", "order_consult_id", Json.i(c, "id"))) last = t;
            return Reply.ok(Json.o("id", Json.i(c, "id"), "type", Json.s(c, "source"), "description", Json.s(c, "demand"),
                    "customer_name", Json.s(c, "customer_name"), "customer_phone", Json.s(c, "customer_phone"),
                    "create_time", Json.s(c, "customer_create_time"), "trade_status", Json.s(c, "trade_status"),
                    "sale_name", staffName(q.store, Json.i(c, "sale_id"), org(q)), "handle_time", Json.s(c, "handle_time"),
                    "quotation_time", Json.s(last, "create_time"), "quotation", last == null ? "" : Json.s(last, "offer_money"),
                    "wechat", Json.s(c, "wechat"), "logs", arrOf(c, "logs"), "media_new_files", media));
        });
        r.get("app_ask_wechat", q -> {
            JsonObject c = row(q, "consults", q.s("order_consult_id"));
            if (Json.s(c, "wechat").isEmpty()) throw Reply.fail("100", "客户未留微信号");
            return Reply.ok(Json.o("wechat", Json.s(c, "wechat"), "tel", Json.s(c, "customer_phone")));
        });
        r.get("app_quotation_log", q -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject t : newest(q.store.where("quotes", "order_consult_id", Json.i(row(q, "consults", q.s("order_consult_id")), "id")))) {
                JsonArray goods = arrOf(t, "goods");
                out.add(Json.o("id", Json.i(t, "id"), "create_time", Json.s(t, "create_time"), "goods_total", "" + goods.size(),
                        "goods_count", "" + count(goods), "goods_amount", Json.money(sell(goods)), "is_check", Json.i(t, "is_check")));
            }
            return Reply.ok(out);
        });
        r.get("app_send_quote_log", q -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject t : newest(q.store.where("quotes", "order_consult_id", Json.i(row(q, "consults", q.s("order_consult_id")), "id")))) {
                if (Json.i(t, "is_send") != 1) continue;
                JsonArray goods = arrOf(t, "goods");
                out.add(Json.o("id", Json.i(t, "id"), "order_consult_id", Json.i(t, "order_consult_id"), "order_code", Json.s(t, "order_code"),
                        "user_id", Json.i(t, "sale_id"), "user_name", staffName(q.store, Json.i(t, "sale_id"), org(q)),
                        "goods_total", goods.size(), "goods_count", count(goods), "goods_amount", Json.money(sell(goods)),
                        "is_check", Json.i(t, "is_check"), "is_check_time", Json.s(t, "is_check_time"),
                        "create_time", Json.s(t, "create_time"), "is_send_time", Json.s(t, "send_time")));
            }
            return Reply.ok(out);
        });
        r.get("app_cancel_sale", q -> {
            JsonObject c = row(q, "consults", q.s("id"));
            if (saleOf(q.store, c) != null) throw Reply.fail("100", "已生成销售单，不能取消");
            if ("已关闭".equals(Json.s(c, "trade_status"))) throw Reply.fail("100", "询价单已关闭");
            move(q, c, "已关闭");
            return Reply.ok("已取消", null);
        });
        // Reopens a closed inquiry where it stood before.
        r.get("app_quote_again_sale", q -> {
            JsonObject c = row(q, "consults", q.s("id"));
            if (!"已关闭".equals(Json.s(c, "trade_status"))) throw Reply.fail("100", "只有已关闭的询价单可以重新报价");
            move(q, c, arrOf(c, "goods").size() > 0 ? "待报价" : Json.i(c, "sale_id") > 0 ? "待报单" : "待接单");
            return Reply.ok("已重新打开", null);
        });
        r.get("app_reset_price", q -> {
            JsonObject c = row(q, "consults", q.s("order_consult_id"));
            if (saleOf(q.store, c) != null) throw Reply.fail("100", "已生成销售单，不能修改价格");
            if (!"报价单".equals(Json.s(c, "trade_status"))) throw Reply.fail("100", "当前状态不能修改价格");
            move(q, c, "待报价");
            return Reply.ok("请重新报价", null);
        });
        r.get("app_saler_list", q -> {
            String tel = q.s("tel", "");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject[] s : staff(q.store, org(q))) {
                if (!"销售员".equals(Json.s(s[1], "role_name")) || !"在岗".equals(duty(s[1])) || !Json.s(s[0], "phone").contains(tel)) continue;
                out.add(Json.o("user_id", Json.s(s[0], "id"), "avatar", q.url(Json.s(s[0], "avatar")), "alias_name", alias(s[0], s[1]),
                        "tel", Json.s(s[0], "phone"), "select", false));
            }
            return Reply.ok(Json.o("data", page(q, out), "total", out.size()));
        });
        r.post("app_distribution", q -> {
            needBoss(q);
            JsonObject c = row(q, "consults", q.s("order_consult_id"));
            JsonObject[] s = member(q.store, org(q), q.i("sale_id", 0));
            if (s == null || !"销售员".equals(Json.s(s[1], "role_name"))) throw Reply.fail("100", "请选择销售人员");
            if ("已关闭".equals(Json.s(c, "trade_status"))) throw Reply.fail("100", "询价单已关闭");
            c.addProperty("sale_id", Json.i(s[0], "id"));
            if ("待接单".equals(Json.s(c, "trade_status"))) move(q, c, "待报单");
            AccountApi.notify(q.store, Json.i(s[0], "id"), "新的询价单", "您有一条询价单 " + Json.s(c, "sale_info_code") + " 待处理");
            return Reply.ok("分配成功", null);
        });

        // ---- filing an inquiry (销售询价单) and pricing its lines
        r.get("order_contract_info", q -> {
            JsonObject c = row(q, "consults", q.s("order_consult_id"));
            return Reply.ok(Json.o("baseInfo", baseInfo(q, c), "customer", Json.o("name", Json.s(c, "customer_name"),
                    "tel", Json.s(c, "customer_phone"), "company", Json.s(c, "customer_company"), "province", Json.s(c, "customer_province"),
                    "city", Json.s(c, "customer_city"), "county", Json.s(c, "customer_area"), "adress", Json.s(c, "customer_adress"))));
        });
        r.get("app_direct_sale", q -> Reply.ok(Json.o("baseInfo", baseInfo(q, null))));
        r.post("app_create_sale", q -> {
            String id = q.s("order_consult_id", "0");
            JsonObject c;
            if (!"0".equals(id)) {
                c = row(q, "consults", id);
                String st = Json.s(c, "trade_status");
                if (!"待接单".equals(st) && !"待报单".equals(st)) throw Reply.fail("100", "该询价单已报单");
            } else {
                c = newConsult(q, "询价");
            }
            JsonArray items = arr(q, "orderGoods");
            if (items.size() == 0) throw Reply.fail("100", "请添加产品");
            takeCustomer(q, c, "customer_");
            if (Json.s(c, "customer_name").isEmpty()) throw Reply.fail("100", "请填写客户名称");
            c.add("goods", newLines(q.store, items));
            for (String k : new String[]{"free_post", "free_install", "free_tax", "complete_time", "pay_condition", "sale_remark"}) {
                c.addProperty(k, q.s(k, ""));
            }
            c.addProperty("sale_order_code", q.s("sale_order_code", q.store.number("XS")));
            c.addProperty("sale_info_code", q.s("sale_info_code", Json.s(c, "sale_info_code")));
            c.add("sale_media", Json.a(urls(q, "sale_media")));
            if (Json.i(c, "sale_id") == 0) c.addProperty("sale_id", q.uid());
            if ("销售单".equals(q.s("type"))) {
                move(q, c, "报价单");
                q.body.addProperty("order_consult_id", Json.i(c, "id"));
                return r.find("POST", "app_create_sale_order").handler.handle(q);
            }
            move(q, c, "待报价");
            return Reply.ok("提交成功", Json.o("id", "" + Json.i(c, "id")));
        });
        r.get("app_Contract_sale", q -> {
            JsonObject c = row(q, "consults", q.s("order_consult_id"));
            JsonObject sale = saleOf(q.store, c);
            JsonObject src = sale != null ? sale : c;
            JsonObject base = baseInfo(q, c);
            if ("采购员".equals(role(q))) {
                base.addProperty("type", "采购单");
                base.addProperty("sale_order_code", q.store.number("CG"));
                base.addProperty("sale_info_code", q.store.number("CX"));
                base.addProperty("sale_name", staffName(q.store, q.uid(), org(q)));
                base.addProperty("sale_tel", Json.s(q.user(), "phone"));
            }
            JsonObject last = null;
            if (sale != null) for (JsonObject p : q.store.where("purchases", "order_contract_id", Json.i(sale, "id"))) last = p;
            JsonObject contract = customer(src);
            add(contract, Json.o("pay_condition", Json.s(src, "pay_condition"), "free_post", Json.s(src, "free_post"),
                    "free_install", Json.s(src, "free_install"), "free_tax", Json.s(src, "free_tax"), "complete_time", Json.s(src, "complete_time"),
                    "pur_remark", Json.s(last, "pur_remark"), "pur_media", last == null ? new ArrayList<>() : files(q, arrOf(last, "pur_media"))));
            return Reply.ok(Json.o("baseInfo", base, "contract", contract, "goods", lines(q, arrOf(src, "goods"))));
        });
        // Prices the filed lines (g_id, good_amount, good_sell_price); lines left out are dropped. All priced → 报价单.
        r.post("app_update_contract_sale", q -> {
            JsonObject c = row(q, "consults", q.s("order_consult_id"));
            if (saleOf(q.store, c) != null) throw Reply.fail("100", "已生成销售单，不能修改");
            String st = Json.s(c, "trade_status");
            if (!"待报价".equals(st) && !"报价单".equals(st)) throw Reply.fail("100", "请先报单");
            JsonArray kept = new JsonArray();
            for (JsonObject it : Json.objects(arr(q, "orderGoodsUpdate"))) {
                for (JsonObject l : Json.objects(arrOf(c, "goods"))) {
                    if (Json.i(l, "g_id") != Json.i(it, "g_id") || Json.i(it, "good_amount") <= 0) continue;
                    l.addProperty("good_amount", Json.i(it, "good_amount"));
                    l.addProperty("good_sell_price", Json.money(Json.d(it, "good_sell_price")));
                    kept.add(l);
                }
            }
            if (kept.size() == 0) throw Reply.fail("100", "请添加产品");
            c.add("goods", kept);
            takeCustomer(q, c, "customer_");
            for (String k : new String[]{"free_post", "free_install", "free_tax", "complete_time", "pay_condition"}) {
                if (q.s(k) != null) c.addProperty(k, q.s(k));
            }
            boolean priced = true;
            for (JsonObject l : Json.objects(kept)) priced &= Json.d(l, "good_sell_price") > 0;
            if (priced && "待报价".equals(st)) {
                c.addProperty("handle_time", Store.now());
                move(q, c, "报价单");
            } else if (priced) {
                note(q, c, "已调价");
            }
            return Reply.ok("保存成功", null);
        });

        // ---- quotations (报价单) sent to the customer
        r.get("app_direct_quote_base", q -> {
            String id = q.s("order_consult_id", "0");
            JsonObject c = "0".equals(id) ? null : row(q, "consults", id);
            JsonObject user = Json.o("user_id", "", "user_name", "", "user_phone", "", "user_company", "", "user_province", "",
                    "user_city", "", "user_district", "", "user_address", "");
            if (c != null) {
                user = Json.o("user_id", Json.s(c, "user_id"), "user_name", Json.s(c, "customer_name"), "user_phone", Json.s(c, "customer_phone"),
                        "user_company", Json.s(c, "customer_company"), "user_province", Json.s(c, "customer_province"),
                        "user_city", Json.s(c, "customer_city"), "user_district", Json.s(c, "customer_area"), "user_address", Json.s(c, "customer_adress"));
            }
            return Reply.ok(Json.o("code", Json.o("sale_order_code", q.store.number("BJ"),
                    "sale_info_code", c == null ? q.store.number("XJ") : Json.s(c, "sale_info_code")),
                    "slaeInfo", Json.o("name", staffName(q.store, q.uid(), org(q)), "tel", Json.s(q.user(), "phone"), "org", orgName(q)),
                    "userInfo", user));
        });
        r.post("app_direct_quote", q -> {
            JsonArray items = arr(q, "goods");
            if (items.size() == 0) throw Reply.fail("100", "请添加产品");
            String id = q.s("order_consult_id", "0");
            JsonObject c;
            if ("0".equals(id)) {
                if (q.s("user_name", "").isEmpty()) throw Reply.fail("100", "请选择客户");
                c = newConsult(q, "报价");
                takeCustomer(q, c, "user_");
            } else {
                c = row(q, "consults", id);
                if ("已关闭".equals(Json.s(c, "trade_status"))) throw Reply.fail("100", "询价单已关闭");
                if (saleOf(q.store, c) != null) throw Reply.fail("100", "已生成销售单");
            }
            JsonObject t = q.store.add("quotes", Json.o("partner_id", org(q), "order_consult_id", Json.i(c, "id"), "sale_id", q.uid(),
                    "order_code", q.s("sale_order_code", q.store.number("BJ")), "is_check", 0, "is_send", 0, "create_time", Store.now()));
            fillQuote(q, t, c);
            c.addProperty("handle_time", Store.now());
            if (!"报价单".equals(Json.s(c, "trade_status"))) move(q, c, "报价单");
            return Json.o("code", 200, "msg", "报价单已生成", "data", Json.o("id", "" + Json.i(t, "id")));
        });
        r.post("app_edit_quote", q -> {
            JsonObject t = row(q, "quotes", q.s("quote_id"));
            if (Json.i(t, "is_check") == 1) throw Reply.fail("100", "报价单已下单，不能修改");
            if (arr(q, "goods").size() == 0) throw Reply.fail("100", "请添加产品");
            fillQuote(q, t, null);
            return Json.o("code", 200, "msg", "修改成功", "data", Json.o("id", "" + Json.i(t, "id")));
        });
        r.get("app_quote_detail", q -> {
            JsonObject t = row(q, "quotes", q.s("id"));
            JsonArray goods = arrOf(t, "goods");
            List<String> media = new ArrayList<>();
            for (JsonElement e : arrOf(t, "media")) media.add(q.url(e.getAsString()));
            JsonObject sale = saleOf(q.store, q.store.get("consults", Json.i(t, "order_consult_id")));
            return Reply.ok(Json.o("id", "" + Json.i(t, "id"), "order_consult_id", "" + Json.i(t, "order_consult_id"),
                    "slaeInfo", Json.o("org", Json.s(t, "sale_org"), "name", Json.s(t, "sale_alias_name"), "tel", Json.s(t, "sale_phone")),
                    "userInfo", Json.o("user_company", Json.s(t, "user_company"), "user_name", Json.s(t, "user_name"), "user_phone", Json.s(t, "user_phone"),
                            "user_province", Json.s(t, "user_province"), "user_city", Json.s(t, "user_city"),
                            "user_district", Json.s(t, "user_district"), "user_address", Json.s(t, "user_address")),
                    "logs", lines(q, goods), "install_money", Json.s(t, "install_money"), "post_money", Json.s(t, "post_money"),
                    "offer_money", Json.s(t, "offer_money"), "goods_total_money", Json.money(sell(goods) + Json.d(t, "post_money") + Json.d(t, "install_money")),
                    "goods_total", "" + goods.size(),
                    "goods_count", "" + count(goods), "goods_amount", Json.money(sell(goods)), "remark", Json.s(t, "remark"), "media", media,
                    "order_code", Json.s(t, "order_code"), "is_check", Json.i(t, "is_check"), "is_send", Json.i(t, "is_send"),
                    "create_time", Json.s(t, "create_time"), "sale_order_id", sale == null ? 0 : Json.i(sale, "id")));
        });
        r.get("app_send_quote", q -> {
            JsonObject t = row(q, "quotes", q.s("id"));
            t.addProperty("is_send", 1);
            t.addProperty("send_time", Store.now());
            if (Json.i(t, "user_id") > 0) AccountApi.notify(q.store, Json.i(t, "user_id"), "报价单", "您收到报价单 " + Json.s(t, "order_code"));
            return Reply.ok("发送成功", null);
        });
        r.get("app_quote_goods", q -> Json.o("code", 200, "msg", "成功", "data", keyVals(arrOf(row(q, "quotes", q.s("id")), "goods"), "good_sell_price")));

        // ---- sales orders: 待发送 (submit for approval) → 待签单 (approved) → 业务完成 (e-signed) → 已下推 (to purchasing)
        r.post("app_create_sale_order", q -> {
            JsonObject c, t = null;
            if (!q.s("id", "").isEmpty()) {
                t = row(q, "quotes", q.s("id"));
                c = q.store.need("consults", Json.s(t, "order_consult_id"));
            } else {
                c = row(q, "consults", q.s("order_consult_id"));
                if (!"报价单".equals(Json.s(c, "trade_status"))) throw Reply.fail("100", "请先完成报价");
            }
            if (saleOf(q.store, c) != null) throw Reply.fail("100", "该询价单已生成销售单");
            JsonObject s = Json.o("partner_id", org(q), "order_consult_id", Json.i(c, "id"),
                    "sale_id", Json.i(c, "sale_id") > 0 ? Json.i(c, "sale_id") : q.uid(), "sale_info_code", Json.s(c, "sale_info_code"),
                    "verify", Json.o("verify_status", "", "remark", "", "handle_time", ""), "contract_media", new JsonArray(),
                    "isSendContract", false, "flow_id", null, "consult_logistics", null, "pur_status", "", "create_time", Store.now());
            if (t == null) {
                for (JsonObject w : q.store.where("quotes", "order_consult_id", Json.i(c, "id"))) if (arrOf(c, "goods").size() == 0) t = w;
            }
            if (t != null) {
                s.addProperty("sale_order_code", Json.s(t, "order_code"));
                s.addProperty("customer_name", Json.s(t, "user_name"));
                s.addProperty("customer_phone", Json.s(t, "user_phone"));
                s.addProperty("customer_company", Json.s(t, "user_company"));
                s.addProperty("customer_province", Json.s(t, "user_province"));
                s.addProperty("customer_city", Json.s(t, "user_city"));
                s.addProperty("customer_area", Json.s(t, "user_district"));
                s.addProperty("customer_adress", Json.s(t, "user_address"));
                s.addProperty("free_post", Json.d(t, "post_money") > 0 ? "不免费" : "免费");
                s.addProperty("free_install", Json.d(t, "install_money") > 0 ? "不免费" : "免费");
                s.addProperty("sale_remark", Json.s(t, "remark"));
                s.add("sale_media", arrOf(t, "media").deepCopy());
                s.add("goods", arrOf(t, "goods").deepCopy());
                s.addProperty("quote_id", Json.i(t, "id"));
                t.addProperty("is_check", 1);
                t.addProperty("is_check_time", Store.now());
            } else {
                if (arrOf(c, "goods").size() == 0) throw Reply.fail("100", "请先完成报价");
                add(s, customer(c));
                for (String k : new String[]{"sale_order_code", "free_post", "free_install", "free_tax", "complete_time", "pay_condition", "sale_remark"}) {
                    s.addProperty(k, Json.s(c, k));
                }
                s.add("sale_media", arrOf(c, "sale_media").deepCopy());
                s.add("goods", arrOf(c, "goods").deepCopy());
            }
            if (Json.s(s, "sale_order_code").isEmpty() || q.store.find("sales", "sale_order_code", Json.s(s, "sale_order_code")) != null) {
                s.addProperty("sale_order_code", q.store.number("XS"));
            }
            q.store.add("sales", s);
            move(q, s, "待发送");
            return Reply.ok("销售单已生成", Json.o("id", "" + Json.i(s, "id")));
        });
        r.get("app_list_sale", q -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject s : newest(q.store.where("sales", "partner_id", org(q)))) {
                if (!mine(q, s, "sale_id") || !status(q.s("trade_status"), Json.s(s, "trade_status"))) continue;
                if (!hit(q.s("keywords"), s, "customer_name", "customer_phone", "customer_company", "sale_info_code", "sale_order_code")) continue;
                out.add(Json.o("id", Json.i(s, "id"), "order_consult_id", Json.i(s, "order_consult_id"), "avatar", avatar(q, s),
                        "customer_name", Json.s(s, "customer_name"), "trade_status", Json.s(s, "trade_status"), "create_time", Json.s(s, "create_time"),
                        "sale_info_code", Json.s(s, "sale_info_code"), "sale_order_code", Json.s(s, "sale_order_code"),
                        "verify_status", Json.s(s.getAsJsonObject("verify"), "verify_status")));
            }
            return Reply.ok(Json.o("data", page(q, out), "total", out.size()));
        });
        r.get("app_detail_sale", q -> {
            JsonObject s = row(q, "sales", q.s("id"));
            JsonArray goods = arrOf(s, "goods");
            JsonObject k = contract(q.store, Json.s(s, "sale_order_code"));
            JsonObject seller = q.store.get("users", Json.i(s, "sale_id"));
            JsonObject p = null;
            for (JsonObject x : q.store.where("purchases", "order_contract_id", Json.i(s, "id"))) p = x;
            JsonObject v = s.getAsJsonObject("verify");
            List<JsonObject> logs = new ArrayList<>();
            for (JsonObject l : Json.objects(arrOf(s, "logs"))) {
                logs.add(Json.o("log_id", Json.i(l, "log_id"), "order_consult_id", Json.i(s, "order_consult_id"), "trade_status", Json.s(l, "trade_status"),
                        "create_time", Json.s(l, "create_time"), "operator_name", Json.s(l, "operator_name")));
            }
            JsonObject o = customer(s);
            add(o, Json.o("id", Json.i(s, "id"), "order_consult_id", Json.i(s, "order_consult_id"), "create_time", Json.s(s, "create_time"),
                    "sale_order_code", Json.s(s, "sale_order_code"), "sale_info_code", Json.s(s, "sale_info_code"),
                    "purchase_order_code", Json.s(p, "purchase_order_code"), "flow_id", s.get("flow_id"),
                    "good_sell_total_money_tax", Json.money(sell(goods)), "good_sell_profit", Double.parseDouble(margin(goods)),
                    "trade_status", Json.s(s, "trade_status"), "contract_file", Json.s(k, "contract_file"), "disk_file", Json.s(k, "disk_file"),
                    "disk_file_page", Json.s(k, "disk_file_page"), "file_name", Json.s(k, "file_name"), "belong_user_id", org(q),
                    "company", Json.s(s, "customer_company"), "tel", Json.s(seller, "phone"), "nickname", staffName(q.store, Json.i(s, "sale_id"), org(q)),
                    "consult_logistics", s.get("consult_logistics"), "isSendContract", s.get("isSendContract").getAsBoolean(), "isOrg", boss(q),
                    "sale_remark", Json.s(s, "sale_remark"), "log", Json.o("verify_status", Json.s(v, "verify_status"), "remark", Json.s(v, "remark"),
                            "handle_time", Json.s(v, "handle_time")), "logs", logs, "goods", lines(q, goods),
                    "sale_media", files(q, arrOf(s, "sale_media")), "contract_media", files(q, arrOf(s, "contract_media")),
                    "company_tel", Json.s(q.store.get("users", org(q)), "phone")));
            return Reply.ok(o);
        });
        r.post("app_verify_sale", q -> {
            JsonObject s = row(q, "sales", q.s("id"));
            if (!mine(q, s, "sale_id")) throw Reply.fail("100", "不是您的销售单");
            submit(q, s, Json.s(s, "sale_order_code"));
            return Reply.ok("已提交审批", null);
        });
        r.get("app_agree_sale_partner", q -> {
            decide(q, row(q, "sales", q.s("id")), "审批通过", null);
            return Reply.ok("审核通过", null);
        });
        r.get("app_refuse_sale_partner", q -> {
            decide(q, row(q, "sales", q.s("id")), "审批已驳回", q.s("remark", ""));
            return Reply.ok("审核已拒绝", null);
        });
        r.get("app_push_sale", q -> {
            JsonObject s = row(q, "sales", q.s("id"));
            if (!"业务完成".equals(Json.s(s, "trade_status"))) throw Reply.fail("100", "合同签署完成后才能下推");
            move(q, s, "已下推");
            s.addProperty("push_time", Store.now());
            s.addProperty("pur_status", "待接单");
            s.add("pur_logs", Json.a(Arrays.asList(Json.o("log_id", 1, "trade_status", "待接单", "create_time", Store.now(), "operator_id", q.uid(),
                    "operator_name", staffName(q.store, q.uid(), org(q))))));
            return Reply.ok("已下推采购", null);
        });
        r.get("app_sale_del", q -> {
            JsonObject s = row(q, "sales", q.s("id"));
            if (!"待发送".equals(Json.s(s, "trade_status")) || "待审批".equals(Json.s(s.getAsJsonObject("verify"), "verify_status"))) {
                throw Reply.fail("100", "当前状态不能删除");
            }
            JsonObject t = q.store.get("quotes", Json.i(s, "quote_id"));
            if (t != null) t.addProperty("is_check", 0);
            q.store.remove("sales", Json.i(s, "id"));
            return Reply.ok("删除成功", null);
        });
        r.post("consult_logistics", q -> {
            JsonObject d = byCode(q, q.s("order_code"));
            if (q.s("logistics_no", "").isEmpty() && q.s("contacts_name", "").isEmpty()) throw Reply.fail("100", "请填写物流信息");
            JsonObject ex = q.store.get("express_companies", q.i("express_id", 0));
            d.add("consult_logistics", Json.o("id", Json.i(d, "id"), "mod", q.s("mod", ""), "type", q.s("type", ""),
                    "order_code", q.s("order_code"), "express_id", q.i("express_id", 0), "logistics_no", q.s("logistics_no", ""),
                    "logistics_customer", q.s("logistics_customer", Json.s(ex, "name")), "contacts_name", q.s("contacts_name", ""),
                    "contacts_tel", q.s("contacts_tel", ""), "create_time", Store.now()));
            return Reply.ok("保存成功", null);
        });

        // ---- contracts and e-sign (sales, purchase and custom purchase orders alike, found by their order code)
        r.post("upfile_contract", q -> {
            String code = q.need("order_code", "缺少单号"), file = q.need("file", "请上传合同");
            JsonObject d = find(q.store, code);
            if (d != null && Json.i(d, "partner_id") != org(q)) throw Reply.fail("404", "记录不存在");
            JsonObject prev = contract(q.store, code);
            double now = d == null ? 0 : total(d);
            JsonObject k = q.store.add("contracts", Json.o("partner_id", org(q), "order_code", code, "mod", q.s("mod", ""),
                    "order_consult_id", Json.i(d, "order_consult_id"), "contract_file", file, "disk_file", file, "disk_file_page", "1",
                    "file_name", q.s("file_name", file.substring(file.lastIndexOf('/') + 1)), "esgin_status", "未签署", "flow_id", null,
                    "before_price", Json.money(prev == null ? now : Json.d(prev, "after_price")), "after_price", Json.money(now),
                    "info", prev == null ? "上传合同" : "更换合同", "create_time", Store.now()));
            if (d != null) d.addProperty("isSendContract", false);
            return Reply.ok("上传成功", Json.o("tpInfo", Json.o("fileId", "" + Json.i(k, "id"))));
        });
        r.post("to_esign", q -> {
            JsonObject d = byCode(q, q.s("order_id"));
            if (!"待签单".equals(Json.s(d, "trade_status"))) throw Reply.fail("100", "当前状态不能签署");
            JsonObject k = contract(q.store, q.s("order_id"));
            if (k == null) throw Reply.fail("100", "请先上传合同");
            if (d.get("isSendContract").getAsBoolean()) throw Reply.fail("100", "已发起签单");
            String tel = q.s("tel", Json.s(d, "customer_phone"));
            String flow = "FL" + q.store.number("");
            q.store.add("esign_flows", Json.o("flow_id", flow, "order_code", q.s("order_id"), "mod", q.s("mod", Json.s(k, "mod")), "tel", tel,
                    "status", "签署中", "create_time", Store.now()));
            d.addProperty("flow_id", flow);
            d.addProperty("isSendContract", true);
            k.addProperty("flow_id", flow);
            k.addProperty("esgin_status", "签署中");
            signSms(q, tel, flow, q.s("order_id"));
            return Reply.ok("发起成功", Json.o("flow_id", flow));
        });
        r.post("resend_esign", q -> {
            JsonObject f = q.store.find("esign_flows", "flow_id", q.s("flowId"));
            if (f == null || !"签署中".equals(Json.s(f, "status"))) throw Reply.fail("100", "没有待签署的合同");
            byCode(q, Json.s(f, "order_code"));
            signSms(q, Json.s(f, "tel"), Json.s(f, "flow_id"), Json.s(f, "order_code"));
            return Reply.ok("发送成功", null);
        });
        // The signing page the SMS links to (the e-sign service's side): esign/<flow_id>, and esign/<flow_id>/sign to sign.
        r.openGet("esign/*", q -> {
            JsonObject f = q.rest.isEmpty() ? null : q.store.find("esign_flows", "flow_id", q.rest.get(0));
            if (f == null) return "<p>签署链接无效</p>";
            JsonObject k = contract(q.store, Json.s(f, "order_code"));
            if (q.rest.size() > 1 && "sign".equals(q.rest.get(1)) && "签署中".equals(Json.s(f, "status"))) {
                f.addProperty("status", "已签署");
                f.addProperty("sign_time", Store.now());
                if (k != null) k.addProperty("esgin_status", "已签署");
                JsonObject d = find(q.store, Json.s(f, "order_code"));
                if (d != null && "待签单".equals(Json.s(d, "trade_status"))) {
                    d.addProperty("sign_time", Store.now());
                    String next = d.has("sale_order_code") ? "业务完成" : d.has("sku_goods") ? "已完成" : "待付款";
                    d.addProperty("trade_status", next);
                    arrOf(d, "logs").add(Json.o("log_id", arrOf(d, "logs").size() + 1, "trade_status", next, "create_time", Store.now(),
                            "operator_id", 0, "operator_name", Json.s(f, "tel")));
                }
            }
            return "<h3>" + Json.s(f, "mod") + " " + Json.s(f, "order_code") + "</h3><p><a href=\"" + q.url(Json.s(k, "disk_file")) + "\">查看合同</a></p>"
                    + ("签署中".equals(Json.s(f, "status")) ? "<p><a href=\"" + q.url("esign/" + Json.s(f, "flow_id") + "/sign") + "\">确认签署</a></p>"
                    : "<p>已签署 " + Json.s(f, "sign_time") + "</p>");
        });
        r.get("documents/*", q -> {
            JsonObject f = q.rest.isEmpty() ? null : q.store.find("esign_flows", "flow_id", q.rest.get(0));
            JsonObject k = f == null ? null : contract(q.store, Json.s(f, "order_code"));
            if (k == null) return Json.o("code", 404, "msg", "合同不存在", "data", null);
            return Json.o("code", 200, "msg", "成功", "data", Json.o("flowId", Json.s(f, "flow_id"), "status", Json.s(f, "status"),
                    "docs", Arrays.asList(Json.o("fileName", Json.s(k, "file_name"), "fileUrl", q.url(Json.s(k, "disk_file"))))));
        });

        // ---- document details and material lists
        r.post("bill_info", q -> {
            JsonObject c = row(q, "consults", q.s("order_consult_id"));
            JsonObject s = saleOf(q.store, c), src = s != null ? s : c, terms = src;
            String type = "销售单", info = Json.s(src, "sale_info_code"), order = Json.s(src, "sale_order_code");
            String who = staffName(q.store, Json.i(src, "sale_id"), org(q)), time = Json.s(src, s != null ? "create_time" : "customer_create_time");
            if (String.valueOf(q.s("mod")).contains("采购")) {
                JsonObject p = q.s("info_id", "").isEmpty() ? null : row(q, "purchases", q.s("info_id"));
                if (p == null && s != null) for (JsonObject x : q.store.where("purchases", "order_contract_id", Json.i(s, "id"))) p = x;
                if (p == null) throw Reply.fail("404", "采购单不存在");
                src = p;
                type = "采购单";
                info = Json.s(p, "purchase_info_code");
                order = Json.s(p, "purchase_order_code");
                who = staffName(q.store, Json.i(p, "purchase_id"), org(q));
                time = Json.s(p, "create_time");
            }
            JsonObject o = customer(src);
            add(o, Json.o("sale_contract_type", type, "create_time", time, "sale_org", orgName(q), "sale_name", who,
                    "sale_info_code", info, "sale_order_code", order, "free_post", Json.s(terms, "free_post"),
                    "free_install", Json.s(terms, "free_install"), "free_tax", Json.s(terms, "free_tax"),
                    "complete_time", Json.s(terms, "complete_time"), "pay_condition", Json.s(terms, "pay_condition")));
            return Reply.ok(o);
        });
        // id: the document's order_consult_id, type: "销售单" or "采购单" (either order).
        r.post("materiel_info", q -> {
            String id = q.s("id", ""), type = q.s("type", "");
            if (!id.matches("\\d+")) {
                String x = id;
                id = type;
                type = x;
            }
            JsonObject c = row(q, "consults", id);
            JsonObject src = saleOf(q.store, c);
            String price = "good_sell_price";
            if (src != null && type.contains("采购")) {
                for (JsonObject p : q.store.where("purchases", "order_contract_id", Json.i(src, "id"))) src = p;
                price = "good_supply_price_tax";
            }
            return Json.o("code", 200, "msg", "成功", "data", keyVals(arrOf(src != null ? src : c, "goods"), price));
        });

        // ---- approvals (sales side; purchase side in PurchaseApi)
        r.get("app_contract_sale_partner", q -> Reply.ok(Json.o("data", approvals(q, "sales", "sale_id", "sale_info_code"))));

        // ---- customers of the organisation
        r.post("role_customer", q -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : q.store.where("customers", "partner_id", org(q))) {
                JsonObject u = q.store.get("users", Json.i(c, "user_id"));
                out.add(Json.o("user_id", Json.s(c, "user_id"), "nickname", Json.s(c, "true_name"), "company_name", Json.s(c, "company"),
                        "tel", Json.s(c, "tel"), "province", Json.s(c, "province"), "city", Json.s(c, "city"), "area", Json.s(c, "county"),
                        "adress", Json.s(c, "adress"), "capital", capital(Json.s(c, "true_name")), "avatar", q.url(Json.s(u, "avatar"))));
            }
            return Reply.ok(out);
        });
        r.post("app_add_customer_partner", q -> {
            String name = q.need("true_name", "请输入客户姓名"), tel = q.need("tel", "请输入联系电话");
            JsonObject u = q.store.find("users", "phone", tel);
            if (u == null) throw Reply.fail("404", "该用户未注册");
            if (customerOf(q, Json.i(u, "id")) != null) throw Reply.fail("100", "该客户已存在");
            JsonObject c = q.store.add("customers", Json.o("partner_id", org(q), "user_id", Json.i(u, "id"), "tel", tel, "true_name", name,
                    "created_at", Store.now()));
            for (String k : new String[]{"company", "province", "city", "county", "adress"}) c.addProperty(k, q.s(k, ""));
            return Reply.ok("添加成功", null);
        });
        r.post("app_edit_customer_partner", q -> {
            JsonObject c = customerOf(q, q.i("user_id", 0));
            if (c == null) throw Reply.fail("404", "客户不存在");
            for (String k : new String[]{"true_name", "tel", "company", "province", "city", "county", "adress"}) {
                if (q.s(k) != null) c.addProperty(k, q.s(k));
            }
            return Reply.ok("编辑成功", null);
        });

        // ---- staff of the organisation (role entries of the users' accounts)
        r.get("app_list_staff", q -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject[] s : staff(q.store, org(q))) {
                String role = Json.s(s[1], "role_name");
                if (!status(q.s("role"), role) || !hit(q.s("keywords"), s[0], "nickname", "phone", "true_name")) continue;
                int id = Json.i(s[0], "id"), std = 0, non = 0, fans = q.store.where("fans", "owner_id", id).size();
                double stdMoney = 0, nonMoney = 0;
                for (JsonObject o : q.store.where("orders", "partner_id", org(q))) {
                    if (OrderApi.paid(o) && q.store.where("fans", "owner_id", id).stream().anyMatch(f -> Json.i(f, "user_id") == Json.i(o, "user_id"))) {
                        std++;
                        stdMoney += Json.d(o, "profit");
                    }
                }
                for (JsonObject d : q.store.where("sales", "sale_id", id)) {
                    if (SIGNED.contains(Json.s(d, "trade_status"))) {
                        non++;
                        nonMoney += sell(arrOf(d, "goods")) - supply(arrOf(d, "goods"));
                    }
                }
                out.add(Json.o("id", "" + id, "avatar", q.url(Json.s(s[0], "avatar")), "nickname", Json.s(s[0], "nickname"), "tel", Json.s(s[0], "phone"),
                        "alias_name", alias(s[0], s[1]), "role_name", role, "status", duty(s[1]), "fans", "" + fans,
                        "scantl_num", "" + std, "scantl_profit_money", Json.money(stdMoney), "norscantl_num", "" + non,
                        "norscantl_profit_money", Json.money(nonMoney)));
            }
            return Reply.ok(Json.o("data", page(q, out), "total", out.size()));
        });
        r.get("app_jobonoff_partner", q -> {
            needBoss(q);
            JsonObject[] s = member(q.store, org(q), q.i("id", 0));
            if (s == null) throw Reply.fail("404", "员工不存在");
            String st = q.s("status", "");
            s[1].addProperty("status", "在岗".equals(st) || "离岗".equals(st) ? st : "在岗".equals(duty(s[1])) ? "离岗" : "在岗");
            return Reply.ok("已" + duty(s[1]), null);
        });
        r.get("app_cus_staff", q -> {
            JsonObject u = q.store.find("users", "phone", q.need("tel", "请输入手机号"));
            if (u == null) throw Reply.fail("404", "该用户未注册");
            return Reply.ok(Json.o("id", Json.s(u, "id"), "tel", Json.s(u, "phone"), "avatar", q.url(Json.s(u, "avatar")), "name", Json.s(u, "nickname")));
        });
        r.get("app_change_staff", q -> {
            needBoss(q);
            JsonObject u = q.store.need("users", q.s("id"));
            String role = staffRole(q.s("role"));
            if (member(q.store, org(q), Json.i(u, "id")) != null || Json.i(u, "id") == org(q)) throw Reply.fail("100", "该用户已是员工");
            if (!u.has("roles")) u.add("roles", new JsonArray());
            u.getAsJsonArray("roles").add(Json.o("role_name", role, "belong_user_id", org(q), "alias_name", q.s("user_name", ""), "status", "在岗"));
            AccountApi.notify(q.store, Json.i(u, "id"), "加入团队", "您已成为 " + orgName(q) + " 的" + role);
            return Reply.ok("添加成功", null);
        });
        r.post("app_edit_staff", q -> {
            needBoss(q);
            JsonObject[] s = member(q.store, org(q), q.i("id", 0));
            if (s == null) throw Reply.fail("404", "员工不存在");
            s[1].addProperty("role_name", staffRole(q.s("role_name")));
            if (q.s("user_name") != null) s[1].addProperty("alias_name", q.s("user_name"));
            return Reply.ok("编辑成功", null);
        });

        // ---- statistics and workbench counts
        r.get("app_allsaler_partner", q -> Reply.ok(people(q, "销售员")));
        r.get("app_allpur_partner", q -> Reply.ok(people(q, "采购员")));
        r.get("app_statics_sale", q -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject s : newest(q.store.where("sales", "partner_id", org(q)))) {
                if (!SIGNED.contains(Json.s(s, "trade_status")) || !mine(q, s, "sale_id")) continue;
                rows.add(statRow(q, s, Json.s(s, "sale_order_code"), sell(arrOf(s, "goods")), sell(arrOf(s, "goods")) - supply(arrOf(s, "goods")),
                        "sale_name", staffName(q.store, Json.i(s, "sale_id"), org(q))));
            }
            return Reply.ok(stats(q, rows));
        });
        r.post("slae_platform", q -> {
            int[] n = new int[9];
            int verify = 0, refused = 0, orders = 0;
            double money = 0;
            List<String> st = Arrays.asList("待接单", "待报单", "待报价", "报价单");
            for (JsonObject c : q.store.where("consults", "partner_id", org(q))) {
                if (mine(q, c, "sale_id") && st.contains(Json.s(c, "trade_status"))) n[st.indexOf(Json.s(c, "trade_status"))]++;
            }
            List<String> so = Arrays.asList("待发送", "待签单", "业务完成", "已下推");
            for (JsonObject s : q.store.where("sales", "partner_id", org(q))) {
                if (!mine(q, s, "sale_id")) continue;
                orders++;
                money += sell(arrOf(s, "goods"));
                if (so.contains(Json.s(s, "trade_status"))) n[4 + so.indexOf(Json.s(s, "trade_status"))]++;
                String v = Json.s(s.getAsJsonObject("verify"), "verify_status");
                if ("待审批".equals(v)) verify++;
                if ("审批已驳回".equals(v) && "待发送".equals(Json.s(s, "trade_status"))) refused++;
            }
            return Reply.ok(Json.o("orderNum", "" + orders, "allMoney", Json.money(money), "verify_num", "" + verify, "verify_refuse_num", "" + refused,
                    "consult_wait_receive_num", n[0], "consult_wait_decl_num", n[1], "consult_wait_offer_num", n[2], "consult_wait_modify_num", n[3],
                    "order_wait_send_num", n[4], "order_wait_sign_num", n[5], "order_wait_do_num", n[6]));
        });

        PurchaseApi.register(r);
    }

    // ---- who and where

    static int org(Req q) {
        return Json.i(q.session(), "belong_user_id");
    }

    static String role(Req q) {
        return Json.s(q.session(), "role_name");
    }

    /** Partners and general managers see and decide on the whole organisation's documents. */
    static boolean boss(Req q) {
        return "合伙人".equals(role(q)) || "总经理".equals(role(q));
    }

    static void needBoss(Req q) {
        if (!boss(q)) throw Reply.fail("100", "只有合伙人或总经理可以操作");
    }

    /** A document of the caller's organisation, else "404". */
    static JsonObject row(Req q, String table, String id) {
        JsonObject o = q.store.need(table, id);
        if (Json.i(o, "partner_id") != org(q)) throw Reply.fail("404", "记录不存在");
        return o;
    }

    /** Lists: bosses see all, the others what is theirs (who = sale_id, purchase_id, user_id). */
    static boolean mine(Req q, JsonObject o, String who) {
        return boss(q) || Json.i(o, who) == q.uid();
    }

    static String orgName(Req q) {
        return AccountApi.org(q.store.get("users", org(q)));
    }

    /** The organisation's members other than its partner: {user, role entry}. */
    static List<JsonObject[]> staff(Store st, int org) {
        List<JsonObject[]> out = new ArrayList<>();
        for (JsonObject u : st.rows("users")) {
            for (JsonObject role : Json.objects(u.getAsJsonArray("roles"))) {
                if (Json.i(role, "belong_user_id") == org && !"合伙人".equals(Json.s(role, "role_name"))) out.add(new JsonObject[]{u, role});
            }
        }
        return out;
    }

    static JsonObject[] member(Store st, int org, int userId) {
        for (JsonObject[] s : staff(st, org)) if (Json.i(s[0], "id") == userId) return s;
        return null;
    }

    static String alias(JsonObject user, JsonObject role) {
        String a = Json.s(role, "alias_name");
        if (a.isEmpty()) a = Json.s(user, "true_name");
        return a.isEmpty() ? Json.s(user, "nickname") : a;
    }

    static String duty(JsonObject role) {
        return Json.s(role, "status").isEmpty() ? "在岗" : Json.s(role, "status");
    }

    /** A person's name as the organisation knows them (staff alias, else the account's name). */
    static String staffName(Store st, int userId, int org) {
        JsonObject u = st.get("users", userId);
        if (u == null) return "";
        JsonObject[] s = member(st, org, userId);
        return s != null ? alias(u, s[1]) : Json.s(u, "true_name").isEmpty() ? Json.s(u, "nickname") : Json.s(u, "true_name");
    }

    private static String staffRole(String role) {
        if (!Arrays.asList("销售员", "采购员", "总经理").contains(role)) throw Reply.fail("100", "请选择角色");
        return role;
    }

    private static List<JsonObject> people(Req q, String role) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject[] s : staff(q.store, org(q))) {
            if (role.equals(Json.s(s[1], "role_name"))) out.add(Json.o("user_id", Json.s(s[0], "id"), "user_name", alias(s[0], s[1]), "select", false));
        }
        return out;
    }

    private static JsonObject customerOf(Req q, int userId) {
        for (JsonObject c : q.store.where("customers", "partner_id", org(q))) if (Json.i(c, "user_id") == userId) return c;
        return null;
    }

    // ---- documents

    /** The sales order made from an inquiry, if any. */
    static JsonObject saleOf(Store st, JsonObject consult) {
        return consult == null ? null : st.find("sales", "order_consult_id", Json.i(consult, "id"));
    }

    private static JsonObject newConsult(Req q, String source) {
        JsonObject u = q.s("user_id", "0").equals("0") ? null : q.store.get("users", q.i("user_id", 0));
        return q.store.add("consults", Json.o("partner_id", org(q), "user_id", Json.i(u, "id"), "sale_id", q.uid(), "source", source,
                "sale_info_code", q.s("sale_info_code", q.store.number("XJ")), "customer_create_time", Store.now(), "demand", "",
                "wechat", "", "media", new JsonArray(), "goods", new JsonArray(), "logs", new JsonArray(), "trade_status", ""));
    }

    /** customer_* fields of a document from the request's prefix_name, _phone, _company, _province, _city, _area/_district, _adress/_address. */
    private static void takeCustomer(Req q, JsonObject d, String prefix) {
        String[][] keys = {{"name", "name"}, {"phone", "phone"}, {"company", "company"}, {"province", "province"}, {"city", "city"},
                {"area", "customer_".equals(prefix) ? "area" : "district"}, {"adress", "customer_".equals(prefix) ? "adress" : "address"}};
        for (String[] k : keys) if (q.s(prefix + k[1]) != null) d.addProperty("customer_" + k[0], q.s(prefix + k[1]));
        if (Json.i(d, "user_id") == 0 && q.store.find("users", "phone", Json.s(d, "customer_phone")) != null) {
            d.addProperty("user_id", Json.i(q.store.find("users", "phone", Json.s(d, "customer_phone")), "id"));
        }
    }

    static JsonObject customer(JsonObject d) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"name", "phone", "company", "province", "city", "area", "adress"}) o.addProperty("customer_" + k, Json.s(d, "customer_" + k));
        return o;
    }

    private static JsonObject baseInfo(Req q, JsonObject c) {
        int seller = c != null && Json.i(c, "sale_id") > 0 ? Json.i(c, "sale_id") : q.uid();
        return Json.o("sale_order_code", c != null && !Json.s(c, "sale_order_code").isEmpty() ? Json.s(c, "sale_order_code") : q.store.number("XS"),
                "sale_info_code", c != null ? Json.s(c, "sale_info_code") : q.store.number("XJ"), "type", "销售单",
                "time", Store.now().substring(0, 10), "org_code", orgName(q), "sale_name", staffName(q.store, seller, org(q)),
                "sale_tel", Json.s(q.store.get("users", seller), "phone"));
    }

    private static void fillQuote(Req q, JsonObject t, JsonObject consult) {
        JsonArray goods = newLines(q.store, arr(q, "goods"));
        t.add("goods", goods);
        if (consult != null) {
            t.addProperty("user_id", Json.i(consult, "user_id"));
            for (String[] k : new String[][]{{"user_name", "name"}, {"user_phone", "phone"}, {"user_company", "company"},
                    {"user_province", "province"}, {"user_city", "city"}, {"user_district", "area"}, {"user_address", "adress"}}) {
                t.addProperty(k[0], Json.s(consult, "customer_" + k[1]));
            }
        }
        for (String k : new String[]{"user_name", "user_phone", "user_company", "user_province", "user_city", "user_district", "user_address"}) {
            if (!q.s(k, "").isEmpty()) t.addProperty(k, q.s(k));
        }
        double offer = num(q.s("offer_money"));
        t.addProperty("post_money", Json.money(num(q.s("post_money"))));
        t.addProperty("install_money", Json.money(num(q.s("install_money"))));
        t.addProperty("offer_money", Json.money(offer > 0 ? offer : sell(goods)));
        t.addProperty("remark", q.s("sale_quote_remark", ""));
        t.add("media", Json.a(urls(q, "sale_quote_media")));
        t.addProperty("sale_org", q.s("sale_org", orgName(q)));
        t.addProperty("sale_phone", q.s("sale_phone", Json.s(q.user(), "phone")));
        t.addProperty("sale_alias_name", q.s("sale_alias_name", staffName(q.store, q.uid(), org(q))));
    }

    /** Sends a document for approval: needs its contract and a pending decision of none. */
    static void submit(Req q, JsonObject d, String code) {
        JsonObject v = d.getAsJsonObject("verify");
        if (!"待发送".equals(Json.s(d, "trade_status"))) throw Reply.fail("100", "当前状态不能提交审批");
        if ("待审批".equals(Json.s(v, "verify_status"))) throw Reply.fail("100", "已提交审批");
        if (contract(q.store, code) == null) throw Reply.fail("100", "请先上传合同");
        d.add("verify", Json.o("verify_status", "待审批", "remark", "", "handle_time", Store.now(), "operator_id", 0));
        d.add("contract_media", Json.a(urls(q, "media")));
        AccountApi.notify(q.store, org(q), "合同待审批", "单号 " + code + " 等待审批");
    }

    /** The boss's decision on a submitted document: approval moves it to 待签单. */
    static void decide(Req q, JsonObject d, String verdict, String remark) {
        needBoss(q);
        if (!"待审批".equals(Json.s(d.getAsJsonObject("verify"), "verify_status"))) throw Reply.fail("100", "没有待审批的合同");
        if (remark != null && remark.trim().isEmpty()) throw Reply.fail("100", "请填写驳回原因");
        d.add("verify", Json.o("verify_status", verdict, "remark", remark == null ? "" : remark, "handle_time", Store.now(), "operator_id", q.uid()));
        if (remark == null) move(q, d, "待签单");
        int who = Json.i(d, d.has("sale_order_code") ? "sale_id" : "purchase_id");
        AccountApi.notify(q.store, who, "审批结果", verdict);
    }

    /** The sales side's approval list; the purchase side's is the same over purchase orders. */
    static List<JsonObject> approvals(Req q, String table, String who, String code) {
        List<String> verdicts = Arrays.asList("待审批", "审批通过", "审批已驳回", "审核通过", "审核已驳回");
        String f = q.s("trade_status");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject d : newest(q.store.where(table, "partner_id", org(q)))) {
            JsonObject v = d.getAsJsonObject("verify");
            String vs = Json.s(v, "verify_status");
            if (vs.isEmpty() || !mine(q, d, who)) continue;
            if (verdicts.contains(f) ? !f.equals(vs) : !status(f, Json.s(d, "trade_status"))) continue;
            if (!hit(q.s("keywords"), d, code, "customer_name", "customer_company")) continue;
            JsonObject u = q.store.get("users", Json.i(d, who));
            out.add(Json.o("id", Json.i(d, "id"), "avatar", q.url(Json.s(u, "avatar")), "nickname", staffName(q.store, Json.i(d, who), org(q)),
                    "verify_status", vs, "handle_time", Json.s(v, "handle_time"), "trade_status", Json.s(d, "trade_status"),
                    "sale_info_code", Json.s(d, code), "purchase_info_code", Json.s(d, code)));
        }
        return page(q, out);
    }

    /** A sales order, purchase order or custom purchase order by its order code. */
    static JsonObject find(Store st, String code) {
        JsonObject d = st.find("sales", "sale_order_code", code);
        if (d == null) d = st.find("purchases", "purchase_order_code", code);
        return d != null ? d : st.find("customizes", "purchase_order_code", code);
    }

    private static JsonObject byCode(Req q, String code) {
        JsonObject d = code == null ? null : find(q.store, code);
        if (d == null || Json.i(d, "partner_id") != org(q)) throw Reply.fail("404", "单据不存在");
        return d;
    }

    /** The latest contract uploaded for an order code. */
    static JsonObject contract(Store st, String code) {
        List<JsonObject> all = st.where("contracts", "order_code", code);
        return code == null || code.isEmpty() || all.isEmpty() ? null : all.get(all.size() - 1);
    }

    /** What a document is worth: sales at sale prices, purchases at supply prices, custom orders in all. */
    private static double total(JsonObject d) {
        if (d.has("sku_goods")) return Json.d(d, "goods_total_money");
        return d.has("sale_order_code") ? sell(arrOf(d, "goods")) : supply(arrOf(d, "goods"));
    }

    private static void signSms(Req q, String tel, String flow, String code) {
        System.out.println("E-SIGN SMS to " + tel + ": contract " + code + ", sign at " + q.url("esign/" + flow));
    }

    private static String avatar(Req q, JsonObject d) {
        JsonObject u = q.store.find("users", "phone", Json.s(d, "customer_phone"));
        return q.url(Json.s(u, "avatar"));
    }

    /** Sets a document's status and logs it. */
    static void move(Req q, JsonObject d, String status) {
        d.addProperty("trade_status", status);
        note(q, d, status);
    }

    static void note(Req q, JsonObject d, String status) {
        JsonArray logs = arrOf(d, "logs");
        logs.add(Json.o("log_id", logs.size() + 1, "trade_status", status, "create_time", Store.now(), "operator_id", q.uid(),
                "operator_name", staffName(q.store, q.uid(), org(q))));
    }

    // ---- goods lines: {g_id, good_id, good_spec_id, good_name, good_spec, good_unit, good_amount, good_sell_price,
    //      good_supply_price_tax (0.00 = not quoted), good_art, good_material, remark, goods_img, create_time}

    /** Lines from what a screen sends: a spec (good_spec_id) or goods (good_id) with amount, price and the free texts. */
    static JsonArray newLines(Store st, JsonArray items) {
        JsonArray out = new JsonArray();
        for (JsonObject it : Json.objects(items)) {
            int specId = Json.i(it, "good_spec_id") > 0 ? Json.i(it, "good_spec_id") : Json.i(it, "spec_id");
            JsonObject sp = specId > 0 ? st.get("specs", specId) : null;
            JsonObject g = sp != null ? ShopApi.good(st, sp) : st.get("goods", Json.i(it, "good_id"));
            if (g == null) throw Reply.fail("100", "产品不存在");
            int n = 0;
            for (String k : new String[]{"good_amount", "size", "num", "number"}) if (n <= 0) n = Json.i(it, k);
            if (n <= 0) throw Reply.fail("100", "请填写 " + Json.s(g, "title") + " 的数量");
            double price = first(it, "price", "good_sell_price");
            if (price <= 0) price = sp != null ? Json.d(sp, "sale_price") : Json.d(g, "sell_price");
            double cost = first(it, "supply_price", "good_supply_price_tax");
            if (cost <= 0) cost = sp != null ? Json.d(sp, "partner_price") : Json.d(g, "supply_price");
            out.add(Json.o("g_id", out.size() + 1, "good_id", Json.i(g, "id"), "good_spec_id", specId,
                    "good_name", Json.s(g, "title"), "good_spec", sp != null ? Json.s(sp, "spec_title") : text(it, "good_spec", "spec_title", Json.s(g, "spu")),
                    "good_unit", text(it, "unit", "good_unit", Json.s(g, "unit")), "good_amount", n, "good_sell_price", Json.money(price),
                    "good_supply_price_tax", Json.money(cost), "good_art", text(it, "good_art", "good_art", Json.s(g, "art")),
                    "good_material", text(it, "good_material", "good_material", Json.s(g, "material")), "remark", Json.s(it, "remark"),
                    "goods_img", ShopApi.firstImg(g), "create_time", Store.now()));
        }
        return out;
    }

    /** Lines as every bean reads them (GoodsBean, PurchaseGoodBean, LogsBean, GoodsSpecBean): one superset of names. */
    static List<JsonObject> lines(Req q, JsonArray goods) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject l : Json.objects(goods)) {
            double sell = Json.d(l, "good_sell_price"), cost = Json.d(l, "good_supply_price_tax");
            int n = Json.i(l, "good_amount");
            JsonObject o = l.deepCopy();
            add(o, Json.o("spec_id", Json.i(l, "good_spec_id"), "title", Json.s(l, "good_name"), "spec_title", Json.s(l, "good_spec"),
                    "unit", Json.s(l, "good_unit"), "size", n, "price", Json.money(sell), "sale_price", Json.money(sell),
                    "partner_price", Json.money(cost), "good_supply_price", Json.money(cost), "good_tax", "0", "good_is_gift", "否",
                    "good_sell_total_money", Json.money(sell * n), "good_sell_total_money_tax", Json.money(sell * n),
                    "good_supply_total_money", Json.money(cost * n), "good_supply_total_money_tax", Json.money(cost * n),
                    "good_sell_profit", sell > 0 && cost > 0 ? Json.money((sell - cost) / sell * 100) : "0.00",
                    "diff", cost > 0 ? Json.money(sell - cost) : "", "prev_good_supply_price_tax", Json.money(sell),
                    "goods_img", q.url(Json.s(l, "goods_img")), "good_complete_time", "", "good_stock_org", "", "wind_up_org", "",
                    "cargo_type", "", "fields_json", null));
            out.add(o);
        }
        return out;
    }

    /** ProductListBean's data: every line as key/value rows, and one list per line. */
    private static JsonObject keyVals(JsonArray goods, String price) {
        JsonArray all = new JsonArray(), per = new JsonArray();
        for (JsonObject l : Json.objects(goods)) {
            JsonArray one = new JsonArray();
            String[][] rows = {{"物料名称", "good_name"}, {"规格", "good_spec"}, {"材质", "good_material"}, {"工艺", "good_art"},
                    {"单位", "good_unit"}, {"数量", "good_amount"}, {"单价", price}, {"备注", "remark"}};
            for (String[] k : rows) one.add(Json.o("key", k[0], "val", Json.s(l, k[1])));
            one.add(Json.o("key", "金额", "val", Json.money(Json.d(l, price) * Json.i(l, "good_amount"))));
            all.addAll(one);
            per.add(one);
        }
        return Json.o("list", all, "goods", per);
    }

    static double sell(JsonArray goods) {
        double t = 0;
        for (JsonObject l : Json.objects(goods)) t += Json.d(l, "good_sell_price") * Json.i(l, "good_amount");
        return t;
    }

    static double supply(JsonArray goods) {
        double t = 0;
        for (JsonObject l : Json.objects(goods)) t += Json.d(l, "good_supply_price_tax") * Json.i(l, "good_amount");
        return t;
    }

    static int count(JsonArray goods) {
        int n = 0;
        for (JsonObject l : Json.objects(goods)) n += Json.i(l, "good_amount");
        return n;
    }

    /** Gross margin in percent ("12.50"). */
    static String margin(JsonArray goods) {
        double s = sell(goods), c = supply(goods);
        return s > 0 && c > 0 ? Json.money((s - c) / s * 100) : "0.00";
    }

    private static double first(JsonObject it, String a, String b) {
        return Json.d(it, a) > 0 ? Json.d(it, a) : Json.d(it, b);
    }

    private static String text(JsonObject it, String a, String b, String def) {
        String v = Json.s(it, a).isEmpty() ? Json.s(it, b) : Json.s(it, a);
        return v.isEmpty() || "null".equals(v) ? def : v;
    }

    // ---- statistics

    static JsonObject statRow(Req q, JsonObject d, String code, double money, double profit, String whoKey, String who) {
        JsonArray goods = arrOf(d, "goods");
        String name = goods.size() == 0 ? "" : Json.s(goods.get(0).getAsJsonObject(), "good_name") + (goods.size() > 1 ? " 等" + goods.size() + "种" : "");
        return Json.o("id", Json.s(d, "id"), "order_consult_id", Json.i(d, "order_consult_id"), "c_id", code, "product_name", name,
                "good_kinds", "" + goods.size(), "good_num", "" + count(goods), "goods_total_money", Json.money(money),
                "good_profit_money", Json.money(profit), "create_time", Json.s(d, "sign_time").isEmpty() ? Json.s(d, "create_time") : Json.s(d, "sign_time"),
                "user_name", Json.s(d, "customer_name"), whoKey, who, "order_contract_good", lines(q, goods));
    }

    /** Filters (min_time, max_time, month, profit and money ranges, get_saler) and sums the rows. */
    static JsonObject stats(Req q, List<JsonObject> rows) {
        List<JsonObject> out = new ArrayList<>();
        double money = 0, profit = 0;
        String min = q.s("min_time", ""), max = q.s("max_time", ""), month = q.s("month", ""), who = q.s("get_saler", "");
        for (JsonObject o : rows) {
            String t = Json.s(o, "create_time");
            if (!min.isEmpty() && t.compareTo(min) < 0) continue;
            if (!max.isEmpty() && t.substring(0, Math.min(t.length(), max.length())).compareTo(max) > 0) continue;
            if (!month.isEmpty() && !(month.contains("-") ? t.startsWith(month) : t.length() > 7 && Integer.parseInt(t.substring(5, 7)) == q.i("month", 0))) continue;
            if (!within(Json.d(o, "good_profit_money"), q.s("min_profit_money"), q.s("max_profit_money"))) continue;
            if (!within(Json.d(o, "goods_total_money"), q.s("min_total_money"), q.s("max_total_money"))) continue;
            if (!who.isEmpty() && !who.equals(Json.s(o, "sale_name")) && !who.equals(Json.s(o, "purchase_name"))) continue;
            money += Json.d(o, "goods_total_money");
            profit += Json.d(o, "good_profit_money");
            out.add(o);
        }
        return Json.o("current_page", q.i("page", 1), "total", out.size(), "order_total", out.size(), "order_money", Json.money(money),
                "order_profit_money", Json.money(profit), "data", page(q, out));
    }

    private static boolean within(double v, String min, String max) {
        return (min == null || min.isEmpty() || v >= num(min)) && (max == null || max.isEmpty() || v <= num(max));
    }

    static double num(String s) {
        try {
            return Double.parseDouble(s.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    // ---- request and list helpers

    /** A field holding a JSON array, sent as an array or as the array's text. */
    static JsonArray arr(Req q, String k) {
        String s = q.s(k);
        if (s == null || s.trim().isEmpty()) return new JsonArray();
        try {
            JsonElement e = Json.GSON.fromJson(s, JsonElement.class);
            return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
        } catch (RuntimeException e) {
            return new JsonArray();
        }
    }

    /** File addresses sent as a JSON array (or its text), repeated fields or one address. */
    static List<String> urls(Req q, String k) {
        List<String> out = new ArrayList<>();
        for (JsonElement e : arr(q, k)) out.add(e.isJsonObject() ? Json.s(e.getAsJsonObject(), "saveUrl") : e.getAsString());
        if (out.isEmpty()) for (String v : q.list(k)) if (!v.trim().isEmpty() && !v.trim().startsWith("[")) out.add(v.trim());
        return out;
    }

    /** Stored file addresses as SaleMediaBean {name, suffix, url, saveUrl}. */
    static List<JsonObject> files(Req q, JsonArray urls) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : urls) {
            String u = q.url(e.getAsString()), name = u.substring(u.lastIndexOf('/') + 1);
            out.add(Json.o("name", name, "suffix", name.contains(".") ? name.substring(name.lastIndexOf('.') + 1).toLowerCase() : "",
                    "url", u, "saveUrl", u));
        }
        return out;
    }

    static JsonArray arrOf(JsonObject o, String k) {
        if (o == null) return new JsonArray();
        if (!o.has(k) || !o.get(k).isJsonArray()) o.add(k, new JsonArray());
        return o.getAsJsonArray(k);
    }

    static void add(JsonObject to, JsonObject from) {
        for (String k : from.keySet()) to.add(k, from.get(k));
    }

    /** A list's status filter: empty or 全部 takes all. */
    static boolean status(String filter, String value) {
        return filter == null || filter.isEmpty() || "全部".equals(filter) || filter.equals(value);
    }

    static boolean hit(String keywords, JsonObject o, String... fields) {
        if (keywords == null || keywords.trim().isEmpty()) return true;
        for (String f : fields) if (Json.s(o, f).contains(keywords.trim())) return true;
        return false;
    }

    static List<JsonObject> newest(List<JsonObject> rows) {
        rows.sort(Comparator.comparingInt((JsonObject o) -> Json.i(o, "id")).reversed());
        return rows;
    }

    static List<JsonObject> page(Req q, List<JsonObject> all) {
        return Json.page(all, q.i("page", 1), q.i("pageSize", 10));
    }

    /** Index letter of a customer list row: the name's first letter, "#" for a name that does not start with one. */
    static String capital(String name) {
        char c = name == null || name.isEmpty() ? '#' : Character.toUpperCase(name.charAt(0));
        return c >= 'A' && c <= 'Z' ? String.valueOf(c) : "#";
    }
}
