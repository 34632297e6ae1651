package app.json;

import java.util.logging.Level;
import java.util.logging.Logger;

import app.logging.api.Logging;
import app.barcode.coroutine.RecordScoringCoroutine;
import app.scoring.ScoringEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import o.e.c.a.g0.s0;
import o.e.e.r_2;

import app.common.AppUtilsKt;

public final class JsonConverter implements Logging {
    public final r_2 mapper;
    
    public JsonConverter(r_2 mapper) {
        this.mapper = mapper;
    }
    
    @Override
    public Logger loggerFor(java.lang.Class<? extends Logging> cls) {
        return AppUtilsKt.loggerFor(cls);
    }
    
    public Object toJson(Object obj) {
        AppUtilsKt.logger(this);
        String message = "Parsing " + obj + " to json";
        return mapper.h(obj);
    }
    
    /**
     * Returns null instead of throwing when mapper.c raises any exception, so callers must handle
     * null for every failed parse.
     */
    public Object fromJson(String json, java.lang.Class type) {
        AppUtilsKt.logger(this);
        String message = "Will be converted to object: " + type;
        Object result;
        try {
            result = mapper.c(json, type);
        } catch (Exception exception) {
            // Every parse failure records ScoringEvent.EXCEPTION through a RecordScoringCoroutine
            // before null is returned.
            ScoringEvent event = ScoringEvent.EXCEPTION;
            s0.o0(s0.c(), null, null, new RecordScoringCoroutine(event, null), 3, null);
            AppUtilsKt.logger(this);
            Level severe = Level.SEVERE;
            result = null;
        }
        return result;
    }
    
    @Override
    public Logger logger() {
        return AppUtilsKt.logger(this);
    }
    
    @Override
    public void log(java.lang.String message, Function1<? super java.util.logging.Logger, Unit> block) {
        AppUtilsKt.log(this, message, block);
    }
}
