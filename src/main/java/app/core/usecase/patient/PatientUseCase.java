/*
 * Merges the Logging contract and PatientUseCaseSource into one interface without adding members.
 */
package app.core.usecase.patient;

import app.logging.api.Logging;

public interface PatientUseCase extends Logging, PatientUseCaseSource {}
