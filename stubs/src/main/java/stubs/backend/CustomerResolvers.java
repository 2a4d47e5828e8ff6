// A stand-in for the shop's backend: customers, OTP sign-up and log-in, tokens, profile, addresses, saved stores and cards, passwords.
package stubs.backend;

import static stubs.backend.State.*;

import graphql.GraphQLException;
import graphql.GraphqlErrorBuilder;
import graphql.execution.DataFetcherResult;
import graphql.schema.DataFetchingEnvironment;
import java.util.*;

final class CustomerResolvers {
    private CustomerResolvers() {}

    static void wire(BackendServer.Wiring w, State s) {
        w.m("createAccountOTP", e -> {
            String mobile = in(e, "mobileNumber"), email = in(e, "email");
            if (s.customerBy("mobilenumber", mobile) != null || s.customerBy("email", email) != null) return result(false, "An account with this mobile number or email already exists.");
            s.sendOtp(mobile);
            return result(true, "OTP sent");
        });
        w.q("createAccountOTPVerify", e -> s.otpMatches(in(e, "mobileNumber"), in(e, "otp")) ? result(true, "OTP verified") : result(false, "Invalid OTP"));
        w.m("createCustomerAccount", e -> {
            Map<String, Object> input = in(e, "input");
            String mobile = in(e, "mobileNumber");
            if (!s.otpMatches(mobile, in(e, "otp"))) return result(false, "Invalid OTP");
            if (s.customerBy("mobilenumber", mobile) != null || s.customerBy("email", str(input.get("email"))) != null) return result(false, "Customer already exists");
            s.otps.remove(mobile);
            Map<String, Object> c = newCustomer(s, input, mobile);
            Map<String, Object> referrer = s.customerBy("referral_code", in(e, "referral_code"));
            if (referrer != null) RewardResolvers.earn(referrer, s.conf("referral_points"), "Referral of " + c.get("email"));
            Map<String, Object> r = result(true, "Account created");
            r.put("token", s.login(c));
            r.put("is_referral_registration", referrer != null);
            return r;
        });
        w.m("generateCustomerToken", e -> {
            String login = in(e, "email");
            Map<String, Object> c = Optional.ofNullable(s.customerBy("email", login)).orElse(s.customerBy("mobilenumber", login));
            if (c == null || !Objects.equals(c.get("password"), in(e, "password"))) return refused(e, "Invalid email or password.");
            return map("token", s.login(c), "message", "Logged in");
        });
        w.m("loginOTP", e -> {
            String mobile = in(e, "mobileNumber"), email = in(e, "email");
            Map<String, Object> c = s.customerBy("mobilenumber", mobile);
            if (c == null && email == null) return result(false, "This mobile number is not registered.");
            if (email != null && s.customerBy("email", email) != null && s.customerBy("email", email) != c) return result(false, "This email belongs to another account.");
            s.sendOtp(mobile);
            return result(true, "OTP sent");
        });
        w.q("loginOTPVerify", e -> {
            String mobile = in(e, "mobileNumber"), email = in(e, "email");
            if (!s.otpMatches(mobile, in(e, "otp"))) return result(false, "Invalid OTP");
            Map<String, Object> c = s.customerBy("mobilenumber", mobile);
            if (c == null) c = newCustomer(s, map("email", email, "firstname", "", "lastname", ""), mobile);
            else if (email != null) c.put("email", email);
            s.otps.remove(mobile);
            Map<String, Object> r = result(true, "Logged in");
            r.put("token", s.login(c));
            return r;
        });
        w.m("socialCreateAccountOTP", e -> { s.sendOtp(in(e, "mobileNumber")); return result(true, "OTP sent"); });
        w.q("socialCreateAccountOTPVerify", e -> s.otpMatches(in(e, "mobileNumber"), in(e, "otp")) ? result(true, "OTP verified") : result(false, "Invalid OTP"));
        w.m("authenticateCustomerWithSocialLogin", e -> {
            Map<String, Object> input = in(e, "input");
            Map<String, Object> c = Optional.ofNullable(s.customerBy("social_id", str(input.get("socialId")))).orElse(s.customerBy("email", str(input.get("email"))));
            String mobile = str(input.get("mobile"));
            if (c == null) {
                if (!s.otpMatches(mobile, str(input.get("otp")))) return map("status", false, "status_code", "201", "message", "Mobile number verification needed", "token", null);
                s.otps.remove(mobile);
                c = newCustomer(s, input, mobile);
            }
            c.put("social_id", input.get("socialId"));
            return map("status", true, "status_code", "200", "message", "Logged in", "token", s.login(c));
        });
        w.m("updateAccountOTP", e -> {
            String mobile = in(e, "mobileNumber");
            if (s.customerBy("mobilenumber", mobile) != null) return result(false, "This mobile number already has an account.");
            s.sendOtp(mobile);
            return result(true, "OTP sent");
        });
        w.q("updateNumberOTPVerify", e -> s.otpMatches(in(e, "mobileNumber"), in(e, "otp")) ? result(true, "OTP verified") : result(false, "Invalid OTP"));
        w.m("updateCustomerAccount", e -> {
            Map<String, Object> input = in(e, "input");
            String mobile = in(e, "mobileNumber");
            if (!s.otpMatches(mobile, in(e, "otp"))) return map("token", null, "message", "Invalid OTP");
            s.otps.remove(mobile);
            Map<String, Object> c = Optional.ofNullable(s.customerBy("email", str(input.get("email")))).orElseGet(() -> newCustomer(s, input, mobile));
            c.put("mobilenumber", mobile);
            c.put("password", input.get("password"));
            return map("token", s.login(c), "message", "Account updated");
        });
        w.q("extendAuth", e -> map("token", s.login(s.customer(e))));
        w.m("revokeCustomerToken", e -> map("result", s.tokens.remove(e.getGraphQlContext().<String>get("token")) != null));
        w.m("requestPasswordResetEmail", e -> {
            String email = in(e, "email");
            if (s.customerBy("email", email) == null) throw new GraphQLException("No such customer: " + email);
            String token = s.newToken();
            s.resetTokens.put(email, token);
            // The reset token is only printed to this server's standard output, whereas the shop's
            // backend emails it, so a test must read it from the console log before it calls
            // resetPassword.
            System.out.println("Password reset token for " + email + ": " + token);
            return true;
        });
        w.m("resetPassword", e -> {
            String email = in(e, "email");
            if (!Objects.equals(s.resetTokens.get(email), in(e, "resetPasswordToken"))) throw new GraphQLException("The password token is mismatched. Reset and try again.");
            s.resetTokens.remove(email);
            s.customerBy("email", email).put("password", in(e, "newPassword"));
            return true;
        });
        w.m("changeCustomerPassword", e -> {
            Map<String, Object> c = s.customer(e);
            if (!Objects.equals(c.get("password"), in(e, "currentPassword"))) throw new GraphQLException("The password doesn't match this account.");
            c.put("password", in(e, "newPassword"));
            return c;
        });
        w.q("customer", e -> s.customer(e));
        w.t("Customer", "customer_data", e -> BackendServer.GSON.toJson(map("points", ((Map<?, ?>) e.getSource()).get("points"))));
        w.m("updateCustomer", e -> {
            Map<String, Object> c = s.customer(e), input = in(e, "input");
            for (String k : List.of("firstname", "lastname", "is_subscribed")) if (input.containsKey(k)) c.put(k, input.get(k));
            if (input.containsKey("dob")) c.put("date_of_birth", input.get("dob"));
            return map("customer", c);
        });
        w.m("createCustomerAddress", e -> {
            Map<String, Object> a = address(in(e, "input"));
            a.put("id", s.nextId());
            items(s.customer(e), "addresses").add(a);
            return a;
        });
        w.m("updateCustomerAddress", e -> {
            Map<String, Object> a = find(items(s.customer(e), "addresses"), "id", str(in(e, "id")));
            if (a == null) throw new GraphQLException("Could not find a address with ID \"" + in(e, "id") + "\"");
            a.putAll(address(in(e, "input")));
            return a;
        });
        w.m("deleteCustomerAddress", e -> items(s.customer(e), "addresses").removeIf(a -> str(a.get("id")).equals(str(in(e, "id")))));
        w.q("addCustomerAddress", e -> {
            List<Map<String, Object>> saved = items(s.customer(e), "stores");
            Map<String, Object> st = find(s.list("stores"), "locationId", str(in(e, "locationid")));
            boolean added = st != null && !saved.contains(st) && saved.add(st);
            return map("status", added);
        });
        w.q("showCustomerAddress", e -> map("allAddresses", items(s.customer(e), "stores").stream().map(st -> {
            Map<String, Object> m = new LinkedHashMap<>(st);
            m.put("selfcollect", st.get("is_selfcollect"));
            return m;
        }).toList()));
        w.q("tokenBaseCards", e -> items(s.customer(e), "cards"));
        w.q("tokenMpgsCards", e -> items(s.customer(e), "cards"));
        w.m("deleteTokenBaseCard", e -> items(s.customer(e), "cards").removeIf(c -> c.get("hash_value").equals(in(e, "hash"))));
        w.q("savedCardNotification", e -> map("notification", items(s.customer(e), "cards").isEmpty() ? null : "You have saved cards for faster checkout."));
        w.m("updatePreferredPayment", e -> {
            s.customer(e).put("preferred_payment", map("payment_code", in(e, "payment_code"), "card_details", in(e, "card_details"), "payment_channel_code", in(e, "payment_channel_code")));
            return true;
        });
    }

    /** An error whose message is the server's own words, as the shop's backend reports a refusal. */
    static DataFetcherResult<Object> refused(DataFetchingEnvironment e, String message) {
        return DataFetcherResult.newResult().error(GraphqlErrorBuilder.newError(e).message(message).build()).build();
    }

    static Map<String, Object> result(boolean ok, String message) { return map("status", ok, "message", message); }

    static Map<String, Object> newCustomer(State s, Map<String, Object> input, String mobile) {
        int id = s.nextId();
        Map<String, Object> c = map("id", str(id), "firstname", input.get("firstname"), "lastname", input.get("lastname"), "email", input.get("email"),
                "password", input.get("password"), "mobilenumber", mobile, "date_of_birth", input.get("date_of_birth"),
                "is_subscribed", Boolean.TRUE.equals(input.get("is_subscribed")), "points", 0.0, "referral_code", "REF" + id);
        s.customers.add(c);
        return c;
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> address(Map<String, Object> input) {
        Map<String, Object> a = new LinkedHashMap<>(input);
        a.put("region", map("region", ((Map<String, Object>) input.getOrDefault("region", Map.of())).get("region")));
        return a;
    }
}
