// A stand-in for the shop's backend: carts (items, quantities, coupons, cash vouchers, reward points, addresses, methods) and their prices.
package stubs.backend;

import static stubs.backend.State.*;

import graphql.GraphQLException;
import java.util.*;

final class CartResolvers {
    private CartResolvers() {}

    static void wire(BackendServer.Wiring w, State s) {
        w.m("createEmptyCart", e -> newCart(s, s.caller(e)).get("id"));
        w.q("customerCart", e -> {
            Map<String, Object> c = s.customer(e);
            Map<String, Object> cart = s.carts.values().stream().filter(k -> k.get("customer") == c && Boolean.TRUE.equals(k.get("active"))).findFirst().orElseGet(() -> newCart(s, c));
            return view(s, cart);
        });
        w.q("cart", e -> view(s, s.cart(in(e, "cart_id"))));
        w.m("addSimpleProductsToCart", e -> {
            Map<String, Object> input = in(e, "input");
            Map<String, Object> cart = s.cart(str(input.get("cart_id")));
            cart.put("store", input.get("storeCmgId"));
            if (input.get("item_id") != null) items(cart, "items").removeIf(i -> str(i.get("id")).equals(str(input.get("item_id"))));
            for (Map<String, Object> entry : items(input, "cart_items")) add(s, cart, copy(entry.get("data")));
            if (input.get("couponCode") != null && !str(input.get("couponCode")).isEmpty()) applyCoupon(s, cart, str(input.get("couponCode")));
            return map("cart", view(s, cart));
        });
        w.m("updateCartItems", e -> {
            Map<String, Object> input = in(e, "input");
            Map<String, Object> cart = s.cart(str(input.get("cart_id")));
            for (Map<String, Object> u : items(input, "cart_items")) {
                Map<String, Object> item = find(items(cart, "items"), "id", str(u.get("cart_item_uid")));
                if (item == null) throw new GraphQLException("Could not find cart item with uid: " + u.get("cart_item_uid"));
                if (num(u.get("quantity")) <= 0) items(cart, "items").remove(item);
                else item.put("quantity", num(u.get("quantity")));
            }
            return map("cart_validation_flag", invalid(s, cart));
        });
        w.m("removeItemFromCart", e -> {
            Map<String, Object> input = in(e, "input");
            Map<String, Object> cart = s.cart(str(input.get("cart_id")));
            boolean removed = items(cart, "items").removeIf(i -> str(i.get("id")).equals(str(input.get("cart_item_id")))
                    || input.get("sku") != null && i.get("sku").equals(input.get("sku")));
            return map("message", removed ? "Item removed from cart" : "Item not found in cart", "cart_validation_flag", invalid(s, cart));
        });
        w.m("removeAllItemFromCart", e -> { Map<String, Object> c = s.cart(cartId(e)); items(c, "items").clear(); return map("cart", view(s, c)); });
        w.m("mergeCarts", e -> {
            Map<String, Object> from = s.cart(in(e, "source_cart_id")), to = s.cart(in(e, "destination_cart_id"));
            items(to, "items").addAll(items(from, "items"));
            from.put("active", false);
            return view(s, to);
        });
        w.m("applyCouponToCart", e -> {
            Map<String, Object> input = in(e, "input"), cart = s.cart(str(input.get("cart_id")));
            Map<String, Object> rule = s.rule("code", str(input.get("coupon_code")));
            if (rule != null && Boolean.TRUE.equals(rule.get("isLoggedInCustomer")) && s.caller(e) == null) throw new GraphQLException("Log in to use this coupon.");
            applyCoupon(s, cart, str(input.get("coupon_code")));
            return map("cart", view(s, cart));
        });
        w.m("removeCouponFromCart", e -> { Map<String, Object> c = s.cart(cartId(e)); c.remove("coupon"); return map("cart", view(s, c)); });
        w.q("cashVoucherValidate", e -> {
            String code = in(e, "couponCode");
            Map<String, Object> v = find(s.list("cashVouchers"), "code", code);
            boolean used = s.carts.values().stream().anyMatch(c -> items(c, "vouchers").contains(v)) || s.orders.stream().anyMatch(o -> items(o, "vouchers").contains(v));
            s.cart(in(e, "cart_id"));
            return map("voucherCode", code, "responseCode", v == null ? "404" : used ? "409" : "200",
                    "message", v == null ? "Invalid voucher" : used ? "This voucher was already used" : "Voucher worth RM" + str(v.get("amount")));
        });
        w.q("cashVoucherRedeem", e -> {
            Map<String, Object> v = find(s.list("cashVouchers"), "code", in(e, "couponCode")), cart = s.cart(in(e, "cart_id"));
            if (v == null || s.carts.values().stream().anyMatch(c -> items(c, "vouchers").contains(v))) return map("responseCode", "409", "message", "Voucher cannot be redeemed");
            items(cart, "vouchers").add(v);
            return map("responseCode", "200", "message", "Voucher applied");
        });
        w.q("cashVoucherCancel", e -> {
            Map<String, Object> cart = s.cart(in(e, "cart_id"));
            return map("message", items(cart, "vouchers").removeIf(v -> v.get("code").equals(in(e, "couponCode"))) ? "Voucher removed" : "Voucher not applied");
        });
        w.q("cartValidation", e -> {
            Map<String, Object> cart = s.cart(in(e, "cart_id"));
            Map<String, Object> store = s.store(in(e, "storeCmgId"));
            List<String> off = items(cart, "items").stream().map(i -> str(i.get("sku"))).filter(k -> store != null && CatalogueResolvers.disabled(store, k)).distinct().toList();
            if (Boolean.TRUE.equals(in(e, "is_remove"))) items(cart, "items").removeIf(i -> off.contains(str(i.get("sku"))));
            boolean low = off.isEmpty() && !items(cart, "items").isEmpty() && subtotal(s, cart) < s.conf("min_order_value");
            return map("status", off.isEmpty() && !low ? "1" : "0", "message", low ? "The minimum order is RM" + String.format("%.2f", s.conf("min_order_value")) + ". Add more food to continue."
                            : off.isEmpty() ? "Cart is valid" : "Some items are not available at this store",
                    "total_items", str(items(cart, "items").size()), "disabled_items", String.join(",", off), "increase_time", "0", "type", low ? "min_order_value" : off.isEmpty() ? in(e, "channel") : "disabled_items");
        });
        w.m("setShippingAddressesOnCart", e -> set(s, e, "shipping", ((Map<?, ?>) copy(copy(in(e, "input")).get("shipping_addresses"))).get("address")));
        w.m("setBillingAddressOnCart", e -> {
            Map<String, Object> input = in(e, "input"), billing = copy(input.get("billing_address"));
            Map<String, Object> cart = s.cart(str(input.get("cart_id")));
            cart.put("billing", billing.get("address"));
            if (Boolean.TRUE.equals(billing.get("same_as_shipping")) || Boolean.TRUE.equals(billing.get("use_for_shipping"))) cart.put("shipping", billing.get("address"));
            if (input.get("shipping_methods") != null) cart.put("shippingMethod", items(input, "shipping_methods").get(0));
            return map("cart", view(s, cart));
        });
        w.m("setShippingMethodsOnCart", e -> set(s, e, "shippingMethod", items(in(e, "input"), "shipping_methods").get(0)));
        w.m("setPaymentMethodOnCart", e -> set(s, e, "payment", copy(copy(in(e, "input")).get("payment_method")).get("code")));
        w.m("setGuestEmailOnCart", e -> set(s, e, "email", copy(in(e, "input")).get("email")));
        w.m("setAdditionalAttribute", e -> { s.cart(in(e, "cart_id")).put("extra", in(e, "add_extra_attribute")); return true; });
        w.m("setDeliveryTimeQuote", e -> { s.cart(in(e, "cart_id")).put("delivery", in(e, "delivery_information")); return true; });
        w.m("setAdditionalCartDetails", e -> {
            Map<String, Object> input = in(e, "input"), cart = s.cart(str(input.get("cart_id")));
            cart.put("extra", input.get("add_extra_attribute"));
            cart.put("delivery", input.get("delivery_information"));
            cart.put("payment", copy(input.get("payment_method")).get("code"));
            if (input.get("guest_email") != null && !str(input.get("guest_email")).isEmpty()) cart.put("email", input.get("guest_email"));
            return true;
        });
    }


