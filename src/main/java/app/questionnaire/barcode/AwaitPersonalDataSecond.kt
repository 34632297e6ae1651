/*
 * Suspends to fetch QR data through the service's user repository.
 */
package app.questionnaire.barcode

class AwaitPersonalDataSecond(private val useCase: QuestionnaireBarcodeService) {
    suspend operator fun invoke() = useCase.userRepository.getQrData()
}
