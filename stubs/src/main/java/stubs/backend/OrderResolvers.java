// A stand-in for the shop's backend: placing orders, order history and tracking, re-order, payment forms and payment results.
package stubs.backend;

import static stubs.backend.State.*;

import graphql.GraphQLException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.*;

final class OrderResolvers {
    private OrderResolvers() {}

    @SuppressWarnings("unchecked")
    static void wire(BackendServer.Wiring w, State s) {
        w.m("placeOrder", e -> {
            Map<String, Object> cart = s.cart(CartResolvers.cartId(e));
            if (items(cart, "items").isEmpty()) throw new GraphQLException("Unable to place order: the cart is empty.");
            if (cart.get("payment") == null) throw new GraphQLException("Unable to place order: enter a payment method.");
            Map<String, Object> customer = (Map<String, Object>) cart.get("customer");
            if (customer == null && cart.get("email") == null) throw new GraphQLException("Unable to place order: guest email for cart is missing.");
            Map<String, Object> t = CartResolvers.totals(s, cart);
            int spent = (int) num(t.get("points")) + (int) items(cart, "items").stream().mapToDouble(i -> num(CartResolvers.item(s, i).get("reward_point"))).sum();
            if (spent > 0 && (customer == null || num(customer.get("points")) < spent)) throw new GraphQLException("Not enough reward points.");
            if (spent > 0) RewardResolvers.earn(customer, -spent, "Spent on an order");
            Map<String, Object> extra = copy(cart.get("extra")), delivery = copy(cart.get("delivery"));
            Map<String, Object> shipping = copy(cart.get("shipping"));
            String id = str(num(s.config().get("order_prefix")) * 1000 + s.orders.size() + 1);
            Map<String, Object> order = map("id", str(s.orders.size() + 1), "increment_id", id, "customer", customer, "cart", cart,
                    "mobile", customer != null ? customer.get("mobilenumber") : shipping.get("telephone"),
                    "customer_name", customer != null ? customer.get("firstname") + " " + customer.get("lastname") : shipping.get("firstname"),
                    "grand_total", num(t.get("grand")), "totals", t, "spent", spent, "lines", items(cart, "items"), "vouchers", items(cart, "vouchers"),
                    "paid", "cashondelivery".equals(cart.get("payment")), "payment", cart.get("payment"), "extra", extra,
                    "created_at", LocalDateTime.now(ZONE).withNano(0).toString().replace('T', ' '),
                    "delivery_date", delivery.getOrDefault("delivery_date", LocalDate.now(ZONE).toString()), "delivery_time", delivery.get("delivery_time"));
            order.put("status", Boolean.TRUE.equals(order.get("paid")) ? "processing" : "pending_payment");
            s.orders.add(order);
            cart.put("active", false);
            return map("order", map("order_id", id));
        });
        w.t("Customer", "orders", e -> {
            Map<String, Object> c = e.getSource();
            List<Map<String, Object>> mine = s.orders.stream().filter(o -> o.get("customer") == c).sorted((a, b) -> str(b.get("increment_id")).compareTo(str(a.get("increment_id")))).toList();
            int size = Optional.ofNullable((Integer) e.getArgument("pageSize")).orElse(20), page = Optional.ofNullable((Integer) e.getArgument("currentPage")).orElse(1);
            return map("total_count", mine.size(), "items", mine.stream().skip((long) (page - 1) * size).limit(size).map(o -> history(s, o)).toList());
        });
        w.q("trackCustomerOrder", e -> {
            String id = in(e, "increment_id"), mobile = in(e, "mobile_number");
            List<Map<String, Object>> found = s.orders.stream().filter(o -> (id == null || id.isEmpty() || id.equals(o.get("increment_id")))
                    && (mobile == null || mobile.isEmpty() || mobile.equals(o.get("mobile")) || o.get("customer") == s.caller(e))).toList();
            String today = LocalDate.now(ZONE).toString();
            return map("ongoingOrder", found.stream().filter(o -> str(o.get("delivery_date")).compareTo(today) <= 0).map(o -> record(s, o)).toList(),
                    "advanceOrder", found.stream().filter(o -> str(o.get("delivery_date")).compareTo(today) > 0).map(o -> record(s, o)).toList());
        });
        w.q("getReorderData", e -> {
            Map<String, Object> c = s.customer(e);
            return map("data", s.orders.stream().filter(o -> o.get("customer") == c).map(o -> map("orderId", o.get("increment_id"), "orderDate", o.get("created_at"),
                    "imageUrl", "http://127.0.0.1:" + s.port + "/media/" + items(o, "lines").get(0).get("sku") + ".png",
                    "itemArray", items(o, "lines").stream().map(i -> map("Items", s.product(str(i.get("sku"))).get("name") + " x " + str(i.get("quantity")))).toList())).toList());
        });
        w.q("getReorderItems", e -> {
            Map<String, Object> input = in(e, "input"), o = s.order(str(input.get("orderId"))), st = s.store(str(input.get("storeCmgId")));
            if (o == null) throw new GraphQLException("No such order");
            List<Map<String, Object>> lines = items(o, "lines").stream().map(i -> {
                Map<String, Object> p = s.product(str(i.get("sku")));
                boolean ok = st == null || !CatalogueResolvers.disabled(st, str(i.get("sku")));
                return map("sku", i.get("sku"), "name", p.get("name"), "price", str(CartResolvers.unit(s, i)), "quantity", str(i.get("quantity")), "status", ok ? "true" : "false",
                        "option_code", bracketed(i, "option"), "option_value", bracketed(i, "value"), "option_quantity", bracketed(i, "qty"));
            }).toList();
            boolean missing = lines.stream().anyMatch(l -> "false".equals(l.get("status")));
            return map("orderItem", lines, "show_popup", missing ? "true" : "false", "popup_message", missing ? "Some items are not available at this store." : "");
        });
        w.q("getCreditTokenCount", e -> {
            Map<String, Object> o = s.order(str(copy(in(e, "input")).get("order_id")));
            return map("coupon_count", o != null && Boolean.TRUE.equals(o.get("paid")) ? str(Math.max(1, (int) (num(o.get("grand_total")) / 20))) : "0", "type", 1);
        });
        w.q("getgiftToken", e -> {
            Map<String, Object> c = s.customer(e);
            boolean first = !LocalDate.now(ZONE).toString().equals(c.put("gift_day", LocalDate.now(ZONE).toString()));
            // the day's first sign-in earns a game token (type 0) until the customer holds the most (type 1)
            List<Map<String, Object>> held = items(c, "gameTokens");
            boolean full = held.size() >= num(((Map<String, Object>) s.data.get("game")).get("maxTokens"));
            if (first && !full) held.add(map("token", s.newToken(), "tokenId", str(s.nextId())));
            return map("success", first && !full, "type", full ? 1 : 0);
        });
        w.q("paymentForm", e -> form(s, e.getArgument("OrderNumber"), e.getArgument("Token")));
        w.q("paymentFormCybersource", e -> form(s, e.getArgument("OrderNumber"), e.getArgument("token")));
        w.q("paymentFormRazerMS", e -> form(s, e.getArgument("OrderNumber"), null));
        w.m("updateEghlOrderPayment", e -> {
            Map<String, Object> input = in(e, "input"), o = s.order(str(input.get("order_id")));
            if (o == null) throw new GraphQLException("No such order");
            Map<String, Object> pay = s.payments.get(str(input.get("payment_id")));
            boolean paid = pay != null && "0".equals(pay.get("TxnStatus")) && str(o.get("increment_id")).equals(pay.get("OrderNumber"));
            settle(s, o, paid);
            if (paid && o.get("customer") != null && input.get("token") != null && !str(input.get("token")).isEmpty())
                items((Map<String, Object>) o.get("customer"), "cards").add(map("hash_value", Integer.toHexString(str(input.get("token")).hashCode()), "token", input.get("token"),
                        "token_type", input.get("token_type"), "card_type", input.get("card_type"), "card_no_mask", input.get("card_no_mask")));
            return map("status", o.get("status"));
        });
        w.m("updateOrderPayment", e -> {
            Map<String, Object> o = s.order(str(copy(in(e, "input")).get("orderid")));
            if (o == null) throw new GraphQLException("No such order");
            return map("status_code", Boolean.TRUE.equals(o.get("paid")) ? "0" : "canceled".equals(o.get("status")) ? "1" : "2");
        });
    }


