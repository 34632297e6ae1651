// Stand-in of the app's server, for tests and the start command: an HTTPS server on 127.0.0.1:443
// (JDK com.sun.net.httpserver) answering the fixed *.example URLs the app calls, from in-memory
// state seeded from seed.json. At start it makes (keytool) a self-signed certificate for all the
// host names, a trust store holding it, and a hosts file mapping the names to 127.0.0.1.
package server;

import com.sun.net.httpserver.*;
import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.security.KeyStore;
import java.util.*;
import java.util.concurrent.Executors;
import javax.net.ssl.*;

public final class StubServer {
  /** Every host name the app calls, and the appointment deep-link hosts. */
  public static final List<String> HOSTS = List.of("auth.example", "auth.service.example", "auth.donorservice.example",
      "login.donor-portal.example", "accounts.service.example", "fhir.service.example", "fhir.donor-portal.example",
      "integration.service.example", "integration.donor-portal.example", "integration.backend.example", "integration.portal.example",
      "integration.example", "api.example", "www.donor-portal.example", "appointments-one.example", "appointments-two.example");
  public static final String STORE_PASSWORD = "changeit";
  public static final int PORT = 443;
  /** The loopback address it binds (env STUBSERVER_IP, e.g. 127.0.0.14, lets test runs of several worktrees share a machine). */
  /** What the server received since the last reset ("METHOD host/path?{query} body"), for tests to check. */
  public static final List<String> REQUESTS = java.util.Collections.synchronizedList(new ArrayList<>());
  public static final String IP = System.getenv().getOrDefault("STUBSERVER_IP", "127.0.0.1");

  static volatile Api api;

  private StubServer() {}

  /**
   * The generated files, in the folder named by System property stubserver.dir (default target/server):
   * trust store (PKCS12, password changeit: the server certificate and the JDK's CAs), hosts file,
   * server certificate as PEM (for curl --cacert), server key store.
   */
  public static Path dir() { return Paths.get(System.getProperty("stubserver.dir", "target/server")).toAbsolutePath(); }
  public static Path trustStore() { return dir().resolve("truststore.p12"); }
  public static Path hostsFile() { return dir().resolve("hosts"); }
  public static Path certPem() { return dir().resolve("server.pem"); }
  static Path keyStore() { return dir().resolve("server.p12"); }

  /** The options the app's JVM must be started with (read at JVM start, not later). */
  public static List<String> jvmArgs() {
    return List.of("-Djdk.net.hosts.file=" + hostsFile(), "-Djavax.net.ssl.trustStore=" + trustStore(),
        "-Djavax.net.ssl.trustStorePassword=" + STORE_PASSWORD, "-Djavax.net.ssl.trustStoreType=PKCS12");
  }

  public static void main(String[] args) throws Exception {
    start();
    System.out.println("Stand-in server on https://127.0.0.1:" + PORT + ", files in " + dir());
    Thread.currentThread().join();
  }

