/*
 * Joins values into strings through String.valueOf and StringBuilder.append, so a null part
 * becomes the text null instead of failing.
 */
package app.util.text;

/**
 * String concatenation as the compiled string templates of the request classes call it.
 */
public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(Object first, Object second) {
        // For example, concat(null, 1) gives null1.
        return String.valueOf(first) + second;
    }

    public static String concat5(Object first, Object second, Object third, Object fourth, Object fifth) {
        return appendAndBuild(new StringBuilder(), first, second, third, fourth, fifth);
    }

    /**
     * The builder is left open for appendAndBuild to finish: startBuilder("a", 1) followed by
     * appendAndBuild(it, "b") gives a1b.
     */
    public static StringBuilder startBuilder(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder;
    }

    public static String appendAndBuild(StringBuilder builder, Object... parts) {
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}