    /** The line's chosen options as the re-order screen reads them: one "[...]" per option, its values' [key] comma-joined, e.g. "[101],[102]". */
    @SuppressWarnings("unchecked")
    static String bracketed(Map<String, Object> line, String key) {
        Map<String, List<String>> byOption = new LinkedHashMap<>();
        for (Map<String, Object> c : (List<Map<String, Object>>) line.get("chosen"))
            byOption.computeIfAbsent(str(c.get("option")), k -> new ArrayList<>()).add("option".equals(key) ? null : str(c.get(key)));
        return String.join(",", byOption.entrySet().stream().map(o -> "[" + ("option".equals(key) ? o.getKey() : String.join(",", o.getValue())) + "]").toList());
    }

    /** Records the gateway's answer on the order: paid orders go to the kitchen and earn points, others are cancelled. */
    @SuppressWarnings("unchecked")
    static void settle(State s, Map<String, Object> o, boolean paid) {
        if (Boolean.TRUE.equals(o.get("paid"))) return;
        o.put("paid", paid);
        o.put("status", paid ? "processing" : "canceled");
        Map<String, Object> c = (Map<String, Object>) o.get("customer");
        if (!paid && c != null && num(o.get("spent")) > 0) RewardResolvers.earn(c, num(o.get("spent")), "Refund of order " + o.get("increment_id"));
        if (paid && c != null) RewardResolvers.earn(c, Math.floor(num(o.get("grand_total")) * s.conf("points_per_ringgit")), "Order " + o.get("increment_id"));
    }

