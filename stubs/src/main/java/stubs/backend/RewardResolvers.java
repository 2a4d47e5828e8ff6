// A stand-in for the shop's backend: reward points (balance, history, estimate, suggestions, use in cart) and referral codes.
package stubs.backend;

import static stubs.backend.State.*;

import graphql.GraphQLException;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.*;

/**
 * Registers the reward queries and mutations on the wiring, and each one reads or changes the
 * points and history kept on the customer maps in State. History pages are served newest first
 * from a reversed copy of that history. earn adds the points to the customer and appends a history
 * line that holds the new balance.
 */
final class RewardResolvers {
    private RewardResolvers() {}

    static void wire(BackendServer.Wiring w, State s) {
        w.q("rewards", e -> {
            Map<String, Object> c = s.customer(e);
            return map("balance", num(c.get("points")), "history", c, "additionalInfo", map("expiryDate", LocalDate.now(ZONE).plusYears(1).toString()));
        });
        w.t("HistoryOutput", "items", e -> {
            List<Map<String, Object>> h = new ArrayList<>(items(e.getSource(), "history"));
            Collections.reverse(h);
            int size = Optional.ofNullable((Integer) e.getArgument("pageSize")).orElse(20), page = Optional.ofNullable((Integer) e.getArgument("currentPage")).orElse(1);
            return h.stream().skip((long) (page - 1) * size).limit(size).toList();
        });
        w.q("estimateRewardPoints", e -> map("points", Math.floor(num(CartResolvers.totals(s, s.cart(in(e, "cartId"))).get("grand")) * s.conf("points_per_ringgit"))));
        w.q("rewardSuggestions", e -> {
            Map<String, Object> c = s.caller(e);
            double balance = c == null ? 0 : num(c.get("points"));
            List<Map<String, Object>> rewards = s.list("products").stream().filter(p -> p.containsKey("reward_point"))
                    .sorted(Comparator.comparingDouble(p -> num(p.get("reward_point")))).toList();
            Map<String, Object> out = map("balance", str(balance), "amrewards_points_minimum_reward", s.config().get("amrewards_points_minimum_reward"),
                    "price1", 0.0, "price2", 0.0, "price3", 0.0);
            for (int i = 0; i < Math.min(3, rewards.size()); i++) {
                out.put("price" + (i + 1), num(rewards.get(i).get("reward_point")));
                out.put("reward" + (i + 1), rewards.get(i).get("name"));
            }
            return out;
        });
        w.m("useRewardPoints", e -> {
            Map<String, Object> input = in(e, "input"), c = s.customer(e), cart = s.cart(str(input.get("cart_id")));
            double points = num(input.get("points"));
            if (points > num(c.get("points"))) throw new GraphQLException("You have only " + str(c.get("points")) + " points.");
            if (points < 0 || points * s.conf("point_value") > CartResolvers.subtotal(s, cart)) throw new GraphQLException("Too many points for this cart.");
            cart.put("points", points);
            return map("response", points == 0 ? "Reward points removed" : "You used " + str(points) + " reward points");
        });
        w.q("getReferralCode", e -> map("referral_code", s.customer(e).get("referral_code")));
    }

    static void earn(Map<String, Object> customer, double points, String why) {
        customer.put("points", num(customer.get("points")) + points);
        items(customer, "history").add(map("action_date", LocalDateTime.now(ZONE).withNano(0).toString().replace('T', ' '), "amount", points, "comment", why,
                "action", points >= 0 ? "earn" : "spend", "points_left", num(customer.get("points"))));
    }
}
