/*
 * Looks up, in a list of card entries, the one entry whose j.a() equals "Phenotype", and returns
 * that entry's j cast to af, or null if there is no such entry. j builds a fresh copy bound to the
 * given continuation and runs m at once, so each run works on the list captured at construction.
 */
package app.card.dashboard;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import o.e.c.a.g0.s0;

import w.b.a.a.b.af;
import w.b.a.a.b.r0;

@r.s.p.a.e(c = "com.example.blooddonor.app.core.usecase.dashboard.card.CardUseCaseImpl$getDonorCards$cards$1$1$phenotype$1", f = "CardUseCaseImpl.kt", l = {}, m = "invokeSuspend")
public final class PhenotypeLookup extends r.s.p.a.i implements r.v.b.l_2 {
    // The list captured at construction; it may be null, and then m returns null without
    // iterating.
    public final List<r0> cardEntries;

    public PhenotypeLookup(List<? extends r0> list, kotlin.coroutines.Continuation<? super PhenotypeLookup> continuation) {
        super(1, (kotlin.coroutines.Continuation) continuation);
        this.cardEntries = (List<r0>) list;
    }

    @Override
    public Object j(Object obj) {
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj;
        // Builds a new instance with the same list and the supplied continuation, then runs its
        // body straight away with r.n_2.a as input.
        return new PhenotypeLookup(this.cardEntries, continuation).m(r.n_2.a);
    }

    @Override
    public final Object m(Object obj) {
        s0.T0(obj);
        List entries = this.cardEntries;
        if (entries != null) {
            // the single "Phenotype" entry, or null when there is none or more than one
            Iterator it = entries.iterator();
            Object single = null;
            boolean found = false;
            while (true) {
                if (it.hasNext()) {
                    Object element = it.next();
                    if (Objects.equals(((r0) element).j.a(), "Phenotype")) {
                        // Example: codes ["Phenotype", "X", "Phenotype"] set found at the first
                        // entry, then the third clears single and stops, giving null; ["X",
                        // "Phenotype"] returns the second entry.
                        if (found) {
                            single = null;
                            break;
                        }
                        found = true;
                        single = element;
                    }
                } else {
                    if (!found) {
                        single = null;
                    }
                    break;
                }
            }
            r0 searchMatch = (r0) single;
            if (searchMatch != null) {
                // The match's j is cast to af, and nothing else checks its type here.
                return (af) searchMatch.j;
            }
            return null;
        }
        return null;
    }
}
