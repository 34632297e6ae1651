package app.questionnaire.usecase.impl

/** The name the questionnaire screens cast the registered use case to. */
typealias QuestionnaireRepository = QuestionnaireUseCase
