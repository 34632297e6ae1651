/*
 * No-argument callback that writes region into the repository's preferences under its emailKey and
 * then runs onSaved.
 */
package app.registration.email;

import android.content.SharedPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SaveRegionAction extends Lambda<Unit> implements Function0<Unit> {
    public final Function0<Unit> onSaved;
    public final String region;
    public final RegisteredEmailRepository useCase;

    public SaveRegionAction(RegisteredEmailRepository useCase, Function0<Unit> onSaved, String region) {
        super(0);
        this.useCase = useCase;
        this.onSaved = onSaved;
        this.region = region;
    }

    @Override
    public Unit invoke() {
        RegisteredEmailRepository repository = this.useCase;
        String value = this.region;
        SharedPreferences.Editor edit = repository.preferences.edit();
        edit.putString(repository.emailKey, value);
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so onSaved may run before the value is persisted.
        edit.apply();
        this.onSaved.invoke();
        return Unit.INSTANCE;
    }
}
