/*
 * Wraps a Gson instance to turn objects into JSON strings and back. toJson passes straight through
 * to Gson. fromJson also passes through, but it catches any Exception, hands a
 * RecordScoringCoroutine for ScoringEvent.EXCEPTION to s0.o0, and then returns null instead of
 * throwing. Logging members delegate to AppUtilsKt.
 */
package app.json;

import java.util.logging.Level;
import java.util.logging.Logger;

import app.logging.api.Logging;
import app.barcode.coroutine.RecordScoringCoroutine;
import app.scoring.ScoringEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import o.e.c.a.g0.s0;
import com.google.gson.Gson;

import app.common.AppUtilsKt;

public final class JsonConverter implements Logging {
    public final Gson mapper;
    
    public JsonConverter(Gson mapper) {
        this.mapper = mapper;
    }
    
    @Override
    public Logger loggerFor(java.lang.Class<? extends Logging> cls) {
        return AppUtilsKt.loggerFor(cls);
    }
    
    public String toJson(Object obj) {
        AppUtilsKt.logger(this);
        String message = "Parsing " + obj + " to json";
        return mapper.toJson(obj);
    }
    
    /**
     * Returns null when Gson throws an Exception, so callers must check for null before using the
     * result.
     */
    public <T> T fromJson(String json, java.lang.Class<T> type) {
        AppUtilsKt.logger(this);
        String message = "Will be converted to object: " + type;
        T result;
        try {
            result = mapper.fromJson(json, type);
        } catch (Exception exception) {
            ScoringEvent event = ScoringEvent.EXCEPTION;
            // On the failure path, the exception event goes to s0.o0 and the result becomes null.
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
