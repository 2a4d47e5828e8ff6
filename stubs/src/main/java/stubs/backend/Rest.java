// A stand-in for the shop's backend: the REST endpoints of the app's Retrofit interfaces (APIs, AdobeAPIs), answered from the same state, and the game screens' plain pages.
package stubs.backend;

import static stubs.backend.State.*;

import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalTime;
import java.util.*;

/**
 * Routes each request by its path with outer slashes trimmed: handle reads the query and body,
 * then calls answer while holding the State's lock, and a null answer becomes a 404. The
 * maintenance page and the game pages are chosen after that call, so their replies replace
 * whatever answer returned. The helpers build order details, addresses, option lines and store
 * hours from the in-memory orders and stores. Store-hour checks use the shop's zone clock, count
 * the opening minute as open and the closing minute as closed, and treat a store with missing
 * hours as closed.
 */
final class Rest {
    private Rest() {}

    /** The longest ETA of a store, in minutes, as its storeinfo-eta gives it. */
    static final int ETA_MAX = 45;

    static void handle(HttpExchange ex, State s) throws IOException {
        String path = ex.getRequestURI().getPath().replaceAll("^/+|/+$", "");
        Map<String, String> q = BackendServer.query(ex.getRequestURI().getRawQuery());
        byte[] body = ex.getRequestBody().readAllBytes();
        Object out;
        synchronized (s) {
            out = answer(s, path, q, new String(body, StandardCharsets.ISO_8859_1), ex.getRequestHeaders().getFirst("Content-Type"));
        }
        if ("maintenance".equals(path) && on(s.config().get("app_maintenance"))) // the older web version's check: 503 names the page to show
            BackendServer.send(ex, 503, "application/json", BackendServer.GSON.toJson(map("link", "http://127.0.0.1:" + s.port + "/maintenance.html")));
        else if ("gamification".equals(path) || "static-assets/game/basket.html".equals(path)) // the game screens' pages: a plain page naming what was asked
            BackendServer.send(ex, 200, "text/html", "<html><body><p>" + path + "</p></body></html>");
        else if (out == null) BackendServer.send(ex, 404, "application/json", "{\"message\":\"No such endpoint: " + path + "\"}");
        else BackendServer.send(ex, 200, "application/json", BackendServer.GSON.toJson(out));
    }

