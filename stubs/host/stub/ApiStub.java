package stub;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.net.URLStreamHandler;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the app's web API, whose hosts can't be reached here: a small HTTP server on
 * 127.0.0.1 that computes each answer from the request and a data file (system property api.data,
 * default stubs/api-data.json). start() also routes every http and https URL that the app opens
 * (Volley's and Picasso's) to it, with the same path and query. The start and the tests share it.
 */
public class ApiStub {

    /** Built before the routing is set, so that it keeps the JDK's own http handler. */
    private static URL direct;
    /** Where the routing sends the app's requests; a test may point it where nothing listens. */
    public static volatile int port;
    private static JSONObject data;
    private static byte[] picture;

    public static synchronized void start() throws IOException, JSONException {
        if (direct != null) return;
        data = new JSONObject(new String(Files.readAllBytes(Paths.get(
                System.getProperty("api.data", "stubs/api-data.json"))), StandardCharsets.UTF_8));
        picture = Files.readAllBytes(Paths.get("stubs/placeholder.png"));
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ApiStub::answer);
        server.start();
        port = server.getAddress().getPort();
        direct = new URL("http://127.0.0.1/");
        URL.setURLStreamHandlerFactory(protocol -> !protocol.startsWith("http") ? null : new URLStreamHandler() {
            @Override
            protected URLConnection openConnection(URL u) throws IOException {
                return new URL(direct, "http://127.0.0.1:" + port + u.getFile()).openConnection();
            }
        });
    }

    /** Lets requests and pictures arrive: runs the main looper for a bounded while. */
    public static void settle() throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
    }

    private static void answer(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceAll("/$", "");
        String last = path.substring(path.lastIndexOf('/') + 1);
        String query = exchange.getRequestURI().getRawQuery();
        String key = "", value = "";
        if (query != null) {
            key = query.split("=", 2)[0];
            value = URLDecoder.decode(query.substring(key.length() + 1), "UTF-8");
        }
        byte[] body = null;
        String type = "application/json; charset=UTF-8";
        try {
            String p = path.toLowerCase();
            if (p.endsWith(".png") || p.endsWith(".jpg")) {
                body = picture;
                type = "image/png";
            } else if (p.endsWith("/produk_api/groupkategori")) {
                body = json("detail_produk", data.getJSONArray("groups"));
            } else if (p.endsWith("/produk_api/detailgroupkategori")) {
                body = json("detail_produk", keep("products", "GroupCode", value, true));
            } else if (p.endsWith("/produk_api")) {
                String field = key.equals("nama_produk") ? "ProductName"
                        : key.equals("nama_produsen") ? "CustomerName" : "CertifiedNo";
                body = json("detail_produk", keep("products", field, value, false));
            } else if (p.matches(".*/produk_api/news/limit/\\d+")) {
                List<JSONObject> news = sorted(data.getJSONArray("news"));
                int limit = Integer.parseInt(last);
                body = json("detail_news", new JSONArray(limit == 0 ? news : news.subList(0, Math.min(limit, news.size()))));
            } else if (p.matches(".*/produk_api/news_detail/id/[^/]+")) {
                JSONArray found = keep("news", "news_id", last, true);
                body = found.length() == 0 ? null : json("detail_news", found.get(0));
            } else if (p.endsWith("/api/barcode/foto_and_video")) {
                body = json("result", new JSONObject().put("video", data.get("video")).put("foto", data.get("foto")));
            } else if (p.endsWith("/barcode_resto_all")) {
                body = json("data_resto", data.getJSONArray("resto"));
            } else if (p.endsWith("/barcode_resto_search")) {
                body = json("data_resto", keep("resto", "OutletName", value, false));
            }
        } catch (JSONException e) {
            throw new IOException(e);
        }
        if (body == null) {
            exchange.sendResponseHeaders(404, -1);
        } else {
            exchange.getResponseHeaders().set("Content-Type", type);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
        exchange.close();
    }

    private static byte[] json(String name, Object value) throws JSONException {
        return new JSONObject().put(name, value).toString().getBytes(StandardCharsets.UTF_8);
    }

    /** The entries of a list in the data file whose field equals, or contains, value (any case). */
    private static JSONArray keep(String list, String field, String value, boolean whole) throws JSONException {
        JSONArray all = data.getJSONArray(list), kept = new JSONArray();
        for (int i = 0; i < all.length(); i++) {
            String got = all.getJSONObject(i).getString(field).toLowerCase();
            if (whole ? got.equals(value.toLowerCase()) : got.contains(value.toLowerCase())) kept.put(all.get(i));
        }
        return kept;
    }

    /** Newest first: dates are yyyy-MM-dd HH:mm:ss, so their text sorts as they do. */
    private static List<JSONObject> sorted(JSONArray all) throws JSONException {
        List<JSONObject> list = new ArrayList<>();
        for (int i = 0; i < all.length(); i++) list.add(all.getJSONObject(i));
        list.sort((a, b) -> b.optString("datecreation").compareTo(a.optString("datecreation")));
        return list;
    }
}
