// Stand-in for the app's backend server: the account calls (register, SMS code, login, identities, profile,
// e-sign certification) and the mine-page calls (figures, messages, fans, promotion pages and visitors).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class AccountApi {

    static void register(Routes r) {
        // ---- sign-in, register, password
        r.openGet("send-sms-code", q -> {
            String phone = q.need("phone", "请输入手机号");
            if (!phone.matches("1\\d{10}")) throw Reply.fail("100", "手机号格式不正确");
            q.store.sendSms(phone, q.s("type", "LOGIN_CODE"));
            return Reply.ok("验证码已发送", null);
        });
        r.openPost("login", q -> {
            JsonObject u;
            if ("2".equals(q.s("loginType"))) {
                String phone = q.need("phone", "请输入手机号");
                if (!q.store.smsMatches(phone, q.s("phoneCode"))) throw Reply.fail("100", "验证码错误");
                u = q.store.find("users", "phone", phone);
                if (u == null) throw Reply.fail("100", "该手机号未注册");
            } else {
                u = byNameOrPhone(q.store, q.need("name", "请输入账号"));
                if (u == null || !Json.s(u, "password").equals(q.s("password"))) throw Reply.fail("100", "账号或密码错误");
            }
            return Reply.ok("登录成功", Json.o("token", q.store.login(u), "user_id", Json.i(u, "id"), "name", Json.s(u, "name"),
                    "phone", Json.s(u, "phone"), "nickname", Json.s(u, "nickname")));
        });
        // One-tap login needs the carrier's number check, which this machine has not got.
        r.openPost("get_local_phone", q -> Json.o("code", "100", "msg", "本机号码一键登录不可用，请用验证码登录", "data", null));
        r.openPost("app_get_phone", q -> {
            JsonObject u = byNameOrPhone(q.store, q.need("name", "请输入账号"));
            if (u == null) throw Reply.fail("404", "账号不存在");
            return Reply.ok(Json.o("phone", Json.s(u, "phone")));
        });
        r.openPost("super_register", q -> {
            String phone = q.need("phone", "请输入手机号");
            if (!q.store.smsMatches(phone, q.s("phoneCode"))) throw Reply.fail("100", "验证码错误");
            if (q.store.find("users", "phone", phone) != null) throw Reply.fail("100", "该手机号已注册");
            String pwd = q.need("pwd", "请输入密码");
            JsonObject u = q.store.add("users", Json.o("name", phone, "phone", phone, "password", pwd,
                    "nickname", q.s("nickname", phone), "true_name", "", "avatar", "", "sex", "", "mail", "",
                    "province", q.s("province", ""), "city", q.s("city", ""), "county", q.s("district", ""), "address", "",
                    "company_name", "", "created_at", Store.now()));
            JsonArray roles = new JsonArray();
            roles.add(Json.o("role_name", "合伙人", "belong_user_id", Json.i(u, "id")));
            u.add("roles", roles);
            return Reply.ok("注册成功", null);
        });
        r.openPost("role_reset_pwd", q -> {
            String phone = q.need("phone", "请输入手机号");
            JsonObject u = q.store.find("users", "phone", phone);
            if (u == null) throw Reply.fail("100", "该手机号未注册");
            if (!q.store.smsMatches(phone, q.s("phoneCode"))) throw Reply.fail("100", "验证码错误");
            u.addProperty("password", q.need("password", "请输入新密码"));
            return Reply.ok("密码已修改", null);
        });
        r.post("role_reset_phone", q -> {
            JsonObject u = q.user();
            String phone = q.need("new_phone", "请输入新手机号");
            if (!Json.s(u, "password").equals(q.s("password"))) throw Reply.fail("100", "密码错误");
            if (!q.store.smsMatches(phone, q.s("code"))) throw Reply.fail("100", "验证码错误");
            JsonObject other = q.store.find("users", "phone", phone);
            if (other != null && other != u) throw Reply.fail("100", "该手机号已被使用");
            if (Json.s(u, "name").equals(Json.s(u, "phone"))) u.addProperty("name", phone);
            u.addProperty("phone", phone);
            return Reply.ok("手机号已更换", null);
        });
        r.openGet("logout", q -> {
            q.store.logout(q.token());
            return Reply.ok("已退出登录", null);
        });
        r.post("super_cancel", q -> {
            q.store.logout(q.token());
            return Reply.ok("已退出登录", null);
        });

        // ---- identities (roles in a partner's organisation)
        r.post("role_list", q -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject role : Json.objects(q.user().getAsJsonArray("roles"))) {
                JsonObject owner = q.store.get("users", Json.i(role, "belong_user_id"));
                out.add(Json.o("org_code", org(owner), "role_name", Json.s(role, "role_name"),
                        "belong_user_id", Json.i(role, "belong_user_id"), "select", current(q, role),
                        "belong_user", Json.o("id", Json.i(owner, "id"), "name", Json.s(owner, "nickname"),
                                "partner_id", Json.i(owner, "id"), "role", "合伙人", "app_login", 1,
                                "created_at", Json.s(owner, "created_at"))));
            }
            return Reply.ok(out);
        });
        r.post("role_login", q -> enter(q, q.s("role_name"), q.s("belong_user_id")));
        r.post("role_super_list", q -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject role : Json.objects(q.user().getAsJsonArray("roles"))) {
                if (!"合伙人".equals(Json.s(role, "role_name"))) continue;
                out.add(Json.o("id", Json.s(role, "belong_user_id"), "org", org(q.store.get("users", Json.i(role, "belong_user_id"))),
                        "select", current(q, role)));
            }
            return Reply.ok(Json.o("list", out));
        });
        r.post("role_super_login", q -> enter(q, "合伙人", q.s("id")));
        r.get("role_info", q -> {
            JsonObject s = q.session();
            return Reply.ok(Json.o("role_name", Json.s(s, "role_name"), "belong_user_id", Json.s(s, "belong_user_id"),
                    "org_code", org(q.store.get("users", Json.i(s, "belong_user_id")))));
        });
        // Ends the tie to the organisation of the current identity (not one's own).
        r.get("app_unbund_partner", q -> {
            JsonObject s = q.session();
            if (Json.i(s, "belong_user_id") == q.uid()) throw Reply.fail("100", "不能与自己的服务商解约");
            JsonArray roles = q.user().getAsJsonArray("roles");
            for (int i = roles.size() - 1; i >= 0; i--) {
                if (Json.i(roles.get(i).getAsJsonObject(), "belong_user_id") == Json.i(s, "belong_user_id")) roles.remove(i);
            }
            s.addProperty("role_name", roles.size() > 0 ? Json.s(roles.get(0).getAsJsonObject(), "role_name") : "");
            s.addProperty("belong_user_id", roles.size() > 0 ? Json.i(roles.get(0).getAsJsonObject(), "belong_user_id") : q.uid());
            return Reply.ok("已解约", null);
        });

        // ---- profile
        r.post("userInfo", q -> {
            JsonObject u = q.user();
            JsonObject out = Json.o("id", Json.i(u, "id"), "tel", Json.s(u, "phone"), "role_name", Json.s(q.session(), "role_name"));
            for (String k : new String[]{"name", "nickname", "true_name", "sex", "mail", "province", "city", "county", "address", "company_name"}) {
                out.addProperty(k, Json.s(u, k));
            }
            out.addProperty("avatar", q.url(Json.s(u, "avatar")));
            return Reply.ok(out);
        });
        r.post("updateUser", q -> {
            JsonObject u = q.user();
            for (String k : new String[]{"mail", "nickname", "sex", "avatar", "true_name", "province", "city", "county", "address"}) {
                if (q.s(k) != null) u.addProperty(k, q.s(k));
            }
            return Reply.ok("保存成功", null);
        });
        r.post("updateAddress", q -> {
            JsonObject u = q.user();
            for (String k : new String[]{"province", "city", "county"}) if (q.s(k) != null) u.addProperty(k, q.s(k));
            if (q.s("adress") != null) u.addProperty("address", q.s("adress"));
            return Reply.ok("保存成功", null);
        });
        r.post("qrCode", q -> Reply.ok(Json.o("qr_code", q.url("img/qr-" + q.uid() + ".png"),
                "promote_url", q.url("pages/1?partner_id=" + Json.s(q.session(), "belong_user_id")))));
        r.openPost("about_us", q -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject a : q.store.rows("about_us")) out.add(Json.o("mod", Json.s(a, "mod"), "contents", Json.s(a, "contents")));
            return Reply.ok(out);
        });
        r.openPost("app_suppiler_apply", q -> {
            String phone = q.need("phone", "请输入手机号");
            if (!q.store.smsMatches(phone, q.s("phoneCode"))) throw Reply.fail("100", "验证码错误");
            q.store.add("supplier_applies", Json.o("user_name", q.need("user_name", "请输入公司名称"), "contact", q.s("contact", ""),
                    "phone", phone, "type", q.s("type", ""), "status", "待审核", "created_at", Store.now()));
            return Reply.ok("提交成功，请等待审核", null);
        });

        // ---- e-sign certification (person account, then company account)
        r.get("app_esign_partner", q -> {
            JsonObject e = q.store.find("esign_accounts", "user_id", q.uid());
            if (e == null) throw Reply.fail("404", "尚未认证");
            return Reply.ok(e);
        });
        r.get("add_account", q -> addPerson(q, q.s("name"), q.s("card_id"), q.s("phone")));
        r.get("add_account/*", q -> addPerson(q, part(q, 0), part(q, 1), part(q, 2)));
        r.get("add_company_account", q -> addCompany(q, q.s("company_name"), q.s("licensecode"), q.s("name"), q.s("card_id")));
        r.get("add_company_account/*", q -> addCompany(q, part(q, 0), part(q, 1), part(q, 2), part(q, 3)));
        r.get("del_account/*", q -> {
            JsonObject e = esign(q);
            if (!Json.s(e, "account_id").equals(part(q, 0))) throw Reply.fail("404", "账号不存在");
            e.addProperty("account_id", "");
            return Reply.ok("已删除", null);
        });
        r.get("del_company_account/*", q -> {
            JsonObject e = esign(q);
            if (!Json.s(e, "org_id").equals(part(q, 0))) throw Reply.fail("404", "机构不存在");
            e.addProperty("org_id", "");
            q.user().addProperty("company_name", "");
            return Reply.ok("已删除", null);
        });

        // ---- mine page figures
        r.post("scantl_record", q -> {
            int org = Json.i(q.session(), "belong_user_id");
            String today = Store.now().substring(0, 10);
            int allOrders = 0, todayOrders = 0, allFans = 0, todayFans = 0;
            double allMoney = 0, todayMoney = 0, waitMoney = 0;
            for (JsonObject o : q.store.where("orders", "partner_id", org)) {
                boolean isToday = Json.s(o, "create_time").startsWith(today);
                if (OrderApi.open(o)) {
                    allOrders++;
                    if (isToday) todayOrders++;
                }
                if (OrderApi.paid(o)) {
                    allMoney += Json.d(o, "profit");
                    if (isToday) todayMoney += Json.d(o, "profit");
                    if (!OrderApi.done(o)) waitMoney += Json.d(o, "profit");
                }
            }
            for (JsonObject f : q.store.where("fans", "owner_id", org)) {
                allFans++;
                if (Json.s(f, "created_at").startsWith(today)) todayFans++;
            }
            return Reply.ok(Json.o("waitMoney", Json.money(waitMoney), "todayMoney", Json.money(todayMoney), "allMoney", Json.money(allMoney),
                    "allFans", "" + allFans, "todayFans", "" + todayFans, "allOrders", "" + allOrders, "todayOders", "" + todayOrders));
        });
        // type: "0" all, "1" today, "2" yesterday, "3" last seven days, "4" this month.
        r.get("super_scantl_record", q -> {
            int org = Json.i(q.session(), "belong_user_id");
            String[] span = period(q.s("type", "0"));
            int fans = 0, orders = 0;
            double money = 0, profit = 0;
            for (JsonObject f : q.store.where("fans", "owner_id", org)) if (within(Json.s(f, "created_at"), span)) fans++;
            for (JsonObject o : q.store.where("orders", "partner_id", org)) {
                if (!within(Json.s(o, "create_time"), span) || !OrderApi.open(o)) continue;
                orders++;
                money += Json.d(o, "total_money");
                if (OrderApi.paid(o)) profit += Json.d(o, "profit");
            }
            return Reply.ok(Json.o("allFans", "" + fans, "allOrders", "" + orders, "allOrdersMoney", Json.money(money), "allProfit", Json.money(profit)));
        });

        // ---- messages
        r.post("message_unread_num", q -> Reply.ok(Json.o("unread_num", unread(q))));
        r.post("message_list", q -> {
            String filter = q.s("is_read", "");
            if ("0".equals(filter)) filter = "未读";
            if ("1".equals(filter)) filter = "已读";
            List<JsonObject> all = new ArrayList<>();
            for (JsonObject m : q.store.where("messages", "user_id", q.uid())) {
                if (filter.isEmpty() || filter.equals(Json.s(m, "is_read"))) all.add(0, m);
            }
            return Reply.ok(Json.o("data", Json.page(all, q.i("page", 1), q.i("pageSize", 10)), "total", all.size(), "unread_num", unread(q)));
        });
        r.post("message_read", q -> {
            ShopApi.mine(q, "messages", q.s("id")).addProperty("is_read", "已读");
            return Reply.ok("已读", null);
        });

        // ---- fans
        r.get("role_fans", q -> {
            int org = Json.i(q.session(), "belong_user_id");
            String name = q.s("nickname", "");
            String today = Store.now().substring(0, 10);
            List<JsonObject> all = new ArrayList<>();
            for (JsonObject f : q.store.where("fans", "owner_id", org)) {
                JsonObject u = q.store.get("users", Json.i(f, "user_id"));
                if (u == null || ("1".equals(q.s("today")) && !Json.s(f, "created_at").startsWith(today))) continue;
                if (!name.isEmpty() && !(Json.s(u, "nickname") + Json.s(f, "note_name") + Json.s(u, "phone")).contains(name)) continue;
                int num = 0;
                double money = 0;
                for (JsonObject o : q.store.where("orders", "user_id", Json.i(u, "id"))) {
                    if (!OrderApi.open(o)) continue;
                    num++;
                    money += Json.d(o, "total_money");
                }
                all.add(Json.o("id", Json.s(u, "id"), "user_id", Json.s(u, "id"), "phone", Json.s(u, "phone"),
                        "avatar", q.url(Json.s(u, "avatar")), "nickname", Json.s(u, "nickname"), "province", Json.s(u, "province"),
                        "city", Json.s(u, "city"), "order_num", "" + num, "order_money", Json.money(money),
                        "note_name", Json.s(f, "note_name"), "created_at", Json.s(f, "created_at")));
            }
            return Reply.ok(Json.o("data", Json.page(all, q.i("page", 1), q.i("pageSize", 10)), "total", all.size()));
        });
        r.post("edit_user_note", q -> {
            for (JsonObject f : q.store.where("fans", "owner_id", Json.i(q.session(), "belong_user_id"))) {
                if (Json.s(f, "user_id").equals(q.s("user_id"))) {
                    f.addProperty("note_name", q.s("note_name", ""));
                    return Reply.ok("备注已修改", null);
                }
            }
            throw Reply.fail("404", "粉丝不存在");
        });

        // ---- promotion pages and their visitors (pageNum = page number, page = page size)
        r.post("promote_list", q -> {
            String key = q.s("keyword", "");
            List<JsonObject> all = new ArrayList<>();
            for (JsonObject p : q.store.where("promotions", "user_id", q.uid())) {
                if (!Json.s(p, "title").contains(key)) continue;
                all.add(Json.o("promote_id", Json.s(p, "id"), "title", Json.s(p, "title"), "promote_url", q.url(Json.s(p, "promote_url")),
                        "log_count", "" + q.store.where("visitors", "promote_id", Json.i(p, "id")).size(),
                        "created_at", Json.s(p, "created_at"), "updated_at", Json.s(p, "updated_at")));
            }
            return Reply.ok(Json.o("data", Json.page(all, q.i("pageNum", 1), q.i("page", 10)), "total", all.size()));
        });
        r.post("promote_visitor", q -> {
            String key = q.s("keyword", ""), from = q.s("begin_time", ""), to = q.s("end_time", "");
            List<JsonObject> all = new ArrayList<>();
            for (JsonObject p : q.store.where("promotions", "user_id", q.uid())) {
                for (JsonObject v : q.store.where("visitors", "promote_id", Json.i(p, "id"))) {
                    String day = Json.s(v, "created_at");
                    if (!(Json.s(v, "phone") + Json.s(v, "keyword")).contains(key)) continue;
                    if ((!from.isEmpty() && day.compareTo(from) < 0) || (!to.isEmpty() && day.substring(0, 10).compareTo(to) > 0)) continue;
                    all.add(visitor(q, p, v));
                }
            }
            return Reply.ok(Json.o("data", Json.page(all, q.i("pageNum", 1), q.i("page", 10)), "total", all.size()));
        });
    }

    // ---- helpers

    private static JsonObject byNameOrPhone(Store st, String name) {
        JsonObject u = st.find("users", "name", name);
        return u != null ? u : st.find("users", "phone", name);
    }

    /** The organisation a partner heads, as the identity lists show it. */
    static String org(JsonObject partner) {
        if (partner == null) return "";
        String c = Json.s(partner, "company_name");
        return c.isEmpty() ? Json.s(partner, "nickname") + "的服务部" : c;
    }

    private static boolean current(Req q, JsonObject role) {
        JsonObject s = q.session();
        return Json.s(s, "role_name").equals(Json.s(role, "role_name")) && Json.i(s, "belong_user_id") == Json.i(role, "belong_user_id");
    }

    /** Switches the session to one of the account's identities. */
    private static Object enter(Req q, String roleName, String belongUserId) {
        for (JsonObject role : Json.objects(q.user().getAsJsonArray("roles"))) {
            if (Json.s(role, "role_name").equals(roleName) && Json.s(role, "belong_user_id").equals(belongUserId)) {
                JsonObject s = q.session();
                s.addProperty("role_name", roleName);
                s.addProperty("belong_user_id", Json.i(role, "belong_user_id"));
                JsonObject owner = q.store.get("users", Json.i(role, "belong_user_id"));
                return Reply.ok("登录成功", Json.o("token", q.token(), "role_name", roleName,
                        "belong_user_id", belongUserId, "belong_user", Json.s(owner, "nickname"), "org_code", org(owner)));
            }
        }
        throw Reply.fail("100", "没有该身份");
    }

    private static String part(Req q, int i) {
        return i < q.rest.size() ? q.rest.get(i) : "";
    }

    private static JsonObject esign(Req q) {
        JsonObject e = q.store.find("esign_accounts", "user_id", q.uid());
        if (e == null) {
            e = q.store.add("esign_accounts", Json.o("user_id", q.uid(), "peason_name", "", "peason_card", "", "peason_tel", "",
                    "account_id", "", "company_name", "", "company_code", "", "company_person", "", "company_card", "", "org_id", ""));
        }
        return e;
    }

    private static Object addPerson(Req q, String name, String card, String phone) {
        if (name == null || name.isEmpty() || card == null || !card.matches("\\d{17}[\\dXx]")) throw Reply.fail("100", "姓名或身份证号不正确");
        JsonObject e = esign(q);
        if (!Json.s(e, "account_id").isEmpty()) throw Reply.fail("53000000", "个人账号已存在");
        e.addProperty("peason_name", name);
        e.addProperty("peason_card", card);
        e.addProperty("peason_tel", phone == null ? "" : phone);
        e.addProperty("account_id", "A" + Json.i(e, "id") + "-" + card.substring(card.length() - 4));
        return Reply.ok("个人账号已创建", Json.o("account_id", Json.s(e, "account_id")));
    }

    private static Object addCompany(Req q, String company, String code, String person, String card) {
        if (company == null || company.isEmpty() || code == null || code.isEmpty()) throw Reply.fail("100", "请填写企业名称和信用代码");
        JsonObject e = esign(q);
        if (Json.s(e, "account_id").isEmpty()) throw Reply.fail("100", "请先创建经办人账号");
        e.addProperty("company_name", company);
        e.addProperty("company_code", code);
        e.addProperty("company_person", person == null ? "" : person);
        e.addProperty("company_card", card == null ? "" : card);
        e.addProperty("org_id", "O" + Json.i(e, "id") + "-" + code.substring(Math.max(0, code.length() - 4)));
        q.user().addProperty("company_name", company);
        return Reply.ok("企业账号已创建", Json.o("org_id", Json.s(e, "org_id")));
    }

    private static int unread(Req q) {
        int n = 0;
        for (JsonObject m : q.store.where("messages", "user_id", q.uid())) if ("未读".equals(Json.s(m, "is_read"))) n++;
        return n;
    }

    /** Leaves a reminder message for an account. */
    static void notify(Store st, int userId, String title, String content) {
        st.add("messages", Json.o("user_id", userId, "title", title, "content", content, "is_read", "未读", "create_time", Store.now()));
    }

    private static JsonObject visitor(Req q, JsonObject promote, JsonObject v) {
        JsonObject c = null;
        for (JsonObject x : q.store.where("customers", "tel", Json.s(v, "phone"))) {
            if (Json.i(x, "partner_id") == Json.i(q.session(), "belong_user_id")) c = x;
        }
        JsonObject customer = Json.o("customer_name", Json.s(c, "true_name"), "tel", Json.s(v, "phone"), "company_name", Json.s(c, "company"),
                "province", Json.s(c, "province"), "city", Json.s(c, "city"), "area", Json.s(c, "county"), "adress", Json.s(c, "adress"));
        return Json.o("id", Json.s(v, "id"), "phone", Json.s(v, "phone"), "keyword", Json.s(v, "keyword"), "created_at", Json.s(v, "created_at"),
                "status", c == null ? "1" : "2", "promote", Json.o("title", Json.s(promote, "title"), "promote_url", q.url(Json.s(promote, "promote_url"))),
                "customer", customer);
    }

    /** [from, to) as "yyyy-MM-dd HH:mm:ss" texts for the statistics tabs. */
    private static String[] period(String type) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd 00:00:00");
        Calendar c = Calendar.getInstance();
        String tomorrow;
        c.add(Calendar.DATE, 1);
        tomorrow = f.format(c.getTime());
        c.add(Calendar.DATE, -1);
        switch (type) {
            case "1":
                return new String[]{f.format(c.getTime()), tomorrow};
            case "2": {
                String today = f.format(c.getTime());
                c.add(Calendar.DATE, -1);
                return new String[]{f.format(c.getTime()), today};
            }
            case "3":
                c.add(Calendar.DATE, -6);
                return new String[]{f.format(c.getTime()), tomorrow};
            case "4":
                c.set(Calendar.DAY_OF_MONTH, 1);
                return new String[]{f.format(c.getTime()), tomorrow};
            default:
                return new String[]{"", tomorrow};
        }
    }

    private static boolean within(String time, String[] span) {
        return time.compareTo(span[0]) >= 0 && time.compareTo(span[1]) < 0;
    }
}