    @SuppressWarnings("unchecked")
    static Object answer(State s, String path, Map<String, String> q, String body, String type) {
        Map<String, Object> c = s.config();
        switch (path) {
            case "app-update":
                return map("android_version", c.get("app_updated_version_available"), "android_force_update", (int) num(c.get("app_force_update")), "android_soft_update", 0,
                        "android_app_maintenance", (int) num(c.get("app_maintenance")), "enable_fb_login", 1, "gamification_enabled", 1, "androidmenu_enabled", 1,
                        "androidorders_enabled", 1, "orders_limit", 20, "sidemenu", s.data.getOrDefault("sideMenu", List.of()), "homepagetabs", s.data.get("homepagetabs"),
                        "android_referral_enabled", 1, "gamification_floating_actionurl", "http://127.0.0.1:" + s.port + "/gamification/details");
            case "maintenance":
                return map("status", "ok");
            case "card-status":
                return map("status", on(((Map<String, Object>) c.get("cardNotification")).get("is_enabled")) ? "1" : "0");
            case "api/login":
                return map("token", s.newToken());
            case "device-token":
                s.data.put("deviceToken", BackendServer.GSON.fromJson(body, Map.class));
                return map("status", "success");
            case "gamification/details": {
                Map<String, Object> game = new LinkedHashMap<>((Map<String, Object>) s.data.get("game"));
                game.putAll(map("enabled", true, "paidOrders", s.orders.stream().filter(o -> Boolean.TRUE.equals(o.get("paid"))).count()));
                return game;
            }
            case "mvp1/gamification/tokens": {
                Map<String, Object> cust = s.tokens.get(str(BackendServer.GSON.fromJson(body, Map.class).get("ct")));
                return cust == null ? map("status", "Failed", "message", "Invalid customer token") : map("status", "Success", "data", items(cust, "gameTokens"));
            }
            case "order-status": {
                Map<String, Object> o = s.order(q.getOrDefault("orderIncrementId", q.get("orderId")));
                return o == null ? map("status", "not_found") : map("orderId", o.get("increment_id"), "status", OrderResolvers.status(o), "riderType", q.get("riderType"));
            }
            case "store-status":
            case "store-operation": {
                Map<String, Object> st = s.store(q.get("storeId"));
                if (st == null) return map("status", "closed", "message", "Unknown store");
                boolean open = openNow(st, q.getOrDefault("channelType", q.getOrDefault("storeType", "delivery")));
                return map("storeId", st.get("storeCmgId"), "status", open ? "open" : "closed", "isOpen", open, "message", open ? "Store is open" : "Store is closed",
                        "openingTime", st.get(key(q) + "_open"), "closingTime", st.get(key(q) + "_close"));
            }
            case "storeinfo-eta": {
                Map<String, Object> st = s.store(q.get("storeId"));
                if (st == null) return map("status", "404", "message", "Unknown store", "data", null);
                String open = str(st.get(key(q) + "_open")), close = str(st.get(key(q) + "_close"));
                // in the app's words: taking orders in its ETA, or all stopped until it opens again
                boolean taking = openNow(st, key(q));
                return map("status", "200", "message", "OK", "data", map("eta", map("etaSlots", CatalogueResolvers.slots(open, close)),
                        "operationsHour", List.of(map("OpeningTime", open, "ClosingTime", close)),
                        "storeStatus", map("Address", st.get("address"), "ConctactNo", st.get("phone"), "Coordinates", map("Lat", st.get("lat"), "Lng", st.get("long")),
                                "Eta", "30", "EtaMax", str(ETA_MAX), "StoreName", st.get("storeName"), "RyderType", q.getOrDefault("storeType", "kfc"),
                                "StoreStatus", taking ? "30 Minutes" : "Stop All", "OpenRemark", taking ? "" : reopens(open))));
            }
            case "rest/all/V1/orders": {
                String field = q.get("searchCriteria[filter_groups][0][filters][0][field]"), value = q.get("searchCriteria[filter_groups][0][filters][0][value]");
                List<Map<String, Object>> found = s.orders.stream().filter(o -> value != null && value.equals(str(o.get(field == null ? "increment_id" : field)))).map(o -> {
                    Map<String, Object> cust = copy(o.get("customer")), t = copy(o.get("totals")), cart = copy(o.get("cart"));
                    double sub = num(t.get("sub")), tax = s.conf("tax_percent"), subtotal = Math.round((sub - sub * tax / (100 + tax)) * 100) / 100.0,
                            taxAmount = Math.round(num(t.get("tax")) * 100) / 100.0;
                    // the fee before tax is what the total holds beyond the subtotal, the tax and the discounts, so the detail adds up
                    double shipping = num(t.get("shipping")) == 0 ? 0 : Math.round((num(o.get("grand_total")) + num(t.get("coupon")) + num(t.get("vouchers"))
                            + num(t.get("pointsMoney")) - subtotal - taxAmount) * 100) / 100.0;
                    return map("increment_id", o.get("increment_id"), "status", OrderResolvers.status(o), "grand_total", o.get("grand_total"), "created_at", o.get("created_at"),
                            "customer_firstname", cust.get("firstname"), "customer_lastname", cust.get("lastname"), "customer_email", cust.get("email"),
                            "subtotal_incl_tax", sub, "subtotal", subtotal, "tax_amount", taxAmount, "shipping_amount", shipping,
                            "shipping_incl_tax", t.get("shipping"), "discount_amount", -num(t.get("coupon")), "coupon_code", str(copy(cart.get("coupon")).getOrDefault("code", "")),
                            "billing_address", address(o, cart.get("billing") != null ? cart.get("billing") : cart.get("shipping")),
                            "payment", map("method", o.get("payment"), "amount_ordered", o.get("grand_total")),
                            "extension_attributes", details(s, o),
                            "items", items(o, "lines").stream().map(i -> map("sku", i.get("sku"), "name", s.product(str(i.get("sku"))).get("name"),
                                    "qty_ordered", i.get("quantity"), "price", CartResolvers.unit(s, i), "row_total", CartResolvers.unit(s, i) * num(i.get("quantity")),
                                    "extension_attributes", optionDetail(s, i))).toList());
                }).toList();
                return map("items", found, "total_count", found.size(), "search_criteria", map("filter_groups", List.of()));
            }
            case "conversations": {
                List<Map<String, Object>> tickets = (List<Map<String, Object>>) s.data.computeIfAbsent("tickets", k -> new ArrayList<>());
                Map<String, Object> t = map("id", tickets.size() + 1, "status", "open", "attachments", body.split("filename=\"", -1).length - 1,
                        "subject", part(body, "subject"), "email", part(body, "email"), "contents", part(body, "contents"), "category", part(body, "field_values[category]"));
                tickets.add(t);
                return t;
            }
            case "precs/preconfigured":
                return map("totalResults", 1, "results", List.of(map("unitName", "Recommended for you", "pageType", "cart", "products",
                        s.list("products").stream().filter(p -> !p.containsKey("reward_point")).limit(4).map(p -> map("sku", p.get("sku"), "name", p.get("name"),
                                "url", CatalogueResolvers.urlKey(p), "prices", map("minimum", map("final", p.get("price")), "maximum", map("final", p.get("price"))))).toList())));
            case "get-pwp-products":
                return map("message", "OK", "timestamp", System.currentTimeMillis(), "products", Arrays.stream(q.getOrDefault("skus", "").split(","))
                        .map(s::product).filter(Objects::nonNull).map(p -> map("productSku", p.get("sku"), "productName", p.get("name"), "productId", str(p.get("id")),
                                "finalPrice", str(p.get("price")), "discountedPrice", num(p.get("price")) * 0.8, "maximum_qty_for_discount", 1,
                                "imageUrl", "http://127.0.0.1:" + s.port + "/media/" + p.get("sku") + ".png")).toList());
            default:
                return null;
        }
    }

