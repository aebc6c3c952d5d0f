// Stand-in for the store's web API server, which can't be had here: the three calls that finish an
// order, worked for real in memory. Tests serve it on this machine with okhttp's MockWebServer.
package storeapi;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

public class StoreApiServer extends Dispatcher {
    private final Map<String, String> orders = new HashMap<>();

    @Override
    public synchronized MockResponse dispatch(RecordedRequest request) {
        String body = request.getBody().readUtf8();
        if (request.getPath().equals("/checkout/complete")) {
            return finish(HttpUrl.get("http://localhost/?" + body).queryParameter("cart_id"));
        }
        Map<String, String> json = new Gson().fromJson(body, Map.class);
        if (request.getPath().equals("/payment/finish")) {
            return finish(json.get("merchant_order_id"));
        }
        // 14 is the card processor's status of a purchase that went through.
        return "14".equals(json.get("status")) ? finish(json.get("merchant_reference")) : answer(200, "{\"status\":\"failed\"}");
    }

    /** The cart's order number, the same each time; a cart with no ID is refused. */
    private MockResponse finish(String cartId) {
        if (cartId == null || cartId.isEmpty()) {
            return answer(422, "{\"status\":\"error\"}");
        }
        String orderNumber = orders.computeIfAbsent(cartId, id -> String.valueOf(1001 + orders.size()));
        return answer(200, "{\"status\":\"success\",\"order_number\":\"" + orderNumber + "\"}");
    }

    private static MockResponse answer(int status, String json) {
        return new MockResponse().setResponseCode(status).setBody(json);
    }
}
