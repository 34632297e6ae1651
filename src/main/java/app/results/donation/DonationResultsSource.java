package app.results.donation;

import app.logging.api.Logging;

/**
 * Declares no members of its own; implementors provide only what Logging requires.
 */
public interface DonationResultsSource extends Logging {
}
