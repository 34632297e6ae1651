package app.ui.dialogs

import app.questionnaire.barcode.QuestionnaireBarcodeService

/** The QR code screen's presenter, named by its coroutines; the class is ComponentLogger. */
typealias QrCodePresenterImpl = ComponentLogger

/** The personal data the QR and bar codes are made from: the presenter's barcode service. */
val ComponentLogger.personalData: QuestionnaireBarcodeService
    get() = repository
