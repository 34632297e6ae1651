// Stand-in of the app's server, for tests and the start command: the endpoints the app calls,
// answered from in-memory state (accounts, tokens, devices, steps, results, events, badges,
// notifications, settings) that starts as a copy of seed.json and changes with the requests.
package server;

import static server.Json.map;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.time.*;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.*;
import server.Json.Obj;
import server.StubServer.Req;
import server.StubServer.Res;

final class Api {
  static final String MID = "http://org.openehealth/ipf/commons/ihe/fhir/0", FACADE = "/member-account-facade",
      FHIR = "https://fhir.donor-portal.example/app-gateway/fhir", LAB = "urn:stand-in:lab";
  static final int TOKEN_SECONDS = 300;
  static final ZoneId VIENNA = ZoneId.of("Europe/Vienna");

  private final Obj seed;
  private final List<Obj> accounts;
  private final Map<String, Tok> access = new HashMap<>(), refresh = new HashMap<>();
  private int created;

  /** An issued token: its account (null for a client token), expiry (ms) and scope. */
  record Tok(Obj acc, long exp, String scope) {}

  /** Thrown to answer at once with the given response. */
  static final class Fail extends RuntimeException {
    private static final long serialVersionUID = 1L;
    final transient Res res;
    Fail(Res res) { super(null, null, false, false); this.res = res; }
  }

  static Fail fail(int code) { return new Fail(Res.empty(code)); }

  static Fail invalid(String code) { return new Fail(Res.json(400, map("validationErrors", List.of(map("code", code))))); }

  /** The seed: file named by System property stubserver.seed (default stubs/server/seed.json), else class-path resource server/seed.json. */
  static Obj loadSeed() throws IOException {
    Path f = Paths.get(System.getProperty("stubserver.seed", "stubs/server/seed.json"));
    try (InputStream in = Files.exists(f) ? Files.newInputStream(f) : Api.class.getResourceAsStream("/server/seed.json")) {
      return Json.obj(new String(in.readAllBytes(), StandardCharsets.UTF_8));
    }
  }

  Api(Obj seedData) {
    seed = seedData;
    accounts = Json.copy(seed.all("accounts"));
    accounts.forEach(this::init);
  }

  private Obj init(Obj a) {
    for (String k : List.of("devices", "results", "booked", "activations", "questionnaireIds", "badgeIds")) a.putIfAbsent(k, new ArrayList<>());
    for (String k : List.of("regions", "badges")) a.putIfAbsent(k, new Obj());
    return a.with("onboarding", flow("onboarded", a.is("onboarded")), "recovery", flow("recovered", true));
  }

  static String now() { return DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(OffsetDateTime.now(ZoneOffset.UTC).truncatedTo(ChronoUnit.SECONDS)); }

  static Obj bundle(String id, String type, List<?> entries) {
    return map("resourceType", "Bundle", "id", id, "meta", map("lastUpdated", now()), "type", type, "timestamp", now(), "entry", entries);
  }

  static Obj entry(String url, Object resource) { return map("fullUrl", url == null ? "urn:uuid:" + UUID.randomUUID() : url, "resource", resource); }

  static void need(Req r, String method) { if (!r.method.equals(method)) throw fail(405); }

  private Obj byEmail(String email) {
    for (Obj a : accounts) if (a.s("email").equalsIgnoreCase(String.valueOf(email).trim())) return a;
    return null;
  }

  private Tok tok(Req r) {
    String h = r.header("Authorization");
    Tok t = h != null && h.startsWith("Bearer ") ? access.get(h.substring(7).trim()) : null;
    if (t == null || t.exp < Auth.ms()) throw new Fail(Res.empty(401).with("WWW-Authenticate", "Bearer error=\"invalid_token\""));
    return t;
  }

  private Obj user(Req r) {
    Tok t = tok(r);
    if (t.acc == null) throw fail(403);
    return t.acc;
  }

  /** The account's data for a region OID (404 when it has none there). */
  private static Obj region(Obj acc, String oid) {
    Obj reg = oid == null ? null : acc.o("regions").o(oid);
    if (reg == null) throw fail(404);
    return reg;
  }

  synchronized Res handle(Req r) {
    try { return route(r); } catch (Fail f) { return f.res; }
  }

