/*
 * Maps the record handed in into PersonalData. Each text field is joined from the record's lists
 * or read directly, and falls back to an empty string, so no text field is ever null.
 */
@file:JvmName("AppUtilsKt")
@file:JvmMultifileClass

package app.common

import at.valnetix.blooddonor.app.core.usecase.user.model.Gender
import at.valnetix.blooddonor.app.core.usecase.user.model.PersonalData
import w.b.a.a.b.ug
import java.text.SimpleDateFormat
import java.util.Locale

// Part of AppUtilsKt (see AppUtils.kt): the personal data taken over from the donor's record.

/**
 * The personal data held in the donor's FHIR patient record: the first name entry (given and
 * family names, prefix as academic degree), the first address (lines, postal code, city), the
 * phone contact, the gender code (its key; the text comes from the questionnaire's sex question)
 * and the birth date in the form the personal data screens use (dd.MM.yyyy). Absent parts are empty.
 */
fun toPersonalData(userData: ug): PersonalData {
    // Only the first name entry and the first address are used; any later ones are ignored.
    val name = userData.h().firstOrNull()
    val address = userData.d().firstOrNull()
    // Locale.ROOT keeps the digits independent of the device locale, and the pattern pads day and
    // month to two digits. A missing date gives an empty string.
    val birthDate = userData.birthDate?.h?.let { SimpleDateFormat("dd.MM.yyyy", Locale.ROOT).format(it) }.orEmpty()
    // A missing gender becomes "other", and Gender's first argument is always empty. Name parts
    // join with spaces and address lines with ", ", e.g. lines "Main St 1" and "Apt 2" give "Main
    // St 1, Apt 2".
    return PersonalData(
        firstName = name?.b()?.mapNotNull { it.h }?.joinToString(" ").orEmpty(),
        lastName = name?.c()?.mapNotNull { it.h }?.joinToString(" ").orEmpty(),
        gender = Gender("", userData.gender ?: "other"),
        birthDateString = birthDate,
        address = address?.b()?.mapNotNull { it.h }?.joinToString(", ").orEmpty(),
        academicDegree = name?.d()?.mapNotNull { it.h }?.joinToString(" ").orEmpty(),
        postalCode = address?.postalCode.orEmpty(),
        city = address?.city.orEmpty(),
        phone = userData.telecom["phone"].orEmpty()
    )
}
