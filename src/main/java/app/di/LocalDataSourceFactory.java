package app.di;

import app.cryptography.RsaCrypto;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class LocalDataSourceFactory extends Lambda implements Function2 {
    public static final LocalDataSourceFactory INSTANCE = new LocalDataSourceFactory();

    public LocalDataSourceFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        w.d.b.m.b scope = (w.d.b.m.b) receiver;
        return new RsaCrypto();
    }
}