    static String cartId(graphql.schema.DataFetchingEnvironment e) { return str(copy(in(e, "input")).get("cart_id")); }

    static Map<String, Object> set(State s, graphql.schema.DataFetchingEnvironment e, String key, Object value) {
        Map<String, Object> cart = s.cart(cartId(e));
        cart.put(key, value);
        return map("cart", view(s, cart));
    }

    static Map<String, Object> newCart(State s, Map<String, Object> customer) {
        String id = s.newToken();
        Map<String, Object> cart = State.map("id", id, "active", true, "customer", customer);
        s.carts.put(id, cart);
        return cart;
    }

    /** Adds one line: options[i] (or option_code[i]) is an option id and entered_options[i] its comma-joined value ids, quantity_per_option[i] (or option_qty[i], option_quantity[i]) their quantities. */
    @SuppressWarnings("unchecked")
    static void add(State s, Map<String, Object> cart, Map<String, Object> in) {
        Map<String, Object> p = s.product(str(in.get("sku")));
        if (p == null) throw new GraphQLException("Could not find a product with SKU \"" + in.get("sku") + "\"");
        Map<String, Object> store = s.store(str(cart.get("store")));
        if (store != null && CatalogueResolvers.disabled(store, str(p.get("sku")))) throw new GraphQLException(p.get("name") + " is not available at this store.");
        List<Object> ids = (List<Object>) Optional.ofNullable(in.get("selected_options")).or(() -> Optional.ofNullable(in.get("options"))).orElse(in.getOrDefault("option_code", List.of()));
        List<Object> values = (List<Object>) Optional.ofNullable(in.get("entered_options")).orElse(in.getOrDefault("option_value", List.of()));
        List<Object> qtys = (List<Object>) Optional.ofNullable(in.get("quantity_per_option")).or(() -> Optional.ofNullable(in.get("option_qty"))).orElse(in.getOrDefault("option_quantity", List.of()));
        List<Map<String, Object>> chosen = new ArrayList<>();
        for (int i = 0; i < ids.size(); i++) {
            Object v = values.size() > i ? values.get(i) : "";
            String[] vs = str(v instanceof Map<?, ?> m ? m.get("value") : v).split(","), qs = qtys.size() > i ? str(qtys.get(i)).split(",") : new String[0];
            for (int j = 0; j < vs.length; j++) if (!vs[j].isEmpty()) chosen.add(State.map("option", str(ids.get(i)), "value", vs[j].trim(), "qty", qs.length > j ? qs[j] : "1"));
        }
        items(cart, "items").add(State.map("id", str(s.nextId()), "sku", p.get("sku"), "quantity", num(in.get("quantity")), "chosen", chosen));
    }

