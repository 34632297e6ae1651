package app.common

import at.valnetix.blooddonor.app.core.usecase.user.model.Gender
import at.valnetix.blooddonor.app.core.usecase.user.model.PersonalData
import w.b.a.a.b.ug

/**
 * The personal data a donor card's patient resource carries: the first name of the patient
 * (given names), the family name, the academic degree (name prefixes) and the street address
 * (address lines). What the resource does not hold stays empty; the gender is then key "other"
 * with empty text, as the personal-data form takes it when none was picked.
 */
fun ug.toPersonalData(): PersonalData {
    val name = h().firstOrNull()
    val address = d().firstOrNull()
    return PersonalData(
        firstName = name?.b().orEmpty().mapNotNull { it.h }.joinToString(" "),
        lastName = name?.c().orEmpty().mapNotNull { it.h }.joinToString(" "),
        gender = Gender("", "other"),
        birthDateString = "",
        address = address?.b().orEmpty().mapNotNull { it.h }.joinToString(", "),
        academicDegree = name?.d().orEmpty().mapNotNull { it.h }.joinToString(" "),
        postalCode = "",
        city = "",
        phone = ""
    )
}

/** [toPersonalData] for callers that pass the patient as an argument. */
@JvmName("personalDataOf")
fun toPersonalData(patient: ug): PersonalData = patient.toPersonalData()
