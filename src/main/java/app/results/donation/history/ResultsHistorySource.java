package app.results.donation.history;

import app.common.result.cache.RuntimeCache;

/**
 * Adds nothing beyond RuntimeCache; implementors satisfy only that contract.
 */
public interface ResultsHistorySource extends RuntimeCache {
}
