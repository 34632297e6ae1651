/*
 * Constructs a ResultsViewModel for Koin from a DonationResultsSource, a
 * ResultAttachmentRepository, a RegionProvider and a NotificationListService2, followed by the
 * uiKey and ioKey coroutine scopes.
 */
package app.di;

import app.notifications.NotificationListService2;
import app.region.RegionProvider;
import app.results.attachment.ResultAttachmentRepository;
import app.results.donation.DonationResultsSource;
import app.findings.results.ResultsViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

public final class SyncViewModelDefinition extends Lambda<ResultsViewModel> implements Function2<Scope, org.koin.core.parameter.ParametersHolder, ResultsViewModel> {
    /**
     * One shared instance, since invoke depends only on its arguments.
     */
    public static final SyncViewModelDefinition INSTANCE = new SyncViewModelDefinition();

    public SyncViewModelDefinition() {
        super(2);
    }

    @Override
    public ResultsViewModel invoke(Scope scope, org.koin.core.parameter.ParametersHolder parameters) {
        // Four unqualified lookups come before the two kotlinx.coroutines.CoroutineScope lookups,
        // with uiKey first. Both scopes share a type, so only the qualifier order keeps them in
        // the right slots. The trailing null, 64 sets bit 6, so the seventh constructor parameter
        // takes its Kotlin default.
        return new ResultsViewModel((DonationResultsSource) scope.get(Reflection.getOrCreateKotlinClass(DonationResultsSource.class), null, null), (ResultAttachmentRepository) scope.get(Reflection.getOrCreateKotlinClass(ResultAttachmentRepository.class), null, null), (RegionProvider) scope.get(Reflection.getOrCreateKotlinClass(RegionProvider.class), null, null), (NotificationListService2) scope.get(Reflection.getOrCreateKotlinClass(NotificationListService2.class), null, null), (kotlinx.coroutines.CoroutineScope) scope.get(Reflection.getOrCreateKotlinClass(kotlinx.coroutines.CoroutineScope.class), QualifierKeys.uiKey, null), (kotlinx.coroutines.CoroutineScope) scope.get(Reflection.getOrCreateKotlinClass(kotlinx.coroutines.CoroutineScope.class), QualifierKeys.ioKey, null), null, 64);
    }
}
