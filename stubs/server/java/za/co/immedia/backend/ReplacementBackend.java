/*
 * Replacement for the app's backend, which can't be had here: the REST API (/api), the token server (/auth),
 * the WebSocket (ws://127.0.0.1:8090/ws), the smart billboard form/telemetry endpoints, media files and a small
 * admin API (/admin) for tests; see README.md ("Replacement backend"). State lives in memory, loaded from
 * the data file; loopback only.
 * Settings (system properties; paths relative to the current dir = the project root under mvn):
 *   backend.data (stubs/server/data.json), backend.httpPort (8089), backend.wsPort (8090),
 *   backend.media (stubs/server/media)
 */
package za.co.immedia.backend;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.security.SecureRandom;
import java.time.*;
import java.util.*;
import java.util.concurrent.*;
import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

public class ReplacementBackend {
  static final Path DATA = Path.of(System.getProperty("backend.data", "stubs/server/data.json")).toAbsolutePath();
  static final Path MEDIA = Path.of(System.getProperty("backend.media", "stubs/server/media")).toAbsolutePath().normalize();
  static final int HTTP_PORT = Integer.getInteger("backend.httpPort", 8089);
  static final int WS_PORT = Integer.getInteger("backend.wsPort", 8090);
  static final Gson GSON = new GsonBuilder().serializeNulls().create();
  static final SecureRandom RANDOM = new SecureRandom();
  static final Map<String, String> TYPES = Map.of("png", "image/png", "jpg", "image/jpeg", "jpeg", "image/jpeg",
      "gif", "image/gif", "mp4", "video/mp4", "m3u8", "application/vnd.apple.mpegurl", "ts", "video/mp2t",
      "json", "application/json", "txt", "text/plain; charset=utf-8", "html", "text/html; charset=utf-8");
  private static ReplacementBackend started;

  static class User {
    String id, firstName, lastName, email, termsAcceptedTimestamp, accessToken, refreshToken, accessTokenExpiresAt;
    boolean blocked;
  }
  static class Data {
    String clientId, clientSecret, policyDate;
    long tokenLifetimeSeconds;
    List<User> users = new ArrayList<>();
    JsonArray liveStreams = new JsonArray();
  }
  static class Device { String registrationId, userId, pushToken, deviceId, platform; }
  static class Form { String billboardId; JsonArray answers; }
  static class Telemetry { String billboardId; int eventType; }
  /** A WebSocket connection's state (its attachment). */
  static class Client {
    boolean authenticated;
    String userId, lastMessage;
    void auth(String id) { userId = id; authenticated = id != null; }
  }
  /** Ends a request early with a status and {"error": code}. */
  static class Fail extends RuntimeException {
    final int status;
    Fail(int status, String code) { super(code, null, false, false); this.status = status; }
  }

  private Data data;
  private final Map<String, Device> devices = new LinkedHashMap<>();
  private final List<Form> forms = new ArrayList<>();
  private final List<Telemetry> telemetry = new ArrayList<>();
  /** Access tokens issued by refreshes: several may be valid at once, each until its expiry. */
  private final Map<String, Map.Entry<User, Instant>> issued = new LinkedHashMap<>();
  private HttpServer http;
  private WebSocketServer ws;

  /** Starts both servers unless something already listens on the HTTP port (then returns null: reuse that one). */
  public static synchronized ReplacementBackend ensureStarted() {
    if (started != null) return started;
    try (Socket s = new Socket()) {
      s.connect(new InetSocketAddress(InetAddress.getLoopbackAddress(), HTTP_PORT), 500);
      return null;
    } catch (IOException notListening) {
      // start below
    }
    try {
      ReplacementBackend b = new ReplacementBackend();
      b.start();
      return started = b;
    } catch (BindException raced) {
      return null;
    } catch (Exception e) {
      throw new IllegalStateException("replacement backend failed to start", e);
    }
  }

