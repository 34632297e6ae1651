/*
 * Looks up the entry stored for AnswersServiceImpl under its storeKey and unwraps the soft
 * reference kept there.
 */
package app.core.service.questionnaire.answers;

import java.lang.ref.SoftReference;
import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.common.AppUtilsKt;

// Supplies the softly cached answers map, or null once it was collected.
public final class AnswersCacheProvider extends Lambda implements Function0 {
    public final AnswersServiceImpl this$0;

    public AnswersCacheProvider(AnswersServiceImpl answersServiceImpl) {
        super(0);
        this.this$0 = answersServiceImpl;
    }

    @Override
    public Object invoke() {
        // The cached entry must be a SoftReference, or the cast throws ClassCastException; a
        // missing entry and a cleared reference both yield null, so callers cannot tell the two
        // apart.
        SoftReference softReference = (SoftReference) AppUtilsKt.getCached(this.this$0, this.this$0.storeKey);
        if (softReference != null) {
            return (LinkedHashMap) softReference.get();
        }
        return null;
    }
}