  private Res route(Req r) {
    String p = r.path, oid = r.header("System-OID");
    if (outages.contains(p)) throw fail(503);
    if (p.equals("/oauth/token")) { need(r, "POST"); return token(StubServer.form(r.body)); }
    if (p.startsWith(FACADE + "/myaccount/")) return myAccount(r, p.substring(FACADE.length() + 10));
    if (p.startsWith(FACADE + "/v2/")) return publicAccount(r, p.substring(FACADE.length() + 4));
    if (p.startsWith("/gamification/addBadge/")) { need(r, "POST"); return addBadge(user(r), p.substring(23), r.json()); }
    if (p.startsWith("/donation/donationInformation/")) return donationInfo(user(r), oid, p.substring(30), r.query.get("type"));
    if (p.startsWith("/updateNotification/")) return readNotification(user(r), p.substring(20));
    if (p.startsWith("/app-gateway/fhir/Bundle/")) return resultBundle(result(user(r), p.substring(25)));
    if (p.startsWith("/donationAppointments/ics/")) return ics(event(p.substring(26).replace(".ics", "")));
    switch (p) {
      case "/app-gateway/fhir/Patient/me_": return Res.json(200, patient(user(r)));
      case "/app-gateway/fhir/DocumentReference": return documents(user(r), r.query.get("patient.identifier"));
      case "/retrieveProfileImage": return photo(user(r));
      case "/retrieveReport": return report(user(r), r.header("Donation-ID"), oid);
      case "/retrieveNotification": return notifications(user(r), oid);
      case "/labhistory/parameterList": return parameterList(user(r), oid);
      case "/labhistory/observationHistory": return history(user(r), oid, r.query.get("parameter"));
      case "/appsettings": return r.method.equals("POST") ? saveSettings(user(r), oid, r.json()) : Res.json(200, settings(user(r), oid));
      case "/questionnaire": user(r); if (seed.o("regions").get(oid) == null) throw fail(404); return Res.json(200, seed.get("questionnaire")); // asked before a region is chosen: any known region
      case "/questionnaire/ID": return questionnaireId(user(r), oid);
      case "/gamification/participation": return Res.json(200, map("gamificationParticipation", user(r).s("gamification")));
      case "/gamification/retrieveBadgeDefinitionApp": tok(r); return Res.json(200, map("array", seed.get("badgeDefinitions")));
      case "/gamification/retrieveBadges": return Res.json(200, badges(user(r)));
      case "/deleteAccount": need(r, "POST"); return deleteAccount(user(r));
      case "/donationAppointments/service/blutspenden": return Res.json(200, map("array", events()));
      case "/Admin-UI/retrieveEncPatientId": {
        String enc = Auth.digest(patientId(user(r)));
        return Res.text(200, "text/plain; charset=UTF-8", enc).with("Patient-ID", enc);
      }
      case "/appointmentBooking/appUser/Appointment": return booked(user(r));
      case "/os_app_maintenance": need(r, "POST"); return maintenance(r.json());
      default: throw fail(404);
    }
  }

  // ---- tokens ----

  private static Res oauthError(int code, String error, String text) { return Res.json(code, map("error", error, "error_description", text)); }

  private Res token(Map<String, String> f) {
    String grant = f.getOrDefault("grant_type", ""), scope = f.get("scope");
    boolean noScope = scope == null || scope.isEmpty();
    switch (grant) {
      case "password": {
        Obj acc = byEmail(f.get("username"));
        if (acc == null || !acc.s("password").equals(f.get("password"))) return oauthError(401, "invalid_grant", "Invalid user credentials");
        String otp = f.get("otp"), deviceId = f.get("device_id");
        List<Obj> devices = activeDevices(acc);
        if (otp != null && !otp.isEmpty()) {
          Obj used = null;
          for (Obj d : devices)
            if ((deviceId == null || deviceId.isEmpty() || deviceId.equals(d.get("refId")))
                && Auth.checkTotp(d.s("secret"), otp)) used = d;
          if (used == null) return oauthError(401, "invalid_grant", "Invalid one-time password");
          used.put("lastTransaction", now());
        }
        String rt = Auth.opaque(), sc = noScope ? "openid profile offline_access" : scope;
        refresh.put(rt, new Tok(acc, Auth.ms() + 30L * 24 * 3600 * 1000, sc));
        return issue(acc, sc, rt);
      }
      case "refresh_token": {
        String rt = f.get("refresh_token");
        Tok t = rt == null ? null : refresh.get(rt);
        if (t == null || t.exp < Auth.ms()) return oauthError(400, "invalid_grant", "Invalid refresh token");
        return issue(t.acc, noScope ? t.scope : scope, rt);
      }
      case "client_credentials": return issue(null, noScope ? "registration" : scope, null);
      default: return oauthError(400, "unsupported_grant_type", "Unsupported grant_type: " + grant);
    }
  }

  private Res issue(Obj acc, String scope, String refreshToken) {
    long now = Auth.ms() / 1000;
    String sub = acc == null ? "client" : acc.s("id");
    Obj id = map("iss", "https://auth.example", "sub", sub, "aud", "blood-donor-app", "iat", now, "exp", now + TOKEN_SECONDS);
    if (acc != null) id.put("email", acc.get("email"));
    Obj claims = Json.copy(id).with("jti", Auth.opaque().substring(0, 16), "scope", scope);
    if (acc != null) claims.put("accountPatientId", patientId(acc));
    String at = Auth.jwt(claims);
    access.put(at, new Tok(acc, (now + TOKEN_SECONDS) * 1000, scope));
    Obj out = map("access_token", at, "expires_in", TOKEN_SECONDS);
    if (refreshToken != null) out.put("refresh_token", refreshToken);
    return Res.json(200, out.with("scope", scope, "token_type", "Bearer", "id_token", Auth.jwt(id)));
  }

