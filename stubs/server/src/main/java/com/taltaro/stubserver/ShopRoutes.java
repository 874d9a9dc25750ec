package com.taltaro.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static com.taltaro.stubserver.Router.ApiError;

/**
 * The shop module's ShopApi: shop home and book centre (built from the products and shop_products
 * tables), the cart (cart table, rows {user_id, product_id, spec_id, user_select, product_num}),
 * order confirmation with coupons (the shop_coupons the user took; each counts once in an order and
 * is used up, per user, in coupons_used when the order is created), freight and the full-reduction rule, orders (orders
 * table; their logistics in express, rows {trade_pno, type, no, remark}) and their payment. Payment
 * never completes here: every order is created unpaid, whatever its total; the pay calls answer their
 * parameters or a cashier page and the order stays unpaid.
 */
public class ShopRoutes implements Routes {
    /** Flat freight (fen) of an order holding a mailed product. */
    static final int FREIGHT = 800;
    /** Full reduction: REDUCE_MONEY off from REDUCE_AT (fen). */
    static final int REDUCE_AT = 30000, REDUCE_MONEY = 3000;

    private Store store;

    @Override
    public void register(Router r, Store store) {
        this.store = store;
        r.get("/wxpub/shop/recommendv3", q -> home(null));
        r.get("/app/home_page/book_product", q -> home("3"));

        // ---- cart ----
        r.get("/wxpub/shop/cartv2", q -> {
            JsonArray out = new JsonArray();
            for (JsonObject row : store.where("cart", "user_id", uid(q))) {
                JsonObject p = product(J.str(row, "product_id"));
                if (p == null) continue;
                out.add(J.obj("product_id", J.str(p, "product_id"), "spec_id", J.str(row, "spec_id"), "user_select", J.str(row, "user_select"),
                        "product_name", J.str(p, "product_name"), "product_type", J.num(p, "product_type"), "product_num", J.num(row, "product_num"),
                        "price", J.num(p, "price"), "initial_price", J.num(p, "initial_price"), "show_init_price", J.num(p, "show_init_price"),
                        "subject_id", J.num(p, "subject_id"), "is_restriction", J.num(p, "is_restriction"),
                        "restriction_num", J.str(p, "restriction_num"), "specification", new JsonArray(), "select_specification", new JsonArray()));
            }
            return out;
        });
        r.post("/wxpub/shop/change_numv2", q -> {
            JsonObject row = cartLine(uid(q), q.param("product_id"), q.param("spec_id"), q.param("user_select"));
            if (row == null) throw new ApiError(Router.MISSING, "购物车中没有该商品");
            JsonObject p = product(J.str(row, "product_id"));
            int num = J.num(row, "product_num") + (q.intParam("type", 1) == 2 ? -1 : 1);
            if (num < 1) throw new ApiError(Router.BAD_REQUEST, "数量不能少于1");
            if (p != null && J.num(p, "is_restriction") == 1 && num > J.num(p, "restriction_num"))
                throw new ApiError(Router.BAD_REQUEST, "不能超过最大限购数量");
            row.addProperty("product_num", num);
            return null;
        });
        r.post("/wxpub/shop/cart_delv2", q -> {
            String uid = uid(q);
            if ("2".equals(q.param("op_type"))) {
                store.delete("cart", Map.of("user_id", uid));
            } else {
                for (JsonObject line : objects(q.json.get("products"))) {
                    JsonObject row = cartLine(uid, J.str(line, "product_id"), J.str(line, "spec_id"), J.str(line, "user_select"));
                    if (row != null) store.table("cart").remove(row);
                }
            }
            return null;
        });

        // ---- confirmation and orders ----
        r.post("/wxpub/shop/pre_orderv2", q -> {
            if ("integral".equals(q.param("pay_type"))) throw new ApiError(Router.MISSING, "兑换配置不存在");
            JsonObject order = price(q.user(), objects(q.json.get("products")), null, null);
            order.remove("used_coupons");
            order.add("addr_info", defaultAddress(uid(q)));
            return order;
        });
        r.post("/wxpub/shop/create_orderv2", q -> {
            if ("integral".equals(q.param("pay_type"))) throw new ApiError(Router.MISSING, "兑换配置不存在");
            String uid = uid(q);
            List<JsonObject> lines = objects(q.json.get("products"));
            if (lines.isEmpty()) throw new ApiError(Router.BAD_REQUEST, "请选择商品");
            JsonObject order = price(q.user(), lines, q.json.get("coupon"), q.json.get("other_coupons"));
            if (J.num(order, "is_mail") == 1 && address(uid, q.param("address_id")) == null)
                throw new ApiError(Router.BAD_REQUEST, "请选择收货地址");
            String pno = "SJ" + CommonRoutes.now().replaceAll("\\D", "") + String.format("%03d", CommonRoutes.SEQ.incrementAndGet() % 1000);
            JsonArray products = new JsonArray();
            int i = 0;
            for (JsonElement e : order.getAsJsonArray("products")) {
                JsonObject item = e.getAsJsonObject();
                JsonObject p = product(J.str(item, "product_id"));
                item.addProperty("trade_no", pno + "-" + (++i));
                item.addProperty("cover_url", J.str(p, "cover_url"));
                item.addProperty("subject_id", J.num(p, "subject_id"));
                item.addProperty("is_comment", 0);
                item.add("course", courses(p));
                products.add(item);
            }
            int total = J.num(order, "total_fee");
            JsonObject row = J.obj("trade_pno", pno, "user_id", uid, "status", 0, "channel", "app",
                    "order_price", J.num(order, "order_price"), "freight", J.num(order, "freight"), "is_mail", J.num(order, "is_mail"),
                    "total_fee", total, "coupon_price", J.str(order, "coupon_price"), "teacher_privilege", "0",
                    "reduce_discount", order.get("reduce_discount"), "remark", q.param("remark", ""),
                    "addr_info", address(uid, q.param("address_id")), "create_time", CommonRoutes.now(), "products", products);
            store.insert("orders", "id", row);
            for (JsonElement c : order.getAsJsonArray("used_coupons"))
                store.insert("coupons_used", "id", J.obj("user_id", uid, "coupon_id", c.getAsString(), "trade_pno", pno));
            if (q.intParam("is_cart", 0) == 1) {
                for (JsonObject line : lines) {
                    JsonObject c = cartLine(uid, J.str(line, "product_id"), J.str(line, "spec_id"), J.str(line, "user_select"));
                    if (c != null) store.table("cart").remove(c);
                }
            }
            Router.log("order " + pno + " created, total " + total + " (unpaid)");
            return J.obj("trade_pno", pno, "total_fee", total, "status", J.num(row, "status"));
        });
        r.get("/wxpub/shop/order_status", q -> J.obj("status", J.num(order(q, q.param("trade_pno")), "status")));
        r.post("/wxpub/shop/order_infov2", q -> detail(order(q, q.param("trade_pno"))));
        r.post("/wxpub/shop/express", q -> detail(order(q, q.param("trade_pno"))));
        r.post("/wxpub/shop/address_change", q -> {
            boolean mail = false;
            for (JsonObject line : objects(q.json.get("products"))) {
                JsonObject p = product(J.str(line, "product_id"));
                mail |= p != null && J.num(p, "is_mail") == 1;
            }
            return J.obj("freight", mail ? FREIGHT : 0);
        });
        r.post("/wxpub/shopCoupons/update_order", q -> {
            JsonObject o = unpaid(q);
            if (q.json.has("addr_info")) o.add("addr_info", q.json.get("addr_info").deepCopy());
            if (q.param("remark") != null) o.addProperty("remark", q.param("remark"));
            return null;
        });
        // Payment: WeChat gets its parameters, Alipay a cashier page; neither ever pays the order.
        r.post("/wxpub/shopCoupons/jsapi_order", q -> {
            String pno = J.str(unpaid(q), "trade_pno");
            Router.log("WeChat pay asked for " + pno + ": not collected here, the order stays unpaid");
            // WeChat Pay's app payment request must carry a signature over these fields, made with
            // the merchant's key. Here the sign is empty and appid, partnerid and prepayid are
            // fixed or made-up texts, so WeChat cannot complete a payment from them.
            return J.obj("appid", "WEIXIN_APP_ID", "partnerid", "stub", "prepayid", "stub-" + pno, "package", "Sign=WXPay",
                    "noncestr", pno, "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "sign", "");
        });
        r.post("/wxpub/pay/alipay_order", q -> J.obj("url", "${base}/wxpub/pay/cashier?trade_pno=" + J.str(unpaid(q), "trade_pno")));
        r.get("/wxpub/pay/cashier", q -> new Router.Raw("<html><body><h3>本地后端不收款</h3><p>订单 "
                + q.param("trade_pno", "") + " 未支付</p></body></html>"));
        r.get("/wxpub/api/orderv2", q -> {
            String type = q.param("type", "");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject o : store.where("orders", "user_id", uid(q))) {
                if ("2".equals(type) && J.num(o, "status") != 0) continue;
                if ("1".equals(type) && J.num(o, "status") != 1) continue;
                rows.add(o);
            }
            Collections.reverse(rows);
            int start = Math.max(0, q.intParam("start", 0));
            return J.obj("course_exam_season", examSeason(q.user(), rows) ? 1 : 0,
                    "order_list", J.arr(rows.subList(Math.min(start, rows.size()), Math.min(start + 10, rows.size()))));
        });
        r.post("/app/api/order_delete", q -> {
            JsonObject o = order(q, q.param("trade_pno"));
            if (J.num(o, "status") == 1) throw new ApiError(Router.BAD_REQUEST, "已支付的订单不能删除");
            store.table("orders").remove(o);
            return null;
        });
        r.post("/wxpub/api/unfreeze_power", q -> {
            String tradeNo = q.param("trade_no", "");
            for (JsonObject o : store.where("orders", "user_id", uid(q)))
                for (JsonObject p : objects(o.get("products")))
                    if (tradeNo.equals(J.str(p, "trade_no")))
                        for (JsonObject c : objects(p.get("course")))
                            if (J.str(c, "course_id").equals(q.param("course_id")) && J.num(c, "buy_status") == 6) {
                                c.addProperty("buy_status", 1);
                                return null;
                            }
            throw new ApiError(Router.MISSING, "没有可激活的课程");
        });
    }

