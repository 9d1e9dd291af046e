// Stand-in for the app's own backend, which is not available: a small in-memory HTTP server
// that answers the app's actions from what the app sent before and from the operator content in
// stubs/server/data.json. Started in-process by the tests, or alone by the README's command.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import fi.iki.elonen.NanoHTTPD;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class StubServer extends NanoHTTPD {
    /** One action of the app's API: takes the request, returns the object answered as JSON. */
    public interface Action {
        Object handle(Request request) throws Exception;
    }

    /** What the app sent: query, form and multipart fields, and the uploaded files. */
    public static class Request {
        /** For a prefix route: the rest of the path after the prefix. */
        public String path;
        public final Map<String, String> params = new HashMap<>();
        public final Map<String, File> files = new HashMap<>();

        public String get(String name) {
            String value = params.get(name);
            return value == null || value.isEmpty() ? null : value;
        }

        public String get(String name, String fallback) {
            String value = get(name);
            return value == null ? fallback : value;
        }

        public int getInt(String name, int fallback) {
            String value = get(name);
            try {
                return value == null ? fallback : (int) Double.parseDouble(value);
            } catch (NumberFormatException e) {
                return fallback;
            }
        }
    }

    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    public final Store store;
    private final Map<String, Action> actions = new HashMap<>();
    private final Map<String, Action> routes = new HashMap<>();
    private final File uploads;

    public StubServer(int port) throws IOException {
        super("127.0.0.1", port);
        store = new Store();
        uploads = Files.createTempDirectory("bfg-uploads").toFile();
        Accounts.register(this);
        Books.register(this);
        Reading.register(this);
        Tasks.register(this);
        Clubs.register(this);
        Library.register(this);
        Discover.register(this);
        Payments.register(this);
    }

    public void action(String name, Action action) {
        actions.put(name, action);
    }

    /** Answers every path that starts with the prefix; the rest is in Request.path. */
    public void route(String prefix, Action action) {
        routes.put(prefix, action);
    }

    /** The base URL the app's bfg.server setting points at. */
    public String baseUrl() {
        return "http://127.0.0.1:" + getListeningPort() + "/";
    }

    /** Keeps an uploaded file and returns the path the app prefixes with its resources URL. */
    public String keep(File file, String name) throws IOException {
        String stored = store.nextId() + "-" + name.replaceAll("[^A-Za-z0-9._-]", "_");
        Files.copy(file.toPath(), new File(uploads, stored).toPath(), StandardCopyOption.REPLACE_EXISTING);
        return "upload/" + stored;
    }

    @Override
    public Response serve(IHTTPSession session) {
        try {
            Request request = new Request();
            Map<String, String> bodies = new HashMap<>();
            if (session.getMethod() == Method.POST || session.getMethod() == Method.PUT) {
                session.parseBody(bodies);
            }
            for (Map.Entry<String, List<String>> e : session.getParameters().entrySet()) {
                // Parts sent more than once under one name (the app's "file") come as name, name2,
                // name3, ...
                for (int i = 0; i < Math.max(1, e.getValue().size()); i++) {
                    String key = i == 0 ? e.getKey() : e.getKey() + (i + 1);
                    String value = e.getValue().size() <= i || e.getValue().get(i) == null ? "" : e.getValue().get(i);
                    String tmp = bodies.get(key);
                    if (tmp != null && new File(tmp).isFile() && value.isEmpty()) {
                        // a multipart text field: a part with a content type and no file name
                        request.params.put(key, new String(Files.readAllBytes(new File(tmp).toPath()), "UTF-8"));
                    } else if (tmp != null && new File(tmp).isFile()) {
                        String kept = keep(new File(tmp), value);
                        request.files.put(key, new File(uploads, kept.substring("upload/".length())));
                        request.params.put(key, kept);
                    } else {
                        request.params.put(key, value);
                    }
                }
            }
            String uri = session.getUri().replaceFirst("^/+", "");
            if (uri.startsWith("upload/")) {
                File file = new File(uploads, uri.substring("upload/".length()));
                if (file.isFile()) {
                    return newFixedLengthResponse(Response.Status.OK, "application/octet-stream",
                            new FileInputStream(file), file.length());
                }
                return newFixedLengthResponse(Response.Status.NOT_FOUND, "text/plain", "not found");
            }
            String name = uri.startsWith("mobile/") ? uri.substring("mobile/".length()) : uri;
            name = name.replaceFirst("\\.(do|action)$", "");
            Action action = actions.get(name);
            for (Map.Entry<String, Action> route : routes.entrySet()) {
                if (action == null && name.startsWith(route.getKey())) {
                    action = route.getValue();
                    request.path = name.substring(route.getKey().length());
                }
            }
            if (action == null) {
                return newFixedLengthResponse(Response.Status.NOT_FOUND, "text/plain", "no action " + uri);
            }
            String json;
            synchronized (store) {
                Object answer = action.handle(request);
                if (answer instanceof Response) {
                    return (Response) answer;
                }
                // The answer may hold the store's own rows: written out before another request changes them.
                json = GSON.toJson(answer);
            }
            return newFixedLengthResponse(Response.Status.OK, "application/json;charset=utf-8", json);
        } catch (Exception e) {
            e.printStackTrace();
            return newFixedLengthResponse(Response.Status.INTERNAL_ERROR, "text/plain", String.valueOf(e));
        }
    }

    /** An answer in the shape of the app's result models, with success as the caller reads it. */
    public static Map<String, Object> answer(String success, String message) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("success", success);
        m.put("message", message);
        return m;
    }

    /**
     * A list answer (HttpResultModel): the page "page.pageNo" asks for (pageSize rows, 10 by
     * default), with totalPages and count.
     */
    public static Map<String, Object> page(Request request, List<?> rows) {
        int size = request.getInt("page.pageSize", 10);
        int pageNo = Math.max(1, request.getInt("page.pageNo", 1));
        int from = Math.min(rows.size(), (pageNo - 1) * size);
        Map<String, Object> m = answer("1", "");
        m.put("datas", new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size))));
        // Most list screens ask for the next page only while its number is below totalPages, so
        // totalPages counts one past the last page; the others then ask for one empty page more.
        m.put("totalPages", String.valueOf((rows.size() + size - 1) / size + 1));
        m.put("count", String.valueOf(rows.size()));
        return m;
    }

    private static StubServer running;
    private static Realtime realtime;

    /**
     * Starts the server and the realtime socket once per JVM on free ports, and points the app's
     * settings bfg.server and bfg.socket at them.
     */
    public static synchronized StubServer get() throws IOException {
        if (running == null) {
            running = new StubServer(0);
            running.start(NanoHTTPD.SOCKET_READ_TIMEOUT, true);
            realtime = new Realtime(freePort());
            System.setProperty("bfg.server", running.baseUrl());
            System.setProperty("bfg.socket", realtime.url());
        }
        return running;
    }

    public static Realtime realtime() {
        return realtime;
    }

    private static int freePort() throws IOException {
        try (java.net.ServerSocket socket = new java.net.ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }

    public static void main(String[] args) throws Exception {
        StubServer server = get();
        System.out.println("bfg.server=" + server.baseUrl());
        System.out.println("bfg.socket=" + realtime.url());
        Thread.currentThread().join();
    }
}
