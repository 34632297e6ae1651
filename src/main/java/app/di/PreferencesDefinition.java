/*
 * Fills a module with three singleton bindings, each added in the same four steps. First a
 * BeanDefinition is made with the type, qualifier, factory and Kind.Singleton, then an id comes
 * from a call given that type and qualifier. Next a SingleInstanceFactory wraps the definition and
 * is passed to module with the id. The bindings are SharedPreferences from EncryptedPrefsFactory,
 * a String qualified by versionKey from AppVersionProvider, and o.e.a.b.h.a from
 * PlayServicesFactory.
 */
package app.di;

import android.content.SharedPreferences;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.SingleInstanceFactory;

public final class PreferencesDefinition extends Lambda<Unit> implements Function1<w.d.b.i.a, Unit> {
    public static final PreferencesDefinition INSTANCE = new PreferencesDefinition();

    public PreferencesDefinition() {
        super(1);
    }

    @Override
    public Unit invoke(w.d.b.i.a module) {
        // Registers the shared preferences, the version string and the client as singletons in the root scope.
        Kind kind = Kind.Singleton;
        BeanDefinition beanDefinition = new BeanDefinition(w.d.b.l.b.e, Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, EncryptedPrefsFactory.INSTANCE, kind, EmptyList.INSTANCE);
        String id = s.b.j.b.s(beanDefinition.getPrimaryType(), null, w.d.b.l.b.e);
        SingleInstanceFactory instanceFactory = new SingleInstanceFactory(beanDefinition);
        module.c(id, instanceFactory, false);
        // When module.a is true each factory also goes into module.b_3, so a new binding block
        // needs this guard as well as its module.c call.
        if (module.a) {
            module.b_3.add(instanceFactory);
        }
        // The qualifier has to be passed both to the BeanDefinition and to the id call; versionKey
        // appears in each, and dropping it from either would make the two disagree.
        BeanDefinition beanDefinition2 = new BeanDefinition(w.d.b.l.b.e, Reflection.getOrCreateKotlinClass(String.class), QualifierKeys.versionKey, AppVersionProvider.INSTANCE, kind, EmptyList.INSTANCE);
        String id2 = s.b.j.b.s(beanDefinition2.getPrimaryType(), QualifierKeys.versionKey, w.d.b.l.b.e);
        SingleInstanceFactory instanceFactory2 = new SingleInstanceFactory(beanDefinition2);
        module.c(id2, instanceFactory2, false);
        if (module.a) {
            module.b_3.add(instanceFactory2);
        }
        BeanDefinition beanDefinition3 = new BeanDefinition(w.d.b.l.b.e, Reflection.getOrCreateKotlinClass(o.e.a.b.h.a.class), null, PlayServicesFactory.INSTANCE, kind, EmptyList.INSTANCE);
        String id3 = s.b.j.b.s(beanDefinition3.getPrimaryType(), null, w.d.b.l.b.e);
        SingleInstanceFactory instanceFactory3 = new SingleInstanceFactory(beanDefinition3);
        module.c(id3, instanceFactory3, false);
        if (module.a) {
            module.b_3.add(instanceFactory3);
        }
        return Unit.INSTANCE;
    }
}
