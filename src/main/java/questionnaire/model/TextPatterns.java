package questionnaire.model;

import kotlin.text.Regex;

/**
 * The match is greedy: in "a (b) c (d)" it runs from " (b" through "d)", not just " (b)".
 */
public abstract class TextPatterns {

    // an optional space followed by text in parentheses
    public static final Regex regex = new Regex(" ?\\(.*\\)");
}
