// A stand-in for the shop's backend: one HTTP server on 127.0.0.1 answering the app's GraphQL, REST and payment-gateway calls.
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import graphql.ExecutionInput;
import graphql.GraphQL;
import graphql.GraphqlErrorBuilder;
import graphql.execution.DataFetcherExceptionHandlerResult;
import graphql.schema.DataFetcher;
import graphql.schema.idl.RuntimeWiring;
import graphql.schema.idl.SchemaGenerator;
import graphql.schema.idl.SchemaParser;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public final class BackendServer {
    static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private final HttpServer http;
    private final State state = new State();
    private final GraphQL graphql;
    private final AtomicInteger inFlight = new AtomicInteger();

    /** Collects the resolvers of each domain into graphql-java's wiring. */
    static final class Wiring {
        final RuntimeWiring.Builder builder = RuntimeWiring.newRuntimeWiring();

        void q(String field, DataFetcher<?> fetcher) { t("Query", field, fetcher); }

        void m(String field, DataFetcher<?> fetcher) { t("Mutation", field, fetcher); }

        void t(String type, String field, DataFetcher<?> fetcher) { builder.type(type, b -> b.dataFetcher(field, fetcher)); }

        void typeOf(String iface, java.util.function.Function<Map<?, ?>, String> pick) {
            builder.type(iface, b -> b.typeResolver(env -> env.getSchema().getObjectType(pick.apply((Map<?, ?>) env.getObject()))));
        }
    }

    private BackendServer(int port) throws IOException {
        Wiring w = new Wiring();
        CatalogueResolvers.wire(w, state);
        CustomerResolvers.wire(w, state);
        CartResolvers.wire(w, state);
        OrderResolvers.wire(w, state);
        RewardResolvers.wire(w, state);
        w.typeOf("ProductInterface", o -> "SimpleProduct");
        w.typeOf("CustomizableProductInterface", o -> "SimpleProduct");
        w.typeOf("CartItemInterface", o -> "SimpleCartItem");
        w.typeOf("OrderItemInterface", o -> "OrderItem");
        w.typeOf("CategoryInterface", o -> "Category");
        w.typeOf("ProductLinksInterface", o -> "ProductLinks");
        w.typeOf("CustomizableOptionInterface", o -> switch (String.valueOf(o.get("type"))) {
            case "radio" -> "CustomizableRadioOption";
            case "checkbox" -> "CustomizableCheckboxOption";
            case "multiple" -> "CustomizableMultipleOption";
            default -> "CustomizableDropDownOption";
        });
        try (var r = new InputStreamReader(BackendServer.class.getResourceAsStream("/schema.graphqls"), StandardCharsets.UTF_8)) {
            graphql = GraphQL.newGraphQL(new SchemaGenerator().makeExecutableSchema(new SchemaParser().parse(r), w.builder.build()))
                    // a resolver's error reaches the app as its message alone, as a backend sends it
                    .defaultDataFetcherExceptionHandler(p -> CompletableFuture.completedFuture(DataFetcherExceptionHandlerResult.newResult(GraphqlErrorBuilder.newError()
                            .message(Objects.requireNonNullElse(p.getException().getMessage(), p.getException().toString())).path(p.getPath()).location(p.getSourceLocation()).build()).build()))
                    .build();
        }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        ExecutorService pool = Executors.newCachedThreadPool();
        // each exchange counts as in flight from its hand-over to a worker until its handler returns
        http.setExecutor(exchange -> {
            inFlight.incrementAndGet();
            pool.execute(() -> {
                try { exchange.run(); } finally { inFlight.decrementAndGet(); }
            });
        });
        http.createContext("/graphql", this::graphql);
        http.createContext("/gateway/", ex -> Gateway.handle(ex, state));
        http.createContext("/", ex -> Rest.handle(ex, state));
        http.start();
        state.port = http.getAddress().getPort();
    }

    /** Starts the stand-in on 127.0.0.1; port 0 picks a free one. */
    public static BackendServer start(int port) {
        try {
            return new BackendServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("cannot start the backend stand-in on port " + port, e);
        }
    }

    public int port() { return state.port; }

    public void stop() { http.stop(0); }

    /** How many calls the stand-in has taken and not yet answered. */
    public int callsInFlight() { return inFlight.get(); }

    /** What the stand-in holds under [key] (data.json's entries and what calls added, such as "tickets"), as tests read it. */
    public Object held(String key) { synchronized (state) { return state.data.get(key); } }

    /** Billing stays unpaid unless a test calls this: the gateway pages then answer paid. */
    public void setGatewayPays(boolean pays) { state.gatewayPays = pays; }

    /** The OTP last sent to this mobile number and not yet used (null if none), as its owner reads it off the phone. */
    public String otpSentTo(String mobile) {
        synchronized (state) { return state.otps.get(mobile); }
    }

    /** The password-reset token last mailed to this email and not yet used (null if none), as the reset link carries it. */
    public String resetTokenSentTo(String email) {
        synchronized (state) { return state.resetTokens.get(email); }
    }

    public static void main(String[] args) throws InterruptedException {
        String port = System.getProperty("backend.port", System.getenv("BACKEND_PORT"));
        BackendServer server = start(port == null || port.isEmpty() ? 4000 : Integer.parseInt(port));
        System.out.println("Backend stand-in on http://127.0.0.1:" + server.port() + "/graphql");
        Thread.currentThread().join();
    }

    @SuppressWarnings("unchecked")
    private void graphql(HttpExchange ex) throws IOException {
        Map<String, Object> req;
        if ("POST".equals(ex.getRequestMethod())) {
            req = GSON.fromJson(new InputStreamReader(ex.getRequestBody(), StandardCharsets.UTF_8), Map.class);
        } else {
            req = new LinkedHashMap<>(query(ex.getRequestURI().getRawQuery()));
            if (req.get("variables") != null) req.put("variables", GSON.fromJson((String) req.get("variables"), Map.class));
        }
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        String token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7).trim() : null;
        Map<String, Object> vars = req.get("variables") instanceof Map ? (Map<String, Object>) req.get("variables") : Map.of();
        ExecutionInput input = ExecutionInput.newExecutionInput()
                .query((String) req.get("query"))
                .operationName((String) req.get("operationName"))
                .variables(vars)
                .graphQLContext(b -> { if (token != null) b.of("token", token); })
                .build();
        Map<String, Object> result;
        synchronized (state) {
            result = graphql.execute(input).toSpecification();
        }
        send(ex, 200, "application/json", GSON.toJson(result));
    }

    static Map<String, String> query(String raw) {
        Map<String, String> out = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return out;
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            out.put(URLDecoder.decode(k, StandardCharsets.UTF_8), i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
        }
        return out;
    }

    static void send(HttpExchange ex, int status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (var out = ex.getResponseBody()) { out.write(bytes); }
    }
}