  // ---- account, devices, recovery key, onboarding and recovery steps ----

  private static List<Obj> activeDevices(Obj acc) {
    return acc.all("devices").stream().filter(d -> "ACTIVE".equals(d.get("status"))).toList();
  }

  /** Steps of a flow: all completed when done, else the first "active" and the others "pending". */
  private Obj flow(String flag, boolean done) {
    List<Obj> steps = new ArrayList<>();
    for (Object n : seed.l(flag.equals("onboarded") ? "onboardingSteps" : "recoverySteps"))
      steps.add(map("step", n, "interactive", true, "status", done ? "completed" : steps.isEmpty() ? "active" : "pending"));
    return map(flag, done, "steps", steps);
  }

  /** Marks a step completed; the next open step becomes active; the flag tells whether all are done. */
  private static void complete(Obj flow, String step) {
    boolean all = true;
    for (Obj st : flow.all("steps")) {
      if (step.equals(st.get("step"))) st.put("status", "completed");
      if (!"completed".equals(st.get("status"))) {
        if (all) st.put("status", "active");
        all = false;
      }
    }
    flow.put(flow.containsKey("onboarded") ? "onboarded" : "recovered", all);
  }

  private static boolean done(Obj flow, String step) {
    for (Obj st : flow.all("steps")) if (step.equals(st.get("step"))) return "completed".equals(st.get("status"));
    return true;
  }

  /** $activateCurrentStep: fine for the current (first open) step or a completed one, 409 for a later one. */
  private static Res activate(Obj flow, String step) {
    for (Obj st : flow.all("steps")) {
      if (!st.get("step").equals(step)) {
        if ("completed".equals(st.get("status"))) continue;
        throw fail(409);
      }
      if (!"completed".equals(st.get("status"))) st.put("status", "active");
      return Res.empty(200);
    }
    throw fail(404);
  }

  private static String norm(Object key) { return String.valueOf(key).replaceAll("[^A-Za-z0-9]", "").toUpperCase(); }

  private static String newKey() { return Auth.base32(16).replaceAll("(.{4})(?!$)", "$1-"); }

  private static Obj deviceView(Obj d) {
    Obj v = Json.copy(d);
    v.remove("secret");
    return v;
  }

  private void checkKey(Obj acc, Obj body) {
    if (!norm(body.get("recoveryKey")).equals(norm(acc.get("recoveryKey")))) throw invalid("INVALID_RECOVERY_KEY");
  }

  private Res myAccount(Req r, String sub) {
    Obj acc = user(r);
    if (sub.startsWith("/secureDevice/") && !sub.contains("$")) {
      need(r, "PATCH");
      for (Obj d : activeDevices(acc))
        if (d.get("refId").equals(sub.substring(14))) {
          Obj b = r.json();
          if (b.get("alias") != null) d.put("alias", b.get("alias"));
          if (b.containsKey("meta")) d.put("meta", b.s("meta"));
          return Res.json(200, deviceView(d.with("lastTransaction", now())));
        }
      throw fail(404);
    }
    need(r, sub.equals("/recoveryKey") || sub.equals("/onboarding") || sub.equals("/recovery") ? "GET" : "POST");
    switch (sub) {
      case "/recoveryKey": return Res.json(200, map("recoveryKey", acc.get("recoveryKey")));
      case "/recoveryKey/$acknowledge":
        checkKey(acc, r.json());
        acc.put("recoveryKeyAcknowledged", true);
        complete(acc.o("onboarding"), "acknowledge_recovery_key");
        return Res.empty(200);
      case "/recoveryKey/$redeem": // the key is used up: a new one is made and returned
        checkKey(acc, r.json());
        acc.with("recoveryKey", newKey(), "recoveryKeyAcknowledged", false);
        complete(acc.o("recovery"), "redeem_recovery_key");
        return Res.json(200, map("recoveryKey", acc.get("recoveryKey")));
      case "/secureDevice/$requestActivationCode": {
        if (!"SOFTWARE_TOTP".equals(r.json().get("vendor"))) throw invalid("UNSUPPORTED_VENDOR");
        String code = Auth.base32(8), secret = Auth.base32(32), issuer = "Stand-in%20server";
        long until = Auth.ms() + 15 * 60 * 1000;
        acc.l("activations").add(map("activationCode", code, "secret", secret, "until", until));
        String uri = "otpauth://totp/" + issuer + ":" + acc.get("email") + "?secret=" + secret + "&issuer=" + issuer + "&algorithm=SHA1&digits=6&period=30";
        return Res.json(200, map("activationCode", code, "authenticationMethod", map("algorithm", "SHA1", "digits", 6, "issuer", "Stand-in server",
            "period", 30, "secret", secret, "type", "TOTP", "uri", uri), "validUntil", Instant.ofEpochMilli(until).truncatedTo(ChronoUnit.SECONDS).toString()));
      }
      case "/secureDevice": return registerDevice(acc, r.json());
      case "/onboarding": return Res.json(200, acc.get("onboarding"));
      case "/recovery": return Res.json(200, acc.get("recovery"));
      case "/onboarding/$activateCurrentStep": return activate(acc.o("onboarding"), r.query.get("step"));
      case "/recovery/$activateCurrentStep": return activate(acc.o("recovery"), r.query.get("step"));
      case "/$requestEmailChange": { // applied at once: the stand-in plays the confirmation link
        String email = r.json().s("newEmailAddress");
        checkEmail(email);
        acc.put("email", email.trim());
        return Res.empty(202);
      }
      default: throw fail(404);
    }
  }