    /** The order's store, channel, time, contact, points, tax, offers and vouchers, as JSON texts where the app parses them itself. */
    static Map<String, Object> details(State s, Map<String, Object> o) {
        Map<String, Object> extra = copy(o.get("extra")), t = copy(o.get("totals")), cart = copy(o.get("cart"));
        Map<String, Object> store = s.store(str(extra.get("storeCmgId"))), rule = copy(cart.get("coupon"));
        int reward = o.get("customer") == null || "canceled".equals(o.get("status")) ? 0 : (int) Math.floor(num(o.get("grand_total")) * s.conf("points_per_ringgit"));
        return map("reward", str(reward), "tax_amount", String.format("%.2f", num(t.get("tax"))), "rounding_adjustment", "0.00",
                "offers", BackendServer.GSON.toJson(num(t.get("coupon")) > 0 ? List.of(map("offer", rule.get("title"), "coupon", rule.get("code"), "amount", String.format("%.2f", num(t.get("coupon"))))) : List.of()),
                "cash_vouchers", BackendServer.GSON.toJson(items(o, "vouchers").stream().map(v -> map("voucher", v.get("code"), "amount", str(v.get("amount")))).toList()),
                "membership_details", num(t.get("points")) > 0 ? List.of(BackendServer.GSON.toJson(map("tender_total", str(num(t.get("pointsMoney"))), "redeem_points", str(t.get("points"))))) : List.of(),
                "store_details", store == null ? List.of() : List.of(BackendServer.GSON.toJson(store)), "store_code", store == null ? "" : store.get("code"),
                "add_extra_attribute", BackendServer.GSON.toJson(extra), "delivery_information", BackendServer.GSON.toJson(map("deliveryDate", o.get("delivery_date"),
                        "deliveryTime", str(o.get("delivery_time")), "deliveryComment", str(copy(copy(o.get("cart")).get("delivery")).getOrDefault("delivery_comment", "")))),
                "shipping_assignments", List.of(map("shipping", map("address", address(o, cart.get("shipping") != null ? cart.get("shipping") : cart.get("billing"))))));
    }

    /** One of the order's addresses as the cart was given it, named and reached as the order's customer. */
    static Map<String, Object> address(Map<String, Object> o, Object given) {
        Map<String, Object> a = copy(given), cust = copy(o.get("customer"));
        return map("firstname", cust.getOrDefault("firstname", a.get("firstname")), "lastname", cust.getOrDefault("lastname", a.get("lastname")), "telephone", o.get("mobile"),
                "company", a.get("company"), "street", a.get("street"), "city", a.get("city"), "region", a.get("region"), "postcode", a.get("postcode"), "country_id", a.get("country_code"));
    }

    /** An ordered line's chosen options ({label, value} JSON texts, the value led by its count) and the points it was redeemed for. */
    @SuppressWarnings("unchecked")
    static Map<String, Object> optionDetail(State s, Map<String, Object> line) {
        Map<String, Object> item = CartResolvers.item(s, line);
        return map("plunumber", line.get("sku"), "redeem_points", item.get("reward_point"), "item_option_detail", ((List<Map<String, Object>>) item.get("customizable_options")).stream()
                .flatMap(opt -> ((List<Map<String, Object>>) opt.get("values")).stream().map(v -> BackendServer.GSON.toJson(map("label", opt.get("label"),
                        "value", num(v.get("qty")) > 1 ? str(v.get("qty")) + " " + v.get("label") : v.get("label"))))).toList());
    }

    static String key(Map<String, String> q) {
        String ch = q.getOrDefault("channelType", q.getOrDefault("storeType", "delivery")).toLowerCase();
        return ch.contains("self") || ch.contains("collect") || ch.contains("dine") ? "selfcollect" : "delivery";
    }

    /** When a store closed now opens again, "yyyy-MM-dd HH:mm:ss": today at its opening time, else tomorrow. */
    static String reopens(String open) {
        LocalTime from = CatalogueResolvers.parse(open, LocalTime.of(10, 0));
        return (LocalTime.now(ZONE).isBefore(from) ? LocalDate.now(ZONE) : LocalDate.now(ZONE).plusDays(1)) + " " + from + ":00";
    }

    static boolean openNow(Map<String, Object> st, String channel) {
        String k = channel.toLowerCase().contains("deliver") ? "delivery" : "selfcollect";
        LocalTime now = LocalTime.now(ZONE), from = CatalogueResolvers.parse(str(st.get(k + "_open")), null), to = CatalogueResolvers.parse(str(st.get(k + "_close")), null);
        return from != null && to != null && !now.isBefore(from) && now.isBefore(to);
    }

    static String part(String body, String name) {
        int i = body.indexOf("name=\"" + name + "\"");
        if (i < 0) return null;
        int start = body.indexOf("\r\n\r\n", i) + 4, end = body.indexOf("\r\n--", start);
        return start < 4 || end < 0 ? null : new String(body.substring(start, end).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
    }
}
