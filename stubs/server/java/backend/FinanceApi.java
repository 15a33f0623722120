// Stand-in for the app's backend server: the finance calls: invoices, bills, bank cards, withdrawals and order revenue (registered here,
// answered from the shared Store).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class FinanceApi {

    private static final String ASKED = "提交申请";
    /** The invoice fields a form sends; the title fields are the first six. */
    private static final String[] INVOICE = {"payer_name", "payer_register_no", "payer_address", "payer_phone", "payer_bank",
            "payer_account", "email", "remark"};
    private static final String[] CARD = {"bank_account_name", "user_tel", "bank_name", "bank_card_no", "bank_branch_name",
            "bank_code", "bank_card_type", "bank_line_no", "bank_proy", "bank_city"};

    static void register(Routes r) {
        // ---- saved invoice titles
        r.post("partner_invoice_list", q -> {
            String type = q.s("type", "all");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject t : q.store.where("invoice_titles", "user_id", q.uid())) {
                if ("all".equals(type) || type.equals(Json.s(t, "payer_type"))) out.add(0, title(t));
            }
            return Reply.ok(paged(q, out));
        });
        r.post("partner_add_invoice_info", q -> {
            JsonObject t = Json.o("user_id", q.uid(), "created_at", Store.now());
            fill(q, t, 6);
            q.store.add("invoice_titles", t);
            return Reply.ok("添加成功", title(t));
        });
        r.post("partner_del_info", q -> {
            q.store.remove("invoice_titles", Json.i(ShopApi.mine(q, "invoice_titles", q.s("apply_id")), "id"));
            return Reply.ok("删除成功", null);
        });
        r.get("partner-apply_invoice_supply", q -> {
            JsonElement party = q.store.value("invoice_party");
            return Reply.ok(Json.o("first_party", party == null ? "" : party.getAsString()));
        });

        // ---- invoice applications: several non-standard orders, or one finished order ("标准")
        r.post("partner_non_standard_list", q -> {
            double total = 0;
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject o : invoicable(q)) {
                total += Json.d(o, "goods_total_money");
                rows.add(Json.o("c_id", Json.s(o, "c_id"), "order_id", Json.s(o, "order_id"), "ormod", "非标品",
                        "invoice_id", Json.i(o, "invoice_id"), "goods_total_money", Json.s(o, "goods_total_money"), "pay_time", Json.s(o, "pay_time"),
                        "need_user", buyer(q.store, o), "for_user", Json.s(o, "supplier_name"), "inner_trade_no", tradeNo(q.store, o), "select", false));
            }
            JsonObject out = paged(q, rows);
            out.addProperty("total_money", Json.money(total));
            return Reply.ok(out);
        });
        r.post("partner_apply_invoice", q -> {
            List<JsonObject> orders = invoicable(q);
            if (!"all".equals(q.s("select_type"))) {
                Set<String> wanted = new LinkedHashSet<>();
                for (JsonObject x : Json.objects(Json.GSON.fromJson(q.s("order_list", "[]"), JsonArray.class))) wanted.add(Json.s(x, "c_id"));
                orders.removeIf(o -> !wanted.contains(Json.s(o, "c_id")));
                if (orders.size() < wanted.size()) throw Reply.fail("100", "所选订单不能开票");
            }
            if (orders.isEmpty()) throw Reply.fail("100", "请选择要开票的订单");
            return Reply.ok("提交成功", Json.o("id", Json.i(apply(q, "非标准", orders), "id")));
        });
        // action "add" applies for order c_id; action "edit" changes the pending application id.
        r.post("partner-apply_invoice_modproduct", q -> {
            if ("edit".equals(q.s("action"))) {
                update(q, pending(q, q.s("id")));
                return Reply.ok("修改成功", null);
            }
            JsonObject o = null;
            for (JsonObject x : q.store.where("orders", "c_id", q.s("c_id"))) if (Json.i(x, "user_id") == q.uid()) o = x;
            if (o == null) throw Reply.fail("404", "订单不存在");
            if (!OrderApi.done(o)) throw Reply.fail("100", "订单完成后才能申请开票");
            if (Json.i(o, "complete_flag") != 0) throw Reply.fail("100", "该订单已申请开票");
            List<JsonObject> one = new ArrayList<>();
            one.add(o);
            return Reply.ok("提交成功", Json.o("id", Json.i(apply(q, "标准", one), "id")));
        });
        r.post("partner_edit_invoice_info", q -> {
            update(q, pending(q, q.s("apply_id")));
            return Reply.ok("修改成功", null);
        });
        r.post("partner_toupdate_apply_order", q -> withdraw(q, q.s("apply_id")));
        r.post("partner-apply_invoice_delmodorder", q -> withdraw(q, q.s("id")));
        // mod: "标准" / "非标准", empty or "all" for both; the rows of a page are grouped by month.
        r.post("partner_apply_invoice_list", q -> {
            String mod = q.s("mod", "all");
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject a : q.store.where("invoice_applies", "user_id", q.uid())) {
                if ("all".equals(mod) || mod.equals(Json.s(a, "mod"))) mine.add(0, a);
            }
            Map<String, JsonObject> months = new LinkedHashMap<>();
            for (JsonObject a : Json.page(mine, q.i("page", 1), q.i("pageNums", 10))) {
                String month = Json.s(a, "create_time").substring(0, 7);
                months.computeIfAbsent(month, k -> Json.o("month", k, "list", new JsonArray())).getAsJsonArray("list")
                        .add(Json.o("id", Json.s(a, "id"), "mod", Json.s(a, "mod"), "payer_mod", Json.s(a, "payer_mod"),
                                "money", Json.s(a, "money"), "create_time", Json.s(a, "create_time"), "status", Json.s(a, "status")));
            }
            return Reply.ok(Json.o("list", new ArrayList<>(months.values())));
        });
        r.post("partner_apply_invoice_details", q -> Reply.ok(detail(q, ShopApi.mine(q, "invoice_applies", q.s("id")))));
        r.post("partner-apply_invoice_modproductDetails", q -> {
            if (!q.s("id", "").isEmpty()) return Reply.ok(detail(q, ShopApi.mine(q, "invoice_applies", q.s("id"))));
            JsonObject found = null;
            for (JsonObject a : q.store.where("invoice_applies", "user_id", q.uid())) {
                if (!"已作废".equals(Json.s(a, "status")) && cIds(a).contains(q.s("c_id"))) found = a;
            }
            if (found == null) throw Reply.fail("404", "该订单尚未申请开票");
            return Reply.ok(detail(q, found));
        });
        r.post("partner_invoice_order_list", q -> {
            JsonObject a = ShopApi.mine(q, "invoice_applies", q.s("apply_id"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject x : Json.objects(a.getAsJsonArray("orders"))) {
                JsonObject o = q.store.find("orders", "c_id", Json.s(x, "c_id"));
                rows.add(Json.o("list_id", Json.i(o, "id"), "c_id", Json.s(x, "c_id"), "goods_total_money", Json.s(x, "money"),
                        "pay_time", Json.s(o, "pay_time"), "need_user", buyer(q.store, o), "for_user", Json.s(o, "supplier_name"),
                        "payer_name", Json.s(a, "payer_name")));
            }
            return Reply.ok(paged(q, rows));
        });
        r.post("partner_set_myinvoice_info", q -> {
            JsonObject a = ShopApi.mine(q, "invoice_applies", q.s("apply_id"));
            if (!"开票完成".equals(Json.s(a, "status"))) throw Reply.fail("100", "发票尚未开具");
            a.addProperty("email", q.need("e_mail", "请输入邮箱"));
            AccountApi.notify(q.store, q.uid(), "发票已发送", "发票（" + Json.s(a, "money") + "元）已发送至" + Json.s(a, "email"));
            return Reply.ok("发送成功", null);
        });

        // ---- purchase bills: the purchase orders (table "purchases", ordered) signed for payment, and what was paid on them
        r.get("app_billlist_purorder", q -> {
            double unpaid = 0;
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject p : SalesApi.newest(q.store.where("purchases", "partner_id", org(q)))) {
                if (!bill(q, p)) continue;
                if ("待付款".equals(Json.s(p, "trade_status"))) unpaid += total(p) - paid(q.store, p);
                if (!SalesApi.hit(q.s("keywords"), p, "customer_name", "purchase_info_code", "purchase_order_code")) continue;
                rows.add(Json.o("id", "" + Json.i(p, "id"), "avatar", q.url(Json.s(q.store.get("users", Json.i(p, "purchase_id")), "avatar")),
                        "customer_name", Json.s(p, "customer_name"), "create_time", Json.s(p, "order_time"),
                        "purchase_info_code", Json.s(p, "purchase_info_code"), "trade_status", Json.s(p, "trade_status")));
            }
            int page = q.i("page", 1), size = q.i("pageSize", 10);
            if (page > 1 && Json.page(rows, page, size).isEmpty()) throw Reply.fail("404", "没有更多账单了");
            return Reply.ok(Json.o("order_total", Json.money(unpaid), "data", Json.page(rows, page, size)));
        });
        r.get("app_paydeatil_purorder", q -> {
            JsonObject p = SalesApi.row(q, "purchases", q.s("id"));
            if (!bill(q, p)) throw Reply.fail("404", "账单不存在");
            double total = total(p), sum = 0;
            String last = null;
            List<JsonObject> logs = new ArrayList<>();
            for (JsonObject pay : payments(q.store, p)) {
                sum += Json.d(pay, "money");
                last = Json.s(pay, "created_at");
                logs.add(Json.o("log_id", Json.i(pay, "id"), "mod", "采购付款", "user_id", Json.i(pay, "user_id"),
                        "outer_trade_no", Json.s(pay, "pay_token"), "c_id", Json.s(p, "purchase_order_code"), "trade_amount", Json.s(pay, "money"),
                        "create_time", last, "trade_status", "已支付", "remark", Json.s(pay, "remark"), "rank", "第" + (logs.size() + 1) + "笔",
                        "percent", (total > 0 ? Json.money(Json.d(pay, "money") * 100 / total) : "0.00") + "%"));
            }
            JsonObject sale = q.store.get("sales", Json.i(p, "order_contract_id"));
            return Reply.ok(Json.o("id", Json.i(p, "id"), "pay_condition", Json.s(p, "pay_condition").isEmpty() ? Json.s(sale, "pay_condition") : Json.s(p, "pay_condition"),
                    "goods_total_money", Json.money(total), "pay_time", last, "pay_money", Double.parseDouble(Json.money(sum)), "pay_count", logs.size(),
                    "pay_status", sum <= 0 ? "未支付" : sum < total ? "部分支付" : "已支付",
                    "purchase_good", SalesApi.lines(q, SalesApi.arrOf(p, "goods")), "pay_logs", logs));
        });

        // ---- bank cards (the caller's own)
        r.get("app_user_bank", q -> {
            JsonObject c = defaultCard(q);
            if (c == null) throw Reply.fail("404", "尚未绑定银行卡");
            JsonObject out = c.deepCopy();
            out.addProperty("user_name", Json.s(q.user(), "true_name"));
            return Reply.ok(out);
        });
        r.get("app_bank_list_capital", q -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : q.store.where("bank_cards", "user_id", q.uid())) {
                JsonObject row = c.deepCopy();
                String no = Json.s(c, "bank_card_no");
                row.addProperty("bank_card_all_no", no);
                row.addProperty("bank_card_no", no.substring(Math.max(0, no.length() - 4)));
                if (Json.i(c, "is_default") == 1) out.add(0, row); else out.add(row);
            }
            return Reply.ok(out);
        });
        r.get("app_sel_bank_capital", q -> {
            String kw = q.s("keywords", "");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject b : q.store.rows("banks")) {
                if (Json.s(b, "bank_name").contains(kw) || Json.s(b, "bank_code").equalsIgnoreCase(kw)) {
                    out.add(Json.o("bank_name", Json.s(b, "bank_name"), "bank_code", Json.s(b, "bank_code")));
                }
            }
            return Reply.ok(out);
        });
        r.post("app_add_bank_capital", q -> {
            JsonObject c = Json.o("user_id", q.uid(), "is_default", 0, "status", 0, "remark", "", "created_at", Store.now());
            card(q, c);
            q.store.add("bank_cards", c);
            return Reply.ok("添加成功", null);
        });
        r.post("app_set_bank_capital", q -> {
            JsonObject c = ShopApi.mine(q, "bank_cards", q.s("id"));
            if (Json.i(c, "status") == 1) throw Reply.fail("100", "已审核的银行卡不能修改");
            JsonObject copy = c.deepCopy();
            card(q, copy);
            for (Map.Entry<String, JsonElement> e : copy.entrySet()) c.add(e.getKey(), e.getValue());
            return Reply.ok("保存成功", null);
        });
        r.post("add_bank_overall", q -> {
            for (JsonObject x : q.store.where("bank_overall", "user_id", q.uid())) {
                if (!"未通过".equals(Json.s(x, "status"))) throw Reply.fail("100", "对公账户已提交，请勿重复申请");
            }
            String card = q.need("bankCard", "请输入银行卡号").replace(" ", ""), idCard = q.need("idCard", "请输入身份证号");
            if (!card.matches("\\d{8,30}")) throw Reply.fail("100", "银行卡号不正确");
            if (!idCard.matches("\\d{17}[\\dXx]")) throw Reply.fail("100", "身份证号不正确");
            JsonObject x = q.store.add("bank_overall", Json.o("user_id", q.uid(), "bankCard", card, "phone", q.need("phone", "请输入手机号"),
                    "name", q.need("name", "请输入姓名"), "idCard", idCard, "frontCertImg", q.need("frontCertImg", "请上传身份证正面"),
                    "backCertImg", q.need("backCertImg", "请上传身份证反面"), "status", "审核中", "created_at", Store.now()));
            return Reply.ok("提交成功", Json.o("id", Json.i(x, "id"), "status", "审核中"));
        });

        // ---- money: settled profit of the organisation's finished orders less what was withdrawn
        r.get("app_withdrawal_capital", q -> Reply.ok(Json.o("withdrawal", Json.money(balance(q)))));
        r.get("app_cash_out_capital", q -> cashOut(q, ShopApi.mine(q, "bank_cards", q.need("bank_id", "请选择银行卡")), q.s("cash"), q.s("pull_type", "")));
        r.post("withdraw", q -> {
            JsonObject c = defaultCard(q);
            if (c == null) throw Reply.fail("100", "请先添加银行卡");
            return cashOut(q, c, q.s("money"), "");
        });
        // status: 1 申请中, 2 已处理; empty for all.
        r.get("app_withdrawal_list_capital", q -> {
            String status = q.s("status", "");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject w : q.store.where("withdrawals", "org_id", org(q))) {
                if (!status.isEmpty() && !status.equals(Json.s(w, "status"))) continue;
                rows.add(0, Json.o("id", Json.i(w, "id"), "status", Json.i(w, "status"), "handle_balance_money", Json.s(w, "handle_balance_money"),
                        "create_time", Json.s(w, "create_time")));
            }
            return Reply.ok(Json.o("data", Json.page(rows, q.i("page", 1), q.i("pageSize", 10))));
        });

        // ---- order revenue, as the staff list counts it: standard = paid shop orders of the staff member's fans,
        // non-standard = the staff member's signed sales orders; profit = both. Without user_id: the whole organisation for
        // partners and general managers, else the caller's own.
        r.get("app_scantl_staff", q -> revenue(q, shopRevenue(q, staff(q))));
        r.get("app_norscantl_staff", q -> revenue(q, salesRevenue(q, staff(q))));
        r.get("app_profit_staff", q -> {
            List<JsonObject> rows = shopRevenue(q, staff(q));
            rows.addAll(salesRevenue(q, staff(q)));
            return revenue(q, rows);
        });
    }

    private static int org(Req q) {
        return Json.i(q.session(), "belong_user_id");
    }

    /** {total_nums, now_page, total_page (more pages follow), list} of one page (page, pageNums). */
    private static JsonObject paged(Req q, List<JsonObject> rows) {
        int page = q.i("page", 1), size = q.i("pageNums", 10);
        return Json.o("total_nums", rows.size(), "now_page", page, "total_page", (long) page * size < rows.size(), "list", Json.page(rows, page, size));
    }

    private static JsonObject title(JsonObject t) {
        JsonObject out = Json.o("select", false, "id", Json.i(t, "id"), "user_id", Json.i(t, "user_id"), "payer_alias", Json.s(t, "payer_name"),
                "payer_type", Json.s(t, "payer_type"), "payer_mod", Json.s(t, "payer_mod"));
        for (int i = 0; i < 6; i++) out.addProperty(INVOICE[i], Json.s(t, INVOICE[i]));
        return out;
    }

    /**
     * Copies the first n invoice fields the request carries onto a title or application. The type is 个人 or 公司 as sent,
     * else follows the kind (专用 for companies); the kind is sent or follows the type. A company needs its tax number.
     */
    private static void fill(Req q, JsonObject row, int n) {
        for (int i = 0; i < n; i++) if (q.s(INVOICE[i]) != null) row.addProperty(INVOICE[i], q.s(INVOICE[i]).trim());
        String type = q.s("payer_type", Json.s(row, "payer_type"));
        if (!"个人".equals(type) && !"公司".equals(type)) type = q.s("payer_mod", Json.s(row, "payer_mod")).contains("专用") ? "公司" : "个人";
        row.addProperty("payer_type", type);
        row.addProperty("payer_mod", q.s("payer_mod", "公司".equals(type) ? "增值税专用发票" : "增值税普通发票"));
        if (Json.s(row, "payer_name").isEmpty()) throw Reply.fail("100", "请填写发票抬头");
        if ("公司".equals(type) && Json.s(row, "payer_register_no").isEmpty()) throw Reply.fail("100", "请填写公司税号");
    }

    /** Changes a pending application only once the changed copy passes. */
    private static void update(Req q, JsonObject a) {
        JsonObject copy = a.deepCopy();
        fill(q, copy, INVOICE.length);
        for (Map.Entry<String, JsonElement> e : copy.entrySet()) a.add(e.getKey(), e.getValue());
    }

    /** The caller's paid non-standard orders not yet in an application, newest first. */
    private static List<JsonObject> invoicable(Req q) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : q.store.where("orders", "user_id", q.uid())) {
            if (OrderApi.paid(o) && !"售后中".equals(Json.s(o, "trade_status")) && Json.i(o, "complete_flag") == 0 && nonStandard(o)) out.add(0, o);
        }
        return out;
    }

    private static boolean nonStandard(JsonObject o) {
        for (JsonObject line : OrderApi.lines(o)) if ("非标品".equals(Json.s(line, "mod"))) return true;
        return false;
    }

    /** Stores an application over the orders (amounts from the store) and marks them as applied for. */
    private static JsonObject apply(Req q, String mod, List<JsonObject> orders) {
        JsonObject a = Json.o("user_id", q.uid(), "mod", mod, "status", ASKED, "post_type", 0, "img_url", "",
                "invoice_id", q.s("invoice_id", "0"), "create_time", Store.now());
        fill(q, a, INVOICE.length);
        JsonArray list = new JsonArray();
        double money = 0;
        for (JsonObject o : orders) {
            money += Json.d(o, "goods_total_money");
            list.add(Json.o("c_id", Json.s(o, "c_id"), "order_id", Json.s(o, "order_id"), "money", Json.s(o, "goods_total_money"),
                    "inner_trade_no", tradeNo(q.store, o)));
            o.addProperty("complete_flag", 1);
        }
        a.addProperty("money", Json.money(money));
        a.add("orders", list);
        return q.store.add("invoice_applies", a);
    }

    private static JsonObject pending(Req q, String id) {
        JsonObject a = ShopApi.mine(q, "invoice_applies", id);
        if (!ASKED.equals(Json.s(a, "status"))) throw Reply.fail("100", "发票已处理，不能修改");
        return a;
    }

    /** Takes back a pending application: it is void and its orders can be invoiced again. */
    private static Object withdraw(Req q, String id) {
        JsonObject a = pending(q, id);
        a.addProperty("status", "已作废");
        for (String c : cIds(a)) {
            for (JsonObject o : q.store.where("orders", "c_id", c)) o.addProperty("complete_flag", 0);
        }
        return Reply.ok("已撤回", null);
    }

    private static List<String> cIds(JsonObject a) {
        List<String> out = new ArrayList<>();
        for (JsonObject x : Json.objects(a.getAsJsonArray("orders"))) out.add(Json.s(x, "c_id"));
        return out;
    }

    private static JsonObject detail(Req q, JsonObject a) {
        List<JsonObject> orders = Json.objects(a.getAsJsonArray("orders"));
        String from = "", to = "";
        for (JsonObject x : orders) {
            JsonObject o = q.store.find("orders", "c_id", Json.s(x, "c_id"));
            String day = o == null ? "" : day(time(o));
            if (day.isEmpty()) continue;
            if (from.isEmpty() || day.compareTo(from) < 0) from = day;
            if (day.compareTo(to) > 0) to = day;
        }
        JsonObject first = orders.isEmpty() ? new JsonObject() : orders.get(0);
        JsonObject out = Json.o("id", Json.i(a, "id"), "user_id", Json.i(a, "user_id"), "mod", Json.s(a, "mod"), "status", Json.s(a, "status"),
                "post_type", Json.i(a, "post_type"), "money", Json.s(a, "money"), "create_time", Json.s(a, "create_time"),
                "payer_type", Json.s(a, "payer_type"), "payer_mod", Json.s(a, "payer_mod"), "img_url", q.url(Json.s(a, "img_url")),
                "order_count", orders.size(), "start_time", from, "end_time", to, "c_id", Json.s(first, "c_id"), "order_id", Json.s(first, "order_id"));
        for (String k : INVOICE) out.addProperty(k, Json.s(a, k));
        return out;
    }

    /** When the order was paid, else when it was placed. */
    private static String time(JsonObject o) {
        String t = Json.s(o, "pay_time");
        return t.length() >= 10 ? t : Json.s(o, "create_time");
    }

    /** The buyer as an invoice names it: company, else real name, else nickname. */
    private static String buyer(Store st, JsonObject o) {
        JsonObject u = o == null ? null : st.get("users", Json.i(o, "user_id"));
        for (String k : new String[]{"company_name", "true_name", "nickname"}) if (!Json.s(u, k).isEmpty()) return Json.s(u, k);
        return "";
    }

    /** The pay token of the order's last payment, if any. */
    private static String tradeNo(Store st, JsonObject o) {
        String no = "";
        for (JsonObject p : st.rows("payments")) {
            String id = Json.s(p, "order_id");
            if (id.equals(Json.s(o, "c_id")) || id.equals(Json.s(o, "order_id"))) no = Json.s(p, "pay_token");
        }
        return no;
    }

    /** A purchase order the caller may see that is signed for payment (待付款) or paid (业务完成). */
    private static boolean bill(Req q, JsonObject p) {
        String st = Json.s(p, "trade_status");
        return p.has("ordered") && p.get("ordered").getAsBoolean() && ("待付款".equals(st) || "业务完成".equals(st)) && SalesApi.mine(q, p, "purchase_id");
    }

    /** What is left to pay on the caller's purchase order with this code (its order_id), or -1 when it has no such bill. */
    static double unpaid(Req q, String code) {
        JsonObject p = q.store.find("purchases", "purchase_order_code", code);
        if (p == null || !bill(q, p)) return -1;
        if (!"待付款".equals(Json.s(p, "trade_status"))) throw Reply.fail("100", "订单当前状态不能支付");
        return Math.max(0, total(p) - paid(q.store, p));
    }

    private static double total(JsonObject p) {
        return SalesApi.supply(SalesApi.arrOf(p, "goods"));
    }

    /** Paid payments of a purchase order, made out to its code (the order_id its detail shows). */
    private static List<JsonObject> payments(Store st, JsonObject p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject pay : st.where("payments", "status", "paid")) {
            if (Json.s(pay, "order_id").equals(Json.s(p, "purchase_order_code"))) out.add(pay);
        }
        return out;
    }

    private static double paid(Store st, JsonObject p) {
        double sum = 0;
        for (JsonObject pay : payments(st, p)) sum += Json.d(pay, "money");
        return sum;
    }

    private static JsonObject defaultCard(Req q) {
        List<JsonObject> cards = q.store.where("bank_cards", "user_id", q.uid());
        for (JsonObject c : cards) if (Json.i(c, "is_default") == 1) return c;
        return cards.isEmpty() ? null : cards.get(0);
    }

    /** Sets a card's fields from the request; is_default "1" makes it the only default, and the first card is the default. */
    private static void card(Req q, JsonObject c) {
        for (String k : CARD) if (q.s(k) != null) c.addProperty(k, q.s(k).trim());
        String no = Json.s(c, "bank_card_no").replace(" ", "");
        c.addProperty("bank_card_no", no);
        if (Json.s(c, "bank_account_name").isEmpty()) throw Reply.fail("100", "请输入户名");
        if (Json.s(c, "bank_name").isEmpty()) throw Reply.fail("100", "请选择开户银行");
        if (!no.matches("\\d{8,30}")) throw Reply.fail("100", "银行卡号不正确");
        List<JsonObject> mine = q.store.where("bank_cards", "user_id", q.uid());
        for (JsonObject x : mine) {
            if (Json.i(x, "id") != Json.i(c, "id") && no.equals(Json.s(x, "bank_card_no"))) throw Reply.fail("100", "该银行卡已添加");
        }
        if (q.s("is_default") != null) c.addProperty("is_default", "1".equals(q.s("is_default")) ? 1 : 0);
        if (mine.isEmpty() || (mine.size() == 1 && Json.i(mine.get(0), "id") == Json.i(c, "id"))) c.addProperty("is_default", 1);
        if (Json.i(c, "is_default") == 1) {
            for (JsonObject x : mine) if (Json.i(x, "id") != Json.i(c, "id")) x.addProperty("is_default", 0);
        }
    }

    private static double balance(Req q) {
        double money = 0;
        for (JsonObject o : q.store.where("orders", "partner_id", org(q))) if (OrderApi.done(o)) money += Json.d(o, "profit");
        for (JsonObject w : q.store.where("withdrawals", "org_id", org(q))) money -= Json.d(w, "money");
        return money;
    }

    private static Object cashOut(Req q, JsonObject card, String cash, String pullType) {
        double money;
        try {
            money = Double.parseDouble(cash == null ? "" : cash.trim());
        } catch (NumberFormatException e) {
            throw Reply.fail("100", "请输入提现金额");
        }
        if (money <= 0) throw Reply.fail("100", "请输入提现金额");
        if (money > Double.parseDouble(Json.money(balance(q)))) throw Reply.fail("100", "可提现金额不足");
        q.store.add("withdrawals", Json.o("user_id", q.uid(), "org_id", org(q), "bank_id", Json.i(card, "id"), "bank_name", Json.s(card, "bank_name"),
                "money", Json.money(money), "handle_balance_money", Json.money(money), "pull_type", pullType, "status", 1, "create_time", Store.now()));
        return Reply.ok("提现申请已提交", null);
    }

    /** The staff member asked for (user_id), else "" (everyone) for partners and general managers, else the caller. */
    private static String staff(Req q) {
        return q.s("user_id", SalesApi.boss(q) ? "" : "" + q.uid());
    }

    private static List<JsonObject> shopRevenue(Req q, String staff) {
        Set<String> buyers = new LinkedHashSet<>();
        for (JsonObject f : q.store.where("fans", "owner_id", staff)) buyers.add(Json.s(f, "user_id"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : q.store.where("orders", "partner_id", org(q))) {
            if (!OrderApi.paid(o) || (!staff.isEmpty() && !buyers.contains(Json.s(o, "user_id")))) continue;
            rows.add(Json.o("c_id", Json.s(o, "c_id"), "pay_time", time(o), "good_profit_money", Json.s(o, "profit")));
        }
        return rows;
    }

    private static List<JsonObject> salesRevenue(Req q, String staff) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject s : q.store.where("sales", "partner_id", org(q))) {
            if (!SalesApi.SIGNED.contains(Json.s(s, "trade_status")) || (!staff.isEmpty() && !staff.equals(Json.s(s, "sale_id")))) continue;
            String time = Json.s(s, "create_time");
            for (JsonObject l : Json.objects(SalesApi.arrOf(s, "logs"))) if ("业务完成".equals(Json.s(l, "trade_status"))) time = Json.s(l, "create_time");
            JsonArray goods = SalesApi.arrOf(s, "goods");
            rows.add(Json.o("c_id", Json.s(s, "sale_order_code"), "pay_time", time,
                    "good_profit_money", Json.money(SalesApi.sell(goods) - SalesApi.supply(goods))));
        }
        return rows;
    }

    /** Rows received today ("today" 1) or between min_time and max_time, newest first, one page. */
    private static Object revenue(Req q, List<JsonObject> rows) {
        String today = Store.now().substring(0, 10), from = day(q.s("min_time")), to = day(q.s("max_time"));
        rows.removeIf(x -> {
            String d = day(Json.s(x, "pay_time"));
            return ("1".equals(q.s("today")) && !d.equals(today)) || (!from.isEmpty() && d.compareTo(from) < 0) || (!to.isEmpty() && d.compareTo(to) > 0);
        });
        rows.sort((a, b) -> Json.s(b, "pay_time").compareTo(Json.s(a, "pay_time")));
        return Reply.ok(Json.o("data", Json.page(rows, q.i("page", 1), q.i("pageSize", 10))));
    }

    private static String day(String time) {
        return time == null ? "" : time.trim().substring(0, Math.min(10, time.trim().length()));
    }
}
