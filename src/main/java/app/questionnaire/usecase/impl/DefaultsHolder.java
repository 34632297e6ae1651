/*
 * Empty holder whose only constructor takes a Kotlin default-constructor marker and stores
 * nothing.
 */
package app.questionnaire.usecase.impl;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DefaultsHolder {

    public DefaultsHolder(DefaultConstructorMarker marker) {}
}
