// A stand-in for the shop's backend: catalogue, stores, store config, banners and promotions, answered from data.json.
package stubs.backend;

import static stubs.backend.State.*;

import graphql.GraphQLException;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.*;
import java.util.stream.Collectors;

final class CatalogueResolvers {
    private CatalogueResolvers() {}

    static void wire(BackendServer.Wiring w, State s) {
        w.q("storeConfig", e -> {
            Map<String, Object> c = new LinkedHashMap<>(s.config());
            Map<String, Object> breakfast = new LinkedHashMap<>(copy(c.get("breakfast_time")));
            breakfast.put("current_time", LocalTime.now(ZONE).withNano(0).toString());
            c.put("breakfast_time", breakfast);
            return c;
        });
        w.q("dataServicesStorefrontInstanceContext", e -> s.data.get("storefront"));
        w.q("products", e -> products(s, in(e, "filter")));
        w.q("categoryList", e -> {
            List<Map<String, Object>> menus = new ArrayList<>(List.of(
                    map("id", 2, "name", "Menu", "url_key", "menu", "url_path", "menu", "children", menu(s, null)),
                    map("id", 3, "name", "Breakfast Menu", "url_key", "breakfast-menu", "url_path", "breakfast-menu", "children", menu(s, "breakfast-menu"))));
            // the reward catalogue is a menu of its own beside the regular one
            Map<String, Object> rewards = find(s.list("categories"), "url_key", "rewards");
            if (rewards != null) menus.add(map("id", rewards.get("id"), "name", rewards.get("name"), "url_key", "reward-regular-menu", "url_path", "reward-regular-menu", "children", List.of()));
            return List.of(map("id", 1, "name", "Root", "children", menus));
        });
        w.q("customAttributeMetadata", e -> map("items", List.of(map("attribute_options", s.list("promoTags")))));
        w.q("banner", e -> {
            Map<String, Map<String, Object>> f = in(e, "filter");
            String group = eq(f, "group_id"), user = eq(f, "user_type");
            return map("bannerList", s.list("banners").stream()
                    .filter(b -> group == null || group.isEmpty() || group.equals(str(b.get("group_id"))))
                    .filter(b -> user == null || "all".equals(b.get("user_type")) || user.equalsIgnoreCase(str(b.get("user_type"))))
                    .toList());
        });
        w.q("allLocation", e -> {
            String id = in(e, "cmg_id");
            return map("locations", s.list("stores").stream().filter(st -> id == null || id.isEmpty() || id.equals(st.get("storeCmgId"))).toList());
        });
        w.q("deliveryLocation", e -> map("locations", near(s, in(e, "lat"), in(e, "long"), "is_delivery", -1)));
        w.q("selfcollectLocation", e -> map("locations", near(s, in(e, "lat"), in(e, "long"), "is_selfcollect", s.conf("selfcollect_radius"))));
        w.q("locationCollection", e -> {
            String city = in(e, "city");
            return map("locations", s.list("stores").stream()
                    .filter(st -> city == null || city.isEmpty() || city.equalsIgnoreCase(str(st.get("city"))) || city.equalsIgnoreCase(str(st.get("state"))))
                    .map(st -> { Map<String, Object> m = new LinkedHashMap<>(st);
                        m.put("cmg_id", st.get("storeCmgId")); m.put("id", st.get("locationId")); m.put("lng", st.get("long")); m.put("status", "1");
                        return m; }).toList());
        });
        w.q("storedisabledplu", e -> {
            Map<String, Object> st = s.store(in(e, "store"));
            return map("disabledplu", st == null ? "" : st.get("disabled_skus"));
        });
        w.q("productAvailability", e -> {
            Map<String, Object> st = s.store(in(e, "storeCmgId"));
            String sku = in(e, "sku");
            boolean ok = s.product(sku) != null && (st == null || !disabled(st, sku));
            return map("status", ok ? "true" : "false", "message", ok ? "Available" : "This item is not available in this store");
        });
        w.q("eta", e -> map("etaSlots", slots(in(e, "store_opening_time"), in(e, "store_close_time"))));
        w.q("SenseiMapGraphql", e -> {
            List<String> inCart = Optional.ofNullable(in(e, "cart_skus")).map(l -> (List<String>) l).orElse(List.of());
            return map("product_data", BackendServer.GSON.toJson(s.list("products").stream()
                    .filter(p -> !inCart.contains(p.get("sku")) && !p.containsKey("reward_point")).limit(4).map(p -> p.get("sku")).toList()));
        });
        w.q("salesrulelist", e -> map("allSalesRules", s.list("salesRules").stream().filter(r -> on(r.get("is_active"))).map(r -> rule(s, r)).toList()));
        w.q("couponDetails", e -> {
            Map<String, Object> r = s.rule("code", in(e, "couponCode"));
            return r == null ? map("message", "The coupon code isn't valid.") : rule(s, r);
        });
        w.q("getSalesRuleById", e -> Optional.ofNullable(s.rule("rule_id", in(e, "ruleId"))).map(r -> rule(s, r)).orElse(null));
        w.q("heroBannerPromotions", e -> Optional.ofNullable(s.rule("rule_id", str(in(e, "ruleId")))).map(r -> rule(s, r)).orElse(null));
        w.q("promotionDetails", e -> map("allPromosData", s.list("salesRules").stream()
                .filter(r -> on(r.get("is_active")) && on(r.get("is_promotions"))).map(r -> rule(s, r)).toList()));
        w.q("salesRuleDetails", e -> {
            String sku = in(e, "currentSku");
            return map("allSalesRulesData", s.list("salesRules").stream()
                    .filter(r -> on(r.get("is_active")) && r.get("productSku") != null && !r.get("productSku").equals(sku))
                    .map(r -> rule(s, r)).toList());
        });
    }