  private Res registerDevice(Obj acc, Obj body) {
    String flow = body.s("flow");
    Obj nd = body.o("newDevice"), act = null;
    if (nd == null || !"SOFTWARE_TOTP".equals(nd.get("vendor")) || !List.of("INITIAL_DEVICE", "RECOVERY").contains(flow))
      throw invalid("INVALID_REQUEST");
    boolean recovery = flow.equals("RECOVERY");
    if (recovery && acc.o("recovery").is("recovered")) acc.put("recovery", flow("recovered", false)); // a device registered through a recovery opens one (new phone)
    if (recovery && !done(acc.o("recovery"), "redeem_recovery_key")) throw fail(403);
    for (Obj a : acc.all("activations"))
      if (a.get("activationCode").equals(nd.get("activationCode")) && a.n("until") > Auth.ms()) act = a;
    if (act == null) throw invalid("INVALID_ACTIVATION_CODE");
    if (!Auth.checkTotp(act.s("secret"), nd.s("verificationToken")))
      throw invalid("INVALID_VERIFICATION_TOKEN");
    acc.l("activations").remove(act);
    for (Obj d : activeDevices(acc)) d.put("status", "REVOKED");
    Obj d = map("refId", UUID.randomUUID().toString(), "alias", nd.s("alias"), "vendor", "SOFTWARE_TOTP", "status", "ACTIVE", "created", now(),
        "lastTransaction", now(), "meta", null, "secret", act.get("secret"));
    acc.l("devices").add(d);
    complete(acc.o(recovery ? "recovery" : "onboarding"), "setup_2fa");
    return Res.json(200, deviceView(d));
  }

  private void checkEmail(String email) {
    if (!emailErrors(email).isEmpty()) throw new Fail(Res.json(400, map("validationErrors", emailErrors(email))));
  }

