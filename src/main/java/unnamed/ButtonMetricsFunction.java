/*
 * Computes a value chosen by index. Indexes 0 and 2 give the button's current height. Index 1
 * gives its final height less the background padding. Index 3 (for an o_2) and index 4 (for an o0)
 * give a combined int hash of a descriptor. Both hash branches use the same formula: a base built
 * from one field's hash and the descriptor array, then a 31-based rolling hash of element names
 * and a second one of element kinds. Each of those walks its own p_2 iterator over one shared q_2.
 */
package unnamed;

import android.graphics.Rect;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

import java.util.Arrays;

import kotlinx.serialization.descriptors.SerialDescriptor;

import r.v.c.l_2;

import s.b.l.o_2;
import s.b.l.p_2;
import s.b.l.q_2;
import s.b.l.t_2;
import s.b.n.o0;

public final class ButtonMetricsFunction extends l_2 implements r.v.b.a {
    public final int index;
    public final Object receiver;

    @Override
    public final Object b() {
        int index = this.index;
        if (index == 0) {
            return ((CircularProgressButton)this.receiver).getHeight();
        }
        // Seed of the kinds hash in branches 3 and 4; branches 0 to 2 never use it.
        int i = 1;
        if (index == 1) {
            Rect r = new Rect();
            ((CircularProgressButton)this.receiver).getDrawableBackground().getPadding(r);
            // A final height of 100 with padding top 8 and left 2 gives 100 - 6 * 2 = 88.
            return ((CircularProgressButton)this.receiver).getFinalHeight() - Math.abs(r.top - r.left) * 2;
        } else if (index == 2) {
            return ((CircularProgressButton)this.receiver).getHeight();
        } else {
            // Combined hash code of a descriptor, its element names and its element kinds
            if (index == 3) {
                o_2 receiver = (o_2) this.receiver;
                SerialDescriptor[] descriptors = receiver.e;
                // Arrays.hashCode mixes in each descriptor's hash in order and gives 0 for a null
                // array.
                int baseHash = receiver.g_2.hashCode() * 31 + Arrays.hashCode(descriptors);
                q_2 elementDescriptors = new q_2(receiver);
                p_2 namesIterator = new p_2(elementDescriptors);
                int namesHash = 1;
                while (namesIterator.hasNext()) {
                    String name = ((SerialDescriptor) namesIterator.next()).c();
                    // Null names add 0, and as with List.hashCode the order of names changes the
                    // result.
                    namesHash = namesHash * 31 + (name != null ? name.hashCode() : 0);
                }
                p_2 kindsIterator = new p_2(elementDescriptors);
                while (kindsIterator.hasNext()) {
                    t_2 kind = ((SerialDescriptor) kindsIterator.next()).g();
                    i = i * 31 + (kind != null ? kind.hashCode() : 0);
                }
                // A base of 1, names hash 2 and kinds hash 3 give (31 + 2) * 31 + 3 = 1026; int
                // overflow wraps without error.
                return (baseHash * 31 + namesHash) * 31 + i;
            } else if (index == 4) {
                o0 receiver2 = (o0) this.receiver;
                SerialDescriptor[] descriptors = receiver2.k();
                // Same formula as index 3, except the descriptors come from k() and the base from
                // h.
                int baseHash2 = receiver2.h.hashCode() * 31 + Arrays.hashCode(descriptors);
                q_2 elementDescriptors2 = new q_2(receiver2);
                p_2 namesIterator2 = new p_2(elementDescriptors2);
                int namesHash2 = 1;
                while (namesIterator2.hasNext()) {
                    String name2 = ((SerialDescriptor) namesIterator2.next()).c();
                    namesHash2 = namesHash2 * 31 + (name2 != null ? name2.hashCode() : 0);
                }
                p_2 kindsIterator2 = new p_2(elementDescriptors2);
                while (kindsIterator2.hasNext()) {
                    t_2 kind2 = ((SerialDescriptor) kindsIterator2.next()).g();
                    i = i * 31 + (kind2 != null ? kind2.hashCode() : 0);
                }
                return (baseHash2 * 31 + namesHash2) * 31 + i;
            } else {
                throw null;
            }
        }
    }

    public ButtonMetricsFunction(int i, Object obj) {
        super(0);
        this.index = i;
        this.receiver = obj;
    }
}
