/*
 * Kotlin extensions that give readable names to the patient model's members and find blood-group
 * observations and the patient entry inside a bundle. Each extension either forwards to one member
 * or filters the bundle's entries, and the bundle helpers return null when the bundle or its entry
 * list is null. The bundle-level organizationName builds on individual, which in turn uses the
 * name helpers defined above it.
 */
package patient.records.model

import w.b.a.a.b.af
import w.b.a.a.b.c1
import w.b.a.a.b.ek
import w.b.a.a.b.oa
import w.b.a.a.b.r0
import w.b.a.a.b.sa
import w.b.a.a.b.ug
import w.b.a.a.b.wl
import w.b.a.a.b.xh
import java.util.Date

/**
 * The patient record the dashboard cards are made of: the FHIR Patient (PatientUseCaseImpl names
 * it `ug as PatientResource` too). Its entries are the patient's identifiers, one per region card;
 * its individuals are the patient's names. Below, the names DashboardCardRepository reads them by;
 * the blood-group bundle lookups are those of the compiled CardUseCaseImpl lambdas
 * (ObservationsFilter, AbBloodGroupLookup, PhenotypeLookup, PatientDataFromCardLambda).
 */
typealias PatientResource = ug

/** The identifiers of the patient, one per card. */
fun ug.entries(): MutableList<sa> = e()

/** The names of the patient. */
fun ug.individuals(): List<oa> = h()

/** The patient's birth date. */
val ug.timestamp: xh<Date>?
    get() = birthDate

/** The value of a FHIR primitive (a date, a string). */
val <T> xh<T>.value: T
    get() = h

/** The card number: the identifier's value. */
fun sa.code(): String = c()

/** The OID of the system (region) that issued the identifier. */
fun sa.x500Id(): String = b()

/** Family names. */
fun oa.firstValues(): List<wl> = c()

/** Given names. */
fun oa.secondValues(): List<wl> = b()

/**
 * Reads field h of a name part. organizationName and requesterName read the same field of the
 * first d() or e() element and append a space.
 */
val wl.text: String
    get() = h

/** The first prefix with a trailing space (FirstValueText); throws when there is none. */
fun oa.organizationName(): String = "${d()[0].h} "

/** The first suffix with a trailing space (SecondValueText); throws when there is none. */
fun oa.requesterName(): String = "${e()[0].h} "

/** The bundle's entries holding a non-empty Observation with an id (ObservationsFilter). */
fun c1?.observations(): List<r0>? =
    this?.d()?.filter { it.j != null && !it.j.c() && it.j.f != null && !it.j.f.a() && it.j.b() == ek.Observation }

/**
 * The comparison against the resource's a() is exact and case-sensitive, so a value of ab0 does
 * not match.
 */
fun r0.isAb0(): Boolean = j.a() == "AB0"

/**
 * This is the same exact comparison as isAb0, made against Phenotype.
 */
fun r0.isPhenotype(): Boolean = j.a() == "Phenotype"

/** The observation's value. */
val r0.value: String?
    get() = (j as af).value?.h

/** The name of the single Patient in the bundle (the patient as the region's system knows it). */
fun c1?.individual(): oa? =
    (this?.d()?.singleOrNull { it.j?.b() == ek.Patient }?.j as ug?)?.h()?.get(0)

/** The display name of that patient: its prefix, else its suffix, else empty. */
fun c1?.organizationName(): String? = individual()?.let {
    // The prefix wins. If it throws, as it does for an empty prefix list, the suffix is tried, and
    // if that also throws the result is the empty string. A name with prefix Dr and no suffix
    // gives Dr followed by a space, and a bundle without a single patient name gives null.
    runCatching { it.organizationName() }.getOrNull() ?: runCatching { it.requesterName() }.getOrNull() ?: ""
}

/** The text of the name of the bundle's patient entry with the id [code]. */
fun c1?.comment(code: String?): String? =
    (this?.d()?.singleOrNull { it.j.a() == code }?.j as ug?)?.h()?.get(0)?.i?.h