  /**
   * Starts the server once per JVM (guarded by the System property stubserver.started, so copies of
   * this class in other class loaders don't start it again). Its threads are daemons.
   */
  public static synchronized void start() {
    if (System.getProperty("stubserver.started") != null) return;
    try {
      makeFiles();
      api = new Api(Api.loadSeed());
      KeyStore ks = KeyStore.getInstance("PKCS12");
      try (InputStream in = Files.newInputStream(keyStore())) { ks.load(in, STORE_PASSWORD.toCharArray()); }
      KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
      kmf.init(ks, STORE_PASSWORD.toCharArray());
      SSLContext ssl = SSLContext.getInstance("TLS");
      ssl.init(kmf.getKeyManagers(), null, null);
      HttpsServer s = HttpsServer.create(new InetSocketAddress(InetAddress.getByName(IP), PORT), 50);
      s.setHttpsConfigurator(new HttpsConfigurator(ssl));
      s.setExecutor(Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "stub-server"); t.setDaemon(true); return t; }));
      s.createContext("/", StubServer::exchange);
      Thread starter = new Thread(s::start); // the dispatcher thread inherits the daemon flag of its starter
      starter.setDaemon(true);
      starter.start();
      starter.join();
      System.setProperty("stubserver.started", dir().toString());
    } catch (Exception e) {
      throw new IllegalStateException("stand-in server did not start: " + e, e);
    }
  }

  /**
   * Puts the state back to the seed (issued tokens are dropped too). From a class loader other than
   * the one that started the server it posts to https://auth.example/__stub/reset (needs jvmArgs()).
   */
  public static synchronized void reset() {
    REQUESTS.clear();
    try {
      if (api != null) { api = new Api(Api.loadSeed()); return; }
      HttpURLConnection c = (HttpURLConnection) new URL("https://auth.example/__stub/reset").openConnection();
      c.setRequestMethod("POST");
      if (c.getResponseCode() != 200) throw new IOException("reset answered " + c.getResponseCode());
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }

  /** Sets the maintenance state the server answers to POST /os_app_maintenance/ (e.g. MAINTENANCE), until reset(). */
  public static synchronized void maintenance(String status, String text) { api.maintenanceState(status, text); }
  /** Takes [path] (e.g. "/questionnaire") offline: it answers 503 until switched back or reset. */
  public static synchronized void outage(String path, boolean down) { api.outage(path, down); }

  /** A field of the account with [email] (e.g. "recoveryKey"), or null when no account has that e-mail. */
  public static synchronized Object account(String email, String field) { return api.accountField(email, field); }

  /** Certificate, key store and trust store (made again when the host list changed), then the hosts file. */
  private static void makeFiles() throws Exception {
    Files.createDirectories(dir());
    String names = String.join(",", HOSTS);
    Path marker = dir().resolve("cert-hosts.txt");
    if (!Files.exists(marker) || !Files.readString(marker).equals(names) || !Files.exists(keyStore()) || !Files.exists(trustStore())) {
      for (Path p : List.of(keyStore(), trustStore(), certPem())) Files.deleteIfExists(p);
      String ks = keyStore().toString(), ts = trustStore().toString(), pem = certPem().toString(), pw = STORE_PASSWORD;
      keytool("-genkeypair", "-alias", "stubserver", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650", "-dname", "CN=auth.example, O=Stand-in server",
          "-ext", "SAN=dns:" + String.join(",dns:", HOSTS) + ",dns:localhost,ip:127.0.0.1", "-keystore", ks, "-storetype", "PKCS12", "-storepass", pw, "-keypass", pw);
      keytool("-exportcert", "-rfc", "-alias", "stubserver", "-keystore", ks, "-storepass", pw, "-file", pem);
      keytool("-importcert", "-noprompt", "-alias", "stubserver", "-file", pem, "-keystore", ts, "-storetype", "PKCS12", "-storepass", pw);
      Path cacerts = Paths.get(System.getProperty("java.home"), "lib", "security", "cacerts");
      if (Files.exists(cacerts)) // the JDK's CAs too, so the trust store can replace the default one
        keytool("-importkeystore", "-noprompt", "-srckeystore", cacerts.toString(), "-srcstorepass", pw, "-destkeystore", ts, "-deststoretype", "PKCS12", "-deststorepass", pw);
      Files.writeString(marker, names);
    }
    StringBuilder hosts = new StringBuilder("# hosts file of the stand-in server\n127.0.0.1 localhost\n");
    for (String h : HOSTS) hosts.append(IP + " ").append(h).append('\n');
    Files.writeString(hostsFile(), hosts);
  }

  private static void keytool(String... args) throws Exception {
    List<String> cmd = new ArrayList<>(List.of(args));
    cmd.add(0, Paths.get(System.getProperty("java.home"), "bin", "keytool").toString());
    Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
    String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    if (p.waitFor() != 0) throw new IOException("keytool " + args[0] + " failed: " + out);
  }

  /** A request as the handlers see it (path without a trailing slash). */
  static final class Req {
    String method, host, path, body;
    Map<String, String> query;
    Headers headers;
    String header(String name) { return headers.getFirst(name); }
    Json.Obj json() { return Json.obj(body); }
  }

  /** A response: status, content type, body, extra headers. */
  record Res(int code, String type, byte[] body, Map<String, String> headers) {
    Res(int code, String type, byte[] body) { this(code, type, body, new LinkedHashMap<>()); }
    static Res json(int code, Object v) { return text(code, "application/json; charset=UTF-8", Json.write(v)); }
    static Res text(int code, String type, String s) { return new Res(code, type, s.getBytes(StandardCharsets.UTF_8)); }
    static Res empty(int code) { return new Res(code, null, new byte[0]); }
    Res with(String name, String value) { headers.put(name, value); return this; }
  }

  /** Decodes a query string or a form body. */
  static Map<String, String> form(String raw) {
    Map<String, String> m = new LinkedHashMap<>();
    for (String part : raw == null || raw.isEmpty() ? new String[0] : raw.split("&")) {
      String[] kv = part.split("=", 2);
      m.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length < 2 ? "" : URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
    }
    return m;
  }

  private static void exchange(HttpExchange ex) throws IOException {
    Res res;
    Req r = new Req();
    try {
      r.method = ex.getRequestMethod();
      r.headers = ex.getRequestHeaders();
      r.host = String.valueOf(r.header("Host")).replaceFirst(":\\d+$", "");
      r.path = ex.getRequestURI().getPath().replaceFirst("(.)/$", "$1");
      r.query = form(ex.getRequestURI().getRawQuery());
      r.body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
      if (r.path.equals("/__stub/reset") && r.method.equals("POST")) { api = new Api(Api.loadSeed()); res = Res.empty(200); }
      else res = api.handle(r);
    } catch (IllegalArgumentException e) {
      res = Res.json(400, Json.map("error", "bad_request", "message", String.valueOf(e.getMessage())));
    } catch (Exception e) {
      e.printStackTrace();
      res = Res.json(500, Json.map("error", "server_error", "message", String.valueOf(e)));
    }
    REQUESTS.add(r.method + " " + r.host + r.path + (r.query == null || r.query.isEmpty() ? "" : "?" + r.query) + " " + r.body);
    if (Boolean.getBoolean("stubserver.log")) System.err.println("[stub-server] " + r.method + " " + r.host + r.path + " -> " + res.code);
    res.headers.forEach((k, v) -> ex.getResponseHeaders().add(k, v));
    if (res.type != null) ex.getResponseHeaders().set("Content-Type", res.type);
    boolean noBody = res.body.length == 0 || res.code == 204 || r.method.equals("HEAD");
    ex.sendResponseHeaders(res.code, noBody ? -1 : res.body.length);
    if (!noBody) try (OutputStream out = ex.getResponseBody()) { out.write(res.body); }
    ex.close();
  }
}