    /** The order's status as the backend answers it: a paid order is complete once the time it was placed for has passed (for ASAP, its placing time plus the store's longest ETA). */
    static Object status(Map<String, Object> o) {
        if (!Boolean.TRUE.equals(o.get("paid"))) return o.get("status");
        LocalTime at = CatalogueResolvers.parse(str(o.get("delivery_time")), null);
        LocalDateTime due = at == null ? LocalDateTime.parse(str(o.get("created_at")).replace(' ', 'T')).plusMinutes(Rest.ETA_MAX)
                : LocalDate.parse(str(o.get("delivery_date"))).atTime(at);
        return due.isBefore(LocalDateTime.now(ZONE)) ? "complete" : o.get("status");
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> history(State s, Map<String, Object> o) {
        Map<String, Object> extra = copy(o.get("extra"));
        // The id comes Base64-encoded, as the app decodes it; it names the order the re-order calls look up.
        return State.map("id", Base64.getEncoder().encodeToString(str(o.get("increment_id")).getBytes(StandardCharsets.UTF_8)), "increment_id", o.get("increment_id"), "order_date", o.get("created_at"), "status", status(o),
                "total", State.map("grand_total", money(num(o.get("grand_total")))), "add_extra_attribute", extra,
                "rewards_points_details", State.map("am_earn_reward_points", str(Boolean.TRUE.equals(o.get("paid")) ? Math.floor(num(o.get("grand_total"))) : 0), "am_spent_reward_points", str(o.get("spent"))),
                "items", items(o, "lines").stream().map(i -> {
                    Map<String, Object> p = s.product(str(i.get("sku")));
                    return State.map("id", i.get("id"), "product_name", p.get("name"), "product_sku", p.get("sku"), "product_url_key", CatalogueResolvers.urlKey(p),
                            "quantity_ordered", i.get("quantity"), "entered_options", ((List<Map<String, Object>>) CartResolvers.item(s, i).get("customizable_options")).stream()
                                    .flatMap(x -> ((List<Map<String, Object>>) x.get("values")).stream()).map(v -> State.map("value", v.get("label"))).toList());
                }).toList());
    }

    static Map<String, Object> record(State s, Map<String, Object> o) {
        Map<String, Object> extra = copy(o.get("extra"));
        return State.map("increment_id", o.get("increment_id"), "customer_name", o.get("customer_name"), "grand_total", String.format("%.2f", num(o.get("grand_total"))),
                "created_at", o.get("created_at"), "order_date", o.get("created_at"), "status", status(o), "mobilenumber", o.get("mobile"),
                "shipping_method", extra.get("type"), "storeCmgId", extra.get("storeCmgId"), "latitude", extra.get("latitude"), "longitude", extra.get("longitude"),
                "channel", extra.get("channel"), "collection_method", extra.get("collection_method"), "delivery_date", o.get("delivery_date"), "delivery_time", o.get("delivery_time"));
    }

    /** The fields the gateway SDK posts to the stand-in gateway pages for this order. */
    @SuppressWarnings("unchecked")
    static Map<String, Object> form(State s, String orderNumber, String token) {
        Map<String, Object> o = s.order(orderNumber);
        if (o == null) throw new GraphQLException("No such order: " + orderNumber);
        Map<String, Object> c = copy(o.get("customer"));
        String base = "http://127.0.0.1:" + s.port, amount = String.format("%.2f", num(o.get("grand_total"))), paymentId = orderNumber + "P" + (s.payments.size() + 1);
        String hash = sha256("stand-in" + "SIT" + paymentId + base + "/gateway/return" + amount + "MYR");
        return State.map("transactionType", "SALE", "pymtMethod", "ANY", "serviceID", "SIT", "paymentID", paymentId, "orderNumber", orderNumber,
                "paymentDesc", "Order " + orderNumber, "amount", amount, "currencyCode", "MYR", "custIP", "127.0.0.1", "custName", o.get("customer_name"),
                "custEmail", c.getOrDefault("email", ""), "custPhone", o.get("mobile"), "languageCode", "EN", "pageTimeout", "780",
                "merchantReturnURL", base + "/gateway/return", "merchantCallBackURL", base + "/gateway/callback", "hashValue", hash,
                "request_url", base + "/gateway/payment", "reference_number", orderNumber, "currency", "MYR", "payment_token", token, "signature", hash,
                "transaction_uuid", paymentId, "access_key", "stand-in", "profile_id", "stand-in", "locale", "en", "status", true,
                "mpsmerchantid", "stand-in", "mpsorderid", orderNumber, "mpsamount", amount, "mpscurrency", "MYR", "mpsbill_name", o.get("customer_name"),
                "mpsbill_email", c.getOrDefault("email", ""), "mpsbill_mobile", o.get("mobile"), "mpscountry", "MY", "mpsreturnurl", base + "/gateway/return",
                "mpscallbackurl", base + "/gateway/callback", "mpscancelurl", base + "/gateway/return", "sandbox_environment", "1", "environment_url", base + "/gateway/payment");
    }

    static String sha256(String text) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