    static String eq(Map<String, Map<String, Object>> filter, String key) {
        return filter == null || filter.get(key) == null ? null : str(filter.get(key).get("eq"));
    }

    static boolean disabled(Map<String, Object> store, String sku) {
        return Arrays.asList(str(store.getOrDefault("disabled_skus", "")).split(",")).contains(sku);
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> products(State s, Map<String, Map<String, Object>> f) {
        String cat = eq(f, "category_id"), sku = eq(f, "sku"), key = eq(f, "url_key");
        List<String> cats = f != null && f.get("category_id") != null ? (List<String>) f.get("category_id").get("in") : null;
        List<String> portions = f != null && f.get("food_portion") != null ? (List<String>) f.get("food_portion").get("in") : null;
        List<Map<String, Object>> found = s.list("products").stream()
                .filter(p -> cat == null || cat.isEmpty() || catIds(p).contains(cat))
                .filter(p -> cats == null || cats.stream().anyMatch(catIds(p)::contains))
                .filter(p -> portions == null || portions.isEmpty() || portions.contains(p.get("portion")))
                .filter(p -> sku == null || sku.isEmpty() || sku.equals(p.get("sku")))
                .filter(p -> key == null || key.isEmpty() || key.equals(urlKey(p)))
                .toList();
        Map<String, Long> byPortion = found.stream().collect(Collectors.groupingBy(p -> str(p.get("portion")), TreeMap::new, Collectors.counting()));
        return map("items", found.stream().map(p -> product(s, p, true)).toList(), "aggregations", List.of(map("attribute_code", "food_portion",
                "options", byPortion.keySet().stream().map(v -> map("label", v, "value", v)).toList())));
    }

    @SuppressWarnings("unchecked")
    static List<String> catIds(Map<String, Object> p) { return ((List<Object>) p.get("cat")).stream().map(State::str).toList(); }

    static String urlKey(Map<String, Object> p) { return str(p.get("name")).toLowerCase().replaceAll("[^a-z0-9]+", "-").replaceAll("^-|-$", ""); }

    /** The categories of one menu: the regular one (null) or the one a category names under "menu". */
    static List<Map<String, Object>> menu(State s, String menu) {
        return s.list("categories").stream().filter(c -> Objects.equals(menu, c.get("menu"))).map(c -> category(s, c)).toList();
    }

    static Map<String, Object> category(State s, Map<String, Object> c) {
        String id = str(c.get("id"));
        long count = s.list("products").stream().filter(p -> catIds(p).contains(id)).count();
        return map("id", c.get("id"), "uid", id, "name", c.get("name"), "url_key", c.get("url_key"), "url_path", c.get("url_key"), "products", map("total_count", count));
    }

    /** The product as the schema shows it; options carry "type" for the interface's type resolver. */
    @SuppressWarnings("unchecked")
    static Map<String, Object> product(State s, Map<String, Object> p, boolean withRelated) {
        double price = num(p.get("price"));
        List<Map<String, Object>> options = (List<Map<String, Object>>) p.getOrDefault("options", List.of());
        String img = "http://127.0.0.1:" + s.port + "/media/" + p.get("sku") + ".png";
        Map<String, Object> v = map("id", p.get("id"), "uid", str(p.get("id")), "sku", p.get("sku"), "name", p.get("name"), "url_key", urlKey(p),
                "promo_tags", p.get("promo_tags"), "product_note", p.get("note"), "discounted_price", price, "is_day_wise_promo", false,
                "small_image", map("url", img, "label", p.get("name")), "image", map("url", img, "label", p.get("name")),
                "description", map("html", "<p>" + p.get("name") + "</p>"), "short_description", map("html", p.get("name")),
                "price", map("regularPrice", map("amount", money(price))),
                "price_range", map("minimum_price", map("regular_price", money(price), "final_price", money(price)),
                        "maximum_price", map("regular_price", money(price), "final_price", money(price))),  // the price before options, which the product page adds
                "categories", catIds(p).stream().map(id -> map("id", Integer.parseInt(id), "uid", id,
                        "name", s.list("categories").stream().filter(c -> id.equals(str(c.get("id")))).findFirst().map(c -> c.get("name")).orElse(null))).toList());
        if (p.containsKey("reward_point")) v.put("reward_catalog", map("reward_point", p.get("reward_point"), "special_reward_point", p.get("reward_point"),
                "terms_and_conditions", p.get("terms"), "bundle", false));
        v.put("options", options.stream().map(o -> map("option_id", o.get("id"), "uid", str(o.get("id")), "title", o.get("title"), "type", o.get("type"), "div_class", o.getOrDefault("div_class", ""), "group_qty", o.get("group_qty"),
                "required", o.get("required"), "sort_order", options.indexOf(o), "value", ((List<Map<String, Object>>) o.get("values")).stream()
                        .map(x -> map("option_type_id", x.get("id"), "title", x.get("title"), "sku", x.get("sku"), "price", x.get("price"), "price_type", "FIXED",
                                "is_default", ((List<?>) o.get("values")).indexOf(x) == 0 && on(o.get("required")) ? "1" : "0", "disabled", "0")).toList())).toList());
        List<String> related = (List<String>) p.getOrDefault("related", List.of());
        v.put("product_links", related.stream().map(r -> map("sku", p.get("sku"), "link_type", "related", "linked_product_sku", r, "position", related.indexOf(r))).toList());
        if (withRelated) v.put("related_products", related.stream().map(s::product).filter(Objects::nonNull).map(r -> product(s, r, false)).toList());
        return v;
    }

    /** The stores of the channel [flag] that serve the place, nearest first; none answers the backend's error "No data found". */
    static List<Map<String, Object>> near(State s, double lat, double lng, String flag, double radiusKm) {
        List<Map<String, Object>> found = s.list("stores").stream().filter(st -> on(st.get(flag)))
                .filter(st -> km(lat, lng, st) <= (radiusKm < 0 ? num(st.get("radius_km")) : radiusKm))
                .sorted(Comparator.comparingDouble(st -> km(lat, lng, st))).toList();
        if (found.isEmpty()) throw new GraphQLException("No data found");
        return found;
    }

    static double km(double lat, double lng, Map<String, Object> st) {
        double la = Math.toRadians(num(st.get("lat")) - lat), lo = Math.toRadians(num(st.get("long")) - lng);
        double a = Math.pow(Math.sin(la / 2), 2) + Math.cos(Math.toRadians(lat)) * Math.cos(Math.toRadians(num(st.get("lat")))) * Math.pow(Math.sin(lo / 2), 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** Quarter-hour slots between opening and closing, today from 30 minutes on, and the next two days. Today is always the first day, with no slots once none is left. */
    static List<Map<String, Object>> slots(String open, String close) {
        LocalTime from = parse(open, LocalTime.of(10, 0)), to = parse(close, LocalTime.of(22, 0));
        List<Map<String, Object>> days = new ArrayList<>();
        LocalDateTime earliest = LocalDateTime.now(ZONE).plusMinutes(30);
        for (int d = 0; d < 3; d++) {
            LocalDate date = LocalDate.now(ZONE).plusDays(d);
            List<Map<String, Object>> times = new ArrayList<>();
            for (LocalTime t = from; !t.isAfter(to) && !t.isBefore(from); t = t.plusMinutes(15)) {
                if (date.atTime(t).isAfter(earliest)) times.add(map("time", t.toString()));
                if (t.equals(LocalTime.of(23, 45))) break;
            }
            if (d == 0 || !times.isEmpty()) days.add(map("date", date.toString(), "slots", times));
        }
        return days;
    }

    static LocalTime parse(String t, LocalTime fallback) {
        try { return LocalTime.parse(t.length() == 4 ? "0" + t : t.substring(0, 5)); } catch (RuntimeException e) { return fallback; }
    }

    /** A sales rule in the many shapes the promotion screens ask for. */
    static Map<String, Object> rule(State s, Map<String, Object> r) {
        Map<String, Object> v = new LinkedHashMap<>(r);
        v.put("couponCode", r.get("code"));
        v.put("ruleLabel", r.get("title"));
        v.put("is_timebased", false);
        v.put("is_title_image_visible", 1);
        v.put("maximum_qty_for_discount", "1");
        Map<String, Object> p = s.product(str(r.get("productSku")));
        if (p != null) {
            double price = num(p.get("price"));
            v.putAll(map("productName", p.get("name"), "productId", str(p.get("id")), "productimageUrl", "http://127.0.0.1:" + s.port + "/media/" + p.get("sku") + ".png",
                    "imageUrl", "http://127.0.0.1:" + s.port + "/media/" + p.get("sku") + ".png", "productRedirectUrl", urlKey(p), "regularPrice", str(price),
                    "finalPrice", str(price), "discountedPrice", String.format("%.2f", Math.max(0, price - num(r.get("discountAmount"))))));
        }
        return v;
    }
}
