// Stand-in: w.b.a.a.a.b is HAPI FHIR's R4 JSON parser under its ProGuard name. It reads the FHIR JSON the server sends (Bundle,
// Patient, Observation; other resource types as plain resources) into the w.b.a.a.b model with Gson, keeping only what the app reads.
package w.b.a.a.a;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.List;

import w.b.a.a.b.af;
import w.b.a.a.b.c1;
import w.b.a.a.b.dk;
import w.b.a.a.b.ek;
import w.b.a.a.b.oa;
import w.b.a.a.b.qa;
import w.b.a.a.b.r0;
import w.b.a.a.b.sa;
import w.b.a.a.b.ug;
import w.b.a.a.b.wl;
import w.b.a.a.b.xh;

public class b implements c {
    public dk parse(String json) {
        return resource(JsonParser.parseString(json).getAsJsonObject());
    }

    @Override
    public dk a(String json) {
        return parse(json);
    }

    private static dk resource(JsonObject json) {
        String type = text(json, "resourceType");
        dk resource;
        if ("Bundle".equals(type)) {
            c1 bundle = new c1();
            for (JsonElement entry : array(json, "entry")) {
                r0 component = new r0();
                JsonObject body = entry.getAsJsonObject();
                if (body.has("resource")) component.j = resource(body.getAsJsonObject("resource"));
                bundle.d().add(component);
            }
            resource = bundle;
        } else if ("Patient".equals(type)) {
            ug patient = new ug();
            for (JsonElement item : array(json, "identifier")) patient.e().add(identifier(item.getAsJsonObject()));
            for (JsonElement item : array(json, "name")) patient.h().add(name(item.getAsJsonObject()));
            patient.gender = text(json, "gender");
            for (JsonElement item : array(json, "telecom")) {
                JsonObject contact = item.getAsJsonObject();
                // Only the first value for each telecom system is kept, and entries without a
                // system are dropped, whereas HAPI keeps every ContactPoint in a list.
                if (text(contact, "system") != null) patient.telecom.putIfAbsent(text(contact, "system"), text(contact, "value"));
            }
            for (JsonElement item : array(json, "address")) {
                w.b.a.a.b.c address = new w.b.a.a.b.c();
                strings(item.getAsJsonObject(), "line", address.b());
                address.postalCode = text(item.getAsJsonObject(), "postalCode");
                address.city = text(item.getAsJsonObject(), "city");
                patient.d().add(address);
            }
            String birthDate = text(json, "birthDate");
            if (birthDate != null) {
                patient.birthDate = new xh<>();
                patient.birthDate.h = java.util.Date.from(java.time.LocalDate.parse(birthDate.substring(0, Math.min(10, birthDate.length()))).atStartOfDay(java.time.ZoneId.systemDefault()).toInstant());
            }
            resource = patient;
        } else if ("Observation".equals(type)) {
            af observation = new af();
            observation.value = string(json, "valueString");
            if (observation.value == null && json.has("valueCodeableConcept")) observation.value = string(json.getAsJsonObject("valueCodeableConcept"), "text");
            resource = observation;
        } else {
            // Any other resource type becomes a bare resource whose type comes back null from
            // ek.of, rather than an instance of its own class.
            resource = new dk();
        }
        resource.type = ek.of(type);
        resource.f = string(json, "id");
        // Empty here means at most one member. For example, {"resourceType":"Patient"} is empty
        // and {"resourceType":"Patient","id":"1"} is not. HAPI's isEmpty checks every element
        // instead.
        resource.empty = json.size() <= 1;
        return resource;
    }

    private static sa identifier(JsonObject json) {
        sa identifier = new sa();
        String use = text(json, "use");
        if (use != null) {
            identifier.h = new xh<>();
            identifier.h.h = qa.valueOf(use.toUpperCase(java.util.Locale.ROOT));
        }
        identifier.system = text(json, "system");
        identifier.j = string(json, "value");
        return identifier;
    }

    private static oa name(JsonObject json) {
        oa name = new oa();
        name.i = string(json, "text");
        strings(json, "given", name.b());
        strings(json, "family", name.c());
        strings(json, "prefix", name.d());
        strings(json, "suffix", name.e());
        return name;
    }

    // A FHIR string field, or a list of them (R4 writes family as one string, older versions as a list).
    private static void strings(JsonObject json, String key, List<wl> into) {
        JsonElement value = json.get(key);
        if (value == null || value.isJsonNull()) return;
        if (value.isJsonArray()) {
            for (JsonElement item : value.getAsJsonArray()) into.add(new wl(item.getAsString()));
        } else {
            into.add(new wl(value.getAsString()));
        }
    }

    private static wl string(JsonObject json, String key) {
        String value = text(json, key);
        return value == null ? null : new wl(value);
    }

    private static String text(JsonObject json, String key) {
        JsonElement value = json.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static JsonArray array(JsonObject json, String key) {
        JsonElement value = json.get(key);
        return value != null && value.isJsonArray() ? value.getAsJsonArray() : new JsonArray();
    }
}