  private List<Obj> emailErrors(String email) {
    if (email == null || !email.trim().matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"))
      return List.of(map("code", "INVALID_EMAIL", "field", "emailAddress"));
    if (byEmail(email) != null) return List.of(map("code", "EMAIL_ALREADY_REGISTERED", "field", "emailAddress"));
    return List.of();
  }

  /** Registration, its e-mail check and password reset: any valid token, a client token too. */
  private Res publicAccount(Req r, String sub) {
    need(r, "POST");
    tok(r);
    switch (sub) {
      case "registration/$validate/email": return Res.json(200, map("validationErrors", emailErrors(r.body.trim())));
      case "registration": { // the new account's password is the seed's initialPassword (the stand-in plays the e-mail link)
        String email = r.json().s("emailAddress");
        checkEmail(email);
        String n = String.valueOf(200000 + ++created);
        accounts.add(init(map("id", "acc-" + n, "email", email.trim(), "password", seed.get("initialPassword"), "gamification", "false",
            "recoveryKey", newKey(), "patient", map("resourceType", "Patient", "id", "P-" + n, "active", true,
                "identifier", new ArrayList<>(List.of(map("system", MID, "value", "MID-" + n))), "telecom", List.of(map("system", "email", "value", email.trim()))))));
        return Res.json(201, map("emailAddress", email.trim(), "status", "REGISTERED"));
      }
      case "pw-reset": {
        Obj acc = byEmail(r.json().s("emailAddress"));
        if (acc == null) throw fail(404);
        acc.merge("passwordResetRequests", 1L, (a, b) -> (Long) a + 1);
        return Res.empty(204);
      }
      default: throw fail(404);
    }
  }

  private Res deleteAccount(Obj acc) {
    accounts.remove(acc);
    access.values().removeIf(t -> t.acc == acc);
    refresh.values().removeIf(t -> t.acc == acc);
    return Res.empty(200);
  }

  // ---- patient, blood group, permission, award, photo ----

  private static String patientId(Obj acc) { return acc.o("patient").s("id"); }

  /** The FHIR Patient, with one identifier per region (system = region OID, value = card number). */
  private Obj patient(Obj acc) {
    Obj p = Json.copy(acc.o("patient"));
    acc.o("regions").forEach((oid, reg) -> p.l("identifier").add(map("use", "official", "system", oid, "value", ((Obj) reg).get("card"),
        "assigner", map("display", seed.o("regions").get(oid)))));
    return p;
  }

  private Res donationInfo(Obj acc, String oid, String card, String type) {
    Obj reg = region(acc, oid);
    if (!card.equals(reg.get("card")) && !card.equals(patientId(acc))) throw fail(404);
    Object org = seed.o("regions").get(oid);
    if ("bloodGroup".equals(type))
      return Res.json(200, bundle("bg-" + card, "collection", List.of(entry(null, patient(acc)), entry(null, map("resourceType", "Organization", "id", "org", "name", org)),
          entry(null, map("resourceType", "Observation", "id", "AB0", "status", "final", "code", map("text", "AB0"), "valueString", reg.get("ab0"))),
          entry(null, map("resourceType", "Observation", "id", "Phenotype", "status", "final", "code", map("text", "Phenotype"),
              "valueString", reg.get("phenotype"), "note", List.of(map("text", reg.s("comment"))))))));
    if (!"permission".equals(type) && !"award".equals(type)) throw invalid("INVALID_TYPE");
    return Res.json(200, map("author", List.of(map("display", org)), "entry", reg.get(type), "id", type + "-" + card, "resourceType", "List", "timestamp", now()));
  }

  private static Res photo(Obj acc) {
    String data = acc.s("photo");
    if (data == null) throw fail(404);
    byte[] bytes = Base64.getDecoder().decode(data);
    return Res.json(200, map("photo", map("contentType", "image/png", "hash", Auth.digest(data), "data", data, "size", String.valueOf(bytes.length))));
  }

  // ---- results, report, parameter list and history (all made from the account's results) ----

  private static Obj result(Obj acc, String id) {
    for (Obj res : acc.all("results")) if (res.get("id").equals(id)) return res;
    throw fail(404);
  }

  /** The account's results (of one region, or all for null), newest first. */
  private static List<Obj> results(Obj acc, String oid) {
    return acc.all("results").stream().filter(res -> oid == null || oid.equals(res.get("system")))
        .sorted(Comparator.comparing((Obj res) -> OffsetDateTime.parse(res.s("date"))).reversed()).toList();
  }

  private static Res documents(Obj acc, String patient) {
    if (!"me_".equals(patient) && !patientId(acc).equals(patient)) throw fail(404);
    List<Obj> entries = new ArrayList<>();
    for (Obj res : results(acc, null))
      entries.add(entry(FHIR + "/DocumentReference/" + res.get("id"), map("resourceType", "DocumentReference", "id", res.get("id"), "date", res.get("date"), "description", res.get("description"),
          "context", map("related", List.of(map("identifier", map("system", res.get("system"), "value", res.get("donationId"),
              "type", map("coding", List.of(map("code", "DONATION"))))))),
          "content", List.of(map("attachment", map("url", FHIR + "/Bundle/" + res.get("id") + "?_format=json", "title", res.get("description")))))));
    for (Obj e : entries) // a document of no donation relates to none
      if (e.o("resource").o("context").all("related").get(0).o("identifier").get("value") == null) e.o("resource").o("context").remove("related");
    return Res.json(200, bundle("docs-" + patientId(acc), "searchset", entries));
  }

  private static Obj observation(Obj res, Obj o, String id) {
    String zulu = OffsetDateTime.parse(res.s("date")).withOffsetSameInstant(ZoneOffset.UTC).format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'"));
    Obj obs = map("resourceType", "Observation", "id", o.is("noLab") ? "noLab" : id, "meta", map("lastUpdated", zulu), "status", "final",
        "category", List.of(map("text", o.get("category"))), "effectiveDateTime", zulu,
        "code", map("coding", List.of(map("system", LAB, "code", o.get("code"), "display", o.get("display"))), "text", o.get("display")));
    if (o.get("text") != null) obs.put("valueString", o.get("text"));
    else obs.put("valueQuantity", map("value", o.get("value"), "unit", o.get("unit")));
    if (o.get("low") != null) obs.put("referenceRange", List.of(map("low", map("value", o.get("low"), "unit", o.get("unit")),
        "high", map("value", o.get("high"), "unit", o.get("unit")), "text", o.get("low") + " - " + o.get("high") + " " + o.get("unit"))));
    if (o.get("comment") != null) obs.put("comment", o.get("comment"));
    if (o.get("interpretation") != null) obs.put("interpretation", map("text", o.get("interpretation"))); // the no-lab card's text
    return obs;
  }

  private static Res resultBundle(Obj res) {
    List<Obj> entries = new ArrayList<>();
    for (Obj o : res.all("observations")) entries.add(entry(null, observation(res, o, "obs-" + (entries.size() + 1))));
    entries.add(0, entry(null, composition(res, entries)));
    return Res.json(200, bundle(res.s("id"), "collection", entries).with("identifier", map("system", res.get("system"), "value", res.get("donationId"))));
  }

  /**
   * The report heading a result bundle (the results screen reads the first entry): its id is the
   * donation id retrieveReport takes, its status marked downloadable, and one section per category
   * whose references carry the region's OID (the screen takes that OID as the report's System-OID).
   */
  private static Obj composition(Obj res, List<Obj> observations) {
    Map<Object, List<Obj>> refs = new LinkedHashMap<>();
    for (Obj e : observations) {
      Obj obs = e.o("resource");
      refs.computeIfAbsent(obs.all("category").get(0).get("text"), k -> new ArrayList<>())
          .add(map("reference", "urn:oid:" + res.get("system") + "/Observation/" + obs.get("id")));
    }
    List<Obj> sections = new ArrayList<>();
    refs.forEach((title, entries) -> sections.add(map("title", title, "entry", entries)));
    return map("resourceType", "Composition", "id", res.get("donationId"), "status", "final",
        "_status", map("extension", List.of(map("url", "isDownloadable", "valueBoolean", true))),
        "title", res.get("description"), "date", res.get("date"), "section", sections);
  }

  /** The PDF of a result; Donation-ID may hold the donation id, the result id or the result's URL. */
  private static Res report(Obj acc, String donation, String oid) {
    if (donation == null) throw fail(400);
    for (Obj res : results(acc, oid == null || oid.isEmpty() ? null : oid)) {
      if (!donation.equals(res.get("donationId")) && !donation.equals(res.get("id")) && !donation.contains("/Bundle/" + res.get("id") + "?")) continue;
      if (Boolean.FALSE.equals(res.get("report"))) break; // the lab has not released this PDF yet: none found
      List<String> lines = new ArrayList<>(List.of(res.get("description") + " " + res.get("donationId"), "Date: " + res.get("date"), "Donor: " + patientId(acc), ""));
      for (Obj o : res.all("observations")) lines.add(o.get("display") + ": " + (o.get("text") != null ? o.get("text") : o.get("value") + " " + o.get("unit")));
      return new Res(200, "application/pdf", pdf(lines)).with("Content-Disposition", "attachment; filename=report-" + res.get("donationId") + ".pdf");
    }
    throw fail(404);
  }

  /** A one-page PDF holding the lines as text. */
  static byte[] pdf(List<String> lines) {
    StringBuilder text = new StringBuilder("BT /F1 12 Tf 50 800 Td 16 TL");
    for (String line : lines) text.append(" (").append(line.replaceAll("[^\\x20-\\x7e]", "?").replaceAll("([()\\\\])", "\\\\$1")).append(") Tj T*");
    text.append(" ET");
    String[] objs = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
        "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
        "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream", "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
    StringBuilder out = new StringBuilder("%PDF-1.4\n"), xref = new StringBuilder("xref\n0 6\n0000000000 65535 f \n");
    for (int k = 0; k < objs.length; k++) {
      xref.append(String.format("%010d 00000 n \n", out.length()));
      out.append(k + 1).append(" 0 obj\n").append(objs[k]).append("\nendobj\n");
    }
    int start = out.length();
    out.append(xref).append("trailer\n<< /Size 6 /Root 1 0 R >>\nstartxref\n").append(start).append("\n%%EOF\n");
    return out.toString().getBytes(StandardCharsets.ISO_8859_1);
  }

  /** The lab parameters with numeric values (a history entry carries a quantity) found in the region's results. */
  private static Res parameterList(Obj acc, String oid) {
    Obj reg = region(acc, oid);
    Map<Object, Obj> entries = new LinkedHashMap<>();
    for (Obj res : results(acc, oid))
      for (Obj o : res.all("observations"))
        if (!o.is("noLab") && o.get("value") != null) entries.putIfAbsent(o.get("code"), entry(FHIR + "/ObservationDefinition/" + o.get("code"), map("resourceType", "ObservationDefinition",
            "id", o.get("code"), "status", "active", "code", map("coding", List.of(map("code", o.get("code"), "display", o.get("display"), "system", LAB))))));
    return Res.json(200, bundle("params-" + reg.get("card"), "searchset", new ArrayList<>(entries.values())).with("identifier", map("system", oid, "value", reg.get("card"))));
  }

  /** One parameter's values over the region's results, newest first. */
  private static Res history(Obj acc, String oid, String code) {
    Obj reg = region(acc, oid);
    if (code == null) throw fail(400);
    List<Obj> entries = new ArrayList<>();
    for (Obj res : results(acc, oid))
      for (Obj o : res.all("observations"))
        if (code.equals(o.get("code"))) {
          String id = res.get("id") + "-" + o.get("code");
          entries.add(entry(FHIR + "/Observation/" + id, observation(res, o, id)));
        }
    return Res.json(200, bundle("history-" + code, "searchset", entries).with("identifier", map("system", oid, "value", reg.get("card"))));
  }

  // ---- notifications, settings, questionnaire ----

  private static Res notifications(Obj acc, String oid) {
    List<Obj> out = new ArrayList<>();
    Obj reg = acc.o("regions").o(String.valueOf(oid)); // a region without the account: an empty list
    for (Obj n : reg == null ? List.<Obj>of() : reg.all("notifications"))
      out.add(map("resourceType", "Communication", "identifier", map("system", oid, "use", "official", "value", n.get("id")), "status", n.get("status"),
          "sent", n.get("sent"), "category", map("text", n.get("category")), "note", map("text", n.get("link")),
          "payload", map("contentString", n.get("title") + "|" + n.get("description"))));
    return Res.json(200, out);
  }

  /** Marks a notification read ("completed"); it stays so. */
  private static Res readNotification(Obj acc, String id) {
    for (Object reg : acc.o("regions").values())
      for (Obj n : ((Obj) reg).all("notifications"))
        if (id.equals(n.get("id"))) { n.put("status", "completed"); return Res.empty(200); }
    throw fail(404);
  }

  /** The region's online settings (ELRA/RA) as a bundle of one Parameters resource. */
  private static Obj settings(Obj acc, String oid) {
    Obj reg = region(acc, oid);
    List<Obj> params = new ArrayList<>();
    reg.o("settings").forEach((name, v) -> params.add(map("extension", List.of(map("valueString", ((List<?>) v).get(1))), "name", name, "valueString", ((List<?>) v).get(0))));
    reg.putIfAbsent("settingsUpdated", now());
    return map("entry", List.of(map("resource", map("parameter", params, "resourceType", "Parameters"))), "id", "settings-" + reg.get("card"),
        "identifier", map("system", oid, "value", reg.get("card")), "meta", map("lastUpdated", reg.get("settingsUpdated")),
        "resourceType", "Bundle", "timestamp", now(), "type", "collection");
  }

  private static Res saveSettings(Obj acc, String oid, Obj body) {
    if (oid == null && body.o("identifier") != null) oid = body.o("identifier").s("system");
    Obj reg = region(acc, oid), current = reg.o("settings"), changes = new Obj();
    for (Obj e : body.all("entry"))
      for (Obj p : e.o("resource").all("parameter")) {
        if (!current.containsKey(p.s("name")) || !List.of("on", "off").contains(p.get("valueString")))
          throw invalid("INVALID_SETTING");
        changes.put(p.s("name"), p.get("valueString"));
      }
    changes.forEach((k, v) -> current.l(k).set(0, v));
    reg.put("settingsUpdated", now());
    return Res.json(200, settings(acc, oid));
  }

  /** A new id for a completed questionnaire (response header QUESTIONNAIRE_ID), kept per account. */
  private Res questionnaireId(Obj acc, String oid) {
    region(acc, oid);
    List<Object> ids = acc.l("questionnaireIds");
    String id = seed.o("questionnaire").o("json").get("id") + "-" + patientId(acc) + "-" + (ids.size() + 1);
    ids.add(id);
    return Res.empty(200).with("QUESTIONNAIRE_ID", id);
  }

  // ---- gamification ----

  private Obj definition(String name) {
    for (Obj d : seed.all("badgeDefinitions")) if (d.get("badgeName").equals(name)) return d;
    return null;
  }

  private Obj badges(Obj acc) {
    List<Obj> out = new ArrayList<>();
    int done = 0;
    for (Obj def : seed.all("badgeDefinitions")) {
      Obj b = acc.o("badges").containsKey(def.s("badgeName")) ? acc.o("badges").o(def.s("badgeName")) : new Obj();
      long total = def.n("totalPoints"), points = "SPECIAL".equalsIgnoreCase(def.s("badgeType")) ? (b.get("date") != null ? 1 : 0) : b.get("points") == null ? 0 : b.n("points");
      if (points >= total) done++;
      out.add(map("badgeName", def.get("badgeName"), "currentPoints", points, "date", b.get("date"), "totalPoints", total));
    }
    return map("badges", out, "currentProgress", String.valueOf(done), "status", done == 0 ? "Start" : String.valueOf(Math.min(done, 5)), "totalProgress", String.valueOf(out.size()));
  }

  /** Adds a badge event once per id: a SPECIAL badge gets its date, a RECURRING one a point. */
  private Res addBadge(Obj acc, String source, Obj body) {
    String id = body.s("id");
    Obj def = definition(source) != null ? definition(source) : id == null ? null : definition(id.split("-")[0]);
    if (def == null || id == null) throw fail(404);
    if (acc.l("badgeIds").contains(id)) return Res.json(200, map("added", false));
    acc.l("badgeIds").add(id);
    Obj b = (Obj) acc.o("badges").computeIfAbsent(def.s("badgeName"), k -> new Obj());
    if ("SPECIAL".equalsIgnoreCase(def.s("badgeType"))) b.putIfAbsent("date", body.get("date"));
    else b.with("points", (b.get("points") == null ? 0 : b.n("points")) + 1, "date", body.get("date"));
    return Res.json(200, map("added", true));
  }

  // ---- events, bookings, maintenance ----

  private static LocalDate day(Obj ev) { return LocalDate.now(VIENNA).plusDays(ev.n("inDays")); }

  /** The events, dated relative to today, each with its calendar (ics) URL. */
  private List<Obj> events() {
    List<Obj> out = new ArrayList<>();
    for (Obj ev : seed.all("events")) {
      Obj e = Json.copy(ev).with("bsdate", map("date", day(ev) + " 00:00:00.000000", "timezone", "Europe/Vienna", "timezone_type", "3"),
          "ics", "https://integration.donor-portal.example/donationAppointments/ics/" + ev.get("uid") + ".ics");
      e.remove("inDays");
      out.add(e);
    }
    return out;
  }

  private Obj event(String key) {
    for (Obj ev : seed.all("events")) if (key.equals(ev.get("uid")) || key.equals(ev.get("identifier"))) return ev;
    throw fail(404);
  }

  private static LocalTime time(String t) { return LocalTime.parse(t.length() == 4 ? "0" + t : t); }

  private static Res ics(Obj ev) {
    String[] range = ev.s("bstime").replaceAll("\\s", "").split("&")[0].split("-");
    DateTimeFormatter f = DateTimeFormatter.ofPattern("yyyyMMdd'T'HHmmss");
    return Res.text(200, "text/calendar; charset=UTF-8", String.join("\r\n", "BEGIN:VCALENDAR", "VERSION:2.0", "PRODID:-//Stand-in server//EN", "BEGIN:VEVENT",
        "UID:" + ev.get("uid") + "@integration.donor-portal.example", "DTSTAMP:" + LocalDateTime.now(ZoneOffset.UTC).format(f) + "Z",
        "DTSTART;TZID=Europe/Vienna:" + day(ev).atTime(time(range[0])).format(f), "DTEND;TZID=Europe/Vienna:" + day(ev).atTime(time(range[1])).format(f),
        "SUMMARY:" + ev.get("description"), "LOCATION:" + ev.get("street1") + "\\, " + ev.get("zip") + " " + ev.get("city"), "END:VEVENT", "END:VCALENDAR", ""));
  }

  private Res booked(Obj acc) {
    List<Obj> entries = new ArrayList<>();
    for (Obj b : acc.all("booked")) {
      Obj ev = event(b.s("event"));
      String start = DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(day(ev).atTime(time(b.s("time"))).atZone(VIENNA));
      entries.add(map("eventDescription", ev.get("description"), "resource", map("resourceType", "Appointment", "id", "APP-" + ev.get("uid"),
          "status", "booked", "start", start, "startDate", start, "comment", b.get("comment"),
          "supportingInformation", List.of(map("identifier", map("value", ev.get("identifier")))))));
    }
    return Res.json(200, bundle("booked-" + patientId(acc), "searchset", entries));
  }

  /** Paths the operator has taken offline (503) until switched back or the next reset. */
  private final java.util.Set<String> outages = new java.util.HashSet<>();
  synchronized void outage(String path, boolean down) { if (down) outages.add(path); else outages.remove(path); }

  /** The operator's switch: puts the service into a maintenance state (enum, text) until the next reset. */
  synchronized void maintenanceState(String status, String text) { seed.o("maintenance").with("enum", status, "text", text); }

  private static int[] version(Object v) { return Arrays.stream((v + ".0.0").split("\\D+")).limit(3).mapToInt(Integer::parseInt).toArray(); }

  /** The seed's maintenance state; OK apps older than minVersion get UPDATE_FORCE. */
  private Res maintenance(Obj body) {
    Obj st = seed.o("maintenance");
    Object status = st.get("enum"), text = st.get("text");
    if ("OK".equals(status) && Arrays.compare(version(body.get("appVersion")), version(st.get("minVersion"))) < 0) {
      status = "UPDATE_FORCE";
      text = st.get("updateText");
    }
    return Res.json(200, map("message", map("enum", status, "text", text)));
  }

  synchronized Object accountField(String email, String field) {
    Obj acc = byEmail(email);
    return acc == null ? null : acc.get(field);
  }
}
