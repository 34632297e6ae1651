package app.di;

import app.cryptography.AesCrypto;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class DataRepositoryFactory extends Lambda implements Function2 {
    public static final DataRepositoryFactory INSTANCE = new DataRepositoryFactory();

    public DataRepositoryFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        w.d.b.m.b scope = (w.d.b.m.b) receiver;
        return new AesCrypto();
    }
}
