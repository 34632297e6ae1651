/*
 * Builds dashboard cards from the patient's entries, keeps them in the runtime cache and tracks
 * which card is selected. selectCard stores the chosen index and the matching card id, then drops
 * the cached list so the next loadCards rebuilds it. loadCards makes one card per entry eligible
 * for the region and fills it from the patient and the blood group data. loadSelectedCard loads
 * the resource for the last entry matching the selected region and merges the patient's entries
 * into it.
 */
package app.card.dashboard

import android.annotation.SuppressLint
import android.content.SharedPreferences
import app.caching.api.CachingCalls
import app.common.getCached
import patient.records.model.*
import app.donation.info.DonationInformationService as ImageRepository
import app.patient.photo.PatientService as SelectionStore
import app.patient.photo.PatientServiceImpl as SelectionStoreImpl
import app.region.RegionProvider as ImageLoader
import app.common.result.cache.RuntimeCache
import app.logging.api.Logging
import app.logging.api.logInfo
import app.usecase.region.RegionPreferences
import app.usecase.region.model.Region
import app.common.result.ui.catchingOrNull
import app.common.result.ui.formatDateMillis
import app.common.result.ui.runSuspendCatching
import at.valnetix.blooddonor.app.core.usecase.dashboard.card.model.Card
import java.util.Date
import patient.records.model.PatientResource
import app.core.service.storage.runtime.RuntimeStorageService
import android.graphics.Bitmap

class DashboardCardRepository(
    private val dataSource: RegionPreferences,
    internal val preferences: SharedPreferences,
    private val cardCache: RuntimeStorageService,
    internal val selectionStore: SelectionStore,
    private val imageLoader: ImageLoader,
    internal val imageRepository: ImageRepository
) : CachingCalls, Logging
{
    // Both keys are fixed, so the card list and the selected index are shared by every caller of
    // this repository.
    internal val selectedKey: String = "selected-item"
    private val cardsKey: String = "cards"

    // Exposes cardCache as runtimeCache for CachingCalls, so getCached, putCached and invalidate
    // all work on cardCache.
    override val runtimeCache: RuntimeStorageService
        get() = cardCache

    suspend fun selectCard(selectedIndex: Int)
    {
        @SuppressLint("CommitPrefEdits")
        val cacheEditor = preferences.edit()
        cacheEditor.putInt(selectedKey, selectedIndex)

        val cards: ArrayList<Card>? = getCached<ArrayList<Card>>(cardsKey)
        if (cards != null)
        {
            // Throws if selectedIndex is outside the cached list; nothing is stored when no list
            // is cached.
            val selectedCard = cards[selectedIndex]
            // remember the id of the selected card in the selection store
            val store = selectionStore as SelectionStoreImpl
            val idEditor = store.preferences.edit()
            idEditor.putString(store.selectedIdKey, selectedCard.id)
            idEditor.apply()
        }
        // Dropping the cached list makes the next loadCards build the cards again.
        invalidate(cardsKey)
        // The index is written synchronously with commit, and only after the cache is cleared.
        cacheEditor.commit()
    }

    /**
     * Builds a card for every entry of the patient that belongs to the selected region.
     * Cached cards are used when present.
     */
    suspend fun loadCards(): MutableList<Card>
    {
        val patient = selectionStore.fetchPatientInfo()
        var cards: List<Card>? = getCached(cardsKey)

        // If there is no cached list and no patient, the method returns an empty list.
        if(cards == null && patient != null)
        {
            val loaded = ArrayList<Card>()

            for (entry in patient.entries())
            {
                if (!imageLoader.isEligibleForRegion(entry))
                {
                    continue
                }

                // Every card starts from the patient's first individual, and it throws if the
                // individuals or value lists are empty.
                var individual = patient.individuals()[0]
                var firstValue = individual.firstValues()[0].text
                var secondValue = individual.secondValues()[0].text
                // Organization name falls back to the requester name, then to an empty string.
                var orgName = catchingOrNull { individual.organizationName() }
                    ?: catchingOrNull { individual.requesterName() }
                    ?: ""
                var comment: String? = null
                val code = entry.code()
                val x500 = entry.x500Id()

                val bloodGroup = imageRepository.getBloodGroup(x500, code)
                // runSuspendCatching yields null on failure, so a failed lookup leaves ab0Text and
                // photo empty.
                val observations = runSuspendCatching { bloodGroup.observations() }
                val ab0 = runSuspendCatching { observations?.find { it.isAb0() } }
                val phenotype = runSuspendCatching { observations?.find { it.isPhenotype() } }

                // the blood group record may complete the data of the patient
                runSuspendCatching {
                    // When the blood group record has its own individual or organization name, it
                    // replaces the values taken from the patient.
                    bloodGroup.individual()?.let { person ->
                        individual = person
                        firstValue = person.firstValues()[0].text
                        secondValue = person.secondValues()[0].text
                    }
                    bloodGroup.organizationName()?.let { orgName = it }
                    comment = bloodGroup.comment(code)
                }

                var photo = ""
                var ab0Text = ""
                if (ab0 != null)
                {
                    logInfo { "AB0: ${ab0.value}" }
                    ab0Text = ab0.value.toString()
                }
                if (phenotype != null)
                {
                    logInfo { "Pht: ${phenotype.value}" }
                    photo = phenotype.value.toString()
                }

                // A failed bitmap build gives a null qrImage, and the card is still added.
                val qrImage = runSuspendCatching { DonorBitmapCoroutine(this)() as Bitmap? }

                loaded.add(
                    Card(
                        orgName,
                        secondValue,
                        firstValue,
                        comment,
                        formatDateMillis((patient.timestamp?.value as Date).time),
                        code,
                        x500,
                        photo,
                        ab0Text,
                        qrImage
                    )
                )
            }
            cards = loaded
        }

        val result = mutableListOf<Card>()
        if (cards != null)
        {
            result.addAll(cards)
            val cachedCards = ArrayList<Card>()
            cachedCards.addAll(cards)
            // An empty result is not cached, so the next call builds the cards again.
            if (cachedCards.isNotEmpty())
                putCached(cardsKey, cachedCards)
        }
        return result
    }

    /**
     * Returns the patient resource of the last entry matching the selected region,
     * or the patient itself when there is no such entry or it can't be loaded.
     */
    suspend fun loadSelectedCard(): PatientResource?
    {
        val region = dataSource.selectedRegion as Region
        val regionOid = imageLoader.getRegionOid(region)
        val patient = selectionStore.resolveId()

        if (regionOid == null)
        {
            // Without a region OID, the patient is returned unchanged.
            return patient
        }

        // Matches by suffix, so OID "1.2" matches the id "a.1.2"; the last match wins.
        val selectedEntry = patient?.entries()?.findLast { it.x500Id().endsWith(regionOid) }
        if (patient == null || selectedEntry == null)
        {
            return patient
        }

        val resource = runSuspendCatching {
            PatientDataCoroutine(this, selectedEntry, region)()
        }
        if (resource != null)
        {
            // The patient's entries are added after the resource's own entries.
            resource.entries().addAll(patient.entries())
            return resource
        }
        return patient
    }
}
