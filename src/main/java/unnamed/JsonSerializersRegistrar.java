/*
 * A one-argument function over an s.b.l.a builder. Index 0 leaves the builder untouched. Index 1
 * adds five entries in a fixed order: JsonPrimitive, JsonNull, JsonLiteral, JsonObject and
 * JsonArray. Each entry is paired with a j0 around the matching ElementSerializerFunction. Both
 * indexes return r.n_2.a.
 */
package unnamed;

import r.n_2;
import r.v.c.l_2;

import s.b.n.j0;

public final class JsonSerializersRegistrar extends l_2 implements r.v.b.l_2 {
    public final int index;
    public static final JsonSerializersRegistrar NO_OP = new JsonSerializersRegistrar(0);
    public static final JsonSerializersRegistrar REGISTER_ELEMENTS = new JsonSerializersRegistrar(1);

    public JsonSerializersRegistrar(int i) {
        super(1);
        this.index = i;
    }

    @Override
    public final Object j(Object obj) {
        switch(this.index) {
            case 0:
                // The cast still runs, so a non-null argument of any other type throws a
                // ClassCastException.
                s.b.l.a ignored = (s.b.l.a) obj;
                return n_2.a;
            case 1:
                s.b.l.a builder = (s.b.l.a) obj;
                // All five calls pass null, false and 12 as their remaining arguments.
                s.b.l.a.a(builder, "JsonPrimitive", new j0(ElementSerializerFunction.PRIMITIVE), null, false, 12);
                s.b.l.a.a(builder, "JsonNull", new j0(ElementSerializerFunction.NULL), null, false, 12);
                s.b.l.a.a(builder, "JsonLiteral", new j0(ElementSerializerFunction.LITERAL), null, false, 12);
                s.b.l.a.a(builder, "JsonObject", new j0(ElementSerializerFunction.OBJECT), null, false, 12);
                s.b.l.a.a(builder, "JsonArray", new j0(ElementSerializerFunction.ARRAY), null, false, 12);
                return n_2.a;
            default:
                throw null;
        }
    }
}
