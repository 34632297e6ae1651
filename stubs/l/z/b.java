// Adapter: l.z.b is androidx.startup.Initializer under its ProGuard name; b(context) = create, a() = dependencies.
package l.z;

import android.content.Context;

import androidx.startup.Initializer;

import java.util.List;

public interface b<T> extends Initializer<T> {

    T b(Context context);

    List<Class<? extends b<?>>> a();

    @Override
    default T create(Context context) {
        return b(context);
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    default List<Class<? extends Initializer<?>>> dependencies() {
        return (List) a();
    }
}