    private static String uid(Req q) {
        return J.str(q.user(), "user_id");
    }

    private static List<JsonObject> objects(JsonElement e) {
        List<JsonObject> out = new ArrayList<>();
        if (e != null && e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) if (x.isJsonObject()) out.add(x.getAsJsonObject());
        return out;
    }

    private JsonObject product(String id) {
        JsonObject p = store.find("products", "product_id", id);
        return p != null ? p : store.find("shop_products", "product_id", id);
    }

    private JsonObject cartLine(String uid, String productId, String specId, String userSelect) {
        for (JsonObject row : store.where("cart", "user_id", uid)) {
            if (same(productId, J.str(row, "product_id")) && same(specId, J.str(row, "spec_id")) && same(userSelect, J.str(row, "user_select")))
                return row;
        }
        return null;
    }

    /** Equal as text, null counting as empty. */
    private static boolean same(String a, String b) {
        return (a == null ? "" : a).equals(b == null ? "" : b);
    }

    /** How many paid orders hold the product. */
    private int sold(String productId) {
        int n = 0;
        for (JsonObject o : store.where("orders", "status", 1))
            for (JsonObject p : objects(o.get("products"))) if (productId.equals(J.str(p, "product_id"))) n++;
        return n;
    }

    /** Shop home (all products) or book centre (type 3): one section per profession, as ShopHomePageV3Entity. */
    private JsonObject home(String productType) {
        Map<String, JsonObject> sections = new LinkedHashMap<>();
        List<JsonObject> all = new ArrayList<>(store.table("products"));
        all.addAll(store.table("shop_products"));
        for (JsonObject p : all) {
            if (productType != null && !productType.equals(J.str(p, "product_type"))) continue;
            JsonObject prof = store.find("professions", "profession_id", J.str(p, "profession_id"));
            if (prof == null) continue;
            JsonObject sec = sections.computeIfAbsent(J.str(prof, "profession_id"), k -> J.obj("lm_name", J.str(prof, "profession_name"),
                    "profession_id", k, "industry_id", J.str(prof, "industry_id"), "banner", new JsonArray(), "recommend_products", new JsonArray()));
            JsonObject rep = p.deepCopy();
            rep.remove("course_ids");
            rep.addProperty("statistics", sold(J.str(p, "product_id")));
            sec.getAsJsonArray("recommend_products").add(rep);
        }
        JsonArray banner = productType == null ? CommonRoutes.banners(store, "1", null) : new JsonArray();
        return J.obj("recommend", J.arr(sections.values()), "banner", banner, "cate", CommonRoutes.subjectTree(store, false), "max_num", 4);
    }

