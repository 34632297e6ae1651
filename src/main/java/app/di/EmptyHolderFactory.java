package app.di;

import com.google.gson.Gson;
import r.v.c.l_2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Returns a new Gson on every call; its constructor takes no arguments.
 */
public final class EmptyHolderFactory extends l_2 implements r.v.b.p_2 {
    public static final EmptyHolderFactory instance = new EmptyHolderFactory();

    public EmptyHolderFactory() {
        super(2);
    }

    @Override
    public Object i(Object obj, Object obj2) {
        Scope bVar = (Scope) obj;
        ParametersHolder aVar = (ParametersHolder) obj2;
        return new Gson();
    }
}
