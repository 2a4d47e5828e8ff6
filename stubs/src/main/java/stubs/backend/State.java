// A stand-in for the shop's backend: its data file and the customers, OTPs, carts, orders and payments it holds in memory.
package stubs.backend;

import com.google.gson.Gson;
import graphql.GraphQLException;
import graphql.schema.DataFetchingEnvironment;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.ZoneId;
import java.util.*;

/**
 * Loads /data.json through Gson at construction and keeps customers, login tokens, OTPs, carts,
 * orders and payments in plain collections that the fetchers read and change. Lookups go through
 * find, which compares the str form of a field, so a Gson double such as 12.0 matches "12". caller
 * reads the token from the GraphQL context and maps it to the customer stored by login, while
 * customer and cart throw GraphQLException when nothing is found.
 */
final class State {
    /** The shop's clock: store hours, slots and order times are reckoned in Malaysia, as the app reckons them. */
    static final ZoneId ZONE = ZoneId.of("Asia/Kuala_Lumpur");
    final Map<String, Object> data;
    final List<Map<String, Object>> customers = new ArrayList<>();
    final Map<String, Map<String, Object>> tokens = new HashMap<>();
    final Map<String, String> otps = new HashMap<>();
    final Map<String, String> resetTokens = new HashMap<>();
    final Map<String, Map<String, Object>> carts = new HashMap<>();
    final List<Map<String, Object>> orders = new ArrayList<>();
    final Map<String, Map<String, Object>> payments = new HashMap<>();
    volatile boolean gatewayPays;
    int port;
    private final SecureRandom random = new SecureRandom();
    private int nextId = 1;

    @SuppressWarnings("unchecked")
    State() {
        try (var r = new InputStreamReader(State.class.getResourceAsStream("/data.json"), StandardCharsets.UTF_8)) {
            data = new Gson().fromJson(r, Map.class);
        } catch (Exception e) {
            throw new IllegalStateException("data.json", e);
        }
    }

    synchronized int nextId() { return nextId++; }

    String newToken() { return Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong()); }

    /** Sends an OTP the only way the stand-in can: on the server console. */
    String sendOtp(String mobile) {
        String otp = String.format("%06d", random.nextInt(1_000_000));
        otps.put(mobile, otp);
        System.out.println("OTP for " + mobile + ": " + otp);
        return otp;
    }

    boolean otpMatches(String mobile, String otp) { return otp != null && otp.equals(otps.get(mobile)); }

    @SuppressWarnings("unchecked")
    List<Map<String, Object>> list(String key) { return (List<Map<String, Object>>) data.get(key); }

    @SuppressWarnings("unchecked")
    Map<String, Object> config() { return (Map<String, Object>) data.get("storeConfig"); }

    double conf(String key) { return num(config().get(key)); }

    Map<String, Object> product(String sku) { return find(list("products"), "sku", sku); }

    Map<String, Object> store(String cmgId) { return find(list("stores"), "storeCmgId", cmgId); }

    Map<String, Object> rule(String key, String value) { return find(list("salesRules"), key, value); }

    Map<String, Object> customerBy(String key, String value) { return value == null || value.isEmpty() ? null : find(customers, key, value); }

    Map<String, Object> order(String incrementId) { return find(orders, "increment_id", incrementId); }

    /** The customer whose token came in the Authorization header, or null for a guest. */
    Map<String, Object> caller(DataFetchingEnvironment env) {
        String token = env.getGraphQlContext().get("token");
        return token == null ? null : tokens.get(token);
    }

    Map<String, Object> customer(DataFetchingEnvironment env) {
        Map<String, Object> c = caller(env);
        if (c == null) throw new GraphQLException("The current customer isn't authorized.");
        return c;
    }

    String login(Map<String, Object> customer) {
        String token = newToken();
        tokens.put(token, customer);
        return token;
    }

    Map<String, Object> cart(String id) {
        Map<String, Object> cart = id == null ? null : carts.get(id);
        if (cart == null) throw new GraphQLException("Could not find a cart with ID \"" + id + "\"");
        if (!Boolean.TRUE.equals(cart.get("active"))) throw new GraphQLException("The cart isn't active.");
        return cart;
    }

    static Map<String, Object> find(List<Map<String, Object>> items, String key, String value) {
        for (Map<String, Object> m : items) if (value != null && value.equals(str(m.get(key)))) return m;
        return null;
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> copy(Object o) { return o instanceof Map<?, ?> m ? new LinkedHashMap<>((Map<String, Object>) m) : new LinkedHashMap<>(); }

    static Map<String, Object> money(double value) { return map("value", Math.round(value * 100) / 100.0, "currency", "MYR"); }

    static String str(Object o) {
        if (o instanceof Double d && d == Math.rint(d)) return String.valueOf(d.longValue());
        return o == null ? null : o.toString();
    }

    static double num(Object o) {
        if (o instanceof Number n) return n.doubleValue();
        try { return o == null ? 0 : Double.parseDouble(o.toString()); } catch (NumberFormatException e) { return 0; }
    }

    static boolean on(Object o) { return "1".equals(str(o)) || "true".equals(str(o)) || Boolean.TRUE.equals(o); }

    @SuppressWarnings("unchecked")
    static <T> T in(DataFetchingEnvironment env, String name) { return (T) env.getArgument(name); }

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> items(Map<String, Object> m, String key) {
        return (List<Map<String, Object>>) m.computeIfAbsent(key, k -> new ArrayList<>());
    }
}
