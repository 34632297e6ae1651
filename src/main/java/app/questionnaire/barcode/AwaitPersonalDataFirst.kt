/*
 * Suspends to fetch personal data through the service's user repository.
 */
package app.questionnaire.barcode

class AwaitPersonalDataFirst(private val useCase: QuestionnaireBarcodeService) {
    suspend operator fun invoke() = useCase.userRepository.getPersonalData()
}
