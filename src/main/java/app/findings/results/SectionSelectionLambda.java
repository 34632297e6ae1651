/*
 * Casts its two arguments to Strings and passes them as (groupId, title) to the adapter's
 * sectionClickListener. The field is read on every call, so the listener the adapter holds at
 * click time is the one that receives them.
 */
package app.findings.results;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Forwards a click in a section to the adapter's listener.
 */
public final class SectionSelectionLambda extends Lambda implements Function2 {
    public final ResultSectionAdapter adapter;

    @Override
    public Object invoke(Object groupIdArg, Object titleArg) {
        String groupId = (String) groupIdArg;
        String title = (String) titleArg;
        adapter.sectionClickListener.invoke(groupId, title);
        return Unit.INSTANCE;
    }

    public SectionSelectionLambda(ResultSectionAdapter adapter) {
        super(2);
        this.adapter = adapter;
    }
}
