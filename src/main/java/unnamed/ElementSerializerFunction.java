/*
 * Five shared instances, one for each index from 0 to 4, each returning a static field of one
 * s.b.o class from b(). JsonSerializersRegistrar wraps each one in a j0 under a Json element name.
 */
package unnamed;

import r.v.c.l_2;

import s.b.o.n_2;
import s.b.o.p_2;

public final class ElementSerializerFunction extends l_2 implements r.v.b.a {
    public final int index;
    public static final ElementSerializerFunction PRIMITIVE = new ElementSerializerFunction(0);
    public static final ElementSerializerFunction NULL = new ElementSerializerFunction(1);
    public static final ElementSerializerFunction LITERAL = new ElementSerializerFunction(2);
    public static final ElementSerializerFunction OBJECT = new ElementSerializerFunction(3);
    public static final ElementSerializerFunction ARRAY = new ElementSerializerFunction(4);

    @Override
    public final Object b() {
        // Each case returns a static field, so repeated calls for the same index give the same
        // object.
        switch(this.index) {
            case 0:
                p_2 primitiveInstance = p_2.b_3;
                return p_2.a_3;
            case 1:
                s.b.o.j nullInstance = s.b.o.j.b_3;
                return s.b.o.j.a;
            case 2:
                s.b.o.h literalInstance = s.b.o.h.b_3;
                return s.b.o.h.a_3;
            case 3:
                n_2 objectInstance = n_2.b_3;
                return n_2.a;
            case 4:
                s.b.o.c arrayInstance = s.b.o.c.b_3;
                return s.b.o.c.a;
            default:
                // Only indexes 0 to 4 are constructed here; any other index would raise a
                // NullPointerException.
                throw null;
        }
    }

    public ElementSerializerFunction(int i) {
        super(0);
        this.index = i;
    }
}
