/*
 * Reconciles stored personal data with the selected card. If a card exists and HasNoItemsChecker
 * returns true, the card's data is saved, unless a recent edit protects the stored copy, and the
 * method ends. Otherwise, stored data whose first and last names are both null or blank is deleted
 * along with the QR data.
 */
package app.ui.user.preview.state

import at.valnetix.blooddonor.app.App

import java.time.LocalDateTime

import kotlinx.coroutines.*

import app.core.service.storage.secure.SecureStorage
import app.common.result.ui.runOrNull

import app.common.logger
import app.common.toPersonalData

class RegionUserDataCheck(
    private val store: PreferenceProgressStore,
    private val scope: CoroutineScope
) {
    suspend operator fun invoke() {
        val card = store.config.loadSelectedCard()
        // A null result from runOrNull counts as false.
        if (card != null && (runOrNull(HasNoItemsChecker(card) as () -> Boolean) ?: false)) {
            // Saved data is only replaced when it was not edited within the last 48 hours
            var shouldSave = true
            // The cast throws ClassCastException if expiringStorage is a different storage type.
            val storage = store.userData.expiringStorage as SecureStorage
            val onEditScenario = storage.preferences.getBoolean(storage.editFlagKey, false)
            if (onEditScenario) {
                val time = storage.preferences.getString(storage.timestampKey, null)
                if (time != null) {
                    // A timestamp 50 hours old is before now minus 48 hours, so the card is saved;
                    // one 10 hours old keeps the edited data. An edit flag with no timestamp still
                    // saves.
                    shouldSave = LocalDateTime.parse(time).isBefore(LocalDateTime.now().minusHours(48))
                }
            }
            if (shouldSave) {
                val personalData = toPersonalData(card)
                store.userData.savePersonalData(personalData)
            }
            return
        }
        val personalData = store.userData.getPersonalData() ?: return
        // Data that still has one of the two names is kept.
        if (personalData.firstName.isNullOrBlank() && personalData.lastName.isNullOrBlank()) {
            logger(App)
            store.userData.expiringStorage.deleteKeyFiles(arrayOf(store.userData.personalDataKey, store.userData.qrDataKey))
        }
    }
}
