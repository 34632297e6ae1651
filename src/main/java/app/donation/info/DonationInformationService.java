package app.donation.info;

import app.logging.api.Logging;

/**
 * Service responsible for providing Donation Information, namely:
 * - blood group information
 * - donation award information
 * - donation permission
 *
 */
public interface DonationInformationService extends Logging, DonationInformationSource {

}