  /** POST /admin/reset over HTTP, so it works whichever class loader started the server. */
  public static void reset() {
    try {
      HttpURLConnection c = (HttpURLConnection) new URL(httpUrl() + "/admin/reset").openConnection();
      c.setRequestMethod("POST");
      c.setDoOutput(true);
      c.getOutputStream().close();
      if (c.getResponseCode() != 200) throw new IllegalStateException("reset: HTTP " + c.getResponseCode());
      c.getInputStream().close();
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }

  public static String httpUrl() { return "http://127.0.0.1:" + HTTP_PORT; }
  public static String wsUrl() { return "ws://127.0.0.1:" + WS_PORT + "/ws"; }

  public static void main(String[] args) throws Exception {
    if (ensureStarted() == null) { System.out.println("A server already listens on port " + HTTP_PORT); return; }
    System.out.println("Replacement backend (data " + DATA + ", media " + MEDIA + ")\n  REST  " + httpUrl() + "/api\n  token "
        + httpUrl() + "/auth/connect/token\n  media " + httpUrl() + "/media/\n  admin " + httpUrl() + "/admin\n  ws    " + wsUrl()
        + "\nCtrl-C stops it.");
    Thread.currentThread().join();
  }

  private void start() throws Exception {
    load();
    InetAddress lo = InetAddress.getLoopbackAddress();
    http = HttpServer.create(new InetSocketAddress(lo, HTTP_PORT), 0);
    http.createContext("/", this::handle);
    http.setExecutor(Executors.newFixedThreadPool(4, r -> { Thread t = new Thread(r, "backend-http"); t.setDaemon(true); return t; }));
    http.start();
    CountDownLatch up = new CountDownLatch(1);
    Exception[] wsError = {null};
    ws = new WebSocketServer(new InetSocketAddress(lo, WS_PORT)) {
      @Override public void onStart() { up.countDown(); }
      @Override public void onOpen(WebSocket c, ClientHandshake h) {
        if (!h.getResourceDescriptor().split("\\?")[0].equals("/ws")) c.close(1008, "unknown path");
        else c.setAttachment(new Client());
      }
      @Override public void onClose(WebSocket c, int code, String reason, boolean remote) { }
      @Override public void onMessage(WebSocket c, String msg) { onSocketMessage(c, msg); }
      @Override public void onError(WebSocket c, Exception e) {
        if (c == null) { wsError[0] = e; up.countDown(); }
      }
    };
    ws.setReuseAddr(true);
    ws.setDaemon(true);
    ws.start();
    if (!up.await(10, TimeUnit.SECONDS) || wsError[0] != null) {
      stop();
      throw wsError[0] instanceof BindException ? (BindException) wsError[0] : new IOException("ws failed", wsError[0]);
    }
  }

  public void stop() {
    if (http != null) http.stop(0);
    try { ws.stop(1000); } catch (InterruptedException e) { Thread.currentThread().interrupt(); }
    synchronized (ReplacementBackend.class) { if (started == this) started = null; }
  }

  private synchronized void load() throws IOException {
    data = GSON.fromJson(Files.readString(DATA), Data.class);
    devices.clear();
    forms.clear();
    telemetry.clear();
    issued.clear();
    if (ws != null) for (WebSocket c : ws.getConnections()) if (c.getAttachment() != null) ((Client) c.getAttachment()).auth(null);
  }

  // ---------------------------------------------------------------- HTTP

  private void handle(HttpExchange ex) throws IOException {
    try {
      String m = ex.getRequestMethod(), p = ex.getRequestURI().getPath();
      if (p.startsWith("/media/") && m.equals("GET")) { media(ex, p.substring(7)); return; }
      String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
      Object out;
      synchronized (this) { out = route(ex, m, p.split("/"), body); }
      if (out == null) send(ex, 204, null);
      else send(ex, 200, out);
    } catch (Fail f) {
      send(ex, f.status, Map.of("error", f.getMessage()));
    } catch (JsonParseException | IllegalStateException | IllegalArgumentException | UnsupportedOperationException
        | NullPointerException | DateTimeException e) {
      send(ex, 400, Map.of("error", "bad_request"));
    } catch (Exception e) {
      e.printStackTrace();
      send(ex, 500, Map.of("error", "server_error"));
    } finally {
      ex.close();
    }
  }

  /** s = path split on "/" (s[0] is ""); returns the JSON reply for 200, null for 204. */
  private Object route(HttpExchange ex, String m, String[] s, String body) throws IOException {
    String r = m + " " + String.join("/", s);
    int n = s.length;
    if (r.equals("POST /auth/connect/token")) return token(ex, body);
    if (r.equals("GET /api/livestreams")) return data.liveStreams;
    if (r.equals("POST /api/billboards/telemetry")) {
      JsonObject o = JsonParser.parseString(body).getAsJsonObject();
      Telemetry t = new Telemetry();
      t.billboardId = need(o.get("billboardId").getAsString());
      t.eventType = o.get("eventType").getAsInt();
      telemetry.add(t);
      return Map.of("status", "ok");
    }
    if (m.equals("POST") && n == 5 && r.startsWith("POST /api/billboards/") && s[4].equals("forms")) {
      JsonArray a = JsonParser.parseString(body).getAsJsonArray();
      if (a.size() == 0) throw new Fail(400, "empty_form");
      for (JsonElement e : a) need(e.getAsJsonObject().get("key").getAsString());
      Form f = new Form();
      f.billboardId = s[3];
      f.answers = a;
      forms.add(f);
      return Map.of("status", "ok");
    }
    if (r.equals("GET /api/users/me") || r.equals("PUT /api/users/me")) return me(ex, m, body);
    // A signed-out app unregisters its device by registration id alone.
    if (m.equals("DELETE") && n == 4 && r.startsWith("DELETE /api/devices/")) {
      if (devices.remove(s[3]) == null) throw new Fail(404, "not_found");
      return null;
    }
    if (n >= 3 && s[1].equals("api") && s[2].equals("devices")) return devices(user(ex), m, s, body);
    if (n >= 2 && s[1].equals("admin")) return admin(ex, r, s, body);
    throw new Fail(404, "not_found");
  }

  private Object token(HttpExchange ex, String body) {
    String auth = Objects.requireNonNullElse(ex.getRequestHeaders().getFirst("Authorization"), "");
    String expected = data.clientId + ":" + data.clientSecret, given = "";
    try {
      if (auth.regionMatches(true, 0, "Basic ", 0, 6))
        given = new String(Base64.getDecoder().decode(auth.substring(6).trim()), StandardCharsets.UTF_8);
    } catch (IllegalArgumentException badBase64) { /* stays "" */ }
    if (!given.equals(expected)) throw new Fail(401, "invalid_client");
    if (form(ex.getRequestURI().getRawQuery()).getOrDefault("api-version", "").isEmpty())
      throw new Fail(400, "api_version_required");
    Map<String, String> f = form(body);
    String rt = f.get("refresh_token");
    User u = data.users.stream().filter(x -> rt != null && rt.equals(x.refreshToken)).findFirst().orElse(null);
    if (!"refresh_token".equals(f.get("grant_type")) || u == null) throw new Fail(400, "invalid_grant");
    String accessToken = newToken();
    issued.put(accessToken, Map.entry(u, Instant.now().plusSeconds(data.tokenLifetimeSeconds)));
    Map<String, Object> out = new LinkedHashMap<>();
    out.put("access_token", accessToken);
    out.put("refresh_token", u.refreshToken);
    out.put("token_type", "Bearer");
    out.put("expires_in", data.tokenLifetimeSeconds);
    return out;
  }

  private Object me(HttpExchange ex, String m, String body) {
    User u = user(ex);
    if (m.equals("PUT")) {
      if (u.blocked) throw new Fail(403, "forbidden");
      String ts = JsonParser.parseString(body).getAsJsonObject().get("termsAcceptedTimestamp").getAsString();
      parseInstant(ts);
      u.termsAcceptedTimestamp = ts;
    }
    Map<String, Object> out = new LinkedHashMap<>();
    out.put("id", u.id);
    out.put("firstName", u.firstName);
    out.put("lastName", u.lastName);
    out.put("email", u.email);
    out.put("termsAcceptedTimestamp", u.termsAcceptedTimestamp);
    out.put("isCompliant", u.termsAcceptedTimestamp != null
        && !parseInstant(u.termsAcceptedTimestamp).isBefore(parseInstant(data.policyDate)));
    return out;
  }

  private Object devices(User u, String m, String[] s, String body) {
    Device d = s.length >= 4 ? devices.get(s[3]) : null;
    boolean mine = d != null && d.userId.equals(u.id);
    if (m.equals("POST") && s.length == 3) {
      JsonObject o = JsonParser.parseString(body).getAsJsonObject();
      d = new Device();
      d.registrationId = UUID.randomUUID().toString();
      d.userId = u.id;
      d.pushToken = need(str(o, "pushToken"));
      d.deviceId = str(o, "deviceId");
      d.platform = str(o, "platform");
      devices.put(d.registrationId, d);
      return Map.of("registrationId", d.registrationId);
    }
    if (m.equals("GET") && s.length == 5 && s[4].equals("valid")) return Map.of("valid", mine);
    if (s.length == 4 && m.equals("PUT")) {
      if (!mine) throw new Fail(404, "not_found");
      d.pushToken = need(str(JsonParser.parseString(body).getAsJsonObject(), "pushToken"));
      return Map.of("registrationId", d.registrationId);
    }
    throw new Fail(404, "not_found");
  }

  private Object admin(HttpExchange ex, String r, String[] s, String body) throws IOException {
    if (!ex.getRemoteAddress().getAddress().isLoopbackAddress()) throw new Fail(403, "forbidden");
    switch (r) {
      case "POST /admin/reset": load(); return Map.of("status", "ok");
      case "GET /admin/devices": return new ArrayList<>(devices.values());
      case "GET /admin/billboards/forms": return new ArrayList<>(forms);
      case "GET /admin/billboards/telemetry": return new ArrayList<>(telemetry);
      case "GET /admin/ws/clients": {
        List<Client> out = new ArrayList<>();
        for (WebSocket c : ws.getConnections()) if (c.getAttachment() != null) out.add(c.getAttachment());
        return out;
      }
      case "POST /admin/ws/broadcast": {
        String msg = GSON.toJson(JsonParser.parseString(body).getAsJsonObject());
        int delivered = 0;
        for (WebSocket c : ws.getConnections()) {
          Client cl = c.getAttachment();
          if (cl != null && cl.userId != null && c.isOpen()) { c.send(msg); delivered++; }
        }
        return Map.of("delivered", delivered);
      }
      default:
        if (r.startsWith("GET /admin/users/") && s.length == 4)
          return data.users.stream().filter(u -> u.id.equals(s[3])).findFirst().orElseThrow(() -> new Fail(404, "not_found"));
        throw new Fail(404, "not_found");
    }
  }

  private void media(HttpExchange ex, String name) throws IOException {
    Path f = MEDIA.resolve(URLDecoder.decode(name, StandardCharsets.UTF_8)).normalize();
    if (!f.startsWith(MEDIA) || !Files.isRegularFile(f)) throw new Fail(404, "not_found");
    String ext = f.getFileName().toString().replaceAll("^.*\\.", "").toLowerCase(Locale.ROOT);
    ex.getResponseHeaders().set("Content-Type", TYPES.getOrDefault(ext, "application/octet-stream"));
    ex.sendResponseHeaders(200, Files.size(f));
    try (OutputStream o = ex.getResponseBody()) { Files.copy(f, o); }
  }

  // ---------------------------------------------------------------- WebSocket

  private synchronized void onSocketMessage(WebSocket c, String msg) {
    Client cl = c.getAttachment();
    if (cl == null) return;
    cl.lastMessage = msg;
    try {
      JsonElement t = JsonParser.parseString(msg).getAsJsonObject().get("accessToken");
      if (t != null) {
        User u = byAccessToken(t.getAsString());
        cl.auth(u == null ? null : u.id);
      }
    } catch (RuntimeException notTokenMessage) { /* ignored */ }
  }

  // ---------------------------------------------------------------- helpers

  /** The user of a valid (known, unexpired) Bearer token, else 401. */
  private User user(HttpExchange ex) {
    String h = ex.getRequestHeaders().getFirst("Authorization");
    User u = h != null && h.regionMatches(true, 0, "Bearer ", 0, 7) ? byAccessToken(h.substring(7).trim()) : null;
    if (u == null) throw new Fail(401, "unauthorized");
    return u;
  }

  private User byAccessToken(String token) {
    Map.Entry<User, Instant> refreshed = issued.get(token);
    if (refreshed != null && refreshed.getValue().isAfter(Instant.now())) return refreshed.getKey();
    for (User u : data.users)
      if (token.equals(u.accessToken) && u.accessTokenExpiresAt != null
          && parseInstant(u.accessTokenExpiresAt).isAfter(Instant.now())) return u;
    return null;
  }

  static Instant parseInstant(String s) {
    try { return Instant.parse(s); } catch (DateTimeException e) { return OffsetDateTime.parse(s).toInstant(); }
  }

  static String newToken() {
    byte[] b = new byte[32];
    RANDOM.nextBytes(b);
    return Base64.getUrlEncoder().withoutPadding().encodeToString(b);
  }

  static String str(JsonObject o, String k) {
    JsonElement e = o.get(k);
    return e == null || e.isJsonNull() ? null : e.getAsString();
  }

  static String need(String v) {
    if (v == null || v.isBlank()) throw new Fail(400, "bad_request");
    return v;
  }

  /** Parses an x-www-form-urlencoded string (body or query). */
  static Map<String, String> form(String s) {
    Map<String, String> m = new HashMap<>();
    if (s != null) for (String kv : s.split("&")) {
      int i = kv.indexOf('=');
      if (kv.isEmpty()) continue;
      m.put(URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8),
          i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
    }
    return m;
  }

  static void send(HttpExchange ex, int status, Object body) throws IOException {
    if (body == null) { ex.sendResponseHeaders(status, -1); return; }
    byte[] b = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
    ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
    ex.sendResponseHeaders(status, b.length);
    try (OutputStream o = ex.getResponseBody()) { o.write(b); }
  }
}
