/*
 * Joins Logging and PatientSource into one service type that adds no members of its own.
 */
package app.patient.photo;

import app.logging.api.Logging;

public interface PatientService extends Logging, PatientSource {
}
