// Stand-in for the store's web API server, which can't be had here: the three calls that finish an
// order, on this machine, doing the work for real in memory. Tests start it on a free port.
package storeapi;

import com.google.gson.JsonObject;
import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class StoreApiServer {
    /** The card processor's status of a purchase that went through. */
    private static final String PURCHASE_SUCCESS = "14";
    private static final Gson GSON = new Gson();

    private final HttpServer server;
    /** Order numbers by cart ID; an online-paid cart is kept here once its order is recorded. */
    private final Map<String, String> orders = new HashMap<>();

    public StoreApiServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/checkout/complete", exchange -> {
            Map<String, String> form = new HashMap<>();
            for (String pair : read(exchange).split("&")) {
                String[] field = pair.split("=", 2);
                form.put(URLDecoder.decode(field[0], StandardCharsets.UTF_8), field.length < 2 ? "" : URLDecoder.decode(field[1], StandardCharsets.UTF_8));
            }
            finish(exchange, form.getOrDefault("cart_id", ""));
        });
        server.createContext("/payment/finish", exchange ->
                finish(exchange, text(GSON.fromJson(read(exchange), JsonObject.class), "merchant_order_id")));
        server.createContext("/payment/payfort/callback", exchange -> {
            JsonObject result = GSON.fromJson(read(exchange), JsonObject.class);
            if (PURCHASE_SUCCESS.equals(text(result, "status"))) {
                finish(exchange, text(result, "merchant_reference"));
            } else {
                answer(exchange, 200, "{\"status\":\"failed\"}");
            }
        });
        server.start();
    }

    /** The address to give the app's API client. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** Gives the cart's order its number, the same one each time, or refuses a cart with no ID. */
    private void finish(HttpExchange exchange, String cartId) throws IOException {
        if (cartId.isEmpty()) {
            answer(exchange, 422, "{\"status\":\"error\",\"message\":\"no cart ID\"}");
            return;
        }
        String orderNumber;
        synchronized (orders) {
            orderNumber = orders.computeIfAbsent(cartId, id -> String.valueOf(1001 + orders.size()));
        }
        answer(exchange, 200, "{\"status\":\"success\",\"order_number\":\"" + orderNumber + "\"}");
    }

    private static String text(JsonObject json, String name) {
        return json.has(name) && !json.get(name).isJsonNull() ? json.get(name).getAsString() : "";
    }

    private static String read(HttpExchange exchange) throws IOException {
        return new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
    }

    private static void answer(HttpExchange exchange, int status, String json) throws IOException {
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
