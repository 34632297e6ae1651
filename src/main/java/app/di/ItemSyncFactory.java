package app.di;

import app.core.usecase.help.HelpUseCaseImpl;
import app.di.settings.help.HelpPresenter;

public final class ItemSyncFactory extends r.v.c.l_2 implements r.v.b.p_2 {
    public static final ItemSyncFactory INSTANCE = new ItemSyncFactory();

    public ItemSyncFactory() {
        super(2);
    }

    @Override // r.v.b.p_2
    public Object i(Object single, Object params) {
        w.d.b.m.b scope = (w.d.b.m.b) single;
        // HelpUseCaseImpl is requested by its concrete class; the two s.a.c0 values must stay in
        // uiKey, ioKey order.
        return new HelpPresenter((HelpUseCaseImpl) scope.a(r.v.c.u_2.a(HelpUseCaseImpl.class), null, null), (s.a.c0) scope.a(r.v.c.u_2.a(s.a.c0.class), QualifierKeys.uiKey, null), (s.a.c0) scope.a(r.v.c.u_2.a(s.a.c0.class), QualifierKeys.ioKey, null), null, 8);
    }
}
