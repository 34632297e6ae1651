/*
 * Fills shared Ref holders with patient details taken from a card bundle. m picks the single
 * bundle entry whose j.a() equals bloodGroupCode, treats its j as ug, and takes the first element
 * of its h() list as the patient. It then writes the first name, last name, comment and a display
 * name into the Refs, and the code that created those Refs sees the values. j builds a fresh
 * instance with the same captured values and runs m at once.
 */
package app.card.dashboard;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import app.common.result.ui.ViewUtils;

import o.e.c.a.g0.s0;

import kotlin.jvm.internal.Ref;

import w.b.a.a.b.c1;
import w.b.a.a.b.dk;
import w.b.a.a.b.oa;
import w.b.a.a.b.r0;
import w.b.a.a.b.ug;
import w.b.a.a.b.wl;
import w.b.a.a.b.xh;

@r.s.p.a.e(c = "com.example.blooddonor.app.core.usecase.dashboard.card.CardUseCaseImpl$getDonorCards$cards$1$1$1", f = "CardUseCaseImpl.kt", l = {}, m = "invokeSuspend")
public final class PatientDataFromCardLambda extends r.s.p.a.i implements r.v.b.l_2 {
    public final c1 cardBundle;
    // The Ref fields are written by m, and any earlier contents are replaced.
    public final Ref.ObjectRef<String> comment;
    public final Ref.ObjectRef<String> displayName;
    public final Ref.ObjectRef<String> firstName;
    // Compared with j.a() of each bundle entry; a second match makes the search yield no entry.
    public final String bloodGroupCode;
    public final Ref.ObjectRef<String> lastName;
    public final Ref.ObjectRef<oa> patientHolder;
    public final DashboardCardRepository useCase;

    public PatientDataFromCardLambda(c1 cardBundle, Ref.ObjectRef<oa> patientHolder, Ref.ObjectRef<String> firstName, Ref.ObjectRef<String> lastName, Ref.ObjectRef<String> comment, Ref.ObjectRef<String> displayName, DashboardCardRepository useCase, String bloodGroupCode, kotlin.coroutines.Continuation<? super PatientDataFromCardLambda> continuation) {
        super(1, (kotlin.coroutines.Continuation) continuation);
        this.cardBundle = cardBundle;
        this.patientHolder = patientHolder;
        this.firstName = firstName;
        this.lastName = lastName;
        this.comment = comment;
        this.displayName = displayName;
        this.useCase = useCase;
        this.bloodGroupCode = bloodGroupCode;
    }

    @Override
    public Object j(Object obj) {
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj;
        return new PatientDataFromCardLambda(this.cardBundle, this.patientHolder, this.firstName, this.lastName, this.comment, this.displayName, this.useCase, this.bloodGroupCode, continuation).m(r.n_2.a);
    }

    @Override
    public final Object m(Object obj) {
        s0.T0(obj);
        dk patientData;
        c1 bundle = this.cardBundle;
        if (bundle != null) {
            List<r0> list = bundle.d();
            if (list != null) {
                // the single entry with this id, or null when there is none or more than one
                Iterator it = list.iterator();
                Object single = null;
                boolean found = false;
                while (true) {
                    if (it.hasNext()) {
                        Object element = it.next();
                        if (Objects.equals(((r0) element).j.a(), this.bloodGroupCode)) {
                            // Example: ids ["A", "B", "A"] with bloodGroupCode "A" stop at the
                            // third entry with single null.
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
                    patientData = searchMatch.j;
                } else {
                    patientData = null;
                }
            } else {
                patientData = null;
            }
        } else {
            patientData = null;
        }
        // A unique matching entry is a precondition: every other path above leaves patientData
        // null, and calling h() on it then throws NullPointerException.
        ug borrowedPatient = (ug) patientData;
        // Only the first element of h() is used; an empty list makes get(0) throw.
        this.patientHolder.element = borrowedPatient.h().get(0);
        // First and last name come from field h of the first element of b() and of c()
        // respectively.
        this.firstName.element = ((wl) this.patientHolder.element.b().get(0)).h;
        this.lastName.element = ((wl) this.patientHolder.element.c().get(0)).h;
        xh commentText = this.patientHolder.element.i;
        // The comment is field h of i, or null when i is null.
        this.comment.element = commentText == null ? null : (String) commentText.h;
        // The display name prefers the d()-based text, then the e()-based text, then the empty
        // string; each text keeps its trailing space, e.g. "Anna ". runOrNull gets each builder in
        // turn, and a null result moves on to the next choice.
        String name = (String) ViewUtils.runOrNull(new FirstValueText(this.patientHolder));
        if (name == null) {
            name = (String) ViewUtils.runOrNull(new SecondValueText(this.patientHolder));
            if (name == null) {
                name = "";
            }
        }
        this.displayName.element = name;
        DashboardCardRepository dashboardCardRepository = this.useCase;
        // The Refs are read only after all writes, so they hold this call's results.
        Object fn = this.firstName.element;
        Object ln = this.lastName.element;
        Object cnt = this.comment.element;
        k.a.a.a.m_2.j1(dashboardCardRepository);
        // log message, built but not used
        String message = "Loaded patient data from bundle instead (" + fn + ", " + ln + ", " + cnt + ").   ";
        // Returns the same r.n_2.a value that j passes in as input.
        return r.n_2.a;
    }
}