    private JsonArray courses(JsonObject p) {
        JsonArray out = new JsonArray();
        if (p == null || !p.has("course_ids")) return out;
        for (JsonElement id : p.getAsJsonArray("course_ids")) {
            JsonObject c = store.find("courses", "course_id", id.getAsString());
            if (c == null) continue;
            out.add(J.obj("course_id", J.num(c, "course_id"), "course_type", J.num(c, "course_type"), "course_name", J.str(c, "course_name"),
                    "cover_url", J.str(c, "cover_url"), "profession_id", J.num(c, "profession_id"), "profession_name", J.str(c, "profession_name"),
                    "subject_id", J.num(c, "subject_id"), "buy_status", 1, "buy_status_name", "", "is_free", String.valueOf(J.num(c, "is_free"))));
        }
        return out;
    }

    /**
     * Prices the lines as ShopOrderConfirmRep: order price Σ price×num; usable coupons are the ones the
     * user took (coupons_taken), unused and unexpired, whose threshold the price reaches (the best one
     * chosen unless coupons are given; a coupon given twice counts once; their ids in used_coupons);
     * freight when a product is mailed; total = price − coupons + freight − reduction, at least 0.
     */
    private JsonObject price(JsonObject user, List<JsonObject> lines, JsonElement coupon, JsonElement otherCoupons) {
        JsonArray products = new JsonArray();
        int orderPrice = 0;
        boolean mail = false;
        for (JsonObject line : lines) {
            JsonObject p = product(J.str(line, "product_id"));
            if (p == null) throw new ApiError(Router.MISSING, "商品不存在");
            int num = Math.max(1, J.num(line, "product_num"));
            JsonObject item = J.obj("product_id", J.str(p, "product_id"), "spec_id", J.str(line, "spec_id"), "user_select", J.str(line, "user_select"),
                    "product_name", J.str(p, "product_name"), "product_num", num, "price", J.num(p, "price"), "product_price", J.num(p, "initial_price"),
                    "profession_id", J.str(p, "profession_id"), "spec_name", new JsonArray(), "select_name", new JsonArray());
            int max = J.num(p, "is_restriction") == 1 ? J.num(p, "restriction_num") : Integer.MAX_VALUE;
            if (num > max) throw new ApiError(Router.BAD_REQUEST, "不能超过最大限购数量");
            products.add(item);
            orderPrice += J.num(p, "price") * num;
            mail |= J.num(p, "is_mail") == 1;
        }
        JsonArray usable = new JsonArray(), disable = new JsonArray(), used = new JsonArray();
        JsonObject best = null;
        for (JsonObject t : store.where("coupons_taken", "user_id", J.str(user, "user_id"))) {
            JsonObject c = store.find("shop_coupons", "cid", J.str(t, "cid"));
            if (c == null || MineRoutes.used(store, J.str(user, "user_id"), c) || MineRoutes.expired(c)) continue;
            JsonObject rep = c.deepCopy();
            rep.addProperty("usable_count", 1);
            if (orderPrice >= J.num(c, "threshold")) {
                usable.add(rep);
                if (best == null || J.num(rep, "coupons") > J.num(best, "coupons")) best = rep;
            } else {
                disable.add(rep);
            }
        }
        int couponPrice = 0;
        if (coupon == null && otherCoupons == null) {
            couponPrice = best == null ? 0 : J.num(best, "coupons");
            if (best != null) used.add(J.str(best, "id"));
        } else {
            List<JsonObject> chosen = objects(otherCoupons);
            if (coupon != null && coupon.isJsonObject()) chosen.add(coupon.getAsJsonObject());
            for (JsonObject c : chosen) {
                JsonObject real = null;
                for (JsonElement u : usable) if (J.str(u.getAsJsonObject(), "id").equals(J.str(c, "id"))) real = u.getAsJsonObject();
                if (real == null) throw new ApiError(Router.BAD_REQUEST, "优惠券不可用");
                if (used.contains(real.get("id"))) continue;
                used.add(real.get("id"));
                couponPrice += J.num(real, "coupons");
            }
        }
        int freight = mail ? FREIGHT : 0;
        int reduce = orderPrice >= REDUCE_AT ? REDUCE_MONEY : 0;
        JsonObject reduceDiscount = J.obj("name", "满300减30", "money", String.valueOf(reduce), "tip_info",
                reduce > 0 ? "" : String.format("再买%.2f元可减30元", (REDUCE_AT - orderPrice) / 100.0));
        int total = Math.max(0, orderPrice - couponPrice + freight - reduce);
        return J.obj("products", products, "order_price", orderPrice, "total_fee", total, "coupon_price", String.valueOf(couponPrice),
                "coupon", best, "usable_coupons", usable, "disable_coupons", disable, "other_coupons", new JsonArray(),
                "teacher_privilege", "0", "freight", freight, "is_mail", mail ? 1 : 0, "reduce_discount", reduceDiscount, "remark", "",
                "used_coupons", used);
    }

