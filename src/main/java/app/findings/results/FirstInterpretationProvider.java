/*
 * Supplies, on each call, the interpretation text of an Entry picked from the lists held in the
 * map's values, reading entry, resource, interpretation and text in turn. A null at any point in
 * that chain, or a null pick, ends the walk, and the call returns null instead of throwing.
 */
package app.findings.results;

import at.valnetix.blooddonor.app.core.service.results.model.Entry;
import at.valnetix.blooddonor.app.core.service.results.model.Interpretation;
import at.valnetix.blooddonor.app.core.service.results.model.Resource;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import r.q.k_2;

/**
 * Provides the interpretation text of the first entry of all groups.
 */
public final class FirstInterpretationProvider extends Lambda implements Function0 {
    public final Map<String, List<Entry>> entriesByGroup;

    @Override
    public Object invoke() {
        Collection<List<Entry>> groups = entriesByGroup.values();
        if (groups != null) {
            List entries = k_2.f(groups);
            if (entries != null) {
                Entry entry = (Entry) k_2.g(entries);
                if (entry != null) {
                    Resource resource = entry.getResource();
                    if (resource != null) {
                        Interpretation interpretation = resource.getInterpretation();
                        if (interpretation != null) {
                            String text = interpretation.getText();
                            if (text != null) {
                                return text;
                            }
                        }
                    }
                }
            }
        }
        return null;
    }

    public FirstInterpretationProvider(Map<String, ? extends List<Entry>> entriesByGroup) {
        super(0);
        // The cast only narrows the wildcard type. The caller's map itself is kept rather than
        // copied, so its current contents are read again on each invoke.
        this.entriesByGroup = (Map<String, List<Entry>>) (Map) entriesByGroup;
    }
}