    static void applyCoupon(State s, Map<String, Object> cart, String code) {
        Map<String, Object> rule = s.rule("code", code);
        if (rule == null || !on(rule.get("is_active"))) throw new GraphQLException("The coupon code \"" + code + "\" is not valid.");
        if (subtotal(s, cart) < num(rule.get("minOrderValue"))) throw new GraphQLException("Spend at least RM" + str(rule.get("minOrderValue")) + " to use \"" + code + "\".");
        cart.put("coupon", rule);
    }

    static boolean invalid(State s, Map<String, Object> cart) {
        Map<String, Object> rule = (Map<String, Object>) cart.get("coupon");
        return rule != null && subtotal(s, cart) < num(rule.get("minOrderValue"));
    }

    @SuppressWarnings("unchecked")
    static double unit(State s, Map<String, Object> item) {
        Map<String, Object> p = s.product(str(item.get("sku")));
        double price = num(p.get("price"));
        for (Map<String, Object> c : (List<Map<String, Object>>) item.get("chosen")) price += num(value(p, c).get("price")) * Math.max(1, num(c.get("qty")));
        return price;
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> value(Map<String, Object> p, Map<String, Object> chosen) {
        for (Map<String, Object> o : (List<Map<String, Object>>) p.getOrDefault("options", List.of()))
            for (Map<String, Object> v : (List<Map<String, Object>>) o.get("values"))
                if (str(v.get("id")).equals(chosen.get("value"))) return State.map("option", o, "value", v, "price", v.get("price"));
        throw new GraphQLException("Option value " + chosen.get("value") + " is not an option of " + p.get("sku"));
    }

    static double subtotal(State s, Map<String, Object> cart) {
        return items(cart, "items").stream().mapToDouble(i -> unit(s, i) * num(i.get("quantity"))).sum();
    }

    /** The totals of a cart: subtotal, coupon, cash vouchers, reward points, delivery fee, tax and grand total. */
    @SuppressWarnings("unchecked")
    static Map<String, Object> totals(State s, Map<String, Object> cart) {
        double sub = subtotal(s, cart), coupon = 0;
        Map<String, Object> rule = (Map<String, Object>) cart.get("coupon");
        if (rule != null && sub >= num(rule.get("minOrderValue"))) {
            String sku = str(rule.get("productSku"));
            coupon = sku != null ? items(cart, "items").stream().filter(i -> sku.equals(i.get("sku"))).findFirst().map(i -> Math.min(num(rule.get("discountAmount")), unit(s, i))).orElse(0.0)
                    : num(rule.get("discountAmount")) + sub * num(rule.get("discountAmountInPercent")) / 100;
        }
        double vouchers = items(cart, "vouchers").stream().mapToDouble(v -> num(v.get("amount"))).sum();
        double points = num(cart.get("points")), pointsMoney = points * s.conf("point_value");
        Map<String, Object> fees = (Map<String, Object>) s.data.get("storeConfig");
        boolean delivery = cart.get("shippingMethod") != null && "flatrate".equals(str(((Map<?, ?>) cart.get("shippingMethod")).get("method_code")));
        // free delivery: a signed-in customer whose subtotal before tax reaches the limit, as the cart compares them
        double subExclTax = sub - sub * s.conf("tax_percent") / (100 + s.conf("tax_percent"));
        double shipping = delivery && !(on(copy(fees.get("freedelivery")).get("is_enabled")) && cart.get("customer") != null
                && subExclTax >= num(copy(fees.get("freedelivery")).get("freedelivery_mov"))) ? s.conf("delivery_fee") : 0;
        double grand = Math.max(0, sub - coupon - vouchers - pointsMoney + shipping), tax = grand * s.conf("tax_percent") / (100 + s.conf("tax_percent"));
        return State.map("sub", sub, "coupon", coupon, "vouchers", vouchers, "points", points, "pointsMoney", pointsMoney, "shipping", shipping, "grand", grand, "tax", tax);
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> view(State s, Map<String, Object> cart) {
        Map<String, Object> t = totals(s, cart);
        Map<String, Object> rule = (Map<String, Object>) cart.get("coupon");
        List<Map<String, Object>> discounts = new ArrayList<>();
        if (num(t.get("coupon")) > 0) discounts.add(State.map("label", rule.get("title"), "amount", money(num(t.get("coupon"))), "is_timebased", "0"));
        if (num(t.get("vouchers")) > 0) discounts.add(State.map("label", "Cash voucher", "amount", money(num(t.get("vouchers"))), "is_timebased", "0"));
        if (num(t.get("pointsMoney")) > 0) discounts.add(State.map("label", "Reward points", "amount", money(num(t.get("pointsMoney"))), "is_timebased", "0"));
        double sub = num(t.get("sub")), tax = num(t.get("tax"));
        return State.map("id", cart.get("id"),
                "total_quantity", items(cart, "items").stream().mapToDouble(i -> num(i.get("quantity"))).sum(),
                "applied_coupons", rule == null ? null : List.of(State.map("code", rule.get("code"), "label", rule.get("title"))),
                "applied_cashvouchers", State.map("allVouchers", items(cart, "vouchers").stream().map(v -> State.map("amount", v.get("amount"), "voucherCode", v.get("code"))).toList()),
                "applied_reward_points_amasty", State.map("points", (int) num(t.get("points")), "money", money(num(t.get("pointsMoney")))),
                "shipping_addresses", cart.get("shipping") == null && cart.get("shippingMethod") == null ? List.of()
                        : List.of(State.map("selected_shipping_method", State.map("amount", money(num(t.get("shipping")))))),
                "prices", State.map("subtotal_including_tax", money(sub), "subtotal_excluding_tax", money(sub - sub * s.conf("tax_percent") / (100 + s.conf("tax_percent"))),
                        "discounts", discounts, "grand_total", money(num(t.get("grand"))), "adjustment_ammount", money(0), "applied_taxes", List.of(State.map("amount", money(tax)))),
                "custom_tax", State.map("percentage", s.conf("tax_percent"), "value", Math.round(tax * 100) / 100.0),
                "available_payment_methods", s.list("paymentMethods"),
                "items", items(cart, "items").stream().map(i -> item(s, i)).toList());
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> item(State s, Map<String, Object> i) {
        Map<String, Object> p = s.product(str(i.get("sku")));
        double unit = unit(s, i);
        Map<String, List<Map<String, Object>>> byOption = new LinkedHashMap<>();
        for (Map<String, Object> c : (List<Map<String, Object>>) i.get("chosen")) {
            Map<String, Object> found = value(p, c), v = (Map<String, Object>) found.get("value");
            byOption.computeIfAbsent(str(((Map<?, ?>) found.get("option")).get("id")), k -> new ArrayList<>()).add(State.map("customizable_option_value_uid", str(v.get("id")),
                    "value", str(v.get("id")), "label", v.get("title"), "qty", c.get("qty"), "price", State.map("type", "FIXED", "units", "RM", "value", v.get("price"))));
        }
        List<Map<String, Object>> options = new ArrayList<>();
        byOption.forEach((id, values) -> options.add(State.map("customizable_option_uid", id, "label",
                ((List<Map<String, Object>>) p.get("options")).stream().filter(o -> str(o.get("id")).equals(id)).findFirst().map(o -> o.get("title")).orElse(""), "values", values)));
        return State.map("id", i.get("id"), "uid", i.get("id"), "quantity", i.get("quantity"), "promo_child_item", "0",
                "reward_point", p.containsKey("reward_point") ? (int) (num(p.get("reward_point")) * num(i.get("quantity"))) : 0,
                "product", CatalogueResolvers.product(s, p, false), "customizable_options", options,
                "prices", State.map("price", money(unit), "total_item_discount", money(0), "discounts", List.of()));
    }
}