    private JsonObject address(String uid, String id) {
        JsonObject a = id == null || id.isEmpty() ? null : store.find("addresses", "id", id);
        return a != null && uid.equals(J.str(a, "user_id")) ? a.deepCopy() : null;
    }

    private JsonObject defaultAddress(String uid) {
        List<JsonObject> rows = store.where("addresses", "user_id", uid);
        for (JsonObject a : rows) if (J.num(a, "type") == 0) return a.deepCopy();
        return rows.isEmpty() ? null : rows.get(0).deepCopy();
    }

    private JsonObject order(Req q, String pno) {
        JsonObject o = store.find("orders", "trade_pno", pno);
        if (o == null || !uid(q).equals(J.str(o, "user_id"))) throw new ApiError(Router.MISSING, "订单不存在");
        return o;
    }

    private JsonObject unpaid(Req q) {
        JsonObject o = order(q, q.param("trade_pno"));
        if (J.num(o, "status") != 0) throw new ApiError(Router.BAD_REQUEST, "订单不是待支付状态");
        return o;
    }

    /** An order as ShopOrderConfirmRep (order detail and logistics, its parcels from the express table). */
    private JsonObject detail(JsonObject o) {
        JsonArray express = new JsonArray();
        for (JsonObject e : store.where("express", "trade_pno", J.str(o, "trade_pno"))) express.add(J.pick(e, "type", "status", "no", "remark"));
        return J.obj("products", o.get("products"), "order_price", J.num(o, "order_price"), "total_fee", J.num(o, "total_fee"),
                "total_dcount", J.num(o, "total_fee"), "coupon_price", J.str(o, "coupon_price"), "teacher_privilege", "0",
                "freight", J.num(o, "freight"), "is_mail", J.num(o, "is_mail"), "remark", J.str(o, "remark"), "trade_pno", J.str(o, "trade_pno"),
                "zf_status", String.valueOf(J.num(o, "status")), "addr_info", o.get("addr_info"), "reduce_discount", o.get("reduce_discount"),
                "express_info", express);
    }

    /** Exam season: an order holds a course that the real-name check of the season names (check_course_season). */
    private boolean examSeason(JsonObject user, List<JsonObject> orders) {
        Set<String> season = new HashSet<>(CommonRoutes.nameCheckCourses(store, user));
        for (JsonObject o : orders)
            for (JsonObject p : objects(o.get("products")))
                for (JsonObject c : objects(p.get("course"))) if (season.contains(J.str(c, "course_id"))) return true;
        return false;
    }
}
