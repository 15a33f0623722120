// Stand-in for the app's backend server: the shop calls (home, search, product, cart, share) and the pictures,
// pages and uploads it serves; it also registers the account and order calls (AccountApi, OrderApi).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import javax.imageio.ImageIO;

public class ShopApi {

    public static void register(Routes r) {
        AccountApi.register(r);
        OrderApi.register(r);

        // ---- pictures, pages and uploads
        r.openGet("img/*", q -> picture(String.join("/", q.rest)));
        r.openGet("files/*", q -> {
            byte[] f = q.store.file(q.path);
            if (f == null) throw Reply.fail("404", "文件不存在");
            return f;
        });
        r.openGet("pages/*", q -> {
            JsonObject p = q.store.need("pages", q.rest.isEmpty() ? "" : q.rest.get(0));
            return "<html><head><meta charset=\"utf-8\"><title>" + Json.s(p, "title") + "</title></head><body>"
                    + Json.s(p, "html") + "</body></html>";
        });
        // Multipart upload (part "file_upload"): keeps the file and answers its address.
        r.openPost("push_file_upload", q -> {
            if (q.files.isEmpty()) throw Reply.fail("100", "请选择文件");
            String part = q.files.containsKey("file_upload") ? "file_upload" : q.files.keySet().iterator().next();
            String name = q.fileNames.get(part);
            String url = q.url(q.store.putFile(name, q.files.get(part)));
            String suffix = name != null && name.contains(".") ? name.substring(name.lastIndexOf('.') + 1) : "";
            return Reply.ok("上传成功", Json.o("saveUrl", url, "url", url, "src", url, "name", name, "suffix", suffix));
        });

        // ---- home
        r.get("get_media_list/app_home/banners", q -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject b : q.store.rows("banners")) out.add(Json.o("id", Json.i(b, "id"), "img", q.url(Json.s(b, "img"))));
            return Reply.ok(out);
        });
        r.post("mobile_goodsClass", ShopApi::topClasses);
        r.post("home_goodsClass", ShopApi::topClasses);
        r.get("get_goods_class_list", ShopApi::classTree);
        r.get("mobile_home", q -> {
            List<JsonObject> hot = new ArrayList<>();
            for (JsonObject g : q.store.where("goods", "hot", true)) {
                JsonObject sp = cheapest(q.store, g);
                if (sp == null) continue;
                hot.add(Json.o("spec_id", Json.i(sp, "id"), "s_img", q.url(firstImg(g)), "title", Json.s(g, "title"),
                        "min_price", Json.s(sp, "sale_price"), "min_supply_price", Json.s(sp, "partner_price")));
            }
            List<JsonObject> scenes = new ArrayList<>();
            for (JsonObject s : q.store.rows("scenes")) {
                List<JsonObject> labels = new ArrayList<>();
                for (JsonObject l : Json.objects(s.getAsJsonArray("label"))) {
                    labels.add(Json.o("id", Json.s(l, "id"), "name", Json.s(l, "name"), "scene_id", Json.s(s, "id")));
                }
                scenes.add(Json.o("id", Json.s(s, "id"), "name", Json.s(s, "name"), "icon", q.url(Json.s(s, "icon")), "label", labels));
            }
            return Reply.ok(Json.o("hotGoods", hot, "scene", scenes));
        });
        r.post("app_goods_newlist", ShopApi::goodsList);

        // ---- search
        r.get("user-search-log", q -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject l : q.store.where("search_logs", "user_id", q.uid())) out.add(0, Json.o("keys", Json.s(l, "keys")));
            return Reply.ok(out);
        });
        r.get("user-search-clear", q -> {
            for (JsonObject l : q.store.where("search_logs", "user_id", q.uid())) q.store.remove("search_logs", Json.i(l, "id"));
            return Reply.ok("搜索记录已清空", null);
        });
        r.get("app_hot_search", q -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject h : q.store.rows("hot_search")) out.add(Json.o("keys", Json.s(h, "keys")));
            return Reply.ok(Json.o("data", out));
        });
        r.post("goods_spec_list", ShopApi::specList);
        r.get("goods_activity_list", q -> {
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject sp : q.store.rows("specs")) {
                JsonObject g = good(q.store, sp);
                if (contains(g.getAsJsonArray("activity"), q.s("type")) && matchesText(g, sp, q.s("title"))) found.add(sp);
            }
            sortByPrice(found, q.s("price_sort"), q.session());
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject sp : Json.page(found, q.i("page", 1), q.i("pageSize", 10))) out.add(specRow(q, sp));
            return Reply.ok(Json.o("data", out, "total", found.size()));
        });
        r.post("discounts_list", q -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject d : Json.page(q.store.rows("discounts"), q.i("page", 1), q.i("pageSize", 10))) out.add(discount(q, d));
            return Reply.ok(Json.o("data", out, "total", q.store.rows("discounts").size()));
        });
        r.post("discounts_detail", q -> {
            JsonObject d = q.store.need("discounts", q.s("id"));
            JsonObject out = specDetail(q, q.store.need("specs", Json.s(d, "spec_id")));
            for (Map.Entry<String, JsonElement> e : discount(q, d).entrySet()) out.add(e.getKey(), e.getValue());
            return Reply.ok(out);
        });

        // ---- product
        r.post("goods_spec_detail", q -> Reply.ok(specDetail(q, q.store.need("specs", q.s("spec_id")))));
        r.post("good_detail", q -> {
            JsonObject g = q.store.need("goods", q.s("id"));
            List<JsonObject> specs = q.store.where("specs", "good_id", Json.i(g, "id"));
            List<JsonObject> out = new ArrayList<>();
            double minSale = Double.MAX_VALUE, maxSale = 0, minSupply = Double.MAX_VALUE, maxSupply = 0, maxProfit = 0;
            for (JsonObject sp : specs) {
                double sale = Json.d(sp, "sale_price"), supply = Json.d(sp, "partner_price");
                minSale = Math.min(minSale, sale);
                maxSale = Math.max(maxSale, sale);
                minSupply = Math.min(minSupply, supply);
                maxSupply = Math.max(maxSupply, supply);
                maxProfit = Math.max(maxProfit, sale - supply);
                out.add(Json.o("spec_id", Json.s(sp, "id"), "spec_title", Json.s(sp, "spec_title"), "spu", Json.s(sp, "spu"),
                        "sale_price", Json.s(sp, "sale_price"), "partner_price", Json.s(sp, "partner_price"),
                        "profit", Json.money(sale - supply), "unit", Json.s(g, "unit"), "unit_min_nums", Json.s(g, "unit_min_nums"),
                        "size", 0, "media", q.url(firstImg(g)), "spec_attr", sp.get("spec_attr")));
            }
            if (specs.isEmpty()) minSale = minSupply = 0;
            return Reply.ok(Json.o("id", Json.s(g, "id"), "title", Json.s(g, "title"), "brand", Json.s(g, "brand"),
                    "unit", Json.s(g, "unit"), "mod", Json.s(g, "mod"), "origin", Json.s(g, "origin"),
                    "describe", Json.s(g, "describe"), "ensure_describe", Json.s(g, "ensure_describe"),
                    "media_files", media(q, g), "min_price", Json.money(minSale), "max_price", Json.money(maxSale),
                    "min_gyl_price", Json.money(minSupply), "max_gyl_price", Json.money(maxSupply),
                    "max_profit", Json.money(maxProfit), "goods_spec_new", out));
        });
        r.post("cart_number", q -> Reply.ok(Json.o("number", "" + q.store.where("carts", "user_id", q.uid()).size())));

        // ---- cart
        r.post("add_collect", q -> {
            JsonElement info = Json.GSON.fromJson(q.s("spec_info", "[]"), JsonElement.class);
            int added = 0;
            for (JsonObject it : Json.objects(info != null && info.isJsonArray() ? info.getAsJsonArray() : new JsonArray())) {
                int num = amount(it);
                JsonObject sp = q.store.need("specs", Json.s(it, "spec_id"));
                if (num <= 0) continue;
                JsonObject row = cartRow(q, Json.i(sp, "id"));
                int total = (row == null ? 0 : Json.i(row, "num")) + num;
                if (total > Json.i(sp, "stock_nums")) throw Reply.fail("100", "库存不足");
                if (row == null) {
                    q.store.add("carts", Json.o("user_id", q.uid(), "spec_id", Json.i(sp, "id"), "num", total, "created_at", Store.now()));
                } else {
                    row.addProperty("num", total);
                }
                added++;
            }
            if (added == 0) throw Reply.fail("100", "请选择数量");
            return Reply.ok("已加入购物车", null);
        });
        r.post("cart_list", q -> {
            Map<Integer, JsonObject> groups = new LinkedHashMap<>();
            for (JsonObject c : q.store.where("carts", "user_id", q.uid())) {
                JsonObject sp = q.store.get("specs", Json.i(c, "spec_id"));
                if (sp == null) continue;
                JsonObject g = good(q.store, sp);
                JsonObject group = groups.get(Json.i(g, "id"));
                if (group == null) {
                    group = Json.o("spec_id", Json.s(sp, "id"), "title", Json.s(g, "title"), "goods_img", q.url(firstImg(g)),
                            "amount", 0, "ischeck", false, "data", new ArrayList<>());
                    groups.put(Json.i(g, "id"), group);
                }
                double price = price(sp, q.session());
                group.addProperty("amount", Double.parseDouble(Json.money(group.get("amount").getAsDouble() + price * Json.i(c, "num"))));
                group.getAsJsonArray("data").add(Json.o("cart_id", Json.s(c, "id"), "spec_id", Json.s(sp, "id"),
                        "spec_title", Json.s(sp, "spec_title"), "num", Json.s(c, "num"), "price", Json.money(price),
                        "unit", Json.s(g, "unit"), "unit_min_nums", Json.s(g, "unit_min_nums"), "stock_nums", Json.s(sp, "stock_nums"),
                        "choose", false, "ischeck", false, "checked", true));
            }
            return Reply.ok(new ArrayList<>(groups.values()));
        });
        r.post("cart_num_update", q -> {
            JsonObject c = mine(q, "carts", q.s("cart_id"));
            JsonObject sp = q.store.need("specs", Json.s(c, "spec_id"));
            int num = q.i("num", 0);
            if (num > Json.i(sp, "stock_nums")) {
                c.addProperty("num", Json.i(sp, "stock_nums"));
                throw Reply.fail("100", "库存不足，最多 " + Json.s(sp, "stock_nums") + " 件");
            }
            if (num <= 0) throw Reply.fail("100", "数量至少为 1");
            c.addProperty("num", num);
            return Reply.ok("修改成功", null);
        });
        r.post("cart_delete", q -> {
            boolean all = "true".equals(q.s("all"));
            List<String> ids = q.list("cart_id");
            for (JsonObject c : q.store.where("carts", "user_id", q.uid())) {
                if (all || ids.contains(Json.s(c, "id"))) q.store.remove("carts", Json.i(c, "id"));
            }
            return Reply.ok("删除成功", null);
        });

        // ---- share
        r.get("user_share_info", q -> {
            JsonObject s = q.session();
            return Reply.ok(Json.o("user_id", Json.s(s, "user_id"), "partner_id", Json.s(s, "belong_user_id")));
        });
        r.post("generate_good_share", q -> {
            JsonObject sp = q.store.need("specs", q.s("spec_id"));
            return Reply.ok(Json.o("url", q.url("img/share-" + Json.s(sp, "good_id") + "-" + Json.s(sp, "id") + "-" + q.uid() + ".png")));
        });
    }

    // ---- helpers shared by the shop calls

    static JsonObject good(Store st, JsonObject spec) {
        return st.get("goods", Json.i(spec, "good_id"));
    }

    static String firstImg(JsonObject g) {
        JsonArray img = g.getAsJsonArray("img");
        return img != null && img.size() > 0 ? img.get(0).getAsString() : "";
    }

    static JsonObject media(Req q, JsonObject g) {
        List<String> img = new ArrayList<>();
        for (JsonElement e : g.getAsJsonArray("img")) img.add(q.url(e.getAsString()));
        return Json.o("video", q.url(Json.s(g, "video")), "img", img);
    }

    /** Partners, general managers and buyers buy at the partner price; others see the sale price. */
    static boolean partnerSide(JsonObject session) {
        String role = Json.s(session, "role_name");
        return "合伙人".equals(role) || "总经理".equals(role) || "采购员".equals(role);
    }

    static double price(JsonObject spec, JsonObject session) {
        return Json.d(spec, partnerSide(session) ? "partner_price" : "sale_price");
    }

    /** The quantity of a {spec_id, size} item (also read as num or number). */
    static int amount(JsonObject it) {
        for (String k : new String[]{"size", "num", "number"}) if (it.has(k)) return Json.i(it, k);
        return 0;
    }

    /** A row of the caller's own (user_id) in a collection, else "404". */
    static JsonObject mine(Req q, String name, String id) {
        JsonObject o = q.store.need(name, id);
        if (Json.i(o, "user_id") != q.uid()) throw Reply.fail("404", "记录不存在");
        return o;
    }

    private static JsonObject cartRow(Req q, int specId) {
        for (JsonObject c : q.store.where("carts", "user_id", q.uid())) if (Json.i(c, "spec_id") == specId) return c;
        return null;
    }

    private static JsonObject cheapest(Store st, JsonObject g) {
        JsonObject best = null;
        for (JsonObject sp : st.where("specs", "good_id", Json.i(g, "id"))) {
            if (best == null || Json.d(sp, "sale_price") < Json.d(best, "sale_price")) best = sp;
        }
        return best;
    }

    private static boolean contains(JsonArray a, String v) {
        if (a == null || v == null) return false;
        for (JsonElement e : a) if (e.getAsString().equals(v)) return true;
        return false;
    }

    private static boolean matchesText(JsonObject g, JsonObject sp, String text) {
        if (text == null || text.trim().isEmpty()) return true;
        String t = text.trim().toLowerCase();
        return (Json.s(g, "title") + " " + Json.s(g, "brand") + " " + Json.s(sp, "spec_title") + " " + Json.s(sp, "spu")).toLowerCase().contains(t);
    }

    /** Category filter: "1-4-9" matches a path prefix, "9,10" any of those category ids. */
    private static boolean classMatch(JsonObject g, String filter) {
        if (filter == null || filter.trim().isEmpty()) return true;
        String path = Json.s(g, "class_ids");
        List<String> ids = Arrays.asList(path.split("-"));
        for (String f : filter.split(",")) {
            f = f.trim();
            if (f.contains("-") ? path.equals(f) || path.startsWith(f + "-") : ids.contains(f)) return true;
        }
        return false;
    }

    private static boolean inRange(double v, String min, String max) {
        try {
            if (min != null && !min.isEmpty() && v < Double.parseDouble(min)) return false;
            return max == null || max.isEmpty() || v <= Double.parseDouble(max);
        } catch (NumberFormatException e) {
            return true;
        }
    }

    private static void sortByPrice(List<JsonObject> specs, String sort, JsonObject session) {
        if (!"1".equals(sort) && !"2".equals(sort)) return;
        Comparator<JsonObject> c = Comparator.comparingDouble(sp -> price(sp, session));
        specs.sort("1".equals(sort) ? c : c.reversed());
    }

    /** One spec as the search and area lists show it. */
    private static JsonObject specRow(Req q, JsonObject sp) {
        JsonObject g = good(q.store, sp);
        JsonObject sup = q.store.get("suppliers", Json.i(g, "supplier_id"));
        double sale = Json.d(sp, "sale_price"), partner = Json.d(sp, "partner_price");
        return Json.o("id", Json.s(g, "id"), "spec_id", Json.s(sp, "id"), "title", Json.s(g, "title") + " " + Json.s(sp, "spec_title"),
                "brand", Json.s(g, "brand"), "class_ids", Json.s(g, "class_ids"), "media", q.url(firstImg(g)),
                "sale_price", Json.money(sale), "partner_price", Json.money(partner), "price", Json.money(price(sp, q.session())),
                "super_profit", Json.money(sale - partner), "supplier_name", Json.s(sup, "name"), "unit", Json.s(g, "unit"), "select", false);
    }

    private static JsonObject specDetail(Req q, JsonObject sp) {
        JsonObject g = good(q.store, sp);
        JsonObject sup = q.store.get("suppliers", Json.i(g, "supplier_id"));
        int sold = 0, orders = 0;
        for (JsonObject o : q.store.rows("orders")) {
            boolean has = false;
            for (JsonObject line : OrderApi.lines(o)) {
                if (Json.i(line, "spec_id") == Json.i(sp, "id")) {
                    sold += Json.i(line, "num");
                    has = true;
                }
            }
            if (has) orders++;
        }
        JsonObject inCart = cartRow(q, Json.i(sp, "id"));
        double sale = Json.d(sp, "sale_price"), partner = Json.d(sp, "partner_price");
        double post = Json.d(sup, "post_money");
        return Json.o("id", Json.i(g, "id"), "spec_id", Json.i(sp, "id"), "title", Json.s(g, "title"), "spec_title", Json.s(sp, "spec_title"),
                "class_ids", Json.s(g, "class_ids"), "brand", Json.s(g, "brand"), "origin", Json.s(g, "origin"),
                "media_files", media(q, g), "media", q.url(firstImg(g)), "mobile_describe", Json.s(g, "describe"),
                "ensure_describe", Json.s(g, "ensure_describe"), "is_free", post > 0 ? "运费 " + Json.money(post) + " 元" : "包邮",
                "is_support_install", Json.i(g, "is_support_install"), "install_type", null, "stock_nums", Json.i(sp, "stock_nums"),
                "unit", Json.s(g, "unit"), "unit_min_nums", Json.i(g, "unit_min_nums"), "size", Json.i(g, "unit_min_nums"),
                "sale_price", Json.money(sale), "partner_price", Json.money(partner), "super_profit", Json.money(sale - partner),
                "good_buy_num", "" + sold, "order_no", orders > 0 ? "" + orders : "", "delivery_days", Json.s(g, "delivery_days"),
                "cart_num", inCart == null ? "0" : Json.s(inCart, "num"), "supplier_name", Json.s(sup, "name"),
                "supplier_tel", Json.s(sup, "tel"), "spec_attr", sp.get("spec_attr"));
    }

    private static JsonObject discount(Req q, JsonObject d) {
        JsonObject sp = q.store.need("specs", Json.s(d, "spec_id"));
        JsonObject g = good(q.store, sp);
        double sale = Json.d(sp, "sale_price"), now = sale * Json.d(d, "discount") / 10;
        return Json.o("id", Json.s(d, "id"), "spec_id", Json.s(sp, "id"), "title", Json.s(g, "title") + " " + Json.s(sp, "spec_title"),
                "s_img", q.url(firstImg(g)), "price", Json.money(sale), "discount", Json.s(d, "discount"),
                "discount_price", Json.money(now), "super_profit", Json.money(now - Json.d(sp, "partner_price")),
                "min_buy", Json.s(d, "min_buy"), "max_buy", Json.s(d, "max_buy"));
    }

    private static Object topClasses(Req q) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : q.store.where("categories", "parent_id", 0)) {
            out.add(Json.o("class_id", Json.s(c, "id"), "name", Json.s(c, "name"), "jump_type", Json.s(c, "jump_type"),
                    "url", q.url(Json.s(c, "url")), "mobile_img", q.url(Json.s(c, "img"))));
        }
        return Reply.ok(out);
    }

    /** First-level categories (itemType 0), then each second level (itemType 1) with its third level. */
    private static Object classTree(Req q) {
        List<JsonObject> out = new ArrayList<>();
        List<JsonObject> second = new ArrayList<>();
        for (JsonObject c : q.store.where("categories", "parent_id", 0)) {
            if (!"1".equals(Json.s(c, "jump_type"))) continue;
            out.add(Json.o("id", Json.s(c, "id"), "name", Json.s(c, "name"), "parent_id", "0", "itemType", 0,
                    "selected", out.isEmpty(), "relation_level", new ArrayList<>()));
            second.addAll(q.store.where("categories", "parent_id", Json.i(c, "id")));
        }
        for (JsonObject c : second) {
            List<JsonObject> third = new ArrayList<>();
            for (JsonObject t : q.store.where("categories", "parent_id", Json.i(c, "id"))) {
                third.add(Json.o("id", Json.s(t, "id"), "name", Json.s(t, "name"), "itemType", 2));
            }
            JsonObject row = Json.o("id", Json.s(c, "id"), "name", Json.s(c, "name"), "parent_id", Json.s(c, "parent_id"), "itemType", 1,
                    "selected", false, "relation_level", third);
            // The second level sits in its first-level class's relation_level (ClassificationActivity reads a tree).
            for (JsonObject first : out) if (Json.s(first, "id").equals(Json.s(c, "parent_id"))) first.getAsJsonArray("relation_level").add(row);
        }
        return Reply.ok(out);
    }

    /** app_goods_newlist: goods (not specs) with their price ranges, filtered like the search. */
    private static Object goodsList(Req q) {
        List<JsonObject> out = new ArrayList<>();
        Set<String> classes = new HashSet<>();
        for (JsonObject g : q.store.rows("goods")) {
            List<JsonObject> specs = q.store.where("specs", "good_id", Json.i(g, "id"));
            if (specs.isEmpty()) continue;
            boolean text = false;
            for (JsonObject sp : specs) text |= matchesText(g, sp, q.s("title"));
            String brand = q.s("brand", ""), mod = q.s("mod", "");
            if (!text || !classMatch(g, q.s("class_ids")) || !classMatch(g, q.s("class_id"))
                    || (!brand.isEmpty() && !Arrays.asList(brand.split(",")).contains(Json.s(g, "brand")))
                    || (!mod.isEmpty() && !mod.equals(Json.s(g, "mod")))) continue;
            double minSale = Double.MAX_VALUE, maxSale = 0, minSupply = Double.MAX_VALUE, maxSupply = 0;
            for (JsonObject sp : specs) {
                minSale = Math.min(minSale, Json.d(sp, "sale_price"));
                maxSale = Math.max(maxSale, Json.d(sp, "sale_price"));
                minSupply = Math.min(minSupply, Json.d(sp, "partner_price"));
                maxSupply = Math.max(maxSupply, Json.d(sp, "partner_price"));
            }
            if (!inRange(minSale, q.s("minPrice"), q.s("maxPrice"))) continue;
            String[] path = Json.s(g, "class_ids").split("-");
            classes.add(path[path.length - 1]);
            out.add(Json.o("id", Json.s(g, "id"), "good_spec_id", Json.s(specs.get(0), "id"), "title", Json.s(g, "title"),
                    "brand", Json.s(g, "brand"), "unit", Json.s(g, "unit"), "mod", Json.s(g, "mod"), "class_ids", Json.s(g, "class_ids"),
                    "good_img", q.url(firstImg(g)), "min_price", Json.money(minSale), "max_price", Json.money(maxSale),
                    "min_gyl_price", Json.money(minSupply), "max_gyl_price", Json.money(maxSupply), "select", false, "check", false));
        }
        String sort = q.s("price_sort");
        if ("1".equals(sort) || "2".equals(sort)) {
            Comparator<JsonObject> c = Comparator.comparingDouble(o -> Json.d(o, "min_price"));
            out.sort("1".equals(sort) ? c : c.reversed());
        }
        List<JsonObject> names = new ArrayList<>();
        for (String id : classes) names.add(Json.o("id", id, "name", Json.s(q.store.get("categories", Integer.parseInt(id)), "name"), "select", false));
        int size = q.i("pageNums", q.i("pageSize", 10));
        return Reply.ok(Json.o("data", Json.page(out, q.i("page", 1), size), "className", names, "total", out.size()));
    }

    /** goods_spec_list: specs matching the search, with the filter drawer's categories, scene labels and attributes. */
    private static Object specList(Req q) {
        String labels = String.join(",", q.list("label_id"));
        List<JsonObject> base = new ArrayList<>();
        for (JsonObject sp : q.store.rows("specs")) {
            JsonObject g = good(q.store, sp);
            String brand = q.s("brand", ""), spu = q.s("spu", ""), supplier = q.s("supplier_id", ""), scene = q.s("scene_id", "");
            if (matchesText(g, sp, q.s("title")) && classMatch(g, q.s("class_ids")) && classMatch(g, q.s("class_id"))
                    && (brand.isEmpty() || Arrays.asList(brand.split(",")).contains(Json.s(g, "brand")))
                    && (spu.isEmpty() || Json.s(sp, "spu").contains(spu))
                    && (supplier.isEmpty() || supplier.equals(Json.s(g, "supplier_id")))
                    && (scene.isEmpty() || contains(g.getAsJsonArray("scene_ids"), scene))) {
                base.add(sp);
            }
        }
        if (q.s("title") != null && !q.s("title").trim().isEmpty() && q.i("page", 1) == 1) logSearch(q, q.s("title").trim());
        // The drawer's filters narrow the list; its choices are offered from the wider one.
        Map<String, Set<String>> attr = new LinkedHashMap<>();
        for (String part : q.s("attr", "").split(";")) {
            String[] kv = part.split(":");
            if (kv.length == 2) attr.put(kv[0].trim(), new HashSet<>(Arrays.asList(kv[1].split(","))));
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject sp : base) {
            JsonObject g = good(q.store, sp);
            if (!classMatch(g, q.s("class_third_id"))) continue;
            if (!labels.isEmpty() && !anyOf(g.getAsJsonArray("label_ids"), labels)) continue;
            if (!inRange(Json.d(sp, "sale_price"), q.s("minPrice"), q.s("maxPrice"))) continue;
            if (!inRange(Json.d(sp, "partner_price"), q.s("minPartnerPrice"), q.s("maxPartnerPrice"))) continue;
            if (!hasAttrs(q.store, sp, attr)) continue;
            found.add(sp);
        }
        sortByPrice(found, q.s("price_sort"), q.session());
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject sp : Json.page(found, q.i("page", 1), q.i("pageSize", 10))) rows.add(specRow(q, sp));
        JsonObject data = Json.o("data", rows, "total", found.size(), "className", facetClasses(q.store, base),
                "sceneLabel", facetLabels(q.store, q.s("scene_id"), labels), "attr", facetAttrs(q.store, base, attr));
        return Json.o("code", 200, "msg", "成功", "data", data);
    }

    private static boolean anyOf(JsonArray a, String commaList) {
        for (String v : commaList.split(",")) if (contains(a, v.trim())) return true;
        return false;
    }

    private static boolean hasAttrs(Store st, JsonObject sp, Map<String, Set<String>> attr) {
        for (Map.Entry<String, Set<String>> e : attr.entrySet()) {
            boolean ok = false;
            for (JsonObject v : Json.objects(sp.getAsJsonArray("spec_attr"))) ok |= e.getValue().contains(Json.s(v, "value_id"));
            if (!ok) return false;
        }
        return true;
    }

    private static List<JsonObject> facetClasses(Store st, List<JsonObject> specs) {
        Set<String> ids = new java.util.TreeSet<>();
        for (JsonObject sp : specs) {
            String[] path = Json.s(good(st, sp), "class_ids").split("-");
            ids.add(path[path.length - 1]);
        }
        List<JsonObject> out = new ArrayList<>();
        for (String id : ids) out.add(Json.o("id", id, "name", Json.s(st.get("categories", Integer.parseInt(id)), "name"), "select", false));
        return out;
    }

    private static List<JsonObject> facetLabels(Store st, String sceneId, String chosen) {
        List<JsonObject> out = new ArrayList<>();
        JsonObject scene = sceneId == null ? null : st.find("scenes", "id", sceneId);
        if (scene == null) return out;
        List<String> picked = Arrays.asList(chosen.split(","));
        for (JsonObject l : Json.objects(scene.getAsJsonArray("label"))) {
            out.add(Json.o("id", Json.s(l, "id"), "name", Json.s(l, "name"), "select", picked.contains(Json.s(l, "id"))));
        }
        return out;
    }

    private static List<JsonObject> facetAttrs(Store st, List<JsonObject> specs, Map<String, Set<String>> chosen) {
        Set<String> present = new HashSet<>();
        for (JsonObject sp : specs) for (JsonObject v : Json.objects(sp.getAsJsonArray("spec_attr"))) present.add(Json.s(v, "value_id"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : st.rows("attrs")) {
            List<JsonObject> values = new ArrayList<>();
            Set<String> on = chosen.containsKey(Json.s(a, "id")) ? chosen.get(Json.s(a, "id")) : new HashSet<String>();
            for (JsonObject v : Json.objects(a.getAsJsonArray("attr_value"))) {
                if (present.contains(Json.s(v, "value_id"))) {
                    values.add(Json.o("value_id", Json.s(v, "value_id"), "value", Json.s(v, "value"), "checked", on.contains(Json.s(v, "value_id")) ? 1 : 0));
                }
            }
            if (!values.isEmpty()) out.add(Json.o("attr_id", Json.s(a, "id"), "attr_name", Json.s(a, "attr_name"), "attr_value", values));
        }
        return out;
    }

    private static void logSearch(Req q, String keys) {
        for (JsonObject l : q.store.where("search_logs", "user_id", q.uid())) {
            if (keys.equals(Json.s(l, "keys"))) q.store.remove("search_logs", Json.i(l, "id"));
        }
        q.store.add("search_logs", Json.o("user_id", q.uid(), "keys", keys, "created_at", Store.now()));
    }

    /** A plain placeholder picture: one solid colour per name. */
    private static byte[] picture(String name) {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Color c = Color.getHSBColor((name.hashCode() & 0xffff) / 65535f, 0.35f, 0.9f);
        for (int x = 0; x < 64; x++) for (int y = 0; y < 64; y++) img.setRGB(x, y, c.getRGB());
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
