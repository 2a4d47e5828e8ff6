// A stand-in for the payment gateway's pages (eGHL-like, used by the com.eghl.sdk SDK): billing stays unpaid unless a test sets it to pay.
package stubs.backend;

import static stubs.backend.State.*;

import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.stream.Collectors;

final class Gateway {
    private Gateway() {}

    static void handle(HttpExchange ex, State s) throws IOException {
        String path = ex.getRequestURI().getPath();
        Map<String, String> p = BackendServer.query(ex.getRequestURI().getRawQuery());
        if ("POST".equals(ex.getRequestMethod())) p.putAll(BackendServer.query(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
        if (path.endsWith("/return") || path.endsWith("/callback")) {
            BackendServer.send(ex, 200, "text/html", "<html><body><p>Payment " + ("0".equals(p.get("TxnStatus")) ? "successful" : "not completed") + "</p></body></html>");
            return;
        }
        String type = p.getOrDefault("TransactionType", "SALE");
        Map<String, String> rec;
        synchronized (s) {
            rec = (Map<String, String>) (Map<?, ?>) s.payments.get(p.get("PaymentID"));
            if ("QUERY".equals(type)) {
                BackendServer.send(ex, 200, "text/plain", rec == null ? "TxnExists=1&QueryDesc=Transaction+not+found&TxnStatus=-1"
                        : "TxnExists=0&QueryDesc=Transaction+found&" + encode(rec));
                return;
            }
            if ("CAPTURE".equals(type)) {
                boolean paid = rec != null && "0".equals(rec.get("TxnStatus"));
                BackendServer.send(ex, 200, "text/plain", "TxnStatus=" + (paid ? "0" : "1") + "&TxnMessage=" + (paid ? "Captured" : "Not+paid"));
                return;
            }
            if ("RSALE".equals(type)) {
                if (rec != null) rec.put("TxnStatus", "1");
                BackendServer.send(ex, 200, "text/plain", "TxnStatus=" + (rec == null ? "1" : "0") + "&TxnMessage=" + (rec == null ? "Not+found" : "Reversed"));
                return;
            }
            // No payment page is shown here: whether a sale succeeds depends only on the
            // gatewayPays flag, never on anything a customer enters. HashValue and the other
            // signed fields are never checked, whereas a real gateway rejects a request whose hash
            // does not match.
            boolean pays = s.gatewayPays;
            rec = new java.util.LinkedHashMap<>(Map.of("TransactionType", type, "PaymentID", p.getOrDefault("PaymentID", ""), "OrderNumber", p.getOrDefault("OrderNumber", ""),
                    "Amount", p.getOrDefault("Amount", ""), "CurrencyCode", p.getOrDefault("CurrencyCode", "MYR"), "TxnID", "SIT" + (s.payments.size() + 1),
                    "TxnStatus", pays ? "0" : "1", "TxnMessage", pays ? "Transaction Successful" : "Payment declined by the stand-in gateway"));
            if (pays && p.get("Token") != null) rec.put("Token", p.get("Token"));
            s.payments.put(rec.get("PaymentID"), (Map<String, Object>) (Map<?, ?>) rec);
        }
        String back = p.getOrDefault("MerchantReturnURL", "http://127.0.0.1:" + s.port + "/gateway/return") + "?" + encode(rec);
        BackendServer.send(ex, 200, "text/html", "<html><head><meta http-equiv=\"refresh\" content=\"0;url=" + back + "\"></head><body><p>"
                + rec.get("TxnMessage") + "</p><a href=\"" + back + "\">Return to merchant</a></body></html>");
    }

    static String encode(Map<String, String> m) {
        return m.entrySet().stream().map(e -> e.getKey() + "=" + URLEncoder.encode(String.valueOf(e.getValue()), StandardCharsets.UTF_8)).collect(Collectors.joining("&"));
    }
}
